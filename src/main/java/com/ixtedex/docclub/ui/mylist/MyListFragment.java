/*
 * Watch-list variant of MyHistoryFragment: it keeps all of the parent's screen and row logic and
 * swaps in a delegate that fetches the watch list, shows remove buttons and hides progress.
 */
package com.ixtedex.docclub.ui.mylist;

import android.view.View;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.WatchListResponse;
import com.common.android.lib.rxjava.Operators;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.NavigationItemView;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class MyListFragment extends MyHistoryFragment
{
    public MyListFragment() {
        // Replacing delegate in the constructor makes sure every lifecycle method and row uses the
        // watch-list settings from the start.
        delegate = new HistoryDelegate() {
            public Subscription getData(Action1<List<Video>> successHandler, Action1<Throwable> errorHandler) {
                // Maps the watch-list response to a video list through the same Operators
                // scheduling as the history fetch.
                return ivAuthApi.getWatchListObservable()
                        .map(WatchListResponse.extractVideoList)
                        .compose(Operators.<List<Video>>scheduleInBackground())
                        .subscribe(successHandler, errorHandler);
            }

            // Rows show the remove button, whose success callback drops the row from the grid.
            public int getRemoveButtonVisibility() { return View.VISIBLE; }
            public int getProgressVisibility() { return View.GONE; }
            public int getScreenName() { return R.string.nav_watch_list; }
            public int getNavItemView() { return NavigationItemView.NAV_MY_LIST; }
            public int getEmptyViewTitleId() { return R.string.empty_watch_list_content_title; }
            public int getEmptyViewContentId() { return R.string.empty_watch_list_content_text; }
            // Being logged in is enough to see the watch list; premium is not required.
            public boolean userMustBePremium() { return false; }
        };
    }

}
