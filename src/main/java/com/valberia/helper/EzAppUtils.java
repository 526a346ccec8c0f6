/*
 * Static bridge between the game and Android services. Ad and banner calls go straight to
 * SdkManager.instance on the calling thread. Offer wall, rating, update dialog, URL, purchase and
 * analytics calls wrap their arguments in small Runnable tasks posted through
 * GameActivity.instance.runOnUiThread. Package queries share getLocalPackageVerCode, which turns a
 * missing package into the PACKAGE_NOT_EXISTED sentinel of -1 that the install checks compare
 * against. Methods marked native are implemented in native code through JNI. Most methods read
 * GameActivity.instance or SdkManager.instance, so these must be set before the methods are used.
 */
package com.valberia.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.valberia.render.GameActivity;

import analytics.GameAnalytics;
import sdk.SdkManager;

public class EzAppUtils {

    /**
     * 安装包不存在
     */
    public static final int PACKAGE_NOT_EXISTED = -1;
    /**
     * Package name looked up by isGoogleMarketExisted; only its presence matters, not its version.
     */
    private static final String PACKAGE_GOOGLE_MARKET = "com.android.vending";


    /**
     * Passes the ad provider name, client id and slot id straight to SdkManager on the calling
     * thread, without the UI-thread hop that initService uses.
     */
    public static void initAdVender(String adVender, String adClientId, String adSlotId) {
        SdkManager.instance.initAdVender(adVender, adClientId, adSlotId);
    }
    public static void initService() {
        // SdkManager.init is not called here but in AdServiceInitTask, queued on the UI thread; if
        // the caller is already on that thread, runOnUiThread runs it immediately.
        GameActivity.instance.runOnUiThread(new AdServiceInitTask());
    }
    /**
     * The event id is passed unchanged to SdkManager, which decides availability; this and the
     * other ad and banner wrappers below run on the caller's thread.
     */
    public static boolean hasInterstitialAvailable(String eventId) {
    	return SdkManager.instance.hasInterstitialAvailable(eventId);
    }
    public static void showInterstitial(String eventId) {
    	SdkManager.instance.showInterstitial(eventId);
    }
    public static void showBannerAtTop(String eventId) {
    	SdkManager.instance.showBannerAtTop(eventId);
    }
    public static void showBannerAtBottom(String eventId) {
    	SdkManager.instance.showBannerAtBottom(eventId);
    }
    public static boolean hasBannerAvailable(String eventId) {
    	return SdkManager.instance.hasBannerAvailable(eventId);
    }
    public static boolean hasBannerShown() {
    	return SdkManager.instance.hasBannerShown();
    }
    public static void hideAllBanners() {
    	SdkManager.instance.hideAllBanners();
    }


    //-------promotion offer wall--------------
    public static void freeCoins() {
        // Posts OfferWallTask, whose only effect is logging the "offer_wall" analytics event
        // through umengMsg.
        GameActivity.instance.runOnUiThread(new OfferWallTask());
    }
    public static void rate(String url){
        // RateAppTask passes this value on to invokeURLOnMarket as its package name and then logs
        // "app_rate".
        GameActivity.instance.runOnUiThread(new RateAppTask(url));
    }
    public static void showUpdateDialog(String url, boolean isMarketUpdate) {
        // In UpdateDialogClickListener the same flag chooses between opening the value in the
        // market and opening it in a browser.
        GameActivity.instance.runOnUiThread(new UpdateDialogTask(isMarketUpdate, url));
    }
    public static void share(String name, String url) {
        // Builds a plain-text ACTION_SEND intent whose subject embeds the game name and whose body
        // is the URL, e.g. name "X" gives the subject "I Love This Game: X".
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "I Love This Game: " + name);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);

        // The chooser makes Android show the app picker for each share; this runs on the caller's
        // thread, and "app_share" is logged once the chooser starts, not when a share completes.
        GameActivity.instance.startActivity(Intent.createChooser(shareIntent, "Share This Game!"));
        
        GameAnalytics.onEvent(GameActivity.instance, "app_share");
    }

    public static String getCachePath() {
        String path = GameActivity.instance.getCacheDir().getAbsolutePath();
        // Guarantees a trailing separator so callers can append a file name directly, e.g.
        // "/x/cache" becomes "/x/cache/".
        if (!path.endsWith("/")) {
            path += "/";
        }
        return path;
    }

    // file name between the last '/' and the following '.'
    private static String getFileNameFromURL(String url) {
        int start = url.lastIndexOf('/') + 1;
        int end = url.indexOf('.', start);
        return end != -1 ? url.substring(start, end) : url.substring(start);
    }

    public static void invokeURLOnMarket(String packageName) {
        // The argument is a package name; MarketUrlTask receives it on the UI thread.
        GameActivity.instance.runOnUiThread(new MarketUrlTask(packageName));
    }
    public static void invokeURLOnWeb(String urlStr)
    {
        GameActivity.instance.runOnUiThread(new WebUrlTask(urlStr));
    }

    public static boolean isGoogleMarketExisted() {
        boolean result = false;
        /* Get pkg version to determine if has exist Google Play */
        int localPkgVersion = getLocalPackageVerCode(PACKAGE_GOOGLE_MARKET);
        // The market package counts as present when any version other than the -1 sentinel comes
        // back.
        if (PACKAGE_NOT_EXISTED != localPkgVersion) {
            result = true;
        }
        return result;
    }

    public static boolean isGameInstalled(String gamePkgName) {
        boolean result = false;
        // Get the version information of the specified game, and according to this
        // to determine whether to install
        int localPkgVersion = getLocalPackageVerCode(gamePkgName);
        // Same sentinel test as isGoogleMarketExisted, so a package with any version code,
        // including 0, counts as installed.
        if (PACKAGE_NOT_EXISTED != localPkgVersion) {
            result = true;
        }
        return result;
    }

    /**
     * 获取当前游戏版本号
     */
    public static int getGameVersion() {
        // Uses the game's own package name, so the result is this app's versionCode, or -1 if the
        // lookup fails.
        String packageName = GameActivity.instance.getApplication().getPackageName();
        return getLocalPackageVerCode(packageName);
    }
    public static String getGameVersionName() {
        String packageName = GameActivity.instance.getApplication().getPackageName();
        // Stays empty when the package lookup throws NameNotFoundException, which is swallowed.
        String versionName = "";
        try {
            PackageInfo packageInfo = GameActivity.instance.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }
    
    /**
     * These have no Java body; calling one before the native library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native String getGameLocalID(String gameId);
    public static native String getGameClientLocalID();
    
    public static String getIMEI() {
        // get imei from service
        TelephonyManager telephonyManager = (TelephonyManager) GameActivity.instance.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = telephonyManager.getDeviceId();
        if (imei == null) {
            // When the telephony service reports no device id, the Settings.Secure ANDROID_ID
            // string is returned instead, so the result is null only if both are missing.
            imei = Settings.Secure.getString(GameActivity.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei;
    }
    
    public static void showAdTop() {
    	// These ad calls take no event id and, like the banner wrappers, are forwarded to
    	// SdkManager on the caller's thread.
    	SdkManager.instance.showAdTop();
    }
    
    public static void showAdBottom() {
    	SdkManager.instance.showAdBottom();
    }
    
    public static void hideAd() {
    	SdkManager.instance.hideAd();
    }
    
    public static boolean isAdShown() {
    	return SdkManager.instance.isAdShown();
    }
    
    public static boolean isFullAdReady() {
    	return SdkManager.instance.isFullAdReady();
    }
    
    public static boolean showFullAd() {
    	return SdkManager.instance.showFullAd();
    }

    // IAP Invoke
    public static void onIAP(int iapCode, int resultCode) {
        // Purchase results are queued to the UI thread and handed to SdkManager.onIAP by
        // IapNotifyTask, so unless the caller is already on that thread this returns before
        // SdkManager sees them.
        GameActivity.instance.runOnUiThread(new IapNotifyTask(iapCode, resultCode));
    }
    /**
     * Native entry points through which purchase progress is reported to the game code; each call
     * needs the native library loaded.
     */
    public static native boolean onIAPSuccess(int iapCode, int iapCount);
    public static native void onIAPPaied(String customId, String productId);
    public static native void onIAPShipped(String orderId, String productId);
    public static void onIAPBuy(String customId, String productId) {}
    public static void onIAPShip(String orderId, String productId) {}

    //Gift Card
    public static void showGiftCardDialog()
    {
    }
    public static native void onGiftCardKey(String key);
    public static void onGiftCardWorkDone(){}

    /**
     * The two umengMsg overloads post different tasks: this form logs a plain event, while the key
     * and value form also drives level start, pass and fail tracking in UmengEventTask.
     */
    public static void umengMsg(String umengMsg){
        GameActivity.instance.runOnUiThread(new UmengMessageTask(umengMsg));
    }
    public static void umengMsg(String key, String value){
        GameActivity.instance.runOnUiThread(new UmengEventTask(key, value));
    }
    /**
     * Payment, purchase and item-use figures are copied into tasks and logged through
     * GameAnalytics on the UI thread.
     */
    public static void umengPay(double amount, double card, int what){
        GameActivity.instance.runOnUiThread(new UmengPayTask(amount, card, what));
    }
    public static void umengBuy(String what, int count, double cash){
        GameActivity.instance.runOnUiThread(new UmengBuyTask(what, count, cash));
    }
    public static void umengUse(String what, int count, double cash){
        GameActivity.instance.runOnUiThread(new UmengUseTask(what, count, cash));
    }

    public static String getGameChannel() {
        // Starts empty so a failed package lookup returns "" rather than null.
        String channel = "";
        try {
            Application application = GameActivity.instance.getApplication();
            String packageName = application.getPackageName();
            // GET_META_DATA is needed for appInfo.metaData to be filled; the channel comes from
            // the UMENG_CHANNEL meta-data entry, and Bundle.getString yields null if that key is
            // absent.
            ApplicationInfo appInfo = GameActivity.instance.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {

        }
        return channel;
    }


    /**
     * 获取指定的包名的当前版本号，如果不存在，返回 PACKAGE_NOT_EXISTED
     */
    public static int getLocalPackageVerCode(String packageName) {
        // Defaults to the sentinel so a swallowed NameNotFoundException yields -1; the flags value
        // 0 asks for basic package info only.
        int versionNum = PACKAGE_NOT_EXISTED;
        try {
            PackageInfo packageInfo = GameActivity.instance.getPackageManager().getPackageInfo(packageName, 0);
            // versionCode is the integer build number, separate from the versionName string that
            // getGameVersionName returns.
            versionNum = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionNum;
    }


}
