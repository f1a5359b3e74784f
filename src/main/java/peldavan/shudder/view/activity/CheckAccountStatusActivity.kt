/*
 * Fills in the account-status screen from CheckAccountStatusActivityBase with this app's logo,
 * warning icon, name, button background and backdrop. It turns the inherited upgrade button into a
 * close button. onCreate adjusts the inherited description and upgradeBtn views only after
 * super.onCreate has run.
 */
package peldavan.shudder.view.activity

import peldavan.shudder.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.peldavan.android.common.ui.activities.CheckAccountStatusActivityBase

class CheckAccountStatusActivity : CheckAccountStatusActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast assumes the description's parent uses margin-capable layout params; any other
        // kind throws ClassCastException.
        with(description) {
            (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        }

        // Relabelled Close; its click handler below only finishes the activity.
        with(upgradeBtn) {
            setTextColor(resources.getColor(R.color.textColorDefault))
            setText(R.string.close)
        }

        with(description) {
            setText(R.string.check_account_status_description)
        }
    }

    override fun getLogoDrawable(): Drawable? = ContextCompat.getDrawable(this, R.mipmap.logo)

    override fun getIconDrawable(): Drawable? = ContextCompat.getDrawable(this, R.drawable.explanation_mark)

    override fun getChannelNameString(): String = getString(R.string.app_name)

    override fun getButtonBg(): Drawable? = ContextCompat.getDrawable(this, R.drawable.selector_rounded_button)

    override fun getBackground(): Drawable? = ContextCompat.getDrawable(this, R.drawable.bg_default)

    override fun onButtonClick(view: View) {
        finish()
    }

    /**
     * Setting the result here covers the button and any other path that calls finish.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, CheckAccountStatusActivity::class.java)
            // NEW_TASK lets callers start this from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

}
