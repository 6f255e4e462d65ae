/*
 * Preloads an Appnext static interstitial when constructed, then shows it on request and reports
 * whether an ad was ready.
 */
package com.dravelin.giftscoupons.advertisement

import android.content.Context

import com.appnext.ads.interstitial.Interstitial
import com.appnext.ads.interstitial.InterstitialConfig

class AppnextInterstitial(context: Context) {

    private val interstitialAd: Interstitial

    init{
        val interstitialConfig = InterstitialConfig()
        interstitialConfig.creativeType = "static"
        interstitialAd = Interstitial(context, PLACEMENT_ID, interstitialConfig)
        interstitialAd.loadAd()
    }

    fun show(onClose: () -> Unit): Boolean {

        val loaded = interstitialAd.isAdLoaded
        if (loaded){
            // The close callback is set on each show, so each call replaces the earlier onClose;
            // when no ad is loaded, no callback is set.
            interstitialAd.setOnAdClosedCallback { onClose() }
            interstitialAd.showAd()
        }
        return loaded

    }

    companion object {

        private var PLACEMENT_ID = "YOUR_APPNEXT_INTERSTITIAL_PLACEMENT_ID"

    }
}
