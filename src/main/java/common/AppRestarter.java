package common;

import android.content.Context;
import android.content.Intent;

public class AppRestarter {

    /**
     * Starts the app's launcher activity in a new task and ends this process, so the app comes
     * back up from scratch.
     */
    public static void restart(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        Runtime.getRuntime().exit(0);
    }
}
