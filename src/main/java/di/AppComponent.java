/*
 * Dagger builds one graph from the listed modules, and its @Singleton bindings are created once
 * for each component instance. The inject methods directly fill the members of the application,
 * some activities, fragments, dialogs and custom views. The two factory methods hand out
 * subcomponents for views and activities, which inherit every binding here. Only AppModule is
 * passed in at build time, so Dagger must be able to create the other modules itself or use their
 * static provisions.
 */
package di;

import app.di.DeviceModule;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.pref.PrefsModule;
import com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule;
import com.ixtedex.shudder.common.amc.ui.debug.DebugSettingsActivity;
import com.ixtedex.shudder.common.module.errors.ErrorUtilsModule;
import com.ixtedex.shudder.common.module.gson.GsonModule;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutModule;
import com.ixtedex.shudder.common.module.otto.BusModule;
import com.ixtedex.shudder.common.module.resources.ResourcesModule;
import com.ixtedex.shudder.common.module.service.ServiceModule;
import com.ixtedex.shudder.common.module.util.AccountEmailModule;
import com.ixtedex.shudder.common.module.util.validator.ValidatorModule;
import com.ixtedex.shudder.penthera.fragment.InboxFragment;
import com.ixtedex.shudder.ui.NavigationItemView;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentNext;
import com.ixtedex.shudder.ui.browsenew.BrowseFragment;
import com.ixtedex.shudder.ui.browsenew.films.BrowseFilmsFragment;
import com.ixtedex.shudder.ui.browsenew.series.BrowseSeriesDetailView;
import com.ixtedex.shudder.ui.browsenew.series.BrowseSeriesFragment;
import com.ixtedex.shudder.ui.collections.CollectionsFragment;
import com.ixtedex.shudder.ui.collections.CollectionsView;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailFragment;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailItemView;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailView;
import com.ixtedex.shudder.ui.detail.reviews.CreateReviewDialog;
import com.ixtedex.shudder.ui.detail.reviews.UpdateDisplaynameDialog;
import com.ixtedex.shudder.ui.featured.FeaturedFragment;
import com.ixtedex.shudder.ui.search.SearchOverlayViewBase;
import com.ixtedex.shudder.ui.series.SeriesView;
import com.ixtedex.shudder.ui.series.moredetails.MoreDetailsView;
import com.ixtedex.shudder.ui.settings.DoNotSellInformationActivity;
import com.ixtedex.shudder.ui.widget.AdobePaywallDialogFragment;
import com.ixtedex.shudder.ui.widget.PaywallDialogFragment;

import dagger.Component;

import javax.inject.Singleton;

import modules.AppModule;

/**
 * The phone app's graph. BaseAmcApplication builds it once (AppComponents) and screens and views
 * inject themselves from it; activities through activityComponentFactory().
 */
@Singleton
@Component(modules = {AppModule.class, BusModule.class, PrefsModule.class, ResourcesModule.class,
        GsonModule.class, LayoutModule.class, ValidatorModule.class, AccountEmailModule.class,
        ServiceModule.class, TypefaceModule.class, ErrorUtilsModule.class, DeviceModule.class})
public interface AppComponent {
    void inject(BaseAmcApplication application);

    // Classes injected here get only app-level bindings. Unlike those listed in ActivityComponent,
    // they cannot use ActivityModule's bindings.
    void inject(DebugSettingsActivity activity);

    void inject(DoNotSellInformationActivity activity);

    void inject(InboxFragment fragment);

    void inject(FeaturedFragment fragment);

    void inject(BrowseFragment fragment);

    void inject(BrowseFilmsFragment fragment);

    void inject(BrowseSeriesFragment fragment);

    void inject(CollectionsFragment fragment);

    void inject(CollectionDetailFragment fragment);

    void inject(ForgotPasswordFragmentNext fragment);

    // These dialog fragments are injected from the app graph, so anything they need must come from
    // the listed modules.
    void inject(PaywallDialogFragment fragment);

    void inject(AdobePaywallDialogFragment fragment);

    void inject(CreateReviewDialog dialog);

    void inject(UpdateDisplaynameDialog dialog);

    // Custom views inject themselves from this graph too. A binding they need must live in one of
    // the modules above, not in an activity or view subcomponent.
    void inject(NavigationItemView view);

    void inject(SearchOverlayViewBase view);

    void inject(SeriesView view);

    void inject(MoreDetailsView view);

    void inject(BrowseSeriesDetailView view);

    void inject(CollectionsView view);

    void inject(CollectionDetailView view);

    void inject(CollectionDetailItemView view);

    // Returns the factory for ViewComponent, whose subcomponents see every binding of this graph
    // as well as their own.
    ViewComponent.Factory viewComponent();

    // Returns the factory for ActivityComponent. Each create call gives a new subcomponent, and it
    // includes every binding here.
    ActivityComponent.Factory activityComponentFactory();

    @Component.Factory
    interface Factory {
        /**
         * Calling build again gives a separate graph with its own singletons, so objects injected
         * from two graphs would not share them.
         */
        AppComponent build(AppModule appModule);
    }
}
