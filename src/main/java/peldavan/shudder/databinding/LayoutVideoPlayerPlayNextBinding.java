/*
 * Declares the binding for the layout_video_player_play_next layout. It holds one bindable
 * VideoVM, the view model, and exposes no views of its own. Static factories inflate the layout or
 * wrap an inflated view, and the overloads without a component pass DataBindingUtil's default
 * component to ViewDataBinding along with R.layout.layout_video_player_play_next. setViewModel is
 * abstract, so a subclass decides how the view model drives the layout.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.VideoVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVideoPlayerPlayNextBinding extends ViewDataBinding {
  @Bindable
  protected VideoVM mViewModel;

  protected LayoutVideoPlayerPlayNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the base state is set up, because this binding has no view fields to assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoVM viewModel);

  @Nullable
  public VideoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutVideoPlayerPlayNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_video_player_play_next, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutVideoPlayerPlayNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerPlayNextBinding>inflateInternal(inflater, R.layout.layout_video_player_play_next, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoPlayerPlayNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_video_player_play_next, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutVideoPlayerPlayNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerPlayNextBinding>inflateInternal(inflater, R.layout.layout_video_player_play_next, null, false, component);
  }

  /**
   * Creates a binding for an existing view instead of inflating a new one.
   */
  public static LayoutVideoPlayerPlayNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutVideoPlayerPlayNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose this binding type for the view, and the cast
    // returns it typed.
    return (LayoutVideoPlayerPlayNextBinding)bind(component, view, R.layout.layout_video_player_play_next);
  }
}
