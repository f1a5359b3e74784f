/*
 * Fills three text views on the support screen with legal-link strings that are formatted once
 * from resources. No variables or observed fields exist, so the only dirty bit is the one set by
 * invalidateAll. Construction looks up the views, clears their lookup tags and invalidates
 * everything. The following executeBindings pass formats each string and sets it on its view.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountSupportBindingImpl extends FragmentAccountSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline is the only view found by id, placed in slot 4; slots 0 to 3 come from
        // tagged views.
        sViewsWithIds.put(R.id.guide_top, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView cookiesText;
    @NonNull
    private final android.widget.TextView privacyText;
    @NonNull
    private final android.widget.TextView termsText;

    public FragmentAccountSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the three text views and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero local fields means no observable is ever registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Slots 1 to 3 hold the privacy, cookies and terms texts; their lookup tags are cleared
        // once the views are held in fields.
        this.privacyText = (android.widget.TextView) bindings[1];
        this.privacyText.setTag(null);
        this.cookiesText = (android.widget.TextView) bindings[2];
        this.cookiesText.setTag(null);
        this.termsText = (android.widget.TextView) bindings[3];
        this.termsText.setTag(null);
        // root here is the layout field from the parent class, not the constructor parameter,
        // which goes to setRootTag below.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for every expression; it is set again only by
                // invalidateAll.
                mDirtyFlags = 0x1L;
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
        // The binding declares no variables, so the id and the value are ignored and true is
        // returned for any input.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every field change reports that nothing
        // needs rebinding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; after the first pass they stay zero until
        // invalidateAll is called again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String privacyTextAndroidStringAccountSupportPrivacyAndroidStringLegalUrlPrivacy = null;
        java.lang.String cookiesTextAndroidStringAccountSupportCookiesAndroidStringLegalUrlCookies = null;
        java.lang.String termsTextAndroidStringAccountSupportTermsAndroidStringLegalUrlTerms = null;

        // Each text is a format string from resources with a URL string as its argument, and each
        // pair is read through the target view's own Resources.
        if ((dirtyFlags & 0x1L) != 0) {

                    // read @string/account_support_privacy
                    privacyTextAndroidStringAccountSupportPrivacyAndroidStringLegalUrlPrivacy = String.format(privacyText.getResources().getString(R.string.account_support_privacy), privacyText.getResources().getString(R.string.legal_url_privacy));
                    // read @string/account_support_cookies
                    cookiesTextAndroidStringAccountSupportCookiesAndroidStringLegalUrlCookies = String.format(cookiesText.getResources().getString(R.string.account_support_cookies), cookiesText.getResources().getString(R.string.legal_url_cookies));
                    // read @string/account_support_terms
                    termsTextAndroidStringAccountSupportTermsAndroidStringLegalUrlTerms = String.format(termsText.getResources().getString(R.string.account_support_terms), termsText.getResources().getString(R.string.legal_url_terms));
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Setting the text happens only after all three strings are built, and each is set
            // only when flag 0x1 was present in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookiesText, cookiesTextAndroidStringAccountSupportCookiesAndroidStringLegalUrlCookies);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyText, privacyTextAndroidStringAccountSupportPrivacyAndroidStringLegalUrlPrivacy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, termsTextAndroidStringAccountSupportTermsAndroidStringLegalUrlTerms);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
