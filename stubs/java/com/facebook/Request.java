/*
 * Stand-in for the Facebook SDK 3.x (not served by any registry here): a Graph request.
 * It answers from the user rows (uid, name, pic_square) that a caller put in with putRow, none by
 * default, as {"data": [rows]}; with no open session the request fails. Logged under "FacebookSDK".
 */
package com.facebook;

import android.os.Bundle;
import android.util.Log;

import com.facebook.model.GraphObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Request {

    public interface Callback {
        void onCompleted(Response response);
    }

    private static final String TAG = "FacebookSDK";

    private static JSONArray rows = new JSONArray();

    private final Session session;
    private final String graphPath;
    private final Bundle parameters;
    private final Callback callback;

    public static void putRow(JSONObject row) {
        rows.put(row);
    }

    public static void clearRows() {
        rows = new JSONArray();
    }

    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.session = session;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static void executeBatchAsync(Request... requests) {
        for (Request request : requests) {
            request.callback.onCompleted(request.execute());
        }
    }

    private Response execute() {
        Log.i(TAG, "request " + graphPath + " " + parameters.getString("q"));
        if (session == null || !session.isOpened()) {
            return new Response(null, new FacebookRequestError("No open session"));
        }
        try {
            return new Response(new GraphObject(new JSONObject().put("data", rows)), null);
        } catch (JSONException e) {
            return new Response(null, new FacebookRequestError(e.getMessage()));
        }
    }
}
