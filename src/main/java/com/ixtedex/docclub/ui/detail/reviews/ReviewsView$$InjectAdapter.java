package com.ixtedex.docclub.ui.detail.reviews;

import android.content.SharedPreferences;

import com.common.android.lib.infinitevideo.reviews.ReviewsInterface;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A per-class injector for com.ixtedex.docclub.ui.detail.reviews.ReviewsView.
 */
public final class ReviewsView$$InjectAdapter extends Binding<ReviewsView> {
  private Binding<Bus> bus;
  private Binding<Tracker> tracker;
  private Binding<AppCache> appCache;
  private Binding<LoggingActions> loggingActions;
  private Binding<SharedPreferences> sharedPrefs;
  private Binding<ReviewsInterface> reviewsInterface;

  /**
   * Creates a members-only binding for ReviewsView.
   */
  public ReviewsView$$InjectAdapter() {
    // Members-only binding: the provide key is null because ReviewsView needs a Context and is
    // never constructed here. Fields are filled through inject(this) in its constructor.
    super(null, "members/com.ixtedex.docclub.ui.detail.reviews.ReviewsView", false, ReviewsView.class);
  }

  /**
   * Requests the bindings for each injected field from the supplied {@link Linker}.
   *
   * @param injectBinder the linker used to create bindings
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker injectBinder) {
    bus = (Binding<Bus>) injectBinder.requestBinding("com.squareup.otto.Bus", ReviewsView.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) injectBinder.requestBinding("com.google.android.gms.analytics.Tracker", ReviewsView.class, getClass().getClassLoader());
    appCache = (Binding<AppCache>) injectBinder.requestBinding("com.common.android.lib.cache.AppCache", ReviewsView.class, getClass().getClassLoader());
    loggingActions = (Binding<LoggingActions>) injectBinder.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", ReviewsView.class, getClass().getClassLoader());
    // The qualifier prefix selects the @Global SharedPreferences binding. This key must match the
    // annotation on the field.
    sharedPrefs = (Binding<SharedPreferences>) injectBinder.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", ReviewsView.class, getClass().getClassLoader());
    reviewsInterface = (Binding<ReviewsInterface>) injectBinder.requestBinding("com.common.android.lib.infinitevideo.reviews.ReviewsInterface", ReviewsView.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings of all injected fields to the members-injection set.
   *
   * @param getBindings a sink for constructor parameters
   * @param injectMembersBindings a sink for injectable fields and methods
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(appCache);
    injectMembersBindings.add(loggingActions);
    injectMembersBindings.add(sharedPrefs);
    injectMembersBindings.add(reviewsInterface);
    }

  /**
   * Injects dependencies into the fields of {@code object}.
   *
   * @param object
   */
  @Override
  public void injectMembers(ReviewsView object) {
    // Fields are assigned directly, so the injected fields in ReviewsView must stay non-private.
    object.bus = bus.get();
    object.tracker = tracker.get();
    object.appCache = appCache.get();
    object.loggingActions = loggingActions.get();
    object.sharedPrefs = sharedPrefs.get();
    object.reviewsInterface = reviewsInterface.get();
  }
}
