/*
 * Row view that shows a collection's title and, when the layout includes an image view, a 16:9
 * masthead picture loaded with Picasso.
 */
package com.ixtedex.docclub.ui.collections;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.robospice.model.Collection;
import com.ixtedex.docclub.R;
import com.squareup.picasso.Picasso;

public class CollectionAdapterItemView extends RelativeLayout {

    @BindView(R.id.title)
    TextView titleView;
    /**
     * Optional because some layouts using this view have no image, and bindData then only sets the
     * title.
     */
    @Nullable @BindView(R.id.image)
    ImageView imageView;

    public CollectionAdapterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation finishes, because the child views do not exist before
        // then.
        ButterKnife.bind(this, this);
    }

    public void bindData(Collection collection) {
        titleView.setText(collection.getTitle());

        if (imageView != null) {
            final int height = getResources().getDimensionPixelSize(R.dimen.series_adapter_item_image_height);
            // The width is derived from the dimension height, so a height of 180 px gives 180 * 16
            // / 9 = 320 px for the requested masthead size.
            final int width = height * 16 / 9; // use 16:9 aspect ratio
            Picasso.with(getContext())
                    .load(collection.getMasthead(width))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView);
        }
    }
}
