/*
 * Adapts the QueryInfo generation callback to a SignalQueryListener: failure passes the error text
 * to onError, and success passes the stored ad unit id, the generated query string and the
 * QueryInfo itself to onQuery.
 */
package ads.signals;

import com.velvovik.internal.SignalQueryListener;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public String adUnitId;
    public SignalQueryListener listener;

    public QueryInfoCallback(String adUnitId, SignalQueryListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onFailure(String error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        this.listener.onQuery(this.adUnitId, queryInfo.getQuery(), queryInfo);
    }
}
