/*
 * Static setters that fill BaseFragment's two injected fields; both must run before onResume or
 * isTenInchTablet read them.
 */
package com.ixtedex.shudder.common.base;

import com.bellevik.errors.common.ErrorManager;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import dagger.MembersInjector;

public abstract class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
    public static void injectErrorManager(BaseFragment instance, ErrorManager errorManager) {
        instance.errorManager = errorManager;
    }

    public static void injectLayoutConfiguration(BaseFragment instance, ScreenLayout layoutConfiguration) {
        instance.layoutConfiguration = layoutConfiguration;
    }
}
