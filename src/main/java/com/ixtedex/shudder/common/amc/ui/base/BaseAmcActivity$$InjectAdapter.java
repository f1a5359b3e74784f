/*
 * Wires Dagger's object graph to BaseAmcActivity. attach asks the Linker for one binding per
 * injected field, plus the members binding of BaseCastingActivity. getDependencies reports those
 * bindings so the graph can validate them. injectMembers copies each binding's current value into
 * the matching activity field and then passes the same object to the supertype binding. attach
 * must run before get or injectMembers, because every Binding field stays null until then.
 */
package com.ixtedex.shudder.common.amc.ui.base;

import android.content.SharedPreferences;

import com.bellevik.core.analytic.Analytic;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.data.analytics.AppboyHelper;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity;
import com.ixtedex.shudder.common.authentication.AuthenticationClient;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.common.penthera.PentheraManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * This class is the middleman between the various components (like our {@link #bus} or {@link #applicationData}) and this Activity.
 */
public final class BaseAmcActivity$$InjectAdapter extends Binding<BaseAmcActivity> {
    private Binding<Bus> bus;
    private Binding<ErrorDialogFactory> errorDialogFactory;
    private Binding<ApplicationData> applicationData;
    private Binding<Repository> repository;
    private Binding<Analytic.Manager> analyticManager;
    private Binding<ScreenLayout> layoutConfiguration;
    private Binding<PentheraManager> mPentheraManager;
    private Binding<AuthenticationClient> authenticationClient;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<AppboyHelper> appboyHelper;
    /**
     * Members binding of the parent activity class, used so that fields BaseCastingActivity
     * declares are injected on the same object.
     */
    private Binding<BaseCastingActivity> supertype;

    public BaseAmcActivity$$InjectAdapter() {
        // Both the provide key and the members key name BaseAmcActivity. The false flag marks the
        // binding as not singleton, so each call to get builds a new instance.
        super("com.ixtedex.shudder.common.amc.ui.base.BaseAmcActivity", "members/com.ixtedex.shudder.common.amc.ui.base.BaseAmcActivity", false, BaseAmcActivity.class);
    }

    @Override public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
        errorDialogFactory = (Binding<ErrorDialogFactory>) linker.requestBinding("com.ixtedex.shudder.common.dialog.ErrorDialogFactory", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
        applicationData = (Binding<ApplicationData>) linker.requestBinding("com.ixtedex.shudder.common.ApplicationData", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
        repository = (Binding<Repository>) linker.requestBinding("com.ixtedex.shudder.common.amc.data.repository.Repository", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
        analyticManager = (Binding<Analytic.Manager>) linker.requestBinding("com.bellevik.core.analytic.Analytic$Manager", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
        layoutConfiguration = (Binding<ScreenLayout>) linker.requestBinding("com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
        // The key carries the Global qualifier, matching the @Global annotation on the activity
        // field, so only a SharedPreferences binding qualified with Global satisfies it.
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
        mPentheraManager = (Binding<PentheraManager>) linker.requestBinding("com.ixtedex.shudder.common.penthera.PentheraManager", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
        authenticationClient = (Binding<AuthenticationClient>) linker.requestBinding("com.ixtedex.shudder.common.authentication.AuthenticationClient", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
        appboyHelper = (Binding<AppboyHelper>) linker.requestBinding("com.ixtedex.shudder.common.amc.data.analytics.AppboyHelper", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
        // The two extra flags ask for a members-only binding that need not have injections of its
        // own and may come from a library module, so a parent with no @Inject fields still links.
        supertype = (Binding<BaseCastingActivity>)linker.requestBinding("members/com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader(), false, true);
    }

    /**
     * Every binding goes in the members-injection set and none in the get set, because all of them
     * feed field injection; the supertype is listed too, so its own dependencies are checked.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(bus);
        injectMembersBindings.add(errorDialogFactory);
        injectMembersBindings.add(applicationData);
        injectMembersBindings.add(repository);
        injectMembersBindings.add(analyticManager);
        injectMembersBindings.add(layoutConfiguration);
        injectMembersBindings.add(sharedPreferences);
        injectMembersBindings.add(mPentheraManager);
        injectMembersBindings.add(authenticationClient);
        injectMembersBindings.add(appboyHelper);
        injectMembersBindings.add(supertype);
    }

    /**
     * Builds the activity with its no-argument constructor and then fills its fields through
     * injectMembers.
     */
    @Override public BaseAmcActivity get() {
        BaseAmcActivity result = new BaseAmcActivity();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(BaseAmcActivity object) {
        // These assignments compile because the activity's fields are package-private or protected
        // and this class shares their package. The supertype call comes last, after this class's
        // own fields are set.
        object.bus = bus.get();
        object.errorDialogFactory = errorDialogFactory.get();
        object.applicationData = applicationData.get();
        object.repository = repository.get();
        object.analyticManager = analyticManager.get();
        object.layoutConfiguration = layoutConfiguration.get();
        object.sharedPreferences = sharedPreferences.get();
        object.mPentheraManager = mPentheraManager.get();
        object.authenticationClient = authenticationClient.get();
        object.appboyHelper = appboyHelper.get();
        supertype.injectMembers(object);
    }
}
