/*
 * Int constants for six attribute resources; values climb by one from 0x7f0402fc to 0x7f040301,
 * following the alphabetical order of the names.
 */
package com.velvovik.adapters.ironsource;

public final class R$attr {
    public static final int mbridge_click = 0x7f0402fc;
    public static final int mbridge_data = 0x7f0402fd;
    public static final int mbridge_effect = 0x7f0402fe;
    public static final int mbridge_effect_strategy = 0x7f0402ff;
    public static final int mbridge_report = 0x7f040300;
    public static final int mbridge_strategy = 0x7f040301;
}
