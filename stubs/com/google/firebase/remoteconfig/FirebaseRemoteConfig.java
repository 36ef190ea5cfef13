package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (settings served by Google's servers, which cannot be
 * reached here): it keeps the defaults and settings the app gives it. The "server" holds no values
 * unless a test puts some there (setServerValues); fetchAndActivate completes at once and makes
 * them active. getLong answers from the active values, then from the defaults.
 */
public final class FirebaseRemoteConfig {
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> serverValues = new HashMap<>();
    private final Map<String, Object> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> newDefaults) {
        defaults.clear();
        defaults.putAll(newDefaults);
        return Task.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        configSettings = settings;
        return Task.forResult(null);
    }

    public synchronized FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }

    /** Sets what the stand-in server answers to the next fetch. */
    public synchronized void setServerValues(Map<String, Object> values) {
        serverValues.clear();
        serverValues.putAll(values);
    }

    /** Completes with true when the fetched values differ from the active ones. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !activeValues.equals(serverValues);
        activeValues.clear();
        activeValues.putAll(serverValues);
        return Task.forResult(changed);
    }

    public synchronized long getLong(String key) {
        Object value = activeValues.containsKey(key) ? activeValues.get(key) : defaults.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(value.toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }
}
