/*
 * Dagger module that supplies one shared PaginationEvents and one shared Paginator built from a
 * PaginationHandler bound elsewhere, since complete is false.
 */
package com.common.android.lib.search;

import com.common.android.lib.pagination.PaginationEvents;
import com.common.android.lib.pagination.PaginationHandler;
import com.common.android.lib.pagination.Paginator;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete=false, library=true)
public class BaseSearchModule {
  @Provides @Singleton PaginationEvents provideEvents() {
    return new PaginationEvents();
  }

  @Provides @Singleton Paginator providePaginator(PaginationHandler handler) {
    return new Paginator(handler);
  }
}
