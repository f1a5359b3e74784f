/*
 * Adds the page count, which Gson reads from the num_pages JSON key, to the base response fields.
 */
package com.ixtedex.shudder.common.model;

import com.google.gson.annotations.SerializedName;

public class ArrayApi5Response extends BaseApi5Response {
    @SerializedName("num_pages")
    protected int numPages;

    public int getNumPages() {
        return numPages;
    }
}
