/*
 * Wraps one inflated layout and exposes each of its identified views as a final, typed public
 * field, so callers reach the screen through fields instead of repeated id lookups. Control enters
 * through either inflate overload, which builds the hierarchy with a LayoutInflater and then hands
 * its root to bind, or through bind alone when a hierarchy already exists. bind looks up every id
 * in a fixed order. If all are present it calls the private constructor, which stores each
 * reference once. Otherwise it throws on the first id it could not find. The binding keeps no
 * other state, and the hierarchy's root has to be a ScrollView because bind casts it to that
 * class.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

/**
 * Being final and implementing ViewBinding, the type cannot be subclassed, and code that only
 * holds a ViewBinding can still reach the hierarchy through getRoot; every field is final, so an
 * instance never changes after the constructor returns.
 */
public final class ActivityPentheraDiagnosticsBinding implements ViewBinding {
    /**
     * Kept private and typed as ScrollView, with getRoot as its only reader; bind casts the
     * hierarchy root to ScrollView before it arrives here, so a layout whose top element is
     * another class fails in bind with a ClassCastException after every lookup has already passed.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The NonNull mark on this and every other view field holds because bind checks each lookup
     * for null before the constructor runs; the constructor itself re-checks nothing, and since it
     * is private, bind is the only path that fills these fields.
     */
    @NonNull
    public final TextView authState;

    @NonNull
    public final TextView availableVal;

    @NonNull
    public final TextView backplaneGroup;

    @NonNull
    public final TextView backplaneUrl;

    @NonNull
    public final TextView backplaneUser;

    @NonNull
    public final TextView batteryVal;

    @NonNull
    public final TextView cellQuotaSettingLabel;

    /**
     * Held as a TableRow so a caller can change the row as a whole, for example with
     * setVisibility, which also governs everything drawn inside that row; the label and value
     * views near it are bound separately by their own ids, so changing one does not touch the
     * others.
     */
    @NonNull
    public final TableRow cellQuotaSettingRow;

    @NonNull
    public final TextView cellQuotaSettingVal;

    @NonNull
    public final TextView cellStatusVal;

    @NonNull
    public final TextView chargingVal;

    @NonNull
    public final TextView cthroughput;

    /**
     * Several entries come as name-matched sets, such as deqVal, textViewDeq and tableRowDeq; the
     * set shares nothing but the name, because bind finds each member by its own id and the
     * binding stores no link between them.
     */
    @NonNull
    public final TextView deqVal;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView diskVal;

    @NonNull
    public final TextView eadVal;

    @NonNull
    public final TextView eapVal;

    @NonNull
    public final TextView engState;

    @NonNull
    public final TextView headroomVal;

    @NonNull
    public final TextView isddVal;

    @NonNull
    public final TextView laVal;

    @NonNull
    public final TextView levelVal;

    @NonNull
    public final TextView macVal;

    @NonNull
    public final TextView madVal;

    @NonNull
    public final TextView mdaVal;

    @NonNull
    public final TextView mddVal;

    @NonNull
    public final TextView moffVal;

    @NonNull
    public final TextView mpdVal;

    @NonNull
    public final TextView msVal;

    @NonNull
    public final TextView networkVal;

    @NonNull
    public final TextView othroughput;

    @NonNull
    public final TextView powerVal;

    @NonNull
    public final TextView quotaStartVal;

    @NonNull
    public final TextView quotaVal;

    /**
     * Row fields are declared in string order of their names, not numeric order, so tableRow11
     * through tableRow19 come before tableRow2 and tableRow42 sits between tableRow4 and
     * tableRow5; the constructor parameters, the assignments and the lookups in bind all use this
     * same order.
     */
    @NonNull
    public final TableRow tableRow1;

    @NonNull
    public final TableRow tableRow11;

    @NonNull
    public final TableRow tableRow12;

    @NonNull
    public final TableRow tableRow13;

    @NonNull
    public final TableRow tableRow15;

    @NonNull
    public final TableRow tableRow16;

    @NonNull
    public final TableRow tableRow17;

    @NonNull
    public final TableRow tableRow18;

    @NonNull
    public final TableRow tableRow19;

    @NonNull
    public final TableRow tableRow2;

    @NonNull
    public final TableRow tableRow20;

    @NonNull
    public final TableRow tableRow21;

    @NonNull
    public final TableRow tableRow22;

    @NonNull
    public final TableRow tableRow3;

    @NonNull
    public final TableRow tableRow4;

    @NonNull
    public final TableRow tableRow42;

    @NonNull
    public final TableRow tableRow5;

    @NonNull
    public final TableRow tableRow6;

    @NonNull
    public final TableRow tableRow7;

    @NonNull
    public final TableRow tableRow8;

    @NonNull
    public final TableRow tableRow9;

    @NonNull
    public final TableRow tableRowBackplane;

    @NonNull
    public final TableRow tableRowBackplaneGroup;

    @NonNull
    public final TableRow tableRowBackplaneUser;

    @NonNull
    public final TableRow tableRowDeq;

    @NonNull
    public final TableRow tableRowIsdd;

    @NonNull
    public final TableRow tableRowMac;

    @NonNull
    public final TableRow tableRowMad;

    @NonNull
    public final TableRow tableRowMda;

    @NonNull
    public final TableRow tableRowMdd;

    @NonNull
    public final TableRow tableRowMpd;

    @NonNull
    public final TableRow tableRowNickname;

    @NonNull
    public final TableRow tablelastAuth;

    /**
     * The numbered TextView fields carry the same suffixes as the numbered TableRow fields,
     * tableRow1 with textView1 and so on, yet each is looked up independently and the binding
     * records no pairing between a row and a view of the same number.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textViewBackplane;

    @NonNull
    public final TextView textViewBackplaneGroup;

    @NonNull
    public final TextView textViewBackplaneUser;

    @NonNull
    public final TextView textViewDeq;

    @NonNull
    public final TextView textViewIsdd;

    @NonNull
    public final TextView textViewMac;

    @NonNull
    public final TextView textViewMad;

    @NonNull
    public final TextView textViewMda;

    @NonNull
    public final TextView textViewMdd;

    @NonNull
    public final TextView textViewMpd;

    @NonNull
    public final TextView textViewNickname;

    /**
     * Callers read this view under this field name, but bind finds it under a different id
     * spelling, so a search for the field name alone will not turn up the lookup that fills it.
     */
    @NonNull
    public final TextView textViewVersion;

    @NonNull
    public final TextView textViewlastAuth;

    @NonNull
    public final TextView usedStorageVal;

    /**
     * Last field; declaration order here, the constructor's parameter list, its assignments and
     * the argument list in bind follow one sequence, which keeps the positional wiring checkable
     * by reading the lists side by side.
     */
    @NonNull
    public final TextView wthroughput;

    /**
     * Private, so bind is the only source of instances. The parameters are positional and most
     * share one of two types, so swapping two TextView or two TableRow arguments, here or in the
     * call from bind, still compiles but wires fields to the wrong views; parameter order,
     * assignment order and the call site must stay aligned.
     */
    private ActivityPentheraDiagnosticsBinding(@NonNull ScrollView rootView, @NonNull TextView authState,
            @NonNull TextView availableVal, @NonNull TextView backplaneGroup,
            @NonNull TextView backplaneUrl, @NonNull TextView backplaneUser,
            @NonNull TextView batteryVal, @NonNull TextView cellQuotaSettingLabel,
            @NonNull TableRow cellQuotaSettingRow, @NonNull TextView cellQuotaSettingVal,
            @NonNull TextView cellStatusVal, @NonNull TextView chargingVal,
            @NonNull TextView cthroughput, @NonNull TextView deqVal, @NonNull TextView deviceName,
            @NonNull TextView diskVal, @NonNull TextView eadVal, @NonNull TextView eapVal,
            @NonNull TextView engState, @NonNull TextView headroomVal, @NonNull TextView isddVal,
            @NonNull TextView laVal, @NonNull TextView levelVal, @NonNull TextView macVal,
            @NonNull TextView madVal, @NonNull TextView mdaVal, @NonNull TextView mddVal,
            @NonNull TextView moffVal, @NonNull TextView mpdVal, @NonNull TextView msVal,
            @NonNull TextView networkVal, @NonNull TextView othroughput, @NonNull TextView powerVal,
            @NonNull TextView quotaStartVal, @NonNull TextView quotaVal,
            @NonNull TableRow tableRow1, @NonNull TableRow tableRow11, @NonNull TableRow tableRow12,
            @NonNull TableRow tableRow13, @NonNull TableRow tableRow15, @NonNull TableRow tableRow16,
            @NonNull TableRow tableRow17, @NonNull TableRow tableRow18, @NonNull TableRow tableRow19,
            @NonNull TableRow tableRow2, @NonNull TableRow tableRow20, @NonNull TableRow tableRow21,
            @NonNull TableRow tableRow22, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
            @NonNull TableRow tableRow42, @NonNull TableRow tableRow5, @NonNull TableRow tableRow6,
            @NonNull TableRow tableRow7, @NonNull TableRow tableRow8, @NonNull TableRow tableRow9,
            @NonNull TableRow tableRowBackplane, @NonNull TableRow tableRowBackplaneGroup,
            @NonNull TableRow tableRowBackplaneUser, @NonNull TableRow tableRowDeq,
            @NonNull TableRow tableRowIsdd, @NonNull TableRow tableRowMac,
            @NonNull TableRow tableRowMad, @NonNull TableRow tableRowMda,
            @NonNull TableRow tableRowMdd, @NonNull TableRow tableRowMpd,
            @NonNull TableRow tableRowNickname, @NonNull TableRow tablelastAuth,
            @NonNull TextView textView1, @NonNull TextView textView11, @NonNull TextView textView12,
            @NonNull TextView textView13, @NonNull TextView textView15, @NonNull TextView textView16,
            @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
            @NonNull TextView textView2, @NonNull TextView textView20, @NonNull TextView textView21,
            @NonNull TextView textView22, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView42, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
            @NonNull TextView textViewBackplane, @NonNull TextView textViewBackplaneGroup,
            @NonNull TextView textViewBackplaneUser, @NonNull TextView textViewDeq,
            @NonNull TextView textViewIsdd, @NonNull TextView textViewMac,
            @NonNull TextView textViewMad, @NonNull TextView textViewMda, @NonNull TextView textViewMdd,
            @NonNull TextView textViewMpd, @NonNull TextView textViewNickname,
            @NonNull TextView textViewVersion, @NonNull TextView textViewlastAuth,
            @NonNull TextView usedStorageVal, @NonNull TextView wthroughput) {
        // Each reference is stored exactly as passed, with no null check and no copy; the views
        // remain part of the inflated hierarchy and the binding only points at them, so changes
        // made through a field show up on screen directly.
        this.rootView = rootView;
        this.authState = authState;
        this.availableVal = availableVal;
        this.backplaneGroup = backplaneGroup;
        this.backplaneUrl = backplaneUrl;
        this.backplaneUser = backplaneUser;
        this.batteryVal = batteryVal;
        this.cellQuotaSettingLabel = cellQuotaSettingLabel;
        this.cellQuotaSettingRow = cellQuotaSettingRow;
        this.cellQuotaSettingVal = cellQuotaSettingVal;
        this.cellStatusVal = cellStatusVal;
        this.chargingVal = chargingVal;
        this.cthroughput = cthroughput;
        this.deqVal = deqVal;
        this.deviceName = deviceName;
        this.diskVal = diskVal;
        this.eadVal = eadVal;
        this.eapVal = eapVal;
        this.engState = engState;
        this.headroomVal = headroomVal;
        this.isddVal = isddVal;
        this.laVal = laVal;
        this.levelVal = levelVal;
        this.macVal = macVal;
        this.madVal = madVal;
        this.mdaVal = mdaVal;
        this.mddVal = mddVal;
        this.moffVal = moffVal;
        this.mpdVal = mpdVal;
        this.msVal = msVal;
        this.networkVal = networkVal;
        this.othroughput = othroughput;
        this.powerVal = powerVal;
        this.quotaStartVal = quotaStartVal;
        this.quotaVal = quotaVal;
        this.tableRow1 = tableRow1;
        this.tableRow11 = tableRow11;
        this.tableRow12 = tableRow12;
        this.tableRow13 = tableRow13;
        this.tableRow15 = tableRow15;
        this.tableRow16 = tableRow16;
        this.tableRow17 = tableRow17;
        this.tableRow18 = tableRow18;
        this.tableRow19 = tableRow19;
        this.tableRow2 = tableRow2;
        this.tableRow20 = tableRow20;
        this.tableRow21 = tableRow21;
        this.tableRow22 = tableRow22;
        this.tableRow3 = tableRow3;
        this.tableRow4 = tableRow4;
        this.tableRow42 = tableRow42;
        this.tableRow5 = tableRow5;
        this.tableRow6 = tableRow6;
        this.tableRow7 = tableRow7;
        this.tableRow8 = tableRow8;
        this.tableRow9 = tableRow9;
        this.tableRowBackplane = tableRowBackplane;
        this.tableRowBackplaneGroup = tableRowBackplaneGroup;
        this.tableRowBackplaneUser = tableRowBackplaneUser;
        this.tableRowDeq = tableRowDeq;
        this.tableRowIsdd = tableRowIsdd;
        this.tableRowMac = tableRowMac;
        this.tableRowMad = tableRowMad;
        this.tableRowMda = tableRowMda;
        this.tableRowMdd = tableRowMdd;
        this.tableRowMpd = tableRowMpd;
        this.tableRowNickname = tableRowNickname;
        this.tablelastAuth = tablelastAuth;
        this.textView1 = textView1;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView42 = textView42;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textViewBackplane = textViewBackplane;
        this.textViewBackplaneGroup = textViewBackplaneGroup;
        this.textViewBackplaneUser = textViewBackplaneUser;
        this.textViewDeq = textViewDeq;
        this.textViewIsdd = textViewIsdd;
        this.textViewMac = textViewMac;
        this.textViewMad = textViewMad;
        this.textViewMda = textViewMda;
        this.textViewMdd = textViewMdd;
        this.textViewMpd = textViewMpd;
        this.textViewNickname = textViewNickname;
        this.textViewVersion = textViewVersion;
        this.textViewlastAuth = textViewlastAuth;
        this.usedStorageVal = usedStorageVal;
        this.wthroughput = wthroughput;
    }

    /**
     * Returns the same ScrollView that bind received, on every call; it is the top of the
     * hierarchy, so a caller that needs the whole screen, for example to set it as an activity's
     * content, takes it from here rather than from any view field.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attachment, so the root is
     * created detached and gets no layout parameters derived from a parent container.
     */
    @NonNull
    public static ActivityPentheraDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the hierarchy and binds it in one step. When attachToParent is true, parent must be
     * non-null because addView is called on it directly; with a null parent and attachToParent
     * false, the result matches the one-argument form.
     */
    @NonNull
    public static ActivityPentheraDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off, even when the caller asked for it:
        // LayoutInflater.inflate returns the parent rather than the new root when it attaches, and
        // bind needs the layout's own root. Passing parent still lets the inflater create layout
        // parameters suited to that container.
        View root = inflater.inflate(R.layout.activity_penthera_diagnostics, parent, false);
        // Attachment is done afterwards with addView, which reaches the same end state as
        // attaching during inflation while root keeps pointing at the layout's top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView call; its lookups search only under root, so attaching to
        // parent first does not change which views are found.
        return bind(root);
    }

    /**
     * Resolves every field from an existing hierarchy by calling findViewById with one id at a
     * time, each call searching rootView and its descendants. Each result is checked for null
     * before the next lookup, so the first absent view stops the sequence. Example: if the layout
     * lacks deq_val, the lookups through cthroughput succeed, the check after deq_val breaks out,
     * and the method throws with id still equal to R.id.deq_val; device_name and every later id
     * are never searched.
     */
    @NonNull
    public static ActivityPentheraDiagnosticsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id for the exception.
        int id;
        // The labelled block has one normal exit, the return at its end; every failed check uses
        // break missingId to leave the block and land on the throw below, which avoids a flag
        // variable or a nested if for each view.
        missingId: {
            // Lookup order decides which id is reported when several are absent. With both
            // backplane_url and wthroughput missing, only backplane_url appears in the exception
            // because the break happens before wthroughput is searched; once backplane_url exists,
            // the next run reports wthroughput.
            id = R.id.auth_state;
            // findViewById is generic, so assigning its result to a TextView variable inserts a
            // cast; a subclass such as Button passes, but an id that names a view of an unrelated
            // class throws ClassCastException here instead of reaching the missing-view exception.
            TextView authState = rootView.findViewById(id);
            if (authState == null) {
                break missingId;
            }

            // Value ids are snake case ending in _val while their fields are camel case; the
            // mapping is spelled out in each lookup, so a mismatch between this code and the
            // layout only surfaces at runtime as the missing-view exception.
            id = R.id.available_val;
            TextView availableVal = rootView.findViewById(id);
            if (availableVal == null) {
                break missingId;
            }

            id = R.id.backplane_group;
            TextView backplaneGroup = rootView.findViewById(id);
            if (backplaneGroup == null) {
                break missingId;
            }

            id = R.id.backplane_url;
            TextView backplaneUrl = rootView.findViewById(id);
            if (backplaneUrl == null) {
                break missingId;
            }

            id = R.id.backplane_user;
            TextView backplaneUser = rootView.findViewById(id);
            if (backplaneUser == null) {
                break missingId;
            }

            id = R.id.battery_val;
            TextView batteryVal = rootView.findViewById(id);
            if (batteryVal == null) {
                break missingId;
            }

            // The cell quota setting is looked up as three ids, a label, a row and a value; the
            // row is bound as a TableRow and the other two as TextViews, so each can be changed
            // without walking the row's children.
            id = R.id.cell_quota_setting_label;
            TextView cellQuotaSettingLabel = rootView.findViewById(id);
            if (cellQuotaSettingLabel == null) {
                break missingId;
            }

            // The only TableRow among the snake-case lookups; the same implicit cast applies, so
            // the view carrying this id must be a TableRow or a subclass of it.
            id = R.id.cell_quota_setting_row;
            TableRow cellQuotaSettingRow = rootView.findViewById(id);
            if (cellQuotaSettingRow == null) {
                break missingId;
            }

            id = R.id.cell_quota_setting_val;
            TextView cellQuotaSettingVal = rootView.findViewById(id);
            if (cellQuotaSettingVal == null) {
                break missingId;
            }

            id = R.id.cell_status_val;
            TextView cellStatusVal = rootView.findViewById(id);
            if (cellStatusVal == null) {
                break missingId;
            }

            id = R.id.charging_val;
            TextView chargingVal = rootView.findViewById(id);
            if (chargingVal == null) {
                break missingId;
            }

            // cthroughput, othroughput and wthroughput use ids equal to their field names, with no
            // _val suffix, and pass through the same null check as every other lookup.
            id = R.id.cthroughput;
            TextView cthroughput = rootView.findViewById(id);
            if (cthroughput == null) {
                break missingId;
            }

            id = R.id.deq_val;
            TextView deqVal = rootView.findViewById(id);
            if (deqVal == null) {
                break missingId;
            }

            id = R.id.device_name;
            TextView deviceName = rootView.findViewById(id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.disk_val;
            TextView diskVal = rootView.findViewById(id);
            if (diskVal == null) {
                break missingId;
            }

            id = R.id.ead_val;
            TextView eadVal = rootView.findViewById(id);
            if (eadVal == null) {
                break missingId;
            }

            id = R.id.eap_val;
            TextView eapVal = rootView.findViewById(id);
            if (eapVal == null) {
                break missingId;
            }

            id = R.id.eng_state;
            TextView engState = rootView.findViewById(id);
            if (engState == null) {
                break missingId;
            }

            id = R.id.headroom_val;
            TextView headroomVal = rootView.findViewById(id);
            if (headroomVal == null) {
                break missingId;
            }

            id = R.id.isdd_val;
            TextView isddVal = rootView.findViewById(id);
            if (isddVal == null) {
                break missingId;
            }

            id = R.id.la_val;
            TextView laVal = rootView.findViewById(id);
            if (laVal == null) {
                break missingId;
            }

            id = R.id.level_val;
            TextView levelVal = rootView.findViewById(id);
            if (levelVal == null) {
                break missingId;
            }

            id = R.id.mac_val;
            TextView macVal = rootView.findViewById(id);
            if (macVal == null) {
                break missingId;
            }

            id = R.id.mad_val;
            TextView madVal = rootView.findViewById(id);
            if (madVal == null) {
                break missingId;
            }

            id = R.id.mda_val;
            TextView mdaVal = rootView.findViewById(id);
            if (mdaVal == null) {
                break missingId;
            }

            id = R.id.mdd_val;
            TextView mddVal = rootView.findViewById(id);
            if (mddVal == null) {
                break missingId;
            }

            id = R.id.moff_val;
            TextView moffVal = rootView.findViewById(id);
            if (moffVal == null) {
                break missingId;
            }

            id = R.id.mpd_val;
            TextView mpdVal = rootView.findViewById(id);
            if (mpdVal == null) {
                break missingId;
            }

            id = R.id.ms_val;
            TextView msVal = rootView.findViewById(id);
            if (msVal == null) {
                break missingId;
            }

            id = R.id.network_val;
            TextView networkVal = rootView.findViewById(id);
            if (networkVal == null) {
                break missingId;
            }

            id = R.id.othroughput;
            TextView othroughput = rootView.findViewById(id);
            if (othroughput == null) {
                break missingId;
            }

            id = R.id.power_val;
            TextView powerVal = rootView.findViewById(id);
            if (powerVal == null) {
                break missingId;
            }

            id = R.id.quota_start_val;
            TextView quotaStartVal = rootView.findViewById(id);
            if (quotaStartVal == null) {
                break missingId;
            }

            id = R.id.quota_val;
            TextView quotaVal = rootView.findViewById(id);
            if (quotaVal == null) {
                break missingId;
            }

            // Row ids are camel case and match their field names exactly, unlike the snake-case
            // value ids above; they are searched in the same string order as the fields, so a
            // missing tableRow2 is reported only after all of tableRow11 through tableRow19 were
            // found.
            id = R.id.tableRow1;
            TableRow tableRow1 = rootView.findViewById(id);
            if (tableRow1 == null) {
                break missingId;
            }

            id = R.id.tableRow11;
            TableRow tableRow11 = rootView.findViewById(id);
            if (tableRow11 == null) {
                break missingId;
            }

            id = R.id.tableRow12;
            TableRow tableRow12 = rootView.findViewById(id);
            if (tableRow12 == null) {
                break missingId;
            }

            id = R.id.tableRow13;
            TableRow tableRow13 = rootView.findViewById(id);
            if (tableRow13 == null) {
                break missingId;
            }

            id = R.id.tableRow15;
            TableRow tableRow15 = rootView.findViewById(id);
            if (tableRow15 == null) {
                break missingId;
            }

            id = R.id.tableRow16;
            TableRow tableRow16 = rootView.findViewById(id);
            if (tableRow16 == null) {
                break missingId;
            }

            id = R.id.tableRow17;
            TableRow tableRow17 = rootView.findViewById(id);
            if (tableRow17 == null) {
                break missingId;
            }

            id = R.id.tableRow18;
            TableRow tableRow18 = rootView.findViewById(id);
            if (tableRow18 == null) {
                break missingId;
            }

            id = R.id.tableRow19;
            TableRow tableRow19 = rootView.findViewById(id);
            if (tableRow19 == null) {
                break missingId;
            }

            // tableRow2 is searched after tableRow19 and before tableRow20, which is the string
            // order used throughout; comparing this sequence with the constructor's parameter list
            // is easiest in that same order.
            id = R.id.tableRow2;
            TableRow tableRow2 = rootView.findViewById(id);
            if (tableRow2 == null) {
                break missingId;
            }

            id = R.id.tableRow20;
            TableRow tableRow20 = rootView.findViewById(id);
            if (tableRow20 == null) {
                break missingId;
            }

            id = R.id.tableRow21;
            TableRow tableRow21 = rootView.findViewById(id);
            if (tableRow21 == null) {
                break missingId;
            }

            id = R.id.tableRow22;
            TableRow tableRow22 = rootView.findViewById(id);
            if (tableRow22 == null) {
                break missingId;
            }

            id = R.id.tableRow3;
            TableRow tableRow3 = rootView.findViewById(id);
            if (tableRow3 == null) {
                break missingId;
            }

            id = R.id.tableRow4;
            TableRow tableRow4 = rootView.findViewById(id);
            if (tableRow4 == null) {
                break missingId;
            }

            id = R.id.tableRow42;
            TableRow tableRow42 = rootView.findViewById(id);
            if (tableRow42 == null) {
                break missingId;
            }

            id = R.id.tableRow5;
            TableRow tableRow5 = rootView.findViewById(id);
            if (tableRow5 == null) {
                break missingId;
            }

            id = R.id.tableRow6;
            TableRow tableRow6 = rootView.findViewById(id);
            if (tableRow6 == null) {
                break missingId;
            }

            id = R.id.tableRow7;
            TableRow tableRow7 = rootView.findViewById(id);
            if (tableRow7 == null) {
                break missingId;
            }

            id = R.id.tableRow8;
            TableRow tableRow8 = rootView.findViewById(id);
            if (tableRow8 == null) {
                break missingId;
            }

            id = R.id.tableRow9;
            TableRow tableRow9 = rootView.findViewById(id);
            if (tableRow9 == null) {
                break missingId;
            }

            id = R.id.tableRowBackplane;
            TableRow tableRowBackplane = rootView.findViewById(id);
            if (tableRowBackplane == null) {
                break missingId;
            }

            id = R.id.tableRowBackplaneGroup;
            TableRow tableRowBackplaneGroup = rootView.findViewById(id);
            if (tableRowBackplaneGroup == null) {
                break missingId;
            }

            id = R.id.tableRowBackplaneUser;
            TableRow tableRowBackplaneUser = rootView.findViewById(id);
            if (tableRowBackplaneUser == null) {
                break missingId;
            }

            id = R.id.tableRowDeq;
            TableRow tableRowDeq = rootView.findViewById(id);
            if (tableRowDeq == null) {
                break missingId;
            }

            id = R.id.tableRowIsdd;
            TableRow tableRowIsdd = rootView.findViewById(id);
            if (tableRowIsdd == null) {
                break missingId;
            }

            id = R.id.tableRowMac;
            TableRow tableRowMac = rootView.findViewById(id);
            if (tableRowMac == null) {
                break missingId;
            }

            id = R.id.tableRowMad;
            TableRow tableRowMad = rootView.findViewById(id);
            if (tableRowMad == null) {
                break missingId;
            }

            id = R.id.tableRowMda;
            TableRow tableRowMda = rootView.findViewById(id);
            if (tableRowMda == null) {
                break missingId;
            }

            id = R.id.tableRowMdd;
            TableRow tableRowMdd = rootView.findViewById(id);
            if (tableRowMdd == null) {
                break missingId;
            }

            id = R.id.tableRowMpd;
            TableRow tableRowMpd = rootView.findViewById(id);
            if (tableRowMpd == null) {
                break missingId;
            }

            id = R.id.tableRowNickname;
            TableRow tableRowNickname = rootView.findViewById(id);
            if (tableRowNickname == null) {
                break missingId;
            }

            // This id starts with tablelastAuth rather than the tableRow prefix the other rows
            // use, and it is looked up by that exact spelling; it is still bound as a TableRow and
            // checked like the rest.
            id = R.id.tablelastAuth;
            TableRow tablelastAuth = rootView.findViewById(id);
            if (tablelastAuth == null) {
                break missingId;
            }

            // From here on every lookup resolves a TextView; a layout element carrying one of
            // these ids must be a TextView or a subclass, or the cast on assignment fails before
            // the null check is reached.
            id = R.id.textView1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = rootView.findViewById(id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = rootView.findViewById(id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = rootView.findViewById(id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = rootView.findViewById(id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = rootView.findViewById(id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = rootView.findViewById(id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView42;
            TextView textView42 = rootView.findViewById(id);
            if (textView42 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            // The word-suffixed TextView lookups mirror the word-suffixed row lookups one for one
            // by name, from Backplane through Nickname and lastAuth, with textView_version as the
            // one that has no row of the same name.
            id = R.id.textViewBackplane;
            TextView textViewBackplane = rootView.findViewById(id);
            if (textViewBackplane == null) {
                break missingId;
            }

            id = R.id.textViewBackplaneGroup;
            TextView textViewBackplaneGroup = rootView.findViewById(id);
            if (textViewBackplaneGroup == null) {
                break missingId;
            }

            id = R.id.textViewBackplaneUser;
            TextView textViewBackplaneUser = rootView.findViewById(id);
            if (textViewBackplaneUser == null) {
                break missingId;
            }

            id = R.id.textViewDeq;
            TextView textViewDeq = rootView.findViewById(id);
            if (textViewDeq == null) {
                break missingId;
            }

            id = R.id.textViewIsdd;
            TextView textViewIsdd = rootView.findViewById(id);
            if (textViewIsdd == null) {
                break missingId;
            }

            id = R.id.textViewMac;
            TextView textViewMac = rootView.findViewById(id);
            if (textViewMac == null) {
                break missingId;
            }

            id = R.id.textViewMad;
            TextView textViewMad = rootView.findViewById(id);
            if (textViewMad == null) {
                break missingId;
            }

            id = R.id.textViewMda;
            TextView textViewMda = rootView.findViewById(id);
            if (textViewMda == null) {
                break missingId;
            }

            id = R.id.textViewMdd;
            TextView textViewMdd = rootView.findViewById(id);
            if (textViewMdd == null) {
                break missingId;
            }

            id = R.id.textViewMpd;
            TextView textViewMpd = rootView.findViewById(id);
            if (textViewMpd == null) {
                break missingId;
            }

            id = R.id.textViewNickname;
            TextView textViewNickname = rootView.findViewById(id);
            if (textViewNickname == null) {
                break missingId;
            }

            // The only lookup whose id spelling differs from its field: R.id.textView_version
            // fills textViewVersion, so renaming the layout id means changing this reference while
            // the field and constructor parameter stay as they are.
            id = R.id.textView_version;
            TextView textViewVersion = rootView.findViewById(id);
            if (textViewVersion == null) {
                break missingId;
            }

            id = R.id.textViewlastAuth;
            TextView textViewlastAuth = rootView.findViewById(id);
            if (textViewlastAuth == null) {
                break missingId;
            }

            id = R.id.used_storage_val;
            TextView usedStorageVal = rootView.findViewById(id);
            if (usedStorageVal == null) {
                break missingId;
            }

            // Last lookup; getting past this check means every id in the sequence was found, so
            // every argument handed to the constructor below is non-null.
            id = R.id.wthroughput;
            TextView wthroughput = rootView.findViewById(id);
            if (wthroughput == null) {
                break missingId;
            }

            // The cast to ScrollView is the only check on the root's class and it comes after all
            // lookups, so a layout that has every id but a different top-level view fails here
            // with ClassCastException rather than with the missing-view exception.
            return new ActivityPentheraDiagnosticsBinding((ScrollView) rootView, authState,
                    availableVal, backplaneGroup, backplaneUrl, backplaneUser, batteryVal,
                    cellQuotaSettingLabel, cellQuotaSettingRow, cellQuotaSettingVal, cellStatusVal,
                    chargingVal, cthroughput, deqVal, deviceName, diskVal, eadVal, eapVal, engState,
                    headroomVal, isddVal, laVal, levelVal, macVal, madVal, mdaVal, mddVal, moffVal,
                    mpdVal, msVal, networkVal, othroughput, powerVal, quotaStartVal, quotaVal,
                    tableRow1, tableRow11, tableRow12, tableRow13, tableRow15, tableRow16,
                    tableRow17, tableRow18, tableRow19, tableRow2, tableRow20, tableRow21,
                    tableRow22, tableRow3, tableRow4, tableRow42, tableRow5, tableRow6, tableRow7,
                    tableRow8, tableRow9, tableRowBackplane, tableRowBackplaneGroup,
                    tableRowBackplaneUser, tableRowDeq, tableRowIsdd, tableRowMac, tableRowMad,
                    tableRowMda, tableRowMdd, tableRowMpd, tableRowNickname, tablelastAuth,
                    textView1, textView11, textView12, textView13, textView15, textView16,
                    textView17, textView18, textView19, textView2, textView20, textView21,
                    textView22, textView3, textView4, textView42, textView5, textView6, textView7,
                    textView8, textView9, textViewBackplane, textViewBackplaneGroup,
                    textViewBackplaneUser, textViewDeq, textViewIsdd, textViewMac, textViewMad,
                    textViewMda, textViewMdd, textViewMpd, textViewNickname, textViewVersion,
                    textViewlastAuth, usedStorageVal, wthroughput);
        }
        // Reached only through break missingId, with id holding the resource id of the first view
        // not found. getResourceName turns that integer into a readable name of the form
        // package:id/entry, so the message ends in, for example, id/deq_val instead of a raw
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
