/* Stand-in for the NativeX SDK (see MonetizationManager): the rewards one shown ad grants. */
package com.nativex.monetization.business;

import java.util.Collections;
import java.util.List;

public class RewardInfo {
    public static class Reward {
        private final double amount;

        Reward(double amount) {
            this.amount = amount;
        }

        public double getAmount() {
            return amount;
        }
    }

    private final List<Reward> rewards;

    public RewardInfo(double amount) {
        rewards = Collections.singletonList(new Reward(amount));
    }

    public List<Reward> getRewards() {
        return rewards;
    }
}
