/*
 * Gson model of an account from the IV service: alias, email, exid, token, trial and expiry
 * values, and a list of wrapped SKUs. SKUs are stored as SkuArrayObject wrappers;
 * SkuArrayObject.getSkus flattens them into Sku objects. Every field has a getter and a setter.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class User {

    @Expose
    @SerializedName("alias")
    private String alias;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("exid")
    private String exid;

    @Expose
    @SerializedName("expireHours")
    private Integer expireHours;

    @Expose
    @SerializedName("expires")
    private Integer expires;

    @Expose
    @SerializedName("skus")
    private List<SkuArrayObject> skus = new ArrayList<>();

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("trial")
    private Integer trial;

    public String getAlias() {
        return alias;
    }

    public String getEmail() {
        return email;
    }

    public String getExid() {
        return exid;
    }

    public Integer getExpireHours() {
        return expireHours;
    }

    public Integer getExpires() {
        return expires;
    }

    public List<SkuArrayObject> getSkus() {
        return skus;
    }

    public String getToken() {
        return token;
    }

    public Integer getTrial() {
        return trial;
    }


    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExid(String exid) {
        this.exid = exid;
    }

    public void setExpireHours(Integer expireHours) {
        this.expireHours = expireHours;
    }

    public void setExpires(Integer expires) {
        this.expires = expires;
    }

    public void setSkus(List<SkuArrayObject> skus) {
        this.skus = skus;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTrial(Integer trial) {
        this.trial = trial;
    }
}
