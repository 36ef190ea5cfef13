/*
 * Starts the online reader with an intent holding a chapter address and a title, then checks that
 * the toolbar shows the title, that the web view last loaded that address, and that tapping the
 * toolbar's image buttons finishes the activity.
 */
package com.wellefen.ncertsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlinePdfActivityTest {
    @Test
    public void showsTheChapterPageWithItsTitle() {
        // The extras ActivityHelper.openPdfActivity puts: the chapter's address and its title.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OnlinePdfActivity.class)
                .putExtra(PreferenceKeys.instance.getUrlKey(), "https://example.org/chapter1.pdf")
                .putExtra(PreferenceKeys.instance.getTitleKey(), "Real Numbers");
        OnlinePdfActivity activity = Robolectric.buildActivity(OnlinePdfActivity.class, intent).setup().get();
        Toolbar toolbar = activity.findViewById(IdResources.toolbar);
        assertEquals("Real Numbers", toolbar.getTitle().toString());
        WebView webView = activity.findViewById(IdResources.webView);
        assertEquals("https://example.org/chapter1.pdf", shadowOf(webView).getLastLoadedUrl());
        // The navigation button is found by type, not by id: each ImageButton child of the toolbar
        // is clicked, and the check below needs only one of them to finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
