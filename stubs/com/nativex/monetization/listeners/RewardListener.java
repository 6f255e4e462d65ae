/* Stand-in for the NativeX SDK (see MonetizationManager): hears the rewards of a shown ad. */
package com.nativex.monetization.listeners;

import com.nativex.monetization.business.RewardInfo;

public interface RewardListener {
    void rewardAvailable(RewardInfo data);
}
