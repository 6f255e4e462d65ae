/* Stand-in for the AdColony SDK (see AdColony): a filled interstitial, shown once, expiring after an hour. */
package com.adcolony.sdk;

import android.os.SystemClock;

public class AdColonyInterstitial {
    static final long LIFETIME_MILLIS = 60 * 60 * 1000L;
    /** How long before expiry the listener hears onExpiring. */
    static final long EXPIRING_NOTICE_MILLIS = 60 * 1000L;

    private final long filledAt = SystemClock.elapsedRealtime();
    private boolean shown;

    AdColonyInterstitial(final AdColonyInterstitialListener listener) {
        AdColony.postDelayed(() -> {
            if (!shown) listener.onExpiring(this);
        }, LIFETIME_MILLIS - EXPIRING_NOTICE_MILLIS);
    }

    public boolean show() {
        if (shown || isExpired()) return false;
        shown = true;
        AdColony.post(() -> AdColony.reward());
        return true;
    }

    public boolean isExpired() {
        return SystemClock.elapsedRealtime() - filledAt >= LIFETIME_MILLIS;
    }
}
