/*
 * Pushes the movies library state into its views. The selected video fills the title, masthead,
 * rating, director, info and description. showActions toggles the action row and focus, the movie
 * list's network state drives the progress bar, and the my-list items decide the add-to-list
 * button. Setters and LiveData callbacks only OR bits into mDirtyFlags under the lock and request
 * a rebind. executeBindings later takes and clears those bits, reads only the sources whose bits
 * are set, re-registers the four observed LiveData slots and updates only the dependent views.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.RemoteDataSource;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.local.GenreItemsLiveData;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.view.databinding.ImageViewAdapter;
import peldavan.shudder.view.databinding.TextViewAdapter;
import peldavan.shudder.view.databinding.ViewAdapter;
import peldavan.shudder.viewModel.MainVM;
import peldavan.shudder.widget.RatingView;
import peldavan.shudder.widget.leanback.VerticalGridView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lib.widget.RestrictedButton;

import java.util.List;

public class FragmentMoviesLibraryBindingImpl extends FragmentMoviesLibraryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression go in slots 14 to 18. Slots 0 to 13 are
        // the views with bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_movies, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.btn_play_from_start, 16);
        sViewsWithIds.put(R.id.btn_more_info, 17);
        sViewsWithIds.put(R.id.vertical_grid, 18);
    }
    /**
     * The root ConstraintLayout is kept here because the base class does not expose it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Low bits mark what changed: 0x1 network state, 0x2 selected item, 0x4 showActions, 0x8
     * my-list items, 0x10 manager, 0x20 view model, 0x40 full refresh. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;
    public FragmentMoviesLibraryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, for slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMoviesLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 network state, 1 selected item, 2 showActions, 3 my-list items.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[14]
            , (RestrictedButton) bindings[12]
            , (RestrictedButton) bindings[17]
            , (RestrictedButton) bindings[10]
            , (RestrictedButton) bindings[16]
            , (RestrictedButton) bindings[11]
            , (Guideline) bindings[15]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[13]
            , (RatingView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (VerticalGridView) bindings[18]
            );
        // Tags are cleared once the views have been mapped.
        this.actionsFeatured.setTag(null);
        this.btnAddToMyList.setTag(null);
        this.btnPlay.setTag(null);
        this.btnTrailer.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.ratingView.setTag(null);
        this.tvMovieDescription.setTag(null);
        this.tvMovieDirector.setTag(null);
        this.tvMovieTitle.setTag(null);
        this.tvRating.setTag(null);
        this.tvRatingReason.setTag(null);
        this.tvShortInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask checked in executeBindings, so this forces every view
                // to update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 17 and 27 route to the two typed setters. Any other id is left alone and reported as
        // not set.
        if (17 == variableId) {
            setMyListManager((MyListCategoryManager) variable);
        }
        else if (27 == variableId) {
            setViewModel((MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyListManager(@Nullable MyListCategoryManager MyListManager) {
        this.mMyListManager = MyListManager;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pending pass always
            // sees it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        // Changing the manager also changes which list is observed, because slot 3 is
        // re-registered on the next pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model refreshes every view and re-registers
            // slots 0 to 2.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases map each slot registered in executeBindings to its dirty bit: slot 0 → 0x1, 1
        // → 0x2, 2 → 0x4, 3 → 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoviesNetworkState((MutableLiveData<NetworkState>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedMoviesItem((MutableLiveData<Video>) object, fieldId);
            case 2 :
                return onChangeViewModelShowActions((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeMyListManagerAllItems((LiveData<List<Video>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoviesNetworkState(MutableLiveData<NetworkState> ViewModelMoviesNetworkState, int fieldId) {
        // LiveData changes arrive with fieldId 0. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMoviesItem(MutableLiveData<Video> ViewModelSelectedMoviesItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActions(MutableLiveData<Boolean> ViewModelShowActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyListManagerAllItems(LiveData<List<Video>> MyListManagerAllItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the rest runs unlocked. A change
        // that arrives meanwhile sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyListCategoryManager myListManager = this.mMyListManager;
        MainVM viewModel = this.mViewModel;
        List<Video> myListManagerAllItemsValue = null;
        boolean viewModelIsBrirovanApiEnabled = false;
        MutableLiveData<Video> viewModelSelectedMoviesItem = null;
        Video viewModelSelectedMoviesItemValue = null;
        boolean viewModelSelectedMoviesItemHasTrailer = false;
        VideoType viewModelSelectedMoviesItemVideoType = null;
        String viewModelSelectedMoviesItemId = null;
        String viewModelSelectedMoviesItemRating = null;
        String viewModelSelectedMoviesItemMasthead = null;
        String viewModelSelectedMoviesItemRatingReason = null;
        String viewModelSelectedMoviesItemTitle = null;
        boolean videoTypeIsNotSerie = false;
        boolean hasRating = false;
        boolean moviesLoading = false;
        boolean viewModelShowActionsValue = false;

        // 0x7a means the selected item, my-list items, either variable, or a full refresh. The
        // add-to-list button depends on both the list and the item, so both are read under this
        // mask.
        if ((dirtyFlags & 0x7aL) != 0) {
                LiveData<List<Video>> myListManagerAllItems = null;
                if (myListManager != null) {
                    // read myListManager.allItems
                    myListManagerAllItems = myListManager.getAllItems();
                }
                // This replaces whatever LiveData slot 3 watched before, so a new manager's list
                // is observed and a null one stops observation.
                updateLiveDataRegistration(3, myListManagerAllItems);

                if (myListManagerAllItems != null) {
                    // read myListManager.allItems.value
                    myListManagerAllItemsValue = myListManagerAllItems.getValue();
                }
        }
        // bits from 0x80 upwards record which branch of each conditional expression is taken
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x62 means the selected item, the view model, or a full refresh. Bits 0x100 (true)
            // and 0x80 (false) record isBrirovanApiEnabled, and later steps test 0x100.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBrirovanApiEnabled()
                    viewModelIsBrirovanApiEnabled = viewModel.isBrirovanApiEnabled();
                }
                if (viewModelIsBrirovanApiEnabled) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedMoviesItem
                    viewModelSelectedMoviesItem = viewModel.getSelectedMoviesItem();
                }
                // Re-registered on each such pass, so selecting through a new view model follows
                // its LiveData.
                updateLiveDataRegistration(1, viewModelSelectedMoviesItem);

                if (viewModelSelectedMoviesItem != null) {
                    // read viewModel.selectedMoviesItem.value
                    viewModelSelectedMoviesItemValue = viewModelSelectedMoviesItem.getValue();
                }

                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelSelectedMoviesItemValue != null) {
                        // read viewModel.selectedMoviesItem.hasTrailer
                        viewModelSelectedMoviesItemHasTrailer = viewModelSelectedMoviesItemValue.hasTrailer();
                        // read viewModel.selectedMoviesItem.videoType
                        viewModelSelectedMoviesItemVideoType = viewModelSelectedMoviesItemValue.getVideoType();
                        // read viewModel.selectedMoviesItem.id
                        viewModelSelectedMoviesItemId = viewModelSelectedMoviesItemValue.getId2();
                        // read viewModel.selectedMoviesItem.rating
                        viewModelSelectedMoviesItemRating = viewModelSelectedMoviesItemValue.getRating();
                        // read viewModel.selectedMoviesItem.masthead
                        viewModelSelectedMoviesItemMasthead = viewModelSelectedMoviesItemValue.getMasthead();
                        // read viewModel.selectedMoviesItem.ratingReason
                        viewModelSelectedMoviesItemRatingReason = viewModelSelectedMoviesItemValue.getRatingReason();
                        // read viewModel.selectedMoviesItem.title
                        viewModelSelectedMoviesItemTitle = viewModelSelectedMoviesItemValue.getTitle();
                    }
                    // With no item the type is null, which is not SERIE, so bit 0x10000 is set.
                    videoTypeIsNotSerie = viewModelSelectedMoviesItemVideoType != VideoType.SERIE;
                    // A null rating sets 0x200; any non-null rating, even an empty one, sets
                    // 0x400.
                    hasRating = viewModelSelectedMoviesItemRating != null;
                    if (videoTypeIsNotSerie) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                    if (hasRating) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x61 means network state, the view model, or a full refresh. Only the progress bar
            // depends on it.
            if ((dirtyFlags & 0x61L) != 0) {
                RemoteDataSource<List<GenreItemsLiveData>> viewModelMovies = null;
                if (viewModel != null) {
                    // read viewModel.movies
                    viewModelMovies = viewModel.getMovies();
                }
                MutableLiveData<NetworkState> viewModelMoviesNetworkState = null;
                if (viewModelMovies != null) {
                    // read viewModel.movies.networkState
                    viewModelMoviesNetworkState = viewModelMovies.getNetworkState();
                }
                updateLiveDataRegistration(0, viewModelMoviesNetworkState);

                // read viewModel.movies.networkState.value == NetworkState.Loading
                moviesLoading = (viewModelMoviesNetworkState != null ? viewModelMoviesNetworkState.getValue() : null) == NetworkState.Loading;
            }
            // 0x66 includes 0x2 because the description text depends on the selected item as well
            // as on showActions.
            if ((dirtyFlags & 0x66L) != 0) {
                MutableLiveData<Boolean> viewModelShowActions = null;
                if (viewModel != null) {
                    // read viewModel.showActions
                    viewModelShowActions = viewModel.getShowActions();
                }
                updateLiveDataRegistration(2, viewModelShowActions);

                // read safeUnbox(viewModel.showActions.value)
                viewModelShowActionsValue = ViewDataBinding.safeUnbox(viewModelShowActions != null ? viewModelShowActions.getValue() : null);
                if (viewModelShowActionsValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x10000 is set only for non-SERIE types, so a SERIE gives false. EPISODE also gives
        // false; any other type, or none, gives true.
        boolean videoTypeIsNotEpisode = (dirtyFlags & 0x10000L) != 0 && viewModelSelectedMoviesItemVideoType != VideoType.EPISODE;
        boolean ratingViewAllowed = false;
        String viewModelSelectedMoviesItemOverviewFull = null;
        String viewModelSelectedMoviesItemOverviewShort = null;
        // 0x6100 covers the brirovan-true and showActions branches. If only showActions changed
        // (0x4), the selected item was not read above, so it is fetched again here for the
        // descriptions.
        if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedMoviesItem = viewModel.getSelectedMoviesItem();
                }
                updateLiveDataRegistration(1, viewModelSelectedMoviesItem);
                if (viewModelSelectedMoviesItem != null) {
                    viewModelSelectedMoviesItemValue = viewModelSelectedMoviesItem.getValue();
                }

                // 0x100 is set only when the 0x62 block ran in this pass, so a pass caused only by
                // showActions leaves this false.
                ratingViewAllowed = (dirtyFlags & 0x100L) != 0 && viewModelSelectedMoviesItemValue != null;
                if ((dirtyFlags & 0x4000L) != 0 && viewModelSelectedMoviesItemValue != null) {
                    // read viewModel.selectedMoviesItem.overviewFull
                    viewModelSelectedMoviesItemOverviewFull = viewModelSelectedMoviesItemValue.getLongDescription();
                }
                if ((dirtyFlags & 0x2000L) != 0 && viewModelSelectedMoviesItemValue != null) {
                    // read viewModel.selectedMoviesItem.overviewShort
                    viewModelSelectedMoviesItemOverviewShort = viewModelSelectedMoviesItemValue.getShortDescription();
                }
        }
        // Example: a rating of "" sets 0x400 but has length 0, so ratingVisible is false and both
        // rating texts are hidden.
        boolean ratingVisible = (dirtyFlags & 0x400L) != 0 && (viewModelSelectedMoviesItemRating != null ? viewModelSelectedMoviesItemRating.length() : 0) > 0;
        boolean directorVisible = false;
        // Outside this mask the rating flags are forced false. The views that use them are only
        // updated under this same mask, so those values are never applied.
        if ((dirtyFlags & 0x62L) != 0) {
                if (!viewModelIsBrirovanApiEnabled) {
                    ratingViewAllowed = false;
                }
                if (!hasRating) {
                    ratingVisible = false;
                }
                // The director shows only for a type that is neither SERIE nor EPISODE. A SERIE
                // short-circuits to false.
                directorVisible = videoTypeIsNotSerie ? videoTypeIsNotEpisode : false;
                if (ratingViewAllowed) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
        } else {
                ratingViewAllowed = false;
                ratingVisible = false;
        }
        // The full text is used while the actions are shown and the short text otherwise. Each was
        // read above only under its own branch bit, 0x4000 or 0x2000.
        String movieDescription = (dirtyFlags & 0x66L) != 0 ? (viewModelShowActionsValue ? viewModelSelectedMoviesItemOverviewFull : viewModelSelectedMoviesItemOverviewShort) : null;
        // With 0x1000 unset, ratingViewAllowed is false, so the fallback value never makes the
        // view visible.
        boolean ratingViewNotEpisode = (dirtyFlags & 0x1000L) != 0 ? viewModelSelectedMoviesItemVideoType != VideoType.EPISODE : videoTypeIsNotEpisode;
        // The rating view is visible only when isBrirovanApiEnabled is true, an item is selected, and
        // its type is not EPISODE.
        boolean ratingViewVisible = (dirtyFlags & 0x62L) != 0 ? (ratingViewAllowed ? ratingViewNotEpisode : false) : false;

        // 0x64 means showActions, either variable, or a full refresh. The play button takes focus
        // when the action row appears.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewAdapter.bindVisibilityToBoolGone(this.actionsFeatured, viewModelShowActionsValue);
            ViewAdapter.requestFocus(this.btnPlay, viewModelShowActionsValue);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            // Receives both the list and the item, so it is rerun when either the list or the
            // selection changes.
            TextViewAdapter.showIfItemIsInMyList(this.btnAddToMyList, myListManagerAllItemsValue, viewModelSelectedMoviesItemValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Every view tied to the selected item is updated together. A null item passes nulls
            // and false flags, blanking the texts and hiding the trailer, rating and rating texts.
            ViewAdapter.bindVisibilityToBoolGone(this.btnTrailer, viewModelSelectedMoviesItemHasTrailer);
            ImageViewAdapter.bindSrcUrl(this.image, viewModelSelectedMoviesItemMasthead);
            RatingView.bindRating(this.ratingView, viewModelSelectedMoviesItemId);
            ViewAdapter.bindVisibilityToBoolGone(this.ratingView, ratingViewVisible);
            TextViewAdapter.bindDirector(this.tvMovieDirector, viewModelSelectedMoviesItemValue);
            ViewAdapter.bindVisibilityToBoolGone(this.tvMovieDirector, directorVisible);
            TextViewBindingAdapter.setText(this.tvMovieTitle, viewModelSelectedMoviesItemTitle);
            TextViewBindingAdapter.setText(this.tvRating, viewModelSelectedMoviesItemRating);
            ViewAdapter.bindVisibilityToBoolGone(this.tvRating, ratingVisible);
            TextViewBindingAdapter.setText(this.tvRatingReason, viewModelSelectedMoviesItemRatingReason);
            ViewAdapter.bindVisibilityToBoolGone(this.tvRatingReason, ratingVisible);
            TextViewAdapter.bindInfo(this.tvShortInfo, viewModelSelectedMoviesItemValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Shown only while the network state equals NetworkState.Loading, and gone otherwise.
            ViewAdapter.bindVisibilityToBoolGone(this.progressBar, moviesLoading);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // A null description clears the text.
            TextViewBindingAdapter.setText(this.tvMovieDescription, movieDescription);
        }
    }
}
