/*
 * Fills the hooks of ConcurrencyLimitErrorActivityBase for a concurrency limit error screen, with
 * a block icon, a title string and a small cross as the button background, and no logo or
 * description. A button press runs the base handling and then closes the screen.
 */
package com.ixtedex.shudder.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.peldavan.android.common.ui.activities.ConcurrencyLimitErrorActivityBase

class ConcurrencyLimitErrorActivity : ConcurrencyLimitErrorActivityBase() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent {
            val intent = Intent(context, ConcurrencyLimitErrorActivity::class.java)
            // NEW_TASK lets a context that is not an Activity start this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    override fun getIconDrawable(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_block)
    }

    override fun getLogoDrawable(): Drawable? {
        return null
    }

    override fun getTitleString(): String {
        return getString(R.string.concurrency_limit_description)
    }

    override fun getDescriptionString(): String {
        // An empty description, so the title carries the whole message.
        return ""
    }

    override fun getButtonBg(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_cross_small)
    }

    /**
     * No channel is named, and the window keeps the theme's background.
     */
    override fun getChannelNameString(): String = ""

    override fun getBackground(): Drawable? = null

    override fun onButtonClick(view: View) {
        super.onButtonClick(view)

        // Runs after the base click handling and closes the error screen.
        finish()
    }
}
