/*
 * Checks the Dialogs manager on the main activity. Info and choose dialogs close on their buttons
 * and run only the matching callback, both come back with their text after the activity is
 * recreated, and the progress dialog ignores back until the function it returns is called. JUnit
 * builds a new instance per test, so each test gets a fresh activity and an empty calls list.
 */
package com.dravelin.giftscoupons

import android.os.Looper
import com.dravelin.giftscoupons.dialogs.ProgressDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val main = startMain()
    private val activity = main.get()
    private val fm = activity.supportFragmentManager
    private val calls = mutableListOf<String>()

    /**
     * Taps a button on the only dialog shown, then requires that no dialog remains, so every press
     * must both dismiss the dialog and run its callback.
     */
    private fun press(button: Int) {
        tap(activity.shownDialogs().single().view!!.findViewById(button))
        assertTrue(activity.shownDialogs().isEmpty())
    }

    @Test
    fun infoAndChooseDialogsCloseAndRunTheirOwnCallback() {
        activity.dialogs.showInfoDialog(fm, "Hello") { calls += "info ok" }
        settle()
        assertEquals("Hello", activity.shownDialogs().single().text())
        press(R.id.ok)

        activity.dialogs.showChooseDialog(fm, "Sure?", { calls += "ok" }, { calls += "cancel" })
        settle()
        assertEquals("Sure?", activity.shownDialogs().single().text())
        press(R.id.ok)
        activity.dialogs.showChooseDialog(fm, "Sure?", { calls += "ok" }, { calls += "cancel" })
        settle()
        press(R.id.cancel)

        // There is one entry per press, in order: the info OK, the first choose OK and the second
        // choose cancel; an extra or repeated callback would change the list.
        assertEquals(listOf("info ok", "ok", "cancel"), calls)
    }

    @Test
    fun infoAndChooseDialogsComeBackWithTheirTextAfterARotation() {
        activity.dialogs.showInfoDialog(fm, "Hello") { calls += "info ok" }
        activity.dialogs.showChooseDialog(fm, "Sure?", { calls += "ok" }, { calls += "cancel" })
        settle()
        // Both dialogs are open together when the activity is recreated, and they must come back
        // in the order they were shown.
        main.recreate()
        settle()
        assertEquals(listOf("Hello", "Sure?"), main.get().shownDialogs().map { it.text() })
    }

    @Test
    fun progressDialogStaysUntilItsFunctionIsCalled() {
        val stop = activity.dialogs.showProgressDialog(fm)
        settle()
        val progress = activity.shownDialogs().single() as ProgressDialog
        // Back is pressed on the underlying dialog, and after the looper runs the dialog must
        // still be showing.
        progress.dialog.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(progress.dialog.isShowing)

        stop()
        settle()
        assertTrue(activity.shownDialogs().isEmpty())
    }
}
