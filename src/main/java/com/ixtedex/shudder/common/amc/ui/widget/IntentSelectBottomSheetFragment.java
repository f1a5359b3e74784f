/*
 * Bottom sheet offering two player options. Each click first sets the result flag (false for
 * option one, true for option two), then calls the listener given to setOnClickListener with the
 * clicked view, then dismisses. A listener that reads getResult() therefore sees the choice just
 * made.
 */
package com.ixtedex.shudder.common.amc.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtedex.shudder.common.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class IntentSelectBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.player_option_1)
    protected View playerBtnOne;

    @BindView(R.id.player_option_2)
    protected View playerBtnTwo;

    private View.OnClickListener listener;
    private boolean newResult = false;

    public IntentSelectBottomSheetFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views and click handlers are bound here, so the option fields are usable only after
        // onCreateView has run.
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.player_option_1)
    protected void onClickOptionOne(View view) {
        newResult = false;
        // A null listener is allowed; the choice is still recorded and the sheet still closes.
        if (listener != null)listener.onClick(view);
        dismiss();
    }

    @OnClick(R.id.player_option_2)
    protected void onClickOptionTwo(View view) {
        newResult = true;
        if (listener != null)listener.onClick(view);
        dismiss();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stays false until option two is chosen.
     */
    public boolean getResult() {
        return newResult;
    }
}
