/*
 * Binds the collection library layout to a MainVM. A progress bar tracks whether the collections'
 * NetworkState LiveData is Loading, and an image, title and subtitle show the masthead, title and
 * short description of the Category in the view model's selectedCollection field. Two observed
 * sources feed mDirtyFlags, the ObservableField under local id 0 (bit 0x1) and the LiveData under
 * local id 1 (bit 0x2), while setting the view model adds 0x4 and invalidateAll sets 0x8.
 * executeBindings clears the flags under the lock and uses masks so that each source refreshes
 * only the views that depend on it.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.models.RemoteDataSource;
import peldavan.shudder.data.repo.api.models.category.Category;
import peldavan.shudder.data.repo.local.CategoryCollectionLiveData;
import peldavan.shudder.view.databinding.ImageViewAdapter;
import peldavan.shudder.view.databinding.ViewAdapter;
import peldavan.shudder.viewModel.MainVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class FragmentCollectionLibraryBindingImpl extends FragmentCollectionLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bg_collection and vertical_grid have ids but no expressions; they fill slots 5 and 6 and
        // go to the parent as bgCollection and verticalGrid.
        sViewsWithIds.put(R.id.bg_collection, 5);
        sViewsWithIds.put(R.id.vertical_grid, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCollectionLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 image, 2 title, 3 subtitle, 4 progress bar, 5 and 6 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (peldavan.shudder.widget.leanback.VerticalGridView) bindings[6]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xe and 0xd masks, so a full invalidation refreshes
                // every view.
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
        // Only variable id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            setViewModel((MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, because a new view model changes both observed sources at
            // once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is registered with updateRegistration and id 1 with updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCollection((androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.category.Category>) object, fieldId);
            case 1 :
                return onChangeViewModelCollectionsNetworkState((androidx.lifecycle.MutableLiveData<NetworkState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCollection(androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.category.Category> ViewModelSelectedCollection, int fieldId) {
        // Any fieldId other than 0 returns false and leaves the flags alone; the same holds in the
        // handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionsNetworkState(androidx.lifecycle.MutableLiveData<NetworkState> ViewModelCollectionsNetworkState, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving mid-bind sets new bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedCollectionTitle = null;
        java.lang.String viewModelSelectedCollectionMasthead = null;
        java.lang.String viewModelSelectedCollectionShortDescription = null;
        Category viewModelSelectedCollectionGetValueJavaLangObjectNull = null;
        androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.category.Category> viewModelSelectedCollection = null;
        NetworkState viewModelCollectionsNetworkStateValue = null;
        androidx.lifecycle.MutableLiveData<NetworkState> viewModelCollectionsNetworkState = null;
        MainVM viewModel = mViewModel;
        RemoteDataSource<List<CategoryCollectionLiveData>> viewModelCollections = null;
        boolean viewModelCollectionsNetworkStateValueLoading = false;

        // 0xf covers all four input bits and acts as a pre-check before the two narrower masks
        // below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is 0x2, 0x4 and 0x8: a network state change, a new view model or full
            // invalidation, but not a selected collection change.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.collections
                        viewModelCollections = viewModel.getCollections();
                    }


                    if (viewModelCollections != null) {
                        // read viewModel.collections.getNetworkState()
                        viewModelCollectionsNetworkState = viewModelCollections.getNetworkState();
                    }
                    // Registering under id 1 moves the observer to the current LiveData, or drops
                    // it when the chain gave null.
                    updateLiveDataRegistration(1, viewModelCollectionsNetworkState);


                    // A null view model, collections, LiveData or value leaves the loading flag
                    // false, so the progress bar is hidden.
                    if (viewModelCollectionsNetworkState != null) {
                        // read viewModel.collections.getNetworkState().getValue()
                        viewModelCollectionsNetworkStateValue = viewModelCollectionsNetworkState.getValue();
                    }


                        // read NetworkState.Loading.equals(viewModel.collections.getNetworkState().getValue())
                        viewModelCollectionsNetworkStateValueLoading = NetworkState.Loading.equals(viewModelCollectionsNetworkStateValue);
            }

            // 0xd is 0x1, 0x4 and 0x8. Example: if only the selected collection changed the flags
            // are 0x1; 0x1 & 0xe is 0 so the progress bar is skipped, and 0x1 & 0xd is 1 so image
            // and texts refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCollection
                        viewModelSelectedCollection = viewModel.getSelectedCollection();
                    }
                    // The ObservableField uses updateRegistration, not the LiveData variant; the
                    // listener moves to the current field or is removed when it is null.
                    updateRegistration(0, viewModelSelectedCollection);


                    if (viewModelSelectedCollection != null) {
                        // read viewModel.selectedCollection.get()
                        viewModelSelectedCollectionGetValueJavaLangObjectNull = viewModelSelectedCollection.get();
                    }


                    // With no Category selected the three strings stay null and are still passed
                    // to the adapters below.
                    if (viewModelSelectedCollectionGetValueJavaLangObjectNull != null) {
                        // read viewModel.selectedCollection.get().title
                        viewModelSelectedCollectionTitle = viewModelSelectedCollectionGetValueJavaLangObjectNull.getTitle();
                        // read viewModel.selectedCollection.get().masthead
                        viewModelSelectedCollectionMasthead = viewModelSelectedCollectionGetValueJavaLangObjectNull.getMasthead();
                        // read viewModel.selectedCollection.get().shortDescription
                        viewModelSelectedCollectionShortDescription = viewModelSelectedCollectionGetValueJavaLangObjectNull.getShortDescription();
                    }
            }
        }
        // Views are written only under the masks whose inputs changed; a skipped mask leaves its
        // locals at null or false, so these writes must sit behind the same masks as the reads.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.bindVisibilityToBoolGone(this.progressBar, viewModelCollectionsNetworkStateValueLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewAdapter.bindSrcUrl(this.image, viewModelSelectedCollectionMasthead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelSelectedCollectionShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelSelectedCollectionTitle);
        }
    }
}
