/*
 * Sorts the outcome of a Facebook feed dialog into one of three render-thread handlers: posted
 * when a post id comes back, not posted when there is no id, and cancelled for both user
 * cancellation and any other error.
 */
package com.valberia.helper;

import android.os.Bundle;
import android.util.Log;

import com.valberia.render.GameActivity;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog.OnCompleteListener;

class FeedDialogListener implements OnCompleteListener
{
	FeedDialogListener(final PostFeedTask owner)
	{	
	}

	@Override
	public void onComplete(Bundle values, FacebookException error)
	{
		if (error == null)
		{
			// With no error, a missing "post_id" value means the dialog closed without publishing.
			final String postId = values.getString("post_id");
			if (postId != null) 
			{
				GameActivity.instance.runOnRenderThread(new FeedPostedHandler(this));
			} 
			else 
			{
				GameActivity.instance.runOnRenderThread(new FeedNotPostedHandler(this));
			}
		} 
		else if (error instanceof FacebookOperationCanceledException) 
		{
			Log.i("FaceBook", "Post cancelled");
			GameActivity.instance.runOnRenderThread(new FeedCancelledHandler(this));
		} 
		else 
		{
			// Generic, ex: network error
			Log.i("FaceBook", "Network Error");
			// Other errors reuse the cancel handler, so the game sees network failures and user
			// cancellation the same way.
			GameActivity.instance.runOnRenderThread(new FeedCancelledHandler(this));
		}
	}
}
