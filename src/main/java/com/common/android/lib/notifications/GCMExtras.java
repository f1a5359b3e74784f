/*
 * Payload of a notification's extra-info JSON; the annotations map the JSON keys series_id and
 * epnum to these fields.
 */
package com.common.android.lib.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GCMExtras {
    @SerializedName("series_id")
    public int seriesId;
    @SerializedName("epnum")
    public int episodeNumber;
    public String deeplink;
    public List<NotificationAction> actions;
}
