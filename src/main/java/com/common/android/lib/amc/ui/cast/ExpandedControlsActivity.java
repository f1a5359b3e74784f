/*
 * Cast expanded-controller screen that locks its orientation by device size and adds a cast route
 * button to its options menu.
 */
package com.common.android.lib.amc.ui.cast;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;

import com.common.android.lib.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public class ExpandedControlsActivity extends ExpandedControllerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Devices where the isTenTablet resource is true are fixed to landscape; all other devices
        // are fixed to portrait.
        setRequestedOrientation(
                getResources().getBoolean(R.bool.isTenTablet) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        // Binds the media route item from the just-inflated menu to the cast framework, so this
        // call has to come after inflate for the item to exist.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }
}
