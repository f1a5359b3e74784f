package util;

import app.api.model.PageMetadata;

/**
 * Each getter gives 0 when pageMetadata or the field is null. intValue narrows per Number rules.
 */
public class SafeIntAccessor {
    public static int getNumberOrZero(PageMetadata pageMetadata) {
        int result = 0;
        try {
            result = pageMetadata.getNumber().intValue();
        } catch (Exception ignored) {

        }
        return result;
    }

    public static int getTotalElementsOrZero(PageMetadata pageMetadata) {
        int result = 0;
        try {
            result = pageMetadata.getTotalElements().intValue();
        } catch (Exception ignored) {

        }
        return result;
    }

    public static int getTotalPagesOrZero(PageMetadata pageMetadata) {
        int result = 0;
        try {
            result = pageMetadata.getTotalPages().intValue();
        } catch (Exception ignored) {

        }
        return result;
    }
}
