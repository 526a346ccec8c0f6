/*
 * Stand-in for the ad network (not available here). It keeps the registered ad configs by name: a
 * registered ad is ready, cached and available. Ads shown while paused wait as pending until resumed.
 * Every change is logged under the tag "AdProvider".
 */
package ads;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;

public class AdProvider {

    private static final String TAG = "AdProvider";

    private final HashMap<String, AdConfig> configs = new HashMap<String, AdConfig>();
    private final HashSet<String> shown = new HashSet<String>();
    private final HashSet<String> pending = new HashSet<String>();
    private boolean paused;

    public void register(String adName, AdConfig config) {
        configs.put(adName, config);
        Log.i(TAG, "register " + config);
    }

    public boolean isReady(String adName) {
        return configs.containsKey(adName);
    }

    public boolean isCached(String adName) {
        return configs.containsKey(adName);
    }

    public boolean isAvailable() {
        return !configs.isEmpty();
    }

    public void show(String adName) {
        if (!configs.containsKey(adName)) {
            Log.i(TAG, "show " + adName + ": not registered");
        } else if (paused) {
            pending.add(adName);
            Log.i(TAG, "show " + adName + ": pending");
        } else {
            shown.add(adName);
            Log.i(TAG, "show " + adName);
        }
    }

    public void showCached(String adName) {
        Log.i(TAG, "showCached " + adName);
        show(adName);
    }

    public void hide(String adName) {
        shown.remove(adName);
        Log.i(TAG, "hide " + adName);
    }

    public void cancelPending() {
        Log.i(TAG, "cancelPending " + pending);
        pending.clear();
    }

    public void pause() {
        paused = true;
        Log.i(TAG, "pause");
    }

    public void resume() {
        paused = false;
        shown.addAll(pending);
        pending.clear();
        Log.i(TAG, "resume, shown " + shown);
    }

    public void destroy() {
        configs.clear();
        shown.clear();
        pending.clear();
        Log.i(TAG, "destroy");
    }
}
