/*
 * Startup activity that can take a home-screen video link. init turns a data URI whose path starts
 * with playvideo into a Video parsed from JSON. The auth and next-activity hooks then use that
 * video: a logged-in user goes straight to the player, and otherwise the video is handed to
 * AuthActivity. Without such a video both hooks leave the flow unchanged.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.homeVideos.HomeVideoManager;
import peldavan.shudder.state.auth.AuthState;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LauncherActivity extends LauncherActivityBase {

    private static final String PLAY_VIDEO_ACTION_PATH = "playvideo";
    private Video homeVideo;

    @Override
    protected void init() {
        String homeVideoJson = getIntent().getData() != null
                ? getHomeVideoJson(getIntent().getData())
                : null;
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here. A null
        // from getHomeVideoJson leaves homeVideo null.
        if(homeVideoJson != null) {
            Gson gson = new Gson();
            homeVideo = gson.fromJson(homeVideoJson, Video.class);
        }
    }

    @Override
    protected Intent getAuthActivityIntent(Intent nextActivityIntent) {
        Timber.d("getAuthActivityIntent");
        // Depends on homeVideo already being set by init. Otherwise the given next intent is
        // returned unchanged.
        return isHomeVideoIntent(getIntent())
                ? AuthActivity.newInstanceHomeVideo(this, homeVideo)
                : nextActivityIntent;
    }

    @Override
    protected boolean loadNextActivity(AuthState authState) {
        Timber.d("loadNextActivity - %s", authState);
        // Returns true only after starting the player and finishing. False means nothing was
        // launched here.
        if(authState != null && authState.isLoggedIn() && isHomeVideoIntent(getIntent())){
            loadHomeVideo();
            return true;
        }
        return false;
    }

    private String getHomeVideoJson(Uri uri) {
        Timber.d("getHomeVideoJson uri = %s", uri);
        List<String> pathSegments = new ArrayList<>(uri.getPathSegments());
        // Example: the path /playvideo/{"title":"A"} gives the segments playvideo and
        // {"title":"A"}. The first is dropped and the rest joined, giving {"title":"A"}. Segments
        // are joined with no separator, so the payload must contain no '/'. A path holding only
        // playvideo returns null.
        if(pathSegments.size() > 1 && TextUtils.equals(pathSegments.get(0), PLAY_VIDEO_ACTION_PATH)) {
            pathSegments.remove(0);
            String homeVideoJson = TextUtils.join("", pathSegments);
            Timber.d(homeVideoJson);
            return homeVideoJson;
        }
        return null;
    }

    private void loadHomeVideo() {
        Timber.d("loadHomeVideo = %s", homeVideo != null ? homeVideo.getTitle(): "");
        startActivity(new HomeVideoManager().getVideoPlayerIntent(LauncherActivity.this, homeVideo));
        finish();
    }

    private boolean isHomeVideoIntent(Intent intent) {
        boolean flag = intent != null && homeVideo != null;
        Timber.d("isHomeVideoIntent = %s", flag);
        return flag;
    }

}
