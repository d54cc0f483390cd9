/*
 * Maps each dimension resource name to the int identifier that Android's Resources.getDimension,
 * getDimensionPixelSize and getDimensionPixelOffset take, with one compile-time constant per name.
 * All 166 fields share the upper half 0x7f0a, so none can equal a value in R$bool (0x7f09) or
 * R$color (0x7f0d). Their low halves fill 0x0000 through 0x00a5 with no gap or repeat. The lowest
 * 26 values go to scattered fields, and the other 140 follow listing order, so a field's position
 * does not give its value.
 */
package com.ixdevel.gamebroapp;

/**
 * The values are compile-time constants, so a change here reaches a reading class only after that
 * class is recompiled. A switch on a dimension identifier can use these fields as case labels.
 */
public final class R$dimen {
	/**
	 * The low set 0x7f0a0000 to 0x7f0a0019 goes to 26 fields in an order unrelated to their names.
	 * This field is in it at 0x000d, as are the two padding fields below it at 0x000e and 0x000f.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f0a000d;
	public static final int abc_action_bar_default_height_material = 0x7f0a0001;
	public static final int abc_action_bar_default_padding_end_material = 0x7f0a000e;
	public static final int abc_action_bar_default_padding_start_material = 0x7f0a000f;
	/**
	 * The ordered run opens here at 0x7f0a001a. From here, each field outside the low set is
	 * exactly one above the previous such field, ending at 0x00a5.
	 */
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a001a;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a001b;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a001c;
	public static final int abc_action_bar_progress_bar_size = 0x7f0a0002;
	public static final int abc_action_bar_stacked_max_height = 0x7f0a001d;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a001e;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a001f;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0020;
	public static final int abc_action_button_min_height_material = 0x7f0a0021;
	public static final int abc_action_button_min_width_material = 0x7f0a0022;
	public static final int abc_action_button_min_width_overflow_material = 0x7f0a0023;
	/**
	 * abc_alert_dialog_button_bar_height holds 0x7f0a0000, the smallest value in the class,
	 * although it is the sixteenth field listed.
	 */
	public static final int abc_alert_dialog_button_bar_height = 0x7f0a0000;
	public static final int abc_button_inset_horizontal_material = 0x7f0a0024;
	public static final int abc_button_inset_vertical_material = 0x7f0a0025;
	public static final int abc_button_padding_horizontal_material = 0x7f0a0026;
	public static final int abc_button_padding_vertical_material = 0x7f0a0027;
	public static final int abc_config_prefDialogWidth = 0x7f0a0005;
	public static final int abc_control_corner_material = 0x7f0a0028;
	public static final int abc_control_inset_material = 0x7f0a0029;
	public static final int abc_control_padding_material = 0x7f0a002a;
	public static final int abc_dialog_fixed_height_major = 0x7f0a0006;
	public static final int abc_dialog_fixed_height_minor = 0x7f0a0007;
	public static final int abc_dialog_fixed_width_major = 0x7f0a0008;
	public static final int abc_dialog_fixed_width_minor = 0x7f0a0009;
	public static final int abc_dialog_list_padding_vertical_material = 0x7f0a002b;
	public static final int abc_dialog_min_width_major = 0x7f0a000a;
	public static final int abc_dialog_min_width_minor = 0x7f0a000b;
	public static final int abc_dialog_padding_material = 0x7f0a002c;
	public static final int abc_dialog_padding_top_material = 0x7f0a002d;
	public static final int abc_disabled_alpha_material_dark = 0x7f0a002e;
	public static final int abc_disabled_alpha_material_light = 0x7f0a002f;
	public static final int abc_dropdownitem_icon_width = 0x7f0a0030;
	public static final int abc_dropdownitem_text_padding_left = 0x7f0a0031;
	public static final int abc_dropdownitem_text_padding_right = 0x7f0a0032;
	public static final int abc_edit_text_inset_bottom_material = 0x7f0a0033;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f0a0034;
	public static final int abc_edit_text_inset_top_material = 0x7f0a0035;
	public static final int abc_floating_window_z = 0x7f0a0036;
	public static final int abc_list_item_padding_horizontal_material = 0x7f0a0037;
	public static final int abc_panel_menu_list_width = 0x7f0a0038;
	public static final int abc_search_view_preferred_width = 0x7f0a0039;
	/**
	 * abc_search_view_text_min_width (0x000c) is in the low set, while
	 * abc_search_view_preferred_width just above it (0x0039) is not. Names that share a prefix can
	 * be far apart in value.
	 */
	public static final int abc_search_view_text_min_width = 0x7f0a000c;
	public static final int abc_seekbar_track_background_height_material = 0x7f0a003a;
	public static final int abc_seekbar_track_progress_height_material = 0x7f0a003b;
	public static final int abc_select_dialog_padding_start_material = 0x7f0a003c;
	/**
	 * abc_switch_padding takes 0x0017 from the low set, far below the abc_text_size_ fields that
	 * follow it at 0x003d upward.
	 */
	public static final int abc_switch_padding = 0x7f0a0017;
	public static final int abc_text_size_body_1_material = 0x7f0a003d;
	public static final int abc_text_size_body_2_material = 0x7f0a003e;
	public static final int abc_text_size_button_material = 0x7f0a003f;
	public static final int abc_text_size_caption_material = 0x7f0a0040;
	public static final int abc_text_size_display_1_material = 0x7f0a0041;
	public static final int abc_text_size_display_2_material = 0x7f0a0042;
	public static final int abc_text_size_display_3_material = 0x7f0a0043;
	public static final int abc_text_size_display_4_material = 0x7f0a0044;
	public static final int abc_text_size_headline_material = 0x7f0a0045;
	public static final int abc_text_size_large_material = 0x7f0a0046;
	public static final int abc_text_size_medium_material = 0x7f0a0047;
	public static final int abc_text_size_menu_material = 0x7f0a0048;
	public static final int abc_text_size_small_material = 0x7f0a0049;
	public static final int abc_text_size_subhead_material = 0x7f0a004a;
	/**
	 * The two toolbar text sizes take 0x0003 and 0x0004 from the low set, while
	 * abc_text_size_title_material between them in the listing takes 0x004b.
	 */
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0003;
	public static final int abc_text_size_title_material = 0x7f0a004b;
	public static final int abc_text_size_title_material_toolbar = 0x7f0a0004;
	/**
	 * activity_horizontal_margin takes 0x7f0a0019, the top of the low set.
	 * activity_vertical_margin, further down, takes 0x7f0a0059 in the ordered run.
	 */
	public static final int activity_horizontal_margin = 0x7f0a0019;
	/**
	 * The activity_margin_ fields run 0x004c to 0x0058 in listing order. Within the s and x groups
	 * a longer suffix gets a larger value: activity_margin_s is 0x004d, activity_margin_ssss is
	 * 0x0050 and activity_margin_xxxxxxxx is 0x0058.
	 */
	public static final int activity_margin = 0x7f0a004c;
	public static final int activity_margin_s = 0x7f0a004d;
	public static final int activity_margin_ss = 0x7f0a004e;
	public static final int activity_margin_sss = 0x7f0a004f;
	public static final int activity_margin_ssss = 0x7f0a0050;
	public static final int activity_margin_x = 0x7f0a0051;
	public static final int activity_margin_xx = 0x7f0a0052;
	public static final int activity_margin_xxx = 0x7f0a0053;
	public static final int activity_margin_xxxx = 0x7f0a0054;
	public static final int activity_margin_xxxxx = 0x7f0a0055;
	public static final int activity_margin_xxxxxx = 0x7f0a0056;
	public static final int activity_margin_xxxxxxx = 0x7f0a0057;
	public static final int activity_margin_xxxxxxxx = 0x7f0a0058;
	public static final int activity_vertical_margin = 0x7f0a0059;
	public static final int bs_grid_bottom_padding = 0x7f0a005a;
	public static final int bs_grid_left_padding = 0x7f0a005b;
	public static final int bs_grid_right_padding = 0x7f0a005c;
	public static final int bs_grid_top_padding = 0x7f0a005d;
	public static final int cardview_compat_inset_shadow = 0x7f0a005e;
	public static final int cardview_default_elevation = 0x7f0a005f;
	public static final int cardview_default_radius = 0x7f0a0060;
	/**
	 * The nineteen com_facebook_ dimension fields fill 0x7f0a0061 to 0x7f0a0073 as one unbroken
	 * block.
	 */
	public static final int com_facebook_likeboxcountview_border_radius = 0x7f0a0061;
	public static final int com_facebook_likeboxcountview_border_width = 0x7f0a0062;
	public static final int com_facebook_likeboxcountview_caret_height = 0x7f0a0063;
	public static final int com_facebook_likeboxcountview_caret_width = 0x7f0a0064;
	public static final int com_facebook_likeboxcountview_text_padding = 0x7f0a0065;
	public static final int com_facebook_likeboxcountview_text_size = 0x7f0a0066;
	public static final int com_facebook_likeview_edge_padding = 0x7f0a0067;
	public static final int com_facebook_likeview_internal_padding = 0x7f0a0068;
	public static final int com_facebook_likeview_text_size = 0x7f0a0069;
	/**
	 * The three preset_size fields are numbered by spelling: large is 0x006a, normal 0x006b and
	 * small 0x006c. Their values carry no ordering by size.
	 */
	public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0a006a;
	public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0a006b;
	public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0a006c;
	public static final int com_facebook_share_button_compound_drawable_padding = 0x7f0a006d;
	public static final int com_facebook_share_button_padding_bottom = 0x7f0a006e;
	public static final int com_facebook_share_button_padding_left = 0x7f0a006f;
	public static final int com_facebook_share_button_padding_right = 0x7f0a0070;
	public static final int com_facebook_share_button_padding_top = 0x7f0a0071;
	public static final int com_facebook_share_button_text_size = 0x7f0a0072;
	public static final int com_facebook_tooltip_horizontal_padding = 0x7f0a0073;
	public static final int default_circle_indicator_radius = 0x7f0a0074;
	public static final int default_circle_indicator_stroke_width = 0x7f0a0075;
	public static final int default_line_indicator_gap_width = 0x7f0a0076;
	public static final int default_line_indicator_line_width = 0x7f0a0077;
	public static final int default_line_indicator_stroke_width = 0x7f0a0078;
	public static final int default_title_indicator_clip_padding = 0x7f0a0079;
	public static final int default_title_indicator_footer_indicator_height = 0x7f0a007a;
	public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0a007b;
	public static final int default_title_indicator_footer_line_height = 0x7f0a007c;
	public static final int default_title_indicator_footer_padding = 0x7f0a007d;
	public static final int default_title_indicator_text_size = 0x7f0a007e;
	public static final int default_title_indicator_title_padding = 0x7f0a007f;
	public static final int default_title_indicator_top_padding = 0x7f0a0080;
	public static final int design_appbar_elevation = 0x7f0a0081;
	public static final int design_fab_border_width = 0x7f0a0082;
	public static final int design_fab_content_size = 0x7f0a0083;
	public static final int design_fab_elevation = 0x7f0a0084;
	public static final int design_fab_size_mini = 0x7f0a0085;
	public static final int design_fab_size_normal = 0x7f0a0086;
	public static final int design_fab_translation_z_pressed = 0x7f0a0087;
	public static final int design_navigation_elevation = 0x7f0a0088;
	public static final int design_navigation_icon_padding = 0x7f0a0089;
	public static final int design_navigation_icon_size = 0x7f0a008a;
	public static final int design_navigation_max_width = 0x7f0a008b;
	public static final int design_navigation_padding_bottom = 0x7f0a008c;
	/**
	 * design_navigation_padding_top_default is in the low set at 0x0018. Its listed neighbours
	 * design_navigation_padding_bottom (0x008c) and design_navigation_separator_vertical_padding
	 * (0x008d) are consecutive in the ordered run.
	 */
	public static final int design_navigation_padding_top_default = 0x7f0a0018;
	public static final int design_navigation_separator_vertical_padding = 0x7f0a008d;
	/**
	 * Six design_snackbar_ fields take the low values 0x0010 to 0x0015: action_inline_max_width,
	 * background_corner_radius, extra_spacing_horizontal, max_width, min_width and
	 * padding_vertical_2lines. The other four, from elevation to text_size, take 0x008e to 0x0091.
	 */
	public static final int design_snackbar_action_inline_max_width = 0x7f0a0010;
	public static final int design_snackbar_background_corner_radius = 0x7f0a0011;
	public static final int design_snackbar_elevation = 0x7f0a008e;
	public static final int design_snackbar_extra_spacing_horizontal = 0x7f0a0012;
	public static final int design_snackbar_max_width = 0x7f0a0013;
	public static final int design_snackbar_min_width = 0x7f0a0014;
	public static final int design_snackbar_padding_horizontal = 0x7f0a008f;
	public static final int design_snackbar_padding_vertical = 0x7f0a0090;
	public static final int design_snackbar_padding_vertical_2lines = 0x7f0a0015;
	public static final int design_snackbar_text_size = 0x7f0a0091;
	public static final int design_tab_max_width = 0x7f0a0092;
	/**
	 * design_tab_scrollable_min_width is in the low set at 0x0016. The other three design_tab_
	 * fields take 0x0092 to 0x0094.
	 */
	public static final int design_tab_scrollable_min_width = 0x7f0a0016;
	public static final int design_tab_text_size = 0x7f0a0093;
	public static final int design_tab_text_size_2line = 0x7f0a0094;
	public static final int disabled_alpha_material_dark = 0x7f0a0095;
	public static final int disabled_alpha_material_light = 0x7f0a0096;
	public static final int fab_margin = 0x7f0a0097;
	public static final int highlight_alpha_material_colored = 0x7f0a0098;
	public static final int highlight_alpha_material_dark = 0x7f0a0099;
	public static final int highlight_alpha_material_light = 0x7f0a009a;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a009b;
	public static final int native_main_image_height = 0x7f0a009c;
	public static final int notification_large_icon_height = 0x7f0a009d;
	public static final int notification_large_icon_width = 0x7f0a009e;
	public static final int notification_subtext_size = 0x7f0a009f;
	/**
	 * The six seamless_metric_ fields take 0x00a0 to 0x00a5 by spelling, so micro (0x00a2) sits
	 * between medium and small.
	 */
	public static final int seamless_metric_large = 0x7f0a00a0;
	public static final int seamless_metric_medium = 0x7f0a00a1;
	public static final int seamless_metric_micro = 0x7f0a00a2;
	public static final int seamless_metric_small = 0x7f0a00a3;
	public static final int seamless_metric_xlarge = 0x7f0a00a4;
	/**
	 * seamless_metric_xxlarge, at 0x7f0a00a5, is the largest dimension identifier in this class.
	 */
	public static final int seamless_metric_xxlarge = 0x7f0a00a5;
}
