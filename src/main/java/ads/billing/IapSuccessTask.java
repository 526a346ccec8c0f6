package ads.billing;

import com.valberia.helper.EzAppUtils;
import com.valberia.render.GameActivity;

/**
 * Runs on the render thread. The toast appears only when EzAppUtils.onIAPSuccess returns true. It
 * is posted back to the UI thread because a Toast must be shown there.
 */
class IapSuccessTask implements Runnable {
    final AdBillingManager owner;
    private final int itemIndex;
    private final int coinAmount;

    /**
     * Constructor
     * @param adHelper ad billing manager.
     * @param itemIndex index of the purchased item.
     * @param coinAmount purchased amount.
     */
    IapSuccessTask(AdBillingManager adHelper, int itemIndex, int coinAmount) {
        this.owner = adHelper;
        this.itemIndex = itemIndex;
        this.coinAmount = coinAmount;
    }

    @Override
    public void run() {
        if(EzAppUtils.onIAPSuccess(itemIndex, coinAmount)) {
            GameActivity.instance.runOnUiThread(new IapToastTask(this));
        }
    }
}
