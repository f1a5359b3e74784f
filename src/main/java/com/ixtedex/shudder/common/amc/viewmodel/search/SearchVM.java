/*
 * Runs a video search against the metadata API for a query and publishes the outcome through
 * loading, error and success LiveData. search disposes the previous subscription and posts
 * Loading. It then wraps the query in a one-item stream, fetches up to 25 matches on an io thread
 * and converts them through VideoCompat into Video. An empty query gives an empty list without any
 * network call. An empty result posts only NoItems, a non-empty one posts Loaded and then the
 * list, and a failure posts Failed and then the error. onCleared disposes the single held
 * subscription.
 */
package com.ixtedex.shudder.common.amc.viewmodel.search;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.ui.base.DefaultVMView;
import com.ixtedex.shudder.common.amc.viewmodel.base.BaseRepositoryVM;
import com.ixtedex.shudder.common.amc.viewmodel.base.LoadingState;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SearchVM extends BaseRepositoryVM<BaseAmcApplication, Repository>
		implements DefaultVMView<List<Video>> {
	protected final MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
	protected final MutableLiveData<Throwable> mError = new MutableLiveData<>();
	protected final MutableLiveData<List<Video>> mSuccess = new MutableLiveData<>();

	/**
	 * Disposable subscription
	 */
	private Disposable subscription;

	@Override
	public void onCleared() {
		RxUtils.unSubscribeIfNeeded(subscription);
	}

	@Override
	public Repository getRepositoryInstance() {
		return getApplication().getRepository();
	}

	@Override
	public BaseAmcApplication getApplicationInstance() {
		return BaseAmcApplication.getInstance();
	}


	public LiveData<LoadingState> getLoading() {
		return mLoadingState;
	}

	@Override
	public void showLoading(LoadingState state) {
		mLoadingState.postValue(state);
	}

	public LiveData<Throwable> getError() {
		return mError;
	}

	@Override
	public void showError(Throwable error) {
		mError.postValue(error);
	}

	public LiveData<List<Video>> getSuccess() {
		return mSuccess;
	}

	@Override
	public void showSuccess(List<Video> items) {
		mSuccess.postValue(items);
	}

	public void search(String query, boolean skipFirstImmediateObservableAfterInit) {
		// Replacing the subscription means only the latest query can post results.
		RxUtils.unSubscribeIfNeeded(subscription);
		showLoading(LoadingState.Loading);
		// The source emits exactly one value, so debounce and switchMap only ever see this single
		// query.
		this.subscription = Observable.just(query)
				//skip first query immediately fired after init subscription
				.skip(skipFirstImmediateObservableAfterInit ? 1 : 0)
				.debounce(200, TimeUnit.MILLISECONDS)
				.switchMap(q -> {
					// For example, an empty string "" takes this branch and ends as NoItems, not
					// as an error.
					if (q.length() < 1) {
						return Observable.just(Collections.<VideoCompat>emptyList());
					} else {
						//search over the metadata api
						return getCombinedSearchObservable(q)
								.map(ArrayList::new)
								.subscribeOn(Schedulers.io());
					}
				})
				.concatMapIterable(videoCompats-> videoCompats)
				.map(Video::new)
				.toList()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(videos -> {
				    try {
                        // On an empty result, mSuccess is not updated, so observers still hold the
                        // previous list and must react to the NoItems state instead.
                        if (videos == null || videos.isEmpty()) {
                            Timber.d("## Search Success -> Empty");
                            showLoading(LoadingState.NoItems);
                        } else {
                            Timber.d("## Search Success -> Found %s", videos.size());
                            // Here the state is posted before the list, which is the reverse of
                            // the order used in the collection detail view model.
                            showLoading(LoadingState.Loaded);
                            showSuccess(videos);
                        }
                    } catch (IllegalStateException | NullPointerException error) {
                        //ignored
                    }
				}, error -> {
				    try {
                        Timber.e(error, "error during search");
                        showLoading(LoadingState.Failed);
                        showError(error);
                    } catch (IllegalStateException | NullPointerException e) {
                        //ignored
                    }
				});
	}

	/**
	 * The search asks for page 0 with 25 results. It flattens the page's content, wraps each
	 * resource's video in VideoCompat and collects the results into one list, which emits once per
	 * response.
	 */
	private Observable<List<VideoCompat>> getCombinedSearchObservable(CharSequence query) {
		return getRepository().getMetadataApiManager()
				.search(query.toString(), 0, 25)
				.map(PagedVideoResources::getContent)
				.flatMapIterable(videoResources -> videoResources)
				.map(VideoResource::getVideo)
				.map(VideoCompat::new)
				.toList()
				.toObservable();
	}
}
