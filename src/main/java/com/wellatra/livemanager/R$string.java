/*
 * Gives each of 498 names a fixed int id, declared as public static final fields of a final class
 * that has no methods, so callers read them as R$string.name. The ids share the upper half 0x7f10
 * and rise in the ASCII order of their names, from 0x7f100000 at N_A to 0x7f1001f9 at
 * zxing_bar_name, with eight values skipped along the way. Most fields carry their value in the
 * declaration, while 32 are blank finals filled in by the static block at the end, which runs once
 * when the class is initialized. No two fields share a value, and nothing here changes after
 * initialization.
 */
package com.wellatra.livemanager;

/**
 * 字符串id
 */
public final class R$string {
    /**
     * Every value has the top byte 0x7f, which leaves the int sign bit clear, so each id is
     * positive and nonzero. For example, 0x7f100000 is 127 * 16777216 + 16 * 65536 = 2131755008. A
     * zero or negative int can therefore never match an entry. Only the low 16 bits tell entries
     * apart, running from 0x0000 here up to 0x01f9 at the end of the table.
     */
    public static final int N_A = 0x7f100000;
    /**
     * N_A comes before TrackType_audio because names sort by ASCII code, where 'N' (0x4e) is less
     * than 'T' (0x54). Each id goes up by one per declaration in this stretch, so TrackType_audio
     * gets 0x7f100000 + 1.
     */
    public static final int TrackType_audio = 0x7f100001;
    public static final int TrackType_metadata = 0x7f100002;
    public static final int TrackType_subtitle = 0x7f100003;
    public static final int TrackType_timedtext = 0x7f100004;
    public static final int TrackType_unknown = 0x7f100005;
    public static final int TrackType_video = 0x7f100006;
    /**
     * Digits compare as characters, not as numbers, so ar_16_9 sorts before ar_4_3 because '1' is
     * less than '4'. It therefore gets the smaller id, 0x7f100007 against 0x7f100008.
     */
    public static final int VideoView_ar_16_9_fit_parent = 0x7f100007;
    public static final int VideoView_ar_4_3_fit_parent = 0x7f100008;
    public static final int VideoView_ar_aspect_fill_parent = 0x7f100009;
    public static final int VideoView_ar_aspect_fit_parent = 0x7f10000a;
    public static final int VideoView_ar_aspect_wrap_content = 0x7f10000b;
    public static final int VideoView_ar_match_parent = 0x7f10000c;
    public static final int VideoView_error_button = 0x7f10000d;
    public static final int VideoView_error_text_invalid_progressive_playback = 0x7f10000e;
    public static final int VideoView_error_text_unknown = 0x7f10000f;
    /**
     * Within the player_ names, the capitalized entries come before player_none because all
     * uppercase letters (0x41 to 0x5a) sort below lowercase ones. That puts AndroidMediaPlayer at
     * 0x7f100010 and none at 0x7f100013.
     */
    public static final int VideoView_player_AndroidMediaPlayer = 0x7f100010;
    public static final int VideoView_player_IjkExoMediaPlayer = 0x7f100011;
    public static final int VideoView_player_IjkMediaPlayer = 0x7f100012;
    public static final int VideoView_player_none = 0x7f100013;
    public static final int VideoView_render_none = 0x7f100014;
    public static final int VideoView_render_surface_view = 0x7f100015;
    public static final int VideoView_render_texture_view = 0x7f100016;
    /**
     * This is the first lowercase name, and it follows every uppercase-led name above it. a_cache
     * also comes before the abc_ entries because '_' (0x5f) is less than 'b' (0x62). The low half
     * carries over cleanly here: 0x7f100016 plus one gives 0x7f100017.
     */
    public static final int a_cache = 0x7f100017;
    public static final int abc_action_bar_home_description = 0x7f100018;
    public static final int abc_action_bar_up_description = 0x7f100019;
    public static final int abc_action_menu_overflow_description = 0x7f10001a;
    public static final int abc_action_mode_done = 0x7f10001b;
    /**
     * activity_chooser sorts ahead of activitychooserview because '_' is less than 'c'. That is
     * why the two names get 0x7f10001c and 0x7f10001d in this order.
     */
    public static final int abc_activity_chooser_view_see_all = 0x7f10001c;
    public static final int abc_activitychooserview_choose_application = 0x7f10001d;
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
     * This is the last entry of an unbroken run that starts at 0x7f100000. The next declared value
     * is 0x7f100035, so 0x7f100034 belongs to no name here. Adding one to an id does not always
     * give the next name's id.
     */
    public static final int action_start_pk = 0x7f100033;
    public static final int app_name = 0x7f100035;
    public static final int appbar_scrolling_view_behavior = 0x7f100036;
    public static final int assistant_content = 0x7f100037;
    public static final int assistant_content_op = 0x7f100038;
    public static final int assistant_title = 0x7f100039;
    public static final int assistant_title_op = 0x7f10003a;
    public static final int auto_print_ticket = 0x7f10003b;
    public static final int banner_adapter_null_error = 0x7f10003c;
    public static final int banner_adapter_use_error = 0x7f10003d;
    public static final int beauty_pannel_bigeye = 0x7f10003e;
    public static final int beauty_pannel_chin = 0x7f10003f;
    /**
     * In this group a digit-led suffix comes first, then uppercase-led ones such as Kbang and
     * Qerji, then lowercase-led ones such as bang, following ASCII order '3' < 'K' < 'b'. The ids
     * step by one through the whole group, from 0x7f100040 to 0x7f100052.
     */
    public static final int beauty_pannel_dynamic_effect_3dface_alalei = 0x7f100040;
    public static final int beauty_pannel_dynamic_effect_3dface_wuyifan = 0x7f100041;
    public static final int beauty_pannel_dynamic_effect_Kbang = 0x7f100042;
    public static final int beauty_pannel_dynamic_effect_Qerji = 0x7f100043;
    public static final int beauty_pannel_dynamic_effect_bang = 0x7f100044;
    public static final int beauty_pannel_dynamic_effect_dingdongerduo = 0x7f100045;
    public static final int beauty_pannel_dynamic_effect_freestyle = 0x7f100046;
    public static final int beauty_pannel_dynamic_effect_heimaomi = 0x7f100047;
    public static final int beauty_pannel_dynamic_effect_heimianmo = 0x7f100048;
    public static final int beauty_pannel_dynamic_effect_liuhaifadai = 0x7f100049;
    public static final int beauty_pannel_dynamic_effect_maonv = 0x7f10004a;
    public static final int beauty_pannel_dynamic_effect_mianhuatang = 0x7f10004b;
    public static final int beauty_pannel_dynamic_effect_mvwing = 0x7f10004c;
    public static final int beauty_pannel_dynamic_effect_none = 0x7f10004d;
    public static final int beauty_pannel_dynamic_effect_sexgirl = 0x7f10004e;
    public static final int beauty_pannel_dynamic_effect_shuangmahua = 0x7f10004f;
    public static final int beauty_pannel_dynamic_effect_singing = 0x7f100050;
    public static final int beauty_pannel_dynamic_effect_springflower = 0x7f100051;
    public static final int beauty_pannel_dynamic_effect_xinxin = 0x7f100052;
    public static final int beauty_pannel_eyeangle = 0x7f100053;
    public static final int beauty_pannel_eyedistance = 0x7f100054;
    public static final int beauty_pannel_eyelighten = 0x7f100055;
    public static final int beauty_pannel_faceshape = 0x7f100056;
    public static final int beauty_pannel_faceshort = 0x7f100057;
    public static final int beauty_pannel_faceslim = 0x7f100058;
    public static final int beauty_pannel_facev = 0x7f100059;
    public static final int beauty_pannel_forehead = 0x7f10005a;
    /**
     * mousewidth precedes mouthshape because the names first differ at 's' against 't'. The ids
     * are 0x7f10005b and 0x7f10005c.
     */
    public static final int beauty_pannel_mousewidth = 0x7f10005b;
    public static final int beauty_pannel_mouthshape = 0x7f10005c;
    public static final int beauty_pannel_noseposition = 0x7f10005d;
    public static final int beauty_pannel_noseslim = 0x7f10005e;
    public static final int beauty_pannel_nosewing = 0x7f10005f;
    public static final int beauty_pannel_pounchremove = 0x7f100060;
    public static final int beauty_pannel_ruddy = 0x7f100061;
    public static final int beauty_pannel_smilelinesremove = 0x7f100062;
    public static final int beauty_pannel_style_natural = 0x7f100063;
    public static final int beauty_pannel_style_pitu = 0x7f100064;
    public static final int beauty_pannel_style_smooth = 0x7f100065;
    public static final int beauty_pannel_toothwhite = 0x7f100066;
    public static final int beauty_pannel_white = 0x7f100067;
    public static final int beauty_pannel_wrinkleremove = 0x7f100068;
    /**
     * The beauty_setting_pannel_ group follows the last beauty_pannel_ entry (0x7f100068) because
     * 'p' sorts below 's' at the first differing character. Its ids continue without a break from
     * 0x7f100069.
     */
    public static final int beauty_setting_pannel_bottle = 0x7f100069;
    public static final int beauty_setting_pannel_cherries = 0x7f10006a;
    public static final int beauty_setting_pannel_dianshizhixing = 0x7f10006b;
    public static final int beauty_setting_pannel_fenfenxia = 0x7f10006c;
    /**
     * filter_Japanese comes before filter_beautiful because uppercase 'J' sorts below lowercase
     * 'b'. It gets the lower id, 0x7f10006d.
     */
    public static final int beauty_setting_pannel_filter_Japanese = 0x7f10006d;
    public static final int beauty_setting_pannel_filter_beautiful = 0x7f10006e;
    public static final int beauty_setting_pannel_filter_blues = 0x7f10006f;
    public static final int beauty_setting_pannel_filter_cheery = 0x7f100070;
    public static final int beauty_setting_pannel_filter_cloud = 0x7f100071;
    public static final int beauty_setting_pannel_filter_cool = 0x7f100072;
    public static final int beauty_setting_pannel_filter_fragrance = 0x7f100073;
    public static final int beauty_setting_pannel_filter_fresh = 0x7f100074;
    public static final int beauty_setting_pannel_filter_none = 0x7f100075;
    public static final int beauty_setting_pannel_filter_orchid = 0x7f100076;
    public static final int beauty_setting_pannel_filter_pink = 0x7f100077;
    public static final int beauty_setting_pannel_filter_pure = 0x7f100078;
    public static final int beauty_setting_pannel_filter_reminiscence = 0x7f100079;
    public static final int beauty_setting_pannel_filter_romantic = 0x7f10007a;
    public static final int beauty_setting_pannel_filter_standard = 0x7f10007b;
    public static final int beauty_setting_pannel_filter_super = 0x7f10007c;
    public static final int beauty_setting_pannel_filter_vitality = 0x7f10007d;
    public static final int beauty_setting_pannel_filter_white = 0x7f10007e;
    public static final int beauty_setting_pannel_green_screen_good_luck = 0x7f10007f;
    public static final int beauty_setting_pannel_green_screen_none = 0x7f100080;
    public static final int beauty_setting_pannel_guajiezhuang = 0x7f100081;
    public static final int beauty_setting_pannel_gufengzhuang = 0x7f100082;
    public static final int beauty_setting_pannel_haiyang = 0x7f100083;
    public static final int beauty_setting_pannel_hunhezhuang = 0x7f100084;
    public static final int beauty_setting_pannel_key_none = 0x7f100085;
    public static final int beauty_setting_pannel_kongxue = 0x7f100086;
    public static final int beauty_setting_pannel_liuxingyu = 0x7f100087;
    public static final int beauty_setting_pannel_pikaqiu = 0x7f100088;
    public static final int beauty_setting_pannel_qixichun = 0x7f100089;
    public static final int beauty_setting_pannel_xiaochounv = 0x7f10008a;
    public static final int beauty_setting_pannel_yuansufugu = 0x7f10008b;
    public static final int bit_rate = 0x7f10008c;
    public static final int blank = 0x7f10008d;
    public static final int ble_device_empty_hint = 0x7f10008e;
    public static final int ble_device_un_connected = 0x7f10008f;
    public static final int ble_ticket_setting = 0x7f100090;
    public static final int bluetooth_print = 0x7f100091;
    public static final int bottom_sheet_behavior = 0x7f100092;
    public static final int cancel_pk = 0x7f100093;
    public static final int character_counter_content_description = 0x7f100094;
    public static final int character_counter_overflowed_content_description = 0x7f100095;
    public static final int character_counter_pattern = 0x7f100096;
    public static final int chip_text = 0x7f100097;
    public static final int clear_text_end_icon_content_description = 0x7f100098;
    public static final int click_load_more = 0x7f100099;
    public static final int close = 0x7f10009a;
    public static final int common_dialog_title = 0x7f10009b;
    public static final int common_know = 0x7f10009c;
    public static final int common_micro_service = 0x7f10009d;
    public static final int components_select_image_max = 0x7f10009e;
    public static final int components_select_max_interval = 0x7f10009f;
    public static final int components_select_media_maxSize = 0x7f1000a0;
    public static final int components_select_video_maxDuration = 0x7f1000a1;
    public static final int confirm_start_pk = 0x7f1000a2;
    public static final int connected_ble_ticket = 0x7f1000a3;
    public static final int connected_device = 0x7f1000a4;
    public static final int content_recommend_reason = 0x7f1000a5;
    public static final int coupon_end_confirm_tip = 0x7f1000a6;
    public static final int coupon_send_confirm_tip = 0x7f1000a7;
    public static final int create_for_enter_ticket_notice = 0x7f1000a8;
    public static final int create_general_ticket_notice = 0x7f1000a9;
    public static final int create_live_cover = 0x7f1000aa;
    public static final int create_live_cover_advance = 0x7f1000ab;
    public static final int create_time_limited_ticket_notice = 0x7f1000ac;
    public static final int crop__cancel = 0x7f1000ad;
    public static final int crop__done = 0x7f1000ae;
    public static final int crop__pick_error = 0x7f1000af;
    public static final int crop__saving = 0x7f1000b0;
    public static final int crop__wait = 0x7f1000b1;
    public static final int current_no_data = 0x7f1000b2;
    /**
     * This is the last id before a break of two: dialog_title is 0x7f1000b3 and the next name
     * takes 0x7f1000b6. Neither 0x7f1000b4 nor 0x7f1000b5 is held by a field here.
     */
    public static final int dialog_title = 0x7f1000b3;
    public static final int error_icon_content_description = 0x7f1000b6;
    public static final int example = 0x7f1000b7;
    /**
     * This is the first blank final in the table. It gets 0x7f1000b8 in the static block, which
     * fits between example at 0x7f1000b7 and exit at 0x7f1000b9. The compiler requires exactly one
     * assignment to it before the static block ends. Because it is not a constant expression, it
     * cannot serve as a switch case label or as an annotation element value, unlike N_A.
     */
    public static final int exchang_account;
    public static final int exit = 0x7f1000b9;
    public static final int exposed_dropdown_menu_content_description = 0x7f1000ba;
    public static final int fab_transformation_scrim_behavior = 0x7f1000bb;
    public static final int fab_transformation_sheet_behavior = 0x7f1000bc;
    public static final int failed_request_notice = 0x7f1000bd;
    public static final int fps = 0x7f1000be;
    public static final int general_ticket_content = 0x7f1000bf;
    public static final int good_pre = 0x7f1000c0;
    public static final int hb_app_name = 0x7f1000c1;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1000c2;
    public static final int icon_content_description = 0x7f1000c3;
    public static final int ijkplayer_dummy = 0x7f1000c4;
    public static final int indicator_color_error = 0x7f1000c5;
    public static final int indicator_null_error = 0x7f1000c6;
    public static final int item_view_role_description = 0x7f1000c7;
    public static final int keep_waitting = 0x7f1000c8;
    public static final int last_page = 0x7f1000c9;
    public static final int listview_header_hint_normal = 0x7f1000ca;
    public static final int listview_header_hint_release = 0x7f1000cb;
    public static final int listview_header_last_time = 0x7f1000cc;
    public static final int listview_loading = 0x7f1000cd;
    public static final int live_agreement = 0x7f1000ce;
    public static final int live_agreement_goods = 0x7f1000cf;
    public static final int live_agreement_name = 0x7f1000d0;
    /**
     * This blank final receives 0x7f1000d1 in the static block, between live_agreement_name at
     * 0x7f1000d0 and live_deleted at 0x7f1000d2. Its place in declaration order matches its place
     * in the static block.
     */
    public static final int live_agreement_title;
    public static final int live_deleted = 0x7f1000d2;
    public static final int live_ended = 0x7f1000d3;
    public static final int live_goods_live_price_one = 0x7f1000d4;
    public static final int live_goods_price_one = 0x7f1000d5;
    public static final int live_living = 0x7f1000d6;
    public static final int live_not_start = 0x7f1000d7;
    public static final int live_paused = 0x7f1000d8;
    public static final int live_pking = 0x7f1000d9;
    public static final int live_service_protocol = 0x7f1000da;
    public static final int live_stat_pking = 0x7f1000db;
    /**
     * live_turnover is assigned 0x7f1000dc later on, which slots between live_stat_pking at
     * 0x7f1000db and load_cost at 0x7f1000dd.
     */
    public static final int live_turnover;
    public static final int load_cost = 0x7f1000dd;
    public static final int load_more = 0x7f1000de;
    /**
     * loading_done follows load_more because "load_" sorts below "loadi", since '_' (0x5f) is less
     * than 'i' (0x69).
     */
    public static final int loading_done = 0x7f1000df;
    /**
     * The break before this line skips 0x7f1000e0: loading_done is 0x7f1000df and
     * material_slider_range_end is 0x7f1000e1.
     */
    public static final int material_slider_range_end = 0x7f1000e1;
    public static final int material_slider_range_start = 0x7f1000e2;
    public static final int media_information = 0x7f1000e3;
    public static final int message = 0x7f1000e4;
    /**
     * mi__ names, with two underscores, come before mi_bit_rate because the second '_' sorts below
     * 'b'. mine comes after every mi_ name because '_' sorts below 'n'.
     */
    public static final int mi__selected_audio_track = 0x7f1000e5;
    public static final int mi__selected_subtitle_track = 0x7f1000e6;
    public static final int mi__selected_video_track = 0x7f1000e7;
    public static final int mi_bit_rate = 0x7f1000e8;
    public static final int mi_channels = 0x7f1000e9;
    public static final int mi_codec = 0x7f1000ea;
    public static final int mi_frame_rate = 0x7f1000eb;
    public static final int mi_language = 0x7f1000ec;
    public static final int mi_length = 0x7f1000ed;
    public static final int mi_media = 0x7f1000ee;
    public static final int mi_pixel_format = 0x7f1000ef;
    public static final int mi_player = 0x7f1000f0;
    public static final int mi_profile_level = 0x7f1000f1;
    public static final int mi_resolution = 0x7f1000f2;
    public static final int mi_sample_rate = 0x7f1000f3;
    public static final int mi_stream_fmt1 = 0x7f1000f4;
    public static final int mi_type = 0x7f1000f5;
    public static final int mine = 0x7f1000f6;
    public static final int mtrl_badge_numberless_content_description = 0x7f1000f7;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1000f8;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1000f9;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1000fa;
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
    public static final int net_app_name = 0x7f10011a;
    public static final int net_progressTxt = 0x7f10011b;
    /**
     * A name that is a prefix of another sorts first, so no (0x7f10011c) comes before
     * no_value_holder. The latter comes before nomore_loading because '_' sorts below 'm'.
     */
    public static final int no = 0x7f10011c;
    public static final int no_value_holder = 0x7f10011d;
    public static final int nomore_loading = 0x7f10011e;
    /**
     * This run mixes blank finals with initialized fields, and the static block assigns them
     * 0x7f10011f, 0x7f100120, 0x7f100122 and 0x7f100127. These fill the slots left between the
     * literal values around them, so the whole run still rises by one per line.
     */
    public static final int not_effective_qrcode;
    public static final int notice_choose_merchant;
    public static final int notice_live_close = 0x7f100121;
    public static final int notice_live_deleted;
    public static final int notice_live_noOperate = 0x7f100123;
    public static final int notice_live_pause = 0x7f100124;
    public static final int notice_live_pause_start = 0x7f100125;
    public static final int notice_net_error = 0x7f100126;
    public static final int notice_not_currentAnchor;
    /**
     * The break before this line skips 0x7f100128. notice_not_currentAnchor holds 0x7f100127 and
     * outside_room holds 0x7f100129.
     */
    public static final int outside_room = 0x7f100129;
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
    public static final int pk_not_accept = 0x7f100137;
    public static final int poster_qr_code_save_to_album = 0x7f100138;
    public static final int print_setting = 0x7f100139;
    public static final int print_test = 0x7f10013a;
    public static final int privacy_policy = 0x7f10013b;
    /**
     * These three blank finals get 0x7f10013c, 0x7f10013d and 0x7f10013e, which fills the gap
     * between privacy_policy at 0x7f10013b and privacy_policy_tip_title at 0x7f10013f.
     */
    public static final int privacy_policy_text;
    public static final int privacy_policy_tip_detail;
    public static final int privacy_policy_tip_detail_confirm;
    public static final int privacy_policy_tip_title = 0x7f10013f;
    public static final int privacy_policy_tip_title_confirm = 0x7f100140;
    public static final int privacy_protocol = 0x7f100141;
    public static final int ptr_from_bottom_pull_label = 0x7f100142;
    public static final int ptr_from_bottom_refreshing_label = 0x7f100143;
    public static final int ptr_from_bottom_release_label = 0x7f100144;
    public static final int ptr_pull_label = 0x7f100145;
    public static final int ptr_refreshing_label = 0x7f100146;
    public static final int ptr_release_label = 0x7f100147;
    /**
     * The break before this line skips two values: ptr_release_label is 0x7f100147 and recent is
     * 0x7f10014a.
     */
    public static final int recent = 0x7f10014a;
    public static final int refresh_done = 0x7f10014b;
    public static final int refreshing = 0x7f10014c;
    public static final int sample = 0x7f10014d;
    public static final int save = 0x7f10014e;
    public static final int search = 0x7f10014f;
    public static final int search_menu_title = 0x7f100150;
    public static final int seek_cost = 0x7f100151;
    public static final int seek_load_cost = 0x7f100152;
    /**
     * service_agreement_text and setting_camera_permission take 0x7f100153 and 0x7f100154 from the
     * static block, between seek_load_cost at 0x7f100152 and setting_voice_camera_permission at
     * 0x7f100155.
     */
    public static final int service_agreement_text;
    public static final int setting_camera_permission;
    public static final int setting_voice_camera_permission = 0x7f100155;
    /**
     * settings sorts after setting_voice_camera_permission because "setting_" sorts below
     * "settings", since '_' is less than 's'.
     */
    public static final int settings = 0x7f100156;
    public static final int share_to_album = 0x7f100157;
    public static final int share_to_album_done = 0x7f100158;
    public static final int share_to_friend = 0x7f100159;
    public static final int share_to_timeLine = 0x7f10015a;
    /**
     * This is the longest block of blank finals: 17 names in a row, assigned 0x7f10015b through
     * 0x7f10016b in the same order in the static block. Each value is a literal, so the rising
     * order holds only while new entries get values that fit between their neighbours. Nothing in
     * the code checks this.
     */
    public static final int shop_money_bind_card_agreement;
    public static final int shop_money_bind_card_id;
    public static final int shop_money_bind_card_id_address;
    public static final int shop_money_bind_card_id_back;
    public static final int shop_money_bind_card_id_data;
    public static final int shop_money_bind_card_id_front;
    public static final int shop_money_bind_card_name;
    public static final int shop_money_bind_card_no;
    public static final int shop_money_bind_card_phone;
    public static final int shop_money_bind_card_status;
    public static final int shop_money_bind_card_tip;
    public static final int shop_money_bind_card_work;
    public static final int shop_money_with_draw_status_fail;
    public static final int shop_money_with_draw_status_hand;
    public static final int shop_money_with_draw_status_sucess;
    public static final int shop_withdraw_sucess;
    public static final int shop_withdraw_tips;
    /**
     * show_info follows the shop_ names because "shop" and "show" first differ at 'p' against 'w'.
     * It takes 0x7f10016c, one past shop_withdraw_tips.
     */
    public static final int show_info = 0x7f10016c;
    public static final int shut_pk = 0x7f10016d;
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
    public static final int status_bar_notification_info_overflow = 0x7f10017f;
    /**
     * store_have_not_perm is assigned 0x7f100180 in the static block, between
     * status_bar_notification_info_overflow at 0x7f10017f and tcp_speed at 0x7f100181.
     */
    public static final int store_have_not_perm;
    public static final int tcp_speed = 0x7f100181;
    public static final int text_express_tip = 0x7f100182;
    public static final int text_input_code = 0x7f100183;
    public static final int text_input_express_code = 0x7f100184;
    public static final int text_input_verification = 0x7f100185;
    public static final int text_loading = 0x7f100186;
    public static final int text_qr_self_order_coupon = 0x7f100187;
    public static final int text_qr_tip = 0x7f100188;
    public static final int text_scan_qr = 0x7f100189;
    public static final int ticket_for_enter_content = 0x7f10018a;
    public static final int ticket_type_for_enter = 0x7f10018b;
    public static final int ticket_type_general = 0x7f10018c;
    public static final int ticket_type_time_limited = 0x7f10018d;
    /**
     * time_des_suffix is a prefix of time_des_suffix2, so it sorts first and gets 0x7f10018e
     * against 0x7f10018f.
     */
    public static final int time_des_suffix = 0x7f10018e;
    public static final int time_des_suffix2 = 0x7f10018f;
    public static final int time_limit_ticket_content = 0x7f100190;
    public static final int time_zero_text_long = 0x7f100191;
    public static final int time_zero_text_short = 0x7f100192;
    /**
     * The static block gives title_logoff 0x7f100194. The entry before it ends at 0x7f100192, so
     * 0x7f100193 is the last value skipped in the table.
     */
    public static final int title_logoff;
    public static final int toggle_player = 0x7f100195;
    public static final int toggle_ratio = 0x7f100196;
    public static final int toggle_render = 0x7f100197;
    public static final int tracks = 0x7f100198;
    public static final int ts_sure_cancel_order = 0x7f100199;
    public static final int ts_sure_nullify_order = 0x7f10019a;
    public static final int ts_sure_refuse_order = 0x7f10019b;
    public static final int ts_sure_sure_order = 0x7f10019c;
    public static final int ts_sure_to_store = 0x7f10019d;
    public static final int unable_pk = 0x7f10019e;
    public static final int unconnected_device = 0x7f10019f;
    /**
     * user_cancel gets 0x7f1001a0, the slot between unconnected_device at 0x7f10019f and
     * user_confirm at 0x7f1001a1.
     */
    public static final int user_cancel;
    public static final int user_confirm = 0x7f1001a1;
    public static final int user_new_version = 0x7f1001a2;
    public static final int user_relogin = 0x7f1001a3;
    public static final int user_stop_update = 0x7f1001a4;
    public static final int user_update = 0x7f1001a5;
    /**
     * v_cache precedes vdec because '_' sorts below 'd'.
     */
    public static final int v_cache = 0x7f1001a6;
    public static final int vdec = 0x7f1001a7;
    /**
     * As in the beauty_pannel_dynamic_effect_ group, the digit-led name comes first, then the
     * uppercase-led ones, then lowercase, from 0x7f1001a8 to 0x7f1001be.
     */
    public static final int video_3DFace_alalei1 = 0x7f1001a8;
    public static final int video_3DFace_wuyifan_2Android = 0x7f1001a9;
    public static final int video_KbangAndroid = 0x7f1001aa;
    public static final int video_QerjiAndroid = 0x7f1001ab;
    public static final int video_bangAndroid = 0x7f1001ac;
    public static final int video_dingdongerduo_1Android = 0x7f1001ad;
    public static final int video_freestyle2Android = 0x7f1001ae;
    public static final int video_heimaomiAndroid = 0x7f1001af;
    public static final int video_heimianmoAndroid = 0x7f1001b0;
    public static final int video_liuhaifadaiAndroid = 0x7f1001b1;
    public static final int video_maonvAndroid = 0x7f1001b2;
    /**
     * These video_material_ names fall between maonvAndroid and mianhuatangAndroid because "mat"
     * sorts above "mao" and below "mia".
     */
    public static final int video_material_download_progress_download_failed = 0x7f1001b3;
    public static final int video_material_download_progress_material_unzip_failed = 0x7f1001b4;
    public static final int video_material_download_progress_no_enough_storage_space = 0x7f1001b5;
    public static final int video_mianhuatangAndroid = 0x7f1001b6;
    public static final int video_mv_comicAndroid = 0x7f1001b7;
    public static final int video_mv_wingAndroid = 0x7f1001b8;
    public static final int video_sexgirlAndroid = 0x7f1001b9;
    public static final int video_shuangmahuaAndroid = 0x7f1001ba;
    public static final int video_singingAndroid = 0x7f1001bb;
    public static final int video_springflowerAndroid = 0x7f1001bc;
    public static final int video_xiaofuAndroid = 0x7f1001bd;
    public static final int video_xinxinAndroid = 0x7f1001be;
    /**
     * The wbcf_ names form one unbroken run of 47 ids, from 0x7f1001bf to 0x7f1001ed, since 0x1ed
     * - 0x1bf = 46.
     */
    public static final int wbcf_blink = 0x7f1001bf;
    public static final int wbcf_cancle = 0x7f1001c0;
    public static final int wbcf_complete_verify = 0x7f1001c1;
    public static final int wbcf_error_msg = 0x7f1001c2;
    public static final int wbcf_face_check_ok = 0x7f1001c3;
    public static final int wbcf_go_set = 0x7f1001c4;
    public static final int wbcf_high_light = 0x7f1001c5;
    public static final int wbcf_in_verify = 0x7f1001c6;
    public static final int wbcf_keep_face_in = 0x7f1001c7;
    public static final int wbcf_light_faraway = 0x7f1001c8;
    public static final int wbcf_light_get_pic_failed = 0x7f1001c9;
    public static final int wbcf_light_keep_face_in = 0x7f1001ca;
    public static final int wbcf_light_near = 0x7f1001cb;
    public static final int wbcf_light_no_face = 0x7f1001cc;
    public static final int wbcf_lips_fail = 0x7f1001cd;
    public static final int wbcf_low_light = 0x7f1001ce;
    public static final int wbcf_low_light_tips = 0x7f1001cf;
    public static final int wbcf_network_error = 0x7f1001d0;
    public static final int wbcf_network_fail = 0x7f1001d1;
    public static final int wbcf_no_close_eyes = 0x7f1001d2;
    public static final int wbcf_no_eyes = 0x7f1001d3;
    public static final int wbcf_no_face = 0x7f1001d4;
    public static final int wbcf_no_head_askew = 0x7f1001d5;
    public static final int wbcf_no_head_down = 0x7f1001d6;
    public static final int wbcf_no_head_side = 0x7f1001d7;
    public static final int wbcf_no_head_up = 0x7f1001d8;
    public static final int wbcf_no_mouth = 0x7f1001d9;
    public static final int wbcf_no_nose = 0x7f1001da;
    public static final int wbcf_no_try = 0x7f1001db;
    public static final int wbcf_open_camera_permission = 0x7f1001dc;
    public static final int wbcf_open_mouth = 0x7f1001dd;
    public static final int wbcf_out_box = 0x7f1001de;
    public static final int wbcf_quit_verify = 0x7f1001df;
    public static final int wbcf_read_num = 0x7f1001e0;
    public static final int wbcf_request_fail = 0x7f1001e1;
    public static final int wbcf_shake_head = 0x7f1001e2;
    public static final int wbcf_sure = 0x7f1001e3;
    public static final int wbcf_tips = 0x7f1001e4;
    public static final int wbcf_tips_open_permission = 0x7f1001e5;
    public static final int wbcf_try_again = 0x7f1001e6;
    public static final int wbcf_verify = 0x7f1001e7;
    public static final int wbcf_verify_error = 0x7f1001e8;
    public static final int wbcf_verify_failed = 0x7f1001e9;
    public static final int wbcf_verify_success = 0x7f1001ea;
    public static final int wbcf_verify_tips_noface = 0x7f1001eb;
    public static final int wbcf_video_record_failed = 0x7f1001ec;
    public static final int wbcf_volumn_low = 0x7f1001ed;
    public static final int workbench = 0x7f1001ee;
    public static final int xlistview_footer_hint_hit_notmore = 0x7f1001ef;
    public static final int xlistview_footer_hint_hit_refersh = 0x7f1001f0;
    public static final int xlistview_footer_hint_loadingmore = 0x7f1001f1;
    public static final int xlistview_footer_hint_normal = 0x7f1001f2;
    public static final int xlistview_footer_hint_ready = 0x7f1001f3;
    public static final int xlistview_header_hint_finished = 0x7f1001f4;
    public static final int xlistview_header_hint_loading = 0x7f1001f5;
    public static final int xlistview_header_hint_normal = 0x7f1001f6;
    public static final int xlistview_header_hint_ready = 0x7f1001f7;
    public static final int yes = 0x7f1001f8;
    /**
     * This is the highest id: 0x7f1001f9 is 2131755008 + 505 = 2131755513. That makes 506 possible
     * values from 0x7f100000 on, of which eight are skipped, leaving the 498 declared names.
     */
    public static final int zxing_bar_name = 0x7f1001f9;

    // These ids are assigned at class init, so they are not compile-time constants
    static {
        // Assignments run in declaration order, and each blank final is set exactly once. A
        // reference to N_A from another class compiles to the literal 0x7f100000 and does not
        // touch this class. A reference to one of these fields reads the field itself, which makes
        // the JVM initialize R$string and run this block first.
        exchang_account = 0x7f1000b8;
        live_agreement_title = 0x7f1000d1;
        live_turnover = 0x7f1000dc;
        not_effective_qrcode = 0x7f10011f;
        notice_choose_merchant = 0x7f100120;
        notice_live_deleted = 0x7f100122;
        notice_not_currentAnchor = 0x7f100127;
        privacy_policy_text = 0x7f10013c;
        privacy_policy_tip_detail = 0x7f10013d;
        privacy_policy_tip_detail_confirm = 0x7f10013e;
        service_agreement_text = 0x7f100153;
        setting_camera_permission = 0x7f100154;
        shop_money_bind_card_agreement = 0x7f10015b;
        shop_money_bind_card_id = 0x7f10015c;
        shop_money_bind_card_id_address = 0x7f10015d;
        shop_money_bind_card_id_back = 0x7f10015e;
        shop_money_bind_card_id_data = 0x7f10015f;
        shop_money_bind_card_id_front = 0x7f100160;
        shop_money_bind_card_name = 0x7f100161;
        shop_money_bind_card_no = 0x7f100162;
        shop_money_bind_card_phone = 0x7f100163;
        shop_money_bind_card_status = 0x7f100164;
        shop_money_bind_card_tip = 0x7f100165;
        shop_money_bind_card_work = 0x7f100166;
        shop_money_with_draw_status_fail = 0x7f100167;
        shop_money_with_draw_status_hand = 0x7f100168;
        shop_money_with_draw_status_sucess = 0x7f100169;
        shop_withdraw_sucess = 0x7f10016a;
        shop_withdraw_tips = 0x7f10016b;
        store_have_not_perm = 0x7f100180;
        title_logoff = 0x7f100194;
        user_cancel = 0x7f1001a0;
    }
}
