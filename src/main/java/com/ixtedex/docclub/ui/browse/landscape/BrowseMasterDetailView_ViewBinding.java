/*
 * Connects BrowseMasterDetailView's annotated fields to its inflated children and string
 * resources. The constructor looks up five required child views by id and reads the three title
 * strings. unbind clears only the view fields, leaving the strings in place, and drops its
 * reference to the target.
 */
package com.ixtedex.docclub.ui.browse.landscape;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.browse.BrowseDetailView;

public class BrowseMasterDetailView_ViewBinding<T extends BrowseMasterDetailView> implements Unbinder {
  protected T target;

  @UiThread
  public BrowseMasterDetailView_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong class.
    target.masterContainer = Utils.findRequiredViewAsType(source, R.id.master_container, "field 'masterContainer'", LinearLayout.class);
    target.masterList = Utils.findRequiredViewAsType(source, R.id.master_list, "field 'masterList'", ListView.class);
    target.detailView = Utils.findRequiredViewAsType(source, R.id.detail_view, "field 'detailView'", BrowseDetailView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
    target.headerTitleText = Utils.findRequiredViewAsType(source, R.id.header_title_text, "field 'headerTitleText'", BaseTextView.class);
    // The title strings are read once at bind time from the source view's resources.
    Resources res = source.getResources();
    target.titleDocs = res.getString(R.string.title_docs);
    target.titleFilms = res.getString(R.string.title_films);
    target.titleSeries = res.getString(R.string.title_series);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the first call sets target to null, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.masterContainer = null;
    target.masterList = null;
    target.detailView = null;
    target.headerImage = null;
    target.headerTitleText = null;

    this.target = null;
  }
}
