/*
 * Render-thread task posted when a feed dialog is cancelled or fails with an error.
 */
package com.valberia.helper;

class FeedCancelledHandler implements Runnable
{
	final FeedDialogListener owner;
	
	FeedCancelledHandler(final FeedDialogListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
	}
}
