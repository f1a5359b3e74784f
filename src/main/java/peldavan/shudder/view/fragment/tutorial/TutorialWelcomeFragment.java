/*
 * First tutorial page: it makes the logo and welcome text visible and picks its button label from
 * the IS_SN build flag.
 */
package peldavan.shudder.view.fragment.tutorial;

import peldavan.shudder.BuildConfig;
import peldavan.shudder.R;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TutorialWelcomeFragment extends TutorialFragmentBase {
    @Override
    protected int getButtonLabelId() {
        // Uses start_watching when IS_SN is true, otherwise next_label.
        return BuildConfig.IS_SN ? R.string.start_watching : R.string.next_label;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The logo binding is optional, so it may be null here.
        if (logoImage != null) {
            logoImage.setVisibility(View.VISIBLE);
        }
        welcomeText.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getDescriptionId() {
        return R.string.tutorial_first_description;
    }
}
