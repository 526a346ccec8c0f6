/*
 * Logs the "offer_wall" analytics event through EzAppUtils.umengMsg.
 */
package com.valberia.helper;

class OfferWallTask implements Runnable
{
	@Override
	public void run()
	{
        EzAppUtils.umengMsg("offer_wall");
    }
}
