/*
 * Parses the FQL friends response into FriendInfo objects and hands the list to
 * FacebookUtils.onFriendsInfo. Each failure path posts a different notifier to the render thread,
 * but all of them call onFetchFriendsInfoFailed.
 */
package com.valberia.helper;

import com.valberia.render.GameActivity;
import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FriendsQueryCallback implements Request.Callback
{
	final FetchFriendsTask owner;
	
	FriendsQueryCallback(final FetchFriendsTask owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onCompleted(Response response)
	{
		try
        {
            GraphObject graphObject = response.getGraphObject();
            // The error is read up front but checked only when there is no data, so a response
            // that carries rows is used even if an error is also present.
            FacebookRequestError error = response.getError();
            
            // A missing graph object is reported as a null response even when an error object is
            // also present.
            if (graphObject == null) {
            	GameActivity.instance.runOnRenderThread(new FetchNullResponseNotifier(this));
            	return;
            }
            
            // When both data and error are null, no branch runs and nothing reaches the game.
            Object data = graphObject.getProperty("data");
            if (data != null) {
            	
                // The data property is turned back into text with toString and parsed as a JSON
                // array of rows.
                JSONArray rows = new JSONArray(data.toString());

                ArrayList<FacebookUtils.FriendInfo> friendsList = new ArrayList<FacebookUtils.FriendInfo>();
                for(int i = 0 ; i< rows.length(); i++) {
                	
                    JSONObject obj = rows.getJSONObject(i);
                    
                    // getString throws JSONException when a row lacks any of the three keys, which
                    // ends the whole parse in the catch block.
                    String url = obj.getString("pic_square");
                    String id = obj.getString("uid");
                    String name = obj.getString("name");
                    
                    // Only URLs ending in ".jpg" are kept, e.g. "a/p.jpg" stays while "a/p.png"
                    // becomes an empty string.
                    if (url.endsWith(".jpg")) {
                    	
                    	if (url.startsWith("https")) {
                    		url = "http" + url.substring(5);
                    	}
                    } else {
                    	url = "";
                    }
                    
                    FacebookUtils.FriendInfo info = new FacebookUtils.FriendInfo(id, name, url);
                    
                    friendsList.add(info);
                }

                // Called directly on the callback's thread, unlike the failure paths, which are
                // posted to the render thread.
                FacebookUtils.onFriendsInfo(friendsList);
            } else if (error != null) {
            	// request failed
            	GameActivity.instance.runOnRenderThread(new FetchFailedNotifier(this));
            	return;
            }
        }catch(Exception e) {
        	// Any exception, including JSON errors, reports a failure instead of passing on a
        	// partial list.
        	GameActivity.instance.runOnRenderThread(new FetchExceptionNotifier(this));
            e.printStackTrace();
        }
	}
}
