package start;

import com.google.firebase.FirebaseApp;
import com.ixtedex.shudder.common.amc.ShudderApp;

/**
 * The phone app as a device starts it: there, Firebase's start-up provider (in the manifest)
 * initializes Firebase before the Application's onCreate; Robolectric starts no provider first.
 */
public class PhoneTestApp extends ShudderApp {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
