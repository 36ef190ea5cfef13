/*
 * Checks MainActivity's drawer and toolbar actions and its start-up work under Robolectric. This
 * covers theme colour, title contrast, dark mode, the contact, website and store links, the rating
 * fallback, sharing, update snackbars and review prompts. forgetEarlierTests runs before each test
 * and closeActivities after it. Each check reads what Robolectric and the services recorded:
 * started intents, stored preferences, dialogs, toasts, update flows and review counts.
 */
package com.wellefen.ncertsolutions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActionsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = forgetEarlierTests()

    @After
    fun close() = closeActivities()

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Removes the next recorded start intent, so each call consumes one and a second call returns
     * the one after it.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** The snackbar text shown in the activity, if any. */
    private fun snackbar(activity: Activity): View? = activity.findViewById(R.id.snackbar_text)

    @Test
    fun pickedColourIsStoredAndRecreatesInThatTheme() {
        val activity = launch()
        // The chooser is taken as the newest dialog right after launch, and button five picks
        // colour 5.
        latestDialog().requireViewById<View>(IdResources.colorButtonFive).performClick()
        idle()
        // The -1 default tells a missing value apart from colour 0.
        assertEquals(5, prefs(PreferenceKeys.prefsFileName).getInt(PreferenceKeys.themeColorKey, -1))
        // Picking a colour recreates the activity. The single resumed activity must be a new
        // instance that uses theme option 5.
        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity
        assertNotSame(activity, recreated)
        assertEquals(StyleResources.themeOption5, recreated.themeResId)
        tapDrawer(recreated, IdResources.navThemeColor)
        val chooser = latestDialog()
        // Only the stored colour's button shows an icon. Button zero, which was not chosen, has
        // none.
        assertNotNull(chooser.requireViewById<MaterialButton>(IdResources.colorButtonFive).icon)
        assertNull(chooser.requireViewById<MaterialButton>(IdResources.colorButtonZero).icon)
    }

    @Test
    fun toolbarTitleStandsOutFromTheBarOnEveryColourLightAndDark() {
        // Both dark-mode settings times colours 0 to 13 give 28 launches.
        for (dark in listOf(false, true)) {
            prefs(PreferenceKeys.darkModePrefsName).edit().putBoolean(PreferenceKeys.darkModeKey, dark).commit()
            for (colour in 0..13) {
                // Re-runs app start so the stored dark mode is applied, as
                // darkModeFlipsBothWaysAndIsAppliedAtStart shows, before the colour is set.
                app.onCreate()
                prefs(PreferenceKeys.prefsFileName).edit().putInt(PreferenceKeys.themeColorKey, colour).commit()
                val toolbar = launch().requireViewById<Toolbar>(IdResources.toolbar)
                // The title must be the toolbar's only TextView child; single fails if there is
                // none or more than one.
                val title = (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<TextView>().single()
                // Walks up from the toolbar to the first background with a non-transparent colour.
                // A background that is neither a shape nor a colour drawable counts as 0, which is
                // fully transparent, and is passed over.
                val barColour = generateSequence<View>(toolbar) { it.parent as? View }.map {
                    (it.background as? MaterialShapeDrawable)?.fillColor?.defaultColor ?: (it.background as? ColorDrawable)?.color ?: 0
                }.first { Color.alpha(it) != 0 }
                // Black on black measures 1; the theme colours' on-primary stands at 2 or more.
                assertTrue("colour $colour, dark $dark", ColorUtils.calculateContrast(title.currentTextColor, barColour) > 2)
                // Closed each round so the next launch starts with the new colour.
                closeActivities()
            }
        }
    }

    @Test
    fun darkModeFlipsBothWaysAndIsAppliedAtStart() {
        // The first pass turns dark mode on from off and the second turns it back off, so the
        // check box must show the state from before the click.
        for (on in listOf(true, false)) {
            tapDrawer(launch(), IdResources.navDarkMode)
            val check = latestDialog().requireViewById<CheckedTextView>(IdResources.darkModeCheck)
            assertEquals(!on, check.isChecked)
            check.performClick()
            idle()
            // The default is the opposite of the expected value, so a missing value fails.
            assertEquals(on, prefs(PreferenceKeys.darkModePrefsName).getBoolean(PreferenceKeys.darkModeKey, !on))
            val mode = if (on) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
        }
        // Stores true and re-runs app start, so night mode has to come from the preferences alone.
        prefs(PreferenceKeys.darkModePrefsName).edit().putBoolean(PreferenceKeys.darkModeKey, true).commit()
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun contactStartsEmailChooserOrShowsTheFailure() {
        val activity = launch()
        tapDrawer(activity, IdResources.navContact)
        val chooser = started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto", email.data!!.scheme)
        assertEquals(app.getString(StringResources.emailSubject), email.getStringExtra(Intent.EXTRA_SUBJECT))

        // With resolution checks on, no activity answers the email chooser, so the second tap
        // fails and must show a toast naming the exception.
        shadowOf(app).checkActivities(true)
        tapDrawer(activity, IdResources.navContact)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ActivityNotFoundException"))
    }

    @Test
    fun websiteOpensTheSite() {
        val activity = launch()
        tapDrawer(activity, IdResources.navWebsite)
        val view = started(activity)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://app-info.example/home"), view.data)
    }

    @Test
    fun storeItemsOpenTheirStorePages() {
        val activity = launch()
        val pages = mapOf(
            IdResources.navMoreApps to "market://search?q=pub:SampleDeveloper",
            IdResources.navCbseNotes to "market://details?id=com.wellefen.cbsenotes",
            IdResources.navNcertBooks to "market://details?id=com.wellefen.ncertbooks",
            IdResources.navDrawerAction to "market://details?id=com.wellefen.ncertsolutions"
        )
        // Each tap's intent is consumed in turn. Only the rate item also names a store package.
        for ((item, address) in pages) {
            tapDrawer(activity, item)
            val view = started(activity)
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(address, view.dataString)
            if (item == IdResources.navDrawerAction) assertEquals("com.android.vending", view.`package`)
        }
    }

    @Test
    fun rateFallsBackToTheWebPageWithoutAStore() {
        val activity = launch()
        // With checks on, the store scheme resolves to nothing, and only the web address is
        // registered to a browser. Rating must therefore fall back to that address.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.wellefen.ncertsolutions"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        tapDrawer(activity, IdResources.navDrawerAction)
        assertEquals(web.data, started(activity).data)
    }

    /**
     * Native graphics make the shared screen snapshot really drawn, so the saved file has content.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareSendsASnapshotThroughTheFileProvider() {
        val activity = launch()
        // The toolbar's action item starts the share.
        shadowOf(activity).clickMenuItem(IdResources.toolbarAction)
        val chooser = started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", stream.scheme)
        assertEquals("com.wellefen.ncertsolutions.provider", stream.authority)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.wellefen.ncertsolutions"))
        // The URI's last segment names the snapshot file under the external files directory. A
        // non-empty file shows it was written.
        val file = File(activity.getExternalFilesDir(null), stream.lastPathSegment!!)
        assertTrue(file.length() > 0)
    }

    @Test
    fun updateSnackbarsAppearOnlyWhenAnUpdateExists() {
        val updates = AppUpdateManagerFactory.create(app)
        // With no update reported, the launch shows no snackbar.
        assertNull(snackbar(launch()))

        // Only the flexible flow is allowed here. Accepting starts that flow, and once the update
        // is downloaded a second snackbar offers the install.
        updates.setUpdateAvailable(true, false)
        val activity = launch()
        assertEquals("New Update Available!", (snackbar(activity) as TextView).text.toString())
        activity.requireViewById<View>(R.id.snackbar_action).performClick()
        idle()
        assertEquals(listOf(AppUpdateType.FLEXIBLE), updates.startedFlows)
        assertEquals(app.getString(StringResources.updateDownloaded), (snackbar(activity) as TextView).text.toString())
        activity.requireViewById<View>(R.id.snackbar_action).performClick()
        // The second snackbar's action completes the update exactly once.
        assertEquals(1, updates.completeUpdateCount)
    }

    @Test
    fun onlyImmediateAllowedStartsTheImmediateFlow() {
        val updates = AppUpdateManagerFactory.create(app)
        // With only the immediate flow allowed, launch starts that flow directly and shows no
        // snackbar.
        updates.setUpdateAvailable(false, true)
        assertNull(snackbar(launch()))
        assertEquals(listOf(AppUpdateType.IMMEDIATE), updates.startedFlows)
    }

    @Test
    fun reviewIsRequestedOnTheDefaultCountsAndNotOffline() {
        val config = FirebaseRemoteConfig.getInstance()
        val reviews = ReviewManagerFactory.create(app)
        // The launch counter's preferences file (a hidden name).
        val count = prefs(O6.a_2.a(-18649144208007L))
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        // Replaces the active network's capabilities, adding INTERNET only when on is true.
        fun internet(on: Boolean) = shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        internet(true)
        // Records the running review-flow count after each of the first three launches.
        val requests = (1..3).map { launch(); reviews.launchedFlowCount }
        assertEquals(4, count.getInt(PreferenceKeys.instance.reviewCounterKey, 0))
        // Offline on the qualifying 4th launch: no request, and the counter stays.
        internet(false)
        launch()
        // The offline launch asks for no review and leaves the counter unchanged.
        assertEquals(4, count.getInt(PreferenceKeys.instance.reviewCounterKey, 0))
        internet(true)
        val later = (4..8).map { launch(); reviews.launchedFlowCount }
        // No review is asked for in the first three launches. The first online launch after going
        // offline asks (count 1), and the fourth launch after that asks again (count 2).
        assertEquals(listOf(0, 0, 0, 1, 1, 1, 1, 2), requests + later)
        // The five online launches raise the counter from 4 to 9, one each.
        assertEquals(9, count.getInt(PreferenceKeys.instance.reviewCounterKey, 0))
        // 43200 seconds is twelve hours between remote config fetches.
        assertEquals(43200L, config.configSettings.minimumFetchIntervalInSeconds)
        // Start-up also subscribes to the messaging topic "all".
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("all"))
    }
}
