/*
 * Stand-in for the NativeX SDK, which no registry here serves: only the members the app calls.
 * createSession succeeds; fetchAd in a session makes the placement ready; showReadyAd shows it
 * once and hands its reward to the reward listener on the main thread.
 */
package com.nativex.monetization;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nativex.monetization.business.RewardInfo;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventListener;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;

import java.util.EnumSet;
import java.util.Set;

public class MonetizationManager {
    /** Coins one shown ad is worth. */
    static final double REWARD = 50;

    private static volatile String sessionUserId;
    private static final Set<NativeXAdPlacement> ready = EnumSet.noneOf(NativeXAdPlacement.class);
    private static RewardListener rewardListener;

    public static void createSession(Context context, String appId, String publisherUserId, final SessionListener listener) {
        sessionUserId = publisherUserId;
        post(() -> listener.createSessionCompleted(true, false, null));
    }

    public static void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public static synchronized void fetchAd(Activity activity, NativeXAdPlacement placement, OnAdEventListener listener) {
        if (sessionUserId == null) {
            notify(listener, placement, "NO_AD");
            return;
        }
        ready.add(placement);
        notify(listener, placement, "FETCHED");
    }

    public static synchronized boolean isAdReady(NativeXAdPlacement placement) {
        return ready.contains(placement);
    }

    public static synchronized void showReadyAd(Activity activity, NativeXAdPlacement placement, OnAdEventListener listener) {
        if (!ready.remove(placement)) {
            notify(listener, placement, "NO_AD");
            return;
        }
        post(() -> {
            if (rewardListener != null) rewardListener.rewardAvailable(new RewardInfo(REWARD));
        });
        notify(listener, placement, "DISMISSED");
    }

    private static void notify(final OnAdEventListener listener, final NativeXAdPlacement placement, final String event) {
        if (listener != null) post(() -> listener.onEvent(placement, event));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
