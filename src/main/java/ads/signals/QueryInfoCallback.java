package ads.signals;

import com.velvovik.internal.e_2;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Bridges query generation to the listener: failure passes the message, success passes the ad unit
 * id, query string and QueryInfo.
 */
public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public String adUnitId;
    public e_2 listener;

    public QueryInfoCallback(String str, e_2 listener) {
        this.adUnitId = str;
        this.listener = listener;
    }

    @Override
    public void onFailure(String str) {
        this.listener.j(str);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        this.listener.k(this.adUnitId, queryInfo.getQuery(), queryInfo);
    }
}
