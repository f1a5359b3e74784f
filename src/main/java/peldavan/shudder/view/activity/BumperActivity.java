package peldavan.shudder.view.activity;

import peldavan.shudder.R;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * The brand bumper shown over the first screen when the app starts (ShowBumperActivity starts it):
 * the logo on a black screen for a moment, then back to the screen beneath.
 */
public class BumperActivity extends FragmentActivity {

    private static final long BUMPER_DURATION_MS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setBackgroundColor(Color.BLACK);
        logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        logo.setImageResource(R.mipmap.logo);
        setContentView(logo);
        handler.postDelayed(this::finish, BUMPER_DURATION_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
