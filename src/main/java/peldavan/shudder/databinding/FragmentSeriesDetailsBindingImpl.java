/*
 * Fills the series-details screen from two inputs. The episode selected in a SeriesVm supplies the
 * title, subtitle, rating and rating-reason texts, and the showActionsDetails flag of a DetailsVM
 * is handed to ViewAdapter.requestFocus with the play button. The setters for these two variables,
 * and changes in the two observed fields, set bits in mDirtyFlags and schedule a rebind.
 * executeBindings reads and clears the bits under the lock and refreshes only the group each bit
 * touches. The MyListCategoryManager variable is only stored.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSeriesDetailsBindingImpl extends FragmentSeriesDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only id-only views are listed here. Slots 2 to 5 (the four text views) and slot 7 (the
        // play button) carry expressions and are found through their binding tags instead.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.actions_featured, 6);
        sViewsWithIds.put(R.id.btn_play_from_start, 8);
        sViewsWithIds.put(R.id.btn_trailer, 9);
        sViewsWithIds.put(R.id.btn_add_to_my_list, 10);
        sViewsWithIds.put(R.id.vp_series_details, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSeriesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root plus eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable fields: local field 0 is seriesVm.selectedEpisode and 1 is
        // viewModel.showActionsDetails.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.lib.widget.RestrictedButton) bindings[10]
            , (com.lib.widget.RestrictedButton) bindings[7]
            , (com.lib.widget.RestrictedButton) bindings[8]
            , (com.lib.widget.RestrictedButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lib.widget.VerticalViewPager) bindings[11]
            );
        // Clears the binding tags on the five views that have expressions, now that they are held.
        this.btnPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        this.tvRating.setTag(null);
        this.tvRatingReason.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x20 lies in both the episode mask 0x29 and the focus mask
                // 0x26, so a full invalidate refreshes both groups.
                mDirtyFlags = 0x20L;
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
        // Accepts three variable ids: 27 for the view model, 22 for the series and 17 for the list
        // manager. Any other id returns false.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.DetailsVM) variable);
        }
        else if (22 == variableId) {
            setSeriesVm((peldavan.shudder.viewModel.details.SeriesVm) variable);
        }
        else if (17 == variableId) {
            setMyListManager((peldavan.shudder.data.repo.local.MyListCategoryManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable peldavan.shudder.viewModel.DetailsVM ViewModel) {
        // Bit 0x4 lies only in 0x26, so a new DetailsVM recomputes the focus flag and leaves the
        // four texts as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSeriesVm(@Nullable peldavan.shudder.viewModel.details.SeriesVm SeriesVm) {
        // Bit 0x8 lies only in 0x29, so a new SeriesVm reloads the selected episode's texts and
        // re-registers on its selectedEpisode field.
        this.mSeriesVm = SeriesVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setMyListManager(@Nullable peldavan.shudder.data.repo.local.MyListCategoryManager MyListManager) {
        // Only stores the manager: no bit is set and no rebind is requested, so calling this alone
        // leaves every view as it is.
        this.mMyListManager = MyListManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected-episode field and 1 is the show-actions flag, matching the
        // ids passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeSeriesVmSelectedEpisode((androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.video.Video>) object, fieldId);
            case 1 :
                return onChangeViewModelShowActionsDetails((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeriesVmSelectedEpisode(androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.video.Video> SeriesVmSelectedEpisode, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActionsDetails(androidx.databinding.ObservableBoolean ViewModelShowActionsDetails, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes arriving mid-bind set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        peldavan.shudder.viewModel.DetailsVM viewModel = mViewModel;
        peldavan.shudder.viewModel.details.SeriesVm seriesVm = mSeriesVm;
        androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.video.Video> seriesVmSelectedEpisode = null;
        peldavan.shudder.data.repo.api.models.video.Video seriesVmSelectedEpisodeGet = null;
        java.lang.String seriesVmSelectedEpisodeTitle = null;
        java.lang.String seriesVmSelectedEpisodeLongDescription = null;
        java.lang.String seriesVmSelectedEpisodeRating = null;
        java.lang.String seriesVmSelectedEpisodeRatingReason = null;
        androidx.databinding.ObservableBoolean viewModelShowActionsDetails = null;
        boolean viewModelShowActionsDetailsGet = false;

        // The mask 0x29 is 0x1 (selectedEpisode) | 0x8 (seriesVm) | 0x20 (invalidate). For
        // example, dirty = 0x4 after setViewModel gives 0x4 & 0x29 = 0, so this block is skipped.
        if ((dirtyFlags & 0x29L) != 0) {

                if (seriesVm != null) {
                    // read seriesVm.selectedEpisode
                    seriesVmSelectedEpisode = seriesVm.getSelectedEpisode();
                }
                // Registration runs even for null, moving the listener to the current field or
                // dropping it.
                updateRegistration(0, seriesVmSelectedEpisode);


                if (seriesVmSelectedEpisode != null) {
                    // read seriesVm.selectedEpisode.get()
                    seriesVmSelectedEpisodeGet = seriesVmSelectedEpisode.get();
                }


                // A missing series, field or episode leaves all four strings null, and the text
                // views are then given null.
                if (seriesVmSelectedEpisodeGet != null) {
                    // read seriesVm.selectedEpisode.get().title
                    seriesVmSelectedEpisodeTitle = seriesVmSelectedEpisodeGet.getTitle();
                    // read seriesVm.selectedEpisode.get().longDescription
                    seriesVmSelectedEpisodeLongDescription = seriesVmSelectedEpisodeGet.getLongDescription();
                    // read seriesVm.selectedEpisode.get().rating
                    seriesVmSelectedEpisodeRating = seriesVmSelectedEpisodeGet.getRating();
                    // read seriesVm.selectedEpisode.get().ratingReason
                    seriesVmSelectedEpisodeRatingReason = seriesVmSelectedEpisodeGet.getRatingReason();
                }
        }
        // The mask 0x26 is 0x2 (showActionsDetails) | 0x4 (viewModel) | 0x20 (invalidate).
        if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showActionsDetails
                    viewModelShowActionsDetails = viewModel.getShowActionsDetails();
                }
                updateRegistration(1, viewModelShowActionsDetails);


                // With no view model or flag, the value passed on stays false.
                if (viewModelShowActionsDetails != null) {
                    // read viewModel.showActionsDetails.get()
                    viewModelShowActionsDetailsGet = viewModelShowActionsDetails.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            peldavan.shudder.view.databinding.ViewAdapter.requestFocus(this.btnPlay, viewModelShowActionsDetailsGet);
        }
        // The texts are set only under the same mask that read them, so a focus-only change does
        // not rewrite the four text views.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, seriesVmSelectedEpisodeLongDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, seriesVmSelectedEpisodeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, seriesVmSelectedEpisodeRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingReason, seriesVmSelectedEpisodeRatingReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seriesVm.selectedEpisode
        flag 1 (0x2L): viewModel.showActionsDetails
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): seriesVm
        flag 4 (0x10L): myListManager
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
