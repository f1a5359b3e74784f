/*
 * Binds the footer's show-more button into FooterViewHolder and clears it on unbind. The lookup is
 * optional, so the field stays null when the layout lacks that id. A second unbind throws
 * IllegalStateException.
 */
package com.ixtedex.shudder.ui.series;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;

import butterknife.internal.Utils;

public class SeriesEpisodesAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private SeriesEpisodesAdapter.FooterViewHolder target;

  public SeriesEpisodesAdapter$FooterViewHolder_ViewBinding(SeriesEpisodesAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.showMoreBtn = Utils.findOptionalViewAsType(source, R.id.show_more_btn, "field 'showMoreBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SeriesEpisodesAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showMoreBtn = null;
  }
}
