/*
 * Render-thread task that reports a friends query with no graph object as a fetch failure.
 */
package com.valberia.helper;

class FetchNullResponseNotifier implements Runnable
{
	final FriendsQueryCallback owner;
	
	FetchNullResponseNotifier(final FriendsQueryCallback owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
		FacebookUtils.onFetchFriendsInfoFailed();
	}
}
