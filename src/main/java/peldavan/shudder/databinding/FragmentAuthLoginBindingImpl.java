/*
 * Binds the login layout's email and password text views both ways to the email and password
 * fields of an AuthVM. Setting the view model, or a change in either observed field, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * instance lock, re-reads only the affected fields, re-registers the observables and pushes the
 * strings into the views. In the other direction, text watchers installed on the first full bind
 * call the two inverse listeners, which write the views' text back into the same fields.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAuthLoginBindingImpl extends FragmentAuthLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here, each with its slot
        // in the bindings array. Slot 0 is the root, and slots 1 and 2 are left to the two text
        // views that carry expressions, which mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.keyboard, 4);
        sViewsWithIds.put(R.id.button_back, 5);
        sViewsWithIds.put(R.id.button_continue, 6);
        sViewsWithIds.put(R.id.button_forgot_password, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textEmail);
            peldavan.shudder.viewModel.AuthVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Password counterpart of the email listener: it copies the password view's text into
     * viewModel.password and does nothing when the view model or field is null.
     */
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
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 8-slot array: the root, the two bound text
     * views and the five id-only views. The private constructor then unpacks that array.
     */
    public FragmentAuthLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable fields this binding can watch. Local field 0
        // is viewModel.email and 1 is viewModel.password, the same ids that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.lib.widget.keyboard.Keyboard) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags only served to locate these views in mapBindings, so they are cleared
        // once the views are held.
        this.mboundView0.setTag(null);
        this.textEmail.setTag(null);
        this.textPassword.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 belongs to no variable and is set only here. It falls inside both read masks
        // (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8), so a full invalidate re-reads both fields. It is
        // also the only bit that installs the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still set; only executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 27 is accepted. Any other id returns false so the caller knows nothing
        // was stored, and a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.AuthVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable peldavan.shudder.viewModel.AuthVM ViewModel) {
        // Bit 0x4 lies in both 0xd and 0xe, so a new view model refreshes both texts and moves
        // both registrations to the new model's fields. A null model leaves both views with null
        // text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateRegistration onto its handler. A true result
        // means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only fieldId 0, which signals a change of the whole observable value, marks the email
        // bit; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule for the password field, marking bit 0x2.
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
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // bind therefore sets fresh bits for the next pass instead of being wiped.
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

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is 0x1 (email) | 0x4 (view model) | 0x8 (invalidate). For example,
            // dirty = 0x2 after a password edit gives 0x2 & 0xd = 0, so the email view is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Registration runs even when the field is null: it moves the listener from
                    // the previously watched field to the current one, or drops it.
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // The mask 0xe is 0x2 (password) | 0x4 | 0x8, so an email-only change (0x1) skips this
            // block.
            if ((dirtyFlags & 0xeL) != 0) {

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
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, viewModelEmailGet);
        }
        // Gated on the invalidate bit alone, so the watchers are attached when the binding is
        // first created or fully invalidated, not on every field change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassword, viewModelPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
