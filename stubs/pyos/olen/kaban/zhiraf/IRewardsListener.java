/* Stand-in for the MyOffers offer wall SDK (see MyOffersManager): hears the rewards granted. */
package pyos.olen.kaban.zhiraf;

import java.util.List;

import pyos.olen.kaban.zhiraf.Models.BMReward;

public interface IRewardsListener {
    void onRewarded(List<BMReward> rewards);
}
