/*
 * Calls the static EzAppUtils entry points inside a launched GameApp and checks them through the
 * SdkManager and GameAnalytics logs, started intents, dialogs and the package manager. Each test
 * gets a fresh SdkManager and a freshly launched game, and close ends the game afterwards. Where
 * an effect passes through the render or main thread, the test idles the main looper or calls
 * GameTesting.settle before looking.
 */
package com.valberia.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.valberia.sweetmania.GameApp;
import com.valberia.sweetmania.GameTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import sdk.SdkManager;

@RunWith(RobolectricTestRunner.class)
public class EzAppUtilsTest {

    private GameApp app;

    @Before
    public void launch() {
        // Set before launch so no vendor or service state carries over from an earlier test
        // through the static instance.
        SdkManager.instance = new SdkManager();
        app = GameTesting.launch();
    }

    private Intent nextStarted() {
        // Takes the next intent the app started; each call consumes one, so two calls read two
        // starts in order.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Registers a package with the given version code so that installed-package queries find it.
     */
    private void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @After
    public void close() {
        GameTesting.close();
    }

    @Test
    public void adsAnswerFromTheSdkOnceAVendorAndTheServiceAreInitialised() {
        // With only a vendor set, every ad query answers false and shows do nothing; initService
        // is what makes the SDK answer.
        EzAppUtils.initAdVender("admob", "client-1", "slot-1");
        assertFalse(EzAppUtils.hasInterstitialAvailable("level_end"));
        EzAppUtils.showAdTop();
        assertFalse(EzAppUtils.isAdShown());
        assertFalse(EzAppUtils.showFullAd());

        EzAppUtils.initService();
        assertTrue(EzAppUtils.hasInterstitialAvailable("level_end"));
        assertTrue(EzAppUtils.hasBannerAvailable("menu"));
        assertTrue(EzAppUtils.isFullAdReady());
        assertTrue(EzAppUtils.showFullAd());
        EzAppUtils.showInterstitial("level_end");
        EzAppUtils.showBannerAtBottom("menu");
        assertTrue(EzAppUtils.hasBannerShown());
        // hideAllBanners clears the shown state that either banner position sets.
        EzAppUtils.hideAllBanners();
        assertFalse(EzAppUtils.hasBannerShown());
        EzAppUtils.showBannerAtTop("menu");
        assertTrue(EzAppUtils.hasBannerShown());
        EzAppUtils.showAdBottom();
        assertTrue(EzAppUtils.isAdShown());
        EzAppUtils.hideAd();
        assertFalse(EzAppUtils.isAdShown());
        // contains is used rather than equality because the SdkManager log holds more entries than
        // these.
        assertTrue(GameTesting.logged("SdkManager").contains("initAdVender admob client-1 slot-1"));
        assertTrue(GameTesting.logged("SdkManager").contains("showInterstitial level_end: shown"));
    }

    @Test
    public void analyticsCallsReachGameAnalyticsWithTheirValues() {
        // Level events log the plain event with its value and then a level call: level_start maps
        // to startLevel, LEVEL_PASS in capitals to finishLevel, level_fail to failLevel, while
        // booster gets only the event.
        EzAppUtils.umengMsg("shop_open");
        EzAppUtils.umengMsg("level_start", "12");
        EzAppUtils.umengMsg("LEVEL_PASS", "12");
        EzAppUtils.umengMsg("level_fail", "13");
        EzAppUtils.umengMsg("booster", "hammer");
        // Amounts come back as doubles, so 100 is logged as 100.0 and the price 40 as 40.0;
        // freeCoins logs the offer_wall event.
        EzAppUtils.umengPay(0.99, 100, 3);
        EzAppUtils.umengBuy("hammer", 2, 40);
        EzAppUtils.umengUse("hammer", 1, 20);
        EzAppUtils.freeCoins();
        assertEquals(List.of("onEvent shop_open",
                "onEventWithValue level_start 12", "startLevel 12",
                "onEventWithValue LEVEL_PASS 12", "finishLevel 12",
                "onEventWithValue level_fail 13", "failLevel 13",
                "onEventWithValue booster hammer",
                "pay 0.99 100.0 3", "buy hammer 2 40.0", "use hammer 1 20.0",
                "onEvent offer_wall"), GameTesting.logged("GameAnalytics"));
    }

    @Test
    public void rateOpensTheMarketPageAndCountsIt() {
        // rate starts a view intent for the market URI of the given package and logs app_rate.
        EzAppUtils.rate("com.valberia.sweetmania");
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.valberia.sweetmania", intent.getDataString());
        assertEquals(List.of("onEvent app_rate"), GameTesting.logged("GameAnalytics"));
    }

    /**
     * Shows the update dialog, clicks Update, then idles the main looper so work the click posted
     * runs before the test reads the started intent.
     */
    private void clickUpdate(String url, boolean isMarketUpdate) {
        EzAppUtils.showUpdateDialog(url, isMarketUpdate);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateDialogOpensTheMarketOrTheWebPage() {
        // With the flag true the url is taken as a package name and opens its market page; with
        // false the url itself is opened. Each click logs app_update.
        clickUpdate("com.valberia.sweetmania", true);
        assertEquals("market://details?id=com.valberia.sweetmania", nextStarted().getDataString());

        clickUpdate("http://example.com/sweetmania.apk", false);
        Intent web = nextStarted();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://example.com/sweetmania.apk", web.getDataString());
        assertEquals(List.of("onEvent app_update", "onEvent app_update"), GameTesting.logged("GameAnalytics"));
    }

    @Test
    public void shareOffersAChooserAroundTheTextIntent() {
        // share wraps an ACTION_SEND text intent in a chooser; the subject is the title after the
        // fixed prefix "I Love This Game: " and the text is the link.
        EzAppUtils.share("Sweet Mania", "http://example.com/sm");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("I Love This Game: Sweet Mania", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://example.com/sm", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(List.of("onEvent app_share"), GameTesting.logged("GameAnalytics"));
    }

    @Test
    public void cachePathIsTheCacheFolderWithATrailingSlash() {
        // The trailing slash lets callers append a file name directly.
        assertEquals(app.getCacheDir().getAbsolutePath() + "/", EzAppUtils.getCachePath());
    }

    @Test
    public void packageQueriesReadThePackageManagerAndTheManifest() {
        // Version 1, name 1.0 and channel GooglePlay come from the test app's package data and
        // manifest.
        assertEquals(1, EzAppUtils.getGameVersion());
        assertEquals("1.0", EzAppUtils.getGameVersionName());
        assertEquals("GooglePlay", EzAppUtils.getGameChannel());

        // Before install both packages are absent and the version query returns
        // PACKAGE_NOT_EXISTED; after install it returns the code given, 5.
        assertFalse(EzAppUtils.isGoogleMarketExisted());
        assertFalse(EzAppUtils.isGameInstalled("com.valberia.other"));
        assertEquals(EzAppUtils.PACKAGE_NOT_EXISTED, EzAppUtils.getLocalPackageVerCode("com.valberia.other"));
        install("com.android.vending", 8);
        install("com.valberia.other", 5);
        assertTrue(EzAppUtils.isGoogleMarketExisted());
        assertTrue(EzAppUtils.isGameInstalled("com.valberia.other"));
        assertEquals(5, EzAppUtils.getLocalPackageVerCode("com.valberia.other"));
    }

    @Test
    public void imeiIsTheDeviceIdElseAndroidId() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The device id wins when present; setting it to null makes getIMEI fall back to
        // ANDROID_ID.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        shadowOf(telephony).setDeviceId("356938035643809");
        assertEquals("356938035643809", EzAppUtils.getIMEI());
        shadowOf(telephony).setDeviceId(null);
        assertEquals("a1b2c3d4", EzAppUtils.getIMEI());
    }

    @Test
    public void iapNoticeReachesTheSdkOnTheUiThreadUnpaid() throws Exception {
        // onIAP is called from the render thread, and the SdkManager log is read only after settle
        // has run both threads; amount 0 is logged as unpaid.
        app.runOnRenderThread(() -> EzAppUtils.onIAP(7, 0));
        GameTesting.settle();
        assertEquals(List.of("onIAP 7 0: unpaid"), GameTesting.logged("SdkManager"));
    }
}
