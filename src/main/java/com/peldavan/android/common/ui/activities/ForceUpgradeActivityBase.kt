/*
 * Supplies the update-required title, the upgrade button and a description formatted with
 * channelNameString; back press keeps the inherited behaviour.
 */
package com.peldavan.android.common.ui.activities

import com.peldavan.common.R

abstract class ForceUpgradeActivityBase : BlockingActivityBase() {
    override fun getTitleString(): String {
        return getString(R.string.update_required_title)
    }

    override fun getDescriptionString(): String {
        return getString(
            R.string.update_required_description, channelNameString
        )
    }

    override fun getButtonName(): String {
        return getString(R.string.upgrade)
    }
}
