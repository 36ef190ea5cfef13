package com.wellefen.ncertsolutions.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

/**
 * The same views as ActivityMainBinding, of the same layout, under the name Solutions12Activity
 * uses.
 */
public final class ActivitySolutionsBinding extends ActivityMainBinding {
  private ActivitySolutionsBinding(@NonNull ActivityMainBinding views) {
    super(views.getRoot(), views.mainFrame, views.toolbar, views.toolbarTitle);
  }

  @NonNull
  public static ActivitySolutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivitySolutionsBinding(ActivityMainBinding.inflate(inflater));
  }
}
