package com.valberia.helper;

import java.util.ArrayList;

class FriendsInfoTask implements Runnable
{
	private final ArrayList friends;
	
	FriendsInfoTask(final ArrayList friends)
	{
		this.friends = friends;
	}
	
	@Override
	public void run()
	{
		String friendStr = "";
		
		for (int i = 0; i < friends.size(); ++i)
		{	
			FacebookUtils.FriendInfo info = (FacebookUtils.FriendInfo) friends.get(i);
			
			String str = info.id + "{" + info.name + "{" + info.url;
			friendStr += str + "}";
		}

		FacebookUtils.onFaceBookFriendsInfo(friendStr);
	}
}
