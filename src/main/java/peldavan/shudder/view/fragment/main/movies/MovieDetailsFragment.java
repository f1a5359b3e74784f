/*
 * Shows a movie's details page. Its arguments carry either a full Video or a movie id, plus an
 * optional autoplay flag. onViewCreated wires the data-binding view models and either shows the
 * given Video at once or asks MovieDetailsVm to fetch it, with the loaded and failed outcomes
 * arriving through LiveData. onVideoLoaded then refreshes the play buttons, subscribes to related
 * videos (delivered to onChanged) and loads the masthead image, whose listener resumes the
 * activity's postponed enter transition. Button clicks and related-item callbacks are handed to
 * VideoUtil or VideoPlayerActivity.
 */
package peldavan.shudder.view.fragment.main.movies;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.category.CategoryItem;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.video.VideoItem;
import peldavan.shudder.databinding.FragmentDetailsMovieBinding;
import peldavan.shudder.utils.GlideManager;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.activity.VideoPlayerActivity;
import peldavan.shudder.view.adapter.recycler.RelatedRvAdapter;
import peldavan.shudder.viewModel.DetailsVM;
import peldavan.shudder.viewModel.details.MovieDetailsVm;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BaseGridView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lib.ui.base.BaseFragment;
import com.lib.widget.RestrictedButton;

import io.reactivex.Observable;

public class MovieDetailsFragment extends BaseFragment<FragmentDetailsMovieBinding> implements Observer<CategoryItem>, RelatedRvAdapter.RelatedHandler {

    @BindView(R.id.related_grid)
    HorizontalGridView relatedGrid;

    @BindView(R.id.btn_play)
    RestrictedButton playButton;

    @BindView(R.id.btn_play_from_start)
    RestrictedButton playFromStartButton;

    @BindView(R.id.cast)
    TextView textCast;

    /**
     * Null until a video arrives from the arguments or the view model, so the click handlers check
     * it first.
     */
    private Video video;
    private String videoId;
    /**
     * True only when created through the id factory with autoplay requested; otherwise it reads as
     * false.
     */
    private Boolean startPlayback;

    private RelatedRvAdapter relatedRvAdapter;

    /**
     * Both outcomes start the postponed enter transition, so the activity animates in whether or
     * not the image loads. Returning true tells Glide the event is handled and the target is not
     * updated, which is why onResourceReady sets the drawable itself.
     */
    private final RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e,
                                    Object model,
                                    Target<Drawable> target,
                                    boolean isFirstResource) {
            requireActivity().supportStartPostponedEnterTransition();
            return true;
        }

        @Override
        public boolean onResourceReady(Drawable resource,
                                       Object model,
                                       Target<Drawable> target,
                                       DataSource dataSource,
                                       boolean isFirstResource) {
            binding.image.setImageDrawable(resource);
            requireActivity().supportStartPostponedEnterTransition();
            return true;
        }
    };

    /**
     * No playback flag is stored, so a fragment built from a Video never autoplays.
     */
    public static MovieDetailsFragment newInstance(Video movie) {
        MovieDetailsFragment fragment = new MovieDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_movies", movie);
        fragment.setArguments(args);
        return fragment;
    }

    public static MovieDetailsFragment newInstance(String movieId) {
        return newInstance(movieId, false);
    }

    public static MovieDetailsFragment newInstance(String movieId, boolean startPlayback) {
        MovieDetailsFragment fragment = new MovieDetailsFragment();
        Bundle args = new Bundle();
        args.putString("extra_movie_id", movieId);
        args.putBoolean("extra_start_playback", startPlayback);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments the page is left unset: no adapter, no view models.
        if (getArguments() == null) {
            App.showToast("Error creating movie details page, video is null.");
            return;
        }


        relatedGrid.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_PAGE);
        relatedGrid.setFastScrollStep(4);
        // The adapter is created here but attached to the grid only when related data arrives in
        // onChanged.
        relatedRvAdapter = new RelatedRvAdapter(this);

        video = getArguments().getParcelable("extra_movies");
        videoId = getArguments().getString("extra_movie_id");
        startPlayback = getArguments().getBoolean("extra_start_playback", false);

        binding.setMyListManager(Repository.getInstance().getMyListManager());
        // DetailsVM is scoped to the activity and shared with whatever else it hosts;
        // MovieDetailsVm is scoped to this fragment.
        binding.setViewModel(ViewModelProviders.of(requireActivity()).get(DetailsVM.class));
        binding.setMovieDetailsVm(ViewModelProviders.of(this).get(MovieDetailsVm.class));
        // Observers use the view lifecycle, so events stop reaching this fragment once its view is
        // destroyed.
        binding.getMovieDetailsVm().getLoadedVideoEvent().observe(getViewLifecycleOwner(), this::onVideoLoaded);
        binding.getMovieDetailsVm().getFailedToLoadVideoEvent().observe(getViewLifecycleOwner(), this::onFailedToLoadVideo);

        // A Video argument takes precedence over an id; only when neither is present is the error
        // toast shown.
        if (video != null) {
            onVideoLoaded(video);
        } else if (videoId != null) {
            binding.getMovieDetailsVm().loadVideoMetadata(videoId);
        } else {
            App.showLongToast("Something went wrong! Failed to Load Video Details!");
        }

        // The selected state lets the cast text scroll as a marquee if its layout uses that
        // ellipsize mode.
        textCast.setSelected(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.getMovieDetailsVm().getLoadedVideoEvent().removeObserver(this::onVideoLoaded);
        binding.getMovieDetailsVm().getFailedToLoadVideoEvent().removeObserver(this::onFailedToLoadVideo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.getMovieDetailsVm().loadRelatedVideos().getData().removeObserver(this);
    }

    private void onVideoLoaded(Video video) {
        // Every video passes through here, whether it came from the arguments or the view model,
        // and is always shown as non-live.
        video.setLive(false);

        this.video = video;

        updatePlayButton();
        updatePlayFromStartButton();

        // Focus starts on the play button so remote navigation begins there.
        playButton.requestFocus();

        // Related videos are requested only after a video is known; results reach onChanged.
        binding.getMovieDetailsVm().loadRelatedVideos().getData().observe(getViewLifecycleOwner(), this);
        binding.getMovieDetailsVm().setVideo(video);

        loadBackgroundImage();


        // Autoplay happens right after the details are filled in, so the page stays behind the
        // player.
        if (startPlayback) {
            playVideo(video);
        }
    }

    private void onFailedToLoadVideo(Boolean failEvent) {
        // Only a true event acts: it pops the back stack, shows a toast and finishes the host
        // activity if one is attached.
        if (failEvent) {
            popBackStack();
            App.showLongToast("Failed to load Movie Details!");
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    protected void onViewLayout() {
        super.onViewLayout();
        // The masthead is loaded again on layout, so binding.image is filled once the view has
        // been measured.
        loadBackgroundImage();
    }

    public void loadBackgroundImage() {
        if (video != null) {
            GlideManager.loadImage(binding.image, video.getMasthead(), requestListener);
        }
    }

    @Override
    public int getResId() {
        return R.layout.fragment_details_movie;
    }

    /**
     * WidgetUtils sets the button's state from the current video.
     */
    private void updatePlayButton() {
        WidgetUtils.updatePlayButton(playButton, video);
    }

    private void updatePlayFromStartButton() {
        WidgetUtils.updatePlayFromStartButton(playFromStartButton, video);
    }

    @OnClick(R.id.btn_play)
    void onPlayClick() {
        playVideo(video);
    }

    @OnClick(R.id.btn_play_from_start)
    protected void onPlayFromStartClicked() {
        if (video != null && getContext() != null) {
            VideoUtil.playVideoFromStart(getContext(), video);
        }
    }

    /**
     * The buttons are refreshed on every resume, not only on the first load.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (video != null) {
            updatePlayButton();
            updatePlayFromStartButton();
        }
    }

    @OnClick(R.id.btn_add_to_my_list)
    protected void onAddToList() {
        VideoUtil.addToList(video);
    }

    @OnClick(R.id.btn_trailer)
    void onTrailerClick() {
        if (getContext() != null && video != null) {
            startActivity(VideoPlayerActivity.newTrailerInstance(getContext(), video));
        }
    }

    /**
     * The adapter is set on every emission. A null item or a null video list keeps whatever data
     * the adapter already holds.
     */
    @Override
    public void onChanged(CategoryItem categoryItem) {
        relatedGrid.setAdapter(relatedRvAdapter);

        if (categoryItem != null && categoryItem.getCategory().getVideos() != null) {
            // blockingGet runs the mapping synchronously on the calling thread, unwrapping each
            // VideoItem into its Video.
            relatedRvAdapter.updateDataSet(Observable.fromIterable(categoryItem.getCategory().getVideos())
                    .map(VideoItem::getVideo).toList().blockingGet());
        }
    }

    /**
     * Adapter callback for a related item; the details open through VideoUtil rather than inside
     * this fragment.
     */
    @Override
    public void openItem(Video video) {
        VideoUtil.openDetailsElsewhere(requireContext(), video);
    }

    /**
     * Shared by the play button, autoplay and the related adapter; requireContext throws if the
     * fragment is detached.
     */
    @Override
    public void playVideo(Video video) {
        VideoUtil.playVideo(requireContext(), video);
    }
}
