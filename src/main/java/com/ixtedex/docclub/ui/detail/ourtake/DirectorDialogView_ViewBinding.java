/*
 * Binds DirectorDialogView's fields to the views in its inflated layout and sends taps on the
 * shade view to its dismiss method. The constructor performs every lookup and installs the
 * listener. unbind undoes both and may be called only once.
 */
package com.ixtedex.docclub.ui.detail.ourtake;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.views.LoadingView;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

import uk.co.deanwild.flowtextview.FlowTextView;

public class DirectorDialogView_ViewBinding<T extends DirectorDialogView> implements Unbinder {
  protected T target;

  /**
   * Keeps the shade view so that unbind can remove the click listener placed on it.
   */
  private View view2131820886;

  @UiThread
  public DirectorDialogView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_area, "field 'title'", BaseTextView.class);
    target.title_no_bio = Utils.findRequiredViewAsType(source, R.id.title_area_no_bio, "field 'title_no_bio'", BaseTextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.subtitle_area, "field 'subText'", BaseTextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", LinearLayout.class);
    target.directorImage = Utils.findRequiredViewAsType(source, R.id.director_image, "field 'directorImage'", ImageView.class);
    target.directorBio = Utils.findRequiredViewAsType(source, R.id.director_bio, "field 'directorBio'", FlowTextView.class);
    target.directorBioContainer = Utils.findRequiredViewAsType(source, R.id.director_bio_container, "field 'directorBioContainer'", ScrollView.class);
    // If this id is missing, the exception names the dismiss method rather than a field.
    view = Utils.findRequiredView(source, R.id.dialog_shade, "method 'dismiss'");
    view2131820886 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled
    // and re-enabled on the main thread, so a quick double tap calls dismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.title_no_bio = null;
    target.subText = null;
    target.loadingView = null;
    target.dialogContent = null;
    target.directorImage = null;
    target.directorBio = null;
    target.directorBioContainer = null;

    // Removing the listener releases the anonymous class's reference to the target, so the shade
    // view no longer holds the dialog view.
    view2131820886.setOnClickListener(null);
    view2131820886 = null;

    this.target = null;
  }
}
