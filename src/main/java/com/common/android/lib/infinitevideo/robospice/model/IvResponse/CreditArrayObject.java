/*
 * Wraps a Credit under the credit key; it is filled by Gson through the empty constructor or built
 * from a Contributor.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import app.api.model.Contributor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditArrayObject {

    @SerializedName("credit")
    @Expose
    private Credit credit;

    public CreditArrayObject() {}

    /**
     * Delegates to the Credit constructor, which swallows its own exceptions.
     */
    public CreditArrayObject(Contributor contributor) {
        this.credit = new Credit(contributor);
    }


    public Credit getCredit() {
        return credit;
    }

    public void setCredit(Credit credit) {
        this.credit = credit;
    }


}
