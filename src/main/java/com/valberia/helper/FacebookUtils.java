/*
 * Game-side entry points for Facebook: each public request wraps its arguments in a task and runs
 * it on the UI thread, while results go back as tasks posted to the render thread, where
 * GameActivity says the engine may be called. checkSessionStatus differs: it reads the active
 * session on the calling thread and only posts the answer.
 */
package com.valberia.helper;

import com.valberia.render.GameActivity;
import com.facebook.Session;

import java.util.ArrayList;

public class FacebookUtils {

    /**
     * One friend's id, name and url, gathered into the list that onFriendsInfo passes on.
     */
    static class FriendInfo
    {
        final String id;
        final String name;
        final String url;

        FriendInfo(final String id, final String name, final String url)
        {
            this.id = id;
            this.name = name;
            this.url = url;
        }
    }

    /**
     * These are implemented in native code, which GameActivity loads from the game library; since
     * the engine may be called on the render thread, they belong there.
     */
    public static native void onFaceBookLoginDone();
    public static native void onFaceBookLoginCancelled();
    public static native void onFetchFriendsInfoFailed();
    public static native void onFaceBookFriendsInfo(String friendsInfo);
    public static native void onFaceBookRequestDone(String requestId, String recipients, String data);
    public static native void onFaceBookRequestFailed();
    public static native void onFaceBookSessionStatusChanged(boolean opened);

    /**
     * GameActivity.instance is set in GameActivity.onCreate, so calling any of these before that
     * throws NullPointerException.
     */
    public static void login() {
        GameActivity.instance.runOnUiThread(new FacebookLoginTask());
    }
    public static void logout() {
        GameActivity.instance.runOnUiThread(new FacebookLogoutTask());
    }
    public static void fetchFriendsInfo() {
        GameActivity.instance.runOnUiThread(new FetchFriendsTask());
    }
    public static void postFeed(String name, String caption, String description, String url, String imgUrl) {
        GameActivity.instance.runOnUiThread(new PostFeedTask(name, caption, description, url, imgUrl));
    }
    public static void sendRequest(String recipient, String title, String message, String data) {
        GameActivity.instance.runOnUiThread(new SendRequestTask(recipient, title, message, data));
    }
    public static void checkSessionStatus() {
        // A missing session and one that is not opened both report false.
        Session session = Session.getActiveSession();
        GameActivity.instance.runOnRenderThread(new SessionStatusTask(session != null && session.isOpened()));
    }

    /**
     * The list is handed to a render-thread task, so the engine sees it only on that thread.
     */
    static void onFriendsInfo(ArrayList<FriendInfo> friends) {
        GameActivity.instance.runOnRenderThread(new FriendsInfoTask(friends));
    }
}
