package ads.billing;

class ClosePendingAdTask implements Runnable {
  final AdBillingManager owner;

  /**
   * Constructor
   *
   * @param adHelper ad billing manager.
   */
  ClosePendingAdTask(AdBillingManager adHelper) {
    this.owner = adHelper;
  }

  /**
   * Cancels pending ads.
   */
  @Override
  public void run() {
    // Runs on the UI thread and is posted by cancelPendingAds.
    this.owner.adProvider.cancelPending();
  }
}
