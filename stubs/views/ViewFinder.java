package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.viewbinding.ViewBindings (not served by the registries here): finds the
 * view with the given id among the direct children of root, searching each child's subtree.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findView(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
