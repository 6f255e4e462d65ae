/*
 * Stand-in for the Offertoro SDK, which no registry here serves: only the members the app calls.
 * Once created with configured settings, the offer wall opens, credits its offer and closes, and
 * the video offer starts and credits; every callback arrives on the main thread.
 */
package com.offertoro.sdk.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.offertoro.sdk.OTOfferWallSettings;
import com.offertoro.sdk.interfaces.OfferWallListener;
import com.offertoro.sdk.interfaces.VideoOfferListener;

public class OffersInit {
    /** Credits the offer wall's offer and the video offer are worth. */
    static final double OFFER_CREDITS = 100;
    static final double VIDEO_CREDITS = 20;

    private static final OffersInit instance = new OffersInit();
    private volatile boolean created;
    private OfferWallListener offerWallListener;
    private VideoOfferListener videoOfferListener;

    public static OffersInit getInstance() {
        return instance;
    }

    public void create(Activity activity) {
        created = OTOfferWallSettings.getInstance().isConfigured();
        post(() -> {
            if (offerWallListener != null) {
                if (created) offerWallListener.onOTOfferWallInitSuccess();
                else offerWallListener.onOTOfferWallInitFail("Offer wall settings not configured");
            }
            if (videoOfferListener != null) {
                if (created) videoOfferListener.onOTRVideosInitSuccess();
                else videoOfferListener.onOTRVideosInitFail("Offer wall settings not configured");
                videoOfferListener.onOTRVideoAvailability(created);
            }
        });
    }

    public void setOfferWallListener(OfferWallListener listener) {
        offerWallListener = listener;
    }

    public void setVideoOfferListener(VideoOfferListener listener) {
        videoOfferListener = listener;
    }

    public void showOfferWall(Activity activity) {
        post(() -> {
            if (offerWallListener == null) return;
            if (!created) {
                offerWallListener.onOTOfferWallInitFail("Offer wall not created");
                return;
            }
            offerWallListener.onOTOfferWallOpened();
            offerWallListener.onOTOfferWallCredited(OFFER_CREDITS, OFFER_CREDITS);
            offerWallListener.onOTOfferWallClosed();
        });
    }

    public void showVideoOffer(Activity activity) {
        post(() -> {
            if (videoOfferListener == null) return;
            if (!created) {
                videoOfferListener.onOTRVideoAvailability(false);
                return;
            }
            videoOfferListener.onOTRVideoStart();
            videoOfferListener.onOTRVideoCredited(VIDEO_CREDITS);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
