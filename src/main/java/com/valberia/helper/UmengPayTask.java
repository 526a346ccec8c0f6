/*
 * Holds a payment amount, a card value and an integer code, and logs them through
 * GameAnalytics.pay when run.
 */
package com.valberia.helper;

import analytics.GameAnalytics;

class UmengPayTask implements Runnable
{

    private final double umengAmount;
    private final double umengCard;
    private final int umengWhat;

    UmengPayTask(final double amount, final double card, final int what)
    {
        this.umengAmount = amount;
        this.umengCard = card;
        this.umengWhat = what;
    }
    @Override
    public void run()
    {
        GameAnalytics.pay(umengAmount, umengCard, umengWhat);
    }
}
