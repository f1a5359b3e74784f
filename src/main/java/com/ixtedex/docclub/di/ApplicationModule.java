package com.ixtedex.docclub.di;

import android.app.Application;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.module.InfiniteVideoApiModule;
import com.common.android.lib.InfiniteVideo.module.InfiniteVideoSpiceManagerModule;
import com.common.android.lib.infinitevideo.reviews.ReviewsModule;
import com.common.android.lib.InfiniteVideo.reviews.brirovan.BrirovanApiModule;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoSpiceService;
import com.common.android.lib.LibApplication;
import com.common.android.lib.amc.data.api.AMCApiModule;
import com.common.android.lib.amc.data.api.curation.CurationApiModule;
import com.common.android.lib.banner.BannerContainer;
import com.common.android.lib.drm.WidevineMetadata;
import com.common.android.lib.module.MainLibModule;
import com.ixtedex.shudder.common.module.animation.ExpandCollapseModule;
import com.common.android.lib.module.util.validator.EditTextValidator;
import com.common.android.lib.robospice.spicemanager.ApplicationRequestListener;
import com.common.android.lib.util.ActivityEvent;
import com.common.android.lib.views.ExpandableTextView;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.data.service.GCMToNotificationService;
import com.ixtedex.docclub.data.service.NotificationActionTrackingService;
import com.ixtedex.docclub.ui.NavigationItemView;
import com.ixtedex.docclub.ui.base.widget.BaseAutoCompleteTextView;
import com.ixtedex.docclub.ui.base.widget.BaseButton;
import com.ixtedex.docclub.ui.base.widget.BaseEditText;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.base.widget.DocclubRxLoginButton;
import com.ixtedex.docclub.ui.browse.BrowseDetailView;
import com.ixtedex.docclub.ui.browse.landscape.BrowseMasterDetailView;
import com.ixtedex.docclub.ui.collections.CollectionFooterView;
import com.ixtedex.docclub.ui.collections.mobile.MobileCollectionDetailView;
import com.ixtedex.docclub.ui.collections.mobile.MobileCollectionsView;
import com.ixtedex.docclub.ui.collections.tablet.TabletCollectionDetailView;
import com.ixtedex.docclub.ui.collections.tablet.TabletCollectionItemView;
import com.ixtedex.docclub.ui.collections.tablet.TabletCollectionMastheadView;
import com.ixtedex.docclub.ui.collections.tablet.TabletCollectionsView;
import com.ixtedex.docclub.ui.detail.DocumentaryDetailsPagerView;
import com.ixtedex.docclub.ui.detail.SynopsisDialogView;
import com.ixtedex.docclub.ui.detail.episodes.EpisodesView;
import com.ixtedex.docclub.ui.detail.ourtake.DirectorDialogView;
import com.ixtedex.docclub.ui.detail.ourtake.OurTakeView;
import com.ixtedex.docclub.ui.detail.ourtake.RelatedDocView;
import com.ixtedex.docclub.ui.detail.reviews.CreateReviewDialog;
import com.ixtedex.docclub.ui.detail.reviews.ReviewsView;
import com.ixtedex.docclub.ui.widget.SeriesAdapterItemView;
import com.ixtedex.docclub.util.CustomFontHelper;

import dagger.ObjectGraph;
import dagger.Provides;

import javax.inject.Singleton;

import rx.subjects.PublishSubject;

/**
 * Every class passed to graph injection must appear in injects, or Dagger rejects it at runtime.
 * includes pulls in the bindings of the listed modules. library = true stops Dagger from reporting
 * bindings that no listed class uses.
 */
@dagger.Module(
        includes = {DocclubDatabaseModule.class, DocClubTypeFaceModule.class,
                ExpandCollapseModule.class,MainLibModule.class, InfiniteVideoSpiceManagerModule.class,
                InfiniteVideoApiModule.class, BrirovanApiModule.class, ReviewsModule.class,
                AMCApiModule.class, CurationApiModule.class
        },
        injects = {
                ApplicationRequestListener.InjectProxy.class,
                BannerContainer.class,
                BaseAutoCompleteTextView.class,
                BaseButton.class,
                BaseEditText.class,
                BaseTextView.class,
                BrowseDetailView.class,
                BrowseMasterDetailView.class,
                CollectionFooterView.class,
                CreateReviewDialog.class,
                CustomFontHelper.class,
                DirectorDialogView.class,
                DocClubApplication.class,
                DocumentaryDetailsPagerView.class,
                EditTextValidator.class,
                EpisodesView.class,
                ExpandableTextView.class,
                GCMToNotificationService.class,
                MobileCollectionDetailView.class,
                MobileCollectionsView.class,
                NavigationItemView.class,
                NotificationActionTrackingService.class,
                InfiniteVideoSpiceService.class,
                OurTakeView.class,
                RelatedDocView.class,
                ReviewsView.class,
                DocclubRxLoginButton.class,
                SeriesAdapterItemView.class,
                SynopsisDialogView.class,
                TabletCollectionDetailView.class,
                TabletCollectionItemView.class,
                TabletCollectionMastheadView.class,
                TabletCollectionsView.class,
                IvAppCache.class
        },
        library = true
)
public class ApplicationModule {

    private static final String GCM_ID = "YOUR_GCM_SENDER_ID";

    // Both fields are fixed at construction and handed out unchanged by the providers below, so
    // every injection point sees the same two instances.
    private final Application application;
    private final ApplicationData applicationData;

    // Neither argument is checked; whatever is passed here, null included, is what later gets
    // injected.
    public ApplicationModule(Application app, ApplicationData data) {
        this.application = app;
        this.applicationData = data;
    }

    @Provides @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides @Singleton
    ApplicationData provideApplicationMetaData() {
        return applicationData;
    }

    // Builds the application graph. The module must reach initApplication before the graph is
    // read, and GCM registration is requested before the graph is returned. This module has no
    // no-argument constructor, so only the instance created here carries the application and its
    // data.
    public static ObjectGraph createApplicationGraph(Application application, ApplicationData applicationData) {
        LibApplication.initApplication(application, new ApplicationModule(application, applicationData));

        LibApplication.getInstance().registerGcm(GCM_ID);

        return LibApplication.getApplicationGraph();
    }

    // One subject for the whole graph, so every emitter and subscriber shares a single stream. A
    // PublishSubject delivers only the events sent after a subscriber joins; earlier events are
    // not replayed.
    @Provides
    @Singleton
    PublishSubject<ActivityEvent> provideActivityEvents() {
        return PublishSubject.create();
    }

    @Provides
    @Singleton
    WidevineMetadata widevineMetadata() {
        // Widevine DRM is not configured for this app
        return null;
    }
}
