/*
 * Shows an update prompt from GameActivity.instance whose Update button hands this task, the
 * market flag and the url to UpdateDialogClickListener.
 */
package com.valberia.helper;

import android.app.AlertDialog;

import com.valberia.render.GameActivity;

class UpdateDialogTask implements Runnable
{
	private final boolean isMarketUpdate;
	private final String url;

	UpdateDialogTask(final boolean isMarketUpdate, final String url)
	{
		this.isMarketUpdate = isMarketUpdate;
		this.url = url;
	}

	@Override
	public void run()
	{
		// Only Update is offered, though the dialog stays cancelable by the Builder's default.
		new AlertDialog.Builder(GameActivity.instance)
			.setTitle("New Version")
			.setMessage("A new version of the game is available. Update now?")
			.setPositiveButton("Update", new UpdateDialogClickListener(this, isMarketUpdate, url))
			.show();
	}
}
