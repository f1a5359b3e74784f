/*
 * Browse screen that shows films and series either as tabs in a ViewPager or as one child fragment
 * in a container, depending on which views its layout holds. onCreate reads a deep link id and a
 * BrowseType from the arguments before onActivityCreated uses them to build the pager or pick the
 * child. A page change listener added in onViewCreated reports an analytics event for each
 * selected tab and is removed in onDestroyView.
 */
package com.ixtedex.shudder.ui.browsenew;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.ActionBarTitle;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.ui.browsenew.films.BrowseFilmsFragment;
import com.ixtedex.shudder.ui.browsenew.series.BrowseSeriesFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.inject.Inject;

import app.analytics2.Analytics;

import app.analytics.events.AnalyticsEvent;
import events.BrowseFilmsTabEvent;
import events.BrowseSeriesTabEvent;
import events.BrowseThirdTabEvent;

import logging.Logger2;

public class BrowseFragment extends BaseVideoFragment {

    /**
     * All three views are bound as optional, so any of them may be null; the lifecycle methods
     * check each before use.
     */
    @BindView(R.id.browse_tabs)
    TabLayout browseTabLayout;
    @BindView(R.id.browse_viewpager)
    ViewPager browseViewPager;

    @BindView(R.id.fragment_container)
    ViewGroup container;

    /**
     * Comes from the "browse name" argument; null when absent, in which case no tab or child is
     * chosen.
     */
    private BrowseType browseType;

    /**
     * Starts empty and is replaced by the "deeplink id" argument; passed to the films pages.
     */
    private String deeplinkId = "";

    /**
     * Kept so onDestroyView can detach the same listener it attached.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Filled by the application component in onAttach.
     */
    @Inject
    Analytics.AnalyticsTracker analyticsTracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.d("##B onCreateView()");
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    protected int getLayoutId() {
        return R.layout.fragment_browse_new;
    }

    /**
     * Reports an analytics event for each selected browse tab.
     */
    private ViewPager.OnPageChangeListener createPageChangeListener(Analytics.AnalyticsTracker analyticsTracker) {
        // The listener reads analyticsTracker through BrowseFragment.this, so injection must be done
        // before any page is selected.
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // No op
            }

            @Override
            public void onPageSelected(int pageNumber) {
                Logger2.d("## onPageSelected(pageNumber: %s)", pageNumber);

                AnalyticsEvent analyticsEvent;
                // default is placed with case 0, so any page number other than 1 or 2 reports the
                // films event.
                switch(pageNumber) {
                    default:
                    case 0:
                        analyticsEvent = new BrowseFilmsTabEvent();
                        break;
                    case 1:
                        analyticsEvent = new BrowseSeriesTabEvent();
                        break;
                    case 2:
                        analyticsEvent = new BrowseThirdTabEvent();
                        break;
                }

                // The event goes to the MPARTICLE provider only, tagged with two streaming
                // services.
                BrowseFragment.this.analyticsTracker.reportEvent(analyticsEvent,
                        Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                        new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // No op
            }
        };
    }

    @Override
    public void refreshContent() {
        // No Op.
    }

    @Override
    public ActionBarTitle createTitleInfo() {
        return new ActionBarTitle(getString(R.string.navigation_item_browse_new), 3);
    }

    @Override
    public void onAttach(Context context) {
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
        // Injection runs before super.onAttach, so the tracker is set before any later lifecycle
        // step can use it.
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger2.d("##B onActivityCreated() ");
        // Layouts with a pager get a two-tab adapter, and the tab strip is linked to it only when
        // it is also present.
        if (browseViewPager != null) {
            BrowsePagerAdapter pagerAdapter = new BrowsePagerAdapter(getChildFragmentManager(), deeplinkId);
            browseViewPager.setAdapter(pagerAdapter);

            if (browseTabLayout != null) {
                browseTabLayout.setupWithViewPager(browseViewPager);
            }
        }

        // When the layout has a container it takes precedence: SERIES shows the series fragment
        // and every other type, BROWSE and DOCUMENTARIES included, shows films.
        if (browseType != null) {
            if (container != null) {
                switch (browseType) {
                    case FILMS:
                        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, BrowseFilmsFragment.newInstance(deeplinkId, browseType)).commit();
                        break;
                    case SERIES:
                        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, BrowseSeriesFragment.newInstance(browseType)).commit();
                        break;
                    default:
                        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, BrowseFilmsFragment.newInstance(deeplinkId, browseType)).commit();
                }
            } else if (browseViewPager != null) {
                switch (browseType) {
                    case FILMS:
                        browseViewPager.setCurrentItem(0);
                        break;
                    case SERIES:
                        browseViewPager.setCurrentItem(1);
                        break;
                    default:
                        browseViewPager.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.d("##B onCreate()");
        if (getArguments() != null) {
            // The empty default keeps deeplinkId non-null when the key is missing.
            deeplinkId = getArguments().getString("deeplink id", "");
            browseType = (BrowseType) getArguments().getSerializable("browse name");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (browseViewPager != null) {
            // A listener is only attached when a pager exists, so pageChangeListener stays null
            // otherwise.
            ViewPager.OnPageChangeListener pageChangeListener = createPageChangeListener(analyticsTracker);

            browseViewPager.addOnPageChangeListener(pageChangeListener);
            this.pageChangeListener = pageChangeListener;
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView keeps the pager from calling back into this
        // fragment after its view is gone.
        if (pageChangeListener != null) {
            browseViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        super.onDestroyView();
    }
}
