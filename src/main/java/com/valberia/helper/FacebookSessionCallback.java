/*
 * Turns Facebook session state changes into render-thread notifications for the game: a failed or
 * cancelled login posts LoginCancelledNotifier, and an opened session or refreshed token posts
 * LoginDoneNotifier.
 */
package com.valberia.helper;

import android.util.Log;

import com.valberia.render.GameActivity;
import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;

class FacebookSessionCallback implements StatusCallback
{
	final FacebookLoginTask owner;

	FacebookSessionCallback(final FacebookLoginTask owner)
	{
		this.owner = owner;
	}

	@Override
	public void call(Session session, SessionState state, Exception exception) {
		
		// OPENING produces no notification; only a later opened or login-failed state reaches the
		// game.
		if (state == SessionState.OPENING) {
			// opening
			
		} else if (state == SessionState.CLOSED_LOGIN_FAILED) {

			// login canceled, or failed (ex: network error)
			GameActivity.instance.runOnRenderThread(new LoginCancelledNotifier(this));
		
		} else if (state == SessionState.OPENED || state == SessionState.OPENED_TOKEN_UPDATED) {
			
			// live user
			GameActivity.instance.runOnRenderThread(new LoginDoneNotifier(this));
			
		} else {
		
			// Any other state, such as CLOSED, is only logged.
			Log.d("FaceBook", "Unexpected SessionState: " + state.name());
		}
	}
}
