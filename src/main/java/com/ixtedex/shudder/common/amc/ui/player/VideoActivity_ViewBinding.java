/*
 * Binds a VideoActivity to the views under a source view: the constructor looks each view up by
 * resource id, stores it into the activity's fields and attaches a click listener that calls
 * onGetSupportClicked. unbind undoes this by clearing the fields and the listener; target becomes
 * null, so a second unbind throws.
 */
package com.ixtedex.shudder.common.amc.ui.player;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;
import ui.clicks.SingleClickListener;

import butterknife.Unbinder;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.ixtedex.shudder.ui.player.UpNextView;

import loading.LoadingView2;

public class VideoActivity_ViewBinding implements Unbinder {
    private VideoActivity target;
    private View getSupportView;

    public VideoActivity_ViewBinding(VideoActivity target, View source) {
        this.target = target;
        // Required lookups throw when the view is absent or of the wrong type.
        target.playerView = (BrightcoveExoPlayerVideoView) Utils.findRequiredViewAsType(source, 2131428389, "field 'playerView'", BrightcoveExoPlayerVideoView.class);
        target.loadingView = (LoadingView2) Utils.findRequiredViewAsType(source, 2131428009, "field 'loadingView'", LoadingView2.class);
        target.errorView = Utils.findRequiredView(source, 2131428799, "field 'errorView'");
        target.errorCodeText = (TextView) Utils.findRequiredViewAsType(source, 2131427975, "field 'errorCodeText'", TextView.class);
        target.goBackButton = (Button) Utils.findRequiredViewAsType(source, 2131428019, "field 'goBackButton'", Button.class);
        // Optional lookup: upNextView is null when the layout has no such view.
        target.upNextView = (UpNextView) Utils.findOptionalViewAsType(source, 2131428782, "field 'upNextView'", UpNextView.class);
        this.getSupportView = Utils.findRequiredView(source, 2131428011, "method 'onGetSupportClicked'");
        this.getSupportView.setOnClickListener(new SingleClickListener() {
            @Override
            public void doClick(View view) {
                // Kept in a field so unbind can detach the listener later.
                target.onGetSupportClicked();
            }
        });
    }

    public void unbind() {
        VideoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.playerView = null;
        target.loadingView = null;
        target.errorView = null;
        target.errorCodeText = null;
        target.goBackButton = null;
        target.upNextView = null;
        // Removing the listener stops the view from holding a reference to the activity.
        this.getSupportView.setOnClickListener(null);
        this.getSupportView = null;
    }
}
