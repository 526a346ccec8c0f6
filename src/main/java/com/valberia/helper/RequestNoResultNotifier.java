/*
 * Render-thread task that reports a request dialog closing without a request id as a failure.
 */
package com.valberia.helper;

class RequestNoResultNotifier implements Runnable
{
	final RequestDialogListener owner;
	
	RequestNoResultNotifier(final RequestDialogListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
		FacebookUtils.onFaceBookRequestFailed();
	}
}
