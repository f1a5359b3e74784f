/*
 * Connects LandingFragment to its layout by storing the required vertical pager in landingVP.
 * There are no click handlers, so unbind only clears that field and throws on a second call.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lib.widget.VerticalViewPager;

public class LandingFragment_ViewBinding implements Unbinder {
  private LandingFragment target;

  @UiThread
  public LandingFragment_ViewBinding(LandingFragment target, View source) {
    this.target = target;

    target.landingVP = Utils.findRequiredViewAsType(source, R.id.viewPager_landing, "field 'landingVP'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.landingVP = null;
  }
}
