package com.common.android.lib.robospice.model;

/**
 * Episode progress model object.
 */
public class EpisodeProgress {

	/**
	 * Holds deserialized progress for one episode. No accessors are declared here.
	 */
	private String viewDate;           //Timestamp of last viewed date
	private long timestamp;         //Time watched of episode
	private int episodeNumber;       //Episode number
	private String duration;           //Length of episode
	private boolean isWatched;         //Whether the episode was watched

}
