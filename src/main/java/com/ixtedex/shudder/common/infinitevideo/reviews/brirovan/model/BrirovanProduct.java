/*
 * Gson target with no fields, so parsed elements carry no data.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.model;

@SuppressWarnings("unused")
public class BrirovanProduct {
}
