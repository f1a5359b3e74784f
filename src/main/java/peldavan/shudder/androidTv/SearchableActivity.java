package peldavan.shudder.androidTv;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ActivitySearchableBinding;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.view.activity.AuthActivity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lib.ui.base.BaseActivity;

/**
 * Handles a title picked from global search. It opens that title and finishes right away, so it
 * never shows a screen of its own.
 */
public class SearchableActivity extends BaseActivity<ActivitySearchableBinding> {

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
        }
    }
}
