/*
 * Stand-in for the Facebook SDK 3.x (not served by any registry here): the feed and requests dialogs.
 * With an open session the feed dialog logs the feed it posts and answers a new post id; the requests
 * dialog answers a new request id and to[i] for each recipient of its "to" parameter. Without one,
 * both answer an error. Logged under the tag "FacebookSDK".
 */
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog {

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    private static final String TAG = "FacebookSDK";

    private static long lastId = 1000;

    private final String action;
    private final Session session;
    private final Bundle parameters;
    private final OnCompleteListener listener;

    WebDialog(String action, Session session, Bundle parameters, OnCompleteListener listener) {
        this.action = action;
        this.session = session;
        this.parameters = parameters;
        this.listener = listener;
    }

    /**
     * show() displays nothing here and calls the listener at once on the caller's thread, unlike
     * the SDK, where the listener runs only after the user completes or closes the web dialog.
     */
    public void show() {
        Log.i(TAG, action + " name=" + parameters.getString("name") + " caption=" + parameters.getString("caption")
            + " description=" + parameters.getString("description") + " link=" + parameters.getString("link")
            + " picture=" + parameters.getString("picture") + " to=" + parameters.getString("to")
            + " data=" + parameters.getString("data"));
        if (session == null || !session.isOpened()) {
            listener.onComplete(new Bundle(), new FacebookException("No open session"));
            return;
        }
        Bundle values = new Bundle();
        String id = Long.toString(++lastId);
        if (action.equals("feed")) {
            values.putString("post_id", id);
        } else {
            values.putString("request", id);
            String to = parameters.getString("to");
            if (to != null && !to.isEmpty()) {
                String[] recipients = to.split(",");
                for (int i = 0; i < recipients.length; i++) {
                    values.putString("to[" + i + "]", recipients[i]);
                }
            }
        }
        Log.i(TAG, action + " answered " + id);
        listener.onComplete(values, null);
    }

    public static class Builder {
        private final String action;
        private final Session session;
        private final Bundle parameters;
        private OnCompleteListener listener;

        Builder(String action, Session session, Bundle parameters) {
            this.action = action;
            this.session = session;
            this.parameters = parameters;
        }

        public Builder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(action, session, parameters, listener);
        }
    }

    public static class FeedDialogBuilder extends Builder {
        /**
         * The context is ignored here, while the SDK uses it to build the dialog.
         */
        public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
            super("feed", session, parameters);
        }
    }

    public static class RequestsDialogBuilder extends Builder {
        public RequestsDialogBuilder(Context context, Session session, Bundle parameters) {
            super("apprequests", session, parameters);
        }
    }
}
