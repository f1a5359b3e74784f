/*
 * Binds a layout of 67 views to a KeyboardVM and a KeyboardHandler, using the androidx
 * ViewDataBinding base class. The views are a root LinearLayout at index 0, four nested
 * LinearLayouts at 11, 22, 33 and 44, and 62 AppCompatButtons. The constructor takes the views
 * that mapBindings found, gives each button a click listener with an id from 1 to 62 and calls
 * invalidateAll. Setters and observable-change callbacks only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits and pushes the view model's isCaps
 * and isAlt values into KeyboardBindingAdapter. Clicks return through _internalCallbackOnClick,
 * which reads mHandler at click time, and every access to mDirtyFlags is synchronized on this.
 */
package com.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.BR;

/**
 * Implementing the Listener interface lets every com.lib.generated.callback.OnClickListener built
 * with this and an integer id send its clicks back into _internalCallbackOnClick with that id. One
 * switch therefore serves all 62 buttons instead of 62 anonymous classes.
 */
public class KeyboardSearchBindingImpl extends KeyboardSearchBinding implements com.lib.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no other bound layouts, so mapBindings has no child
     * bindings to create or index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by android:id here; all 67 views are reached only through
     * the indexes mapBindings assigns and are held in the mboundView fields below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]. N is the index mapBindings assigned, so the field order
     * here, sorted as text (1, 10, 11, 12 ...), is not layout order. Buttons 1 to 10 get listeners
     * 1 to 10 and no caps or alt binding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    /**
     * First of four nested LinearLayouts (11, 22, 33, 44) that split the button indexes into runs.
     * Each receives only bindAltVisibility: 11 and 33 with the negated isAlt value, 22 and 44 with
     * isAlt itself, so the two pairs always get opposite flags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Buttons 12 to 21 get listeners 11 to 20, one lower than their index because layout 11 sits
     * between them and button 10. Each also receives bindCaps.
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
     * Buttons 23 to 32 get listeners 21 to 30, two lower than their index because layouts 11 and
     * 22 come before them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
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
     * Buttons 34 to 43 get listeners 31 to 40, three lower than their index. Button 43 is the only
     * one of this run left out of bindCaps.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView33;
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
     * Button 43 receives a click listener (id 40, routed to onTextClick) but no caps or alt
     * adapter call.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView43;
    /**
     * Buttons 45 onward get listeners four lower than their index, since all four nested layouts
     * precede them. For example, 45 maps to 41 and 66 maps to 62.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView44;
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
     * Button 55 has listener 51, the only id routed to onAlt. It gets bindSwitcherText with the
     * plain isAlt value instead of bindCaps or bindAltVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView55;
    /**
     * Buttons 56 to 63 receive bindAltVisibility with the negated isAlt value. Buttons 56 to 62
     * also receive bindCaps, while 63 receives only the visibility call.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView56;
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
     * Buttons 64, 65 and 66 have listeners 60, 61 and 62, routed to onSpace, onBackspace and
     * onClear. None of the three receives an adapter call.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView64;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView65;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView66;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * One listener per button, each created in the constructor with the id in its name and
     * attached in executeBindings. They are marked Nullable but are always assigned in the
     * constructor, and are final, so the same instances survive every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Bit set of pending work read by executeBindings: 0x1 isCaps changed, 0x2 isAlt changed, 0x4
     * handler set, 0x8 view model set, 0x10 full invalidation. It starts at all ones, but the
     * constructor's invalidateAll immediately replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: it collects the 67 views from the inflated root and hands them to the
     * private constructor as an array.
     */
    public KeyboardSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 67 must equal the number of indexes used below (0 to 66); sIncludes and
        // sViewsWithIds are both null, so every entry comes from the tag scan of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the view array, casts each entry to its known type and creates the listeners; a
     * layout whose views did not match these types would fail here with a ClassCastException.
     */
    private KeyboardSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable slots, 0 for isCaps and 1 for isAlt, which match the
        // cases in onFieldChange and the first argument of each updateRegistration call.
        super(bindingComponent, root, 2);
        // Each cast pairs with a setTag(null) that clears the tag used to find the view, leaving
        // the view's tag free for other code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        // Index 11 is cast to LinearLayout, not AppCompatButton; swapping a type here would throw
        // at construction, before any binding runs.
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
        this.mboundView55 = (androidx.appcompat.widget.AppCompatButton) bindings[55];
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
        this.mboundView65 = (androidx.appcompat.widget.AppCompatButton) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (androidx.appcompat.widget.AppCompatButton) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so that the binding can later be retrieved from
        // the root.
        setRootTag(root);
        // listeners
        mCallback27 = new com.lib.generated.callback.OnClickListener(this, 27);
        // Each listener carries its own id, and _internalCallbackOnClick switches on it, so an id
        // changed here must also change in the switch and in the setOnClickListener pairing in
        // executeBindings.
        mCallback39 = new com.lib.generated.callback.OnClickListener(this, 39);
        mCallback47 = new com.lib.generated.callback.OnClickListener(this, 47);
        mCallback15 = new com.lib.generated.callback.OnClickListener(this, 15);
        mCallback59 = new com.lib.generated.callback.OnClickListener(this, 59);
        mCallback23 = new com.lib.generated.callback.OnClickListener(this, 23);
        mCallback35 = new com.lib.generated.callback.OnClickListener(this, 35);
        mCallback43 = new com.lib.generated.callback.OnClickListener(this, 43);
        mCallback11 = new com.lib.generated.callback.OnClickListener(this, 11);
        mCallback55 = new com.lib.generated.callback.OnClickListener(this, 55);
        mCallback19 = new com.lib.generated.callback.OnClickListener(this, 19);
        mCallback6 = new com.lib.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.lib.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.lib.generated.callback.OnClickListener(this, 30);
        mCallback42 = new com.lib.generated.callback.OnClickListener(this, 42);
        mCallback50 = new com.lib.generated.callback.OnClickListener(this, 50);
        mCallback62 = new com.lib.generated.callback.OnClickListener(this, 62);
        mCallback16 = new com.lib.generated.callback.OnClickListener(this, 16);
        mCallback28 = new com.lib.generated.callback.OnClickListener(this, 28);
        mCallback36 = new com.lib.generated.callback.OnClickListener(this, 36);
        mCallback48 = new com.lib.generated.callback.OnClickListener(this, 48);
        mCallback12 = new com.lib.generated.callback.OnClickListener(this, 12);
        mCallback56 = new com.lib.generated.callback.OnClickListener(this, 56);
        mCallback24 = new com.lib.generated.callback.OnClickListener(this, 24);
        mCallback32 = new com.lib.generated.callback.OnClickListener(this, 32);
        mCallback44 = new com.lib.generated.callback.OnClickListener(this, 44);
        mCallback9 = new com.lib.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.lib.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.lib.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.lib.generated.callback.OnClickListener(this, 31);
        mCallback51 = new com.lib.generated.callback.OnClickListener(this, 51);
        mCallback49 = new com.lib.generated.callback.OnClickListener(this, 49);
        mCallback17 = new com.lib.generated.callback.OnClickListener(this, 17);
        mCallback25 = new com.lib.generated.callback.OnClickListener(this, 25);
        mCallback37 = new com.lib.generated.callback.OnClickListener(this, 37);
        mCallback45 = new com.lib.generated.callback.OnClickListener(this, 45);
        mCallback13 = new com.lib.generated.callback.OnClickListener(this, 13);
        mCallback57 = new com.lib.generated.callback.OnClickListener(this, 57);
        mCallback21 = new com.lib.generated.callback.OnClickListener(this, 21);
        mCallback33 = new com.lib.generated.callback.OnClickListener(this, 33);
        mCallback29 = new com.lib.generated.callback.OnClickListener(this, 29);
        mCallback8 = new com.lib.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.lib.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.lib.generated.callback.OnClickListener(this, 52);
        mCallback20 = new com.lib.generated.callback.OnClickListener(this, 20);
        mCallback40 = new com.lib.generated.callback.OnClickListener(this, 40);
        mCallback60 = new com.lib.generated.callback.OnClickListener(this, 60);
        mCallback38 = new com.lib.generated.callback.OnClickListener(this, 38);
        mCallback14 = new com.lib.generated.callback.OnClickListener(this, 14);
        mCallback58 = new com.lib.generated.callback.OnClickListener(this, 58);
        mCallback26 = new com.lib.generated.callback.OnClickListener(this, 26);
        mCallback34 = new com.lib.generated.callback.OnClickListener(this, 34);
        mCallback46 = new com.lib.generated.callback.OnClickListener(this, 46);
        mCallback10 = new com.lib.generated.callback.OnClickListener(this, 10);
        mCallback54 = new com.lib.generated.callback.OnClickListener(this, 54);
        mCallback22 = new com.lib.generated.callback.OnClickListener(this, 22);
        mCallback18 = new com.lib.generated.callback.OnClickListener(this, 18);
        mCallback7 = new com.lib.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.lib.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.lib.generated.callback.OnClickListener(this, 41);
        mCallback53 = new com.lib.generated.callback.OnClickListener(this, 53);
        mCallback61 = new com.lib.generated.callback.OnClickListener(this, 61);
        // Sets only the 0x10 bit and schedules the first executeBindings; creation order matters,
        // because that pass attaches the listeners built just above.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding; since 0x10 is inside the masks 0x19 and 0x1a as well as
     * tested alone, the next executeBindings runs all of its blocks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced; nothing is lost
                // because 0x10 already triggers every block that those bits could trigger.
                mDirtyFlags = 0x10L;
        }
        // Only schedules the rebind; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports work pending whenever any bit is set, including 0x4 from setHandler, even though no
     * block of executeBindings acts on that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to take and clear the flags, so a
            // concurrent rebind cannot give a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only variable ids; it returns true for the two ids
     * this layout declares and false for any other, leaving state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the caller passes an object of another type under
        // this id; null passes the cast and clears the handler.
        if (BR.handler == variableId) {
            setHandler((com.lib.widget.contract.KeyboardHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            // Same rule as above: a wrong type throws, while null clears the view model, and the
            // next rebind then reads isCaps and isAlt as false.
            setViewModel((com.lib.widget.keyboard.KeyboardVM) variable);
        }
        else {
            // Unknown ids are not an error here; the false return tells the caller nothing was
            // set.
            variableSet = false;
        }
            // True only when one of the two branches above ran.
            return variableSet;
    }

    /**
     * Stores the handler and marks bit 0x4, but executeBindings tests no mask containing 0x4:
     * clicks read mHandler when they happen, so a new handler takes effect on the next click
     * without re-attaching listeners.
     */
    @Override
    public void setHandler(@Nullable com.lib.widget.contract.KeyboardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the handler property changed, then requests a
        // rebind, which here only clears the 0x4 bit.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 0x8, which is inside both 0x19 and 0x1a, so the next
     * pass re-reads isCaps and isAlt from the new model and moves the observable registrations
     * over to its fields.
     */
    @Override
    public void setViewModel(@Nullable com.lib.widget.keyboard.KeyboardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any bits already pending, for example 0x2 from an isAlt change that has
            // not yet been bound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes. localFieldId is the slot
     * given to updateRegistration: 0 is isCaps, 1 is isAlt.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot falls through to false; only two slots were reserved in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCaps((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAlt((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A false return means no dirty bit was set, so the base class schedules no rebind.
        return false;
    }
    /**
     * Reacts only to BR._all, which is the id ObservableBoolean sends when set changes its value;
     * any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelIsCaps(androidx.databinding.ObservableBoolean ViewModelIsCaps, int fieldId) {
        // On a match it sets bit 0x1, which only the 0x19 mask tests, so a caps change re-runs the
        // caps reads and bindCaps calls but not the alt block or the listener setup.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirror of the caps handler for slot 1: on BR._all it sets bit 0x2, which only the 0x1a mask
     * tests, so only the isAlt reads and the alt adapter calls repeat.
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
     * Takes the pending bits, reads only the observables those bits make relevant, and applies
     * three independent blocks. For example, after setViewModel with isCaps true and isAlt false,
     * the flags are 0x8: 0x8 & 0x19 and 0x8 & 0x1a are non-zero, so both values are read and
     * applied, while 0x8 & 0x10 is zero, so the listeners are not re-attached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a change that arrives while the views are being updated
        // sets fresh bits and triggers another pass instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsCaps = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // in between.
        com.lib.widget.keyboard.KeyboardVM viewModel = mViewModel;
        boolean viewModelIsAltGet = false;
        boolean viewModelIsAltNot = false;
        androidx.databinding.ObservableBoolean viewModelIsAlt = null;
        boolean viewModelIsCapsGet = false;

        // 0x19 is 0x10 | 0x8 | 0x1: full invalidation, a new view model or an isCaps change. When
        // none is set, viewModelIsCapsGet stays false, but the bindCaps block is guarded by the
        // same mask, so that default is never applied.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCaps
                    viewModelIsCaps = viewModel.isCaps;
                }
                // Moves slot 0's listener to the current isCaps object; with a null view model
                // this passes null, which drops any earlier registration so a replaced model no
                // longer triggers rebinds.
                updateRegistration(0, viewModelIsCaps);


                // A null view model or a null isCaps leaves the value false, so the caps buttons
                // are bound as not capitalised.
                if (viewModelIsCaps != null) {
                    // read viewModel.isCaps.get()
                    viewModelIsCapsGet = viewModelIsCaps.get();
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2: full invalidation, a new view model or an isAlt change. Both
        // the value and its negation are computed here, because some views take one and some the
        // other.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAlt
                    viewModelIsAlt = viewModel.isAlt;
                }
                // Slot 1 registration works like slot 0: the current isAlt object replaces the
                // previous one, and null unregisters it.
                updateRegistration(1, viewModelIsAlt);


                // With no view model or no isAlt object, viewModelIsAltGet stays false and the
                // negation below becomes true, so the views that take the negated value get true.
                if (viewModelIsAlt != null) {
                    // read viewModel.isAlt.get()
                    viewModelIsAltGet = viewModelIsAlt.get();
                }


                // read !viewModel.isAlt.get()
                viewModelIsAltNot = !viewModelIsAltGet;
        }
        // Only a full invalidation attaches listeners: the constructor's first pass, or any later
        // invalidateAll. The listener objects never change, so other changes have no reason to
        // re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {

            // The pairings in this block follow one rule: listener id equals the button index
            // minus the count of nested layouts (11, 22, 33, 44) below that index.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback10);
            // Example of the offset rule: index 12 has one nested layout (11) below it, so it gets
            // listener 12 − 1 = 11.
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView13.setOnClickListener(mCallback12);
            this.mboundView14.setOnClickListener(mCallback13);
            this.mboundView15.setOnClickListener(mCallback14);
            this.mboundView16.setOnClickListener(mCallback15);
            this.mboundView17.setOnClickListener(mCallback16);
            this.mboundView18.setOnClickListener(mCallback17);
            this.mboundView19.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView20.setOnClickListener(mCallback19);
            this.mboundView21.setOnClickListener(mCallback20);
            this.mboundView23.setOnClickListener(mCallback21);
            this.mboundView24.setOnClickListener(mCallback22);
            this.mboundView25.setOnClickListener(mCallback23);
            this.mboundView26.setOnClickListener(mCallback24);
            this.mboundView27.setOnClickListener(mCallback25);
            this.mboundView28.setOnClickListener(mCallback26);
            this.mboundView29.setOnClickListener(mCallback27);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView30.setOnClickListener(mCallback28);
            this.mboundView31.setOnClickListener(mCallback29);
            this.mboundView32.setOnClickListener(mCallback30);
            this.mboundView34.setOnClickListener(mCallback31);
            this.mboundView35.setOnClickListener(mCallback32);
            this.mboundView36.setOnClickListener(mCallback33);
            this.mboundView37.setOnClickListener(mCallback34);
            this.mboundView38.setOnClickListener(mCallback35);
            this.mboundView39.setOnClickListener(mCallback36);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView40.setOnClickListener(mCallback37);
            this.mboundView41.setOnClickListener(mCallback38);
            this.mboundView42.setOnClickListener(mCallback39);
            this.mboundView43.setOnClickListener(mCallback40);
            // Index 45 has all four nested layouts below it, so it gets 45 − 4 = 41; from here
            // through 66 the offset stays at four.
            this.mboundView45.setOnClickListener(mCallback41);
            this.mboundView46.setOnClickListener(mCallback42);
            this.mboundView47.setOnClickListener(mCallback43);
            this.mboundView48.setOnClickListener(mCallback44);
            this.mboundView49.setOnClickListener(mCallback45);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView50.setOnClickListener(mCallback46);
            this.mboundView51.setOnClickListener(mCallback47);
            this.mboundView52.setOnClickListener(mCallback48);
            this.mboundView53.setOnClickListener(mCallback49);
            this.mboundView54.setOnClickListener(mCallback50);
            // Button 55 gets listener 51, the one id that _internalCallbackOnClick routes to onAlt
            // rather than onTextClick.
            this.mboundView55.setOnClickListener(mCallback51);
            this.mboundView56.setOnClickListener(mCallback52);
            this.mboundView57.setOnClickListener(mCallback53);
            this.mboundView58.setOnClickListener(mCallback54);
            this.mboundView59.setOnClickListener(mCallback55);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView60.setOnClickListener(mCallback56);
            this.mboundView61.setOnClickListener(mCallback57);
            this.mboundView62.setOnClickListener(mCallback58);
            this.mboundView63.setOnClickListener(mCallback59);
            // Buttons 64, 65 and 66 get listeners 60, 61 and 62, which dispatch to onSpace,
            // onBackspace and onClear.
            this.mboundView64.setOnClickListener(mCallback60);
            this.mboundView65.setOnClickListener(mCallback61);
            this.mboundView66.setOnClickListener(mCallback62);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        // Same mask as the read block above, so the values used here are always the ones just read
        // in this pass. With isAlt true, views 22 and 44 get true and views 11, 33 and 56 to 63
        // get false; with isAlt false, every flag below flips.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Views 11 and 33 take the negated value, while 22 and 44 on the next lines take the
            // plain value, so each pair always receives opposite flags.
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView11, viewModelIsAltNot);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView22, viewModelIsAltGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView33, viewModelIsAltNot);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView44, viewModelIsAltGet);
            // Button 55 is the only view given bindSwitcherText, and it receives the plain isAlt
            // value in the same pass as the visibility calls.
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindSwitcherText(this.mboundView55, viewModelIsAltGet);
            // Buttons 56 to 63 all take the negated value, the same as layouts 11 and 33.
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView56, viewModelIsAltNot);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView57, viewModelIsAltNot);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView58, viewModelIsAltNot);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView59, viewModelIsAltNot);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView60, viewModelIsAltNot);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView61, viewModelIsAltNot);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView62, viewModelIsAltNot);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindAltVisibility(this.mboundView63, viewModelIsAltNot);
        }
        // Runs under the 0x19 mask, matching the read block, so a pure isAlt change (flags 0x2)
        // skips this whole block and leaves the current caps state untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            // Every button here gets the same isCaps value; buttons 1 to 10, 43, 55, 63 and 64 to
            // 66 are absent from this list and never receive bindCaps.
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView12, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView13, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView14, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView15, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView16, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView17, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView18, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView19, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView20, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView21, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView23, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView24, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView25, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView26, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView27, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView28, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView29, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView30, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView31, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView32, viewModelIsCapsGet);
            // The run jumps from 32 to 34 because 33 is a nested LinearLayout; it later jumps from
            // 42 to 45 because it skips button 43 and layout 44.
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView34, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView35, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView36, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView37, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView38, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView39, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView40, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView41, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView42, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView45, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView46, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView47, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView48, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView49, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView50, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView51, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView52, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView53, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView54, viewModelIsCapsGet);
            // Button 55 is skipped between 54 and 56, and the list ends at 62, so 63 gets only the
            // alt visibility call above.
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView56, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView57, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView58, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView59, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView60, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView61, viewModelIsCapsGet);
            com.lib.adapter.databinding.KeyboardBindingAdapter.bindCaps(this.mboundView62, viewModelIsCapsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lib.widget.contract.KeyboardHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read once per click, so a click after setHandler(null) does nothing, and
        // a new handler applies from the next click on.
        handlerJavaLangObjectNull = (handler) != (null);
        // sourceId is the id each listener received in the constructor; an id outside 1 to 62
        // matches no case and the click is ignored.
        switch(sourceId) {
            // Ids 1 to 50 and 52 to 59 all forward the clicked view to onTextClick, so the handler
            // can tell the keys apart only by the view it receives.
            case 1: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    // The View passed is the button that was clicked, here the one at index 1,
                    // which carries listener 1.
                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Id 11 belongs to button 12, not button 11, because of the offset rule described in
            // executeBindings.
            case 11: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 16: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 17: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 18: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 19: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 20: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 21: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 22: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 23: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 24: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 25: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 26: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 27: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 28: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 29: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 30: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 31: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 32: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 33: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 34: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 35: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 36: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 37: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 38: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 39: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 40: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 41: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 42: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 43: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 44: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 45: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 46: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 47: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 48: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 49: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 50: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Id 51 comes from button 55; unlike the text keys, onAlt receives no view argument.
            case 51: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    // The switch only calls onAlt and changes no view here; the switcher text and
                    // visibility change only through a later rebind.
                    handler.onAlt();
                }
                break;
            }
            // Id 52 is button 56, the first of the buttons given the negated alt visibility, and
            // it still forwards to onTextClick like the other text keys.
            case 52: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 53: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 54: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 55: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 56: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 57: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 58: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            case 59: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onTextClick(callbackArg_0);
                }
                break;
            }
            // Id 60 is button 64; onSpace, like the two actions after it, takes no arguments.
            case 60: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onSpace();
                }
                break;
            }
            // Id 61 is button 65, dispatched to onBackspace with no view argument.
            case 61: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onBackspace();
                }
                break;
            }
            // Id 62 is button 66, the last listener created, dispatched to onClear with no view
            // argument.
            case 62: {
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onClear();
                }
                break;
            }
        }
    }
}
