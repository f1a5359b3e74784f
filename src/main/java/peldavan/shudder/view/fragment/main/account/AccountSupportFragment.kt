/*
 * Support screen that reports a screen event each time it resumes. It closes itself on the first
 * key press: a key listener on the root layout pops the fragment back stack.
 */
package peldavan.shudder.view.fragment.main.account

import peldavan.shudder.App
import peldavan.shudder.R
import peldavan.shudder.databinding.FragmentAccountSupportBinding

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.events.screen.AccountSupportScreenEvent
import com.lib.ui.base.BaseFragment

class AccountSupportFragment : BaseFragment<FragmentAccountSupportBinding>(), View.OnKeyListener {

    @JvmField
    @BindView(R.id.root)
    var root: ConstraintLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the root view was not bound.
        root!!.setOnKeyListener(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen reports the event again. It goes
        // to one provider type and two services.
        App.getAnalyticManager().reportEvent(
                AccountSupportScreenEvent(),
                setOf(Analytic.Provider.Type.MPARTICLE),
                setOf(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)
        )
    }

    override fun getResId(): Int = R.layout.fragment_account_support

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down event pops the back stack. Returning true for every event, including
        // key-up, consumes all keys, so no other handler receives them.
        if (event.action == KeyEvent.ACTION_DOWN) {
            parentFragmentManager.popBackStack()
        }
        return true
    }
}
