/*
 * Configures the shared billing plans screen for one monthly plan. It answers the base fragment's
 * questions about layout, SKU, titles and sign-up texts, and names MainActivity as the main
 * activity class. The monthly SKU and title also fill the annual slot. Dependencies are injected
 * in onAttach before the base class attaches.
 */
package app.billing.ui

import activity.ActivityModule
import android.content.Context
import com.ixtedex.R
import com.ixtedex.shudder.common.amc.BaseAmcApplication
import com.ixtedex.shudder.common.amc.ui.billing.BillingPlansFragment
import com.ixtedex.shudder.ui.MainActivity

    class DocClubPlansFragment: BillingPlansFragment() {

    /**
     * Left empty, so a refresh request changes nothing on this screen.
     */
    override fun refreshContent() {
    }

    override fun shouldSetTrialDate(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sundance_billing
    }

    override fun getMonthlyPlanSku(): String {
        return "sdn_docclub_monthly_premium_6.99"
    }

    /**
     * The brand offers its monthly plan alone, so it stands in the screen's annual slot too.
     */
    override fun getAnnualPlanSku(): String {
        return getMonthlyPlanSku()
    }

    override fun getMonthlyMembershipTitleText(): String {
        return getString(R.string.billing_monthly_membership)
    }

    /**
     * The annual title reuses the monthly title, which matches the annual SKU being the monthly
     * one.
     */
    override fun getAnnualMembershipTitleText(): String {
        return getMonthlyMembershipTitleText()
    }

    /**
     * Sign-up texts are returned as string resource ids, while the title getters return resolved
     * strings.
     */
    override fun getSignUpText(): Int {
        return R.string.billing_sign_up_trial
    }

    override fun getSignUpTextWithoutTrial(): Int {
        return R.string.billing_sign_up
    }

    override fun getMainActivityClass(): Class<*> {
        return MainActivity::class.java
    }

    override fun onAttach(context: Context) {
            // Injection runs before super.onAttach, so the injected members are already set when
            // the base class's attach logic runs. The cast throws ClassCastException if the
            // application is not a BaseAmcApplication.
            val appContext = context.applicationContext
            val activity = requireActivity()
                (appContext as BaseAmcApplication)
                    .getComponent()
                    .activityComponentFactory()
                    .create(ActivityModule(activity))
                    .inject(this)
            super.onAttach(context)
        }
}
