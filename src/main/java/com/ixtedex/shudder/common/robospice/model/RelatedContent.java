/*
 * Read-only contract for an item that exposes a description and a title.
 */
package com.ixtedex.shudder.common.robospice.model;

public interface RelatedContent {
    public String getDescription();

    public String getTitle();
}
