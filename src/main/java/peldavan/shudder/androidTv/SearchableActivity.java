package peldavan.shudder.androidTv;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ActivitySearchableBinding;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.view.activity.AuthActivity;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lib.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles a title picked from global search, and a query sent from it, which stands for the first
 * title that the search lists. It opens that title and finishes right away, so it never shows a
 * screen of its own.
 */
public class SearchableActivity extends BaseActivity<ActivitySearchableBinding> {

    private Disposable searchDisposable;

    @Override
    public int getResId() {
        return R.layout.activity_searchable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean isLogin = AuthStateManager.getInstance().getUser() != null && AuthStateManager.getInstance().getUser().isPresent();
        if ("android.search.action.GLOBAL_SEARCH".equals(intent.getAction())) {
            // The extra holds the Video JSON that SearchableCursor stored as
            // suggest_intent_extra_data.
            Video video = new Gson().fromJson(intent.getStringExtra("intent_extra_data_key"),Video.class);
            if (!isLogin) {
                // Signed-out users are sent to authentication with the picked video passed along.
                startActivity(AuthActivity.newInstanceGS(this, video));
                finish();
            } else {
                VideoUtil.openDetailsElsewhere(this, video);
                finish();
            }
        } else if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // Runs the search that SearchContentProvider answers with, and picks its first row as
            // the system does: the row's action with its extra data. The system may start the app
            // for this query alone: then the device is registered first, as the provider does.
            Repository repository = Repository.getInstance();
            String query = intent.getStringExtra(SearchManager.QUERY);
            searchDisposable = (repository.isDeviceSet() ? repository.getSearchSingle(query)
                    : repository.getAuthenticationManager().getRegistrationDeviceInfo()
                    .doOnSuccess(repository::onDeviceInfoLoaded)
                    .flatMap(deviceInfo -> repository.getSearchSingle(query)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Cursor results = new SearchableCursor(response);
                        if (results.moveToFirst()) {
                            startActivity(new Intent(this, SearchableActivity.class)
                                    .setAction(results.getString(results.getColumnIndex("suggest_intent_action")))
                                    .putExtra("intent_extra_data_key", results.getString(results.getColumnIndex("suggest_intent_extra_data"))));
                        }
                        finish();
                    }, error -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }
}
