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
}
