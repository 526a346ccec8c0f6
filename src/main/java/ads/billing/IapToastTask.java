/*
 * Shows a long toast on the UI thread telling the player the purchased coins have arrived;
 * IapSuccessTask posts it once the engine accepts the purchase.
 */
package ads.billing;

import android.widget.Toast;

import com.valberia.sweetmania.GameApp;

class IapToastTask implements Runnable {
    final IapSuccessTask owner;

    /**
     * Constructor
     * @param iapTask the task that granted the purchase.
     */
    IapToastTask(IapSuccessTask iapTask) {
        this.owner = iapTask;
    }

    @Override
    public void run() {
        Toast.makeText(GameApp.instance, "Congratulations, the coins you purchased have been received!", Toast.LENGTH_LONG).show();
    }
}
