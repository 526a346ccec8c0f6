/*
 * Drives FacebookUtils and its callbacks inside a launched GameApp, checking what reaches the
 * engine log, the FaceBook and FacebookSDK logs and toasts. Every test starts logged out, with no
 * queued friend rows and an empty log. loggedIn opens a session and clears the log again, so later
 * checks see only the step under test. Calls whose answers arrive through the render and UI
 * threads are followed by GameTesting.settle before the engine is read.
 */
package com.valberia.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphObject;
import com.valberia.sweetmania.GameTesting;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacebookUtilsTest {

    @Before
    public void launchLoggedOut() throws Exception {
        GameTesting.launch();
        // Logs out first so no session from an earlier test is active, and empties rows queued
        // with Request.putRow; settle lets the logout's work finish before the log is cleared.
        FacebookUtils.logout();
        Request.clearRows();
        GameTesting.settle();
        ShadowLog.clear();
    }

    /** Logs in and settles, leaving the engine's log empty. */
    private Session loggedIn() throws Exception {
        FacebookUtils.login();
        GameTesting.settle();
        ShadowLog.clear();
        return Session.getActiveSession();
    }

    /**
     * One friend row as the query returns it: uid, name and pic_square.
     */
    private static JSONObject row(String uid, String name, String picture) throws Exception {
        return new JSONObject().put("uid", uid).put("name", name).put("pic_square", picture);
    }

    @After
    public void close() {
        GameTesting.close();
    }

    @Test
    public void loginOpensASessionOrReportsTheOpenOne() throws Exception {
        // The first login opens a session through OPENING and OPENED and tells the engine once; a
        // second login reuses the open session and tells the engine again.
        FacebookUtils.login();
        GameTesting.settle();
        Session session = Session.getActiveSession();
        assertTrue(session.isOpened());
        assertEquals(List.of("session OPENING", "session OPENED"), GameTesting.logged("FacebookSDK"));
        assertEquals(List.of("onFaceBookLoginDone()"), GameTesting.engine());

        FacebookUtils.login();
        GameTesting.settle();
        assertSame(session, Session.getActiveSession());
        assertEquals(List.of("onFaceBookLoginDone()", "onFaceBookLoginDone()"), GameTesting.engine());
    }

    @Test
    public void everyFailedLoginReachesTheEngine() throws Exception {
        // A failure and a cancel under CLOSED_LOGIN_FAILED both reach the engine as a cancelled
        // login; a plain CLOSED state is only logged as unexpected.
        FacebookSessionCallback callback = new FacebookSessionCallback(new FacebookLoginTask());
        callback.call(null, SessionState.CLOSED_LOGIN_FAILED, new FacebookException("denied"));
        callback.call(null, SessionState.CLOSED_LOGIN_FAILED, new FacebookOperationCanceledException());
        callback.call(null, SessionState.CLOSED, null);
        GameTesting.settle();
        assertEquals(List.of("onFaceBookLoginCancelled()", "onFaceBookLoginCancelled()"), GameTesting.engine());
        assertEquals(List.of("Unexpected SessionState: CLOSED"), GameTesting.logged("FaceBook"));
    }

    @Test
    public void logoutClosesTheSessionAndClearsItsToken() throws Exception {
        Session session = loggedIn();
        // Logout closes the session and makes exactly one SDK call, closeAndClearTokenInformation.
        FacebookUtils.logout();
        assertTrue(session.isClosed());
        assertEquals(1, GameTesting.logged("FacebookSDK").size());
        assertTrue(GameTesting.logged("FacebookSDK").get(0).startsWith("closeAndClearTokenInformation token"));
    }

    @Test
    public void friendsReachTheEngineWithHttpJpgPictures() throws Exception {
        // https pictures are rewritten to http, a .png picture becomes an empty field and an http
        // .jpg passes unchanged; each friend is joined as uid{name{picture} into one string.
        Request.putRow(row("100", "Ann", "https://graph.example.com/ann.jpg"));
        Request.putRow(row("101", "Bob", "https://graph.example.com/bob.png"));
        Request.putRow(row("102", "Cy", "http://graph.example.com/cy.jpg"));
        loggedIn();
        FacebookUtils.fetchFriendsInfo();
        GameTesting.settle();
        assertEquals(List.of("onFaceBookFriendsInfo(100{Ann{http://graph.example.com/ann.jpg}"
                + "101{Bob{}102{Cy{http://graph.example.com/cy.jpg})"), GameTesting.engine());
    }

    @Test
    public void failedFetchesReachTheEngineAsFailures() throws Exception {
        // Three failures: a fetch with no session, a response carrying an error, and data whose
        // row has a uid but no name or picture.
        FacebookUtils.fetchFriendsInfo(); // no session: no graph object
        FriendsQueryCallback callback = new FriendsQueryCallback(new FetchFriendsTask());
        callback.onCompleted(new Response(new GraphObject(new JSONObject()), new FacebookRequestError("denied")));
        callback.onCompleted(new Response(new GraphObject(new JSONObject().put("data",
                new JSONArray().put(new JSONObject().put("uid", "7")))), null));
        GameTesting.settle();
        assertEquals(List.of("onFetchFriendsInfoFailed()", "onFetchFriendsInfoFailed()",
                "onFetchFriendsInfoFailed()"), GameTesting.engine());
    }

    @Test
    public void feedIsPostedWithItsFields() throws Exception {
        loggedIn();
        // The feed dialog logs its fields, with recipient and data as null, and then its answer.
        FacebookUtils.postFeed("Sweet Mania", "Level 12", "Three stars!", "http://example.com/sm",
                "http://example.com/icon.png");
        List<String> sdk = GameTesting.logged("FacebookSDK");
        assertEquals("feed name=Sweet Mania caption=Level 12 description=Three stars! link=http://example.com/sm"
                + " picture=http://example.com/icon.png to=null data=null", sdk.get(0));
        assertTrue(sdk.get(1).startsWith("feed answered "));
    }

    @Test
    public void feedCancelAndNetworkErrorAreLogged() throws Exception {
        // Of these four outcomes only two log, Post cancelled before Network Error, and none
        // reaches the engine.
        FeedDialogListener listener = new FeedDialogListener(null);
        Bundle posted = new Bundle();
        posted.putString("post_id", "55");
        listener.onComplete(posted, null);
        listener.onComplete(new Bundle(), null);
        listener.onComplete(null, new FacebookOperationCanceledException());
        listener.onComplete(null, new FacebookException("offline"));
        GameTesting.settle();
        assertEquals(List.of("Post cancelled", "Network Error"), GameTesting.logged("FaceBook"));
        assertEquals(List.of(), GameTesting.engine());
    }

    @Test
    public void requestDoneReachesTheEngineWithItsRecipientsAndData() throws Exception {
        loggedIn();
        // The engine gets the request id, which the pattern requires only to be digits, then the
        // recipients as passed and the data string.
        FacebookUtils.sendRequest("100,101", "Lives", "Send me a life", "life:1");
        GameTesting.settle();
        List<String> engine = GameTesting.engine();
        assertEquals(1, engine.size());
        assertTrue(engine.get(0), engine.get(0).matches("onFaceBookRequestDone\\(\\d+, 100,101, life:1\\)"));
    }

    @Test
    public void unsentOrFailedRequestsReachTheEngineAsFailures() throws Exception {
        // An empty result and a cancel each fail without a toast; sendRequest with no session
        // fails with a Network Error toast. All three reach the engine as failures.
        RequestDialogListener listener = new RequestDialogListener(null, "life:1");
        listener.onComplete(new Bundle(), null);
        listener.onComplete(null, new FacebookOperationCanceledException());
        assertNull(ShadowToast.getTextOfLatestToast());
        FacebookUtils.sendRequest("100", "Lives", "Send me a life", "life:1"); // no session: an error
        GameTesting.settle();
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("onFaceBookRequestFailed()", "onFaceBookRequestFailed()", "onFaceBookRequestFailed()"),
                GameTesting.engine());
    }

    @Test
    public void sessionStatusTellsTheEngineWhetherTheSessionIsOpen() throws Exception {
        // Logged out the status is false, and after loggedIn it is true; each check is settled
        // because the engine call arrives through the threads.
        FacebookUtils.checkSessionStatus();
        GameTesting.settle();
        assertEquals(List.of("onFaceBookSessionStatusChanged(false)"), GameTesting.engine());
        loggedIn();
        FacebookUtils.checkSessionStatus();
        GameTesting.settle();
        assertEquals(List.of("onFaceBookSessionStatusChanged(true)"), GameTesting.engine());
    }
}
