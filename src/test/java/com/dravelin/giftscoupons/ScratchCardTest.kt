/*
 * Robolectric tests of the scratch-card screen: play() rigs a game through reflection, giving the
 * first n cards the current target symbol, then taps the card views as a user would and returns
 * the result dialog's text. Every tap settles posted work and card flips are run to their end, so
 * each check sees a finished screen; the first test plays six games on one activity, one for each
 * match count from 0 to 5.
 */
package com.dravelin.giftscoupons

import com.dravelin.giftscoupons.activities.MainActivity
import com.dravelin.giftscoupons.activities.ScratchCardActivity
import com.dravelin.giftscoupons.core.GiftChefApp
import com.dravelin.giftscoupons.core.data.CardState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchCardTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts on a fresh
     * activity whose start-up work and flips have already run.
     */
    private val activity = Robolectric.buildActivity(ScratchCardActivity::class.java).setup().get()
            .also { settle(); finishAnimations() }
    private val rows = listOf(R.id.card11, R.id.card12, R.id.card13, R.id.card14, R.id.card15, R.id.card16)

    @Suppress("UNCHECKED_CAST")
    private fun cards() = field("cardStates") as Array<CardState>

    /**
     * Reads a private field of the activity, so renaming cardStates or currentState there makes
     * getDeclaredField throw here.
     */
    private fun field(name: String) = ScratchCardActivity::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(activity)

    /** Deals `matches` of the target among the first five cards, reveals them and answers the result. */
    private fun play(matches: Int): String {
        val target = field("currentState") as Int
        // The filler is whichever of DIAMOND and CLUB differs from the target, so it never counts
        // as a match; with target DIAMOND it is CLUB.
        val other = listOf(ScratchCardActivity.DIAMOND, ScratchCardActivity.CLUB).first { it != target }
        cards().forEachIndexed { i, card -> card.img = if (i < matches) target else other }
        tap(activity.findViewById(rows[0]))
        finishAnimations()
        tap(activity.findViewById(rows[0])) // already revealed: costs no chance
        rows.subList(1, 5).forEach { tap(activity.findViewById(it)) }
        finishAnimations()
        tap(activity.findViewById(rows[5])) // no chance left
        finishAnimations()
        // Five cards revealed and the sixth refused: had the repeated first tap used a chance, the
        // fifth card would be the refused one and this would fail.
        assertEquals(listOf(true, true, true, true, true, false), cards().take(6).map { it.state })
        return activity.shownDialogs().single().text()
    }

    @Test
    fun fiveRevealsPayByMatchesThenANewGameStarts() {
        val payouts = listOf(0, 0, 32, 64, 128, 256)
        payouts.forEachIndexed { matches, payout ->
            val before = activity.coins.coins
            val result = play(matches)
            assertEquals(if (payout > 0) "Congratulations! You won $payout coins!" else "You lost!", result)
            assertEquals(before + payout, activity.coins.coins)

            tap(activity.shownDialogs().single().view!!.findViewById(R.id.ok))
            finishAnimations()
            assertTrue(activity.shownDialogs().isEmpty())
            assertTrue(cards().none { it.state })
        }
        // The first game's OK went through the interstitial loaded at start, which is now used up.
        assertFalse((activity.application as GiftChefApp).interstitial.show {})
        // The counter shows the sum of all payouts, 0+0+32+64+128+256 = 480, so this assumes the
        // app starts at zero coins.
        assertEquals(payouts.sum().toString(), activity.findViewById<android.widget.TextView>(R.id.myCoins).text.toString())
    }

    @Test
    fun backReturnsToMainActivity() {
        tap(activity.findViewById(R.id.back))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
