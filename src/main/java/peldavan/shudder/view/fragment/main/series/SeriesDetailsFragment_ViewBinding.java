/*
 * Connects SeriesDetailsFragment to its layout. The constructor finds each required view by id,
 * stores the pager and both play buttons in the fragment's fields, and attaches debouncing click
 * listeners that call the fragment's handlers. unbind reverses all of it and may run only once.
 */
package peldavan.shudder.view.fragment.main.series;

import peldavan.shudder.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.widget.RestrictedButton;
import com.lib.widget.VerticalViewPager;

public class SeriesDetailsFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private SeriesDetailsFragment target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View playButtonView;
    private View playFromStartButtonView;
    private View addToMyListButtonView;
    private View trailerButtonView;

    public SeriesDetailsFragment_ViewBinding(SeriesDetailsFragment target,
                                             View source) {
        this.target = target;

        // ButterKnife's findRequiredView throws when the id is missing, so a layout without this
        // view fails here.
        target.seriesDetailsVp = Utils.findRequiredViewAsType(source, R.id.vp_series_details, "field 'seriesDetailsVp'", VerticalViewPager.class);

        View view;
        // The same view becomes both the playButton field and the click target for onPlayClick.
        view = Utils.findRequiredView(source, R.id.btn_play, "field 'playButton' and method 'onPlayClick'");
        target.playButton = Utils.castView(view, R.id.btn_play, "field 'playButton'", RestrictedButton.class);
        playButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayClick();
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


        // The add-to-list and trailer buttons are bound for clicks only, so the fragment has no
        // field for them.
        view = Utils.findRequiredView(source, R.id.btn_add_to_my_list, "method 'onAddToMyListClick'");
        addToMyListButtonView = view;
        addToMyListButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddToMyListClick();
            }
        });


        view = Utils.findRequiredView(source, R.id.btn_trailer, "method 'onTrailerClick'");
        trailerButtonView = view;
        trailerButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTrailerClick();
            }
        });


    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        SeriesDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first makes any later unbind call throw.
        this.target = null;


        target.seriesDetailsVp = null;
        target.playButton = null;
        target.playFromStartButton = null;
        // Detaching each listener drops its reference to the fragment.
        playButtonView.setOnClickListener(null);
        playButtonView = null;
        playFromStartButtonView.setOnClickListener(null);
        playFromStartButtonView = null;
        addToMyListButtonView.setOnClickListener(null);
        addToMyListButtonView = null;
        trailerButtonView.setOnClickListener(null);
        trailerButtonView = null;
    }
}
