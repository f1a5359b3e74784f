/*
 * Butter Knife binding that adds the explore button to the MastheadView binding. It finds the
 * button, casts it, and routes its clicks to the target's explore method. Clicks go through a
 * debouncing listener, so rapid repeated taps are dropped. unbind copies target into a local
 * before calling the parent unbind, then uses that local to null the field and remove the click
 * listener.
 */
package com.ixtedex.docclub.ui.collections.tablet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.widget.MastheadView_ViewBinding;

public class TabletCollectionMastheadView_ViewBinding<T extends TabletCollectionMastheadView> extends MastheadView_ViewBinding<T> {
  private View exploreCollectionView;

  @UiThread
  public TabletCollectionMastheadView_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.explore_collection, "field 'exploreCollection' and method 'explore'");
    target.exploreCollection = Utils.castView(view, R.id.explore_collection, "field 'exploreCollection'", Button.class);
    exploreCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explore();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.exploreCollection = null;

    exploreCollectionView.setOnClickListener(null);
    exploreCollectionView = null;
  }
}
