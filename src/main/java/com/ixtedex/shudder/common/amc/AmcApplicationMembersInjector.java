/*
 * Static setters that write each dependency straight into the matching package-private field of a
 * BaseAmcApplication, which is why those fields have no access modifier and this class sits in the
 * same package.
 */
package com.ixtedex.shudder.common.amc;

import app.errors.ErrorManager;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.MembersInjector;

import app.deeplink.NetworkMonitor;

public abstract class AmcApplicationMembersInjector implements MembersInjector<BaseAmcApplication> {

    public static void injectNetworkMonitor(BaseAmcApplication instance, NetworkMonitor networkMonitor) {
        instance.networkMonitor = networkMonitor;
    }

    public static void injectErrorManager(BaseAmcApplication instance, ErrorManager errorManager) {
        instance.errorManager = errorManager;
    }

    public static void injectBus(BaseAmcApplication instance, Bus bus) {
        instance.bus = bus;
    }

    /**
     * Stores the Lazy wrapper itself, so the AccountRepository is only built when getRepository or
     * onCreate first calls get().
     */
    public static void injectRepositoryProvider(BaseAmcApplication instance, Lazy<AccountRepository> repositoryProvider) {
        instance.repositoryProvider = repositoryProvider;
    }

    public static void injectPreferences(BaseAmcApplication instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
