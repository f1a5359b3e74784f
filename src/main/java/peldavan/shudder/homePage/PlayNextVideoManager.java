/*
 * Keeps the Android TV Watch Next row in the system TV provider in step with a list of videos the
 * app supplies. updatePlayNextRowAsync trims the list to its first five entries and, on an RxJava
 * io thread, calls updatePlayNextRow. That method inserts or updates a provider row per video
 * through addUpdateWatchNextVideo, then deletes rows whose internal provider id no longer appears,
 * except watchlist rows. The constructor also watches the auth state and, on logout, deletes the
 * continue-watching rows. Each provider method returns early when BuildConfig.ENABLE_PLAY_NEXT is
 * false.
 */
package peldavan.shudder.homePage;

import peldavan.shudder.App;
import peldavan.shudder.BuildConfig;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.base.BaseVisualItem;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.tvprovider.media.tv.TvContractCompat;
import androidx.tvprovider.media.tv.WatchNextProgram;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import timber.log.Timber;

public class PlayNextVideoManager {
    /**
     * Guards updatePlayNextRowAsync against overlap. It is set when the Completable is subscribed
     * and cleared on completion or error; a call made while it is true is dropped, not queued.
     */
    private boolean isLoading = false;

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Upper bound on how many leading videos of a list are pushed to the row.
     */
    private static final int WATCH_NEXT_VIDEOS_COUNT = 5;

    /**
     * The column order here fixes the index constants below; reordering the array without changing
     * them would read the wrong columns.
     */
    private static final String[] WATCH_NEXT_MAP_PROJECTION =
            {
                    TvContractCompat.WatchNextPrograms._ID,
                    TvContractCompat.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID,
                    TvContractCompat.WatchNextPrograms.COLUMN_BROWSABLE,
                    TvContractCompat.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE
            };

    /**
     * Positions in WATCH_NEXT_MAP_PROJECTION: 0 is the row _ID used to build update and delete
     * URIs, 1 is the internal provider id compared with getId2, and 2 is the browsable flag.
     */
    private static final int COLUMN_WATCH_NEXT_ID_INDEX = 0;
    private static final int COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX = 1;
    private static final int COLUMN_WATCH_NEXT_COLUMN_BROWSABLE_INDEX = 2;

    public PlayNextVideoManager() {
        // observeForever must be registered on the main thread, so the registration is posted
        // there instead of running on whatever thread builds the manager.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(() -> {
            AuthStateManager.getInstance().getState().observeForever(authState -> {
                // Only the logged-out state triggers cleanup, and removeAllPlayNextVideos then
                // runs on the main thread.
                if (authState == AuthState.LoggedOut) {
                    removeAllPlayNextVideos(App.getInstance());
                }
            });
        });
    }

    public void updatePlayNextRow(Context context, List<Video> videoList) {
        Timber.d("updatePlayNextRow size = %s", videoList.size());

        // Walking backwards handles the first video last. For [A, B, C], C is inserted first and A
        // last, so a newly inserted A gets the latest last-engagement time.
        for (int i = videoList.size() - 1; i >= 0; i--) {
            addUpdateWatchNextVideo(context, videoList.get(i));
        }

        // This must run after the loop: the map it builds from videoList decides which provider
        // rows survive, and the rows just inserted carry ids from that list.
        clearRemovedPlayNextVideos(context, videoList);
    }

    public void addUpdateWatchNextVideo(Context context, Video video) {
        if (!BuildConfig.ENABLE_PLAY_NEXT) {
            return;
        }

        // The same id fills both the internal provider id, which is used for matching, and the
        // content id.
        String videoId = video.getId2();
        String contentId = video.getId2();

        try {
            // Every Watch Next row is read and filtered here, and try-with-resources closes the
            // cursor on every exit, including the early return.
            try (
                    Cursor watchNextProgramCursor = context.getContentResolver().query(
                            TvContractCompat.WatchNextPrograms.CONTENT_URI,
                            WATCH_NEXT_MAP_PROJECTION,
                            null, null, null)
            ) {

                if (watchNextProgramCursor != null) {
                    while (watchNextProgramCursor.moveToNext()) {
                        // Rows without an internal provider id cannot be matched to a video and
                        // are skipped.
                        if (!watchNextProgramCursor.isNull(COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX)) {
                            String existingVideoId =
                                    watchNextProgramCursor.getString(COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX);
                            if (TextUtils.equals(videoId, existingVideoId)) {
                                long existingProgramId = watchNextProgramCursor.getLong(COLUMN_WATCH_NEXT_ID_INDEX);
                                boolean browsable = watchNextProgramCursor.getInt(COLUMN_WATCH_NEXT_COLUMN_BROWSABLE_INDEX) != 0;

                                // A row whose browsable column is 0 is deleted; after the break, a
                                // new row is inserted below instead of updating the old one.
                                if (browsable) {
                                    WatchNextProgram existingWatchNextProgram =
                                            WatchNextProgram.fromCursor(watchNextProgramCursor);
                                    // The update keeps the title, artwork and intent of the
                                    // existing row and refreshes only the type, playback position
                                    // and duration; the last-engagement time is left as it was.
                                    ContentValues contentValues =
                                            new WatchNextProgram.Builder(existingWatchNextProgram)
                                                    .setWatchNextType(TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
                                                    .setLastPlaybackPositionMillis((int) video.getPositionInMilliseconds())
                                                    .setDurationMillis(video.getDurationInMilliseconds())
                                                    .build()
                                                    .toContentValues();
                                    Uri watchNextProgramUri =
                                            TvContractCompat.buildWatchNextProgramUri(existingProgramId);
                                    int updated = context.getContentResolver().update(watchNextProgramUri, contentValues, null, null);
                                    // A failed update is only logged. The method still returns, so
                                    // no second row is inserted for this video.
                                    if (updated < 1) {
                                        Timber.e("Update program failed");
                                    }
                                    Timber.d("Video is updated id = %s", videoId);
                                    return;
                                } else {
                                    deleteWatchNextVideo(context, existingProgramId, videoId);
                                    break;
                                }
                            }
                        }
                    }
                }

                // Reached when no row matches the id or the matching row was just deleted.
                Timber.d("Adding video to Play Next Row id = %s", videoId);
                WatchNextProgram.Builder builder = new WatchNextProgram.Builder();
                builder.setWatchNextType(TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
                        .setLastEngagementTimeUtcMillis(System.currentTimeMillis())
                        .setTitle(video.getTitle())
                        .setDescription(video.getShortDescription())
                        .setLongDescription(video.getShortDescription())
                        .setPosterArtUri(Uri.parse(video.getLargeThumbnail()))
                        .setIntentUri(ChannelProvider.createIntentUri(context, video))
                        .setInternalProviderId(videoId)
                        .setContentId(contentId)
                        .setLastPlaybackPositionMillis((int) video.getPositionInMilliseconds())
                        .setDurationMillis(video.getDurationInMilliseconds());

                // Episodes carry episode and season numbers; every other VideoType is filed as a
                // movie.
                if (video.getVideoType() == VideoType.EPISODE) {
                    builder.setType(TvContractCompat.PreviewProgramColumns.TYPE_TV_EPISODE);
                    builder.setEpisodeNumber(video.getEpisodeNumber());
                    builder.setSeasonNumber(video.getSeasonNumber());
                } else {
                    builder.setType(TvContractCompat.PreviewProgramColumns.TYPE_MOVIE);
                }

                WatchNextProgram watchNextProgram = builder.build();

                ContentValues contentValues = watchNextProgram.toContentValues();
                Uri watchNextProgramUri =
                        context.getContentResolver().insert(TvContractCompat.WatchNextPrograms.CONTENT_URI, contentValues);
                // Insert failure is only logged; a later call will try the insert again, since no
                // row matches.
                if (watchNextProgramUri == null || watchNextProgramUri.equals(Uri.EMPTY)) {
                    Timber.e("Insert watch next program failed");
                }
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the resolver, as when the Watch Next provider is
            // absent, is logged and this video is skipped; any other exception propagates to the
            // caller.
            Timber.e("WatchNext provider is not found! %s", e.getMessage());
        }
    }

    private void clearRemovedPlayNextVideos(Context context, List<Video> videoList) {
        if (!BuildConfig.ENABLE_PLAY_NEXT) {
            return;
        }

        // distinct drops equal Video objects, but toMap still throws IllegalStateException if two
        // unequal videos share a getId2. That exception is raised outside the try and reaches the
        // caller.
        Map<String, Video> videoMap = StreamSupport.stream(videoList)
                .distinct()
                .collect(Collectors.toMap(BaseVisualItem::getId2, video -> video));

        try {
            try (Cursor watchNextProgramCursor = context.getContentResolver().query(
                    TvContractCompat.WatchNextPrograms.CONTENT_URI,
                    WATCH_NEXT_MAP_PROJECTION,
                    null, null, null)) {

                if (watchNextProgramCursor != null) {
                    while (watchNextProgramCursor.moveToNext()) {
                        if (!watchNextProgramCursor.isNull(COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX)) {
                            String existingVideoId =
                                    watchNextProgramCursor.getString(COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX);
                            long existingProgramId = watchNextProgramCursor.getLong(COLUMN_WATCH_NEXT_ID_INDEX);
                            WatchNextProgram watchNextProgram = WatchNextProgram.fromCursor(watchNextProgramCursor);

                            // A row survives if its id is still in the list or it is a watchlist
                            // entry. For example, with list ids {a, b}, a continue row for c is
                            // deleted while a watchlist row for c stays.
                            if (!videoMap.containsKey(existingVideoId) &&
                                    watchNextProgram.getWatchNextType() != TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_WATCHLIST) {
                                deleteWatchNextVideo(context, existingProgramId, existingVideoId);
                            }
                        }
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            Timber.e("WatchNext provider is not found! %s", e.getMessage());
        }
    }

    private void removeAllPlayNextVideos(Context context) {
        if (!BuildConfig.ENABLE_PLAY_NEXT) {
            return;
        }

        Timber.d("removeAllPlayNextVideos");
        try {
            try (Cursor watchNextProgramCursor = context.getContentResolver().query(
                    TvContractCompat.WatchNextPrograms.CONTENT_URI,
                    WATCH_NEXT_MAP_PROJECTION,
                    null, null, null)) {

                if (watchNextProgramCursor != null) {
                    while (watchNextProgramCursor.moveToNext()) {
                        if (!watchNextProgramCursor.isNull(COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX)) {
                            String existingVideoId =
                                    watchNextProgramCursor.getString(COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX);
                            long existingProgramId = watchNextProgramCursor.getLong(COLUMN_WATCH_NEXT_ID_INDEX);
                            WatchNextProgram watchNextProgram = WatchNextProgram.fromCursor(watchNextProgramCursor);

                            // Only continue-watching rows are removed on logout; watchlist and
                            // other types remain.
                            if (watchNextProgram.getWatchNextType() == TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE) {
                                deleteWatchNextVideo(context, existingProgramId, existingVideoId);
                            }
                        }
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            Timber.e("WatchNext provider is not found! %s", e.getMessage());
        }
    }

    /**
     * The row's _ID alone identifies it for deletion. A count below 1 means nothing was removed
     * and is only logged; callers wrap this method in their IllegalArgumentException handler.
     */
    private void deleteWatchNextVideo(Context context, long existingProgramId, String existingVideoId) {
        Uri watchNextProgramUri = TvContractCompat.buildWatchNextProgramUri(existingProgramId);
        int removed = context.getContentResolver().delete(watchNextProgramUri, null, null);
        if (removed < 1) {
            Timber.e("Delete program failed");
        } else {
            Timber.d("Video is removed from Play Next Row id = %s", existingVideoId);
        }
    }

    public void updatePlayNextRowAsync(List<Video> videoList) {
        // Checked on the caller's thread. doOnSubscribe sets the flag during the subscribe call
        // below, before this method returns.
        if (isLoading) return;

        Disposable disposable = Completable.create(emitter -> {
            // An empty list goes straight to onComplete, so neither inserts nor the stale-row
            // cleanup run, and the existing rows stay.
            if (videoList.size() > 0) {
                // subList is a view of the caller's list, so that list should not be structurally
                // changed until the work finishes. With 8 videos this keeps indices 0 to 4; with 3
                // it keeps all 3.
                List<Video> videos = videoList.subList(0,
                        videoList.size() > WATCH_NEXT_VIDEOS_COUNT ? WATCH_NEXT_VIDEOS_COUNT : videoList.size());

                updatePlayNextRow(App.getInstance().getApplicationContext(), videos);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> isLoading = true)
                .subscribe(() -> {
                    // Completion and error both arrive on the main thread through observeOn, so
                    // the flag is reset there either way. Exceptions thrown inside create, such as
                    // the duplicate-key failure from toMap, end up in the error branch.
                    isLoading = false;
                }, throwable -> {
                    Timber.e(throwable, "updatePlayNextRowAsync failed");
                    isLoading = false;
                });

        // Kept in compositeDisposable with the manager's other subscriptions so they can be
        // disposed together.
        compositeDisposable.add(disposable);
    }
}
