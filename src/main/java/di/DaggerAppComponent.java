/*
 * Builds and holds the app's object graph. Factory checks the AppModule and constructs the
 * component, whose constructor wires each provider field once in initialize(). The inject methods
 * then pass ready objects to the application, fragments, dialogs and views through their injector
 * classes. Bindings wrapped by singleton() are built on first request and shared for the life of
 * the component, while helpers such as errorMessageProvider() build a new object on each call. Two
 * nested components read the outer fields: a view component with no state of its own, and an
 * activity component that adds one activity's module and builds a fresh login chain per injection.
 */
package di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.inputmethod.InputMethodManager;

import activity.ActivityModule;

import alerts.AlertDialogFactory;

import analytics.AppConfig;

import app.analytics2.Analytics;
import app.billing.ui.DocClubPlansFragment;
import app.browse.injection.BrowseFilmsFragmentMembersInjector;
import app.deeplink.DisplayHelper;
import app.deeplink.NetworkMonitor;
import app.deeplink.NetworkMonitorFactory;
import app.di.DeviceModule;
import app.drm.DrmEventLogger;
import app.errors.AmcErrorTrackingInterceptor;
import app.errors.ErrorCodeFormatter;
import app.errors.ErrorManagerImpl;
import app.errors.NewRelicErrorReporter;
import app.status.ErrorMessageProvider;

import com.bellevik.errors.common.ErrorFormatter;
import com.bellevik.errors.common.ErrorManager;
import com.bellevik.errors.common.ErrorReporter;
import com.google.gson.Gson;
import com.ixtedex.shudder.common.amc.AmcApplicationMembersInjector;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.pref.LeakCanaryPrefFactory;
import com.ixtedex.shudder.common.amc.data.pref.PrefsModule;
import com.ixtedex.shudder.common.amc.data.pref.SharedPreferencesFactory;
import com.ixtedex.shudder.common.amc.data.pref.TinyDancerPrefFactory;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.data.repository.AmcRepositoryFactory;
import com.ixtedex.shudder.common.amc.data.repository.api.AmcApiClient;
import com.ixtedex.shudder.common.amc.data.repository.api.AmcApiClientFactory;
import com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule;
import com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule_ProvideTypeface2131296266Factory;
import com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule_ProvideTypeface2131296282Factory;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivityInjector;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragmentInjector;
import com.ixtedex.shudder.common.amc.ui.billing.BillingPlansFragment_MembersInjector;
import com.ixtedex.shudder.common.amc.ui.debug.DebugSettingsActivity;
import com.ixtedex.shudder.common.amc.ui.debug.DebugSettingsActivityMembersInjector;
import com.ixtedex.shudder.common.authentication.AuthRepository;
import com.ixtedex.shudder.common.authentication.AuthRepositoryFactory;
import com.ixtedex.shudder.common.authentication.FacebookLoginHandler;
import com.ixtedex.shudder.common.authentication.FacebookLoginHandlerFactory;
import com.ixtedex.shudder.common.authentication.LoginErrorDialog;
import com.ixtedex.shudder.common.authentication.LoginPresenter;
import com.ixtedex.shudder.common.authentication.LoginPresenterFactory;
import com.ixtedex.shudder.common.base.BaseFragment;
import com.ixtedex.shudder.common.base.BaseFragmentMembersInjector;
import com.ixtedex.shudder.common.module.errors.ErrorUtilsModule;
import com.ixtedex.shudder.common.module.gson.GsonModule;
import com.ixtedex.shudder.common.module.gson.GsonModuleFactory;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutModule;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutModuleFactory;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.common.module.otto.BusModule;
import com.ixtedex.shudder.common.module.otto.BusModuleBusFactory;
import com.ixtedex.shudder.common.module.resources.ResourcesModule;
import com.ixtedex.shudder.common.module.resources.ResourcesModuleResourcesFactory;
import com.ixtedex.shudder.common.module.service.InputMethodManagerFactory;
import com.ixtedex.shudder.common.module.service.ServiceModule;
import com.ixtedex.shudder.common.module.util.AccountEmailModule;
import com.ixtedex.shudder.common.module.util.AccountEmailModuleAdapterFactory;
import com.ixtedex.shudder.common.module.util.EmailAdapter;
import com.ixtedex.shudder.common.module.util.validator.Validator;
import com.ixtedex.shudder.common.module.util.validator.ValidatorModule;
import com.ixtedex.shudder.common.module.util.validator.ValidatorModuleFactory;
import com.ixtedex.shudder.data.authentication.AuthenticationCallbacks;
import com.ixtedex.shudder.data.authentication.BillingRedirectConsumerFactory;
import com.ixtedex.shudder.data.authentication.ForgotPasswordNavigator;
import com.ixtedex.shudder.data.authentication.LoginResultHandler;
import com.ixtedex.shudder.data.authentication.LogoutAction;
import com.ixtedex.shudder.data.authentication.ProgressCoordinator;
import com.ixtedex.shudder.data.authentication.ProgressTransformerFactoryFactory;
import com.ixtedex.shudder.common.penthera.PentheraManager;
import com.ixtedex.shudder.penthera.fragment.InboxFragment;
import com.ixtedex.shudder.penthera.fragment.InboxFragment_MembersInjector;
import com.ixtedex.shudder.ui.BaseMainActivity_MembersInjector;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.NavigationItemView;
import com.ixtedex.shudder.ui.NavigationItemView_MembersInjector;
import com.ixtedex.shudder.ui.activity.BaseFirstTimeLaunchActivity_MembersInjector;
import com.ixtedex.shudder.ui.activity.ForgotPasswordActivity;
import com.ixtedex.shudder.ui.activity.LoginFragmentBase;
import com.ixtedex.shudder.ui.activity.LoginFragmentBase_MembersInjector;
import com.ixtedex.shudder.ui.auth.AuthFragment;
import com.ixtedex.shudder.ui.auth.LoginActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivityMembersInjector;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragment;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentNext;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentNext_MembersInjector;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentWarning;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentWarning_MembersInjector;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragment_MembersInjector;
import com.ixtedex.shudder.ui.billing.ShudderBillingActivity;
import com.ixtedex.shudder.ui.billing.SundanceBillingFragment;
import com.ixtedex.shudder.ui.browsenew.BrowseFragment;
import com.ixtedex.shudder.ui.browsenew.BrowseFragment_MembersInjector;
import com.ixtedex.shudder.ui.browsenew.films.BrowseFilmsFragment;
import com.ixtedex.shudder.ui.browsenew.series.BrowseSeriesDetailView;
import com.ixtedex.shudder.ui.browsenew.series.BrowseSeriesDetailView_MembersInjector;
import com.ixtedex.shudder.ui.browsenew.series.BrowseSeriesFragment;
import com.ixtedex.shudder.ui.browsenew.series.BrowseSeriesFragment_MembersInjector;
import com.ixtedex.shudder.ui.collections.CollectionsFragment;
import com.ixtedex.shudder.ui.collections.CollectionsFragment_MembersInjector;
import com.ixtedex.shudder.ui.collections.CollectionsView;
import com.ixtedex.shudder.ui.collections.CollectionsView_MembersInjector;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailFragment;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailFragment_MembersInjector;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailItemView;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailItemView_MembersInjector;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailView;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailView_MembersInjector;
import com.ixtedex.shudder.ui.detail.reviews.CreateReviewDialog;
import com.ixtedex.shudder.ui.detail.reviews.CreateReviewDialog_MembersInjector;
import com.ixtedex.shudder.ui.detail.reviews.UpdateDisplaynameDialog;
import com.ixtedex.shudder.ui.detail.reviews.UpdateDisplaynameDialog_MembersInjector;
import com.ixtedex.shudder.ui.featured.FeaturedFragment;
import com.ixtedex.shudder.ui.launch.FirstTimeLaunchActivityV2;
import com.ixtedex.shudder.ui.launch.LaunchActivity;
import com.ixtedex.shudder.ui.search.SearchOverlayViewBase;
import com.ixtedex.shudder.ui.search.SearchOverlayViewBase_MembersInjector;
import com.ixtedex.shudder.ui.series.BaseSeriesViewMembersInjector;
import com.ixtedex.shudder.ui.series.SeriesView;
import com.ixtedex.shudder.ui.series.moredetails.MoreDetailsView;
import com.ixtedex.shudder.ui.series.moredetails.MoreDetailsView_MembersInjector;
import com.ixtedex.shudder.ui.settings.DoNotSellInformationActivity;
import com.ixtedex.shudder.ui.settings.DoNotSellInformationActivity_MembersInjector;
import com.ixtedex.shudder.ui.settings.SettingsFragment;
import com.ixtedex.shudder.ui.settings.SettingsFragment_MembersInjector;
import com.ixtedex.shudder.ui.widget.AdobePaywallDialogFragment;
import com.ixtedex.shudder.ui.widget.AdobePaywallDialogFragmentMembersInjector;
import com.ixtedex.shudder.ui.widget.PaywallDialogFragment;
import com.ixtedex.shudder.ui.widget.PaywallDialogFragmentMembersInjector;
import com.ixtedex.shudder.ui.player.ShudderVideoActivityV2;
import com.ixtedex.shudder.ui.widget.SeriesAdapterItemView;
import com.ixtedex.shudder.ui.widget.SeriesAdapterItemViewMembersInjector;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import modules.AppModule;

/**
 * The implementation of AppComponent, written the way Dagger 2 writes a component: one provider
 * a binding (DoubleCheck for the @Singleton ones), member injection through the generated
 * MembersInjector classes, and the activity, fragment and view subcomponents as inner classes.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Supplied through Factory.build, which rejects null. Every other module below is made here by
     * its no-argument constructor, and Java runs these field initializers before the constructor
     * body, so initialize() can already use them.
     */
    private final AppModule appModule;
    private final BusModule busModule = new BusModule();
    private final PrefsModule prefsModule = new PrefsModule();
    private final ResourcesModule resourcesModule = new ResourcesModule();
    private final GsonModule gsonModule = new GsonModule();
    private final LayoutModule layoutModule = new LayoutModule();
    private final ValidatorModule validatorModule = new ValidatorModule();
    private final AccountEmailModule accountEmailModule = new AccountEmailModule();
    private final ServiceModule serviceModule = new ServiceModule();
    private final TypefaceModule typefaceModule = new TypefaceModule();
    private final ErrorUtilsModule errorUtilsModule = new ErrorUtilsModule();
    private final DeviceModule deviceModule = new DeviceModule();

    /**
     * Assigned only in initialize(). None of these fields is final, so each would read null before
     * initialize() has run; the private constructor always runs initialize() before handing the
     * component out.
     */
    private Provider<Application> applicationProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<Analytics.AnalyticsTracker> analyticsTrackerProvider;
    private Provider<Bus> busProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ScreenLayout> screenLayoutProvider;
    private Provider<ErrorFormatter> errorFormatterProvider;
    private Provider<ErrorReporter> errorReporterProvider;
    private Provider<ErrorManager> errorManagerProvider;
    private Provider<AmcErrorTrackingInterceptor> errorTrackingInterceptorProvider;
    /**
     * Typed as the app's own error manager interface, separate from the ErrorManager of
     * errorManagerProvider. The two are distinct cached objects, and which one a caller gets
     * depends on which injector asks.
     */
    private Provider<app.errors.ErrorManager> routerProvider;
    private Provider<AmcApiClient> amcApiClientProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<NetworkMonitor> networkMonitorProvider;
    private Provider<DisplayHelper> displayHelperProvider;
    private Provider<EmailAdapter> emailAdapterProvider;
    private Provider<Typeface> defaultTypefaceProvider;
    private Provider<Typeface> shudderTypefaceProvider;
    /**
     * One subject for the whole component. The login progress chain in ActivityComponentImpl and
     * MainActivity both receive this same instance.
     */
    private Provider<PublishSubject<Object>> eventSubjectProvider;
    private Provider<PentheraManager> pentheraManagerProvider;

    /**
     * Private so that construction goes through Factory. initialize() comes after the field
     * assignment because its method references read appModule.
     */
    private DaggerAppComponent(AppModule appModule) {
        this.appModule = appModule;
        initialize();
    }

    /**
     * Each build on the returned factory makes a new component, and with it a separate set of
     * cached objects.
     */
    public static AppComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Wraps a raw provider in DoubleCheck. The first get() builds the value under a lock, and
     * every later get() returns that same object without running the wrapped code again. For
     * example, three fragments injected one after another all receive the one Bus built on the
     * first busProvider.get().
     */
    private static <T> Provider<T> singleton(dagger.internal.Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // The first three bindings are not wrapped by singleton(), so every get() calls the
        // AppModule method again. Whether callers share one Application, AppConfig or tracker
        // therefore depends on what AppModule returns. These method references bind appModule
        // immediately, which is why the constructor sets that field first.
        applicationProvider = appModule::provideApplication;
        appConfigProvider = appModule::provideAppConfig;
        analyticsTrackerProvider = appModule::provideAnalyticsTracker;
        // The lambdas here read sibling provider fields only when they run, not when they are
        // created, so their order in this method does not matter to them. For example, the first
        // screenLayoutProvider.get() calls resourcesProvider.get(), which in turn calls
        // applicationProvider.get().
        busProvider = singleton(() -> BusModuleBusFactory.provideBus(busModule));
        // Because appConfigProvider is not cached, the AppConfig used for the preferences is
        // whatever AppModule returns on this one first call.
        sharedPreferencesProvider = singleton(() -> SharedPreferencesFactory.provideSharedPreferences(prefsModule, applicationProvider.get(), appConfigProvider.get()));
        resourcesProvider = singleton(() -> ResourcesModuleResourcesFactory.provideResources(resourcesModule, applicationProvider.get()));
        gsonProvider = singleton(() -> GsonModuleFactory.proxyProvideGson(gsonModule));
        screenLayoutProvider = singleton(() -> LayoutModuleFactory.proxyProvideLayout(layoutModule, resourcesProvider.get()));
        // The reporter and the manager on the next two lines go through this cached provider, so
        // both receive the same formatter instance.
        errorFormatterProvider = singleton(errorUtilsModule::providerErrorFormatter);
        errorReporterProvider = singleton(() -> errorUtilsModule.provideErrorReporter(errorFormatterProvider.get()));
        errorManagerProvider = singleton(() -> errorUtilsModule.providerErrorManager(errorFormatterProvider.get(), errorReporterProvider.get()));
        // A second error-manager graph assembled by hand. Each build makes one ErrorCodeFormatter
        // and hands it to both the reporter and ErrorManagerImpl, so both format codes with the
        // same object. The reporter logs through the java.util.logging logger named
        // "ErrorManager". Because of singleton(), this block runs once per component.
        routerProvider = singleton(() -> {
            ErrorCodeFormatter formatter = new ErrorCodeFormatter();
            return new ErrorManagerImpl(new NewRelicErrorReporter(formatter, java.util.logging.Logger.getLogger("ErrorManager")), formatter);
        });
        // The interceptor reads the cached routerProvider, so it holds the same instance that
        // inject(BaseAmcApplication) gives the application.
        errorTrackingInterceptorProvider = singleton(() -> new AmcErrorTrackingInterceptor(routerProvider.get(), false));
        // Order matters from here on. Unlike the lambdas above, each create(...)::get method
        // reference calls create immediately and passes the provider fields as they are now.
        // errorTrackingInterceptorProvider, amcApiClientProvider and accountRepositoryProvider
        // must therefore be assigned before the line that consumes them, or null would be captured
        // in their place.
        amcApiClientProvider = singleton(AmcApiClientFactory.create(appConfigProvider, errorTrackingInterceptorProvider)::get);
        // The factory object is made once, during initialize(). singleton() then caches the first
        // repository its get() returns, so every injection below and the application's Lazy share
        // that repository.
        accountRepositoryProvider = singleton(AmcRepositoryFactory.create(appConfigProvider, amcApiClientProvider, sharedPreferencesProvider)::get);
        // Takes the cached accountRepositoryProvider itself, so the auth repository rests on the
        // same repository and preferences as everything else.
        authRepositoryProvider = singleton(AuthRepositoryFactory.create(accountRepositoryProvider, sharedPreferencesProvider, appConfigProvider)::get);
        // These three are each built from the Application on their first get() and shared
        // afterwards.
        networkMonitorProvider = singleton(() -> NetworkMonitorFactory.newInstance(applicationProvider.get()));
        displayHelperProvider = singleton(() -> deviceModule.provideStateMonitor(applicationProvider.get()));
        emailAdapterProvider = singleton(() -> AccountEmailModuleAdapterFactory.provideEmailAdapter(accountEmailModule, applicationProvider.get()));
        // Two typefaces come from the same module through two different factory methods. Keeping
        // them in separate providers lets MoreDetailsView receive both at once, each loaded once.
        defaultTypefaceProvider = singleton(() -> TypefaceModule_ProvideTypeface2131296266Factory.proxyProvideTypeface2131296266(typefaceModule, applicationProvider.get()));
        shudderTypefaceProvider = singleton(() -> TypefaceModule_ProvideTypeface2131296282Factory.proxyProvideTypeface2131296282(typefaceModule, applicationProvider.get()));
        // The method reference binds appModule now, but provideEventSubject runs only on the first
        // get(); later gets return that one subject.
        eventSubjectProvider = singleton(appModule::provideEventSubject);
        pentheraManagerProvider = singleton(() -> new PentheraManager(applicationProvider.get()));
    }

    /**
     * Not cached. Each call builds a new ErrorMessageProvider over the shared Resources, so every
     * fragment, view or activity that asks gets its own instance.
     */
    private ErrorMessageProvider errorMessageProvider() {
        return new ErrorMessageProvider(resourcesProvider.get());
    }

    /**
     * Nothing is kept here. Each call asks the module factory again, so whether callers share a
     * Validator rests on that factory.
     */
    private Validator validator() {
        return ValidatorModuleFactory.provideValidator(validatorModule);
    }

    /**
     * Resolved from the Application on every call; this class stores no result.
     */
    private InputMethodManager inputMethodManager() {
        return InputMethodManagerFactory.create(serviceModule, applicationProvider.get());
    }

    /**
     * Each call goes through the factory again. ActivityComponentImpl keeps the result per
     * activity component so that the pieces of one login flow share a handler.
     */
    private FacebookLoginHandler facebookLoginHandler() {
        return FacebookLoginHandlerFactory.newInstance(resourcesProvider.get());
    }

    @Override
    public void inject(BaseAmcApplication application) {
        // The repository is handed over as a Lazy, so injecting the application does not yet build
        // the repository, API client and interceptor chain. The first get() on the Lazy does that,
        // and DoubleCheck.lazy keeps the result. Since accountRepositoryProvider is itself cached,
        // the Lazy and all later injections see the same repository.
        AmcApplicationMembersInjector.injectRepositoryProvider(application, DoubleCheck.lazy((dagger.internal.Provider<AccountRepository>) accountRepositoryProvider::get));
        // The remaining four values are built now, in this order, unless an earlier injection
        // already asked for them.
        AmcApplicationMembersInjector.injectBus(application, busProvider.get());
        AmcApplicationMembersInjector.injectPreferences(application, sharedPreferencesProvider.get());
        AmcApplicationMembersInjector.injectNetworkMonitor(application, networkMonitorProvider.get());
        // The application receives the router-based error manager, not the one from
        // errorManagerProvider that fragments get.
        AmcApplicationMembersInjector.injectErrorManager(application, routerProvider.get());
    }

    @Override
    public void inject(DebugSettingsActivity activity) {
        // Both preference wrappers are created anew on each injection, over the single shared
        // SharedPreferences that the next line also injects.
        DebugSettingsActivityMembersInjector.injectLeakCanaryPref(activity, LeakCanaryPrefFactory.create(prefsModule, sharedPreferencesProvider.get()));
        DebugSettingsActivityMembersInjector.injectTinyDancerPref(activity, TinyDancerPrefFactory.create(prefsModule, sharedPreferencesProvider.get()));
        DebugSettingsActivityMembersInjector.injectSharedPreferences(activity, sharedPreferencesProvider.get());
    }

    @Override
    public void inject(DoNotSellInformationActivity activity) {
        // Injected from the app component with only these two values; this activity does not pass
        // through injectBaseVideoActivity.
        DoNotSellInformationActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        DoNotSellInformationActivity_MembersInjector.injectConfig(activity, appConfigProvider.get());
    }

    /**
     * Shared first step for fragments. It passes the error manager from errorManagerProvider, not
     * the router-based one the application holds.
     */
    private void injectBaseFragment(BaseFragment fragment) {
        BaseFragmentMembersInjector.injectErrorManager(fragment, errorManagerProvider.get());
        BaseFragmentMembersInjector.injectLayoutConfiguration(fragment, screenLayoutProvider.get());
    }

    /**
     * In each caller the base fields are set before the subclass ones, following the class
     * hierarchy. The helper is private to the outer class, yet ActivityComponentImpl calls it too,
     * so fragments of both components get the same base values.
     */
    private void injectBaseVideoFragment(BaseVideoFragment fragment) {
        injectBaseFragment(fragment);
        BaseVideoFragmentInjector.injectEventBus(fragment, busProvider.get());
        BaseVideoFragmentInjector.injectPreferences(fragment, sharedPreferencesProvider.get());
    }

    @Override
    public void inject(InboxFragment fragment) {
        injectBaseVideoFragment(fragment);
        InboxFragment_MembersInjector.injectAppConfig(fragment, appConfigProvider.get());
        InboxFragment_MembersInjector.injectDisplayHelper(fragment, displayHelperProvider.get());
        // The base steps already passed a layout and preferences. These calls pass the identical
        // cached objects again into the inbox's own injector fields.
        InboxFragment_MembersInjector.injectScreenLayout(fragment, screenLayoutProvider.get());
        InboxFragment_MembersInjector.injectSharedPreferences(fragment, sharedPreferencesProvider.get());
    }

    @Override
    public void inject(FeaturedFragment fragment) {
        injectBaseVideoFragment(fragment);
        // Fields are set through the fragment's own setters rather than an injector class. The
        // error parser is a fresh ErrorMessageProvider from errorMessageProvider().
        fragment.setAnalyticsTracker(analyticsTrackerProvider.get());
        fragment.setSprefs(sharedPreferencesProvider.get());
        fragment.setBus(busProvider.get());
        fragment.setAppConfig(appConfigProvider.get());
        fragment.setLayoutConfiguration(screenLayoutProvider.get());
        fragment.setRepository(accountRepositoryProvider.get());
        fragment.setErrorParser(errorMessageProvider());
    }

    @Override
    public void inject(BrowseFragment fragment) {
        injectBaseVideoFragment(fragment);
        BrowseFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
    }

    @Override
    public void inject(BrowseFilmsFragment fragment) {
        injectBaseVideoFragment(fragment);
        BrowseFilmsFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        // The layout and bus set here are the same cached instances the base step already passed.
        BrowseFilmsFragmentMembersInjector.injectLayoutConfiguration(fragment, screenLayoutProvider.get());
        BrowseFilmsFragmentMembersInjector.injectEventBus(fragment, busProvider.get());
    }

    @Override
    public void inject(BrowseSeriesFragment fragment) {
        injectBaseVideoFragment(fragment);
        BrowseSeriesFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        BrowseSeriesFragment_MembersInjector.injectAppConfig(fragment, appConfigProvider.get());
    }

    @Override
    public void inject(CollectionsFragment fragment) {
        injectBaseVideoFragment(fragment);
        CollectionsFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        CollectionsFragment_MembersInjector.injectBus(fragment, busProvider.get());
        CollectionsFragment_MembersInjector.injectScreenLayout(fragment, screenLayoutProvider.get());
    }

    @Override
    public void inject(CollectionDetailFragment fragment) {
        injectBaseVideoFragment(fragment);
        CollectionDetailFragment_MembersInjector.injectGson(fragment, gsonProvider.get());
        CollectionDetailFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        CollectionDetailFragment_MembersInjector.injectRepository(fragment, accountRepositoryProvider.get());
    }

    @Override
    public void inject(ForgotPasswordFragmentNext fragment) {
        injectBaseVideoFragment(fragment);
        ForgotPasswordFragmentNext_MembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        ForgotPasswordFragmentNext_MembersInjector.injectAppConfig(fragment, appConfigProvider.get());
    }

    @Override
    public void inject(PaywallDialogFragment fragment) {
        // Paywall and review dialogs skip injectBaseFragment, so they get only the values listed
        // in their own methods, and no error manager.
        PaywallDialogFragmentMembersInjector.injectAnalytics(fragment, analyticsTrackerProvider.get());
        PaywallDialogFragmentMembersInjector.injectNavigator(fragment, appConfigProvider.get());
        PaywallDialogFragmentMembersInjector.injectBus(fragment, busProvider.get());
        PaywallDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, displayHelperProvider.get());
        PaywallDialogFragmentMembersInjector.injectLayoutConfiguration(fragment, screenLayoutProvider.get());
        PaywallDialogFragmentMembersInjector.injectRepository(fragment, accountRepositoryProvider.get());
    }

    @Override
    public void inject(AdobePaywallDialogFragment fragment) {
        AdobePaywallDialogFragmentMembersInjector.injectNavigator(fragment, appConfigProvider.get());
        AdobePaywallDialogFragmentMembersInjector.injectBus(fragment, busProvider.get());
        AdobePaywallDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, displayHelperProvider.get());
        AdobePaywallDialogFragmentMembersInjector.injectLayoutConfiguration(fragment, screenLayoutProvider.get());
    }

    @Override
    public void inject(CreateReviewDialog dialog) {
        CreateReviewDialog_MembersInjector.injectAnalytics(dialog, analyticsTrackerProvider.get());
        CreateReviewDialog_MembersInjector.injectAppConfig(dialog, appConfigProvider.get());
        CreateReviewDialog_MembersInjector.injectBus(dialog, busProvider.get());
        // A new DrmEventLogger is created for each dialog injected and is shared with no other
        // object.
        CreateReviewDialog_MembersInjector.injectDrmEventLogger(dialog, new DrmEventLogger());
        CreateReviewDialog_MembersInjector.injectRepository(dialog, accountRepositoryProvider.get());
        CreateReviewDialog_MembersInjector.injectResources(dialog, resourcesProvider.get());
    }

    @Override
    public void inject(UpdateDisplaynameDialog dialog) {
        UpdateDisplaynameDialog_MembersInjector.injectAnalytics(dialog, analyticsTrackerProvider.get());
        UpdateDisplaynameDialog_MembersInjector.injectAppConfig(dialog, appConfigProvider.get());
        UpdateDisplaynameDialog_MembersInjector.injectBus(dialog, busProvider.get());
        UpdateDisplaynameDialog_MembersInjector.injectGson(dialog, gsonProvider.get());
        UpdateDisplaynameDialog_MembersInjector.injectDrmEventLogger(dialog, new DrmEventLogger());
        UpdateDisplaynameDialog_MembersInjector.injectRepository(dialog, accountRepositoryProvider.get());
        UpdateDisplaynameDialog_MembersInjector.injectResources(dialog, resourcesProvider.get());
    }

    @Override
    public void inject(NavigationItemView view) {
        // Views are injected straight from the app component without the fragment base step, so
        // each gets only the values listed.
        NavigationItemView_MembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        NavigationItemView_MembersInjector.injectAppConfig(view, appConfigProvider.get());
        NavigationItemView_MembersInjector.injectBus(view, busProvider.get());
    }

    @Override
    public void inject(SearchOverlayViewBase view) {
        SearchOverlayViewBase_MembersInjector.injectAnalytics(view, analyticsTrackerProvider.get());
        SearchOverlayViewBase_MembersInjector.injectAppConfig(view, appConfigProvider.get());
        SearchOverlayViewBase_MembersInjector.injectEventBus(view, busProvider.get());
        SearchOverlayViewBase_MembersInjector.injectLayoutConfiguration(view, screenLayoutProvider.get());
    }

    @Override
    public void inject(SeriesView view) {
        BaseSeriesViewMembersInjector.injectEventTracker(view, analyticsTrackerProvider.get());
        BaseSeriesViewMembersInjector.injectFeatureConfig(view, appConfigProvider.get());
        BaseSeriesViewMembersInjector.injectBus(view, busProvider.get());
        // The view gets its own ErrorMessageProvider, while every other value is a shared cached
        // object.
        BaseSeriesViewMembersInjector.injectErrorMessageProvider(view, errorMessageProvider());
        BaseSeriesViewMembersInjector.injectLayoutConfiguration(view, screenLayoutProvider.get());
        BaseSeriesViewMembersInjector.injectDataRepository(view, accountRepositoryProvider.get());
        BaseSeriesViewMembersInjector.injectPreferences(view, sharedPreferencesProvider.get());
    }

    @Override
    public void inject(MoreDetailsView view) {
        MoreDetailsView_MembersInjector.injectAppConfig(view, appConfigProvider.get());
        MoreDetailsView_MembersInjector.injectDefaultTypeface(view, defaultTypefaceProvider.get());
        MoreDetailsView_MembersInjector.injectShudderTypeface(view, shudderTypefaceProvider.get());
    }

    @Override
    public void inject(BrowseSeriesDetailView view) {
        BrowseSeriesDetailView_MembersInjector.injectErrorMessageProvider(view, errorMessageProvider());
        BrowseSeriesDetailView_MembersInjector.injectLayoutConfiguration(view, screenLayoutProvider.get());
        BrowseSeriesDetailView_MembersInjector.injectEventBus(view, busProvider.get());
        BrowseSeriesDetailView_MembersInjector.injectPreferences(view, sharedPreferencesProvider.get());
    }

    @Override
    public void inject(CollectionsView view) {
        CollectionsView_MembersInjector.injectEventBus(view, busProvider.get());
        CollectionsView_MembersInjector.injectErrorMessageProvider(view, errorMessageProvider());
        CollectionsView_MembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        CollectionsView_MembersInjector.injectLayoutConfiguration(view, screenLayoutProvider.get());
    }

    @Override
    public void inject(CollectionDetailView view) {
        CollectionDetailView_MembersInjector.injectPreferences(view, sharedPreferencesProvider.get());
        CollectionDetailView_MembersInjector.injectLayoutConfiguration(view, screenLayoutProvider.get());
    }

    @Override
    public void inject(CollectionDetailItemView view) {
        CollectionDetailItemView_MembersInjector.injectEventBus(view, busProvider.get());
        CollectionDetailItemView_MembersInjector.injectPreferences(view, sharedPreferencesProvider.get());
    }

    @Override
    public ViewComponent.Factory viewComponent() {
        // Each call to the returned factory's method builds a new ViewComponentImpl. As an inner
        // class it reads this component's provider fields, so views share the app-wide cached
        // objects and the view component holds no state.
        return ViewComponentImpl::new;
    }

    @Override
    public ActivityComponent.Factory activityComponentFactory() {
        // The constructor reference takes the ActivityModule argument, so each activity component
        // is tied to one activity's module. Its cached login handler lives as long as that
        // component.
        return ActivityComponentImpl::new;
    }

    private static final class Factory implements AppComponent.Factory {
        @Override
        public AppComponent build(AppModule appModule) {
            // checkNotNull throws NullPointerException for a null module, so a component never
            // exists without its AppModule.
            return new DaggerAppComponent(Preconditions.checkNotNull(appModule));
        }
    }

    private final class ViewComponentImpl implements ViewComponent {
        @Override
        public void inject(SeriesAdapterItemView view) {
            // Both values are the app component's cached instances, shared with every other
            // consumer.
            SeriesAdapterItemViewMembersInjector.injectAnalytics(view, analyticsTrackerProvider.get());
            SeriesAdapterItemViewMembersInjector.injectBus(view, busProvider.get());
        }
    }

    /**
     * The bindings of one activity: the login flow (LoginPresenter and what it rests on) and the
     * dialogs need the activity.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Supplies the Activity, its fragment manager and the authenticator. It is checked for
         * null at construction, so activity() can rely on it.
         */
        private final ActivityModule activityModule;

        private ActivityComponentImpl(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
        }

        /** One a screen: the handler that the screen binds its views to is the one that shows its login errors. */
        private FacebookLoginHandler facebookLoginHandler;

        /**
         * Fills the per-component field on the first call and uses no lock. For RegisterActivity,
         * the base step's loginPresenter() reaches loginResultHandler(), which creates the handler
         * here. The second presenter and the direct handler injection later in that method then
         * get the same handler back.
         */
        private FacebookLoginHandler facebookLoginHandler() {
            if (facebookLoginHandler == null) {
                facebookLoginHandler = DaggerAppComponent.this.facebookLoginHandler();
            }
            return facebookLoginHandler;
        }

        /**
         * Read from the module on each call rather than stored, so each object built below uses
         * whatever Activity the module returns at that moment.
         */
        private Activity activity() {
            return activityModule.getActivity();
        }

        /**
         * A new LogoutAction on every call, built from the activity plus the shared preferences,
         * repository and tracker.
         */
        private LogoutAction logoutAction() {
            return new LogoutAction(activity(), sharedPreferencesProvider.get(), accountRepositoryProvider.get(), analyticsTrackerProvider.get());
        }

        /**
         * Each call creates one DrmEventLogger and gives it to both the error dialog and the
         * result handler, so the two report through the same instance. The navigator wraps the
         * activity's fragment manager and is passed to the module's provideAuthenticator, and the
         * dialog receives that result.
         */
        private LoginResultHandler loginResultHandler() {
            DrmEventLogger errorReporter = new DrmEventLogger();
            LoginErrorDialog loginErrorDialog = new LoginErrorDialog(activity(), activityModule.provideAuthenticator(new ForgotPasswordNavigator(activityModule.provideFragmentManager(activity()))), resourcesProvider.get(), errorReporter);
            // Only the login handler, cached per activity component, and the preferences are
            // shared here; the redirect consumer, dialog and logout action are new on each call.
            return new LoginResultHandler(activity(), BillingRedirectConsumerFactory.newInstance(), loginErrorDialog,
                    facebookLoginHandler(), logoutAction(), errorReporter, sharedPreferencesProvider.get());
        }

        /**
         * Builds a whole new chain on every call: coordinator, result handler, error dialog and
         * logout action. The coordinator's transformer factory receives the shared event subject
         * and tracker. An activity that is given a second presenter after the base step, as
         * RegisterActivity is, therefore holds two distinct presenters over one auth repository.
         */
        private LoginPresenter loginPresenter() {
            ProgressCoordinator progressCoordinator = new ProgressCoordinator(
                    ProgressTransformerFactoryFactory.newInstance(eventSubjectProvider.get(), analyticsTrackerProvider.get()));
            return LoginPresenterFactory.create(authRepositoryProvider.get(), new AuthenticationCallbacks(loginResultHandler(), progressCoordinator));
        }

        /**
         * Activity counterpart of the fragment base step, run first by the activity inject methods
         * below. The AlertDialogFactory wraps the activity being injected, not the module's
         * activity, and each injection builds a new presenter.
         */
        private void injectBaseVideoActivity(BaseVideoActivity activity) {
            BaseVideoActivityInjector.injectAlertDialogs(activity, new AlertDialogFactory(activity));
            BaseVideoActivityInjector.injectAppConfig(activity, appConfigProvider.get());
            BaseVideoActivityInjector.injectAnalytics(activity, analyticsTrackerProvider.get());
            BaseVideoActivityInjector.injectUserRepository(activity, accountRepositoryProvider.get());
            BaseVideoActivityInjector.injectEventBus(activity, busProvider.get());
            BaseVideoActivityInjector.injectLoginPresenter(activity, loginPresenter());
            BaseVideoActivityInjector.injectErrorMessageProvider(activity, errorMessageProvider());
            BaseVideoActivityInjector.injectLayoutConfig(activity, screenLayoutProvider.get());
            BaseVideoActivityInjector.injectPreferences(activity, sharedPreferencesProvider.get());
            BaseVideoActivityInjector.injectPentheraManager(activity, pentheraManagerProvider.get());
        }

        @Override
        public void inject(LaunchActivity activity) {
            // Launch, login, forgot-password, billing and player activities need only the base
            // step.
            injectBaseVideoActivity(activity);
        }

        @Override
        public void inject(FirstTimeLaunchActivityV2 activity) {
            // After the base step come the first-launch fields. This is the only activity here
            // that also receives the error manager from errorManagerProvider.
            injectBaseVideoActivity(activity);
            BaseFirstTimeLaunchActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
            BaseFirstTimeLaunchActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
            BaseFirstTimeLaunchActivity_MembersInjector.injectBus(activity, busProvider.get());
            BaseFirstTimeLaunchActivity_MembersInjector.injectDisplayHelper(activity, displayHelperProvider.get());
            BaseFirstTimeLaunchActivity_MembersInjector.injectErrorManager(activity, errorManagerProvider.get());
            BaseFirstTimeLaunchActivity_MembersInjector.injectScreenLayout(activity, screenLayoutProvider.get());
            BaseFirstTimeLaunchActivity_MembersInjector.injectAccountRepository(activity, accountRepositoryProvider.get());
            BaseFirstTimeLaunchActivity_MembersInjector.injectSharedPreferences(activity, sharedPreferencesProvider.get());
        }

        @Override
        public void inject(LoginActivity activity) {
            injectBaseVideoActivity(activity);
        }

        @Override
        public void inject(MainActivity activity) {
            injectBaseVideoActivity(activity);
            // The same event subject that loginPresenter() hands to the progress chain.
            BaseMainActivity_MembersInjector.injectEventSubject(activity, eventSubjectProvider.get());
            BaseMainActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
            BaseMainActivity_MembersInjector.injectConfig(activity, appConfigProvider.get());
            BaseMainActivity_MembersInjector.injectPreferences(activity, sharedPreferencesProvider.get());
        }

        @Override
        public void inject(ForgotPasswordActivity activity) {
            injectBaseVideoActivity(activity);
        }

        @Override
        public void injectRegisterActivity(RegisterActivity activity) {
            injectBaseVideoActivity(activity);
            RegisterActivityMembersInjector.injectTrackingManager(activity, analyticsTrackerProvider.get());
            // A second, separate presenter; the one from the base step stays in its own field.
            RegisterActivityMembersInjector.injectSignUpPresenter(activity, loginPresenter());
            RegisterActivityMembersInjector.injectEmailAdapter(activity, emailAdapterProvider.get());
            RegisterActivityMembersInjector.injectFacebookLoginHandler(activity, facebookLoginHandler());
            RegisterActivityMembersInjector.injectValidator(activity, validator());
        }

        private void injectLoginFragmentBase(LoginFragmentBase fragment) {
            // Calls the outer class's private helper, so login fragments get the base fragment
            // fields before their own.
            injectBaseVideoFragment(fragment);
            LoginFragmentBase_MembersInjector.injectEventTracker(fragment, analyticsTrackerProvider.get());
            LoginFragmentBase_MembersInjector.injectConfiguration(fragment, appConfigProvider.get());
            // Each login fragment gets its own presenter chain, though the login handler inside it
            // is the one cached for this activity component.
            LoginFragmentBase_MembersInjector.injectLoginPresenter(fragment, loginPresenter());
            LoginFragmentBase_MembersInjector.injectEmailAdapter(fragment, emailAdapterProvider.get());
            LoginFragmentBase_MembersInjector.injectInputMethodManager(fragment, inputMethodManager());
            LoginFragmentBase_MembersInjector.injectValidator(fragment, validator());
        }

        @Override
        public void injectAuthFragment(AuthFragment fragment) {
            injectLoginFragmentBase(fragment);
        }

        @Override
        public void inject(ForgotPasswordFragment fragment) {
            injectBaseVideoFragment(fragment);
            ForgotPasswordFragment_MembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
            ForgotPasswordFragment_MembersInjector.injectEmailAdapter(fragment, emailAdapterProvider.get());
            // The dialog factory wraps the module's activity, the host of this component, not the
            // fragment itself.
            ForgotPasswordFragment_MembersInjector.injectDialogs(fragment, new dialog.DialogFactory(activity()));
            ForgotPasswordFragment_MembersInjector.injectRepository(fragment, accountRepositoryProvider.get());
            ForgotPasswordFragment_MembersInjector.injectInputMethodManager(fragment, inputMethodManager());
        }

        @Override
        public void inject(ForgotPasswordFragmentWarning fragment) {
            injectBaseVideoFragment(fragment);
            ForgotPasswordFragmentWarning_MembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
            ForgotPasswordFragmentWarning_MembersInjector.injectDialogs(fragment, new dialog.DialogFactory(activity()));
            ForgotPasswordFragmentWarning_MembersInjector.injectRepository(fragment, accountRepositoryProvider.get());
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectBaseVideoFragment(fragment);
            SettingsFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
            SettingsFragment_MembersInjector.injectConfig(fragment, appConfigProvider.get());
            // Settings also gets a fresh presenter chain that shares the activity component's
            // cached login handler.
            SettingsFragment_MembersInjector.injectLoginPresenter(fragment, loginPresenter());
            SettingsFragment_MembersInjector.injectEventBus(fragment, busProvider.get());
        }

        @Override
        public void inject(ShudderBillingActivity activity) {
            injectBaseVideoActivity(activity);
        }

        @Override
        public void inject(ShudderVideoActivityV2 activity) {
            injectBaseVideoActivity(activity);
        }

        @Override
        public void inject(SundanceBillingFragment fragment) {
            injectBaseVideoFragment(fragment);
            BillingPlansFragment_MembersInjector.injectAppConfig(fragment, appConfigProvider.get());
            // The AlertDialogFactory is deferred. DoubleCheck.lazy runs the lambda on the first
            // get(), reading activity() at that moment, and returns the same factory afterwards.
            // Each injection gets its own Lazy, so two fragments never share a factory.
            BillingPlansFragment_MembersInjector.injectLazyDependency(fragment, DoubleCheck.lazy((dagger.internal.Provider<AlertDialogFactory>) () -> new AlertDialogFactory(activity())));
            BillingPlansFragment_MembersInjector.injectAccountRepository(fragment, accountRepositoryProvider.get());
            BillingPlansFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        }

        @Override
        public void inject(DocClubPlansFragment fragment) {
            injectBaseVideoFragment(fragment);
            BillingPlansFragment_MembersInjector.injectAppConfig(fragment, appConfigProvider.get());
            // Same four values through the same injector class as the previous method, so both
            // plan fragments are wired alike.
            BillingPlansFragment_MembersInjector.injectLazyDependency(fragment, DoubleCheck.lazy((dagger.internal.Provider<AlertDialogFactory>) () -> new AlertDialogFactory(activity())));
            BillingPlansFragment_MembersInjector.injectAccountRepository(fragment, accountRepositoryProvider.get());
            BillingPlansFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        }
    }
}
