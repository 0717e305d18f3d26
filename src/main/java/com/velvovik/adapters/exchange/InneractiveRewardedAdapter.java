/*
 * Loads and shows an Inneractive rewarded video through an AdAgent. onLoad wraps a video content
 * controller in a fullscreen unit controller and registers this object for request, fullscreen
 * event and reward callbacks. It then sends the request on a new ad spot. A successful request
 * only calls onAdLoaded; onShow later takes the spot's selected fullscreen controller and shows it
 * in the given activity. Impression, click, reward, error and dismiss callbacks forward to the
 * agent, and dispose destroys the spot.
 */
package com.velvovik.adapters.exchange;

import android.app.Activity;

import com.velvovik.mediation.AdAgent;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import kotlin.jvm.internal.Intrinsics;

public final class InneractiveRewardedAdapter extends AdAgent
        implements InneractiveAdSpot.RequestListener, InneractiveFullscreenAdEventsListenerWithImpressionData, InneractiveFullScreenAdRewardedListener {

    /**
     * Stored before the request is sent and held until dispose. isCached and onShow both depend on
     * it.
     */
    public InneractiveAdSpot adSpot;
    public final String adMarkup = null;

    public InneractiveRewardedAdapter(String placementId) {
        super(placementId);
        configuredByAdapter = true;
    }

    @Override
    public boolean isCached() {
        // True only while the base class reports cached and dispose has not cleared the spot.
        return super.isCached() && adSpot != null;
    }

    @Override
    public void onShow(Activity activity) {
        InneractiveAdSpot adSpot = this.adSpot;
        // A missing spot, or a selected controller that is not a fullscreen one, leaves
        // unitController null.
        InneractiveUnitController selectedController = adSpot != null ? adSpot.getSelectedUnitController() : null;
        InneractiveFullscreenUnitController unitController;
        if (selectedController instanceof InneractiveFullscreenUnitController) {
            unitController = (InneractiveFullscreenUnitController) selectedController;
        } else {
            unitController = null;
        }
        // A null controller short-circuits before isReady is called, and a non-null controller
        // means the spot was non-null, so isReady never runs on a null spot. A missing controller
        // and an unready spot both go to reportNotReady.
        if (unitController == null || !adSpot.isReady()) {
            reportNotReady();
        } else {
            //Display the ad
            unitController.show(activity);
        }
    }

    @Override
    public void onLoad() {
        // Step 1. Create the video content controller
        InneractiveFullscreenVideoContentController videoController = new InneractiveFullscreenVideoContentController();

        // Step 2. Create the unit controller and add the video content controller to it
        InneractiveFullscreenUnitController unitController = new InneractiveFullscreenUnitController();
        unitController.addContentController(videoController);
        // Step 3. Set the ad events listener
        unitController.setEventsListener(this);
        // A rewarded ad is a subselection of a full screen ad.
        unitController.setRewardedListener(this);

        // Step 4. Create the ad spot and register the unit controller to it
        InneractiveAdSpot adSpot = InneractiveAdSpotManager.get().createSpot();
        // The success callback ignores the spot it receives. This stored reference is therefore
        // the one that onShow, isCached and dispose use.
        this.adSpot = adSpot;
        adSpot.addUnitController(unitController);
        adSpot.setRequestListener(this);
        String adMarkup = this.adMarkup;
        if (adMarkup != null) {
            adSpot.loadAd(adMarkup);
        } else {
            adSpot.requestAd(new InneractiveAdRequest(getPlacementId()));
        }
    }

    @Override
    public void onAdImpression(InneractiveAdSpot ad, ImpressionData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The creative id becomes the ad source name first. The impression then both marks the ad
        // shown through onAdShown and reports revenue.
        setAdSourceName(data.getCreativeId());
        onAdShown();
        InneractiveAdapterKt.reportImpression(this, data);
    }

    @Override
    public void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
        onAdClicked();
    }

    @Override
    public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdEnteredErrorState(InneractiveAdSpot inneractiveAdSpot, InneractiveUnitController.AdDisplayError adDisplayError) {
        // String.valueOf turns a null display error into the text "null" instead of throwing.
        onShowError(String.valueOf(adDisplayError));
    }

    @Override
    public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
        // Closing and rewarding are separate callbacks, so a dismissal alone never flags the
        // content used.
        notifyAdClosed();
    }

    @Override
    public void onAdRewarded(InneractiveAdSpot inneractiveAdSpot) {
        // The reward grant is recorded only through flagContentUsed.
        flagContentUsed();
    }

    @Override
    public void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode errorCode) {
        InneractiveAdapterKt.reportError(this, errorCode);
    }

    @Override
    public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot) {
        // Readiness is not checked here; onShow checks isReady before it shows the ad.
        onAdLoaded();
    }

    @Override
    public void dispose() {
        // Base disposal runs first. The spot is destroyed and cleared only when present, so a
        // second dispose does nothing further here.
        super.dispose();

        InneractiveAdSpot spot = adSpot;
        if (spot != null) {
            spot.destroy();
            adSpot = null;
        }
    }
}
