/*
 * Render-thread task that reports an opened or token-updated session as a completed login.
 */
package com.valberia.helper;

class LoginDoneNotifier implements Runnable
{
	final FacebookSessionCallback owner;
	
	LoginDoneNotifier(final FacebookSessionCallback owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
		FacebookUtils.onFaceBookLoginDone();
	}
}
