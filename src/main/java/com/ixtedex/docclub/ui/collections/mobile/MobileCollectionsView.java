/*
 * When a collection row is tapped, the adapter item at that position is posted on the bus as a
 * CollectionDetail event. MainActivity answers that event by pushing a collection detail screen.
 */
package com.ixtedex.docclub.ui.collections.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.ixtedex.docclub.data.event.SwitchScreenEvent;
import com.ixtedex.docclub.ui.collections.CollectionsView;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Phone collection list: a picked collection opens its own screen.
 */
public class MobileCollectionsView extends CollectionsView {

    @Inject
    Bus bus;

    public MobileCollectionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is cast to Category, so the adapter must hold Category objects.
        bus.post(new SwitchScreenEvent.CollectionDetail((Category) collectionsAdapter.getItem(position)));
    }
}
