/*
 * Connects the player screen's views to its field and click handlers. The constructor looks up the
 * optional up next panel and the two required buttons under a root view, then gives each button a
 * debounced listener that calls onGetSupportClicked or onReload on the activity. The one-argument
 * constructor uses the activity's window decor view as that root. unbind undoes all of this, and
 * it can run only once.
 */
package com.ixtedex.shudder.common.amc.ui.player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.player.UpNextView;

public class VideoActivityV2_ViewBinding implements Unbinder {
    private VideoActivityV2 target;

    private View emptyCallToActionBtn;
    private View btnReload;

    @UiThread
    public VideoActivityV2_ViewBinding(VideoActivityV2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoActivityV2_ViewBinding(final VideoActivityV2 target, View source) {
        this.target = target;

        View view;
        // up_next_view may be absent and is then left null.
        target.upNextView = Utils.findOptionalViewAsType(source, R.id.up_next_view, "field 'upNextView'", UpNextView.class);
        // findRequiredView throws when the id is missing, so the layout from getLayoutId must
        // contain this button and the reload button.
        view = Utils.findRequiredView(source, R.id.empty_call_to_action_btn, "method 'onGetSupportClicked'");
        emptyCallToActionBtn = view;
        // The debouncing listener keeps a quick double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onGetSupportClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
        btnReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReload();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target and then clearing it marks the bindings as cleared, so a second unbind
        // finds null and throws.
        VideoActivityV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.upNextView = null;

        emptyCallToActionBtn.setOnClickListener(null);
        emptyCallToActionBtn = null;
        btnReload.setOnClickListener(null);
        btnReload = null;
    }
}
