/* Stand-in for the AppNext SDK (see com.appnext.core.Ad): an interstitial of its config's creative type. */
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;

public class Interstitial extends Ad {
    /**
     * The config is not kept, so its creative type changes nothing here, unlike the real AppNext
     * interstitial.
     */
    public Interstitial(Context context, String placementId, InterstitialConfig config) {
        super(context, placementId);
    }
}
