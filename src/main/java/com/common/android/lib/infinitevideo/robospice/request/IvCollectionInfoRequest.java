/*
 * RoboSpice request that fetches one Category for a channel by handing the service from
 * getService() and an integer program value to a static mapping helper.
 */
package com.common.android.lib.InfiniteVideo.robospice.request;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapToDfApi4;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class IvCollectionInfoRequest extends RetrofitSpiceRequest<Category,InfiniteVideoApi> {

    private final String channelId;
    private final int programInfo;

    public IvCollectionInfoRequest(int programInfo, String channelId) {
        super(Category.class, InfiniteVideoApi.class);
        this.programInfo = programInfo;
        this.channelId = channelId;
    }

    @Override
    public Category loadDataFromNetwork() throws Exception {
        // Argument order differs from the constructor: here the channel comes before the integer.
        return InfiniteVideoMapToDfApi4.getCollectionInfo(getService(),this.channelId,this.programInfo);
    }
}
