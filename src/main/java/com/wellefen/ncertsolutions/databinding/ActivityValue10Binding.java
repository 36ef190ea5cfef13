/*
 * Follows the same inflate-then-bind path as ActivityMainBinding, here for the chapter list
 * layout: bind requires the RecyclerView, toolbar and title among the root's children and returns
 * them in one object whose final fields do not change afterwards.
 */
package com.wellefen.ncertsolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.wellefen.ncertsolutions.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the barbarian_fragwithoutpager layout, the older chapter lists' screen.
 */
public class ActivityValue10Binding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMain;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  ActivityValue10Binding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recyclerViewMain,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.recyclerViewMain = recyclerViewMain;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValue10Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValue10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the root itself; when attachToParent is true it is
    // added afterwards, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.barbarian_fragwithoutpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValue10Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return and reach the error path; id is set
    // before each search, so for a layout missing recyclerViewMain the first check breaks and that
    // ID is reported.
    missingId: {
      id = R.id.recyclerViewMain;
      RecyclerView recyclerViewMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityValue10Binding((CoordinatorLayout) rootView, recyclerViewMain, toolbar,
          toolbarTitle);
    }
    // getResourceName turns the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
