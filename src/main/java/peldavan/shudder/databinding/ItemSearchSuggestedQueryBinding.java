/*
 * Gives typed access to the title text view of the item_search_suggested_query layout and one
 * bindable String title. Inflation and binding go through ViewDataBinding with that layout id, as
 * in the other item bindings.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_search_suggested_query layout. It exposes the views that have ids and the variables title.
 */
public abstract class ItemSearchSuggestedQueryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  /**
   * Stays null until setTitle runs, and getTitle returns whatever string was last stored.
   */
  @Bindable
  protected String mTitle;

  /**
   * The title view arrives already located in the inflated layout and stays fixed for the life of
   * the binding.
   */
  protected ItemSearchSuggestedQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemSearchSuggestedQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSuggestedQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSuggestedQueryBinding>inflateInternal(inflater, R.layout.item_search_suggested_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSuggestedQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSuggestedQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one and the caller attaches
    // it.
    return ViewDataBinding.<ItemSearchSuggestedQueryBinding>inflateInternal(inflater, R.layout.item_search_suggested_query, null, false, component);
  }

  public static ItemSearchSuggestedQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSuggestedQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view using the item_search_suggested_query layout
    // id.
    return (ItemSearchSuggestedQueryBinding)bind(component, view, R.layout.item_search_suggested_query);
  }
}
