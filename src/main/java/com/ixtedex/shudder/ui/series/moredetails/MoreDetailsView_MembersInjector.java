/*
 * Static setters the dependency component uses to fill MoreDetailsView's injected fields, each
 * writing one package-visible field directly. They take effect when the view's constructor calls
 * inject(this).
 */
package com.ixtedex.shudder.ui.series.moredetails;

import android.graphics.Typeface;

import dagger.MembersInjector;

import analytics.AppConfig;

public abstract class MoreDetailsView_MembersInjector implements MembersInjector<MoreDetailsView> {
    public static void injectAppConfig(MoreDetailsView instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectDefaultTypeface(MoreDetailsView instance, Typeface defaultTypeface) {
        instance.defaultTypeface = defaultTypeface;
    }

    public static void injectShudderTypeface(MoreDetailsView instance, Typeface shudderTypeface) {
        instance.shudderTypeface = shudderTypeface;
    }
}
