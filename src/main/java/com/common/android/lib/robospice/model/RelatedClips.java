/*
 * Holds a page of related clips with paging flags. Gson also fills the page numbers and a clip
 * count, which have no getters.
 */
package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

import java.util.List;

/**
 * Model object for related clips.
 */
public class RelatedClips extends BaseResponse {

    public List<Clip> getClips() {
        return clips;
    }

    public boolean hasPrev() {
        return hasprev;
    }

    public boolean hasNext() {
        return hasnext;
    }

    private List<Clip> clips;
    private boolean hasprev;
    private boolean hasnext;
    private int nextpage;
    private int prevpage;
    private int clipcount;

}
