/*
 * Gives typed access to the my-list layout: its grid of favorites, its title and a bindable
 * MyListCategoryManager. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, which inflate or bind
 * R.layout.fragment_account_manage_my_list. The subclass supplies the views and implements
 * setMyListManager. Its executeBindings reads mMyListManager to drive the count text, grid
 * visibility, progress bar and empty text.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.local.MyListCategoryManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

public abstract class FragmentAccountManageMyListBinding extends ViewDataBinding {

    public final VerticalGridView rvFavorites;

    public final TextView title;

    @Bindable
    protected MyListCategoryManager mMyListManager;

    /**
     * Keeps the grid and title the subclass resolved; the other views of the layout stay private
     * to the subclass.
     */
    protected FragmentAccountManageMyListBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, VerticalGridView rvFavorites, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFavorites = rvFavorites;
        this.title = title;
    }

    /**
     * The implementation stores the manager, dirties every binding that depends on it and requests
     * a rebind.
     */
    public abstract void setMyListManager(@Nullable MyListCategoryManager myListManager);

    @Nullable
    public MyListCategoryManager getMyListManager() {
        return mMyListManager;
    }

    public static FragmentAccountManageMyListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountManageMyListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountManageMyListBinding>inflateInternal(inflater, R.layout.fragment_account_manage_my_list, root, attachToRoot, component);
    }

    public static FragmentAccountManageMyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountManageMyListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not
        // attached.
        return ViewDataBinding.<FragmentAccountManageMyListBinding>inflateInternal(inflater, R.layout.fragment_account_manage_my_list, null, false, component);
    }

    public static FragmentAccountManageMyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountManageMyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up for this view by layout id, and the result is cast to this
        // type.
        return (FragmentAccountManageMyListBinding) bind(component, view, R.layout.fragment_account_manage_my_list);
    }
}
