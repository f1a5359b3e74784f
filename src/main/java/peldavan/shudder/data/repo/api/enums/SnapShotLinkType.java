/*
 * Pairs each image kind with two strings, returned by getValue() and getResource(). The two
 * strings are equal for every constant except BOX_ART ("box_art" vs "boxart").
 */
package peldavan.shudder.data.repo.api.enums;

public enum SnapShotLinkType {
    BOX_ART("box_art", "boxart"),
    THUMBNAIL("thumbnail", "thumbnail"),
    MASTHEAD("masthead", "masthead"),
    SQUARE("square", "square"),
    ICON("icon", "icon");

    private final String val;
    private final String resource;

    SnapShotLinkType(String val, String resource) {
        this.val = val;
        this.resource = resource;
    }

    public String getValue() {
        return val;
    }

    public String getResource() {
        return resource;
    }
}
