/*
 * Exposes TypefaceModule's typeface providers to Dagger 1's runtime graph through hand-written
 * binding classes instead of reflection. The outer adapter describes the module: it has no injects
 * entries, no static injections and no includes, and it is incomplete and a library. In
 * getBindings it registers one nested ProvidesBinding per typeface, each under a key built from a
 * qualifier annotation and android.graphics.Typeface. Every nested binding follows one lifecycle:
 * the linker calls attach to resolve the Application, then getDependencies to report it for graph
 * validation, and then get produces the value by calling the matching module method with that
 * Application.
 */
package com.common.android.lib.amc.di.typeface;

import android.app.Application;
import android.graphics.Typeface;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class TypefaceModule$$ModuleAdapter extends ModuleAdapter<TypefaceModule> {
  /**
   * Empty because the module declares no injects entries, so every key it contributes comes from
   * getBindings.
   */
  private static final String[] INJECTS = { };

  /**
   * Empty: no class receives static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };

  /**
   * Empty: the module includes no other modules, so the Application binding every provider needs
   * has to come from elsewhere in the same graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public TypefaceModule$$ModuleAdapter() {
    // The values after the three arrays are overrides=false, complete=false and library=true,
    // matching @Module(library = true, complete = false); complete=false lets validation accept
    // the unresolved Application dependency, and library=true keeps unused typeface bindings from
    // being reported.
    super(TypefaceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public TypefaceModule newModule() {
    // Dagger calls this when no TypefaceModule instance was handed to the graph; all nested
    // adapters then share the instance passed to getBindings.
    return new TypefaceModule();
  }

  /**
   * Hands the same module instance to every adapter, so all provider calls land on one object.
   */
  @Override public void getBindings(BindingsGroup bindings, TypefaceModule module) {
    // Keys have the form '@qualifier()/type', and the graph stores the binding under the key given
    // here. An injection site must therefore match this qualifier, OpenSans, and not the provider
    // method's name, provideOpenSansRegular.
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.OpenSans()/android.graphics.Typeface", new ProvideOpenSansRegularProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.OpenSansBold()/android.graphics.Typeface", new ProvideOpenSansBoldProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.OpenSansLight()/android.graphics.Typeface", new ProvideOpenSansLightProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.OpenSansSemiBold()/android.graphics.Typeface", new ProvideOpenSansSemiBoldProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.Montserrat()/android.graphics.Typeface", new ProvideMontserratProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.MontserratMedium()/android.graphics.Typeface", new ProvideMontserratMediumProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.MontserratLight()/android.graphics.Typeface", new ProvideMontserratLightProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.Oswald()/android.graphics.Typeface", new ProvideOswaldProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.OswaldMedium()/android.graphics.Typeface", new ProvideOswaldMediumProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.OswaldLight()/android.graphics.Typeface", new ProvideOswaldLightProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.PtSans()/android.graphics.Typeface", new ProvidePtSansProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.Crimson()/android.graphics.Typeface", new ProvideCrimsonTypefaceProvidesAdapter(module));
    // The qualifier is GeorgiaItalic while the adapter and module method are named plain Georgia,
    // so only @GeorgiaItalic reaches this binding.
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.GeorgiaItalic()/android.graphics.Typeface", new ProvideGeorgiaTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoBlack()/android.graphics.Typeface", new ProvideRobotoBlackTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoBlackItalic()/android.graphics.Typeface", new ProvideRobotoBlackItalicTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoBold()/android.graphics.Typeface", new ProvideRobotoBoldTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoBoldItalic()/android.graphics.Typeface", new ProvideRobotoBoldItalicTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoItalic()/android.graphics.Typeface", new ProvideRobotoItalicTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoLight()/android.graphics.Typeface", new ProvideRobotoLightTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoLightItalic()/android.graphics.Typeface", new ProvideRobotoLightItalicTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoMedium()/android.graphics.Typeface", new ProvideRobotoMediumTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoMediumItalic()/android.graphics.Typeface", new ProvideRobotoMediumItalicTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoRegular()/android.graphics.Typeface", new ProvideRobotoRegularTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoThin()/android.graphics.Typeface", new ProvideRobotoThinTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoThinItalic()/android.graphics.Typeface", new ProvideRobotoThinItalicTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedBold()/android.graphics.Typeface", new ProvideRobotoCondensedBoldTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedBoldItalic()/android.graphics.Typeface", new ProvideRobotoCondensedBoldItalicTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedItalic()/android.graphics.Typeface", new ProvideRobotoCondensedItalicTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedLight()/android.graphics.Typeface", new ProvideRobotoCondensedLightTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedLightItalic()/android.graphics.Typeface", new ProvideRobotoCondensedLightItalicTypefaceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedRegular()/android.graphics.Typeface", new ProvideRobotoCondensedRegularTypefaceProvidesAdapter(module));
    // Adding a typeface takes four matching pieces: a provider in TypefaceModule, its qualifier
    // annotation, a nested adapter below, and a line here whose key matches that adapter's key.
    bindings.contributeProvidesBinding("@com.common.android.lib.amc.di.typeface.HelveticaNeueBold()/android.graphics.Typeface", new ProvideHelveticaNeueBoldTypefaceProvidesAdapter(module));
  }

  /**
   * Binding for the HelveticaNeueBold-qualified Typeface. Every nested adapter in this file
   * follows the same shape: one module reference, one Application dependency, attach before get.
   */
  public static final class ProvideHelveticaNeueBoldTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    /**
     * The module instance passed in from getBindings; get delegates to it and does not load any
     * font itself.
     */
    private final TypefaceModule module;
    /**
     * Not final because it is assigned in attach after construction; it stays null until then, so
     * calling get before linking would throw a NullPointerException at app.get().
     */
    private Binding<Application> app;

    public ProvideHelveticaNeueBoldTypefaceProvidesAdapter(TypefaceModule module) {
      // The arguments are the provide key, singleton=true (from @Singleton, so the linker caches
      // the first Typeface and reuses it), the module class name and the provider method name,
      // which together describe the binding.
      super("@com.common.android.lib.amc.di.typeface.HelveticaNeueBold()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideHelveticaNeueBoldTypeface");
      this.module = module;
      // Marks the binding as a library binding, so validation does not report it when nothing
      // injects this qualifier.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Asks the linker for the unqualified Application binding. TypefaceModule.class is recorded
      // as the requester, and this adapter's class loader is the one used to look up a binding
      // class for that key.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideHelveticaNeueBoldTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports app as a provision dependency so the graph can validate and link it. Nothing goes
      // into injectMembersBindings because the Typeface receives no members injection.
      getBindings.add(app);
    }

    @Override public Typeface get() {
      // Unwraps the Application from its binding and passes it to the provider; with the singleton
      // flag set, the graph caches the result after the first call.
      return module.provideHelveticaNeueBoldTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoCondensedRegular-qualified Typeface by calling
   * provideRobotoCondensedRegularTypeface. It keeps its own Binding<Application> field, but every
   * sibling requests the same 'android.app.Application' key and so resolves to the same graph
   * entry.
   */
  public static final class ProvideRobotoCondensedRegularTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedRegularTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoCondensedRegular()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoCondensedRegularTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The cast is unchecked: only the key string guarantees that the binding yields an
      // Application.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedRegularTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideRobotoCondensedRegularTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoCondensedLightItalic-qualified Typeface; renaming the qualifier or the
   * provider in TypefaceModule requires changing both the key and the method-name string in super.
   */
  public static final class ProvideRobotoCondensedLightItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedLightItalicTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoCondensedLightItalic()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoCondensedLightItalicTypeface");
      this.module = module;
      // Without this flag, a graph that never injects the condensed light italic face would flag
      // the binding as unused during full-graph validation.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedLightItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideRobotoCondensedLightItalicTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoCondensedLight-qualified Typeface from provideRobotoCondensedLightTypeface;
   * its key differs from the italic adapter above only in the qualifier name.
   */
  public static final class ProvideRobotoCondensedLightTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedLightTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoCondensedLight()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoCondensedLightTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedLightTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      // Returns whatever the module method returns, unchecked, so a failure to load the font shows
      // up at the first injection that needs this key.
      return module.provideRobotoCondensedLightTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoCondensedItalic-qualified Typeface via
   * provideRobotoCondensedItalicTypeface; the module reference is set once at construction and
   * never reassigned.
   */
  public static final class ProvideRobotoCondensedItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedItalicTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoCondensedItalic()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoCondensedItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The Application is needed only to create the Typeface, so it belongs in getBindings and
      // injectMembersBindings stays untouched.
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideRobotoCondensedItalicTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoCondensedBoldItalic-qualified Typeface through
   * provideRobotoCondensedBoldItalicTypeface.
   */
  public static final class ProvideRobotoCondensedBoldItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedBoldItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // Passing true as the second argument makes this a singleton binding; with false, every
      // injection of this key would call the module method again.
      super("@com.common.android.lib.amc.di.typeface.RobotoCondensedBoldItalic()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoCondensedBoldItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedBoldItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideRobotoCondensedBoldItalicTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoCondensedBold-qualified Typeface through
   * provideRobotoCondensedBoldTypeface.
   */
  public static final class ProvideRobotoCondensedBoldTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedBoldTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoCondensedBold()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoCondensedBoldTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedBoldTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      // Reads app at call time rather than holding an Application from attach, so the argument
      // always comes from the linked dependency binding.
      return module.provideRobotoCondensedBoldTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoThinItalic-qualified Typeface by delegating to
   * provideRobotoThinItalicTypeface.
   */
  public static final class ProvideRobotoThinItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    /**
     * Left non-final because the linker fills it in attach, after the constructor has only
     * received the module.
     */
    private Binding<Application> app;

    public ProvideRobotoThinItalicTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoThinItalic()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoThinItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoThinItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideRobotoThinItalicTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoThin-qualified Typeface by delegating to provideRobotoThinTypeface.
   */
  public static final class ProvideRobotoThinTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoThinTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoThin()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoThinTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The unqualified key means any plain Application binding satisfies it; since TypefaceModule
      // includes no modules, another module in the same graph has to supply it or linking reports
      // a missing binding.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoThinTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideRobotoThinTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoRegular-qualified Typeface through provideRobotoRegularTypeface.
   */
  public static final class ProvideRobotoRegularTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoRegularTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoRegular()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoRegularTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoRegularTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      // Example: a field injected as @RobotoRegular Typeface makes the graph look up
      // '@com.common.android.lib.amc.di.typeface.RobotoRegular()/android.graphics.Typeface', which
      // leads to this adapter, and this call returns the face loaded from R.font.roboto_regular.
      return module.provideRobotoRegularTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoMediumItalic-qualified Typeface through provideRobotoMediumItalicTypeface.
   */
  public static final class ProvideRobotoMediumItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoMediumItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // The last argument only labels the binding while get makes the real call, so a rename of
      // the module method has to update both places together.
      super("@com.common.android.lib.amc.di.typeface.RobotoMediumItalic()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoMediumItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoMediumItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideRobotoMediumItalicTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoMedium-qualified Typeface through provideRobotoMediumTypeface.
   */
  public static final class ProvideRobotoMediumTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoMediumTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoMedium()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoMediumTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoMediumTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting app here tells the graph that this Typeface depends on the Application, so a
      // missing Application binding can be found before get is ever called.
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideRobotoMediumTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoLightItalic-qualified Typeface through provideRobotoLightItalicTypeface.
   */
  public static final class ProvideRobotoLightItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoLightItalicTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoLightItalic()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoLightItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoLightItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      // The module method receives the Application itself, not its binding, so TypefaceModule
      // works only with Android types.
      return module.provideRobotoLightItalicTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoLight-qualified Typeface through provideRobotoLightTypeface.
   */
  public static final class ProvideRobotoLightTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoLightTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoLight()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoLightTypeface");
      this.module = module;
      // Set in the constructor, so the flag is already in place when getBindings hands the adapter
      // to the group.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoLightTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideRobotoLightTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoItalic-qualified Typeface through provideRobotoItalicTypeface.
   */
  public static final class ProvideRobotoItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoItalicTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoItalic()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      // Each call delegates straight to the module; a single instance per graph comes from the
      // linker honoring the singleton flag, not from this class.
      return module.provideRobotoItalicTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoBoldItalic-qualified Typeface through provideRobotoBoldItalicTypeface.
   */
  public static final class ProvideRobotoBoldItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoBoldItalicTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoBoldItalic()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoBoldItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Runs during linking, before any get, and passes this adapter's class loader so the linker
     * looks up the Application key's binding class through the loader that loaded this one.
     */
    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoBoldItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideRobotoBoldItalicTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoBold-qualified Typeface through provideRobotoBoldTypeface.
   */
  public static final class ProvideRobotoBoldTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoBoldTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoBold()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoBoldTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoBoldTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      // With the singleton flag, the first @RobotoBold injection runs this call and loads
      // R.font.roboto_bold, and a second injection in the same graph receives that same Typeface
      // object.
      return module.provideRobotoBoldTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoBlackItalic-qualified Typeface through provideRobotoBlackItalicTypeface.
   */
  public static final class ProvideRobotoBlackItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoBlackItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // This literal and the key given to contributeProvidesBinding in getBindings are identical;
      // keeping them so means the binding is stored under the same key it describes itself by.
      super("@com.common.android.lib.amc.di.typeface.RobotoBlackItalic()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoBlackItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoBlackItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideRobotoBlackItalicTypeface(app.get());
    }
  }

  /**
   * Provides the RobotoBlack-qualified Typeface through provideRobotoBlackTypeface.
   */
  public static final class ProvideRobotoBlackTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoBlackTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.RobotoBlack()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideRobotoBlackTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoBlackTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      // This dereferences the Application binding resolved in attach, so the graph must finish
      // linking before any Typeface is requested.
      return module.provideRobotoBlackTypeface(app.get());
    }
  }

  /**
   * Serves the GeorgiaItalic qualifier even though this class is named without Italic.
   */
  public static final class ProvideGeorgiaTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideGeorgiaTypefaceProvidesAdapter(TypefaceModule module) {
      // The method-name argument, provideGeorgiaTypeface, matches the call in get, while the key
      // carries GeorgiaItalic.
      super("@com.common.android.lib.amc.di.typeface.GeorgiaItalic()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideGeorgiaTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideGeorgiaTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideGeorgiaTypeface(app.get());
    }
  }

  /**
   * Provides the Crimson-qualified Typeface through provideCrimsonTypeface.
   */
  public static final class ProvideCrimsonTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideCrimsonTypefaceProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.Crimson()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideCrimsonTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideCrimsonTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      // The face comes from R.font.crimson, the one resource in the module whose name has no
      // weight or style suffix.
      return module.provideCrimsonTypeface(app.get());
    }
  }

  /**
   * Provides the PtSans-qualified Typeface through providePtSans; unlike the Roboto providers,
   * this method name has no Typeface suffix, and the string in super uses the name exactly as it
   * is.
   */
  public static final class ProvidePtSansProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvidePtSansProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.PtSans()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "providePtSans");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvidePtSansProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.providePtSans(app.get());
    }
  }

  /**
   * Provides the OswaldLight-qualified Typeface through provideOswaldLight.
   */
  public static final class ProvideOswaldLightProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOswaldLightProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.OswaldLight()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideOswaldLight");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOswaldLightProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      // Delegates to provideOswaldLight, which loads R.font.oswald_light; the other two Oswald
      // adapters differ only in qualifier and method.
      return module.provideOswaldLight(app.get());
    }
  }

  /**
   * Provides the OswaldMedium-qualified Typeface through provideOswaldMedium.
   */
  public static final class ProvideOswaldMediumProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOswaldMediumProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.OswaldMedium()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideOswaldMedium");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOswaldMediumProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideOswaldMedium(app.get());
    }
  }

  /**
   * Provides the Oswald-qualified Typeface through provideOswald, which loads the oswald_regular
   * resource although neither the qualifier nor the method says Regular.
   */
  public static final class ProvideOswaldProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOswaldProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.Oswald()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideOswald");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOswaldProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideOswald(app.get());
    }
  }

  /**
   * Provides the MontserratLight-qualified Typeface through provideMontserratLight.
   */
  public static final class ProvideMontserratLightProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideMontserratLightProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.MontserratLight()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideMontserratLight");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideMontserratLightProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideMontserratLight(app.get());
    }
  }

  /**
   * Provides the MontserratMedium-qualified Typeface through provideMontserratMedium.
   */
  public static final class ProvideMontserratMediumProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideMontserratMediumProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.MontserratMedium()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideMontserratMedium");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideMontserratMediumProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideMontserratMedium(app.get());
    }
  }

  /**
   * Provides the Montserrat-qualified Typeface through provideMontserrat, backed by
   * R.font.montserrat_regular.
   */
  public static final class ProvideMontserratProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideMontserratProvidesAdapter(TypefaceModule module) {
      // singleton=true here mirrors the @Singleton annotation on provideMontserrat.
      super("@com.common.android.lib.amc.di.typeface.Montserrat()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideMontserrat");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideMontserratProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideMontserrat(app.get());
    }
  }

  /**
   * Provides the OpenSansSemiBold-qualified Typeface through provideOpenSansSemiBold.
   */
  public static final class ProvideOpenSansSemiBoldProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOpenSansSemiBoldProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.OpenSansSemiBold()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideOpenSansSemiBold");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOpenSansSemiBoldProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideOpenSansSemiBold(app.get());
    }
  }

  /**
   * Provides the OpenSansLight-qualified Typeface through provideOpenSansLight.
   */
  public static final class ProvideOpenSansLightProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOpenSansLightProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.OpenSansLight()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideOpenSansLight");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOpenSansLightProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideOpenSansLight(app.get());
    }
  }

  /**
   * Provides the OpenSansBold-qualified Typeface through provideOpenSansBold.
   */
  public static final class ProvideOpenSansBoldProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOpenSansBoldProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.OpenSansBold()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideOpenSansBold");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOpenSansBoldProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      return module.provideOpenSansBold(app.get());
    }
  }

  public static final class ProvideOpenSansRegularProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOpenSansRegularProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.amc.di.typeface.OpenSans()/android.graphics.Typeface", true, "com.common.android.lib.amc.di.typeface.TypefaceModule", "provideOpenSansRegular");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOpenSansRegularProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Typeface get() {
      // This adapter is registered first in getBindings although it is declared last here; the
      // order of registration does not follow the order of declaration in this file.
      return module.provideOpenSansRegular(app.get());
    }
  }
}
