/*
 * Binds a coordinator layout root containing a ComposeView and exposes the root again as
 * coordinatorLayout. The one-argument inflate delegates with no parent and no attachment; the
 * three-argument form inflates, optionally attaches, and then calls bind, which performs the
 * single lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.wellefen.ncertsolutions.IdResources;
import com.wellefen.ncertsolutions.LayoutResources;

import androidx.viewbinding.ViewBindings;

public final class ComposeCoordinatorBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private ComposeCoordinatorBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ComposeView composeView,
      @NonNull final CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeCoordinatorBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeCoordinatorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutResources.composeCoordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeCoordinatorBinding bind(@NonNull final View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    final int id;
    missingId: {
      id = IdResources.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast is reached only after the ComposeView is found; a root of another type then
      // throws ClassCastException, while a missing ComposeView throws the missing-id error first.
      final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // rootView and coordinatorLayout are the same object, cast twice.
      return new ComposeCoordinatorBinding((CoordinatorLayout) rootView, composeView,
          coordinatorLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
