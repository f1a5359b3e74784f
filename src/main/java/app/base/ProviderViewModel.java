package app.base;

import auth.AuthContext;

/**
 * createProvider runs after the base constructor, so getApplication already returns the
 * application.
 */
public abstract class ProviderViewModel extends ApplicationViewModel {

    public ProviderViewModel() {
        setProvider(createProvider());
    }

    private AuthContext provider;

    private void setProvider(AuthContext provider) {
        this.provider = provider;
    }

    public AuthContext getProvider() {
        return provider;
    }

    public abstract AuthContext createProvider();

    /**
     * Drops the subscriptions that subclasses keep; it runs when the view model is cleared.
     */
    public void clearDisposables() {
    }

    public void dispose() {
        clearDisposables();
    }

    @Override
    protected void onCleared() {
        dispose();
    }
}
