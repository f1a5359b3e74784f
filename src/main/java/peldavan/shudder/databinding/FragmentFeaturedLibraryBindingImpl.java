/*
 * Fills a featured-item screen from a MainVM and a MyListCategoryManager. Each setter stores its
 * object and sets a dirty bit, and each observed LiveData sets one bit when it changes.
 * executeBindings reads those bits once, fetches only the values they touch, and pushes them to
 * views through adapter methods. The bits live in mDirtyFlags under this object's lock. Derived
 * conditions, such as whether the item is a series, are added as extra bits (0x200 and up) to the
 * pass's local copy only, and these bits decide which later blocks run.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.local.MyListCategoryManager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeaturedLibraryBindingImpl extends FragmentFeaturedLibraryBinding {

    /**
     * No included layouts. sViewsWithIds lists views that take no bound values but still need
     * fields; they get binding slots 16 to 22.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots after 0 to 15, which hold the views that receive values, so
        // mapBindings is asked for 23 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_featured, 16);
        sViewsWithIds.put(R.id.guideline2, 17);
        sViewsWithIds.put(R.id.btn_play_from_start, 18);
        sViewsWithIds.put(R.id.grid_hero, 19);
        sViewsWithIds.put(R.id.guide_horizontal, 20);
        sViewsWithIds.put(R.id.vertical_grid, 21);
        sViewsWithIds.put(R.id.marker_carousels_expanded, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and this inner container have no field in the base class, so they are kept here.
     * This container's visibility follows showDescription.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Maps the inflated tree into a 23-slot array and hands it to the private constructor, which
     * reads the views out of it.
     */
    public FragmentFeaturedLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base class is the number of observed LiveData slots, 0 to 5, used by
     * updateLiveDataRegistration and onFieldChange. Each cast must match the view type found at
     * that slot, or construction throws ClassCastException.
     */
    private FragmentFeaturedLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.lib.widget.RestrictedButton) bindings[13]
            , (com.lib.widget.RestrictedButton) bindings[14]
            , (com.lib.widget.RestrictedButton) bindings[11]
            , (com.lib.widget.RestrictedButton) bindings[18]
            , (com.lib.widget.RestrictedButton) bindings[12]
            , (peldavan.shudder.widget.leanback.HorizontalGridView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[22]
            , (android.widget.ProgressBar) bindings[15]
            , (peldavan.shudder.widget.RatingView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (peldavan.shudder.widget.leanback.VerticalGridView) bindings[21]
            );
        // Tags are cleared only on views that receive bound values. Views reached purely by id
        // (slots 16 to 22) keep theirs.
        this.actionsFeatured.setTag(null);
        this.btnAddToMyList.setTag(null);
        this.btnMoreInfo.setTag(null);
        this.btnPlay.setTag(null);
        this.btnTrailer.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.ratingView.setTag(null);
        this.tvFranchiseDescription.setTag(null);
        this.tvFranchiseDirector.setTag(null);
        this.tvFranchiseTitle.setTag(null);
        this.tvRating.setTag(null);
        this.tvRatingReason.setTag(null);
        this.tvShortInfo.setTag(null);
        // Links this binding to the root view before the first pass is scheduled.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100 alone. Every view-updating mask in executeBindings
     * includes 0x100, so one pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit, source or invalidate-all, is still waiting for executeBindings to clear
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids are matched by number: 17 goes to setMyListManager and 27 to setViewModel, and a value
     * of the wrong type throws ClassCastException in the cast. Any other id is ignored and
     * reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setMyListManager((MyListCategoryManager) variable);
        }
        else if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x40. On the next pass the 0x1ca block re-reads allItems from the new manager and
     * points observation slot 3 at it; a null manager leaves myListManagerAllItems null.
     */
    public void setMyListManager(@Nullable MyListCategoryManager MyListManager) {
        this.mMyListManager = MyListManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Marks 0x80, which appears in every view-updating mask. A new view model therefore refreshes
     * all views and re-points slots 0, 1, 2, 4 and 5 at its LiveData.
     */
    public void setViewModel(@Nullable peldavan.shudder.viewModel.MainVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and slot n maps to
     * dirty bit 1<<n; for example, slot 3 (allItems) sets 0x8. Returning true asks for a rebind,
     * and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDescription((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedFeaturedItem((androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.models.video.Video>) object, fieldId);
            case 2 :
                return onChangeViewModelShowActions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMyListManagerAllItems((androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingFeatured((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowTopMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other id returns false and leaves the flags alone. The five
     * handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelShowDescription(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds masks 0x1ca, 0x182, 0x1ea, 0x186 and 0x1a2, because almost every text, button
     * and the image read the selected item.
     */
    private boolean onChangeViewModelSelectedFeaturedItem(androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.models.video.Video> ViewModelSelectedFeaturedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the actions row and play-button focus (mask 0x184) and the description text
     * (mask 0x186).
     */
    private boolean onChangeViewModelShowActions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the add-to-list button, through mask 0x1ca; 0x1ea also holds it so the
     * selected item is loaded for that button.
     */
    private boolean onChangeMyListManagerAllItems(androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>> MyListManagerAllItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the progress bar, through mask 0x190.
     */
    private boolean onChangeViewModelLoadingFeatured(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingFeatured, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches the masthead image through mask 0x1a2; 0x1ea also holds it so the item's
     * masthead path is loaded.
     */
    private boolean onChangeViewModelShowTopMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTopMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass runs in three stages. It reads the sources whose bits are set, derives conditions
     * and records them as extra local bits, then calls adapters only for views whose mask matches.
     * Locals start null or false, so a missing view model or item sends null text and false flags.
     * Example: if only showActions changed to true (0x4), the 0x186 block reads it and adds
     * 0x10000. The 0x58000 block then reloads the item's long description, and the 0x184 and final
     * 0x186 blocks update the row, focus and text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives after this point
        // stays in mDirtyFlags and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<peldavan.shudder.data.repo.api.models.video.Video> myListManagerAllItems = null;
        boolean viewModelIsBrirovanApiEnabled = false;
        boolean viewModelShowDescription = false;
        java.lang.String videoRatingReason = null;
        java.lang.String videoMastheadPath = null;
        androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.models.video.Video> viewModelSelectedFeaturedItem = null;
        peldavan.shudder.data.repo.local.MyListCategoryManager myListManager = mMyListManager;
        java.lang.String videoShortDescription = null;
        java.lang.String videoRating = null;
        boolean viewModelShowActions = false;
        boolean viewModelLoadingFeatured = false;
        java.lang.String videoTitle = null;
        peldavan.shudder.data.repo.api.models.video.Video viewModelSelectedFeaturedItemValue = null;
        peldavan.shudder.viewModel.MainVM viewModel = mViewModel;
        java.lang.String videoLongDescription = null;
        boolean viewModelShowTopMenu = false;
        java.lang.String id2 = null;
        peldavan.shudder.data.repo.api.enums.VideoType videoType = null;
        peldavan.shudder.data.repo.api.enums.VideoType videoVideoType = null;
        boolean videoHasTrailer = false;
        boolean videoRatingNotNull = false;
        boolean videoTypeNotSerie = false;
        boolean videoVideoTypeNotEpisode = false;
        boolean videoTypeNotEpisode = false;
        boolean videoValueNotNull = false;
        boolean videoRatingShown = false;
        boolean directorShown = false;
        boolean ratingViewShown = false;

        // The my-list button depends on both the list and the selected item. A change to either of
        // them, to the manager, or to the view model re-reads allItems here.
        if ((dirtyFlags & 0x1caL) != 0) {
                androidx.lifecycle.LiveData<java.util.List<peldavan.shudder.data.repo.api.models.video.Video>> allItems = null;

                if (myListManager != null) {
                    // read MyListManager.getAllItems()
                    allItems = myListManager.getAllItems();
                }
                // Slot 3 is re-pointed on every such pass, so after the manager is replaced the
                // new manager's list is the one observed.
                updateLiveDataRegistration(3, allItems);


                if (allItems != null) {
                    // read MyListManager.getAllItems().getValue()
                    myListManagerAllItems = allItems.getValue();
                }
        }
        // isBrirovanApiEnabled is a plain call, not LiveData. It is re-read only when the view
        // model, the selected item or everything is dirty.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isBrirovanApiEnabled()
                    viewModelIsBrirovanApiEnabled = viewModel.isBrirovanApiEnabled();
                }
            // Records the result as 0x40000 (on) or 0x20000 (off). 0x40000 is one of the bits that
            // opens the 0x58000 block.
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelIsBrirovanApiEnabled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Reads showDescription for mboundView2 and observes it in slot 0. A null view model or a
        // null value unboxes to false.
        if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> showDescription = null;

                if (viewModel != null) {
                    // read ViewModel.getShowDescription()
                    showDescription = viewModel.getShowDescription();
                }
                updateLiveDataRegistration(0, showDescription);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getShowDescription().getValue())
                viewModelShowDescription = androidx.databinding.ViewDataBinding.safeUnbox(showDescription != null ? showDescription.getValue() : null);
        }
        // 0x1ea widens 0x182 with 0x40, 0x8 and 0x20. The selected item is therefore loaded even
        // when only the my-list state or the top-menu flag changed, since the my-list and masthead
        // bindings below read it.
        if ((dirtyFlags & 0x1eaL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.getSelectedFeaturedItem()
                    viewModelSelectedFeaturedItem = viewModel.getSelectedFeaturedItem();
                }
                // Slot 1 watches the selected item, so choosing another item sets 0x2 through
                // onChangeViewModelSelectedFeaturedItem.
                updateLiveDataRegistration(1, viewModelSelectedFeaturedItem);


                if (viewModelSelectedFeaturedItem != null) {
                    // read ViewModel.getSelectedFeaturedItem().getValue()
                    viewModelSelectedFeaturedItemValue = viewModelSelectedFeaturedItem.getValue();
                }
            // The item's fields and the derived type and rating bits are needed only by the views
            // under mask 0x182.
            if((dirtyFlags & 0x182L) != 0) {

                    if (viewModelSelectedFeaturedItemValue != null) {
                        // read ViewModel.getSelectedFeaturedItem().getValue().getId2()
                        id2 = viewModelSelectedFeaturedItemValue.getId2();
                        // read ViewModel.getSelectedFeaturedItem().getValue().getRating()
                        videoRating = viewModelSelectedFeaturedItemValue.getRating();
                        // read ViewModel.getSelectedFeaturedItem().getValue().getTitle()
                        videoTitle = viewModelSelectedFeaturedItemValue.getTitle();
                        // read ViewModel.getSelectedFeaturedItem().getValue().getVideoType()
                        videoType = viewModelSelectedFeaturedItemValue.getVideoType();
                        // read ViewModel.getSelectedFeaturedItem().getValue().getRatingReason()
                        videoRatingReason = viewModelSelectedFeaturedItemValue.getRatingReason();
                        // read ViewModel.getSelectedFeaturedItem().getValue().getVideoType()
                        videoVideoType = viewModelSelectedFeaturedItemValue.getVideoType();
                        // read ViewModel.getSelectedFeaturedItem().getValue().hasTrailer()
                        videoHasTrailer = viewModelSelectedFeaturedItemValue.hasTrailer();
                    }


                    // read ViewModel.getSelectedFeaturedItem().getValue().getRating() != null
                    videoRatingNotNull = videoRating != null;
                    // read ViewModel.getSelectedFeaturedItem().getValue().getVideoType() != peldavan.shudder.data.repo.api.enums.VideoType.SERIE
                    videoTypeNotSerie = videoType != peldavan.shudder.data.repo.api.enums.VideoType.SERIE;
                    // read ViewModel.getSelectedFeaturedItem().getValue().getVideoType() != peldavan.shudder.data.repo.api.enums.VideoType.EPISODE
                    videoVideoTypeNotEpisode = videoVideoType != peldavan.shudder.data.repo.api.enums.VideoType.EPISODE;
                    // 0x4000 lets the length check run later, while 0x2000 leaves videoRatingShown
                    // false. Example: a rating of "" is non-null, so 0x4000 is set, but its length
                    // 0 still keeps both rating labels hidden.
                    if((dirtyFlags & 0x182L) != 0) {
                        if(videoRatingNotNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // 0x400 (not a series) opens the EPISODE test in the 0x400 block. For SERIE
                    // only 0x200 is set, so videoTypeNotEpisode stays false and the director line
                    // is hidden.
                    if((dirtyFlags & 0x182L) != 0) {
                        if(videoTypeNotSerie) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
            // The masthead path is needed only by the image binding under 0x1a2, which also
            // refreshes when showTopMenu changes.
            if((dirtyFlags & 0x1a2L) != 0) {

                    if (viewModelSelectedFeaturedItemValue != null) {
                        // read ViewModel.getSelectedFeaturedItem().getValue().getMasthead()
                        videoMastheadPath = viewModelSelectedFeaturedItemValue.getMasthead();
                    }
            }
        }
        // Reads showActions into slot 2; it drives the actions row, play focus and the choice of
        // description text.
        if ((dirtyFlags & 0x186L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> showActions = null;

                if (viewModel != null) {
                    // read ViewModel.getShowActions()
                    showActions = viewModel.getShowActions();
                }
                updateLiveDataRegistration(2, showActions);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getShowActions().getValue())
                viewModelShowActions = androidx.databinding.ViewDataBinding.safeUnbox(showActions != null ? showActions.getValue() : null);
            // 0x8000 (off) later picks the short description and 0x10000 (on) the long one, so
            // only one of them is read.
            if((dirtyFlags & 0x186L) != 0) {
                if(viewModelShowActions) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Reads loadingFeatured into slot 4 for the progress bar; null unboxes to false.
        if ((dirtyFlags & 0x190L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> loadingFeatured = null;

                if (viewModel != null) {
                    // read ViewModel.getLoadingFeatured()
                    loadingFeatured = viewModel.getLoadingFeatured();
                }
                updateLiveDataRegistration(4, loadingFeatured);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getLoadingFeatured().getValue())
                viewModelLoadingFeatured = androidx.databinding.ViewDataBinding.safeUnbox(loadingFeatured != null ? loadingFeatured.getValue() : null);
        }
        // Reads showTopMenu into slot 5; the image adapter takes it together with the masthead
        // path.
        if ((dirtyFlags & 0x1a2L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> showTopMenu = null;

                if (viewModel != null) {
                    // read ViewModel.getShowTopMenu()
                    showTopMenu = viewModel.getShowTopMenu();
                }
                updateLiveDataRegistration(5, showTopMenu);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getShowTopMenu().getValue())
                viewModelShowTopMenu = androidx.databinding.ViewDataBinding.safeUnbox(showTopMenu != null ? showTopMenu.getValue() : null);
        }
        // Reached only for non-series items. With no item selected, the type is null, which passes
        // both this test and the SERIE test, so directorShown comes out true.
        if ((dirtyFlags & 0x400L) != 0) {

                // read ViewModel.getSelectedFeaturedItem().getValue().getVideoType() != peldavan.shudder.data.repo.api.enums.VideoType.EPISODE
                videoTypeNotEpisode = videoType != peldavan.shudder.data.repo.api.enums.VideoType.EPISODE;
        }
        // The selected item is loaded again because this block can run when only showActions
        // changed, and then the 0x1ea block did not load it. Slot 1 is re-registered for the same
        // source.
        if ((dirtyFlags & 0x58000L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.getSelectedFeaturedItem()
                    viewModelSelectedFeaturedItem = viewModel.getSelectedFeaturedItem();
                }
                updateLiveDataRegistration(1, viewModelSelectedFeaturedItem);


                if (viewModelSelectedFeaturedItem != null) {
                    // read ViewModel.getSelectedFeaturedItem().getValue()
                    viewModelSelectedFeaturedItemValue = viewModelSelectedFeaturedItem.getValue();
                }
            // Short description is fetched only when actions are hidden (0x8000).
            if((dirtyFlags & 0x8000L) != 0) {

                    if (viewModelSelectedFeaturedItemValue != null) {
                        // read ViewModel.getSelectedFeaturedItem().getValue().getShortDescription()
                        videoShortDescription = viewModelSelectedFeaturedItemValue.getShortDescription();
                    }
            }
            // Long description is fetched only when actions are shown (0x10000).
            if((dirtyFlags & 0x10000L) != 0) {

                    if (viewModelSelectedFeaturedItemValue != null) {
                        // read ViewModel.getSelectedFeaturedItem().getValue().getLongDescription()
                        videoLongDescription = viewModelSelectedFeaturedItemValue.getLongDescription();
                    }
            }
            // Evaluated only with the Brirovan flag on; the 0x182 block below forces it false
            // otherwise.
            if((dirtyFlags & 0x40000L) != 0) {


                    // read ViewModel.getSelectedFeaturedItem().getValue() != null
                    videoValueNotNull = (viewModelSelectedFeaturedItemValue) != (null);
            }
        }
        // Runs only for a non-null rating. An empty string yields false, so rating labels need at
        // least one character.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read ViewModel.getSelectedFeaturedItem().getValue().getRating().length() > 0
                videoRatingShown = (videoRating != null ? videoRating.length() : 0) > 0;
        }
        // Director line: shown only for a type that is neither SERIE nor EPISODE. Rating labels:
        // need a non-null, non-empty rating, and clearing videoRatingShown here covers the branch
        // where the length check was skipped.
        if ((dirtyFlags & 0x182L) != 0) {

                // read ViewModel.getSelectedFeaturedItem().getValue().getVideoType() != SERIE ? getVideoType() != EPISODE : false
                directorShown = (videoTypeNotSerie) ? (videoTypeNotEpisode) : (false);
                // read ViewModel.getSelectedFeaturedItem().getValue().getRating() != null ? getRating().length() > 0 : false
                if (!videoRatingNotNull) {
                        videoRatingShown = false;
                }
                // read ViewModel.isBrirovanApiEnabled() ? ViewModel.getSelectedFeaturedItem().getValue() != null : false
                if (!viewModelIsBrirovanApiEnabled) {
                        videoValueNotNull = false;
                }
            // 0x1000 opens the EPISODE test below, while 0x800 leaves ratingViewShown false.
            if((dirtyFlags & 0x182L) != 0) {
                if(videoValueNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The long text replaces the short one in videoShortDescription when actions are shown.
        // Example: with showActions true the label gets getLongDescription(), otherwise
        // getShortDescription().
        if ((dirtyFlags & 0x186L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getShowActions()) ? ViewModel.getSelectedFeaturedItem().getValue().getLongDescription() : ViewModel.getSelectedFeaturedItem().getValue().getShortDescription()
                videoShortDescription = viewModelShowActions ? videoLongDescription : videoShortDescription;
        }
        // Same EPISODE test as the 0x400 block. It is repeated because that block runs only for
        // non-series, while the rating view depends on the Brirovan check.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read ViewModel.getSelectedFeaturedItem().getValue().getVideoType() != peldavan.shudder.data.repo.api.enums.VideoType.EPISODE
                videoTypeNotEpisode = videoType != peldavan.shudder.data.repo.api.enums.VideoType.EPISODE;
        }
        // The rating view shows only when Brirovan is enabled, an item is selected and its type is
        // not EPISODE.
        if ((dirtyFlags & 0x182L) != 0) {

                // read (ViewModel.isBrirovanApiEnabled() && ViewModel.getSelectedFeaturedItem().getValue() != null) ? getVideoType() != EPISODE : false
                ratingViewShown = (videoValueNotNull) ? (videoTypeNotEpisode) : (false);
        }
        // Actions row visibility and play-button focus both take showActions, so they change
        // together.
        if ((dirtyFlags & 0x184L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.actionsFeatured, viewModelShowActions);
            peldavan.shudder.view.databinding.ViewAdapter.requestFocus(this.btnPlay, viewModelShowActions);
        }
        // All item-derived views refresh together. With no item selected, the text setters get
        // null and the adapters get a null item. The add-to-list visibility input is true for any
        // non-EPISODE type, including a null one.
        if ((dirtyFlags & 0x182L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.btnAddToMyList, videoVideoTypeNotEpisode);
            peldavan.shudder.view.databinding.TextViewAdapter.bindMoreInfoButton(this.btnMoreInfo, viewModelSelectedFeaturedItemValue);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.btnTrailer, videoHasTrailer);
            peldavan.shudder.widget.RatingView.bindRating(this.ratingView, id2);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.ratingView, ratingViewShown);
            peldavan.shudder.view.databinding.TextViewAdapter.bindDirector(this.tvFranchiseDirector, viewModelSelectedFeaturedItemValue);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.tvFranchiseDirector, directorShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFranchiseTitle, videoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, videoRating);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.tvRating, videoRatingShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingReason, videoRatingReason);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.tvRatingReason, videoRatingShown);
            peldavan.shudder.view.databinding.TextViewAdapter.bindInfo(this.tvShortInfo, viewModelSelectedFeaturedItemValue);
        }
        // Needs both the list and the selected item, which is why 0x1ca covers the list, the
        // manager, the item and the view model.
        if ((dirtyFlags & 0x1caL) != 0) {

            peldavan.shudder.view.databinding.TextViewAdapter.showIfItemIsInMyList(this.btnAddToMyList, myListManagerAllItems, viewModelSelectedFeaturedItemValue);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            // The image binding takes the masthead path, the top-menu flag and the constant 50. It
            // is refreshed when either the path or the flag changes.
            peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.image, videoMastheadPath, viewModelShowTopMenu, 50);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Visibility of the inner container follows showDescription, with the adapter's show
            // animation.
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolInvisibleWithShowAnimation(this.mboundView2, viewModelShowDescription);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The progress bar's visibility input is loadingFeatured.
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.progressBar, viewModelLoadingFeatured);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // Receives the long or short text chosen in the 0x186 block above; null when no item
            // is selected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFranchiseDescription, videoShortDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDescription
        flag 1 (0x2L): viewModel.selectedFeaturedItem
        flag 2 (0x4L): viewModel.showActions
        flag 3 (0x8L): myListManager.allItems
        flag 4 (0x10L): viewModel.loadingFeatured
        flag 5 (0x20L): viewModel.showTopMenu
        flag 6 (0x40L): myListManager
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): videoType != SERIE is false
        flag 10 (0x400L): videoType != SERIE is true
        flag 11 (0x800L): isBrirovanApiEnabled && value != null is false
        flag 12 (0x1000L): isBrirovanApiEnabled && value != null is true
        flag 13 (0x2000L): rating != null is false
        flag 14 (0x4000L): rating != null is true
        flag 15 (0x8000L): showActions is false
        flag 16 (0x10000L): showActions is true
        flag 17 (0x20000L): isBrirovanApiEnabled is false
        flag 18 (0x40000L): isBrirovanApiEnabled is true
    flag mapping end*/
}
