/*
 * Fills the fragment's @BindView fields by looking up each id in a root view and casting it to the
 * field's type, and clears them all again on unbind.
 */
package peldavan.shudder.view.fragment.main.shudderTv;

import peldavan.shudder.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lib.widget.HorizontalViewPager;

public class ShudderTvLibraryFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards.
   */
  private ShudderTvLibraryFragment target;

  /**
   * findRequiredViewAsType throws if a view is missing or has the wrong type, and the message
   * names the field.
   */
  public ShudderTvLibraryFragment_ViewBinding(ShudderTvLibraryFragment target, View source) {
    this.target = target;

    target.shudderTvVp = Utils.findRequiredViewAsType(source, R.id.vp_shudder_tv, "field 'shudderTvVp'", HorizontalViewPager.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.nowPlaying = Utils.findRequiredViewAsType(source, R.id.now_playing, "field 'nowPlaying'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'title'", TextView.class);
    target.uiContainer = Utils.findRequiredViewAsType(source, R.id.ui_container, "field 'uiContainer'", ConstraintLayout.class);
    target.fullScreenLabel = Utils.findRequiredViewAsType(source, R.id.full_screen, "field 'fullScreenLabel'", TextView.class);
    target.detailsLabel = Utils.findRequiredViewAsType(source, R.id.details_label, "field 'detailsLabel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Can run only once: the target is cleared first, so a second call throws IllegalStateException
   * instead of touching the fragment again.
   */
  @Override
  public void unbind() {
    ShudderTvLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shudderTvVp = null;
    target.image = null;
    target.nowPlaying = null;
    target.title = null;
    target.uiContainer = null;
    target.fullScreenLabel = null;
    target.detailsLabel = null;
    target.progressBar = null;
  }
}
