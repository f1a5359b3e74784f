/*
 * Looks up the fragment's five action buttons in the inflated view, stores them in its fields and
 * attaches click listeners that call its handlers. unbind reverses this once and then lets the
 * superclass clear its own bindings.
 */
package peldavan.shudder.view.fragment.main.series;

import peldavan.shudder.R;
import peldavan.shudder.view.fragment.base.BasePageFragment_ViewBinding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.widget.RestrictedButton;

public class SeriesLibraryFragment_ViewBinding extends BasePageFragment_ViewBinding {
    /**
     * Set to null by unbind. A second unbind therefore throws instead of clearing twice.
     */
    private SeriesLibraryFragment target;

    /**
     * The bound views are kept here so unbind can detach their listeners after the fragment's
     * fields are already null.
     */
    private View playClickView;
    private View playFromStartClickView;
    private View trailerClickView;
    private View addToMyListClickView;
    private View moreInfoClickView;

    public SeriesLibraryFragment_ViewBinding(final SeriesLibraryFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // A missing view fails with the given description, and castView checks that it really is a
        // RestrictedButton before assigning the field.
        view = Utils.findRequiredView(source, R.id.btn_play, "field 'playBtn' and method 'onPlayClick'");
        target.playBtn = Utils.castView(view, R.id.btn_play, "field 'playBtn'", RestrictedButton.class);
        playClickView = view;
        // The debouncing listener ignores clicks that follow one another too quickly, so a double
        // press does not start playback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_play_from_start, "field 'playFromStartButton' and method 'onPlayFromStartClicked'");
        target.playFromStartButton = Utils.castView(view, R.id.btn_play_from_start, "field 'playFromStartButton'", RestrictedButton.class);
        playFromStartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayFromStartClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_trailer, "field 'trailerBtn' and method 'onTrailerClick'");
        target.trailerBtn = Utils.castView(view, R.id.btn_trailer, "field 'trailerBtn'", RestrictedButton.class);
        trailerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTrailerClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_add_to_my_list, "field 'addToMyListBtn' and method 'onAddToMyListClick'");
        target.addToMyListBtn = Utils.castView(view, R.id.btn_add_to_my_list, "field 'addToMyListBtn'", RestrictedButton.class);
        addToMyListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddToMyListClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_more_info, "field 'moreInfoBtn' and method 'onMoreInfoClick'");
        target.moreInfoBtn = Utils.castView(view, R.id.btn_more_info, "field 'moreInfoBtn'", RestrictedButton.class);
        moreInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreInfoClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is cleared before any other work, so a repeated or re-entrant call hits the
        // exception above.
        SeriesLibraryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playBtn = null;
        target.playFromStartButton = null;
        target.trailerBtn = null;
        target.addToMyListBtn = null;
        target.moreInfoBtn = null;

        // Clearing each listener releases the anonymous class, which holds a reference to the
        // fragment.
        playClickView.setOnClickListener(null);
        playClickView = null;

        playFromStartClickView.setOnClickListener(null);
        playFromStartClickView = null;

        trailerClickView.setOnClickListener(null);
        trailerClickView = null;

        addToMyListClickView.setOnClickListener(null);
        addToMyListClickView = null;

        moreInfoClickView.setOnClickListener(null);
        moreInfoClickView = null;

        // The superclass unbinds last, after this class has cleared its own fields.
        super.unbind();
    }
}
