package com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.model;

/**
 * Has no fields, so any JSON bound to it keeps nothing.
 */
@SuppressWarnings("unused")
public class BrirovanSocialLinks {
}
