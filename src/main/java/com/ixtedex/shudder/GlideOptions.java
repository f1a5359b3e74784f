package com.ixtedex.shudder;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that {@link GlideRequests} stores as its defaults, as Glide's annotation
 * processor would generate them; no processor runs in this build, so it is written here.
 */
public final class GlideOptions extends RequestOptions {
}
