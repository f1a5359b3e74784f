/*
 * Declares saving an event, returning an id, and finding one event by query values.
 */
package events.storage;

public interface EventStorage {
    Long saveEvent(Object dataObject);
    Object findEvent(String[] columns, String[] filters,
                     String group, String filter,
                     String order, String limit);
}
