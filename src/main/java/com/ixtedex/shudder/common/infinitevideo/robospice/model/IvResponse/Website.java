package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

/**
 * Gson model for the catalog's "website" object; the app reads none of its fields.
 */
public class Website {
}
