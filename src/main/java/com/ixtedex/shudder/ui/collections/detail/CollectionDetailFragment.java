/*
 * Shows one collection's detail screen, taking the collection from its arguments either as JSON or
 * as an id to fetch. onAttach injects dependencies, onCreateView inflates a CollectionDetailView,
 * and onActivityCreated then calls loadCollection, which binds the collection into that view and
 * reports an analytics event. The id path fetches through the account repository's API and, on
 * success, also sets the action bar title, while a failure posts an ErrorEvent. The view and the
 * fetch subscription are shared state that is torn down in onDestroyView and onDestroy.
 */
package com.ixtedex.shudder.ui.collections.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.common.amc.ui.base.ActionBarTitle;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Category;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.inject.Inject;

import app.analytics2.Analytics;
import app.analytics.collections.CollectionDetailsEvent;
import app.api.model.CollectionInfo;
import app.api.model.CollectionResource;
import events.ErrorEvent;
import logging.Logger2;
import app.rx.RxDisposables;
import com.ixtedex.shudder.common.model.Program;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

@Instrumented
public class CollectionDetailFragment extends BaseVideoFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; every bind goes through it.
     */
    private CollectionDetailView view;
    /**
     * Handle of the id-based fetch; it stays null when the collection arrives as JSON.
     */
    private Disposable subscription;
    @Inject Gson gson;
    /**
     * Filled from the fetched collection's title and used for the action bar title.
     */
    private String categoryName;
    @Inject Analytics.AnalyticsTracker analyticsTracker;
    @Inject AccountRepository repository;
    
    @Override
    protected ActionBarTitle createTitleInfo() {
        // Starts with an empty title, which only the fetched path replaces with the collection's
        // title.
        return new ActionBarTitle("", 2);
    }
    
    private void bindCollectionToView(CollectionInfo collection) {
        view.bindCollection(collection);
    }

    // The collection is either passed as JSON or fetched by its id.
    private void loadCollection(Bundle args) {
        // A bundle with neither key loads nothing; a null bundle fails here at containsKey.
        if (args.containsKey(Program.programJsonKey)) {
            // Parsed on the calling thread, so the collection is bound at once with no network
            // call.
            final CollectionInfo category = gson.fromJson(args.getString(Category.JSON), CollectionInfo.class);
            bindCollectionToView(category);

            // This path reports to both New Relic and AppsFlyer, while the fetched path reports to
            // AppsFlyer only.
            analyticsTracker.reportEvent(
                            new CollectionDetailsEvent(category.getId(), category.getTitle()),
                            new HashSet<>(Arrays.asList(
                                    Analytics.AnalyticsProvider.ProviderType.NEW_RELIC,
                                    Analytics.AnalyticsProvider.ProviderType.APPSFLYER)),
                            new HashSet<>(Arrays.asList(
                                    Analytics.StreamingService.SUNDANCE,
                                    Analytics.StreamingService.SHUDDER)));

        } else if (args.containsKey("collection_id")) {
            String collectionId = args.getString("collection_id");
            // Fetched off the main thread and delivered on it, because the result updates views.
            // The handle is disposed in onDestroyView and onDestroy.
            this.subscription =
                     ((Observable<CollectionResource>) repository.getApi()
                     .getCollectionById(collectionId))
                     .map(response -> categoryFrom(response))
                     .subscribeOn(Schedulers.io())
                     .observeOn(
                             AndroidSchedulers
                                     .mainThread())
                     .subscribe(category -> onCategoryLoaded(category), error -> onLoadError(error));
        }
    }

    /**
     * Unwraps the response so subscribers receive the collection itself.
     */
    private static CollectionInfo categoryFrom(CollectionResource response) {
        return response.getCollection();
    }
    
    private void onCategoryLoaded(final CollectionInfo category) {
        // categoryName is assigned inside the log call, so it is set before showTitle reads it.
        Logger2.debug("## Got Category -> %s", categoryName = category.getTitle());
        bindCollectionToView(category);
        showTitle(new ActionBarTitle(categoryName, 2));

        analyticsTracker.reportEvent(
                new CollectionDetailsEvent(category.getId(), category.getTitle()),
                new HashSet<>(Collections.singletonList(Analytics.AnalyticsProvider.ProviderType.APPSFLYER)),
                new HashSet<>(Arrays.asList(
                        Analytics.StreamingService.SUNDANCE,
                        Analytics.StreamingService.SHUDDER)));
    }

    /**
     * Logs the failure and posts an ErrorEvent on the inherited event bus, leaving the view
     * unchanged.
     */
    private void onLoadError(Throwable error) {
        Logger2.error(error, "error loading info");
        eventBus.post(new ErrorEvent());
    }
    
    /**
     * Stores the JSON under Program.programJsonKey, the key that selects the JSON branch of
     * loadCollection.
     */
    public static CollectionDetailFragment newInstanceWithCategory(final String programJSON) {
        CollectionDetailFragment result = new CollectionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Program.programJsonKey, programJSON);
        result.setArguments(bundle);
        return result;
    }
    
    /**
     * Stores the id under "collection_id", which selects the fetch branch; the return type is the
     * plain Fragment.
     */
    public static Fragment newInstanceWithCollectionId(final String collectionId) {
        Fragment result = new CollectionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("collection_id", collectionId);
        result.setArguments(bundle);
        return result;
    }
    
    /**
     * Loads with the other fragment's arguments but binds into this fragment's view, so this
     * fragment's view must already exist.
     */
    public void loadFromFragment(CollectionDetailFragment fragment) {
        loadCollection(fragment.getArguments());
    }

    @Override
    public void refreshContent() { }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // This runs after onCreateView, so view is already set when loadCollection binds into it.
        loadCollection(args);
    }

    @Override
    public void onAttach(Context context) {
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
        // Injection on the line above runs before the superclass attach, so gson, analyticsTracker
        // and repository are set for every later lifecycle step.
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added by the fragment machinery; the
        // cast requires the layout root to be a CollectionDetailView.
        this.view = (CollectionDetailView) inflater.inflate(R.layout.category_detail, container, false);
        return this.view;
    }



    @Override
    public void onDestroy() {
        RxDisposables.disposeSafely(subscription);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        RxDisposables.disposeSafely(subscription);
        super.onDestroyView();
        // The subscription was disposed first, so the fetch can no longer call back into the view
        // that is dropped here.
        view = null;
    }
}
