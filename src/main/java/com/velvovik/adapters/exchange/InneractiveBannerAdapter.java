/*
 * Loads and displays an Inneractive banner through a ViewAgent. onLoad builds a view unit
 * controller and an ad spot, and registers this object as both the request listener and the view
 * events listener. The SDK then answers through onInneractiveSuccessfulAdRequest or
 * onInneractiveFailedAdRequest. On success the controller is bound to a new RelativeLayout, which
 * getView returns. Later impression, click, expand and collapse callbacks update the agent's
 * revenue, click and shown state, and dispose drops the view and destroys the spot.
 */
package com.velvovik.adapters.exchange;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velvovik.internal.services.ContextService;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.AdAgent;
import com.velvovik.mediation.ViewAgent;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import kotlin.jvm.internal.Intrinsics;

public final class InneractiveBannerAdapter extends ViewAgent
        implements InneractiveAdSpot.RequestListener, InneractiveAdViewEventsListenerWithImpressionData {

    /**
     * Set in onLoad and again by a successful ready request. isCached needs it non-null, and
     * dispose destroys it.
     */
    public InneractiveAdSpot adSpot;
    /**
     * Kept from onLoad so the success callback can bind it to the container. After dispose it is
     * null, so a late success posts an error instead of binding.
     */
    public InneractiveAdViewUnitController unitController;
    public ViewGroup adContainer;
    public final String adMarkup = null;

    public InneractiveBannerAdapter(String placementId) {
        super(placementId);
        configuredByAdapter = true;
    }

    @Override
    public boolean isCached() {
        // Cached only while the base class reports cached and a spot is held, so it is false after
        // dispose.
        return super.isCached() && adSpot != null;
    }

    @Override
    public View getView() {
        // Null until a successful, ready request has bound the controller, and null again after
        // dispose.
        return adContainer;
    }

    @Override
    public void onLoad() {
        // Step 1. Create unit controller
        InneractiveAdViewUnitController unitController = new InneractiveAdViewUnitController();
        this.unitController = unitController;
        // Step 2. Set the ad view event listener
        unitController.setEventsListener(this);

        // Step 3. Create the ad spot and add the unit controller to it
        InneractiveAdSpot spot = InneractiveAdSpotManager.get().createSpot();
        // The controller and the request listener are attached before the request is sent, so the
        // SDK's answer and the displayed unit both reach this adapter.
        spot.addUnitController(unitController);
        spot.setRequestListener(this);
        // Load from markup when present, otherwise request by placement
        String adMarkup = this.adMarkup;
        if (adMarkup != null) {
            spot.loadAd(adMarkup);
        } else {
            spot.requestAd(new InneractiveAdRequest(getPlacementId()));
        }
        adSpot = spot;
    }

    @Override
    public void onAdImpression(InneractiveAdSpot ad, ImpressionData data) {
        // Rejects null data. The creative id becomes the ad source name before revenue is reported
        // through the shared helper.
        Intrinsics.checkNotNullParameter(data, "data");
        setAdSourceName(data.getCreativeId());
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
        // A null display error posts a null message. Otherwise its localized message is posted
        // with code 0.
        postError(adDisplayError == null ? null : adDisplayError.getLocalizedMessage(), 0, -1);
    }

    @Override
    public void onAdExpanded(InneractiveAdSpot inneractiveAdSpot) {
        // Expanding marks the banner shown and collapsing clears it, so the shown flag follows the
        // expanded state.
        setShown(true);
    }

    @Override
    public void onAdResized(InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdCollapsed(InneractiveAdSpot inneractiveAdSpot) {
        setShown(false);
    }

    @Override
    public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode errorCode) {
        InneractiveAdapterKt.reportError(this, errorCode);
    }

    @Override
    public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot) {
        InneractiveAdViewUnitController unitController = this.unitController;
        // A success with no spot, or with the controller already cleared by dispose, posts code 0
        // and binds nothing.
        if (adSpot == null || unitController == null) {
            postError("Request successful but ad is null", 0, -1);
            return;
        }
        // A spot that is not ready posts code 1001 and leaves the container unset.
        if (!adSpot.isReady()) {
            postError("Request successful but ad is not ready", 1001, -1);
            return;
        }

        // Bind the unit controller to a new container view
        RelativeLayout container = new RelativeLayout(((ContextService) ServiceLocator.contextService).getContext());
        container.setLayoutParams(createAdLayoutParams());
        unitController.bindView(container);
        adContainer = container;
        this.adSpot = adSpot; // Ready ad spot
        // onAdLoaded runs only after the container and spot are stored, so getView and isCached
        // already see them when the base class reacts.
        onAdLoaded();
    }

    @Override
    public void dispose() {
        // Base disposal runs first. The references are then dropped and the spot destroyed, so
        // getView returns null and isCached returns false.
        super.dispose();

        unitController = null;
        adContainer = null;

        InneractiveAdSpot spot = adSpot;
        if (spot != null) spot.destroy();
        adSpot = null;
    }
}
