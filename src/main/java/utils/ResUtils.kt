/*
 * Every lookup goes through getRes with a fixed resource type.
 */
package utils

import android.content.Context

/**
 * 按名称查找本应用的资源 id，找不到时返回 0
 */
object ResUtils {
    fun getLayoutRes(context: Context?, name: String): Int = getRes(context, name, "layout")

    fun getIdRes(context: Context?, name: String): Int = getRes(context, name, "id")

    fun getRawRes(context: Context?, name: String): Int = getRes(context, name, "raw")

    /**
     * A null context yields 0 too, so 0 means either no context or no such resource.
     */
    private fun getRes(context: Context?, name: String, type: String): Int =
        context?.resources?.getIdentifier(name, type, context.packageName) ?: 0
}
