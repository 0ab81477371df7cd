/*
 * Reads app settings from one private SharedPreferences file, looked up anew through the app
 * context on every call, so this class caches nothing itself.
 */
package ru.pelvovia.app.client.data;

import android.content.Context;
import android.content.SharedPreferences;

import ru.pelvovia.app.client.App;

/**
 * The app's settings. Sign-in (not part of this code) stores the signed-in profile id here.
 */
public class Preferences {

    public static final String NAME = "app_preferences";
    public static final String PROFILE_ID = "profile_id";
    public static final String BASE_URL = "base_url";

    private static SharedPreferences get() {
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The signed-in profile, or null when nobody is signed in.
     */
    public static Long getProfileId() {
        // The contains check is needed because getLong returns the default 0 for a missing key,
        // which could not be told apart from a stored 0.
        return get().contains(PROFILE_ID) ? get().getLong(PROFILE_ID, 0) : null;
    }

    /**
     * The CRM backend every service talks to.
     */
    public static String getBaseUrl() {
        return get().getString(BASE_URL, "https://gateway.example/");
    }
}
