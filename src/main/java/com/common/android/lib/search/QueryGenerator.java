/*
 * Sends paged search requests through the qualified SpiceManager and reports the results to
 * registered listeners. queryPage sends a request only for a page above the highest one already
 * requested. Before sending, it silences and cancels the previous in-flight request. On failure
 * the page index steps back so the page can be asked for again; on success listeners receive the
 * query and page captured when the request was sent. start must be called with a Context before
 * querying.
 */
package com.common.android.lib.search;

import android.content.Context;
import android.text.TextUtils;

import com.common.android.lib.guava.Optional;
import com.common.android.lib.robospice.model.swiftype.SwiftypeResponse;
import com.common.android.lib.robospice.qualifier.Swiftype;
import com.common.android.lib.robospice.request.SwiftypeRequest;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class QueryGenerator {
  /**
   * Sent as perPage on every request.
   */
  public static final int SEARCH_PAGE_AMOUNT = 36;

  @Inject
  @Swiftype
  SpiceManager spiceManager;

  private Optional<SwiftypeRequest> lastRequest = Optional.absent();
  /**
   * Starts at -1 so that page 0 is the first page queryPage accepts.
   */
  private int lastRequestedIndex   = -1;
  private String lastQuery = "";
  /**
   * A HashSet, so adding the same listener twice registers it once, and the notification order is
   * unspecified.
   */
  private final Set<Listener> listeners = new HashSet<>();

  public void start(Context context) {
    spiceManager.start(context);
  }

  public void stop() {
    spiceManager.shouldStop();
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  public void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  public boolean hasQueryString() {
    return !TextUtils.isEmpty(lastQuery);
  }

  public String getQueryString() {
    return lastQuery;
  }

  public void setQueryString(String queryString) {
    reset();
    // Resetting before storing means a new query starts again from page 0.
    this.lastQuery = queryString;
  }

  public void reset() {
    lastRequestedIndex = -1;
  }

  public void decrementPage() {
    // Lowers the threshold by one, so the most recently requested page passes the check in
    // queryPage again.
    lastRequestedIndex--;
  }

  public void queryPage(int pageNo) {
    // pageNo is zero-based, and the request page is pageNo + 1. For example, with
    // lastRequestedIndex at 2, queryPage(2) does nothing while queryPage(3) sends page 4.
    if(pageNo > lastRequestedIndex) {
      lastRequestedIndex = pageNo;
      SwiftypeRequest.Params params = getSwiftTypeRequestParams(pageNo + 1);
      SwiftypeRequest request = new SwiftypeRequest(params);
      // The previous request is silenced before it is cancelled, so its listener is not notified
      // of the cancellation. This step is skipped when the manager is not started.
      if (lastRequest.isPresent() && spiceManager.isStarted()) {
        spiceManager.dontNotifyRequestListenersForRequest(lastRequest.get());
        lastRequest.get().cancel();
      }
      lastRequest = Optional.weak(request);
      // The listener captures the query and page at send time, so results stay tied to their own
      // query even if lastQuery changes later.
      spiceManager.execute(request, request.GENERATED_CACHE_KEY, request.DEFAULT_CACHE_DURATION, new SwiftypeRequestListener(params.query, params.page));
    }
  }

  public SwiftypeRequest.Params getSwiftTypeRequestParams(int page) {
    SwiftypeRequest.Params swiftypeParams = SwiftypeRequest.getBaseSearchParams();
    swiftypeParams.query   = lastQuery;
    swiftypeParams.perPage = SEARCH_PAGE_AMOUNT;
    swiftypeParams.page    = page;
    return swiftypeParams;
  }

  public interface Listener {
    void newSearch();
    void searchError(Exception e);
    void searchPageLoaded(String query, int page, SwiftypeResponse responses);
  }

  private class SwiftypeRequestListener implements RequestListener<SwiftypeResponse> {
    public final String query;
    public final int    page;

    public SwiftypeRequestListener(String query, int page) {
      this.query = query;
      this.page  = page;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
      // Steps the index back by one, so a retry of the failed page passes the greater-than check.
      // If a request for a lower page fails, the index is still only lowered by one.
      decrementPage();
      lastRequest = Optional.absent();
      for (Listener listener : listeners) {
        listener.searchError(e);
      }
    }

    @Override
    public void onRequestSuccess(SwiftypeResponse swiftypeResponse) {
      // Clears lastRequest so the next queryPage has nothing to cancel.
      lastRequest = Optional.absent();
      for (Listener listener : listeners) {
        listener.searchPageLoaded(query, page, swiftypeResponse);
      }
    }
  }
}
