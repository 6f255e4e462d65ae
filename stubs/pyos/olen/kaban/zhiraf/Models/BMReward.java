/* Stand-in for the MyOffers offer wall SDK (see MyOffersManager): one granted reward. */
package pyos.olen.kaban.zhiraf.Models;

public class BMReward {
    private final int amount;

    public BMReward(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
