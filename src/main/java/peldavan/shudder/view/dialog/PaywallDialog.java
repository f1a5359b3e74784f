/*
 * Shows a full-screen paywall notice whose OK and Back buttons both only dismiss it; the layout
 * comes from dialog_paywall.
 */
package peldavan.shudder.view.dialog;

import peldavan.shudder.R;
import peldavan.shudder.databinding.DialogPaywallBinding;

import butterknife.OnClick;

import com.lib.ui.base.BaseFullscreenDialog;

public class PaywallDialog extends BaseFullscreenDialog<DialogPaywallBinding> {

    @OnClick(R.id.btn_okay)
    protected void onOkayClick(){
        dismiss();
    }

    @OnClick(R.id.btn_back)
    protected void onBackClick(){
        dismiss();
    }

    @Override
    public int getResId() {
        return R.layout.dialog_paywall;
    }
}
