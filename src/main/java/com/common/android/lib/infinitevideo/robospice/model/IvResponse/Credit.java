/*
 * Holds one credit entry, either mapped by Gson from JSON or copied from a Contributor. getName
 * and getThumbnail turn null into an empty string, while role and bio are returned as stored.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import app.api.model.Contributor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Credit {
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("bio")
    @Expose
    private String bio;



    public Credit() {

    }

    /**
     * Copies bio, role and name, sets thumbnail to an empty string and leaves id at 0. Any
     * exception is swallowed, so a null contributor gives a credit with every field null and id 0.
     */
    public Credit(Contributor contributor) {
        try{
            bio = contributor.getBio();
            thumbnail = "";
            role = contributor.getRole();
            name = contributor.getName();
        } catch (Exception ignore) {

        }
    }

    public String getRole() {
        return role;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getBio() {
        return bio;
    }

    public String getThumbnail() {
        return thumbnail == null ? "" : thumbnail;
    }

    public int getId() {
        return id;
    }
}
