/*
 * Binds the sell-information layout, which is a LinearLayout root holding a text view and a
 * Switch, and exposes both as final fields. Both inflate overloads route through bind. bind finds
 * the two children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ActivitySellInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView sellInformation;

  @NonNull
  public final Switch sellInformationSwitch;

  private ActivitySellInformationBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView sellInformation, @NonNull Switch sellInformationSwitch) {
    this.rootView = rootView;
    this.sellInformation = sellInformation;
    this.sellInformationSwitch = sellInformationSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent by hand, so bind receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_sell_information, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; passing true together with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The text view is checked first, so if both IDs are absent the message names
      // sell_information.
      id = R.id.sell_information;
      BaseTextView sellInformation = rootView.findViewById(id);
      if (sellInformation == null) {
        break missingId;
      }

      id = R.id.sell_information_switch;
      Switch sellInformationSwitch = rootView.findViewById(id);
      if (sellInformationSwitch == null) {
        break missingId;
      }

      // The cast to LinearLayout requires bind to be given this layout's root, not a child view or
      // a different layout.
      return new ActivitySellInformationBinding((LinearLayout) rootView, sellInformation,
          sellInformationSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
