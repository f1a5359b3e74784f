/*
 * Keeps a local copy of the user's My List content ids in step with the server. resync empties the
 * list, fetches the server list, sorts it and rebuilds the local ids. add, addAll and remove call
 * the server on io threads, update the local list when the response carries a list, and deliver
 * results on the main thread. isItemInList lets the UI check membership without a request.
 */
package com.ixtedex.shudder.common.infinitevideo;

import app.mylist.model.MyList;
import app.mylist.model.MyListResource;
import peldavan.shudder.data.repo.base.BaseRepository;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.AddRemoveWatchListItemResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.javatuples.Pair;

public class WatchListManager {
    /**
     * Written inside add, addAll and remove on io threads, before results move to the main thread;
     * copy-on-write, so the main thread's reads and clears never meet a write half done.
     */
    private List<String> watchList;
    private BaseRepository api;
    /**
     * The home layout's My List carousel: its headline and its position among the carousels.
     */
    private String myListHeadline;
    private int myListIndex;

    public WatchListManager(BaseRepository api) {
        watchList = new CopyOnWriteArrayList<>();
        this.api = api;
    }

    public Observable<List<Pair<String, Long>>> resync() {
        return resyncAmc();
    }

    /**
     * The list is emptied as soon as this is called, before anything subscribes. It is refilled
     * only when a subscriber receives the result.
     */
    private Observable<List<Pair<String, Long>>> resyncAmc() {
        watchList.clear();
        return api.getUserApiManager().getMyList()
            .map(MyListResource::getMyList)
            .map(MyList::getVideos)
            .map(Map::entrySet)
            .flatMapIterable(a -> a)
            .map(a -> new Pair<>(a.getKey(), a.getValue()))
            .toSortedList((o1, o2) -> o2.getValue1().compareTo(o1.getValue1()))
            .toObservable()
            .map(a -> {
                // The local ids are rebuilt as a side effect of the emission, so each subscriber
                // that receives the list rebuilds them again.
                replaceItems(a);
                return a;
            });
    }

    private void replaceItems(List<Pair<String, Long>> newList) {
        // Clearing again drops any ids added between the call and the result, so the list matches
        // the server order exactly.
        watchList.clear();
        for (Pair<String, Long> pair : newList) {
            addItem(pair.getValue0());
        }
    }

    public void setMyListHeadline(String headline) {
        this.myListHeadline = headline;
    }

    public void setMyListIndex(int index) {
        this.myListIndex = index;
    }

    public void clear() {
        watchList.clear();
    }

    public Disposable add(Pair<Integer, String> request,
                          Consumer<Pair<AddRemoveWatchListItemResponse, MyListResource>> onNext,
                          Consumer<Throwable> onError) {
        // The first zipped value is always a response built with true, so the update below depends
        // only on the server result carrying a list. The request's second value is the content id
        // sent to the server.
        return Observable.zip(
            Observable.just(new AddRemoveWatchListItemResponse(true)),
            api.getUserApiManager().addToList(Arrays.asList(request.getValue1())),
            Pair::new)
            .map(a -> new Pair<>(a, request))
            .map(a -> {
                if (a.getValue0().getValue0().isSuccess() &&
                    a.getValue0().getValue1().getMyList() != null &&
                    !isItemInList(a.getValue1().getValue1())) {

                    addItem(a.getValue1().getValue1());
                }
                return a.getValue0();
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError);
    }

    public Disposable addAll(List<Pair<Integer, String>> request,
                          Consumer<List<Pair<AddRemoveWatchListItemResponse, MyListResource>>> onNext,
                          Consumer<Throwable> onError) {
        // Each request makes its own server call. Because flatMap is used, the results may come
        // back in any order. toList emits once after every call finishes, and a single error fails
        // the whole batch.
        return Observable.just(request)
            .flatMapIterable(a -> a)
            .flatMap(request2 -> Observable.zip(
                Observable.just(new AddRemoveWatchListItemResponse(true)),
                api.getUserApiManager().addToList(Arrays.asList(request2.getValue1())),
                Pair::new)
                .map(a -> new Pair<>(a, request2))
                .map(a -> {
                    if (a.getValue0().getValue0().isSuccess() &&
                         a.getValue0().getValue1().getMyList() != null &&
                         !isItemInList(a.getValue1().getValue1())) {

                        addItem(a.getValue1().getValue1());
                    }
                    return a.getValue0();
                })
            )
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError);
    }

    public Disposable remove(Pair<Integer, String> request,
                           Consumer<Pair<AddRemoveWatchListItemResponse, MyListResource>> onNext,
                           Consumer<Throwable> onError) {
        return Observable.zip(
            Observable.just(new AddRemoveWatchListItemResponse(true)),
            api.getUserApiManager().removeFromList(Arrays.asList(request.getValue1())),
            Pair::new)
            .map(a -> new Pair<>(a, request))
            .map(a -> {
                if (a.getValue0().getValue0().isSuccess() &&
                    a.getValue0().getValue1().getMyList() != null &&
                    isItemInList(a.getValue1().getValue1())) {

                    removeItem(a.getValue1().getValue1());
                }

                return a.getValue0();
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError);
    }

    /**
     * Matching ignores case, so "abc" is found when "ABC" is stored.
     */
    public boolean isItemInList(String contentId) {
        for (String s : watchList) {
            boolean isInList = s.equalsIgnoreCase(contentId);
            if (isInList) {
                return true;
            }
        }
        return false;
    }

    private void addItem(String contentId) {
        watchList.add(contentId);
    }

    private void removeItem(String contentId) {
        Integer foundIndex = getItemIndex(contentId);
        if (foundIndex != null) {
            // intValue picks remove(int index); passing the Integer itself would call
            // remove(Object) instead.
            watchList.remove(foundIndex.intValue());
        }
    }

    /**
     * Exact, case-sensitive match. Returns the first matching index, or null when the id is
     * absent.
     */
    private Integer getItemIndex(String contentId) {
        for (int i = 0 ; i < watchList.size() ; i++) {
            boolean isInList = watchList.get(i).equals(contentId);
            if (isInList) {
                return i;
            }
        }
        return null;
    }
}
