/*
 * Drives the genre-paged film browse screen: loadData requests the full film data and
 * loadMoreItems the next page of the selected genre, while results and errors arrive through
 * LiveData taken from the repository in the constructor. Two PublishSubjects signal that a load
 * started; they keep no last value, so only subscribers already attached see each signal. The
 * isLoadingMoreItems flag records which kind of request was made last, so reload can repeat it.
 */
package com.ixtedex.shudder.common.amc.viewmodel.browse.films;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.genre.FilmPage;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton public class BrowseFilmsVM extends ViewModel {

  private Subject<Boolean> showLoading = PublishSubject.create();
  private Subject<Boolean> showSearchLoading = PublishSubject.create();

  private final AccountRepository repository;
  private FilmPage selectedGenre;
  private MutableLiveData<List<FilmPage>> filmData;
  private MutableLiveData<Throwable> filmError;
  private MutableLiveData<Throwable> nextPageError;
  private int selectedGenrePosition;
  private boolean isLoadingMoreItems;

  @Inject public BrowseFilmsVM() {
    repository = BaseAmcApplication.getInstance().getRepository();
    filmData = repository.getFilmPageData();
    filmError = repository.getFilmPageError();
    nextPageError = repository.getFilmNextPageError();
  }

  public Subject<Boolean> getShowLoading() {
    return showLoading;
  }

  public Subject<Boolean> getNextPageLoading() {
    return showSearchLoading;
  }

  public int getSelectedGenrePosition() {
    return selectedGenrePosition;
  }

  public void setSelectedGenrePosition(final int selectedGenrePosition) {
    this.selectedGenrePosition = selectedGenrePosition;
  }

  public MutableLiveData<List<FilmPage>> getFilmData() {
    return filmData;
  }

  public MutableLiveData<Throwable> getFilmDataError() {
    return filmError;
  }

  /**
   * Any value counts, so an empty list still reports loaded; false comes only from a LiveData that
   * has never been set.
   */
  public boolean isDataLoaded() {
    return filmData.getValue() != null;
  }

  public MutableLiveData<Throwable> getNextPageError() {
    return nextPageError;
  }

  public void setSelectedGenre(final FilmPage selectedGenre) {
    this.selectedGenre = selectedGenre;
  }

  public FilmPage getSelectedGenre() {
    return selectedGenre;
  }

  @Override public void onCleared() {
    super.onCleared();
  }

  public void loadData() {
    Timber.d("## loadData");
    isLoadingMoreItems = false;
    showLoading.onNext(true);
    repository.loadFilmData();
  }

  /**
   * Returns true only when a next-page request was issued; with no selected genre or no further
   * page it returns false and leaves the flag and subjects untouched.
   */
  public boolean loadMoreItems() {
    if (selectedGenre == null) {
      Timber.d("## selected genre is null");
      return false;
    }

    Timber.d("## loadMoreItems -> genre = %s ; page = %d", selectedGenre.getGenreName(),
            selectedGenre.getCurrentPageIndex());


    if (selectedGenre.hasNextPage()) {
      // This flag is cleared by loadData(). Until then, reload() retries the next page.
      isLoadingMoreItems = true;
      showSearchLoading.onNext(true);
      repository.loadNextPageForGenre(selectedGenre);

      return true;
    }

    return false;
  }

  /**
   * Repeats the last kind of request. For example, after a loadMoreItems call that returned true
   * the flag is true, so reload asks again for the selected genre's next page instead of
   * refetching everything.
   */
  public void reload() {
    if (isLoadingMoreItems) {
      loadMoreItems();
    } else {
      loadData();
    }
  }
}
