package f2;

import com.velvovik.mediation.bidding.BidError;
import com.velvovik.mediation.bidding.BidRequest;

/** A bid unit's load threw where nothing else catches it: kind 2 fails the unit's bid with the error. */
public final class CallbackRunnable implements Runnable {
    public final int c;
    public final Object d;
    public final Throwable e;

    public CallbackRunnable(Object target, Throwable error, int kind) {
        this.c = kind;
        this.d = target;
        this.e = error;
    }

    @Override
    public final void run() {
        if (c == 2) {
            ((BidRequest) d).reportFailure(new BidError(0, e.toString(), e));
        }
    }
}
