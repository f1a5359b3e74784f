/*
 * Writes a BrowseFilmsFragment's dependencies straight into its fields through static methods, one
 * per field: the analytics tracker, the screen layout and the Otto event bus. Each call is an
 * independent assignment, and it compiles from this package only because those fields are public.
 */
package app.browse.injection;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.ui.browsenew.films.BrowseFilmsFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import app.analytics2.Analytics;

public abstract class BrowseFilmsFragmentMembersInjector implements MembersInjector<BrowseFilmsFragment> {
  public static void injectTracker(
      BrowseFilmsFragment instance,
      Analytics.AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectLayoutConfiguration(
      BrowseFilmsFragment instance,
      ScreenLayout layoutConfiguration) {
    instance.layoutConfiguration = layoutConfiguration;
  }

  public static void injectEventBus(
      BrowseFilmsFragment instance,
      Bus eventBus) {
    instance.eventBus = eventBus;
  }
}
