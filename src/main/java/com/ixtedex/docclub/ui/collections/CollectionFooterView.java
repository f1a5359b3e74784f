/*
 * Builds a footer that pages through the featured collections other than the one on screen. The
 * constructor injects dependencies, inflates and binds the layout, then sends a
 * featured-collections request through the host activity's SpiceManager. On success,
 * FooterPagerAdapter builds one page per collection, backed by a FooterItemView, and the pager
 * cross-fades in over the loading view. On a network or JSON error the footer removes itself from
 * its parent, and tapping a page's explore button posts a collection-detail event on the shared
 * Bus.
 */
package com.ixtedex.docclub.ui.collections;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Images;
import com.common.android.lib.InfiniteVideo.robospice.request.IvFeaturedCollectionsRequest;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.amc.data.api.curation.CurationApi;
import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.module.Scope;
import com.common.android.lib.robospice.spicemanager.ActivityRequestListener;
import com.common.android.lib.util.MastHeadImageUtil;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.SwitchScreenEvent;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.views.LoadingView;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.otto.Bus;
import com.viewpagerindicator.CirclePageIndicator;

import javax.inject.Inject;

public class CollectionFooterView extends RelativeLayout {

    @Inject
    CurationApi chuckyApi;

    @Inject
    ApplicationData applicationData;

    @Inject
    IvAppCache ivAppCache;

    @Inject
    ICrossFader crossFader;

    @Inject
    Bus bus;

    @Inject
    InfiniteVideoApi infiniteVideoApi;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.circle_indicator)
    CirclePageIndicator indicator;

    private LayoutInflater inflater;
    private SpiceManager spiceManager;

    public CollectionFooterView(Context context, final Category currentCollection) {
        super(context);

        // Injection comes first because the request built below reads applicationData, ivAppCache,
        // infiniteVideoApi and chuckyApi.
        DocClubApplication.getApplicationGraph().inject(this);

        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_collection_footer, this);

        // Binding has to follow inflation, or loadingView, viewPager and indicator would not be
        // found in the view hierarchy.
        ButterKnife.bind(this);

        // The context must be a DocClubActivity here and a Scope.ActivityScope below; any other
        // context fails the cast with a ClassCastException.
        spiceManager = ((DocClubActivity)getContext()).getSpiceManager();
        spiceManager.execute(
                new IvFeaturedCollectionsRequest(applicationData.getChannelId(), ivAppCache.getCountryCode(), infiniteVideoApi,
                        chuckyApi),
                new ActivityRequestListener<CategoryList>((Scope.ActivityScope) getContext()) {
                    @Override
                    public void onSuccess(CategoryList model) {
                        // Removes the entry equal to the collection being shown, so the pager
                        // offers only the others; the response's own list is changed in place.
                        model.getCategoryList().remove(currentCollection);

                        viewPager.setAdapter(new FooterPagerAdapter(model));
                        indicator.setViewPager(viewPager);

                        // The pager replaces the loading view only after it has its adapter and
                        // indicator.
                        crossFader.crossFade(viewPager, loadingView);
                    }

                    @Override
                    public void onNetworkError(SpiceException e) {
                        error();
                    }

                    @Override
                    public void onJsonError(CategoryList failedModel) {
                        error();
                    }

                    // On either failure the footer takes itself out of its parent instead of
                    // showing an error state.
                    private void error() {
                        ((ViewGroup)getParent()).removeView(CollectionFooterView.this);
                    }
                }
        );
    }

    private class FooterPagerAdapter extends PagerAdapter {
        private CategoryList collections;

        /**
         * Holds the response list after currentCollection was removed from it; the page count is
         * its size.
         */
        private FooterPagerAdapter(CategoryList collections) {
            this.collections = collections;
        }

        @Override
        public int getCount() {
            return collections.getSize();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching so the fixed height can be set first; the view is then
            // added to the container by hand, as PagerAdapter expects instantiateItem to do.
            RelativeLayout view = (RelativeLayout)inflater.inflate(R.layout.view_collection_footer_item, container, false);

            FooterItemView footerItem = new FooterItemView();
            ButterKnife.bind(footerItem, view);
            footerItem.init(collections.get(position));

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.collection_footer_height));
            view.setLayoutParams(params);
            container.addView(view);
            // The page view itself serves as the key object, so isViewFromObject compares by
            // identity and destroyItem casts the key back to a View.
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }

    /**
     * A plain holder bound to one page's views; it keeps the Category so the explore button knows
     * which collection to open.
     */
    class FooterItemView {
        @BindView(R.id.masthead)
        ImageView masthead;
        @BindView(R.id.title)
        BaseTextView title;

        private Category collection;

        private void init(Category collection) {
            this.collection = collection;
            MastHeadImageUtil.setMastHeadImage(masthead, Images.getBiggestImage(collection.getMastheadImages()), "", 0);
            title.setText(collection.getTitle());
        }

        @OnClick(R.id.btn_explore)
        void explore() {
            // Relies on init() having run, since init() sets collection; the event carries the
            // chosen collection to the bus's subscribers.
            bus.post(new SwitchScreenEvent.CollectionDetail(collection));
        }
    }

}
