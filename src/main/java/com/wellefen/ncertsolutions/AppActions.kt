package com.wellefen.ncertsolutions

import android.app.Activity

/**
 * The names MainActivity uses for the actions in AppActionsKt. The drawer's action item is
 * "Rate App" and the toolbar's is "Share" (see the menus).
 */
object AppActions {
    fun showColorChooser(activity: Activity) = AppActionsKt.showColorDialog(activity)

    fun runDrawerAction(activity: Activity) = AppActionsKt.rateApp(activity)

    fun runToolbarAction(activity: Activity) = AppActionsKt.shareApp(activity)
}
