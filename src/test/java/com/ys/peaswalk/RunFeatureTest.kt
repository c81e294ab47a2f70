/*
 * Drives the run feature through MainActivity: each of six run-page items opens a play page with
 * its own raw track and a twenty-minute countdown that moves while the track plays. The shadow's
 * create listener collects every MediaPlayer, so a test can check the one an item just made. The
 * main looper's clock, advanced by idle, drives the countdown.
 */
package com.ys.peaswalk

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zm.sport_zy.fragment.ZyRunFragment
import com.zm.sport_zy.fragment.ZyRunMusicFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import java.time.Duration
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RunFeatureTest {
    private val items = listOf(R.id.ll_item1, R.id.ll_item2, R.id.ll_item3, R.id.ll_item4, R.id.ll_item5, R.id.ll_item6)
    private val players = mutableListOf<ShadowMediaPlayer>()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity: Activity get() = controller.get()

    @Before
    fun launch() {
        // The device's decoder: every track lasts a minute.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(60_000, 0) }
        // Set before setup, so players made while the activity starts are caught as well.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun page() = activity.fragmentManager.findFragmentById(android.R.id.content)

    private fun view(id: Int): View = page().view!!.findViewById<View>(id)!!

    private fun countdown() = (view(R.id.tv_countdown) as TextView).text.toString()

    /** Runs what is due now (the page's messages at time 0 included), then the given seconds. */
    private fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    private fun open(item: Int): ShadowMediaPlayer {
        // The first player this tap creates belongs to the opened track.
        val created = players.size
        view(items[item - 1]).performClick()
        idle()
        assertTrue(page() is ZyRunMusicFragment)
        return players[created]
    }

    /** Taps start until the prepared event has reached the page and the player runs. */
    private fun startOncePrepared(player: ShadowMediaPlayer) {
        // The prepared event can arrive later in real time, hence the 10 ms sleeps; 500 rounds
        // give it at least five seconds.
        repeat(500) {
            view(R.id.iv_start).performClick()
            idle()
            if (player.state == State.STARTED) return
            Thread.sleep(10)
        }
        fail("the player was never prepared")
    }

    /**
     * An empty back stack means the play page was popped, not covered by another page.
     */
    private fun assertRunPage() {
        idle()
        assertTrue(page() is ZyRunFragment)
        assertEquals(0, activity.fragmentManager.backStackEntryCount)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun eachItemOpensItsTrackOnThePlayPage() {
        // In a zone half an hour off UTC a countdown read as a time of day would show 50:00.
        val zone = TimeZone.getDefault()
        // Twenty minutes is 1,200,000 ms. Formatted as a time of day at UTC+5:30 that is 05:50:00,
        // whose minutes and seconds read 50:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val tracks = listOf(R.raw.item_qxhf, R.raw.item_ljnm, R.raw.item_njyw, R.raw.item_sjxx, R.raw.item_wfml, R.raw.item_dzhl)
            for (item in 1..6) {
                val player = open(item)
                assertEquals(tracks[item - 1], player.sourceResId)
                assertEquals("20:00", countdown())
                view(R.id.iv_end).performClick()
                assertRunPage()
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun playControlsCountDownPauseAndEnd() {
        val player = open(1)
        startOncePrepared(player)
        assertFalse(view(R.id.iv_start).isShown)
        assertFalse(view(R.id.tv_start).isShown)
        assertTrue(view(R.id.iv_pause).isShown && view(R.id.iv_end).isShown)
        // A start takes a second off straight away (19:59 at 0 s), then one per second, so 19:56
        // after 3 s.
        idle(3)
        assertEquals("19:56", countdown())

        view(R.id.iv_pause).performClick()
        idle(5)
        assertEquals(State.PAUSED, player.state)
        assertTrue(view(R.id.iv_start).isShown && view(R.id.tv_start).isShown)
        assertEquals("19:56", countdown())

        // Resuming takes a second off straight away, from 19:56 to 19:55, with no time passed.
        view(R.id.iv_start).performClick()
        idle()
        assertEquals(State.STARTED, player.state)
        assertEquals("19:55", countdown())

        // The player stops within the click; the page leaves only once assertRunPage runs the
        // looper.
        view(R.id.iv_end).performClick()
        assertEquals(State.STOPPED, player.state)
        assertRunPage()

        val next = open(2)
        assertEquals("20:00", countdown())
        startOncePrepared(next)
        // Held before the wait, because once time runs out the play page leaves and view() would
        // search the run page.
        val shown = view(R.id.tv_countdown) as TextView
        // From 19:59 at start, 1,199 more ticks reach 00:00, after which the track is released and
        // the page pops by itself.
        idle(20 * 60)
        assertEquals("00:00", shown.text.toString())
        assertEquals(State.END, next.state)
        assertRunPage()
    }

    @Test
    fun leavingPausesComingBackResumesStoppingReturns() {
        val player = open(3)
        startOncePrepared(player)

        controller.pause()
        assertEquals(State.PAUSED, player.state)
        idle()
        assertTrue(view(R.id.iv_start).isShown)
        val kept = countdown()
        idle(5)
        assertEquals(kept, countdown())

        controller.resume()
        assertEquals(State.STARTED, player.state)
        // kept was 19:59; resuming takes a second off at once, giving 19:58, and two more seconds
        // give 19:56.
        idle(2)
        assertEquals("19:56", countdown())

        // As on a device, the state is saved after onStop, before the stop message runs.
        controller.pause().stop().saveInstanceState(Bundle())
        // The stop message runs now: the player stops, but back cannot pop after the save, so the
        // play page stays.
        idle()
        assertEquals(State.STOPPED, player.state)
        // onRestart pops the waiting page, and after that the player is found released
        // (State.END).
        controller.restart().resume()
        assertRunPage()
        assertEquals(State.END, player.state)
    }

    @Test
    fun harmlessMistakesChangeNothing() {
        // Start before the prepared event has arrived.
        view(items[0]).performClick()
        // Runs only the pending page change, not the looper, so the page has not yet received the
        // prepared event.
        activity.fragmentManager.executePendingTransactions()
        val player = players.last()
        view(R.id.iv_start).performClick()
        // The shadow is already PREPARED, yet the tap must not start it, since the page has not
        // received the event.
        assertEquals(State.PREPARED, player.state)
        assertTrue(view(R.id.iv_start).isShown)

        // Once the play page is gone, the run page stays in place.
        view(R.id.iv_end).performClick()
        assertRunPage()
        idle(2)
        assertRunPage()

        // A track the decoder refuses gives no player: every control does nothing.
        ShadowMediaPlayer.setMediaInfoProvider { null }
        open(4)
        for (id in listOf(R.id.iv_start, R.id.iv_pause, R.id.iv_end)) {
            view(id).performClick()
            idle(2)
            assertTrue(page() is ZyRunMusicFragment)
            assertEquals("20:00", countdown())
            assertTrue(view(R.id.iv_start).isShown)
        }
    }
}
