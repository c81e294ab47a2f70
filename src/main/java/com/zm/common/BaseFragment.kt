/*
 * Pages share one navigation path through Router: push resolves a route path to a fragment,
 * replaces the content area with it and records the path on the back stack, and back undoes that.
 * The hook runs from onResume, so the view already exists when it fires.
 */
package com.zm.common

import android.app.Fragment
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 页面基类：注入路由参数，提供页面跳转，并在视图显示时回调 onFragmentFirstVisible
 */
open class BaseFragment : Fragment() {
    /**
     * An inner class, so push and back use this page's fragmentManager and isResumed.
     */
    val router = Router()

    // The view that onFragmentFirstVisible was last called for; a view made anew gets the call too.
    private var visibleView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onResume() {
        super.onResume()
        val current = view ?: return
        // Identity check: pausing and resuming the same view does not repeat the hook.
        if (current !== visibleView) {
            visibleView = current
            onFragmentFirstVisible()
        }
    }

    open fun onFragmentFirstVisible() {
    }

    inner class Router {
        /**
         * Shows the fragment of the route in place of this page, on the back stack.
         */
        fun push(path: String, params: Map<String, Int>) {
            val postcard = ARouter.getInstance().build(path)
            params.forEach { (key, value) -> postcard.withInt(key, value) }
            // A result that is not a Fragment, null included, ends push with the page unchanged.
            val target = postcard.navigation() as? Fragment ?: return
            fragmentManager.beginTransaction()
                .replace(android.R.id.content, target)
                .addToBackStack(path)
                .commit()
        }

        /**
         * Pops the back stack while this page is in front. A page that is gone does nothing, and so
         * does one left for the background, whose saved state bars popping: MainActivity pops it on
         * restart.
         */
        fun back() {
            if (isResumed) fragmentManager.popBackStack()
        }
    }
}
