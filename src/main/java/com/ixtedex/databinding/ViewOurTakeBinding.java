/*
 * Binds the view_our_take layout, a ScrollView holding a loading view, box art, a director image
 * and name, a flowing text view, a trailer button, and containers and labels for bonus and related
 * content. inflate builds the layout, optionally adds it to a parent, and passes the root to bind,
 * which looks up all thirteen child views by id. Each of them is required, and the first one that
 * is absent stops the binding with a NullPointerException naming its id.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.views.LoadingView;
import com.ixtedex.shudder.ui.widget.BoxArtImageView;

import uk.co.deanwild.flowtextview.FlowTextView;

public final class ViewOurTakeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoadingView additionalInfoLoading;

  @NonNull
  public final LinearLayout bonusContentContainer;

  @NonNull
  public final RelativeLayout contentWrapper;

  @NonNull
  public final RelativeLayout directorContainer;

  @NonNull
  public final FlowTextView flowtext;

  /**
   * The view with id img_boxart must be a BoxArtImageView or a subclass; otherwise the assignment
   * inside bind fails with ClassCastException, as it does for each typed lookup in this class.
   */
  @NonNull
  public final BoxArtImageView imgBoxart;

  @NonNull
  public final ImageView imgDirector;

  @NonNull
  public final BaseButton playTrailer;

  @NonNull
  public final LinearLayout relatedDocsContainer;

  @NonNull
  public final RelativeLayout relatedViewablesContainer;

  @NonNull
  public final BaseTextView tvBonusContent;

  @NonNull
  public final BaseTextView tvDirectorName;

  @NonNull
  public final BaseTextView tvRelatedContent;

  /**
   * Private, so instances come only from bind after each argument has been found and checked;
   * every public field is therefore non-null on any instance.
   */
  private ViewOurTakeBinding(@NonNull ScrollView rootView,
      @NonNull LoadingView additionalInfoLoading,
      @NonNull LinearLayout bonusContentContainer, @NonNull RelativeLayout contentWrapper,
      @NonNull RelativeLayout directorContainer, @NonNull FlowTextView flowtext,
      @NonNull BoxArtImageView imgBoxart, @NonNull ImageView imgDirector,
      @NonNull BaseButton playTrailer, @NonNull LinearLayout relatedDocsContainer,
      @NonNull RelativeLayout relatedViewablesContainer, @NonNull BaseTextView tvBonusContent,
      @NonNull BaseTextView tvDirectorName, @NonNull BaseTextView tvRelatedContent) {
    this.rootView = rootView;
    this.additionalInfoLoading = additionalInfoLoading;
    this.bonusContentContainer = bonusContentContainer;
    this.contentWrapper = contentWrapper;
    this.directorContainer = directorContainer;
    this.flowtext = flowtext;
    this.imgBoxart = imgBoxart;
    this.imgDirector = imgDirector;
    this.playTrailer = playTrailer;
    this.relatedDocsContainer = relatedDocsContainer;
    this.relatedViewablesContainer = relatedViewablesContainer;
    this.tvBonusContent = tvBonusContent;
    this.tvDirectorName = tvDirectorName;
    this.tvRelatedContent = tvRelatedContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOurTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOurTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new ScrollView itself; attaching
    // is then done with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_our_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOurTakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so on a miss id names the view just looked for.
    // The order follows the field order: if both bonus_content_container and flowtext are absent,
    // only bonus_content_container is reported.
    missingId: {
      id = R.id.additional_info_loading;
      LoadingView additionalInfoLoading = rootView.findViewById(id);
      if (additionalInfoLoading == null) {
        break missingId;
      }

      id = R.id.bonus_content_container;
      LinearLayout bonusContentContainer = rootView.findViewById(id);
      if (bonusContentContainer == null) {
        break missingId;
      }

      id = R.id.content_wrapper;
      RelativeLayout contentWrapper = rootView.findViewById(id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.director_container;
      RelativeLayout directorContainer = rootView.findViewById(id);
      if (directorContainer == null) {
        break missingId;
      }

      id = R.id.flowtext;
      FlowTextView flowtext = rootView.findViewById(id);
      if (flowtext == null) {
        break missingId;
      }

      id = R.id.img_boxart;
      BoxArtImageView imgBoxart = rootView.findViewById(id);
      if (imgBoxart == null) {
        break missingId;
      }

      id = R.id.img_director;
      ImageView imgDirector = rootView.findViewById(id);
      if (imgDirector == null) {
        break missingId;
      }

      id = R.id.play_trailer;
      BaseButton playTrailer = rootView.findViewById(id);
      if (playTrailer == null) {
        break missingId;
      }

      id = R.id.related_docs_container;
      LinearLayout relatedDocsContainer = rootView.findViewById(id);
      if (relatedDocsContainer == null) {
        break missingId;
      }

      id = R.id.related_viewables_container;
      RelativeLayout relatedViewablesContainer = rootView.findViewById(id);
      if (relatedViewablesContainer == null) {
        break missingId;
      }

      id = R.id.tv_bonus_content;
      BaseTextView tvBonusContent = rootView.findViewById(id);
      if (tvBonusContent == null) {
        break missingId;
      }

      id = R.id.tv_director_name;
      BaseTextView tvDirectorName = rootView.findViewById(id);
      if (tvDirectorName == null) {
        break missingId;
      }

      id = R.id.tv_related_content;
      BaseTextView tvRelatedContent = rootView.findViewById(id);
      if (tvRelatedContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the cast requires the layout root
      // to be a ScrollView.
      return new ViewOurTakeBinding((ScrollView) rootView, additionalInfoLoading,
          bonusContentContainer, contentWrapper, directorContainer, flowtext, imgBoxart, imgDirector,
          playTrailer, relatedDocsContainer, relatedViewablesContainer, tvBonusContent,
          tvDirectorName, tvRelatedContent);
    }
    // Converts the int id to its full resource name, so the message names the missing view instead
    // of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
