/*
 * Holds view identifier constants, ints of the kind Android's findViewById takes to locate a view
 * inside an inflated layout. Values all start with 0x7f0a and ascend in alphabetical name order,
 * but the sequence has many gaps, so no identifier can be computed from a neighbour. One name here
 * also appears in R$layout with a different value, so the class a constant is taken from decides
 * what it refers to.
 */
package com.velvovik.adapters.ironsource;

/**
 * Being constant variables, these ints are copied into every class that uses them. That lets them
 * appear as switch case labels, and a changed value needs those classes rebuilt.
 */
public final class R$id {
    /**
     * First run: 16 consecutive values, 0x7f0a025d through mbridge_ec_layout_top at 0x7f0a026c.
     */
    public static final int mbridge_animation_click_view = 0x7f0a025d;
    public static final int mbridge_bottom_finger_bg = 0x7f0a025e;
    public static final int mbridge_bottom_icon_iv = 0x7f0a025f;
    public static final int mbridge_bottom_item_rl = 0x7f0a0260;
    public static final int mbridge_bottom_iv = 0x7f0a0261;
    public static final int mbridge_bottom_play_bg = 0x7f0a0262;
    public static final int mbridge_bottom_ration = 0x7f0a0263;
    public static final int mbridge_bottom_title_tv = 0x7f0a0264;
    /**
     * Same name as R$layout.mbridge_bt_container but a different number (0x7f0a0265 here,
     * 0x7f0d0082 there); passing this one where a layout is expected, or the reverse, names a
     * different resource.
     */
    public static final int mbridge_bt_container = 0x7f0a0265;
    public static final int mbridge_bt_container_root = 0x7f0a0266;
    public static final int mbridge_center_view = 0x7f0a0267;
    public static final int mbridge_choice_frl = 0x7f0a0268;
    public static final int mbridge_choice_one_countdown_tv = 0x7f0a0269;
    public static final int mbridge_cta_layout = 0x7f0a026a;
    public static final int mbridge_ec_layout_center = 0x7f0a026b;
    public static final int mbridge_ec_layout_top = 0x7f0a026c;
    /**
     * Thirteen numbers are skipped after 0x7f0a026c; the interstitial group restarts the sequence
     * at 0x7f0a027a.
     */
    public static final int mbridge_interstitial_iv_close = 0x7f0a027a;
    public static final int mbridge_interstitial_pb = 0x7f0a027b;
    public static final int mbridge_interstitial_wv = 0x7f0a027c;
    public static final int mbridge_iv_adbanner = 0x7f0a027d;
    public static final int mbridge_iv_adbanner_bg = 0x7f0a027e;
    public static final int mbridge_iv_appicon = 0x7f0a027f;
    public static final int mbridge_iv_close = 0x7f0a0280;
    public static final int mbridge_iv_flag = 0x7f0a0281;
    public static final int mbridge_iv_icon = 0x7f0a0282;
    public static final int mbridge_iv_iconbg = 0x7f0a0283;
    public static final int mbridge_iv_link = 0x7f0a0284;
    public static final int mbridge_iv_logo = 0x7f0a0285;
    /**
     * Another gap: 0x7f0a0286 to 0x7f0a028a have no field, so mbridge_iv_vastclose is 0x7f0a028b
     * rather than one past mbridge_iv_logo.
     */
    public static final int mbridge_iv_vastclose = 0x7f0a028b;
    public static final int mbridge_iv_vastok = 0x7f0a028c;
    public static final int mbridge_layout_bottomLayout = 0x7f0a028d;
    /**
     * Two values, 0x7f0a028e and 0x7f0a028f, are skipped before the lv_ group.
     */
    public static final int mbridge_lv_desc_tv = 0x7f0a0290;
    public static final int mbridge_lv_icon_iv = 0x7f0a0291;
    public static final int mbridge_lv_item_rl = 0x7f0a0292;
    public static final int mbridge_lv_iv = 0x7f0a0293;
    public static final int mbridge_lv_iv_bg = 0x7f0a0294;
    public static final int mbridge_lv_iv_burl = 0x7f0a0295;
    public static final int mbridge_lv_iv_cover = 0x7f0a0296;
    public static final int mbridge_lv_sv_starlevel = 0x7f0a0297;
    public static final int mbridge_lv_title_tv = 0x7f0a0298;
    public static final int mbridge_lv_tv_install = 0x7f0a0299;
    public static final int mbridge_more_offer_ll_item = 0x7f0a029a;
    public static final int mbridge_moreoffer_hls = 0x7f0a029b;
    /**
     * 0x7f0a029c has no field, so mbridge_native_ec_controller sits two above
     * mbridge_moreoffer_hls.
     */
    public static final int mbridge_native_ec_controller = 0x7f0a029d;
    public static final int mbridge_native_ec_layer_layout = 0x7f0a029e;
    public static final int mbridge_native_ec_layout = 0x7f0a029f;
    public static final int mbridge_native_endcard_feed_btn = 0x7f0a02a0;
    public static final int mbridge_native_order_camp_controller = 0x7f0a02a1;
    public static final int mbridge_native_order_camp_feed_btn = 0x7f0a02a2;
    /**
     * Four numbers are skipped after 0x7f0a02a2 before the order_view group.
     */
    public static final int mbridge_order_view_h_lv = 0x7f0a02a7;
    public static final int mbridge_order_view_iv_close = 0x7f0a02a8;
    public static final int mbridge_order_view_lv = 0x7f0a02a9;
    public static final int mbridge_order_viewed_tv = 0x7f0a02aa;
    /**
     * The three playercommon ids are adjacent, 0x7f0a02ab to 0x7f0a02ad, ending just before the
     * skipped 0x7f0a02ae.
     */
    public static final int mbridge_playercommon_ll_loading = 0x7f0a02ab;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f0a02ac;
    public static final int mbridge_playercommon_rl_root = 0x7f0a02ad;
    /**
     * From here a run of 20 consecutive values reaches mbridge_rl_content at 0x7f0a02c2. The two
     * progressBar fields differ only by a trailing 1 and hold adjacent values, so mixing them up
     * still compiles but targets the other view.
     */
    public static final int mbridge_progressBar = 0x7f0a02af;
    public static final int mbridge_progressBar1 = 0x7f0a02b0;
    public static final int mbridge_reward_bottom_widget = 0x7f0a02b1;
    public static final int mbridge_reward_choice_one_like_iv = 0x7f0a02b2;
    public static final int mbridge_reward_click_tv = 0x7f0a02b3;
    public static final int mbridge_reward_cta_layout = 0x7f0a02b4;
    public static final int mbridge_reward_desc_tv = 0x7f0a02b5;
    public static final int mbridge_reward_end_card_item_iv = 0x7f0a02b6;
    public static final int mbridge_reward_end_card_item_title_tv = 0x7f0a02b7;
    public static final int mbridge_reward_end_card_like_tv = 0x7f0a02b8;
    public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0a02b9;
    public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0a02ba;
    public static final int mbridge_reward_icon_riv = 0x7f0a02bb;
    public static final int mbridge_reward_logo_iv = 0x7f0a02bc;
    public static final int mbridge_reward_popview = 0x7f0a02bd;
    public static final int mbridge_reward_root_container = 0x7f0a02be;
    public static final int mbridge_reward_segment_progressbar = 0x7f0a02bf;
    public static final int mbridge_reward_stars_mllv = 0x7f0a02c0;
    public static final int mbridge_reward_title_tv = 0x7f0a02c1;
    public static final int mbridge_rl_content = 0x7f0a02c2;
    /**
     * 0x7f0a02c3 is skipped; mbridge_rl_playing_close starts an eight-value run ending at
     * mbridge_text_layout.
     */
    public static final int mbridge_rl_playing_close = 0x7f0a02c4;
    public static final int mbridge_sound_switch = 0x7f0a02c5;
    public static final int mbridge_sv_starlevel = 0x7f0a02c6;
    public static final int mbridge_tag_icon = 0x7f0a02c7;
    public static final int mbridge_tag_title = 0x7f0a02c8;
    public static final int mbridge_temp_container = 0x7f0a02c9;
    public static final int mbridge_textView = 0x7f0a02ca;
    public static final int mbridge_text_layout = 0x7f0a02cb;
    /**
     * After the skipped 0x7f0a02cc, 32 consecutive values run from here to
     * mbridge_video_common_alertview_contentview_scrollview.
     */
    public static final int mbridge_title_layout = 0x7f0a02cd;
    public static final int mbridge_top_control = 0x7f0a02ce;
    public static final int mbridge_top_finger_bg = 0x7f0a02cf;
    public static final int mbridge_top_icon_iv = 0x7f0a02d0;
    public static final int mbridge_top_item_rl = 0x7f0a02d1;
    public static final int mbridge_top_iv = 0x7f0a02d2;
    public static final int mbridge_top_play_bg = 0x7f0a02d3;
    public static final int mbridge_top_ration = 0x7f0a02d4;
    public static final int mbridge_top_title_tv = 0x7f0a02d5;
    public static final int mbridge_tv_appdesc = 0x7f0a02d6;
    public static final int mbridge_tv_apptitle = 0x7f0a02d7;
    /**
     * mbridge_tv_number and mbridge_tv_number_layout are separate ids one apart; the second is not
     * derived from the first.
     */
    public static final int mbridge_tv_count = 0x7f0a02d8;
    public static final int mbridge_tv_cta = 0x7f0a02d9;
    public static final int mbridge_tv_desc = 0x7f0a02da;
    public static final int mbridge_tv_install = 0x7f0a02db;
    public static final int mbridge_tv_number = 0x7f0a02dc;
    public static final int mbridge_tv_number_layout = 0x7f0a02dd;
    public static final int mbridge_tv_reward_status = 0x7f0a02de;
    public static final int mbridge_tv_title = 0x7f0a02df;
    public static final int mbridge_tv_vasttag = 0x7f0a02e0;
    public static final int mbridge_tv_vasttitle = 0x7f0a02e1;
    public static final int mbridge_vec_btn = 0x7f0a02e2;
    public static final int mbridge_vec_iv_close = 0x7f0a02e3;
    public static final int mbridge_vec_iv_icon = 0x7f0a02e4;
    public static final int mbridge_vec_tv_desc = 0x7f0a02e5;
    public static final int mbridge_vec_tv_title = 0x7f0a02e6;
    public static final int mbridge_vfpv = 0x7f0a02e7;
    public static final int mbridge_vfpv_fl = 0x7f0a02e8;
    /**
     * These alertview ids share only a name stem with the alertview entries in R$dimen and
     * R$color; their numbers have nothing in common.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f0a02e9;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f0a02ea;
    public static final int mbridge_video_common_alertview_contentview = 0x7f0a02eb;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a02ec;
    /**
     * 0x7f0a02ed has no field, so the titleview id is two above the scrollview id.
     */
    public static final int mbridge_video_common_alertview_titleview = 0x7f0a02ee;
    public static final int mbridge_video_progress_bar = 0x7f0a02ef;
    public static final int mbridge_video_templete_container = 0x7f0a02f0;
    public static final int mbridge_video_templete_progressbar = 0x7f0a02f1;
    public static final int mbridge_video_templete_videoview = 0x7f0a02f2;
    public static final int mbridge_video_templete_webview_parent = 0x7f0a02f3;
    public static final int mbridge_videoview_bg = 0x7f0a02f4;
    /**
     * The final gap leaves 0x7f0a02f5 without a field; the last three ids run from 0x7f0a02f6 to
     * 0x7f0a02f8.
     */
    public static final int mbridge_viewgroup_ctaroot = 0x7f0a02f6;
    public static final int mbridge_windwv_close = 0x7f0a02f7;
    public static final int mbridge_windwv_content_rl = 0x7f0a02f8;
}
