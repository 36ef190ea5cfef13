package com.google.android.play.core.review;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Play's in-app review (a rating dialog drawn by the Play Store app, which is not
 * here): one ReviewManager per application, so what it records can be read back.
 */
public final class ReviewManagerFactory {
    private static final Map<Context, ReviewManager> managers = new WeakHashMap<>();

    private ReviewManagerFactory() {
    }

    public static synchronized ReviewManager create(Context context) {
        Context app = context.getApplicationContext();
        ReviewManager manager = managers.get(app);
        if (manager == null) {
            manager = new ReviewManager();
            managers.put(app, manager);
        }
        return manager;
    }
}
