/*
 * Supplies the screen-specific parts of a forced-upgrade screen to ForceUpgradeActivityBase and
 * hands the upgrade flow to an UpgradeViewModel. onCreate obtains the view model. After that, a
 * button click starts the upgrade with this activity, and any activity result is forwarded to the
 * view model. The remaining overrides return a fixed channel name and the drawables for logo,
 * background and button.
 */
package com.ixtedex.shudder.ui.update;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.ixtedex.shudder.R;

import com.peldavan.android.common.ui.activities.ForceUpgradeActivityBase;

import viewmodels.UpgradeViewModel;

public class ForceUpgradeActivity extends ForceUpgradeActivityBase {

    protected UpgradeViewModel upgradeViewModel;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result reaches the view model only after the base class has seen it, so both get
        // every request code.
        upgradeViewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onButtonClick(@NonNull View view) {
        super.onButtonClick(view);
        upgradeViewModel.startUpgrade(this);
    }

    @Override
    public String getChannelNameString() {
        // Returns a fixed channel name string rather than a string resource.
        return "Sundance Now";
    }

    @Override
    public Drawable getLogoDrawable() {
        return ContextCompat.getDrawable(this, R.drawable.sundance_text_white);
    }

    @Override
    public Drawable getBackground() {
        return ContextCompat.getDrawable(this, R.drawable.sundance_bg_upgrade);
    }

    @Override
    public Drawable getButtonBg() {
        return ContextCompat.getDrawable(this, R.drawable.slate500_border_primary_ripple);
    }

    /**
     * No icon: the title image says it all.
     */
    @Override
    public Drawable getIconDrawable() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ViewModelProvider scoped to this activity returns the same UpgradeViewModel across
        // configuration changes. onActivityResult and onButtonClick dereference this field, so
        // they rely on this assignment having run.
        upgradeViewModel = new ViewModelProvider(this).get(UpgradeViewModel.class);
    }

}
