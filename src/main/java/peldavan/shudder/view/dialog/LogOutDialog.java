/*
 * Asks the user to confirm logging out: Cancel dismisses, while Log Out calls
 * AuthStateManager.logOut and does not dismiss the dialog itself.
 */
package peldavan.shudder.view.dialog;

import peldavan.shudder.R;
import peldavan.shudder.state.auth.AuthStateManager;

import butterknife.OnClick;

import com.lib.ui.base.BaseNoBindingFullscreenDialog;

public class LogOutDialog extends BaseNoBindingFullscreenDialog {

    @OnClick(R.id.btn_cancel)
    void onCancel() {
        dismiss();
    }

    @OnClick(R.id.btn_log_out)
    void onLogOut() {
        AuthStateManager.getInstance().logOut();
    }

    @Override
    public int getResId() {
        return R.layout.dialog_logout;
    }
}
