/*
 * Player activity for a free video or trailer. The video is passed under the extra_trailer key,
 * and FreeVideoPlayerFragment supplies the playing UI.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.view.fragment.main.FreeVideoPlayerFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class FreeVideoPlayerActivity extends BaseVideoPlayerActivity {

    public static Intent newInstance(Context context, Video trailer) {
        Intent intent = new Intent(context, FreeVideoPlayerActivity.class);
        intent.putExtra("extra_trailer", trailer);
        return intent;
    }

    @Override
    protected Fragment getFragment() {
        return new FreeVideoPlayerFragment();
    }

    @Override
    public void finish() {
        Intent result = new Intent();
        // Every close, back included, reports RESULT_OK with an empty intent to the caller.
        setResult(Activity.RESULT_OK, result);
        super.finish();
    }
}
