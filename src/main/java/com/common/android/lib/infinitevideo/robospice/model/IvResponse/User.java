/*
 * Holds a user account: email, exid, alias, token, expiry and trial integers, and the sku list
 * wrapped in SkuArrayObject. SkuArrayObject.getSkus can unwrap getSkus() into plain Sku objects.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class User {
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("exid")
    private String exid;
    @Expose
    @SerializedName("alias")
    private String alias;
    /**
     * These are boxed Integer fields, so an absent expires, expireHours or trial key reads as
     * null, and callers must check before unboxing.
     */
    @Expose
    @SerializedName("expires")
    private Integer expires;
    @Expose
    @SerializedName("expireHours")
    private Integer expireHours;
    @Expose
    @SerializedName("trial")
    private Integer trial;
    @Expose
    @SerializedName("token")
    private String token;
    /**
     * Starts as an empty list, so a user whose JSON omits skus still yields a list; setSkus may
     * replace it with null.
     */
    @Expose
    @SerializedName("skus")
    private List<SkuArrayObject> skus = new ArrayList<SkuArrayObject>();

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExid() {
        return exid;
    }

    public void setExid(String exid) {
        this.exid = exid;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public List<SkuArrayObject> getSkus() {
        return skus;
    }

    public void setSkus(List<SkuArrayObject> skus) {
        this.skus = skus;
    }

    public Integer getExpires() {
        return expires;
    }

    public void setExpires(Integer expires) {
        this.expires = expires;
    }

    public Integer getExpireHours() {
        return expireHours;
    }

    public void setExpireHours(Integer expire_hours) {
        this.expireHours = expire_hours;
    }

    public Integer getTrial() {
        return trial;
    }

    public void setTrial(Integer trial) {
        this.trial = trial;
    }

    public void setToken(String token) {this.token = token;}

    public String getToken() {return this.token;}

}
