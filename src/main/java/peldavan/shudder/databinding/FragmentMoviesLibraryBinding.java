/*
 * Declares the movies library screen's binding: public final references to every view the layout
 * hands over, plus two bindable variables, a MainVM and a MyListCategoryManager. Their setters are
 * left to the subclass, which stores the value and schedules a rebind. The static inflate
 * overloads build R.layout.fragment_movies_library through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.viewModel.MainVM;
import peldavan.shudder.widget.RatingView;
import peldavan.shudder.widget.leanback.VerticalGridView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.widget.RestrictedButton;

public abstract class FragmentMoviesLibraryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionsFeatured;
    @NonNull
    public final ConstraintLayout bgMovies;
    @NonNull
    public final RestrictedButton btnAddToMyList;
    @NonNull
    public final RestrictedButton btnMoreInfo;
    @NonNull
    public final RestrictedButton btnPlay;
    @NonNull
    public final RestrictedButton btnPlayFromStart;
    @NonNull
    public final RestrictedButton btnTrailer;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RatingView ratingView;
    @NonNull
    public final TextView tvMovieDescription;
    @NonNull
    public final TextView tvMovieDirector;
    @NonNull
    public final TextView tvMovieTitle;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvRatingReason;
    @NonNull
    public final TextView tvShortInfo;
    @NonNull
    public final VerticalGridView verticalGrid;
    /**
     * Written by the subclass's setViewModel before it marks the binding dirty. getViewModel
     * returns whatever was last set, including null.
     */
    @Bindable
    protected MainVM mViewModel;
    /**
     * Set through setMyListManager the same way. A null manager means no my-list items are
     * observed.
     */
    @Bindable
    protected MyListCategoryManager mMyListManager;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The view
     * parameters arrive in declaration order and are stored as given.
     */
    protected FragmentMoviesLibraryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout actionsFeatured, ConstraintLayout bgMovies,
        RestrictedButton btnAddToMyList, RestrictedButton btnMoreInfo, RestrictedButton btnPlay,
        RestrictedButton btnPlayFromStart, RestrictedButton btnTrailer, Guideline guideline2,
        ImageView image, ProgressBar progressBar, RatingView ratingView,
        TextView tvMovieDescription, TextView tvMovieDirector, TextView tvMovieTitle,
        TextView tvRating, TextView tvRatingReason, TextView tvShortInfo,
        VerticalGridView verticalGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsFeatured = actionsFeatured;
        this.bgMovies = bgMovies;
        this.btnAddToMyList = btnAddToMyList;
        this.btnMoreInfo = btnMoreInfo;
        this.btnPlay = btnPlay;
        this.btnPlayFromStart = btnPlayFromStart;
        this.btnTrailer = btnTrailer;
        this.guideline2 = guideline2;
        this.image = image;
        this.progressBar = progressBar;
        this.ratingView = ratingView;
        this.tvMovieDescription = tvMovieDescription;
        this.tvMovieDirector = tvMovieDirector;
        this.tvMovieTitle = tvMovieTitle;
        this.tvRating = tvRating;
        this.tvRatingReason = tvRatingReason;
        this.tvShortInfo = tvShortInfo;
        this.verticalGrid = verticalGrid;
    }

    /**
     * The implementation stores the value and requests a rebind, so the views change on the next
     * binding pass, not inside this call.
     */
    public abstract void setViewModel(@Nullable MainVM viewModel);

    @Nullable
    public MainVM getViewModel() {
        return mViewModel;
    }

    public abstract void setMyListManager(@Nullable MyListCategoryManager myListManager);

    @Nullable
    public MyListCategoryManager getMyListManager() {
        return mMyListManager;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the returned root is
     * not added to it.
     */
    @NonNull
    public static FragmentMoviesLibraryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a component lets a caller supply its own binding adapters. The shorter overloads
     * pass DataBindingUtil's default instead.
     */
    @NonNull
    @Deprecated
    public static FragmentMoviesLibraryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoviesLibraryBinding>inflateInternal(inflater, R.layout.fragment_movies_library, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentMoviesLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoviesLibraryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMoviesLibraryBinding>inflateInternal(inflater, R.layout.fragment_movies_library, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating one. The view must be the root of a
     * fragment_movies_library inflation for the cast to succeed.
     */
    @NonNull
    public static FragmentMoviesLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoviesLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMoviesLibraryBinding)bind(component, view, R.layout.fragment_movies_library);
    }
}
