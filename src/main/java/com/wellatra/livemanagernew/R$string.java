/*
 * Gives every string resource used by the app, its own screens and its bundled libraries alike, a
 * fixed int ID that code passes to Android's string lookups such as Context.getString or
 * Resources.getString. The class holds only public static final int constants, with no methods and
 * no shared mutable state, so no call order matters. The constants run in character-code order of
 * their names, and their values rise strictly with that order, from 2131755008 to 2131755513. Of
 * those 506 values, 473 are held by fields and 33 fall in gaps between neighbours.
 */
package com.wellatra.livemanagernew;

/**
 * The class is final and holds nothing but static constants, so it is read only through its fields
 * and never needs an instance. Each field is a compile-time constant under Java rules. Callers
 * compiled against it copy the number into their own code rather than reading this class at run
 * time, so a changed value here reaches a caller only when that caller is compiled again. Being
 * constants, the values may also serve as case labels in a switch over an ID.
 */
public final class R$string {
    /**
     * This is the lowest value in the table, 2131755008, and each later field is larger. N_A comes
     * first because uppercase letters sort before lowercase ones by character code ('N' is 78, 'a'
     * is 97), and the names here follow that order. A lookup with this ID returns the text bound
     * to N_A for the device's current configuration, such as its locale.
     */
    public static final int N_A = 2131755008;
    /**
     * The six TrackType_ constants take six consecutive values, 2131755009 through 2131755014, and
     * sit in name order: audio, metadata, subtitle, timedtext, unknown, video. Code that picks one
     * of these by a track kind must map each kind to the matching field itself. No arithmetic on
     * the numbers is safe, since elsewhere in the table neighbouring names are not always one
     * apart.
     */
    public static final int TrackType_audio = 2131755009;
    public static final int TrackType_metadata = 2131755010;
    public static final int TrackType_subtitle = 2131755011;
    public static final int TrackType_timedtext = 2131755012;
    public static final int TrackType_unknown = 2131755013;
    public static final int TrackType_video = 2131755014;
    /**
     * VideoView_ar_16_9_fit_parent precedes VideoView_ar_4_3_fit_parent because names are compared
     * character by character and '1' (49) is lower than '4' (52). The string is compared, not the
     * number: 16 is larger than 4, yet 16 still sorts first. The ar_ labels fill 2131755015
     * through 2131755020 with no gaps.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131755015;
    public static final int VideoView_ar_4_3_fit_parent = 2131755016;
    public static final int VideoView_ar_aspect_fill_parent = 2131755017;
    public static final int VideoView_ar_aspect_fit_parent = 2131755018;
    public static final int VideoView_ar_aspect_wrap_content = 2131755019;
    public static final int VideoView_ar_match_parent = 2131755020;
    /**
     * The three VideoView_error_ entries, a button label and two texts, are consecutive at
     * 2131755021 to 2131755023. The ID alone says nothing about which text is shown. The text
     * bound to each ID is resolved at run time by the resource system, so changing its wording
     * never changes the number here.
     */
    public static final int VideoView_error_button = 2131755021;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131755022;
    public static final int VideoView_error_text_unknown = 2131755023;
    /**
     * The VideoView_player_ labels (2131755024 to 2131755027) keep their mixed-case suffixes
     * exactly as named. In character-code order 'A' sorts before 'I', which is why
     * AndroidMediaPlayer comes ahead of IjkExoMediaPlayer and IjkMediaPlayer, and lowercase 'none'
     * comes last.
     */
    public static final int VideoView_player_AndroidMediaPlayer = 2131755024;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131755025;
    public static final int VideoView_player_IjkMediaPlayer = 2131755026;
    public static final int VideoView_player_none = 2131755027;
    /**
     * The VideoView_render_ labels end the run of names that start with an uppercase letter. The
     * next name, a_cache, is lowercase and so sorts after all of them. render_texture_view at
     * 2131755030 is the highest value in that uppercase run.
     */
    public static final int VideoView_render_none = 2131755028;
    public static final int VideoView_render_surface_view = 2131755029;
    public static final int VideoView_render_texture_view = 2131755030;
    /**
     * a_cache sorts before the abc_ names because its second character '_' (95) is lower than 'b'
     * (98). Its value, 2131755031, follows VideoView_render_texture_view directly. So far the
     * table is one unbroken run of consecutive numbers.
     */
    public static final int a_cache = 2131755031;
    /**
     * The abc_ names take 2131755032 through 2131755058 with no gaps, 27 values in all. The
     * *_shortcut_label entries and the searchview and shareactionprovider entries stay in plain
     * character-code order, so searching the listing for a name works alphabetically.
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
     * action_start_pk, at 2131755059, is the last value before the first gap in the table. The
     * next field jumps two values ahead.
     */
    public static final int action_start_pk = 2131755059;
    /**
     * app_name is 2131755061, two past action_start_pk's 2131755059, so no field here holds
     * 2131755060. Code that reaches strings only through this class therefore has no name for that
     * value. This is the first of nine gaps, which together skip 33 values.
     */
    public static final int app_name = 2131755061;
    public static final int appbar_scrolling_view_behavior = 2131755062;
    public static final int assistant_content = 2131755063;
    public static final int assistant_content_op = 2131755064;
    public static final int assistant_title = 2131755065;
    public static final int assistant_title_op = 2131755066;
    public static final int auto_print_ticket = 2131755067;
    public static final int banner_adapter_null_error = 2131755068;
    public static final int banner_adapter_use_error = 2131755069;
    /**
     * The beauty_pannel_dynamic_effect_ names show the ordering rule clearly. 3dface_alalei and
     * 3dface_wuyifan come first because digits sort below letters. Kbang and Qerji come next
     * because uppercase sorts below lowercase. Only then does lowercase bang follow. Their values
     * still rise one by one, from 2131755072 for 3dface_alalei to 2131755090 for xinxin.
     */
    public static final int beauty_pannel_bigeye = 2131755070;
    public static final int beauty_pannel_chin = 2131755071;
    public static final int beauty_pannel_dynamic_effect_3dface_alalei = 2131755072;
    public static final int beauty_pannel_dynamic_effect_3dface_wuyifan = 2131755073;
    public static final int beauty_pannel_dynamic_effect_Kbang = 2131755074;
    public static final int beauty_pannel_dynamic_effect_Qerji = 2131755075;
    public static final int beauty_pannel_dynamic_effect_bang = 2131755076;
    public static final int beauty_pannel_dynamic_effect_dingdongerduo = 2131755077;
    public static final int beauty_pannel_dynamic_effect_freestyle = 2131755078;
    public static final int beauty_pannel_dynamic_effect_heimaomi = 2131755079;
    public static final int beauty_pannel_dynamic_effect_heimianmo = 2131755080;
    public static final int beauty_pannel_dynamic_effect_liuhaifadai = 2131755081;
    public static final int beauty_pannel_dynamic_effect_maonv = 2131755082;
    public static final int beauty_pannel_dynamic_effect_mianhuatang = 2131755083;
    public static final int beauty_pannel_dynamic_effect_mvwing = 2131755084;
    public static final int beauty_pannel_dynamic_effect_none = 2131755085;
    public static final int beauty_pannel_dynamic_effect_sexgirl = 2131755086;
    public static final int beauty_pannel_dynamic_effect_shuangmahua = 2131755087;
    public static final int beauty_pannel_dynamic_effect_singing = 2131755088;
    public static final int beauty_pannel_dynamic_effect_springflower = 2131755089;
    public static final int beauty_pannel_dynamic_effect_xinxin = 2131755090;
    public static final int beauty_pannel_eyeangle = 2131755091;
    public static final int beauty_pannel_eyedistance = 2131755092;
    public static final int beauty_pannel_eyelighten = 2131755093;
    public static final int beauty_pannel_faceshape = 2131755094;
    public static final int beauty_pannel_faceshort = 2131755095;
    public static final int beauty_pannel_faceslim = 2131755096;
    public static final int beauty_pannel_facev = 2131755097;
    public static final int beauty_pannel_forehead = 2131755098;
    public static final int beauty_pannel_mousewidth = 2131755099;
    public static final int beauty_pannel_mouthshape = 2131755100;
    public static final int beauty_pannel_noseposition = 2131755101;
    public static final int beauty_pannel_noseslim = 2131755102;
    public static final int beauty_pannel_nosewing = 2131755103;
    public static final int beauty_pannel_pounchremove = 2131755104;
    public static final int beauty_pannel_ruddy = 2131755105;
    public static final int beauty_pannel_smilelinesremove = 2131755106;
    public static final int beauty_pannel_style_natural = 2131755107;
    public static final int beauty_pannel_style_pitu = 2131755108;
    public static final int beauty_pannel_style_smooth = 2131755109;
    public static final int beauty_pannel_toothwhite = 2131755110;
    public static final int beauty_pannel_white = 2131755111;
    public static final int beauty_pannel_wrinkleremove = 2131755112;
    /**
     * The beauty_setting_pannel_ block begins at 2131755113, right after
     * beauty_pannel_wrinkleremove at 2131755112. 'beauty_p' sorts before 'beauty_s', so the whole
     * beauty_pannel_ family comes first. Within the filter_ group, filter_Japanese leads because
     * its uppercase 'J' sorts below every lowercase letter.
     */
    public static final int beauty_setting_pannel_bottle = 2131755113;
    public static final int beauty_setting_pannel_cherries = 2131755114;
    public static final int beauty_setting_pannel_dianshizhixing = 2131755115;
    public static final int beauty_setting_pannel_fenfenxia = 2131755116;
    public static final int beauty_setting_pannel_filter_Japanese = 2131755117;
    public static final int beauty_setting_pannel_filter_beautiful = 2131755118;
    public static final int beauty_setting_pannel_filter_blues = 2131755119;
    public static final int beauty_setting_pannel_filter_cheery = 2131755120;
    public static final int beauty_setting_pannel_filter_cloud = 2131755121;
    public static final int beauty_setting_pannel_filter_cool = 2131755122;
    public static final int beauty_setting_pannel_filter_fragrance = 2131755123;
    public static final int beauty_setting_pannel_filter_fresh = 2131755124;
    public static final int beauty_setting_pannel_filter_none = 2131755125;
    public static final int beauty_setting_pannel_filter_orchid = 2131755126;
    public static final int beauty_setting_pannel_filter_pink = 2131755127;
    public static final int beauty_setting_pannel_filter_pure = 2131755128;
    public static final int beauty_setting_pannel_filter_reminiscence = 2131755129;
    public static final int beauty_setting_pannel_filter_romantic = 2131755130;
    public static final int beauty_setting_pannel_filter_standard = 2131755131;
    public static final int beauty_setting_pannel_filter_super = 2131755132;
    public static final int beauty_setting_pannel_filter_vitality = 2131755133;
    public static final int beauty_setting_pannel_filter_white = 2131755134;
    public static final int beauty_setting_pannel_green_screen_good_luck = 2131755135;
    public static final int beauty_setting_pannel_green_screen_none = 2131755136;
    public static final int beauty_setting_pannel_guajiezhuang = 2131755137;
    public static final int beauty_setting_pannel_gufengzhuang = 2131755138;
    public static final int beauty_setting_pannel_haiyang = 2131755139;
    public static final int beauty_setting_pannel_hunhezhuang = 2131755140;
    public static final int beauty_setting_pannel_key_none = 2131755141;
    public static final int beauty_setting_pannel_kongxue = 2131755142;
    public static final int beauty_setting_pannel_liuxingyu = 2131755143;
    public static final int beauty_setting_pannel_pikaqiu = 2131755144;
    public static final int beauty_setting_pannel_qixichun = 2131755145;
    public static final int beauty_setting_pannel_xiaochounv = 2131755146;
    public static final int beauty_setting_pannel_yuansufugu = 2131755147;
    /**
     * bit_rate follows the beauty_ names because "bi" sorts after "be". At 2131755148 the table is
     * still consecutive from 2131755061 onward.
     */
    public static final int bit_rate = 2131755148;
    public static final int blank = 2131755149;
    public static final int ble_device_empty_hint = 2131755150;
    public static final int ble_device_un_connected = 2131755151;
    public static final int ble_ticket_setting = 2131755152;
    public static final int bluetooth_print = 2131755153;
    public static final int bottom_sheet_behavior = 2131755154;
    public static final int cancel_pk = 2131755155;
    public static final int character_counter_content_description = 2131755156;
    public static final int character_counter_overflowed_content_description = 2131755157;
    public static final int character_counter_pattern = 2131755158;
    public static final int chip_text = 2131755159;
    public static final int clear_text_end_icon_content_description = 2131755160;
    public static final int click_load_more = 2131755161;
    public static final int close = 2131755162;
    public static final int common_dialog_title = 2131755163;
    public static final int common_know = 2131755164;
    public static final int common_micro_service = 2131755165;
    public static final int components_select_image_max = 2131755166;
    public static final int components_select_max_interval = 2131755167;
    public static final int components_select_media_maxSize = 2131755168;
    public static final int components_select_video_maxDuration = 2131755169;
    public static final int confirm_start_pk = 2131755170;
    public static final int connected_ble_ticket = 2131755171;
    public static final int connected_device = 2131755172;
    public static final int content_recommend_reason = 2131755173;
    public static final int coupon_end_confirm_tip = 2131755174;
    public static final int coupon_send_confirm_tip = 2131755175;
    public static final int create_for_enter_ticket_notice = 2131755176;
    public static final int create_general_ticket_notice = 2131755177;
    /**
     * create_time_limited_ticket_notice is 2131755180, while create_general_ticket_notice just
     * before it is 2131755177. The two values between them, 2131755178 and 2131755179, belong to
     * no field here.
     */
    public static final int create_time_limited_ticket_notice = 2131755180;
    public static final int crop__cancel = 2131755181;
    public static final int crop__done = 2131755182;
    public static final int crop__pick_error = 2131755183;
    public static final int crop__saving = 2131755184;
    public static final int crop__wait = 2131755185;
    public static final int current_no_data = 2131755186;
    public static final int dialog_title = 2131755187;
    public static final int draw_prize_tip = 2131755188;
    public static final int draw_prize_type = 2131755189;
    public static final int error_icon_content_description = 2131755190;
    public static final int example = 2131755191;
    public static final int exchang_account = 2131755192;
    public static final int exit = 2131755193;
    public static final int exposed_dropdown_menu_content_description = 2131755194;
    public static final int fab_transformation_scrim_behavior = 2131755195;
    public static final int fab_transformation_sheet_behavior = 2131755196;
    public static final int failed_request_notice = 2131755197;
    public static final int fps = 2131755198;
    public static final int general_ticket_content = 2131755199;
    /**
     * hb_app_name is 2131755201 and general_ticket_content above it is 2131755199, so 2131755200
     * is skipped. That gap of one value is the third in the table.
     */
    public static final int hb_app_name = 2131755201;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755202;
    public static final int icon_content_description = 2131755203;
    public static final int ijkplayer_dummy = 2131755204;
    public static final int indicator_color_error = 2131755205;
    public static final int indicator_null_error = 2131755206;
    public static final int item_view_role_description = 2131755207;
    public static final int keep_waitting = 2131755208;
    public static final int last_page = 2131755209;
    public static final int listview_header_hint_normal = 2131755210;
    public static final int listview_header_hint_release = 2131755211;
    public static final int listview_header_last_time = 2131755212;
    public static final int listview_loading = 2131755213;
    public static final int live_agreement = 2131755214;
    /**
     * live_deleted is 2131755218, but live_agreement just before it is 2131755214. That leaves
     * 2131755215 through 2131755217, three values, with no field. The live_ names that follow run
     * without gaps again up to live_turnover at 2131755228.
     */
    public static final int live_deleted = 2131755218;
    public static final int live_ended = 2131755219;
    public static final int live_goods_live_price_one = 2131755220;
    public static final int live_goods_price_one = 2131755221;
    public static final int live_living = 2131755222;
    public static final int live_not_start = 2131755223;
    public static final int live_paused = 2131755224;
    public static final int live_pking = 2131755225;
    public static final int live_service_protocol = 2131755226;
    public static final int live_stat_pking = 2131755227;
    public static final int live_turnover = 2131755228;
    public static final int load_cost = 2131755229;
    public static final int load_more = 2131755230;
    public static final int loading_done = 2131755231;
    public static final int logoff_dialog_shop_manager_hint = 2131755232;
    public static final int material_slider_range_end = 2131755233;
    public static final int material_slider_range_start = 2131755234;
    public static final int media_information = 2131755235;
    public static final int message = 2131755236;
    /**
     * mi__selected_audio_track, with a double underscore, sorts ahead of mi_bit_rate because '_'
     * (95) is lower than 'b' (98). The three mi__selected_ entries therefore take 2131755237 to
     * 2131755239, and the single-underscore mi_ names continue from 2131755240.
     */
    public static final int mi__selected_audio_track = 2131755237;
    public static final int mi__selected_subtitle_track = 2131755238;
    public static final int mi__selected_video_track = 2131755239;
    public static final int mi_bit_rate = 2131755240;
    public static final int mi_channels = 2131755241;
    public static final int mi_codec = 2131755242;
    public static final int mi_frame_rate = 2131755243;
    public static final int mi_language = 2131755244;
    public static final int mi_length = 2131755245;
    public static final int mi_media = 2131755246;
    public static final int mi_pixel_format = 2131755247;
    public static final int mi_player = 2131755248;
    public static final int mi_profile_level = 2131755249;
    public static final int mi_resolution = 2131755250;
    public static final int mi_sample_rate = 2131755251;
    public static final int mi_stream_fmt1 = 2131755252;
    public static final int mi_type = 2131755253;
    public static final int mine = 2131755254;
    /**
     * The mtrl_ names fill 2131755255 through 2131755289, 35 consecutive values. Within the picker
     * entries, a11y_next_month precedes a11y_prev_month and the range_header_ variants stay in
     * character-code order. Any of them can be found by name in sequence.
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
    /**
     * net_app_name comes after the mtrl_ block because 'n' follows 'm'. Its value, 2131755290,
     * continues the run directly from mtrl_picker_toggle_to_year_selection at 2131755289.
     */
    public static final int net_app_name = 2131755290;
    public static final int net_progressTxt = 2131755291;
    public static final int no = 2131755292;
    public static final int no_value_holder = 2131755293;
    public static final int nomore_loading = 2131755294;
    public static final int not_effective_qrcode = 2131755295;
    /**
     * notice_live_deleted is 2131755298, while not_effective_qrcode above it is 2131755295. Values
     * 2131755296 and 2131755297 are therefore left without a field. The notice_ entries then run
     * consecutively to notice_upload_live_log at 2131755304.
     */
    public static final int notice_live_deleted = 2131755298;
    public static final int notice_live_noOperate = 2131755299;
    public static final int notice_live_pause = 2131755300;
    public static final int notice_live_pause_start = 2131755301;
    public static final int notice_net_error = 2131755302;
    public static final int notice_not_currentAnchor = 2131755303;
    public static final int notice_upload_live_log = 2131755304;
    public static final int outside_room = 2131755305;
    public static final int password_toggle_content_description = 2131755306;
    public static final int path_password_eye = 2131755307;
    public static final int path_password_eye_mask_strike_through = 2131755308;
    public static final int path_password_eye_mask_visible = 2131755309;
    public static final int path_password_strike_through = 2131755310;
    public static final int pickerview_cancel = 2131755311;
    public static final int pickerview_day = 2131755312;
    public static final int pickerview_hours = 2131755313;
    public static final int pickerview_minutes = 2131755314;
    public static final int pickerview_month = 2131755315;
    public static final int pickerview_seconds = 2131755316;
    public static final int pickerview_submit = 2131755317;
    public static final int pickerview_year = 2131755318;
    public static final int pk_not_accept = 2131755319;
    public static final int poster_qr_code_save_to_album = 2131755320;
    public static final int print_setting = 2131755321;
    public static final int print_test = 2131755322;
    public static final int privacy_policy = 2131755323;
    /**
     * privacy_protocol is 2131755329, five past privacy_policy's 2131755323. The skipped values
     * 2131755324 through 2131755328 make this the second-largest gap in the table.
     */
    public static final int privacy_protocol = 2131755329;
    public static final int ptr_from_bottom_pull_label = 2131755330;
    public static final int ptr_from_bottom_refreshing_label = 2131755331;
    public static final int ptr_from_bottom_release_label = 2131755332;
    public static final int ptr_pull_label = 2131755333;
    public static final int ptr_refreshing_label = 2131755334;
    public static final int ptr_release_label = 2131755335;
    public static final int pull_new_tip = 2131755336;
    public static final int pull_new_type = 2131755337;
    public static final int recent = 2131755338;
    public static final int refresh_done = 2131755339;
    public static final int refreshing = 2131755340;
    public static final int sample = 2131755341;
    public static final int save = 2131755342;
    public static final int search = 2131755343;
    public static final int search_menu_title = 2131755344;
    public static final int seek_cost = 2131755345;
    public static final int seek_load_cost = 2131755346;
    /**
     * setting_camera_permission is 2131755348, while seek_load_cost is 2131755346. The gap of one
     * value, 2131755347, sits between the seek_ and setting_ names.
     */
    public static final int setting_camera_permission = 2131755348;
    public static final int setting_voice_camera_permission = 2131755349;
    public static final int settings = 2131755350;
    public static final int share_to_album = 2131755351;
    public static final int share_to_album_done = 2131755352;
    public static final int share_to_friend = 2131755353;
    public static final int share_to_timeLine = 2131755354;
    /**
     * show_info jumps to 2131755372 from share_to_timeLine at 2131755354. That leaves 17 values,
     * 2131755355 through 2131755371, without a field, the largest gap in the table. Nothing after
     * it skips more than one value.
     */
    public static final int show_info = 2131755372;
    public static final int shut_pk = 2131755373;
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
    /**
     * tcp_speed is 2131755393, and status_bar_notification_info_overflow is 2131755391. Value
     * 2131755392 is unassigned here, making this the last of the nine gaps. From this field to the
     * end of the table every value follows its neighbour by one.
     */
    public static final int tcp_speed = 2131755393;
    public static final int text_express_tip = 2131755394;
    public static final int text_input_code = 2131755395;
    public static final int text_input_express_code = 2131755396;
    public static final int text_input_verification = 2131755397;
    public static final int text_loading = 2131755398;
    public static final int text_qr_self_order_coupon = 2131755399;
    public static final int text_qr_tip = 2131755400;
    public static final int text_scan_qr = 2131755401;
    public static final int ticket_for_enter_content = 2131755402;
    public static final int ticket_type_for_enter = 2131755403;
    public static final int ticket_type_general = 2131755404;
    public static final int ticket_type_time_limited = 2131755405;
    public static final int time_des_suffix = 2131755406;
    public static final int time_des_suffix2 = 2131755407;
    public static final int time_limit_ticket_content = 2131755408;
    public static final int time_zero_text_long = 2131755409;
    public static final int time_zero_text_short = 2131755410;
    public static final int title_app_security = 2131755411;
    public static final int title_logoff = 2131755412;
    public static final int toggle_player = 2131755413;
    public static final int toggle_ratio = 2131755414;
    public static final int toggle_render = 2131755415;
    public static final int tracks = 2131755416;
    public static final int ts_sure_cancel_order = 2131755417;
    public static final int ts_sure_nullify_order = 2131755418;
    public static final int ts_sure_refuse_order = 2131755419;
    public static final int ts_sure_sure_order = 2131755420;
    public static final int ts_sure_to_store = 2131755421;
    public static final int unable_pk = 2131755422;
    public static final int unconnected_device = 2131755423;
    public static final int user_cancel = 2131755424;
    public static final int user_confirm = 2131755425;
    public static final int user_new_version = 2131755426;
    public static final int user_relogin = 2131755427;
    public static final int user_stop_update = 2131755428;
    public static final int user_update = 2131755429;
    public static final int v_cache = 2131755430;
    public static final int vdec = 2131755431;
    /**
     * video_3DFace_alalei1 opens the video_ names because the digit '3' sorts below every letter.
     * video_KbangAndroid and video_QerjiAndroid follow before any lowercase suffix for the same
     * reason. The mixed case is kept exactly as named.
     */
    public static final int video_3DFace_alalei1 = 2131755432;
    public static final int video_3DFace_wuyifan_2Android = 2131755433;
    public static final int video_KbangAndroid = 2131755434;
    public static final int video_QerjiAndroid = 2131755435;
    public static final int video_bangAndroid = 2131755436;
    public static final int video_dingdongerduo_1Android = 2131755437;
    public static final int video_freestyle2Android = 2131755438;
    public static final int video_heimaomiAndroid = 2131755439;
    public static final int video_heimianmoAndroid = 2131755440;
    public static final int video_liuhaifadaiAndroid = 2131755441;
    public static final int video_maonvAndroid = 2131755442;
    /**
     * The three video_material_download_progress_ entries land between video_maonvAndroid and
     * video_mianhuatangAndroid. Comparing "mao", "mat" and "mia" character by character gives that
     * order. Their values, 2131755443 to 2131755445, slot in without breaking the consecutive run.
     */
    public static final int video_material_download_progress_download_failed = 2131755443;
    public static final int video_material_download_progress_material_unzip_failed = 2131755444;
    public static final int video_material_download_progress_no_enough_storage_space = 2131755445;
    public static final int video_mianhuatangAndroid = 2131755446;
    public static final int video_mv_comicAndroid = 2131755447;
    public static final int video_mv_wingAndroid = 2131755448;
    public static final int video_sexgirlAndroid = 2131755449;
    public static final int video_shuangmahuaAndroid = 2131755450;
    public static final int video_singingAndroid = 2131755451;
    public static final int video_springflowerAndroid = 2131755452;
    public static final int video_xiaofuAndroid = 2131755453;
    public static final int video_xinxinAndroid = 2131755454;
    /**
     * The wbcf_ block holds 47 consecutive values, 2131755455 through 2131755501. wbcf_cancle
     * keeps its spelling as the field name. Renaming it would break every caller that uses the
     * name, though not callers already compiled, which carry the number itself.
     */
    public static final int wbcf_blink = 2131755455;
    public static final int wbcf_cancle = 2131755456;
    public static final int wbcf_complete_verify = 2131755457;
    public static final int wbcf_error_msg = 2131755458;
    public static final int wbcf_face_check_ok = 2131755459;
    public static final int wbcf_go_set = 2131755460;
    public static final int wbcf_high_light = 2131755461;
    public static final int wbcf_in_verify = 2131755462;
    public static final int wbcf_keep_face_in = 2131755463;
    public static final int wbcf_light_faraway = 2131755464;
    public static final int wbcf_light_get_pic_failed = 2131755465;
    public static final int wbcf_light_keep_face_in = 2131755466;
    public static final int wbcf_light_near = 2131755467;
    public static final int wbcf_light_no_face = 2131755468;
    public static final int wbcf_lips_fail = 2131755469;
    public static final int wbcf_low_light = 2131755470;
    public static final int wbcf_low_light_tips = 2131755471;
    public static final int wbcf_network_error = 2131755472;
    public static final int wbcf_network_fail = 2131755473;
    public static final int wbcf_no_close_eyes = 2131755474;
    public static final int wbcf_no_eyes = 2131755475;
    public static final int wbcf_no_face = 2131755476;
    public static final int wbcf_no_head_askew = 2131755477;
    public static final int wbcf_no_head_down = 2131755478;
    public static final int wbcf_no_head_side = 2131755479;
    public static final int wbcf_no_head_up = 2131755480;
    public static final int wbcf_no_mouth = 2131755481;
    public static final int wbcf_no_nose = 2131755482;
    public static final int wbcf_no_try = 2131755483;
    public static final int wbcf_open_camera_permission = 2131755484;
    public static final int wbcf_open_mouth = 2131755485;
    public static final int wbcf_out_box = 2131755486;
    public static final int wbcf_quit_verify = 2131755487;
    public static final int wbcf_read_num = 2131755488;
    public static final int wbcf_request_fail = 2131755489;
    public static final int wbcf_shake_head = 2131755490;
    public static final int wbcf_sure = 2131755491;
    public static final int wbcf_tips = 2131755492;
    public static final int wbcf_tips_open_permission = 2131755493;
    public static final int wbcf_try_again = 2131755494;
    public static final int wbcf_verify = 2131755495;
    public static final int wbcf_verify_error = 2131755496;
    public static final int wbcf_verify_failed = 2131755497;
    public static final int wbcf_verify_success = 2131755498;
    public static final int wbcf_verify_tips_noface = 2131755499;
    public static final int wbcf_video_record_failed = 2131755500;
    public static final int wbcf_volumn_low = 2131755501;
    public static final int workbench = 2131755502;
    /**
     * The xlistview_footer_ names take 2131755503 to 2131755507 and the xlistview_header_ names
     * take 2131755508 to 2131755511. "footer" sorts before "header", so each group stays together
     * in the listing.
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
     * yes is 2131755512. Its counterpart no (2131755292) sits far earlier because the table is
     * ordered by name, not by meaning. Nothing in the numbers links the two.
     */
    public static final int yes = 2131755512;
    /**
     * zxing_bar_name closes the table at 2131755513, the highest value present. With 2131755008 as
     * the lowest, the span holds 506 values, of which these 473 fields use all but the 33 lying in
     * gaps.
     */
    public static final int zxing_bar_name = 2131755513;
}
