/*
 * Translates Inneractive SDK callbacks into AdAgent calls. reportImpression forwards impression
 * revenue, and reportError maps an SDK error code to either a failure or an error with a numeric
 * category. The banner and rewarded adapters call both helpers from their listener methods and
 * pass themselves as the agent.
 */
package com.velvovik.adapters.exchange;

import com.velvovik.mediation.AdAgent;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;

import kotlin.jvm.internal.Intrinsics;

public final class InneractiveAdapterKt {

    /**
     * Only USD pricing is passed to onRevenue with its value. Any other currency, such as a EUR
     * price, falls back to notifyRevenue with no amount. checkNotNullParameter throws if either
     * argument is null.
     */
    public static void reportImpression(AdAgent adAgent, ImpressionData data) {
        Intrinsics.checkNotNullParameter(adAgent, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        if (Intrinsics.areEqual(data.getPricing().getCurrency(), "USD")) {
            adAgent.onRevenue(data.getPricing().getValue(), 0);
        } else {
            adAgent.notifyRevenue();
        }
    }

    public static void reportError(AdAgent adAgent, InneractiveErrorCode inneractiveErrorCode) {
        Intrinsics.checkNotNullParameter(adAgent, "<this>");
        // A null code is handled like NO_FILL and posts failure 3. It must return here because a
        // switch on a null enum throws NullPointerException.
        if (inneractiveErrorCode == null) {
            adAgent.postFailure(3);
            return;
        }

        String message;
        int code;
        // Connection and timeout codes share one postError with code 2. Spot and configuration
        // problems use code 6, and any code not listed falls to code 0. Each message is the enum's
        // toString text.
        switch (inneractiveErrorCode) {
            case NO_FILL:
                adAgent.postFailure(3);
                return;
            case SDK_NOT_INITIALIZED:
            case SDK_NOT_INITIALIZED_OR_CONFIG_ERROR:
                adAgent.postError("Not initialized", 0, -1);
                return;
            case CONNECTION_TIMEOUT:
            case CONNECTION_ERROR:
            case LOAD_TIMEOUT:
            case IN_FLIGHT_TIMEOUT:
                message = inneractiveErrorCode.toString();
                code = 2;
                break;
            case UNSUPPORTED_SPOT:
            case UNKNOWN_APP_ID:
            case INVALID_INPUT:
            case ERROR_CONFIGURATION_MISMATCH:
            case ERROR_CONFIGURATION_NO_SUCH_SPOT:
            case SPOT_DISABLED:
                adAgent.postError(inneractiveErrorCode.toString(), 6, -1);
                return;
            default:
                message = inneractiveErrorCode.toString();
                code = 0;
                break;
        }
        adAgent.postError(message, code, -1);
    }
}
