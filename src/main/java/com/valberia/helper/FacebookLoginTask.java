/*
 * Starts a Facebook login. An already opened active session is reported at once on the render
 * thread; otherwise a new session is opened with the login UI allowed, and its result goes to
 * FacebookSessionCallback.
 */
package com.valberia.helper;

import com.valberia.render.GameActivity;
import com.facebook.Session;

class FacebookLoginTask implements Runnable
{
	@Override
	public void run()
	{
        if (Session.getActiveSession() != null && Session.getActiveSession().isOpened()) {
        	// already active logged in
        	GameActivity.instance.runOnRenderThread(new ActiveLoginDoneNotifier(this));	
        } else {
        
        	Session.openActiveSession(GameActivity.instance, true, new FacebookSessionCallback(this));
        }
	}
}
