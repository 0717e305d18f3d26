/*
 * Holds four style resource identifiers, 0x7f130493 through 0x7f130496, the ints that calls such
 * as Context.setTheme take.
 */
package com.velvovik.adapters.mintegral;

public final class R$style {
    public static final int mbridge_common_activity_style = 0x7f130493;
    public static final int mbridge_reward_theme = 0x7f130494;
    public static final int mbridge_transparent_common_activity_style = 0x7f130495;
    public static final int mbridge_transparent_theme = 0x7f130496;
}
