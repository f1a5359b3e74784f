/*
 * Runs each plugin through setup for a possibly absent user, tearing down first any plugin that
 * reports being set up, so calling initializePlugins again reinitializes each plugin in the order
 * given.
 */
package com.common.android.lib.util;

import peldavan.shudder.data.repo.api.models.user.User;

import java8.util.Optional;

public class LibraryConfigurator {

    public interface Plugin {
        boolean isSetUp();
        void setUp(Optional<User> user);
        void tearDown();
    }

    private final Plugin[] plugins;

    public LibraryConfigurator(Plugin... plugins) {
        this.plugins = plugins;
    }

    public void initializePlugins(Optional<User> user) {
        for (Plugin plugin : plugins) {
            if (plugin.isSetUp()) {
                plugin.tearDown();
            }
            plugin.setUp(user);
        }
    }
}
