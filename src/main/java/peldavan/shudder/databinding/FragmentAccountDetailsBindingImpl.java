/*
 * Binds an AccountVm to the account details layout. setViewModel records the model and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings runs after requestRebind, snapshots and
 * clears those bits, and then writes text. From the model's User it puts the alias, or a default
 * username string when the alias is null or empty, into one text view and the email into another.
 * onFieldChange always returns false, so changes inside the model show only after another
 * setViewModel or invalidateAll.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.viewModel.AccountVm;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentAccountDetailsBindingImpl extends FragmentAccountDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 16 of the array mapBindings fills; slots 0 to 2 hold the root
     * and the two text views with bound expressions, found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guide_top, 3);
        sViewsWithIds.put(R.id.guide_start, 4);
        sViewsWithIds.put(R.id.guide_second_column, 5);
        sViewsWithIds.put(R.id.account_details_txt, 6);
        sViewsWithIds.put(R.id.account_username_txt, 7);
        sViewsWithIds.put(R.id.account_email_txt, 8);
        sViewsWithIds.put(R.id.account_subscription_txt, 9);
        sViewsWithIds.put(R.id.subscription, 10);
        sViewsWithIds.put(R.id.account_status_txt, 11);
        sViewsWithIds.put(R.id.status, 12);
        sViewsWithIds.put(R.id.subscription_inactive_label, 13);
        sViewsWithIds.put(R.id.billing_information_label, 14);
        sViewsWithIds.put(R.id.billing_information_value, 15);
        sViewsWithIds.put(R.id.manage_subscriptions, 16);
    }
    /**
     * Username text; not exposed and written only in executeBindings.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Email text; not exposed and written only in executeBindings.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2, so
     * hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order; for example
        // accountEmailTxt comes from slot 8 and root from slot 0.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[15], (Guideline) bindings[5], (Guideline) bindings[4], (Guideline) bindings[3], (TextView) bindings[16], (ConstraintLayout) bindings[0], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[13]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Binding tags are cleared once the views are mapped, and setRootTag then associates the
        // root view with this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 27 is applied; any other id returns false without changing state.
        if (27 == variableId) {
            setViewModel((AccountVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a new model; executeBindings treats it the same as 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 27 are notified before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setViewModel arriving during a
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountVm viewModel = this.mViewModel;
        String email = null;
        String alias = null;
        boolean hasAlias = false;

        // Either bit 0x1 or 0x2 triggers a reread of the User; a null model or null User leaves
        // both email and alias null.
        if ((dirtyFlags & 0x3L) != 0) {
            User user = viewModel != null ? viewModel.getUser() : null;
            if (user != null) {
                email = user.getEmail();
                alias = user.getAlias();
            }
            hasAlias = alias != null;
            // Bit 0x20 records a non-null alias and 0x10 a null one; only 0x20 lets the length
            // check below run.
            if (hasAlias) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // Example: alias "" sets 0x20 but has length 0, giving false; alias null never reaches the
        // length check. Both cases show the default name.
        boolean aliasNotEmpty = (dirtyFlags & 0x20L) != 0 && (alias != null ? alias.length() : 0) > 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean showAlias = hasAlias && aliasNotEmpty;
            dirtyFlags |= showAlias ? 0x8L : 0x4L;

            // fall back to the default username when the alias is missing or empty
            String accountUsernameUi = showAlias ? alias : mboundView1.getResources().getString(R.string.account_username_default);

            // Both texts are written only when bit 0x1 or 0x2 was set, so a pass with neither
            // leaves the views unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, accountUsernameUi);
            TextViewBindingAdapter.setText(this.mboundView2, email);
        }
    }
}
