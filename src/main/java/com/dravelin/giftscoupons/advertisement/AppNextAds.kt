/*
 * Wraps an Appnext full-screen video as a rewarded ad. init builds and loads the video and
 * registers its callbacks, and showAd plays it when it is loaded and starts loading the next one.
 * A finished video adds 10 coins through Coins, and closing the ad writes the new balance into the
 * TextView last given to showAd. Call the three-argument constructor and then init before showAd
 * or isAvaliable, since both read the lateinit video.
 */
package com.dravelin.giftscoupons.advertisement

import android.content.Context
import android.widget.TextView

import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.core.managers.Preferences
import com.appnext.ads.fullscreen.FullScreenVideo

class AppNextAds {

    private lateinit var mFullscreenVideo: FullScreenVideo

    lateinit var coinView: TextView

    lateinit var coinManager: Coins

    lateinit var preferencesManager: Preferences

    lateinit var context:Context

    constructor(){

    }


    constructor(preferencesManager: Preferences, coinManager: Coins, context: Context) {
        this.coinManager = coinManager
        this.preferencesManager = preferencesManager
        this.context = context
    }


    fun init() {

        mFullscreenVideo = FullScreenVideo(context, PLACEMENT_ID)
        mFullscreenVideo.loadAd()

        mFullscreenVideo.setOnVideoEndedCallback { coinManager.addCoins(10) }
        mFullscreenVideo.setOnAdLoadedCallback {
        }

        mFullscreenVideo.setOnAdErrorCallback { s ->

        }

        mFullscreenVideo.setOnAdOpenedCallback {

        }

        mFullscreenVideo.setOnAdClosedCallback {
            coinView.text = coinManager.coins.toString()

        }


    }

    fun showAd(coinView: TextView): Boolean {
        this.coinView = coinView
        // If no ad has loaded, this returns false and shows nothing, leaving the caller to choose
        // a fallback.
        if (mFullscreenVideo.isAdLoaded) {
            mFullscreenVideo.showAd()
            mFullscreenVideo.loadAd()
            return true
        } else {
            return false
        }
    }


    fun isAvaliable(): Boolean {
        return mFullscreenVideo.isAdLoaded
    }

    companion object {

        private var PLACEMENT_ID = "YOUR_APPNEXT_VIDEO_PLACEMENT_ID"
    }

}
