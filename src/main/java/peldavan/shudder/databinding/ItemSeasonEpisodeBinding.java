/*
 * Declares the binding for the item_season_episode layout. It exposes the FrameLayout
 * item_selectable, holds two bindable variables (an episode number and an episode Video), and
 * offers static factories that inflate the layout or attach to an existing view. Every factory
 * without a component argument forwards to its overload with DataBindingUtil's default component,
 * and that overload calls ViewDataBinding with R.layout.item_season_episode. The setters are
 * abstract, so the concrete subclass decides which variable changes trigger a rebind, while the
 * getters only return the stored fields.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.video.Video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSeasonEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemSelectable;

  @Bindable
  protected Integer mEpisodeNum;

  @Bindable
  protected Video mEpisode;

  protected ItemSeasonEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemSelectable) {
    // _localFieldCount tells the base class how many observable fields each instance tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectable = itemSelectable;
  }

  public abstract void setEpisodeNum(@Nullable Integer episodeNum);

  @Nullable
  public Integer getEpisodeNum() {
    return mEpisodeNum;
  }

  public abstract void setEpisode(@Nullable Video episode);

  @Nullable
  public Video getEpisode() {
    return mEpisode;
  }

  @NonNull
  public static ItemSeasonEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then there is no parent to attach the inflated view to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_season_episode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSeasonEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeasonEpisodeBinding>inflateInternal(inflater, R.layout.item_season_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeasonEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is never attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_season_episode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSeasonEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeasonEpisodeBinding>inflateInternal(inflater, R.layout.item_season_episode, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ItemSeasonEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSeasonEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the cast narrows
    // the result to this type.
    return (ItemSeasonEpisodeBinding)bind(component, view, R.layout.item_season_episode);
  }
}
