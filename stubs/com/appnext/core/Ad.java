/*
 * Stand-in for the AppNext SDK, which no registry here serves: only the members the app calls.
 * loadAd loads an ad at once; showAd opens, plays and closes it on the main thread and uses it
 * up until the next loadAd.
 */
package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    public interface OnAdLoaded {
        void adLoaded(String placementId);
    }

    public interface OnAdError {
        void adError(String error);
    }

    public interface OnAdOpened {
        void adOpened();
    }

    public interface OnAdClosed {
        void onAdClosed();
    }

    private final String placementId;
    private volatile boolean loaded;
    private OnAdLoaded onAdLoaded;
    private OnAdError onAdError;
    private OnAdOpened onAdOpened;
    private OnAdClosed onAdClosed;

    protected Ad(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
        post(() -> {
            if (onAdLoaded != null) onAdLoaded.adLoaded(placementId);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded) {
            post(() -> {
                if (onAdError != null) onAdError.adError("No Ads");
            });
            return;
        }
        loaded = false;
        post(() -> {
            if (onAdOpened != null) onAdOpened.adOpened();
            played();
            if (onAdClosed != null) onAdClosed.onAdClosed();
        });
    }

    /** What the ad does between opening and closing. */
    protected void played() {
    }

    protected static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }
}
