/*
 * Render-thread task that reports a request dialog error or cancellation as a failure.
 */
package com.valberia.helper;

class RequestFailedNotifier implements Runnable
{
	final RequestDialogListener owner;
	
	RequestFailedNotifier(final RequestDialogListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
		FacebookUtils.onFaceBookRequestFailed();
	}
}
