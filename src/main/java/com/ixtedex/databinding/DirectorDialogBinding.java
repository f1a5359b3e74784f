/*
 * Binds the director_dialog layout: a FrameLayout root holding the dialog content, the director
 * image, two title areas, a subtitle area, a scrollable bio and a loading view. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all are present. The dialog shade is the root
 * itself, so dialogShade and getRoot() return the same object.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.views.LoadingView;

import uk.co.deanwild.flowtextview.FlowTextView;

public final class DirectorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogContent;

  /**
   * Holds the root FrameLayout, never a child found by id. Changes made through this field also
   * change the view returned by getRoot().
   */
  @NonNull
  public final FrameLayout dialogShade;

  @NonNull
  public final FlowTextView directorBio;

  @NonNull
  public final ScrollView directorBioContainer;

  @NonNull
  public final ImageView directorImage;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final BaseTextView subtitleArea;

  @NonNull
  public final BaseTextView titleArea;

  @NonNull
  public final BaseTextView titleAreaNoBio;

  private DirectorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull FrameLayout dialogShade,
      @NonNull FlowTextView directorBio, @NonNull ScrollView directorBioContainer,
      @NonNull ImageView directorImage, @NonNull LoadingView loadingView,
      @NonNull BaseTextView subtitleArea, @NonNull BaseTextView titleArea,
      @NonNull BaseTextView titleAreaNoBio) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogShade = dialogShade;
    this.directorBio = directorBio;
    this.directorBioContainer = directorBioContainer;
    this.directorImage = directorImage;
    this.loadingView = loadingView;
    this.subtitleArea = subtitleArea;
    this.titleArea = titleArea;
    this.titleAreaNoBio = titleAreaNoBio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params while the layout is inflated unattached. If
    // attachToParent is true, the view is added below, and a null parent then fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.director_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before the null check. A break therefore leaves the id of
    // the first missing view. For example, if director_bio is absent, the loop stops there, and
    // image, loading and title views are never looked up.
    missingId: {
      id = R.id.dialog_content;
      LinearLayout dialogContent = (LinearLayout) rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      // There is no lookup here because the shade is the root. The root must be a FrameLayout, or
      // this cast throws before any later child is checked.
      FrameLayout dialogShade = (FrameLayout) rootView;

      id = R.id.director_bio;
      FlowTextView directorBio = (FlowTextView) rootView.findViewById(id);
      if (directorBio == null) {
        break missingId;
      }

      id = R.id.director_bio_container;
      ScrollView directorBioContainer = (ScrollView) rootView.findViewById(id);
      if (directorBioContainer == null) {
        break missingId;
      }

      id = R.id.director_image;
      ImageView directorImage = (ImageView) rootView.findViewById(id);
      if (directorImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // LoadingView and BaseTextView are app widget classes. A view with a matching id but a
      // different class fails the cast with a ClassCastException, not the missing-view error.
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.subtitle_area;
      BaseTextView subtitleArea = (BaseTextView) rootView.findViewById(id);
      if (subtitleArea == null) {
        break missingId;
      }

      id = R.id.title_area;
      BaseTextView titleArea = (BaseTextView) rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.title_area_no_bio;
      BaseTextView titleAreaNoBio = (BaseTextView) rootView.findViewById(id);
      if (titleAreaNoBio == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is passed twice, once as rootView
      // and once as dialogShade.
      return new DirectorDialogBinding((FrameLayout) rootView, dialogContent, dialogShade,
          directorBio, directorBioContainer, directorImage, loadingView, subtitleArea, titleArea,
          titleAreaNoBio);
    }
    // Resolves the remembered id to its resource name so the NullPointerException message says
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
