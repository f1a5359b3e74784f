/*
 * Gives BlockingActivityBase the check-account title, button and description, the description
 * formatted with channelNameString; back press only finishes, skipping inherited handling.
 */
package com.peldavan.android.common.ui.activities

import com.peldavan.common.R

abstract class CheckAccountStatusActivityBase : BlockingActivityBase() {
    override fun getTitleString(): String {
        return getString(R.string.check_account_title)
    }

    override fun getDescriptionString(): String {
        return getString(
            R.string.check_account_description, channelNameString
        )
    }

    override fun getButtonName(): String {
        return getString(R.string.check_account_status)
    }

    override fun onBackPressed() {
        finish()
    }
}
