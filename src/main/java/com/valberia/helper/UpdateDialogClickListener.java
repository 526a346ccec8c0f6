/*
 * Responds to the update dialog's button by opening the URL in the market or in a browser, then
 * logging "app_update".
 */
package com.valberia.helper;

import android.content.DialogInterface;

import com.valberia.render.GameActivity;

import analytics.GameAnalytics;

class UpdateDialogClickListener implements DialogInterface.OnClickListener
{
	private final boolean isMarketUpdate;
	private final String url;
	
	UpdateDialogClickListener(final UpdateDialogTask owner, final boolean isMarketUpdate, final String url)
	{
		this.isMarketUpdate = isMarketUpdate;
		this.url = url;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The pressed button index is not checked, so any button wired to this listener opens the
		// URL.
		if (isMarketUpdate)
		{
			EzAppUtils.invokeURLOnMarket(url);
		}
		else
		{
			EzAppUtils.invokeURLOnWeb(url);
		}
		
		GameAnalytics.onEvent(GameActivity.instance, "app_update");
	}
}
