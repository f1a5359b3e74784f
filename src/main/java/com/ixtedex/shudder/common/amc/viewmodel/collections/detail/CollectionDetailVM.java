/*
 * Loads the first page of one collection from the metadata API and publishes it, together with a
 * converted list of Video objects, through LiveData that a screen observes. load drops any earlier
 * request and posts Loading. It then fetches the page on an io thread, converts each resource's
 * video through VideoCompat into Video, and pairs that list with the original page. Results are
 * handled on the main thread: success posts the pair and then Loaded, while failure posts Failed
 * and then the error. Only one subscription is held at a time, and onCleared disposes it.
 */
package com.ixtedex.shudder.common.amc.viewmodel.collections.detail;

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

import java.util.List;

import org.javatuples.Pair;

import timber.log.Timber;

public class CollectionDetailVM extends BaseRepositoryVM<BaseAmcApplication, Repository>
		implements DefaultVMView<Pair<PagedVideoResources, List<Video>>> {
	/**
	 * These are written only through postValue in the show methods, so an update can come from any
	 * thread; observers get read-only views through the getters.
	 */
	protected final MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
	protected final MutableLiveData<Throwable> mError = new MutableLiveData<>();
	protected final MutableLiveData<Pair<PagedVideoResources, List<Video>>> mSuccess = new MutableLiveData<>();

	/**
	 * Disposable subscription
	 */
	private Disposable subscription;

	@Override
	public void onCleared() {
		// Disposing here keeps a request that is still running from posting into LiveData after
		// the view model has been cleared.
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

	public LiveData<Pair<PagedVideoResources, List<Video>>> getSuccess() {
		return mSuccess;
	}

	@Override
	public void showSuccess(Pair<PagedVideoResources, List<Video>> pair) {
		mSuccess.postValue(pair);
	}

	public void load(String collectionId) {
		// A second load disposes the first request, so a slower earlier response can't overwrite a
		// newer collection's result.
		RxUtils.unSubscribeIfNeeded(subscription);
		showLoading(LoadingState.Loading);

		// Only page 0 with up to 50 items is requested. For each page, the inner chain turns every
		// VideoResource into a Video in the original order (concatMapIterable keeps order) and
		// pairs the list with the page, so observers keep the paging data next to the converted
		// items.
		this.subscription = getRepository().getMetadataApiManager()
				.getCollectionDetail(collectionId, 0, 50)
				.flatMap(resources ->
						Observable.just(resources)
								.map(PagedVideoResources::getContent)
								.concatMapIterable(videoResources -> videoResources)
								.map(VideoResource::getVideo)
								.map(VideoCompat::new)
								.map(compat->new Video(compat))
								.toList()
								.toObservable()
								.map(videos->new Pair<>(resources, videos))
				)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(resources->{
					Timber.d("## success loading collection detail");
					// The data is posted before the Loaded state, so an observer reacting to
					// Loaded can already read the success value.
					showSuccess(resources);
					showLoading(LoadingState.Loaded);
				}, error -> {
					Timber.e(error, "error loading collection");
					showLoading(LoadingState.Failed);
					showError(error);
				});
	}
}
