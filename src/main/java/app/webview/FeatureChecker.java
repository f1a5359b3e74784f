package app.webview;

import app.webview.internal.WebFeature;

public class FeatureChecker {

    private FeatureChecker() {}

    /**
     * Thin public entry point that delegates to WebFeature.
     */
    public static boolean isFeatureSupported(String feature) {
        return WebFeature.isSupported(feature);
    }
}
