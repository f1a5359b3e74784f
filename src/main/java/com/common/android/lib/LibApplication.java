/*
 * Holds process-wide app state. initApplication builds a Dagger object graph from the supplied
 * module, injects the Global SharedPreferences and the logger into one static instance, then
 * writes user and session UUIDs. registerGcm runs a registration check on an IO thread and passes
 * any resulting id, on the main thread, to gcmSubscriber, which saves it with the app version code
 * and hands it to Core. The injected fields stay null until initApplication has run, so other
 * instance methods depend on that call coming first.
 */
package com.common.android.lib;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.common.android.lib.logging.ILogger;
import com.common.android.lib.module.MainLibModule;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.rxjava.SimpleSubscriber;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.helpshift.Core;

import dagger.ObjectGraph;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LibApplication {

   public static final String PREF_APP_SESSION_ID = "app_session_id";
   public static final String PREF_USER_UUID = "user_uuid";
   public static final String GCM_ID = "gcm_id";
   private static final String GCM_VER = "gcm_ver";
   private static final String FIRST_LAUNCH = "first_launch";
   private static LibApplication libApplication;
   private static ObjectGraph libApplicationGraph;
   private final Application application;
   @Global
   @Inject
   SharedPreferences sharedPreferences;
   @Inject ILogger logger;
   /**
    * Saves a non-null id together with the version code it was obtained under, so a later
    * registerGcm can register again after an upgrade. A null id from a failed registration is
    * ignored.
    */
   Subscriber<String> gcmSubscriber = new SimpleSubscriber<String>() {

      @Override
      public void onNext(String gcmId) {
         if (gcmId != null) {
            sharedPreferences.edit()
                             .putString(GCM_ID, gcmId)
                             .putInt(GCM_VER, getAppVersion())
                             .apply();
            Core.registerDeviceToken(application, gcmId);
         }
      }
   };

   public LibApplication(Application application) {
      this.application = application;
   }

   /**
    * Injection must come before initSessionUUIDs, which reads the injected preferences. Calling
    * this again replaces the static instance and graph and writes a new session id.
    */
   public static void initApplication(Application application, Object applicationModule) {
      libApplication = new LibApplication(application);
      libApplicationGraph = ObjectGraph.create(applicationModule);
      libApplicationGraph.inject(libApplication);
      libApplication.initSessionUUIDs();
   }

   public void registerGcm(final String gcmId) {
      Observable.create(new Observable.OnSubscribe<String>() {
         @Override
         public void call(Subscriber<? super String> subscriber) {
            if (subscriber.isUnsubscribed()) {
               return;
            }
            // Only the presence of this key matters here; the stored false value is not read in
            // this class.
            if (!sharedPreferences.contains(FIRST_LAUNCH)) {
               sharedPreferences.edit().putBoolean(FIRST_LAUNCH, false).apply();
            }
            String regId = sharedPreferences.getString(GCM_ID, "");
            // With no stored id, register now. With a stored id, register only when the saved
            // version differs from the current one, e.g. saved 12 and installed 13; otherwise
            // nothing is emitted.
            if (regId.isEmpty()) {
               subscriber.onNext(register());
               subscriber.onCompleted();
            } else {
               // The Integer.MIN_VALUE default makes a missing saved version count as different
               // from any version code that getAppVersion returns.
               int gcmVersion = sharedPreferences.getInt(GCM_VER, Integer.MIN_VALUE);
               int currentVersion = getAppVersion();
               if ((gcmVersion != currentVersion)) {
                  subscriber.onNext(register());
                  subscriber.onCompleted();
               }
            }
         }

         // Returns null when registration throws IOException, after removing the stored id so the
         // next registerGcm call registers again. gcmSubscriber skips the null.
         private String register() {
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(application);
            String regId = null;
            try {
               regId = gcm.register(gcmId);
            } catch (IOException e) {
               sharedPreferences.edit().remove(GCM_ID).apply();
            }
            return regId;
         }
      }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SimpleSubscriber<String>() {
         @Override
         public void onNext(String id) {
            gcmSubscriber.onNext(id);
         }
      });
   }

   /**
    * Falls back to 0 when the package lookup fails; the failure is only logged.
    */
   private int getAppVersion() {
      int version = 0;
      try {
         version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
         logger.e(e.getMessage());
      }
      return version;
   }

   public static LibApplication getInstance() {
      return libApplication;
   }

   /**
    * Returns a new mutable list holding a MainLibModule, so a caller can add more modules before
    * building a graph.
    */
   protected List<Object> getModules() {
      return new ArrayList<Object>(Arrays.asList(new MainLibModule()));
   }

   /**
    * The user UUID is created once and kept across launches, while the session id is replaced on
    * every call.
    */
   private void initSessionUUIDs() {
      if (!sharedPreferences.contains(PREF_USER_UUID)) {
         sharedPreferences.edit().putString(PREF_USER_UUID, UUID.randomUUID().toString()).apply();
      }
      sharedPreferences.edit().putString(PREF_APP_SESSION_ID, UUID.randomUUID().toString()).apply();
   }

   public static ObjectGraph getApplicationGraph() {
      return libApplicationGraph;
   }

   public Application getApplication() {
      return application;
   }

   public SharedPreferences getSharedPreferences() {
      return sharedPreferences;
   }

   /**
    * Returns null if the package lookup fails.
    */
   public String getVersionName() {
      String versionName = null;
      try {
         versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
         logger.e(e);
      }
      return versionName;
   }
}
