/*
 * Dagger binding for TabletCollectionMastheadView that injects its crossFader and point fields,
 * then hands the object to the MastheadView members binding so fields declared on the parent class
 * are filled too. attach resolves all three bindings, and getDependencies lists them.
 * injectMembers assigns this class's fields before delegating to the parent binding.
 */
package com.ixtedex.docclub.ui.collections.tablet;

import android.graphics.Point;

import com.common.android.lib.animation.ICrossFader;
import com.ixtedex.docclub.ui.widget.MastheadView;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TabletCollectionMastheadView$$InjectAdapter extends Binding<TabletCollectionMastheadView> {
  private Binding<ICrossFader> crossFader;
  private Binding<Point> point;
  private Binding<MastheadView> supertype;

  public TabletCollectionMastheadView$$InjectAdapter() {
    super(null, "members/com.ixtedex.docclub.ui.collections.tablet.TabletCollectionMastheadView", NOT_SINGLETON, TabletCollectionMastheadView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    crossFader = (Binding<ICrossFader>) linker.requestBinding("com.common.android.lib.animation.ICrossFader", TabletCollectionMastheadView.class, getClass().getClassLoader());
    point = (Binding<Point>) linker.requestBinding("android.graphics.Point", TabletCollectionMastheadView.class, getClass().getClassLoader());
    // The members/ key refers to injecting an existing MastheadView rather than creating one. It
    // is used only through injectMembers.
    supertype = (Binding<MastheadView>) linker.requestBinding("members/com.ixtedex.docclub.ui.widget.MastheadView", TabletCollectionMastheadView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(crossFader);
    injectMembersBindings.add(point);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TabletCollectionMastheadView object) {
    object.crossFader = crossFader.get();
    object.point = point.get();
    supertype.injectMembers(object);
  }
}
