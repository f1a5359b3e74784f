/*
 * Binds the movie details screen's views to three variables: a MyListCategoryManager, a
 * MovieDetailsVm and a DetailsVM. It keeps those views in step as the variables' observables
 * change. Setters and observable-change callbacks each OR one bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock. It then
 * evaluates only the expressions whose inputs are dirty, moves listeners onto the current
 * observables, and pushes the results into views through binding adapters. Bit 0x200 forces every
 * expression to be evaluated.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the view fields declared by FragmentDetailsMovieBinding and owns the dirty-bit state
 * that decides which views each pass refreshes.
 */
public class FragmentDetailsMovieBindingImpl extends FragmentDetailsMovieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // These views have ids but no bound expressions. Their values 19 to 22 are their slots in
        // the bindings array, after the bound views in slots 0 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 19);
        sViewsWithIds.put(R.id.scrollview, 20);
        sViewsWithIds.put(R.id.text_cast, 21);
        sViewsWithIds.put(R.id.btn_play_from_start, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This field and the ones below hold bound views that have no id, so the base class has no
     * public field for them. Each is kept under its bindings index.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final peldavan.shudder.widget.RatingView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the view tree under root and returns an array of 23 views, indexed as the
     * casts in the private constructor expect.
     */
    public FragmentDetailsMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange.
        // The casts must follow the base constructor's parameter order, or a view lands in the
        // wrong field.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[12]
            , (com.lib.widget.RestrictedButton) bindings[15]
            , (com.lib.widget.RestrictedButton) bindings[13]
            , (com.lib.widget.RestrictedButton) bindings[22]
            , (com.lib.widget.RestrictedButton) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[18]
            , (peldavan.shudder.widget.leanback.HorizontalGridView) bindings[17]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag each bound view carried in the inflated layout once it has been placed in
        // the array.
        this.actions.setTag(null);
        this.btnAddToMyList.setTag(null);
        this.btnPlay.setTag(null);
        this.btnTrailer.setTag(null);
        this.cast.setTag(null);
        this.layoutAdditionalInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (peldavan.shudder.widget.RatingView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.relatedGrid.setTag(null);
        this.textDirectedBy.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        this.textTitleSection.setTag(null);
        this.tvRating.setTag(null);
        this.tvRatingReason.setTag(null);
        // Stores this binding on the root view so that lookups from the view find it.
        setRootTag(root);
        // Comes last so that the first pass runs every expression with every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x200 is part of every top-level mask tested in
                // executeBindings, so this one bit reaches all bindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, which includes the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave every field untouched and report false to the caller.
        if (17 == variableId) {
            setMyListManager((peldavan.shudder.data.repo.local.MyListCategoryManager) variable);
        }
        else if (15 == variableId) {
            setMovieDetailsVm((peldavan.shudder.viewModel.details.MovieDetailsVm) variable);
        }
        else if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.DetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyListManager(@Nullable peldavan.shudder.data.repo.local.MyListCategoryManager MyListManager) {
        // The field is written before the bit is set, so the pass this triggers reads the new
        // manager. Bit 0x40 matches mask 0x2d8, so allItems is read again and slot 3 follows the
        // new LiveData.
        this.mMyListManager = MyListManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setMovieDetailsVm(@Nullable peldavan.shudder.viewModel.details.MovieDetailsVm MovieDetailsVm) {
        this.mMovieDetailsVm = MovieDetailsVm;
        synchronized(this) {
            // Bit 0x80 is in the masks for loading, video, network state and hasRelated, so
            // replacing the movie VM reevaluates every view derived from it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable peldavan.shudder.viewModel.DetailsVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 matches only masks 0x302 and 0x300, so only btnPlay focus and the
            // RatingView visibility are recomputed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true means a bit was set and a rebind is wanted, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMovieDetailsVmHasRelated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowActionsDetails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMovieDetailsVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMyListManagerAllItems((androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>>) object, fieldId);
            case 4 :
                return onChangeMovieDetailsVmVideo((androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.video.Video>) object, fieldId);
            case 5 :
                return onChangeMovieDetailsVmDataSourceNetworkState((androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.enums.NetworkState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMovieDetailsVmHasRelated(androidx.databinding.ObservableBoolean MovieDetailsVmHasRelated, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActionsDetails(androidx.databinding.ObservableBoolean ViewModelShowActionsDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovieDetailsVmLoading(androidx.databinding.ObservableBoolean MovieDetailsVmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyListManagerAllItems(androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>> MyListManagerAllItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovieDetailsVmVideo(androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.video.Video> MovieDetailsVmVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovieDetailsVmDataSourceNetworkState(androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.enums.NetworkState> MovieDetailsVmDataSourceNetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock. A change that arrives mid-pass
        // therefore sets fresh bits for a later pass instead of being wiped out here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once into a local, so the whole pass uses one set of values
        // even if a setter runs meanwhile.
        peldavan.shudder.data.repo.local.MyListCategoryManager myListManager = mMyListManager;
        java.util.List<peldavan.shudder.data.repo.api.models.video.Video> myListManagerAllItemsGetValue = null;
        peldavan.shudder.viewModel.details.MovieDetailsVm movieDetailsVm = mMovieDetailsVm;
        peldavan.shudder.viewModel.DetailsVM viewModel = mViewModel;
        peldavan.shudder.data.repo.api.enums.NetworkState movieDetailsVmDataSourceNetworkStateGetValue = null;
        boolean movieDetailsVmLoadingGet = false;
        int movieDetailsVmVideoRatingLength = 0;
        boolean movieDetailsVmLoadingBoolean = false;
        androidx.databinding.ObservableBoolean movieDetailsVmHasRelated = null;
        java.lang.String movieDetailsVmVideoLongDescription = null;
        boolean viewModelIsBrirovanApiEnabled = false;
        int castCreditsLength = 0;
        boolean castCreditsLengthPositive = false;
        boolean movieDetailsVmVideoRatingNotNull = false;
        boolean movieDetailsVmVideoRatingLengthPositive = false;
        boolean movieDetailsVmVideoRatingVisible = false;
        androidx.databinding.ObservableBoolean viewModelShowActionsDetails = null;
        java.lang.String movieDetailsVmVideoTitle = null;
        java.lang.String movieDetailsVmVideoId = null;
        java.lang.String movieDetailsVmVideoRatingReason = null;
        boolean viewModelShowActionsDetailsGet = false;
        boolean movieDetailsVmDataSourceNetworkStateGetValueLoaded = false;
        java.lang.String movieDetailsVmVideoRating = null;
        androidx.databinding.ObservableField<peldavan.shudder.data.repo.api.models.video.Video> movieDetailsVmVideo = null;
        peldavan.shudder.data.repo.api.models.video.Video movieDetailsVmVideoGet = null;
        androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>> myListManagerAllItems = null;
        androidx.databinding.ObservableBoolean movieDetailsVmLoading = null;
        java.lang.String castCredits = null;
        boolean movieDetailsVmDataSourceNetworkStateGetValueLoadedMovieDetailsVmHasRelated = false;
        peldavan.shudder.data.repo.api.models.RemoteDataSource<peldavan.shudder.data.repo.api.models.category.CategoryItem> movieDetailsVmDataSource = null;
        androidx.lifecycle.MutableLiveData<peldavan.shudder.data.repo.api.enums.NetworkState> movieDetailsVmDataSourceNetworkState = null;
        boolean movieDetailsVmHasRelatedGet = false;
        boolean movieDetailsVmVideoHasTrailer = false;

        // The list is read when the manager, the list, the movie VM, the video or invalidate-all
        // changes, because btnAddToMyList depends on both the list and the video.
        if ((dirtyFlags & 0x2d8L) != 0) {


                if (myListManager != null) {
                    // read myListManager.allItems
                    myListManagerAllItems = myListManager.getAllItems();
                }
            // Registration runs even with a null LiveData, so slot 3 always tracks whatever the
            // current manager exposes.
            updateLiveDataRegistration(3, myListManagerAllItems);


                if (myListManagerAllItems != null) {
                    // read myListManager.allItems.getValue()
                    myListManagerAllItemsGetValue = myListManagerAllItems.getValue();
                }
        }
        if ((dirtyFlags & 0x2fdL) != 0) {


            // Runs for the loading observable, a new movie VM or invalidate-all. With a null VM or
            // null observable, loading stays false.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (movieDetailsVm != null) {
                        // read movieDetailsVm.loading
                        movieDetailsVmLoading = movieDetailsVm.loading;
                    }
                updateRegistration(2, movieDetailsVmLoading);


                if (movieDetailsVmLoading != null) {
                    // read movieDetailsVm.loading.get()
                    movieDetailsVmLoadingGet = movieDetailsVmLoading.get();
                }


                // read !movieDetailsVm.loading.get()
                movieDetailsVmLoadingBoolean = !movieDetailsVmLoadingGet;
            }
            // The video is read under mask 0x2d8 rather than 0x290 because the my-list button also
            // needs it when only the list changed.
            if ((dirtyFlags & 0x2d8L) != 0) {

                    if (movieDetailsVm != null) {
                        // read movieDetailsVm.video
                        movieDetailsVmVideo = movieDetailsVm.getVideo();
                    }
                updateRegistration(4, movieDetailsVmVideo);


                    if (movieDetailsVmVideo != null) {
                        // read movieDetailsVm.video.get()
                        movieDetailsVmVideoGet = movieDetailsVmVideo.get();
                    }
                // Text fields derived from the video are refreshed only for video, movie VM or
                // invalidate-all changes. A change to the list alone skips this block.
                if ((dirtyFlags & 0x290L) != 0) {

                        // With no video, these locals keep their null or false defaults, so the
                        // title and other texts are cleared and hasTrailer reads false.
                        if (movieDetailsVmVideoGet != null) {
                            // read movieDetailsVm.video.get().ratingReason
                            movieDetailsVmVideoRatingReason = movieDetailsVmVideoGet.getRatingReason();
                            // read movieDetailsVm.video.get().hasTrailer
                            movieDetailsVmVideoHasTrailer = movieDetailsVmVideoGet.hasTrailer();
                            // read movieDetailsVm.video.get().rating
                            movieDetailsVmVideoRating = movieDetailsVmVideoGet.getRating();
                            // read movieDetailsVm.video.get().title
                            movieDetailsVmVideoTitle = movieDetailsVmVideoGet.getTitle();
                            // read movieDetailsVm.video.get().id
                            movieDetailsVmVideoId = movieDetailsVmVideoGet.getId2();
                            // read movieDetailsVm.video.get().longDescription
                            movieDetailsVmVideoLongDescription = movieDetailsVmVideoGet.getLongDescription();
                        }
                    // read StringUtils.getCastCredits(movieDetailsVm.video.get())
                    castCredits = peldavan.shudder.utils.StringUtils.getCastCredits(movieDetailsVmVideoGet);


                    // read movieDetailsVm.video.get().rating != null
                    movieDetailsVmVideoRatingNotNull = movieDetailsVmVideoRating != null;
                    // The 0x800 and 0x400 bits live only in this pass's local copy. They stand for
                    // the left side of rating != null && length > 0 and decide whether the length
                    // is read below.
                    if (movieDetailsVmVideoRatingNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }


                    // A null castCredits gives length 0, so mboundView10 is told false.
                    if (castCredits != null) {
                        // read castCredits.length()
                        castCreditsLength = castCredits.length();
                    }
                    // read castCredits.length() > 0
                    castCreditsLengthPositive = (castCreditsLength) > (0);
                }
            }
            // Mask 0x2a1 includes the hasRelated bit 0x1 because the combined section-title
            // condition also needs the network state, so the state is re-read when hasRelated
            // alone changes.
            if ((dirtyFlags & 0x2a1L) != 0) {

                    if (movieDetailsVm != null) {
                        // read movieDetailsVm.dataSource
                        movieDetailsVmDataSource = movieDetailsVm.dataSource;
                    }
                    if (movieDetailsVmDataSource != null) {
                        // read movieDetailsVm.dataSource.networkState
                        movieDetailsVmDataSourceNetworkState = movieDetailsVmDataSource.getNetworkState();
                    }
                // Slot 5 is moved to the current dataSource's networkState LiveData, or to none
                // when the VM or data source is null.
                updateLiveDataRegistration(5, movieDetailsVmDataSourceNetworkState);


                if (movieDetailsVmDataSourceNetworkState != null) {
                    // read movieDetailsVm.dataSource.networkState.getValue()
                    movieDetailsVmDataSourceNetworkStateGetValue = movieDetailsVmDataSourceNetworkState.getValue();
                }


                // read movieDetailsVm.dataSource.networkState.getValue() == NetworkState.Loaded
                movieDetailsVmDataSourceNetworkStateGetValueLoaded = (movieDetailsVmDataSourceNetworkStateGetValue) == (peldavan.shudder.data.repo.api.enums.NetworkState.Loaded);
                // Only Loaded sets 0x2000, which enables the hasRelated read below. Any other
                // value, null included, sets 0x1000 and skips it.
                if (movieDetailsVmDataSourceNetworkStateGetValueLoaded) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Runs for a new DetailsVM, a showActionsDetails change or invalidate-all.
        if ((dirtyFlags & 0x302L) != 0) {

            // isBrirovanApiEnabled is a plain getter, not an observable. It is reread only when the
            // DetailsVM is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBrirovanApiEnabled
                        viewModelIsBrirovanApiEnabled = viewModel.isBrirovanApiEnabled();
                    }
            }

                // showActionsDetails is observable, so unlike isBrirovanApiEnabled it is read
                // again whenever bit 0x2 fires.
                if (viewModel != null) {
                    // read viewModel.showActionsDetails
                    viewModelShowActionsDetails = viewModel.getShowActionsDetails();
                }
            updateRegistration(1, viewModelShowActionsDetails);


                if (viewModelShowActionsDetails != null) {
                    // read viewModel.showActionsDetails.get()
                    viewModelShowActionsDetailsGet = viewModelShowActionsDetails.get();
                }
        }
        // hasRelated is read and registered in slot 0 only when this pass saw NetworkState.Loaded.
        // Otherwise movieDetailsVmHasRelatedGet stays false; for example, with the state loading
        // and hasRelated true, the section title is still told false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (movieDetailsVm != null) {
                    // read movieDetailsVm.hasRelated
                    movieDetailsVmHasRelated = movieDetailsVm.hasRelated;
                }
            updateRegistration(0, movieDetailsVmHasRelated);


            if (movieDetailsVmHasRelated != null) {
                // read movieDetailsVm.hasRelated.get()
                movieDetailsVmHasRelatedGet = movieDetailsVmHasRelated.get();
            }
        }
        // The length is computed only when the rating is non-null, matching the short-circuit of
        // the && in the visibility expression.
        if ((dirtyFlags & 0x800L) != 0) {

                if (movieDetailsVmVideoRating != null) {
                    // read movieDetailsVm.video.get().rating.length()
                    movieDetailsVmVideoRatingLength = movieDetailsVmVideoRating.length();
                }
            // read movieDetailsVm.video.get().rating.length() > 0
            movieDetailsVmVideoRatingLengthPositive = (movieDetailsVmVideoRatingLength) > (0);
        }
        // For a rating of "PG" the result is true. For "" it is non-null but has length 0, giving
        // false, and for null it is false without the length being read.
        if ((dirtyFlags & 0x290L) != 0) {

            // read movieDetailsVm.video.get().rating != null && movieDetailsVm.video.get().rating.length() > 0
            movieDetailsVmVideoRatingVisible = movieDetailsVmVideoRatingNotNull ? movieDetailsVmVideoRatingLengthPositive : false;
        }
        // The flag is true only when the state is Loaded and hasRelated is true.
        if ((dirtyFlags & 0x2a1L) != 0) {

            // read movieDetailsVm.dataSource.networkState.getValue() == NetworkState.Loaded && movieDetailsVm.hasRelated.get()
            movieDetailsVmDataSourceNetworkStateGetValueLoadedMovieDetailsVmHasRelated = movieDetailsVmDataSourceNetworkStateGetValueLoaded ? movieDetailsVmHasRelatedGet : false;
        }

        // actions and layoutAdditionalInfo get the negation of loading while progressBar gets
        // loading itself, so the two groups always receive opposite values.
        if ((dirtyFlags & 0x284L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.actions, movieDetailsVmLoadingBoolean);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.layoutAdditionalInfo, movieDetailsVmLoadingBoolean);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.progressBar, movieDetailsVmLoadingGet);
        }
        if ((dirtyFlags & 0x2d8L) != 0) {

            // The adapter receives both the list and the video so it can judge membership whenever
            // either one changes.
            peldavan.shudder.view.databinding.TextViewAdapter.showIfItemIsInMyList(this.btnAddToMyList, myListManagerAllItemsGetValue, movieDetailsVmVideoGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Focus on btnPlay is requested from the showActionsDetails value each time that value
            // or the DetailsVM changes.
            peldavan.shudder.view.databinding.ViewAdapter.requestFocus(this.btnPlay, viewModelShowActionsDetailsGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.btnTrailer, movieDetailsVmVideoHasTrailer);
            peldavan.shudder.view.databinding.TextViewAdapter.bindCast(this.cast, movieDetailsVmVideoGet);
            // mboundView10 is told true only when the cast-credits string has at least one
            // character.
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView10, castCreditsLengthPositive);
            // The RatingView is given the video's id from getId2. Its visibility is set
            // separately, from the DetailsVM under mask 0x300.
            peldavan.shudder.widget.RatingView.bindRating(this.mboundView5, movieDetailsVmVideoId);
            peldavan.shudder.view.databinding.TextViewAdapter.bindVideoInfo(this.mboundView6, movieDetailsVmVideoGet);
            peldavan.shudder.view.databinding.TextViewAdapter.bindDirector(this.textDirectedBy, movieDetailsVmVideoGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, movieDetailsVmVideoLongDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, movieDetailsVmVideoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, movieDetailsVmVideoRating);
            // tvRating and tvRatingReason share one flag, so the reason is hidden whenever the
            // rating is null or empty.
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.tvRating, movieDetailsVmVideoRatingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingReason, movieDetailsVmVideoRatingReason);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.tvRatingReason, movieDetailsVmVideoRatingVisible);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.mboundView5, viewModelIsBrirovanApiEnabled);
        }
        // relatedGrid depends only on the network state, so its mask leaves out the hasRelated bit
        // 0x1.
        if ((dirtyFlags & 0x2a0L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.relatedGrid, movieDetailsVmDataSourceNetworkStateGetValueLoaded);
        }
        // The section title depends on both the network state and hasRelated, hence the wider mask
        // 0x2a1.
        if ((dirtyFlags & 0x2a1L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.textTitleSection, movieDetailsVmDataSourceNetworkStateGetValueLoadedMovieDetailsVmHasRelated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movieDetailsVm.hasRelated
        flag 1 (0x2L): viewModel.showActionsDetails
        flag 2 (0x4L): movieDetailsVm.loading
        flag 3 (0x8L): myListManager.allItems
        flag 4 (0x10L): movieDetailsVm.video
        flag 5 (0x20L): movieDetailsVm.dataSource.networkState
        flag 6 (0x40L): myListManager
        flag 7 (0x80L): movieDetailsVm
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): movieDetailsVm.video.get().rating == null
        flag 11 (0x800L): movieDetailsVm.video.get().rating != null
        flag 12 (0x1000L): movieDetailsVm.dataSource.networkState.getValue() != NetworkState.Loaded
        flag 13 (0x2000L): movieDetailsVm.dataSource.networkState.getValue() == NetworkState.Loaded
    flag mapping end*/
}
