/*
 * Binds a hero overlay layout to two variables, a MainVM view model and a MyListCategoryManager,
 * and fills the title, subtitle, rating, background image and buttons from the view model's
 * selected featured video. Setting either variable, or a change in one of the two observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears the flags under the object lock and refreshes only the views whose inputs changed.
 * LiveData slot 0 tracks the selected featured item and slot 1 tracks the manager's list of all
 * items. Both are re-registered on every pass, so a replaced view model or manager is observed in
 * place of the old one.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.view.databinding.ImageViewAdapter;
import peldavan.shudder.view.databinding.TextViewAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOverlayHeroBindingImpl extends DialogOverlayHeroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions take slots 13 to 16 of the array filled
        // by mapBindings. Slots 0 to 12 hold the views that carry expressions, and the constructor
        // casts each slot to the view type it expects.
        sViewsWithIds.put(R.id.layout_details, 13);
        sViewsWithIds.put(R.id.actions_featured, 14);
        sViewsWithIds.put(R.id.btn_play, 15);
        sViewsWithIds.put(R.id.btn_play_from_start, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final peldavan.shudder.widget.RatingView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public DialogOverlayHeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each indexed view (0..16).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogOverlayHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local LiveData fields this binding observes. It matches
        // registration slots 0 and 1 in executeBindings and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.lib.widget.RestrictedButton) bindings[11]
            , (com.lib.widget.RestrictedButton) bindings[12]
            , (com.lib.widget.RestrictedButton) bindings[15]
            , (com.lib.widget.RestrictedButton) bindings[16]
            , (com.lib.widget.RestrictedButton) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Views found through their layout tags have those tags cleared once they are held in the
        // bindings array.
        this.bgImage.setTag(null);
        this.btnAddToMyList.setTag(null);
        this.btnMoreInfo.setTag(null);
        this.btnTrailer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (peldavan.shudder.widget.RatingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        this.tvRating.setTag(null);
        this.tvRatingReason.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // find it. invalidateAll then makes the first executeBindings pass fill every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "null" flag in the mapping. It has no source of its own, but it
                // falls inside every mask tested in executeBindings (0x1f, 0x19 and 0x18), so a
                // full invalidation refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including the initial all-ones value held before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without touching any state. A value of the wrong type for a
        // known id fails in the cast.
        if (17 == variableId) {
            setMyListManager((peldavan.shudder.data.repo.local.MyListCategoryManager) variable);
        }
        else if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyListManager(@Nullable peldavan.shudder.data.repo.local.MyListCategoryManager MyListManager) {
        // The field is written before the flag is set, so the pass requested here reads the new
        // manager. 0x4 is only in mask 0x1f, so this refreshes the all-items registration and the
        // my-list button but skips the item-field views.
        this.mMyListManager = MyListManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable peldavan.shudder.viewModel.MainVM ViewModel) {
        // 0x8 lies in all three masks (0x1f, 0x19 and 0x18), so a new view model re-reads the item
        // fields and isBrirovanApiEnabled and refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class that the binding is dirty and must rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedFeaturedItem((androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.models.video.Video>) object, fieldId);
            case 1 :
                return onChangeMyListManagerAllItems((androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFeaturedItem(androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.models.video.Video> ViewModelSelectedFeaturedItem, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and reports a change; any other id returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyListManagerAllItems(androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>> MyListManagerAllItems, int fieldId) {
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
        // mDirtyFlags is copied and zeroed inside the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>> myListManagerAllItems = null;
        androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.models.video.Video> viewModelSelectedFeaturedItem = null;
        java.util.List<peldavan.shudder.data.repo.api.models.video.Video> myListManagerAllItemsGetValue = null;
        boolean viewModelSelectedFeaturedItemRatingNotNull = false;
        boolean viewModelIsBrirovanApiEnabled = false;
        peldavan.shudder.data.repo.api.models.video.Video viewModelSelectedFeaturedItemGetValue = null;
        peldavan.shudder.viewModel.MainVM viewModel = mViewModel;
        java.lang.String viewModelSelectedFeaturedItemShortDescription = null;
        java.lang.String viewModelSelectedFeaturedItemRatingReason = null;
        peldavan.shudder.data.repo.local.MyListCategoryManager myListManager = mMyListManager;
        boolean viewModelSelectedFeaturedItemHasTrailer = false;
        java.lang.String viewModelSelectedFeaturedItemLargeThumbnail = null;
        java.lang.String viewModelSelectedFeaturedItemId2 = null;
        java.lang.String viewModelSelectedFeaturedItemRating = null;
        java.lang.String viewModelSelectedFeaturedItemTitle = null;
        boolean viewModelSelectedFeaturedItemRatingNotEmpty = false;

        // 0x1f covers flags 0 to 4, which are all the inputs. Flags 5 and 6 are set only in this
        // local copy during the pass.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (myListManager != null) {
                    // read myListManager.allItems
                    myListManagerAllItems = myListManager.getAllItems();
                }
            // Registration runs even when the manager is null, in which case null is passed and
            // any LiveData observed earlier in slot 1 is replaced.
            updateLiveDataRegistration(1, myListManagerAllItems);


                if (viewModel != null) {
                    // read viewModel.selectedFeaturedItem
                    viewModelSelectedFeaturedItem = viewModel.getSelectedFeaturedItem();
                }
            updateLiveDataRegistration(0, viewModelSelectedFeaturedItem);


                if (myListManagerAllItems != null) {
                    // read myListManager.allItems.getValue()
                    myListManagerAllItemsGetValue = myListManagerAllItems.getValue();
                }
                if (viewModelSelectedFeaturedItem != null) {
                    // read viewModel.selectedFeaturedItem.getValue()
                    viewModelSelectedFeaturedItemGetValue = viewModelSelectedFeaturedItem.getValue();
                }


                // 0x19 is flags 0, 3 and 4: a new featured item, a new view model, or a full
                // invalidation. A change only to the list items (0x2) or to the manager (0x4)
                // skips re-reading the item fields.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelSelectedFeaturedItemGetValue != null) {
                        // read viewModel.selectedFeaturedItem.getValue().ratingReason
                        viewModelSelectedFeaturedItemRatingReason = viewModelSelectedFeaturedItemGetValue.getRatingReason();
                        // read viewModel.selectedFeaturedItem.getValue().shortDescription
                        viewModelSelectedFeaturedItemShortDescription = viewModelSelectedFeaturedItemGetValue.getShortDescription();
                        // read viewModel.selectedFeaturedItem.getValue().largeThumbnail
                        viewModelSelectedFeaturedItemLargeThumbnail = viewModelSelectedFeaturedItemGetValue.getLargeThumbnail();
                        // read viewModel.selectedFeaturedItem.getValue().id2
                        viewModelSelectedFeaturedItemId2 = viewModelSelectedFeaturedItemGetValue.getId2();
                        // read viewModel.selectedFeaturedItem.getValue().hasTrailer()
                        viewModelSelectedFeaturedItemHasTrailer = viewModelSelectedFeaturedItemGetValue.hasTrailer();
                        // read viewModel.selectedFeaturedItem.getValue().rating
                        viewModelSelectedFeaturedItemRating = viewModelSelectedFeaturedItemGetValue.getRating();
                        // read viewModel.selectedFeaturedItem.getValue().getTitle()
                        viewModelSelectedFeaturedItemTitle = viewModelSelectedFeaturedItemGetValue.getTitle();
                    }
                        // A non-null rating sets local bit 0x40 and a null rating sets 0x20. These
                        // bits exist only in dirtyFlags for this pass and decide whether the
                        // length check below runs.
                        viewModelSelectedFeaturedItemRatingNotNull = viewModelSelectedFeaturedItemRating != null;


                        if(viewModelSelectedFeaturedItemRatingNotNull) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                }
                // 0x18 is a new view model or a full invalidation, so isBrirovanApiEnabled is not
                // re-read when only the featured item changes.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBrirovanApiEnabled()
                        viewModelIsBrirovanApiEnabled = viewModel.isBrirovanApiEnabled();
                    }
                }
        }
        // For example, rating "R" has length 1 > 0, so the rating row is shown; rating "" gives
        // false and the row is hidden.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.selectedFeaturedItem.getValue().rating.length() > 0
                viewModelSelectedFeaturedItemRatingNotEmpty = (viewModelSelectedFeaturedItemRating != null ? viewModelSelectedFeaturedItemRating.length() : 0) > 0;
        }
        // The flag is forced false when the rating is null. When the 0x19 block was skipped, the
        // value goes unused, because the views below are not touched either.
        if ((dirtyFlags & 0x19L) == 0 || !viewModelSelectedFeaturedItemRatingNotNull) {
                viewModelSelectedFeaturedItemRatingNotEmpty = false;
        }


        if ((dirtyFlags & 0x19L) != 0) {
            // With no selected item, every field stays null or false, so the views are bound with
            // those defaults; the background uses blurView with radius 15.
            ImageViewAdapter.blurView(this.bgImage, viewModelSelectedFeaturedItemLargeThumbnail, true, 15.0F);
            TextViewAdapter.bindMoreInfoButton(this.btnMoreInfo, viewModelSelectedFeaturedItemGetValue);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.btnTrailer, viewModelSelectedFeaturedItemHasTrailer);
            TextViewAdapter.bindDirector(this.mboundView3, viewModelSelectedFeaturedItemGetValue);
            peldavan.shudder.widget.RatingView.bindRating(this.mboundView4, viewModelSelectedFeaturedItemId2);
            TextViewAdapter.bindInfo(this.mboundView5, viewModelSelectedFeaturedItemGetValue);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView6, viewModelSelectedFeaturedItemRatingNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelSelectedFeaturedItemShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelSelectedFeaturedItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, viewModelSelectedFeaturedItemRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingReason, viewModelSelectedFeaturedItemRatingReason);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
                // This runs under any flag because the button depends on both the manager's list
                // and the selected item, and both values were re-read at the top of this pass.
                TextViewAdapter.showIfItemIsInMyList(this.btnAddToMyList, myListManagerAllItemsGetValue, viewModelSelectedFeaturedItemGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The RatingView's content comes from the item's id2 above, but its visibility comes
            // from isBrirovanApiEnabled. A featured-item change alone refreshes the content and
            // leaves the visibility as it was.
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView4, viewModelIsBrirovanApiEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedFeaturedItem
        flag 1 (0x2L): myListManager.allItems
        flag 2 (0x4L): myListManager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selectedFeaturedItem.getValue().rating == null
        flag 6 (0x40L): viewModel.selectedFeaturedItem.getValue().rating != null
    flag mapping end*/
}
