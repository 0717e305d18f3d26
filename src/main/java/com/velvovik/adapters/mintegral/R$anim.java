/*
 * Holds two animation resource identifiers, the consecutive ints 0x7f01001e and 0x7f01001f.
 */
package com.velvovik.adapters.mintegral;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 0x7f01001e;
    public static final int mbridge_reward_activity_stay = 0x7f01001f;
}
