/*
 * Holds 654 named int constants and nothing else: no methods, no instance state and no call order
 * to respect. The values run from 2131623960 to 2131624977 and climb strictly down the list, so no
 * two fields share a value, and the names ascend alongside them in character-code order. Each
 * field is a compile-time constant, so the class works as a lookup by name. Code that uses an
 * entry writes the field name, and the value is fixed when that code compiles.
 */
package com.wellatra.smallstoremarket;

/**
 * Being final, the class cannot be subclassed. With no constructor declared, Java gives it a
 * default one, but an instance would hold nothing because every field is static. Each field is a
 * static final int set from a literal, so it is a constant expression. Java copies its value into
 * any class that names it, which means changing a number here does not reach already-compiled
 * users until they are rebuilt. The same rule lets these fields serve as switch case labels and
 * annotation values, where two labels with the same value in one switch fail to compile.
 */
public final class R$string {
    /**
     * This first run is 29 fields with no gaps, 2131623960 through 2131623988, each one above the
     * last: 2131623988 - 2131623960 = 28 steps. Names sort by character code, so the underscore
     * (0x5F) puts abc_activity_chooser_view_see_all ahead of
     * abc_activitychooserview_choose_application, which has 'c' (0x63) at that position.
     */
    public static final int abc_action_bar_home_description = 2131623960;
    public static final int abc_action_bar_up_description = 2131623961;
    public static final int abc_action_menu_overflow_description = 2131623962;
    public static final int abc_action_mode_done = 2131623963;
    public static final int abc_activity_chooser_view_see_all = 2131623964;
    public static final int abc_activitychooserview_choose_application = 2131623965;
    public static final int abc_capital_off = 2131623966;
    public static final int abc_capital_on = 2131623967;
    public static final int abc_font_family_body_1_material = 2131623968;
    public static final int abc_font_family_body_2_material = 2131623969;
    public static final int abc_font_family_button_material = 2131623970;
    public static final int abc_font_family_caption_material = 2131623971;
    public static final int abc_font_family_display_1_material = 2131623972;
    public static final int abc_font_family_display_2_material = 2131623973;
    public static final int abc_font_family_display_3_material = 2131623974;
    public static final int abc_font_family_display_4_material = 2131623975;
    public static final int abc_font_family_headline_material = 2131623976;
    public static final int abc_font_family_menu_material = 2131623977;
    public static final int abc_font_family_subhead_material = 2131623978;
    public static final int abc_font_family_title_material = 2131623979;
    public static final int abc_search_hint = 2131623980;
    public static final int abc_searchview_description_clear = 2131623981;
    public static final int abc_searchview_description_query = 2131623982;
    public static final int abc_searchview_description_search = 2131623983;
    public static final int abc_searchview_description_submit = 2131623984;
    public static final int abc_searchview_description_voice = 2131623985;
    public static final int abc_shareactionprovider_share_with = 2131623986;
    public static final int abc_shareactionprovider_share_with_application = 2131623987;
    public static final int abc_toolbar_collapse_description = 2131623988;
    /**
     * The values skip here: 2131623999 - 2131623988 = 11, so ten integers in between are unused in
     * this class. The next two fields step by 2 each (2131624001, then 2131624003). Nothing shown
     * relies on the values being contiguous, only on each being distinct.
     */
    public static final int app_name = 2131623999;
    public static final int appbar_scrolling_view_behavior = 2131624001;
    public static final int auto_print_ticket = 2131624003;
    /**
     * There is a large jump here: 2131624107 - 2131624003 = 104. Five consecutive values follow,
     * up to 2131624112. blank sorts before ble_device_empty_hint because 'a' is below 'e' in the
     * third character.
     */
    public static final int blank = 2131624107;
    public static final int ble_device_empty_hint = 2131624108;
    public static final int ble_device_un_connected = 2131624109;
    public static final int ble_ticket_setting = 2131624110;
    public static final int bluetooth_print = 2131624111;
    public static final int bottom_sheet_behavior = 2131624112;
    /**
     * The steps here are uneven: +3 to 2131624115, +1, +3, +1, +2, +1. Despite the gaps, order and
     * uniqueness still hold.
     */
    public static final int character_counter_pattern = 2131624115;
    public static final int click_load_more = 2131624116;
    public static final int common_know = 2131624119;
    public static final int common_micro_service = 2131624120;
    public static final int connected_ble_ticket = 2131624122;
    public static final int connected_device = 2131624123;
    /**
     * These five fields use a double underscore in their names and hold the five consecutive
     * values 2131624126 to 2131624130. current_no_data follows at 2131624131.
     */
    public static final int crop__cancel = 2131624126;
    public static final int crop__done = 2131624127;
    public static final int crop__pick_error = 2131624128;
    public static final int crop__saving = 2131624129;
    public static final int crop__wait = 2131624130;
    public static final int current_no_data = 2131624131;
    /**
     * The longest gap-free run in the class starts here. From 2131624132 to 2131624632 is 500
     * steps across 501 fields, so each field is exactly one more than the one before it. A field
     * slotted into this run by name would need a value no other field uses, or a switch that lists
     * it alongside its neighbour would not compile.
     */
    public static final int eccommon_activity_end_tip = 2131624132;
    public static final int eccommon_activity_goods_out_of_stock = 2131624133;
    public static final int eccommon_all = 2131624134;
    public static final int eccommon_all_selected = 2131624135;
    public static final int eccommon_already_pay_reward = 2131624136;
    public static final int eccommon_alter_activty_hit = 2131624137;
    public static final int eccommon_alter_price_and_inventory = 2131624138;
    public static final int eccommon_alter_price_collapse_all = 2131624139;
    public static final int eccommon_alter_price_empty = 2131624140;
    public static final int eccommon_alter_price_expand_all = 2131624141;
    public static final int eccommon_alter_price_hit = 2131624142;
    public static final int eccommon_alter_price_ori_inventory = 2131624143;
    public static final int eccommon_alter_price_ori_price = 2131624144;
    public static final int eccommon_alter_price_over_tips = 2131624145;
    public static final int eccommon_alter_price_suc = 2131624146;
    public static final int eccommon_alter_stock_hit = 2131624147;
    public static final int eccommon_alter_stock_hit_add = 2131624148;
    public static final int eccommon_alter_stock_hit_sub = 2131624149;
    public static final int eccommon_alter_sure_on_lower_shelf = 2131624150;
    public static final int eccommon_alter_sure_on_lower_shelf_goods = 2131624151;
    public static final int eccommon_alter_update_success = 2131624152;
    public static final int eccommon_back = 2131624153;
    public static final int eccommon_batch_deal = 2131624154;
    public static final int eccommon_batch_lower = 2131624155;
    public static final int eccommon_batch_on_shelf = 2131624156;
    public static final int eccommon_bill_notice_max_goods_num = 2131624157;
    public static final int eccommon_bill_notice_pelease_select_goods_sku = 2131624158;
    public static final int eccommon_bill_notice_select_more_stock = 2131624159;
    public static final int eccommon_bill_whole_order_clerk_greater_tips = 2131624160;
    public static final int eccommon_bill_whole_order_discount_error = 2131624161;
    public static final int eccommon_bill_whole_order_discount_hint = 2131624162;
    public static final int eccommon_bill_whole_order_gain_store_mgr_auth = 2131624163;
    public static final int eccommon_bill_whole_order_manager_login_tips = 2131624164;
    public static final int eccommon_bill_whole_order_max_discount_tips = 2131624165;
    public static final int eccommon_bill_whole_order_max_reduce_price_tips = 2131624166;
    public static final int eccommon_bill_whole_order_reduce_price_error = 2131624167;
    public static final int eccommon_bill_whole_order_reduce_price_hint = 2131624168;
    public static final int eccommon_bill_whole_order_resend_sms = 2131624169;
    public static final int eccommon_bill_whole_order_send_sms_tips = 2131624170;
    public static final int eccommon_bill_whole_order_sms_tips = 2131624171;
    public static final int eccommon_bill_whole_order_store_mgr_auth_ok = 2131624172;
    public static final int eccommon_booking_name = 2131624173;
    public static final int eccommon_booking_time = 2131624174;
    public static final int eccommon_booking_tostore = 2131624175;
    public static final int eccommon_call_phone = 2131624176;
    public static final int eccommon_cancel = 2131624177;
    public static final int eccommon_cancel_fail = 2131624178;
    public static final int eccommon_cancel_order = 2131624179;
    public static final int eccommon_cancel_order_tip = 2131624180;
    public static final int eccommon_cancel_reason = 2131624181;
    public static final int eccommon_cancel_reason_number_length_limit = 2131624182;
    public static final int eccommon_cancel_success = 2131624183;
    public static final int eccommon_cancel_yy = 2131624184;
    public static final int eccommon_choose_pickup_site = 2131624185;
    public static final int eccommon_choose_tick_up = 2131624186;
    public static final int eccommon_choose_work = 2131624187;
    public static final int eccommon_client_clue_main = 2131624188;
    public static final int eccommon_client_clue_main_new_msg_tips = 2131624189;
    public static final int eccommon_client_mgr = 2131624190;
    public static final int eccommon_commission_amount = 2131624191;
    public static final int eccommon_community_activity_cancel_remind_success = 2131624192;
    public static final int eccommon_community_activity_set_remind_success = 2131624193;
    public static final int eccommon_community_data_show_order_info = 2131624194;
    public static final int eccommon_community_group_all_activity = 2131624195;
    public static final int eccommon_community_hot_sales_goods = 2131624196;
    public static final int eccommon_community_shop_link_copy_success = 2131624197;
    public static final int eccommon_consignee_address = 2131624198;
    public static final int eccommon_consignee_person = 2131624199;
    public static final int eccommon_consignee_person_phone = 2131624200;
    /**
     * The name ending in a double underscore sorts after the plain one because it only adds
     * characters. eccommon_consumption_attribute comes after both because '_' (0x5F) is below 'p'
     * (0x70) at the first point where they differ.
     */
    public static final int eccommon_consum_main_input_hint = 2131624201;
    public static final int eccommon_consum_main_input_hint__un_partake = 2131624202;
    public static final int eccommon_consumption_attribute = 2131624203;
    public static final int eccommon_consumption_level = 2131624204;
    public static final int eccommon_copy = 2131624205;
    public static final int eccommon_copy_success = 2131624206;
    public static final int eccommon_coupon_code = 2131624207;
    public static final int eccommon_coupon_code_verify = 2131624208;
    public static final int eccommon_coupon_verification = 2131624209;
    public static final int eccommon_coupon_verification_detail = 2131624210;
    public static final int eccommon_coupon_verification_record = 2131624211;
    public static final int eccommon_create_date = 2131624212;
    public static final int eccommon_create_order_conversion = 2131624213;
    public static final int eccommon_create_order_count = 2131624214;
    public static final int eccommon_create_order_pay_conversion = 2131624215;
    public static final int eccommon_cumulative_customer = 2131624216;
    public static final int eccommon_current_delivery_company = 2131624217;
    public static final int eccommon_current_order_delivery_amount = 2131624218;
    public static final int eccommon_customer_contribution_reward = 2131624219;
    public static final int eccommon_customer_order = 2131624220;
    public static final int eccommon_customer_right_count = 2131624221;
    public static final int eccommon_customer_share_count = 2131624222;
    public static final int eccommon_cycle_order_arrive_time = 2131624223;
    public static final int eccommon_cycle_order_cur = 2131624224;
    public static final int eccommon_cycle_order_cyc = 2131624225;
    public static final int eccommon_d_rights_order = 2131624226;
    public static final int eccommon_data_absorption_fans = 2131624227;
    public static final int eccommon_data_absorption_fans_count = 2131624228;
    public static final int eccommon_data_absorption_fans_count_text = 2131624229;
    public static final int eccommon_data_absorption_fans_detail = 2131624230;
    public static final int eccommon_data_all_customer_text = 2131624231;
    public static final int eccommon_data_attract_fan_royalty_text = 2131624232;
    public static final int eccommon_data_average_discount = 2131624233;
    public static final int eccommon_data_average_discount_text = 2131624234;
    public static final int eccommon_data_average_reward_amount = 2131624235;
    public static final int eccommon_data_calculation_detail = 2131624236;
    public static final int eccommon_data_calculation_mode = 2131624237;
    public static final int eccommon_data_calculation_royalty_amount = 2131624238;
    public static final int eccommon_data_commission_reward_amount_text = 2131624239;
    public static final int eccommon_data_commission_reward_amount_text_2 = 2131624240;
    public static final int eccommon_data_commission_reward_shopping_guide_person_count = 2131624241;
    public static final int eccommon_data_commission_reward_shopping_guide_proportion = 2131624242;
    public static final int eccommon_data_completion_text = 2131624243;
    public static final int eccommon_data_customer_flow_analysis = 2131624244;
    public static final int eccommon_data_customer_group_analysis = 2131624245;
    public static final int eccommon_data_customer_price_text = 2131624246;
    public static final int eccommon_data_customer_quality_text = 2131624247;
    public static final int eccommon_data_customer_unit_price = 2131624248;
    public static final int eccommon_data_date_royalty_programme_amount = 2131624249;
    public static final int eccommon_data_delivery_performance_amount = 2131624250;
    public static final int eccommon_data_delivery_performance_text = 2131624251;
    public static final int eccommon_data_detail_absorption_fans_detail = 2131624252;
    public static final int eccommon_data_detail_open_card_detail = 2131624253;
    public static final int eccommon_data_detail_recharge_detail = 2131624254;
    public static final int eccommon_data_distribution_amount = 2131624255;
    public static final int eccommon_data_distribution_amount_text = 2131624256;
    public static final int eccommon_data_distribution_amount_tip_text = 2131624257;
    public static final int eccommon_data_goods_info = 2131624258;
    public static final int eccommon_data_height_distribution_amount_proportion = 2131624259;
    public static final int eccommon_data_hot_sales_top = 2131624260;
    public static final int eccommon_data_hot_sell_goods_top_list = 2131624261;
    public static final int eccommon_data_hot_sell_goods_top_three = 2131624262;
    public static final int eccommon_data_hot_sell_index = 2131624263;
    public static final int eccommon_data_ladder_rule = 2131624264;
    public static final int eccommon_data_make_card_count = 2131624265;
    public static final int eccommon_data_my_customer_contribution_top_title = 2131624266;
    public static final int eccommon_data_my_result = 2131624267;
    public static final int eccommon_data_my_result_contribution_top_no_customer = 2131624268;
    public static final int eccommon_data_my_result_contribution_top_one = 2131624269;
    public static final int eccommon_data_my_result_top_ranking = 2131624270;
    public static final int eccommon_data_open_card = 2131624271;
    public static final int eccommon_data_open_card_detail = 2131624272;
    public static final int eccommon_data_open_card_royalty_text = 2131624273;
    public static final int eccommon_data_open_card_text = 2131624274;
    public static final int eccommon_data_pay_count = 2131624275;
    public static final int eccommon_data_pay_order_count = 2131624276;
    public static final int eccommon_data_pay_order_count_text = 2131624277;
    public static final int eccommon_data_pay_person_count_text = 2131624278;
    public static final int eccommon_data_pay_service_text = 2131624279;
    public static final int eccommon_data_performance_detail_no_data = 2131624280;
    public static final int eccommon_data_performance_ranking = 2131624281;
    public static final int eccommon_data_performance_receivables_amount = 2131624282;
    public static final int eccommon_data_performance_royalty_text = 2131624283;
    public static final int eccommon_data_performance_target_amount = 2131624284;
    public static final int eccommon_data_performance_target_text = 2131624285;
    public static final int eccommon_data_performance_text = 2131624286;
    public static final int eccommon_data_person_complete_performance = 2131624287;
    public static final int eccommon_data_person_complete_rate = 2131624288;
    public static final int eccommon_data_person_efficiency = 2131624289;
    public static final int eccommon_data_person_efficiency_amount_text = 2131624290;
    public static final int eccommon_data_person_sales_target = 2131624291;
    public static final int eccommon_data_promote_success_proportion = 2131624292;
    public static final int eccommon_data_receivable_amount = 2131624293;
    public static final int eccommon_data_receivable_amount_text = 2131624294;
    public static final int eccommon_data_receivable_amount_tip_text = 2131624295;
    public static final int eccommon_data_receivables_amount_text = 2131624296;
    public static final int eccommon_data_recharge = 2131624297;
    public static final int eccommon_data_recharge_detail = 2131624298;
    public static final int eccommon_data_recharge_royalty_rule = 2131624299;
    public static final int eccommon_data_recharge_royalty_text = 2131624300;
    public static final int eccommon_data_related_rate_text = 2131624301;
    public static final int eccommon_data_repeat_buy_count = 2131624302;
    public static final int eccommon_data_repeat_buy_rate_text = 2131624303;
    public static final int eccommon_data_repeat_buy_text = 2131624304;
    public static final int eccommon_data_result_completion_top = 2131624305;
    public static final int eccommon_data_result_income = 2131624306;
    public static final int eccommon_data_result_top_list_text = 2131624307;
    public static final int eccommon_data_reward_amount = 2131624308;
    public static final int eccommon_data_reward_amount_text = 2131624309;
    public static final int eccommon_data_reward_amount_tip_value = 2131624310;
    public static final int eccommon_data_reward_amount_title_text = 2131624311;
    public static final int eccommon_data_reward_programme = 2131624312;
    public static final int eccommon_data_reward_programme_explain = 2131624313;
    public static final int eccommon_data_royalty_mode = 2131624314;
    public static final int eccommon_data_sales_performance_amount = 2131624315;
    public static final int eccommon_data_sales_result_text = 2131624316;
    public static final int eccommon_data_sales_result_text_value = 2131624317;
    public static final int eccommon_data_sales_royalty_rule = 2131624318;
    public static final int eccommon_data_sales_target_amount = 2131624319;
    public static final int eccommon_data_sales_target_amount_text = 2131624320;
    public static final int eccommon_data_sales_target_text = 2131624321;
    public static final int eccommon_data_search_more_tip = 2131624322;
    public static final int eccommon_data_select_year = 2131624323;
    public static final int eccommon_data_service_follow_customer = 2131624324;
    public static final int eccommon_data_service_follow_customer_person_count = 2131624325;
    public static final int eccommon_data_service_target = 2131624326;
    public static final int eccommon_data_shopping_guide_info_text = 2131624327;
    public static final int eccommon_data_shopping_guide_result_detail = 2131624328;
    public static final int eccommon_data_shopping_guide_result_top = 2131624329;
    public static final int eccommon_data_shopping_guide_result_top_achieve = 2131624330;
    public static final int eccommon_data_shopping_guide_result_top_task = 2131624331;
    public static final int eccommon_data_special_goods_royalty_text = 2131624332;
    public static final int eccommon_data_statistics = 2131624333;
    public static final int eccommon_data_store_complete_rate = 2131624334;
    public static final int eccommon_data_store_performance_survey = 2131624335;
    public static final int eccommon_data_store_performance_target = 2131624336;
    public static final int eccommon_data_store_result_income = 2131624337;
    public static final int eccommon_data_tab_performance_text = 2131624338;
    public static final int eccommon_data_tab_shopping_guide = 2131624339;
    public static final int eccommon_data_time_interval_text = 2131624340;
    public static final int eccommon_data_transaction_analysis = 2131624341;
    public static final int eccommon_data_trend_chart = 2131624342;
    public static final int eccommon_deal_rights = 2131624343;
    public static final int eccommon_delay_send_things_order = 2131624344;
    public static final int eccommon_delete = 2131624345;
    public static final int eccommon_delete_goods = 2131624346;
    public static final int eccommon_delivered = 2131624347;
    public static final int eccommon_delivery = 2131624348;
    public static final int eccommon_delivery_date = 2131624349;
    public static final int eccommon_delivery_detail = 2131624350;
    public static final int eccommon_delivery_fail = 2131624351;
    public static final int eccommon_delivery_mode = 2131624352;
    public static final int eccommon_delivery_no_remark = 2131624353;
    public static final int eccommon_delivery_remark = 2131624354;
    public static final int eccommon_delivery_remark_hint = 2131624355;
    public static final int eccommon_delivery_success = 2131624356;
    public static final int eccommon_delivery_time = 2131624357;
    public static final int eccommon_delivery_time_expected = 2131624358;
    public static final int eccommon_desktop = 2131624359;
    public static final int eccommon_details_cycle_order_tips = 2131624360;
    public static final int eccommon_details_multi_pkg_tips = 2131624361;
    public static final int eccommon_distribution_goods_tip = 2131624362;
    public static final int eccommon_distribution_goods_update_logistics_tip = 2131624363;
    public static final int eccommon_error_tip_order_pay = 2131624364;
    public static final int eccommon_error_tip_order_rights = 2131624365;
    public static final int eccommon_error_tip_select_delivery_goods = 2131624366;
    public static final int eccommon_error_tip_select_express_company = 2131624367;
    public static final int eccommon_expected_income_tip = 2131624368;
    public static final int eccommon_express_company = 2131624369;
    public static final int eccommon_express_company_order_count_error = 2131624370;
    public static final int eccommon_express_number = 2131624371;
    public static final int eccommon_express_number_length_limit = 2131624372;
    public static final int eccommon_filter = 2131624373;
    public static final int eccommon_gathering_cancel = 2131624374;
    public static final int eccommon_gathering_continue_billing = 2131624375;
    public static final int eccommon_gathering_fail = 2131624376;
    public static final int eccommon_gathering_fail_title = 2131624377;
    public static final int eccommon_gathering_success = 2131624378;
    public static final int eccommon_gathering_try_gather = 2131624379;
    public static final int eccommon_goods_activity_save_picture = 2131624380;
    public static final int eccommon_goods_activity_view_activity = 2131624381;
    public static final int eccommon_goods_available_stock_num = 2131624382;
    public static final int eccommon_goods_batch_operation_confirm_tip = 2131624383;
    public static final int eccommon_goods_batch_operation_limit_tip = 2131624384;
    public static final int eccommon_goods_can_use_stock_num = 2131624385;
    public static final int eccommon_goods_delivery = 2131624386;
    public static final int eccommon_goods_detail = 2131624387;
    public static final int eccommon_goods_link_copy_success = 2131624388;
    public static final int eccommon_goods_main_title = 2131624389;
    public static final int eccommon_goods_no_activity = 2131624390;
    public static final int eccommon_goods_offline_marketing = 2131624391;
    public static final int eccommon_goods_online_marketing = 2131624392;
    public static final int eccommon_goods_poster_qr_code_save_to_album = 2131624393;
    public static final int eccommon_goods_preview = 2131624394;
    public static final int eccommon_goods_price = 2131624395;
    public static final int eccommon_goods_profit = 2131624396;
    public static final int eccommon_goods_profit_min_max = 2131624397;
    public static final int eccommon_goods_sales_count = 2131624398;
    public static final int eccommon_goods_sales_price = 2131624399;
    public static final int eccommon_goods_sales_property_sales_price = 2131624400;
    public static final int eccommon_goods_sales_range = 2131624401;
    public static final int eccommon_goods_save_picture_success = 2131624402;
    public static final int eccommon_goods_search_hint = 2131624403;
    public static final int eccommon_goods_stock = 2131624404;
    public static final int eccommon_goods_stock_detail = 2131624405;
    public static final int eccommon_goods_stock_input_store_name = 2131624406;
    public static final int eccommon_goods_stock_manage = 2131624407;
    public static final int eccommon_goods_stock_offline_can_sales = 2131624408;
    public static final int eccommon_goods_stock_online_can_sales = 2131624409;
    public static final int eccommon_goods_stock_scan_goods_code = 2131624410;
    public static final int eccommon_goods_stock_search = 2131624411;
    public static final int eccommon_goods_stock_search_hint = 2131624412;
    public static final int eccommon_goods_stock_search_in_scan_code = 2131624413;
    public static final int eccommon_goods_stock_search_store = 2131624414;
    public static final int eccommon_goods_stock_selected_count = 2131624415;
    public static final int eccommon_goods_stock_store_tel = 2131624416;
    public static final int eccommon_goods_stock_store_update_price_tip = 2131624417;
    public static final int eccommon_goods_total_count = 2131624418;
    public static final int eccommon_goods_unite_price = 2131624419;
    public static final int eccommon_goods_update_price_un_permission = 2131624420;
    public static final int eccommon_group_activity_end_time = 2131624421;
    public static final int eccommon_group_activity_start_time = 2131624422;
    public static final int eccommon_group_solitaire_number = 2131624423;
    public static final int eccommon_guide_goods_proportions = 2131624424;
    public static final int eccommon_guide_goods_sales_count = 2131624425;
    public static final int eccommon_guide_goods_title = 2131624426;
    public static final int eccommon_id_number_image = 2131624427;
    public static final int eccommon_image_save_to_album = 2131624428;
    public static final int eccommon_income_reward = 2131624429;
    public static final int eccommon_input_cancel_yy = 2131624430;
    public static final int eccommon_input_number = 2131624431;
    public static final int eccommon_invite_client = 2131624432;
    public static final int eccommon_invite_client_qr_code_save_to_album = 2131624433;
    public static final int eccommon_invite_client_to_shopping_guide = 2131624434;
    public static final int eccommon_logistics_company = 2131624435;
    public static final int eccommon_logistics_company_order_count = 2131624436;
    public static final int eccommon_logistics_info_none = 2131624437;
    public static final int eccommon_logistics_mode = 2131624438;
    public static final int eccommon_logistics_number = 2131624439;
    public static final int eccommon_message = 2131624440;
    public static final int eccommon_mine = 2131624441;
    public static final int eccommon_money = 2131624442;
    public static final int eccommon_more = 2131624443;
    public static final int eccommon_more_function = 2131624444;
    /**
     * eccommon_my_cilent_all_client sorts ahead of eccommon_my_client because "cil" is below "cli"
     * at the second letter. The values follow the same order: 2131624445, then 2131624446.
     */
    public static final int eccommon_my_cilent_all_client = 2131624445;
    public static final int eccommon_my_client = 2131624446;
    public static final int eccommon_my_client_account_mngt_details_cash_fault = 2131624447;
    public static final int eccommon_my_client_account_mngt_details_cashing = 2131624448;
    public static final int eccommon_my_client_account_mngt_details_order_num = 2131624449;
    public static final int eccommon_my_client_account_mngt_details_recorded = 2131624450;
    public static final int eccommon_my_client_add_tags_client_amount = 2131624451;
    public static final int eccommon_my_client_book_info_item_consume_tips = 2131624452;
    public static final int eccommon_my_client_book_info_item_store_tips = 2131624453;
    public static final int eccommon_my_client_book_info_item_time_tips = 2131624454;
    public static final int eccommon_my_client_details_consume_balance = 2131624455;
    public static final int eccommon_my_client_details_consume_balance_hint = 2131624456;
    public static final int eccommon_my_client_details_consume_balance_remain = 2131624457;
    public static final int eccommon_my_client_details_consume_cash_hint = 2131624458;
    public static final int eccommon_my_client_details_consume_code = 2131624459;
    public static final int eccommon_my_client_details_consume_code_hint = 2131624460;
    public static final int eccommon_my_client_details_consume_coupon = 2131624461;
    public static final int eccommon_my_client_details_consume_coupon_hint = 2131624462;
    public static final int eccommon_my_client_details_consume_guider_none = 2131624463;
    public static final int eccommon_my_client_details_consume_guider_tips = 2131624464;
    public static final int eccommon_my_client_details_consume_high_vip = 2131624465;
    public static final int eccommon_my_client_details_consume_high_vip_hint = 2131624466;
    public static final int eccommon_my_client_details_consume_high_vip_save = 2131624467;
    public static final int eccommon_my_client_details_consume_high_vip_unsed = 2131624468;
    public static final int eccommon_my_client_details_consume_high_vip_use = 2131624469;
    public static final int eccommon_my_client_details_consume_integral = 2131624470;
    public static final int eccommon_my_client_details_consume_integral_hint = 2131624471;
    public static final int eccommon_my_client_details_consume_integral_remain = 2131624472;
    public static final int eccommon_my_client_details_integral = 2131624473;
    public static final int eccommon_my_client_details_integral_add = 2131624474;
    public static final int eccommon_my_client_details_integral_input_hint = 2131624475;
    public static final int eccommon_my_client_details_integral_sub = 2131624476;
    public static final int eccommon_my_client_details_recharge_input_hint = 2131624477;
    public static final int eccommon_my_client_distribution_label_value = 2131624478;
    public static final int eccommon_my_client_micro_guest_invited_amount = 2131624479;
    public static final int eccommon_my_client_screen_sub_select_tips = 2131624480;
    public static final int eccommon_my_client_selected_all = 2131624481;
    public static final int eccommon_my_client_selected_client = 2131624482;
    public static final int eccommon_my_client_selected_none = 2131624483;
    public static final int eccommon_my_client_shopping_cart_amount = 2131624484;
    public static final int eccommon_my_client_tid_goods_source = 2131624485;
    public static final int eccommon_my_client_tid_trade_money = 2131624486;
    public static final int eccommon_my_client_tid_trade_order_num = 2131624487;
    public static final int eccommon_my_client_tid_trade_time = 2131624488;
    public static final int eccommon_my_client_tid_trade_type = 2131624489;
    public static final int eccommon_my_customer = 2131624490;
    public static final int eccommon_my_reward_progress = 2131624491;
    public static final int eccommon_need_logistics = 2131624492;
    public static final int eccommon_new_add_customer = 2131624493;
    public static final int eccommon_no_need_deal_goods_tip = 2131624494;
    public static final int eccommon_nonmember_tips = 2131624495;
    public static final int eccommon_offline_can_sales_count = 2131624496;
    public static final int eccommon_offline_un_can_sales_count = 2131624497;
    public static final int eccommon_on_lower_shelf = 2131624498;
    public static final int eccommon_on_lower_shelf_success = 2131624499;
    public static final int eccommon_online_can_sales_count = 2131624500;
    public static final int eccommon_online_un_can_sales_count = 2131624501;
    public static final int eccommon_only = 2131624502;
    public static final int eccommon_order_manage = 2131624503;
    public static final int eccommon_order_search = 2131624504;
    public static final int eccommon_order_search_status = 2131624505;
    public static final int eccommon_order_status_search = 2131624506;
    public static final int eccommon_package_delivery = 2131624507;
    public static final int eccommon_package_number = 2131624508;
    public static final int eccommon_password_verification = 2131624509;
    public static final int eccommon_pay = 2131624510;
    public static final int eccommon_pay_conversion = 2131624511;
    public static final int eccommon_pay_person_count = 2131624512;
    public static final int eccommon_performance_not_effective_data = 2131624513;
    public static final int eccommon_poster_public_number = 2131624514;
    public static final int eccommon_poster_small_program = 2131624515;
    public static final int eccommon_price = 2131624516;
    public static final int eccommon_process_store = 2131624517;
    public static final int eccommon_ready_pay_reward = 2131624518;
    public static final int eccommon_receivable_account_tip = 2131624519;
    public static final int eccommon_recharge = 2131624520;
    public static final int eccommon_remind_me = 2131624521;
    public static final int eccommon_remind_operation_fail = 2131624522;
    public static final int eccommon_reset = 2131624523;
    public static final int eccommon_reward_performance_detail = 2131624524;
    public static final int eccommon_rights_manage = 2131624525;
    public static final int eccommon_rights_status_search = 2131624526;
    public static final int eccommon_sales_detail_tip = 2131624527;
    public static final int eccommon_save = 2131624528;
    public static final int eccommon_sc_verification = 2131624529;
    public static final int eccommon_scan_code_verification = 2131624530;
    public static final int eccommon_scan_coupon_code = 2131624531;
    public static final int eccommon_scan_express_code = 2131624532;
    public static final int eccommon_scan_express_code_tip = 2131624533;
    public static final int eccommon_scan_goods_code = 2131624534;
    public static final int eccommon_scan_tickup_code = 2131624535;
    public static final int eccommon_scoupon_details = 2131624536;
    public static final int eccommon_scoupon_search = 2131624537;
    public static final int eccommon_scoupon_select_count = 2131624538;
    public static final int eccommon_scoupon_suit_goods = 2131624539;
    public static final int eccommon_scoupon_suit_goods_search = 2131624540;
    public static final int eccommon_scoupon_suit_stores = 2131624541;
    public static final int eccommon_scoupon_use_tips = 2131624542;
    public static final int eccommon_screen_sure = 2131624543;
    public static final int eccommon_screen_tip = 2131624544;
    public static final int eccommon_search = 2131624545;
    public static final int eccommon_search_commodity_commission = 2131624546;
    public static final int eccommon_search_customer = 2131624547;
    public static final int eccommon_search_customer_name_hint = 2131624548;
    public static final int eccommon_search_customer_name_phone_hint = 2131624549;
    public static final int eccommon_search_goods = 2131624550;
    public static final int eccommon_search_goods_hint = 2131624551;
    public static final int eccommon_search_guide_goods = 2131624552;
    public static final int eccommon_search_hint_text = 2131624553;
    public static final int eccommon_search_hot_sell_goods = 2131624554;
    public static final int eccommon_search_performance = 2131624555;
    public static final int eccommon_search_performance_goods = 2131624556;
    public static final int eccommon_search_rights_text = 2131624557;
    public static final int eccommon_search_text_tip = 2131624558;
    public static final int eccommon_search_verification_info = 2131624559;
    public static final int eccommon_security_verification = 2131624560;
    public static final int eccommon_see_detail = 2131624561;
    public static final int eccommon_see_logistics = 2131624562;
    public static final int eccommon_select = 2131624563;
    public static final int eccommon_select_cancel_reason = 2131624564;
    public static final int eccommon_select_delivery_address = 2131624565;
    public static final int eccommon_select_express_company = 2131624566;
    public static final int eccommon_select_goods_tip = 2131624567;
    public static final int eccommon_select_service_type = 2131624568;
    public static final int eccommon_select_third_company = 2131624569;
    public static final int eccommon_selected_goods_total_count = 2131624570;
    public static final int eccommon_self_delivery = 2131624571;
    public static final int eccommon_send_coupon = 2131624572;
    public static final int eccommon_send_coupon_confirm = 2131624573;
    public static final int eccommon_send_coupon_count = 2131624574;
    public static final int eccommon_send_coupon_to_multi = 2131624575;
    public static final int eccommon_send_coupon_to_one = 2131624576;
    public static final int eccommon_seven_day_page_view = 2131624577;
    public static final int eccommon_solitaire_link_copy_success = 2131624578;
    public static final int eccommon_solitaire_list = 2131624579;
    public static final int eccommon_staff_name = 2131624580;
    public static final int eccommon_staff_phone = 2131624581;
    public static final int eccommon_start_delivery_tip = 2131624582;
    public static final int eccommon_start_solitaire = 2131624583;
    public static final int eccommon_sure = 2131624584;
    public static final int eccommon_sure_cancel = 2131624585;
    public static final int eccommon_sure_delete_goods = 2131624586;
    public static final int eccommon_sure_receipt_success = 2131624587;
    public static final int eccommon_sure_receipt_tip = 2131624588;
    public static final int eccommon_sure_verification = 2131624589;
    public static final int eccommon_tab_community_data_customer = 2131624590;
    public static final int eccommon_tab_community_data_goods = 2131624591;
    public static final int eccommon_tab_community_data_reward = 2131624592;
    public static final int eccommon_tab_customerbase = 2131624593;
    public static final int eccommon_tab_passenger_flow = 2131624594;
    public static final int eccommon_tab_transacation = 2131624595;
    public static final int eccommon_task_statistic_complete_count_tips = 2131624596;
    public static final int eccommon_task_statistic_doing = 2131624597;
    public static final int eccommon_task_statistic_over = 2131624598;
    public static final int eccommon_task_statistic_period = 2131624599;
    public static final int eccommon_task_statistic_title = 2131624600;
    public static final int eccommon_temporarily = 2131624601;
    public static final int eccommon_text_billing_info = 2131624602;
    public static final int eccommon_text_order_amount = 2131624603;
    public static final int eccommon_text_order_list = 2131624604;
    public static final int eccommon_text_package_delivery = 2131624605;
    public static final int eccommon_text_reset = 2131624606;
    public static final int eccommon_text_screen = 2131624607;
    public static final int eccommon_tick_up_name = 2131624608;
    public static final int eccommon_tip_delivery = 2131624609;
    public static final int eccommon_total_count = 2131624610;
    public static final int eccommon_transaction = 2131624611;
    public static final int eccommon_transaction_funnel = 2131624612;
    public static final int eccommon_tu_order = 2131624613;
    public static final int eccommon_un_add_activity_goods_tip = 2131624614;
    public static final int eccommon_un_delivery = 2131624615;
    public static final int eccommon_un_need_logistics = 2131624616;
    public static final int eccommon_undelivered = 2131624617;
    public static final int eccommon_unit_price = 2131624618;
    public static final int eccommon_update_logistics = 2131624619;
    public static final int eccommon_update_logistics_fail = 2131624620;
    public static final int eccommon_update_logistics_success = 2131624621;
    public static final int eccommon_update_price = 2131624622;
    public static final int eccommon_verification = 2131624623;
    public static final int eccommon_verification_code = 2131624624;
    public static final int eccommon_verification_coupon = 2131624625;
    public static final int eccommon_verification_input_coupon_code = 2131624626;
    public static final int eccommon_verification_record = 2131624627;
    public static final int eccommon_verification_success = 2131624628;
    public static final int eccommon_visitor_count = 2131624629;
    public static final int eccommon_wei_store = 2131624630;
    public static final int eccommon_write_account_tip = 2131624631;
    public static final int eccommon_yesterday_browsing_volume = 2131624632;
    /**
     * The run breaks here with a gap of 45 (2131624677 - 2131624632). Thirteen consecutive values
     * follow, through 2131624689. The ecmarket_ names come after every eccommon_ name because 'c'
     * is below 'm' in the third letter.
     */
    public static final int ecmarket_coupon_limit = 2131624677;
    public static final int ecmarket_coupon_money = 2131624678;
    public static final int ecmarket_coupon_money_sub = 2131624679;
    public static final int ecmarket_coupon_name = 2131624680;
    public static final int ecmarket_coupon_stock = 2131624681;
    public static final int ecmarket_coupon_time_bigin = 2131624682;
    /**
     * The name ending in "1" sits between ecmarket_coupon_time_bigin and
     * ecmarket_coupon_time_bigin_end because the digit '1' (0x31) has a lower code than '_'
     * (0x5F). Its value, 2131624683, lies between their values of 2131624682 and 2131624684.
     */
    public static final int ecmarket_coupon_time_bigin1 = 2131624683;
    public static final int ecmarket_coupon_time_bigin_end = 2131624684;
    public static final int ecmarket_coupon_time_dyn_end = 2131624685;
    public static final int ecmarket_coupon_time_dyn_start = 2131624686;
    public static final int ecmarket_coupon_time_end = 2131624687;
    public static final int ecmarket_coupon_time_fix_end = 2131624688;
    public static final int ecmarket_coupon_time_fix_start = 2131624689;
    /**
     * The steps turn sparse again: 2131624692, 2131624695, 2131624697 and 2131624700 differ by 3,
     * 2 and 3. After that, four consecutive values run from 2131624710.
     */
    public static final int example = 2131624692;
    public static final int failed_request_notice = 2131624695;
    public static final int hb_app_name = 2131624697;
    public static final int last_page = 2131624700;
    public static final int listview_header_hint_normal = 2131624710;
    public static final int listview_header_hint_release = 2131624711;
    public static final int listview_header_last_time = 2131624712;
    public static final int listview_loading = 2131624713;
    /**
     * This value is 18 above the 2131624713 just before it. load_more sorts before loading_done
     * because, after "load", '_' is below 'i'. Their values are 2131624731 and 2131624732.
     */
    public static final int load_more = 2131624731;
    public static final int loading_done = 2131624732;
    public static final int message = 2131624734;
    /**
     * The value jumps from 2131624734 to 2131624752. Four consecutive fields follow to 2131624756.
     * no_value_holder precedes nomore_loading because '_' is below 'm'.
     */
    public static final int mine = 2131624752;
    public static final int net_app_name = 2131624753;
    public static final int net_progressTxt = 2131624754;
    public static final int no_value_holder = 2131624755;
    public static final int nomore_loading = 2131624756;
    /**
     * Five consecutive values, 2131624770 to 2131624774, start 14 above 2131624756. The three
     * fields after them, 2131624777 to 2131624779, begin after a further gap of 3.
     */
    public static final int password_toggle_content_description = 2131624770;
    public static final int path_password_eye = 2131624771;
    public static final int path_password_eye_mask_strike_through = 2131624772;
    public static final int path_password_eye_mask_visible = 2131624773;
    public static final int path_password_strike_through = 2131624774;
    public static final int poster_qr_code_save_to_album = 2131624777;
    public static final int print_setting = 2131624778;
    public static final int print_test = 2131624779;
    /**
     * Six consecutive values run from 2131624782 to 2131624787. The ptr_from_bottom_ names come
     * first because 'f' is below 'p'. ptr_refreshing_label sits before ptr_release_label because
     * "ref" is below "rel".
     */
    public static final int ptr_from_bottom_pull_label = 2131624782;
    public static final int ptr_from_bottom_refreshing_label = 2131624783;
    public static final int ptr_from_bottom_release_label = 2131624784;
    public static final int ptr_pull_label = 2131624785;
    public static final int ptr_refreshing_label = 2131624786;
    public static final int ptr_release_label = 2131624787;
    /**
     * refresh_done (2131624789) precedes refreshing (2131624790) because '_' is below 'i'. The
     * value then skips 2131624791 before save.
     */
    public static final int refresh_done = 2131624789;
    public static final int refreshing = 2131624790;
    public static final int save = 2131624792;
    public static final int search = 2131624793;
    public static final int search_menu_title = 2131624794;
    /**
     * The value here jumps 46 (2131624840 - 2131624794). status_bar_notification_info_overflow
     * sorts before the str fields because "sta" is below "str".
     */
    public static final int status_bar_notification_info_overflow = 2131624840;
    /**
     * These camelCase names form 24 consecutive values, 2131624842 to 2131624865. Upper-case
     * letters have lower codes than lower-case ones, which puts strNotificationDownloadSucc ahead
     * of strNotificationDownloading ('S' 0x53 against 'i' 0x69).
     */
    public static final int strNetworkTipsCancelBtn = 2131624842;
    public static final int strNetworkTipsConfirmBtn = 2131624843;
    public static final int strNetworkTipsMessage = 2131624844;
    public static final int strNetworkTipsTitle = 2131624845;
    public static final int strNotificationClickToContinue = 2131624846;
    public static final int strNotificationClickToInstall = 2131624847;
    public static final int strNotificationClickToRetry = 2131624848;
    public static final int strNotificationClickToView = 2131624849;
    public static final int strNotificationDownloadError = 2131624850;
    public static final int strNotificationDownloadSucc = 2131624851;
    public static final int strNotificationDownloading = 2131624852;
    public static final int strNotificationHaveNewVersion = 2131624853;
    /**
     * strToastCheckUpgradeError comes before strToastCheckingUpgrade because 'U' (0x55) is below
     * 'i' (0x69). Their values, 2131624854 and 2131624855, follow the same order.
     */
    public static final int strToastCheckUpgradeError = 2131624854;
    public static final int strToastCheckingUpgrade = 2131624855;
    public static final int strToastYourAreTheLatestVersion = 2131624856;
    public static final int strUpgradeDialogCancelBtn = 2131624857;
    public static final int strUpgradeDialogContinueBtn = 2131624858;
    public static final int strUpgradeDialogFeatureLabel = 2131624859;
    public static final int strUpgradeDialogFileSizeLabel = 2131624860;
    public static final int strUpgradeDialogInstallBtn = 2131624861;
    public static final int strUpgradeDialogRetryBtn = 2131624862;
    public static final int strUpgradeDialogUpdateTimeLabel = 2131624863;
    public static final int strUpgradeDialogUpgradeBtn = 2131624864;
    public static final int strUpgradeDialogVersionLabel = 2131624865;
    /**
     * Eight consecutive values run from 2131624867 to 2131624874, one above the skipped
     * 2131624866. The five ts_ fields that follow start at 2131624883, a gap of 9.
     */
    public static final int text_express_tip = 2131624867;
    public static final int text_input_code = 2131624868;
    public static final int text_input_express_code = 2131624869;
    public static final int text_input_verification = 2131624870;
    public static final int text_loading = 2131624871;
    public static final int text_qr_self_order_coupon = 2131624872;
    public static final int text_qr_tip = 2131624873;
    public static final int text_scan_qr = 2131624874;
    public static final int ts_sure_cancel_order = 2131624883;
    public static final int ts_sure_nullify_order = 2131624884;
    public static final int ts_sure_refuse_order = 2131624885;
    public static final int ts_sure_sure_order = 2131624886;
    public static final int ts_sure_to_store = 2131624887;
    /**
     * Seven consecutive values run from 2131624889 to 2131624895. unconnected_device sorts before
     * the user_ names because 'n' is below 's' in the second letter.
     */
    public static final int unconnected_device = 2131624889;
    public static final int user_cancel = 2131624890;
    public static final int user_confirm = 2131624891;
    public static final int user_new_version = 2131624892;
    public static final int user_relogin = 2131624893;
    public static final int user_stop_update = 2131624894;
    public static final int user_update = 2131624895;
    /**
     * This is the biggest late jump: 2131624968 - 2131624895 = 73. The nine xlistview_ fields
     * after it are consecutive, up to 2131624977.
     */
    public static final int workbench = 2131624968;
    public static final int xlistview_footer_hint_hit_notmore = 2131624969;
    public static final int xlistview_footer_hint_hit_refersh = 2131624970;
    public static final int xlistview_footer_hint_loadingmore = 2131624971;
    public static final int xlistview_footer_hint_normal = 2131624972;
    public static final int xlistview_footer_hint_ready = 2131624973;
    public static final int xlistview_header_hint_finished = 2131624974;
    public static final int xlistview_header_hint_loading = 2131624975;
    public static final int xlistview_header_hint_normal = 2131624976;
    /**
     * This is the largest value in the class. The whole span is 2131624977 - 2131623960 = 1017 for
     * 654 fields, so 364 integers in that range are unused here. It stays below Integer.MAX_VALUE
     * (2147483647) by 15858670, so every value fits a signed int.
     */
    public static final int xlistview_header_hint_ready = 2131624977;
}
