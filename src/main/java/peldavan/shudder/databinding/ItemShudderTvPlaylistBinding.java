/*
 * Declares the binding for the item_shudder_tv_playlist layout. It exposes the FrameLayout
 * container, which the subclass takes from slot 0, the layout root, and holds one bindable
 * Playlist. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their siblings, and those siblings call ViewDataBinding with
 * R.layout.item_shudder_tv_playlist. setPlayList is abstract, so the subclass decides how a
 * playlist's title and thumbnail reach the views.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.playlist.Playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShudderTvPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected Playlist mPlayList;

  protected ItemShudderTvPlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    // _localFieldCount is the number of observable fields the base class tracks per instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setPlayList(@Nullable Playlist playList);

  @Nullable
  public Playlist getPlayList() {
    return mPlayList;
  }

  @NonNull
  public static ItemShudderTvPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and in that case attachToRoot has nothing to attach the view to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shudder_tv_playlist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemShudderTvPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShudderTvPlaylistBinding>inflateInternal(inflater, R.layout.item_shudder_tv_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShudderTvPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shudder_tv_playlist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemShudderTvPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShudderTvPlaylistBinding>inflateInternal(inflater, R.layout.item_shudder_tv_playlist, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemShudderTvPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemShudderTvPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class decide which binding to create for the view.
    return (ItemShudderTvPlaylistBinding)bind(component, view, R.layout.item_shudder_tv_playlist);
  }
}
