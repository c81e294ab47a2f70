/*
 * Sets up routing before any page exists, then puts the run page in the content area, above which
 * pushed pages stack.
 */
package com.ys.peaswalk

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zm.sport_zy.fragment.ZyRunFragment

/**
 * 启动页：初始化路由并显示跑步主页面
 */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.init(application)
        // After recreation the fragment manager restores the page itself, so adding it here too
        // would stack a second run page.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                .add(android.R.id.content, ZyRunFragment.create())
                .commit()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // A page left for the background stopped itself and asked to go back; it goes now.
        fragmentManager.popBackStackImmediate()
    }
}
