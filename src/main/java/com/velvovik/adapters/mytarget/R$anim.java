/*
 * Holds two animation resource IDs as compile-time int constants.
 */
package com.velvovik.adapters.mytarget;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 0x7f01001e;
    public static final int mbridge_reward_activity_stay = 0x7f01001f;
}
