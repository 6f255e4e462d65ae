/*
 * Connects the offer-wall SDK to the shared Coins manager, so completed offers and rewarded videos
 * add coins. init sets up the wall with the app credentials and the current user ID, creates the
 * SDK instance and registers both listeners. show and showVideo then open the wall or a video.
 * coinManager must be set before any credit arrives, and show must run before a wall credit,
 * because that callback refreshes the TextView that show stores.
 */
package com.dravelin.giftscoupons.advertisement

import android.app.Activity
import android.widget.TextView
import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.utils.Utils
import com.offertoro.sdk.OTOfferWallSettings
import com.offertoro.sdk.interfaces.OfferWallListener
import com.offertoro.sdk.interfaces.VideoOfferListener
import com.offertoro.sdk.sdk.OffersInit

class OffertoroAds {

    /**
     * The no-argument constructor leaves this unset, so a credit callback that runs before it is
     * assigned throws.
     */
    lateinit var coinManager: Coins
    private var coinView: TextView? = null

    constructor()

    constructor(coinManager: Coins) {
        this.coinManager = coinManager
    }

    fun init(activity: Activity) {
        OTOfferWallSettings.getInstance().configInit(APP_ID, SECRET_KEY, Utils.getUserID(activity))

        OffersInit.getInstance().create(activity)

        OffersInit.getInstance().setOfferWallListener(object : OfferWallListener {
            override fun onOTOfferWallInitSuccess() {
            }

            override fun onOTOfferWallInitFail(s: String) {}

            override fun onOTOfferWallOpened() {}

            override fun onOTOfferWallCredited(credits: Double, credebleCredits: Double) {
                // Only one amount is added: credits if its truncated value is nonzero, otherwise
                // credebleCredits. For example, credits 0.6 and credebleCredits 5.0 add 5, because
                // 0.6 truncates to 0.
                if (credits.toInt() != 0) {
                    coinManager.addCoins(credits.toInt())
                } else if (credebleCredits.toInt() != 0) {
                    coinManager.addCoins(credebleCredits.toInt())
                }
                coinView!!.text = coinManager.coins.toString()
            }

            override fun onOTOfferWallClosed() {}
        })
        OffersInit.getInstance().setVideoOfferListener(object : VideoOfferListener {
            override fun onOTRVideosInitSuccess() {
            }

            override fun onOTRVideosInitFail(message: String) {
            }

            override fun onOTRVideoAvailability(b: Boolean) {
            }

            override fun onOTRVideoStart() {
            }

            override fun onOTRVideoCredited(credits: Double) {
                // Video credits are truncated the same way, but the displayed balance is not
                // refreshed here.
                coinManager.addCoins(credits.toInt())
            }
        })

    }

    fun show(activity: Activity, coinView: TextView): Boolean {

        // Kept so that the later wall credit callback can update the visible balance.
        this.coinView = coinView
        OffersInit.getInstance().showOfferWall(activity)

        return true
    }

    fun showVideo(activity: Activity) {
        OffersInit.getInstance().showVideoOffer(activity)
    }

    companion object {
        val APP_ID = "YOUR_OFFERTORO_APP_ID"
        val SECRET_KEY = "YOUR_OFFERTORO_SECRET_KEY"
    }


}
