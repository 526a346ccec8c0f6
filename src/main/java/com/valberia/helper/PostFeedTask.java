/*
 * Opens the Facebook feed web dialog, prefilled with a name, caption, description, link and
 * picture, and routes its result to FeedDialogListener.
 */
package com.valberia.helper;

import android.os.Bundle;

import com.valberia.sweetmania.GameApp;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

class PostFeedTask implements Runnable
{
	private final String name;
	private final String caption;
	private final String description;
	private final String url;
	private final String imgUrl;
	
	PostFeedTask(final String name, final String caption, final String description, final String url, final String imgUrl)
	{
		this.name = name;
		this.caption = caption;
		this.description = description;
		this.url = url;
		this.imgUrl = imgUrl;
	}
	
	@Override
	public void run()
	{
		// The bundle keys are the feed dialog parameters; the url field is sent under "link" and
		// imgUrl under "picture".
		final Bundle params = new Bundle();
		params.putString("name", name);
		params.putString("caption", caption);
		params.putString("description", description);
		params.putString("link", url);
		params.putString("picture", imgUrl);
	
		// Uses the application context and the active session; the dialog is shown as soon as it
		// is built.
		new WebDialog.FeedDialogBuilder(GameApp.app, Session.getActiveSession(), params)
			.setOnCompleteListener(new FeedDialogListener(this))
			.build()
			.show();
	}
}
