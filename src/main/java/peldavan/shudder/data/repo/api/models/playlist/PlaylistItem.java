package peldavan.shudder.data.repo.api.models.playlist;

/**
 * A curated live playlist: its id, title, whether it needs a subscription, and its image path.
 */
public class PlaylistItem {
    private final String id;
    private final String title;
    private final boolean premium;
    private final String image;

    public PlaylistItem(String id, String title, boolean premium, String image) {
        this.id = id;
        this.title = title;
        this.premium = premium;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPremium() {
        return premium;
    }

    public String getImage() {
        return image;
    }
}
