/*
 * Static setters that each write one dependency straight into the matching package-visible field
 * of a RegisterActivity, with no checks or state of their own; a second call simply overwrites the
 * earlier value. Together they fill the five @Inject fields, whatever order they run in.
 */
package com.ixtedex.shudder.ui.auth;

import com.ixtedex.shudder.common.authentication.FacebookLoginHandler;
import com.ixtedex.shudder.common.authentication.LoginPresenter;
import com.ixtedex.shudder.common.module.util.EmailAdapter;
import com.ixtedex.shudder.common.module.util.validator.Validator;

import dagger.MembersInjector;

import app.analytics2.Analytics;

/**
 * Declared abstract and holds only static methods, so it isn't instantiated.
 */
public abstract class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {

    public static void injectTrackingManager(RegisterActivity instance, Analytics.AnalyticsTracker trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static void injectSignUpPresenter(RegisterActivity instance, LoginPresenter signUpPresenter) {
        instance.signUpPresenter = signUpPresenter;
    }

    public static void injectEmailAdapter(RegisterActivity instance, EmailAdapter emailAdapter) {
        instance.emailAdapter = emailAdapter;
    }

    public static void injectFacebookLoginHandler(RegisterActivity instance, FacebookLoginHandler facebookLoginHandler) {
        instance.facebookLoginHandler = facebookLoginHandler;
    }

    public static void injectValidator(RegisterActivity instance, Validator validator) {
        instance.validator = validator;
    }
}
