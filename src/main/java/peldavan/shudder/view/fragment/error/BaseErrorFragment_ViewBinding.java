/*
 * ButterKnife binding that fills retryButton and title of a BaseErrorFragment from its layout and
 * clears both on unbind; the binder can be unbound only once.
 */
package peldavan.shudder.view.fragment.error;

import peldavan.shudder.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseErrorFragment_ViewBinding implements Unbinder {
  private BaseErrorFragment target;

  @UiThread
  public BaseErrorFragment_ViewBinding(BaseErrorFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.button_retry, "field 'retryButton'", AppCompatButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind throw.
    this.target = null;

    target.retryButton = null;
    target.title = null;
  }
}
