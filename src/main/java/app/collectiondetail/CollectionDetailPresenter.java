/*
 * View model that loads a collection's videos and exposes the outcome as three LiveData streams:
 * the load state, the last error, and a detail pair made of the raw page plus converted Video
 * objects. load fetches the page from the account repository's API, flatMaps it through
 * buildCollectionQuery to convert each entry, and routes the single result to onSuccess or onError
 * on the main thread. One subscription field is shared by load and dispose.
 */
package app.collectiondetail;

import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;
import app.base.LoadState;
import app.base.ProviderViewModel;
import app.tuple.Pair2;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import logging.Logger2;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.network.rx.Disposables;

public class CollectionDetailPresenter extends ProviderViewModel {
  protected final MutableLiveData<LoadState> state = new MutableLiveData<>();
  protected final MutableLiveData<Throwable> error = new MutableLiveData<>();
  protected final MutableLiveData<Pair2<PagedVideoResources, List<Video>>> detail = new MutableLiveData<>();
  private Disposable disposable;

  /**
   * Each call cancels the previous load and replaces the stored subscription.
   */
  public void load(String castSlug) {
    Disposables.disposeIfActive(disposable);
    postLoadState(LoadState.Loading);
    // The API call runs on the io scheduler and the callbacks run on the main thread; the fixed
    // arguments 0 and 50 are passed unchanged to getCollectionDetail.
    disposable = ((Observable<PagedVideoResources>) ((AccountRepository) getProvider()).getApi().getCollectionDetail(castSlug, 0, 50)).flatMap(videoRes -> buildCollectionQuery(videoRes))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(mediaPair -> {
              onSuccess(mediaPair);
            }, throwable -> onError(throwable));
  }

  private static ObservableSource<Pair2<PagedVideoResources, List<Video>>> buildCollectionQuery(
      final PagedVideoResources videoRes) {
    // Flattens the page's content in list order, turns each entry's video into a VideoCompat and
    // then a Video, and collects them. Empty content yields an empty list, while a null content
    // list makes RxJava 2's map fail with a NullPointerException that reaches onError.
    return Observable.just(videoRes)
        .map(r -> r.getContent())
        .concatMapIterable(p -> toIterable(p))
        .map(p -> p.getVideo())
        .map(p -> new VideoCompat(p))
        .map(p -> new Video(p))
        .toList().toObservable()
        .map(list -> toCollectionDetail(videoRes, list));
  }


  private void onSuccess(Pair2<PagedVideoResources, List<Video>> mediaPair) {
    Logger2.debug("## success loading collection detail");
    // A fresh pair with the same two elements is posted before Loaded, so the detail value is
    // queued ahead of the state change.
    postDetail(new Pair2<>(mediaPair.getFirst(), mediaPair.getSecond()));
    postLoadState(LoadState.Loaded);
  }

  private void onError(Throwable throwable) {
    Logger2.error(throwable, "error loading collection");
    // Failed is posted before the error itself, so the two streams are queued in that order.
    postLoadState(LoadState.Failed);
    postError(throwable);
  }

  public void postError(Throwable throwable) {
    error.postValue(throwable);
  }

  public void postLoadState(LoadState loadState) {
    state.postValue(loadState);
  }

  public void postDetail(Pair2<PagedVideoResources, List<Video>> mediaPair) {
    detail.postValue(mediaPair);
  }

  @Override public BaseAmcApplication provideApplication() {
    return BaseAmcApplication.getInstance();
  }

  @Override public void dispose() {
    Disposables.disposeIfActive(disposable);
  }

  @Override public AccountRepository createProvider() {
    return ((BaseAmcApplication) getApplication()).getRepository();
  }

  public LiveData<LoadState> getState() {
    return state;
  }

  public LiveData<Throwable> getError() {
    return error;
  }

  public LiveData<Pair2<PagedVideoResources, List<Video>>> getDetail() {
    return detail;
  }

  private static Pair2<PagedVideoResources, List<Video>> toCollectionDetail(
      PagedVideoResources castVideos, List<Video> videos) {
    return new Pair2<>(castVideos, videos);
  }

  private static Iterable<VideoResource> toIterable(
      final List<VideoResource> data) {
    // Returns the list unchanged; concatMapIterable then emits its elements one by one.
    return data;
  }
}
