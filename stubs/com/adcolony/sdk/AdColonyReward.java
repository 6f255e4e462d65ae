/* Stand-in for the AdColony SDK (see AdColony): the reward for a completed view. */
package com.adcolony.sdk;

public class AdColonyReward {
    private final int rewardAmount;

    AdColonyReward(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
