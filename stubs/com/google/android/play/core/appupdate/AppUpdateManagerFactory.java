package com.google.android.play.core.appupdate;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Play's in-app update (the Play Store app and its servers, which are not here): one
 * AppUpdateManager per application. It answers "no update" until a test tells it otherwise.
 */
public final class AppUpdateManagerFactory {
    private static final Map<Context, AppUpdateManager> managers = new WeakHashMap<>();

    private AppUpdateManagerFactory() {
    }

    public static synchronized AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext();
        AppUpdateManager manager = managers.get(app);
        if (manager == null) {
            manager = new AppUpdateManager();
            managers.put(app, manager);
        }
        return manager;
    }
}
