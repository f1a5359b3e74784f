/*
 * Binds a SearchVM to the search screen: three LiveData values of the model (state, search
 * results, search query) are observed, each change sets a bit in mDirtyFlags, and executeBindings
 * re-reads only what those bits require and pushes visibility, hint and text updates to the
 * affected views. mapBindings fills a 14-slot array in which slots 0 to 6 are the root and views
 * with bound attributes, and slots 7 to 13 are the id-only views from sViewsWithIds. Construction
 * calls invalidateAll, so the first pass touches every view and installs the watcher that writes
 * edits of textQuery back into viewModel.searchQuery.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchLibraryBindingImpl extends FragmentSearchLibraryBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 13; these views have no bound attributes of their own, so
        // they are found by id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_top, 7);
        sViewsWithIds.put(R.id.guide_top_small, 8);
        sViewsWithIds.put(R.id.guide_start, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.keyboard, 11);
        sViewsWithIds.put(R.id.holder_results_count, 12);
        sViewsWithIds.put(R.id.rv_search_suggested_queries, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentSearchLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size: the seven tagged slots 0 to 6 plus the seven id slots 7
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching localFieldId 0 (state), 1
        // (searchResults) and 2 (searchQuery) in onFieldChange; the casts pair each slot with a
        // base-class field, for example slot 10 is divider and slot 1 is textQuery.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (peldavan.shudder.widget.leanback.VerticalGridView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (com.lib.widget.keyboard.SearchKeyboard) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags that mapBindings used to find the views with bound attributes;
        // the id-only views carry no such tag.
        this.gvSearch.setTag(null);
        this.hintNoResults.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textQuery.setTag(null);
        // Stores this binding on the root view so a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // Sets the invalidateAll bit so the first executeBindings updates every view and attaches
        // the text watcher, which happens only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings (0x19, 0x1c,
                // 0x1e and 0x10) contains bit 0x10, so any bits it overwrites are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after construction the value is at least 0x10 until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id this binding treats as viewModel, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller learns the variable does
        // not belong to this layout.
        if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable peldavan.shudder.viewModel.SearchVM ViewModel) {
        // Replacing the model only sets 0x8, which falls inside masks 0x19, 0x1c and 0x1e, so the
        // next pass re-reads state, searchResults and searchQuery from the new model and moves the
        // LiveData registrations to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<peldavan.shudder.state.search.SearchState>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResults((androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<peldavan.shudder.state.search.SearchState> ViewModelState, int fieldId) {
        // LiveData value changes arrive with fieldId 0; any other id is ignored and returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResults(androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>> ViewModelSearchResults, int fieldId) {
        // Bit 0x2 lies only in masks 0x1e and 0x1f, so a new result list refreshes the
        // result-count text but no visibility or query text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Bit 0x4 lies in 0x1c and 0x1e but not 0x19, so a query edit refreshes the hint,
        // textQuery and the result count while visibilities stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving while this pass
            // runs sets fresh bits and leads to a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<peldavan.shudder.state.search.SearchState> state = null;
        peldavan.shudder.state.search.SearchState stateGetValue = null;
        boolean booleanViewModelStateGetValueSearchStateNoItems = false;
        boolean booleanViewModelStateGetValueSearchStateDefault = false;
        boolean booleanViewModelStateGetValueSearchStateLoaded = false;
        boolean booleanViewModelStateGetValueSearchStateLoading = false;
        androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>> viewModelGetSearchResults = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        java.util.List<peldavan.shudder.data.repo.api.models.video.Video> viewModelSearchResultsGetValue = null;
        java.lang.String androidXDatabindingObservableVersionViewModelSearchQueryGetValue = null;
        int innerViewModelSearchResultsGetValueSize = 0;

        peldavan.shudder.viewModel.SearchVM viewModel = mViewModel;

        // 0x1f is all five flags; the inner masks decide which model reads run. Example:
        // dirtyFlags 0x4 skips the 0x19 block, so state is not re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is state, viewModel and invalidateAll; registering slot 0 moves the observer to
            // the current state LiveData, or drops it when the model is null.
            if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.state
                        state = ((viewModel != null) ? viewModel.state : null);
                        updateLiveDataRegistration(0, state);
                        // read ViewModel.state.getValue()
                        stateGetValue = (state != null) ? state.getValue() : null;

                        // Reference comparisons against the enum constants; a null state or null
                        // model leaves all four false, so every state-driven visibility below
                        // receives false.
                        booleanViewModelStateGetValueSearchStateNoItems = (stateGetValue) == (peldavan.shudder.state.search.SearchState.NoItems);
                        booleanViewModelStateGetValueSearchStateDefault = (stateGetValue) == (peldavan.shudder.state.search.SearchState.Default);
                        booleanViewModelStateGetValueSearchStateLoaded = (stateGetValue) == (peldavan.shudder.state.search.SearchState.Loaded);
                        booleanViewModelStateGetValueSearchStateLoading = (stateGetValue) == (peldavan.shudder.state.search.SearchState.Loading);
            }
            // Results and query are read together because the result-count text needs both; the
            // size falls back to 0 when the model, its LiveData or the list is null.
            if ((dirtyFlags & 0x1eL) != 0) {

                        // read viewModel.getSearchResults()
                        viewModelGetSearchResults = ((viewModel != null) ? viewModel.getSearchResults() : null);
                        // read viewModel.searchQuery
                        viewModelSearchQuery = ((viewModel != null) ? viewModel.searchQuery : null);
                        updateLiveDataRegistration(1, viewModelGetSearchResults);
                        updateLiveDataRegistration(2, viewModelSearchQuery);

                        // read ViewModel.searchResults.getValue()
                        viewModelSearchResultsGetValue = (viewModelGetSearchResults != null) ? viewModelGetSearchResults.getValue() : null;
                        // read ViewModel.searchQuery.getValue()
                        androidXDatabindingObservableVersionViewModelSearchQueryGetValue = (viewModelSearchQuery != null) ? viewModelSearchQuery.getValue() : null;

                        // read ViewModel.searchResults.getValue().size()
                        innerViewModelSearchResultsGetValueSize = (viewModelSearchResultsGetValue != null) ? viewModelSearchResultsGetValue.size() : 0;
            }
        }
        // Each visibility follows one state: gvSearch and mboundView6 with Loaded, hintNoResults
        // with NoItems, mboundView3 with Default and mboundView4 with Loading; since state holds
        // one value, only one of the four flags can be true.
        if ((dirtyFlags & 0x19L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.gvSearch, booleanViewModelStateGetValueSearchStateLoaded);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.hintNoResults, booleanViewModelStateGetValueSearchStateNoItems);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView3, booleanViewModelStateGetValueSearchStateDefault);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView4, booleanViewModelStateGetValueSearchStateLoading);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView6, booleanViewModelStateGetValueSearchStateLoaded);
        }
        // Skipped when only searchResults changed (0x2), since neither the hint nor textQuery
        // depends on the list.
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so an edit echoed back through searchQuery does not start the watcher loop again.
            peldavan.shudder.view.databinding.TextViewAdapter.bindSearchEmptyQuery(this.hintNoResults, androidXDatabindingObservableVersionViewModelSearchQueryGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuery, androidXDatabindingObservableVersionViewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: query "abc" with a 12-item list passes ("abc", 12); while the list is still
            // null the count passed is 0.
            peldavan.shudder.view.databinding.TextViewAdapter.bindSearchResultCount(this.mboundView6, androidXDatabindingObservableVersionViewModelSearchQueryGetValue, innerViewModelSearchResultsGetValueSize);
        }
        // Only the invalidateAll bit attaches the watcher, so it is installed once after
        // construction and not on each model or value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textQuery, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textQueryandroidTextAttrChanged);
        }
    }
    /**
     * Reads textQuery's current text and stores it in viewModel.searchQuery; with no model or a
     * null searchQuery the edit is dropped. setValue needs the main thread, where text watchers
     * are called.
     */
    private androidx.databinding.InverseBindingListener textQueryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.searchQuery
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textQuery);
            // viewModel.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            // viewModel
            peldavan.shudder.viewModel.SearchVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchQuery = viewModel.searchQuery;

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    viewModelSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.searchResults
        flag 2 (0x4L): viewModel.searchQuery
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): set by invalidateAll
    */
}
