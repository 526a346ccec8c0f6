/*
 * Closes the active Facebook session and clears its cached token, doing nothing when no session
 * exists or it is already closed.
 */
package com.valberia.helper;

import com.facebook.Session;

class FacebookLogoutTask implements Runnable
{
	@Override
	public void run()
	{
        Session session = Session.getActiveSession();
        if (session != null && !session.isClosed()) {
            session.closeAndClearTokenInformation();
        }
	}

}
