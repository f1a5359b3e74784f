/*
 * View model for paged series browsing that exposes the repository's series page, the error
 * LiveData and two PublishSubjects for loading signals. loadData starts a full load, loadMoreItems
 * asks for the page after a given SeriesPage, and reload chooses between them by whether a page is
 * already held.
 */
package com.ixtedex.shudder.common.amc.viewmodel.browse.series;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.genre.SeriesPage;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton public class BrowseSeriesVM extends ViewModel {

  private Subject<Boolean> nextPageLoading = PublishSubject.create();
  private Subject<Boolean> dataLoading = PublishSubject.create();

  private final AccountRepository repository;
  private final MutableLiveData<SeriesPage> seriesPage;
  private final MutableLiveData<Throwable> seriesError;
  private final MutableLiveData<Throwable> nextPageSeriesError;

  @Inject public BrowseSeriesVM() {
    repository = BaseAmcApplication.getInstance().getRepository();
    seriesPage = repository.getSeriesData();
    seriesError = repository.getSeriesError();
    nextPageSeriesError = repository.getNextPageSeriesError();
  }

  @Override public void onCleared() {
    super.onCleared();
  }

  public MutableLiveData<SeriesPage> getSeriesPage() {
    return seriesPage;
  }

  public MutableLiveData<Throwable> getSeriesError() {
    return seriesError;
  }

  public MutableLiveData<Throwable> getNextPageSeriesError() {
    return nextPageSeriesError;
  }

  public Subject<Boolean> getDataLoading() {
    return dataLoading;
  }

  public Subject<Boolean> getNextPageLoading() {
    return nextPageLoading;
  }

  public void loadData() {
    dataLoading.onNext(true);
    repository.loadSeriesData();
  }

  /**
   * The parameter shadows the seriesPage field, so these checks apply to the caller's page; this
   * path emits nothing on nextPageLoading.
   */
  public boolean loadMoreItems(SeriesPage seriesPage) {
    Timber.d("## loadMoreItems");

    if (seriesPage != null && seriesPage.hasNextPage()) {
      repository.loadNextSeriesPage(seriesPage);
      return true;
    }

    return false;
  }

  public void reload() {
    Timber.d("## reload");
    // When a page is present but has no next page, loadMoreItems returns false and reload does
    // nothing, not even a full reload.
    if (seriesPage.getValue() != null) {
      loadMoreItems(seriesPage.getValue() );
    } else {
      loadData();
    }
  }
}
