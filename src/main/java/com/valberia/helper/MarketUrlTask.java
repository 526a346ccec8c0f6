/*
 * Opens the market details page of a given package by starting a view intent from
 * GameActivity.instance, which that activity's onCreate must already have set.
 */
package com.valberia.helper;

import android.content.Intent;
import android.net.Uri;

import com.valberia.render.GameActivity;

class MarketUrlTask implements Runnable
{
	private final String packageName;

	MarketUrlTask(final String packageName)
	{
		this.packageName = packageName;
	}

	@Override
	public void run()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		GameActivity.instance.startActivity(intent);
	}
}
