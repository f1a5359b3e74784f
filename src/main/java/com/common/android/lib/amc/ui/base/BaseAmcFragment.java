package com.common.android.lib.amc.ui.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.base.BackStackAwareFragment;
import com.common.android.lib.base.BaseFragment;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base fragment that receives shared preferences, a cross-fader and the event bus by injection,
 * and publishes its navigation details once its activity exists.
 */
public abstract class BaseAmcFragment extends BaseFragment implements BackStackAwareFragment {

  @Global @Inject SharedPreferences sharedPrefs;
  @Inject ICrossFader crossFader;
  @Inject protected Bus bus;

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs once the activity is created; a null result from getNavigationDetails posts nothing.
    updateNavDetails(getNavigationDetails());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onResume() {
    super.onResume();
    trackAnalytics();
    Timber.d("## onResume() -> current fragment = %s", this.getClass().getSimpleName());
    // Records the simple class name of the last resumed fragment. apply() writes in the
    // background, so a read right after may not see it.
    sharedPrefs.edit().putString("current_fragment", this.getClass().getSimpleName()).apply();
  }



  protected void updateNavDetails(NavigationDetails navDetails) {
    NavHelper.updateNavDetails(bus, navDetails);
  }

  /**
   * Called on every resume, before the current fragment name is stored.
   */
  public abstract void trackAnalytics();

  /**
   * This is overriden in a class when the Fragment doesn't naturally have information to include
   * when determining its Navigation App Title and Nav Bar status.
   * @return null-able navigation details. Override if you have logic to determine your app title
   * and nav bar status
   */
  protected NavigationDetails getNavigationDetails() {
    return null;
  }

  /**
   * Override this to perform any logic when navigated to.
   */
  @Override
  public void onNavigatedTo() {
  }

  @Override
  protected void trackStop() {
  }


}
