/*
 * Holds four style resource IDs under the 0x7f13 prefix, consecutive from 0x7f130493 to
 * 0x7f130496.
 */
package com.velvovik.adapters.mytarget;

public final class R$style {
    public static final int mbridge_common_activity_style = 0x7f130493;
    public static final int mbridge_reward_theme = 0x7f130494;
    public static final int mbridge_transparent_common_activity_style = 0x7f130495;
    public static final int mbridge_transparent_theme = 0x7f130496;
}
