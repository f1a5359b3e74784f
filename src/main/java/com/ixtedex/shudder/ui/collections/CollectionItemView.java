/*
 * Row holder for one collection. bindCollection loads the masthead image, an optional icon and the
 * title, and wires a click on the whole row to onItemClick. onItemClick hands the collection and
 * this holder back to the listener as an ItemBinder. bind, the generic entry point, casts its item
 * and delegates to bindCollection. tabletLayout, fixed at construction, selects the image request
 * shape.
 */
package com.ixtedex.shudder.ui.collections;

import app.adapter.ItemBinder;

import peldavan.shudder.data.repo.api.models.collections.CategoryCompat;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import app.common.ImageConfig;
import app.common.ImageSize;
import app.ui.ImageLoader;
import peldavan.shudder.data.repo.api.enums.SnapShotLinkType;
import app.api.model.CollectionInfo;
import app.api.model.Service;
import holder.BaseViewHolder;

public class CollectionItemView extends BaseViewHolder {

  @BindView(R.id.collections_icon)
  ImageView iconImage;

  @BindView(R.id.image)
  ImageView mastHeadImage;

  @BindView(R.id.name)
  BaseTextView name;

  private final boolean tabletLayout;

  public CollectionItemView(View v, boolean isTabletLayout) {
    super(v);
    ButterKnife.bind(this, v);
    tabletLayout = isTabletLayout;
  }

  private void onItemClick(final CollectionInfo collection, View view) {
    // With no listener, clicks are ignored; a non-null listener must implement ItemBinder or the
    // cast throws.
    if (this.listener != null) {
      ((ItemBinder) this.listener).bind(collection, this);
    }
  }

  public void bindCollection(final CollectionInfo collection) {
    super.bind(collection);

    // A null collection fails this test, so nothing here runs and a recycled row keeps its
    // previous image, title and click listener.
    if (collection instanceof CollectionInfo) {
      final String mastHeadUrl = CategoryCompat.CollectionsUtils.getMastheadUrl(collection, ImageSize.MD);

      if (BaseAmcApplication.getInstance().getAnalyticsTracker() == Service.SHUDDER) {
        ImageConfig.ImageRequestParams requestParams;
        // Tablet rows request a 16:9 image 120 wide; other rows request a 1:1 image 90 wide, both
        // at the MD size.
        if (tabletLayout) {
          requestParams = new ImageConfig.ImageRequestParams.ImageRequestBuilder()
              .setAspectRatio("16:9")
              .setWidth(120)
              .build();
        } else {
          requestParams = new ImageConfig.ImageRequestParams.ImageRequestBuilder()
              .setAspectRatio("1:1")
              .setWidth(90)
              .build();
        }
        String url = requestParams.buildUrl(
            CategoryCompat.CollectionsUtils.getImage(collection, SnapShotLinkType.MASTHEAD.getValue()),
            requestParams.toParamMapForSize(ImageSize.MD));
        ImageLoader.loadImageWithOptions(mastHeadImage.getContext(), mastHeadImage, url,
            R.drawable.placeholder_thumbnail, R.drawable.placeholder_thumbnail, Color.parseColor("#73312c3b"));
      } else {
        ImageLoader.loadImage(mastHeadImage.getContext(), mastHeadImage, mastHeadUrl,
            R.drawable.placeholder_thumbnail);
      }

      // iconImage is bound optionally and is null in layouts without the icon, hence the check.
      if (iconImage != null) {
        final String iconUrl = CategoryCompat.CollectionsUtils.getIconUrl(collection);
        Glide.with(iconImage.getContext()).load(iconUrl).into(iconImage);
      }

      name.setText(collection.getTitle());

      // The listener is replaced on every bind, so a recycled row always reports the collection it
      // now shows.
      itemView.setOnClickListener(view -> onItemClick(collection, view));
    }
  }

  @Override
  public void bind(Object item) {
    bindCollection((CollectionInfo) item);
  }
}
