/*
 * Helpers that bring Robolectric's paused main looper and the app's worker threads to rest, so a
 * test can tap a view and then check a settled screen, plus lookups for an activity's fragments
 * and showing dialogs.
 */
package com.dravelin.giftscoupons

import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.support.v4.app.DialogFragment
import android.view.View
import android.widget.TextView
import com.dravelin.giftscoupons.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Waits for the app's worker threads (plain `Thread`s), then runs what they posted to the main thread. */
fun settle() {
    while (true) {
        // Unnamed Java threads are called Thread-N, so this picks the app's own workers and skips
        // the thread running the test.
        val workers = Thread.getAllStackTraces().keys
                .filter { it.name.startsWith("Thread-") && it.isAlive && it !== Thread.currentThread() }
        workers.forEach { it.join(10_000) }
        shadowOf(Looper.getMainLooper()).idle()
        // The main looper is run on every pass because its tasks may start new workers; only a
        // pass that found no workers returns.
        if (workers.isEmpty()) return
    }
}

/** Lets the card flips (2 × 150 ms) run to their end. */
fun finishAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }

/** A tap as the user makes it: the click, then what it posted (ButterKnife re-enables clicks there). */
fun tap(view: View) {
    view.performClick()
    settle()
}

inline fun <reified T> FragmentActivity.fragment(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

fun FragmentActivity.shownDialogs(): List<DialogFragment> =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

fun DialogFragment.text(): String = view!!.findViewById<TextView>(R.id.textAlert).text.toString()
