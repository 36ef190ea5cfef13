/*
 * Builds and checks the view set of one screen layout: inflate creates the tree and passes its
 * root to bind, which finds the frame, toolbar and title by ID and stores them with the root. When
 * a required view is absent, bind throws rather than returning a partial binding.
 */
package com.wellefen.ncertsolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.wellefen.ncertsolutions.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the activity_solutions layout, the older solution hosts' screen: the toolbar
 * with its title and the main_Frame container.
 */
public class ActivityMainBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout mainFrame,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mainFrame = mainFrame;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the root view comes back, not the parent; a true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_solutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its ID before the lookup, so a break leaves id naming the first missing
    // view; a layout lacking toolbarTitle passes two checks and the message names toolbarTitle's
    // ID.
    missingId: {
      id = R.id.main_Frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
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

      // The root must be a CoordinatorLayout, or this cast throws.
      return new ActivityMainBinding((CoordinatorLayout) rootView, mainFrame, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
