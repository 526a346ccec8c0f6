/*
 * Render-thread task that reports a failed or cancelled login to FacebookUtils.
 */
package com.valberia.helper;

class LoginCancelledNotifier implements Runnable
{
	final FacebookSessionCallback owner;
	
	LoginCancelledNotifier(final FacebookSessionCallback owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
		FacebookUtils.onFaceBookLoginCancelled();
	}
}
