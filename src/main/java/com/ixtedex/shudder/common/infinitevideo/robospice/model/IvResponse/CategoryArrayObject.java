package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

/**
 * Gson model for one entry of a category's "categories" list; the app reads none of its fields.
 */
public class CategoryArrayObject {
}
