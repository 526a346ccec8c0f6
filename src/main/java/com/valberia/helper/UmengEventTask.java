/*
 * Logs a named event with a value, then also records level progress when the name is a level
 * event.
 */
package com.valberia.helper;

import com.valberia.render.GameActivity;

import analytics.GameAnalytics;

class UmengEventTask implements Runnable
{
    private final String umengMsg;
    private final String umengValue;

    UmengEventTask(final String msg, final String value)
    {
        this.umengMsg = msg;
        this.umengValue = value;
    }

    @Override
    public void run()
    {
        GameAnalytics.onEventWithValue(GameActivity.instance, umengMsg, umengValue);
        // Names are compared ignoring case, e.g. ("LEVEL_PASS", "12") logs the event and calls
        // finishLevel("12"); a null name throws here, after the event call.
        if (umengMsg.equalsIgnoreCase("level_start")){
            GameAnalytics.startLevel(umengValue);
        }else if (umengMsg.equalsIgnoreCase("level_pass")) {
            GameAnalytics.finishLevel(umengValue);
        }else if (umengMsg.equalsIgnoreCase("level_fail")) {
            GameAnalytics.failLevel(umengValue);
        }

    }
}
