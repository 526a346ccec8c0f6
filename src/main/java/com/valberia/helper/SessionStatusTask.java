/*
 * Forwards a session opened-or-closed flag to FacebookUtils.onFaceBookSessionStatusChanged when
 * run.
 */
package com.valberia.helper;

class SessionStatusTask implements Runnable
{	
	private final boolean opened;
	
	SessionStatusTask(final boolean opened)
	{
		this.opened = opened;
	}
	
	@Override
	public void run()
	{
		FacebookUtils.onFaceBookSessionStatusChanged(opened);
	}
}
