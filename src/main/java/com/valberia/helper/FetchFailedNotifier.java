/*
 * Render-thread task that reports a friends query that returned an error as a fetch failure.
 */
package com.valberia.helper;

class FetchFailedNotifier implements Runnable
{
	final FriendsQueryCallback owner;
	
	FetchFailedNotifier(final FriendsQueryCallback owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
		FacebookUtils.onFetchFriendsInfoFailed();
	}
}
