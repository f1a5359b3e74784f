/*
 * Onboarding page that lists up to three trailer rows in a nested RecyclerView. Each bind rebuilds
 * the list's adapter through the subclass's createAdapter and gives it the holder's listener. It
 * picks a three-column grid for TEN_TABLET or a single vertical list otherwise, then fills the
 * adapter with trailer PageItems built from the item's videos. The layout choice hinges on
 * layoutConfiguration, which only the four-argument constructor sets.
 */
package com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.ContentType;
import app.adapter.ItemBinder;
import app.deeplink.DisplayHelper;
import com.ixtedex.shudder.common.amc.util.recyclerview.ViewHolderHelper;
import items.PageItem;
import holder.BaseViewHolder;

import butterknife.BindView;

import com.ixtedex.shudder.common.R;
import butterknife.ButterKnife;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class OnboardingTrailerPageViewHolder extends BaseViewHolder {
  @BindView(R.id.recyclerview)
  RecyclerView recyclerView;

  protected ScreenLayout layoutConfiguration;
  protected DisplayHelper pageListener;

  private BaseRecyclerAdapter adapter;

  protected abstract BaseRecyclerAdapter createAdapter();

  /**
   * Sets neither field, so a holder built only through this constructor has a null
   * layoutConfiguration and takes the non-tablet branches.
   */
  public OnboardingTrailerPageViewHolder(View itemView, DisplayHelper listener, ScreenLayout screenLayout) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public OnboardingTrailerPageViewHolder(View itemView, ViewGroup parent, DisplayHelper pageListener, ScreenLayout layoutConfiguration) {
    this(itemView, pageListener, layoutConfiguration);
    this.layoutConfiguration = layoutConfiguration;
    this.pageListener = pageListener;
    ViewHolderHelper.adjustForParentOrientation(parent, this.itemView, layoutConfiguration == ScreenLayout.TEN_TABLET);
  }

  private void setupRecyclerView() {
    // A new adapter is made on every bind, so items from a previous bind do not carry over. The
    // cast fails if the inherited listener is not an ItemBinder.
    adapter = createAdapter();
    adapter.setListener((ItemBinder) listener);
    recyclerView.setAdapter(adapter);
    recyclerView.setHasFixedSize(true);

    // Three columns match the three-trailer cap that bindItem applies on tablets.
    if (layoutConfiguration == ScreenLayout.TEN_TABLET) {
      recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3, LinearLayoutManager.VERTICAL, false));
    } else {
      recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
    }
  }

  @Override
  public void bind(Object item) {
    bindItem((PageItem) item);
  }

  public void bindItem(PageItem item) {
    super.bind(item);
    setupRecyclerView();
    // With null videos, no items are set on the newly created adapter.
    if (item.videos != null) {
      List<PageItem> videos = new ArrayList<>();

      int itemCount = 0;

      // Tablets show up to three trailers without header and footer
      if (layoutConfiguration == ScreenLayout.TEN_TABLET) {
        while (itemCount < item.videos.size() && itemCount < 3) {
          videos.add(new PageItem(ContentType.GUEST_PREVIEW_TRAILER, item.videos.get(itemCount)));
          itemCount++;
        }
      } else {
        // Five videos on a phone give header, three trailers and footer, five items in all; an
        // empty list gives just the header and footer; on a tablet, two videos give two rows.
        videos.add(new PageItem(ContentType.GUEST_PREVIEW_TRAILER_HEADER));

        while (itemCount < item.videos.size() && itemCount < 3) {
          videos.add(new PageItem(ContentType.GUEST_PREVIEW_TRAILER, item.videos.get(itemCount)));
          itemCount++;
        }

        videos.add(new PageItem(ContentType.GUEST_PREVIEW_TRAILER_FOOTER));
      }


      adapter.setItems(videos);
    }
  }
}
