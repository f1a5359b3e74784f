package peldavan.shudder.view.fragment.main;

import peldavan.shudder.R;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
  private VideoPlayerFragment target;

  public VideoPlayerFragment_ViewBinding(VideoPlayerFragment target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws here, when the binding is built.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", BrightcoveExoPlayerVideoView.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ViewGroup.class);
    target.nextEpisode = Utils.findRequiredView(source, R.id.next_episode, "field 'nextEpisode'");
    target.playNext = Utils.findRequiredView(source, R.id.play_next, "field 'playNext'");
  }

  /**
   * Works only once: the target is cleared first so a second call throws, then every field is
   * nulled.
   */
  @Override
  public void unbind() {
    VideoPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.rootContainer = null;
    target.nextEpisode = null;
    target.playNext = null;
  }
}
