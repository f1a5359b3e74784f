package com.ixtedex.docclub.di;

import com.common.android.lib.billing.BillingHelper;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.premium.model.PremiumInformation;

import dagger.Provides;

import rx.Observable;
import rx.functions.Func1;

/**
 * overrides = true lets this binding replace a same-keyed binding from other modules. complete =
 * false because BillingHelper comes from elsewhere in the graph.
 */
@dagger.Module(
        complete = false,
        overrides = true,
        library = true
)
public class BootstrapModule {

    @Provides
    Func1<AppCache, Observable<AppCache>> provideDefaultBootstrap(final BillingHelper inAppBillingHelper) {

        return new Func1<AppCache, Observable<AppCache>>() {
            @Override
            public Observable<AppCache> call(AppCache appCache) {
                // bootstrap AppCache with premium content
                appCache.writePremiumInformation(PremiumInformation.getFullAccessInfo());

                // Checked after the write, so the Chromecast flag is set on the info just written
                // instead of being replaced by it.
                if(!appCache.isUserPremium())
                    appCache.getPremiumInfo().setChromecastAccess(false);

                return Observable.just(appCache);
            }
        };
    }
}
