/*
 * Binds a coordinator layout root holding a RecyclerView and a MaterialToolbar, with the root
 * exposed a second time as coordinatorLayout. The inflate overloads build the layout and delegate
 * to bind, which casts the root first and then requires both children, reporting the first missing
 * one by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellefen.ncertsolutions.IdResources;
import com.wellefen.ncertsolutions.LayoutResources;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class RecyclerToolbarBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Same object as rootLayout; both are the bound view cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private RecyclerToolbarBinding(@NonNull final CoordinatorLayout rootLayout,
      @NonNull final CoordinatorLayout coordinatorLayout,
      @NonNull final RecyclerView recyclerView, @NonNull final MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // addView then attaches it, so attachToParent true needs a non-null parent.
    final View root = inflater.inflate(LayoutResources.recyclerToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerToolbarBinding bind(@NonNull final View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Because the cast precedes the lookups, a root of the wrong type throws ClassCastException
      // whether the children are present or missing.
      final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = IdResources.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after the RecyclerView is found, so a missing recycler is reported before a
      // missing toolbar.
      id = IdResources.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RecyclerToolbarBinding((CoordinatorLayout) rootView, coordinatorLayout, 
          recyclerView, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
