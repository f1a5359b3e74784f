// Stand-in for androidx.tvprovider (not served here): a program row of a preview channel.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.media.tv.TvContract;

public final class PreviewProgram extends BaseProgram {

    private PreviewProgram(ContentValues values) {
        super(values);
    }

    public static final class Builder extends BaseProgram.Builder<Builder> {
        public Builder() {
            super(new ContentValues());
        }

        public Builder setChannelId(long channelId) {
            values.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
            return this;
        }

        public PreviewProgram build() {
            return new PreviewProgram(new ContentValues(values));
        }
    }
}
