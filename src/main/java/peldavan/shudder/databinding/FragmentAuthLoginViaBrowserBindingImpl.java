/*
 * Keeps the browser-login views in step with an AuthCodeVM. The network state drives the
 * visibility of the new-code button, a progress bar and the code text, and the device code's
 * string fills that text. Setters and LiveData callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes just
 * the views whose inputs changed. The two LiveData fields are observed through local field slots 0
 * and 1, which onFieldChange maps back to dirty bits.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAuthLoginViaBrowserBindingImpl extends FragmentAuthLoginViaBrowserBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // button_back has no binding expression, so it is located by id into slot 4. Slots 0 to 3 are
    // found through their binding tags.
    sViewsWithIds.put(R.id.button_back, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView3;

  public FragmentAuthLoginViaBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, three tagged views and the id-mapped back button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAuthLoginViaBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots, one for each observed LiveData.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // mapBindings has already used the binding tags to find these views, so the tags are cleared
    // here.
    this.buttonGetNewCode.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    this.textCode.setTag(null);
    setRootTag(root);
    // Forces a full first pass, because bit 0x8 alone satisfies every mask in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the invalidate bit already covers every section and
        // other pending bits would add nothing.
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
    // Id 27 is the same id passed to notifyPropertyChanged in setViewModel. Any other id is
    // reported as not set.
    if (27 == variableId) {
      setViewModel((peldavan.shudder.viewModel.AuthCodeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable peldavan.shudder.viewModel.AuthCodeVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is part of both 0xd and 0xe, so a new model re-reads both LiveData fields and
      // re-registers their observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNetworkState((androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.enums.NetworkState>) object, fieldId);
      case 1 :
        return onChangeViewModelCode((androidx.lifecycle.LiveData<com.peldavan.common.userauthapi.model.DeviceCodeResource>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, which a LiveData value change reports, marks the state dirty. Returning true
   * lets the base class schedule a rebind.
   */
  private boolean onChangeViewModelNetworkState(androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.enums.NetworkState> ViewModelNetworkState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelCode(androidx.lifecycle.LiveData<com.peldavan.common.userauthapi.model.DeviceCodeResource> ViewModelCode, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it under the lock means changes arriving during the pass
      // set fresh bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.enums.NetworkState> viewModelNetworkState = null;
    peldavan.shudder.data.repo.api.enums.NetworkState viewModelNetworkStateValue = null;
    boolean viewModelNetworkStateLoading = false;
    boolean viewModelNetworkStateNotLoading = false;
    boolean viewModelNetworkStateLoaded = false;
    peldavan.shudder.viewModel.AuthCodeVM viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.peldavan.common.userauthapi.model.DeviceCodeResource> viewModelCode = null;
    com.peldavan.common.userauthapi.model.DeviceCodeResource viewModelCodeValue = null;
    java.lang.String viewModelCodeCode = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd = networkState (0x1) | viewModel (0x4) | invalidate (0x8).
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.networkState
          viewModelNetworkState = viewModel.networkState;
        }
        // Registering even a null LiveData drops the observer on any previous one, so a swapped or
        // cleared model stops feeding this binding.
        updateLiveDataRegistration(0, viewModelNetworkState);


        if (viewModelNetworkState != null) {
          // read viewModel.networkState.getValue()
          viewModelNetworkStateValue = viewModelNetworkState.getValue();
        }
        // With no model or no value, all three compare against null: Loading false, NotLoading
        // true, Loaded false. With Loading the result is true, false, false, and with Loaded it is
        // false, true, true.
        viewModelNetworkStateLoading = viewModelNetworkStateValue == peldavan.shudder.data.repo.api.enums.NetworkState.Loading;
        viewModelNetworkStateNotLoading = viewModelNetworkStateValue != peldavan.shudder.data.repo.api.enums.NetworkState.Loading;
        viewModelNetworkStateLoaded = viewModelNetworkStateValue == peldavan.shudder.data.repo.api.enums.NetworkState.Loaded;
      }
      // 0xe = code (0x2) | viewModel (0x4) | invalidate (0x8).
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.code
          viewModelCode = viewModel.code;
        }
        updateLiveDataRegistration(1, viewModelCode);


        if (viewModelCode != null) {
          // read viewModel.code.getValue()
          viewModelCodeValue = viewModelCode.getValue();
        }
        // A missing resource leaves the text null, and setText then applies null as well.
        if (viewModelCodeValue != null) {
          // read viewModel.code.getValue().getCode()
          viewModelCodeCode = viewModelCodeValue.getCode();
        }
      }
    }
    // Each view section runs only for its own mask, so a code-only update (0x2) leaves visibility
    // untouched.
    if ((dirtyFlags & 0xdL) != 0) {

      peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolInvisible(this.buttonGetNewCode, viewModelNetworkStateNotLoading);
      peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolInvisible(this.mboundView3, viewModelNetworkStateLoading);
      peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolInvisible(this.textCode, viewModelNetworkStateLoaded);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCode, viewModelCodeCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.networkState
      flag 1 (0x2L): viewModel.code
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
