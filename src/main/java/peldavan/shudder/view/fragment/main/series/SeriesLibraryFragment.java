/*
 * Shows a grid of series and an action panel (play, play from start, trailer, add to list, more
 * info) for one series, with state held in two view models scoped to the activity. The series list
 * from SeriesVm's seriesDataSource fills the grid through onChanged, and a chosen series goes to
 * dataSource. showActions and onResume then ask SeriesVm to load progress, and the result arrives
 * in onSeriesProgressChanged, which relabels the play buttons. The play handlers read these same
 * LiveData values and do nothing while progress is still loading.
 */
package peldavan.shudder.view.fragment.main.series;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.MediaType;
import peldavan.shudder.data.event.SettingsButtonEvent;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.FragmentSeriesLibraryBinding;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.adapter.recycler.SeriesRvAdapter;
import peldavan.shudder.view.contract.SeriesNavHandler;
import peldavan.shudder.view.fragment.base.BasePageFragment;
import peldavan.shudder.viewModel.MainVM;
import peldavan.shudder.viewModel.details.SeriesVm;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.BaseGridView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.SeriesLibraryOpenTitlePageEvent;
import com.bellevik.core.analytic.events.screen.BrowseSeriesScreenEvent;
import com.lib.utils.KeyEventChecker;
import com.lib.widget.RestrictedButton;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Acts as three callbacks at once: the grid adapter is built with this fragment as its handler, it
 * observes the series list, and each action button hands it expanded navigation.
 */
public class SeriesLibraryFragment extends BasePageFragment<FragmentSeriesLibraryBinding> implements SeriesNavHandler, Observer<List<Series>>, RestrictedButton.ExpandedNavHandler {
    private static final String TAG = "SeriesLibraryFragment";

    /**
     * Assigned by the generated binding class when the view is bound, and set back to null by its
     * unbind.
     */
    @BindView(R.id.btn_play)
    RestrictedButton playBtn;

    @BindView(R.id.btn_play_from_start)
    RestrictedButton playFromStartButton;

    @BindView(R.id.btn_trailer)
    RestrictedButton trailerBtn;

    @BindView(R.id.btn_add_to_my_list)
    RestrictedButton addToMyListBtn;

    @BindView(R.id.btn_more_info)
    RestrictedButton moreInfoBtn;
    /**
     * Created on the first list emission, then reused for later emissions and by the back-button
     * handling.
     */
    private SeriesRvAdapter seriesRvAdapter;

    private Analytic.Manager analyticManager;

    @Override
    public int getResId() {
        return R.layout.fragment_series_library;
    }

    public SeriesLibraryFragment() {
        analyticManager = App.getAnalyticManager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view models come from requireActivity(), so this page shares them with the activity
        // and its other fragments. Observers are tied to the view lifecycle so they stop when the
        // view is destroyed.
        binding.setMyListManager(Repository.getInstance().getMyListManager());
        binding.setViewModel(ViewModelProviders.of(requireActivity()).get(MainVM.class));
        binding.setSeriesVm(ViewModelProviders.of(requireActivity()).get(SeriesVm.class));

        binding.getSeriesVm().seriesDataSource.getData().observe(getViewLifecycleOwner(), this);
        binding.getSeriesVm().getSeriesProgress().observe(getViewLifecycleOwner(), this::onSeriesProgressChanged);

        // Keys the grid does not consume go to onSeriesGridKey, which adds wrap-around within a
        // row.
        gridView.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ALIGNED);
        gridView.setOnUnhandledKeyListener(this::onSeriesGridKey);
        playBtn.setExpandedNavHandler(this);
        playFromStartButton.setExpandedNavHandler(this);
        trailerBtn.setExpandedNavHandler(this);
        addToMyListBtn.setExpandedNavHandler(this);
        moreInfoBtn.setExpandedNavHandler(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.getSeriesVm().seriesDataSource.getData().removeObserver(this);
        binding.getSeriesVm().getSeriesProgress().removeObserver(this::onSeriesProgressChanged);
        // Each button drops its reference to this fragment so it outlives neither the view nor the
        // fragment.
        playBtn.removeExpandedNavHandler();
        playFromStartButton.removeExpandedNavHandler();
        trailerBtn.removeExpandedNavHandler();
        addToMyListBtn.removeExpandedNavHandler();
        moreInfoBtn.removeExpandedNavHandler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads dataSource, the single chosen series, not the grid list. A null value makes
        // loadSeriesProgress return at once.
        Series value = binding.getSeriesVm().dataSource.getData().getValue();
        loadSeriesProgress(value);
        WidgetUtils.updatePlayFromStartButton(playFromStartButton, value);

        // Report an event for analytics
        analyticManager.reportEvent(new BrowseSeriesScreenEvent(), Collections.singletonList(Analytic.Provider.Type.MPARTICLE), Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE));
    }

    /**
     * When Right is pressed on the last column, selection wraps to the first column of the same
     * row and the key is consumed. With 4 columns at position 7, (7+1) % 4 == 0, so selection
     * moves to 7+1-4 = 4. Any other key or position returns false and the grid handles it
     * normally.
     */
    private boolean onSeriesGridKey(KeyEvent keyEvent) {
        if (KeyEventChecker.isRight(keyEvent)) {
            int selectedPosition = gridView.getSelectedPosition();
            if (selectedPosition > 0 && (selectedPosition + 1) % gridView.getNumColumns() == 0) {
                gridView.setSelectedPosition(selectedPosition + 1 - gridView.getNumColumns());
                return true;
            }
        }
        return false;
    }

    @Override
    public void selectSeries(Series series) {
        // Passes the chosen series to dataSource. Every handler below reads the current series
        // back from dataSource's LiveData rather than from the adapter.
        binding.getSeriesVm().dataSource.setIsLoaded(series);
    }

    @Override
    public void showActions(boolean show) {
        binding.getViewModel().setShowActions(show);
        Series series = binding.getSeriesVm().dataSource.getData().getValue();

        if (series != null) {
            // The Play label resets to loading whenever a series exists, even when hiding. The
            // progress load and the analytics event happen only when showing.
            playBtn.setText(R.string.action_loading);

            if (show) {
                WidgetUtils.updatePlayFromStartButton(playFromStartButton, series);
                loadSeriesProgress(series);

                analyticManager.reportEvent(new SeriesLibraryOpenTitlePageEvent(series.getTitle(), MediaType.SERIES.toString()), Arrays.asList(Analytic.Provider.Type.MPARTICLE), Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER));

            }
        }
    }

    private void loadSeriesProgress(Series series) {
        // The loading label stays until onSeriesProgressChanged replaces it with an
        // episode-specific one.
        if (series == null) return;
        playBtn.setText(R.string.action_loading);
        binding.getSeriesVm().loadSeriesProgress(series);
    }

    /**
     * A null episode is ignored, so the buttons keep their previous or loading label. Buttons
     * update only when the current series has type SERIE.
     */
    private void onSeriesProgressChanged(Video episode) {
        if (episode != null) {
            Timber.d("onSeriesProgressChanged - episode = " + episode.getTitle() + " id = " + episode.getId());
            Series series = binding.getSeriesVm().dataSource.getData().getValue();
            if (series != null && series.getVideoType() == VideoType.SERIE) {
                WidgetUtils.updateSeriesButton(playBtn, episode);
                WidgetUtils.updatePlayFromStartButton(playFromStartButton, episode);
            }
        }
    }

    @OnClick(R.id.btn_play)
    void onPlayClick() {
        // Ignores clicks while progress is loading, so playback never starts from a value that is
        // about to be replaced. The progress episode may still be null here.
        if (binding.getSeriesVm().isLoadingSeriesProgress().get()) return;
        VideoUtil.playSeries(requireContext(),
                binding.getSeriesVm().getSeriesProgress().getValue(),
                binding.getSeriesVm().dataSource.getData().getValue());
    }

    @OnClick(R.id.btn_play_from_start)
    protected void onPlayFromStartClicked() {
        // Also requires a known next episode and an attached context. Otherwise the click does
        // nothing.
        if (binding.getSeriesVm().isLoadingSeriesProgress().get()) return;
        Video nextVideo = binding.getSeriesVm().getSeriesProgress().getValue();
        if (nextVideo != null && getContext() != null) {
            VideoUtil.playSeriesEpisodeFromStart(getContext(), nextVideo,
                    binding.getSeriesVm().dataSource.getData().getValue());
        }
    }

    /**
     * Same path as pressing the Play button, including the loading guard.
     */
    @Override
    public void playSelectedItem() {
        onPlayClick();
    }

    @OnClick(R.id.btn_trailer)
    void onTrailerClick() {
        Series series = binding.getSeriesVm().dataSource.getData().getValue();
        // Does nothing without a context or a chosen series.
        if (getContext() == null || series == null) return;
        VideoUtil.playTrailer(getContext(), series);
    }

    @OnClick(R.id.btn_add_to_my_list)
    void onAddToMyListClick() {
        // The current value is passed on even when it is null.
        VideoUtil.addToList(binding.getSeriesVm().dataSource.getData().getValue());
    }

    @OnClick(R.id.btn_more_info)
    void onMoreInfoClick() {
        if (getActivity() == null) return;
        // The activity's bg_series view is passed along with the series to openDetails.
        VideoUtil.openDetails(getActivity(), binding.getSeriesVm().dataSource.getData().getValue(), getActivity().findViewById(R.id.bg_series));
    }

    @Override
    public void goToDetails() {
        onMoreInfoClick();
    }

    @Subscribe
    public void onSettingsButtonEvent(SettingsButtonEvent ignored) {
        // Delivered through the event bus. It acts only while this page is visible and the actions
        // panel is showing, and a null flag counts as hidden.
        if (!isVisible()) return;
        MutableLiveData<Boolean> actions = binding.getViewModel().getShowActions();
        if (actions.getValue() != null && actions.getValue()) {
            goToDetails();
        }
    }

    @Override
    public void toggleTopMenu(boolean show) {
        if (!isVisible()) return;
        binding.getViewModel().setShowTopMenu(show);
    }

    @Override
    public void onChanged(List<Series> list) {
        // setAdapter runs on every emission, so a grid recreated with a new view still gets the
        // retained adapter.
        if (seriesRvAdapter == null) {
            seriesRvAdapter = new SeriesRvAdapter(this);
        }
        gridView.setAdapter(seriesRvAdapter);
        seriesRvAdapter.updateDataSet(list);
        seriesRvAdapter.notifyDataSetChanged();

        // Focus is taken only when the page is visible, so a list update in the background cannot
        // steal focus.
        if (isVisible()) {
            gridView.requestFocus();
        }
    }

    @Override
    protected void handleBackButtonEvent() {
        // Back works in steps: first close the actions panel. At grid position 0, move focus to
        // the featured nav item. Otherwise rebind the grid to the same adapter, which rebuilds its
        // items.
        if (binding.getViewModel().getShowActions().getValue() != null && binding.getViewModel().getShowActions().getValue()) {
            binding.getViewModel().setShowActions(false);
        } else if (gridView.getSelectedPosition() == 0) {
            requireActivity().findViewById(R.id.nav_featured).requestFocus();
        } else {
            gridView.setAdapter(null);
            gridView.setAdapter(seriesRvAdapter);
        }
    }

    @Override
    public void goToTopNav() {
        // Only positions 0 through 3 move focus up to the series nav item and close the actions.
        // For example, position 2 moves up and position 5 does nothing.
        if (gridView.getSelectedPosition() < 4) {
            binding.getViewModel().setShowActions(false);
            requireActivity().findViewById(R.id.nav_series).requestFocus();
        }
    }
}
