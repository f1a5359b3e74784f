package com.ixtedex.docclub.ui.detail;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.VideoArrayObject;

import java.util.List;

import rx.functions.Func1;

/**
 * Attaches the fetched episode list to the captured Video and returns that same instance.
 */
class DocumentaryDetailFragment$3$1 implements Func1<List<VideoArrayObject>, Video> {
	final DocumentaryDetailFragment$3 outer;

	final Video video;

	DocumentaryDetailFragment$3$1(DocumentaryDetailFragment$3 outer, Video video) {
		{
			this.outer = outer;
			this.video = video;
		}
	}

	@Override
	public Video call(List<VideoArrayObject> videoArray) {
		// Mutates the Video in place rather than copying it, so every holder of that object sees
		// the episode list.
		video.setEpisodeList(videoArray);
		return video;
	}
}
