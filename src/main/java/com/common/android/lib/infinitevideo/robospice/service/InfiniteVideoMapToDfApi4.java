/*
 * Fetches category trees from the Infinite Video API and maps them into app models: collection
 * lists, browse responses, single categories and country-filtered related content. Most lookups
 * take two requests. The channel's home category is read first, getCategoryId picks a child id by
 * title (and, for the collections entry, by country rules), and that id is then requested. Every
 * traversal walks response, page, category, children and stops quietly on a null link, returning
 * null or an empty list. isAllowed is the shared country check used by both the collection lookup
 * and the related-content filter.
 */
package com.common.android.lib.InfiniteVideo.robospice.service;

import com.common.android.lib.infinitevideo.IxteDexClassFactory;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryArrayObject;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Page;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.VideoArrayObject;
import com.common.android.lib.amc.data.util.RegionUtils;
import com.common.android.lib.api5.model.RelatedContentResponse;
import com.ixtedex.shudder.common.model.BrowseResponse;
import com.common.android.lib.robospice.model.Collection;
import com.common.android.lib.robospice.model.OldSeries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class InfiniteVideoMapToDfApi4 {

    /**
     * Values of a category's geo type: 1 means its geo CSV lists the only countries that may see
     * it, 2 means it lists countries that may not. Any other value makes getCategoryId skip the
     * category.
     */
    private static final int ALLOW_COUNTRIES = 1;
    private static final int DENY_COUNTRIES = 2;

    public static CategoryList getCollections(InfiniteVideoApi ivApi, String channelId, String deviceCountryCode) {
        // When no collection matches, the response is null and mapCollections returns an empty
        // CategoryList rather than null.
        IvResponse response = getCategoryForCollection(ivApi, channelId, CollectionNames.COLLECTIONS, deviceCountryCode);
        return mapCollections(response);
    }

    public static Category getCollectionInfo(InfiniteVideoApi ivApi, String channelId, int collectionId) {
        // This is a single request; it returns null when the page or its category is missing, so
        // callers must handle null.
        IvResponse response = ivApi.getCategories(channelId, collectionId);
        Page page;
        if ((page = response.getPage()) != null) {
            Category category;
            if ((category = page.getCategory()) != null) {
                return category;
            }
        }
        return null;
    }

    /**
     * Makes two requests, first for the home category and then for the matched category. If no
     * title matches, there is no root id and the call fails.
     */
    public static BrowseResponse browseAllDocumentaries(InfiniteVideoApi ivApi, String channelId, CollectionNames collectionName, String deviceCountryCode) {
        List<BrowseResponse.Category> browseResponseCategories = new ArrayList<>();
        IvResponse homeCategoryResponse = ivApi.getCategories(channelId);

        // Resolved from the home category's children by title; a null id makes getBrowseCategories
        // return an empty list.
        Integer categoryId = getCategoryId(homeCategoryResponse, collectionName, deviceCountryCode);
        List<CategoryArrayObject> browseCategories = getBrowseCategories(ivApi, channelId, categoryId);

        Category category;
        // Children without a category object are skipped; the title is passed twice to the
        // factory, and the sort order and id come straight from the category.
        for (CategoryArrayObject c : browseCategories) {
            category = c.getCategory();
            if (category == null) {
                continue;
            }

            BrowseResponse.Category browseResponseCategory = IxteDexClassFactory.getBrowseResponseCategory(
                    category.getTitle(),
                    category.getTitle(),
                    category.getSortOrder(),
                    category.getId()
            );

            browseResponseCategories.add(browseResponseCategory);
        }

        return IxteDexClassFactory.getBrowseResponse(categoryId, browseResponseCategories);
    }

    public static Category getBrowseDocumentary(InfiniteVideoApi ivApi, String channelId, int id, int pageNumber) {
        // Page numbers are zero-padded to three digits: 7 becomes "007" and 42 becomes "042",
        // while 1234 stays "1234".
        String nextPage = String.format("%03d", pageNumber);
        IvResponse response = ivApi.getCategories(channelId, id, nextPage);

        Page page;
        if ((page = response.getPage()) != null) {
            Category category;
            if ((category = page.getCategory()) != null) {
                return category;
            }
        }
        return null;
    }

    public static Observable<RelatedContentResponse> ivGetRelatedContentObservable(InfiniteVideoApi ivApi, String channelId, Integer orderId, String deviceCountryCode) {
        Observable<CategoryArrayObject> related = ivApi.getRelatedContentObservable(channelId, orderId);

        return related
                .map(r -> {
                    RelatedContentResponse relatedContentResponse = new RelatedContentResponse();

                    Category category = r.getCategory();

                    List<VideoArrayObject> videos = category.getVideos();

                    for (VideoArrayObject v : videos) {
                        // A video with no allow CSV gets an empty list, which isAllowed rejects,
                        // so it is left out of the related content.
                        String countryCodesCsv = v.getVideo().getAllowCsv();
                        List<String> countryCodes = (countryCodesCsv != null) ? RegionUtils.splitRegions(countryCodesCsv) : Collections
                                .emptyList();

                        if (isAllowed(countryCodes, deviceCountryCode)) {
                            relatedContentResponse.addRelatedContent(IxteDexClassFactory.getRelatedContent(v.getVideo()));
                        }
                    }

                    return relatedContentResponse;
                });
    }


    /**
     * Skips the request when no id was resolved, returning null.
     */
    private static IvResponse getCategory(InfiniteVideoApi ivApi, String channelId, Integer categoryId) {
        IvResponse categoryResponse = null;

        if (categoryId != null) {
            categoryResponse = ivApi.getCategories(channelId, categoryId);
        }
        return categoryResponse;
    }

    /**
     * Makes two requests: the home category to resolve the id, then the category itself. Returns
     * null when no child matched.
     */
    private static IvResponse getCategoryForCollection(InfiniteVideoApi ivApi, String channelId, CollectionNames collection, String countryCode) {
        IvResponse collectionCategoryResponse = null;

        IvResponse homeCategoryResponse = ivApi.getCategories(channelId);

        Integer categoryId = getCategoryId(homeCategoryResponse, collection, countryCode);

        if (categoryId != null) {
            collectionCategoryResponse = ivApi.getCategories(channelId, categoryId);
        }
        return collectionCategoryResponse;
    }

    /**
     * Flattens the resolved category's children into a new list; any missing link in the chain
     * gives an empty list, never null.
     */
    private static List<CategoryArrayObject> getBrowseCategories(InfiniteVideoApi ivApi, String channelId, Integer categoryId) {
        List<CategoryArrayObject> browseCategories = new ArrayList<>();

        IvResponse browseResponse = getCategory(ivApi, channelId, categoryId);

        List<CategoryArrayObject> subCategories;

        Page page;

        if (browseResponse != null) {
            if ((page = browseResponse.getPage()) != null) {
                Category category;
                if ((category = page.getCategory()) != null) {
                    if ((subCategories = category.getCategories()) != null) {
                        browseCategories.addAll(subCategories);
                    }
                }
            }
        }
        return browseCategories;
    }

    /**
     * Flattens children the same way as getBrowseCategories, but requests the given id directly
     * instead of resolving it from the home category.
     */
    private static List<CategoryArrayObject> getBrowseSubCategories(InfiniteVideoApi ivApi, String channelId, int collectionId) {
        List<CategoryArrayObject> browseSubCategories = new ArrayList<>();
        IvResponse response = ivApi.getCategories(channelId, collectionId);
        List<CategoryArrayObject> subCategories;
        Page page;

        if (response != null) {
            if ((page = response.getPage()) != null && (page.getCategory() != null)) {
                Category category = page.getCategory();

                if (category != null) {
                    if ((subCategories = category.getCategories()) != null) {
                        browseSubCategories.addAll(subCategories);
                    }
                }
            }
        }
        return browseSubCategories;
    }

    /**
     * Returns the id of the first child of the home category whose title equals the collection
     * name's string form and, for the collections entry only, whose geo rules admit the device
     * country. A title match that fails the geo check does not end the search, so later children
     * with the same title are still tried. For example, with device code "gb", a matching child of
     * geo type 1 listing GB is returned and one of geo type 2 listing GB is skipped. One of geo
     * type 2 with no geo CSV is returned, because the empty list never contains the code.
     */
    public static Integer getCategoryId(IvResponse ivResponse, CollectionNames collectionName, String deviceCountryCode) {
        Category category, subC;
        List<CategoryArrayObject> subCategories;
        Page page;

        if (((page = ivResponse.getPage()) != null) && ((category = page.getCategory()) != null) && ((subCategories = category.getCategories()) != null)) {
            for (CategoryArrayObject c : subCategories) {
                if (((subC = c.getCategory()) != null) && (subC.getTitle() != null) && (subC.getTitle().equals(collectionName.toString()))) {

                    String countryCodesCsv = null;

                    if (subC.getGeoCsv() != null) {
                        countryCodesCsv = subC.getGeoCsv();
                    }

                    List<String> countryCodes = (countryCodesCsv != null) ? RegionUtils.splitRegions(countryCodesCsv) : Collections
                            .emptyList();

                    // Any name other than the collections one returns on the first title match,
                    // with no geo check.
                    if (!collectionName.toString().equals(CollectionNames.COLLECTIONS.getName())) {
                        return subC.getId();
                    } else {

                        if (subC.getGeoType() == ALLOW_COUNTRIES) {
                            if (isAllowed(countryCodes, deviceCountryCode)) {
                                Timber.d("### Found collection (id:%s) with geotype 1 for country code : %s", subC.getId(), deviceCountryCode);
                                return subC.getId();
                            }
                        } else if (subC.getGeoType() == DENY_COUNTRIES) {
                            if (!isAllowed(countryCodes, deviceCountryCode)) {
                                Timber.d("### Found collection (id:%s) with geotype 2 for country code : %s", subC.getId(), deviceCountryCode);
                                return subC.getId();
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Case-insensitive membership test: "us" matches "US". An empty list or a null device code
     * always gives false.
     */
    private static boolean isAllowed(List<String> countryCodes, String deviceCountryCode) {
        for (String s : countryCodes) {
            if (s.equalsIgnoreCase(deviceCountryCode)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Each video becomes one OldSeries, in response order; a missing page, category or video list
     * gives an empty list.
     */
    private static List<OldSeries> mapVideos(IvResponse ivResponse) {
        List<OldSeries> series = new ArrayList<>();
        Page p;
        Category category;
        List<VideoArrayObject> videos;
        if (((p = ivResponse.getPage()) != null) && ((category = p.getCategory()) != null) && ((videos = category.getVideos()) != null)) {
            for (VideoArrayObject v : videos) {
                series.add(IxteDexClassFactory.getOldSeries(v.getVideo()));
            }
        }
        return series;
    }

    private static CategoryList mapCollections(IvResponse ivResponse) {
        CategoryList collectionArray = new CategoryList();

        Page p;
        Category c, category;
        List<CategoryArrayObject> categories;
        // The null check on ivResponse covers getCollections, which passes null when no collection
        // id was found.
        if ((ivResponse != null) && ((p = ivResponse.getPage()) != null) && ((c = p.getCategory()) != null) && ((categories = c.getCategories()) != null)) {
            for (CategoryArrayObject o : categories) {
                if ((category = o.getCategory()) != null) {
                    collectionArray.addCategoryToList(category);
                }
            }
        }
        return collectionArray;
    }

    private static Collection mapCollection(IvResponse ivResponse) {
        Collection collection = null;

        Page p;
        Category c;

        // Returns null unless both the page and its category are present; the factory receives the
        // whole response as well as the category.
        if (((p = ivResponse.getPage()) != null) && ((c = p.getCategory()) != null)) {
            collection = IxteDexClassFactory.getCollection(c, ivResponse);
        }
        return collection;
    }
}
