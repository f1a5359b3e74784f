/*
 * Binds the empty_view layout: a ConstraintLayout with a header container holding an image, a
 * title and a subtitle, a footer card holding a title, a subtitle and a call-to-action button, a
 * reload control and a middle guideline. Both inflate overloads inflate unattached, optionally add
 * the view to the parent, and call bind. bind finds all ten children by id in a fixed order and
 * throws on the first one missing, so every field of a returned binding is non-null.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseCardView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper view. It is still looked up by id and must exist like
   * the visible children.
   */
  @NonNull
  public final Guideline borderGuidelineMiddle;

  /**
   * The field is typed as BaseTextView, not a button. The view with id btn_reload must be a
   * BaseTextView or the cast in bind fails.
   */
  @NonNull
  public final BaseTextView btnReload;

  @NonNull
  public final BaseButton emptyCallToActionBtn;

  @NonNull
  public final BaseTextView emptyFooterSubtitle;

  @NonNull
  public final BaseTextView emptyFooterTitle;

  @NonNull
  public final BaseTextView emptyHeaderSubtitle;

  @NonNull
  public final BaseTextView emptyHeaderTitle;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final BaseCardView footerContainer;

  @NonNull
  public final LinearLayout headerContainer;

  private EmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline borderGuidelineMiddle, @NonNull BaseTextView btnReload,
      @NonNull BaseButton emptyCallToActionBtn, @NonNull BaseTextView emptyFooterSubtitle,
      @NonNull BaseTextView emptyFooterTitle, @NonNull BaseTextView emptyHeaderSubtitle,
      @NonNull BaseTextView emptyHeaderTitle, @NonNull ImageView emptyImage,
      @NonNull BaseCardView footerContainer, @NonNull LinearLayout headerContainer) {
    this.rootView = rootView;
    this.borderGuidelineMiddle = borderGuidelineMiddle;
    this.btnReload = btnReload;
    this.emptyCallToActionBtn = emptyCallToActionBtn;
    this.emptyFooterSubtitle = emptyFooterSubtitle;
    this.emptyFooterTitle = emptyFooterTitle;
    this.emptyHeaderSubtitle = emptyHeaderSubtitle;
    this.emptyHeaderTitle = emptyHeaderTitle;
    this.emptyImage = emptyImage;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes layout params during inflation. Explicit addView below then
    // attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the lookups decides which id is reported. For example, if both btn_reload and
    // empty_image are missing, the error names btn_reload, because it is checked third and
    // empty_image eighth.
    missingId: {
      id = R.id.borderGuidelineMiddle;
      Guideline borderGuidelineMiddle = (Guideline) rootView.findViewById(id);
      if (borderGuidelineMiddle == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      BaseTextView btnReload = (BaseTextView) rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.empty_call_to_action_btn;
      BaseButton emptyCallToActionBtn = (BaseButton) rootView.findViewById(id);
      if (emptyCallToActionBtn == null) {
        break missingId;
      }

      id = R.id.empty_footer_subtitle;
      BaseTextView emptyFooterSubtitle = (BaseTextView) rootView.findViewById(id);
      if (emptyFooterSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_footer_title;
      BaseTextView emptyFooterTitle = (BaseTextView) rootView.findViewById(id);
      if (emptyFooterTitle == null) {
        break missingId;
      }

      id = R.id.empty_header_subtitle;
      BaseTextView emptyHeaderSubtitle = (BaseTextView) rootView.findViewById(id);
      if (emptyHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_header_title;
      BaseTextView emptyHeaderTitle = (BaseTextView) rootView.findViewById(id);
      if (emptyHeaderTitle == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = (ImageView) rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      // footerContainer and headerContainer are looked up across the whole root hierarchy, not
      // only its direct children.
      id = R.id.footerContainer;
      BaseCardView footerContainer = (BaseCardView) rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = (LinearLayout) rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws.
      return new EmptyViewBinding((ConstraintLayout) rootView, borderGuidelineMiddle, btnReload,
          emptyCallToActionBtn, emptyFooterSubtitle, emptyFooterTitle, emptyHeaderSubtitle,
          emptyHeaderTitle, emptyImage, footerContainer, headerContainer);
    }
    // getResourceName resolves the stored id, so the exception gives the name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
