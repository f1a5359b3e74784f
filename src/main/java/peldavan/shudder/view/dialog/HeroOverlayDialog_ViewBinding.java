/*
 * Connects HeroOverlayDialog to its layout through ButterKnife. The constructor looks up each
 * button by id, stores it in the dialog's field and attaches a click listener that calls the
 * matching dialog method; unbind undoes all of this. findRequiredView throws if an id is absent
 * from source, and castView throws if the view is not a RestrictedButton, so a layout mismatch
 * fails at construction time. The instance is meant to be unbound exactly once.
 */
package peldavan.shudder.view.dialog;

import peldavan.shudder.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.widget.RestrictedButton;

public class HeroOverlayDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private HeroOverlayDialog target;

    /**
     * Held separately from the dialog's fields so unbind can still reach the views after nulling
     * those fields.
     */
    private View playButtonView;
    private View playFromStartButtonView;
    private View trailerButtonView;
    private View addToMyListButtonView;
    private View moreInfoButtonView;

    public HeroOverlayDialog_ViewBinding(HeroOverlayDialog target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method only for the exception message raised
        // when the view is missing.
        view = Utils.findRequiredView(source, R.id.btn_play, "field 'playButton' and method 'playVideo'");
        target.playButton = Utils.castView(view, R.id.btn_play, "field 'playButton'", RestrictedButton.class);
        playButtonView = view;
        // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
        // main thread has run, so a double press does not start playback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playVideo();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_play_from_start, "field 'playFromStartButton' and method 'onPlayFromStartClicked'");
        target.playFromStartButton = Utils.castView(view, R.id.btn_play_from_start, "field 'playFromStartButton'", RestrictedButton.class);
        playFromStartButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayFromStartClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_trailer, "field 'trailerBtn' and method 'onTrailerClicked'");
        target.trailerBtn = Utils.castView(view, R.id.btn_trailer, "field 'trailerBtn'", RestrictedButton.class);
        trailerButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTrailerClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_to_my_list, "field 'addToMyListButton' and method 'onAddToList'");
        target.addToMyListButton = Utils.castView(view, R.id.btn_add_to_my_list, "field 'addToMyListButton'", RestrictedButton.class);
        addToMyListButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddToList();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_more_info, "field 'moreInfoButton' and method 'onMoreDetailsClick'");
        target.moreInfoButton = Utils.castView(view, R.id.btn_more_info, "field 'moreInfoButton'", RestrictedButton.class);
        moreInfoButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreDetailsClick();
            }
        });
        // detailsRoot is a plain View, so it needs no cast and has no click listener.
        target.detailsRoot = Utils.findRequiredView(source, R.id.layout_details, "field 'detailsRoot'");
    }

    @Override
    public void unbind() {
        HeroOverlayDialog target = this.target;
        // A second unbind throws rather than silently clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playButton = null;
        target.playFromStartButton = null;
        target.trailerBtn = null;
        target.addToMyListButton = null;
        target.moreInfoButton = null;
        target.detailsRoot = null;

        // Detaching the listeners means the views no longer hold references that lead back to the
        // dialog.
        playButtonView.setOnClickListener(null);
        playButtonView = null;
        playFromStartButtonView.setOnClickListener(null);
        playFromStartButtonView = null;
        trailerButtonView.setOnClickListener(null);
        trailerButtonView = null;
        addToMyListButtonView.setOnClickListener(null);
        addToMyListButtonView = null;
        moreInfoButtonView.setOnClickListener(null);
        moreInfoButtonView = null;
    }
}
