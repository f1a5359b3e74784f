/*
 * RoboSpice request that loads one page of a documentary category as a Category through the static
 * mapping helper.
 */
package com.common.android.lib.InfiniteVideo.robospice.request;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapToDfApi4;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class IvDocumentaryTypeRequest extends RetrofitSpiceRequest<Category, InfiniteVideoApi> {
    private final String channelId;
    private final int id;
    private final int page;

    public IvDocumentaryTypeRequest(String channelId, int id, int page) {
        super(Category.class, InfiniteVideoApi.class);
        this.channelId = channelId;
        this.id = id;
        this.page = page;
    }

    @Override
    public Category loadDataFromNetwork() throws Exception {
        // The page is shifted by one before the call: a caller passing 0 requests page 1, and
        // passing 2 requests page 3.
        return InfiniteVideoMapToDfApi4.getBrowseDocumentary(getService(),this.channelId,this.id,this.page+1);
    }
}
