/*
 * Binds a documentary detail fragment to its inflated layout. The constructor looks up thirteen
 * views and stores them in the fragment's fields, wires three buttons to fragment methods, and
 * reads three title strings from resources. unbind later undoes the view and listener parts. The
 * constructor runs once per layout, and unbind runs at most once after it, because a second call
 * finds the target already cleared.
 */
package com.ixtedex.docclub.ui.detail;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.views.LoadingView;
import com.ixtedex.docclub.ui.base.widget.BaseButton;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class DocumentaryDetailFragment_ViewBinding<T extends DocumentaryDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the watch-now button so unbind can detach its listener; the next two fields do the same
   * for the info and share buttons.
   */
  private View view2131820919;

  private View view2131820920;

  private View view2131820921;

  /**
   * target is final because the three anonymous click listeners below capture it and call its
   * methods.
   */
  @UiThread
  public DocumentaryDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view is not of the given type, naming the
    // quoted field in the message, so the layout must carry all eight of these ids.
    target.documentaryMasthead = Utils.findRequiredViewAsType(source, R.id.documentary_masthead, "field 'documentaryMasthead'", ImageView.class);
    target.documentaryPager = Utils.findRequiredViewAsType(source, R.id.documentary_pager, "field 'documentaryPager'", DocumentaryDetailsPagerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", BaseTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.review_count, "field 'txtReviewCount'", BaseTextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.erroViewStub = Utils.findRequiredViewAsType(source, R.id.vs_error_view, "field 'erroViewStub'", ViewStub.class);
    target.myListButton = Utils.findRequiredViewAsType(source, R.id.my_list_button, "field 'myListButton'", BaseButton.class);
    // The five details-table views are optional: when the layout lacks an id, the fragment field
    // is set to null instead of failing.
    target.txtReleased = Utils.findOptionalViewAsType(source, R.id.released_value, "field 'txtReleased'", BaseTextView.class);
    target.lblDurationOrCount = Utils.findOptionalViewAsType(source, R.id.duration_label, "field 'lblDurationOrCount'", BaseTextView.class);
    target.txtDurationOrCount = Utils.findOptionalViewAsType(source, R.id.duration_value, "field 'txtDurationOrCount'", BaseTextView.class);
    target.txtCountry = Utils.findOptionalViewAsType(source, R.id.country_value, "field 'txtCountry'", BaseTextView.class);
    target.txtLanguage = Utils.findOptionalViewAsType(source, R.id.language_value, "field 'txtLanguage'", BaseTextView.class);
    // Click targets are looked up as plain views. Each listener is debounced, so a tap arriving
    // before the previous one has been processed is ignored, and each handled tap lands on the
    // fragment method named in the message string.
    View view = Utils.findRequiredView(source, R.id.btn_watch_now, "method 'watchNow'");
    view2131820919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_button, "method 'getSynopsis'");
    view2131820920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSynopsis();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "method 'share'");
    view2131820921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });

    // The three title strings are resolved once, here, from the source view's resources; unbind
    // leaves them in place.
    Resources res = source.getResources();
    target.titleDocs = res.getString(R.string.title_view_documentary);
    target.titleSeries = res.getString(R.string.title_series);
    target.titleFilms = res.getString(R.string.title_films);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the null check and the clearing use one reference, and calling unbind
    // twice throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulling the fields stops the fragment from holding on to views after unbinding.
    target.documentaryMasthead = null;
    target.documentaryPager = null;
    target.txtTitle = null;
    target.ratingBar = null;
    target.txtReviewCount = null;
    target.loadingView = null;
    target.erroViewStub = null;
    target.myListButton = null;
    target.txtReleased = null;
    target.lblDurationOrCount = null;
    target.txtDurationOrCount = null;
    target.txtCountry = null;
    target.txtLanguage = null;

    // Removing the listeners breaks the link from each button back to the fragment through the
    // captured target.
    view2131820919.setOnClickListener(null);
    view2131820919 = null;
    view2131820920.setOnClickListener(null);
    view2131820920 = null;
    view2131820921.setOnClickListener(null);
    view2131820921 = null;

    this.target = null;
  }
}
