/*
 * Names the kinds of content a list row can show, each with a fixed integer code for use as a view
 * type.
 */
package app.adapter;

public enum ContentType {
    UNKNOWN(0),
    GUEST_PREVIEW_PAGE_ONE(1),
    GUEST_PREVIEW_PAGE_TRAILER(2),
    GUEST_PREVIEW_PAGE_THREE(3),
    GUEST_PREVIEW_PAGE_FOUR(4),
    GUEST_PREVIEW_TRAILER(5),
    GUEST_PREVIEW_TRAILER_HEADER(6),
    GUEST_PREVIEW_TRAILER_FOOTER(7),
    OFFLINE_QUEUED(8),
    OFFLINE_DOWNLOADED(9),
    OFFLINE_EXPIRED(10),
    OFFLINE_QUEUED_SERIES(11),
    OFFLINE_DOWNLOADED_SERIES(12),
    OFFLINE_EXPIRED_SERIES(13),
    OFFLINE_QUEUED_EPISODE(14),
    OFFLINE_DOWNLOADED_EPISODE(15),
    OFFLINE_EXPIRED_EPISODE(16),
    VIDEO_LOADING(17),
    VIDEO(18),
    VIDEO_HEADER(19);

    /**
     * The code is package-private and not final.
     */
    int code;

    /**
     * Scans every constant in declaration order; a code with no match, for example 42, gives
     * UNKNOWN rather than null or an exception.
     */
    public static ContentType fromCode(int code) {
        ContentType contentType;
        ContentType[] values = values();
        int length = values.length;
        for (int index = 0; index < length; index++) {
            contentType = values[index];
            if (contentType.getCode() == code) {
                return contentType;
            }
        }
        return UNKNOWN;
    }

    private ContentType(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
