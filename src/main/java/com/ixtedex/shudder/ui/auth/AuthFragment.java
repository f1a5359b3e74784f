/*
 * Injects this login fragment's dependencies through the application component, using an
 * activity-scoped component built for the host activity, before the base fragment's attach logic
 * runs.
 */
package com.ixtedex.shudder.ui.auth;

import android.content.Context;

import activity.ActivityModule;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.ui.activity.LoginFragmentBase;

public class AuthFragment extends LoginFragmentBase {

    @Override
    public void onAttach(Context context) {
        ((BaseAmcApplication) context.getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(getActivity()))
                .injectAuthFragment(this);
        super.onAttach(context);
    }
}
