package com.wellefen.ncertsolutions.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

/**
 * The same views as ActivityValue10Binding, of the same layout, under the name Value_10Activity
 * uses.
 */
public final class BarbarianFragwithoutpageBinding extends ActivityValue10Binding {
  private BarbarianFragwithoutpageBinding(@NonNull ActivityValue10Binding views) {
    super(views.getRoot(), views.recyclerViewMain, views.toolbar, views.toolbarTitle);
  }

  @NonNull
  public static BarbarianFragwithoutpageBinding inflate(@NonNull LayoutInflater inflater) {
    return new BarbarianFragwithoutpageBinding(ActivityValue10Binding.inflate(inflater));
  }
}
