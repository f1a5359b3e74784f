package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.vending.billing.InAppBillingService;

/**
 * The Play Store's billing service as a device with the Play Store has it, which Robolectric
 * lacks: the billing library's bind intent resolves to it, and binding it gives the stand-in's
 * binder (stubs/com/android/vending/billing).
 */
public final class PlayStore {
    private PlayStore() {
    }

    public static void install(Application app) {
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = new ServiceInfo();
        resolved.serviceInfo.packageName = InAppBillingService.PACKAGE;
        resolved.serviceInfo.name = InAppBillingService.class.getName();
        Intent bind = new Intent(InAppBillingService.ACTION).setPackage(InAppBillingService.PACKAGE);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, resolved);
        ComponentName service = new ComponentName(InAppBillingService.PACKAGE, InAppBillingService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(service), service,
                new InAppBillingService());
    }
}
