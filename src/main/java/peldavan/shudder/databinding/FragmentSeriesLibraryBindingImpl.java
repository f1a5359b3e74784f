/*
 * Keeps a series details screen's views in step with three bound objects: a my-list manager, a
 * main view model and a series view model. Setters and observable callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the values whose masks match, and pushes them to the views through adapter
 * calls. Five observables (network state, series data, show-actions flag, my-list items, selected
 * episode) are watched through local field ids 0 to 4, each with its own dirty bit. Bit 0x100 from
 * invalidateAll is part of every mask tested against incoming flags, so it forces a full pass.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.RemoteDataSource;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.viewModel.MainVM;
import peldavan.shudder.viewModel.details.SeriesVm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class FragmentSeriesLibraryBindingImpl extends FragmentSeriesLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds puts views that are found only by id into
        // slots 15 to 21 of the bindings array, after the bound views in slots 0 to 14.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_series, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.btn_play_from_start, 17);
        sViewsWithIds.put(R.id.btn_more_info, 18);
        sViewsWithIds.put(R.id.vertical_grid, 19);
        sViewsWithIds.put(R.id.guide_bot, 20);
        sViewsWithIds.put(R.id.guide_end, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public FragmentSeriesLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into 22 slots, the range of indices the private constructor below
        // reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange; each
        // slot is cast to the view type at its position in the parent constructor.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.lib.widget.RestrictedButton) bindings[13]
            , (com.lib.widget.RestrictedButton) bindings[18]
            , (com.lib.widget.RestrictedButton) bindings[11]
            , (com.lib.widget.RestrictedButton) bindings[17]
            , (com.lib.widget.RestrictedButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (peldavan.shudder.widget.RatingView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (peldavan.shudder.widget.leanback.VerticalGridView) bindings[19]
            );
        // Clears the binding tags on every view in slots 0 to 14; slots 15 to 21 are not touched.
        this.actionsFeatured.setTag(null);
        this.btnAddToMyList.setTag(null);
        this.btnPlay.setTag(null);
        this.btnTrailer.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.ratingView.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        this.tvRating.setTag(null);
        this.tvRatingReason.setTag(null);
        this.tvShortInfo.setTag(null);
        // Ties the binding to the root view first, then schedules the first full pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x100 alone is enough, because every mask
                // tested against the incoming flags in executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves this false, telling the caller this binding has no such variable.
        boolean variableSet = true;
        // variable ids of myListManager, viewModel and seriesVm
        if (17 == variableId) {
            setMyListManager((MyListCategoryManager) variable);
        }
        else if (27 == variableId) {
            setViewModel((MainVM) variable);
        }
        else if (22 == variableId) {
            setSeriesVm((SeriesVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyListManager(@Nullable MyListCategoryManager MyListManager) {
        // Each setter keeps the same order: store the reference, mark its own bit (0x20 here, 0x40
        // and 0x80 below) under the lock, announce the change with the same id setVariable uses,
        // then schedule a rebind. Observers move to the new object's LiveData only when
        // executeBindings reads it.
        this.mMyListManager = MyListManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSeriesVm(@Nullable SeriesVm SeriesVm) {
        this.mSeriesVm = SeriesVm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSeriesVmSeriesDataSourceNetworkState((androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.enums.NetworkState>) object, fieldId);
            case 1 :
                return onChangeSeriesVmDataSourceData((androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.models.series.Series>) object, fieldId);
            case 2 :
                return onChangeViewModelShowActions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMyListManagerAllItems((androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>>) object, fieldId);
            case 4 :
                return onChangeSeriesVmSelectedEpisode((androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.video.Video>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeriesVmSeriesDataSourceNetworkState(androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.enums.NetworkState> SeriesVmSeriesDataSourceNetworkState, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; other ids are ignored. The
        // four handlers below do the same with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeriesVmDataSourceData(androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.models.series.Series> SeriesVmDataSourceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyListManagerAllItems(androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>> MyListManagerAllItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeriesVmSelectedEpisode(androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.video.Video> SeriesVmSelectedEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyListCategoryManager myListManager = mMyListManager;
        MainVM viewModel = mViewModel;
        SeriesVm seriesVm = mSeriesVm;
        LiveData<List<Video>> myListManagerAllItems = null;
        List<Video> myListManagerAllItemsGetValue = null;
        boolean viewModelIsBrirovanApiEnabled = false;
        MutableLiveData<Boolean> viewModelShowActions = null;
        boolean viewModelShowActionsLiveDataGetValueBoolean = false;
        RemoteDataSource<List<Series>> seriesVmSeriesDataSource = null;
        MutableLiveData<NetworkState> seriesVmSeriesDataSourceNetworkState = null;
        NetworkState seriesVmSeriesDataSourceNetworkStateLiveDataGetValue = null;
        boolean seriesVmSeriesDataSourceNetworkStateLiveDataGetValueLoaded = false;
        boolean seriesVmSeriesDataSourceNetworkStateLiveDataGetValueLoading = false;
        RemoteDataSource<Series> seriesVmDataSource = null;
        MutableLiveData<Series> seriesVmDataSourceData = null;
        Series seriesVmDataSourceDataGetValue = null;
        String seriesVmDataSourceDataGetValueRating = null;
        String seriesVmDataSourceDataGetValueShortDescription = null;
        String seriesVmDataSourceDataGetValueId2 = null;
        boolean seriesVmDataSourceDataGetValueHasTrailer = false;
        String seriesVmDataSourceDataGetValueRatingReason = null;
        String seriesVmDataSourceDataGetValueMasthead = null;
        String seriesVmDataSourceDataGetValueTitle = null;
        boolean seriesVmDataSourceDataGetValueNonNull = false;
        boolean ratingNonNull = false;
        boolean ratingJavaLangStringLength0 = false;
        ObservableField<Video> seriesVmSelectedEpisode = null;
        Video seriesVmSelectedEpisodeGet = null;
        VideoType seriesVmSelectedEpisodeGetVideoType = null;
        boolean seriesVmSelectedEpisodeNotEpisode = false;

        // 0x1aa is my-list items (0x8), series data (0x2), myListManager (0x20), seriesVm (0x80)
        // and full pass (0x100): the my-list button needs the list together with the series value.
        if ((dirtyFlags & 0x1aaL) != 0) {
                // read myListManager.allItems
                myListManagerAllItems = myListManager != null ? myListManager.getAllItems() : null;
            // Re-registering slot 3 moves observation to the current list LiveData, or drops it
            // when the manager is null.
            updateLiveDataRegistration(3, myListManagerAllItems);

                // read myListManager.allItems.getValue()
                myListManagerAllItemsGetValue = myListManagerAllItems != null ? myListManagerAllItems.getValue() : null;
        }
        if ((dirtyFlags & 0x1d4L) != 0) {
            // 0x1d0 covers viewModel, seriesVm, selected episode and full pass.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.isBrirovanApiEnabled
                        viewModelIsBrirovanApiEnabled = viewModel.isBrirovanApiEnabled();
                    }
                    // Records which branch was taken. 0x1000 later enables the selected-episode
                    // block, so a null viewModel leaves the flag false and that block is skipped.
                    if(viewModelIsBrirovanApiEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }

            if ((dirtyFlags & 0x144L) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.showActions
                        viewModelShowActions = viewModel.getShowActions();
                    }
                updateLiveDataRegistration(2, viewModelShowActions);

                // safeUnbox turns a null Boolean into false, so a null viewModel or an unset value
                // hides the action row.
                viewModelShowActionsLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowActions != null ? viewModelShowActions.getValue() : null);
            }
        }
        // 0x1ab joins the network-state mask 0x181 with the series-data mask 0x1aa; the inner
        // checks split them apart again.
        if ((dirtyFlags & 0x1abL) != 0) {

            // 0x181 is network state (0x1), seriesVm or full pass.
            if ((dirtyFlags & 0x181L) != 0) {
                        if(seriesVm != null) {
                            // read SeriesVm.seriesDataSource
                            seriesVmSeriesDataSource = seriesVm.seriesDataSource;
                        }

                        // read SeriesVm.seriesDataSource.getNetworkState()
                        seriesVmSeriesDataSourceNetworkState = seriesVmSeriesDataSource != null ? seriesVmSeriesDataSource.getNetworkState() : null;

                            // Slot 0 follows the current network-state LiveData. Both booleans
                            // below stay false while the value is null or is any state other than
                            // Loaded or Loading, which hides both the progress bar and
                            // mboundView2.
                            updateLiveDataRegistration(0, seriesVmSeriesDataSourceNetworkState);

                            if(seriesVmSeriesDataSourceNetworkState != null) {
                                // read SeriesVm.seriesDataSource.getNetworkState().getValue()
                                seriesVmSeriesDataSourceNetworkStateLiveDataGetValue = seriesVmSeriesDataSourceNetworkState.getValue();
                            }

                            // read SeriesVm.seriesDataSource.getNetworkState().getValue() == peldavan.shudder.data.repo.api.enums.NetworkState.Loaded
                            seriesVmSeriesDataSourceNetworkStateLiveDataGetValueLoaded = (seriesVmSeriesDataSourceNetworkStateLiveDataGetValue) == (NetworkState.Loaded);
                            // read SeriesVm.seriesDataSource.getNetworkState().getValue() == peldavan.shudder.data.repo.api.enums.NetworkState.Loading
                            seriesVmSeriesDataSourceNetworkStateLiveDataGetValueLoading = (seriesVmSeriesDataSourceNetworkStateLiveDataGetValue) == (NetworkState.Loading);
            }
            // The series value is read under the wider 0x1aa mask because the my-list button also
            // needs it, while its fields are read only under 0x182.
            if ((dirtyFlags & 0x1aaL) != 0) {
                        if(seriesVm != null) {
                            // read SeriesVm.dataSource
                            seriesVmDataSource = seriesVm.dataSource;
                        }

                        // read SeriesVm.dataSource.getData()
                        seriesVmDataSourceData = seriesVmDataSource != null ? seriesVmDataSource.getData() : null;

                            updateLiveDataRegistration(1, seriesVmDataSourceData);

                            if(seriesVmDataSourceData != null) {
                                // read SeriesVm.dataSource.getData().getValue()
                                seriesVmDataSourceDataGetValue = seriesVmDataSourceData.getValue();
                            }

                    // 0x182 is series data (0x2), seriesVm or full pass.
                    if((dirtyFlags & 0x182L) != 0) {
                            // With no series value every string stays null and hasTrailer stays
                            // false, so the trailer button and mboundView3 are hidden.
                            if (seriesVmDataSourceDataGetValue != null) {
                                seriesVmDataSourceDataGetValueRating = seriesVmDataSourceDataGetValue.getRating();
                                seriesVmDataSourceDataGetValueShortDescription = seriesVmDataSourceDataGetValue.getShortDescription();
                                seriesVmDataSourceDataGetValueId2 = seriesVmDataSourceDataGetValue.getId2();
                                seriesVmDataSourceDataGetValueHasTrailer = seriesVmDataSourceDataGetValue.hasTrailer();
                                seriesVmDataSourceDataGetValueRatingReason = seriesVmDataSourceDataGetValue.getRatingReason();
                                seriesVmDataSourceDataGetValueMasthead = seriesVmDataSourceDataGetValue.getMasthead();
                                seriesVmDataSourceDataGetValueTitle = seriesVmDataSourceDataGetValue.getTitle();
                            }

                            // read SeriesVm.dataSource.getData().getValue() != null
                            seriesVmDataSourceDataGetValueNonNull = (seriesVmDataSourceDataGetValue) != (null);
                            ratingNonNull = (seriesVmDataSourceDataGetValueRating) != (null);

                            // The 0x400 branch bit tells the step below to measure the rating;
                            // 0x200 marks the null case.
                            if(ratingNonNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                    }
            }
        }
        // This runs only for a non-null rating: "R" has length 1, giving true, while "" gives
        // false.
        if ((dirtyFlags & 0x400L) != 0) {
            // read rating.length() > 0
            ratingJavaLangStringLength0 = ((seriesVmDataSourceDataGetValueRating) != (null) ? seriesVmDataSourceDataGetValueRating.length() : 0) > 0;
        }
        // The selected episode is read and registered only when the viewModel reports
        // isBrirovanApiEnabled.
        if ((dirtyFlags & 0x1000L) != 0) {

                    // Skipped when seriesVm is null, which leaves the field null and clears slot
                    // 4.
                    if(seriesVm != null) {
                        // read SeriesVm.selectedEpisode
                        seriesVmSelectedEpisode = seriesVm.getSelectedEpisode();
                    }
                // Slot 4 uses updateRegistration because selectedEpisode is an ObservableField,
                // not a LiveData.
                updateRegistration(4, seriesVmSelectedEpisode);

                // read SeriesVm.selectedEpisode.get()
                seriesVmSelectedEpisodeGet = seriesVmSelectedEpisode != null ? seriesVmSelectedEpisode.get() : null;

                    // A null episode leaves the type null, and null != EPISODE is true.
                    if(seriesVmSelectedEpisodeGet != null) {
                        // read SeriesVm.selectedEpisode.get().getVideoType()
                        seriesVmSelectedEpisodeGetVideoType = seriesVmSelectedEpisodeGet.getVideoType();
                    }
                // read (SeriesVm.selectedEpisode.get().getVideoType()) != (peldavan.shudder.data.repo.api.enums.VideoType.EPISODE)
                seriesVmSelectedEpisodeNotEpisode = (seriesVmSelectedEpisodeGetVideoType) != (VideoType.EPISODE);
        }

        // the rating views are shown only for a non-empty rating
        boolean ratingVisible = false;
        // Example: a null rating gives false through ratingNonNull; "" is non-null but has length
        // 0, so it also gives false; "R" gives true.
        if ((dirtyFlags & 0x182L) != 0) {
            ratingVisible = ratingNonNull ? ratingJavaLangStringLength0 : false;
        }

        // Both the list and the series value go to the adapter, so a change to either of them runs
        // it again.
        if ((dirtyFlags & 0x1aaL) != 0) {
            peldavan.shudder.view.databinding.TextViewAdapter.showIfItemIsInMyList(this.btnAddToMyList, myListManagerAllItemsGetValue, seriesVmDataSourceDataGetValue);
        }
        // The same boolean drives the action row's visibility and the play button's focus request.
        if ((dirtyFlags & 0x144L) != 0) {
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.actionsFeatured, viewModelShowActionsLiveDataGetValueBoolean);
            peldavan.shudder.view.databinding.ViewAdapter.requestFocus(this.btnPlay, viewModelShowActionsLiveDataGetValueBoolean);
        }
        // Every series-derived view is written in one batch from the values computed under the
        // same 0x182 mask.
        if ((dirtyFlags & 0x182L) != 0) {
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.btnTrailer, seriesVmDataSourceDataGetValueHasTrailer);
            peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.image, seriesVmDataSourceDataGetValueMasthead);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView3, seriesVmDataSourceDataGetValueNonNull);
            peldavan.shudder.widget.RatingView.bindRating(this.ratingView, seriesVmDataSourceDataGetValueId2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, seriesVmDataSourceDataGetValueShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, seriesVmDataSourceDataGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, seriesVmDataSourceDataGetValueRating);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.tvRating, ratingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingReason, seriesVmDataSourceDataGetValueRatingReason);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.tvRatingReason, ratingVisible);
            peldavan.shudder.view.databinding.TextViewAdapter.bindSeriesInfo(this.tvShortInfo, seriesVmDataSourceDataGetValue);
        }
        // The progress bar follows Loading and mboundView2 follows Loaded, so at most one of the
        // two is shown.
        if ((dirtyFlags & 0x181L) != 0) {
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView14, seriesVmSeriesDataSourceNetworkStateLiveDataGetValueLoading);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView2, seriesVmSeriesDataSourceNetworkStateLiveDataGetValueLoaded);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            // The rating view shows only when isBrirovanApiEnabled is true and the selected item is
            // not an EPISODE. A missing item counts as not an EPISODE.
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.ratingView, viewModelIsBrirovanApiEnabled ? (seriesVmSelectedEpisodeNotEpisode) : false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
