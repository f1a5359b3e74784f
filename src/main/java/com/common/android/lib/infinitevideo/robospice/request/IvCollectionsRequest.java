/*
 * RoboSpice request that loads the channel's CategoryList for a country through the static mapping
 * helper, using the Retrofit service that RoboSpice supplies through getService().
 */
package com.common.android.lib.InfiniteVideo.robospice.request;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapToDfApi4;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class IvCollectionsRequest extends RetrofitSpiceRequest<CategoryList, InfiniteVideoApi>{

    private final String channelId;
    private final String countryCode;

    /**
     * Same string as IvFeaturedCollectionsRequest.CACHE_KEY, so both requests name the same cache
     * entry wherever this key is used.
     */
    public static final String CACHE_KEY = "IvFeaturedPrograms";

    public IvCollectionsRequest(String channelId, String countryCode) {
        super(CategoryList.class, InfiniteVideoApi.class);
        this.channelId = channelId;
        this.countryCode = countryCode;
    }

    @Override
    public CategoryList loadDataFromNetwork() throws Exception {
        return InfiniteVideoMapToDfApi4.getCollections(getService(),this.channelId,this.countryCode);
    }
}
