package com.common.android.lib.InfiniteVideo.exoplayer;

/**
 * A builder interface for components required by ExoPlayer in order to play video, audio, text
 * and/or metadata.
 */
public interface RendererBuilder
{
	/**
	 * Cancel and release any resources associated with this RendererBuilder.
	 */
	void cancel();
	
	/**
	 * Builds renderers for playback.
	 *
	 * @param player The player for which renderers are being built.
	 */
	void buildRenderers(Player player);
}
