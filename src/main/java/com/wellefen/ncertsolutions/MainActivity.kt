/*
 * Hosts the app's main screen: a navigation drawer around a home fragment, plus dark-mode,
 * theme-color and in-app update handling. onCreate applies the saved theme before super.onCreate,
 * inflates the drawer layout, shows the home fragment and starts an update check; onPostCreate
 * then wires the drawer toggle and the navigation menu. Drawer taps are delayed half a second and
 * routed through handleMenuAction, which opens email, store, custom-tab or in-app screens. Update
 * state is shared between the Play update manager, installStateListener and updateResultLauncher:
 * a flexible download registers the listener, and the download-complete snackbar, a failed flow
 * and onDestroy each unregister it.
 */
package com.wellefen.ncertsolutions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckedTextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.GravityCompat
import com.wellefen.ncertsolutions.notification.NotificationOpen
import com.google.android.gms.ads.MobileAds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import app.binding.DrawerBinding
import app.content.ActivityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; the update snackbars anchor to binding.coordinatorLayout, so they rely
     * on onCreate having run first.
     */
    private lateinit var binding: DrawerBinding
    /**
     * Null until onPostCreate, which is why the configuration-change forwarding uses a safe call.
     */
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * A separate preferences file from PreferenceKeys.prefsFileName; here it holds only the
     * first-run color-chooser flag.
     */
    private val PREFS_NAME = "MyPrefsFile"

    /**
     * Created near the end of onCreate; unregisterUpdateListener checks isInitialized before
     * touching it.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Receives every install state change of a flexible download, but acts only once the download
     * reaches DOWNLOADED.
     */
    private val installStateListener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar()
        }
    }

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig




    /**
     * Shows a dialog with one checkable row that mirrors the stored dark-mode flag. Tapping the
     * row flips it, saves the new flag, switches the app-wide night mode and closes the dialog.
     * Example: stored false shows the row unchecked; one tap makes it checked, writes true and
     * applies MODE_NIGHT_YES.
     */
    private fun showDarkModeDialog() {

        val itemAlertLayout = LayoutInflater.from(this).inflate(LayoutResources.darkModeDialog, null, false)
        // The `!!` throws if the inflated layout has no view with this id.
        val darkSwitchC = itemAlertLayout.findViewById<CheckedTextView>(IdResources.darkModeCheck)!!


        val darkModePrefs = PreferenceKeys.instance
        val sharedPreferences = getSharedPreferences(
            darkModePrefs.darkModePrefsName,
            Context.MODE_PRIVATE
        )
        // A missing key reads as false, so a first open shows light mode with the row unchecked.
        val darkStatus = sharedPreferences.getBoolean(darkModePrefs.darkModeKey, false)
        if (darkStatus) {
            darkSwitchC.isChecked = true
        }

        val dialog = MaterialAlertDialogBuilder(this, StyleResources.alertDialogTheme)
        val darkDialog = dialog.setTitle("Dark Mode")
            .setIcon(DrawableResources.darkModeIcon)
            .setView(itemAlertLayout)
            .show()

        darkSwitchC.setOnClickListener {
            // CheckedTextView does not toggle itself on click, so the listener flips it here and
            // the branch below reads the new state.
            darkSwitchC.isChecked = !darkSwitchC.isChecked
            if (darkSwitchC.isChecked){

                val darkModePreferences = PreferenceKeys.instance
                val sharedPreferences = this.getSharedPreferences(
                    darkModePreferences.darkModePrefsName,
                    Context.MODE_PRIVATE
                )
                val editor = sharedPreferences.edit()
                editor.putBoolean(darkModePreferences.darkModeKey, true)
                editor.apply()

                // AppCompat recreates started activities when the default night mode changes, so
                // the dialog is dismissed just after this.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

            }else{
                val darkModePreferences = PreferenceKeys.instance
                val sharedPreferences = this.getSharedPreferences(
                    darkModePreferences.darkModePrefsName,
                    Context.MODE_PRIVATE
                )
                val editor = sharedPreferences.edit()
                editor.putBoolean(darkModePreferences.darkModeKey, false)
                editor.apply()

                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            darkDialog.dismiss()

        }
    }



    /**
     * Maps a drawer item id to its action; an id with no branch falls through and does nothing.
     * External launches are wrapped in try/catch so a missing handler shows a message instead of
     * crashing.
     */
    private fun handleMenuAction(itemId: Int) {
        when (itemId) {
            IdResources.navThemeColor -> AppActions.showColorChooser(this)
            IdResources.navContact -> {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.fromParts("mailto", "support@sample-developer.example", null)
                    putExtra(Intent.EXTRA_SUBJECT, resources.getString(StringResources.emailSubject))
                }
                try {
                    // startActivity throws when no app can handle the intent; the catch below
                    // turns that into a message.
                    startActivity(Intent.createChooser(intent, "Send email..."))
                } catch (ex: Exception) {
                    AppUtils.showMessage(this, ex.toString())
                }
            }
            // The market scheme resolves only when a store app is installed; otherwise the
            // exception text is shown.
            IdResources.navMoreApps -> try {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://search?q=pub:SampleDeveloper")
                })
            } catch (e: Exception) {
                AppUtils.showMessage(this, e.toString())
            }
            IdResources.navDrawerAction -> AppActions.runDrawerAction(this)
            IdResources.navSolvedPapers -> AppUtils.openAppPage(this, "cbse.class10.solvedPapers")
            IdResources.navCbseNotes -> AppUtils.openAppPage(this, "com.wellefen.cbsenotes")
            IdResources.navDarkMode -> showDarkModeDialog()
            IdResources.navWebsite -> {
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                try {
                    // launchUrl can throw if no app can open the link, which is caught the same
                    // way.
                    customTabsIntent.launchUrl(
                        this, Uri.parse("https://app-info.example/home")
                    )
                } catch (e: Exception) {
                    AppUtils.showMessage(this, e.toString())
                }
            }
            IdResources.navNotifications -> {
                val intent = Intent(this, NotificationOpen::class.java)
                // The extra is set to true so the opened screen can tell it was launched from this
                // menu.
                intent.putExtra(PreferenceKeys.notificationOpenKey, true)
                startActivity(intent)
            }
            IdResources.navHindiBooks -> AppUtils.openAppPage(this, "hindi.ncert.books.solutions")
            IdResources.navSyllabusTracker -> AppUtils.openAppPage(this, "com.wellefen.syllabustracker")
            IdResources.navNcertBooks -> AppUtils.openAppPage(this, "com.wellefen.ncertbooks")
        }
    }

    /**
     * Never reassigned in this class, so maybeRequestReview always receives true from here.
     */
    private var adsInitRequired = true

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Subscribes on every launch; the returned task is not observed, so a failure goes
        // unreported.
        FirebaseMessaging.getInstance().subscribeToTopic("all")


        val sharedPreferences = getSharedPreferences(PreferenceKeys.prefsFileName, Context.MODE_PRIVATE)
        // Applied before super.onCreate and setContentView so the inflated views use the chosen
        // theme; index 0 is the fallback when none is saved.
        ActivityHelper.INSTANCE.applyTheme(this, sharedPreferences.getInt(PreferenceKeys.themeColorKey, 0))

        super.onCreate(savedInstanceState)

        // Installs a VM policy built with no detections enabled.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Runs ad initialization off the main thread in a standalone scope that is not bound to
        // this activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MainActivity) { /* no-op */ }
        }

        binding = DrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        showHomeFragment()

        val prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The flag defaults to true, so the color chooser appears on the first launch only and the
        // flag is then stored as false.
        if (prefs.getBoolean("my_first_color", true)) {
            AppActions.showColorChooser(this)
            prefs.edit().putBoolean("my_first_color", false).apply()
        }

        // Configured before maybeRequestReview reads from the same remoteConfig instance.
        ActivityHelper.INSTANCE.configureRemoteConfig(remoteConfig)
        ActivityHelper.INSTANCE.maybeRequestReview(remoteConfig, this, adsInitRequired)

        // Created before checkForAppUpdate and before onResume, which both read appUpdateManager.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkForAppUpdate()

    }

    /**
     * Prefers a flexible update: if allowed, an indefinite snackbar lets the user start the
     * download; otherwise an immediate update starts at once. Nothing happens when no update is
     * available or neither type is allowed, and a failed info task has no listener.
     */
    private fun checkForAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    val snackbar = Snackbar.make(binding.coordinatorLayout, "New Update Available!", Snackbar.LENGTH_INDEFINITE)
                    snackbar.setAction("Download") {
                        // Register the listener and start the download
                        appUpdateManager.registerListener(installStateListener)
                        startFlexibleUpdate(appUpdateInfo)
                    }
                    snackbar.show()
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    startImmediateUpdate(appUpdateInfo)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.mainMenu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onDestroy() {
        // Stops install callbacks from reaching this activity after it is destroyed.
        unregisterUpdateListener()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Consumed here with no action; the same id does open the color chooser when tapped in
            // the drawer.
            IdResources.navThemeColor -> return true
            IdResources.toolbarAction -> {
                AppActions.runToolbarAction(this)
                return true
            }
        }
        // Other items, including the drawer toggle's home button, go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The toggle is built after the content view and restored state exist, and syncState matches
     * the indicator to whether the drawer is open.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupDrawerToggle()
        setupNavigationView()
        actionBarDrawerToggle?.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the toggle refresh its drawable after rotation or similar changes.
        actionBarDrawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()
        requestUpdateInfoOnResume()
    }
    /**
     * Re-shows the restart snackbar when a flexible download has already finished, including
     * downloads that completed while this instance had no listener registered.
     */
    private fun requestUpdateInfoOnResume(){
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateDownloadedSnackbar()
            }
        }
    }

    private fun setupToolbar(){
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // The action bar title is cleared and the text is set on the toolbar directly.
        supportActionBar?.setTitle("")
        binding.toolbar.setTitle("Class 10 All Ncert Solutions")
    }

    /**
     * Offers a restart that installs the downloaded update; no further install states are needed
     * after this, so the listener is removed.
     */
    private fun showUpdateDownloadedSnackbar() {
        val snackbar = Snackbar.make(
            binding.coordinatorLayout,
            getString(StringResources.updateDownloaded),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(StringResources.restart) { completeUpdate() }
        snackbar.show()
        // Unregister the listener once the downloaded update is shown to the user
        unregisterUpdateListener()
    }

    private fun completeUpdate() {
        // Installs the downloaded flexible update, which restarts the app.
        appUpdateManager.completeUpdate()
    }

    private fun setupDrawerToggle() {
        // An anonymous subclass with no overrides; adding it as a drawer listener lets the
        // indicator animate as the drawer slides.
        actionBarDrawerToggle = object : ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            StringResources.drawerOpen,
            StringResources.drawerClose
        ) {
            // Custom methods can be overridden here
        }.also {
            binding.drawerLayout.addDrawerListener(it)
        }
        actionBarDrawerToggle?.isDrawerIndicatorEnabled = true
        actionBarDrawerToggle?.syncState()
    }

    private fun setupNavigationView() {
        // A null tint list keeps each menu icon's own colors.
        binding.navigationView.itemIconTintList = null
        binding.navigationView.setNavigationItemSelectedListener { item ->
            val selectedItemId = item.itemId
            val handler = Handler(Looper.getMainLooper())
            // The 500 ms delay lets the drawer finish closing before a new screen or dialog
            // appears; the isFinishing check skips the action if the activity is closing by then.
            handler.postDelayed({
                if (!isFinishing) {
                    handleMenuAction(selectedItemId)
                }
            }, 500)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // Returning false leaves the tapped item unhighlighted.
            false
        }
    }

    private fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                updateResultLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
            )
        } catch (e: IntentSender.SendIntentException) {
            // If the flow cannot start, no download will follow, so the listener registered by the
            // snackbar action is removed.
            e.printStackTrace()
            unregisterUpdateListener()
        }
    }

    private fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                updateResultLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        } catch (e: IntentSender.SendIntentException) {
            // The immediate path never registers the listener, so there is nothing to unregister
            // here.
            e.printStackTrace()
        }
    }

    private fun showHomeFragment() {
        val fragment = HomeFragment()
        // Uses replace, so on recreation onCreate swaps a new HomeFragment in place of any
        // restored one.
        supportFragmentManager.beginTransaction()
            .replace(IdResources.fragmentContainer, fragment)
            .commit()
    }

    private fun unregisterUpdateListener() {
        // Guards against onDestroy or a failure path running before appUpdateManager was assigned.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(installStateListener)
        }
    }

    /**
     * Registered as a property initializer, before the activity starts, as
     * registerForActivityResult requires. A cancelled or failed flow returns a result other than
     * RESULT_OK and removes the listener.
     */
    private val updateResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                Log.d("TAG", "Update flow failed! Result code: " + result.resultCode)
                unregisterUpdateListener()
            }
        }

    companion object {
        /**
         * Captures the whole root view, not only the given view, by copying the root's drawing
         * cache into a new bitmap and then turning the cache off.
         */
        fun getViewBitmap(view: View): Bitmap {
            view.rootView.isDrawingCacheEnabled = true
            val screenShot : Bitmap = Bitmap.createBitmap(view.rootView.drawingCache)
            view.rootView.isDrawingCacheEnabled = false
            return screenShot
        }
    }

}
