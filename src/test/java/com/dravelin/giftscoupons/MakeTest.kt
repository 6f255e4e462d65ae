/*
 * Checks the make page's reward sources. Each tap credits its network's reward and the shown
 * balance follows, a source with nothing ready says so, and the scratch game opens only when a
 * network is active, replacing the main activity.
 */
package com.dravelin.giftscoupons

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.dravelin.giftscoupons.activities.ScratchCardActivity
import com.dravelin.giftscoupons.core.GiftChefApp
import com.dravelin.giftscoupons.fragments.MakeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MakeTest {
    private val main = startMain()
    private val activity = main.get()
    private val make = activity.fragment<MakeFragment>().view!!
    private val balance = make.findViewById<TextView>(R.id.coinsText)

    /** Taps a source and answers what its network credited, checking that the balance shown follows. */
    private fun credited(source: Int): Int {
        // The credit is read as the difference in balance, so it holds whatever the balance was
        // before.
        val before = activity.coins.coins
        tap(make.findViewById(source))
        assertEquals(activity.coins.coins.toString(), balance.text.toString())
        return activity.coins.coins - before
    }

    @Test
    fun eachSourceCreditsItsNetworksRewardOnTheMakeTab() {
        // Rewards: the app's own for Vungle (10) and AppNext (10); the networks' for the rest.
        assertEquals(10, credited(R.id.bestVideos))
        assertEquals(25, credited(R.id.interestingVideos))
        assertEquals(10, credited(R.id.beautifulVideos))
        assertEquals(100, credited(R.id.awesomeOffers))
        assertEquals(50, credited(R.id.brilliantOffers))

        // The MyOffers wall credits while it covers the app; the balance refreshes when the app comes back.
        val before = activity.coins.coins
        tap(make.findViewById(R.id.bestOffers))
        // The pause and resume model the wall covering and leaving the app; the label is checked
        // only after resume.
        main.pause().resume()
        assertEquals(before + 30, activity.coins.coins)
        assertEquals((before + 30).toString(), balance.text.toString())

        (activity.application as GiftChefApp).ads.offerToroManager.showVideo(activity)
        settle()
        // The video shown through offerToroManager adds 20 more, so the total is 30 + 20 = 50 over
        // the starting balance, and no dialog is shown.
        assertEquals(before + 50, activity.coins.coins)
        assertTrue(activity.shownDialogs().isEmpty())
    }

    @Test
    fun aSourceWithNothingReadySaysNoOffers() {
        assertEquals(25, credited(R.id.interestingVideos))
        // The first tap uses the one ready item; the second credits 0 and shows the no-offers
        // dialog instead.
        assertEquals(0, credited(R.id.interestingVideos))
        assertEquals("No offers available!", activity.shownDialogs().single().text())
    }

    @Test
    fun scratchGameOpensOnlyWhenOnline() {
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // A null active network makes Utils.isOnline return false.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tap(make.findViewById<View>(R.id.gameScratch))
        assertEquals("No internet connection!", activity.shownDialogs().single().text())
        assertNull(shadowOf(activity).nextStartedActivity)
        // The dialog is closed so the online attempt starts with no dialog shown.
        tap(activity.shownDialogs().single().view!!.findViewById(R.id.ok))

        shadowOf(connectivity).setActiveNetworkInfo(network)
        tap(make.findViewById<View>(R.id.gameScratch))
        // Online, the tap starts ScratchCardActivity and finishes the main activity, with no
        // dialog shown.
        assertEquals(ScratchCardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertFalse(activity.shownDialogs().any())
    }
}
