/*
 * One stream channel as parsed by Gson. Only the default flag and the id have getters here, so the
 * other parsed fields are not readable through this class.
 */
package com.common.android.lib.video.stream;

import com.google.gson.annotations.SerializedName;

public class StreamChannel {
    @SerializedName("is_default")
    private boolean isDefault;

    @SerializedName("premium_wall")
    private boolean premiumWall;
    private String title;
    private int duration;
    private int id;

    public StreamChannel() {
    }

    public boolean isDefault() {
        return isDefault;
    }

    public int getId() {
        return id;
    }
}
