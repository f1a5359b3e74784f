/*
 * Holds typed references to the views of the fragment_search_library layout and a bindable
 * SearchVM, and offers static factories that either inflate that layout or wrap an already
 * inflated view tree. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_search_library, and the concrete subclass obtained there implements
 * setViewModel and performs the actual view updates. The view fields are final and filled once in
 * the constructor, so callers read them directly after inflation.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.SearchVM;
import peldavan.shudder.widget.leanback.VerticalGridView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.widget.keyboard.SearchKeyboard;

public abstract class FragmentSearchLibraryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guideTopSmall;

  @NonNull
  public final VerticalGridView gvSearch;

  @NonNull
  public final TextView hintNoResults;

  @NonNull
  public final FrameLayout holderResultsCount;

  @NonNull
  public final SearchKeyboard keyboard;

  @NonNull
  public final RecyclerView rvSearchSuggestedQueries;

  @NonNull
  public final TextView textQuery;

  @Bindable
  protected SearchVM mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the view arguments arrive
   * already cast from the subclass's bindings array and are stored unchanged.
   */
  protected FragmentSearchLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guideStart, Guideline guideTop, Guideline guideTopSmall,
      VerticalGridView gvSearch, TextView hintNoResults, FrameLayout holderResultsCount,
      SearchKeyboard keyboard, RecyclerView rvSearchSuggestedQueries, TextView textQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.guideTopSmall = guideTopSmall;
    this.gvSearch = gvSearch;
    this.hintNoResults = hintNoResults;
    this.holderResultsCount = holderResultsCount;
    this.keyboard = keyboard;
    this.rvSearchSuggestedQueries = rvSearchSuggestedQueries;
    this.textQuery = textQuery;
  }

  /**
   * Abstract so the concrete binding can mark its dirty flags and request a rebind whenever the
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable SearchVM viewModel);

  @Nullable
  public SearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so a component registered through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLibraryBinding>inflateInternal(inflater, R.layout.fragment_search_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent this path passes a null root and attachToRoot false, so no parent layout
    // parameters are applied to the inflated view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLibraryBinding>inflateInternal(inflater, R.layout.fragment_search_library, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from fragment_search_library instead of inflating a new
   * one, using the default component.
   */
  public static FragmentSearchLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchLibraryBinding)bind(component, view, R.layout.fragment_search_library);
  }
}
