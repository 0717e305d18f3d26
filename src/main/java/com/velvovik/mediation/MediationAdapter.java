/*
 * Declares what every network adapter offers: its network name and onInitSecondProcess, which
 * AdWrapper leaves empty.
 */
package com.velvovik.mediation;

import android.content.Context;

/** A network adapter, as the registry loads it by name. */
public interface MediationAdapter {
    String getNet();

    void onInitSecondProcess(Context context);
}
