package com.ixtedex.shudder.ui.featured;

import android.view.View;
import android.widget.ImageView;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

/**
 * The views of one featured header page (item_featured_header_item). The description, promo text
 * and list button are optional and stay null where the layout lacks them.
 */
public class HeaderItemHolder {

    final ImageView image;
    final BaseTextView titleText;
    final BaseTextView descriptionText;
    final BaseTextView promoText;
    final BaseButton myListButton;
    final String removeText;
    final String addText;

    HeaderItemHolder(View view) {
        image = view.findViewById(R.id.header_item_image);
        titleText = view.findViewById(R.id.header_item_title_text);
        descriptionText = view.findViewById(R.id.header_item_description_text);
        promoText = view.findViewById(R.id.header_item_promo_text);
        myListButton = view.findViewById(R.id.header_item_my_list_button);
        removeText = view.getResources().getString(R.string.btn_remove_from_list_text);
        addText = view.getResources().getString(R.string.btn_add_to_list_text);
    }
}
