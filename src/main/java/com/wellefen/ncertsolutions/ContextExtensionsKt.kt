/*
 * Gathers small helpers shared across screens: Compose pieces that run side effects keyed on a
 * value, theme-attribute lookups feeding a Material 3 color scheme, integer lists kept in
 * SharedPreferences as Gson JSON, and context utilities for connectivity, the Play Store, toasts
 * and snackbars. CheckFilesAndUpdate runs markDownloadedChapters, which sets isDownloaded on the
 * passed chapter objects in place instead of returning a new list. getColorScheme goes through
 * getThemeColor to resolveThemeAttribute, so its colors come from the context's current theme.
 * getIntegerList reads back what putIntegerList writes under the same key.
 */
@file:JvmName("ContextExtensionsKt")

package com.wellefen.ncertsolutions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.content.ChapterModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@Composable
fun CheckFilesAndUpdate(directory: File, chapters: List<ChapterModel>) {
    // Keyed on directory only, so a new chapters list with the same directory does not rerun the
    // check.
    LaunchedEffect(directory) {
        markDownloadedChapters(chapters, directory)
    }
}

@Composable
fun EndOfListSpacer(height: Dp = 40.dp) {
    Spacer(Modifier.height(height))
}

@Composable
fun ShowSnackbar(errorMessage: MutableState<String?>, snackbarHostState: SnackbarHostState, scope: CoroutineScope) {
    // Setting the value to null below restarts this effect once with null, which does nothing, and
    // lets the same text show again if it is set later.
    LaunchedEffect(errorMessage.value) {
        errorMessage.value?.let { message ->
            scope.launch {
                snackbarHostState.showSnackbar(
                    message = message,
                    withDismissAction = true,
                    duration = SnackbarDuration.Short
                )
            }
        }
        // The message is consumed once it has been handed to the snackbar
        errorMessage.value = null
    }
}

fun View.setBackgroundWithColor(color: Int, backgroundResId: Int) {
    setBackgroundResource(backgroundResId)
    // The resource must produce a GradientDrawable; any other drawable type makes this cast throw
    // ClassCastException.
    val gradientDrawable = background as GradientDrawable
    gradientDrawable.setColor(color)
}

// Creates the directory if it is missing; otherwise marks every chapter whose PDF is already present as downloaded
suspend fun markDownloadedChapters(chapters: List<ChapterModel>, directory: File) {
    withContext(Dispatchers.IO) {
        if (!directory.exists()) {
            directory.mkdirs()
        } else {
            val files = directory.listFiles()
            // listFiles gives null when the path cannot be listed, leaving the set empty so no
            // chapter is marked; a set makes each lookup constant time.
            val set = files?.mapNotNull { it.name }?.toSet() ?: emptySet()
            for (chapter in chapters) {
                // A flag is only ever set to true here, never cleared when a file is absent.
                if (chapter.pdfName != null && chapter.pdfName in set) {
                    chapter.isDownloaded = true
                }
            }
        }
    }
}

@Composable
fun getColorScheme(context: Context, isDarkTheme: Boolean): ColorScheme {
    val primaryColor = getThemeColor(R.attr.colorPrimary, context)
    val onPrimaryColor = getThemeColor(R.attr.colorOnPrimary, context)
    return if (isDarkTheme) {
        // Only primary and tertiary are overridden, with tertiary taking the onPrimary color; all
        // other roles keep the scheme defaults.
        darkColorScheme(primary = primaryColor, tertiary = onPrimaryColor)
    } else {
        lightColorScheme(primary = primaryColor, tertiary = onPrimaryColor)
    }
}

fun getThemeColor(attrRes: Int, context: Context): Color {
    return Color(resolveThemeAttribute(attrRes, context))
}

fun SharedPreferences.getIntegerList(key: String): ArrayList<Int> {
    val gson = Gson()
    val json = getString(key, null)
    // The TypeToken keeps the element type at runtime so Gson decodes the JSON as ArrayList<Int>;
    // a missing key yields an empty list.
    val type = object : TypeToken<ArrayList<Int>>() {}.type
    return if (json != null) {
        gson.fromJson<ArrayList<Int>>(json, type)!!
    } else {
        ArrayList<Int>()
    }
}

fun resolveThemeAttribute(attributeRes: Int, context: Context): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attributeRes, typedValue, true)
    // For a color attribute, data holds the packed ARGB int; passing true follows references to
    // the final value.
    return typedValue.data
}

fun Context.openPlayStore(packagename: String) {
    val uri = Uri.parse("market://details?id=$packagename")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packagename")))
    } catch (e: Exception) {
        // Any other failure is ignored
    }
}

fun Long.formatFileSize(isSi: Boolean): String {
    val unit = if (isSi) 1000 else 1024
    if (this < unit) return "${this} B"
    // For 1536 with isSi false: unit 1024, log ratio about 1.06, exp 1, prefix "Ki", result "1.5
    // KiB". Values below the unit return plain bytes.
    val exp = (Math.log(this.toDouble()) / Math.log(unit.toDouble())).toInt()
    val pre = (if (isSi) "kMGTPE" else "KMGTPE")[exp - 1].toString() + (if (isSi) "" else "i")
    // String.format uses the default locale, so the decimal separator can differ by device.
    return String.format("%.1f %sB", this / Math.pow(unit.toDouble(), exp.toDouble()), pre)
}

fun Context.isInternetConnected(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 23 the active network's INTERNET capability is checked; it shows the network is set
    // up for internet, not that a server is reachable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } else {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}

fun SharedPreferences.Editor.putIntegerList(key: String, list: ArrayList<Int>): SharedPreferences.Editor {
    val gson = Gson()
    val json = gson.toJson(list)
    // The caller must still apply or commit the returned editor for the list to be stored.
    return putString(key, json)
}

fun Context.showSnackbarMessage(coordinatorLayout: CoordinatorLayout, text: String) {
    Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_SHORT).show()
}

fun Context.formatDownloadProgress(progress: Int, downloadsize: String, totalsize: String): String {
    // For progress 40 with sizes "2 MB" and "5 MB" this gives "2 MB/5 MB     (40%completed)".
    return "$downloadsize/$totalsize     ($progress%completed)"
}

// Extension function for Context to get theme attribute
fun Context.getThemeAttribute(attributeId: Int = R.attr.colorPrimary): Int {
    // Same lookup as resolveThemeAttribute, with colorPrimary as the default attribute.
    val typedValue = TypedValue()
    val theme = this.theme
    theme.resolveAttribute(attributeId, typedValue, true)
    return typedValue.data
}

// Extension function for showing Toast messages
fun Context.showToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
