/*
 * Declares the base binding for the fragment_shudder_tv layout. It holds non-null references to
 * eleven of the layout's views and two bindable variables, a ShudderTvVM and a TutorialVM. Each
 * inflate and bind overload ends in one of two library calls keyed by
 * R.layout.fragment_shudder_tv, with the shorter forms supplying DataBindingUtil's default
 * component. Variables are set through the abstract setters, which a subclass implements; the
 * getters only return the stored fields.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.ShudderTvVM;
import peldavan.shudder.viewModel.TutorialVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.widget.HorizontalViewPager;

public abstract class FragmentShudderTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView fullScreen;

  @NonNull
  public final Guideline guideBot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout uiContainer;

  @NonNull
  public final HorizontalViewPager vpShudderTv;

  @Bindable
  protected ShudderTvVM mViewModel;

  @Bindable
  protected TutorialVM mTutorialVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
   * can register.
   */
  protected FragmentShudderTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView detailsLabel, FrameLayout fragmentContainer, TextView fullScreen,
      Guideline guideBot, ImageView image, TextView movieTitle, TextView nowPlaying,
      ProgressBar progressBar, ConstraintLayout uiContainer, HorizontalViewPager vpShudderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.detailsLabel = detailsLabel;
    this.fragmentContainer = fragmentContainer;
    this.fullScreen = fullScreen;
    this.guideBot = guideBot;
    this.image = image;
    this.movieTitle = movieTitle;
    this.nowPlaying = nowPlaying;
    this.progressBar = progressBar;
    this.uiContainer = uiContainer;
    this.vpShudderTv = vpShudderTv;
  }

  public abstract void setViewModel(@Nullable ShudderTvVM viewModel);

  @Nullable
  public ShudderTvVM getViewModel() {
    return mViewModel;
  }

  public abstract void setTutorialVM(@Nullable TutorialVM tutorialVM);

  @Nullable
  public TutorialVM getTutorialVM() {
    return mTutorialVM;
  }

  @NonNull
  public static FragmentShudderTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; when attachToRoot is true, the inflated root is attached to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShudderTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShudderTvBinding>inflateInternal(inflater, R.layout.fragment_shudder_tv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShudderTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShudderTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to add the root view itself.
    return ViewDataBinding.<FragmentShudderTvBinding>inflateInternal(inflater, R.layout.fragment_shudder_tv, null, false, component);
  }

  public static FragmentShudderTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShudderTvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the fragment_shudder_tv layout id and casts the result
    // to this type.
    return (FragmentShudderTvBinding)bind(component, view, R.layout.fragment_shudder_tv);
  }
}
