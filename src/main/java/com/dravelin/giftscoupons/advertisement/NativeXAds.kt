/*
 * Runs a NativeX session for the Store_Open rewarded placement. createSession, which onResume also
 * calls, starts a session, registers a reward listener and fetches an ad. A failed session
 * schedules a retry that runs createSession again on the UI thread of the activity last given to
 * show. show stores that activity and the coin TextView and plays the ad if it is ready. Rewards
 * are added up into Coins, and the new balance is written into the stored TextView.
 */
package com.dravelin.giftscoupons.advertisement

import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.widget.TextView

import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.utils.Utils
import com.nativex.monetization.MonetizationManager
import com.nativex.monetization.enums.NativeXAdPlacement
import com.nativex.monetization.listeners.SessionListener

import java.util.Timer
import java.util.TimerTask

class NativeXAds {

    /**
     * Only show sets this, and RetryTimer reads it. If it is still null, the retry's exception is
     * caught and no new session is attempted.
     */
    private var appCompatActivity: AppCompatActivity? = null

    private var coinView: TextView? = null

    lateinit var coinManager: Coins

    constructor() {

    }

    constructor(coinManager: Coins) {
        this.coinManager = coinManager
    }


    // Schedules another session attempt after a short delay
    private fun retry() {
        // Each retry uses a new Timer that runs once, after 2000 ms, and then ends its thread.
        val timer = Timer()
        val task = RetryTimer(timer)
        timer.schedule(task, 2000L)
    }

    fun onResume(activity: Activity) {
        createSession(activity)
    }


    fun createSession(activity: Activity) {
        MonetizationManager.createSession(activity.applicationContext, APP_ID, Utils.getUserID(activity), object : SessionListener {
            override fun createSessionCompleted(success: Boolean, secondarySessionCreated: Boolean, error: String?) {

                if (!success)
                    retry()
            }
        })

        MonetizationManager.setRewardListener { data ->
            var totalRewardAmount = 0
            // Each reward amount is converted with toInt and added to the total before it is
            // credited.
            for (reward in data.rewards) {
                totalRewardAmount += reward.amount.toInt()
            }
            this@NativeXAds.coinManager.addCoins(totalRewardAmount)
            coinView!!.text = this@NativeXAds.coinManager.coins.toString()
        }
        MonetizationManager.fetchAd(activity, NativeXAdPlacement.Store_Open, null)

    }

    fun show(activity: Activity, coinView: TextView): Boolean {
        this.coinView = coinView
        // The cast throws ClassCastException for an Activity that is not an AppCompatActivity.
        this.appCompatActivity = (activity as AppCompatActivity)

        return if (MonetizationManager.isAdReady(NativeXAdPlacement.Store_Open)) {
            MonetizationManager.showReadyAd(activity, NativeXAdPlacement.Store_Open, null)
            true
        } else {
            false
        }


    }

    companion object {

        private var APP_ID = "YOUR_NATIVEX_APP_ID"

    }

    inner class RetryTimer(private val timer: Timer) : TimerTask() {
        override fun run() {
            timer.cancel()

            try {
                this@NativeXAds.appCompatActivity!!.runOnUiThread(object : Runnable {
                    override fun run() {
                        try {
                            // If this session fails too, its callback calls retry again, so
                            // attempts repeat every 2 seconds until one succeeds.
                            this@NativeXAds.createSession(this@NativeXAds.appCompatActivity!!)
                        } catch (e: Exception) {
                        }

                    }
                })
            } catch (e: Exception) {
            }

        }
    }
}
