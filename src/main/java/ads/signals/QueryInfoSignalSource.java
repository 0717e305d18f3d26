/*
 * Collects a query signal for an ad unit by asking the mobile ads QueryInfo API to generate one.
 * The result goes through QueryInfoCallback to a SignalQueryListener built from the config, the
 * loader and the observer. Requests without an ad unit id produce no signal and are reported as an
 * error instead.
 */
package ads.signals;

import android.content.Context;

import com.velvovik.internal.SignalLoader;
import com.velvovik.internal.SignalQueryListener;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import signalcollection.SignalCollector;
import signalcollection.SignalDataObserver;

import signalconfig.SignalsConfig;

public final class QueryInfoSignalSource extends SignalCollector {
    public SignalLoader loader;

    public QueryInfoSignalSource(SignalLoader loader) {
        this.loader = loader;
    }

    @Override
    public void retrieveSignal(Context context, String adUnitId, boolean isInterstitial, SignalsConfig signalsConfig, SignalDataObserver signalDataObserver) {
        AdRequest request = new AdRequest.Builder().build();
        // Interstitial requests use the interstitial format, and every other request is treated as
        // rewarded. The signal arrives through the callback, not as a return value.
        QueryInfo.generate(context, isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED, request, new QueryInfoCallback(adUnitId, new SignalQueryListener(signalsConfig, this.loader, signalDataObserver)));
    }

    @Override
    public void retrieveSignalWithoutPlacement(Context context, boolean isInterstitial, SignalsConfig signalsConfig, SignalDataObserver signalDataObserver) {
        // Hands a fixed message, the config and the observer to the base class's error report
        // instead of generating a signal.
        reportSignalError("GMA v2000 - SCAR signal retrieval without a placementId not relevant", signalsConfig, signalDataObserver);
    }
}
