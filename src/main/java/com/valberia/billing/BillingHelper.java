/*
 * Passes billing service results to AdBillingManager: billing support becomes purchase state 1 or
 * 0, and a purchased order is granted only after checkPurchase accepts it.
 */
package com.valberia.billing;

import android.app.Activity;

import ads.billing.AdBillingManager;

/**
 * Joins the billing service's answers to the game.
 */
public class BillingHelper {

  final Activity activity;

  public BillingHelper(Activity activity) {
    this.activity = activity;
  }

  void onBillingSupported(boolean supported) {
    AdBillingManager.instance.setPurchaseState(supported ? 1 : 0);
  }

  // 只发放通过验证的订单
  void onPurchaseStateChange(PurchaseInfo order, int quantity) {
    if (order.purchaseState == PurchaseInfo.PURCHASED && AdBillingManager.instance.checkPurchase(order)) {
      // The quantity goes on as a decimal string, so 3 is sent as "3".
      AdBillingManager.instance.grantItem(order.productId, order.developerPayload, Integer.toString(quantity));
    }
  }
}
