package com.ixtedex.docclub.di;

import android.app.Application;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.InfiniteVideo.module.InfiniteVideoApiModule;
import com.common.android.lib.InfiniteVideo.module.InfiniteVideoSpiceManagerModule;
import com.common.android.lib.infinitevideo.reviews.ReviewsModule;
import com.common.android.lib.InfiniteVideo.reviews.brirovan.BrirovanApiModule;
import com.common.android.lib.amc.data.api.AMCApiModule;
import com.common.android.lib.amc.data.api.curation.CurationApiModule;
import com.common.android.lib.drm.WidevineMetadata;
import com.common.android.lib.module.MainLibModule;
import com.ixtedex.shudder.common.module.animation.ExpandCollapseModule;
import com.common.android.lib.util.ActivityEvent;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import rx.subjects.PublishSubject;

/**
 * A manifest of {@code @Provides} methods for {@link ApplicationModule}.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * Must list the same classes as the injects attribute, as "members/" keys with binary names. A
   * nested class uses '$', as in ApplicationRequestListener$InjectProxy. A class missing here
   * cannot be injected through the graph.
   */
  private static final String[] INJECTS = { "members/com.common.android.lib.robospice.spicemanager.ApplicationRequestListener$InjectProxy", "members/com.common.android.lib.banner.BannerContainer", "members/com.ixtedex.docclub.ui.base.widget.BaseAutoCompleteTextView", "members/com.ixtedex.docclub.ui.base.widget.BaseButton", "members/com.ixtedex.docclub.ui.base.widget.BaseEditText", "members/com.ixtedex.docclub.ui.base.widget.BaseTextView", "members/com.ixtedex.docclub.ui.browse.BrowseDetailView", "members/com.ixtedex.docclub.ui.browse.landscape.BrowseMasterDetailView", "members/com.ixtedex.docclub.ui.collections.CollectionFooterView", "members/com.ixtedex.docclub.ui.detail.reviews.CreateReviewDialog", "members/com.ixtedex.docclub.util.CustomFontHelper", "members/com.ixtedex.docclub.ui.detail.ourtake.DirectorDialogView", "members/com.ixtedex.docclub.DocClubApplication", "members/com.ixtedex.docclub.ui.detail.DocumentaryDetailsPagerView", "members/com.common.android.lib.module.util.validator.EditTextValidator", "members/com.ixtedex.docclub.ui.detail.episodes.EpisodesView", "members/com.common.android.lib.views.ExpandableTextView", "members/com.ixtedex.docclub.data.service.GCMToNotificationService", "members/com.ixtedex.docclub.ui.collections.mobile.MobileCollectionDetailView", "members/com.ixtedex.docclub.ui.collections.mobile.MobileCollectionsView", "members/com.ixtedex.docclub.ui.NavigationItemView", "members/com.ixtedex.docclub.data.service.NotificationActionTrackingService", "members/com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoSpiceService", "members/com.ixtedex.docclub.ui.detail.ourtake.OurTakeView", "members/com.ixtedex.docclub.ui.detail.ourtake.RelatedDocView", "members/com.ixtedex.docclub.ui.detail.reviews.ReviewsView", "members/com.ixtedex.docclub.ui.base.widget.DocclubRxLoginButton", "members/com.ixtedex.docclub.ui.widget.SeriesAdapterItemView", "members/com.ixtedex.docclub.ui.detail.SynopsisDialogView", "members/com.ixtedex.docclub.ui.collections.tablet.TabletCollectionDetailView", "members/com.ixtedex.docclub.ui.collections.tablet.TabletCollectionItemView", "members/com.ixtedex.docclub.ui.collections.tablet.TabletCollectionMastheadView", "members/com.ixtedex.docclub.ui.collections.tablet.TabletCollectionsView", "members/com.common.android.lib.infinitevideo.IvAppCache", };
  /**
   * Empty, so no static fields are injected by this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  /**
   * Same modules as the includes attribute, in the same order; each is added to the graph along
   * with this one.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      DocclubDatabaseModule.class,
      DocClubTypeFaceModule.class,
      ExpandCollapseModule.class,
      MainLibModule.class,
      InfiniteVideoSpiceManagerModule.class,
      InfiniteVideoApiModule.class,
      BrirovanApiModule.class,
      ReviewsModule.class,
      AMCApiModule.class,
      CurationApiModule.class,
  };

  /**
   * The flags map to overrides = false, complete = true and library = true. There is no newModule
   * override, so the graph cannot build this module itself, and the instance from
   * createApplicationGraph must be supplied.
   */
  public ApplicationModule$$ModuleAdapter() {
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ApplicationModule module) {
    // Keys are full type strings. An injection point matches only if its declared type, generic
    // arguments included, is spelled the same way, so a raw PublishSubject would not find the
    // activity-event binding.
    map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.ApplicationData", new ProvideApplicationMetaDataProvidesAdapter(module));
    map.contributeProvidesBinding("rx.subjects.PublishSubject<com.common.android.lib.util.ActivityEvent>", new ProvideActivityEventsProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.drm.WidevineMetadata", new WidevineMetadataProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Application>} which invokes {@link ApplicationModule#provideApplication()}.
   */
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> {
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton, so
      // provideApplication runs once per graph.
      super("android.app.Application", true, "com.ixtedex.docclub.di.ApplicationModule", "provideApplication");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Application get() {
      return module.provideApplication();
    }
  }

  /**
   * A {@code Binding<ApplicationData>} which invokes {@link ApplicationModule#provideApplicationMetaData()}.
   */
  public static final class ProvideApplicationMetaDataProvidesAdapter extends ProvidesBinding<ApplicationData> {
    private final ApplicationModule module;

    public ProvideApplicationMetaDataProvidesAdapter(ApplicationModule module) {
      super("com.common.android.lib.ApplicationData", true, "com.ixtedex.docclub.di.ApplicationModule", "provideApplicationMetaData");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ApplicationData get() {
      return module.provideApplicationMetaData();
    }
  }

  /**
   * A {@code Binding<PublishSubject>} which invokes {@link ApplicationModule#provideActivityEvents()}.
   */
  public static final class ProvideActivityEventsProvidesAdapter extends ProvidesBinding<PublishSubject<ActivityEvent>> {
    private final ApplicationModule module;

    public ProvideActivityEventsProvidesAdapter(ApplicationModule module) {
      super("rx.subjects.PublishSubject<com.common.android.lib.util.ActivityEvent>", true, "com.ixtedex.docclub.di.ApplicationModule", "provideActivityEvents");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PublishSubject<ActivityEvent> get() {
      return module.provideActivityEvents();
    }
  }

  /**
   * A {@code Binding<WidevineMetadata>} which invokes {@link ApplicationModule#widevineMetadata()}.
   */
  public static final class WidevineMetadataProvidesAdapter extends ProvidesBinding<WidevineMetadata> {
    private final ApplicationModule module;

    public WidevineMetadataProvidesAdapter(ApplicationModule module) {
      // Also a singleton. get passes on whatever widevineMetadata returns, unchanged.
      super("com.common.android.lib.drm.WidevineMetadata", true, "com.ixtedex.docclub.di.ApplicationModule", "widevineMetadata");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public WidevineMetadata get() {
      return module.widevineMetadata();
    }
  }
}
