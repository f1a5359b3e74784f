package store;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the Play Store's subscriptions page: the given subscription of the given app, or the list
 * of all the user's subscriptions when no SKU is given.
 */
public final class StoreLauncher {
    private static final String SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions";

    private StoreLauncher() {
    }

    public static void openStore(Activity activity, String sku, String packageName) {
        Uri uri = TextUtils.isEmpty(sku)
                ? Uri.parse(SUBSCRIPTIONS_URL)
                : Uri.parse(SUBSCRIPTIONS_URL).buildUpon()
                        .appendQueryParameter("sku", sku)
                        .appendQueryParameter("package", packageName)
                        .build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
