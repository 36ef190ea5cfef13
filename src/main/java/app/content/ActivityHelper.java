/*
 * Drives an in-app review prompt from a launch counter kept in SharedPreferences, with its trigger
 * points read from Firebase Remote Config, and also applies a numbered theme and opens the PDF
 * screen for a chapter. configureRemoteConfig sets the fetch interval and the two defaults, 4 and
 * 8, that maybeRequestReview later reads through readIntConfig and shouldShowAtInterval, so it
 * should run before the first review check for those defaults to take effect. The counter lives in
 * the preferences file and the trigger values in the remote config object; the class keeps no
 * mutable fields of its own.
 */
package app.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.android.gms.tasks.Task;

import com.wellefen.ncertsolutions.ContextExtensionsKt;
import com.wellefen.ncertsolutions.OnlinePdfActivity;
import com.wellefen.ncertsolutions.PreferenceKeys;
import com.wellefen.ncertsolutions.StyleResources;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/*
 * Singleton with helper methods for activities
 */
public final class ActivityHelper {
    /**
     * Single shared instance, created once in the static initializer; the constructor is private,
     * so no other instance can be made.
     */
    public static final ActivityHelper INSTANCE;
    public static final int DEFAULT_INTERVAL = 8;

    private ActivityHelper() {
    }

    static {
        ActivityHelper activityHelper = new ActivityHelper();
        INSTANCE = activityHelper;
    }

    /**
     * Reads the exact launch count at which the prompt appears, 4 by default from
     * configureRemoteConfig; the long is narrowed to int, so values outside the int range wrap.
     */
    private final int readIntConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
        return (int) firebaseRemoteConfig.getLong(O6.a_2.a(-18979856689799L));
    }

    /**
     * Runs when requestReviewFlow completes; a failed request is dropped without showing anything
     * and without a retry.
     */
    private static final void launchReviewIfReady(ReviewManager manager, Activity activity, Task task) {
        Intrinsics.checkNotNullParameter(task, O6.a_2.a(-19211784923783L));
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
        }
    }

    /**
     * configureRemoteConfig passes 43200 as intervalSeconds.
     */
    private static final Unit applyFetchInterval(long intervalSeconds, FirebaseRemoteConfigSettings.Builder settingsBuilder) {
        Intrinsics.checkNotNullParameter(settingsBuilder, O6.a_2.a(-19095820806791L));
        settingsBuilder.setMinimumFetchIntervalInSeconds(intervalSeconds);
        return Unit.INSTANCE;
    }

    /**
     * True when launchCount is an exact multiple of the configured value. For example, interval 5 matches 5,
     * 10 and 15. Any exception gives false, including division by a value that narrows to 0.
     */
    private final boolean shouldShowAtInterval(int launchCount, FirebaseRemoteConfig firebaseRemoteConfig) {
        try {
            return launchCount % (int) firebaseRemoteConfig.getLong(O6.a_2.a(-19031396297351L)) == 0;
        } catch (Exception e) {
            return false;
        }
    }

    // Starts the in-app review flow on configured launch counts and advances the stored counter.
    public final void maybeRequestReview(FirebaseRemoteConfig firebaseRemoteConfig, Activity activity, boolean updateCounter) {
        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, O6.a_2.a(-18554654927495L));
        Intrinsics.checkNotNullParameter(activity, O6.a_2.a(-18610489502343L));
        boolean countLaunch = updateCounter;
        SharedPreferences sharedPreferences = activity.getSharedPreferences(O6.a_2.a(-18649144208007L), Context.MODE_PRIVATE);
        PreferenceKeys preferenceKeys = PreferenceKeys.instance;
        // The counter starts at 1 when nothing is stored yet, so with the defaults the prompt is
        // due on count 4 by the exact match and on 8, 16, 24 and so on as multiples of 8.
        int launchCount = sharedPreferences.getInt(preferenceKeys.getReviewCounterKey(), 1);
        boolean shouldShow = launchCount == readIntConfig(firebaseRemoteConfig) || shouldShowAtInterval(launchCount, firebaseRemoteConfig);
        if (shouldShow) {
            if (ContextExtensionsKt.isInternetConnected(activity)) {
                ReviewManager reviewManager = ReviewManagerFactory.create(activity);
                Intrinsics.checkNotNullExpressionValue(reviewManager, O6.a_2.a(-18739338521223L));
                Task task = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(task, O6.a_2.a(-18790878128775L));
                Intrinsics.checkNotNull(task.addOnCompleteListener(completedTask -> ActivityHelper.launchReviewIfReady(reviewManager, activity, completedTask)));
            } else {
                // Without a connection the due prompt is not shown and the counter is left
                // unchanged, so the same count is checked again on the next call rather than
                // skipped.
                countLaunch = false;
            }
        }
        // The counter moves up by one per call only when updateCounter is true and the prompt was
        // not blocked for lack of a connection; a prompt that was requested counts the launch even
        // if the review flow later fails.
        if (countLaunch) {
            // Writes to the same preferences file read above; apply saves to disk in the
            // background and reports no failure.
            activity.getSharedPreferences(O6.a_2.a(-18649144208007L), Context.MODE_PRIVATE).edit().putInt(preferenceKeys.getReviewCounterKey(), launchCount + 1).apply();
        }
    }

    public final void configureRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, O6.a_2.a(-18382856235655L));
        // A minimum fetch interval of 43200 seconds, twelve hours, makes fetchAndActivate below
        // reuse cached values within that window instead of fetching again.
        firebaseRemoteConfig.setConfigSettingsAsync(com.google.firebase.remoteconfig.RemoteConfigKt.remoteConfigSettings(settingsBuilder -> ActivityHelper.applyFetchInterval(43200L, settingsBuilder)));
        Map defaults = new LinkedHashMap<>();
        // Default for the exact launch count read by readIntConfig.
        defaults.put(O6.a_2.a(-18979856689799L), 4);
        // Default for the divisor read by shouldShowAtInterval; it has to stay non-zero, since a
        // zero divisor makes that check return false for every count.
        defaults.put(O6.a_2.a(-19031396297351L), 8);
        firebaseRemoteConfig.setDefaultsAsync(defaults);
        // None of the returned tasks is awaited, so this returns before the fetch finishes and
        // values read meanwhile may not reflect it yet.
        firebaseRemoteConfig.fetchAndActivate();
    }

    public final void applyTheme(Activity activity, int colorIndex) {
        Intrinsics.checkNotNullParameter(activity, O6.a_2.a(-18344201529991L));
        // Indices 0 to 13 select the matching theme; any other value, negative or larger, falls
        // back to themeOption0, the same as index 0. Call this before the activity inflates its
        // views, because setTheme does not restyle views that already exist.
        switch (colorIndex) {
            case 0:
                activity.setTheme(StyleResources.themeOption0);
                break;
            case 1:
                activity.setTheme(StyleResources.themeOption1);
                break;
            case 2:
                activity.setTheme(StyleResources.themeOption2);
                break;
            case 3:
                activity.setTheme(StyleResources.themeOption3);
                break;
            case 4:
                activity.setTheme(StyleResources.themeOption4);
                break;
            case 5:
                activity.setTheme(StyleResources.themeOption5);
                break;
            case 6:
                activity.setTheme(StyleResources.themeOption6);
                break;
            case 7:
                activity.setTheme(StyleResources.themeOption7);
                break;
            case 8:
                activity.setTheme(StyleResources.themeOption8);
                break;
            case 9:
                activity.setTheme(StyleResources.themeOption9);
                break;
            case 10:
                activity.setTheme(StyleResources.themeOption10);
                break;
            case 11:
                activity.setTheme(StyleResources.themeOption11);
                break;
            case 12:
                activity.setTheme(StyleResources.themeOption12);
                break;
            case 13:
                activity.setTheme(StyleResources.themeOption13);
                break;
            default:
                activity.setTheme(StyleResources.themeOption0);
                break;
        }
    }

    public final void openPdfActivity(Context context, int index, String title, ChapterModel chapterModel) {
        Intrinsics.checkNotNullParameter(context, O6.a_2.a(-18219647478407L));
        Intrinsics.checkNotNullParameter(title, O6.a_2.a(-18254007216775L));
        Intrinsics.checkNotNullParameter(chapterModel, O6.a_2.a(-18288366955143L));
        // Only the chapter URL and the title travel in the intent, each under its key from
        // PreferenceKeys.
        Intent intent = new Intent(context, OnlinePdfActivity.class);
        PreferenceKeys preferenceKeys = PreferenceKeys.instance;
        intent.putExtra(preferenceKeys.getUrlKey(), chapterModel.getUrl());
        intent.putExtra(preferenceKeys.getTitleKey(), title);
        context.startActivity(intent);
    }

}
