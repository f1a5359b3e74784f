/*
 * Keeps a map of subtitle lines and, for each reported video position, decides which line is
 * current. It tells the listener to clear a line that has stopped being current and to show a line
 * whose time has come. The position in the map is held in currentLine between calls, so positions
 * can jump forward or backward and the lookup re-seeks from the map. The map must contain at least
 * one entry with a key of 0 or more.
 */
package com.common.android.lib.videoplayback.subtitles.tracks;

import com.common.android.lib.videoplayback.subtitles.parser.SubtitleLine;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class LanguageTimedTextTrack implements TimedTextTrack {

	public final NavigableMap<Long, SubtitleLine> subtitles;
	public final TimedTextListener timedTextListener;
	private SubtitleLine currentLine;

	public LanguageTimedTextTrack(TreeMap<Long, SubtitleLine> subtitles, TimedTextListener timedTextListener) {
		this.subtitles = subtitles;
		this.timedTextListener = timedTextListener;
		// ceilingEntry(0L) picks the entry with the smallest key that is not negative; on an empty
		// map it returns null and getValue throws.
		currentLine = subtitles.ceilingEntry(0L).getValue();
	}

	@Override
	public void setVideoTimestamp(long videoPositionMs) {
		if (!currentLine.isCurrentLine(videoPositionMs)) {
			// If the section still has the title on it, remove that title. The section is done.
			if (currentLine.isShowing()){
				timedTextListener.clearText();
			}

			currentLine.setIsShowing(false);

			// floorEntry takes the entry with the greatest key at or below the position; if every
			// key is larger it is null and currentLine stays the old line.
			Map.Entry<Long, SubtitleLine> lastLine = subtitles.floorEntry(videoPositionMs);
			if(lastLine != null){
				currentLine = subtitles.floorEntry(videoPositionMs).getValue();
			}
			// When the floor line still does not cover the position, the entry at or after it is
			// tried, but it replaces currentLine only if it covers the position.
			if (!currentLine.isCurrentLine(videoPositionMs)){
				Map.Entry<Long, SubtitleLine> nextLine = subtitles.ceilingEntry(videoPositionMs);
				if (nextLine != null && nextLine.getValue().isCurrentLine(videoPositionMs)){
					currentLine = nextLine.getValue();
				}
			}
		}

		// The isShowing flag makes showText fire once per line instead of on every timestamp
		// update.
		if(!currentLine.isShowing() && currentLine.isTimeToShow(videoPositionMs)){
			currentLine.setIsShowing(true);
			timedTextListener.showText(currentLine.text);
		}
	}
}
