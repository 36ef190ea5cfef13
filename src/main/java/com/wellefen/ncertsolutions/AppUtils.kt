package com.wellefen.ncertsolutions

import android.content.Context

/**
 * The names MainActivity uses for the Context extensions in ContextExtensionsKt.kt.
 */
object AppUtils {
    fun showMessage(context: Context, message: String) = context.showToast(message)

    fun openAppPage(context: Context, packageName: String) = context.openPlayStore(packageName)
}
