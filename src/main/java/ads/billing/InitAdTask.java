package ads.billing;

import ads.AdConfig;

class InitAdTask implements Runnable {
  final AdBillingManager owner;

  private final String adType, appId, appKey;


  /**
   * Constructor
   *
   * @param adHelper ad helper.
   * @param adName ad name.
   * @param appId application ID.
   * @param appKey ad provider ID.
   */
  InitAdTask(AdBillingManager adHelper, String adName, String appId, String appKey) {
    this.owner = adHelper;
    this.adType = adName;
    this.appId = appId;
    this.appKey = appKey;
  }

  /**
   * Initializes the ad provider.
   */
  @Override
  public void run() {
    // Only admob registers a provider. youmi, unknown names, and admob with an empty appId or
    // appKey are ignored. A null name or id throws NullPointerException.
    if(adType.equals("admob")) {
      if(!appId.isEmpty() && !appKey.isEmpty()) {
        AdConfig admobRequest = new AdConfig(owner.activity, adType, appId, appKey);
        owner.adProvider.register(adType, admobRequest);
      }
    }
    else if(adType.equals("youmi")) {
      if(!appId.isEmpty() && !appKey.isEmpty()) {
        // Nothing is set up for youmi
      }

    }
  }

}
