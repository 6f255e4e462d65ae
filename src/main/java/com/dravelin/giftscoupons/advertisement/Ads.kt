/*
 * Builds six ad-network managers that all share one Coins instance. init acts once per object: it
 * sets up Vungle on the calling thread, then on a background thread initialises the video,
 * AdColony and Offertoro managers before resuming. onResume refreshes AdColony and NativeX,
 * optionally on a new thread, then Vungle on the caller's thread. Exceptions from each manager are
 * swallowed.
 */
package com.dravelin.giftscoupons.advertisement

import android.app.Activity
import android.content.Context

import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.core.managers.Preferences

class Ads(prefs: Preferences, coins: Coins, context: Context) {
    lateinit var vungleManager: VungleAds
    lateinit var nativeXManager: NativeXAds
    lateinit var offerToroManager: OffertoroAds
    lateinit var adColonyManager: AdColonyAds
    lateinit var videoAd: AppNextAds
    lateinit var myOffers: MyOffersAds

    init {
        adColonyManager = AdColonyAds(prefs, coins)
        offerToroManager = OffertoroAds(coins)
        nativeXManager = NativeXAds(coins)
        vungleManager = VungleAds(prefs, coins)
        videoAd = AppNextAds(prefs, coins, context)
        myOffers = MyOffersAds(context, coins)
    }

    private var isActivated = false
    private var isResuming = false

    fun init(activity: Activity) {
        // After the first call the flag turns every later call into a no-op.
        if (!isActivated) {
            isActivated = true
            vungleManager.init(activity)

            Thread(Runnable {
                videoAd.init()
                adColonyManager.init(activity)
                offerToroManager.init(activity)
                // Passes false because this already runs on the background thread, so resume runs
                // after the three inits finish.
                onResume(activity, false)
            }).start()
        }
    }

    fun onResume(activity: Activity, newThread: Boolean) {
        if (!isResuming) {
            if (newThread) {
                Thread(Runnable {
                    resume(activity)
                }).start()
            } else {
                resume(activity)
            }

            // Vungle resumes on whichever thread called onResume, regardless of newThread.
            try {
                vungleManager.onResume()
            } catch (i: java.lang.Exception) {
            }
        }
    }

    /**
     * Each call has its own try, so a failing AdColony resume still lets NativeX resume.
     */
    private fun resume(activity: Activity) {
        try {
            adColonyManager.onResume(activity)
        } catch (i: java.lang.Exception) {
        }

        try {
            nativeXManager.onResume(activity)
        } catch (i: java.lang.Exception) {
        }
    }

}
