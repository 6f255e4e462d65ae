/*
 * Stand-in for the AdColony SDK, which no registry here serves: only the members the app calls.
 * A requested interstitial of a configured zone is filled at once; showing it plays it once and
 * rewards the reward listener. Callbacks arrive on the main thread.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public class AdColony {
    /** Coins a completed view of a zone's ad is worth. */
    static final int REWARD = 25;

    private static String[] zoneIds = {};
    private static AdColonyRewardListener rewardListener;

    /**
     * The activity and appId are ignored and true is always returned here, while the real SDK uses
     * the app ID to start its session.
     */
    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        AdColony.zoneIds = zoneIds;
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static boolean requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener) {
        if (!Arrays.asList(zoneIds).contains(zoneId)) {
            post(() -> listener.onRequestNotFilled(new AdColonyZone()));
            return false;
        }
        final AdColonyInterstitial ad = new AdColonyInterstitial(listener);
        post(() -> listener.onRequestFilled(ad));
        return true;
    }

    static void reward() {
        if (rewardListener != null) rewardListener.onReward(new AdColonyReward(REWARD));
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }
}
