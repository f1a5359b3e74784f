/*
 * Holds typed references to the views of the activity_penthera_settings layout, whose top view is
 * a ScrollView: labels, text fields, seek bars, toggles and buttons, so a screen can use them
 * without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or by calling bind directly on a view tree already
 * inflated from that layout. bind looks up each ID in a fixed order. If all views are found, it
 * passes them to the private constructor; otherwise it throws an exception naming the first ID
 * that was absent. An instance therefore never holds a null view, and its fields never change
 * after construction.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

/**
 * A view binding for the layout resource R.layout.activity_penthera_settings.
 *
 * @see ActivityPentheraSettingsBinding#inflate 
 * @see ActivityPentheraSettingsBinding#bind
 */
public final class ActivityPentheraSettingsBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; it is the same object that was passed to
   * bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The constructor fills these fields once and nothing reassigns them. Each field matches the
   * layout ID of the same words in snake_case, for example always_req_perm_toggle becomes
   * alwaysReqPermToggle, while ProgressPercent and ProgressTimed keep the capitalised IDs as they
   * are.
   */
  @NonNull
  public final TextView ProgressPercent;

  @NonNull
  public final TextView ProgressTimed;

  @NonNull
  public final TextView alwaysReqPerm;

  @NonNull
  public final ToggleButton alwaysReqPermToggle;

  @NonNull
  public final Button apply;

  @NonNull
  public final TextView backgroundOnPauseText;

  @NonNull
  public final ToggleButton backgroundOnPauseToggle;

  @NonNull
  public final TextView battery;

  @NonNull
  public final Button batteryReset;

  /**
   * Typed as SeekBar, so callers read and set this value as an integer progress position rather
   * than as text, unlike EditText value fields such as headroomValue.
   */
  @NonNull
  public final SeekBar batteryValue;

  @NonNull
  public final Button btnConnectionTimeoutReset;

  @NonNull
  public final Button btnFragmentProgressRateReset;

  @NonNull
  public final Button btnProgressPercentReset;

  @NonNull
  public final Button btnProgressTimedReset;

  @NonNull
  public final Button btnSocketTimeoutReset;

  @NonNull
  public final TextView cellquota;

  @NonNull
  public final TextView cellquotaDate;

  @NonNull
  public final Button cellquotaDateReset;

  /**
   * Typed as TextView, not EditText like cellquotaValue, so code holding this field gets only
   * TextView methods for the date it shows.
   */
  @NonNull
  public final TextView cellquotaDateValue;

  @NonNull
  public final Button cellquotaReset;

  @NonNull
  public final EditText cellquotaValue;

  @NonNull
  public final TextView destination;

  @NonNull
  public final Button destinationReset;

  @NonNull
  public final EditText destinationValue;

  @NonNull
  public final TextView downloadEnabled;

  /**
   * Also a TextView rather than an EditText, unlike most other value fields in this binding.
   */
  @NonNull
  public final TextView downloadEnabledValue;

  @NonNull
  public final EditText edtConnectionTimeout;

  @NonNull
  public final EditText edtFragmentProgressRate;

  @NonNull
  public final EditText edtMaxSegmentErrors;

  @NonNull
  public final EditText edtProxySegmentErrorCode;

  @NonNull
  public final EditText edtSocketTimeout;

  @NonNull
  public final Button enableDisable;

  @NonNull
  public final TextView headroom;

  @NonNull
  public final Button headroomReset;

  @NonNull
  public final EditText headroomValue;

  @NonNull
  public final TextView maxSegmentErrors;

  @NonNull
  public final TextView maxstorage;

  @NonNull
  public final Button maxstorageReset;

  @NonNull
  public final EditText maxstorageValue;

  /**
   * Another SeekBar value, read as an integer position like batteryValue, while progressTimedValue
   * beside it is an EditText read as text.
   */
  @NonNull
  public final SeekBar progressPercentValue;

  @NonNull
  public final EditText progressTimedValue;

  @NonNull
  public final TextView proxySegmentErrorCode;

  @NonNull
  public final Button sdkAllowedCodecsReset;

  @NonNull
  public final EditText sdkAllowedVideoCodecs;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null. Arguments are matched by position, and many share a type such as
   * Button or EditText. Adding or reordering a view means updating the field, this parameter, the
   * assignment, the lookup in bind and the argument in bind's constructor call together; otherwise
   * a swap would still compile but point a field at the wrong view.
   */
  private ActivityPentheraSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextView ProgressPercent, @NonNull TextView ProgressTimed,
      @NonNull TextView alwaysReqPerm, @NonNull ToggleButton alwaysReqPermToggle,
      @NonNull Button apply, @NonNull TextView backgroundOnPauseText,
      @NonNull ToggleButton backgroundOnPauseToggle, @NonNull TextView battery,
      @NonNull Button batteryReset, @NonNull SeekBar batteryValue,
      @NonNull Button btnConnectionTimeoutReset, @NonNull Button btnFragmentProgressRateReset,
      @NonNull Button btnProgressPercentReset, @NonNull Button btnProgressTimedReset,
      @NonNull Button btnSocketTimeoutReset, @NonNull TextView cellquota,
      @NonNull TextView cellquotaDate, @NonNull Button cellquotaDateReset,
      @NonNull TextView cellquotaDateValue, @NonNull Button cellquotaReset,
      @NonNull EditText cellquotaValue, @NonNull TextView destination,
      @NonNull Button destinationReset, @NonNull EditText destinationValue,
      @NonNull TextView downloadEnabled, @NonNull TextView downloadEnabledValue,
      @NonNull EditText edtConnectionTimeout, @NonNull EditText edtFragmentProgressRate,
      @NonNull EditText edtMaxSegmentErrors, @NonNull EditText edtProxySegmentErrorCode,
      @NonNull EditText edtSocketTimeout, @NonNull Button enableDisable, @NonNull TextView headroom,
      @NonNull Button headroomReset, @NonNull EditText headroomValue,
      @NonNull TextView maxSegmentErrors, @NonNull TextView maxstorage,
      @NonNull Button maxstorageReset, @NonNull EditText maxstorageValue,
      @NonNull SeekBar progressPercentValue, @NonNull EditText progressTimedValue,
      @NonNull TextView proxySegmentErrorCode, @NonNull Button sdkAllowedCodecsReset,
      @NonNull EditText sdkAllowedVideoCodecs) {
    this.rootView = rootView;
    this.ProgressPercent = ProgressPercent;
    this.ProgressTimed = ProgressTimed;
    this.alwaysReqPerm = alwaysReqPerm;
    this.alwaysReqPermToggle = alwaysReqPermToggle;
    this.apply = apply;
    this.backgroundOnPauseText = backgroundOnPauseText;
    this.backgroundOnPauseToggle = backgroundOnPauseToggle;
    this.battery = battery;
    this.batteryReset = batteryReset;
    this.batteryValue = batteryValue;
    this.btnConnectionTimeoutReset = btnConnectionTimeoutReset;
    this.btnFragmentProgressRateReset = btnFragmentProgressRateReset;
    this.btnProgressPercentReset = btnProgressPercentReset;
    this.btnProgressTimedReset = btnProgressTimedReset;
    this.btnSocketTimeoutReset = btnSocketTimeoutReset;
    this.cellquota = cellquota;
    this.cellquotaDate = cellquotaDate;
    this.cellquotaDateReset = cellquotaDateReset;
    this.cellquotaDateValue = cellquotaDateValue;
    this.cellquotaReset = cellquotaReset;
    this.cellquotaValue = cellquotaValue;
    this.destination = destination;
    this.destinationReset = destinationReset;
    this.destinationValue = destinationValue;
    this.downloadEnabled = downloadEnabled;
    this.downloadEnabledValue = downloadEnabledValue;
    this.edtConnectionTimeout = edtConnectionTimeout;
    this.edtFragmentProgressRate = edtFragmentProgressRate;
    this.edtMaxSegmentErrors = edtMaxSegmentErrors;
    this.edtProxySegmentErrorCode = edtProxySegmentErrorCode;
    this.edtSocketTimeout = edtSocketTimeout;
    this.enableDisable = enableDisable;
    this.headroom = headroom;
    this.headroomReset = headroomReset;
    this.headroomValue = headroomValue;
    this.maxSegmentErrors = maxSegmentErrors;
    this.maxstorage = maxstorage;
    this.maxstorageReset = maxstorageReset;
    this.maxstorageValue = maxstorageValue;
    this.progressPercentValue = progressPercentValue;
    this.progressTimedValue = progressTimedValue;
    this.proxySegmentErrorCode = proxySegmentErrorCode;
    this.sdkAllowedCodecsReset = sdkAllowedCodecsReset;
    this.sdkAllowedVideoCodecs = sdkAllowedVideoCodecs;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast to use scroll
   * methods on the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflater has no container from which to build
   * layout parameters for the root; use the three-argument form when the views go into an existing
   * ViewGroup.
   */
  @NonNull
  public static ActivityPentheraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters that suit it even when attachToParent
   * is false.
   */
  @NonNull
  public static ActivityPentheraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root itself when asked. With
    // attachment, LayoutInflater.inflate returns the parent, not the new view, so this keeps root
    // pointing at the layout's own ScrollView for bind.
    View root = inflater.inflate(R.layout.activity_penthera_settings, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top view of this layout. findViewById searches only
   * rootView and its descendants, and the cast at the end requires a ScrollView.
   */
  @NonNull
  public static ActivityPentheraSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a null result breaks out of this
    // block, id still names the absent view. The return at the end of the block is the only way to
    // skip the exception below.
    missingId: {
      id = R.id.ProgressPercent;
      TextView ProgressPercent = rootView.findViewById(id);
      if (ProgressPercent == null) {
        break missingId;
      }

      id = R.id.ProgressTimed;
      TextView ProgressTimed = rootView.findViewById(id);
      if (ProgressTimed == null) {
        break missingId;
      }

      id = R.id.always_req_perm;
      TextView alwaysReqPerm = rootView.findViewById(id);
      if (alwaysReqPerm == null) {
        break missingId;
      }

      id = R.id.always_req_perm_toggle;
      ToggleButton alwaysReqPermToggle = rootView.findViewById(id);
      if (alwaysReqPermToggle == null) {
        break missingId;
      }

      id = R.id.apply;
      Button apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.background_on_pause_text;
      TextView backgroundOnPauseText = rootView.findViewById(id);
      if (backgroundOnPauseText == null) {
        break missingId;
      }

      id = R.id.background_on_pause_toggle;
      ToggleButton backgroundOnPauseToggle = rootView.findViewById(id);
      if (backgroundOnPauseToggle == null) {
        break missingId;
      }

      id = R.id.battery;
      TextView battery = rootView.findViewById(id);
      if (battery == null) {
        break missingId;
      }

      // Worked case: if battery_reset were absent, the eight lookups above succeed, id is left at
      // R.id.battery_reset, the break skips every later lookup, and the exception names that ID.
      id = R.id.battery_reset;
      Button batteryReset = rootView.findViewById(id);
      if (batteryReset == null) {
        break missingId;
      }

      id = R.id.battery_value;
      SeekBar batteryValue = rootView.findViewById(id);
      if (batteryValue == null) {
        break missingId;
      }

      id = R.id.btn_connection_timeout_reset;
      Button btnConnectionTimeoutReset = rootView.findViewById(id);
      if (btnConnectionTimeoutReset == null) {
        break missingId;
      }

      id = R.id.btn_fragment_progress_rate_reset;
      Button btnFragmentProgressRateReset = rootView.findViewById(id);
      if (btnFragmentProgressRateReset == null) {
        break missingId;
      }

      id = R.id.btn_progress_percent_reset;
      Button btnProgressPercentReset = rootView.findViewById(id);
      if (btnProgressPercentReset == null) {
        break missingId;
      }

      id = R.id.btn_progress_timed_reset;
      Button btnProgressTimedReset = rootView.findViewById(id);
      if (btnProgressTimedReset == null) {
        break missingId;
      }

      id = R.id.btn_socket_timeout_reset;
      Button btnSocketTimeoutReset = rootView.findViewById(id);
      if (btnSocketTimeoutReset == null) {
        break missingId;
      }

      id = R.id.cellquota;
      TextView cellquota = rootView.findViewById(id);
      if (cellquota == null) {
        break missingId;
      }

      id = R.id.cellquota_date;
      TextView cellquotaDate = rootView.findViewById(id);
      if (cellquotaDate == null) {
        break missingId;
      }

      id = R.id.cellquota_date_reset;
      Button cellquotaDateReset = rootView.findViewById(id);
      if (cellquotaDateReset == null) {
        break missingId;
      }

      id = R.id.cellquota_date_value;
      TextView cellquotaDateValue = rootView.findViewById(id);
      if (cellquotaDateValue == null) {
        break missingId;
      }

      id = R.id.cellquota_reset;
      Button cellquotaReset = rootView.findViewById(id);
      if (cellquotaReset == null) {
        break missingId;
      }

      id = R.id.cellquota_value;
      EditText cellquotaValue = rootView.findViewById(id);
      if (cellquotaValue == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = rootView.findViewById(id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destination_reset;
      Button destinationReset = rootView.findViewById(id);
      if (destinationReset == null) {
        break missingId;
      }

      id = R.id.destination_value;
      EditText destinationValue = rootView.findViewById(id);
      if (destinationValue == null) {
        break missingId;
      }

      id = R.id.download_enabled;
      TextView downloadEnabled = rootView.findViewById(id);
      if (downloadEnabled == null) {
        break missingId;
      }

      id = R.id.download_enabled_value;
      TextView downloadEnabledValue = rootView.findViewById(id);
      if (downloadEnabledValue == null) {
        break missingId;
      }

      id = R.id.edt_connection_timeout;
      EditText edtConnectionTimeout = rootView.findViewById(id);
      if (edtConnectionTimeout == null) {
        break missingId;
      }

      id = R.id.edt_fragment_progress_rate;
      EditText edtFragmentProgressRate = rootView.findViewById(id);
      if (edtFragmentProgressRate == null) {
        break missingId;
      }

      id = R.id.edt_max_segment_errors;
      EditText edtMaxSegmentErrors = rootView.findViewById(id);
      if (edtMaxSegmentErrors == null) {
        break missingId;
      }

      id = R.id.edt_proxy_segment_error_code;
      EditText edtProxySegmentErrorCode = rootView.findViewById(id);
      if (edtProxySegmentErrorCode == null) {
        break missingId;
      }

      id = R.id.edt_socket_timeout;
      EditText edtSocketTimeout = rootView.findViewById(id);
      if (edtSocketTimeout == null) {
        break missingId;
      }

      id = R.id.enable_disable;
      Button enableDisable = rootView.findViewById(id);
      if (enableDisable == null) {
        break missingId;
      }

      id = R.id.headroom;
      TextView headroom = rootView.findViewById(id);
      if (headroom == null) {
        break missingId;
      }

      id = R.id.headroom_reset;
      Button headroomReset = rootView.findViewById(id);
      if (headroomReset == null) {
        break missingId;
      }

      id = R.id.headroom_value;
      EditText headroomValue = rootView.findViewById(id);
      if (headroomValue == null) {
        break missingId;
      }

      id = R.id.max_segment_errors;
      TextView maxSegmentErrors = rootView.findViewById(id);
      if (maxSegmentErrors == null) {
        break missingId;
      }

      id = R.id.maxstorage;
      TextView maxstorage = rootView.findViewById(id);
      if (maxstorage == null) {
        break missingId;
      }

      id = R.id.maxstorage_reset;
      Button maxstorageReset = rootView.findViewById(id);
      if (maxstorageReset == null) {
        break missingId;
      }

      id = R.id.maxstorage_value;
      EditText maxstorageValue = rootView.findViewById(id);
      if (maxstorageValue == null) {
        break missingId;
      }

      id = R.id.progress_percent_value;
      SeekBar progressPercentValue = rootView.findViewById(id);
      if (progressPercentValue == null) {
        break missingId;
      }

      id = R.id.progress_timed_value;
      EditText progressTimedValue = rootView.findViewById(id);
      if (progressTimedValue == null) {
        break missingId;
      }

      id = R.id.proxy_segment_error_code;
      TextView proxySegmentErrorCode = rootView.findViewById(id);
      if (proxySegmentErrorCode == null) {
        break missingId;
      }

      id = R.id.sdk_allowed_codecs_reset;
      Button sdkAllowedCodecsReset = rootView.findViewById(id);
      if (sdkAllowedCodecsReset == null) {
        break missingId;
      }

      // A view added after this one needs its own id assignment, lookup and null check before the
      // return; without the check, a missing view would reach the constructor as null.
      id = R.id.sdk_allowed_video_codecs;
      EditText sdkAllowedVideoCodecs = rootView.findViewById(id);
      if (sdkAllowedVideoCodecs == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups succeed, so a root of another type
      // that contains every ID fails with ClassCastException rather than the missing-view message.
      return new ActivityPentheraSettingsBinding((ScrollView) rootView, ProgressPercent,
          ProgressTimed, alwaysReqPerm, alwaysReqPermToggle, apply, backgroundOnPauseText,
          backgroundOnPauseToggle, battery, batteryReset, batteryValue, btnConnectionTimeoutReset,
          btnFragmentProgressRateReset, btnProgressPercentReset, btnProgressTimedReset,
          btnSocketTimeoutReset, cellquota, cellquotaDate, cellquotaDateReset, cellquotaDateValue,
          cellquotaReset, cellquotaValue, destination, destinationReset, destinationValue,
          downloadEnabled, downloadEnabledValue, edtConnectionTimeout, edtFragmentProgressRate,
          edtMaxSegmentErrors, edtProxySegmentErrorCode, edtSocketTimeout, enableDisable, headroom,
          headroomReset, headroomValue, maxSegmentErrors, maxstorage, maxstorageReset,
          maxstorageValue, progressPercentValue, progressTimedValue, proxySegmentErrorCode,
          sdkAllowedCodecsReset, sdkAllowedVideoCodecs);
    }
    // Converts the numeric ID into its resource name in the form package:type/entry, so a missing
    // battery view gives a message ending in id/battery rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches a plain null dereference, so only this message tells which view
    // the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
