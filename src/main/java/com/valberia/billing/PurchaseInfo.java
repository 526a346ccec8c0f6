package com.valberia.billing;

/**
 * One order as the billing service reports it.
 */
public class PurchaseInfo {

  public static final int PURCHASED = 0;
  public static final int CANCELED = 1;

  public final String productId;

  /** The amount that AdBillingManager.onPurchaseResult sent with the request. */
  public final String developerPayload;

  public final int purchaseState;

  /** The order as the store signed it, and its Base64 signature. */
  public final String signedData;
  public final String signature;

  public PurchaseInfo(String productId, String developerPayload, int purchaseState, String signedData, String signature) {
    this.productId = productId;
    this.developerPayload = developerPayload;
    this.purchaseState = purchaseState;
    this.signedData = signedData;
    this.signature = signature;
  }
}
