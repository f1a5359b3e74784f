package com.ixtedex.docclub.ui.collections;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;

import butterknife.ButterKnife;

/**
 * One row of the collections list; the phone and tablet rows show a collection each their own way.
 */
public abstract class CollectionItemView extends RelativeLayout {

    public CollectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public abstract void bindCollection(Category collection);
}
