/*
 * Full-width header for a collection (Category) that shows its title, short description, masthead
 * image and, when there is one, a trailer button. bindData sizes the view, fills the text and by
 * default loads the image. Callers that turn automatic loading off drive load and dispose
 * themselves through LazyLoader. The subviews are set by ButterKnife when inflation finishes, so
 * onFinishInflate must run before bindData, and bindData must run before load.
 */
package com.ixtedex.docclub.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Images;
import com.common.android.lib.util.MastHeadImageUtil;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.util.LazyLoader;

public class MastheadView extends RelativeLayout implements LazyLoader {

    @BindView(R.id.name) TextView nameView;
    @BindView(R.id.description) TextView descriptionView;
    @BindView(R.id.image) ImageView imageView;
    @BindView(R.id.watch_trailer) View watchTrailerView;
    protected Category collection;
    /**
     * When false, bindData leaves the image to an explicit load() call.
     */
    private boolean autoImageLoading = true;

    public MastheadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    public void bindData(Category collection) {
        this.collection = collection;
        // The width is always the full screen width. On phones the height follows 16:9, so 1080 px
        // wide gives 1080*9/16 = 607 px after integer division.
        int targetWidth = getResources().getDisplayMetrics().widthPixels;
        int targetHeight;
        if (isTablet()) {
            targetHeight = getResources().getDisplayMetrics().heightPixels;
        } else {
            targetHeight = (targetWidth * 9) / 16;
        }
        // getLayoutParams returns null until the view has params from a parent or from inflation,
        // so bindData needs those params first.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = targetHeight;
        params.width = targetWidth;
        setLayoutParams(params);
        // The trailer button is taken out of the layout entirely when the collection has no
        // trailer.
        watchTrailerView.setVisibility(collection.hasTrailer() ? View.VISIBLE : View.GONE);
        nameView.setText(collection.getDisplayTitle());
        descriptionView.setText(collection.getShortDescription());
        if (autoImageLoading) {
            load();
        }
    }

    /**
     * Always false here; a subclass can override it to use the full screen height instead of 16:9.
     */
    protected boolean isTablet() {
        return false;
    }

    @Override
    public void load() {
        // Uses the largest masthead image of the bound collection, so bindData must have been
        // called first.
        MastHeadImageUtil.setMastHeadImage(imageView, Images.getBiggestImage(collection.getMastheadImages()), "", 0);
    }

    @Override
    public void dispose() {
        imageView.setImageResource(R.drawable.placeholder);
    }

    public void setAutomaticImageLoading(boolean isAutomatic) {
        autoImageLoading = isAutomatic;
    }

    /**
     * The context must be a DocClubActivity or the cast throws ClassCastException. The trailer id
     * and description come from the bound collection.
     */
    @OnClick(R.id.watch_trailer)
    void watchTrailer() {
        ((DocClubActivity) getContext()).playTrailer(collection.getTrailerId(), collection.getShortDescription());
    }
}
