/*
 * Turns an error thrown during a bid unit's work into a failed bid. With kind 2, the target, which
 * must then be a BidRequest, gets reportFailure with code 0 and the error's text; other kinds do
 * nothing.
 */
package f2;

import com.velvovik.mediation.bidding.BidError;
import com.velvovik.mediation.bidding.BidRequest;

/** A bid unit's load threw where nothing else catches it: kind 2 fails the unit's bid with the error. */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Throwable error;

    public CallbackRunnable(Object target, Throwable error, int kind) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((BidRequest) target).reportFailure(new BidError(0, error.toString(), error));
        }
    }
}
