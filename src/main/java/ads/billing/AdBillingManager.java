/*
 * Connects the game to an ad provider and to in-app billing. The constructor creates only the ad
 * provider, and init creates the billing objects and the product id table, so the billing methods
 * need init to have run first. Ad calls are wrapped in small task objects and posted to the UI
 * thread, where they call adProvider. A successful purchase comes back through grantItem, which
 * maps the product id to its index and posts an IapSuccessTask to the render thread. destroy
 * releases the billing objects.
 */
package ads.billing;

import android.app.Activity;

import com.valberia.billing.BillingService;
import com.valberia.billing.BillingHelper;
import com.valberia.billing.BillingObserver;
import com.valberia.billing.PurchaseHelper;
import com.valberia.billing.PurchaseInfo;
import com.valberia.render.GameActivity;
import com.valberia.sweetmania.GameApp;
import ads.AdProvider;

public class AdBillingManager {

  public static AdBillingManager instance = null;

  private BillingHelper store;

  private BillingService billingService;

  private PurchaseHelper purchaseHelper;

  private String[] itemIds;

  AdProvider adProvider = null;

  /**
   * onPurchaseResult reads this value: 1 lets a purchase be requested, 0 shows dialog 2, and any
   * other value shows dialog 1. It starts at -1, and checkBillingSupport sets it back to -1.
   */
  private int purchaseState = -1;

  /**
   * The main activity.
   */
  final Activity activity;

  public void showAdmob() {
    showAd("admob");
  }

  public void setPurchaseState(int purchaseState) {
    this.purchaseState = purchaseState;
  }

  /**
   * itemId indexes itemIds and must be between 0 and 14 once init has run. For example, with state
   * 1, itemId 3 and amount 500 this calls requestPurchase("item_03", "500"), and a false return
   * shows dialog 1.
   */
  public void onPurchaseResult(int itemId, int amount) {

    if(purchaseState == 1) {
      if(!billingService.requestPurchase(itemIds[itemId], Integer.toString(amount))) {
        // 购买失败
        GameApp.instance.showDialog(1);
      }
    }
    else if(purchaseState == 0) {
      GameApp.instance.showDialog(2);
    }
    else {
      GameApp.instance.showDialog(1);
    }

  }

  // indexOf
  private int indexOfItem(String itemId) {
    // A linear scan that returns the first matching index, or -1 if there is none. itemIds is null
    // until init runs.
    for (int i=0; i<itemIds.length;i++) {
      if(itemIds[i].equals(itemId))
        return i;
    }

    return -1;
  }

  public AdBillingManager(final Activity mainActivity) {
    activity = mainActivity;
    adProvider = new AdProvider();
  }

  public final void init(final Activity mainActivity) {

    store = new BillingHelper(mainActivity);

    billingService = new BillingService();
    billingService.setContext(mainActivity);
    // destroy unregisters this same store instance, so store must stay set until then.
    BillingObserver.register(store);

    // 初始化支付助手
    purchaseHelper = new PurchaseHelper(mainActivity);

    // In-app product ids; a product is referred to by its index here
    this.itemIds = new String[] {
        "item_00",
        "item_01",
        "item_02",
        "item_03",
        "item_04",
        "item_05",
        "item_06",
        "item_07",
        "item_08",
        "item_09",
        "item_10",
        "item_11",
        "item_12",
        "item_13",
        "item_14"};

    // Runs last, after billingService has been given its context.
    checkBillingSupport();
  }

  /**
   * Initializes the ad provider.
   *
   * @param adName ad name.
   * @param appId the application ID.
   * @param providerId the ad provider ID.
   */
  public void initAd(String adName,  String appId, String providerId) {
    // InitAdTask registers only "admob", and only when both ids are non-empty.
    GameActivity.instance.runOnUiThread(new InitAdTask(this, adName, appId, providerId));
  }

  // 验证支付回调结果
  public boolean checkPurchase(PurchaseInfo order) {
    return purchaseHelper.verify(order);
  }

  /**
   * Determines whether the given ad is ready to show.
   *
   * @param ad ad name.
   */
  public boolean isAdReady(String ad) {
    return adProvider.isReady(ad);
  }

  public void hideAdmob() {
    hideAd("admob");
  }

  /**
   * Each field is nulled after it is released, so a second call skips it. The provider reference
   * is dropped without calling its destroy(); destroyAds does that.
   */
  public final void destroy(final Activity mainActivity) {
    if(adProvider != null) {
      adProvider = null;
    }

    if(store != null) {
      BillingObserver.unregister(store);
      store = null;
    }

    if(purchaseHelper != null) {
      purchaseHelper.close();
      purchaseHelper = null;
    }

    if(billingService != null) {
      billingService.unbind();
      billingService = null;
    }

  }

  /**
   * Shows an ad.
   *
   * @param adName ad name.
   */
  public void showAd(String adName) {
    // The null check runs on the calling thread, while the task reads adProvider later on the UI
    // thread.
    if(adProvider != null) {
      GameActivity.instance.runOnUiThread(new ShowAdTask(this, adName));
    }
  }

  //android端 google iap 支付成功后给引擎层下发道具
  public void grantItem(String itemName, String amount, String number) {
    // Example: "item_02" with amount "300" gives index 2 and posts IapSuccessTask(2, 300). An
    // unknown id is ignored. amount must parse as an int, or parseInt throws.
    final int iapIndex = indexOfItem(itemName);
    if(iapIndex != -1) {
      GameActivity.instance.runOnRenderThread(new IapSuccessTask(this, iapIndex, Integer.parseInt(amount)));
    }
  }

  /**
   * Cancels pending ads.
   *
   */
  public void retryAd() {
    cancelPendingAds();
  }

  /**
   * Hides the ad.
   *
   * @param adName ad name.
   */
  public void hideAd(String adName) {
    if(adProvider != null) {
      GameActivity.instance.runOnUiThread(new HideAdTask(this, adName));
    }
  }

  public boolean canShowAd() {
    return isAdAvailable();
  }

  public boolean isAdCached(String adName) {
    return adProvider != null && adProvider.isCached(adName);
  }

  public void showCachedAd(String adName) {
    if(isAdCached(adName)) {
      GameActivity.instance.runOnUiThread(new RequestAdTask(this, adName));
    }
  }

  /**
   * Returns true only when a cached admob ad was queued for showing.
   */
  public boolean showAdmobIfCached() {
    if(isAdCached("admob")) {
      showCachedAd("admob");
      return true;
    }

    return false;
  }

  public boolean isAdmobCached() {
    return isAdCached("admob");
  }

  public void cancelPendingAds() {
    if(adProvider != null) {
      GameActivity.instance.runOnUiThread(new ClosePendingAdTask(this));
    }
  }

  /**
   * Determines whether an ad is available or not.
   *
   */
  public boolean isAdAvailable() {
    return adProvider != null && adProvider.isAvailable();
  }

  public void pauseAds() {
    if(adProvider != null) {
      adProvider.pause();
    }
  }

  public void resumeAds() {
    if(adProvider != null) {
      adProvider.resume();
    }
  }

  public void destroyAds() {
    if(adProvider != null) {
      adProvider.destroy();
    }
  }

  public void checkBillingSupport() {
    // This only lowers the state to -1; when billing is supported, the current state is left
    // unchanged.
    if(!billingService.checkBillingSupported()) {
      purchaseState = -1;
    }
  }

}
