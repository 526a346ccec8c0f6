package ads.billing;

/**
 * UI-thread task posted by showAd. It shows the named ad through owner.adProvider.
 */
class ShowAdTask implements Runnable {
  final AdBillingManager owner;

  private final String adName;

  /**
   * Constructor
   *
   * @param adHelper ad billing manager.
   * @param adName ad name.
   */
  ShowAdTask(AdBillingManager adHelper, String adName) {
    this.owner = adHelper;
    this.adName = adName;
  }

  /**
   * Shows the ad.
   */
  @Override
  public void run() {
    this.owner.adProvider.show(adName);
  }
}
