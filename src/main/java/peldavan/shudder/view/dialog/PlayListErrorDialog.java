/*
 * Reports a live playback error to analytics and shows a message with the failing video's id and
 * an OK button that dismisses. Callers use the three-argument show, which records the id and sends
 * the event. Because the fragment transaction started by show runs later, videoId is already set
 * when onViewCreated formats the message.
 */
package peldavan.shudder.view.dialog;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.ErrorType;
import peldavan.shudder.data.repo.api.models.playlist.Playlist;
import peldavan.shudder.data.repo.api.models.video.Video;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.LivePlaybackErrorEvent;
import com.lib.ui.base.BaseNoBindingFullscreenDialog;

import java.util.Arrays;
import java.util.HashSet;

public class PlayListErrorDialog extends BaseNoBindingFullscreenDialog {
    private static final String TAG = "PlayListErrorDialog";

    @BindView(R.id.text_play_list_error)
    TextView errorMessage;
    private Analytic.Manager analyticManager;

    /**
     * Defaults to 0 until show records a non-null video's id.
     */
    private int videoId;

    public PlayListErrorDialog() {
        analyticManager = App.getAnalyticManager();
    }

    @Override
    public int getResId() {
        return R.layout.dialog_error_playlist;
    }

    /**
     * show runs before the null check, so with a null video the dialog is shown and then dismissed
     * at once, and no event is sent. A null playlist is reported with an empty title. The event
     * goes to the mParticle provider for the SHUDDER and SUNDANCE services.
     */
    public void show(FragmentManager fragmentManager, Video video, Playlist playlist) {
        show(fragmentManager, null);
        if (video == null) {
            Log.d(TAG, "Video is null");
            onCancel();
            return;
        }
        videoId = video.getId();
        analyticManager.reportEvent(new LivePlaybackErrorEvent(ErrorType.LIVE_PLAYBACK_ERROR.toString(), playlist == null ? "" : playlist.getTitle(), video.getStringId()), new HashSet<>(Arrays.asList(Analytic.Provider.Type.MPARTICLE)), new HashSet<>(Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The app-level context supplies the string, with videoId formatted into it.
        errorMessage.setText(App.getInstance().getString(R.string.message_error_channel_cannot_be_played, videoId));
    }

    @OnClick(R.id.btn_ok)
    void onCancel() {
        dismiss();
    }
}
