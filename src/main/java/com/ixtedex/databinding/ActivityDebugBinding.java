/*
 * Binds the activity_debug layout, a LinearLayout holding two Buttons and two SwitchCompat
 * toggles, to final fields. inflate inflates the layout and then calls bind. bind requires all
 * four views, so a returned instance never holds a null field, and a missing view produces a
 * NullPointerException naming its id.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chuckBtn;

  @NonNull
  public final Button fcmCopyBtn;

  @NonNull
  public final SwitchCompat leakCanarySwitch;

  @NonNull
  public final SwitchCompat tinyDancerSwitch;

  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button chuckBtn,
      @NonNull Button fcmCopyBtn, @NonNull SwitchCompat leakCanarySwitch,
      @NonNull SwitchCompat tinyDancerSwitch) {
    this.rootView = rootView;
    this.chuckBtn = chuckBtn;
    this.fcmCopyBtn = fcmCopyBtn;
    this.leakCanarySwitch = leakCanarySwitch;
    this.tinyDancerSwitch = tinyDancerSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root. Attaching happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Views are checked in the order chuck_btn, fcm_copy_btn, leak_canary_switch,
    // tiny_dancer_switch. If the first two are both absent, only chuck_btn is named.
    missingId: {
      id = R.id.chuck_btn;
      Button chuckBtn = rootView.findViewById(id);
      if (chuckBtn == null) {
        break missingId;
      }

      id = R.id.fcm_copy_btn;
      Button fcmCopyBtn = rootView.findViewById(id);
      if (fcmCopyBtn == null) {
        break missingId;
      }

      id = R.id.leak_canary_switch;
      SwitchCompat leakCanarySwitch = rootView.findViewById(id);
      if (leakCanarySwitch == null) {
        break missingId;
      }

      id = R.id.tiny_dancer_switch;
      SwitchCompat tinyDancerSwitch = rootView.findViewById(id);
      if (tinyDancerSwitch == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityDebugBinding((LinearLayout) rootView, chuckBtn, fcmCopyBtn,
          leakCanarySwitch, tinyDancerSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
