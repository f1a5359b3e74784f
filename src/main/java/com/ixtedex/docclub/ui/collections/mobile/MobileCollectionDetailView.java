/*
 * Mobile variant of the collection detail list that puts a masthead above the documentary rows.
 * The parent constructor calls initListView, so the header is inflated and attached there.
 * bindCollection later passes the same collection to both the parent's loader and the masthead.
 */
package com.ixtedex.docclub.ui.collections.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.collections.tablet.TabletCollectionDetailView;
import com.ixtedex.docclub.ui.widget.MastheadView;

public class MobileCollectionDetailView extends TabletCollectionDetailView {

    /**
     * Assigned during the parent constructor through initListView. It has no initializer, so that
     * assignment is not reset when this class's fields are initialized.
     */
    private MastheadView header;

    public MobileCollectionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initListView() {
        listView.addHeaderView(getHeaderView());
        super.initListView();
    }

    private View getHeaderView() {
        header = (MastheadView) LayoutInflater.from(getContext()).inflate(R.layout.view_masthead, listView, false);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.collection_footer_height));
        header.setLayoutParams(params);
        return header;
    }

    @Override
    public void bindCollection(Category collection) {
        super.bindCollection(collection);
        header.bindData(collection);
    }
}
