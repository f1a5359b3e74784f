/*
 * Maps an actor entry of a search response, with Gson filling the fields by name and by the two
 * @SerializedName keys, and exposes them through read-only getters; toString shows the actor's
 * name.
 */
package com.common.android.lib.robospice.model.swiftype;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ActorRecord extends BaseRecord {

    private int chineseYear;
    @SerializedName("zodiacsign")
    private int zodiacSign;
    private int country;
    private String thumbnail;
    private int birthMonth;
    private int seriesCount;
    private String name;
    /**
     * The dob value becomes a Date according to whatever date format the Gson instance parsing the
     * response is set up with.
     */
    @SerializedName("dob")
    private Date birthDate;
    private int popularity;

    public int getZodiacSign() {
        return zodiacSign;
    }

    public int getCountry() {
        return country;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public int getSeriesCount() {
        return seriesCount;
    }

    public String getName() {
        return name;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public int getChineseYear() {
        return chineseYear;
    }

    public int getPopularity() {
        return popularity;
    }

    @Override
    public String toString() {
        // Returns null when the response carried no name, so string concatenation would print
        // "null".
        return getName();
    }
}
