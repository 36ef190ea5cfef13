package com.wellefen.ncertsolutions;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.content.ActivityHelper;

public final class OnlinePdfActivity extends androidx.appcompat.app.AppCompatActivity {
    private boolean firstRun = true;

    @Override
    protected void onCreate(Bundle bundle) {
        PreferenceKeys preferenceKeys = PreferenceKeys.instance;
        SharedPreferences sharedPreferences = getSharedPreferences(preferenceKeys.getPrefsFileName(), 0);
        // The theme is applied before super.onCreate and setContentView so that inflated views
        // pick it up. With no saved color, 0 is passed.
        ActivityHelper.INSTANCE.applyTheme(this, sharedPreferences.getInt(preferenceKeys.getThemeColorKey(), 0));
        super.onCreate(bundle);
        setContentView(LayoutResources.layout4);
        r6.p_2.t(O6.a_2.a(-19658461522567L));
        throw null;
    }
}
