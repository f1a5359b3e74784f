/*
 * Describes a home category read from JSON, with a geo CSV that decides which countries it applies
 * to.
 */
package peldavan.shudder.data.repo.api.models.category;

import com.google.gson.annotations.SerializedName;

public class HomeCategory {
    private String id;
    @SerializedName("geo_csv")
    private String geoCsv;
    @SerializedName("geo_type")
    private String geoType;
    @SerializedName("device_id")
    private String deviceId;
    private String label;
    private String name;
    private String title;

    /**
     * Parses the string id on every call; a null or non-numeric id throws NumberFormatException.
     */
    public int getId() {
        return Integer.parseInt(id);
    }

    public String getGeoCsv() {
        return geoCsv;
    }

    /**
     * A case-insensitive substring test, so country "ca" matches geo CSV "US,CA"; a null on either
     * side gives false.
     */
    public boolean isUsedForCountry(String country) {
        return geoCsv != null && country != null && geoCsv.toLowerCase().contains(country.toLowerCase());
    }

    public String getGeoType() {
        return geoType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
