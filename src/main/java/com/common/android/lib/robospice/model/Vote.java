/*
 * Holds the up and down vote counts for a video. The constructor sets them, and setters can change
 * them afterwards.
 */
package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

/**
 * Model object for video votes.
 */
public class Vote extends BaseResponse {

    /**
     * Protected, so subclasses can read and change the counts directly.
     */
    protected int numUp;
    protected int numDown;

    public Vote(String type, String message, int numUp, int numDown) {
        this.numUp = numUp;
        this.numDown = numDown;
    }

    public int getNumUp() {
        return numUp;
    }

    public void setNumUp(int numUp) {
        this.numUp = numUp;
    }

    public int getNumDown() {
        return numDown;
    }

    public void setNumDown(int numDown) {
        this.numDown = numDown;
    }

}
