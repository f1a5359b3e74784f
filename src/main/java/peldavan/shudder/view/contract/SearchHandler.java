/*
 * Search callbacks: a suggestion string was clicked, or a video result was clicked or focused.
 */
package peldavan.shudder.view.contract;

import peldavan.shudder.data.repo.api.models.video.Video;

public interface SearchHandler {
    void onSearchSuggestionClick(String item);

    void onVideoResultClick(Video item);

    void onVideoResultFocus();
}
