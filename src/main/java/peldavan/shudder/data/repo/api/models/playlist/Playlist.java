/*
 * Turns playlist data into display-ready values: a string id or a numeric ciscoId, a title, two
 * image URLs and a premium flag. Every constructor passes the image name through buildMastheadUrl
 * and buildFhdMastheadUrl, which use ImageUrlHelper's two builders at ImageSize.XL.
 */
package peldavan.shudder.data.repo.api.models.playlist;

import peldavan.shudder.utils.ImageSize;
import peldavan.shudder.utils.ImageUrlHelper;

import android.text.TextUtils;

public class Playlist {
    private String id;
    private String title;
    private String thumbnail;
    private String fullScreenThumbnail;
    private int premium;
    private int ciscoId;

    /**
     * Maps the item's boolean premium flag to 1 or 0; ciscoId stays 0 for playlists built this
     * way.
     */
    public Playlist(PlaylistItem playlistItem) {
        id = playlistItem.getId();
        title = playlistItem.getTitle();
        thumbnail = buildMastheadUrl(playlistItem.getImage());
        fullScreenThumbnail = buildFhdMastheadUrl(playlistItem.getImage());
        premium = playlistItem.isPremium() ? 1 : 0;
    }

    /**
     * Always marks the playlist premium; ciscoId stays 0.
     */
    public Playlist(String playListId, String title, String image) {
        this.id = playListId;
        this.title = title;
        this.thumbnail = buildMastheadUrl(image);
        this.fullScreenThumbnail = buildFhdMastheadUrl(image);
        this.premium = 1;
    }

    /**
     * Defaults premium to 1; id stays null for playlists created from a ciscoId.
     */
    public Playlist(int ciscoId, String title, String image) {
        this(ciscoId, title, image, 1);
    }

    public Playlist(int ciscoId, String title, String image, int premium) {
        this.ciscoId = ciscoId;
        this.title = title;
        this.thumbnail = buildMastheadUrl(image);
        this.fullScreenThumbnail = buildFhdMastheadUrl(image);
        this.premium = premium;
    }

    public int getCiscoId() {
        return ciscoId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFullScreenThumbnail() {
        return fullScreenThumbnail;
    }

    /**
     * Any nonzero value counts as premium, so a premium argument of 2 to the four-argument
     * constructor also reads as true.
     */
    public boolean isPremium() {
        return premium != 0;
    }

    /**
     * A null or empty image name gives an empty string without calling the URL builder.
     */
    public String buildMastheadUrl(String imageName) {
        return !TextUtils.isEmpty(imageName) ? ImageUrlHelper.getMastheadUrlBuilder().generate(imageName, ImageSize.XL) : "";
    }

    public String buildFhdMastheadUrl(String imageName) {
        return !TextUtils.isEmpty(imageName) ? ImageUrlHelper.getFhdMastheadUrlBuilder().generate(imageName, ImageSize.XL) : "";
    }
}
