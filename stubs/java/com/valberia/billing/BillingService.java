/*
 * Stand-in for Google Play's in-app billing service (no store here). Billing is supported while it has
 * a context; every purchase answers unpaid, and only a test's own call to setPaid may change that.
 * It tells the BillingObserver of both and logs each call under the tag "BillingService".
 */
package com.valberia.billing;

import android.content.Context;
import android.util.Log;

public class BillingService {

    private static final String TAG = "BillingService";

    private static boolean paid = false;

    private Context context;

    /** For tests only: whether the store answers the next purchases as paid. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean checkBillingSupported() {
        Log.i(TAG, "checkBillingSupported: " + (context != null));
        if (context == null) {
            return false;
        }
        BillingObserver.billingSupported(true);
        return true;
    }

    public boolean requestPurchase(String productId, String developerPayload) {
        Log.i(TAG, "requestPurchase " + productId + " " + developerPayload + (paid ? ": paid" : ": unpaid"));
        if (context == null) {
            return false;
        }
        int state = paid ? PurchaseInfo.PURCHASED : PurchaseInfo.CANCELED;
        String signedData = "{\"productId\":\"" + productId + "\",\"developerPayload\":\"" + developerPayload
            + "\",\"purchaseState\":" + state + "}";
        BillingObserver.purchaseStateChanged(new PurchaseInfo(productId, developerPayload, state, signedData, ""), 1);
        return true;
    }

    public void unbind() {
        Log.i(TAG, "unbind");
        context = null;
    }
}
