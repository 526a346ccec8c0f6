/*
 * Stand-in for the ad network's ad configuration (the ad SDK is not available here).
 */
package ads;

import android.app.Activity;

public class AdConfig {

    final String adType;
    final String appId;
    final String appKey;

    public AdConfig(Activity activity, String adType, String appId, String appKey) {
        this.adType = adType;
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public String toString() {
        return adType + " " + appId + " " + appKey;
    }
}
