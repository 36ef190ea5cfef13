/*
 * Wraps a view's context in a theme taken from its attributes, then layers an optional overlay on
 * top. wrapWithTheme resolves the style resource first and only then reads the overlay, each
 * through its own TypedArray that is recycled right after its values are read.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import d4.AttrIds;

public abstract class ThemeOverlayHelper {
    private static final int[] themeAttrs = {android.R.attr.theme, AttrIds.d0};
    private static final int[] styleAttrs = {AttrIds.A};

    private static int getThemeOverlayResId(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        // android:theme wins when set; the second attribute is used only when the first resolves
        // to 0, and 0 from both means no overlay.
        return resourceId == 0 ? resourceId2 : resourceId;
    }

    private static int getStyleResId(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleAttrs, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    /**
     * i and i2 go to obtainStyledAttributes as the default style attribute and default style
     * resource. No wrapper is made when no style resolves or when the context is already a
     * ContextThemeWrapper whose c() returns the same id, which stops repeated wrapping; in both
     * cases the input context comes back unchanged.
     */
    public static Context wrapWithTheme(Context context, AttributeSet attributeSet, int i, int i2) {
        int styleResId = getStyleResId(context, attributeSet, i, i2);
        boolean z = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).c() == styleResId;
        if (styleResId != 0 && !z) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, styleResId);
            int themeOverlayResId = getThemeOverlayResId(context, attributeSet);
            if (themeOverlayResId != 0) {
                // The overlay is read from the original context, not the wrapper, and applied with
                // force set to true, so its values replace those from the base style.
                contextThemeWrapper.getTheme().applyStyle(themeOverlayResId, true);
            }
            return contextThemeWrapper;
        }

        return context;
    }
}
