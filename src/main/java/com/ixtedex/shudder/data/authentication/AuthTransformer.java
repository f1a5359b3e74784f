package com.ixtedex.shudder.data.authentication;

import com.ixtedex.shudder.common.cache.AppCache;

import io.reactivex.ObservableTransformer;

/**
 * Wraps a login or registration call: the cache it emits passes through unchanged.
 */
public interface AuthTransformer extends ObservableTransformer<AppCache, AppCache> {
}
