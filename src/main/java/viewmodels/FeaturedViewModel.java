/*
 * Loads the home screen: reload asks for the signed-in or the guest homepage, and onLoaded turns
 * its layout into hero and carousel items held as LiveData. The My List and My History rows are
 * not built here; reload only asks their managers to load, and the getters hand out the managers'
 * own LiveData. onLoaded records where those two rows sit among the layout's carousels. The
 * current hero page is kept here so the pager can return to it, and onCleared disposes the
 * homepage request.
 */
package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldavan.common.metadataapi.model.Carousel;
import app.api.model.Hero;
import app.api.model.Layouts;
import app.base.LoadState;
import app.network.rx.Disposables;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger2;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The featured (home) screen's state, scoped to the activity: the homepage layout's (a guest's:
 * the guest homepage's) heroes and carousels, the My List and My History rows, the load state and
 * the hero pager's page.
 */
public class FeaturedViewModel extends ViewModel {
  private static final int FEATURED_PAGE_SIZE = 50;

  private final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
  private final MutableLiveData<Throwable> error = new MutableLiveData<>();
  private final MutableLiveData<List<HomePageItem>> heroItems = new MutableLiveData<>();
  private final MutableLiveData<List<HomePageItem>> carouselItems = new MutableLiveData<>();
  /**
   * Starts at 0, so heroPosition reads the first page before any setHeroPosition call.
   */
  private final MutableLiveData<Integer> currentHeroPage = new MutableLiveData<>(0);
  private final AccountRepository repository = BaseAmcApplication.getInstance().getRepository();
  /**
   * Index among all of the layout's carousels; keeps its earlier value (0 at first) when a layout
   * has no such carousel.
   */
  private int myListPosition;
  private int myHistoryPosition;
  private Disposable disposable;

  public FeaturedViewModel() {
    reload();
  }

  public void reload() {
    // Disposing the earlier request keeps its late result from replacing this one's.
    Disposables.disposeIfActive(disposable);
    loadState.postValue(LoadState.Loading);
    // Only the signed-in call takes FEATURED_PAGE_SIZE; the guest homepage is requested without a
    // size.
    disposable = ((Observable<Layouts>) (repository.getUserHolder().isLoggedIn()
        ? repository.getApi().getHomepage(FEATURED_PAGE_SIZE) : repository.getApi().getGuestHomepage()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onLoaded, this::onError);
    // These loads are not held by disposable; their results reach the screen through getMyListItem
    // and getMyHistoryItem.
    repository.getMyListManager().loadMyList();
    repository.getContinueWatchingManager().loadContinueWatching();
  }

  /**
   * Collection heroes and heroes without a video are skipped. The My List and Continue Watching
   * carousels only record their position in the layout; their rows come from myListItem and
   * myHistoryItem.
   */
  private void onLoaded(Layouts layouts) {
    // For heroes [COLLECTION, non-collection with a video resource, non-collection without one],
    // only the second becomes an item.
    List<HomePageItem> heroes = new ArrayList<>();
    for (Hero hero : layouts.getHeroes()) {
      if (hero.getType() != Hero.TypeEnum.COLLECTION && hero.getVideoResource() != null) {
        heroes.add(HomePageItem.newBuilder(HomePageItem.createEmptyHomePage())
            .withVideo(new Video(new VideoCompat(hero.getVideoResource().getVideo())))
            .withHeadline(hero.getHeadline())
            .build());
      }
    }
    List<HomePageItem> carousels = new ArrayList<>();
    List<Carousel> layoutCarousels = layouts.getCarousels();
    // The index counts every carousel, skipped ones included: for [A, MY_LIST, B,
    // CONTINUE_WATCHING], myListPosition is 1 and myHistoryPosition is 3, while carousels holds
    // only A and B (if valid).
    for (int index = 0; index < layoutCarousels.size(); index++) {
      Carousel carousel = layoutCarousels.get(index);
      if (carousel.getType() == Carousel.TypeEnum.MY_LIST) {
        myListPosition = index;
      } else if (carousel.getType() == Carousel.TypeEnum.CONTINUE_WATCHING) {
        myHistoryPosition = index;
      } else {
        HomePageItem item = HomePageItem.newBuilder(HomePageItem.createEmptyHomePage())
            .withVideos(AccountRepository.toVideos(carousel.getVideoResources()))
            .withHeadline(carousel.getHeadline())
            .build();
        // A carousel whose built item is not valid is dropped, yet it still counts toward the
        // recorded positions.
        if (item.isValid()) {
          carousels.add(item);
        }
      }
    }
    // setValue is allowed here because observeOn delivers onLoaded on the main thread.
    heroItems.setValue(heroes);
    carouselItems.setValue(carousels);
  }

  private void onError(Throwable throwable) {
    Logger2.error(throwable, "error loading the homepage");
    // Only the error changes here; loadState moves only through reload and setState.
    error.setValue(throwable);
  }

  public LiveData<LoadState> getLoadState() {
    return loadState;
  }

  /**
   * setValue must be called on the main thread.
   */
  public void setState(LoadState state) {
    loadState.setValue(state);
  }

  public LiveData<Throwable> getError() {
    return error;
  }

  public LiveData<List<HomePageItem>> getHeroItems() {
    return heroItems;
  }

  public LiveData<List<HomePageItem>> getCarouselItems() {
    return carouselItems;
  }

  /**
   * Returns the My List manager's LiveData itself, so every observer shares the manager's row.
   */
  public LiveData<HomePageItem> getMyListItem() {
    return repository.getMyListManager().getEventBus();
  }

  public LiveData<HomePageItem> getMyHistoryItem() {
    return repository.getContinueWatchingManager().getSubject();
  }

  public LiveData<Integer> getCurrentHeroPage() {
    return currentHeroPage;
  }

  public int heroPosition() {
    return currentHeroPage.getValue();
  }

  public void setHeroPosition(int position) {
    currentHeroPage.setValue(position);
  }

  public int myListPosition() {
    return myListPosition;
  }

  public int myHistoryPosition() {
    return myHistoryPosition;
  }

  @Override
  protected void onCleared() {
    Disposables.disposeIfActive(disposable);
  }
}
