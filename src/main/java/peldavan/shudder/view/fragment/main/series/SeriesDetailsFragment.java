/*
 * Shows the details screen for one series. It resolves the series from the fragment arguments,
 * loads it through SeriesVm, and lays its seasons out in a vertical pager whose episode picks come
 * back through onSelectSeriesEpisode. The video selected in SeriesVm decides what the play buttons
 * show and what playVideo launches: either the whole series, resumed from the loaded series
 * progress, or a single episode. When startPlayback is set, onChanged and onSeriesProgressChanged
 * start playback on their own once the data they need arrives. DetailsVM is shared with the
 * activity, and its showActionsDetails flag tracks whether the series actions are visible, which
 * also steers back-key handling.
 */
package peldavan.shudder.view.fragment.main.series;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.video.VideoItem;
import peldavan.shudder.databinding.FragmentSeriesDetailsBinding;
import peldavan.shudder.utils.GlideManager;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.activity.VideoPlayerActivity;
import peldavan.shudder.view.adapter.viewPager.BasePagerAdapter;
import peldavan.shudder.view.adapter.viewPager.SeriesDetailsVpAdapter;
import peldavan.shudder.view.contract.OnSelectSeriesEpisodeListener;
import peldavan.shudder.viewModel.DetailsVM;
import peldavan.shudder.viewModel.details.SeriesVm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.SelectSeasonEvent;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lib.ui.base.BaseFragment;
import com.lib.utils.KeyEventChecker;
import com.lib.widget.RestrictedButton;
import com.lib.widget.VerticalViewPager;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Acts as its own listener for pager episode picks, pager control requests, series data and key
 * events, so all of them read and write the same fields below.
 */
public class SeriesDetailsFragment extends BaseFragment<FragmentSeriesDetailsBinding> implements
        OnSelectSeriesEpisodeListener,
        BasePagerAdapter.PagerAdapterHandler,
        Observer<Series>,
        View.OnKeyListener {

    private static final String TAG = "SeriesDetailsFragment";
    private static final boolean SHOW_CONTROLS_FOR_EPISODE = false;

    /**
     * onActivityResult matches this code to know the result came from the player started in
     * playVideo.
     */
    public static final int START_PLAYER_ACTIVITY_REQUEST_CODE = 10001;


    private Video episode;

    private Series series;
    private String seriesId;
    /**
     * Stays 0 when no season was requested; onChanged replaces an out-of-range value with 1 before
     * using it.
     */
    private int seasonId;
    /**
     * parseArguments defaults this to an empty string, so emptiness, not null, means no episode
     * was requested.
     */
    private String episodeId;
    private String seriesUrl;
    /**
     * playVideo clears this as soon as it has a context and a video, so automatic playback does
     * not repeat on later data or progress updates.
     */
    private Boolean startPlayback = false;

    private final Analytic.Manager analyticManager = App.getAnalyticManager();

    // Kept as one instance so that the same observer can be removed again
    private final Observer<NetworkState> networkStateObserver = this::onFailedToLoadData;

    @BindView(R.id.vp_series_details)
    VerticalViewPager seriesDetailsVp;

    @BindView(R.id.btn_play)
    RestrictedButton playButton;

    @BindView(R.id.btn_play_from_start)
    RestrictedButton playFromStartButton;

    private SeriesDetailsVpAdapter seriesDetailsVpAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment {@link SeriesDetailsFragment}.
     */
    public static SeriesDetailsFragment newInstance(Series series) {
        // With a whole Series passed in, seriesId stays empty, so onViewCreated uses this series
        // directly instead of loading it.
        SeriesDetailsFragment fragment = new SeriesDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_series", series);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment {@link SeriesDetailsFragment}.
     */
    public static SeriesDetailsFragment newInstance(String seriesId, String seriesUrl) {
        // The URL is used only as the background image until the loaded series supplies its
        // masthead.
        SeriesDetailsFragment fragment = new SeriesDetailsFragment();
        Bundle args = new Bundle();
        args.putString("extra_series_id", seriesId);
        args.putString("extra_series_url", seriesUrl);
        fragment.setArguments(args);
        return fragment;
    }

    public static SeriesDetailsFragment newInstance(String seriesId, Boolean startPlayback) {
        // Season 0 and a null episode leave both keys out of the arguments.
        return newInstance(seriesId, 0, null, startPlayback);
    }

    public static SeriesDetailsFragment newInstance(String seriesId, int seasonId, Boolean startPlayback) {
        return newInstance(seriesId, seasonId, null, startPlayback);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment {@link SeriesDetailsFragment}.
     */
    public static SeriesDetailsFragment newInstance(String seriesId, int seasonId, String episodeId, Boolean startPlayback) {
        Bundle args = new Bundle();
        args.putString("extra_series_id", seriesId);

        // Only positive seasons are stored, so parseArguments reads 0 for every other value.
        if (seasonId > 0) {
            args.putInt("extra_season_id", seasonId);
        }

        if (episodeId != null) {
            args.putString("extra_movie_id", episodeId);
        }

        args.putBoolean("extra_start_playback", startPlayback);
        SeriesDetailsFragment fragment = new SeriesDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills every argument field, using defaults for missing keys: empty id strings, season 0 and
     * no automatic playback; series stays null unless the Series factory was used.
     */
    public void parseArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }

        series = arguments.getParcelable("extra_series");
        seriesId = arguments.getString("extra_series_id", "");
        seriesUrl = arguments.getString("extra_series_url");
        seasonId = arguments.getInt("extra_season_id", 0);
        episodeId = arguments.getString("extra_movie_id", "");
        startPlayback = arguments.getBoolean("extra_start_playback", false);
    }

    @Override
    public void onPause() {
        // Undoes both registrations made in onResume, so the observers are active only while the
        // fragment is resumed.
        binding.getSeriesVm().dataSource.getData().removeObserver(this);
        binding.getSeriesVm().dataSource.getNetworkState().removeObserver(networkStateObserver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests series progress on every resume, but skips it while a request is already in
        // flight.
        if (!binding.getSeriesVm().isLoadingSeriesProgress().get()) {
            binding.getSeriesVm().loadSeriesProgress(series);
        }

        Video selectedEpisode = binding.getSeriesVm().getSelectedEpisode().get();
        // While nothing is selected, or the series itself is selected, the button shows loading
        // text until onSeriesProgressChanged fills it in from the progress.
        if (selectedEpisode == null || selectedEpisode.getVideoType() == VideoType.SERIE) {
            playButton.setText(R.string.action_loading);
        } else {
            WidgetUtils.updateSeriesButton(playButton, selectedEpisode);
            WidgetUtils.updatePlayFromStartButton(playFromStartButton, selectedEpisode);
        }

        binding.getSeriesVm().dataSource.getNetworkState().observe(this, networkStateObserver);
        // Series data is observed only while it has not loaded yet, so a fragment resumed after a
        // successful load does not run onChanged again.
        if (binding.getSeriesVm().dataSource.getNetworkState().getValue() != NetworkState.Loaded) {
            binding.getSeriesVm().dataSource.getData().observe(this, this);
        }
    }

    /**
     * Reacts only to Failed: it hides the actions, pops this fragment and closes the activity if
     * this was its last back-stack entry.
     */
    private void onFailedToLoadData(NetworkState networkState) {
        if (networkState == NetworkState.Failed) {
            App.showToast(getString(R.string.message_error_failed_to_load_content));
            binding.getViewModel().setShowActionsDetails(false);
            popBackStack();
            finishActivityIfEmptyBackStack();
        }
    }

    private void finishActivityIfEmptyBackStack() {
        // Finishes only when exactly one back-stack entry is counted.
        if (getActivity() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() == 1) {
            Timber.d("Finish activity");
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be parsed first, because the branch below picks the data source from
        // them.
        parseArguments(getArguments());
        binding.setSeriesVm(ViewModelProviders.of(this).get(SeriesVm.class));
        binding.setViewModel(ViewModelProviders.of(requireActivity()).get(DetailsVM.class));
        binding.setMyListManager(Repository.getInstance().getMyListManager());

        // An id takes precedence over a passed series. With neither, the failure path runs and
        // returns, so the pager and progress observer are never set up.
        if (!TextUtils.isEmpty(seriesId)) {
            binding.getSeriesVm().loadSeries(seriesId);
        } else if (series != null) {
            binding.getSeriesVm().setSeries(series);
            // Selecting the series itself puts the screen in whole-series mode, which the buttons
            // and key handling test for.
            binding.getSeriesVm().setSelectedEpisode(series);
        } else {
            onFailedToLoadData(NetworkState.Failed);
            return;
        }

        // The callback is removed again in onDestroyView so it does not outlive the view.
        binding.getSeriesVm().selectedSeasonNum.addOnPropertyChangedCallback(seasonPropertyCallback);
        seriesDetailsVpAdapter = new SeriesDetailsVpAdapter(this, this);
        seriesDetailsVp.setAdapter(seriesDetailsVpAdapter);
        binding.getSeriesVm().getSeriesProgress().observe(getViewLifecycleOwner(), this::onSeriesProgressChanged);
        binding.getViewModel().setShowActionsDetails(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.getSeriesVm().selectedSeasonNum.removeOnPropertyChangedCallback(seasonPropertyCallback);
        binding.getSeriesVm().getSeriesProgress().removeObservers(getViewLifecycleOwner());
    }

    @Override
    protected void onViewLayout() {
        super.onViewLayout();
        loadBackgroundImage();
    }

    private void loadBackgroundImage() {
        // Uses the series masthead when a series is known; otherwise uses the URL from the
        // arguments; with neither, no image is requested.
        if (series != null) {
            GlideManager.loadImage(binding.image,
                    series.getMasthead(),
                    requestListener);
        } else if (!TextUtils.isEmpty(seriesId)) {
            GlideManager.loadImage(binding.image,
                    seriesUrl,
                    requestListener);
        }
    }

    @Override
    public void showControls() {
        // In whole-series mode, this refreshes both buttons from the series progress and shows the
        // actions. With an episode selected, it plays that episode instead.
        Video video = binding.getSeriesVm().getSelectedEpisode().get();
        if (video != null && video.getVideoType() == VideoType.SERIE) {
            Video seriesProgress = binding.getSeriesVm().getSeriesProgress().getValue();
            WidgetUtils.updateSeriesButton(playButton, seriesProgress);
            WidgetUtils.updatePlayFromStartButton(playFromStartButton, seriesProgress);

            binding.getViewModel().setShowActionsDetails(true);
        } else {
            playVideo(binding.getSeriesVm().getSelectedEpisode().get());
        }
    }

    @Override
    public void playVideo(Video video) {
        if (getContext() == null || video == null) {
            return;
        }
        // Cleared before the type switch, so even the early return in the SERIE case leaves it
        // false.
        startPlayback = false;

        switch (video.getVideoType()) {
            case EPISODE:
                Intent intent = VideoPlayerActivity.newEpisodeInstance(getContext(), series, video);
                startActivityForResult(intent, START_PLAYER_ACTIVITY_REQUEST_CODE);
                break;
            // A series plays from its loaded progress rather than from the passed video, and
            // nothing starts while that progress is still loading.
            case SERIE:
                if (binding.getSeriesVm().isLoadingSeriesProgress().get()) {
                    return;
                }
                VideoUtil.playSeries(requireContext(), binding.getSeriesVm().getSeriesProgress().getValue(), series);
                break;
            // Every other video type goes to the generic player.
            default:
                VideoUtil.playVideo(requireContext(), video);
        }
    }

    /**
     * Null progress is ignored. The buttons are updated only in whole-series mode, so progress
     * arriving while an episode is selected does not overwrite that episode's buttons.
     */
    private void onSeriesProgressChanged(Video seriesProgress) {
        if (seriesProgress != null) {
            Log.d(TAG, "onSeriesProgressChanged - episode = " + seriesProgress.getTitle() + " id = " + seriesProgress.getId());
            Video video = binding.getSeriesVm().getSelectedEpisode().get();
            if (video == null || video.getVideoType() != VideoType.SERIE) {
                return;
            }

            WidgetUtils.updateSeriesButton(playButton, seriesProgress);
            WidgetUtils.updatePlayFromStartButton(playFromStartButton, seriesProgress);
            // This is the second auto-start point, used when progress arrives after onChanged has
            // selected the series.
            if (startPlayback) {
                playVideo(seriesProgress);
            }
        }
    }

    @Override
    public void onSelectSeriesEpisode(@NonNull Video episode, int episodePosition, int seasonPosition) {
        // Hides the actions and records the pick in the view model. Setting the season number can
        // fire seasonPropertyCallback, which reports the season.
        this.episode = episode;
        binding.getViewModel().setShowActionsDetails(false);
        binding.getSeriesVm().setSelectedEpisode(this.episode);
        binding.getSeriesVm().selectedEpisodeNum.set(this.episode.getEpisodeNumber());
        binding.getSeriesVm().selectedSeasonNum.set(this.episode.getSeasonNumber());
    }

    @OnClick(R.id.btn_play)
    void onPlayClick() {
        playVideo(binding.getSeriesVm().getSelectedEpisode().get());
    }

    @OnClick(R.id.btn_play_from_start)
    protected void onPlayFromStartClicked() {
        // Does nothing until series progress has loaded, and passes the series as currently held
        // by the data source.
        Video seriesProgress = binding.getSeriesVm().getSeriesProgress().getValue();
        if (seriesProgress != null && getContext() != null) {
            VideoUtil.playSeriesEpisodeFromStart(getContext(), seriesProgress, binding.getSeriesVm().dataSource.getData().getValue());
        }
    }

    @OnClick(R.id.btn_add_to_my_list)
    protected void onAddToMyListClick() {
        VideoUtil.addToList(series);
    }

    @OnClick(R.id.btn_trailer)
    protected void onTrailerClick() {
        VideoUtil.playTrailer(requireContext(), series);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_series_details;
    }

    /**
     * Ignores null. Otherwise it stores the series, fills the pager with its seasons, picks what
     * to select or play from the arguments, then requests progress and reloads the background.
     */
    @Override
    public void onChanged(Series series) {
        if (series == null) {
            return;
        }

        Log.d(TAG, "onChanged " + binding.getSeriesVm().getSelectedEpisode());
        this.series = series;

        // Stays 0 when the series has no season list, which makes any requested season out of
        // range below.
        int seasonCount = 0;
        if (this.series.getSeasons() != null) {
            seasonCount = this.series.getSeasons().size();
        }

        seriesDetailsVpAdapter.addData(this.series.getSeasons());

        if (startPlayback) {
            // Precedence is a requested episode, then a requested season, then the whole series.
            // An unknown episode id selects and plays nothing here.
            if (!TextUtils.isEmpty(episodeId)) {
                Video episode = this.series.getEpisodeById(episodeId);
                if (episode != null) {
                    binding.getSeriesVm().setSelectedEpisode(episode);
                    binding.getViewModel().setShowActionsDetails(false);
                    playVideo(binding.getSeriesVm().getSelectedEpisode().get());
                }
            } else if (seasonId != 0) {
                // For example, seasonId 5 on a series with 3 seasons, or any negative value,
                // becomes 1.
                if (seasonId < 0 || seasonId > seasonCount) {
                    seasonId = 1;
                }

                if (this.series.getSeasons() != null && seasonId <= this.series.getSeasons().size()) {
                    // Plays the first episode of the chosen season.
                    VideoItem episodeItem = this.series.getSeason(seasonId).getEpisodes().get(0);
                    Video episode = episodeItem.getVideo();
                    binding.getSeriesVm().setSelectedEpisode(episode);
                    binding.getViewModel().setShowActionsDetails(false);
                    playVideo(binding.getSeriesVm().getSelectedEpisode().get());
                }
            } else {
                // The whole series is selected and the play button takes focus, so playback can
                // wait for onSeriesProgressChanged.
                binding.getSeriesVm().setSelectedEpisode(series);
                if (!playButton.hasFocus()) {
                    playButton.requestFocus();
                }
            }
        } else {
            // Without automatic playback, the same whole-series selection and focus are applied.
            binding.getSeriesVm().setSelectedEpisode(series);
            if (!playButton.hasFocus()) {
                playButton.requestFocus();
            }
        }

        // Skipped while a progress request is already running, since onResume may have started
        // one.
        if (!binding.getSeriesVm().isLoadingSeriesProgress().get()) {
            binding.getSeriesVm().loadSeriesProgress(series);
        }

        // Repeated here because the series, and so its masthead, may only now be known.
        loadBackgroundImage();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Up always returns to the series details and consumes the key.
        if (KeyEventChecker.isUp(event)) {
            showSeriesDetails();
            return true;
        } else if (KeyEventChecker.isBack(event)) {
            Video currentEpisode = binding.getSeriesVm().getSelectedEpisode().get();
            // With the actions shown, Back finishes the activity in whole-series mode and is
            // consumed with no selection; with an episode selected it passes through. With the
            // actions hidden, Back on a selected episode returns to the series details.
            if (binding.getViewModel().getShowActionsDetails().get()) {
                if (currentEpisode != null) {
                    if (currentEpisode.getVideoType() == VideoType.SERIE && getActivity() != null) {
                        getActivity().finish();
                        return true;
                    }
                } else {
                    return true;
                }
            } else if (currentEpisode != null && currentEpisode.getVideoType() != VideoType.SERIE) {
                showSeriesDetails();
                return true;
            }
        } else if (KeyEventChecker.isSettings(event)) {
            // The settings key is consumed so nothing else handles it on this screen.
            return true;
        }

        return false;
    }

    private void showSeriesDetails() {
        binding.getSeriesVm().setSelectedEpisode(series);
        showControls();
    }


    /*
                                        Events
    --------------------------------------------------------------------------------------------------*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful player result that carries data is used; the returned video is focused
        // in the pager.
        if (requestCode == START_PLAYER_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            Video episode = intent.getParcelableExtra("extra_video");
            focusEpisode(episode);
        }
    }

    private void focusEpisode(Video episode) {
        if (series == null || episode == null) {
            return;
        }

        // A null pair means the episode is not in this series. Otherwise first selects the pager
        // page and second the episode index inside it.
        Pair<Integer, Integer> position = series.getEpisodePosition(episode.getId2());
        if (position == null) {
            return;
        }

        seriesDetailsVp.setCurrentItem(position.first, true);
        seriesDetailsVpAdapter.setCurrentEpisodeIndex(position.second);
    }


    private final Observable.OnPropertyChangedCallback seasonPropertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Refreshes the series field from the data source before reporting, so the title
            // matches the current data.
            series = binding.getSeriesVm().dataSource.getData().getValue();
            if (series != null) {
                final ObservableInt selectedSeason = (ObservableInt) sender;
                // The reported number is the stored value plus one; for example, a stored 2 is
                // reported as season 3.
                int seasonNum = selectedSeason.get() + 1;
                analyticManager.reportEvent(
                        new SelectSeasonEvent(
                                seasonNum,
                                series.getTitle()
                        ),
                        Arrays.asList(Analytic.Provider.Type.MPARTICLE),
                        Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)
                );
            }
        }
    };

    /**
     * Returning true tells Glide the listener handled the result, which is why onResourceReady
     * sets the drawable itself. Both paths resume the postponed enter transition, so a failed
     * image does not hold up the transition.
     */
    private final RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            requireActivity().supportStartPostponedEnterTransition();
            return true;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            binding.image.setImageDrawable(resource);
            requireActivity().supportStartPostponedEnterTransition();
            return true;
        }
    };
}
