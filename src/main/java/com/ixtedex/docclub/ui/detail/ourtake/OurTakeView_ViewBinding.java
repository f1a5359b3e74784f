/*
 * ButterKnife binder that OurTakeView's ButterKnife.bind call uses to fill its view fields. The
 * constructor looks up each child by id in source, checks its type, and assigns it to the target's
 * field. It also hooks clicks on the play_trailer view to target.playTrailer. The findRequired
 * lookups throw when an id is missing or a view has the wrong type. unbind nulls the fields and
 * removes the click listener, and it throws if called a second time.
 */
package com.ixtedex.docclub.ui.detail.ourtake;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.views.LoadingView;
import com.ixtedex.docclub.ui.base.widget.BaseButton;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.widget.BoxArtImageView;

import uk.co.deanwild.flowtextview.FlowTextView;

public class OurTakeView_ViewBinding<T extends OurTakeView> implements Unbinder {
  protected T target;

  /**
   * Holds the trailer button so that unbind can still remove its click listener after the target's
   * field has been cleared.
   */
  private View view2131821251;

  @UiThread
  public OurTakeView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.boxArt = Utils.findRequiredViewAsType(source, R.id.img_boxart, "field 'boxArt'", BoxArtImageView.class);
    target.directorImage = Utils.findRequiredViewAsType(source, R.id.img_director, "field 'directorImage'", ImageView.class);
    target.flowTextView = Utils.findRequiredViewAsType(source, R.id.flowtext, "field 'flowTextView'", FlowTextView.class);
    target.directorName = Utils.findRequiredViewAsType(source, R.id.tv_director_name, "field 'directorName'", BaseTextView.class);
    // One lookup serves both the playTrailerButton field and the playTrailer click handler;
    // castView then checks that the view is a BaseButton.
    view = Utils.findRequiredView(source, R.id.play_trailer, "field 'playTrailerButton' and method 'playTrailer'");
    target.playTrailerButton = Utils.castView(view, R.id.play_trailer, "field 'playTrailerButton'", BaseButton.class);
    view2131821251 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a fast double
    // tap calls playTrailer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTrailer();
      }
    });
    target.relatedHeader = Utils.findRequiredViewAsType(source, R.id.tv_related_content, "field 'relatedHeader'", BaseTextView.class);
    target.relatedDocs = Utils.findRequiredViewAsType(source, R.id.related_docs_container, "field 'relatedDocs'", LinearLayout.class);
    target.bonusContentHeader = Utils.findRequiredViewAsType(source, R.id.tv_bonus_content, "field 'bonusContentHeader'", BaseTextView.class);
    target.bonusContentContainer = Utils.findRequiredViewAsType(source, R.id.bonus_content_container, "field 'bonusContentContainer'", LinearLayout.class);
    target.contentWrapper = Utils.findRequiredViewAsType(source, R.id.content_wrapper, "field 'contentWrapper'", RelativeLayout.class);
    target.additionalLoading = Utils.findRequiredViewAsType(source, R.id.additional_info_loading, "field 'additionalLoading'", LoadingView.class);
    target.additionalInfoContainer = Utils.findRequiredViewAsType(source, R.id.related_viewables_container, "field 'additionalInfoContainer'", RelativeLayout.class);
    target.directorContainer = Utils.findRequiredViewAsType(source, R.id.director_container, "field 'directorContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxArt = null;
    target.directorImage = null;
    target.flowTextView = null;
    target.directorName = null;
    target.playTrailerButton = null;
    target.relatedHeader = null;
    target.relatedDocs = null;
    target.bonusContentHeader = null;
    target.bonusContentContainer = null;
    target.contentWrapper = null;
    target.additionalLoading = null;
    target.additionalInfoContainer = null;
    target.directorContainer = null;

    view2131821251.setOnClickListener(null);
    view2131821251 = null;

    this.target = null;
  }
}
