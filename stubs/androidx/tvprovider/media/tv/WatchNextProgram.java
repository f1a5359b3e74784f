// Stand-in for androidx.tvprovider (not served here): a row of the "Play Next" (watch next)
// table, read back from a cursor or built to be written through the content resolver.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvContract;

public final class WatchNextProgram extends BaseProgram {
    public static final int INVALID_INT_VALUE = -1;

    private WatchNextProgram(ContentValues values) {
        super(values);
    }

    public int getWatchNextType() {
        Integer type = values.getAsInteger(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE);
        return type == null ? INVALID_INT_VALUE : type;
    }

    /** Every column of the cursor's current row; the row id is left out, as the table assigns it. */
    public static WatchNextProgram fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        values.remove(TvContract.WatchNextPrograms._ID);
        return new WatchNextProgram(values);
    }

    public static final class Builder extends BaseProgram.Builder<Builder> {
        public Builder() {
            super(new ContentValues());
        }

        public Builder(WatchNextProgram other) {
            super(new ContentValues(other.values));
        }

        public Builder setWatchNextType(int type) {
            values.put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, type);
            return this;
        }

        public Builder setLastEngagementTimeUtcMillis(long time) {
            values.put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, time);
            return this;
        }

        public WatchNextProgram build() {
            return new WatchNextProgram(new ContentValues(values));
        }
    }
}
