/*
 * Wraps AdColony interstitials that pay coins. init configures the SDK and registers a reward
 * listener that adds the reward to the coin manager and refreshes a text view. onResume requests
 * an interstitial unless a loaded one is still valid, and show plays the stored ad. The coins view
 * is set only by show, so a reward callback expects show to have run first.
 */
package com.dravelin.giftscoupons.advertisement

import android.app.Activity
import android.widget.TextView

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyReward
import com.adcolony.sdk.AdColonyZone
import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.core.managers.Preferences

class AdColonyAds() {

    companion object {
        private const val APP_ID = "YOUR_ADCOLONY_APP_ID"
        private const val ZONE_ID = "YOUR_ADCOLONY_ZONE_ID"
    }

    lateinit var coinManager: Coins
    lateinit var prefernceManager: Preferences
    lateinit var coins: TextView

    /**
     * Last filled interstitial. It is null until a request fills, and nothing here resets it after
     * showing.
     */
    private var mAdColonyInterstitial: AdColonyInterstitial? = null

    constructor(preferencesManager: Preferences, coinManager: Coins) : this() {
        this.coinManager = coinManager
        this.prefernceManager = preferencesManager
    }

    fun init(activity: Activity) {
        AdColony.configure(activity, APP_ID, ZONE_ID)
        AdColony.setRewardListener { adColonyReward: AdColonyReward ->
            coinManager.addCoins(adColonyReward.rewardAmount)
            coins.text = coinManager.coins.toString()
        }

    }

    fun show(coins: TextView): Boolean {
        this.coins = coins
        // Returns false when no ad has loaded yet or when AdColony's show call reports failure.
        if (mAdColonyInterstitial != null) {
            if (mAdColonyInterstitial!!.show())
                return true
        }
        return false
    }

    fun onResume(activity: Activity) {
        // Keep a loaded interstitial until it expires
        if (mAdColonyInterstitial!= null && !mAdColonyInterstitial!!.isExpired) {
            return
        }

        // A filled request replaces the stored ad. An unfilled one leaves the previous value in
        // place.
        AdColony.requestInterstitial(ZONE_ID, object : AdColonyInterstitialListener() {
            override fun onRequestFilled(ad: AdColonyInterstitial) {
                this@AdColonyAds.mAdColonyInterstitial = ad
            }

            override fun onRequestNotFilled(zone: AdColonyZone?) {
                super.onRequestNotFilled(zone)
            }

            override fun onExpiring(ad: AdColonyInterstitial?) {
                super.onExpiring(ad)
                // Reuses this same listener, so the replacement's fill overwrites the expiring ad.
                AdColony.requestInterstitial(ZONE_ID, this)
            }
        })
    }


}
