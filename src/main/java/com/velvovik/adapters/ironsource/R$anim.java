/*
 * Int constants naming two animation resources; values differ by one.
 */
package com.velvovik.adapters.ironsource;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 0x7f01001e;
    public static final int mbridge_reward_activity_stay = 0x7f01001f;
}
