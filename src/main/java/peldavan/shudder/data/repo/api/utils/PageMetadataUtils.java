/*
 * Reads paging fields without throwing: a null metadata object or a null field causes an exception
 * that is turned into 0 or false.
 */
package peldavan.shudder.data.repo.api.utils;

import app.api.model.PageMetadata;

public class PageMetadataUtils {

    /**
     * Treats number as zero-based. For example, number 2 with totalPages 3 gives 3 < 3, which is
     * false, so there is no next page. A null field fails while unboxing and also gives false.
     */
    public static boolean canGoNext(PageMetadata pageMetadata) {
        try {
            return pageMetadata != null
                    && pageMetadata.getNumber() + 1 < pageMetadata.getTotalPages();
        } catch (Exception e) {
            return false;
        }
    }

    public static int getPageNumber(PageMetadata pageMetadata) {
        try {
            return pageMetadata.getNumber().intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getTotalPages(PageMetadata pageMetadata) {
        try {
            return pageMetadata.getTotalPages().intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getTotalElements(PageMetadata pageMetadata) {
        try {
            return pageMetadata.getTotalElements().intValue();
        } catch (Exception e) {
            return 0;
        }
    }

}
