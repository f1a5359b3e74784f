/*
 * Adapts PaywallFragment by hiding its logo, moving the top guideline up, and answering
 * back-button events by moving focus to the featured navigation item while the fragment is
 * visible.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.R;
import peldavan.shudder.data.event.BackButtonEvent;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.greenrobot.eventbus.Subscribe;

public class ShudderTvPaywallFragment extends PaywallFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getImageLogo().setVisibility(View.GONE);
        // The guideline is set to 10% of the parent's size; the params are set back on the view so
        // the change takes effect.
        ConstraintLayout.LayoutParams guideTopLayoutParams = (ConstraintLayout.LayoutParams) getGuideTop().getLayoutParams();
        guideTopLayoutParams.guidePercent  = 0.1f;
        getGuideTop().setLayoutParams(guideTopLayoutParams);
    }


    @Subscribe
    public void onBackButtonEvent(BackButtonEvent event) {
        // Skipped when the fragment is not visible, so a hidden instance does not take focus.
        if (isVisible()) {
            requireActivity().findViewById(R.id.nav_featured).requestFocus();
        }
    }


    @Override
    protected boolean receiveKeyEvent() {
        return true;
    }

}
