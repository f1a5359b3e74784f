package app.webview;

import android.webkit.WebSettings;

import androidx.webkit.internal.WebSettingsAdapter;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

/**
 * Static-only helper; the private constructor blocks instantiation.
 */
public class DarkModeHelper {

    private DarkModeHelper(){}

    /**
     * Converts the settings on every call; nothing is cached here.
     */
    private static WebSettingsAdapter getProvider(WebSettings webSettings) {
        return WebViewGlueCommunicator.getCompatConverter().convertSettings(webSettings);
    }

    /**
     * Sets the force dark mode of the given WebSettings, through the framework where it supports it,
     * else through the WebView provider.
     *
     * @param webSettings The WebSettings instance to alter the dark mode of.
     * @param forceDarkMode The desired force dark mode.
     */
    public static void setForceDark(WebSettings webSettings, int forceDarkMode) {

        // The framework path is checked first, so the WebView provider is used only where the
        // framework lacks the feature.
        if (WebViewFeatureInternal.FORCE_DARK.isSupportedByFramework()) {
            webSettings.setForceDark(forceDarkMode);
        } else if (WebViewFeatureInternal.FORCE_DARK.isSupportedByWebView()) {
            getProvider(webSettings).setForceDark(forceDarkMode);
        } else {
            // Callers must check support beforehand, or catch this when neither path has the
            // feature.
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }

    /**
     * Sets the force dark strategy of the given WebSettings through the WebView provider.
     *
     * @param webSettings The WebSettings instance to alter the dark mode strategy of.
     * @param forceDarkStrategy The desired force dark strategy.
     */
    public static void setForceDarkStrategy(WebSettings webSettings, int forceDarkStrategy) {

        // There is no framework path here; only the WebView provider is consulted.
        if (WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
            getProvider(webSettings).setForceDarkStrategy(forceDarkStrategy);
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }
}
