/*
 * Reuses the AdobePaywallFragment screen, hiding its logo image and back button once the view is
 * created.
 */
package peldavan.shudder.view.fragment.auth;

import android.os.Bundle;
import android.view.View;

public class ShudderTvAdobePaywallFragment extends AdobePaywallFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageLogo.setVisibility(View.GONE);
        buttonBack.setVisibility(View.GONE);
    }

}
