/*
 * Binds a featured header card, rooted in a BaseCardView, to its container, image, promo and title
 * texts, and two optional views: a description text and a my-list button. bind requires four
 * children and accepts the optional pair as null, so holders must check those two fields before
 * use. Both inflate overloads end in bind, with the same attach behaviour as the other bindings
 * here.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseCardView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ItemFeaturedHeaderItemBinding implements ViewBinding {
  @NonNull
  private final BaseCardView rootView;

  @NonNull
  public final View headerItemContainer;

  /**
   * This field is null when the inflated layout has no header_item_description_text. bind does not
   * reject that case.
   */
  @Nullable
  public final BaseTextView headerItemDescriptionText;

  @NonNull
  public final ImageView headerItemImage;

  /**
   * This field is null when the layout has no header_item_my_list_button, so callers must check it
   * before setting listeners.
   */
  @Nullable
  public final BaseButton headerItemMyListButton;

  @NonNull
  public final BaseTextView headerItemPromoText;

  @NonNull
  public final BaseTextView headerItemTitleText;

  private ItemFeaturedHeaderItemBinding(@NonNull BaseCardView rootView,
      @NonNull View headerItemContainer, @Nullable BaseTextView headerItemDescriptionText,
      @NonNull ImageView headerItemImage, @Nullable BaseButton headerItemMyListButton,
      @NonNull BaseTextView headerItemPromoText, @NonNull BaseTextView headerItemTitleText) {
    this.rootView = rootView;
    this.headerItemContainer = headerItemContainer;
    this.headerItemDescriptionText = headerItemDescriptionText;
    this.headerItemImage = headerItemImage;
    this.headerItemMyListButton = headerItemMyListButton;
    this.headerItemPromoText = headerItemPromoText;
    this.headerItemTitleText = headerItemTitleText;
  }

  @Override
  @NonNull
  public BaseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card root. Attaching is done by hand below,
    // only when asked for.
    View root = inflater.inflate(R.layout.item_featured_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedHeaderItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.header_item_container;
      View headerItemContainer = rootView.findViewById(id);
      if (headerItemContainer == null) {
        break missingId;
      }

      id = R.id.header_item_description_text;
      // No null check follows, so a missing description leaves the field null. id is reassigned at
      // the next lookup, so it can never be reported here.
      BaseTextView headerItemDescriptionText = rootView.findViewById(id);

      id = R.id.header_item_image;
      ImageView headerItemImage = rootView.findViewById(id);
      if (headerItemImage == null) {
        break missingId;
      }

      id = R.id.header_item_my_list_button;
      // This lookup is optional like the description. A null result is stored as-is and does not
      // stop the binding.
      BaseButton headerItemMyListButton = rootView.findViewById(id);

      id = R.id.header_item_promo_text;
      BaseTextView headerItemPromoText = rootView.findViewById(id);
      // Lookups run in order, and the first missing required view ends the search. With the promo
      // text and title both absent, only header_item_promo_text is named.
      if (headerItemPromoText == null) {
        break missingId;
      }

      id = R.id.header_item_title_text;
      BaseTextView headerItemTitleText = rootView.findViewById(id);
      if (headerItemTitleText == null) {
        break missingId;
      }

      return new ItemFeaturedHeaderItemBinding((BaseCardView) rootView, headerItemContainer,
          headerItemDescriptionText, headerItemImage, headerItemMyListButton, headerItemPromoText,
          headerItemTitleText);
    }
    // The name comes from whichever required id broke out of the block. It is never an optional
    // id, because each break follows directly after its own assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
