/*
 * Holds dimension resource IDs under the 0x7f07 prefix. Each field is a compile-time constant, so
 * it can serve as a switch case label and is copied into callers when they compile.
 */
package com.velvovik.adapters.mytarget;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 0x7f070213;
    public static final int mbridge_video_common_alertview_button_height = 0x7f070214;
    public static final int mbridge_video_common_alertview_button_margintop = 0x7f070215;
    public static final int mbridge_video_common_alertview_button_radius = 0x7f070216;
    public static final int mbridge_video_common_alertview_button_textsize = 0x7f070217;
    public static final int mbridge_video_common_alertview_button_width = 0x7f070218;
    public static final int mbridge_video_common_alertview_content_margintop = 0x7f070219;
    public static final int mbridge_video_common_alertview_content_size = 0x7f07021a;
    /**
     * The maxwidth and minwidth entries are independent IDs, 0x7f07021b and 0x7f07021c; the sizes
     * they name come from the resource table, not from these numbers.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f07021b;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f07021c;
    public static final int mbridge_video_common_alertview_title_size = 0x7f07021d;
}
