/*
 * Base for subscription purchasing: subclasses load plans and run and acknowledge purchases, while
 * this class holds the observable state (loading state, annual and monthly plans) and the purchase
 * fields that subclasses fill. Construction injects dependencies through the app component and
 * takes the app's error manager, so the App instance must already exist.
 */
package peldavan.shudder.subscription

import peldavan.shudder.App
import peldavan.shudder.data.repo.api.enums.NetworkState
import peldavan.shudder.data.repo.api.models.sku.Sku
import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bellevik.errors.common.ErrorManager
import com.bellevik.errors.common.models.AppError

abstract class PurchasingBaseService {

    val plansLoadingState = MutableLiveData<NetworkState>()
    val annualPlan = ObservableField<SubscriptionPlan?>()
    val monthlyPlan = ObservableField<SubscriptionPlan?>()

    protected var selectedPlan: SubscriptionPlan? = null
    protected var receiptId: String? = null
    protected var purchaseUserId: String? = null
    protected var sku: String? = null
    protected var skus: MutableList<Sku> = ArrayList()
    protected val errorManager: ErrorManager

    init {
        App.getInstance().appComponent.inject(this)

        errorManager = App.getInstance().errorManager
    }

    abstract fun loadSubscriptionData()
    abstract suspend fun purchase(activity: Activity, plan: SubscriptionPlan): PurchaseStatus
    /**
     * Subclasses without their own check inherit this default, which returns null instead of a
     * status.
     */
    open suspend fun queryUnAcknowledgedPurchase(): PurchaseStatus? {
        return null
    }

    open fun clearResources() {}

    abstract suspend fun acknowledgePurchase(purchaseStatus: PurchaseStatus.Successful): Boolean

    abstract fun hasTrialPeriod(plan: SubscriptionPlan): Boolean

    /**
     * An empty list is ignored, so the previously stored skus are kept rather than cleared.
     */
    open fun getProductData(skuList: List<Sku>) {
        if (skuList.isEmpty()) return
        skus = skuList.toMutableList()
    }

    protected fun reportPaymentError(appError: AppError) {
        errorManager.reportError(appError)
    }
}
