/*
 * Gives typed access to the dialog_tutorial layout through the data binding library, exposing the
 * one named view of that layout as tutorialContainer. Each static overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Every path
 * therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_tutorial.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTutorialBinding extends ViewDataBinding {

    /**
     * Container view from the layout, assigned once in the constructor from the view the subclass
     * resolved.
     */
    public final FrameLayout tutorialContainer;

    protected DialogTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout tutorialContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tutorialContainer = tutorialContainer;
    }

    public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.<DialogTutorialBinding>inflateInternal(inflater, R.layout.dialog_tutorial, root, attachToRoot, component);
    }

    public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the inflated view comes back unattached
        // and without parent layout params.
        return ViewDataBinding.<DialogTutorialBinding>inflateInternal(inflater, R.layout.dialog_tutorial, null, false, component);
    }

    public static DialogTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks the binding up by this layout id, and the result is cast to this type.
        return (DialogTutorialBinding) bind(component, view, R.layout.dialog_tutorial);
    }
}
