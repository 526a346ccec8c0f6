/*
 * Holds an item name, count and cash amount, and logs them as a purchase through GameAnalytics.buy
 * when run on the UI thread.
 */
package com.valberia.helper;

import analytics.GameAnalytics;

class UmengBuyTask implements Runnable
{

    private final String umengWhat;
    private final int umengCount;
    private final double umengCash;

    UmengBuyTask(final String what, final int count, final double cash)
    {
        this.umengWhat = what;
        this.umengCount = count;
        this.umengCash = cash;
    }
    @Override
    public void run()
    {
        GameAnalytics.buy(umengWhat, umengCount, umengCash);
    }
}
