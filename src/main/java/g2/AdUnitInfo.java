/*
 * Declares the read-only values an ad unit reports, which AdCallback.onShown passes to the app.
 */
package g2;

import ads.AdType;

/** What an ad unit tells of itself: its network, type, price and the session's value. */
public interface AdUnitInfo {
    double getServiceValue();

    String getSourceName();

    int getServiceLevel();

    String getIdentifier();

    String getNetwork();

    AdType getAdType();

    double getCpm();
}
