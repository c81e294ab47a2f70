/*
 * Plays one looping raw audio track alongside a 20-minute countdown, and is reached through the
 * /hw_run/zy_run_play route with the track id as an argument. Button clicks and lifecycle
 * callbacks act on the MediaPlayer and post a message to a Handler on the main looper. The Handler
 * owns the countdown: it ticks each second, switches which buttons are shown, and on stop resets
 * the timer and navigates back. Start does nothing until a player exists and isPrepared is set.
 */
package com.zm.sport_zy.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zm.common.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ResUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmField

@Route(path = "/hw_run/zy_run_play")
class ZyRunMusicFragment : BaseFragment() {
    // 播放状态枚举
    enum class Status {
        IDLE,    // 初始态：未播放过/已停止（默认状态）
        PAUSE,   // 暂停态：播放中点击了暂停按钮
        PLAYING  // 播放态：音乐正常播放中
    }

    // 自定义 Handler 处理消息
    private inner class PlaybackHandler(looper: Looper) :
        Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                // Each tick decrements and then renders, so the first tick, posted at start, moves
                // 20:00 to 19:59 at once. When a tick brings the time to 0 it still shows 00:00,
                // and the next tick queues MSG_STOP instead of rescheduling.
                MSG_PROGRESS -> {
                    if (remainingTime > 0) {
                        state = Status.PLAYING
                        remainingTime -= TICK_INTERVAL

                        startButton?.takeIf { it.visibility == View.VISIBLE }?.apply {
                            visibility = View.GONE
                        }
                        startText?.takeIf { it.visibility == View.VISIBLE }?.apply {
                            visibility = View.GONE
                        }

                        // 继续发送下一次
                        sendEmptyMessageDelayed(MSG_PROGRESS, TICK_INTERVAL)
                    } else {
                        // An uptime of 0 is already in the past, so this message goes ahead of
                        // later ones and is handled once this tick returns.
                        sendEmptyMessageAtTime(MSG_STOP, 0)
                    }

                    // 更新 UI（在主线程中安全执行）
                    countdownText?.text = timeFormat.format(remainingTime)
                    // 显示结束与暂停按钮
                    endButton?.takeIf { it.visibility != View.VISIBLE }?.apply {
                        visibility = View.VISIBLE
                    }
                    pauseButton?.takeIf { it.visibility != View.VISIBLE }?.apply {
                        visibility = View.VISIBLE
                    }
                }

                // Removing the queued ticks freezes remainingTime, so the next start continues
                // from there rather than from 20:00.
                MSG_PAUSE -> {
                    state = Status.PAUSE
                    // 停止计时
                    removeMessages(MSG_PROGRESS)
                    pauseButton?.isVisible = false
                    startButton?.isVisible = true
                    startText?.isVisible = true
                }

                // Every path that sends MSG_STOP ends the session: the countdown goes back to
                // DEFAULT_DURATION and the screen is left through router.back.
                MSG_STOP -> {
                    state = Status.IDLE
                    remainingTime = DEFAULT_DURATION
                    // 停止计时
                    removeMessages(MSG_PROGRESS)
                    router.back()
                }
            }
        }
    }

    // 播放计时 Handler
    private val handler = PlaybackHandler(Looper.getMainLooper())

    // 倒计时显示格式：mm:ss
    private val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") } // a duration, not a time of day

    // 开始按钮
    private var startButton: AppCompatImageView? = null

    // 结束按钮
    private var endButton: AppCompatImageView? = null

    // 暂停按钮
    private var pauseButton: AppCompatImageView? = null

    // 开始文字
    private var startText: AppCompatTextView? = null

    // 计时文字
    private var countdownText: AppCompatTextView? = null

    // 音频播放器
    private var mediaPlayer: MediaPlayer? = null


    /**
     * The ARouter injector reads this from the arguments under "music_res_id". prepareMediaPlayer
     * reads it in onCreate, so injection must happen before then, or the default 0 is used.
     */
    @Autowired(name = "music_res_id")

    @RawRes
    @JvmField
    var musicResId: Int = 0
    /**
     * 停止功能
     */
    private fun stopPlayback() {
        // Both the end button and onStop come here. MSG_STOP goes to the front of the queue, so
        // the countdown stops and router.back runs once control returns to the looper.
        val player = mediaPlayer ?: return
        handler.sendEmptyMessageAtTime(MSG_STOP, 0)
        player.stop()
    }

    /**
     * Any earlier player is reset and replaced. If MediaPlayer.create returns null, mediaPlayer
     * becomes null, and start, pause and stop all return early.
     */
    private fun prepareMediaPlayer() {
        mediaPlayer?.reset()
        mediaPlayer = MediaPlayer.create(context, musicResId)?.apply {
            isLooping = true

            setOnPreparedListener {
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        isPrepared = true
                    }
                }
            }
        }
    }

    /**
     * 暂停功能
     */
    private fun pausePlayback() {
        val player = mediaPlayer ?: return
        // Only a playing player is paused, so no MSG_PAUSE is sent before start or after stop.
        if (!player.isPlaying) return
        handler.sendEmptyMessageAtTime(MSG_PAUSE, 0)
        player.pause()
    }


    private var isPrepared = false
    /**
     * The three guards mean that repeated start clicks, or an onResume during playback, do not
     * start a second chain of ticks.
     */
    private fun startPlayback() {
        val player = mediaPlayer ?: return
        if (!isPrepared) return
        if (player.isPlaying) return
        handler.sendEmptyMessageAtTime(MSG_PROGRESS, 0)
        player.start()
    }

    private val tag = "MusicPlayerF"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareMediaPlayer()
    }

    private fun showInitialTime() {
        prepareMediaPlayer()
        countdownText?.text = timeFormat.format(remainingTime)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ResUtils.getLayoutRes(context, "fragment_run_play"), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlayback()
        // This clears every pending message, including the MSG_STOP that stopPlayback just queued,
        // so destruction does not also call router.back.
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The first text shown is the current remainingTime, which is 20:00 for a new fragment.
        // After this, only the Handler changes which buttons are visible.
        countdownText = view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tv_countdown"))?.apply {
            text = timeFormat.format(remainingTime)
        }
        startText = view?.findViewById(ResUtils.getIdRes(context, "tv_start"))
        startButton = view?.findViewById<AppCompatImageView>(ResUtils.getIdRes(context, "iv_start"))?.apply {
            setOnClickListener {
                startPlayback()
            }
        }

        endButton = view?.findViewById<AppCompatImageView>(ResUtils.getIdRes(context, "iv_end"))?.apply {
            setOnClickListener {
                stopPlayback()
            }
        }

        pauseButton = view?.findViewById<AppCompatImageView>(ResUtils.getIdRes(context, "iv_pause"))?.apply {
            setOnClickListener {
                pausePlayback()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground pauses both the track and the countdown. onResume then restarts
        // them only if the player still exists, is prepared and is not playing.
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        startPlayback()
    }



    override fun onStop() {
        super.onStop()
        stopPlayback()
    }

    companion object {


        // Handler 消息标记
        private const val MSG_PROGRESS = 1
        private const val MSG_PAUSE = 2
        private const val MSG_STOP = 3

        // 默认倒计时时长（20分钟）
        private const val DEFAULT_DURATION = 20 * 60 * 1000L // 1200000ms

        // 更新间隔
        private const val TICK_INTERVAL = 1000L

        fun create(): ZyRunMusicFragment {
            return ZyRunMusicFragment()
        }

    }

    // 剩余时间
    private var remainingTime = DEFAULT_DURATION
    // 播放状态
    private var state = Status.IDLE

}
