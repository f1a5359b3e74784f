/*
 * Binds the channel details dialog to a ShudderTvVM. It shows the current live video's title
 * inside two formatted strings and shows the selected playlist's title. Slot 0 observes the view
 * model's currentLiveVideo and slot 1 its selectedPlayList; a change to either, or a new view
 * model, sets a bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the
 * flags under the lock. It then refreshes the live-video texts only for bits in 0xd and the title
 * only for bits in 0xe, so a playlist change leaves the now-playing text alone.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogShudderTvChannelDetailsBindingImpl extends DialogShudderTvChannelDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_top, 4);
        sViewsWithIds.put(R.id.guide_start, 5);
        sViewsWithIds.put(R.id.text_title_secondary, 6);
        sViewsWithIds.put(R.id.text_description, 7);
        sViewsWithIds.put(R.id.button_back, 8);
        // These are the ids of views without expressions. Slots 0 to 3 hold the root, title,
        // now-playing text and more button; those carry bindings and are found by tag instead.
        sViewsWithIds.put(R.id.playlist_image, 9);
    }

    public DialogShudderTvChannelDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogShudderTvChannelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Only the four views that carry expressions have their tags cleared.
        this.buttonMore.setTag(null);
        this.rootView.setTag(null);
        this.textNowPlaying.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both 0xd and 0xe, so a full invalidation rewrites all three bound
                // texts.
                mDirtyFlags = 0x8L;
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
        // Only id 27 is accepted; any other id returns false and changes nothing.
        if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.ShudderTvVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable peldavan.shudder.viewModel.ShudderTvVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so replacing the model re-registers both LiveData
            // sources and rewrites all three texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // currentLiveVideo is observed as a SingleLiveEvent, and slot 1 as a
                // MutableLiveData; each is cast before its flag is set.
                return onChangeViewModelCurrentLiveVideo((com.peldavan.android.common.billingclient.ui.SingleLiveEvent<peldavan.shudder.data.repo.api.models.video.Video>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPlayList((androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.models.playlist.Playlist>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLiveVideo(com.peldavan.android.common.billingclient.ui.SingleLiveEvent<peldavan.shudder.data.repo.api.models.video.Video> ViewModelCurrentLiveVideo, int fieldId) {
        // Only fieldId 0 marks flag 0x1; other ids return false and leave the binding clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPlayList(androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.models.playlist.Playlist> ViewModelSelectedPlayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are copied and zeroed in one locked step, so a change arriving during this
            // pass triggers another pass.
            mDirtyFlags = 0;
        }
        com.peldavan.android.common.billingclient.ui.SingleLiveEvent<peldavan.shudder.data.repo.api.models.video.Video> viewModelCurrentLiveVideo = null;
        peldavan.shudder.viewModel.ShudderTvVM viewModel = mViewModel;
        java.lang.String viewModelCurrentLiveVideoTitle = null;
        android.text.Spanned textNowPlayingSpanned = null;
        java.lang.String textNowPlayingString = null;
        android.content.res.Resources textNowPlayingResources = null;
        java.lang.String buttonMoreString = null;
        android.content.res.Resources buttonMoreResources = null;
        androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.models.playlist.Playlist> viewModelSelectedPlayList = null;
        peldavan.shudder.data.repo.api.models.playlist.Playlist viewModelSelectedPlayListGetValue = null;
        java.lang.String viewModelSelectedPlayListTitle = null;
        peldavan.shudder.data.repo.api.models.video.Video viewModelCurrentLiveVideoGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is flags 0, 2 and 3: a live-video change, a new view model, or a full
                // invalidation.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentLiveVideo
                            viewModelCurrentLiveVideo = viewModel.getCurrentLiveVideo();
                        }
                    // When there is no view model, null is registered, which replaces any earlier
                    // observation in slot 0.
                    updateLiveDataRegistration(0, viewModelCurrentLiveVideo);


                        if (viewModelCurrentLiveVideo != null) {
                            // read viewModel.currentLiveVideo.getValue()
                            viewModelCurrentLiveVideoGetValue = viewModelCurrentLiveVideo.getValue();
                        }


                        // A null video leaves the title null, and both strings are then formatted
                        // with a null argument.
                        if (viewModelCurrentLiveVideoGetValue != null) {
                            // read viewModel.currentLiveVideo.getValue().title
                            viewModelCurrentLiveVideoTitle = viewModelCurrentLiveVideoGetValue.getTitle();
                        }

                        // read @string/now_playing_with_title
                        textNowPlayingResources = textNowPlaying.getResources();
                        // The same title fills both strings. now_playing_with_title is then passed
                        // through Html.fromHtml so its markup renders as styled text, while
                        // more_about is set as plain text.
                        textNowPlayingString = textNowPlayingResources.getString(R.string.now_playing_with_title, viewModelCurrentLiveVideoTitle);
                        // read @string/more_about
                        buttonMoreResources = buttonMore.getResources();
                        buttonMoreString = buttonMoreResources.getString(R.string.more_about, viewModelCurrentLiveVideoTitle);
                        textNowPlayingSpanned = Html.fromHtml(textNowPlayingString);
                }
                // 0xe is flags 1, 2 and 3: a playlist change, a new view model, or a full
                // invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedPlayList
                            viewModelSelectedPlayList = viewModel.selectedPlayList;
                        }
                    updateLiveDataRegistration(1, viewModelSelectedPlayList);


                        if (viewModelSelectedPlayList != null) {
                            // read viewModel.selectedPlayList.getValue()
                            viewModelSelectedPlayListGetValue = viewModelSelectedPlayList.getValue();
                        }


                        if (viewModelSelectedPlayListGetValue != null) {
                            // read viewModel.selectedPlayList.getValue().title
                            viewModelSelectedPlayListTitle = viewModelSelectedPlayListGetValue.getTitle();
                        }
                }
        }
        // Uses the same 0xd mask that computed these strings, so they are never set from values
        // that were not read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonMore, buttonMoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNowPlaying, textNowPlayingSpanned);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Stays null when there is no view model or playlist, which clears the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelSelectedPlayListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentLiveVideo
        flag 1 (0x2L): viewModel.selectedPlayList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
