/*
 * Tablet collections screen with a collection list, a masthead for the selected collection, and a
 * detail panel. Clicking a list row binds that collection to the masthead, and each new response
 * selects the first row automatically. Tapping explore in the masthead shows the detail panel and
 * slides the list container left by the detail width. showCollections slides it back and returns
 * whether it did anything.
 */
package com.ixtedex.docclub.ui.collections.tablet;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.collections.CollectionsView;

public class TabletCollectionsView extends CollectionsView implements TabletCollectionMastheadView.ExploreListener {

    @BindView(R.id.masthead)
    TabletCollectionMastheadView mastheadView;

    @BindView(R.id.detail_view)
    TabletCollectionDetailView detailView;

    @BindView(R.id.list_container)
    RelativeLayout listContainer;

    /**
     * True between explore and showCollections. It guards showCollections so that only an open
     * panel is reversed.
     */
    private boolean showingDetails;

    private static final long DURATION = 500;

    /**
     * Slide distance in pixels, equal to the width reserved for the right detail panel.
     */
    private int listViewWidth;

    public TabletCollectionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DocClubApplication.getApplicationGraph().inject(this);
        listViewWidth = getResources().getDimensionPixelSize(R.dimen.tablet_right_detail_view_width);
        setId(R.id.view_collections);
        // Registers this view as the masthead's explore listener, which the masthead's explore
        // click requires.
        mastheadView.attachListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mastheadView.bindData((Category) collectionsAdapter.getItem(position));
    }

    @Override
    public void processResponse(CategoryList response) {
        super.processResponse(response);
        // Selects the first collection so the masthead has content, when the response holds at
        // least one item. A fresh row view is passed, not the on-screen one.
        if (adapterView.getAdapter().getCount() > 0) {
            adapterView.performItemClick(adapterView.getAdapter().getView(0, null, null), 0, adapterView.getAdapter().getItemId(0));
        }
    }

    @Override
    public void explore(Category collection) {
        detailView.setVisibility(VISIBLE);
        showingDetails = true;
        detailView.bindCollection(collection);
        animate(true);
    }

    public boolean showCollections() {
        boolean handled = false;
        if (showingDetails) {
            animate(false);
            mastheadView.showCollection();
            showingDetails = false;
            handled = true;
        }

        return handled;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void animate(final boolean showing) {

        // The width is captured before the animation and reapplied on every frame, so the masthead
        // keeps its size while the list container's margin changes.
        final int mastheadWidth = mastheadView.getWidth();

        ValueAnimator anim;
        if (showing) {
            anim = ValueAnimator.ofInt(0, listViewWidth);
        } else {
            anim = ValueAnimator.ofInt(0, listViewWidth);
        }

        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(DURATION);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listContainer.getLayoutParams();
                if (showing) {
                    layoutParams.leftMargin = ((Integer) animation.getAnimatedValue()) * -1;
                } else {
                    // Hiding counts the margin back from fully shifted to zero. With listViewWidth
                    // 400 and an animated value of 100, showing gives a left margin of -100 and
                    // hiding gives -300.
                    layoutParams.leftMargin = (listViewWidth - ((Integer) animation.getAnimatedValue())) * -1;
                }

                ViewGroup.LayoutParams mastHeadParams = mastheadView.getLayoutParams();
                mastHeadParams.width = mastheadWidth;
                mastheadView.setLayoutParams(mastHeadParams);
                listContainer.setLayoutParams(layoutParams);
            }
        });
        // The detail list is hidden whenever an animation starts, in either direction.
        detailView.hideListView();
        anim.start();
    }
}
