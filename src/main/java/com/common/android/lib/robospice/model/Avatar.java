package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

/**
 * Model object for the avatar endpoint.
 */
public class Avatar extends BaseResponse {

    /**
     * Filled by Gson from the "avatar" key, and null when that key is missing.
     */
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
