/*
 * Maps each string resource name to a fixed int id of the kind Android's Resources.getString(int)
 * takes. Every member is a public static final int with a constant initializer, so the class holds
 * no mutable state and needs no call order. Because these fields are compile-time constants, Java
 * copies their values into each class that reads them, so a changed value here reaches those
 * classes only after they are recompiled too. Values are distinct and rise in the same order as
 * the names sort.
 */
package com.wellatra.livecommunication.ec;

public final class R$string {
  /**
   * In Android's resource id layout the top byte 0x7f marks the app package, the next byte (0x10)
   * is the type shared by every id in this class, and the low 16 bits are the entry: 0x0018, or
   * 24, for this first name.
   */
  public static final int abc_action_bar_home_description = 0x7f100018;

  public static final int abc_action_bar_up_description = 0x7f100019;

  public static final int abc_action_menu_overflow_description = 0x7f10001a;

  public static final int abc_action_mode_done = 0x7f10001b;

  public static final int abc_activity_chooser_view_see_all = 0x7f10001c;

  /**
   * Sorting compares character codes, so abc_activity_chooser_view_see_all (0x1c) comes before
   * this name (0x1d): at the thirteenth character '_' (0x5F) is lower than 'c' (0x63).
   */
  public static final int abc_activitychooserview_choose_application = 0x7f10001d;

  /**
   * The on and off pair sits at adjacent entries, 0x1e then 0x1f, because 'f' sorts before 'n'.
   */
  public static final int abc_capital_off = 0x7f10001e;

  public static final int abc_capital_on = 0x7f10001f;

  public static final int abc_menu_alt_shortcut_label = 0x7f100020;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f100021;

  public static final int abc_menu_delete_shortcut_label = 0x7f100022;

  public static final int abc_menu_enter_shortcut_label = 0x7f100023;

  public static final int abc_menu_function_shortcut_label = 0x7f100024;

  public static final int abc_menu_meta_shortcut_label = 0x7f100025;

  public static final int abc_menu_shift_shortcut_label = 0x7f100026;

  public static final int abc_menu_space_shortcut_label = 0x7f100027;

  public static final int abc_menu_sym_shortcut_label = 0x7f100028;

  public static final int abc_prepend_shortcut_label = 0x7f100029;

  public static final int abc_search_hint = 0x7f10002a;

  public static final int abc_searchview_description_clear = 0x7f10002b;

  public static final int abc_searchview_description_query = 0x7f10002c;

  public static final int abc_searchview_description_search = 0x7f10002d;

  public static final int abc_searchview_description_submit = 0x7f10002e;

  public static final int abc_searchview_description_voice = 0x7f10002f;

  public static final int abc_shareactionprovider_share_with = 0x7f100030;

  public static final int abc_shareactionprovider_share_with_application = 0x7f100031;

  public static final int abc_toolbar_collapse_description = 0x7f100032;

  /**
   * Ids are not always consecutive: abc_toolbar_collapse_description is 0x7f100032 and this is
   * 0x7f100035. Code must never derive one id by adding to another, and must refer to each id by
   * its name.
   */
  public static final int app_name = 0x7f100035;

  public static final int appbar_scrolling_view_behavior = 0x7f100036;

  public static final int auto_print_ticket = 0x7f10003b;

  /**
   * The jump from auto_print_ticket at 0x3b to 0x8d skips 82 entries, another case where
   * neighbouring names do not have neighbouring ids.
   */
  public static final int blank = 0x7f10008d;

  public static final int ble_device_empty_hint = 0x7f10008e;

  public static final int ble_device_un_connected = 0x7f10008f;

  public static final int ble_ticket_setting = 0x7f100090;

  public static final int bluetooth_print = 0x7f100091;

  public static final int bottom_sheet_behavior = 0x7f100092;

  public static final int character_counter_content_description = 0x7f100094;

  public static final int character_counter_overflowed_content_description = 0x7f100095;

  public static final int character_counter_pattern = 0x7f100096;

  public static final int chip_text = 0x7f100097;

  public static final int clear_text_end_icon_content_description = 0x7f100098;

  public static final int click_load_more = 0x7f100099;

  public static final int common_know = 0x7f10009c;

  public static final int common_micro_service = 0x7f10009d;

  /**
   * Names are matched exactly, case included, so components_select_media_maxSize must be written
   * with its capital S; the four components_select names run from 0x9e to 0xa1 in sort order.
   */
  public static final int components_select_image_max = 0x7f10009e;

  public static final int components_select_max_interval = 0x7f10009f;

  public static final int components_select_media_maxSize = 0x7f1000a0;

  public static final int components_select_video_maxDuration = 0x7f1000a1;

  public static final int connected_ble_ticket = 0x7f1000a3;

  public static final int connected_device = 0x7f1000a4;

  /**
   * The double underscore is part of the name and must be kept; the five crop__ names take
   * consecutive entries 0xad through 0xb1.
   */
  public static final int crop__cancel = 0x7f1000ad;

  public static final int crop__done = 0x7f1000ae;

  public static final int crop__pick_error = 0x7f1000af;

  public static final int crop__saving = 0x7f1000b0;

  public static final int crop__wait = 0x7f1000b1;

  public static final int current_no_data = 0x7f1000b2;

  public static final int dialog_title = 0x7f1000b3;

  public static final int error_icon_content_description = 0x7f1000b6;

  public static final int example = 0x7f1000b7;

  public static final int exposed_dropdown_menu_content_description = 0x7f1000ba;

  public static final int fab_transformation_scrim_behavior = 0x7f1000bb;

  public static final int fab_transformation_sheet_behavior = 0x7f1000bc;

  public static final int failed_request_notice = 0x7f1000bd;

  public static final int hb_app_name = 0x7f1000c1;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1000c2;

  public static final int icon_content_description = 0x7f1000c3;

  public static final int item_view_role_description = 0x7f1000c7;

  public static final int last_page = 0x7f1000c9;

  public static final int listview_header_hint_normal = 0x7f1000ca;

  public static final int listview_header_hint_release = 0x7f1000cb;

  public static final int listview_header_last_time = 0x7f1000cc;

  public static final int listview_loading = 0x7f1000cd;

  /**
   * load_more (0xde) sorts before loading_done (0xdf) because after "load" the '_' is lower than
   * 'i'; listview_loading (0xcd) sorts before both because 'i' is lower than 'o', with a gap of 17
   * entries between them.
   */
  public static final int load_more = 0x7f1000de;

  public static final int loading_done = 0x7f1000df;

  public static final int material_slider_range_end = 0x7f1000e1;

  public static final int material_slider_range_start = 0x7f1000e2;

  /**
   * The next id, for mine, is 0xf6, so 17 entries lie between the two.
   */
  public static final int message = 0x7f1000e4;

  public static final int mine = 0x7f1000f6;

  public static final int mtrl_badge_numberless_content_description = 0x7f1000f7;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1000f8;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1000f9;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1000fa;

  /**
   * The mtrl_picker names form one unbroken run from 0xfb to 0x119, each one higher than the last
   * in name order.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1000fb;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1000fc;

  public static final int mtrl_picker_announce_current_selection = 0x7f1000fd;

  public static final int mtrl_picker_cancel = 0x7f1000fe;

  public static final int mtrl_picker_confirm = 0x7f1000ff;

  public static final int mtrl_picker_date_header_selected = 0x7f100100;

  public static final int mtrl_picker_date_header_title = 0x7f100101;

  public static final int mtrl_picker_date_header_unselected = 0x7f100102;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f100103;

  public static final int mtrl_picker_invalid_format = 0x7f100104;

  public static final int mtrl_picker_invalid_format_example = 0x7f100105;

  public static final int mtrl_picker_invalid_format_use = 0x7f100106;

  public static final int mtrl_picker_invalid_range = 0x7f100107;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f100108;

  public static final int mtrl_picker_out_of_range = 0x7f100109;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f10010a;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f10010b;

  public static final int mtrl_picker_range_header_selected = 0x7f10010c;

  public static final int mtrl_picker_range_header_title = 0x7f10010d;

  public static final int mtrl_picker_range_header_unselected = 0x7f10010e;

  public static final int mtrl_picker_save = 0x7f10010f;

  public static final int mtrl_picker_text_input_date_hint = 0x7f100110;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f100111;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f100112;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f100113;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f100114;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f100115;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f100116;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f100117;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f100118;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f100119;

  /**
   * net_app_name (0x11a) sorts before net_progressTxt (0x11b) because 'a' is lower than 'p'; the
   * capital T does not affect the order here.
   */
  public static final int net_app_name = 0x7f10011a;

  public static final int net_progressTxt = 0x7f10011b;

  /**
   * A shorter prefix sorts first: no is 0x11c, no_value_holder is 0x11d, and nomore_loading is
   * 0x11e, because '_' is lower than 'm'.
   */
  public static final int no = 0x7f10011c;

  public static final int no_value_holder = 0x7f10011d;

  public static final int nomore_loading = 0x7f10011e;

  /**
   * Entries jump from 0x11e to 0x12a here, so the ids of the four path_ names that follow cannot
   * be guessed from the earlier block.
   */
  public static final int password_toggle_content_description = 0x7f10012a;

  public static final int path_password_eye = 0x7f10012b;

  public static final int path_password_eye_mask_strike_through = 0x7f10012c;

  public static final int path_password_eye_mask_visible = 0x7f10012d;

  public static final int path_password_strike_through = 0x7f10012e;

  public static final int pickerview_cancel = 0x7f10012f;

  public static final int pickerview_day = 0x7f100130;

  public static final int pickerview_hours = 0x7f100131;

  public static final int pickerview_minutes = 0x7f100132;

  public static final int pickerview_month = 0x7f100133;

  public static final int pickerview_seconds = 0x7f100134;

  public static final int pickerview_submit = 0x7f100135;

  public static final int pickerview_year = 0x7f100136;

  public static final int poster_qr_code_save_to_album = 0x7f100138;

  public static final int print_setting = 0x7f100139;

  public static final int print_test = 0x7f10013a;

  /**
   * The ptr_from_bottom names (0x142 to 0x144) precede ptr_pull_label (0x145) because 'f' sorts
   * before 'p'.
   */
  public static final int ptr_from_bottom_pull_label = 0x7f100142;

  public static final int ptr_from_bottom_refreshing_label = 0x7f100143;

  public static final int ptr_from_bottom_release_label = 0x7f100144;

  public static final int ptr_pull_label = 0x7f100145;

  public static final int ptr_refreshing_label = 0x7f100146;

  public static final int ptr_release_label = 0x7f100147;

  public static final int refresh_done = 0x7f10014b;

  public static final int refreshing = 0x7f10014c;

  public static final int save = 0x7f10014e;

  public static final int search = 0x7f10014f;

  public static final int search_menu_title = 0x7f100150;

  /**
   * The srl names take 17 consecutive entries, 0x16e through 0x17e. The footer names all come
   * before the header names because 'f' is lower than 'h'.
   */
  public static final int srl_component_falsify = 0x7f10016e;

  public static final int srl_content_empty = 0x7f10016f;

  public static final int srl_footer_failed = 0x7f100170;

  public static final int srl_footer_finish = 0x7f100171;

  public static final int srl_footer_loading = 0x7f100172;

  public static final int srl_footer_nothing = 0x7f100173;

  public static final int srl_footer_pulling = 0x7f100174;

  public static final int srl_footer_refreshing = 0x7f100175;

  public static final int srl_footer_release = 0x7f100176;

  public static final int srl_header_failed = 0x7f100177;

  public static final int srl_header_finish = 0x7f100178;

  public static final int srl_header_loading = 0x7f100179;

  public static final int srl_header_pulling = 0x7f10017a;

  public static final int srl_header_refreshing = 0x7f10017b;

  public static final int srl_header_release = 0x7f10017c;

  public static final int srl_header_secondary = 0x7f10017d;

  public static final int srl_header_update = 0x7f10017e;

  /**
   * This entry, 0x17f, follows srl_header_update directly.
   */
  public static final int status_bar_notification_info_overflow = 0x7f10017f;

  public static final int text_express_tip = 0x7f100182;

  public static final int text_input_code = 0x7f100183;

  public static final int text_input_express_code = 0x7f100184;

  public static final int text_input_verification = 0x7f100185;

  public static final int text_loading = 0x7f100186;

  public static final int text_qr_self_order_coupon = 0x7f100187;

  public static final int text_qr_tip = 0x7f100188;

  public static final int text_scan_qr = 0x7f100189;

  /**
   * The ts_sure names take 0x199 to 0x19d; ts_sure_sure_order precedes ts_sure_to_store because
   * 's' is lower than 't'.
   */
  public static final int ts_sure_cancel_order = 0x7f100199;

  public static final int ts_sure_nullify_order = 0x7f10019a;

  public static final int ts_sure_refuse_order = 0x7f10019b;

  public static final int ts_sure_sure_order = 0x7f10019c;

  public static final int ts_sure_to_store = 0x7f10019d;

  /**
   * unconnected_device (0x19f) sorts after ts_sure_to_store because 'u' is higher than 't', but
   * the id is two higher, not one.
   */
  public static final int unconnected_device = 0x7f10019f;

  public static final int user_cancel = 0x7f1001a0;

  public static final int user_confirm = 0x7f1001a1;

  public static final int user_new_version = 0x7f1001a2;

  public static final int user_relogin = 0x7f1001a3;

  public static final int user_stop_update = 0x7f1001a4;

  public static final int user_update = 0x7f1001a5;

  /**
   * After user_update at 0x1a5 the entry jumps to 0x1ee, so workbench and the xlistview names that
   * follow have their own run.
   */
  public static final int workbench = 0x7f1001ee;

  /**
   * hit_notmore (0x1ef) precedes hit_refersh (0x1f0) because 'n' is lower than 'r'; names are used
   * exactly as spelled.
   */
  public static final int xlistview_footer_hint_hit_notmore = 0x7f1001ef;

  public static final int xlistview_footer_hint_hit_refersh = 0x7f1001f0;

  public static final int xlistview_footer_hint_loadingmore = 0x7f1001f1;

  public static final int xlistview_footer_hint_normal = 0x7f1001f2;

  public static final int xlistview_footer_hint_ready = 0x7f1001f3;

  /**
   * The header hints continue the same run directly from the footer hints, from 0x1f4 to 0x1f7.
   */
  public static final int xlistview_header_hint_finished = 0x7f1001f4;

  public static final int xlistview_header_hint_loading = 0x7f1001f5;

  public static final int xlistview_header_hint_normal = 0x7f1001f6;

  public static final int xlistview_header_hint_ready = 0x7f1001f7;

  /**
   * This is the largest value, 0x7f1001f8, and its entry is far below the 16-bit limit 0xffff.
   * Because every field is a compile-time constant, any of them can serve as a switch case label.
   */
  public static final int yes = 0x7f1001f8;
}
