/*
 * Drives AdBillingManager.instance inside a launched GameApp under Robolectric and judges it by
 * what the ad, billing and engine loggers record, plus the newest dialog and toast. Each test
 * starts from GameTesting.launch, which clears the log, and ends with GameTesting.close, so one
 * game runs at a time. Tests whose effects pass through the render thread call GameTesting.settle
 * before reading the engine log or a toast.
 */
package ads.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.valberia.billing.BillingObserver;
import com.valberia.billing.BillingService;
import com.valberia.billing.PurchaseInfo;
import com.valberia.sweetmania.GameApp;
import com.valberia.sweetmania.GameTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdBillingManagerTest {

    /**
     * Toast text expected once a grant is accepted.
     */
    private static final String TOAST = "Congratulations, the coins you purchased have been received!";

    private GameApp app;
    private AdBillingManager manager;

    @Before
    public void launch() {
        app = GameTesting.launch();
        manager = AdBillingManager.instance;
    }

    private static String lastMessage() {
        // Message of the newest alert dialog, used to tell the billing failure texts apart.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @After
    public void close() {
        GameTesting.close();
    }

    @Test
    public void admobAdIsRegisteredThenShownAndHidden() {
        assertFalse(manager.canShowAd());
        // An empty app id and the youmi vendor both leave nothing registered: isAdAvailable stays
        // false and neither call appears in the AdProvider log.
        manager.initAd("admob", "", "key-1");
        manager.initAd("youmi", "app-1", "key-1");
        assertFalse(manager.isAdAvailable());
        manager.initAd("admob", "app-1", "key-1");
        assertTrue(manager.isAdReady("admob"));
        assertFalse(manager.isAdReady("youmi"));
        assertTrue(manager.canShowAd());
        manager.showAdmob();
        manager.hideAdmob();
        // A name never registered is logged as not registered instead of shown.
        manager.showAd("banner");
        assertEquals(List.of("register admob app-1 key-1", "show admob", "hide admob", "show banner: not registered"),
                GameTesting.logged("AdProvider"));
    }

    @Test
    public void cachedAdIsShownOnlyWhenCached() {
        assertFalse(manager.showAdmobIfCached());
        // Before registration this leaves no log entry, since the registration is the first entry
        // logged.
        manager.showCachedAd("admob");
        manager.initAd("admob", "app-1", "key-1");
        assertTrue(manager.isAdmobCached());
        assertTrue(manager.showAdmobIfCached());
        assertEquals(List.of("register admob app-1 key-1", "showCached admob", "show admob"),
                GameTesting.logged("AdProvider"));
    }

    @Test
    public void lifecyclePausesResumesAndCancelsPendingAds() {
        ActivityController<GameApp> controller = GameTesting.game();
        manager.initAd("admob", "app-1", "key-1");
        // While paused a show is held as pending; retryAd cancels the held show, a repeated show
        // is held again, and resume logs the ads it then shows.
        controller.pause();
        manager.showAdmob();
        manager.retryAd();
        manager.showAdmob();
        controller.resume();
        manager.destroyAds();
        assertFalse(manager.isAdAvailable());
        assertEquals(List.of("register admob app-1 key-1", "pause", "show admob: pending", "cancelPending [admob]",
                "show admob: pending", "resume, shown [admob]", "destroy"), GameTesting.logged("AdProvider"));
    }

    @Test
    public void purchaseGoesToTheStoreOrShowsWhyItCannot() {
        // Billing is supported and the store is unpaid, so item 3 goes out as item_03 with amount
        // 120 and nothing else happens: no dialog and no engine call.
        manager.onPurchaseResult(3, 120);
        assertEquals(List.of("requestPurchase item_03 120: unpaid"), GameTesting.logged("BillingService"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(GameTesting.engine().isEmpty());

        // Once billing is reported unsupported, the same purchase shows a dialog instead of a
        // request.
        BillingObserver.billingSupported(false);
        manager.onPurchaseResult(3, 120);
        assertEquals("In-app billing is not supported on this device.", lastMessage());

        // State -1 gives the retry message; the log still holding one request shows neither later
        // call reached the store.
        manager.setPurchaseState(-1);
        manager.onPurchaseResult(3, 120);
        assertEquals("Your purchase could not be completed. Please try again later.", lastMessage());
        assertEquals(1, GameTesting.logged("BillingService").size());
    }

    @Test
    public void paidOrderWithoutTheGamesSignatureIsRefused() throws Exception {
        // setPaid is reset in finally so a failing call cannot leave later tests paid.
        BillingService.setPaid(true);
        try {
            manager.onPurchaseResult(3, 120);
        } finally {
            BillingService.setPaid(false);
        }
        // settle drains the render and UI threads so the checks below see everything the paid
        // request caused.
        GameTesting.settle();
        assertEquals(List.of("requestPurchase item_03 120: paid"), GameTesting.logged("BillingService"));
        // The order's Base64 signature does not verify, so checkPurchase returns false and neither
        // the engine nor a toast sees it.
        assertFalse(manager.checkPurchase(new PurchaseInfo("item_03", "120", PurchaseInfo.PURCHASED,
                "{\"productId\":\"item_03\"}", "c2lnbmF0dXJl")));
        assertTrue(GameTesting.engine().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantReachesTheEngineThenToastsWhenAccepted() throws Exception {
        // item_03 with count 120 reaches the engine as onIAPSuccess(3, 120) and toasts; both are
        // checked only after settle.
        manager.grantItem("item_03", "120", "1");
        GameTesting.settle();
        assertEquals(List.of("onIAPSuccess(3, 120)"), GameTesting.engine());
        assertEquals(TOAST, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownItemOrRefusedCountGivesNoToast() throws Exception {
        // An unknown item_99 reaches no engine call; item_00 with count 0 still reaches the engine
        // as onIAPSuccess(0, 0) but shows no toast.
        manager.grantItem("item_99", "120", "1");
        manager.grantItem("item_00", "0", "1");
        GameTesting.settle();
        assertEquals(List.of("onIAPSuccess(0, 0)"), GameTesting.engine());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void destroyUnregistersClosesAndUnbinds() throws Exception {
        // Closing the game runs destroy, which unbinds the billing service and logs nothing else
        // to it.
        GameTesting.close();
        assertEquals(List.of("unbind"), GameTesting.logged("BillingService"));
        // Unregistered: a later order reaches no helper of the destroyed manager.
        BillingObserver.purchaseStateChanged(new PurchaseInfo("item_03", "120", PurchaseInfo.PURCHASED, "{}", ""), 1);
        assertTrue(GameTesting.engine().isEmpty());
    }

    @Test
    public void signatureHashIsTheBase64Sha1OfTheFirstCertificate() throws Exception {
        // Only the first of the two signatures counts: the expected hash is the Base64 of that
        // array's SHA-1 digest followed by a newline.
        byte[] certificate = {0x30, (byte) 0x82, 0x01, 0x0a, 0x02, 0x01, 0x00};
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature(certificate), new Signature(new byte[] {1})};
        String expected = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(certificate));
        assertEquals(expected + "\n", SignatureHelper.getSignatureHash());

        // With no signatures the hash is the empty string.
        info.signatures = new Signature[0];
        assertEquals("", SignatureHelper.getSignatureHash());
    }
}
