package ads.billing;

import com.valberia.helper.EzAppUtils;
import com.valberia.render.GameActivity;

class IapSuccessTask implements Runnable {
    final AdBillingManager owner;
    private final int itemIndex;
    private final int coinAmount;

    /**
     * Constructor
     * @param adHelper ad billing manager.
     * @param itemId index of the purchased item.
     * @param amounts purchased amount.
     */
    IapSuccessTask(AdBillingManager adHelper, int itemId, int amounts) {
        this.owner = adHelper;
        this.itemIndex = itemId;
        this.coinAmount = amounts;
    }

    @Override
    public void run() {
        if(EzAppUtils.onIAPSuccess(itemIndex, coinAmount)) {
            IapToastTask iapToastTask = new IapToastTask(this);
            GameActivity.instance.runOnUiThread(iapToastTask);
        }
    }
}
