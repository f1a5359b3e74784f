package app.webview;

import androidx.webkit.internal.WebViewFeatureInternal;

public class FeatureChecker {

    private FeatureChecker() {}

    /**
     * Thin public entry point that delegates to WebViewFeatureInternal.
     */
    public static boolean isFeatureSupported(String feature) {
        return WebViewFeatureInternal.isSupported(feature);
    }
}
