/*
 * Stand-in for the Offertoro SDK, which no registry here serves: only the members the app calls.
 * Holds the app's keys and user; see OffersInit for the offer wall and the video offer.
 */
package com.offertoro.sdk;

public class OTOfferWallSettings {
    private static final OTOfferWallSettings instance = new OTOfferWallSettings();
    private volatile String userId;

    public static OTOfferWallSettings getInstance() {
        return instance;
    }

    public void configInit(String appId, String secretKey, String userId) {
        this.userId = userId;
    }

    public boolean isConfigured() {
        return userId != null;
    }
}
