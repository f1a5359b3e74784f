/*
 * Registers MainLibModule's five provider methods with Dagger 1's runtime graph through string
 * keys, and declares which classes the module may members-inject and which modules it brings in.
 * getBindings hands the graph one binding per provider method. During linking, each binding's
 * attach looks up the keys it needs, getDependencies reports them for graph validation, and get
 * calls the matching module method with the resolved values. The Observable binding asks for the
 * BehaviorSubject binding by key, so both end up on one shared subject.
 */
package com.ixtedex.shudder.common.module;

import android.app.Application;
import android.drm.DrmManagerClient;
import android.net.ConnectivityManager;

import com.ixtedex.shudder.common.amc.data.pref.PrefModule;
import com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule;
import com.ixtedex.shudder.common.module.animation.CrossfadeModule;
import com.ixtedex.shudder.common.module.asset.AssetManagerModule;
import com.ixtedex.shudder.common.module.errors.ErrorUtilsModule;
import com.ixtedex.shudder.common.module.gson.GsonModule;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutConfigurationModule;
import com.ixtedex.shudder.common.module.otto.BusModule;
import com.ixtedex.shudder.common.module.resources.ResourcesModule;
import com.ixtedex.shudder.common.module.service.SystemServiceModule;
import com.ixtedex.shudder.common.module.util.AccountsModule;
import com.ixtedex.shudder.common.module.util.ExecutorServiceModule;
import com.ixtedex.shudder.common.module.util.validator.EditTextValidatorModule;
import com.ixtedex.shudder.common.module.video.VideoCaptionsModule;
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

public final class MainLibModule$$ModuleAdapter extends ModuleAdapter<MainLibModule> {
  /**
   * Each entry is a "members/" key naming a class whose fields this module's graph may inject, and
   * the list has to stay in step with the injects array on MainLibModule's annotation.
   */
  private static final String[] INJECTS = { "members/com.ixtedex.shudder.common.module.util.EmailArrayAdapter", "members/com.ixtedex.shudder.common.gesture.SimpleTouchDetector", "members/com.ixtedex.shudder.common.rxjava.actions.LoggingActions", "members/com.ixtedex.shudder.common.videoplayback.controls.TimestampSeekBar", "members/com.ixtedex.shudder.common.amc.data.repository.Repository", "members/com.ixtedex.shudder.common.penthera.PentheraManager", "members/com.ixtedex.shudder.common.amc.data.repository.api.ApiClient", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  /**
   * These are the same modules, in the same order, as the includes on MainLibModule's annotation,
   * and each is added to the graph alongside this one.
   */
  private static final Class<?>[] INCLUDES = { PrefModule.class, GsonModule.class, AssetManagerModule.class, BusModule.class, ResourcesModule.class, TypefaceModule.class, CrossfadeModule.class, SystemServiceModule.class, LayoutConfigurationModule.class, AccountsModule.class, EditTextValidatorModule.class, VideoCaptionsModule.class, ExecutorServiceModule.class, ErrorUtilsModule.class, };

  public MainLibModule$$ModuleAdapter() {
    // overrides false means these bindings cannot replace others with the same key. complete false
    // lets the module rely on keys it does not provide, such as Application and
    // ConnectivityManager, and library true keeps unused bindings from being reported.
    super(MainLibModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public MainLibModule newModule() {
    return new MainLibModule();
  }

  /**
   * Keys are full type names with generic arguments spelled out. A consumer's request must match
   * the string exactly, so changing a provided type means changing its key here and in every
   * requestBinding that names it.
   */
  @Override public void getBindings(BindingsGroup map, MainLibModule module) {
    map.contributeProvidesBinding("android.drm.DrmManagerClient", new ProvideDrmManagerClientProvidesAdapter(module));
    // The stream adapter requests exactly this key in its attach, which is how connectivityStream
    // receives this same singleton subject.
    map.contributeProvidesBinding("io.reactivex.subjects.BehaviorSubject<com.ixtedex.shudder.common.network.WifiConnectivity>", new ConnectivitySubjectProvidesAdapter(module));
    map.contributeProvidesBinding("io.reactivex.Observable<com.ixtedex.shudder.common.network.WifiConnectivity>", new ConnectivityStreamProvidesAdapter(module));
    map.contributeProvidesBinding("io.reactivex.subjects.BehaviorSubject<java.lang.Boolean>", new ChromeCastSubjectProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixtedex.shudder.common.util.DeviceUtils", new ProvideDeviceUtilsProvidesAdapter(module));
  }

  /**
   * Binds DrmManagerClient to provideDrmManagerClient, which needs an Application binding from
   * elsewhere in the graph.
   */
  public static final class ProvideDrmManagerClientProvidesAdapter extends ProvidesBinding<DrmManagerClient> {
    private final MainLibModule module;

    /**
     * Stays null until attach runs, so get depends on the linker having attached this binding
     * first.
     */
    private Binding<Application> application;

    public ProvideDrmManagerClientProvidesAdapter(MainLibModule module) {
      // The true argument marks the binding as singleton to match @Singleton, so the graph keeps
      // the first instance; the last two strings identify the providing module and method.
      super("android.drm.DrmManagerClient", true, "com.ixtedex.shudder.common.module.MainLibModule", "provideDrmManagerClient");
      this.module = module;
      // Library bindings are left out of the unused-binding check.
      setLibrary(true);
    }

    /**
     * requestBinding returns an untyped binding, and this cast holds only as long as the key
     * string names the same type as the field.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", MainLibModule.class, ProvideDrmManagerClientProvidesAdapter.class.getClassLoader());
    }

    /**
     * Reporting the Application binding lets graph validation find a missing or cyclic dependency
     * before get is ever called.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }

    @Override public DrmManagerClient get() {
      // Resolves the Application at call time and passes it to the module method; singleton
      // scoping means this runs once per graph.
      return module.provideDrmManagerClient(application.get());
    }
  }

  /**
   * Binds the connectivity subject, which needs a ConnectivityManager that this module does not
   * provide itself.
   */
  public static final class ConnectivitySubjectProvidesAdapter extends ProvidesBinding<BehaviorSubject<WifiConnectivity>> {
    private final MainLibModule module;

    private Binding<ConnectivityManager> connectivityManager;

    public ConnectivitySubjectProvidesAdapter(MainLibModule module) {
      super("io.reactivex.subjects.BehaviorSubject<com.ixtedex.shudder.common.network.WifiConnectivity>", true, "com.ixtedex.shudder.common.module.MainLibModule", "connectivitySubject");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", MainLibModule.class, ConnectivitySubjectProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(connectivityManager);
    }

    @Override public BehaviorSubject<WifiConnectivity> get() {
      // The module seeds the subject with a connectivity check taken at this moment, not at
      // linking.
      return module.connectivitySubject(connectivityManager.get());
    }
  }

  /**
   * Depends on the subject binding rather than on ConnectivityManager, so the stream wraps the
   * shared subject instead of creating another one.
   */
  public static final class ConnectivityStreamProvidesAdapter extends ProvidesBinding<Observable<WifiConnectivity>> {
    private final MainLibModule module;

    private Binding<BehaviorSubject<WifiConnectivity>> subject;

    public ConnectivityStreamProvidesAdapter(MainLibModule module) {
      super("io.reactivex.Observable<com.ixtedex.shudder.common.network.WifiConnectivity>", true, "com.ixtedex.shudder.common.module.MainLibModule", "connectivityStream");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      subject = (Binding<BehaviorSubject<WifiConnectivity>>) linker.requestBinding("io.reactivex.subjects.BehaviorSubject<com.ixtedex.shudder.common.network.WifiConnectivity>", MainLibModule.class, ConnectivityStreamProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(subject);
    }

    @Override public Observable<WifiConnectivity> get() {
      return module.connectivityStream(subject.get());
    }
  }

  /**
   * The provider method takes no arguments, so this adapter overrides neither attach nor
   * getDependencies and holds no binding fields.
   */
  public static final class ChromeCastSubjectProvidesAdapter extends ProvidesBinding<BehaviorSubject<Boolean>> {
    private final MainLibModule module;

    public ChromeCastSubjectProvidesAdapter(MainLibModule module) {
      super("io.reactivex.subjects.BehaviorSubject<java.lang.Boolean>", true, "com.ixtedex.shudder.common.module.MainLibModule", "chromeCastSubject");
      this.module = module;
      setLibrary(true);
    }

    @Override public BehaviorSubject<Boolean> get() {
      return module.chromeCastSubject();
    }
  }

  /**
   * Same shape as the DRM adapter: one Application dependency is passed straight to
   * provideDeviceUtils.
   */
  public static final class ProvideDeviceUtilsProvidesAdapter extends ProvidesBinding<DeviceUtils> {
    private final MainLibModule module;

    private Binding<Application> application;

    public ProvideDeviceUtilsProvidesAdapter(MainLibModule module) {
      super("com.ixtedex.shudder.common.util.DeviceUtils", true, "com.ixtedex.shudder.common.module.MainLibModule", "provideDeviceUtils");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", MainLibModule.class, ProvideDeviceUtilsProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }

    @Override public DeviceUtils get() {
      return module.provideDeviceUtils(application.get());
    }
  }
}
