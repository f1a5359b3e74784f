/*
 * Fragment that shows a collection category in a TabletCollectionDetailView. It gets the category
 * either from Gson-parsed JSON in its arguments or by a background API lookup of a numeric id.
 * bindData picks the source and reports a screen view to the analytics tracker. The one Rx
 * subscription is cancelled before each new load and when the view or fragment is destroyed, so a
 * late response never reaches a released view. rebindData reuses the same path with another
 * fragment's arguments.
 */
package com.ixtedex.docclub.ui.collections;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.robospice.model.Collection;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.NavigationEvent;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.ixtedex.docclub.ui.base.NavigationDetails;
import com.ixtedex.docclub.ui.collections.tablet.TabletCollectionDetailView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CollectionDetailFragment extends DocClubFragment {

    /**
     * The value is a numeric id kept as text and parsed with Integer.parseInt, so a non-numeric
     * value throws before any request starts.
     */
    private static final String PATH = "collection_id";

    private TabletCollectionDetailView detailView;
    private Category collection;
    @Inject Gson gson;
    @Inject Tracker tracker;
    @Inject InfiniteVideoApi api;
    private Subscription subscription;

    public static CollectionDetailFragment newInstance(String collectionJson) {
        CollectionDetailFragment collectionDetailFragment = new CollectionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Collection.JSON, collectionJson);
        collectionDetailFragment.setArguments(bundle);
        return collectionDetailFragment;
    }

    public static Fragment newInstanceForPath(String path) {
        CollectionDetailFragment collectionDetailFragment = new CollectionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PATH, path);
        collectionDetailFragment.setArguments(bundle);
        return collectionDetailFragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        detailView = (TabletCollectionDetailView) inflater.inflate(R.layout.fragment_collection_detail, container, false);
        NewRelic.startInteraction("Collection Detail Screen");
        return detailView;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, because bindCollection writes into detailView.
        bindData(getArguments());
        clearActionBarTitle();
    }

    private void bindData(Bundle arguments) {
        // Cancels any earlier lookup, so a slow response can't overwrite a collection bound later
        // by rebindData.
        RxUtils.unSubscribeIfNeeded(subscription);
        // JSON wins when both keys are present; if neither is present, nothing is bound and
        // nothing is tracked.
        if(arguments.containsKey(Collection.JSON)) {
            Category newCollection = gson.fromJson(arguments.getString(Category.JSON), Category.class);
            bindCollection(newCollection);
            // A category id of 42 gives the screen name "/android_native/views/programs/42/".
            tracker.setScreenName(String.format("/android_native/views/programs/%s/", newCollection.getId()));
            tracker.send(new HitBuilders.AppViewBuilder().build());
        } else if(arguments.containsKey(PATH)) {
            final String path = arguments.getString(PATH);
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // where touching the view is allowed.
            subscription = api.getCategoriesObservable("MG9WJCOV", Integer.parseInt(path))
                    .map(response -> response.getPage().getCategory())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(category -> {
                        Timber.d("## Got Category -> %s", category.getName());
                        bindCollection(category);
                        tracker.setScreenName(String.format("/android_native/views/programs/%s/", category.getId()));
                        tracker.send(new HitBuilders.AppViewBuilder().build());
                    }, error -> {
                        Timber.e(error, "error loading info");
                        // A failed lookup sends the user to the featured screen over the event bus
                        // instead of leaving an empty view.
                        bus.post(new NavigationEvent.NavFeatured());
                    });
        }
    }

    private void bindCollection(Category newCollection) {
        // The view is updated before the field, so collection only holds a category that was
        // actually shown.
        detailView.bindCollection(newCollection);
        collection = newCollection;
    }

    @Override protected NavigationDetails getNavigationDetails() {
        return new NavigationDetails(getString(R.string.nav_collections), -1);
    }

    @Override public void onDestroyView() {
        // Unsubscribing before detailView is cleared keeps a pending callback from calling
        // bindCollection on a null view.
        RxUtils.unSubscribeIfNeeded(subscription);
        super.onDestroyView();
        detailView = null;
    }

    @Override public void onDestroy() {
        // Cancels the lookup again here as well, covering any subscription still active when the
        // fragment itself is destroyed.
        RxUtils.unSubscribeIfNeeded(subscription);
        super.onDestroy();
    }

    /**
     * Only the other fragment's arguments are read; this fragment's own arguments stay as they
     * were, so a recreated view binds its original collection again.
     */
    public void rebindData(CollectionDetailFragment newDataFragment) {
        bindData(newDataFragment.getArguments());
    }
}
