/*
 * RoboSpice request that loads a BrowseResponse for one channel, collection and country. It passes
 * the Retrofit InfiniteVideoApi service, obtained through getService(), to a static mapping
 * helper, and holds only its immutable constructor arguments.
 */
package com.common.android.lib.InfiniteVideo.robospice.request;

import com.common.android.lib.InfiniteVideo.robospice.service.CollectionNames;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapToDfApi4;
import com.ixtedex.shudder.common.model.BrowseResponse;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import java.util.concurrent.TimeUnit;

public class IvBrowseRequest extends RetrofitSpiceRequest<BrowseResponse, InfiniteVideoApi> {

    private final String channelId;
    private final CollectionNames collectionName;
    private final String countryCode;

    /**
     * Fifteen minutes expressed in milliseconds, which is 900,000.
     */
    public static final long DEFAULT_CACHE_DURATION = TimeUnit.MINUTES.toMillis(15);
    public static final String CACHE_KEY = "IvBrowse-";
    public IvBrowseRequest(String channelId, CollectionNames collectionName, String countryCode) {
        super(BrowseResponse.class, InfiniteVideoApi.class);
        this.channelId = channelId;
        this.collectionName = collectionName;
        this.countryCode = countryCode;
    }

   @Override
    public BrowseResponse loadDataFromNetwork() throws Exception {
        // Called by RoboSpice off the main thread; any exception from the helper propagates and
        // fails the request.
        return InfiniteVideoMapToDfApi4.browseAllDocumentaries(getService(), channelId, this.collectionName,
                this.countryCode);
    }
}
