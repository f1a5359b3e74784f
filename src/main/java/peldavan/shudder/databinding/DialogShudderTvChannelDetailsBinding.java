/*
 * Declares typed references to the channel details dialog's views and a bindable ShudderTvVM
 * field. It also provides static factories that inflate R.layout.dialog_shudder_tv_channel_details
 * or bind an existing view. The view model is read through getViewModel and written through the
 * abstract setViewModel, which the subclass implements so that it can mark the binding dirty and
 * request a rebind. Inflate overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.ShudderTvVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShudderTvChannelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonBack;

  @NonNull
  public final AppCompatButton buttonMore;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView playlistImage;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textNowPlaying;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleSecondary;

  @Bindable
  protected ShudderTvVM mViewModel;

  /**
   * Stores the views as passed. rootView holds the layout's top ConstraintLayout, and guideStart
   * and guideTop are ConstraintLayout Guidelines.
   */
  protected DialogShudderTvChannelDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonBack, AppCompatButton buttonMore,
      Guideline guideStart, Guideline guideTop, ImageView playlistImage,
      ConstraintLayout rootView, TextView textDescription, TextView textNowPlaying,
      TextView textTitle, TextView textTitleSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonMore = buttonMore;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.playlistImage = playlistImage;
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textNowPlaying = textNowPlaying;
    this.textTitle = textTitle;
    this.textTitleSecondary = textTitleSecondary;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the model in that field for
   * the getter to see it.
   */
  public abstract void setViewModel(@Nullable ShudderTvVM viewModel);

  @Nullable
  public ShudderTvVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogShudderTvChannelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShudderTvChannelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShudderTvChannelDetailsBinding>inflateInternal(inflater, R.layout.dialog_shudder_tv_channel_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShudderTvChannelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShudderTvChannelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is inflated detached from any ViewGroup.
    return ViewDataBinding.<DialogShudderTvChannelDetailsBinding>inflateInternal(inflater, R.layout.dialog_shudder_tv_channel_details, null, false, component);
  }

  public static DialogShudderTvChannelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShudderTvChannelDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the base bind creates; the cast relies on the view coming
    // from this layout.
    return (DialogShudderTvChannelDetailsBinding)bind(component, view, R.layout.dialog_shudder_tv_channel_details);
  }
}
