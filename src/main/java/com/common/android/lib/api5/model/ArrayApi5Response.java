/*
 * Extends the base reply with the num_pages value from the JSON, exposed read-only.
 */
package com.common.android.lib.api5.model;

import com.google.gson.annotations.SerializedName;

/**
 * Api5 response that carries a page count.
 */
public class ArrayApi5Response extends BaseApi5Response {

    @SerializedName("num_pages")
    protected int numPages;

    public ArrayApi5Response() {
        super();
    }

    public int getNumPages() {
        return numPages;
    }

}
