package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.api.model.Contributor;

/**
 * Wrapper for a JSON object of the form {"credit": {...}}, or built from a metadata contributor.
 */
public class CreditArrayObject {

    @SerializedName("credit")
    @Expose
    private Credit credit;

    public CreditArrayObject(Contributor contributor) {
        this.credit = new Credit(contributor);
    }

    public Credit getCredit() {
        return credit;
    }
}
