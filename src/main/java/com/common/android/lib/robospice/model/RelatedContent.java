/*
 * Minimal title and description contract implemented by Clip and OldSeries.
 */
package com.common.android.lib.robospice.model;

public interface RelatedContent {

	String getTitle();
	String getDescription();

}
