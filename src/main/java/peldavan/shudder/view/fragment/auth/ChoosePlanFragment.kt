/*
 * Shows the subscription plan chooser: annual and monthly plan holders whose focus rewrites the
 * title, legal text and price disclaimers, and whose clicks log an analytics event and pass the
 * choice to the activity-scoped AuthVM. onCreateView must put the view model on the binding first,
 * because the authVM getter fails until it is set. onViewCreated fills the texts with a
 * placeholder trial value, starts loading subscription data and plans, and adds a layout listener
 * that focuses the annual plan once plans have loaded. Purchase failures come back through
 * purchaseStatus and are shown as toasts.
 */
package peldavan.shudder.view.fragment.auth

import peldavan.shudder.App
import peldavan.shudder.BuildConfig
import peldavan.shudder.R
import peldavan.shudder.analytics.enums.MembershipPlan
import peldavan.shudder.data.repo.api.enums.NetworkState
import peldavan.shudder.databinding.FragmentAuthChoosePlanBinding
import peldavan.shudder.subscription.SubscriptionPlan
import peldavan.shudder.utils.AppState
import peldavan.shudder.viewModel.AuthVM
import peldavan.shudder.viewModel.PurchasingError

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProviders

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.events.UpdateMembershipPlanEvent
import com.lib.ui.base.BaseFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.Unit

import timber.log.Timber

open class ChoosePlanFragment : BaseFragment<FragmentAuthChoosePlanBinding>() {

    private val analyticManager: Analytic.Manager = App.getAnalyticManager()

    companion object {
        // Trial length in seconds that means the plan has no trial; it selects the without-trial
        // title, legal text and disclaimers.
        const val NO_TRIAL = 0

        // Sentinel used before any plan has focus; updateTitle turns it into a placeholder title
        // instead of a date.
        private const val DEFAULT_TRIAL_DURATION = -1

        // Chosen in updateTitle by the current country code: US and Canada get month-first, all
        // others day-first.
        private const val EU_DATE_FORMAT = "dd/MM/yy"
        private const val US_CA_DATE_FORMAT = "MM/dd/yy"
    }

    /**
     * These getters search the binding's root on every read; the !! throws if the id is missing,
     * so read them only while the view exists.
     */
    protected val titleTV: TextView
        get() = requireBinding().root.findViewById<TextView>(R.id.text_title)!!

    protected val holderAnnualPlan: View
        get() = requireBinding().root.findViewById<View>(R.id.plan_annual)!!

    protected val holderMonthlyPlan: View
        get() = requireBinding().root.findViewById<View>(R.id.plan_monthly)!!

    protected val imageLogo: ImageView
        get() = requireBinding().root.findViewById<ImageView>(R.id.image_logo)!!

    protected val guideTop: Guideline
        get() = requireBinding().root.findViewById<Guideline>(R.id.guide_top)!!

    /**
     * Throws until onCreateView has assigned the view model to the binding.
     */
    private val authVM: AuthVM
        get() = requireBinding().viewModel!!

    @LayoutRes
    override fun getResId(): Int = R.layout.fragment_auth_choose_plan

    // Focuses the annual plan once the plans are loaded and laid out, then stops listening.
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Both checks are needed because layout passes can run before the plans arrive; the
            // listener keeps firing each pass until they do.
            if (holderAnnualPlan.visibility == View.VISIBLE &&
                binding?.viewModel?.getPlansLoadingState()?.value == NetworkState.Loaded
            ) {
                holderAnnualPlan.requestFocus()
                holderAnnualPlan.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to the activity, so plan state and selection are shared with the activity's other
        // users of AuthVM and outlive this fragment's view.
        requireBinding().viewModel = ViewModelProviders.of(requireActivity())[AuthVM::class.java]

        authVM.prepForLoading()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // post defers the focus request until the view has been attached and laid out.
        moveFocusToSelectedPlan()
        authVM.launchRetryCheckOutRequestIfCached()
    }

    private fun moveFocusToSelectedPlan() {
        // With no selected plan nothing is focused here, leaving the layout listener to focus the
        // annual plan.
        when (requireBinding().viewModel?.selectedPlan) {
            SubscriptionPlan.ANNUAL -> holderAnnualPlan.post { holderAnnualPlan.requestFocus() }
            SubscriptionPlan.MONTHLY -> holderMonthlyPlan.post { holderMonthlyPlan.requestFocus() }
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!BuildConfig.IS_SN) {
            requireActivity().findViewById<View>(R.id.root)?.run {
                background = requireActivity().getDrawable(R.drawable.bg_wallpaper)
            }
        }
        // DEFAULT_TRIAL_DURATION is -1, not NO_TRIAL, so the title gets the placeholder while
        // legal text and disclaimers pick their free-trial strings.
        updateTitle(DEFAULT_TRIAL_DURATION)
        updateLegalText(SubscriptionPlan.ANNUAL, DEFAULT_TRIAL_DURATION)
        updatePlansDisclaimer(DEFAULT_TRIAL_DURATION)

        // Focus, not clicks, drives the texts, so moving between plans updates them before
        // anything is bought.
        holderAnnualPlan.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean -> onPlanFocused(v, hasFocus) }
        holderMonthlyPlan.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean -> onPlanFocused(v, hasFocus) }

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        authVM.purchaseStatus
            .observe(viewLifecycleOwner, ::onPurchaseStatusChanged)

        authVM.loadSubscriptionData()
        authVM.loadSubscriptionPlans()

        holderMonthlyPlan.setOnClickListener { onMonthlyPlanSelected() }
        holderAnnualPlan.setOnClickListener { onAnnualPlanSelected() }

        holderAnnualPlan.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Needed when plans never finished loading, because the listener only removes itself after
        // a successful focus.
        holderAnnualPlan.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun onPlanFocused(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            return
        }

        val plan: SubscriptionPlan? = when {
            v.id == R.id.plan_annual -> SubscriptionPlan.ANNUAL
            v.id == R.id.plan_monthly -> SubscriptionPlan.MONTHLY
            else -> null
        }

        // A plan without sku data leaves the texts as they were.
        if (plan?.sku != null) {
            // A trial is shown only when both plans report one; if only the annual plan has a
            // 604800-second trial, both plans get NO_TRIAL and the without-trial texts.
            val trialInSeconds =
                if (authVM.hasTrialPeriod(SubscriptionPlan.ANNUAL) && authVM.hasTrialPeriod(
                        SubscriptionPlan.MONTHLY
                    )
                ) {
                    plan.sku!!.trialSeconds
                } else NO_TRIAL

            updateTitle(trialInSeconds)
            updateLegalText(plan, trialInSeconds)
            updatePlansDisclaimer(trialInSeconds)
        }
    }

    /**
     * Picks the free-trial or plain legal string from the trial length and fills in the app name
     * and store-settings text.
     */
    protected fun updateLegalText(plan: SubscriptionPlan, trialInSeconds: Int) {
        requireBinding().legalText
        .text = Html.fromHtml(
            getString(
                if (trialInSeconds != NO_TRIAL) R.string.paywall_legal_text_free_trial else R.string.paywall_legal_text,
                getString(R.string.app_name),
                getString(R.string.app_market_settings)
            )
        )
    }

    protected open fun updateTitle(trialInSeconds: Int) {
        when {
            // The placeholder case formats the title with "//" where a date would go.
            trialInSeconds == DEFAULT_TRIAL_DURATION ->
                titleTV.text = String.format(
                getString(R.string.title_choose_plan),
                "//"
            )
            // Trial end is now plus the trial seconds: a 259200-second trial with country "us"
            // matches case-insensitively and prints the date three days ahead as MM/dd/yy; "GB"
            // gives dd/MM/yy.
            trialInSeconds != NO_TRIAL -> {
                val countryCode = authVM.currentCountryCode
                val trialEndsCalendar = Calendar.getInstance()
                trialEndsCalendar.add(Calendar.SECOND, trialInSeconds)

                titleTV.text = String.format(
                    getString(R.string.title_choose_plan),
                    SimpleDateFormat(
                        if (countryCode.equals(Locale.US.country, true) ||
                            countryCode.equals(Locale.CANADA.country, true)
                        ) US_CA_DATE_FORMAT else EU_DATE_FORMAT,
                        Locale.getDefault()
                    ).format(trialEndsCalendar.timeInMillis)
                )
            }
            else -> titleTV.text = getText(R.string.title_choose_plan_without_trial)
        }
    }

    /**
     * Until a plan has loaded its price is an empty string in the disclaimer.
     */
    private fun updatePlansDisclaimer(trialInSeconds: Int) {
        requireBinding().monthlyPriceDisclaimer =
            getString(
                if (trialInSeconds == NO_TRIAL)
                    R.string.disclaimer_plan_price_monthly_without_trial
                else R.string.disclaimer_plan_price_monthly,
                if (authVM.monthlyPlan.get() != null)
                    authVM.monthlyPlan.get()!!.stringPriceForPeriod else ""
            )

        requireBinding().annualPriceDisclaimer =
            getString(
                if (trialInSeconds == NO_TRIAL)
                    R.string.disclaimer_plan_price_annual_without_trial
                else R.string.disclaimer_plan_price_annual,
                if (authVM.annualPlan.get() != null)
                    authVM.annualPlan.get()!!.stringPriceForPeriod else ""
            )
    }

    /**
     * Reports the plan change to the MPARTICLE provider for both services before asking the view
     * model to start the purchase.
     */
    fun onMonthlyPlanSelected() {
        analyticManager.reportEvent(
            UpdateMembershipPlanEvent(MembershipPlan.MONTHLY.toString()),
            listOf(Analytic.Provider.Type.MPARTICLE),
            listOf(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)
        )
        authVM.selectPlan(requireActivity(), SubscriptionPlan.MONTHLY)
    }

    fun onAnnualPlanSelected() {
        analyticManager.reportEvent(
            UpdateMembershipPlanEvent(MembershipPlan.ANNUAL.toString()),
            listOf(Analytic.Provider.Type.MPARTICLE),
            listOf(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)
        )
        authVM.selectPlan(requireActivity(), SubscriptionPlan.ANNUAL)
    }

    private fun onPurchaseStatusChanged(state: AppState<Unit, PurchasingError>) {
        Timber.d("onPurchaseStatusChanged state = %s", state)
        // Only errors lead to action; other states are just logged.
        if (state is AppState.Error)
            handlePurchaseError(state.error)
    }

    private fun handlePurchaseError(error: PurchasingError) {
        when (error) {
            // An already-owned item gets its own message; every other error gets the generic
            // purchase failure toast.
            PurchasingError.ITEM_ALREADY_OWNED ->
                App.showToast(R.string.message_error_purchase_already_owned)
            else -> App.showToast(R.string.message_error_failed_purchase_product)
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the progress bar so it is not still showing when the fragment comes back.
        requireBinding().progressBar.visibility = View.GONE
    }
}
