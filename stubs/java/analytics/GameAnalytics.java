/*
 * Stand-in for the Umeng game analytics SDK (not available here): it logs each event with its values
 * under the tag "GameAnalytics".
 */
package analytics;

import android.content.Context;
import android.util.Log;

public class GameAnalytics {

    private static final String TAG = "GameAnalytics";

    /**
     * Context is ignored and the event is only logged, never recorded for upload as the Umeng SDK
     * does.
     */
    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEventWithValue(Context context, String eventId, String value) {
        Log.i(TAG, "onEventWithValue " + eventId + " " + value);
    }

    public static void startLevel(String level) {
        Log.i(TAG, "startLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.i(TAG, "finishLevel " + level);
    }

    public static void failLevel(String level) {
        Log.i(TAG, "failLevel " + level);
    }

    public static void pay(double cash, double coin, int source) {
        Log.i(TAG, "pay " + cash + " " + coin + " " + source);
    }

    public static void buy(String item, int amount, double price) {
        Log.i(TAG, "buy " + item + " " + amount + " " + price);
    }

    public static void use(String item, int amount, double price) {
        Log.i(TAG, "use " + item + " " + amount + " " + price);
    }
}
