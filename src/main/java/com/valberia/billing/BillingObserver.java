/*
 * Keeps a static list of BillingHelpers and hands each billing result to every registered helper
 * in registration order; each method locks the class, so registering and broadcasting never
 * overlap.
 */
package com.valberia.billing;

import java.util.ArrayList;

/**
 * Holds the registered BillingHelpers and tells them what the billing service answers.
 */
public class BillingObserver {

  /**
   * Duplicates are kept: a helper registered twice hears each result twice and needs two
   * unregister calls to leave.
   */
  private static final ArrayList<BillingHelper> helpers = new ArrayList<BillingHelper>();

  public static synchronized void register(BillingHelper helper) {
    helpers.add(helper);
  }

  public static synchronized void unregister(BillingHelper helper) {
    helpers.remove(helper);
  }

  public static synchronized void billingSupported(boolean supported) {
    for (BillingHelper helper : helpers) {
      helper.onBillingSupported(supported);
    }
  }

  public static synchronized void purchaseStateChanged(PurchaseInfo order, int quantity) {
    for (BillingHelper helper : helpers) {
      helper.onPurchaseStateChange(order, quantity);
    }
  }
}
