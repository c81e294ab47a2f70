/*
 * Turns the light-status-bar flag on or off on the window's decor view, leaving all other system
 * UI flags as they were.
 */
package com.zm.common

import android.app.Activity
import android.view.View

object ImmersiveModeUtil {
    /**
     * 状态栏图标：dark 为 true 时深色，false 时浅色
     */
    fun setStatusBarDarkMode(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
