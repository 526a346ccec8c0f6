/*
 * Opens the Facebook app request dialog addressed to one recipient value, with a title, message
 * and data string, and routes its result to RequestDialogListener.
 */
package com.valberia.helper;

import android.os.Bundle;

import com.valberia.sweetmania.GameApp;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

class SendRequestTask implements Runnable
{
	private final String recipient;
	private final String message;
	private final String title;
	private final String data;

	/**
	 * The constructor takes recipient, title, message, data in that order, which differs from the
	 * field order above.
	 */
	SendRequestTask(final String recipient, final String title, final String message, final String data)
	{
		this.recipient = recipient;
		this.title = title;
		this.message = message;
		this.data = data;
	}
	
	@Override
	public void run()
	{
		Bundle params = new Bundle();
		params.putString("to", recipient);
		params.putString("title", title);
		params.putString("message", message);
		params.putString("data", data);
		params.putString("frictionless", "1");

		// The data string is also handed to the listener, so it can be returned with the request
		// id on success.
		new WebDialog.RequestsDialogBuilder(GameApp.app, Session.getActiveSession(), params)
			.setOnCompleteListener(new RequestDialogListener(this, data))
			.build().show();
	}
}
