/*
 * Declares no fields or methods, so any instance carries no data.
 */
package com.common.android.lib.infinitevideo.reviews.brirovan.model;

public class BrirovanSocialLinks {

}
