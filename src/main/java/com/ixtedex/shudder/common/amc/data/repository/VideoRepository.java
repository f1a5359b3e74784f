/*
 * Turns a layout's video entries into complete videos for guest previews, and sends password-reset
 * requests to the external auth API. loadVideos fetches the entries in order, fills trailers from
 * the video they reference, drops failed or invalid ones and emits one list; getLayouts and
 * getGuestPreviews pass through to the parent's welcome page and to loadVideos.
 */
package com.ixtedex.shudder.common.amc.data.repository;

import app.api.model.Layouts;
import app.api.model.VideoResource;
import app.api.model.Videos;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import auth.AuthContext;

import com.peldavan.common.userauthapi.model.UsernameOnly;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class VideoRepository extends app.repository.VideoRepository {
   public VideoRepository(AuthContext authContext) {
      super(authContext);
   }

   private static Iterable toIterable(List list) {
      return list;
   }

   private static Video mergeVideos(VideoCompat video, VideoCompat backfillSource) {
      Video merged = new Video(video);
      merged.backfill(backfillSource);
      return merged;
   }

   // Trailers are completed with the data of the first video they point to.
   private ObservableSource buildVideo(Videos videos, VideoCompat compat) {
      // For a trailer with an empty video list, get(0) throws inside concatMap, and fetchVideo's
      // onErrorReturn turns that into an empty video.
      return compat.isTrailer()?this.getVideoCompat((String)videos.getVideos().get(0)).map(fetched -> mergeVideos(compat, (VideoCompat) fetched)):Observable.just(compat).map(item -> new Video((VideoCompat) item));
   }

   private static Video emptyVideo(Throwable error) {
      return new Video(new VideoCompat());
   }

   /**
    * Any failure in fetching or building becomes an empty Video rather than an error, so one bad
    * entry doesn't end the stream.
    */
   private ObservableSource fetchVideo(Videos videos) {
      return this.getVideoCompat(videos.getObjectId()).concatMap(compat -> this.buildVideo(videos, (VideoCompat) compat)).onErrorReturn(error -> emptyVideo((Throwable) error));
   }

   private static boolean isValidVideo(Video video) {
      return video != null && video.isValid();
   }

   /**
    * Keeps the order of keys, skips keys missing from values and repeats duplicates: keys [a, b,
    * a] with {a: 1} give [1, 1].
    */
   public List selectByKeys(List keys, Map values) {
      ArrayList selected = new ArrayList();
      Iterator iterator = keys.iterator();

      while(iterator.hasNext()) {
         Object key = iterator.next();
         if(values.containsKey(key)) {
            selected.add(values.get(key));
         }
      }

      return selected;
   }

   public Observable loadVideos(Layouts layouts) {
      // concatMap keeps the layout's order; an error outside fetchVideo ends the stream early and
      // toList still emits what was gathered, possibly an empty list.
      return Observable.just(layouts).map(item -> ((Layouts) item).getVideos()).concatMapIterable(item -> toIterable((List) item)).map(item -> ((VideoResource) item).getVideo()).concatMap(item -> this.fetchVideo((Videos) item)).onErrorResumeNext(Observable.empty()).filter(item -> isValidVideo((Video) item)).toList().toObservable();
   }

   /**
    * The welcome page's layouts: the guest previews shown before sign-in.
    */
   public Observable getLayouts() {
      return getWelcomePage();
   }

   public Observable getGuestPreviews(Layouts layouts) {
      return loadVideos(layouts);
   }

   /**
    * Asks for the reset e-mail for the account of that address; the response, successful or not,
    * goes to the caller.
    */
   public Observable requestPasswordReset(String email) {
      UsernameOnly request = new UsernameOnly();
      request.setUsername(email);
      return context.getAuthApis().getAuthExternalApi().v1RequestNullPasswordResetPost(getSessionId(), getMarket(), getAppVersion(), request);
   }

   public Observable sendPasswordResetEmail(String email) {
      return requestPasswordReset(email);
   }
}
