/*
 * Binds a 79-view keyboard layout to a KeyboardVM and a KeyboardHandler. The constructor captures
 * every indexed view and creates 72 numbered click listeners. Each listener calls back into
 * _internalCallbackOnClick with its own id, and that switch forwards to the handler's text, caps,
 * alt, domain or backspace method, reading mHandler at click time. Setters and the view model's
 * two observed ObservableBoolean fields set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, pushes caps state into 51 buttons and alt
 * state into six row layouts and one button, and attaches the listeners only when the
 * full-invalidate bit is set.
 */
package com.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.BR;

/**
 * The class is also the Listener for every click listener it creates, so all 72 button callbacks
 * arrive in one method keyed by the id each listener was built with.
 */
public class KeyboardBindingImpl extends KeyboardBinding implements com.lib.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null, so the public constructor passes null for included layouts and
     * for extra id-mapped views to mapBindings, and only the 79 indexed slots are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Buttons at binding indices 1 to 10 are never passed to bindCaps. executeBindings only gives
     * them click listeners, ids 1 to 10, all of which forward to onTextClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    /**
     * Last of the first ten buttons; its listener is mCallback72, which carries click id 10.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    /**
     * First of six row layouts whose visibility executeBindings drives through bindAltVisibility.
     * This one, like slots 33 and 55, receives the negated alt value, while slots 22, 44 and 65
     * receive the raw value, so the two groups get opposite arguments on every pass that touches
     * them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Indices 12 to 21 hold ten buttons. Each gets bindCaps with the current caps value and a
     * listener with click ids 11 to 20, one less than the view index, all forwarding to
     * onTextClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView21;
    /**
     * Row layout fed the raw alt value, the counterpart of mboundView11, which is fed its
     * negation.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Indices 23 to 32 are caps-bound buttons clicked through ids 21 to 30, each calling
     * onTextClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView31;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView32;
    /**
     * Row layout fed the negated alt value, as mboundView11 and mboundView55 are.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    /**
     * Indices 34 to 42 are caps-bound and clicked through ids 31 to 39. Index 43 takes id 40 but
     * is left out of bindCaps.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView35;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView36;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView37;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView38;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView39;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView40;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView41;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView42;
    /**
     * Receives a click listener (id 40, onTextClick) but no bindCaps call, unlike its neighbours
     * at 34 to 42.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView43;
    /**
     * Row layout fed the raw alt value, grouped with mboundView22 and mboundView65.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    /**
     * Indices 45 to 54 are caps-bound buttons on click ids 41 to 50, all calling onTextClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView45;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView46;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView47;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView48;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView49;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView50;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView51;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView52;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView53;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView54;
    /**
     * Row layout fed the negated alt value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView55;
    /**
     * The only button whose click (id 51) calls onCaps. It gets no bindCaps call itself, so its
     * own appearance is not tied to isCaps here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView56;
    /**
     * Indices 57 to 63 are caps-bound with click ids 52 to 58 on onTextClick. Index 64 uses the
     * same handler method (id 59) without caps binding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView57;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView58;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView59;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView60;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView61;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView62;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView63;
    /**
     * Click id 59 forwards to onTextClick; this button is not passed to bindCaps.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView64;
    /**
     * Row layout fed the raw alt value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView65;
    /**
     * Indices 66 to 70 are caps-bound, but their clicks (ids 60 to 64) go to onDomain instead of
     * onTextClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView66;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView67;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView68;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView69;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    /**
     * Last caps-bound button; its click id 64 goes to onDomain.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView70;
    /**
     * Indices 71 to 73 have no data bindings; their clicks, ids 65 to 67, call onDomain.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView71;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView72;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView73;
    /**
     * Gets bindSwitcherText with the raw alt value whenever alt or the view model is dirty; its
     * click (id 68) calls onAlt.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView74;
    /**
     * Indices 75 and 76 have click ids 69 and 70, both onTextClick, and no data bindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView75;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView76;
    /**
     * Click id 71, onDomain, with no data bindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView77;
    /**
     * Click id 72, the only id that calls onBackspace.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView78;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Each mCallbackN field holds a listener built with click id N minus 62. This one carries id
     * 42 and is attached to mboundView46. Field order does not follow the ids.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback104;
    @NonNull
    private final android.view.View.OnClickListener mCallback116;
    @NonNull
    private final android.view.View.OnClickListener mCallback67;
    @NonNull
    private final android.view.View.OnClickListener mCallback124;
    @NonNull
    private final android.view.View.OnClickListener mCallback79;
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    @NonNull
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Carries id 37 (99 minus 62) and is attached to mboundView40.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback99;
    @NonNull
    private final android.view.View.OnClickListener mCallback112;
    @NonNull
    private final android.view.View.OnClickListener mCallback120;
    @NonNull
    private final android.view.View.OnClickListener mCallback132;
    @NonNull
    private final android.view.View.OnClickListener mCallback74;
    @NonNull
    private final android.view.View.OnClickListener mCallback86;
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback70;
    @NonNull
    private final android.view.View.OnClickListener mCallback82;
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final android.view.View.OnClickListener mCallback108;
    @NonNull
    private final android.view.View.OnClickListener mCallback117;
    @NonNull
    private final android.view.View.OnClickListener mCallback129;
    @NonNull
    private final android.view.View.OnClickListener mCallback105;
    @NonNull
    private final android.view.View.OnClickListener mCallback113;
    @NonNull
    private final android.view.View.OnClickListener mCallback68;
    @NonNull
    private final android.view.View.OnClickListener mCallback125;
    @NonNull
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Carries id 71 and is attached to mboundView77, one of the onDomain keys.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback133;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;
    @NonNull
    private final android.view.View.OnClickListener mCallback101;
    @NonNull
    private final android.view.View.OnClickListener mCallback121;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;
    @NonNull
    private final android.view.View.OnClickListener mCallback83;
    @NonNull
    private final android.view.View.OnClickListener mCallback95;
    @NonNull
    private final android.view.View.OnClickListener mCallback71;
    @NonNull
    private final android.view.View.OnClickListener mCallback91;
    @NonNull
    private final android.view.View.OnClickListener mCallback109;
    @NonNull
    private final android.view.View.OnClickListener mCallback106;
    @NonNull
    private final android.view.View.OnClickListener mCallback118;
    @NonNull
    private final android.view.View.OnClickListener mCallback69;
    @NonNull
    private final android.view.View.OnClickListener mCallback126;
    @NonNull
    private final android.view.View.OnClickListener mCallback89;
    @NonNull
    private final android.view.View.OnClickListener mCallback102;
    @NonNull
    private final android.view.View.OnClickListener mCallback114;
    @NonNull
    private final android.view.View.OnClickListener mCallback65;
    @NonNull
    private final android.view.View.OnClickListener mCallback122;
    @NonNull
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Carries id 72 and is attached to mboundView78, the backspace key.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback134;
    @NonNull
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Carries id 68 and is attached to mboundView74, the key that calls onAlt.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback130;
    @NonNull
    private final android.view.View.OnClickListener mCallback96;
    @NonNull
    private final android.view.View.OnClickListener mCallback64;
    @NonNull
    private final android.view.View.OnClickListener mCallback72;
    @NonNull
    private final android.view.View.OnClickListener mCallback84;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback80;
    @NonNull
    private final android.view.View.OnClickListener mCallback107;
    @NonNull
    private final android.view.View.OnClickListener mCallback115;
    @NonNull
    private final android.view.View.OnClickListener mCallback127;
    @NonNull
    private final android.view.View.OnClickListener mCallback78;
    @NonNull
    private final android.view.View.OnClickListener mCallback103;
    @NonNull
    private final android.view.View.OnClickListener mCallback98;
    @NonNull
    private final android.view.View.OnClickListener mCallback111;
    @NonNull
    private final android.view.View.OnClickListener mCallback66;
    @NonNull
    private final android.view.View.OnClickListener mCallback123;
    @NonNull
    private final android.view.View.OnClickListener mCallback131;
    @NonNull
    private final android.view.View.OnClickListener mCallback85;
    @NonNull
    private final android.view.View.OnClickListener mCallback97;
    @NonNull
    private final android.view.View.OnClickListener mCallback73;
    @NonNull
    private final android.view.View.OnClickListener mCallback81;
    @NonNull
    private final android.view.View.OnClickListener mCallback93;
    @NonNull
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings walks root and fills an array of 79 slots, one per binding index 0 to 78. The
     * private constructor then casts these slots into the typed fields.
     */
    public KeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Expects bindings to be that 79-slot array with each slot already of the cast type. A missing
     * or differently typed view shows up here as a NullPointerException from setTag or a
     * ClassCastException from the cast.
     */
    private KeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable slots to track. It matches local field
        // ids 0 (isCaps) and 1 (isAlt) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        // Each view is cast from its slot, and its tag is cleared to null once captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        // Slots 0, 11, 22, 33, 44, 55 and 65 are LinearLayouts; every other slot is cast to
        // AppCompatButton, 72 buttons in all.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatButton) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatButton) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatButton) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatButton) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatButton) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatButton) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatButton) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatButton) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.appcompat.widget.AppCompatButton) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatButton) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (androidx.appcompat.widget.AppCompatButton) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (androidx.appcompat.widget.AppCompatButton) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatButton) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (androidx.appcompat.widget.AppCompatButton) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (androidx.appcompat.widget.AppCompatButton) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (androidx.appcompat.widget.AppCompatButton) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (androidx.appcompat.widget.AppCompatButton) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (androidx.appcompat.widget.AppCompatButton) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (androidx.appcompat.widget.AppCompatButton) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (androidx.appcompat.widget.AppCompatButton) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (androidx.appcompat.widget.AppCompatButton) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (androidx.appcompat.widget.AppCompatButton) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (androidx.appcompat.widget.AppCompatButton) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (androidx.appcompat.widget.AppCompatButton) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (androidx.appcompat.widget.AppCompatButton) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.LinearLayout) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (androidx.appcompat.widget.AppCompatButton) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (androidx.appcompat.widget.AppCompatButton) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (androidx.appcompat.widget.AppCompatButton) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (androidx.appcompat.widget.AppCompatButton) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (androidx.appcompat.widget.AppCompatButton) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (androidx.appcompat.widget.AppCompatButton) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (androidx.appcompat.widget.AppCompatButton) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (androidx.appcompat.widget.AppCompatButton) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (androidx.appcompat.widget.AppCompatButton) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (android.widget.LinearLayout) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (androidx.appcompat.widget.AppCompatButton) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (androidx.appcompat.widget.AppCompatButton) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (androidx.appcompat.widget.AppCompatButton) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (androidx.appcompat.widget.AppCompatButton) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView70 = (androidx.appcompat.widget.AppCompatButton) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (androidx.appcompat.widget.AppCompatButton) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (androidx.appcompat.widget.AppCompatButton) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (androidx.appcompat.widget.AppCompatButton) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (androidx.appcompat.widget.AppCompatButton) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (androidx.appcompat.widget.AppCompatButton) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (androidx.appcompat.widget.AppCompatButton) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (androidx.appcompat.widget.AppCompatButton) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (androidx.appcompat.widget.AppCompatButton) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from it. This
        // runs after every child view is captured.
        setRootTag(root);
        // listeners
        this.mCallback128 = new com.lib.generated.callback.OnClickListener(this, 66);
        // Each listener gets this object and a click id, and _internalCallbackOnClick switches on
        // that id. Changing an id here without changing the matching case would send that button
        // to a different handler method.
        this.mCallback104 = new com.lib.generated.callback.OnClickListener(this, 42);
        this.mCallback116 = new com.lib.generated.callback.OnClickListener(this, 54);
        this.mCallback67 = new com.lib.generated.callback.OnClickListener(this, 5);
        this.mCallback124 = new com.lib.generated.callback.OnClickListener(this, 62);
        this.mCallback79 = new com.lib.generated.callback.OnClickListener(this, 17);
        this.mCallback87 = new com.lib.generated.callback.OnClickListener(this, 25);
        this.mCallback100 = new com.lib.generated.callback.OnClickListener(this, 38);
        this.mCallback99 = new com.lib.generated.callback.OnClickListener(this, 37);
        this.mCallback112 = new com.lib.generated.callback.OnClickListener(this, 50);
        this.mCallback120 = new com.lib.generated.callback.OnClickListener(this, 58);
        this.mCallback132 = new com.lib.generated.callback.OnClickListener(this, 70);
        this.mCallback74 = new com.lib.generated.callback.OnClickListener(this, 12);
        this.mCallback86 = new com.lib.generated.callback.OnClickListener(this, 24);
        this.mCallback94 = new com.lib.generated.callback.OnClickListener(this, 32);
        this.mCallback70 = new com.lib.generated.callback.OnClickListener(this, 8);
        this.mCallback82 = new com.lib.generated.callback.OnClickListener(this, 20);
        this.mCallback90 = new com.lib.generated.callback.OnClickListener(this, 28);
        this.mCallback108 = new com.lib.generated.callback.OnClickListener(this, 46);
        this.mCallback117 = new com.lib.generated.callback.OnClickListener(this, 55);
        this.mCallback129 = new com.lib.generated.callback.OnClickListener(this, 67);
        this.mCallback105 = new com.lib.generated.callback.OnClickListener(this, 43);
        this.mCallback113 = new com.lib.generated.callback.OnClickListener(this, 51);
        this.mCallback68 = new com.lib.generated.callback.OnClickListener(this, 6);
        this.mCallback125 = new com.lib.generated.callback.OnClickListener(this, 63);
        this.mCallback76 = new com.lib.generated.callback.OnClickListener(this, 14);
        this.mCallback133 = new com.lib.generated.callback.OnClickListener(this, 71);
        this.mCallback88 = new com.lib.generated.callback.OnClickListener(this, 26);
        this.mCallback101 = new com.lib.generated.callback.OnClickListener(this, 39);
        this.mCallback121 = new com.lib.generated.callback.OnClickListener(this, 59);
        // Ids run from 1 to 72, one per button. mCallback63 carries 1 and is attached to
        // mboundView1.
        this.mCallback63 = new com.lib.generated.callback.OnClickListener(this, 1);
        this.mCallback75 = new com.lib.generated.callback.OnClickListener(this, 13);
        this.mCallback83 = new com.lib.generated.callback.OnClickListener(this, 21);
        this.mCallback95 = new com.lib.generated.callback.OnClickListener(this, 33);
        this.mCallback71 = new com.lib.generated.callback.OnClickListener(this, 9);
        this.mCallback91 = new com.lib.generated.callback.OnClickListener(this, 29);
        this.mCallback109 = new com.lib.generated.callback.OnClickListener(this, 47);
        this.mCallback106 = new com.lib.generated.callback.OnClickListener(this, 44);
        this.mCallback118 = new com.lib.generated.callback.OnClickListener(this, 56);
        this.mCallback69 = new com.lib.generated.callback.OnClickListener(this, 7);
        this.mCallback126 = new com.lib.generated.callback.OnClickListener(this, 64);
        this.mCallback89 = new com.lib.generated.callback.OnClickListener(this, 27);
        this.mCallback102 = new com.lib.generated.callback.OnClickListener(this, 40);
        this.mCallback114 = new com.lib.generated.callback.OnClickListener(this, 52);
        this.mCallback65 = new com.lib.generated.callback.OnClickListener(this, 3);
        this.mCallback122 = new com.lib.generated.callback.OnClickListener(this, 60);
        this.mCallback77 = new com.lib.generated.callback.OnClickListener(this, 15);
        this.mCallback134 = new com.lib.generated.callback.OnClickListener(this, 72);
        this.mCallback110 = new com.lib.generated.callback.OnClickListener(this, 48);
        this.mCallback130 = new com.lib.generated.callback.OnClickListener(this, 68);
        this.mCallback96 = new com.lib.generated.callback.OnClickListener(this, 34);
        this.mCallback64 = new com.lib.generated.callback.OnClickListener(this, 2);
        this.mCallback72 = new com.lib.generated.callback.OnClickListener(this, 10);
        this.mCallback84 = new com.lib.generated.callback.OnClickListener(this, 22);
        this.mCallback92 = new com.lib.generated.callback.OnClickListener(this, 30);
        this.mCallback80 = new com.lib.generated.callback.OnClickListener(this, 18);
        this.mCallback107 = new com.lib.generated.callback.OnClickListener(this, 45);
        this.mCallback115 = new com.lib.generated.callback.OnClickListener(this, 53);
        this.mCallback127 = new com.lib.generated.callback.OnClickListener(this, 65);
        this.mCallback78 = new com.lib.generated.callback.OnClickListener(this, 16);
        this.mCallback103 = new com.lib.generated.callback.OnClickListener(this, 41);
        this.mCallback98 = new com.lib.generated.callback.OnClickListener(this, 36);
        this.mCallback111 = new com.lib.generated.callback.OnClickListener(this, 49);
        this.mCallback66 = new com.lib.generated.callback.OnClickListener(this, 4);
        this.mCallback123 = new com.lib.generated.callback.OnClickListener(this, 61);
        this.mCallback131 = new com.lib.generated.callback.OnClickListener(this, 69);
        this.mCallback85 = new com.lib.generated.callback.OnClickListener(this, 23);
        this.mCallback97 = new com.lib.generated.callback.OnClickListener(this, 35);
        this.mCallback73 = new com.lib.generated.callback.OnClickListener(this, 11);
        this.mCallback81 = new com.lib.generated.callback.OnClickListener(this, 19);
        this.mCallback93 = new com.lib.generated.callback.OnClickListener(this, 31);
        this.mCallback119 = new com.lib.generated.callback.OnClickListener(this, 57);
        // Called last so that every field and listener is assigned before a rebind can read them.
        // It replaces the all-ones starting value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x10, dropping any other pending bits. Nothing is lost, because
     * 0x10 belongs to every mask executeBindings tests (0x1b, 0x19, 0x1a and 0x10), so the next
     * pass recomputes caps and alt and attaches listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, field-change callbacks and executeBindings
        // all read or modify; holding it keeps their read-modify-write steps from interleaving.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The rebind is requested outside the lock; views are not updated in this method itself.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the lone 0x4 handler bit, which
     * executeBindings clears without touching a view. There are no included child bindings to
     * consult, so the flags alone decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. BR.handler and BR.viewModel go to their setters after a cast, which
     * throws ClassCastException for an object of another type; null passes the cast and is stored.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.lib.widget.contract.KeyboardHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lib.widget.keyboard.KeyboardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x4. No mask in executeBindings includes 0x4, so the
     * requested rebind only clears the bit. The new handler takes effect because every click case
     * reads mHandler at the moment of the click.
     */
    @Override
    public void setHandler(@Nullable com.lib.widget.contract.KeyboardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told through BR.handler that the handler changed.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x8, which is in both 0x19 and 0x1a. The next
     * executeBindings therefore re-reads isCaps and isAlt from the new object and moves slots 0
     * and 1 off the old fields.
     */
    @Override
    public void setViewModel(@Nullable com.lib.widget.keyboard.KeyboardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the slot number given to updateRegistration: slot 0 holds isCaps, slot 1 holds
     * isAlt. Only ObservableBoolean values are registered in these slots, so the casts match. Any
     * other slot returns false, and a false result leads to no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCaps((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAlt((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, the id an ObservableBoolean reports when its
     * value is set. Returning true makes the base class request a rebind, and the 0x19 mask in
     * executeBindings picks up the bit.
     */
    private boolean onChangeViewModelIsCaps(androidx.databinding.ObservableBoolean ViewModelIsCaps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isAlt with bit 0x2, which the 0x1a mask picks up. For example, if isAlt is
     * set to true, bit 0x2 is set, and the next pass rebinds only the alt views and leaves caps
     * views and listeners alone.
     */
    private boolean onChangeViewModelIsAlt(androidx.databinding.ObservableBoolean ViewModelIsAlt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works only from a snapshot of the dirty bits, so bits set while it runs wait for the
     * following pass. Bit meanings: 0x1 isCaps, 0x2 isAlt, 0x4 handler, 0x8 viewModel, 0x10 full
     * invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so no bit set between them can be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when viewModel or a field is null: caps stays false, alt stays false, and
        // once the alt branch runs the negated alt value becomes true.
        androidx.databinding.ObservableBoolean viewModelIsCaps = null;
        boolean viewModelIsAltGone = false;
        com.lib.widget.contract.KeyboardHandler handler = mHandler;
        androidx.databinding.ObservableBoolean viewModelIsAlt = null;
        // viewModel is read once into a local, so both branches see the same object even if
        // setViewModel runs during the pass.
        com.lib.widget.keyboard.KeyboardVM viewModel = mViewModel;
        boolean viewModelIsAlt1 = false;
        boolean viewModelIsCaps1 = false;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, so this test passes for any change that could alter the
        // caps or alt values; a handler-only change (0x4) skips all value reads.
        if ((dirtyFlags & 0x1bL) != 0) {

                // 0x19 is 0x1 | 0x8 | 0x10, so caps is recomputed when isCaps fired, the view
                // model was replaced, or everything was invalidated.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCaps
                            viewModelIsCaps = viewModel.isCaps;
                        }
                        // Moves slot 0's listener onto the current isCaps field, or drops it when
                        // the field is null, so later changes to that field reach
                        // onChangeViewModelIsCaps.
                        updateRegistration(0, viewModelIsCaps);


                        // A null field leaves the caps value at false, so every caps-bound button
                        // then receives false.
                        if (viewModelIsCaps != null) {
                            // read viewModel.isCaps.get()
                            viewModelIsCaps1 = viewModelIsCaps.get();
                        }
                }
                // 0x1a is 0x2 | 0x8 | 0x10, the same three triggers applied to alt.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAlt
                            viewModelIsAlt = viewModel.isAlt;
                        }
                        // Slot 1 is re-pointed at the current isAlt field, or cleared when it is
                        // null, so later changes reach onChangeViewModelIsAlt.
                        updateRegistration(1, viewModelIsAlt);


                        // For example, with a null viewModel, viewModelIsAlt1 stays false and
                        // viewModelIsAltGone becomes true.
                        if (viewModelIsAlt != null) {
                            // read viewModel.isAlt.get()
                            viewModelIsAlt1 = viewModelIsAlt.get();
                        }

                        // read !viewModel.isAlt.get()
                        viewModelIsAltGone = (viewModelIsAlt1) ? (false) : (true);
                }
        }

        // View updates use the same mask that computed the alt values, so they only push values
        // computed in this pass. With alt true, slots 11, 33 and 55 receive false and slots 22, 44
        // and 65 receive true.
        if ((dirtyFlags & 0x1aL) != 0) {

                com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView11, viewModelIsAltGone);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView22, viewModelIsAlt1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView33, viewModelIsAltGone);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView44, viewModelIsAlt1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView55, viewModelIsAltGone);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView65, viewModelIsAlt1);
                // mboundView74 is the button whose click calls onAlt; its text is set from the raw
                // alt value.
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindSwitcherText(this.mboundView74, viewModelIsAlt1);
        }
        // All 51 caps-bound buttons get the same boolean. Indices 1 to 10, 43, 56, 64 and 71 to 78
        // are not in this list.
        if ((dirtyFlags & 0x19L) != 0) {

                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView12, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView13, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView14, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView15, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView16, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView17, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView18, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView19, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView20, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView21, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView23, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView24, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView25, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView26, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView27, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView28, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView29, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView30, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView31, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView32, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView34, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView35, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView36, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView37, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView38, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView39, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView40, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView41, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView42, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView45, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView46, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView47, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView48, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView49, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView50, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView51, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView52, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView53, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView54, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView57, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView58, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView59, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView60, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView61, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView62, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView63, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView66, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView67, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView68, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView69, viewModelIsCaps1);
                com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView70, viewModelIsCaps1);
        }
        // Listeners are attached only when 0x10 is set, which invalidateAll does. The listener
        // objects are final, so passes without 0x10 skip this block. Each of the 72 buttons gets
        // its own listener; the seven layouts get none.
        if ((dirtyFlags & 0x10L) != 0) {

            // Within each run of buttons the view index and click id differ by a fixed step, e.g.
            // index 1 gets id 1, 12 gets 11, 23 gets 21, 34 gets 31, 45 gets 41, 56 gets 51 and 66
            // gets 60.
            this.mboundView1.setOnClickListener(mCallback63);
            this.mboundView10.setOnClickListener(mCallback72);
            this.mboundView12.setOnClickListener(mCallback73);
            this.mboundView13.setOnClickListener(mCallback74);
            this.mboundView14.setOnClickListener(mCallback75);
            this.mboundView15.setOnClickListener(mCallback76);
            this.mboundView16.setOnClickListener(mCallback77);
            this.mboundView17.setOnClickListener(mCallback78);
            this.mboundView18.setOnClickListener(mCallback79);
            this.mboundView19.setOnClickListener(mCallback80);
            this.mboundView2.setOnClickListener(mCallback64);
            this.mboundView20.setOnClickListener(mCallback81);
            this.mboundView21.setOnClickListener(mCallback82);
            this.mboundView23.setOnClickListener(mCallback83);
            this.mboundView24.setOnClickListener(mCallback84);
            this.mboundView25.setOnClickListener(mCallback85);
            this.mboundView26.setOnClickListener(mCallback86);
            this.mboundView27.setOnClickListener(mCallback87);
            this.mboundView28.setOnClickListener(mCallback88);
            this.mboundView29.setOnClickListener(mCallback89);
            this.mboundView3.setOnClickListener(mCallback65);
            this.mboundView30.setOnClickListener(mCallback90);
            this.mboundView31.setOnClickListener(mCallback91);
            this.mboundView32.setOnClickListener(mCallback92);
            this.mboundView34.setOnClickListener(mCallback93);
            this.mboundView35.setOnClickListener(mCallback94);
            this.mboundView36.setOnClickListener(mCallback95);
            this.mboundView37.setOnClickListener(mCallback96);
            this.mboundView38.setOnClickListener(mCallback97);
            this.mboundView39.setOnClickListener(mCallback98);
            this.mboundView4.setOnClickListener(mCallback66);
            this.mboundView40.setOnClickListener(mCallback99);
            this.mboundView41.setOnClickListener(mCallback100);
            this.mboundView42.setOnClickListener(mCallback101);
            this.mboundView43.setOnClickListener(mCallback102);
            this.mboundView45.setOnClickListener(mCallback103);
            this.mboundView46.setOnClickListener(mCallback104);
            this.mboundView47.setOnClickListener(mCallback105);
            this.mboundView48.setOnClickListener(mCallback106);
            this.mboundView49.setOnClickListener(mCallback107);
            this.mboundView5.setOnClickListener(mCallback67);
            this.mboundView50.setOnClickListener(mCallback108);
            this.mboundView51.setOnClickListener(mCallback109);
            this.mboundView52.setOnClickListener(mCallback110);
            this.mboundView53.setOnClickListener(mCallback111);
            this.mboundView54.setOnClickListener(mCallback112);
            this.mboundView56.setOnClickListener(mCallback113);
            this.mboundView57.setOnClickListener(mCallback114);
            this.mboundView58.setOnClickListener(mCallback115);
            this.mboundView59.setOnClickListener(mCallback116);
            this.mboundView6.setOnClickListener(mCallback68);
            this.mboundView60.setOnClickListener(mCallback117);
            this.mboundView61.setOnClickListener(mCallback118);
            this.mboundView62.setOnClickListener(mCallback119);
            this.mboundView63.setOnClickListener(mCallback120);
            this.mboundView64.setOnClickListener(mCallback121);
            this.mboundView66.setOnClickListener(mCallback122);
            this.mboundView67.setOnClickListener(mCallback123);
            this.mboundView68.setOnClickListener(mCallback124);
            this.mboundView69.setOnClickListener(mCallback125);
            this.mboundView7.setOnClickListener(mCallback69);
            this.mboundView70.setOnClickListener(mCallback126);
            this.mboundView71.setOnClickListener(mCallback127);
            this.mboundView72.setOnClickListener(mCallback128);
            this.mboundView73.setOnClickListener(mCallback129);
            this.mboundView74.setOnClickListener(mCallback130);
            this.mboundView75.setOnClickListener(mCallback131);
            this.mboundView76.setOnClickListener(mCallback132);
            this.mboundView77.setOnClickListener(mCallback133);
            this.mboundView78.setOnClickListener(mCallback134);
            this.mboundView8.setOnClickListener(mCallback70);
            this.mboundView9.setOnClickListener(mCallback71);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener at construction; ids outside 1 to 72 match no
        // case and do nothing. Each case copies mHandler into a local before the null check, so
        // the null check and the call see the same handler object, and a null handler turns the
        // click into a no-op.
        switch(sourceId) {
            // Click id 1, set on mboundView1 through mCallback63. It is the first of ten keys with
            // no caps binding and forwards the pressed view to onTextClick.
            case 1: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // The handler receives only the view, not the id, so every text key shares
                    // this one method and must be told apart from the view passed in.
                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 2, from mboundView2 via mCallback64; same text-key path as id 1.
            case 2: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 3 (mboundView3, mCallback65): text key without caps binding.
            case 3: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 4 (mboundView4, mCallback66): passes the pressed view to onTextClick.
            case 4: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 5 (mboundView5, mCallback67): text key; nothing happens while mHandler is
            // null.
            case 5: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 6 (mboundView6, mCallback68): text key without caps binding.
            case 6: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 7 (mboundView7, mCallback69): forwards to onTextClick.
            case 7: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 8 (mboundView8, mCallback70): forwards to onTextClick.
            case 8: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 9 (mboundView9, mCallback71): forwards to onTextClick.
            case 9: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 10 (mboundView10, mCallback72): last of the ten keys at indices 1 to 10
            // that receive only a listener.
            case 10: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 11 comes from mboundView12 via mCallback73; the id is one less than the
            // view index because layout slot 11 has no id. This key is caps-bound.
            case 11: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 12 (mboundView13, mCallback74): caps-bound text key.
            case 12: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 13 (mboundView14, mCallback75): caps-bound text key.
            case 13: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 14 (mboundView15, mCallback76): caps-bound text key.
            case 14: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 15 (mboundView16, mCallback77): caps-bound text key.
            case 15: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 16 (mboundView17, mCallback78): caps-bound text key.
            case 16: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 17 (mboundView18, mCallback79): caps-bound text key.
            case 17: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 18 (mboundView19, mCallback80): caps-bound text key.
            case 18: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 19 (mboundView20, mCallback81): caps-bound text key.
            case 19: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 20 (mboundView21, mCallback82): last caps-bound key before layout slot 22.
            case 20: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 21 (mboundView23, mCallback83): first key after the slot-22 layout, two
            // below its view index.
            case 21: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 22 (mboundView24, mCallback84): caps-bound text key.
            case 22: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 23 (mboundView25, mCallback85): caps-bound text key.
            case 23: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 24 (mboundView26, mCallback86): caps-bound text key.
            case 24: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 25 (mboundView27, mCallback87): caps-bound text key.
            case 25: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 26 (mboundView28, mCallback88): caps-bound text key.
            case 26: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 27 (mboundView29, mCallback89): caps-bound text key.
            case 27: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 28 (mboundView30, mCallback90): caps-bound text key.
            case 28: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 29 (mboundView31, mCallback91): caps-bound text key.
            case 29: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 30 (mboundView32, mCallback92): last key before layout slot 33.
            case 30: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 31 (mboundView34, mCallback93): first key after layout slot 33, three below
            // its view index.
            case 31: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 32 (mboundView35, mCallback94): caps-bound text key.
            case 32: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 33 (mboundView36, mCallback95): caps-bound text key.
            case 33: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 34 (mboundView37, mCallback96): caps-bound text key.
            case 34: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 35 (mboundView38, mCallback97): caps-bound text key.
            case 35: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 36 (mboundView39, mCallback98): caps-bound text key.
            case 36: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 37 (mboundView40, mCallback99): caps-bound text key.
            case 37: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 38 (mboundView41, mCallback100): caps-bound text key.
            case 38: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 39 (mboundView42, mCallback101): last caps-bound key of this run.
            case 39: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 40 (mboundView43, mCallback102): text key that executeBindings does not
            // pass to bindCaps.
            case 40: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 41 (mboundView45, mCallback103): first key after layout slot 44, four below
            // its view index.
            case 41: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 42 (mboundView46, mCallback104): caps-bound text key.
            case 42: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 43 (mboundView47, mCallback105): caps-bound text key.
            case 43: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 44 (mboundView48, mCallback106): caps-bound text key.
            case 44: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 45 (mboundView49, mCallback107): caps-bound text key.
            case 45: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 46 (mboundView50, mCallback108): caps-bound text key.
            case 46: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 47 (mboundView51, mCallback109): caps-bound text key.
            case 47: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 48 (mboundView52, mCallback110): caps-bound text key.
            case 48: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 49 (mboundView53, mCallback111): caps-bound text key.
            case 49: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 50 (mboundView54, mCallback112): last caps-bound key before layout slot 55.
            case 50: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 51 (mboundView56, mCallback113): the only case that calls onCaps; slot 55
            // takes no id, so the id is five below the view index.
            case 51: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // onCaps receives no view. The caps state shown on the keys changes only
                    // through viewModel.isCaps, which reaches this binding through slot 0 and bit
                    // 0x1.
                    handler.onCaps();
                }
                break;
            }
            // Click id 52 (mboundView57, mCallback114): caps-bound text key.
            case 52: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 53 (mboundView58, mCallback115): caps-bound text key.
            case 53: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 54 (mboundView59, mCallback116): caps-bound text key.
            case 54: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 55 (mboundView60, mCallback117): caps-bound text key.
            case 55: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 56 (mboundView61, mCallback118): caps-bound text key.
            case 56: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 57 (mboundView62, mCallback119): caps-bound text key.
            case 57: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 58 (mboundView63, mCallback120): last caps-bound key of this run.
            case 58: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 59 (mboundView64, mCallback121): text key without caps binding, just before
            // layout slot 65.
            case 59: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 60 (mboundView66, mCallback122): first of eight consecutive onDomain cases,
            // ids 60 to 67. This button is still caps-bound.
            case 60: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // onDomain receives the clicked view, as onTextClick does; ids 60 to 67 and 71
                    // all land here.
                    handler.onDomain(callbackArg_0);
                }
                break;
            }
            // Click id 61 (mboundView67, mCallback123): caps-bound, forwards to onDomain.
            case 61: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDomain(callbackArg_0);
                }
                break;
            }
            // Click id 62 (mboundView68, mCallback124): caps-bound, forwards to onDomain.
            case 62: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDomain(callbackArg_0);
                }
                break;
            }
            // Click id 63 (mboundView69, mCallback125): caps-bound, forwards to onDomain.
            case 63: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDomain(callbackArg_0);
                }
                break;
            }
            // Click id 64 (mboundView70, mCallback126): last caps-bound button, forwards to
            // onDomain.
            case 64: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDomain(callbackArg_0);
                }
                break;
            }
            // Click id 65 (mboundView71, mCallback127): onDomain key with no data bindings.
            case 65: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDomain(callbackArg_0);
                }
                break;
            }
            // Click id 66 (mboundView72, mCallback128): onDomain key with no data bindings.
            case 66: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDomain(callbackArg_0);
                }
                break;
            }
            // Click id 67 (mboundView73, mCallback129): onDomain key with no data bindings.
            case 67: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDomain(callbackArg_0);
                }
                break;
            }
            // Click id 68 (mboundView74, mCallback130): the only case that calls onAlt; the same
            // button's text comes from bindSwitcherText.
            case 68: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // onAlt receives no view. The alt layouts and this button's text change only
                    // through viewModel.isAlt, which reaches this binding through slot 1 and bit
                    // 0x2.
                    handler.onAlt();
                }
                break;
            }
            // Click id 69 (mboundView75, mCallback131): text key with no data bindings.
            case 69: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 70 (mboundView76, mCallback132): text key with no data bindings.
            case 70: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Click id 71 (mboundView77, mCallback133): onDomain key with no data bindings.
            case 71: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDomain(callbackArg_0);
                }
                break;
            }
            // Click id 72 (mboundView78, mCallback134): the highest id and the only onBackspace
            // case.
            case 72: {
                // localize variables for thread safety
                // handler
                com.lib.widget.contract.KeyboardHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // onBackspace receives no view, so this key cannot be told apart by the view
                    // the way text and domain keys can.
                    handler.onBackspace();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCaps
        flag 1 (0x2L): viewModel.isAlt
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
