/*
 * Four style constants with consecutive values 0x7f130493 to 0x7f130496; two carry a transparent_
 * prefix on names the other two also use.
 */
package com.velvovik.adapters.ironsource;

public final class R$style {
    public static final int mbridge_common_activity_style = 0x7f130493;
    public static final int mbridge_reward_theme = 0x7f130494;
    public static final int mbridge_transparent_common_activity_style = 0x7f130495;
    public static final int mbridge_transparent_theme = 0x7f130496;
}
