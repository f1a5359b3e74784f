/*
 * Gson model of a credited person, with name, role, bio and thumbnail. It can be built from JSON
 * or copied from a Contributor.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import app.api.model.Contributor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Credit {
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("bio")
    @Expose
    private String bio;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    public String getBio() {
        return bio;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        // Never returns null: a missing name gives "", which callers can use without a null check.
        return name == null ? "" : name;
    }

    public String getRole() {
        return role;
    }

    public String getThumbnail() {
        // Same rule as getName. A Credit built from a Contributor always has "".
        return thumbnail == null ? "" : thumbnail;
    }

    public Credit() {
    }

    /**
     * Copies bio, role and name, and sets thumbnail to "". If reading the contributor throws,
     * fields set before the throw keep their values and the rest stay null.
     */
    public Credit(Contributor contributor) {
        try {
            bio = contributor.getBio();
            thumbnail = "";
            role = contributor.getRole();
            name = contributor.getName();
        } catch (Exception e) {
        }
    }
}
