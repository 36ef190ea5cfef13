/*
 * Application subclass that enables vector drawables from resources when the class loads. On each
 * start it applies night mode from a saved preference, then publishes itself in the static
 * instance field.
 */
package com.wellefen.ncertsolutions;

import android.app.Application;

import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExampleApplication extends Application {
    public static ExampleApplication instance;
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setInstance(ExampleApplication exampleApplication) {
            Intrinsics.checkNotNullParameter(exampleApplication, "<set-?>");
            ExampleApplication.instance = exampleApplication;
        }
    }

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Installs a VmPolicy built with no options set, replacing any VM policy set earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        PreferenceKeys preferenceKeys = PreferenceKeys.instance;
        // A saved true selects MODE_NIGHT_YES (2). A missing or false value selects MODE_NIGHT_NO
        // (1), so the default is light.
        if (getSharedPreferences(preferenceKeys.getDarkModePrefsName(), MODE_PRIVATE).getBoolean(preferenceKeys.getDarkModeKey(), false)) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        // instance stays null until this line runs, and setInstance rejects null.
        companion.setInstance(this);
    }
}
