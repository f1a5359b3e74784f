/*
 * Singleton that holds the current search query and builds search params from it, with a page and
 * page size chosen by the caller. A non-empty query must be set before params are requested.
 */
package com.common.android.lib.search;

import android.text.TextUtils;

import com.common.android.lib.robospice.request.SwiftypeRequest;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchParamsGenerator {
  private String query;

  @Inject public SearchParamsGenerator() { }
  
  public SwiftypeRequest.Params getSearchParams(int page, int perPage) {
    // A null or empty query makes the call throw IllegalStateException instead of returning
    // params.
    if (TextUtils.isEmpty(query)) {
      throw new IllegalStateException("You must call setQuery before requesting params");
    }

    SwiftypeRequest.Params params = SwiftypeRequest.getBaseSearchParams();
    params.query   = this.query;
    params.perPage = perPage;
    params.page    = page;
    return params;
  }
  
  public String getQuery()           { return query;       }
  public void   setQuery(String q)   { this.query = q;     }
}
