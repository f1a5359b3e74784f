/*
 * Tablet masthead that adds an explore button to the shared MastheadView. Binding a collection
 * fades the button in if it was hidden. Tapping it passes the current collection to the attached
 * ExploreListener and hides the button. showCollection fades the button back in when the owning
 * view closes the detail panel. attachListener must be called before the first tap.
 */
package com.ixtedex.docclub.ui.collections.tablet;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.animation.ICrossFader;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.widget.MastheadView;

import javax.inject.Inject;

public class TabletCollectionMastheadView extends MastheadView {

    protected interface ExploreListener {
        void explore(Category collection);
    }

    private ExploreListener listener;

    @Inject
    Point point;

    @Inject
    ICrossFader crossFader;

    @BindView(R.id.explore_collection)
    Button exploreCollection;

    public TabletCollectionMastheadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_tablet_collection_masthead, this);
        ButterKnife.bind(this);
        // Injection comes after ButterKnife.bind, so crossFader and point are unset until this
        // line and nothing earlier may use them.
        DocClubApplication.getApplicationGraph().inject(this);
    }

    @Override
    public void bindData(Category collection) {
        super.bindData(collection);
        if (exploreCollection.getVisibility() == GONE) {
            crossFader.fadeIn(exploreCollection, 250L);
        }
    }

    protected void attachListener(ExploreListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.explore_collection)
    void explore() {
        listener.explore(collection);
        crossFader.fadeOut(exploreCollection);
        // Visibility is set to GONE explicitly so that the next bindData sees GONE and fades the
        // button in again.
        exploreCollection.setVisibility(GONE);
    }

    public void showCollection() {
        crossFader.fadeIn(exploreCollection);
    }

    @Override
    protected boolean isTablet() {
        return true;
    }
}
