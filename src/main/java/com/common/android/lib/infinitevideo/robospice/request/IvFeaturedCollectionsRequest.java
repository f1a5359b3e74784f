/*
 * Builds the featured CategoryList by reading a channel's mixed spotlight list from the curation
 * API. For each spotlight of type CATEGORY, it then fetches that category from the Infinite Video
 * API. Both APIs arrive through the constructor, so loadDataFromNetwork uses them directly instead
 * of getService(). The calls run one after another, and the result keeps the spotlight order.
 */
package com.common.android.lib.InfiniteVideo.robospice.request;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvMixedSpotlightItem;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvResponse;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.amc.data.api.curation.CurationApi;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import java.util.List;

public class IvFeaturedCollectionsRequest extends RetrofitSpiceRequest<CategoryList, CurationApi>{

    private final String channelId;
    private final String countryCode;
    private final CurationApi chuckyApi;
    private final InfiniteVideoApi infiniteVideoApi;

    public static final String CACHE_KEY = "IvFeaturedPrograms";

    public IvFeaturedCollectionsRequest(String channelId, String countryCode,
                                        InfiniteVideoApi infiniteVideoApi, CurationApi chuckyApi) {
        super(CategoryList.class, CurationApi.class);
        this.channelId = channelId;
        this.countryCode = countryCode;
        this.infiniteVideoApi = infiniteVideoApi;
        this.chuckyApi = chuckyApi;
    }

    @Override
    public CategoryList loadDataFromNetwork() throws Exception {
        // Collections are aggregated from the spotlight items of type CATEGORY.
        CategoryList featuredCollections = new CategoryList();

        // One blocking call; if it throws, the whole request fails before any category is fetched.
        List<IvMixedSpotlightItem> mixedSpotlightItemList = chuckyApi.getChuckySpotlightsMixed(channelId);
        for (IvMixedSpotlightItem mixedSpotlightItem : mixedSpotlightItemList) {
            if (mixedSpotlightItem.getType() == IvMixedSpotlightItem.SpotlightType.CATEGORY) {
                // One blocking call per CATEGORY spotlight, so N such items cost N extra requests;
                // a failure on any of them discards the categories already gathered.
                IvResponse response = infiniteVideoApi.getCategories(channelId, mixedSpotlightItem.getId());
                Category collection = response.getPage().getCategory();
                featuredCollections.addCategoryToList(collection);
            }
        }

        return featuredCollections;
    }
}
