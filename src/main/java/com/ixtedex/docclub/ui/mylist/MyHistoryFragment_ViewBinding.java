/*
 * ButterKnife view binding for MyHistoryFragment: the constructor assigns the grid, the two
 * empty-state layouts, their title and content texts and the loading view to the fragment's
 * fields. It also wires debounced clicks from the browse and subscribe buttons to browseDocs and
 * subscribe. unbind nulls those fields, detaches the two listeners and may run only once.
 */
package com.ixtedex.docclub.ui.mylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class MyHistoryFragment_ViewBinding<T extends MyHistoryFragment> implements Unbinder {
  protected T target;

  /**
   * Only the two button views are kept, because unbind needs them to remove their listeners.
   */
  private View view2131820939;

  private View view2131820941;

  @UiThread
  public MyHistoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A required view that is missing from fragment_my_history, or has the wrong type, makes this
    // throw, with the field name in the message.
    target.historyList = Utils.findRequiredViewAsType(source, R.id.history_items, "field 'historyList'", GridView.class);
    target.emptyViewSubscribed = Utils.findRequiredViewAsType(source, R.id.empty_view_subscribed, "field 'emptyViewSubscribed'", LinearLayout.class);
    target.emptyViewTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyViewTitle'", BaseTextView.class);
    target.emptyViewContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyViewContent'", BaseTextView.class);
    target.emptyViewUnSubscribed = Utils.findRequiredViewAsType(source, R.id.empty_view_unsubscribed, "field 'emptyViewUnSubscribed'", LinearLayout.class);
    // loadingView is declared as a plain View, so it is found without a type check or cast.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    View view;
    // The browse and subscribe buttons have no fields in the fragment; they are looked up only to
    // attach click handlers.
    view = Utils.findRequiredView(source, R.id.btn_browse, "method 'browseDocs'");
    view2131820939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseDocs();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "method 'subscribe'");
    view2131820941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after bindings are cleared throws instead of failing later on the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.historyList = null;
    target.emptyViewSubscribed = null;
    target.emptyViewTitle = null;
    target.emptyViewContent = null;
    target.emptyViewUnSubscribed = null;
    target.loadingView = null;

    // Removing the listeners stops the views from holding on to the fragment after unbind.
    view2131820939.setOnClickListener(null);
    view2131820939 = null;
    view2131820941.setOnClickListener(null);
    view2131820941 = null;

    this.target = null;
  }
}
