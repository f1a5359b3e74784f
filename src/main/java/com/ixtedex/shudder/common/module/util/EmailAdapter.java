/*
 * ArrayAdapter that shows each account email string in an item_email row. It reuses recycled rows
 * through a ViewHolder kept in the view's tag.
 */
package com.ixtedex.shudder.common.module.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixtedex.R;

public class EmailAdapter extends ArrayAdapter {

    public EmailAdapter(Context context, String[] emailAddressArray) {

        super(context, R.layout.item_email, emailAddressArray);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView != null) {

            // Recycled rows were built in the else branch, so their tag already holds a ViewHolder
            // and the findViewById lookup is skipped.
            holder = (ViewHolder) convertView.getTag();
        } else {

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_email, parent, false);

            holder = new ViewHolder();

            holder.textView = (TextView) convertView.findViewById(R.id.text);

            convertView.setTag(holder);
        }

        // The items are the String array passed to the constructor, so the cast to CharSequence
        // holds.
        holder.textView.setText((CharSequence) getItem(position));

        return convertView;
    }

    private class ViewHolder {
        TextView textView;
    }
}
