/*
 * Single callback that asks its implementer to load a page of data.
 */
package peldavan.shudder.view.contract;

public interface PaginationHandler {
    void loadPage();
}
