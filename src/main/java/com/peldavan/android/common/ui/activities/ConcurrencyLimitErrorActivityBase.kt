/*
 * Supplies only the concurrency-limit button label; back press just finishes the activity.
 */
package com.peldavan.android.common.ui.activities

import com.peldavan.common.R

abstract class ConcurrencyLimitErrorActivityBase : BlockingActivityBase() {
    override fun getButtonName(): String {
        return getString(R.string.concurrency_limit_button)
    }

    override fun onBackPressed() {
        finish()
    }
}
