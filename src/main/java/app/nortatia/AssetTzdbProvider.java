/*
 * Supplies the ThreeTen backport with time-zone rules read from an Android asset. When the library
 * invokes initializeProviders, the named asset is opened through the context's AssetManager,
 * parsed into a TzdbZoneRulesProvider and closed, and only after that is the provider registered
 * with ZoneRulesProvider.
 */
package app.nortatia;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

/**
 * An implementation of {@link ZoneRulesInitializer} that loads a TZDB
 * from the application's assets.
 */
final class AssetTzdbProvider extends ZoneRulesInitializer {

    private final Context context;
    private final String assetName;

    AssetTzdbProvider(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    protected void initializeProviders() {
        InputStream stream = null;
        TzdbZoneRulesProvider provider;
        try {
            AssetManager mgr = context.getAssets();
            stream = mgr.open(assetName);

            provider = new TzdbZoneRulesProvider(stream);
        } catch (IOException e) {
            // Any IOException, whether from opening or from parsing, is rethrown unchecked, so the
            // registration below is reached only with a fully parsed provider.
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignore) {
                }
            }
        }
        ZoneRulesProvider.registerProvider(provider);
    }
}
