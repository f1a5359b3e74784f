/*
 * Holds one cast member's name, which Gson maps from full_name.
 */
package com.ixtedex.shudder.common.model;

import com.google.gson.annotations.SerializedName;

public class CastMember {
    @SerializedName("full_name")
    public String fullName;
}
