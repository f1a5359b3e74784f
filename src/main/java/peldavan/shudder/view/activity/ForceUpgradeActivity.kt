/*
 * Fills in the forced-upgrade screen from ForceUpgradeActivityBase with this app's artwork and
 * name, and hands the update flow to a ForceUpgradeVM. The view model is stored in a lateinit
 * field set in onCreate, so onButtonClick and onActivityResult rely on onCreate having run first.
 * A button press asks the view model to start the update with this activity. Any activity result
 * is then forwarded to the same view model.
 */
package peldavan.shudder.view.activity

import peldavan.shudder.R
import peldavan.shudder.viewModel.ForceUpgradeVM
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.peldavan.android.common.ui.activities.ForceUpgradeActivityBase

class ForceUpgradeActivity : ForceUpgradeActivityBase() {

    protected lateinit var forceUpdateVM: ForceUpgradeVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders scopes the instance to this activity, so it survives configuration
        // changes such as rotation.
        forceUpdateVM = ViewModelProviders.of(this).get(ForceUpgradeVM::class.java)

        with(description) {
            (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        }

        with(upgradeBtn) {
            setTextColor(resources.getColor(R.color.textColorDefault))
        }
    }

    override fun getLogoDrawable(): Drawable? = ContextCompat.getDrawable(this, R.mipmap.logo)

    override fun getIconDrawable(): Drawable? = ContextCompat.getDrawable(this, R.drawable.explanation_mark)

    override fun getChannelNameString(): String = getString(R.string.app_name)

    override fun getButtonBg(): Drawable? = ContextCompat.getDrawable(this, R.drawable.selector_rounded_button)

    override fun getBackground(): Drawable? = ContextCompat.getDrawable(this, R.drawable.bg_default)

    override fun onButtonClick(view: View) {
        super.onButtonClick(view)
        forceUpdateVM.forceAppUpdate(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        forceUpdateVM.onActivityResult(requestCode, resultCode, data)
    }
}
