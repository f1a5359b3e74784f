/*
 * Binds the backgroundView field of CollectionsLibraryFragment on top of the base page binding,
 * failing at construction if the view id is missing. unbind clears the field before delegating to
 * the base; a second call throws because target is already null.
 */
package peldavan.shudder.view.fragment.main.collections;

import peldavan.shudder.R;
import peldavan.shudder.view.fragment.base.BasePageFragment_ViewBinding;

import android.view.View;

import butterknife.internal.Utils;

public class CollectionsLibraryFragment_ViewBinding extends BasePageFragment_ViewBinding {
  private CollectionsLibraryFragment target;

  public CollectionsLibraryFragment_ViewBinding(CollectionsLibraryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.backgroundView = Utils.findRequiredView(source, R.id.bg_collection, "field 'backgroundView'");
  }

  @Override
  public void unbind() {
    CollectionsLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundView = null;

    super.unbind();
  }
}
