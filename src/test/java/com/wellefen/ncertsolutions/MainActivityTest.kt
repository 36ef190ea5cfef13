package com.wellefen.ncertsolutions

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Starts the manifest's launcher activity the way Android does. */
internal fun launch(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    idle()
    return activity
}

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Taps a drawer item; its action runs after the drawer's 500 ms delay. */
internal fun tapDrawer(activity: MainActivity, itemId: Int) {
    activity.requireViewById<NavigationView>(IdResources.navigationView).menu.performIdentifierAction(itemId, 0)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

internal fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/** The texts of the visible TextViews under view. */
internal fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startShowsHomeOpensSubjectAndChoosesColourOnlyFirstTime() {
        val activity = launch()
        assertEquals("Class 10 All Ncert Solutions", activity.requireViewById<Toolbar>(IdResources.toolbar).title)
        val chooser = latestDialog()
        assertTrue(chooser.isShowing)
        assertTrue(texts(chooser.window!!.decorView).contains("Change Color"))
        for (subject in listOf("Mathematics", "Science", "English", "Social Science", "Hindi", "Sanskrit")) {
            compose.onNodeWithText(subject).assertExists()
        }

        compose.onNodeWithText("Social Science").performClick()
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(SolutionsActivity::class.java.name, started.component!!.className)
        assertEquals("Social Science", started.getStringExtra(PreferenceKeys.chapterKey))

        val later = launch()
        assertNotSame(activity, later)
        assertSame(chooser, latestDialog())
    }
}
