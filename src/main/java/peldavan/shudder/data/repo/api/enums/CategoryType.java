/*
 * Lists the kinds of section a category can have. @SerializedName gives the exact string Gson
 * reads and writes for each constant.
 */
package peldavan.shudder.data.repo.api.enums;

import com.google.gson.annotations.SerializedName;

public enum CategoryType {
    @SerializedName("Category") CATEGORY,
    @SerializedName("LiveTV") LIVE_TV,
    @SerializedName("MyHistory") MY_HISTORY,
    @SerializedName("MyList") MY_LIST,
    @SerializedName("Video") VIDEO,
    @SerializedName("Series") SERIES,
    @SerializedName("Hero") HERO,
    /**
     * Matched by the JSON string "null", not by a JSON null value.
     */
    @SerializedName("null") NULL;
}
