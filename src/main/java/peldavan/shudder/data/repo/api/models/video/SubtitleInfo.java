/*
 * Describes one subtitle track, with its language codes, display name and file URL, exposed
 * through getters only. FullVideo keeps arrays of these for its SRT and VTT tracks and can fall
 * back to the first SRT entry's URL.
 */
package peldavan.shudder.data.repo.api.models.video;

public class SubtitleInfo {

    private String lcode;
    private String locale;
    private String display;
    private String language;
    private String url;
    private String lcode3;

    public String getLcode() {
        return lcode;
    }

    public String getLocale() {
        return locale;
    }

    public String getDisplay() {
        return display;
    }

    public String getLanguage() {
        return language;
    }

    public String getUrl() {
        return url;
    }

    public String getLcode3() {
        return lcode3;
    }
}
