/*
 * Declares the typed handle for the dialog_overlay_hero layout: static factories to inflate or
 * bind it, twelve view references and two variables, a MyListCategoryManager and a MainVM. The
 * short factory overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * call ViewDataBinding's inflateInternal or bind with the layout id and cast the result. The
 * constructor takes the views in alphabetical order of their names and stores each in a final
 * public field. Each variable has a public getter that reads its protected field and an abstract
 * setter, so writes go through a subclass.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.viewModel.MainVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class DialogOverlayHeroBinding extends ViewDataBinding {
    @NonNull
    public static DialogOverlayHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, the route that avoids calling a deprecated
        // overload directly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOverlayHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return (DialogOverlayHeroBinding)inflateInternal(inflater, peldavan.shudder.R.layout.dialog_overlay_hero, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogOverlayHeroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOverlayHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns the inflated tree detached, since no parent is given and attachToRoot is false.
        return (DialogOverlayHeroBinding)inflateInternal(inflater, peldavan.shudder.R.layout.dialog_overlay_hero, null, false, bindingComponent);
    }
    @NonNull
    public static DialogOverlayHeroBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOverlayHeroBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds for the root of a dialog_overlay_hero layout.
        return (DialogOverlayHeroBinding)bind(bindingComponent, view, peldavan.shudder.R.layout.dialog_overlay_hero);
    }

    protected DialogOverlayHeroBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.LinearLayout actionsFeatured
        , @NonNull android.widget.ImageView bgImage
        , @NonNull com.lib.widget.RestrictedButton btnAddToMyList
        , @NonNull com.lib.widget.RestrictedButton btnMoreInfo
        , @NonNull com.lib.widget.RestrictedButton btnPlay
        , @NonNull com.lib.widget.RestrictedButton btnPlayFromStart
        , @NonNull com.lib.widget.RestrictedButton btnTrailer
        , @NonNull android.widget.LinearLayout layoutDetails
        , @NonNull android.widget.TextView textSubtitle
        , @NonNull android.widget.TextView textTitle
        , @NonNull android.widget.TextView tvRating
        , @NonNull android.widget.TextView tvRatingReason) {
        // localFieldCount is handed on unchanged; it sets how many observable slots
        // ViewDataBinding reserves for this binding.
        super(bindingComponent, root, localFieldCount
        );
        this.actionsFeatured = actionsFeatured;
        this.bgImage = bgImage;
        this.btnAddToMyList = btnAddToMyList;
        this.btnMoreInfo = btnMoreInfo;
        this.btnPlay = btnPlay;
        this.btnPlayFromStart = btnPlayFromStart;
        this.btnTrailer = btnTrailer;
        this.layoutDetails = layoutDetails;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.tvRating = tvRating;
        this.tvRatingReason = tvRatingReason;
    }
    public final android.widget.LinearLayout actionsFeatured;
    public final android.widget.ImageView bgImage;
    public final com.lib.widget.RestrictedButton btnAddToMyList;
    public final com.lib.widget.RestrictedButton btnMoreInfo;
    public final com.lib.widget.RestrictedButton btnPlay;
    public final com.lib.widget.RestrictedButton btnPlayFromStart;
    public final com.lib.widget.RestrictedButton btnTrailer;
    public final android.widget.LinearLayout layoutDetails;
    public final android.widget.TextView textSubtitle;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView tvRating;
    public final android.widget.TextView tvRatingReason;
    @Bindable
    protected MyListCategoryManager mMyListManager;
    /**
     * Written through the abstract setViewModel, read back by getViewModel.
     */
    @Bindable
    protected MainVM mViewModel;
    public abstract void setMyListManager(@Nullable MyListCategoryManager MyListManager);

    @Nullable
    public MyListCategoryManager getMyListManager() {
        return mMyListManager;
    }

    public abstract void setViewModel(@Nullable MainVM ViewModel);

    @Nullable
    public MainVM getViewModel() {
        return mViewModel;
    }
}
