/*
 * Render-thread task that passes a sent request's id, its comma-separated recipient ids and the
 * original data string to FacebookUtils.onFaceBookRequestDone.
 */
package com.valberia.helper;

class RequestDoneNotifier implements Runnable
{
    final RequestDialogListener owner;
    private final String requestId;
    private final String recipients;
    private final String requestData;

    RequestDoneNotifier(final RequestDialogListener owner, final String requestId, final String recipients, final String requestData)
    {
        this.owner = owner;
        this.requestId = requestId;
        this.recipients = recipients;
        this.requestData = requestData;
	}

    @Override
    public void run()
	{
		FacebookUtils.onFaceBookRequestDone(requestId, recipients, requestData);
	}
}
