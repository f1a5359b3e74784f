/*
 * Binds a MyListCategoryManager to the my-list layout and tracks three LiveData values it exposes:
 * whether the list has items, its item count and its network state. setMyListManager,
 * invalidateAll and onFieldChange each OR a bit into mDirtyFlags under this object's lock. Those
 * bits are 0x8, 0x10, and 0x1, 0x2 or 0x4 for the three LiveData. executeBindings snapshots the
 * bits, re-registers the LiveData it reads and updates only the views whose inputs changed. While
 * the list is empty, the network state decides between the progress bar and the empty text.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.view.databinding.ViewAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class FragmentAccountManageMyListBindingImpl extends FragmentAccountManageMyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title is found by id, at slot 5; slots 0 to 4 hold the root and the views the
     * bindings write, found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bits 0x1, 0x2 and 0x4 follow the hasItems, network state and item size LiveData, 0x8 a new
     * manager and 0x10 a full invalidate; -1 keeps all set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountManageMyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAccountManageMyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per LiveData slot 0, 1 and 2 used with updateLiveDataRegistration.
        super(bindingComponent, root, 3, (androidx.leanback.widget.VerticalGridView) bindings[2], (android.widget.TextView) bindings[5]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvFavorites.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is applied; other ids return false without changing state.
        if (17 == variableId) {
            setMyListManager((MyListCategoryManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyListManager(@Nullable MyListCategoryManager MyListManager) {
        this.mMyListManager = MyListManager;
        synchronized (this) {
            // Bit 0x8 lies inside every mask executeBindings tests, so a new manager makes all its
            // LiveData be read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMyListManagerHasItems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeMyListManagerNetworkState((androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.enums.NetworkState>) object, fieldId);
            case 2:
                return onChangeMyListManagerItemSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMyListManagerHasItems(androidx.lifecycle.LiveData<java.lang.Boolean> MyListManagerHasItems, int fieldId) {
        // Only fieldId 0 dirties the binding; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMyListManagerNetworkState(androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.enums.NetworkState> MyListManagerNetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 lies in mask 0x1b, so a state change also rereads hasItems, which sets
                // the 0x500 bits needed to read the state again.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMyListManagerItemSize(androidx.lifecycle.LiveData<java.lang.Integer> MyListManagerItemSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 lies in 0x1c but not in 0x1b or 0x19, so a count change redoes only the
                // count text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyListCategoryManager myListManager = this.mMyListManager;
        boolean hasItems;
        boolean noItems;
        Integer itemSize;
        boolean multipleItems;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1b covers hasItems, network state, new manager and invalidate; a null
            // LiveData or value unboxes to false, so a missing manager counts as empty.
            if ((dirtyFlags & 0x1bL) != 0) {
                LiveData<Boolean> hasItemsData = myListManager != null ? myListManager.hasItems() : null;
                // Slot 0 now observes this LiveData in place of any earlier one, or stops
                // observing when it is null.
                updateLiveDataRegistration(0, hasItemsData);
                hasItems = ViewDataBinding.safeUnbox(hasItemsData != null ? hasItemsData.getValue() : null);
                noItems = !hasItems;
                if (noItems) {
                    // An empty list sets 0x400 and 0x100, which enable the loading and loaded
                    // checks below; a non-empty list sets 0x200 and 0x80 instead.
                    dirtyFlags |= 0x500L;
                } else {
                    dirtyFlags |= 0x280L;
                }
            } else {
                hasItems = false;
                noItems = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Integer> itemSizeData = myListManager != null ? myListManager.getItemSize() : null;
                updateLiveDataRegistration(2, itemSizeData);
                itemSize = itemSizeData != null ? itemSizeData.getValue() : null;
                // A null count unboxes to 0. For example, count 1 sets 0x20 for the single-item
                // template, and count 3 sets 0x40 for the plural one.
                multipleItems = ViewDataBinding.safeUnbox(itemSize) > 1;
                if (multipleItems) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            } else {
                itemSize = null;
                multipleItems = false;
            }
        } else {
            hasItems = false;
            noItems = false;
            itemSize = null;
            multipleItems = false;
        }

        // Each template is formatted only when its bit was set this pass, so at most one of the
        // two strings is built.
        String singleCountText = (dirtyFlags & 0x20L) != 0
                ? String.format(mboundView1.getResources().getString(R.string.template_account_favorites_count_single), itemSize)
                : null;
        String countText = (dirtyFlags & 0x40L) != 0
                ? String.format(mboundView1.getResources().getString(R.string.template_account_favorites_count), itemSize)
                : null;

        // the network state is only observed while the list is empty
        boolean loading;
        boolean loaded;
        // The 0x500 bits are set only when hasItems was just reread as false, so with items
        // present loading and loaded stay false.
        if ((dirtyFlags & 0x500L) != 0) {
            LiveData<NetworkState> networkStateData = myListManager != null ? myListManager.getNetworkState() : null;
            updateLiveDataRegistration(1, networkStateData);
            NetworkState networkState = networkStateData != null ? networkStateData.getValue() : null;
            // Example: an empty list in state Loading gives loading true and loaded false; a state
            // other than Loading or Loaded leaves both false.
            loading = (dirtyFlags & 0x400L) != 0 && networkState == NetworkState.Loading;
            loaded = (dirtyFlags & 0x100L) != 0 && networkState == NetworkState.Loaded;
        } else {
            loading = false;
            loaded = false;
        }

        long textFlags = dirtyFlags & 0x1cL;
        String favoritesCountText = null;
        if (textFlags != 0) {
            // Inside mask 0x1c exactly one of 0x20 or 0x40 was set above, so this picks the string
            // that was actually formatted.
            favoritesCountText = multipleItems ? countText : singleCountText;
        }

        long visibilityFlags = dirtyFlags & 0x1bL;
        boolean showEmpty = false;
        boolean showLoading = false;
        if (visibilityFlags != 0) {
            // The empty text needs an empty list in state Loaded and the progress bar one in state
            // Loading, so the two never show together.
            showEmpty = noItems && loaded;
            if (noItems) {
                showLoading = loading;
            }
        }

        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, favoritesCountText);
        }
        // Mask 0x19 leaves out the network state and count bits, so only hasItems, manager or
        // invalidate changes re-apply the count text and grid visibility.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewAdapter.bindVisibilityToBoolGone(this.mboundView1, hasItems);
            ViewAdapter.bindVisibilityToBoolGone(this.rvFavorites, hasItems);
        }
        if (visibilityFlags != 0) {
            // The progress bar and empty text follow only the empty-list flags computed above.
            ViewAdapter.bindVisibilityToBoolGone(this.mboundView3, showLoading);
            ViewAdapter.bindVisibilityToBoolGone(this.mboundView4, showEmpty);
        }
    }
}
