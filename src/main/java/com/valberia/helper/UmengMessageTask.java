/*
 * Logs a single named analytics event against the game activity when run on the UI thread.
 */
package com.valberia.helper;

import com.valberia.render.GameActivity;

import analytics.GameAnalytics;

class UmengMessageTask implements Runnable
{

    private final String umengMsg;
    UmengMessageTask(final String msg)
    {
        this.umengMsg = msg;
    }
    @Override
    public void run()
    {
        GameAnalytics.onEvent(GameActivity.instance, umengMsg);
    }
}
