/*
 * Gives typed handles to the views of the fragment_video_player layout, including the player view
 * and two guidelines, and carries one bindable view model. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. Both bind overloads wrap a view that is
 * already inflated. In either case a concrete subclass supplies the view fields through the
 * constructor and implements setViewModel.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.VideoVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

/**
 * Binding for the fragment_video_player layout. It exposes the views that have ids and the variables viewModel.
 */
public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView nextEpisode;

  @NonNull
  public final ConstraintLayout playNext;

  @NonNull
  public final BrightcoveExoPlayerVideoView player;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView seriesImage;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * getViewModel reads this field back, and it stays null until something assigns it.
   */
  @Bindable
  protected VideoVM mViewModel;

  /**
   * _localFieldCount is how many observable variables the subclass tracks. The view arguments
   * arrive already found in the inflated hierarchy and are stored once, so the public fields never
   * change afterwards.
   */
  protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, Guideline horizontalGuideline, ImageView nextEpisode, ConstraintLayout playNext, BrightcoveExoPlayerVideoView player, ConstraintLayout rootContainer, ImageView seriesImage, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.horizontalGuideline = horizontalGuideline;
    this.nextEpisode = nextEpisode;
    this.playNext = playNext;
    this.player = player;
    this.rootContainer = rootContainer;
    this.seriesImage = seriesImage;
    this.verticalGuideline = verticalGuideline;
  }

  public abstract void setViewModel(@Nullable VideoVM viewModel);

  @Nullable
  public VideoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params from a parent are applied and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
  }

  public static FragmentVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_video_player, such as one a fragment inflated on
    // its own. The layout id selects which binding is created for it.
    return (FragmentVideoPlayerBinding)bind(component, view, R.layout.fragment_video_player);
  }
}
