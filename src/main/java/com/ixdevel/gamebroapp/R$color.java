/*
 * Maps each color resource name to the int identifier that Android's color getters, such as
 * Resources.getColor and getColorStateList, take, with one compile-time constant per name. All 169
 * fields share the upper half 0x7f0d, so none can equal a value in R$bool (0x7f09) or R$dimen
 * (0x7f0a). Their low halves fill 0x0000 through 0x00a8 with no gap or repeat. The fields are
 * listed by name, but the numbering follows two runs, so neither the listing order nor a name
 * predicts a value.
 */
package com.ixdevel.gamebroapp;

/**
 * Each field is a static final int set from a constant, so Java copies its value into every class
 * that reads it at compile time. A class built against an older value keeps that number until it
 * is recompiled. The fields can also be used directly as case labels in a switch.
 */
public final class R$color {
	/**
	 * This field opens the second run, which takes 0x7f0d009b upward, above yellow_bg at
	 * 0x7f0d009a, even though these names sort first. The run has 14 members, 0x009b to 0x00a8. It
	 * holds every abc_ field except abc_input_method_navigation_guard and the three
	 * abc_search_url_text_ variants, plus the two switch_thumb_material fields and the two vpi__
	 * theme fields.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d009b;
	public static final int abc_background_cache_hint_selector_material_light = 0x7f0d009c;
	public static final int abc_color_highlight_material = 0x7f0d009d;
	/**
	 * The first run begins here at 0x7f0d0000. It climbs by one in listing order over every field
	 * not in the second run, 155 values in all.
	 */
	public static final int abc_input_method_navigation_guard = 0x7f0d0000;
	public static final int abc_primary_text_disable_only_material_dark = 0x7f0d009e;
	public static final int abc_primary_text_disable_only_material_light = 0x7f0d009f;
	public static final int abc_primary_text_material_dark = 0x7f0d00a0;
	public static final int abc_primary_text_material_light = 0x7f0d00a1;
	/**
	 * abc_search_url_text is in the second run at 0x7f0d00a2, while the three fields below, whose
	 * names extend it, are in the first run at 0x0001 to 0x0003. A shared name prefix therefore
	 * says nothing about where a value falls.
	 */
	public static final int abc_search_url_text = 0x7f0d00a2;
	public static final int abc_search_url_text_normal = 0x7f0d0001;
	public static final int abc_search_url_text_pressed = 0x7f0d0002;
	public static final int abc_search_url_text_selected = 0x7f0d0003;
	public static final int abc_secondary_text_material_dark = 0x7f0d00a3;
	public static final int abc_secondary_text_material_light = 0x7f0d00a4;
	/**
	 * Numbering ignores meaning: accent_color here (0x7f0d0004) and colorAccent (0x7f0d0026) are
	 * distinct names with distinct identifiers, so asking for one never yields the other.
	 */
	public static final int accent_color = 0x7f0d0004;
	public static final int accent_color_per_70 = 0x7f0d0005;
	public static final int accent_color_transparent = 0x7f0d0006;
	public static final int accent_material_dark = 0x7f0d0007;
	public static final int accent_material_light = 0x7f0d0008;
	public static final int alpha_accent_color = 0x7f0d0009;
	public static final int alpha_primary_color = 0x7f0d000a;
	public static final int alpha_primary_color_dark = 0x7f0d000b;
	public static final int alpha_primary_color_light = 0x7f0d000c;
	public static final int app_blue_opac = 0x7f0d000d;
	public static final int app_button_blue = 0x7f0d000e;
	public static final int app_gray_bg = 0x7f0d000f;
	public static final int background_floating_material_dark = 0x7f0d0010;
	public static final int background_floating_material_light = 0x7f0d0011;
	public static final int background_material_dark = 0x7f0d0012;
	public static final int background_material_light = 0x7f0d0013;
	public static final int black_transparent = 0x7f0d0014;
	public static final int bold_blue_color = 0x7f0d0015;
	public static final int bold_text_color = 0x7f0d0016;
	public static final int bonus_point_text_color = 0x7f0d0017;
	public static final int bright_foreground_disabled_material_dark = 0x7f0d0018;
	public static final int bright_foreground_disabled_material_light = 0x7f0d0019;
	public static final int bright_foreground_inverse_material_dark = 0x7f0d001a;
	public static final int bright_foreground_inverse_material_light = 0x7f0d001b;
	public static final int bright_foreground_material_dark = 0x7f0d001c;
	public static final int bright_foreground_material_light = 0x7f0d001d;
	public static final int bs_dark_divider_color = 0x7f0d001e;
	public static final int bs_divider_color = 0x7f0d001f;
	public static final int button_material_dark = 0x7f0d0020;
	public static final int button_material_light = 0x7f0d0021;
	public static final int cardview_dark_background = 0x7f0d0022;
	public static final int cardview_light_background = 0x7f0d0023;
	public static final int cardview_shadow_end_color = 0x7f0d0024;
	public static final int cardview_shadow_start_color = 0x7f0d0025;
	/**
	 * Ordering is by character code, in which uppercase letters come before '_'. That is why
	 * colorAccent, colorPrimary and colorPrimaryDark take 0x26 to 0x28, just ahead of color_bg at
	 * 0x29.
	 */
	public static final int colorAccent = 0x7f0d0026;
	public static final int colorPrimary = 0x7f0d0027;
	public static final int colorPrimaryDark = 0x7f0d0028;
	public static final int color_bg = 0x7f0d0029;
	public static final int color_black = 0x7f0d002a;
	public static final int color_fb_text_color = 0x7f0d002b;
	public static final int color_fb_text_color_opac = 0x7f0d002c;
	public static final int color_light_gray = 0x7f0d002d;
	public static final int color_text_color = 0x7f0d002e;
	public static final int color_white = 0x7f0d002f;
	/**
	 * The thirteen com_facebook_ fields fill 0x7f0d0030 to 0x7f0d003c as one block. facebook_blue,
	 * at 0x7f0d0057, is a separate name placed by its own spelling.
	 */
	public static final int com_facebook_blue = 0x7f0d0030;
	public static final int com_facebook_button_background_color = 0x7f0d0031;
	public static final int com_facebook_button_background_color_disabled = 0x7f0d0032;
	public static final int com_facebook_button_background_color_pressed = 0x7f0d0033;
	public static final int com_facebook_button_like_background_color_selected = 0x7f0d0034;
	public static final int com_facebook_button_login_silver_background_color = 0x7f0d0035;
	public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f0d0036;
	public static final int com_facebook_button_send_background_color = 0x7f0d0037;
	public static final int com_facebook_button_send_background_color_pressed = 0x7f0d0038;
	public static final int com_facebook_likeboxcountview_border_color = 0x7f0d0039;
	public static final int com_facebook_likeboxcountview_text_color = 0x7f0d003a;
	public static final int com_facebook_likeview_text_color = 0x7f0d003b;
	public static final int com_facebook_share_button_text_color = 0x7f0d003c;
	public static final int darkGrey = 0x7f0d003d;
	public static final int default_circle_indicator_fill_color = 0x7f0d003e;
	public static final int default_circle_indicator_page_color = 0x7f0d003f;
	public static final int default_circle_indicator_stroke_color = 0x7f0d0040;
	public static final int default_line_indicator_selected_color = 0x7f0d0041;
	public static final int default_line_indicator_unselected_color = 0x7f0d0042;
	public static final int default_title_indicator_footer_color = 0x7f0d0043;
	public static final int default_title_indicator_selected_color = 0x7f0d0044;
	public static final int default_title_indicator_text_color = 0x7f0d0045;
	public static final int default_underline_indicator_selected_color = 0x7f0d0046;
	public static final int design_fab_shadow_end_color = 0x7f0d0047;
	public static final int design_fab_shadow_mid_color = 0x7f0d0048;
	public static final int design_fab_shadow_start_color = 0x7f0d0049;
	public static final int design_fab_stroke_end_inner_color = 0x7f0d004a;
	public static final int design_fab_stroke_end_outer_color = 0x7f0d004b;
	public static final int design_fab_stroke_top_inner_color = 0x7f0d004c;
	public static final int design_fab_stroke_top_outer_color = 0x7f0d004d;
	public static final int design_snackbar_background_color = 0x7f0d004e;
	public static final int design_textinput_error_color = 0x7f0d004f;
	public static final int dim_foreground_disabled_material_dark = 0x7f0d0050;
	public static final int dim_foreground_disabled_material_light = 0x7f0d0051;
	public static final int dim_foreground_material_dark = 0x7f0d0052;
	public static final int dim_foreground_material_light = 0x7f0d0053;
	public static final int divider = 0x7f0d0054;
	public static final int down_percentage = 0x7f0d0055;
	public static final int draw_percentage = 0x7f0d0056;
	public static final int facebook_blue = 0x7f0d0057;
	public static final int follow_blue = 0x7f0d0058;
	public static final int following_green = 0x7f0d0059;
	public static final int foreground_material_dark = 0x7f0d005a;
	public static final int foreground_material_light = 0x7f0d005b;
	public static final int gray_text_color = 0x7f0d005c;
	public static final int green = 0x7f0d005d;
	public static final int grey = 0x7f0d005e;
	public static final int highlighted_text_material_dark = 0x7f0d005f;
	public static final int highlighted_text_material_light = 0x7f0d0060;
	public static final int hint_foreground_material_dark = 0x7f0d0061;
	public static final int hint_foreground_material_light = 0x7f0d0062;
	public static final int indicator = 0x7f0d0063;
	public static final int item_gray_bg = 0x7f0d0064;
	public static final int item_orange_bg = 0x7f0d0065;
	public static final int item_orange_duello_bg = 0x7f0d0066;
	public static final int login_button_green = 0x7f0d0067;
	/**
	 * A mixed-case name sorts by its characters like any other. maiaCardFooterBackground takes
	 * 0x7f0d0068, between login_button_green (0x67) and material_blue_grey_800 (0x69).
	 */
	public static final int maiaCardFooterBackground = 0x7f0d0068;
	public static final int material_blue_grey_800 = 0x7f0d0069;
	public static final int material_blue_grey_900 = 0x7f0d006a;
	public static final int material_blue_grey_950 = 0x7f0d006b;
	public static final int material_deep_teal_200 = 0x7f0d006c;
	public static final int material_deep_teal_500 = 0x7f0d006d;
	public static final int material_grey_100 = 0x7f0d006e;
	public static final int material_grey_300 = 0x7f0d006f;
	/**
	 * Digits sort as text, not as numbers. material_grey_50 gets 0x7f0d0070, after
	 * material_grey_300 (0x6f) and before material_grey_600 (0x71), because '5' follows '3'.
	 */
	public static final int material_grey_50 = 0x7f0d0070;
	public static final int material_grey_600 = 0x7f0d0071;
	public static final int material_grey_800 = 0x7f0d0072;
	public static final int material_grey_850 = 0x7f0d0073;
	public static final int material_grey_900 = 0x7f0d0074;
	public static final int odds_text_color = 0x7f0d0075;
	public static final int pie_dark = 0x7f0d0076;
	public static final int primary_color = 0x7f0d0077;
	public static final int primary_color_darker = 0x7f0d0078;
	public static final int primary_color_per_20 = 0x7f0d0079;
	public static final int primary_color_per_70 = 0x7f0d007a;
	public static final int primary_dark_material_dark = 0x7f0d007b;
	public static final int primary_dark_material_light = 0x7f0d007c;
	public static final int primary_material_dark = 0x7f0d007d;
	public static final int primary_material_light = 0x7f0d007e;
	public static final int primary_text_color = 0x7f0d007f;
	public static final int primary_text_default_material_dark = 0x7f0d0080;
	public static final int primary_text_default_material_light = 0x7f0d0081;
	public static final int primary_text_disabled_material_dark = 0x7f0d0082;
	public static final int primary_text_disabled_material_light = 0x7f0d0083;
	public static final int ratingBarEmpty = 0x7f0d0084;
	public static final int ratingBarFilled = 0x7f0d0085;
	public static final int red = 0x7f0d0086;
	public static final int ripple_material_dark = 0x7f0d0087;
	public static final int ripple_material_light = 0x7f0d0088;
	public static final int secondary_text_default_material_dark = 0x7f0d0089;
	public static final int secondary_text_default_material_light = 0x7f0d008a;
	public static final int secondary_text_disabled_material_dark = 0x7f0d008b;
	public static final int secondary_text_disabled_material_light = 0x7f0d008c;
	public static final int switch_thumb_disabled_material_dark = 0x7f0d008d;
	public static final int switch_thumb_disabled_material_light = 0x7f0d008e;
	/**
	 * These two switch_thumb_material fields are in the second run at 0x00a5 and 0x00a6. The
	 * switch_thumb_disabled_ and switch_thumb_normal_ fields around them sit at 0x008d to 0x0090.
	 * Code that assumes neighbouring names have neighbouring values would be wrong here.
	 */
	public static final int switch_thumb_material_dark = 0x7f0d00a5;
	public static final int switch_thumb_material_light = 0x7f0d00a6;
	public static final int switch_thumb_normal_material_dark = 0x7f0d008f;
	public static final int switch_thumb_normal_material_light = 0x7f0d0090;
	public static final int up_percentage = 0x7f0d0091;
	/**
	 * The eight vpi__ fields from here down to vpi__bright_foreground_inverse_holo_light take
	 * 0x7f0d0092 to 0x7f0d0099 in listing order. The two vpi__ theme fields below them belong to
	 * the second run instead.
	 */
	public static final int vpi__background_holo_dark = 0x7f0d0092;
	public static final int vpi__background_holo_light = 0x7f0d0093;
	public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0d0094;
	public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0d0095;
	public static final int vpi__bright_foreground_holo_dark = 0x7f0d0096;
	public static final int vpi__bright_foreground_holo_light = 0x7f0d0097;
	public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0d0098;
	public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0d0099;
	/**
	 * vpi__dark_theme and vpi__light_theme hold the top two values, 0x7f0d00a7 and 0x7f0d00a8.
	 * That makes 0x7f0d00a8 the highest color identifier in the class.
	 */
	public static final int vpi__dark_theme = 0x7f0d00a7;
	public static final int vpi__light_theme = 0x7f0d00a8;
	/**
	 * The last field by name is not the largest value. yellow_bg ends the first run at 0x7f0d009a,
	 * and the second run above it reaches 0x7f0d00a8.
	 */
	public static final int yellow_bg = 0x7f0d009a;
}
