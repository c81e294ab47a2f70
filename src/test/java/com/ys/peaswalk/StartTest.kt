/*
 * Confirms that the package's launcher entry is MainActivity, and that launching it through that
 * intent shows the run page with all six items on screen.
 */
package com.ys.peaswalk

import android.view.View
import com.zm.sport_zy.fragment.ZyRunFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherActivityOpensTheRunPage() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val page = activity.fragmentManager.findFragmentById(android.R.id.content)
        assertTrue(page is ZyRunFragment)
        for (id in listOf(R.id.ll_item1, R.id.ll_item2, R.id.ll_item3, R.id.ll_item4, R.id.ll_item5, R.id.ll_item6)) {
            // isShown also requires every ancestor to be visible, so each item is really
            // displayed.
            assertTrue(page.view!!.findViewById<View>(id)!!.isShown)
        }
        val flags = activity.window.decorView.systemUiVisibility
        // A clear light-status-bar flag means the status bar icons are drawn light.
        assertEquals(0, flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}
