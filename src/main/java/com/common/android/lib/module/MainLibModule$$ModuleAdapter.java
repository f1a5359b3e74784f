/*
 * Registers MainLibModule's five provider methods with a Dagger 1 object graph, along with the
 * module's include list and the types it may inject. getBindings hands the graph one adapter per
 * provider method, each under a string key. The linker then calls each adapter's attach to resolve
 * the keys it needs and reads getDependencies for graph checks. Only after that does it call get,
 * which passes the resolved values to the matching method on the shared module instance. The
 * connectivity stream depends on the connectivity subject's key, and the subject depends on
 * ConnectivityManager, so these three bindings form a chain.
 */
package com.common.android.lib.module;

import android.app.Application;
import android.drm.DrmManagerClient;
import android.net.ConnectivityManager;

import com.common.android.lib.amc.data.pref.PrefModule;
import com.common.android.lib.amc.di.typeface.TypefaceModule;
import com.common.android.lib.module.animation.CrossfadeModule;
import com.common.android.lib.module.asset.AssetManagerModule;
import com.ixtedex.shudder.common.module.gson.GsonModule;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutModule;
import com.ixtedex.shudder.common.module.otto.BusModule;
import com.ixtedex.shudder.common.module.resources.ResourcesModule;
import com.ixtedex.shudder.common.module.service.ServiceModule;
import com.common.android.lib.module.tracker.TrackerModule;
import com.common.android.lib.module.util.AccountsModule;
import com.common.android.lib.module.util.ExecutorServiceModule;
import com.common.android.lib.module.util.validator.EditTextValidatorModule;
import com.common.android.lib.module.video.VideoCaptionsModule;
import com.ixtedex.shudder.common.network.WifiConnectivity;
import com.ixtedex.shudder.common.util.DeviceUtils;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link MainLibModule}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainLibModule$$ModuleAdapter extends ModuleAdapter<MainLibModule> {
  // Member-injection keys, each with the "members/" prefix, for the classes in the module's
  // injects list; the graph accepts inject requests for these types through this module.
  private static final String[] INJECTS = { "members/com.common.android.lib.module.util.EmailArrayAdapter", "members/com.common.android.lib.gesture.SimpleTouchDetector", "members/com.common.android.lib.rxjava.actions.LoggingActions", "members/com.common.android.lib.videoplayback.controls.TimestampSeekBar", "members/com.common.android.lib.amc.data.repository.Repository", "members/com.common.android.lib.penthera.PentheraManager", };

  // Empty, so this module asks for no static field injection.
  private static final Class<?>[] STATIC_INJECTIONS = { };

  // Modules brought into the same graph whenever this one is. The graph reads includes from this
  // array, so it has to match the includes list on MainLibModule.
  private static final Class<?>[] INCLUDES = {
      PrefModule.class, 
      GsonModule.class, 
      AssetManagerModule.class, 
      BusModule.class, 
      ResourcesModule.class, 
      TypefaceModule.class, 
      CrossfadeModule.class, 
      ServiceModule.class, 
      LayoutModule.class, 
      AccountsModule.class, 
      EditTextValidatorModule.class, 
      TrackerModule.class, 
      VideoCaptionsModule.class, 
      ExecutorServiceModule.class, 
  };

  // The super arguments follow ModuleAdapter's order: module class, inject keys, static
  // injections, and overrides=false, so these bindings may not replace others. Then come the
  // includes, complete=false, so dependencies such as Application and ConnectivityManager may come
  // from elsewhere, and library=true, so unused bindings are not reported.
  public MainLibModule$$ModuleAdapter() {
    super(MainLibModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  // Used when the graph creates this module by class, for example when another module includes it.
  // MainLibModule has no fields, so a fresh instance acts like any other.
  @Override public MainLibModule newModule() {
    return new MainLibModule();
  }

  /**
   * Manifest for all of the injectable types available.
   */
  @Override public void getBindings(BindingsGroup map, MainLibModule module) {
    // Each key is the type string the linker matches requests against. Generic keys spell out
    // their type arguments, so BehaviorSubject<Boolean> and BehaviorSubject<WifiConnectivity> are
    // separate bindings.
    map.contributeProvidesBinding("android.drm.DrmManagerClient", new ProvideDrmManagerClientProvidesAdapter(module));
    map.contributeProvidesBinding("io.reactivex.subjects.BehaviorSubject<com.common.android.lib.network.WifiConnectivity>", new ConnectivitySubjectProvidesAdapter(module));
    // The stream is registered under Observable, a different key from the subject it wraps, so
    // injecting one never yields the other.
    map.contributeProvidesBinding("io.reactivex.Observable<com.common.android.lib.network.WifiConnectivity>", new ConnectivityStreamProvidesAdapter(module));
    map.contributeProvidesBinding("io.reactivex.subjects.BehaviorSubject<java.lang.Boolean>", new ChromeCastSubjectProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.util.DeviceUtils", new ProvideDeviceUtilsProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideDeviceUtilsProvidesAdapter extends ProvidesBinding<DeviceUtils>  {
    /**
     * Module instance whose provider method get calls; getBindings passes the same instance to
     * every adapter.
     */
    private final MainLibModule module;

    /**
     * Null until attach runs, and get dereferences it, so calling get before linking throws a
     * NullPointerException.
     */
    private Binding<Application> application;

    public ProvideDeviceUtilsProvidesAdapter(MainLibModule module) {
      // Arguments: the key this binding satisfies, then singleton=true so the graph keeps the
      // first DeviceUtils for every requester, then the owning module and the provider method
      // name.
      super("com.common.android.lib.util.DeviceUtils", true, "com.common.android.lib.module.MainLibModule", "provideDeviceUtils");
      this.module = module;
      // The library flag stops graph validation from failing when nothing injects DeviceUtils.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Application comes from another module, since this one is not complete. The linker uses the
      // class loader to load classes for the requested key.
      application = (Binding<Application>) linker.requestBinding("android.app.Application", MainLibModule.class, ProvideDeviceUtilsProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the Application edge lets graph validation see it. The second set stays empty
      // because nothing here is members-injected.
      getBindings.add(application);
    }

    @Override
    public DeviceUtils get() {
      // Resolves the Application first, then hands it to the module method.
      return module.provideDeviceUtils(application.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ChromeCastSubjectProvidesAdapter extends ProvidesBinding<BehaviorSubject<Boolean>>  {
    private final MainLibModule module;

    public ChromeCastSubjectProvidesAdapter(MainLibModule module) {
      // This binding has no dependencies, so the base attach and getDependencies are kept. Because
      // it is a singleton, every injectee shares one subject and sees values others push into it.
      super("io.reactivex.subjects.BehaviorSubject<java.lang.Boolean>", true, "com.common.android.lib.module.MainLibModule", "chromeCastSubject");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public BehaviorSubject<Boolean> get() {
      return module.chromeCastSubject();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ConnectivityStreamProvidesAdapter extends ProvidesBinding<Observable<WifiConnectivity>>  {
    private final MainLibModule module;

    /**
     * Resolves to the same singleton subject that other classes inject, so the stream carries
     * exactly the values pushed into that subject.
     */
    private Binding<BehaviorSubject<WifiConnectivity>> subject;

    public ConnectivityStreamProvidesAdapter(MainLibModule module) {
      super("io.reactivex.Observable<com.common.android.lib.network.WifiConnectivity>", true, "com.common.android.lib.module.MainLibModule", "connectivityStream");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      subject = (Binding<BehaviorSubject<WifiConnectivity>>) linker.requestBinding("io.reactivex.subjects.BehaviorSubject<com.common.android.lib.network.WifiConnectivity>", MainLibModule.class, ConnectivityStreamProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(subject);
    }

    @Override
    public Observable<WifiConnectivity> get() {
      // As a singleton, this runs once and every subscriber shares the resulting Observable.
      return module.connectivityStream(subject.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ConnectivitySubjectProvidesAdapter extends ProvidesBinding<BehaviorSubject<WifiConnectivity>>  {
    private final MainLibModule module;

    /**
     * Supplied by another module; the module method reads it to compute the subject's first value.
     */
    private Binding<ConnectivityManager> connectivityManager;

    public ConnectivitySubjectProvidesAdapter(MainLibModule module) {
      super("io.reactivex.subjects.BehaviorSubject<com.common.android.lib.network.WifiConnectivity>", true, "com.common.android.lib.module.MainLibModule", "connectivitySubject");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", MainLibModule.class, ConnectivitySubjectProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(connectivityManager);
    }

    @Override
    public BehaviorSubject<WifiConnectivity> get() {
      // Runs once per graph, because the binding is a singleton.
      return module.connectivitySubject(connectivityManager.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideDrmManagerClientProvidesAdapter extends ProvidesBinding<DrmManagerClient>  {
    private final MainLibModule module;

    /**
     * Null until attach, so get must not be called before linking.
     */
    private Binding<Application> application;

    public ProvideDrmManagerClientProvidesAdapter(MainLibModule module) {
      super("android.drm.DrmManagerClient", true, "com.common.android.lib.module.MainLibModule", "provideDrmManagerClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Application is requested from other modules in the same way as for DeviceUtils.
      application = (Binding<Application>) linker.requestBinding("android.app.Application", MainLibModule.class, ProvideDrmManagerClientProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }

    @Override
    public DrmManagerClient get() {
      // One DrmManagerClient per graph, built from the resolved Application.
      return module.provideDrmManagerClient(application.get());
    }
  }
}
