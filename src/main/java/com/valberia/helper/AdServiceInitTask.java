/*
 * Runs on the UI thread to initialise the ad SDK manager with the application object.
 */
package com.valberia.helper;

import com.valberia.sweetmania.GameApp;

import sdk.SdkManager;

class AdServiceInitTask implements Runnable
{	
	@Override
	public void run()
	{
        SdkManager.instance.init(GameApp.app);
	}
}
