/*
 * Render-thread task posted when the feed dialog returns a post id.
 */
package com.valberia.helper;

class FeedPostedHandler implements Runnable
{
	final FeedDialogListener owner;
	
	FeedPostedHandler(final FeedDialogListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
	}
}
