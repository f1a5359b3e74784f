/*
 * ButterKnife binding for BasePageFragment: the constructor fills gridView from the layout, and
 * unbind nulls it again, after which the binder is spent.
 */
package peldavan.shudder.view.fragment.base;

import peldavan.shudder.R;
import peldavan.shudder.widget.leanback.VerticalGridView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BasePageFragment_ViewBinding implements Unbinder {
  private BasePageFragment target;

  @UiThread
  public BasePageFragment_ViewBinding(BasePageFragment target, View source) {
    this.target = target;

    // Throws if vertical_grid is missing or is not a VerticalGridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.vertical_grid, "field 'gridView'", VerticalGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePageFragment target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
