/*
 * Top bar shown over video with a title and a cast button. It slides in and out when
 * ChromecastEvent show and hide events arrive on the shared Otto bus, and it listens only while
 * attached to a window. The cast button only works after inject(graph), which fills appCache and
 * errorViewFactory and then installs the click handler. Without casting access, a click shows an
 * upgrade dialog and posts DialogOpened. The dialog's read-more button emits on the static
 * showUpgradePublisher, and dismissing the dialog posts DialogClosed.
 */
package com.common.android.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.android.lib.R;
import com.common.android.lib.amc.ui.cast.ChromecastEvent;
import com.common.android.lib.animation.VisbilityAnimationListener;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.common.android.lib.event.RouteChooserDialogEvent;
import com.ixtedex.shudder.common.module.otto.BusModule;
import com.ixtedex.shudder.common.views.ModalErrorView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.ObjectGraph;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.subjects.PublishSubject;

public class TopVideoOverlayView extends RelativeLayout {
  private TextView titleView;
  private ImageView mediaRouteButton;

  @Inject AppCache appCache;
  @Inject ErrorDialogFactory errorViewFactory;

  /**
   * Static, so it is shared by every overlay. Each read-more tap emits one null item, seen only by
   * those subscribed at that moment.
   */
  public static final PublishSubject<Void> showUpgradePublisher = PublishSubject.create();
  private final Bus bus;
  /**
   * Pairs with the DialogOpened post when the upgrade dialog is shown.
   */
  private Action0 upgradeDismissed = new Action0() {
    @Override public void call() {
      bus.post(new RouteChooserDialogEvent.DialogClosed());
    }
  };

  private Action0 readMoreUpgrade = new Action0() {
    @Override public void call() {
      showUpgradePublisher.onNext(null);
    }
  };

  public TopVideoOverlayView(Context context) {
    this(context, null);
  }

  public TopVideoOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_top_video_overlay, this);
    titleView = (TextView) findViewById(R.id.series_title);
    mediaRouteButton = (ImageView) findViewById(R.id.media_route_button);
    // Taken from BusModule's static accessor instead of injection, so the bus is ready in the
    // constructor before inject runs.
    bus = BusModule.getBus();
  }

  /**
   * Must run before the button is tapped, because the click handler reads the injected appCache
   * and errorViewFactory.
   */
  public void inject(ObjectGraph graph) {
    graph.inject(this);
    mediaRouteButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // With casting access, this handler does nothing.
        if (!appCache.hasChromecastAccess()) {
          String upgradeForMessage = getResources().getString(R.string.upgrade_for_chromecast);
          String readMore = getResources().getString(R.string.read_more);
          ModalErrorView errorView =
              errorViewFactory.build(upgradeForMessage, readMore, (dialog, which) -> readMoreUpgrade.call(), dialog -> upgradeDismissed.call());
          errorView.show();
          bus.post(new RouteChooserDialogEvent.DialogOpened());

        }

      }
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registered only while attached and unregistered on detach, so a detached overlay gets no
    // show or hide events.
    bus.register(this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    bus.unregister(this);
  }

  /**
   * The event's contents are unused; the bar slides up and the listener is given GONE.
   */
  @Subscribe
  public void hide(ChromecastEvent.HideTopVideoOverlay event) {
    final Animation firstAnim = AnimationUtils.loadAnimation(getContext(), R.anim.video_top_overlay_slide_up);
    firstAnim.setAnimationListener(new VisbilityAnimationListener(TopVideoOverlayView.this, GONE));
    startAnimation(firstAnim);
  }

  @Subscribe
  public void show(ChromecastEvent.ShowTopVideoOverlay event) {
    // Made visible first so the slide-down can be seen.
    setVisibility(VISIBLE);
    startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.video_top_overlay_slide_down));
  }
  public void setTitle(String title){
    titleView.setText(title);
  }
}
