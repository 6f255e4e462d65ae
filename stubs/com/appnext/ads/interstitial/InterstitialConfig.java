/* Stand-in for the AppNext SDK (see com.appnext.core.Ad): what an interstitial shows. */
package com.appnext.ads.interstitial;

public class InterstitialConfig {
    private String creativeType = "managed";

    public String getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }
}
