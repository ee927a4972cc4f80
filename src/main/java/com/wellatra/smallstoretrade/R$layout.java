/*
 * Maps layout names to fixed int identifiers through public static final fields, with no methods,
 * no mutable state and no call order to respect. Callers read a field by name and pass the integer
 * on wherever a layout identifier is expected, so the name is the stable handle and the number is
 * only its current value. Each field is a constant with a literal initializer, so the Java
 * compiler copies the value into every class that reads it, and editing a number here changes only
 * code compiled afterwards. Fields appear in ascending order of name by character code, and their
 * values rise with that order while skipping some integers.
 */
package com.wellatra.smallstoretrade;

/**
 * Declared final, so it cannot be subclassed, and it holds only static fields, so an instance
 * would carry no data and every use goes through the class name. Values strictly increase down the
 * file, so no two fields share a value and any integer maps back to at most one name here.
 */
public final class R$layout {
    /**
     * The lowest value in the class. The next 27 names take every integer from 2131427329 to
     * 2131427355 in turn, so within this run a name's position gives its value:
     * abc_action_menu_layout, three lines down, is 2131427328 + 3 = 2131427331.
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
    /**
     * These fields are constant variables, so a switch over a layout identifier may use them
     * directly as case labels. That works only while each stays static, final and initialized with
     * a literal.
     */
    public static final int abc_screen_simple = 2131427348;
    public static final int abc_screen_simple_overlay_action_mode = 2131427349;
    public static final int abc_screen_toolbar = 2131427350;
    public static final int abc_search_dropdown_item_icons_2line = 2131427351;
    public static final int abc_search_view = 2131427352;
    public static final int abc_select_dialog_material = 2131427353;
    public static final int abc_tooltip = 2131427354;
    public static final int abs_content = 2131427355;
    /**
     * The consecutive run breaks here: abs_content is 2131427355 but this field is 2131427358, a
     * step of three. Code must not derive one identifier from another by adding an offset.
     */
    public static final int activity_base_poster = 2131427358;
    public static final int activity_capture = 2131427359;
    /**
     * Adjacent lines, yet activity_capture is 2131427359 and this is 2131427369, ten apart. Look
     * values up by name and never by counting lines.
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
    /**
     * The base_ names hold 2131427406 through 2131427410 in steps of one, and the next field,
     * common_activity_base, jumps to 2131427413.
     */
    public static final int base_activity_business_main = 2131427406;
    public static final int base_fragment_selectaddress = 2131427407;
    public static final int base_item_select_address = 2131427408;
    public static final int base_loading_view = 2131427409;
    public static final int base_poster_image = 2131427410;
    /**
     * Name order is by character code, which is why common_workbench_bottom_notice precedes
     * commonl_add_with_delete further down. The underscore (95) sorts before the letter l (108),
     * and their values 2131427453 and 2131427454 follow that order.
     */
    public static final int common_activity_base = 2131427413;
    public static final int common_activity_base_notitle = 2131427414;
    public static final int common_activity_tab = 2131427415;
    public static final int common_cell_layout = 2131427416;
    public static final int common_date_interval_picker_item = 2131427417;
    public static final int common_date_interval_picker_view = 2131427418;
    /**
     * common_date_interval_picker_view is 2131427418 and this is 2131427420, so 2131427419 belongs
     * to no name in this class. A lookup with that integer matches no field here.
     */
    public static final int common_dialog_bottom_scoll_choose = 2131427420;
    public static final int common_dialog_two_edit_text = 2131427421;
    public static final int common_empty_view_list = 2131427422;
    public static final int common_example_activity_recyclerview = 2131427423;
    public static final int common_example_pulllist_item = 2131427424;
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
    public static final int commonl_add_with_delete = 2131427454;
    /**
     * The double underscore still sorts by character code: crop__activity_crop comes before
     * cropimage because underscore (95) is below i (105). The values 2131427455, 2131427456 and
     * 2131427457 follow that order.
     */
    public static final int crop__activity_crop = 2131427455;
    public static final int crop__layout_done_cancel = 2131427456;
    public static final int cropimage = 2131427457;
    public static final int custom_progress_base = 2131427458;
    /**
     * The design_ names take fourteen consecutive values, 2131427459 to 2131427472, one per line.
     */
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
     * From here the dialog_ fields grow irregularly: 2131427474, 2131427476, 2131427477,
     * 2131427480, 2131427484. Steps of two, one, three and four occur within a single prefix, so
     * the spacing says nothing about neighbouring names.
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
     * Callers must spell this field exactly as declared. A reference with different spelling fails
     * to compile rather than resolving to some other layout, and renaming the field likewise
     * breaks every caller at compile time.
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
     * ec_ sorts before eccommon_ because underscore (95) precedes c (99). The values 2131427511 to
     * 2131427518 run without a gap.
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
     * eccommon_third_style_layout ends at 2131427526 and ectrade_ begins at 2131427642, a step of
     * 116 and the largest between neighbours in the class. From here to ectrade_view_commodity,
     * the 187 ectrade_ fields take every integer from 2131427642 to 2131427828.
     */
    public static final int ectrade_activity_billing_info = 2131427642;
    public static final int ectrade_activity_cancel_order = 2131427643;
    public static final int ectrade_activity_cancel_reason_list = 2131427644;
    public static final int ectrade_activity_choose_business = 2131427645;
    public static final int ectrade_activity_city_limit_time_delivery = 2131427646;
    public static final int ectrade_activity_city_limittime_ordinary_order_delivery = 2131427647;
    public static final int ectrade_activity_city_limittime_ordinary_order_self_delivery = 2131427648;
    public static final int ectrade_activity_city_limittime_package_manage = 2131427649;
    public static final int ectrade_activity_consume_main = 2131427650;
    public static final int ectrade_activity_customer_order_list = 2131427651;
    public static final int ectrade_activity_cycle_order_delivery = 2131427652;
    public static final int ectrade_activity_delivery_address = 2131427653;
    public static final int ectrade_activity_express_company_list = 2131427654;
    public static final int ectrade_activity_goods_delivery = 2131427655;
    public static final int ectrade_activity_logistics_company = 2131427656;
    public static final int ectrade_activity_mtright_detail = 2131427657;
    public static final int ectrade_activity_order_again_delivery = 2131427658;
    public static final int ectrade_activity_order_details = 2131427659;
    public static final int ectrade_activity_order_edit_logistics = 2131427660;
    public static final int ectrade_activity_order_filter = 2131427661;
    public static final int ectrade_activity_order_list = 2131427662;
    public static final int ectrade_activity_order_package_manage = 2131427663;
    public static final int ectrade_activity_order_search = 2131427664;
    public static final int ectrade_activity_order_see_logistics_info = 2131427665;
    public static final int ectrade_activity_order_unpacking_delivery = 2131427666;
    public static final int ectrade_activity_ordinary_order_delivery = 2131427667;
    public static final int ectrade_activity_package_again_delivery = 2131427668;
    public static final int ectrade_activity_package_delivery = 2131427669;
    public static final int ectrade_activity_package_edit_logistics = 2131427670;
    public static final int ectrade_activity_pick_order_detail = 2131427671;
    public static final int ectrade_activity_pick_order_list = 2131427672;
    public static final int ectrade_activity_refuse_refund = 2131427673;
    public static final int ectrade_activity_right_markorder = 2131427674;
    public static final int ectrade_activity_rights_agree = 2131427675;
    public static final int ectrade_activity_rights_disagree = 2131427676;
    public static final int ectrade_activity_rights_list = 2131427677;
    public static final int ectrade_activity_see_logistics = 2131427678;
    public static final int ectrade_activity_update_info = 2131427679;
    public static final int ectrade_activity_update_logistics = 2131427680;
    public static final int ectrade_activity_update_price = 2131427681;
    public static final int ectrade_activity_ver_by_hand = 2131427682;
    public static final int ectrade_activity_ver_details = 2131427683;
    /**
     * Within ectrade_ the sub-prefixes still follow character order. ectrade_activity_ names end
     * at 2131427683 and ectrade_adapter_ names start at 2131427684, because c precedes d at the
     * second letter of activity versus adapter.
     */
    public static final int ectrade_adapter_address_select = 2131427684;
    public static final int ectrade_adapter_car_item = 2131427685;
    public static final int ectrade_adapter_discount_item = 2131427686;
    public static final int ectrade_adapter_good_item = 2131427687;
    public static final int ectrade_adapter_payway_item = 2131427688;
    public static final int ectrade_adapter_rights_item = 2131427689;
    public static final int ectrade_adapter_self_get_item = 2131427690;
    /**
     * ectrade_bill_ fields come before ectrade_billing_ because bill_ continues with an underscore
     * (95) while billing continues with i (105).
     */
    public static final int ectrade_bill_activity_address = 2131427691;
    public static final int ectrade_bill_activity_balance = 2131427692;
    public static final int ectrade_bill_activity_cart = 2131427693;
    public static final int ectrade_bill_activity_coupon = 2131427694;
    public static final int ectrade_bill_activity_select_goods = 2131427695;
    public static final int ectrade_bill_activity_select_goods_tab_item = 2131427696;
    public static final int ectrade_bill_activity_self_provider = 2131427697;
    public static final int ectrade_bill_add_with_delete = 2131427698;
    public static final int ectrade_bill_balance_layout = 2131427699;
    public static final int ectrade_bill_coupon_or_code_layout = 2131427700;
    public static final int ectrade_bill_delivery_layout = 2131427701;
    public static final int ectrade_bill_dialog_goods_choose = 2131427702;
    public static final int ectrade_bill_dialog_goods_choose_bottom = 2131427703;
    public static final int ectrade_bill_dialog_guide_choose = 2131427704;
    public static final int ectrade_bill_fragment_add_on_items_list = 2131427705;
    public static final int ectrade_bill_fragment_dialog_wechat_authorization = 2131427706;
    public static final int ectrade_bill_fragment_dialog_wod_authorization = 2131427707;
    public static final int ectrade_bill_fragment_dialog_wod_verify_code = 2131427708;
    public static final int ectrade_bill_fragment_search_goods_records_items = 2131427709;
    public static final int ectrade_bill_fragment_search_goods_records_items_hot = 2131427710;
    public static final int ectrade_bill_fragment_select_goods_list = 2131427711;
    public static final int ectrade_bill_fragment_select_goods_records = 2131427712;
    public static final int ectrade_bill_gathering_reslut = 2131427713;
    public static final int ectrade_bill_item_select_goods_tag = 2131427714;
    public static final int ectrade_bill_layout_remarks = 2131427715;
    public static final int ectrade_bill_search_goods = 2131427716;
    public static final int ectrade_bill_select_goods_list_item = 2131427717;
    public static final int ectrade_bill_wod_info_input = 2131427718;
    /**
     * The ectrade_billing_ fields occupy 38 values in a row, 2131427719 through 2131427756. For
     * example, ectrade_billing_activity_add_on_items on the next line is 2131427719 + 1 =
     * 2131427720.
     */
    public static final int ectrade_billing_activity_add_customer_card_no = 2131427719;
    public static final int ectrade_billing_activity_add_on_items = 2131427720;
    public static final int ectrade_billing_activity_add_on_items_search = 2131427721;
    public static final int ectrade_billing_activity_all_categories_list = 2131427722;
    public static final int ectrade_billing_activity_all_categories_list_item = 2131427723;
    public static final int ectrade_billing_activity_all_categories_list_item_cell = 2131427724;
    public static final int ectrade_billing_activity_custom_fields_dialog = 2131427725;
    public static final int ectrade_billing_activity_promo_code = 2131427726;
    public static final int ectrade_billing_activity_select_customer_card_no_list = 2131427727;
    public static final int ectrade_billing_activity_select_customer_list = 2131427728;
    public static final int ectrade_billing_activity_select_customer_list_open_vip = 2131427729;
    public static final int ectrade_billing_activity_select_gifts = 2131427730;
    public static final int ectrade_billing_activity_select_guider_list = 2131427731;
    public static final int ectrade_billing_activity_select_guider_list_item = 2131427732;
    public static final int ectrade_billing_activity_whole_order_discount = 2131427733;
    public static final int ectrade_billing_custom_card_no_item = 2131427734;
    public static final int ectrade_billing_custom_fields_dialog_item = 2131427735;
    public static final int ectrade_billing_fragment_custom_fields_dialog = 2131427736;
    public static final int ectrade_billing_fragment_we_chat_authorization_dialog = 2131427737;
    public static final int ectrade_billing_layout_balance = 2131427738;
    public static final int ectrade_billing_layout_bg_f7f7fa_height_15 = 2131427739;
    public static final int ectrade_billing_layout_cart_customer = 2131427740;
    public static final int ectrade_billing_layout_cart_footer = 2131427741;
    public static final int ectrade_billing_layout_cart_gift = 2131427742;
    public static final int ectrade_billing_layout_cart_gift_item = 2131427743;
    public static final int ectrade_billing_layout_cart_goods_item = 2131427744;
    public static final int ectrade_billing_layout_cart_goods_item_invalid = 2131427745;
    public static final int ectrade_billing_layout_cart_section = 2131427746;
    public static final int ectrade_billing_layout_coupon_code = 2131427747;
    public static final int ectrade_billing_layout_gather = 2131427748;
    public static final int ectrade_billing_layout_guide_customer = 2131427749;
    public static final int ectrade_billing_layout_guide_customer_card_info = 2131427750;
    public static final int ectrade_billing_layout_members_price_dialog = 2131427751;
    public static final int ectrade_billing_layout_members_price_list_item = 2131427752;
    public static final int ectrade_billing_layout_offers_discount = 2131427753;
    public static final int ectrade_billing_layout_point = 2131427754;
    public static final int ectrade_billing_layout_select_gifts = 2131427755;
    public static final int ectrade_billing_wechat_authorization_qrcode_content = 2131427756;
    public static final int ectrade_button_delete = 2131427757;
    public static final int ectrade_common_dialog_self_pick_point_list = 2131427758;
    public static final int ectrade_common_fragment_dialog_base = 2131427759;
    public static final int ectrade_common_viewitem_self_pick_point = 2131427760;
    public static final int ectrade_consume_activity_csbalance = 2131427761;
    public static final int ectrade_consume_layout_consume = 2131427762;
    public static final int ectrade_consume_layout_member_discount = 2131427763;
    public static final int ectrade_consume_layout_remarks = 2131427764;
    public static final int ectrade_crop_image_view = 2131427765;
    public static final int ectrade_dialog_cycle_order_periods = 2131427766;
    public static final int ectrade_dialog_cycle_order_periods_grid = 2131427767;
    public static final int ectrade_dialog_select_dialog = 2131427768;
    public static final int ectrade_dialog_single_product = 2131427769;
    public static final int ectrade_fragment_city_limittime_ordinary_order_delivery = 2131427770;
    public static final int ectrade_fragment_city_limittime_ordinary_order_package_delivery = 2131427771;
    public static final int ectrade_fragment_goods_list_scan = 2131427772;
    public static final int ectrade_fragment_logistics_info_operation = 2131427773;
    public static final int ectrade_fragment_order_again_delivery = 2131427774;
    public static final int ectrade_fragment_order_edit_logistics = 2131427775;
    public static final int ectrade_fragment_order_list = 2131427776;
    public static final int ectrade_fragment_order_see_logistics_info = 2131427777;
    public static final int ectrade_fragment_order_unpacking_delivery = 2131427778;
    public static final int ectrade_fragment_ordinary_logistics_progress = 2131427779;
    public static final int ectrade_fragment_ordinary_order_delivery = 2131427780;
    public static final int ectrade_fragment_package_again_delivery = 2131427781;
    public static final int ectrade_fragment_package_delivery_goods_item = 2131427782;
    public static final int ectrade_fragment_package_info = 2131427783;
    public static final int ectrade_fragment_package_see_logistics_info = 2131427784;
    public static final int ectrade_fragment_package_third_see_logistics_info = 2131427785;
    public static final int ectrade_fragment_ready_delivery = 2131427786;
    public static final int ectrade_fragment_rights_list = 2131427787;
    public static final int ectrade_fragment_store_list = 2131427788;
    public static final int ectrade_fragment_third_logistics_progress = 2131427789;
    public static final int ectrade_fragment_third_see_logistics_info = 2131427790;
    public static final int ectrade_fragment_update_logistics_info = 2131427791;
    public static final int ectrade_fragment_verification_list = 2131427792;
    /**
     * ectrade_gahter_topay sorts before ectrade_gather_item_info because h (104) precedes t (116)
     * at the third letter of that word. Their values are 2131427793 and 2131427794 accordingly.
     */
    public static final int ectrade_gahter_topay = 2131427793;
    public static final int ectrade_gather_item_info = 2131427794;
    public static final int ectrade_id_card_take_photo_activity = 2131427795;
    public static final int ectrade_item_choose_pickup_sotre = 2131427796;
    public static final int ectrade_item_freight_manager = 2131427797;
    public static final int ectrade_item_good_details = 2131427798;
    public static final int ectrade_item_goods_scan = 2131427799;
    public static final int ectrade_item_order_no = 2131427800;
    public static final int ectrade_item_ver_list = 2131427801;
    public static final int ectrade_layout_idnumber_image_info = 2131427802;
    public static final int ectrade_layout_order_package_status_tip = 2131427803;
    public static final int ectrade_layout_order_search_box = 2131427804;
    public static final int ectrade_layout_right_item = 2131427805;
    public static final int ectrade_order_details_query_log = 2131427806;
    public static final int ectrade_paylist_select_layout = 2131427807;
    public static final int ectrade_popupwindow_choose_rights_type = 2131427808;
    public static final int ectrade_price_manage = 2131427809;
    public static final int ectrade_scan_pay_text = 2131427810;
    public static final int ectrade_selected_customer_seach_bar = 2131427811;
    public static final int ectrade_self_defined_params_clicked = 2131427812;
    public static final int ectrade_self_defined_params_edit = 2131427813;
    public static final int ectrade_vi_cancel_reason_item = 2131427814;
    public static final int ectrade_vi_delivery_address = 2131427815;
    public static final int ectrade_vi_express_company_item = 2131427816;
    public static final int ectrade_vi_express_info_item = 2131427817;
    public static final int ectrade_vi_goods_image_item = 2131427818;
    public static final int ectrade_vi_logistics_company = 2131427819;
    public static final int ectrade_vi_order_filter_title = 2131427820;
    public static final int ectrade_vi_order_filter_value = 2131427821;
    public static final int ectrade_vi_order_list_item = 2131427822;
    public static final int ectrade_vi_order_list_item_goods_item = 2131427823;
    public static final int ectrade_vi_order_list_screen_type_title = 2131427824;
    public static final int ectrade_vi_order_list_screen_type_value = 2131427825;
    public static final int ectrade_vi_search_order_status_item = 2131427826;
    public static final int ectrade_vi_store = 2131427827;
    public static final int ectrade_view_commodity = 2131427828;
    /**
     * After the last ectrade_ value, 2131427828, the next field is 2131427836, a step of eight. A
     * range test such as "between the first and last ectrade_ value" would therefore not match
     * these later names.
     */
    public static final int fragment_log_memory = 2131427836;
    public static final int fragment_webview = 2131427837;
    public static final int fragment_workbench_base = 2131427838;
    public static final int getui_notification = 2131427839;
    /**
     * The hb_ names resemble several common_ names, such as hb_activity_base beside
     * common_activity_base at 2131427413. They nonetheless hold distinct values, 2131427843 to
     * 2131427849, so one set cannot stand in for the other.
     */
    public static final int hb_activity_base = 2131427843;
    public static final int hb_activity_base_notitle = 2131427844;
    public static final int hb_custom_progress_base = 2131427845;
    public static final int hb_dialog_common = 2131427846;
    public static final int hb_loading_view = 2131427847;
    public static final int hb_navi_bar = 2131427848;
    public static final int hb_navi_bar_widget = 2131427849;
    /**
     * home_function_item_view at 2131427851 and ts_home_function_item_view at 2131427950 share a
     * suffix yet differ by 99. Position, and therefore value, follows the full name from its first
     * character.
     */
    public static final int home_function_item_view = 2131427851;
    public static final int item_dialog_choose = 2131427859;
    public static final int item_dialog_context_menu = 2131427860;
    public static final int item_dialog_keyvalue = 2131427861;
    public static final int item_log = 2131427865;
    public static final int item_log_function = 2131427866;
    public static final int item_log_mem = 2131427867;
    public static final int item_photo_view = 2131427872;
    /**
     * layout_two_button at 2131427887 is followed by notification_action at 2131427920, a step of
     * 33 and the second largest between neighbours in the class.
     */
    public static final int layout_two_button = 2131427887;
    /**
     * The notification_ fields take fifteen consecutive values, 2131427920 to 2131427934, one per
     * line.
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
     * popopwindow_main sorts before popupwindow_workbeanch_right_tip because o (111) precedes u
     * (117) at the fourth character. Their values are 2131427938 and 2131427939.
     */
    public static final int popopwindow_main = 2131427938;
    public static final int popupwindow_workbeanch_right_tip = 2131427939;
    public static final int sample_common_view_main = 2131427940;
    public static final int sample_main = 2131427941;
    public static final int select_dialog_item_material = 2131427942;
    public static final int select_dialog_multichoice_material = 2131427943;
    public static final int select_dialog_singlechoice_material = 2131427944;
    /**
     * support_simple_spinner_dropdown_item is 2131427947, three past
     * select_dialog_singlechoice_material at 2131427944. The next two names, tabitem_title_text
     * and toast_content, resume single steps at 2131427948 and 2131427949.
     */
    public static final int support_simple_spinner_dropdown_item = 2131427947;
    public static final int tabitem_title_text = 2131427948;
    public static final int toast_content = 2131427949;
    public static final int ts_home_function_item_view = 2131427950;
    public static final int view_function_item = 2131427951;
    public static final int view_more_function_item = 2131427952;
    /**
     * The highest value in the class is 2131427964. Every field lies between 2131427328 and this
     * value, well under the int maximum of 2147483647, so all identifiers are positive and fit an
     * int without overflow.
     */
    public static final int widget_tab = 2131427964;
}
