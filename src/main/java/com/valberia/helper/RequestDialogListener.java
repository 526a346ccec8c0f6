/*
 * Handles the end of a Facebook app request dialog. An error posts RequestFailedNotifier; a
 * returned request id posts RequestDoneNotifier with the comma-joined recipients and the caller's
 * data; a missing id posts RequestNoResultNotifier.
 */
package com.valberia.helper;

import android.os.Bundle;
import android.widget.Toast;

import com.valberia.render.GameActivity;
import com.valberia.sweetmania.GameApp;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog.OnCompleteListener;

class RequestDialogListener implements OnCompleteListener
{
	/**
	 * The data string given to SendRequestTask, echoed back with a successful result.
	 */
	private final String requestData;
	
	RequestDialogListener(final SendRequestTask owner, final String requestData)
	{
		this.requestData = requestData;
	}
	
	@Override
	public void onComplete(Bundle values, FacebookException error)
	{
		if (error != null)
		{
			// Only errors other than cancellation show a toast; both kinds still post the failure
			// notifier.
			if (!(error instanceof FacebookOperationCanceledException)) 
			{
				Toast.makeText(GameApp.app.getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
			}
			
			GameActivity.instance.runOnRenderThread(new RequestFailedNotifier(this));
		} 
		else 
		{
			final String requestId = values.getString("request");
			int index = 0;
			StringBuffer sb = new StringBuffer();
            // Recipient ids arrive as to[0], to[1], and so on, and are read up to the first
            // missing index, e.g. to[0]="11" and to[1]="22" give "11,22"; with no to[0] the string
            // stays empty.
            if (values.containsKey("to[0]"))
            {
                while (values.containsKey("to[" + index + "]"))
                {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(values.getString("to[" + index + "]"));
                    index++;
                }
            }
            final String recipientStr = sb.toString();
            
			if (requestId != null)
			{
				GameActivity.instance.runOnRenderThread(new RequestDoneNotifier(this, requestId, recipientStr, requestData));
			} 
			else 
			{
				//request not sent!
				GameActivity.instance.runOnRenderThread(new RequestNoResultNotifier(this));
			}
		}
	}
}
