/*
 * Stand-in for the Facebook SDK 3.x (not served by any registry here): the login session.
 * Sign-in opens the active session at once (OPENING, then OPENED) with a new token; each step is
 * logged under the tag "FacebookSDK".
 */
package com.facebook;

import android.app.Activity;
import android.util.Log;

public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private static final String TAG = "FacebookSDK";

    private static Session activeSession;
    private static int lastToken = 0;

    private SessionState state = SessionState.CREATED;
    private String accessToken;

    public static Session getActiveSession() {
        return activeSession;
    }

    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        Session session = new Session();
        activeSession = session;
        session.setState(SessionState.OPENING, callback);
        session.accessToken = "token" + (++lastToken);
        session.setState(SessionState.OPENED, callback);
        return session;
    }

    private void setState(SessionState newState, StatusCallback callback) {
        state = newState;
        Log.i(TAG, "session " + newState);
        callback.call(this, newState, null);
    }

    public boolean isOpened() {
        return state == SessionState.OPENED || state == SessionState.OPENED_TOKEN_UPDATED;
    }

    public boolean isClosed() {
        return state == SessionState.CLOSED || state == SessionState.CLOSED_LOGIN_FAILED;
    }

    public void closeAndClearTokenInformation() {
        Log.i(TAG, "closeAndClearTokenInformation " + accessToken);
        accessToken = null;
        state = SessionState.CLOSED;
    }
}
