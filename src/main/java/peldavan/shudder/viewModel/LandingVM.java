/*
 * Exposes the repository's guest homepage trailers. The LiveData is taken once in the constructor,
 * and loadFreeVideos returns nothing and only starts the repository load.
 */
package peldavan.shudder.viewModel;

import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.video.Video;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class LandingVM extends ViewModel {
    private MutableLiveData<List<Video>> videosList;

    public LandingVM() {
        videosList = Repository.getInstance().getGuestHomepageTrailers();
    }

    public MutableLiveData<List<Video>> getVideos() {
        return videosList;
    }

    public void loadFreeVideos() {
        Repository.getInstance().loadGuestHomepageTrailers();
    }
}
