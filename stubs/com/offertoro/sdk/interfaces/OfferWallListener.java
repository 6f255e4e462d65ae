/* Stand-in for the Offertoro SDK (see OffersInit): hears the offer wall. */
package com.offertoro.sdk.interfaces;

public interface OfferWallListener {
    void onOTOfferWallInitSuccess();

    void onOTOfferWallInitFail(String error);

    void onOTOfferWallOpened();

    void onOTOfferWallCredited(double credits, double totalCredits);

    void onOTOfferWallClosed();
}
