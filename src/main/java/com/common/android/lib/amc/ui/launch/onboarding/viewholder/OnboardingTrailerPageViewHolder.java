/*
 * Shows a nested vertical list of up to three trailer items inside an onboarding page. Each bind
 * creates a new adapter from the subclass's getAdapter and picks a three-column grid for the
 * ten-inch tablet layout or a single column otherwise. It then fills the adapter with items built
 * from the page's video list. Subclasses supply the adapter, and with it the holders for the
 * trailer, header and footer item types.
 */
package com.common.android.lib.amc.ui.launch.onboarding.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.R;
import com.common.android.lib.amc.ui.base.recyclerview.BaseRecyclerViewAdapter;
import com.common.android.lib.amc.ui.base.recyclerview.RecyclerViewClickListener;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.ViewHolderType;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.GuestPreviewPage;
import com.ixtedex.shudder.common.amc.util.recyclerview.ViewHolderHelper;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.common.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class OnboardingTrailerPageViewHolder extends BaseViewHolder<GuestPreviewPage, RecyclerViewClickListener> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private BaseRecyclerViewAdapter<GuestPreviewPage, RecyclerViewClickListener, BaseViewHolder<GuestPreviewPage, RecyclerViewClickListener>> mAdapter;
    protected DeviceUtils mDeviceUtils;
    protected ScreenLayout mLayoutConfiguration;

    public OnboardingTrailerPageViewHolder(View view, ViewGroup parent, DeviceUtils deviceUtils, ScreenLayout layoutConfiguration) {
        // Only this constructor stores the device utilities and the screen layout. After the
        // three-argument constructor alone, mLayoutConfiguration stays null, so binding takes the
        // single-column path with a header and a footer.
        this(view, deviceUtils, layoutConfiguration);

        mLayoutConfiguration = layoutConfiguration;
        mDeviceUtils = deviceUtils;

        // The orientation adjustment flag is true only for the ten-inch tablet layout.
        ViewHolderHelper.adjustForParentOrientation(parent, itemView, layoutConfiguration == ScreenLayout.TEN_TABLET);
    }

    public OnboardingTrailerPageViewHolder(View view, DeviceUtils deviceUtils, ScreenLayout layoutConfiguration) {
        super(view);

        ButterKnife.bind(this, this.itemView);
    }

    private void init() {
        // Runs on every bind, so the list gets a new adapter each time. The adapter takes whatever
        // click listener the holder has at that moment.
        mAdapter = getAdapter();
        mAdapter.setListener(mListener);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        if (mLayoutConfiguration == ScreenLayout.TEN_TABLET) {
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3,
                    LinearLayoutManager.VERTICAL, false));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.VERTICAL, false));
        }
    }

    @Override
    public void onBindViewHolder(GuestPreviewPage item) {
        super.onBindViewHolder(item);

        init();

        // With no video list, swapData is never called, so the newly created adapter gets no page
        // items from this bind.
        if (item.videos != null) {
            List<GuestPreviewPage> guestPreviewPages = new ArrayList<>();

            // Tablet pages hold trailers only; other layouts wrap them in a header and a footer.
            // For example, five videos give three items on a tablet and five items elsewhere (a
            // header, three trailers and a footer), while two videos give two items and four
            // items.
            if (mLayoutConfiguration == ScreenLayout.TEN_TABLET) {
                for (int i = 0; i < item.videos.size() && i < 3; i++) {
                    guestPreviewPages.add(new GuestPreviewPage(ViewHolderType.GUEST_PREVIEW_TRAILER, item.videos.get(i)));
                }
            } else {
                guestPreviewPages.add(new GuestPreviewPage(ViewHolderType.GUEST_PREVIEW_TRAILER_HEADER));
                for (int i = 0; i < item.videos.size() && i < 3; i++) {
                    guestPreviewPages.add(new GuestPreviewPage(ViewHolderType.GUEST_PREVIEW_TRAILER, item.videos.get(i)));
                }
                guestPreviewPages.add(new GuestPreviewPage(ViewHolderType.GUEST_PREVIEW_TRAILER_FOOTER));
            }
            mAdapter.swapData(guestPreviewPages);
        }
    }

    public abstract BaseRecyclerViewAdapter<GuestPreviewPage, RecyclerViewClickListener, BaseViewHolder<GuestPreviewPage, RecyclerViewClickListener>> getAdapter();
}
