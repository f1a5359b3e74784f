/*
 * Player screen that plays without captions or the controls holder. It closes itself when playback
 * ends and ignores requests to move focus to the next control.
 */
package peldavan.shudder.view.fragment.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class FreeVideoPlayerFragment extends VideoPlayerFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captions are switched off in the view model and hidden below, so the controls holder is
        // the only other change made to the parent's layout.
        binding.getViewModel().setCanShowCC(false);
        holderControls.setVisibility(View.GONE);
    }

    @Override
    protected void subToCC() {
        ccHolderCollapsed.setVisibility(View.GONE);
        ccHolderExtended.setVisibility(View.GONE);
    }

    @Override
    protected boolean shouldCloseWhenEnded() {
        return true;
    }

    @Override
    public void moveFocusNext(KeyEvent keyEvent) {
        // Nothing to handle here.
    }
}
