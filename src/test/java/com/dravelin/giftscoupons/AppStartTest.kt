/*
 * Robolectric checks on what starting the main screen sets up: three tabbed pages sharing the
 * application's manager instances, a coin balance shown on three screens and kept in preferences,
 * ad managers that fetch once and keep an interstitial until it expires, and a user id that
 * clearing coins leaves alone. Each test starts its own main activity through startMain() and uses
 * settle() to let posted work run between steps.
 */
package com.dravelin.giftscoupons

import android.support.design.widget.TabLayout
import android.widget.TextView
import com.dravelin.giftscoupons.activities.ScratchCardActivity
import com.dravelin.giftscoupons.core.GiftChefApp
import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.fragments.BaseFragment
import com.dravelin.giftscoupons.fragments.GetFragment
import com.dravelin.giftscoupons.fragments.MakeFragment
import com.dravelin.giftscoupons.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startShowsThreeTabsWhosePagesShareTheAppsManagers() {
        val activity = startMain().get()
        val app = activity.application as GiftChefApp

        val tabs = activity.findViewById<TabLayout>(R.id.navigation)
        assertEquals(3, tabs.tabCount)
        (0..2).forEach { assertNotNull(tabs.getTabAt(it)!!.icon) }

        // Only BaseFragment pages are counted, and there must be exactly one per tab.
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<BaseFragment>()
        assertEquals(3, pages.size)
        // These use assertSame, not assertEquals: they pass only if the cached component instances
        // reached the app, the activity and every page.
        assertSame(app.coins, activity.coins)
        assertSame(app.preferences, activity.preferences)
        pages.forEach {
            assertSame(activity.coins, it.coins)
            assertSame(activity.preferences, it.preferences)
            assertSame(activity.dialogs, it.dialogs)
        }
    }

    @Test
    fun balanceShowsOnTheTabsAndTheScratchScreenAndOutlivesTheApp() {
        val main = startMain()
        val coins = main.get().coins
        // 300 − 50 = 250. The pause and resume come before any text is read, so the tabs are
        // checked as they stand after a resume.
        coins.addCoins(300)
        coins.reduceCoins(50)
        main.pause().resume()

        assertEquals("250", main.get().fragment<GetFragment>().view!!.findViewById<TextView>(R.id.coinsText).text.toString())
        assertEquals("250", main.get().fragment<MakeFragment>().view!!.findViewById<TextView>(R.id.coinsText).text.toString())
        // A newly built scratch screen must show the same 250 without any further step.
        val scratch = Robolectric.buildActivity(ScratchCardActivity::class.java).setup().get()
        assertEquals("250", scratch.findViewById<TextView>(R.id.myCoins).text.toString())

        // A new app instance reads the same preferences.
        assertEquals(250, Coins(main.get().applicationContext).coins)
        // setCoins replaces the balance rather than adding to it, giving 7 and not 257; clear()
        // then brings it to 0.
        coins.setCoins(7)
        assertEquals(7, coins.coins)
        coins.clear()
        assertEquals(0, coins.coins)
    }

    @Test
    fun adsStartOnceAndAdColonyKeepsItsInterstitialUntilItExpires() {
        val activity = startMain().get()
        val ads = (activity.application as GiftChefApp).ads
        val view = TextView(activity)

        assertTrue(ads.videoAd.isAvaliable())
        // NativeX's session fetched its ad at the first resume; a second init must not fetch again.
        assertTrue(ads.nativeXManager.show(activity, view))
        // settle() between steps lets the work triggered by each call finish before the next
        // assertion.
        settle()
        ads.init(activity)
        settle()
        // Returns false because the one fetched ad was used by the show above and the second init
        // fetched no other.
        assertFalse(ads.nativeXManager.show(activity, view))

        // AdColony holds its filled interstitial: a shown one is kept (and no longer shows) until it expires.
        assertTrue(ads.adColonyManager.show(view))
        settle()
        ads.adColonyManager.onResume(activity)
        settle()
        assertFalse(ads.adColonyManager.show(view))
        // This test treats 61 minutes of looper time as past the interstitial's expiry, so the
        // next resume fetches again and show succeeds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61))
        ads.adColonyManager.onResume(activity)
        settle()
        assertTrue(ads.adColonyManager.show(view))
    }

    @Test
    fun userIdStaysTheSameForThisInstall() {
        val app = startMain().get().application
        val id = Utils.getUserID(app)
        assertTrue(id.isNotBlank())
        (app as GiftChefApp).coins.clear()
        // clear() resets coins only, so the id read before and after must match.
        assertEquals(id, Utils.getUserID(app))
    }
}
