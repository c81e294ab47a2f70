/*
 * Builds the run home screen, where each of six rows opens the music play screen with its own raw
 * audio track. The layout, view ids and raw files are all looked up by name through ResUtils. Rows
 * get their click listeners when the fragment first becomes visible, because the view must exist
 * by then.
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.RawRes
import com.zm.common.BaseFragment
import com.zm.common.ImmersiveModeUtil
import utils.ResUtils

/**
 * 跑步主页面：点击条目进入对应音乐的播放页
 */
class ZyRunFragment : BaseFragment() {
    private fun bindItemClick(name: String, @RawRes musicResId: Int) {
        val itemView = view?.findViewById<LinearLayout>(ResUtils.getIdRes(context, name))
        itemView?.setOnClickListener {
            router.push(
                "/hw_run/zy_run_play",
                mapOf<String, Int>("music_res_id" to musicResId)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ResUtils.getLayoutRes(context,"hw_run_fragment"), container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            ImmersiveModeUtil.setStatusBarDarkMode(it, false)
        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        // Keys are the names of the row views, and values are the raw ids of the tracks those rows
        // start.
        mapOf(
            "ll_item1" to ResUtils.getRawRes(context, "item_qxhf"),
            "ll_item2" to ResUtils.getRawRes(context, "item_ljnm"),
            "ll_item3" to ResUtils.getRawRes(context, "item_njyw"),
            "ll_item4" to ResUtils.getRawRes(context, "item_sjxx"),
            "ll_item5" to ResUtils.getRawRes(context, "item_wfml"),
            "ll_item6" to ResUtils.getRawRes(context, "item_dzhl"),
        ).forEach { (k, v) ->
            bindItemClick(k, v)
        }


    }

    companion object {
        fun create(): ZyRunFragment {
            return ZyRunFragment()
        }

    }


}
