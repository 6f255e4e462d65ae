/*
 * Stand-in for the MyOffers offer wall SDK, which no registry here serves: only the members the
 * app calls. Once initialised, showOfferWall completes its offer and hands the rewards list to
 * the reward listener on the main thread.
 */
package pyos.olen.kaban.zhiraf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;

import pyos.olen.kaban.zhiraf.Models.BMReward;

public class MyOffersManager {
    private static final String TAG = "MyOffers";
    /** Coins the offer wall's offer is worth. */
    static final int REWARD = 30;

    private static boolean debug;
    private static IRewardsListener rewardListener;
    private static String userId;

    public static void setDebug(boolean debug) {
        MyOffersManager.debug = debug;
    }

    public static void setRewardListener(IRewardsListener listener) {
        rewardListener = listener;
    }

    public static void init(Context context, String appKey, String userId) {
        MyOffersManager.userId = userId;
        if (debug) Log.d(TAG, "init for user " + userId);
    }

    public static void showOfferWall() {
        if (userId == null) {
            if (debug) Log.d(TAG, "showOfferWall before init");
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardListener != null) rewardListener.onRewarded(Collections.singletonList(new BMReward(REWARD)));
        });
    }
}
