/*
 * Animates added RecyclerView items so they fade in while sliding back from an offset of a third
 * of their size, on the side chosen by gravity. animateAdd() hides, offsets and queues each
 * holder; runPendingAnimations() starts the parent's animations and then one view animation per
 * queued holder. isRunning() counts the queue, so the finish event waits for it too.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Added items fade in from an offset. Holders wait in pendingAdditions from animateAdd() until their
 * animation starts in runPendingAnimations().
 */
public class GravityItemAnimator extends DefaultItemAnimator {
    private final int gravity;
    private final List pendingAdditions = new ArrayList();

    public GravityItemAnimator() {
        this(Gravity.BOTTOM, -1);
    }

    public GravityItemAnimator(int gravity, int direction) {
        // Relative gravity is resolved against the given direction, so the switch in animateAdd() only has
        // to match absolute LEFT, TOP and RIGHT.
        this.gravity = Gravity.getAbsoluteGravity(gravity, direction);
        // Add animations last 160 milliseconds; runPendingAnimations() reads this back through
        // getAddDuration().
        setAddDuration(160);
    }

    /**
     * Sends the all-finished event only once isRunning() is false, which also requires an empty
     * pending queue.
     */
    private void dispatchFinishedIfIdle() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Only restores alpha and translation; the animation listener calls it on cancel, and the add
     * is reported finished in its end callback.
     */
    static void resetAndCancelView(GravityItemAnimator animator, View view) {
        animator.resetViewProperties(view);
    }

    static void onAddAnimationsDone(GravityItemAnimator animator) {
        animator.dispatchFinishedIfIdle();
    }

    private void resetViewProperties(View v) {
        v.setAlpha(1.f);
        v.setTranslationX(0.f);
        v.setTranslationY(0.f);
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        // Cancelling stops a started animation. A holder still in the queue has not started, so it
        // is reported finished and restored here, before the parent clears its own lists.
        item.itemView.animate().cancel();

        if (pendingAdditions.remove(item)) {
            dispatchAddFinished(item);
            resetViewProperties(item.itemView);
        }

        super.endAnimation(item);
    }

    @Override
    public void endAnimations() {
        // Walks backwards so removing by index does not shift entries still to visit.
        for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) pendingAdditions.get(i);
            resetViewProperties(item.itemView);
            dispatchAddFinished(item);
            pendingAdditions.remove(i);
        }

        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        // Holders queued by animateAdd() count as running before their animation starts.
        return !pendingAdditions.isEmpty() || super.isRunning();
    }

    @Override
    public void runPendingAnimations() {
        // The parent's remove, move and change animations start first; adds never reach the parent
        // because animateAdd() does not call super.
        super.runPendingAnimations();

        if (!pendingAdditions.isEmpty()) {
            for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
                RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) pendingAdditions.get(i);

                item.itemView.animate()
                        .alpha(1.f)
                        .translationX(0.f)
                        .translationY(0.f)
                        .setDuration(getAddDuration())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator anim) {
                                resetAndCancelView(GravityItemAnimator.this, item.itemView);
                            }

                            @Override
                            public void onAnimationEnd(Animator anim) {
                                // Detaches this listener before reporting the add finished and
                                // checking whether all work is done.
                                anim.getListeners().remove(this);
                                dispatchAddFinished(item);
                                onAddAnimationsDone(GravityItemAnimator.this);
                            }

                            @Override
                            public void onAnimationStart(Animator anim) {
                                dispatchAddStarting(item);
                            }
                        })
                        .setInterpolator(InterpolatorCache.getLinearOutSlowIn(item.itemView.getContext()));

                // Removed as soon as its animation starts, so the queue holds only holders that
                // are not yet animating.
                pendingAdditions.remove(i);
            }
        }
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder item) {
        item.itemView.setAlpha(0.f);

        switch (gravity) {
            case Gravity.LEFT:
                // Integer division: a 100-pixel-wide view starts 33 pixels to the left.
                item.itemView.setTranslationX(-item.itemView.getWidth() / 3);
                break;

            case Gravity.TOP:
                item.itemView.setTranslationY(-item.itemView.getHeight() / 3);
                break;

            case Gravity.RIGHT:
                item.itemView.setTranslationX(item.itemView.getWidth() / 3);
                break;

            default:
                // BOTTOM, the default gravity, and any other value land here: a 90-pixel-high view
                // starts 30 pixels lower.
                item.itemView.setTranslationY(item.itemView.getHeight() / 3);
        }

        pendingAdditions.add(item);
        // Returning true asks RecyclerView to call runPendingAnimations() later.
        return true;
    }
}
