/*
 * An immutable value holding a series' details as a single constructor call supplies them. Nothing
 * is checked or transformed on the way in, so every value, null included, is stored exactly as
 * passed.
 */
package com.ixtedex.shudder.common.model;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Image;

import java.util.List;

/**
 * A series as the detail screens show it: its texts and art, rating, running time in minutes,
 * directors, year, language and country of origin.
 */
public class Series {
    private final String title;
    private final String description;
    private final String shortDescription;
    private final String id;
    private final String thumbnail;
    private final List<Image> boxArt;
    private final int starRating;
    /**
     * A running time in minutes: 95 means 1 h 35 min.
     */
    private final int durationMinutes;
    private final List<Image> masthead;
    private final List<Director> directors;
    private final int pubYear;
    private final String language;
    private final String countryOfOrigin;

    public Series(String title, String description, String shortDescription, String id, String thumbnail,
                  List<Image> boxArt, int starRating, int durationMinutes, List<Image> masthead,
                  List<Director> directors, int pubYear, String language, String countryOfOrigin) {
        this.title = title;
        this.description = description;
        this.shortDescription = shortDescription;
        this.id = id;
        this.thumbnail = thumbnail;
        // The lists are stored as passed, not copied, so a caller that later changes boxArt,
        // masthead or directors also changes what this series holds.
        this.boxArt = boxArt;
        this.starRating = starRating;
        this.durationMinutes = durationMinutes;
        this.masthead = masthead;
        this.directors = directors;
        this.pubYear = pubYear;
        this.language = language;
        this.countryOfOrigin = countryOfOrigin;
    }
}
