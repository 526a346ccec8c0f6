package ads.billing;

/**
 * UI-thread task posted by hideAd. It reads adProvider when it runs, not when it is posted.
 */
class HideAdTask implements Runnable {
  final AdBillingManager owner;

  private final String adName;

  /**
   * Constructor
   *
   * @param adHelper ad billing manager.
   * @param adName ad name.
   */
  HideAdTask(AdBillingManager adHelper, String adName) {
    this.owner = adHelper;
    this.adName = adName;
  }

  /**
   * Hides the ad.
   */
  @Override
  public void run() {
    this.owner.adProvider.hide(adName);
  }
}
