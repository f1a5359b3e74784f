package com.common.android.lib.robospice.model.swiftype;

/**
 * Common base of the Swiftype search records (series, actors, articles, tags) that
 * SwiftypeResponse groups by category.
 */
public abstract class BaseRecord {
}
