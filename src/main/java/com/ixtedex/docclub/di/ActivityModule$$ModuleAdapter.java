/*
 * Registers ActivityModule's provider methods with a Dagger 1 object graph. getBindings adds one
 * ProvidesBinding per provider method, each keyed by the fully qualified type name it supplies,
 * and every binding shares the same module instance. A binding with a parameter asks the Linker
 * for that dependency in attach, reports it in getDependencies, and in get() calls the module
 * method with the dependency's current value. The graph must run attach before get, because each
 * dependency field stays null until then.
 */
package com.ixtedex.docclub.di;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import android.view.Window;

import com.common.android.lib.authentication.AuthenticationClient;
import com.common.android.lib.authentication.ForgotPasswordDelegate;
import com.common.android.lib.helpshift.HelpshiftConfiguration;
import com.common.android.lib.helpshift.HelpshiftPlugin;
import com.common.android.lib.module.billing.SubscriptionModule;
import com.common.android.lib.util.LibraryConfigurator;
import com.ixtedex.docclub.data.authentication.AuthenticationDelegate;
import com.ixtedex.docclub.data.authentication.ForgotPasswordFragmentPresenter;
import com.ixtedex.docclub.data.helpshift.DocclubHelpshiftConfiguration;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Module adapter for {@link ActivityModule}, contributing its provides bindings to the object graph.
 */
public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * Members-injection keys are "members/" followed by the binary class name, so the nested proxy
   * is written with '$'. The list mirrors the module annotation's injects array entry for entry,
   * in the same order; a class added to one list but not the other leaves the adapter out of step
   * with the annotation.
   */
  private static final String[] INJECTS = {
      "members/com.common.android.lib.robospice.spicemanager.ActivityRequestListener$InjectProxy",
      "members/com.ixtedex.docclub.ui.launch.FirstTimeLaunchActivity",
      "members/com.ixtedex.docclub.data.authentication.AuthenticationDelegate",
      "members/com.common.android.lib.billing.Billing",
      "members/com.ixtedex.docclub.ui.auth.billing.BillingActivity",
      "members/com.ixtedex.docclub.ui.auth.billing.BillingFragment",
      "members/com.ixtedex.docclub.ui.browse.portrait.BrowseDetailFragment",
      "members/com.ixtedex.docclub.ui.browse.landscape.BrowseMasterDetailFragment",
      "members/com.ixtedex.docclub.ui.collections.CollectionDetailFragment",
      "members/com.ixtedex.docclub.ui.collections.CollectionsFragment",
      "members/com.ixtedex.docclub.data.helpshift.DocclubHelpshiftConfiguration",
      "members/com.ixtedex.docclub.ui.detail.DocumentaryDetailFragment",
      "members/com.ixtedex.docclub.ui.featured.FeaturedFragment",
      "members/com.ixtedex.docclub.ui.featured.FeaturedView",
      "members/com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment",
      "members/com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext",
      "members/com.ixtedex.docclub.data.authentication.ForgotPasswordFragmentPresenter",
      "members/com.ixtedex.docclub.ui.launch.LaunchActivity",
      "members/com.ixtedex.docclub.ui.auth.LoginActivity",
      "members/com.ixtedex.docclub.data.authentication.LogoutAction",
      "members/com.ixtedex.docclub.ui.MainActivity",
      "members/com.ixtedex.docclub.ui.mylist.MyHistoryFragment",
      "members/com.ixtedex.docclub.ui.mylist.MyListFragment",
      "members/com.ixtedex.docclub.ui.NavigationDrawerFragment",
      "members/com.ixtedex.docclub.ui.auth.RegisterActivity",
      "members/com.ixtedex.docclub.ui.settings.SettingsFragment",
      "members/com.common.android.lib.InfiniteVideo.players.IvSundanceVideoPlayer",
      "members/com.common.android.lib.video.sundance.SundanceVideoController",
      "members/com.common.android.lib.video.TopVideoOverlayView",
      "members/com.ixtedex.docclub.ui.auth.UpdateUsernameFragment",
      "members/com.ixtedex.docclub.ui.player.VideoActivity",
  };

  /**
   * No static fields are injected, so this stays empty.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * Mirrors the annotation's includes, so the graph also installs these modules' bindings whenever
   * ActivityModule is added.
   */
  private static final Class<?>[] INCLUDES = {
      BootstrapModule.class,
      DialogFactoryModule.class,
      LoadingViewModule.class,
      SubscriptionModule.class,
      VideoModule.class,
  };

  public ActivityModule$$ModuleAdapter() {
    // In order: module class, injectable keys, static injections, overrides=false, includes,
    // complete=false, library=true. The last two match the annotation's complete=false and
    // library=true, so bindings may depend on keys from the parent application graph and need not
    // all be used.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Each key must be exactly the string the Linker is asked for elsewhere, such as
   * "android.app.Activity" in the Window and FragmentManager adapters; a mismatch leaves the
   * dependency unresolved.
   */
  @Override public void getBindings(BindingsGroup map, ActivityModule module) {
    map.contributeProvidesBinding("android.app.Activity", new ProvideActivityProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.Window", new ProvideWindowProvidesAdapter(module));
    map.contributeProvidesBinding("androidx.fragment.app.FragmentManager", new ProvideFragmentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.authentication.ForgotPasswordDelegate", new ProvideForgotPasswordDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.helpshift.HelpshiftConfiguration", new ProvideHelpshiftConfigurationProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.util.LibraryConfigurator", new ProvideLibraryConfiguratorProvidesAdapter(module));
    // The key uses the binary name with '$' for the nested Delegate interface, matching the key
    // passed to super in ProvideAuthenticationDelegateProvidesAdapter.
    map.contributeProvidesBinding("com.common.android.lib.authentication.AuthenticationClient$Delegate", new ProvideAuthenticationDelegateProvidesAdapter(module));
  }

  /**
   * Provides an instance of {@code android.app.Activity}.
   * The return value is not constructed by the
   * module but rather returned by calling
   * {@link ActivityModule#provideActivity()}.
   */
  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<Activity>
      {
    private final ActivityModule module;

    public ProvideActivityProvidesAdapter(ActivityModule module) {
      // The arguments are key, singleton flag, module class name and method name; singleton=false
      // means the graph calls get() on every request instead of caching the first result.
      super("android.app.Activity", false, "com.ixtedex.docclub.di.ActivityModule", "provideActivity");
      this.module = module;
      // Library mode keeps the graph from reporting this binding as unused when nothing requests
      // it, in line with the module's library=true.
      setLibrary(true);
    }

    /**
     * No attach override is needed because provideActivity takes no parameters; the value comes
     * straight from the module's own activity or fragment.
     */
    @Override public Activity get() {
        return module.provideActivity();
    }
  }

  /**
   * Provides an instance of {@code android.view.Window}.
   * The return value is not constructed by the
   * module but rather returned by calling
   * {@link ActivityModule#provideWindow(Activity)}.
   */
  public static final class ProvideWindowProvidesAdapter extends ProvidesBinding<Window> {
    private final ActivityModule module;
    /**
     * Holds the Activity dependency; it is null until attach runs and is then reused by every
     * get() call.
     */
    private Binding<Activity> activity;

    public ProvideWindowProvidesAdapter(ActivityModule module) {
      super("android.view.Window", false, "com.ixtedex.docclub.di.ActivityModule", "provideWindow");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Asks the Linker for the binding under the same key that getBindings contributed for
      // Activity; ActivityModule.class is passed as the type requiring it, and the class loader is
      // used to resolve the key.
      activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", ActivityModule.class,
          getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the Activity binding so the graph can check and link it before this binding is
      // used.
      getBindings.add(activity);
    }

    @Override public Window get() {
      // Not a singleton, so each request resolves the Activity again and returns that Activity's
      // window.
      return module.provideWindow(activity.get());
    }
  }

  /**
   * Provides an instance of {@code androidx.fragment.app.FragmentManager}.
   * The return value is not constructed by the
   * module but rather returned by calling
   * {@link ActivityModule#provideFragmentManager(Activity)}.
   */
  public static final class ProvideFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager> {
    private final ActivityModule module;
    private Binding<Activity> activity;

    public ProvideFragmentManagerProvidesAdapter(ActivityModule module) {
      // Singleton=true matches @Singleton on provideFragmentManager: the graph caches the first
      // manager, so later requests from the same graph reuse it.
      super("androidx.fragment.app.FragmentManager", true, "com.ixtedex.docclub.di.ActivityModule", "provideFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", ActivityModule.class,
          getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activity);
    }

    @Override public FragmentManager get() {
      // Resolves the Activity and passes it to the module, which casts it to FragmentActivity.
      return module.provideFragmentManager(activity.get());
    }
  }

  /**
   * Provides an instance of {@code com.common.android.lib.authentication.ForgotPasswordDelegate}.
   * The return value is not constructed by the
   * module but rather returned by calling
   * {@link ActivityModule#provideForgotPasswordDelegate(ForgotPasswordFragmentPresenter)}.
   */
  public static final class ProvideForgotPasswordDelegateProvidesAdapter extends ProvidesBinding<ForgotPasswordDelegate> {
    private final ActivityModule module;
    private Binding<ForgotPasswordFragmentPresenter> presenter;

    public ProvideForgotPasswordDelegateProvidesAdapter(ActivityModule module) {
      // Singleton, so every request for ForgotPasswordDelegate in one graph receives the same
      // presenter instance.
      super("com.common.android.lib.authentication.ForgotPasswordDelegate", true, "com.ixtedex.docclub.di.ActivityModule", "provideForgotPasswordDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The presenter comes from its own binding in the graph; the module only returns it, so both
      // keys end up referring to one object.
      presenter = (Binding<ForgotPasswordFragmentPresenter>) linker.requestBinding("com.ixtedex.docclub.data.authentication.ForgotPasswordFragmentPresenter", ActivityModule.class,
          getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override public ForgotPasswordDelegate get() {
      return module.provideForgotPasswordDelegate(presenter.get());
    }
  }

  /**
   * Provides an instance of {@code com.common.android.lib.helpshift.HelpshiftConfiguration}.
   * The return value is not constructed by the
   * module but rather returned by calling
   * {@link ActivityModule#provideHelpshiftConfiguration(DocclubHelpshiftConfiguration)}.
   */
  public static final class ProvideHelpshiftConfigurationProvidesAdapter extends ProvidesBinding<HelpshiftConfiguration> {
    private final ActivityModule module;
    private Binding<DocclubHelpshiftConfiguration> configuration;

    public ProvideHelpshiftConfigurationProvidesAdapter(ActivityModule module) {
      // Singleton, caching the DocclubHelpshiftConfiguration that is handed back under the
      // library's HelpshiftConfiguration key.
      super("com.common.android.lib.helpshift.HelpshiftConfiguration", true, "com.ixtedex.docclub.di.ActivityModule", "provideHelpshiftConfiguration");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the concrete configuration type, which is also listed in INJECTS, so the graph
      // can build and member-inject it.
      configuration = (Binding<DocclubHelpshiftConfiguration>) linker.requestBinding("com.ixtedex.docclub.data.helpshift.DocclubHelpshiftConfiguration", ActivityModule.class,
          getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(configuration);
    }

    @Override public HelpshiftConfiguration get() {
      return module.provideHelpshiftConfiguration(configuration.get());
    }
  }

  /**
   * Provides an instance of {@code com.common.android.lib.util.LibraryConfigurator}.
   * The return value is not constructed by the
   * module but rather returned by calling
   * {@link ActivityModule#provideLibraryConfigurator(HelpshiftPlugin)}.
   */
  public static final class ProvideLibraryConfiguratorProvidesAdapter extends ProvidesBinding<LibraryConfigurator> {
    private final ActivityModule module;
    private Binding<HelpshiftPlugin> helpshiftPlugin;

    public ProvideLibraryConfiguratorProvidesAdapter(ActivityModule module) {
      // Singleton, so the new LibraryConfigurator made by the module is built once per graph and
      // shared.
      super("com.common.android.lib.util.LibraryConfigurator", true, "com.ixtedex.docclub.di.ActivityModule", "provideLibraryConfigurator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // HelpshiftPlugin is not provided by this module, so with complete=false it must be resolved
      // from an included module or the parent graph.
      helpshiftPlugin = (Binding<HelpshiftPlugin>) linker.requestBinding("com.common.android.lib.helpshift.HelpshiftPlugin", ActivityModule.class,
          getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(helpshiftPlugin);
    }

    @Override public LibraryConfigurator get() {
      return module.provideLibraryConfigurator(helpshiftPlugin.get());
    }
  }

  /**
   * Provides an instance of {@code com.common.android.lib.authentication.AuthenticationClient$Delegate}.
   * The return value is not constructed by the
   * module but rather returned by calling
   * {@link ActivityModule#provideAuthenticationDelegate(AuthenticationDelegate)}.
   */
  public static final class ProvideAuthenticationDelegateProvidesAdapter extends ProvidesBinding<AuthenticationClient.Delegate> {
    private final ActivityModule module;
    private Binding<AuthenticationDelegate> delegate;

    public ProvideAuthenticationDelegateProvidesAdapter(ActivityModule module) {
      // Singleton, binding the library's nested Delegate interface to the app's
      // AuthenticationDelegate instance for the life of the graph.
      super("com.common.android.lib.authentication.AuthenticationClient$Delegate", true, "com.ixtedex.docclub.di.ActivityModule", "provideAuthenticationDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      delegate = (Binding<AuthenticationDelegate>) linker.requestBinding("com.ixtedex.docclub.data.authentication.AuthenticationDelegate", ActivityModule.class,
          getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(delegate);
    }

    @Override public AuthenticationClient.Delegate get() {
      // Returns the resolved AuthenticationDelegate itself, typed as the library interface.
      return module.provideAuthenticationDelegate(delegate.get());
    }
  }
}
