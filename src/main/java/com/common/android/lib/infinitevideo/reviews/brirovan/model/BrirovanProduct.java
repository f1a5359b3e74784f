/*
 * Declares no fields, so Gson turns each products element into an empty instance.
 */
package com.common.android.lib.infinitevideo.reviews.brirovan.model;

public class BrirovanProduct {

}
