/*
 * Binds an episode row's ViewHolder to the four views in its row layout. The constructor looks up
 * each id under the row's root view and stores the view in the matching holder field. unbind
 * clears those fields and the target.
 */
package com.ixtedex.docclub.ui.detail.episodes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class EpisodesView$EpisodesAdapter$ViewHolder_ViewBinding<T extends EpisodesView.EpisodesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EpisodesView$EpisodesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is of another
    // class, so a broken layout fails as soon as the row is inflated.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_image, "field 'imageView'", FixedRatioImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'titleView'", BaseTextView.class);
    target.episodeView = Utils.findRequiredViewAsType(source, R.id.body_content, "field 'episodeView'", BaseTextView.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'durationView'", BaseTextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleView = null;
    target.episodeView = null;
    target.durationView = null;

    this.target = null;
  }
}
