/*
 * Phone row for a collection that shows the largest masthead image and the title. The parent class
 * binds the views, and bindCollection only reads from the collection without keeping a reference
 * to it.
 */
package com.ixtedex.docclub.ui.collections.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Images;
import com.common.android.lib.util.MastHeadImageUtil;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.collections.CollectionItemView;

public class MobileCollectionItemView extends CollectionItemView {

    @BindView(R.id.image)
    ImageView mastHeadImage;

    @BindView(R.id.name)
    BaseTextView name;

    public MobileCollectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindCollection(Category collection) {

        // Picks the largest entry from the collection's masthead images before passing it to the
        // image helper.
        MastHeadImageUtil.setMastHeadImage(mastHeadImage,
                Images.getBiggestImage(collection.getMastheadImages()), "", 0);
        name.setText(collection.getTitle());
    }
}
