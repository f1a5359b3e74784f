/*
 * Full-screen dialog showing the playlist selected in the activity's ShudderTvVM. Each playlist
 * change loads the thumbnail with Glide into playlistImage. Once the image is ready, Palette picks
 * a dark vibrant color, and the root background fades to that color. Creating the view sets
 * VideoVM's full-screen flag, and dismissing the dialog clears it. Back dismisses, More forwards
 * to an optional OnShowDetailsListener, and focus makes either button's text bold.
 */
package peldavan.shudder.view.dialog;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.playlist.Playlist;
import peldavan.shudder.databinding.DialogShudderTvChannelDetailsBinding;
import peldavan.shudder.utils.GlideManager;
import peldavan.shudder.utils.ImageUtils;
import peldavan.shudder.viewModel.ShudderTvVM;
import peldavan.shudder.viewModel.VideoVM;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.palette.graphics.Palette;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lib.ui.base.BaseFullscreenDialog;

public class ShudderTvChannelDetailsDialog extends BaseFullscreenDialog<DialogShudderTvChannelDetailsBinding> {

    /**
     * Mask that is ANDed into the extracted color: it keeps the RGB bits and limits the alpha
     * byte, so an opaque 0xFF123456 becomes 0xE6123456.
     */
    private static final int ALPHA_CHANNEL_90 = 0xE6FFFFFF;
    @BindView(R.id.root_view)
    ConstraintLayout container;
    @BindView(R.id.playlist_image)
    ImageView playlistImage;
    @BindView(R.id.button_more)
    AppCompatButton buttonMore;
    @BindView(R.id.button_back)
    AppCompatButton buttonBack;

    /**
     * Optional and set through setOnShowDetailsListener; while it is null, the More button does
     * nothing.
     */
    private OnShowDetailsListener onShowDetailsListener;
    /**
     * Held only when an activity was present at view creation, so onDismiss can undo the
     * full-screen flag that was set.
     */
    private VideoVM videoVM;

    @OnClick(R.id.button_back)
    void onBackClick() {
        dismiss();
    }

    @OnClick(R.id.button_more)
    void onMoreClick() {
        if (onShowDetailsListener != null) {
            onShowDetailsListener.onShowDetails();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to the host activity, so the selected playlist and the
        // full-screen flag are shared with other screens of that activity. Without an activity
        // none of this is wired, and videoVM stays null.
        if (getActivity() != null) {
            binding.setViewModel(ViewModelProviders.of(getActivity()).get(ShudderTvVM.class));
            // LiveData passes the current playlist, if one is set, once the dialog's lifecycle is
            // active. Each later change reloads the image and the background.
            binding.getViewModel().selectedPlayList.observe(this, this::onPlaylistChange);
            videoVM = ViewModelProviders.of(getActivity()).get(VideoVM.class);
            videoVM.setVideoFullScreen(true);
        }
        buttonBack.setOnFocusChangeListener(this::onButtonFocusChange);
        buttonMore.setOnFocusChangeListener(this::onButtonFocusChange);
    }

    /**
     * Focus handler shared by both buttons; it treats the view as an AppCompatButton and switches
     * its typeface to bold on focus and back to normal on blur.
     */
    public void onButtonFocusChange(View view, boolean hasFocus) {
        AppCompatButton button = (AppCompatButton) view;
        button.setTypeface(Typeface.create(button.getTypeface(), hasFocus ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (videoVM != null) {
            videoVM.setVideoFullScreen(false);
        }
    }

    public void onPlaylistChange(Playlist playlist) {
        GlideManager.loadImage(playlistImage, playlist.getThumbnail(), new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure itself, and no color animation
                // runs.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                           boolean isFirstResource) {
                setPlaylistDrawable(resource);
                // Returning false lets Glide still place the drawable into playlistImage; this
                // listener only adds the color step.
                return false;
            }
        });
    }

    private void setPlaylistDrawable(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // Palette scans a bitmap made from the loaded drawable. When no dark vibrant swatch is
        // found, defaultColor is used before the alpha mask is applied.
        Palette.Builder paletteBuilder = Palette.from(ImageUtils.drawableToBitmap(drawable));
        int defaultColor = getResources().getColor(R.color.blackTranslucent90);
        int alphaChannel90Color = paletteBuilder.generate().getDarkVibrantColor(defaultColor) & ALPHA_CHANNEL_90;
        // The animation starts from defaultColor, not from the current background, so each new
        // playlist restarts the fade from the same shade.
        ObjectAnimator colorTransitionAnimator = ObjectAnimator.ofObject(container, "backgroundColor",
                new ArgbEvaluator(), defaultColor, alphaChannel90Color);
        colorTransitionAnimator.setDuration(getResources().getInteger(R.integer.short_animation_time));
        colorTransitionAnimator.start();
    }

    public void setOnShowDetailsListener(OnShowDetailsListener onShowDetailsListener) {
        this.onShowDetailsListener = onShowDetailsListener;
    }

    @Override
    public int getResId() {
        return R.layout.dialog_shudder_tv_channel_details;
    }

    public interface OnShowDetailsListener {
        void onShowDetails();
    }
}
