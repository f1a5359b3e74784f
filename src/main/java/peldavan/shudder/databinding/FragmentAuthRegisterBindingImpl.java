/*
 * Provides two-way binding of AuthVM's email and password ObservableFields to two text views.
 * Model changes reach onFieldChange through observable slots 0 and 1, set dirty bits and lead to
 * executeBindings, which pushes the strings into the views. The view-to-model direction runs
 * through text watchers installed on the invalidate pass, whose listeners write the current text
 * back into the same fields. Both directions meet in mDirtyFlags, which is guarded by this.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAuthRegisterBindingImpl extends FragmentAuthRegisterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The buttons have no binding expressions, so they are found by id into slots 3 and 4. The
    // root and the text views come through binding tags as slots 0 to 2.
    sViewsWithIds.put(R.id.button_back, 3);
    sViewsWithIds.put(R.id.button_continue, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener textEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.email.get()
          //         is viewModel.email.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textEmail);
          // mViewModel is read at call time, so a model set later still receives edits. With no
          // model or no field, the typed text is dropped.
          peldavan.shudder.viewModel.AuthVM viewModel = mViewModel;
          if (viewModel != null) {
              androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
              if (viewModelEmail != null) {
                  // Setting the field notifies this binding through slot 0, which sets 0x1 and
                  // rebinds. The push back does not loop, because TextViewBindingAdapter.setText
                  // returns early when the text is unchanged.
                  viewModelEmail.set(callbackArg_0);
              }
          }
      }
  };
  private androidx.databinding.InverseBindingListener textPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.password.get()
          //         is viewModel.password.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textPassword);
          peldavan.shudder.viewModel.AuthVM viewModel = mViewModel;
          if (viewModel != null) {
              androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
              if (viewModelPassword != null) {
                  // Same round trip as the email listener, through slot 1 and bit 0x2.
                  viewModelPassword.set(callbackArg_0);
              }
          }
      }
  };

  public FragmentAuthRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAuthRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: the email field and the password field.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textEmail.setTag(null);
    this.textPassword.setTag(null);
    setRootTag(root);
    // Bit 0x10 from invalidateAll passes every mask, so the first pass reads both fields and
    // installs both text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    if (11 == variableId) {
      // Id 11 unboxes the value, so passing null for it throws NullPointerException.
      setIsPasswordRequired((boolean) variable);
    }
    else if (27 == variableId) {
      setViewModel((peldavan.shudder.viewModel.AuthVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value for getIsPasswordRequired. It sets no dirty bit and requests no rebind.
   */
  public void setIsPasswordRequired(boolean IsPasswordRequired) {
    this.mIsPasswordRequired = IsPasswordRequired;
  }

  public void setViewModel(@Nullable peldavan.shudder.viewModel.AuthVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of both 0x19 and 0x1a, so a new model re-reads and re-registers both fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the whole-value change that ObservableField.set reports, marks the email
   * dirty.
   */
  private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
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
  private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
    java.lang.String viewModelPasswordGet = null;
    java.lang.String viewModelEmailGet = null;
    peldavan.shudder.viewModel.AuthVM viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

    // 0x1b covers email, password, viewModel and invalidate, but not 0x4.
    if ((dirtyFlags & 0x1bL) != 0) {


      // 0x19 = email (0x1) | viewModel (0x8) | invalidate (0x10).
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.email
          viewModelEmail = viewModel.getEmail();
        }
        // Re-registering with the current field, or with null, unhooks any field belonging to a
        // previous model.
        updateRegistration(0, viewModelEmail);


        if (viewModelEmail != null) {
          // read viewModel.email.get()
          viewModelEmailGet = viewModelEmail.get();
        }
      }
      // 0x1a = password (0x2) | viewModel (0x8) | invalidate (0x10).
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.password
          viewModelPassword = viewModel.getPassword();
        }
        updateRegistration(1, viewModelPassword);


        if (viewModelPassword != null) {
          // read viewModel.password.get()
          viewModelPasswordGet = viewModelPassword.get();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, viewModelEmailGet);
    }
    // Watchers are installed only on a full invalidate, so a model swap keeps the existing
    // listeners, which look up mViewModel on each change.
    if ((dirtyFlags & 0x10L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textEmailandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textPasswordandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassword, viewModelPasswordGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.email
      flag 1 (0x2L): viewModel.password
      flag 2 (0x4L): isPasswordRequired
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
