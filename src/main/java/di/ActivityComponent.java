/*
 * A Dagger subcomponent, created from an ActivityModule through its Factory, which the app graph
 * exposes. Each inject method fills the @Inject members of one activity or fragment class. It
 * draws on ActivityModule's bindings and on everything the parent graph provides. Dagger generates
 * the implementation.
 */
package di;

import activity.ActivityModule;
import app.billing.ui.DocClubPlansFragment;

import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.activity.ForgotPasswordActivity;
import com.ixtedex.shudder.ui.auth.AuthFragment;
import com.ixtedex.shudder.ui.auth.LoginActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivity;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragment;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentWarning;
import com.ixtedex.shudder.ui.billing.ShudderBillingActivity;
import com.ixtedex.shudder.ui.billing.SundanceBillingFragment;
import com.ixtedex.shudder.ui.launch.FirstTimeLaunchActivityV2;
import com.ixtedex.shudder.ui.launch.LaunchActivity;
import com.ixtedex.shudder.ui.player.ShudderVideoActivityV2;
import com.ixtedex.shudder.ui.settings.SettingsFragment;

import dagger.Subcomponent;

/**
 * The bindings of one activity (ActivityModule) on top of the application's.
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(LaunchActivity activity);

    void inject(FirstTimeLaunchActivityV2 activity);

    void inject(LoginActivity activity);

    void inject(MainActivity activity);

    void inject(ForgotPasswordActivity activity);

    /**
     * Dagger ignores the names of these methods. Only the single parameter type decides what is
     * injected, so the named variants work just like inject.
     */
    void injectRegisterActivity(RegisterActivity activity);

    void injectAuthFragment(AuthFragment fragment);

    void inject(ForgotPasswordFragment fragment);

    void inject(ForgotPasswordFragmentWarning fragment);

    void inject(SettingsFragment fragment);

    void inject(ShudderBillingActivity activity);

    void inject(ShudderVideoActivityV2 activity);

    void inject(SundanceBillingFragment fragment);

    void inject(DocClubPlansFragment fragment);

    /**
     * Dagger implements this factory. The module instance given to create is the only outside
     * input, and each call gives a new subcomponent with its own activity-level bindings.
     */
    @Subcomponent.Factory
    interface Factory {
        ActivityComponent create(ActivityModule activityModule);
    }
}
