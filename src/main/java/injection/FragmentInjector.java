package injection;

import androidx.fragment.app.Fragment;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;

import di.AppComponent;

/**
 * The graph a fragment injects itself from: its application's component.
 */
public final class FragmentInjector {
    private FragmentInjector() {
    }

    public static AppComponent from(Fragment fragment) {
        return ((BaseAmcApplication) fragment.requireContext().getApplicationContext()).getComponent();
    }
}
