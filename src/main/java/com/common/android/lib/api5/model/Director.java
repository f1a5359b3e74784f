/*
 * Holder for a director's name, biography and picture, each set once by the constructor and read
 * through getters.
 */
package com.common.android.lib.api5.model;

public class Director {
    private String bio;
    private String picture;
    private String name;

    public Director(String name, String bio, String picture, int id) {
        super();
        this.name = name;
        this.bio = bio;
        this.picture = picture;
    }

    public String getDirectorName() {
        return name;
    }

    public String getDirectorPicture() {
        return picture;
    }

    public String getBio() {
        return bio;
    }
}
