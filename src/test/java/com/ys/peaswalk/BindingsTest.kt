/*
 * Checks generated view bindings against their layouts. Nine activity bindings share a name
 * pattern and are reached by reflection. Each must inflate alone and into a parent, expose
 * tv_text, and fail bind on a tree without it. The user center binding must map every id to its
 * field, and assertMissing holds the shared failure check.
 */
package com.ys.peaswalk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ys.peaswalk.databinding.ReviewUserCenterFragmentBinding
import component.XYScrollView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    /**
     * bind must throw a NullPointerException naming the missing id. Through Method.invoke it
     * arrives wrapped in InvocationTargetException, so the cause is unwrapped first.
     */
    private fun assertMissing(name: String, bind: () -> Unit) {
        try {
            bind()
            // fail throws an AssertionError, which is not an Exception, so the catch below cannot
            // swallow it.
            fail("bind found every view")
        } catch (e: Exception) {
            val cause = (e as? InvocationTargetException)?.targetException ?: e
            assertTrue(cause is NullPointerException)
            assertEquals("Missing required view with ID: com.ys.peaswalk:id/$name", cause.message)
        }
    }

    @Test
    fun activityBindingsInflateTheirLayouts() {
        val suffixes = listOf("Wxgyka0", "Xnxzxx23", "Xsatpgb32", "Xthguh7", "Xydbnfb31", "Ybxbewb48", "Zanlpp15", "Zorivz25", "Zqrcsrb43")
        for (suffix in suffixes) {
            // One class per suffix; a suffix with no class fails the test with
            // ClassNotFoundException.
            val type = Class.forName("com.ys.peaswalk.databinding.QhqjComSyQhqjUiZtawzh7Activity${suffix}Binding")
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            val root = binding.root as LinearLayout
            val textView = type.getField("textView").get(binding) as TextView
            // The field must be the same object that lookup by id finds under the root.
            assertSame(root.findViewById<TextView>(R.id.tv_text), textView)
            assertTrue(textView.text.isNotEmpty())

            val parent = FrameLayout(context)
            val attached = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, true) as ViewBinding
            // With attachToParent true, the root must be added to the new parent as its first
            // child.
            assertSame(attached.root, parent.getChildAt(0))

            // An empty LinearLayout has no tv_text, so bind must fail on that id.
            assertMissing("tv_text") { type.getMethod("bind", View::class.java).invoke(null, LinearLayout(context)) }
        }
    }

    @Test
    fun userCenterBindingInflatesItsLayout() {
        val binding = ReviewUserCenterFragmentBinding.inflate(inflater)
        val root: XYScrollView = binding.root
        assertSame(root, binding.svXy)
        val views = mapOf(
            R.id.btn_log_off to binding.btnLogOff, R.id.btn_login to binding.btnLogin,
            R.id.txt_username to binding.txtUsername, R.id.qq_text to binding.qqText,
            R.id.image_head_image to binding.imageHeadImage,
            R.id.hw_mine_about to binding.hwMineAbout, R.id.hw_mine_body to binding.hwMineBody,
            R.id.hw_mine_clear_cache to binding.hwMineClearCache, R.id.hw_mine_info to binding.hwMineInfo,
            R.id.hw_mine_line_us to binding.hwMineLineUs, R.id.hw_mine_logout to binding.hwMineLogout,
        )
        for ((id, view) in views) {
            assertSame(root.findViewById<View>(id), view)
        }
        // The head image must already hold a drawable right after inflation.
        assertTrue(binding.imageHeadImage.drawable != null)

        // Detaching one required view makes bind on the same root fail on exactly that id.
        val logOff = binding.btnLogOff
        (logOff.parent as ViewGroup).removeView(logOff)
        assertMissing("btn_log_off") { ReviewUserCenterFragmentBinding.bind(root) }
    }
}
