/*
 * Stand-in for the ad mediation and in-app purchase SDK that the game ships with (not available here).
 * It remembers the vendors and the context it is given, keeps banners and ads as flags, and logs every
 * call under the tag "SdkManager". Its in-app purchase always answers unpaid.
 */
package sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public class SdkManager {

    private static final String TAG = "SdkManager";

    public static SdkManager instance = new SdkManager();

    private final ArrayList<String> vendors = new ArrayList<String>();
    private Context context;
    private boolean bannerShown;
    private boolean adShown;

    public void initAdVender(String adVender, String adClientId, String adSlotId) {
        Log.i(TAG, "initAdVender " + adVender + " " + adClientId + " " + adSlotId);
        vendors.add(adVender);
    }

    public void init(Context context) {
        Log.i(TAG, "init " + context);
        this.context = context;
    }

    private boolean ready() {
        return context != null && !vendors.isEmpty();
    }

    public boolean hasInterstitialAvailable(String eventId) {
        Log.i(TAG, "hasInterstitialAvailable " + eventId + ": " + ready());
        return ready();
    }

    public void showInterstitial(String eventId) {
        Log.i(TAG, "showInterstitial " + eventId + (ready() ? ": shown" : ": not available"));
    }

    public void showBannerAtTop(String eventId) {
        Log.i(TAG, "showBannerAtTop " + eventId);
        bannerShown = ready();
    }

    public void showBannerAtBottom(String eventId) {
        Log.i(TAG, "showBannerAtBottom " + eventId);
        bannerShown = ready();
    }

    public boolean hasBannerAvailable(String eventId) {
        Log.i(TAG, "hasBannerAvailable " + eventId + ": " + ready());
        return ready();
    }

    public boolean hasBannerShown() {
        Log.i(TAG, "hasBannerShown: " + bannerShown);
        return bannerShown;
    }

    public void hideAllBanners() {
        Log.i(TAG, "hideAllBanners");
        bannerShown = false;
    }

    public void showAdTop() {
        Log.i(TAG, "showAdTop");
        adShown = ready();
    }

    public void showAdBottom() {
        Log.i(TAG, "showAdBottom");
        adShown = ready();
    }

    public void hideAd() {
        Log.i(TAG, "hideAd");
        adShown = false;
    }

    public boolean isAdShown() {
        Log.i(TAG, "isAdShown: " + adShown);
        return adShown;
    }

    public boolean isFullAdReady() {
        Log.i(TAG, "isFullAdReady: " + ready());
        return ready();
    }

    public boolean showFullAd() {
        Log.i(TAG, "showFullAd" + (ready() ? ": shown" : ": not available"));
        return ready();
    }

    public void onIAP(int iapCode, int resultCode) {
        // No store here: nothing is ever paid.
        Log.i(TAG, "onIAP " + iapCode + " " + resultCode + ": unpaid");
    }
}
