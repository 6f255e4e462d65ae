/*
 * Stand-in for the Vungle Publisher SDK, which no registry here serves: only the members the app
 * calls. init caches an ad, so one is playable; playAd plays it to the end as a successful view,
 * with the event listeners' callbacks on the main thread, and the next ad is cached again.
 */
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VunglePub {
    static final int VIDEO_MILLIS = 15000;

    private static final VunglePub instance = new VunglePub();
    private volatile boolean adPlayable;
    private EventListener[] listeners = {};

    public static VunglePub getInstance() {
        return instance;
    }

    public boolean init(Context context, String appId) {
        adPlayable = true;
        post(() -> {
            for (EventListener l : listeners) l.onAdPlayableChanged(true);
        });
        return true;
    }

    public void setEventListeners(EventListener... listeners) {
        this.listeners = listeners;
    }

    public boolean isAdPlayable() {
        return adPlayable;
    }

    /**
     * All events arrive together in one posted task; the real SDK reports the end only after the
     * video has played.
     */
    public void playAd() {
        final boolean playable = adPlayable;
        post(() -> {
            for (EventListener l : listeners) {
                if (!playable) {
                    l.onAdUnavailable("No cached ad");
                    continue;
                }
                l.onAdStart();
                l.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
                l.onAdEnd(true, false);
            }
        });
    }

    /** The stand-in plays nothing in the background, so there is nothing to resume. */
    public void onResume() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
