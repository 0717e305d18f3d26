/*
 * Runs later on a weakly held bid unit. With kind 6 it calls clearBid and drops the bid; any other
 * kind, or a unit already collected, does nothing.
 */
package com.velvovik.mediation.bidding;

import java.lang.ref.WeakReference;

/** A deferred SDK task on an object held weakly; kind 6: the bid of the unit expires. */
public final class BidExpiryTask implements Runnable {
    private final WeakReference<BidRequest> owner;
    private final int kind;

    public BidExpiryTask(WeakReference<BidRequest> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        BidRequest unit = owner.get();
        if (kind == 6 && unit != null) {
            unit.clearBid();
        }
    }
}
