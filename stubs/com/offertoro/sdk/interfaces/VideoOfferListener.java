/* Stand-in for the Offertoro SDK (see OffersInit): hears the video offer. */
package com.offertoro.sdk.interfaces;

public interface VideoOfferListener {
    void onOTRVideosInitSuccess();

    void onOTRVideosInitFail(String error);

    void onOTRVideoAvailability(boolean available);

    void onOTRVideoStart();

    void onOTRVideoCredited(double credits);
}
