/*
 * Fills the five details-table fields of the phone layout proxy from a view and clears them on
 * unbind. All five lookups are required, so the view passed in must hold every id with the right
 * type or construction throws. SynopsisDialogView passes the view returned by inflating its
 * details stub.
 */
package com.ixtedex.docclub.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class SynopsisDialogView$PhoneLayoutInjectionProxy_ViewBinding<T extends SynopsisDialogView.PhoneLayoutInjectionProxy> implements Unbinder {
  protected T target;

  @UiThread
  public SynopsisDialogView$PhoneLayoutInjectionProxy_ViewBinding(T target, View source) {
    this.target = target;

    target.txtReleased = Utils.findRequiredViewAsType(source, R.id.released_value, "field 'txtReleased'", BaseTextView.class);
    target.lblDurationOrCount = Utils.findRequiredViewAsType(source, R.id.duration_label, "field 'lblDurationOrCount'", BaseTextView.class);
    target.txtDurationOrCount = Utils.findRequiredViewAsType(source, R.id.duration_value, "field 'txtDurationOrCount'", BaseTextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.country_value, "field 'txtCountry'", BaseTextView.class);
    target.txtLanguage = Utils.findRequiredViewAsType(source, R.id.language_value, "field 'txtLanguage'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; after it clears target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.txtReleased = null;
    target.lblDurationOrCount = null;
    target.txtDurationOrCount = null;
    target.txtCountry = null;
    target.txtLanguage = null;

    this.target = null;
  }
}
