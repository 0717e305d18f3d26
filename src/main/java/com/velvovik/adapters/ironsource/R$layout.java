/*
 * Lists layout resource identifiers as int constants, each the kind of number passed to a layout
 * inflater or setContentView. Values start with 0x7f0d and rise with the alphabetical order of the
 * names, skipping 0x7f0d0084 and 0x7f0d0089 to 0x7f0d008c.
 */
package com.velvovik.adapters.ironsource;

public final class R$layout {
    /**
     * Shares its name with R$id.mbridge_bt_container; this one is the layout, numbered 0x7f0d0082.
     */
    public static final int mbridge_bt_container = 0x7f0d0082;
    public static final int mbridge_cm_alertview = 0x7f0d0083;
    public static final int mbridge_cm_feedbackview = 0x7f0d0085;
    public static final int mbridge_cm_loading_layout = 0x7f0d0086;
    public static final int mbridge_interstitial_activity = 0x7f0d0087;
    public static final int mbridge_more_offer_activity = 0x7f0d0088;
    public static final int mbridge_order_layout_item = 0x7f0d008d;
    /**
     * Landscape and portrait layouts are separate constants with adjacent values. The same split
     * recurs for the end card, native half end card and same_choice_one layouts, so any code
     * choosing between them must name both fields.
     */
    public static final int mbridge_order_layout_list_landscape = 0x7f0d008e;
    public static final int mbridge_order_layout_list_portrait = 0x7f0d008f;
    public static final int mbridge_playercommon_player_view = 0x7f0d0090;
    public static final int mbridge_reward_activity_video_templete = 0x7f0d0091;
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d0092;
    public static final int mbridge_reward_clickable_cta = 0x7f0d0093;
    public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d0094;
    public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d0095;
    public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d0096;
    public static final int mbridge_reward_endcard_h5 = 0x7f0d0097;
    public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d0098;
    public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d0099;
    public static final int mbridge_reward_endcard_native_hor = 0x7f0d009a;
    public static final int mbridge_reward_endcard_native_land = 0x7f0d009b;
    public static final int mbridge_reward_endcard_vast = 0x7f0d009c;
    /**
     * The layer_floor entries come as a base name, three variants with numeric suffixes and a
     * _bottom variant: five consecutive values from 0x7f0d009d to 0x7f0d00a1.
     */
    public static final int mbridge_reward_layer_floor = 0x7f0d009d;
    public static final int mbridge_reward_layer_floor_302 = 0x7f0d009e;
    public static final int mbridge_reward_layer_floor_802 = 0x7f0d009f;
    public static final int mbridge_reward_layer_floor_904 = 0x7f0d00a0;
    public static final int mbridge_reward_layer_floor_bottom = 0x7f0d00a1;
    public static final int mbridge_reward_more_offer_view = 0x7f0d00a2;
    public static final int mbridge_reward_videoend_cover = 0x7f0d00a3;
    public static final int mbridge_reward_videoview_item = 0x7f0d00a4;
    public static final int mbridge_reward_view_tag_item = 0x7f0d00a5;
    public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d00a6;
    /**
     * Highest value in the class; the final run from 0x7f0d008d reaches here with 27 consecutive
     * entries.
     */
    public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d00a7;
}
