/*
 * Gives each layout name a fixed int id, one public static final field per name, which other code
 * can pass around instead of the name. The class has no methods and no instance state. Every field
 * is a compile-time constant, so the Java compiler copies its number into any class that reads it,
 * and changing a value here reaches that class only when it is recompiled too. The values rise
 * strictly with the names in ASCII order, from 2131427328 on the first field to 2131427964 on the
 * last, and no value repeats, so each id matches exactly one name in the class.
 */
package com.wellatra.smallstoremarket;

/**
 * Declared final, so no subclass can add or shadow fields. With no declared constructor Java
 * supplies a default one, but an instance would carry nothing, because every field is static.
 */
public final class R$layout {
    /**
     * The lowest id in the class. The next 27 fields follow it in steps of exactly one, ending at
     * 2131427355 on abs_content, so this opening run holds 28 values.
     */
    public static final int abc_action_bar_title_item = 2131427328;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_menu_item_layout = 2131427330;
    public static final int abc_action_menu_layout = 2131427331;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material = 2131427333;
    public static final int abc_activity_chooser_view = 2131427334;
    public static final int abc_activity_chooser_view_list_item = 2131427335;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_dialog_title_material = 2131427339;
    public static final int abc_expanded_menu_layout = 2131427340;
    public static final int abc_list_menu_item_checkbox = 2131427341;
    public static final int abc_list_menu_item_icon = 2131427342;
    public static final int abc_list_menu_item_layout = 2131427343;
    public static final int abc_list_menu_item_radio = 2131427344;
    public static final int abc_popup_menu_header_item_layout = 2131427345;
    public static final int abc_popup_menu_item_layout = 2131427346;
    public static final int abc_screen_content_include = 2131427347;
    public static final int abc_screen_simple = 2131427348;
    public static final int abc_screen_simple_overlay_action_mode = 2131427349;
    public static final int abc_screen_toolbar = 2131427350;
    public static final int abc_search_dropdown_item_icons_2line = 2131427351;
    public static final int abc_search_view = 2131427352;
    public static final int abc_select_dialog_material = 2131427353;
    public static final int abc_tooltip = 2131427354;
    /**
     * abs_content sorts after abc_tooltip because 's' follows 'c' at the third character, which is
     * why it takes the next value up.
     */
    public static final int abs_content = 2131427355;
    /**
     * The numbering stops being contiguous here: 2131427355 is followed by 2131427358, a step of
     * three. An id therefore can't be found by adding one to its neighbour, and each one has to be
     * read by its name.
     */
    public static final int activity_base_poster = 2131427358;
    public static final int activity_capture = 2131427359;
    /**
     * Another skip, from 2131427359 to 2131427369, a step of ten. The names stay in order across
     * it, so the sort order holds even where the numbers jump.
     */
    public static final int activity_crop_img = 2131427369;
    public static final int activity_dialog_common = 2131427370;
    public static final int activity_dialog_update = 2131427371;
    public static final int activity_dialog_update_progress_bar = 2131427372;
    public static final int activity_log_list = 2131427377;
    public static final int activity_log_main = 2131427378;
    public static final int activity_log_memory = 2131427379;
    public static final int activity_photo_view = 2131427382;
    public static final int activity_switch_host = 2131427394;
    public static final int activity_tab = 2131427395;
    public static final int activity_webview = 2131427400;
    public static final int base_activity_business_main = 2131427406;
    public static final int base_fragment_selectaddress = 2131427407;
    public static final int base_item_select_address = 2131427408;
    public static final int base_loading_view = 2131427409;
    public static final int base_poster_image = 2131427410;
    /**
     * The common_ fields start after a step of three, from 2131427410 to 2131427413. Inside the
     * block the names sort by character, so common_activity_tab comes before common_cell_layout.
     */
    public static final int common_activity_base = 2131427413;
    public static final int common_activity_base_notitle = 2131427414;
    public static final int common_activity_tab = 2131427415;
    public static final int common_cell_layout = 2131427416;
    public static final int common_date_interval_picker_item = 2131427417;
    public static final int common_date_interval_picker_view = 2131427418;
    /**
     * Names are used exactly as spelled, including scoll here and seach further down. Renaming a
     * field leaves its number as it is, but any source that reads the old name stops compiling.
     */
    public static final int common_dialog_bottom_scoll_choose = 2131427420;
    public static final int common_dialog_two_edit_text = 2131427421;
    public static final int common_empty_view_list = 2131427422;
    public static final int common_example_activity_recyclerview = 2131427423;
    public static final int common_example_pulllist_item = 2131427424;
    /**
     * The styled layouts are ordered by spelling, not by ordinal: fifth takes 2131427425, first
     * 2131427426 and fourth 2131427427, while second and third come later at 2131427448 and
     * 2131427450.
     */
    public static final int common_fifth_style_layout = 2131427425;
    public static final int common_first_style_layout = 2131427426;
    public static final int common_fourth_style_layout = 2131427427;
    public static final int common_item_cell_layout = 2131427428;
    public static final int common_layout_bar = 2131427429;
    public static final int common_layout_bar_item = 2131427430;
    public static final int common_layout_cell_more_line_item = 2131427431;
    public static final int common_layout_cell_secondary = 2131427432;
    public static final int common_layout_spacing = 2131427433;
    public static final int common_listview_header = 2131427434;
    public static final int common_load_more = 2131427435;
    public static final int common_navi_bar = 2131427436;
    public static final int common_navi_bar_widget = 2131427437;
    public static final int common_num_edittext = 2131427438;
    public static final int common_num_key_board = 2131427439;
    public static final int common_popupwindow_choose_rights_type = 2131427440;
    public static final int common_ptr_header_horizontal = 2131427441;
    public static final int common_ptr_header_vertical = 2131427442;
    public static final int common_seach_bar = 2131427443;
    public static final int common_seach_bar_fake = 2131427444;
    public static final int common_seach_bar_new = 2131427445;
    public static final int common_search_layout = 2131427446;
    public static final int common_second_style_child = 2131427447;
    public static final int common_second_style_layout = 2131427448;
    public static final int common_small_cell_layout = 2131427449;
    public static final int common_third_style_layout = 2131427450;
    public static final int common_type_search_layout = 2131427451;
    public static final int common_view_pager_normal = 2131427452;
    public static final int common_workbench_bottom_notice = 2131427453;
    /**
     * commonl_add_with_delete sorts after every common_ name because '_' (0x5F) comes before 'l'
     * (0x6C) in ASCII, which matches its higher value of 2131427454.
     */
    public static final int commonl_add_with_delete = 2131427454;
    /**
     * The double underscore in crop__ also sorts before 'i'. That puts crop__activity_crop at
     * 2131427455 and crop__layout_done_cancel at 2131427456, both ahead of cropimage at
     * 2131427457.
     */
    public static final int crop__activity_crop = 2131427455;
    public static final int crop__layout_done_cancel = 2131427456;
    public static final int cropimage = 2131427457;
    public static final int custom_progress_base = 2131427458;
    public static final int design_bottom_navigation_item = 2131427459;
    public static final int design_bottom_sheet_dialog = 2131427460;
    public static final int design_layout_snackbar = 2131427461;
    public static final int design_layout_snackbar_include = 2131427462;
    public static final int design_layout_tab_icon = 2131427463;
    public static final int design_layout_tab_text = 2131427464;
    public static final int design_menu_item_action_area = 2131427465;
    public static final int design_navigation_item = 2131427466;
    public static final int design_navigation_item_header = 2131427467;
    public static final int design_navigation_item_separator = 2131427468;
    public static final int design_navigation_item_subheader = 2131427469;
    public static final int design_navigation_menu = 2131427470;
    public static final int design_navigation_menu_item = 2131427471;
    public static final int design_text_input_password_icon = 2131427472;
    /**
     * dialog_alter follows design_text_input_password_icon with a step of two, from 2131427472 to
     * 2131427474. Steps in this dialog_ block vary from one to four; for example
     * dialog_little_select_item at 2131427495 is followed by dialog_main at 2131427499.
     */
    public static final int dialog_alter = 2131427474;
    public static final int dialog_bottom_select_item = 2131427476;
    public static final int dialog_bottom_select_item_icon = 2131427477;
    public static final int dialog_choose_address = 2131427480;
    public static final int dialog_common = 2131427484;
    public static final int dialog_count_down = 2131427485;
    public static final int dialog_coupon_share = 2131427486;
    public static final int dialog_coupon_share_item = 2131427487;
    /**
     * The field is spelled dialog_defualt, and code has to use that exact spelling to reach
     * 2131427489.
     */
    public static final int dialog_defualt = 2131427489;
    public static final int dialog_edit_text = 2131427490;
    public static final int dialog_editview = 2131427491;
    public static final int dialog_keyvalue = 2131427493;
    public static final int dialog_layout_top_select_text_icon = 2131427494;
    public static final int dialog_little_select_item = 2131427495;
    public static final int dialog_main = 2131427499;
    public static final int dialog_main_scrollable = 2131427500;
    public static final int dialog_more_button = 2131427502;
    public static final int dialog_only_txt_with_btn = 2131427504;
    public static final int dialog_pad_alter = 2131427505;
    public static final int dialog_select_province_city_area = 2131427507;
    public static final int dialog_share = 2131427508;
    public static final int dialog_share_item = 2131427509;
    public static final int dialog_workbeanch_right = 2131427510;
    /**
     * The ec_ names sort before eccommon_ and ecmarket_ because '_' is lower than any letter. The
     * sixteen ec_ and eccommon_ fields run from 2131427511 to 2131427526 with no skips.
     */
    public static final int ec_activity_ble_device = 2131427511;
    public static final int ec_activity_printer_set = 2131427512;
    public static final int ec_bill_add_with_delete = 2131427513;
    public static final int ec_billing_activity_select_guider_list = 2131427514;
    public static final int ec_billing_activity_select_guider_list_item = 2131427515;
    public static final int ec_common_activity_load_fragment = 2131427516;
    public static final int ec_item_ble_device = 2131427517;
    public static final int ec_item_merge_qr_bitmap = 2131427518;
    public static final int eccommon_dialog_coupon_change_stock = 2131427519;
    public static final int eccommon_dialog_coupon_stock_type = 2131427520;
    public static final int eccommon_first_style_layout = 2131427521;
    public static final int eccommon_layout_image_style = 2131427522;
    public static final int eccommon_seach_view = 2131427523;
    public static final int eccommon_second_style_child = 2131427524;
    public static final int eccommon_second_style_layout = 2131427525;
    public static final int eccommon_third_style_layout = 2131427526;
    /**
     * A step of 75, from 2131427526 to 2131427601. After it the 41 ecmarket_ fields run without
     * skips up to 2131427641.
     */
    public static final int ecmarket_activity_booking_order_detail = 2131427601;
    public static final int ecmarket_activity_booking_orderlist = 2131427602;
    public static final int ecmarket_activity_booking_relevance_order = 2131427603;
    public static final int ecmarket_activity_coupon_creat = 2131427604;
    public static final int ecmarket_activity_coupon_describe = 2131427605;
    public static final int ecmarket_activity_coupon_edit = 2131427606;
    public static final int ecmarket_activity_coupon_list = 2131427607;
    public static final int ecmarket_activity_coupon_time = 2131427608;
    public static final int ecmarket_activity_password_verification = 2131427609;
    public static final int ecmarket_activity_search_booking_orderlist = 2131427610;
    public static final int ecmarket_activity_verification = 2131427611;
    public static final int ecmarket_activity_verification_record = 2131427612;
    public static final int ecmarket_activity_verification_record_detail = 2131427613;
    public static final int ecmarket_dialog_booking_tostore_order_consume_price = 2131427614;
    public static final int ecmarket_dialog_coupon_delete = 2131427615;
    public static final int ecmarket_dialog_coupon_time_type = 2131427616;
    public static final int ecmarket_fragment_booking_orderlist = 2131427617;
    public static final int ecmarket_fragment_common_list = 2131427618;
    public static final int ecmarket_fragment_coupon_invail_list_nodata = 2131427619;
    public static final int ecmarket_fragment_coupon_list = 2131427620;
    public static final int ecmarket_fragment_coupon_list_nodata = 2131427621;
    public static final int ecmarket_fragment_verification_code = 2131427622;
    public static final int ecmarket_fragment_verification_coupon = 2131427623;
    public static final int ecmarket_fragment_verification_list = 2131427624;
    public static final int ecmarket_item_booking_time = 2131427625;
    public static final int ecmarket_item_booking_type = 2131427626;
    public static final int ecmarket_item_consume_order = 2131427627;
    public static final int ecmarket_item_coupon_invalid = 2131427628;
    public static final int ecmarket_item_coupon_valid = 2131427629;
    public static final int ecmarket_item_group_booking_order_time_title = 2131427630;
    public static final int ecmarket_item_order_list_booking_tostore = 2131427631;
    public static final int ecmarket_item_relevance_tostore_order = 2131427632;
    public static final int ecmarket_item_relevance_tostore_order_goods = 2131427633;
    public static final int ecmarket_item_tostore_consume = 2131427634;
    public static final int ecmarket_material_item_active = 2131427635;
    public static final int ecmarket_material_item_store = 2131427636;
    public static final int ecmarket_pop_top_sort_item = 2131427637;
    public static final int ecmarket_popupwindow_choose_rights_type = 2131427638;
    public static final int ecmarket_tabitem_title_text = 2131427639;
    public static final int ecmarket_vi_verification_record_date_item = 2131427640;
    public static final int ecmarket_vi_verification_record_info_item = 2131427641;
    /**
     * The largest step in the class, 195, from 2131427641 to 2131427836. The four fields from here
     * through getui_notification are consecutive.
     */
    public static final int fragment_log_memory = 2131427836;
    public static final int fragment_webview = 2131427837;
    public static final int fragment_workbench_base = 2131427838;
    public static final int getui_notification = 2131427839;
    /**
     * The hb_ fields run consecutively from 2131427843 to 2131427849, seven values for seven
     * names.
     */
    public static final int hb_activity_base = 2131427843;
    public static final int hb_activity_base_notitle = 2131427844;
    public static final int hb_custom_progress_base = 2131427845;
    public static final int hb_dialog_common = 2131427846;
    public static final int hb_loading_view = 2131427847;
    public static final int hb_navi_bar = 2131427848;
    public static final int hb_navi_bar_widget = 2131427849;
    public static final int home_function_item_view = 2131427851;
    /**
     * The item_ names begin at 2131427859, a step of eight from home_function_item_view at
     * 2131427851.
     */
    public static final int item_dialog_choose = 2131427859;
    public static final int item_dialog_context_menu = 2131427860;
    public static final int item_dialog_keyvalue = 2131427861;
    public static final int item_log = 2131427865;
    public static final int item_log_function = 2131427866;
    public static final int item_log_mem = 2131427867;
    public static final int item_photo_view = 2131427872;
    /**
     * The steps widen around here: fifteen from item_photo_view (2131427872) to this field, then
     * thirty-three to notification_action (2131427920).
     */
    public static final int layout_two_button = 2131427887;
    /**
     * The notification_ fields form a consecutive run of fifteen names, from 2131427920 to
     * 2131427934.
     */
    public static final int notification_action = 2131427920;
    public static final int notification_action_tombstone = 2131427921;
    public static final int notification_media_action = 2131427922;
    public static final int notification_media_cancel_action = 2131427923;
    public static final int notification_template_big_media = 2131427924;
    public static final int notification_template_big_media_custom = 2131427925;
    public static final int notification_template_big_media_narrow = 2131427926;
    public static final int notification_template_big_media_narrow_custom = 2131427927;
    public static final int notification_template_custom_big = 2131427928;
    public static final int notification_template_icon_group = 2131427929;
    public static final int notification_template_lines_media = 2131427930;
    public static final int notification_template_media = 2131427931;
    public static final int notification_template_media_custom = 2131427932;
    public static final int notification_template_part_chronometer = 2131427933;
    public static final int notification_template_part_time = 2131427934;
    /**
     * popopwindow_main sorts before popupwindow_workbeanch_right_tip because 'o' comes before 'u',
     * which gives it the lower value of 2131427938.
     */
    public static final int popopwindow_main = 2131427938;
    public static final int popupwindow_workbeanch_right_tip = 2131427939;
    public static final int sample_common_view_main = 2131427940;
    public static final int sample_main = 2131427941;
    public static final int select_dialog_item_material = 2131427942;
    public static final int select_dialog_multichoice_material = 2131427943;
    public static final int select_dialog_singlechoice_material = 2131427944;
    /**
     * A step of three, from 2131427944 to 2131427947. From here six consecutive values run through
     * view_more_function_item at 2131427952.
     */
    public static final int support_simple_spinner_dropdown_item = 2131427947;
    public static final int tabitem_title_text = 2131427948;
    public static final int toast_content = 2131427949;
    public static final int ts_home_function_item_view = 2131427950;
    public static final int view_function_item = 2131427951;
    public static final int view_more_function_item = 2131427952;
    /**
     * The highest id in the class, reached after a step of twelve from 2131427952. All values lie
     * between 2131427328 and 2131427964, a span of 636 that stays below Integer.MAX_VALUE
     * (2147483647), so none is negative or overflows an int.
     */
    public static final int widget_tab = 2131427964;
}
