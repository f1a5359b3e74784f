/*
 * Holds a director's name, biography and picture as given to the constructor, and exposes them
 * through getters with director-prefixed names.
 */
package com.ixtedex.shudder.common.model;

public class Director {
    private String name;
    private String bio;
    private String picture;


    public Director(String name, String bio, String picture,
                    int id) { // id is ignored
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
