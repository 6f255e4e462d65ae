/*
 * Wraps the video ad SDK to pay a fixed REWARD of coins for each completed view. init starts the
 * SDK and registers a listener. Its onAdEnd adds the coins and refreshes the TextView saved by
 * show, so show must run before an ad ends. onResume passes the activity's resume on to the SDK.
 */
package com.dravelin.giftscoupons.advertisement

import android.app.Activity
import android.widget.TextView
import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.core.managers.Preferences
import com.vungle.publisher.EventListener
import com.vungle.publisher.VunglePub

class VungleAds {

    private val mVunglePub = VunglePub.getInstance()
    lateinit var coinManager: Coins
    private var coinView: TextView? = null
    lateinit var prefernceManager: Preferences


    constructor()

    constructor(preferencesManager: Preferences, coinManager: Coins) {
        this.coinManager = coinManager
        this.prefernceManager = preferencesManager
    }


    fun init(activity: Activity) {

        // initialize the Publisher SDK
        mVunglePub.init(activity, APP_ID)

        mVunglePub.setEventListeners(object : EventListener {
            override fun onAdEnd(wasSuccessfulView: Boolean, wasCallToActionClicked: Boolean) {
                // Only a successful view pays. Tapping the call-to-action has no effect on the
                // reward.
                if (wasSuccessfulView) {
                    coinManager.addCoins(REWARD)
                    coinView!!.text = coinManager.coins.toString()
                }
            }

            override fun onAdStart() {
            }

            override fun onAdUnavailable(reason: String) {
            }

            override fun onAdPlayableChanged(isAdPlayable: Boolean) {
            }

            override fun onVideoView(isCompletedView: Boolean, watchedMillis: Int, videoDurationMillis: Int) {
            }
        })

    }

    fun show(coinView: TextView): Boolean {

        // Stored before the playability check, so the view is set even when no ad plays.
        this.coinView = coinView

        // Returns false without playing when no ad is ready, so the caller can tell whether an ad
        // started.
        if (mVunglePub.isAdPlayable()) {
            mVunglePub.playAd()
            return true
        }
        return false
    }

    fun onResume() {
        mVunglePub.onResume()
    }

    companion object {

        private val APP_ID = "YOUR_VUNGLE_APP_ID"
        private val REWARD = 10
    }

}
