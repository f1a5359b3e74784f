/*
 * Lazily created singleton over the app's private preferences file and a separate legacy file used
 * by the base class. It adds static accessors that store the Android TV home channel id and its
 * programs list, the latter serialized as JSON.
 */
package peldavan.shudder.data.repo;

import peldavan.shudder.App;
import peldavan.shudder.homePage.model.ProgramsModel;
import peldavan.shudder.utils.GsonUtil;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class SharedPreferencesManager extends BaseSharedPreferencesManager {
    private static final String KEY_ANDROID_CHANNEL_ID = "android tv def home channel id";
    private static final String KEY_ANDROID_PROGRAMS = "android tv def home channel programs list";
    private SharedPreferencesManager() {}

    public static SharedPreferencesManager getInstance() {
        return SharedPreferencesManager.Holder.instance;
    }

    @Override
    public SharedPreferences getPreferences() {
        // Both getPreferences variants open the same file name; this one goes through the App
        // singleton instead of a supplied context.
        return App.getInstance().getSharedPreferences("SHUDDER INSTANCE", Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("SHUDDER INSTANCE", Context.MODE_PRIVATE);
    }

    @Override
    protected SharedPreferences getLegacyAppPreferences(Context context) {
        return context.getSharedPreferences("skychnl", Context.MODE_PRIVATE);
    }

    @Override
    protected SharedPreferences getLegacyAppPreferences() {
        return App.getInstance().getSharedPreferences("skychnl", Context.MODE_PRIVATE);
    }

    //BEGIN - Android Channel

    public static void setChannelId(long id) {
        getInstance().getPreferences().edit().putLong(KEY_ANDROID_CHANNEL_ID, id).apply();
    }

    public static long getChannelId() {
        // Returns -1 when no channel id has been saved.
        return getInstance().getPreferences().getLong(KEY_ANDROID_CHANNEL_ID, -1);
    }

    public static void setPrograms(ProgramsModel programs) {
        // apply() writes the value asynchronously, so the in-memory preferences update right away
        // but the disk write may not have finished when this returns.
        getInstance().getPreferences().edit()
                .putString(KEY_ANDROID_PROGRAMS, GsonInstrumentation.toJson(new Gson(), programs)).apply();
    }

    public static ProgramsModel getPrograms() {
        ProgramsModel programs = GsonUtil.safeFromJson(
                getInstance().getPreferences().getString(KEY_ANDROID_PROGRAMS, null), ProgramsModel.class);
        // A null result from the parser, for example when nothing has been stored, becomes a new
        // empty ProgramsModel, so callers never receive null.
        return programs == null ? new ProgramsModel() : programs;
    }

    /**
     * The instance is created when Holder is first loaded, on the first getInstance call, and JVM
     * class initialization makes that creation happen only once.
     */
    private static class Holder {
        static final SharedPreferencesManager instance = new SharedPreferencesManager();
    }
}
