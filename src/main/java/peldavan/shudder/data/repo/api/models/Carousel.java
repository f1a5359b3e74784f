/*
 * Holds one carousel of playlists with its category type, an id that is -1 when the caller gives
 * none, an ordering string and a headline. Identity rests on id and type only, so equals and
 * hashCode agree and the playlists never affect them.
 */
package peldavan.shudder.data.repo.api.models;

import peldavan.shudder.data.repo.api.enums.CategoryType;
import peldavan.shudder.data.repo.api.models.playlist.Playlist;

import java.util.List;
import java.util.Objects;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Object presents information about collection of playlists.
 */
public class Carousel {

    /**
     * Marks a carousel created without an id, for which getStringId returns "-1".
     */
    private static final int UNKNOWN_ID = -1;

    private int id;
    private CategoryType type;
    private List<Playlist> playlists;
    private String order;
    private String headline;


    public Carousel(CategoryType type) {
        this(UNKNOWN_ID, type);
    }

    public Carousel(int id, CategoryType type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public CategoryType getType() {
        return type;
    }

    public List<Playlist> getPlaylists() {
        return playlists;
    }

    /**
     * Builds a new list with only the playlists whose isPremium is true, in their stored order,
     * and leaves the stored list unchanged; playlists must be non-null here.
     */
    public List<Playlist> getPremiumPlaylists() {
        return StreamSupport.stream(playlists).filter(Playlist::isPremium).collect(Collectors.toList());
    }

    public String getOrder() {
        return order;
    }

    public String getHeadline() {
        return headline;
    }

    public String getStringId() {
        return String.valueOf(getId());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Carousel carousel = (Carousel) o;
        return getId() == carousel.getId() && getType() == carousel.getType();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getType());
    }
}
