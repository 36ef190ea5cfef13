/*
 * Binds a drawer layout whose root holds a coordinator layout, a frame layout, a navigation view
 * and a toolbar. The inflate overloads create the layout and delegate to bind, which searches the
 * drawer's descendants for each child in order and throws on the first one missing. The drawer
 * root is stored twice, as rootView and drawerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.wellefen.ncertsolutions.IdResources;
import com.wellefen.ncertsolutions.LayoutResources;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class DrawerBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final MaterialToolbar toolbar;

  private DrawerBinding(@NonNull final DrawerLayout rootView,
      @NonNull final CoordinatorLayout coordinatorLayout,
      @NonNull final DrawerLayout drawerLayout, @NonNull final FrameLayout frameLayout,
      @NonNull final NavigationView navigationView, @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutResources.drawer, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerBinding bind(@NonNull final View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Here the coordinator is looked up as a descendant rather than being the root itself.
      id = IdResources.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The root is cast after the coordinator lookup, so a missing coordinator is reported before
      // a wrong root type would be.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = IdResources.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = IdResources.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The toolbar is found anywhere below the root, whichever child layout holds it; as the last
      // check, the error names it only when all other children exist.
      id = IdResources.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DrawerBinding((DrawerLayout) rootView, coordinatorLayout, drawerLayout, frameLayout, 
          navigationView, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
