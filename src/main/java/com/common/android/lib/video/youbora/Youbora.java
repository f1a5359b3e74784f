/*
 * Lazily creates one shared Youbora ExoPlayer plugin, keeps it in a static field, and
 * Base64-encodes the logged-in user's alias for reporting. The first call to getInstance builds
 * the plugin with default Options, and every later call returns that same object. isCreated lets
 * callers check whether the plugin exists without creating it.
 */
package com.common.android.lib.video.youbora;

import android.util.Base64;

import com.common.android.lib.cache.AppCache;
import peldavan.shudder.data.repo.api.models.user.User;
import com.npaw.youbora.plugins.PluginExoplayer;
import com.npaw.youbora.youboralib.data.Options;

import java.io.UnsupportedEncodingException;

import javax.inject.Singleton;

@Singleton
public class Youbora {
    private static PluginExoplayer instance = null;

    private Youbora() {}

    public static PluginExoplayer getInstance() {
        if (instance == null) {
            instance = new PluginExoplayer(new Options());
        }

        return instance;
    }

    public static boolean isCreated() {
        return instance != null;
    }

    /**
     * Returns an empty string when no user is logged in or the alias is null. Otherwise it encodes
     * the alias's UTF-8 bytes, so "ab" becomes "YWI=" followed by the line break that
     * Base64.DEFAULT appends.
     */
    public static String getEncodedUsername(AppCache appCache) {
        String username = "";
        if (appCache.isUserLoggedIn()) {
            User user = appCache.getUser().get();
            if (user.getAlias() != null) {
                username = user.getAlias();
                byte[] data = {};
                try {
                    data = username.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                username = Base64.encodeToString(data, Base64.DEFAULT);
            }
        }

        return username;
    }
}
