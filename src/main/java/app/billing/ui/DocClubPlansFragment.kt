package app.billing.ui

import activity.ActivityModule
import android.content.Context
import android.view.View
import com.ixtedex.shudder.common.amc.BaseAmcApplication
import com.ixtedex.shudder.common.amc.ui.billing.BillingPlansFragment

    class DocClubPlansFragment: BillingPlansFragment() {

    /**
     * INVISIBLE rather than GONE keeps the space of the hidden annual views, so the monthly plan
     * stays where it is.
     */
    override fun showMonthlyPlanOnly() {
        monthlyPlanView().visibility = View.VISIBLE
        annualPlanView().visibility = View.INVISIBLE
        planDividerView().visibility = View.INVISIBLE
        annualPriceView().visibility = View.INVISIBLE
        annualTitleView().visibility = View.INVISIBLE
    }

    /**
     * The value is returned unchanged.
     */
    override fun getPlacementId(): String {
        return "mg9wjcov.5ir4"
    }

    /**
     * The SKU this screen offers for purchase.
     */
    override fun getSkuName(): String {
        return "sdn_docclub_monthly_premium_6.99"
    }

    /**
     * Throws if the application is not a BaseAmcApplication.
     */
    override fun onAttach(context: Context) {
            val appContext = context.applicationContext
            val activity = requireActivity()
                (appContext as BaseAmcApplication)
                    .getComponent()
                    .activityComponentBuilder()
                    .activityModule(ActivityModule(activity))
                    .build()
                    .fragmentComponent()
                    .inject(this)
            // Injection runs first so injected members are set before the base class's attach
            // logic runs.
            super.onAttach(context)
        }
}
