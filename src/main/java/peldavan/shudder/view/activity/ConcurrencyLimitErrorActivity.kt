/*
 * Configures the concurrency-limit error screen from ConcurrencyLimitErrorActivityBase with the
 * logo, button background and backdrop. The icon is null and the channel name and description are
 * empty, so only the title carries the message. Pressing the button runs the base handler and then
 * closes the activity. createIntent builds a launch intent flagged NEW_TASK.
 */
package peldavan.shudder.view.activity

import peldavan.shudder.R
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.peldavan.android.common.ui.activities.ConcurrencyLimitErrorActivityBase

class ConcurrencyLimitErrorActivity : ConcurrencyLimitErrorActivityBase() {

    override fun getLogoDrawable(): Drawable? = ContextCompat.getDrawable(this, R.mipmap.logo)

    override fun getIconDrawable(): Drawable? = null

    override fun getChannelNameString(): String = ""

    override fun getButtonBg(): Drawable? = ContextCompat.getDrawable(this, R.drawable.selector_rounded_button)

    override fun getBackground(): Drawable? = ContextCompat.getDrawable(this, R.drawable.bg_default)

    override fun getTitleString(): String = getString(R.string.concurrency_limit_description)

    override fun getDescriptionString(): String = ""

    override fun onButtonClick(view: View) {
        // The base handling runs while the activity is still open, before finish.
        super.onButtonClick(view)
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, ConcurrencyLimitErrorActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }
}
