package viewmodel;

import android.app.Application;

import app.base.ProviderViewModel;

import auth.AuthContext;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;

/**
 * The activity's view model: the application and its account repository, kept across
 * configuration changes.
 */
public class ActivityViewModel extends ProviderViewModel {

    @Override
    public Application provideApplication() {
        return BaseAmcApplication.getInstance();
    }

    @Override
    public AuthContext createProvider() {
        return BaseAmcApplication.getInstance().getRepository();
    }
}
