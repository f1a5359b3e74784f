/*
 * Shows one collection's details: a horizontal grid of its videos, a masthead image, and play,
 * play-from-start, trailer, more-info and add-to-list actions for the selected item. The
 * collection arrives as a Parcelable argument and is handed to the activity-scoped DetailsVM,
 * whose loaded items feed the grid adapter. The adapter gets this fragment as its
 * CollectionHandler and a callback for loading more pages. Series progress from the
 * activity-scoped SeriesVm updates the play buttons when the selected item is a series. The back
 * key first closes the action panel, then returns the grid to its first item, and only after that
 * lets the event pass.
 */
package peldavan.shudder.view.fragment.main.collections;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.category.Category;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.FragmentDetailsCollectionsBinding;
import peldavan.shudder.utils.GlideManager;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.activity.VideoPlayerActivity;
import peldavan.shudder.view.adapter.recycler.CollectionRvAdapter;
import peldavan.shudder.viewModel.DetailsVM;
import peldavan.shudder.viewModel.details.SeriesVm;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.BaseGridView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.screen.CollectionDetailsScreenEvent;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lib.ui.base.BaseFragment;
import com.lib.utils.KeyEventChecker;
import com.lib.widget.RestrictedButton;

import java.util.Arrays;

import timber.log.Timber;

public class CollectionDetailsFragment extends BaseFragment<FragmentDetailsCollectionsBinding>
        implements CollectionRvAdapter.CollectionHandler, View.OnKeyListener {

    private static final String EXTRA_COLLECTION = "extra_collection";
    /**
     * Used together with FOCUS_SCROLL_ALIGNED, so the focused item settles at a fixed offset from
     * its alignment edge.
     */
    private static final int ITEM_ALIGNMENT_OFFSET = -500;
    @BindView(R.id.collection_grid) HorizontalGridView collectionGrid;
    @BindView(R.id.btn_play) RestrictedButton playButton;
    @BindView(R.id.btn_play_from_start) RestrictedButton playFromStartButton;

    private Category category;
    private CollectionRvAdapter collectionRvAdapter;
    private SeriesVm seriesVm;

    private Analytic.Manager analyticManager = App.getAnalyticManager();

    /**
     * The category is stored in the arguments so it survives recreation of the fragment;
     * onViewCreated reads it back.
     */
    public static CollectionDetailsFragment newInstance(Category category) {
        final CollectionDetailsFragment fragment = new CollectionDetailsFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_COLLECTION, category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View parent, Bundle savedInstanceState) {
        super.onViewCreated(parent, savedInstanceState);
        binding.setMyListManager(Repository.getInstance().getMyListManager());

        // Null if no category was passed; the loading and masthead steps check for that.
        category = getArguments().getParcelable(EXTRA_COLLECTION);
        // Activity-scoped, so other fragments in the same activity see the same selected
        // collection.
        ViewModelProviders.of(requireActivity())
                .get(DetailsVM.class)
                .setSelectedCollection(category);

        // The adapter calls this lambda to load the collection's next page.
        collectionRvAdapter = new CollectionRvAdapter(this, () ->
                binding.getViewModel().getCollection().loadPage());

        collectionGrid.setFastScrollStep(3);
        collectionGrid.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ALIGNED);
        collectionGrid.setItemAlignmentOffset(ITEM_ALIGNMENT_OFFSET);

        seriesVm = ViewModelProviders.of(requireActivity()).get(SeriesVm.class);
        seriesVm.getSeriesProgress().observe(getViewLifecycleOwner(), this::onSeriesProgressChanged);

        binding.setViewModel(ViewModelProviders.of(requireActivity()).get(DetailsVM.class));

        if (category != null) {
            // Every emission pushes the current items through DiffUtil. The adapter is attached
            // and focus moved to the grid only on the first emission, so later pages do not reset
            // the grid or move focus again.
            binding.getViewModel().loadDetailsForCollection(category.getId2())
                    .observe(getViewLifecycleOwner(), category -> {
                        collectionRvAdapter.updateWithDiffUtil(binding.getViewModel().getCollection().getItems());
                        if (collectionGrid.getAdapter() == null) {
                            collectionGrid.setAdapter(collectionRvAdapter);
                            collectionGrid.requestFocus();
                        }
                    });
            // Reports the screen event with an empty first argument and the collection's label.
            analyticManager.reportEvent(
                    new CollectionDetailsScreenEvent("", category.getLabel()),
                    Arrays.asList(Analytic.Provider.Type.MPARTICLE),
                    Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        seriesVm.getSeriesProgress().removeObserver(this::onSeriesProgressChanged);

        if (binding.getViewModel().getDetailsCollection() != null) {
            binding.getViewModel().getDetailsCollection().removeObservers(getViewLifecycleOwner());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        updatePlayButton();
        updatePlayFromStartButton();
        // Progress is reloaded only while the action panel is showing, matching toggleControls.
        if (binding.getViewModel().getShowActionsDetails().get()) {
            loadSeriesProgress();
        }
    }

    /**
     * Does nothing until onViewCreated has set the view model on the binding.
     */
    private void updatePlayButton() {
        if (binding.getViewModel() == null)
            return;
        Video video = binding.getViewModel().getSelectedCollectionItem().get();
        WidgetUtils.updatePlayButton(playButton, video);
    }

    /**
     * The null guard lets callers pass whatever the selection or progress holds.
     */
    private void updatePlayFromStartButton(Video video) {
        if (video == null)
            return;
        WidgetUtils.updatePlayFromStartButton(playFromStartButton, video);
    }

    private void updatePlayFromStartButton() {
        if (binding.getViewModel() == null)
            return;
        updatePlayFromStartButton(binding.getViewModel().getSelectedCollectionItem().get());
    }

    private void onSeriesProgressChanged(Video episode) {
        Timber.d("onSeriesProgressChanged - episode = " + episode.getTitle() + " id = " + episode.getId());
        Video video = binding.getViewModel().getSelectedCollectionItem().get();
        // Only a selected series takes the progress. The play and play-from-start buttons then
        // reflect the given episode.
        if (video != null && video.getVideoType() == VideoType.SERIE) {
            WidgetUtils.updateSeriesButton(playButton, episode);
            updatePlayFromStartButton(episode);
        }
    }

    @Override
    @OnClick(R.id.btn_play)
    public void playVideo() {
        Video video = binding.getViewModel().getSelectedCollectionItem().get();
        if (video == null) {
            return;
        }
        // Tags the video with the collection category's name before playback;
        // onPlayFromStartClicked does the same.
        video.setCarousel(binding.getViewModel().getCollection().getCategory().getName());
        switch (video.getVideoType()) {
            case MOVIE:
            case TRAILER:
                startActivity(VideoPlayerActivity.newInstance(requireContext(), video));
                break;
            case SERIE:
                // A click while progress is still loading does nothing.
                if (!seriesVm.isLoadingSeriesProgress().get()) {
                    VideoUtil.playSeries(requireContext(), seriesVm.getSeriesProgress().getValue(),
                            seriesVm.dataSource.getData().getValue());
                }
                break;
            case EPISODE:
                // The switch has no default, so any other video type does nothing.
                startActivity(VideoPlayerActivity.newSeriesByIdInstance(requireContext(), video));
                break;
        }
    }

    @OnClick(R.id.btn_play_from_start)
    protected void onPlayFromStartClicked() {
        Video video = binding.getViewModel().getSelectedCollectionItem().get();
        if (video == null || getContext() == null) {
            return;
        }
        video.setCarousel(binding.getViewModel().getCollection().getCategory().getName());
        switch (video.getVideoType()) {
            // Trailers, movies and episodes all play from the start in the same way; only series
            // need progress.
            case TRAILER:
            case MOVIE:
            case EPISODE:
                VideoUtil.playVideoFromStart(getContext(), video);
                break;
            case SERIE:
                if (!seriesVm.isLoadingSeriesProgress().get()) {
                    VideoUtil.playSeriesEpisodeFromStart(requireContext(), seriesVm.getSeriesProgress().getValue(),
                            seriesVm.dataSource.getData().getValue());
                }
                break;
        }
    }

    @Override
    public void toggleControls(boolean show) {
        // Showing the panel refreshes both buttons and reloads progress before the flag is set;
        // hiding it only clears the flag.
        if (show) {
            updatePlayButton();
            updatePlayFromStartButton();
            loadSeriesProgress();
        }
        binding.getViewModel().setShowActionsDetails(show);
    }

    private void loadSeriesProgress() {
        seriesVm.loadSeriesProgress(binding.getViewModel().getSelectedCollectionItem().get());
    }

    @Override
    @OnClick(R.id.btn_more_info)
    public void goToDetails() {
        Video video = binding.getViewModel().getSelectedCollectionItem().get();
        if (video != null) {
            VideoUtil.openDetailsElsewhere(requireContext(), video);
        }
    }

    @Override
    public void selectItem(Video item) {
        // Selecting a new item always closes the action panel first.
        binding.getViewModel().setShowActionsDetails(false);
        binding.getViewModel().selectCollectionItem(item);
    }

    @OnClick(R.id.btn_trailer)
    void onTrailerClick() {
        if (getContext() == null || binding.getViewModel().getSelectedCollectionItem() == null)
            return;

        final Video video = binding.getViewModel().getSelectedCollectionItem().get();

        if (video != null && video.hasTrailer()) {
            startActivity(VideoPlayerActivity.newTrailerInstance(getContext(), video));
        }
    }

    @OnClick(R.id.btn_add_to_my_list)
    protected void onAddToList() {
        VideoUtil.addToList(binding.getViewModel().getSelectedCollectionItem().get());
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Example: with the panel open, back closes it and is consumed. At grid position 0 it
        // returns false so the event passes on. At any later position the adapter is reset and the
        // event is consumed.
        if (KeyEventChecker.isBack(event)) {
            if (binding.getViewModel().getShowActionsDetails().get()) {
                binding.getViewModel().setShowActionsDetails(false);
                return true;
            }
            if (collectionGrid.getSelectedPosition() == 0) {
                return false;
            }
            // Resetting the adapter scrolls the grid back to its first item
            collectionGrid.setAdapter(collectionRvAdapter);
            return true;
        } else if (KeyEventChecker.isSettings(event)) {
            if (binding.getViewModel().getShowActionsDetails().get()) {
                goToDetails();
            }
        }
        return false;
    }

    /**
     * Both outcomes start the activity's postponed enter transition, so a failed image load does
     * not leave it waiting. Returning true tells Glide the listener handled the result, which is
     * why the success path sets the drawable itself.
     */
    private RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            requireActivity().supportStartPostponedEnterTransition();
            return true;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                       DataSource dataSource, boolean isFirstResource) {
            binding.image.setImageDrawable(resource);
            requireActivity().supportStartPostponedEnterTransition();
            return true;
        }
    };

    @Override
    protected void onViewLayout() {
        super.onViewLayout();
        // The masthead loads after layout, and only when a category was passed.
        if (category != null) {
            GlideManager.loadImage(binding.image, category.getMasthead(), requestListener);
        }
    }

    @Override
    public int getResId() {
        return R.layout.fragment_details_collections;
    }
}
