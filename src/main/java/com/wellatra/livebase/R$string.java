/*
 * Gives each string resource a fixed int id that screens keep and resolve to text at run time, so
 * the same id yields whichever value matches the current device configuration. The fields are
 * compile-time constants in ascending id order, which also follows the string order of the names.
 * Unlike a gapless table, the ids skip values in several places. No id can be worked out from a
 * neighbour by adding an offset.
 */
package com.wellatra.livebase;

/**
 * Holds only constants and no methods, so there is no order of calls to follow.
 */
public final class R$string {
    /**
     * The abc_ entries form one gapless run from 2131755032 to 2131755058, with 27 ids for 27
     * names.
     */
    public static final int abc_action_bar_home_description = 2131755032;
    public static final int abc_action_bar_up_description = 2131755033;
    public static final int abc_action_menu_overflow_description = 2131755034;
    public static final int abc_action_mode_done = 2131755035;
    public static final int abc_activity_chooser_view_see_all = 2131755036;
    public static final int abc_activitychooserview_choose_application = 2131755037;
    public static final int abc_capital_off = 2131755038;
    public static final int abc_capital_on = 2131755039;
    public static final int abc_menu_alt_shortcut_label = 2131755040;
    public static final int abc_menu_ctrl_shortcut_label = 2131755041;
    public static final int abc_menu_delete_shortcut_label = 2131755042;
    public static final int abc_menu_enter_shortcut_label = 2131755043;
    public static final int abc_menu_function_shortcut_label = 2131755044;
    public static final int abc_menu_meta_shortcut_label = 2131755045;
    public static final int abc_menu_shift_shortcut_label = 2131755046;
    public static final int abc_menu_space_shortcut_label = 2131755047;
    public static final int abc_menu_sym_shortcut_label = 2131755048;
    public static final int abc_prepend_shortcut_label = 2131755049;
    public static final int abc_search_hint = 2131755050;
    public static final int abc_searchview_description_clear = 2131755051;
    public static final int abc_searchview_description_query = 2131755052;
    public static final int abc_searchview_description_search = 2131755053;
    public static final int abc_searchview_description_submit = 2131755054;
    public static final int abc_searchview_description_voice = 2131755055;
    public static final int abc_shareactionprovider_share_with = 2131755056;
    public static final int abc_shareactionprovider_share_with_application = 2131755057;
    public static final int abc_toolbar_collapse_description = 2131755058;
    /**
     * app_name is 2131755061, three above the previous entry. This is the first gap, and the two
     * values between them have no field here.
     */
    public static final int app_name = 2131755061;
    public static final int appbar_scrolling_view_behavior = 2131755062;
    /**
     * auto_print_ticket at 2131755067 skips four values after appbar_scrolling_view_behavior. The
     * next field, blank, jumps to 2131755149, so even neighbouring names can be far apart in
     * value.
     */
    public static final int auto_print_ticket = 2131755067;
    public static final int blank = 2131755149;
    /**
     * The ble_ names sort ahead of bluetooth_print because e comes before u after the shared bl.
     * Names that contain ble without starting with it, such as connected_ble_ticket, land
     * elsewhere in the list, so find entries by name rather than by position.
     */
    public static final int ble_device_empty_hint = 2131755150;
    public static final int ble_device_un_connected = 2131755151;
    public static final int ble_ticket_setting = 2131755152;
    public static final int bluetooth_print = 2131755153;
    public static final int bottom_sheet_behavior = 2131755154;
    public static final int character_counter_content_description = 2131755156;
    public static final int character_counter_overflowed_content_description = 2131755157;
    public static final int character_counter_pattern = 2131755158;
    public static final int chip_text = 2131755159;
    public static final int clear_text_end_icon_content_description = 2131755160;
    public static final int click_load_more = 2131755161;
    public static final int common_know = 2131755164;
    public static final int common_micro_service = 2131755165;
    /**
     * The four components_select_ ids run from 2131755166 to 2131755169. media_maxSize keeps its
     * capital S, and Java identifiers are case-sensitive, so every reference must spell it with
     * that case.
     */
    public static final int components_select_image_max = 2131755166;
    public static final int components_select_max_interval = 2131755167;
    public static final int components_select_media_maxSize = 2131755168;
    public static final int components_select_video_maxDuration = 2131755169;
    public static final int connected_ble_ticket = 2131755171;
    public static final int connected_device = 2131755172;
    /**
     * The crop__ entries use a double underscore, kept as is. The five run consecutively from
     * 2131755181 to 2131755185, after a gap of eight values following connected_device.
     */
    public static final int crop__cancel = 2131755181;
    public static final int crop__done = 2131755182;
    public static final int crop__pick_error = 2131755183;
    public static final int crop__saving = 2131755184;
    public static final int crop__wait = 2131755185;
    public static final int current_no_data = 2131755186;
    public static final int dialog_title = 2131755187;
    public static final int error_icon_content_description = 2131755190;
    public static final int example = 2131755191;
    public static final int exposed_dropdown_menu_content_description = 2131755194;
    public static final int fab_transformation_scrim_behavior = 2131755195;
    public static final int fab_transformation_sheet_behavior = 2131755196;
    public static final int failed_request_notice = 2131755197;
    public static final int hb_app_name = 2131755201;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755202;
    public static final int icon_content_description = 2131755203;
    public static final int item_view_role_description = 2131755207;
    /**
     * The listview_ ids end at 2131755213, and load_more then sits at 2131755230, leaving sixteen
     * values with no field.
     */
    public static final int last_page = 2131755209;
    public static final int listview_header_hint_normal = 2131755210;
    public static final int listview_header_hint_release = 2131755211;
    public static final int listview_header_last_time = 2131755212;
    public static final int listview_loading = 2131755213;
    public static final int load_more = 2131755230;
    public static final int loading_done = 2131755231;
    public static final int material_slider_range_end = 2131755233;
    public static final int material_slider_range_start = 2131755234;
    public static final int message = 2131755236;
    public static final int mine = 2131755254;
    /**
     * The mtrl_ entries run without gaps from 2131755255 to 2131755289, which is 35 ids.
     * mtrl_badge_content_description is not among them because it is a plurals resource with its
     * own id in a separate table.
     */
    public static final int mtrl_badge_numberless_content_description = 2131755255;
    public static final int mtrl_chip_close_icon_content_description = 2131755256;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131755257;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755258;
    public static final int mtrl_picker_a11y_next_month = 2131755259;
    public static final int mtrl_picker_a11y_prev_month = 2131755260;
    public static final int mtrl_picker_announce_current_selection = 2131755261;
    public static final int mtrl_picker_cancel = 2131755262;
    public static final int mtrl_picker_confirm = 2131755263;
    public static final int mtrl_picker_date_header_selected = 2131755264;
    public static final int mtrl_picker_date_header_title = 2131755265;
    public static final int mtrl_picker_date_header_unselected = 2131755266;
    public static final int mtrl_picker_day_of_week_column_header = 2131755267;
    public static final int mtrl_picker_invalid_format = 2131755268;
    public static final int mtrl_picker_invalid_format_example = 2131755269;
    public static final int mtrl_picker_invalid_format_use = 2131755270;
    public static final int mtrl_picker_invalid_range = 2131755271;
    public static final int mtrl_picker_navigate_to_year_description = 2131755272;
    public static final int mtrl_picker_out_of_range = 2131755273;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755274;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755275;
    public static final int mtrl_picker_range_header_selected = 2131755276;
    public static final int mtrl_picker_range_header_title = 2131755277;
    public static final int mtrl_picker_range_header_unselected = 2131755278;
    public static final int mtrl_picker_save = 2131755279;
    public static final int mtrl_picker_text_input_date_hint = 2131755280;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755281;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755282;
    public static final int mtrl_picker_text_input_day_abbr = 2131755283;
    public static final int mtrl_picker_text_input_month_abbr = 2131755284;
    public static final int mtrl_picker_text_input_year_abbr = 2131755285;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755286;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755287;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755288;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755289;
    public static final int net_app_name = 2131755290;
    public static final int net_progressTxt = 2131755291;
    /**
     * no and yes are separate resources at 2131755292 and 2131755512. Code needing both looks up
     * two ids that lie far apart.
     */
    public static final int no = 2131755292;
    public static final int no_value_holder = 2131755293;
    public static final int nomore_loading = 2131755294;
    public static final int password_toggle_content_description = 2131755306;
    public static final int path_password_eye = 2131755307;
    public static final int path_password_eye_mask_strike_through = 2131755308;
    public static final int path_password_eye_mask_visible = 2131755309;
    public static final int path_password_strike_through = 2131755310;
    /**
     * The pickerview_ ids run from 2131755311 to 2131755318 in name order, not calendar order, so
     * day comes first and year last.
     */
    public static final int pickerview_cancel = 2131755311;
    public static final int pickerview_day = 2131755312;
    public static final int pickerview_hours = 2131755313;
    public static final int pickerview_minutes = 2131755314;
    public static final int pickerview_month = 2131755315;
    public static final int pickerview_seconds = 2131755316;
    public static final int pickerview_submit = 2131755317;
    public static final int pickerview_year = 2131755318;
    public static final int poster_qr_code_save_to_album = 2131755320;
    public static final int print_setting = 2131755321;
    public static final int print_test = 2131755322;
    /**
     * The ptr_ labels come as two sets of pull, refreshing and release. The from_bottom set sorts
     * first, at 2131755330 to 2131755332, and the plain set follows at 2131755333 to 2131755335. A
     * caller choosing by direction and state must pick among six fields.
     */
    public static final int ptr_from_bottom_pull_label = 2131755330;
    public static final int ptr_from_bottom_refreshing_label = 2131755331;
    public static final int ptr_from_bottom_release_label = 2131755332;
    public static final int ptr_pull_label = 2131755333;
    public static final int ptr_refreshing_label = 2131755334;
    public static final int ptr_release_label = 2131755335;
    public static final int refresh_done = 2131755339;
    public static final int refreshing = 2131755340;
    /**
     * save at 2131755342 follows refreshing at 2131755340, so one value between them has no field.
     */
    public static final int save = 2131755342;
    public static final int search = 2131755343;
    public static final int search_menu_title = 2131755344;
    public static final int share_to_album = 2131755351;
    public static final int share_to_album_done = 2131755352;
    public static final int share_to_friend = 2131755353;
    public static final int share_to_timeLine = 2131755354;
    /**
     * The srl_ entries are one gapless run from 2131755374 to 2131755390. Header and footer share
     * failed, finish, loading, pulling, refreshing and release. Only the footer has nothing, and
     * only the header has secondary and update, so code mapping state to text must cover cases
     * that exist on one side alone.
     */
    public static final int srl_component_falsify = 2131755374;
    public static final int srl_content_empty = 2131755375;
    public static final int srl_footer_failed = 2131755376;
    public static final int srl_footer_finish = 2131755377;
    public static final int srl_footer_loading = 2131755378;
    public static final int srl_footer_nothing = 2131755379;
    public static final int srl_footer_pulling = 2131755380;
    public static final int srl_footer_refreshing = 2131755381;
    public static final int srl_footer_release = 2131755382;
    public static final int srl_header_failed = 2131755383;
    public static final int srl_header_finish = 2131755384;
    public static final int srl_header_loading = 2131755385;
    public static final int srl_header_pulling = 2131755386;
    public static final int srl_header_refreshing = 2131755387;
    public static final int srl_header_release = 2131755388;
    public static final int srl_header_secondary = 2131755389;
    public static final int srl_header_update = 2131755390;
    public static final int status_bar_notification_info_overflow = 2131755391;
    public static final int text_express_tip = 2131755394;
    public static final int text_input_code = 2131755395;
    public static final int text_input_express_code = 2131755396;
    public static final int text_input_verification = 2131755397;
    public static final int text_loading = 2131755398;
    public static final int text_qr_self_order_coupon = 2131755399;
    public static final int text_qr_tip = 2131755400;
    public static final int text_scan_qr = 2131755401;
    /**
     * The five ts_sure_ ids, 2131755417 to 2131755421, are consecutive and sort by the word after
     * sure_. That is why ts_sure_sure_order falls between refuse and to_store.
     */
    public static final int ts_sure_cancel_order = 2131755417;
    public static final int ts_sure_nullify_order = 2131755418;
    public static final int ts_sure_refuse_order = 2131755419;
    public static final int ts_sure_sure_order = 2131755420;
    public static final int ts_sure_to_store = 2131755421;
    public static final int unconnected_device = 2131755423;
    /**
     * user_cancel and user_confirm are adjacent ids, 2131755424 and 2131755425, in a gapless run
     * that ends at user_update. workbench then jumps to 2131755502, leaving 72 values with no
     * field.
     */
    public static final int user_cancel = 2131755424;
    public static final int user_confirm = 2131755425;
    public static final int user_new_version = 2131755426;
    public static final int user_relogin = 2131755427;
    public static final int user_stop_update = 2131755428;
    public static final int user_update = 2131755429;
    public static final int workbench = 2131755502;
    /**
     * The xlistview_ footer and header hints differ. The footer has hit_notmore, hit_refersh,
     * loadingmore, normal and ready, while the header has finished, loading, normal and ready. A
     * lookup by state therefore needs separate handling for each side, and the run is gapless up
     * to yes.
     */
    public static final int xlistview_footer_hint_hit_notmore = 2131755503;
    public static final int xlistview_footer_hint_hit_refersh = 2131755504;
    public static final int xlistview_footer_hint_loadingmore = 2131755505;
    public static final int xlistview_footer_hint_normal = 2131755506;
    public static final int xlistview_footer_hint_ready = 2131755507;
    public static final int xlistview_header_hint_finished = 2131755508;
    public static final int xlistview_header_hint_loading = 2131755509;
    public static final int xlistview_header_hint_normal = 2131755510;
    public static final int xlistview_header_hint_ready = 2131755511;
    /**
     * yes is the highest id, 2131755512, and ends the table.
     */
    public static final int yes = 2131755512;
}
