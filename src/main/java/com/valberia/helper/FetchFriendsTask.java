/*
 * Queries the current user and all of their friends through the FQL endpoint, returning uid, name
 * and square picture for each row, and sends the response to FriendsQueryCallback.
 */
package com.valberia.helper;

import android.os.Bundle;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Session;

class FetchFriendsTask implements Runnable
{
	@Override
	public void run()
	{
        final Session session = Session.getActiveSession();
        
        String queryStr = "SELECT uid, name, pic_square FROM user WHERE uid = me() or uid IN (SELECT uid2 FROM friend WHERE uid1 = me())";
        Bundle params = new Bundle();
        params.putString("q", queryStr);
        Request request = new Request(session, "/fql", params, HttpMethod.GET, new FriendsQueryCallback(this));
        // executeBatchAsync returns at once; the callback runs when the response arrives.
        Request.executeBatchAsync(request);
	}
}
