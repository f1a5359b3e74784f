/*
 * Binds the documentary_detail_table_synopsis layout, a TableLayout with four label and value
 * pairs of text views: country, duration, language and released. Both inflate overloads inflate
 * the layout unattached, optionally add it to the parent, and then call bind. bind checks all
 * eight ids in declaration order and fails on the first that is missing, so a partly bound object
 * is never returned.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class DocumentaryDetailTableSynopsisBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Each label field is paired with the value field that follows it. Both are BaseTextView, and
   * bind requires both of them.
   */
  @NonNull
  public final BaseTextView countryLabel;

  @NonNull
  public final BaseTextView countryValue;

  @NonNull
  public final BaseTextView durationLabel;

  @NonNull
  public final BaseTextView durationValue;

  @NonNull
  public final BaseTextView languageLabel;

  @NonNull
  public final BaseTextView languageValue;

  @NonNull
  public final BaseTextView releasedLabel;

  @NonNull
  public final BaseTextView releasedValue;

  private DocumentaryDetailTableSynopsisBinding(@NonNull TableLayout rootView,
      @NonNull BaseTextView countryLabel, @NonNull BaseTextView countryValue,
      @NonNull BaseTextView durationLabel, @NonNull BaseTextView durationValue,
      @NonNull BaseTextView languageLabel, @NonNull BaseTextView languageValue,
      @NonNull BaseTextView releasedLabel, @NonNull BaseTextView releasedValue) {
    this.rootView = rootView;
    this.countryLabel = countryLabel;
    this.countryValue = countryValue;
    this.durationLabel = durationLabel;
    this.durationValue = durationValue;
    this.languageLabel = languageLabel;
    this.languageValue = languageValue;
    this.releasedLabel = releasedLabel;
    this.releasedValue = releasedValue;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentaryDetailTableSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentaryDetailTableSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps bind working on the inflated root itself. When root
    // is supplied, inflate with attachToRoot true returns the parent, not the inflated view.
    View root = inflater.inflate(R.layout.documentary_detail_table_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentaryDetailTableSynopsisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run label before value for each row. If both country_label and country_value are
    // missing, only country_label is named in the exception.
    missingId: {
      id = R.id.country_label;
      BaseTextView countryLabel = (BaseTextView) rootView.findViewById(id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.country_value;
      BaseTextView countryValue = (BaseTextView) rootView.findViewById(id);
      if (countryValue == null) {
        break missingId;
      }

      id = R.id.duration_label;
      BaseTextView durationLabel = (BaseTextView) rootView.findViewById(id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.duration_value;
      BaseTextView durationValue = (BaseTextView) rootView.findViewById(id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.language_label;
      BaseTextView languageLabel = (BaseTextView) rootView.findViewById(id);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.language_value;
      BaseTextView languageValue = (BaseTextView) rootView.findViewById(id);
      if (languageValue == null) {
        break missingId;
      }

      id = R.id.released_label;
      BaseTextView releasedLabel = (BaseTextView) rootView.findViewById(id);
      if (releasedLabel == null) {
        break missingId;
      }

      // released_value is checked last, so it is reported only when every other required view
      // exists.
      id = R.id.released_value;
      BaseTextView releasedValue = (BaseTextView) rootView.findViewById(id);
      if (releasedValue == null) {
        break missingId;
      }

      // The root is cast to TableLayout. A layout whose root is another type fails here even after
      // all eight children were found.
      return new DocumentaryDetailTableSynopsisBinding((TableLayout) rootView, countryLabel,
          countryValue, durationLabel, durationValue, languageLabel, languageValue, releasedLabel,
          releasedValue);
    }
    // getResourceName turns the stored id into its resource name, so the message reads as a
    // readable view name, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
