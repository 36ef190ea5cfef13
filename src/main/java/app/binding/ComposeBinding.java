/*
 * Binds a coordinator layout root that hosts a single ComposeView. inflate builds the layout
 * against a required parent, optionally attaches it, and passes it to bind, which fails with the
 * id's name if the ComposeView is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.wellefen.ncertsolutions.IdResources;
import com.wellefen.ncertsolutions.LayoutResources;

import androidx.viewbinding.ViewBindings;

public final class ComposeBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final ComposeView composeView;

  private ComposeBinding(@NonNull final CoordinatorLayout rootLayout,
      @NonNull final ComposeView composeView) {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComposeBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // The parent here is marked non-null, so it is available both for layout params during
    // inflation and for addView when attachToParent is true.
    final View root = inflater.inflate(LayoutResources.compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeBinding bind(@NonNull final View rootView) {
    // Breaking out of the block reports the id of the missing view.
    final int id;
    missingId: {
      id = IdResources.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ComposeBinding((CoordinatorLayout) rootView, composeView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
