/* Stand-in for the AdColony SDK (see AdColony): hears how an interstitial request ends. */
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public abstract void onRequestFilled(AdColonyInterstitial ad);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onExpiring(AdColonyInterstitial ad) {
    }
}
