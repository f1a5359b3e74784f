/*
 * Supplies the row holders for the welcome list: each call inflates the welcome item layout
 * without attaching it, then wraps it in a WelcomeViewHolder that is sized against the parent.
 */
package com.ixtedex.shudder.ui.welcome;

import app.adapter.BaseRecyclerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtedex.shudder.R;

public class WelcomeAdapter extends BaseRecyclerAdapter {


    @Override
    public WelcomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root =  LayoutInflater.from(parent.getContext()).inflate(R.layout.view_welcome_item, parent, false);
        return new WelcomeViewHolder(root, parent);
    }
}
