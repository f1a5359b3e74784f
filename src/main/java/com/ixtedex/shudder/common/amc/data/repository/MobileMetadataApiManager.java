/*
 * Turns metadata results into Video models. A layout is expanded into its videos, each fetched in
 * order, with trailers filled in from their first related video, and the valid results are
 * gathered into one list.
 */
package com.ixtedex.shudder.common.amc.data.repository;

import peldavan.shudder.data.repo.MetadataApiManager;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.data.repo.base.BaseRepository;

import app.api.model.Layouts;
import app.api.model.VideoResource;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobileMetadataApiManager extends MetadataApiManager {

    public MobileMetadataApiManager(BaseRepository repository) {
        super(repository);
    }

    /**
     * Keys missing from the map are skipped, and repeated keys repeat their value; for example,
     * keys [b, a, c] with map {a=1, b=2} gives [2, 1].
     */
    public <K, V> List<V> sortMapValues(final List<K> keys, final Map<K, V> map) {
        final List<V> sortedValues = new ArrayList<>();
        for(K key : keys) {
            if(map.containsKey(key)) {
                sortedValues.add(map.get(key));
            }
        }

        return sortedValues;
    }

    public Observable<Video> getVideoDetailsById(String id) {
        // Each VideoCompat the lookup emits is wrapped in a Video.
        return getVideoCompatDetailsById(id).map(Video::new);
    }

    public Observable<List<Video>> updateLayout(Layouts layouts) {
        // concatMap starts each fetch only after the previous one completes, so results keep the
        // layout's order. A failure for one video becomes a placeholder Video, so the other videos
        // still load.
        return Observable.just(layouts)
                .map(Layouts::getVideos)
                .concatMapIterable(videoResources -> videoResources)
                .map(VideoResource::getVideo)
                .concatMap(video -> getVideoCompatById(video.getId())
                    .concatMap((vc) -> {
                        // Trailers are backfilled from the first related video.
                        if(vc.isTrailer()) {
                            // If the related-id list is empty, get(0) throws inside the lambda,
                            // and the per-video onErrorReturn turns that into the placeholder.
                            return getVideoCompatById(video.getVideos().get(0))
                                    .map(t -> {
                                        // The trailer's own data comes first, and backfill then
                                        // takes values from the related video t.
                                        Video v = new Video(vc);
                                        v.backfill(t);
                                        return v;
                                    });
                        } else {
                            return Observable.just(vc)
                                    .map(Video::new);
                        }
                    })
                    .onErrorReturn(t -> new Video(new VideoCompat()))
                ).onErrorResumeNext(Observable.<Video>empty())
                .filter(v -> v != null && v.isValid())
                .toList()
                .toObservable();
    }

}
