/*
 * Carries a purchase code and a result code to the UI thread and passes both unchanged to
 * SdkManager.onIAP.
 */
package com.valberia.helper;

import sdk.SdkManager;

class IapNotifyTask implements Runnable
{
	private final int iapCode;
	private final int resultCode;
	
	IapNotifyTask(final int iapCode, final int resultCode) 
	{
		this.iapCode = iapCode;
		this.resultCode = resultCode;
	}
	
	@Override
	public void run()
	{
        SdkManager.instance.onIAP(iapCode, resultCode);
	}
}
