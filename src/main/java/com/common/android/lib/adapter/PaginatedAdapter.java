package com.common.android.lib.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.common.base.Optional;
import com.common.android.lib.pagination.PaginationDelegate;
import com.common.android.lib.pagination.Paginator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base custom adapter that implements pagination insertion. Extend from this class to create
 * an adapter that implements the pagination interface to dynamically load data as the user
 * scrolls through the list. Create an implemention of {@see DataDelegate} in order to load new
 * page data as requested.
 *
 */
public abstract class PaginatedAdapter<PageItem> extends BaseAdapter implements PaginationDelegate {
    /**
     * fetchPage receives the zero-based page index taken from nextPage and the fixed page size.
     */
    public interface DataDelegate {
        /**
         * Requests that the new page of data be fetched. Since the pagination information
         * is internal to the adapter, the delegate should only request paginated information
         * when asked.
         * @param page
         * @param size
         */
        void fetchPage(int page, int size);
    }

    private static final int DEFAULT_PAGE_SIZE = 20;

    private final Paginator paginator = new Paginator(this);

    private final DataDelegate delegate;
    /**
     * -1 means unknown, so with no explicit flag getNextPageExists stays false until setNumPages
     * supplies a positive count.
     */
    private int numPages = -1;
    private int nextPage = 0;
    /**
     * Absent means fall back to comparing nextPage with numPages; an explicit value always wins.
     */
    private Optional<Boolean> nextPageExists = Optional.<Boolean>absent();
    private final List<PageItem> pageItems = new ArrayList<PageItem>();

    protected PaginatedAdapter(final DataDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * nextPage is advanced as soon as a fetch is issued, so repeated scroll callbacks start no
     * second fetch until computePage of the item count equals the new nextPage.
     */
    public boolean shouldFetchNewPage() {
        // compute the current page. If the items in the list spill over onto a new page,
        // then the next page will be greater.
        return paginator.computePage(getCount()) == nextPage;
    }

    /**
     * Removes one item at this index of the flat list, not a whole page; nextPage is left
     * unchanged.
     */
    public void removePage(final int position) {
        pageItems.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Restarts paging at page 0 and drops any explicit next-page flag; numPages is kept.
     */
    public void clearPages() {
        pageItems.clear();
        nextPage = 0;
        nextPageExists = Optional.absent();
        notifyDataSetChanged();
    }

    /**
     * Null is ignored without notifying; new items are appended after the existing ones.
     */
    public void addPage(final Collection<PageItem> pageData) {
        if (pageData != null) {
            pageItems.addAll(pageData);
            notifyDataSetChanged();
        }
    }

    public void notifyPageDidNotLoad() {
        // Undoes the increment from nextPageRequested so the failed page is asked for again; never
        // goes below 0.
        nextPage = Math.max(nextPage - 1, 0);
    }

    @Override
    public int getCount() {
        return pageItems.size();
    }

    @Override
    public PageItem getItem(final int position) {
        return pageItems.get(position);
    }

    /**
     * Returns the backing list itself; edits made through it skip notifyDataSetChanged.
     */
    public List<PageItem> getItems() {
        return pageItems;
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public boolean getNextPageExists() {
        return nextPageExists.isPresent() ? nextPageExists.get() : (nextPage < numPages);
    }

    public void setNextPageExists(final boolean exists) {
        nextPageExists = Optional.of(new Boolean(exists));
    }

    @Override
    public int getNextPage() {
        return nextPage;
    }

    @Override
    public int getPageSize() {
        // TODO: potentially make this configurable
        return DEFAULT_PAGE_SIZE;
    }

    @Override
    public int getNumPages() {
        return numPages;
    }

    public void setNumPages(final int numPages) {
        this.numPages = numPages;
    }

    @Override
    public void nextPageRequested() {
        if (shouldFetchNewPage()) {
            delegate.fetchPage(nextPage, getPageSize());
            nextPage++;
        }
    }

    //
    // Wrappers around getView so the adapter can detect when a new page needs to be loaded
    //
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Every bound row reports its position first; subclasses implement createView because
        // getView is final.
        paginator.itemShown(position);
        return createView(position, convertView, parent);
    }

    public abstract View createView(int position, View convertView, ViewGroup parent);
}
