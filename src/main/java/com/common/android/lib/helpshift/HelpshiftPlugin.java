/*
 * Configures the Helpshift SDK for the current user and supplies its support metadata. setUp
 * converts the data layer's user, passes the name and email to Helpshift, and registers a metadata
 * callback. Each time Helpshift invokes that callback, getHelpshiftMetaData rebuilds a map of user
 * details, languages, country, heap size and tags, then merges in the app-specific
 * HelpshiftConfiguration keys and tags. The injected applicationData must be set before the
 * callback runs.
 */
package com.common.android.lib.helpshift;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.common.android.lib.ApplicationData;
import com.google.common.base.Optional;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.robospice.model.User;
import com.common.android.lib.util.LibraryConfigurator;
import com.common.android.lib.video.settings.language.Language;
import com.google.gson.Gson;
import com.helpshift.Core;
import com.helpshift.support.Callable;
import com.helpshift.support.Support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Helpshift {@link LibraryConfigurator.Plugin}.
 */
@Singleton
public class HelpshiftPlugin implements LibraryConfigurator.Plugin
{

    // CONSTANTS

    public static final String KEY_USERNAME = "Username";
    public static final String KEY_EMAIL = "Email";
    /**
     * Used both as a metadata key, with the value "true" or "false", and as a tag value alongside
     * KEY_LOGGED_OUT.
     */
    public static final String KEY_LOGGED_IN = "Logged in";
    public static final String KEY_LOGGED_OUT = "Logged out";
    private static final String KEY_DEVICE_LANGUAGE = "Device language";
    private static final String KEY_CAPTION_LANGUAGE = "Caption language";
    public static final String KEY_COUNTRY = "Country";
    public static final String KEY_HEAP = "Max heap size";

    public static final String TAG_HIT_UNPROVISIONED_DRAMA = "hit unprovisioned drama";
    public static final String KEY_PREMIUM = "Premium";
    public static final String KEY_NOT_PREMIUM = "Not Premium";
    /**
     * The value stored under this key is a String array, while every other value placed in the map
     * is a String.
     */
    public static final String KEY_HS_TAGS = "hs-tags";


    public static final String KEY_CRASH = "Crash";
    public static final String KEY_LAST_CRASH_URL = "Last error url";

    // PRIVATE PROPERTIES

    @Inject
    ApplicationData applicationData;

    private final Resources resources;
    private final SharedPreferences sharedPreferences;
    private final ActivityManager activityManager;
    private final Gson gson;
    /**
     * Becomes true at the end of setUp, and no code here resets it.
     */
    private boolean isSetUp;

    private final HelpshiftConfiguration helpshiftConfiguration;

    private boolean recoveredFromError;

    // CONSTRUCTOR

    @Inject
    public HelpshiftPlugin(Resources resources,
                           @Global SharedPreferences sharedPreferences,
                           ActivityManager activityManager,
                           final HelpshiftConfiguration helpshiftConfiguration,
                           Gson gson)
   {
        this.resources = resources;
        this.sharedPreferences = sharedPreferences;
        this.activityManager = activityManager;
        this.helpshiftConfiguration = helpshiftConfiguration;
        this.gson = gson;
    }

    // PUBLIC METHODS

    @Override
    public void setUp(final java8.util.Optional<peldavan.shudder.data.repo.api.models.user.User> dataUser) {
        // The data layer's user as the older user model that the configuration reads: its alias
        // as the username, its email and its premium flag.
        final Optional<User> user = dataUser.isPresent() ? Optional.of(new User()) : Optional.<User>absent();
        if (user.isPresent()) {
            user.get().setUsername(dataUser.get().getAlias());
            user.get().setEmail(dataUser.get().getEmail());
            user.get().setPremiumFlag(dataUser.get().getPremiumFlag());
        }
        // Set the name and email of the logged in user
        if (user.isPresent()) {
            User loggedInUser = user.get();
            // Skipped when there is no user, and nothing here clears the values set by an earlier
            // setUp.
            Core.setNameAndEmail(loggedInUser.getUsername(), loggedInUser.getEmail());
            Support.setUserIdentifier(loggedInUser.getUsername());
        }
        // Provide the collected info to Helpshift
        Support.setMetadataCallback(new Callable() {
                @Override
                public HashMap call() {
                    // The user is captured when setUp runs, while the other metadata is read fresh
                    // on each call, so a later login needs another setUp before the new user
                    // appears.
                    return getHelpshiftMetaData(user);
                }
        });

        isSetUp = true;
    }

    private HashMap getHelpshiftMetaData(Optional<User> maybeUser) {

        ArrayList<String> tags = new ArrayList<String>();
        HashMap hashMap = new HashMap<>();
        hashMap.put(KEY_LOGGED_IN, String.valueOf(maybeUser.isPresent()));
        if (maybeUser.isPresent()) {
            User user = maybeUser.get();
            hashMap.put(KEY_USERNAME, user.getUsername());
            hashMap.put(KEY_EMAIL, user.getEmail());

            hashMap.put("ivToken", sharedPreferences.getString("ivToken", ""));
            // Add the plan as a tag
            if (user.hasPremiumFlag()) {
                // The merchant type becomes a tag only when the premium flag is set and both the
                // subscription info and its merchant type are non-null.
                if (user.getSubscriptionInfo() != null) {
                    if (user.getSubscriptionInfo().getMerchantType() != null) {
                        tags.add(user.getSubscriptionInfo().getMerchantType());
                    }
                }
            }
        }
        // Gives the language name in English whatever the device locale, so a French locale gives
        // "French".
        hashMap.put(KEY_DEVICE_LANGUAGE, Locale.getDefault().getDisplayLanguage(Locale.ENGLISH));
        hashMap.put(KEY_CAPTION_LANGUAGE, Language.getDefaultLanguage(sharedPreferences, gson).getLanguage());
        hashMap.put(KEY_COUNTRY, resources.getConfiguration().locale.getDisplayCountry());
        hashMap.put(KEY_HEAP, String.valueOf(activityManager.getMemoryClass()));

        // Tags come in a fixed order: the merchant type if any, the login state, "beta" for dev
        // builds, then the configuration tags. For example, a logged-out dev build whose
        // configuration returns [x] yields [Logged out, beta, x].
        tags.add(maybeUser.isPresent() ? KEY_LOGGED_IN : KEY_LOGGED_OUT);
        if (applicationData.isDevBuild()) {
            tags.add("beta");
        }
        String[] commonTagArray = tags.toArray(new String[tags.size()]);
        // ArrayUtils.addAll returns a copy of the common tags when the configuration returns null
        // for its tags.
        String[] tagArray = ArrayUtils.addAll(commonTagArray, helpshiftConfiguration.getHelpshiftTags(maybeUser));
        hashMap.put(KEY_HS_TAGS, tagArray);
        // Put last, so a configuration key equal to a built-in one, such as Country, replaces the
        // built-in value; a null map throws NullPointerException.
        hashMap.putAll(helpshiftConfiguration.getHelpshiftKeys(maybeUser));

        return hashMap;
    }

    @Override
    public void tearDown() {
    }

    @Override
    public boolean isSetUp() {
        return isSetUp;
    }

}
