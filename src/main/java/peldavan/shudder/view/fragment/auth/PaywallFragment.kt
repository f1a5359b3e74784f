/*
 * Changes the plan-choice screen into a paywall. After the parent sets up its view, this fragment
 * overrides the title, fills the legal text for the annual plan with a value of 0, and restyles
 * the footer disclaimer while hiding it.
 */
package peldavan.shudder.view.fragment.auth

import peldavan.shudder.R
import peldavan.shudder.subscription.SubscriptionPlan

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View

open class PaywallFragment : ChoosePlanFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitle(0)
        updateLegalText(SubscriptionPlan.ANNUAL, 0)
        updateFooterDisclaimer()
    }

    override fun updateTitle(seconds: Int) {
        // A value of 0 selects the no-trial title, and any other value, e.g. 7, selects the
        // standard paywall title.
        if (seconds == 0) {
            titleTV.setText(R.string.title_choose_plan_paywall_without_trial)
        } else {
            titleTV.setText(R.string.title_choose_plan_paywall)
        }
        titleTV.setTypeface(null, Typeface.NORMAL)
        titleTV.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    protected fun updateFooterDisclaimer() {
        // INVISIBLE hides the disclaimer but keeps its layout space. The size and typeface are
        // still set on the hidden view.
        requireBinding().footerDisclaimer.visibility = (View.INVISIBLE)
        requireBinding().footerDisclaimer.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_text_size_14))
        requireBinding().footerDisclaimer.setTypeface(null, Typeface.NORMAL)
    }
}
