package com.peldavan.android.common.ui.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.peldavan.common.R;

/**
 * A screen that stands in front of the app (force upgrade, concurrency limit, account status):
 * logo, icon, title, description and one button, all given by the subclass. Back leaves the app.
 */
public abstract class BlockingActivityBase extends AppCompatActivity {

    @BindView(R.id.logo) protected ImageView logo;
    @BindView(R.id.icon) protected ImageView icon;
    @BindView(R.id.title) protected TextView title;
    @BindView(R.id.description) protected TextView description;
    @BindView(R.id.btn_upgrade) protected Button upgradeBtn;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocking);
        unbinder = ButterKnife.bind(this);

        // Without a background of the subclass's, the window keeps the theme's.
        if (getBackground() != null) {
            getWindow().getDecorView().setBackground(getBackground());
        }
        logo.setImageDrawable(getLogoDrawable());
        Drawable iconDrawable = getIconDrawable();
        icon.setImageDrawable(iconDrawable);
        icon.setVisibility(iconDrawable == null ? View.GONE : View.VISIBLE);
        title.setText(getTitleString());
        description.setText(getDescriptionString());
        upgradeBtn.setText(getButtonName());
        upgradeBtn.setBackground(getButtonBg());
        upgradeBtn.requestFocus();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * The app stays blocked: back closes it rather than returning to the screen below.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @OnClick(R.id.btn_upgrade)
    protected void onButtonClick(View view) {
    }

    protected abstract Drawable getLogoDrawable();

    protected abstract Drawable getIconDrawable();

    protected abstract String getChannelNameString();

    protected abstract Drawable getButtonBg();

    protected abstract Drawable getBackground();

    protected abstract String getTitleString();

    protected abstract String getDescriptionString();

    protected abstract String getButtonName();
}
