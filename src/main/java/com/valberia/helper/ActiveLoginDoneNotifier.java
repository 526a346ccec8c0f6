/*
 * Render-thread task that reports a login to FacebookUtils when FacebookLoginTask finds the
 * session already open.
 */
package com.valberia.helper;

class ActiveLoginDoneNotifier implements Runnable
{
	final FacebookLoginTask owner;
	
	ActiveLoginDoneNotifier(final FacebookLoginTask owner)
	{
		this.owner = owner;
	}	

	@Override
	public void run() 
	{
		FacebookUtils.onFaceBookLoginDone();
	}
}
