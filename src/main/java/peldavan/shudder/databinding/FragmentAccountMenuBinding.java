/*
 * Declares the typed binding for the account menu layout, inflating or binding it and exposing its
 * buttons and guidelines as fields. Callers get an instance through one of the static inflate or
 * bind methods. They then supply a MyListCategoryManager and a RepositoryData through the abstract
 * setters. The concrete subclass turns those two values into view state on its next rebind.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.base.RepositoryData;
import peldavan.shudder.data.repo.local.MyListCategoryManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccountMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDetails;

  @NonNull
  public final TextView buttonLogout;

  @NonNull
  public final TextView buttonManageMyList;

  @NonNull
  public final TextView buttonSupport;

  @NonNull
  public final TextView buttonSwitchEnvironment;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  /**
   * Last value passed to setMyList, read back by getMyList; it stays null until a caller sets it.
   */
  @Bindable
  protected MyListCategoryManager mMyList;

  /**
   * Last value passed to setRepositoryData, read back by getRepositoryData; it stays null until
   * set.
   */
  @Bindable
  protected RepositoryData mRepositoryData;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register,
   * and the views arrive already looked up by the subclass.
   */
  protected FragmentAccountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonDetails, TextView buttonLogout, TextView buttonManageMyList,
      TextView buttonSupport, TextView buttonSwitchEnvironment, Guideline guideEnd,
      Guideline guideStart, Guideline guideTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetails = buttonDetails;
    this.buttonLogout = buttonLogout;
    this.buttonManageMyList = buttonManageMyList;
    this.buttonSupport = buttonSupport;
    this.buttonSwitchEnvironment = buttonSwitchEnvironment;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
  }

  /**
   * Implementations store the manager and schedule a rebind, so the views change on the next
   * binding pass rather than at once.
   */
  public abstract void setMyList(MyListCategoryManager myList);

  @Nullable
  public MyListCategoryManager getMyList() {
    return mMyList;
  }

  public abstract void setRepositoryData(RepositoryData repositoryData);

  @Nullable
  public RepositoryData getRepositoryData() {
    return mRepositoryData;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot decides whether the inflated
   * tree is added to root or only uses it for layout parameters.
   */
  @NonNull
  public static FragmentAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountMenuBinding>inflateInternal(inflater, R.layout.fragment_account_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountMenuBinding>inflateInternal(inflater, R.layout.fragment_account_menu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_account_menu; the cast in the overload
   * below assumes the view came from that layout.
   */
  @NonNull
  public static FragmentAccountMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountMenuBinding)bind(component, view, R.layout.fragment_account_menu);
  }
}
