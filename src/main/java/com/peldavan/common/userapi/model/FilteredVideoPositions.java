package com.peldavan.common.userapi.model;

import app.mylist.model.ResponseObject;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of continuewatching: the titles begun and not finished, most recent first.
 */
public class FilteredVideoPositions {
    @SerializedName("continuewatching")
    private List<ResponseObject> continuewatching = null;

    public List<ResponseObject> getContinuewatching() {
        return continuewatching;
    }
}
