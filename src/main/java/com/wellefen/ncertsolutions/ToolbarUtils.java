package com.wellefen.ncertsolutions;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Sets up the toolbar of the older chapter lists as the solution hosts do it inline: the layout's
 * own title view shows the title, and the back arrow finishes the screen.
 */
public final class ToolbarUtils {
    private ToolbarUtils() {
    }

    public static void setup(AppCompatActivity activity, MaterialToolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> activity.finish());
    }

    public static void setupActionBar(AppCompatActivity activity, MaterialToolbar toolbar) {
        setup(activity, toolbar);
    }
}
