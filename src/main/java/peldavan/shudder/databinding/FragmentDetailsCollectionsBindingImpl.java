/*
 * Keeps the views of a details screen for a collection in step with a DetailsVM and a
 * MyListCategoryManager. Setting either variable, or a change in one of five observables read from
 * them, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and rereads only the values whose bits are set. It registers each observable it reads
 * in slots 0 to 4 and writes the results through the TextViewAdapter, ViewAdapter, RatingView and
 * TextViewBindingAdapter helpers. Bits 0x1 to 0x10 stand for the observables, 0x20 and 0x40 for
 * the two variables, 0x80 for a full invalidation, and bits from 0x100 up exist only inside one
 * pass.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.models.category.Category;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.data.repo.local.PageableCategoryLiveData;
import peldavan.shudder.view.databinding.TextViewAdapter;
import peldavan.shudder.view.databinding.ViewAdapter;
import peldavan.shudder.viewModel.DetailsVM;
import peldavan.shudder.widget.RatingView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

public class FragmentDetailsCollectionsBindingImpl extends FragmentDetailsCollectionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts with bindings of their own, so mapBindings gets no
        // include table.
        sIncludes = null;
        // These three views have an id but no expression, so they hold bindings slots 17 to 19
        // that mapBindings fills by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 17);
        sViewsWithIds.put(R.id.collection_grid, 18);
        sViewsWithIds.put(R.id.btn_play_from_start, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView16;
    @NonNull
    private final peldavan.shudder.widget.RatingView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentDetailsCollectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 entries, indexes 0 to 19, which the private constructor
        // then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.lib.widget.RestrictedButton) bindings[14]
            , (com.lib.widget.RestrictedButton) bindings[15]
            , (com.lib.widget.RestrictedButton) bindings[12]
            , (com.lib.widget.RestrictedButton) bindings[19]
            , (com.lib.widget.RestrictedButton) bindings[13]
            , (peldavan.shudder.widget.leanback.HorizontalGridView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view, so the
        // tags are no longer seen as view tags.
        this.btnAddToMyList.setTag(null);
        this.btnMoreInfo.setTag(null);
        this.btnPlay.setTag(null);
        this.btnTrailer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (peldavan.shudder.widget.RatingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        this.tvRating.setTag(null);
        this.tvRatingReason.setTag(null);
        setRootTag(root);
        // The first rebind has to write every view, so construction ends with a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask executeBindings tests (0xf2, 0xc4, 0xc1, 0xd4,
                // 0xc8, 0xd0), so assigning it alone makes every branch run and makes any bits
                // already set redundant.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included child bindings whose state
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 27 are the property ids for myListManager and viewModel; any other id returns
        // false, and a value of the wrong type fails the cast.
        if (17 == variableId) {
            setMyListManager((MyListCategoryManager) variable);
        }
        else if (27 == variableId) {
            setViewModel((DetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyListManager(@Nullable MyListCategoryManager MyListManager) {
        // Bit 0x20 is in mask 0xf2 only, so a new manager rebinds just the add-to-list button; the
        // rebind is scheduled after listeners on the binding itself are notified.
        this.mMyListManager = MyListManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DetailsVM ViewModel) {
        // Bit 0x40 is in every mask, so a new view model rereads every value from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowActionsDetails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMyListManagerAllItems((androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>>) object, fieldId);
            case 2 :
                return onChangeViewModelCollection((peldavan.shudder.data.repo.local.PageableCategoryLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCollectionNetworkState((androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.enums.NetworkState>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedCollectionItem((androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.video.Video>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowActionsDetails(androidx.databinding.ObservableBoolean ViewModelShowActionsDetails, int fieldId) {
        // fieldId 0 means the whole observable changed; a notification for any other property id
        // sets no bit and returns false.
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
    private boolean onChangeViewModelCollection(peldavan.shudder.data.repo.local.PageableCategoryLiveData ViewModelCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionNetworkState(androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.enums.NetworkState> ViewModelCollectionNetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCollectionItem(androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.video.Video> ViewModelSelectedCollectionItem, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so a setter running on another thread cannot
        // switch objects halfway through the pass.
        MyListCategoryManager myListManager = mMyListManager;
        DetailsVM viewModel = mViewModel;
        List<Video> myListManagerAllItemsGetValue = null;

        // Mask 0xf2 covers the manager, its allItems list, the selected item, the view model and
        // full invalidation, because the add-to-list button below depends on both the list and the
        // selected video.
        if ((dirtyFlags & 0xf2L) != 0) {
                LiveData<List<Video>> myListManagerAllItems = null;
                if (myListManager != null) {
                    // read myListManager.allItems
                    myListManagerAllItems = myListManager.getAllItems();
                }
                // Registering null clears slot 1, so a replaced or null manager's old LiveData no
                // longer causes rebinds.
                updateLiveDataRegistration(1, myListManagerAllItems);

                if (myListManagerAllItems != null) {
                    // read myListManager.allItems.getValue()
                    myListManagerAllItemsGetValue = myListManagerAllItems.getValue();
                }
        }

        // These defaults stay in effect when a source is null or its mask bits are clear, and then
        // each view receives false or null.
        boolean viewModelIsBrirovanApiEnabled = false;
        boolean viewModelShowActionsDetailsGet = false;
        boolean viewModelCollectionGetValueJavaLangObjectNull = false;
        String viewModelCollectionGetValueGetName = null;
        String viewModelCollectionGetValueGetLongDescription = null;
        boolean viewModelCollectionNetworkStateIsLoading = false;
        ObservableField<Video> viewModelSelectedCollectionItem = null;
        Video viewModelSelectedCollectionItemGet = null;
        boolean viewModelSelectedCollectionItemGetHasTrailer = false;
        String viewModelSelectedCollectionItemGetTitle = null;
        String viewModelSelectedCollectionItemGetShortDescription = null;
        String viewModelSelectedCollectionItemGetRatingReason = null;
        String viewModelSelectedCollectionItemGetRating = null;
        String viewModelSelectedCollectionItemGetId2 = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // The Brirovan flag is read under the collection mask because it only feeds
            // ratingViewVisible, which also depends on whether the collection has a value.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBrirovanApiEnabled()
                        viewModelIsBrirovanApiEnabled = viewModel.isBrirovanApiEnabled();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsBrirovanApiEnabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableBoolean viewModelShowActionsDetails = null;
                    if (viewModel != null) {
                        // read viewModel.showActionsDetails
                        viewModelShowActionsDetails = viewModel.getShowActionsDetails();
                    }
                    // Slot 0 follows the current showActionsDetails object; a null view model
                    // clears it.
                    updateRegistration(0, viewModelShowActionsDetails);

                    if (viewModelShowActionsDetails != null) {
                        // read viewModel.showActionsDetails.get()
                        viewModelShowActionsDetailsGet = viewModelShowActionsDetails.get();
                    }
            }

            // Mask 0xd4 also includes the selected item bit 0x10, because the rating layout
            // visibility computed below depends on both the collection and the selected item.
            if ((dirtyFlags & 0xd4L) != 0) {
                    PageableCategoryLiveData viewModelCollection = null;
                    Category viewModelCollectionGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.collection
                        viewModelCollection = viewModel.getCollection();
                    }
                    updateLiveDataRegistration(2, viewModelCollection);

                    if (viewModelCollection != null) {
                        // read viewModel.collection.getValue()
                        viewModelCollectionGetValue = viewModelCollection.getValue();
                    }

                    // read viewModelCollectionGetValue != null
                    viewModelCollectionGetValueJavaLangObjectNull = (viewModelCollectionGetValue) != (null);
                if((dirtyFlags & 0xd4L) != 0) {
                    if(viewModelCollectionGetValueJavaLangObjectNull) {
                            // 0x800 records that the collection has a value; it gates the second
                            // reading of the rating below, while 0x400 records the empty case.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Title and description come only from the collection, so a change of the selected
                // item alone (mask 0xd0 without 0x4) leaves them untouched.
                if ((dirtyFlags & 0xc4L) != 0 && viewModelCollectionGetValue != null) {
                    // read viewModelCollectionGetValue.getName()
                    viewModelCollectionGetValueGetName = viewModelCollectionGetValue.getName();
                    // read viewModelCollectionGetValue.getLongDescription()
                    viewModelCollectionGetValueGetLongDescription = viewModelCollectionGetValue.getLongDescription();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    LiveData<NetworkState> viewModelCollectionNetworkState = null;
                    NetworkState viewModelCollectionNetworkStateGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.collection.networkState
                        viewModelCollectionNetworkState = viewModel.getCollectionNetworkState();
                    }
                    // Slot 3 follows the network state LiveData of the current view model.
                    updateLiveDataRegistration(3, viewModelCollectionNetworkState);

                    if (viewModelCollectionNetworkState != null) {
                        // read viewModel.collection.networkState.getValue()
                        viewModelCollectionNetworkStateGetValue = viewModelCollectionNetworkState.getValue();
                    }

                    // A null network state leaves isLoading false, so the progress bar is bound as
                    // not loading.
                    if (viewModelCollectionNetworkStateGetValue != null) {
                        // read viewModel.collection.networkState.getValue().isLoading()
                        viewModelCollectionNetworkStateIsLoading = viewModelCollectionNetworkStateGetValue.isLoading();
                    }
            }

            if ((dirtyFlags & 0xf2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedCollectionItem
                        viewModelSelectedCollectionItem = viewModel.getSelectedCollectionItem();
                    }
                    // Slot 4 follows the selected item field; the same slot is registered again
                    // below with the same object, so it stays registered.
                    updateRegistration(4, viewModelSelectedCollectionItem);

                    if (viewModelSelectedCollectionItem != null) {
                        // read viewModel.selectedCollectionItem.get()
                        viewModelSelectedCollectionItemGet = viewModelSelectedCollectionItem.get();
                    }

                // Each selected-item text is read only on masks that include 0x10, 0x40 or 0x80; a
                // change to the my-list items alone (0x2) fetches the video but none of these
                // fields.
                if ((dirtyFlags & 0xd0L) != 0 && viewModelSelectedCollectionItemGet != null) {
                    viewModelSelectedCollectionItemGetHasTrailer = viewModelSelectedCollectionItemGet.hasTrailer();
                    viewModelSelectedCollectionItemGetTitle = viewModelSelectedCollectionItemGet.getTitle();
                    viewModelSelectedCollectionItemGetShortDescription = viewModelSelectedCollectionItemGet.getShortDescription();
                    viewModelSelectedCollectionItemGetRatingReason = viewModelSelectedCollectionItemGet.getRatingReason();
                    viewModelSelectedCollectionItemGetRating = viewModelSelectedCollectionItemGet.getRating();
                    viewModelSelectedCollectionItemGetId2 = viewModelSelectedCollectionItemGet.getId2();
                }
            }
        }

        // read viewModel.selectedCollectionItem.get().getRating() != null, only when the collection is loaded
        boolean viewModelSelectedCollectionItemGetRatingJavaLangObjectNull = false;
        // The rating is checked for null only when this pass found the collection non-null;
        // otherwise the check stays false.
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedCollectionItem = viewModel.getSelectedCollectionItem();
                }
                updateRegistration(4, viewModelSelectedCollectionItem);

                if (viewModelSelectedCollectionItem != null) {
                    viewModelSelectedCollectionItemGet = viewModelSelectedCollectionItem.get();
                }

                if (viewModelSelectedCollectionItemGet != null) {
                    viewModelSelectedCollectionItemGetRating = viewModelSelectedCollectionItemGet.getRating();
                }

                viewModelSelectedCollectionItemGetRatingJavaLangObjectNull = (viewModelSelectedCollectionItemGetRating) != (null);
        }

        // rating view is shown when the Brirovan API is enabled and the collection is loaded
        boolean ratingViewVisible = ((dirtyFlags & 0xc4L) != 0 && viewModelIsBrirovanApiEnabled) ? viewModelCollectionGetValueJavaLangObjectNull : false;

        // With no collection value the rating check is forced false, so 0x100 is chosen and the
        // length test below is skipped.
        if ((dirtyFlags & 0xd4L) != 0) {
                if (!viewModelCollectionGetValueJavaLangObjectNull) {
                    viewModelSelectedCollectionItemGetRatingJavaLangObjectNull = false;
                }
            if((dirtyFlags & 0xd4L) != 0) {
                if(viewModelSelectedCollectionItemGetRatingJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
                viewModelSelectedCollectionItemGetRatingJavaLangObjectNull = false;
        }

        // read viewModel.selectedCollectionItem.get().getRating().length() > 0
        boolean viewModelSelectedCollectionItemGetRatingLengthInt0 = false;
        // Bit 0x200 is set only when the collection is loaded and the rating is non-null, so the
        // length test never sees a case where both checks fail.
        if ((dirtyFlags & 0x200L) != 0) {
                // If the view model is null, the field object read earlier in this pass is reused
                // and registered again.
                ObservableField<Video> viewModelSelectedCollectionItem1 = viewModel != null ? viewModel.getSelectedCollectionItem() : viewModelSelectedCollectionItem;
                updateRegistration(4, viewModelSelectedCollectionItem1);

                if (viewModelSelectedCollectionItem1 != null) {
                    viewModelSelectedCollectionItemGet = viewModelSelectedCollectionItem1.get();
                }

                if (viewModelSelectedCollectionItemGet != null) {
                    viewModelSelectedCollectionItemGetRating = viewModelSelectedCollectionItemGet.getRating();
                }

                // For a rating of "PG" the length is 2, giving true; for "" the length is 0,
                // giving false.
                viewModelSelectedCollectionItemGetRatingLengthInt0 = (viewModelSelectedCollectionItemGetRating != null ? viewModelSelectedCollectionItemGetRating.length() : 0) > (0);
        }

        // rating layout is shown when the collection is loaded and the selected item has a non-empty rating
        long ratingLayoutDirty = dirtyFlags & 0xd4L;
        // Example: with the collection loaded and a rating of "" the null check is true but the
        // length check is false, so mboundView6 receives false.
        boolean ratingLayoutVisible = ratingLayoutDirty != 0 ? (viewModelSelectedCollectionItemGetRatingJavaLangObjectNull ? viewModelSelectedCollectionItemGetRatingLengthInt0 : false) : false;

        if ((dirtyFlags & 0xf2L) != 0) {
            // The button helper receives the whole my-list contents and the selected video
            // together; either may be null.
            TextViewAdapter.showIfItemIsInMyList(this.btnAddToMyList, myListManagerAllItemsGetValue, viewModelSelectedCollectionItemGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // These views all follow the selected video, so they are rewritten whenever the
            // selected item or the view model changes, or on a full invalidation.
            TextViewAdapter.bindMoreInfoButton(this.btnMoreInfo, viewModelSelectedCollectionItemGet);
            ViewAdapter.bindVisibilityToBoolGone(this.btnTrailer, viewModelSelectedCollectionItemGetHasTrailer);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelSelectedCollectionItemGetShortDescription);
            // The rating widget receives the video's getId2 value, while mboundView5 receives the
            // whole video object.
            RatingView.bindRating(this.mboundView4, viewModelSelectedCollectionItemGetId2);
            TextViewAdapter.bindVideoInfoWithRating(this.mboundView5, viewModelSelectedCollectionItemGet);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelSelectedCollectionItemGetTitle);
            TextViewBindingAdapter.setText(this.tvRating, viewModelSelectedCollectionItemGetRating);
            TextViewBindingAdapter.setText(this.tvRatingReason, viewModelSelectedCollectionItemGetRatingReason);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The play button's focus request and the action row's visibility both follow
            // showActionsDetails.
            ViewAdapter.requestFocus(this.btnPlay, viewModelShowActionsDetailsGet);
            ViewAdapter.bindVisibilityToBoolGone(this.mboundView11, viewModelShowActionsDetailsGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The progress bar follows isLoading of the collection's network state.
            ViewAdapter.bindVisibilityToBoolGone(this.mboundView16, viewModelCollectionNetworkStateIsLoading);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // ratingViewVisible is true only when the Brirovan API is enabled and the collection
            // has a value.
            ViewAdapter.bindVisibilityToBoolGone(this.mboundView4, ratingViewVisible);
            TextViewBindingAdapter.setText(this.textDescription, viewModelCollectionGetValueGetLongDescription);
            TextViewBindingAdapter.setText(this.textTitle, viewModelCollectionGetValueGetName);
        }
        // Uses the collection mask 0xd4 computed before the derived bits, so a selected item
        // change also refreshes this layout.
        if (ratingLayoutDirty != 0) {
            ViewAdapter.bindVisibilityToBoolGone(this.mboundView6, ratingLayoutVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
