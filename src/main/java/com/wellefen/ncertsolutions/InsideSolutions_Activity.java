/*
 * Shows the solutions for one chapter. onCreate applies the saved theme, inflates the shared main
 * layout and reads the chapter position from the launching intent. It then sets up the toolbar and
 * places an InsideSolutionsFragment in main_Frame. The chapter position and exam type go from the
 * intent extras into the fragment's arguments bundle under the same keys. The binding field must
 * be set before either helper runs, because both read it and throw
 * UninitializedPropertyAccessException while it is null.
 */
package com.wellefen.ncertsolutions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellefen.ncertsolutions.databinding.ActivityMainBinding;
import app.content.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

public final class InsideSolutions_Activity extends AppCompatActivity {

    private ActivityMainBinding binding;
    /**
     * Chapter index from the intent's position extra, 0 when absent; onCreate must set it before
     * showSolutionsFragment copies it into the fragment arguments.
     */
    private int chapterPosition;

    /**
     * Makes the binding's toolbar the action bar and hides the action bar's own title, so the
     * screen title shows only in the separate toolbarTitle view. That view is filled from the
     * modelName extra, and its text is null when the extra is missing. Each action bar call is
     * skipped if getSupportActionBar returns null.
     */
    private final void setupToolbar() {
        ActivityMainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowHomeEnabled(true);
        }
        ActivityMainBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView toolbarTitle = binding2.toolbarTitle;
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "binding.toolbarTitle");
        toolbarTitle.setText(getIntent().getStringExtra(CONSTANT.INSTANCE.getModelName()));
        ActivityMainBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The navigation arrow finishes this activity instead of starting another screen.
        binding3.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InsideSolutions_Activity.this.finish();
            }
        });
    }

    /**
     * Each call builds a new fragment and replaces whatever is in main_Frame. A recreated activity
     * therefore gets a fresh fragment, with arguments rebuilt from the same intent.
     */
    private final void showSolutionsFragment() {
        Fragment insideSolutionsFragment = new InsideSolutionsFragment();
        Bundle bundle = new Bundle();
        CONSTANT constants = CONSTANT.INSTANCE;
        bundle.putInt(constants.getPositionKey(), chapterPosition);
        // The exam type is passed on unchanged and defaults to 0 when the intent lacks it.
        bundle.putInt(constants.getExamTypeKey(), getIntent().getIntExtra(constants.getExamTypeKey(), 0));
        insideSolutionsFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        transaction.replace(R.id.main_Frame, insideSolutionsFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The theme is applied only while the first-run flag is false; the stored colour index
        // defaults to 0. It runs before super.onCreate, so it comes before any view is created.
        if (!getSharedPreferences(CONSTANT.INSTANCE.getPrefsName(), MODE_PRIVATE).getBoolean(CONSTANT.INSTANCE.getFirstRunKey(), false)) {
            ActivityHelper.INSTANCE.applyTheme(this, getSharedPreferences(CONSTANT.INSTANCE.getPrefsName(), MODE_PRIVATE).getInt(CONSTANT.INSTANCE.getThemeColorKey(), 0));
        }
        super.onCreate(bundle);
        ActivityMainBinding inflate = ActivityMainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityMainBinding.inflate(layoutInflater)");
        // The binding is stored before the null check. The helpers run only after setContentView,
        // so the toolbar, its title view and main_Frame exist when they are used.
        this.binding = inflate;
        if (inflate != null) {
            setContentView(inflate.getRoot());
            // Read before showSolutionsFragment, which puts this value into the fragment's
            // arguments.
            chapterPosition = getIntent().getIntExtra(CONSTANT.INSTANCE.getPositionKey(), 0);
            setupToolbar();
            showSolutionsFragment();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
