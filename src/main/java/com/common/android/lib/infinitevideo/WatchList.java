/*
 * Keeps an in-memory list of video ids that mirrors the remote watch list. resync clears the list,
 * and the observable it returns refills it from the API response when subscribed. add and remove
 * send changes to the API and update the local list only when the response reports success, then
 * pass results to the caller's actions on the main thread. List access goes through methods
 * synchronized on the instance. isItemInList answers from the local copy and makes no network
 * call.
 */
package com.common.android.lib.InfiniteVideo;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.AddRemoveWatchListItemResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.VideoArrayObject;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.WatchListItemBody;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.WatchListResponse;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.rxjava.Operators;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Maintains the watch list and handles the requests to change the watchlist items
 */
@Singleton
public class WatchList {
   /**
    * update can store an id twice if the response lists it twice; add skips ids that are already
    * present.
    */
   List<Integer> watchList = new ArrayList<>();
   private AddRemoveWatchListItemResponse successResponse = AddRemoveWatchListItemResponse.getSuccessResponse();
   InfiniteVideoAuthApi api;

   @Inject
   public WatchList(InfiniteVideoAuthApi api) {
      this.api = api;
   }

   /**
    * The list is emptied at once, before any subscriber triggers the request, so isItemInList
    * returns false until the response arrives. No schedulers are set here, so the caller chooses
    * the threads.
    */
   public synchronized Observable<List<Video>> resync() {
      watchList.clear();
      return api.getWatchListObservable().map(new Func1<WatchListResponse, List<Video>>() {
         @Override public List<Video> call(WatchListResponse watchListResponse) {
            update(watchListResponse);
            return watchListResponse.getVideoList();
         }
      });
   }

   private synchronized void update(WatchListResponse watchListResponse) {
      watchList.clear();
      for (VideoArrayObject object : watchListResponse.getVideos()) {
         addItem(object.getVideo().getId());
      }
   }

   public synchronized void clear() {
      watchList.clear();
   }

   public Subscription add(Integer id, Action1 onNext, Action1 onError) {
      Func2<AddRemoveWatchListItemResponse, Integer, AddRemoveWatchListItemResponse> onSuccess =
         new Func2<AddRemoveWatchListItemResponse, Integer, AddRemoveWatchListItemResponse>() {
            // The check and the insert share one lock, so two concurrent successful adds of the
            // same id store it only once.
            @Override public AddRemoveWatchListItemResponse call(AddRemoveWatchListItemResponse res, Integer id) {
               synchronized (WatchList.this) {
                  if (res.isSuccess() && !isItemInList(id)) {
                     addItem(id);
                  }
               }
               return res;
            }
         };
      return api.postWatchListItem(new WatchListItemBody(Integer.toString(id)))
                .map(Operators.curry(onSuccess, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
   }


   public Subscription remove(Integer id, Action1 onNext, Action1 onError) {
      Func2<AddRemoveWatchListItemResponse, Integer, AddRemoveWatchListItemResponse> onSuccess =
         new Func2<AddRemoveWatchListItemResponse, Integer, AddRemoveWatchListItemResponse>() {
            @Override
            public AddRemoveWatchListItemResponse call(AddRemoveWatchListItemResponse res, Integer id) {
               // Removing an id that is not in the list does nothing.
               if (res.isSuccess()) {
                  removeItem(id);
               }
               return res;
            }
         };
      return api.deleteWatchListItem(Integer.toString(id))
                .map(Operators.curry(onSuccess, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
   }

   public synchronized boolean isItemInList(Integer itemId) {
      for (Integer i : watchList) {
         if (i.equals(itemId)) {
            return true;
         }
      }
      return false;
   }

   private synchronized void addItem(Integer item) {
      watchList.add(item);
   }

   private synchronized void removeItem(Integer item) {
      // Only the first occurrence is removed. A boxed index lets null mean not found.
      Integer i = getItemIndex(item);
      if (i != null) {
         // intValue() selects List.remove(int), which removes by position; passing the Integer
         // would call remove(Object) and remove by value instead.
         watchList.remove(i.intValue());
      }
   }

   /**
    * This method is not synchronized itself; its only caller, removeItem, already holds the lock.
    */
   private Integer getItemIndex(Integer itemId) {
      Integer i = 0;
      for (Integer item : watchList) {
         if (item.equals(itemId)) {
            return i;
         } else {
            i++;
         }
      }
      return null;
   }
}
