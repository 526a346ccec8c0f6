package ads.billing;

class RequestAdTask implements Runnable {
  final AdBillingManager owner;

  private final String adName;

  /**
   * Constructor
   *
   * @param adHelper ad billing manager.
   * @param adName ad name.
   */
  RequestAdTask(AdBillingManager adHelper, String adName) {
    this.owner = adHelper;
    this.adName = adName;
  }

  /**
   * Shows the cached ad.
   */
  @Override
  public void run() {
    // Posted by showCachedAd only after isAdCached returned true. The cache is not checked again
    // here.
    this.owner.adProvider.showCached(adName);
  }
}
