/*
 * Flattens friend records into one string and passes it to FacebookUtils.onFaceBookFriendsInfo.
 */
package com.valberia.helper;

import java.util.ArrayList;

class FriendsInfoTask implements Runnable
{
	private final ArrayList<FacebookUtils.FriendInfo> friends;
	
	FriendsInfoTask(final ArrayList<FacebookUtils.FriendInfo> friends)
	{
		this.friends = friends;
	}
	
	@Override
	public void run()
	{
		String friendStr = "";
		
		for (int i = 0; i < friends.size(); ++i)
		{	
			FacebookUtils.FriendInfo info = friends.get(i);
			
			// Each entry is id{name{url} with no separator between entries, e.g. two friends give
			// "1{A{}2{B{p.jpg}"; an empty list yields "".
			friendStr += info.id + "{" + info.name + "{" + info.url + "}";
		}

		FacebookUtils.onFaceBookFriendsInfo(friendStr);
	}
}
