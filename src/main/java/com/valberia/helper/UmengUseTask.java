/*
 * Holds an item name, count and cash amount, and logs them as item use through GameAnalytics.use
 * when run.
 */
package com.valberia.helper;

import analytics.GameAnalytics;

class UmengUseTask implements Runnable
{

    private final String umengWhat;
    private final int umengCount;
    private final double umengCash;

    UmengUseTask(final String what, final int count, final double cash)
    {
        this.umengWhat = what;
        this.umengCount = count;
        this.umengCash = cash;
    }
    @Override
    public void run()
    {
        GameAnalytics.use(umengWhat, umengCount, umengCash);
    }
}
