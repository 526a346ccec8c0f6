/*
 * Render-thread task posted when the feed dialog closes without error but returns no post id.
 */
package com.valberia.helper;

class FeedNotPostedHandler implements Runnable
{
	final FeedDialogListener owner;
	
	FeedNotPostedHandler(final FeedDialogListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
	}
}
