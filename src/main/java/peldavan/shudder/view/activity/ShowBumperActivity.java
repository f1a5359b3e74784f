/*
 * Base activity that can show BumperActivity over itself on a fresh launch and keeps its own
 * content hidden meanwhile. The bumper starts only when the launching intent carries
 * EXTRA_APP_STARTED, the repository reports the app has already run, and the instance is not being
 * restored. bumperIsShowing links onCreate to onStart: it is set when the bumper is launched and
 * cleared on the next onStart. Later starts therefore make the content visible again.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.data.repo.Repository;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lib.ui.base.BaseActivity;

import timber.log.Timber;

public abstract class ShowBumperActivity<U extends ViewDataBinding> extends BaseActivity<U> {
    public static final String EXTRA_APP_STARTED = "extra_app_started";

    private View rootView;
    private boolean bumperIsShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Takes the first child of the content frame, that is, the root of the layout installed by
        // super.onCreate. The subclass layout must already be set by this point.
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        // A restored instance skips the bumper, so it shows once per launch and not again after a
        // recreate.
        boolean isRestored = savedInstanceState != null;
        if (getIntent() != null && getIntent().hasExtra(EXTRA_APP_STARTED) && Repository.getInstance().isAlreadyRun() && !isRestored) {
            startBumperActivity();
        }
    }

    private void startBumperActivity() {
        Timber.d("startBumperActivity");

        Intent intent = new Intent(this, BumperActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        bumperIsShowing = true;
    }

    @Override
    protected void onStart() {
        if (!bumperIsShowing) {
            if(rootView.getVisibility() != View.VISIBLE) {
                rootView.setVisibility(View.VISIBLE);
            }
        } else {
            // Cleared here so that the next onStart, after returning from the bumper, takes the
            // branch that makes the content visible.
            bumperIsShowing = false;
            // keep the content hidden while the bumper is shown
            rootView.setVisibility(View.INVISIBLE);
        }

        super.onStart();
    }
}
