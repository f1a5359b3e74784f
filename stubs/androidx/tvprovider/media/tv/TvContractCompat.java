// Stand-in for androidx.tvprovider (not served here): the contract the code uses, handed on to
// the platform's android.media.tv.TvContract, which holds the same tables, columns and actions.
package androidx.tvprovider.media.tv;

import android.content.ComponentName;
import android.content.Context;
import android.media.tv.TvContract;
import android.net.Uri;

/**
 * Reads each value from the platform's TvContract, whose preview and watch-next members arrive in
 * API 26; the androidx class defines its own constants and URIs and so also works below that
 * level.
 */
public final class TvContractCompat {
    public static final String ACTION_INITIALIZE_PROGRAMS = TvContract.ACTION_INITIALIZE_PROGRAMS;
    public static final String ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED = TvContract.ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED;
    public static final String EXTRA_PREVIEW_PROGRAM_ID = TvContract.EXTRA_PREVIEW_PROGRAM_ID;

    private TvContractCompat() {
    }

    public static String buildInputId(ComponentName name) {
        return TvContract.buildInputId(name);
    }

    public static Uri buildPreviewProgramUri(long previewProgramId) {
        return TvContract.buildPreviewProgramUri(previewProgramId);
    }

    public static Uri buildWatchNextProgramUri(long watchNextProgramId) {
        return TvContract.buildWatchNextProgramUri(watchNextProgramId);
    }

    /**
     * Calls the platform on every API level; the androidx class does nothing below API 26.
     */
    public static void requestChannelBrowsable(Context context, long channelId) {
        TvContract.requestChannelBrowsable(context, channelId);
    }

    public static final class Channels {
        public static final Uri CONTENT_URI = TvContract.Channels.CONTENT_URI;
        public static final String _ID = TvContract.Channels._ID;
        public static final String COLUMN_BROWSABLE = TvContract.Channels.COLUMN_BROWSABLE;
        public static final String COLUMN_INTERNAL_PROVIDER_ID = TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID;
        public static final String TYPE_PREVIEW = TvContract.Channels.TYPE_PREVIEW;

        private Channels() {
        }
    }

    public interface PreviewProgramColumns {
        int TYPE_MOVIE = TvContract.PreviewPrograms.TYPE_MOVIE;
        int TYPE_TV_EPISODE = TvContract.PreviewPrograms.TYPE_TV_EPISODE;
    }

    public static final class PreviewPrograms {
        public static final Uri CONTENT_URI = TvContract.PreviewPrograms.CONTENT_URI;
        public static final String COLUMN_INTERNAL_PROVIDER_ID = TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID;
        public static final String COLUMN_TITLE = TvContract.PreviewPrograms.COLUMN_TITLE;

        private PreviewPrograms() {
        }
    }

    public static final class WatchNextPrograms {
        public static final Uri CONTENT_URI = TvContract.WatchNextPrograms.CONTENT_URI;
        public static final String _ID = TvContract.WatchNextPrograms._ID;
        public static final String COLUMN_INTERNAL_PROVIDER_ID = TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID;
        public static final String COLUMN_BROWSABLE = TvContract.WatchNextPrograms.COLUMN_BROWSABLE;
        public static final String COLUMN_WATCH_NEXT_TYPE = TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE;
        public static final int WATCH_NEXT_TYPE_CONTINUE = TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE;
        public static final int WATCH_NEXT_TYPE_WATCHLIST = TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_WATCHLIST;

        private WatchNextPrograms() {
        }
    }
}
