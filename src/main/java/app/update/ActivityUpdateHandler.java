/*
 * Update check driven by an activity, which also forwards its results and destruction.
 */
package app.update;

import android.app.Activity;
import android.content.Intent;

public interface ActivityUpdateHandler {
    void checkForUpdate(Activity activity);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onDestroy();
}
