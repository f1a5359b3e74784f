/*
 * Plain data holder for a saved entry with an id, a title, a nullable timestamp and a count; only
 * the title and count have getters.
 */
package model;

public class SavedItem {
    private int id;
    private String title;
    private Long timestamp;
    private int count;

    public SavedItem() {}

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public SavedItem(int id, String title, Long timestamp, int count) {
        this.id = id;
        this.title = title;
        this.timestamp = timestamp;
        this.count = count;
    }

    /**
     * Leaves id at its default of 0.
     */
    public SavedItem(String title, Long timestamp, int count) {
        this.title = title;
        this.timestamp = timestamp;
        this.count = count;
    }
}
