/*
 * Gson model holding one cast member's name from the full_name field.
 */
package com.common.android.lib.api5.model;

import com.google.gson.annotations.SerializedName;

public class CastMember {
    @SerializedName("full_name")
    public String fullName;
}
