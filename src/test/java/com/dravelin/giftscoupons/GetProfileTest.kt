/*
 * Covers ordering a gift card across the get and profile pages. Choosing a card moves the pager to
 * the profile page with its price. Receiving checks the data, the card and the balance, shows
 * progress, and after a 3 s wait takes the price and thanks the user. The result is shown only
 * once the activity is back in front, and it is lost if the activity is recreated meanwhile.
 */
package com.dravelin.giftscoupons

import android.os.Looper
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.dravelin.giftscoupons.activities.MainActivity
import com.dravelin.giftscoupons.dialogs.InfoDialog
import com.dravelin.giftscoupons.dialogs.ProgressDialog
import com.dravelin.giftscoupons.fragments.GetFragment
import com.dravelin.giftscoupons.fragments.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GetProfileTest {
    private val main = startMain()
    private val activity: MainActivity = main.get()
    private val get = activity.fragment<GetFragment>().view!!
    private val profile = activity.fragment<ProfileFragment>().view!!
    private val pager = activity.findViewById<ViewPager>(R.id.content)

    private fun profileText(id: Int) = profile.findViewById<TextView>(id).text.toString()

    private fun receive(username: String, email: String) {
        profile.findViewById<TextView>(R.id.usernameText).text = username
        profile.findViewById<TextView>(R.id.emailText).text = email
        tap(profile.findViewById(R.id.receive))
    }

    /** The message of the one info dialog shown, closed with its OK. */
    private fun answer(): String {
        val dialog = activity.shownDialogs().single() as InfoDialog
        val text = dialog.text()
        // Closing with OK leaves no dialog, so the next answer() again finds exactly one.
        tap(dialog.view!!.findViewById<View>(R.id.ok))
        return text
    }

    @Test
    fun aCardGoesToProfileWithItsPriceAndGetMoreGoesToMake() {
        tap(get.findViewById(R.id.card5usd))
        // card5usd is priced at 70000 coins and 5$; pager index 2 is the profile page, and getMore
        // moves to index 1.
        assertEquals("70000", profileText(R.id.profileCardCoinsPrice))
        assertEquals("5$", profileText(R.id.profileCardUsdPrice))
        assertEquals(1f, profile.findViewById<View>(R.id.cardProfile).alpha)
        assertEquals(1f, profile.findViewById<View>(R.id.receive).alpha)
        assertEquals(2, pager.currentItem)

        tap(get.findViewById(R.id.getMore))
        assertEquals(1, pager.currentItem)
    }

    /**
     * Sets a known balance of 25000 before choosing card1usd and receiving, then runs the looper
     * so the progress dialog appears.
     */
    private fun order() {
        activity.coins.setCoins(25000)
        tap(get.findViewById(R.id.card1usd))
        profile.findViewById<TextView>(R.id.usernameText).text = "alice"
        profile.findViewById<TextView>(R.id.emailText).text = "a@b.c"
        profile.findViewById<View>(R.id.receive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The order's 3 s wait, however the app times it. */
    private fun wait3s() {
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun receiveShowsProgressThenTakesThePriceAndThanks() {
        order()
        assertTrue(activity.shownDialogs().single() is ProgressDialog)
        assertEquals(25000, activity.coins.coins)
        wait3s()
        // 25000 − 5000 = 20000 is taken, which is card1usd's price, and only after the wait.
        assertEquals(5000, activity.coins.coins)
        assertEquals("Thanks! Your card will appear in your inbox in 48-72 hours!", answer())
    }

    @Test
    fun receiveWhoseWaitEndsWhileAwayThanksOnReturnAndARotationDropsIt() {
        order()
        // The wait ends while the activity is stopped; after it resumes, the balance is 5000 and
        // the thanks dialog is shown.
        main.pause().stop()
        wait3s()
        main.start().resume()
        assertEquals(5000, activity.coins.coins)
        assertEquals("Thanks! Your card will appear in your inbox in 48-72 hours!", answer())

        order()
        // Recreating during the wait drops the order: the new activity still holds 25000 and shows
        // no dialog.
        main.recreate()
        wait3s()
        assertEquals(25000, main.get().coins.coins)
        assertTrue(main.get().shownDialogs().isEmpty())
    }

    @Test
    fun receiveRefusesShortDataNoCardAndTooFewCoins() {
        // The checks run in this order: data length first ("bob" fails, "bobby" passes), then a
        // chosen card, then the balance. 100 coins is below card50usd's price, and nothing is
        // taken.
        activity.coins.setCoins(100)
        receive("bob", "bob@b.c")
        assertEquals("Your user data is too short!", answer())
        receive("bobby", "bob@b.c")
        assertEquals("Choose a card first!", answer())
        tap(get.findViewById(R.id.card50usd))
        receive("bobby", "bob@b.c")
        assertEquals("Not enough coins!", answer())
        assertEquals(100, activity.coins.coins)
    }
}
