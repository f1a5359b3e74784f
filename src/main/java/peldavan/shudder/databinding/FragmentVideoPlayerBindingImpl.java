/*
 * Connects a VideoVM to the video player layout. setViewModel stores the model and marks it dirty,
 * the six observable fields it exposes report changes through onFieldChange, and executeBindings
 * reads their current values and pushes them into the views. Each observable owns one bit of
 * mDirtyFlags (0x1 through 0x20), the view model owns 0x40 and a full invalidation owns 0x80, so a
 * rebind only recomputes the views whose inputs changed. The flags are always read and changed
 * under the object's lock, while the reads of the model and the writes to the views happen outside
 * it.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no expression writes to but that must still be found to their
     * slots in the bindings array; mapBindings puts them at 9 to 12, after the bound views at 0 to
     * 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_next, 9);
        sViewsWithIds.put(R.id.vertical_guideline, 10);
        sViewsWithIds.put(R.id.horizontal_guideline, 11);
        sViewsWithIds.put(R.id.player, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;

    /**
     * Collects the 13 views of the layout into one array (slots 0 to 12) and hands it to the
     * private constructor.
     */
    public FragmentVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding watches, matching local ids 0 to 5
        // in onFieldChange and executeBindings; each slot cast here must hold the view type the
        // layout puts at that position.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Clears the tag each bound view carried so it could be located during mapBindings; from
        // here on the fields hold the references.
        this.description.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.nextEpisode.setTag(null);
        this.rootContainer.setTag(null);
        this.seriesImage.setTag(null);
        // Links the root view to this binding so a later bind or lookup on the same root finds
        // this instance.
        setRootTag(root);
        // Sets the 0x80 flag and schedules the first bind, so every view is filled once even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: viewModel
        if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.VideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable peldavan.shudder.viewModel.VideoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeriesMasthead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoThumbnail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVideoLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsVideoBuffering((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNextEpisodeCountdown((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelNextEpisode((androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.models.video.Video>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the five handlers below, sets this field's dirty bit only when fieldId is 0, the id for
     * a change to the whole value, and returns true so a rebind is requested; other property ids
     * are ignored.
     */
    private boolean onChangeViewModelSeriesMasthead(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSeriesMasthead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoThumbnail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoLoading(androidx.databinding.ObservableBoolean ViewModelIsVideoLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoBuffering(androidx.databinding.ObservableBoolean ViewModelIsVideoBuffering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextEpisodeCountdown(androidx.databinding.ObservableInt ViewModelNextEpisodeCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextEpisode(androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.models.video.Video> ViewModelNextEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its fields is null,
        // e.g. a null viewModel gives a countdown of 0 and season and episode numbers of 0.
        java.lang.String videoThumbnailGetValue = null;
        int nextEpisodeCountdownGet = 0;
        androidx.databinding.ObservableInt nextEpisodeCountdown = null;
        boolean isVideoBufferingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> seriesMasthead = null;
        boolean isVideoLoadingGet = false;
        int videoSeasonNumberNextEpisode = 0;
        android.text.Spanned descriptionAndroidStringPlayNextCountdownDescriptionGetResourcesNextEpisodeCountdownString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> videoThumbnail = null;
        java.lang.String videoLargeThumbnailNextEpisode = null;
        java.lang.String seriesMastheadGetValue = null;
        androidx.databinding.ObservableBoolean isVideoBuffering = null;
        int videoEpisodeNumberNextEpisode = 0;
        java.lang.String videoTitleNextEpisode = null;
        java.lang.String videoShortDescriptionNextEpisode = null;
        androidx.databinding.ObservableBoolean isVideoLoading = null;
        java.lang.String boolTemplateEpisodeInfoMboundView5AndroidStringTemplateEpisodeInfoStringFormatVideoSeasonNumberNextEpisodeVideoEpisodeNumberNextEpisode = null;
        peldavan.shudder.viewModel.VideoVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.models.video.Video> videoNextEpisode = null;
        peldavan.shudder.data.repo.api.models.video.Video videoNextEpisodeGetValue = null;

        // 0xff covers every flag, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the masthead bit 0x1 plus the model bit 0x40 plus the full bit 0x80, so the
            // masthead is re-read when it changed, when the model was replaced or after
            // invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seriesMasthead
                        seriesMasthead = viewModel.getSeriesMasthead();
                    }
                    // Registers under local id 0 even when the value is null, which drops the
                    // listener on a previous model's LiveData so that only the current model's
                    // masthead can set 0x1.
                    updateLiveDataRegistration(0, seriesMasthead);


                    if (seriesMasthead != null) {
                        // read viewModel.seriesMasthead.getValue()
                        seriesMastheadGetValue = seriesMasthead.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoThumbnail
                        videoThumbnail = viewModel.getVideoThumbnail();
                    }
                    updateLiveDataRegistration(1, videoThumbnail);


                    if (videoThumbnail != null) {
                        // read viewModel.videoThumbnail.getValue()
                        videoThumbnailGetValue = videoThumbnail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoLoading
                        isVideoLoading = viewModel.isVideoLoading;
                    }
                    // ObservableBoolean fields use updateRegistration rather than the LiveData
                    // variant; the id 2 must match case 2 in onFieldChange or changes would mark
                    // the wrong bit.
                    updateRegistration(2, isVideoLoading);


                    if (isVideoLoading != null) {
                        // read viewModel.isVideoLoading.get()
                        isVideoLoadingGet = isVideoLoading.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoBuffering
                        isVideoBuffering = viewModel.isVideoBuffering;
                    }
                    updateRegistration(3, isVideoBuffering);


                    if (isVideoBuffering != null) {
                        // read viewModel.isVideoBuffering.get()
                        isVideoBufferingGet = isVideoBuffering.get();
                    }
            }
            // 0xd0 is the countdown bit 0x10 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextEpisodeCountdown
                        nextEpisodeCountdown = viewModel.nextEpisodeCountdown;
                    }
                    updateRegistration(4, nextEpisodeCountdown);


                    // With no countdown field the count stays 0 and the play-next template is
                    // still formatted with 0, then parsed as HTML into a Spanned for the
                    // description view.
                    if (nextEpisodeCountdown != null) {
                        // read viewModel.nextEpisodeCountdown.get()
                        nextEpisodeCountdownGet = nextEpisodeCountdown.get();
                    }


                    // read Html.fromHtml(String.format(@string/video_player_play_next_countdown, viewModel.nextEpisodeCountdown.get()))
                    descriptionAndroidStringPlayNextCountdownDescriptionGetResourcesNextEpisodeCountdownString = android.text.Html.fromHtml(java.lang.String.format(description.getResources().getString(R.string.video_player_play_next_countdown), nextEpisodeCountdownGet));
            }
            // 0xe0 is the next-episode bit 0x20 plus 0x40 and 0x80; this one group feeds four
            // views.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextEpisode
                        videoNextEpisode = viewModel.getNextEpisode();
                    }
                    updateLiveDataRegistration(5, videoNextEpisode);


                    if (videoNextEpisode != null) {
                        // read viewModel.nextEpisode.getValue()
                        videoNextEpisodeGetValue = videoNextEpisode.getValue();
                    }


                    // When no next episode is set, title, short description and thumbnail stay
                    // null and season and episode stay 0, yet the episode-info template below is
                    // still formatted, with 0 and 0.
                    if (videoNextEpisodeGetValue != null) {
                        // read viewModel.nextEpisode.getEpisodeNumber()
                        videoEpisodeNumberNextEpisode = videoNextEpisodeGetValue.getEpisodeNumber();
                        // read viewModel.nextEpisode.getShortDescription()
                        videoShortDescriptionNextEpisode = videoNextEpisodeGetValue.getShortDescription();
                        // read viewModel.nextEpisode.getTitle()
                        videoTitleNextEpisode = videoNextEpisodeGetValue.getTitle();
                        // read viewModel.nextEpisode.getSeasonNumber()
                        videoSeasonNumberNextEpisode = videoNextEpisodeGetValue.getSeasonNumber();
                        // read viewModel.nextEpisode.getLargeThumbnail()
                        videoLargeThumbnailNextEpisode = videoNextEpisodeGetValue.getLargeThumbnail();
                    }
                        // read @string/template_episode_info
                        boolTemplateEpisodeInfoMboundView5AndroidStringTemplateEpisodeInfoStringFormatVideoSeasonNumberNextEpisodeVideoEpisodeNumberNextEpisode = mboundView5.getResources().getString(R.string.template_episode_info, videoSeasonNumberNextEpisode, videoEpisodeNumberNextEpisode);
            }
        }
        // Write phase: each view is touched only when a mask that covers its inputs is dirty, so a
        // countdown tick rewrites the description alone.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionAndroidStringPlayNextCountdownDescriptionGetResourcesNextEpisodeCountdownString);
        }
        // Title, episode info, short description and the next-episode image all come from one
        // Video value, so they are written together.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoTitleNextEpisode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, boolTemplateEpisodeInfoMboundView5AndroidStringTemplateEpisodeInfoStringFormatVideoSeasonNumberNextEpisodeVideoEpisodeNumberNextEpisode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, videoShortDescriptionNextEpisode);
            peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.nextEpisode, videoLargeThumbnailNextEpisode);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.mboundView7, videoThumbnailGetValue);
        }
        // mboundView7 is driven by two groups, its image by the thumbnail (0xc2) and its
        // visibility by isVideoLoading (0xc4), each written independently.
        if ((dirtyFlags & 0xc4L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView7, isVideoLoadingGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView8, isVideoBufferingGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.seriesImage, seriesMastheadGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seriesMasthead
        flag 1 (0x2L): viewModel.videoThumbnail
        flag 2 (0x4L): viewModel.isVideoLoading
        flag 3 (0x8L): viewModel.isVideoBuffering
        flag 4 (0x10L): viewModel.nextEpisodeCountdown
        flag 5 (0x20L): viewModel.nextEpisode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
