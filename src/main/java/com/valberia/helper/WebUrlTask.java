/*
 * Runnable that opens a URL through an ACTION_VIEW intent started from the game activity, letting
 * the system choose the handling app.
 */
package com.valberia.helper;

import android.content.Intent;
import android.net.Uri;

import com.valberia.render.GameActivity;

class WebUrlTask implements Runnable
{
	private final String url;

	WebUrlTask(final String url)
	{
		this.url = url;
	}

	@Override
	public void run()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		GameActivity.instance.startActivity(intent);
	}
}
