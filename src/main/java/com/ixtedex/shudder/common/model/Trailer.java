package com.ixtedex.shudder.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a collection's trailer, named by its video id.
 */
public class Trailer {
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
