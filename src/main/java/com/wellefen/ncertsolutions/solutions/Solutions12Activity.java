/*
 * Shows one solutions screen: after an optional stored theme, onCreate inflates the layout, sets
 * up the toolbar and places a single SolutionsFragment into the main_Frame container. The intent
 * is its only input. Its model-name string becomes the toolbar title, and its source type,
 * position and chapter ints are copied into the fragment's arguments. setupToolbar and addFragment
 * both read the binding field, so they must run after onCreate assigns it.
 */
package com.wellefen.ncertsolutions.solutions;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellefen.ncertsolutions.CONSTANT;
import com.wellefen.ncertsolutions.R;
import com.wellefen.ncertsolutions.databinding.ActivitySolutionsBinding;
import app.content.ActivityHelper;

public final class Solutions12Activity extends AppCompatActivity {

    private ActivitySolutionsBinding binding;

    /**
     * Installs the bound toolbar as the action bar and hides the built-in title so only the custom
     * title TextView shows text. It enables the up arrow, and tapping that arrow finishes the
     * activity rather than navigating to a parent screen.
     */
    private final void setupToolbar() {

        ActivitySolutionsBinding activityBinding = this.binding;
        setSupportActionBar(activityBinding.toolbar);

        ActionBar actionBar;

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        ActivitySolutionsBinding activityBinding2 = this.binding;
        TextView toolbarTitle = activityBinding2.toolbarTitle;
        toolbarTitle.setText(getIntent().getStringExtra(CONSTANT.INSTANCE.getModelName()));

        ActivitySolutionsBinding activityBinding3 = this.binding;
        activityBinding3.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Solutions12Activity.this.finish();
            }
        });
    }

    private final void addFragment() {

        Fragment fragment = new SolutionsFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        android.os.Bundle bundle = new android.os.Bundle();

        CONSTANT constants = CONSTANT.INSTANCE;

        // Pass the chapter selection from the intent on to the fragment
        bundle.putInt(constants.getSourceTypeKey(), getIntent().getIntExtra(constants.getSourceTypeKey(), 0));
        bundle.putInt(constants.getPositionKey(), getIntent().getIntExtra(constants.getPositionKey(), 0));
        bundle.putInt(constants.getChapterKey(), getIntent().getIntExtra(constants.getChapterKey(), 0));

        // Arguments are attached before the transaction commits, so the fragment has them when it
        // is created; any of the three extras absent from the intent arrives as 0.
        fragment.setArguments(bundle);

        int containerId = R.id.main_Frame;
        // replace removes any fragment already in main_Frame before adding this one, so the
        // container holds only the new fragment.
        transaction.replace(containerId, fragment);

        // commit schedules the transaction; the fragment is attached on a later pass of the main
        // thread, not before this method returns.
        transaction.commit();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {

        CONSTANT constants = CONSTANT.INSTANCE;

        // Apply the saved setting before the activity is created unless the flag is set
        SharedPreferences prefs = getSharedPreferences(constants.getPrefsName(), MODE_PRIVATE);
        // Since the flag defaults to false, a device with no saved flag also gets applyTheme, with
        // 0 when no theme value was stored.
        if (!prefs.getBoolean(constants.getFirstRunKey(), false)) {

            SharedPreferences settings = getSharedPreferences(constants.getPrefsName(), MODE_PRIVATE);
            ActivityHelper.INSTANCE.applyTheme(this, settings.getInt(constants.getThemeColorKey(), 0));
        }

        // Calling applyTheme ahead of super.onCreate and inflation puts whatever it changes in
        // place before any view is built.
        super.onCreate(savedInstanceState);

        ActivitySolutionsBinding activityBinding = ActivitySolutionsBinding.inflate(getLayoutInflater());

        this.binding = activityBinding;

        setContentView(activityBinding.getRoot());

        setupToolbar();
        addFragment();
    }
}
