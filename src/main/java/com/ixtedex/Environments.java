/*
 * Builds one settings map per environment name when the class loads, by filling a host pattern
 * with each service name. The static block stores the maps in the shared environments map. Callers
 * pick an environment by name and then a value by one of the key constants.
 */
package com.ixtedex;

import java.util.HashMap;
import java.util.Map;

/**
 * The server environments the phone app can switch between (EnvironmentStore, the environment
 * switcher). Each maps a setting key to its value; the hosts are placeholders.
 */
public final class Environments {
    public static final String METADATA_URL = "metadata_url";
    public static final String PLAYLIST_URL = "playlist_url";
    public static final String USER_URL = "user_url";
    public static final String AUTH_URL = "auth_url";
    public static final String ENTITLEMENT_URL = "entitlement_url";
    public static final String UPGRADE_URL = "upgrade_url";
    public static final String REVIEWS_URL = "reviews_url";
    public static final String IMAGE_DOMAIN = "image_domain";

    /**
     * Public and mutable; looking up a name that the static block did not put in returns null.
     */
    public static final Map<String, HashMap<String, String>> environments = new HashMap<>();

    static {
        environments.put("Prod", environment("https://%s.service.example/"));
        environments.put("Stage", environment("https://staging-%s.service.example/"));
    }

    private Environments() {
    }

    /**
     * The pattern takes one %s; each key gets the pattern filled with its own service name.
     */
    private static HashMap<String, String> environment(String host) {
        HashMap<String, String> urls = new HashMap<>();
        urls.put(METADATA_URL, String.format(host, "metadata"));
        urls.put(PLAYLIST_URL, String.format(host, "playlist"));
        urls.put(USER_URL, String.format(host, "user"));
        urls.put(AUTH_URL, String.format(host, "auth"));
        urls.put(ENTITLEMENT_URL, String.format(host, "entitlement"));
        urls.put(UPGRADE_URL, String.format(host, "upgrade"));
        urls.put(REVIEWS_URL, String.format(host, "reviews"));
        // Removing the scheme and every slash from the formatted URL leaves only the bare host
        // name, which is what the image-domain setting holds.
        urls.put(IMAGE_DOMAIN, String.format(host, "images").replace("https://", "").replace("/", ""));
        return urls;
    }
}
