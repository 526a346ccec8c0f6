/*
 * Opens the rating target in the market through invokeURLOnMarket, then logs the "app_rate"
 * analytics event.
 */
package com.valberia.helper;

import com.valberia.render.GameActivity;

import analytics.GameAnalytics;

class RateAppTask implements Runnable
{
	private final String url;
	
	RateAppTask(final String url)
	{
		this.url = url;
	}
	
	@Override
	public void run()
	{
        EzAppUtils.invokeURLOnMarket(url);
        GameAnalytics.onEvent(GameActivity.instance, "app_rate");
	}
}
