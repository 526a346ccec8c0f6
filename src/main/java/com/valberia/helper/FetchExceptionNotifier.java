/*
 * Render-thread task that reports a friends query that threw during parsing as a fetch failure.
 */
package com.valberia.helper;

class FetchExceptionNotifier implements Runnable
{
	final FriendsQueryCallback owner;
	
	FetchExceptionNotifier(final FriendsQueryCallback owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
		FacebookUtils.onFetchFriendsInfoFailed();
	}
}
