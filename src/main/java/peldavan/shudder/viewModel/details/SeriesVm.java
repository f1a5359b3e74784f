/*
 * Backs a series details screen: it loads a series into the inherited data source and works out
 * which episode the user should continue with. Given a video of series type, a progress request
 * first fetches the series, then the stored episode id. A matching episode is posted with its
 * saved position, or the next episode from zero when that one is finished, and the first episode
 * from zero when no id or an error comes back. Progress requests run in their own container, and
 * each new one clears the previous, so only the latest can post.
 */
package peldavan.shudder.viewModel.details;

import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.RemoteDataSource;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.system.VideoProgressManager;
import peldavan.shudder.viewModel.base.BaseDetailsVm;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class SeriesVm extends BaseDetailsVm<Series> {

    private final ObservableField<Video> selectedEpisode = new ObservableField<>();
    public ObservableInt selectedEpisodeNum = new ObservableInt(1);
    public ObservableInt selectedSeasonNum = new ObservableInt(1);
    /**
     * Taken from the repository rather than built by this view model.
     */
    public RemoteDataSource<List<Series>> seriesDataSource = repository.getSeriesDataSource();
    /**
     * Kept apart from the inherited container so that clearing it cancels only progress requests,
     * not loadSeries.
     */
    private final CompositeDisposable seriesDisposable = new CompositeDisposable();
    /**
     * Receives the episode to continue with; its position field holds where playback should start.
     */
    private final MutableLiveData<Video> seriesProgress = new MutableLiveData<>();
    private final ObservableBoolean loadingSeriesProgress = new ObservableBoolean(false);

    public void loadSeries(String seriesId) {
        // The loading state is set on subscribe, then replaced by the loaded series or by the
        // error.
        compositeDisposable.add(
                repository.loadSingleSeriesById(seriesId)
                        .doOnSubscribe(disposable -> dataSource.setIsLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                series -> dataSource.setIsLoaded(series),
                                e -> dataSource.setFailed(e))
        );
    }

    public ObservableBoolean isLoadingSeriesProgress() {
        return loadingSeriesProgress;
    }

    public void setLoadingSeriesProgress(boolean loading) {
        loadingSeriesProgress.set(loading);
    }

    public MutableLiveData<Video> getSeriesProgress() {
        return seriesProgress;
    }

    public void setSeries(Series series) {
        dataSource.setIsLoaded(series);
    }

    public ObservableField<Video> getSelectedEpisode() {
        return selectedEpisode;
    }

    public void setSelectedEpisode(Video video) {
        selectedEpisode.set(video);
    }

    /**
     * Loads the series of the given video, then its episode progress.
     */
    public void loadSeriesProgress(Video video) {
        // Only videos of type SERIE start a request; any other video, or null, leaves the flag and
        // seriesProgress unchanged.
        if (video != null && video.getVideoType() == VideoType.SERIE) {
            loadingSeriesProgress.set(true);
            // Clearing first drops any earlier series or progress request, so a late reply cannot
            // post an episode for a different series.
            seriesDisposable.clear();
            seriesDisposable.add(repository.getAssetDetailsById(video.getId2())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSeriesLoaded, e -> onSeriesError(video, e)));
        }
    }

    private void onSeriesLoaded(Series series) {
        dataSource.setIsLoaded(series);
        // Goes on to the progress request for the loaded series; the loading flag stays set until
        // that request ends.
        loadSeriesProgress(series);
    }

    private void onSeriesError(Video video, Throwable e) {
        // Logs and resets the loading flag; nothing is posted to seriesProgress.
        Timber.w("Failed to load Series by ID = " + video.getId2() + " " + e.getMessage());
        loadingSeriesProgress.set(false);
    }

    /**
     * Posts the episode to continue with, or the first episode if there is no progress.
     */
    public void loadSeriesProgress(Series series) {
        if (series == null) {
            return;
        }

        loadingSeriesProgress.set(true);
        seriesDisposable.clear();
        seriesDisposable.add(Repository.getInstance().getSeriesEpisodeProgress(series.getId2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(episodeId -> {
                    Timber.d("loadSeriesProgress - Series progress - " + series.getTitle() + " Series Id = " + series.getId2() + " Episode Id = " + episodeId);
                    // An empty or null id means no progress is stored, so the first episode is
                    // used.
                    if (!TextUtils.isEmpty(episodeId)) {
                        // If the id matches no episode, postNextEpisode returns without posting,
                        // but the flag below is still reset.
                        Video episode = series.getEpisodeById(episodeId);
                        postNextEpisode(series, episode, VideoProgressManager.getInstance().getVideoPosition(episode));
                    } else
                        seriesProgress.postValue(getDefaultEpisode(series));

                    loadingSeriesProgress.set(false);
                }, e -> {
                    Timber.d("loadSeriesProgress - Failed to load Series progress - " + series.getTitle() + " id = " + series.getId2());
                    // A failed progress lookup falls back to the first episode rather than leaving
                    // seriesProgress unset.
                    seriesProgress.postValue(getDefaultEpisode(series));
                    loadingSeriesProgress.set(false);
                }));
    }

    /**
     * Posts the episode, or the next one starting from the beginning if it is finished.
     */
    private void postNextEpisode(Series series, Video episode, long position) {
        if (episode == null)
            return;

        Timber.d("Episode position - " + episode.getTitle() + " id = " + episode.getId() + " position = " + position);

        // The saved position is set before isFinished is checked, so that check sees the stored
        // progress.
        episode.setPosition(position);
        if (episode.isFinished()) {
            // A finished episode is replaced by the next one at position 0; if getNextEpisode
            // returns null, nothing is stored and null is posted.
            episode = series.getNextEpisode(episode);
            position = 0;
        }

        setEpisodePosition(episode, position);
        seriesProgress.postValue(episode);
    }

    @Override
    protected void onCleared() {
        // Disposed rather than cleared because this view model is ending; super.onCleared then
        // clears the inherited container.
        seriesDisposable.dispose();
        super.onCleared();
    }

    private Video getDefaultEpisode(Series series) {
        if (series == null)
            return null;

        Video episode = series.getFirstEpisode();
        // The start is reset to 0 both on the object and in the progress store, so the episode
        // plays from the beginning.
        setEpisodePosition(episode, 0);
        return episode;
    }

    private void setEpisodePosition(Video episode, long position) {
        if (episode == null)
            return;

        // Writes the position to the episode object and passes it to VideoProgressManager, so both
        // carry the chosen start.
        episode.setPosition(position);
        VideoProgressManager
                .getInstance()
                .updateVideoPosition(episode, position);
    }
}
