package com.ixtedex.shudder.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Program extends ApiResponse {
    public static String programJsonKey = "program_json";

    private int programId;

    @SerializedName("description_short")
    private String shortDescription;

    @SerializedName("has_trailer")
    private boolean hasTrailer;
    @SerializedName("series_list")
    private List<Object> seriesList;

    @SerializedName("masthead_background_color")
    private String mastheadBackgroundColor;

    private final List items = new ArrayList<>();

    @SerializedName("trailer_id")
    private int trailerId;

    public int getProgramId() { return programId; }

    /**
     * Two programs are equal when their ids match, whatever their other fields. Any other type
     * falls back to ApiResponse's equals.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Program ? getProgramId() == ((Program) obj).getProgramId() : super.equals(obj);
    }

    /**
     * The id itself is the hash, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return getProgramId();
    }
}
