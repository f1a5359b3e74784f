/*
 * Supplies activity-scoped objects to a Dagger 1 graph that extends the application graph. Each
 * module instance wraps either an Activity or a Fragment: one Optional is present and the other
 * absent, and the getActivityGraph factories are the only way to create one. provideActivity turns
 * whichever is held into an Activity. Window and FragmentManager are derived from that Activity,
 * and the remaining providers expose app implementations under library interface types.
 */
package com.ixtedex.docclub.di;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.Window;

import com.common.android.lib.InfiniteVideo.players.IvSundanceVideoPlayer;
import com.common.android.lib.authentication.AuthenticationClient;
import com.common.android.lib.authentication.ForgotPasswordDelegate;
import com.common.android.lib.billing.Billing;
import com.google.common.base.Optional;
import com.common.android.lib.helpshift.HelpshiftConfiguration;
import com.common.android.lib.helpshift.HelpshiftPlugin;
import com.common.android.lib.module.billing.SubscriptionModule;
import com.common.android.lib.robospice.spicemanager.ActivityRequestListener;
import com.common.android.lib.util.LibraryConfigurator;
import com.common.android.lib.video.TopVideoOverlayView;
import com.common.android.lib.video.sundance.SundanceVideoController;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.data.authentication.AuthenticationDelegate;
import com.ixtedex.docclub.data.authentication.ForgotPasswordFragmentPresenter;
import com.ixtedex.docclub.data.authentication.LogoutAction;
import com.ixtedex.docclub.data.helpshift.DocclubHelpshiftConfiguration;
import com.ixtedex.docclub.ui.MainActivity;
import com.ixtedex.docclub.ui.NavigationDrawerFragment;
import com.ixtedex.docclub.ui.auth.LoginActivity;
import com.ixtedex.docclub.ui.auth.RegisterActivity;
import com.ixtedex.docclub.ui.auth.UpdateUsernameFragment;
import com.ixtedex.docclub.ui.auth.billing.BillingActivity;
import com.ixtedex.docclub.ui.auth.billing.BillingFragment;
import com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment;
import com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext;
import com.ixtedex.docclub.ui.browse.landscape.BrowseMasterDetailFragment;
import com.ixtedex.docclub.ui.browse.portrait.BrowseDetailFragment;
import com.ixtedex.docclub.ui.collections.CollectionDetailFragment;
import com.ixtedex.docclub.ui.collections.CollectionsFragment;
import com.ixtedex.docclub.ui.detail.DocumentaryDetailFragment;
import com.ixtedex.docclub.ui.featured.FeaturedFragment;
import com.ixtedex.docclub.ui.featured.FeaturedView;
import com.ixtedex.docclub.ui.launch.FirstTimeLaunchActivity;
import com.ixtedex.docclub.ui.launch.LaunchActivity;
import com.ixtedex.docclub.ui.mylist.MyHistoryFragment;
import com.ixtedex.docclub.ui.mylist.MyListFragment;
import com.ixtedex.docclub.ui.player.VideoActivity;
import com.ixtedex.docclub.ui.settings.SettingsFragment;

import dagger.ObjectGraph;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Activity scoped module.
 *
 */
@dagger.Module(

        addsTo = ApplicationModule.class,

        injects = {

                /* Request Listeners */
                ActivityRequestListener.InjectProxy.class,

                FirstTimeLaunchActivity.class,

                /* Authentication */
                AuthenticationDelegate.class,

                /* Billing */
                Billing.class,
                BillingActivity.class,
                BillingFragment.class,

                /* Browse */
                BrowseDetailFragment.class,
                BrowseMasterDetailFragment.class,

                /* Collections */
                CollectionDetailFragment.class,
                CollectionsFragment.class,

                /* Config */
                DocclubHelpshiftConfiguration.class,

                /* Detail */
                DocumentaryDetailFragment.class,

                /* Featured */
                FeaturedFragment.class,
                FeaturedView.class,

                /* Forgot Password */
                ForgotPasswordFragment.class,
                ForgotPasswordFragmentNext.class,
                ForgotPasswordFragmentPresenter.class,

                /* Launch and Login */
                LaunchActivity.class,
                LoginActivity.class,

                /* Logout */
                LogoutAction.class,

                /* Main */
                MainActivity.class,

                /* My List */
                MyHistoryFragment.class,
                MyListFragment.class,

                /* Navigation */
                NavigationDrawerFragment.class,

                /* Register */
                RegisterActivity.class,

                /* Settings */
                SettingsFragment.class,

                /* Video */
                IvSundanceVideoPlayer.class,
                SundanceVideoController.class,
                TopVideoOverlayView.class,

                /* Update Username */
                UpdateUsernameFragment.class,

                /* Video Player */
                VideoActivity.class
        },

        includes = {
                BootstrapModule.class,
                DialogFactoryModule.class,
                LoadingViewModule.class,
                SubscriptionModule.class,
                VideoModule.class
        },

        library = true,
        complete = false

)
public class ActivityModule {

    /* Optional Activity */
    private final Optional<Activity> activity;

    /* Optional Fragment */
    private final Optional<Fragment> fragment;

    /**
     * Creates a module from an activity.
     *
     * @param activity activity
     */
    private ActivityModule(final Activity activity) {
        // Optional.of throws on null, so a module built from an activity always holds a non-null
        // activity.
        this.activity = Optional.of(activity);
        // The fragment side stays absent, which makes provideActivity take the activity branch.
        this.fragment = Optional.absent();

    }

    /**
     * Creates a module from a fragment.
     *
     * @param fragment fragment owning this module
     */
    private ActivityModule(final Fragment fragment) {
        // The Activity is not captured here; it is read from the fragment later, each time it is
        // provided.
        this.activity = Optional.absent();
        this.fragment = Optional.of(fragment);
    }

    /**
     * Activity provider.
     *
     * @return activity
     */
    @Provides
    Activity provideActivity() {
        // On the fragment path the Activity is looked up at provide time, so the fragment must be
        // attached by then; an unattached fragment gives null, which provideWindow and
        // provideFragmentManager then dereference.
        return activity.isPresent() ? activity.get() : fragment.get().getActivity();
    }

    /**
     * Window
     *
     * @param activity activity
     * @return window
     */
    @Provides
    Window provideWindow(final Activity activity) {
        // The binding is not singleton, so each request reads the window from the current Activity
        // again.
        return activity.getWindow();
    }

    /**
     * Support Fragment Manager of the activity
     */
    @Provides @Singleton
    FragmentManager provideFragmentManager(final Activity activity) {
        // The cast throws ClassCastException unless the Activity is a FragmentActivity; as a
        // singleton, the first manager is kept for the lifetime of the graph.
        return FragmentActivity.class.cast(activity).getSupportFragmentManager();
    }

    /**
     * Provides an instance of ForgotPasswordDelegate
     * @param delegate concrete delegate implementation
     * @return delegate
     */
    @Provides
    @Singleton ForgotPasswordDelegate provideForgotPasswordDelegate(final ForgotPasswordFragmentPresenter delegate) {
        // Binds the library interface to the presenter itself, so code using
        // ForgotPasswordDelegate and code using the presenter share one object.
        return delegate;
    }

    /**
     * Provides the helpshift configuration
     * @param configuration default HelpshiftConfiguration
     * @return configuration
     */
    @Provides
    @Singleton HelpshiftConfiguration provideHelpshiftConfiguration(final DocclubHelpshiftConfiguration configuration) {
        // Same pattern: the app's configuration is exposed under the library's
        // HelpshiftConfiguration type.
        return configuration;
    }

    /**
     * Provides a new library configurator for the HelpshiftPlugin.
     * @param plugin helpshift plugin
     * @return configurator
     */
    @Provides
    @Singleton LibraryConfigurator provideLibraryConfigurator(final HelpshiftPlugin plugin) {
        // The only provider here that builds a new object; @Singleton limits that to one
        // configurator per graph.
        return new LibraryConfigurator(plugin);
    }

    // Exposes the app's AuthenticationDelegate under the library's AuthenticationClient.Delegate
    // type, as one instance per graph.
    @Provides
    @Singleton AuthenticationClient.Delegate provideAuthenticationDelegate(final AuthenticationDelegate delegate) {
        return  delegate;
    }

    /**
     * Returns an instance of a wrapped activity graph.
     *
     * @param activity base activity
     * @return wrapped ObjectGraph
     */
    public static ObjectGraph getActivityGraph(final Activity activity) {
        // Each call creates a new module and a new child graph of the application graph, so
        // @Singleton values here are shared within the returned graph but not between separate
        // calls.
        return DocClubApplication.getApplicationGraph().plus(new ActivityModule(activity));
    }

    /**
     * Returns an instance of a wrapped ObjectGraph
     *
     * @param fragment fragment to wrap
     * @return wrapped ObjectGraph
     */
    public static ObjectGraph getActivityGraph(final Fragment fragment) {
        // Builds the same kind of graph for a fragment; the Activity is taken from the fragment
        // later, when it is first provided.
        return DocClubApplication.getApplicationGraph().plus(new ActivityModule(fragment));
    }
}
