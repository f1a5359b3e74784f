/*
 * Builds the view holder for each row type of the guest preview lists, choosing the layout by the
 * ContentType that the view type code maps to. Rows are inflated unattached, and the trailer page
 * holds a nested PreviewAdapter made with the same display helper and screen layout, so its
 * trailers, header and footer come through this same switch.
 */
package preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.ContentType;
import app.deeplink.DisplayHelper;
import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder.OnboardingFirstPageViewHolder;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder.OnboardingPageViewHolder;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder.OnboardingTrailerPageViewHolder;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder.TrailerViewHolder;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

/**
 * The guest landing screen's pages (items.PageItem): page one with the price, the trailer page
 * (which lists its trailers with another PreviewAdapter) and page three.
 */
public class PreviewAdapter extends BaseRecyclerAdapter {

    private final DisplayHelper displayHelper;
    private final ScreenLayout screenLayout;

    public PreviewAdapter(DisplayHelper displayHelper, ScreenLayout screenLayout) {
        this.displayHelper = displayHelper;
        this.screenLayout = screenLayout;
    }

    /**
     * Passing parent gives the inflated root its layout params; attachToRoot stays false because
     * RecyclerView adds the row itself.
     */
    private static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any code that matches none of the cases below gets the page three layout through
        // default.
        switch (ContentType.fromCode(viewType)) {
            case GUEST_PREVIEW_PAGE_ONE:
                return new OnboardingFirstPageViewHolder(inflate(parent, R.layout.viewholder_guestpreview_one), parent);
            case GUEST_PREVIEW_PAGE_TRAILER:
                return new OnboardingTrailerPageViewHolder(inflate(parent, R.layout.viewholder_guestpreview_two),
                        parent, displayHelper, screenLayout) {
                    // The trailer page's inner list comes from this override, so it shares this
                    // adapter's display helper and screen layout.
                    @Override
                    protected BaseRecyclerAdapter createAdapter() {
                        return new PreviewAdapter(displayHelper, screenLayout);
                    }
                };
            case GUEST_PREVIEW_TRAILER:
                return new TrailerViewHolder(inflate(parent, R.layout.viewholder_guestpreview_trailer),
                        displayHelper, screenLayout) {
                    // Thumbnail width in pixels: on TEN_TABLET a 1280 wide display gives 1280 / 3
                    // = 426 after integer division, and any other layout gets the full 1280.
                    @Override
                    protected int getThumbnailSize() {
                        // Tablets show three trailers a row, phones one.
                        return screenLayout == ScreenLayout.TEN_TABLET ? displayHelper.getWidth() / 3 : displayHelper.getWidth();
                    }
                };
            case GUEST_PREVIEW_TRAILER_HEADER:
                // Header and footer use the one-argument holder, unlike pages one and three, which
                // also pass the parent.
                return new OnboardingPageViewHolder(inflate(parent, R.layout.viewholder_guestpreview_trailer_header));
            case GUEST_PREVIEW_TRAILER_FOOTER:
                return new OnboardingPageViewHolder(inflate(parent, R.layout.viewholder_guestpreview_trailer_footer));
            default:
                return new OnboardingPageViewHolder(inflate(parent, R.layout.viewholder_guestpreview_three), parent);
        }
    }
}
