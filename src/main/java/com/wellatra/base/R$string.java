/*
 * Maps each field name to a fixed int identifier through public static final int fields read as
 * R$string.name. The class holds no state and runs no code. Every value is a compile-time constant
 * that Java inlines into referencing classes, so a renumbered field reaches them only after they
 * are recompiled. Values rise from the first field to the last with frequent skips, so an
 * identifier must always be taken from its named field and never computed from a neighbour.
 */
package com.wellatra.base;

/**
 * Declared final, so it cannot be subclassed. Only the int keys live here, not any text.
 */
public final class R$string {
    /**
     * The abc_ run is contiguous: 29 fields from 2131623960 to 2131623988, each one above the
     * last.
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
     * app_name at 2131623999 follows a ten-number skip (2131623989 to 2131623998). The next two
     * fields each skip one more number, landing on 2131624001 and 2131624003.
     */
    public static final int app_name = 2131623999;
    public static final int appbar_scrolling_view_behavior = 2131624001;
    public static final int auto_print_ticket = 2131624003;
    /**
     * blank jumps from 2131624003 to 2131624107, so 103 numbers (2131624004 to 2131624106) are
     * held by no field here.
     */
    public static final int blank = 2131624107;
    public static final int ble_device_empty_hint = 2131624108;
    public static final int ble_device_un_connected = 2131624109;
    public static final int ble_ticket_setting = 2131624110;
    public static final int bluetooth_print = 2131624111;
    public static final int bottom_sheet_behavior = 2131624112;
    /**
     * character_counter_pattern at 2131624115 comes after two skipped numbers. From here the gaps
     * stay at one or two numbers up to current_no_data at 2131624131.
     */
    public static final int character_counter_pattern = 2131624115;
    public static final int click_load_more = 2131624116;
    public static final int common_know = 2131624119;
    public static final int common_micro_service = 2131624120;
    public static final int connected_ble_ticket = 2131624122;
    public static final int connected_device = 2131624123;
    public static final int crop__cancel = 2131624126;
    public static final int crop__done = 2131624127;
    public static final int crop__pick_error = 2131624128;
    public static final int crop__saving = 2131624129;
    public static final int crop__wait = 2131624130;
    public static final int current_no_data = 2131624131;
    /**
     * This is the widest gap in the class: example at 2131624692 is 561 above current_no_data at
     * 2131624131, so the 560 numbers in between match no field.
     */
    public static final int example = 2131624692;
    public static final int failed_request_notice = 2131624695;
    public static final int hb_app_name = 2131624697;
    public static final int last_page = 2131624700;
    /**
     * listview_header_hint_normal at 2131624710 starts a run of four contiguous listview_ fields.
     * It follows nine skipped numbers above last_page at 2131624700.
     */
    public static final int listview_header_hint_normal = 2131624710;
    public static final int listview_header_hint_release = 2131624711;
    public static final int listview_header_last_time = 2131624712;
    public static final int listview_loading = 2131624713;
    /**
     * load_more jumps 18 above listview_loading (2131624713 to 2131624731), leaving 17 numbers
     * with no field.
     */
    public static final int load_more = 2131624731;
    public static final int loading_done = 2131624732;
    public static final int message = 2131624734;
    public static final int mine = 2131624752;
    public static final int net_app_name = 2131624753;
    public static final int net_progressTxt = 2131624754;
    public static final int no_value_holder = 2131624755;
    public static final int nomore_loading = 2131624756;
    /**
     * password_toggle_content_description at 2131624770 begins five contiguous fields, with the
     * four path_password_ entries ending at 2131624774.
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
     * The six ptr_ labels run without a break from 2131624782 to 2131624787, with the from_bottom
     * trio first.
     */
    public static final int ptr_from_bottom_pull_label = 2131624782;
    public static final int ptr_from_bottom_refreshing_label = 2131624783;
    public static final int ptr_from_bottom_release_label = 2131624784;
    public static final int ptr_pull_label = 2131624785;
    public static final int ptr_refreshing_label = 2131624786;
    public static final int ptr_release_label = 2131624787;
    public static final int refresh_done = 2131624789;
    public static final int refreshing = 2131624790;
    public static final int save = 2131624792;
    public static final int search = 2131624793;
    public static final int search_menu_title = 2131624794;
    /**
     * status_bar_notification_info_overflow at 2131624840 follows a gap of 45 numbers after
     * search_menu_title at 2131624794.
     */
    public static final int status_bar_notification_info_overflow = 2131624840;
    /**
     * The 24 fields from strNetworkTipsCancelBtn at 2131624842 to strUpgradeDialogVersionLabel at
     * 2131624865 sit one number apart, with no gap.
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
     * text_express_tip at 2131624867 skips one number. The text_ fields then climb by one to
     * text_scan_qr at 2131624874.
     */
    public static final int text_express_tip = 2131624867;
    public static final int text_input_code = 2131624868;
    public static final int text_input_express_code = 2131624869;
    public static final int text_input_verification = 2131624870;
    public static final int text_loading = 2131624871;
    public static final int text_qr_self_order_coupon = 2131624872;
    public static final int text_qr_tip = 2131624873;
    public static final int text_scan_qr = 2131624874;
    /**
     * The five ts_sure_ fields take 2131624883 to 2131624887, nine above text_scan_qr, which
     * leaves eight numbers unheld.
     */
    public static final int ts_sure_cancel_order = 2131624883;
    public static final int ts_sure_nullify_order = 2131624884;
    public static final int ts_sure_refuse_order = 2131624885;
    public static final int ts_sure_sure_order = 2131624886;
    public static final int ts_sure_to_store = 2131624887;
    /**
     * unconnected_device at 2131624889 and the six user_ fields after it run contiguously to
     * 2131624895.
     */
    public static final int unconnected_device = 2131624889;
    public static final int user_cancel = 2131624890;
    public static final int user_confirm = 2131624891;
    public static final int user_new_version = 2131624892;
    public static final int user_relogin = 2131624893;
    public static final int user_stop_update = 2131624894;
    public static final int user_update = 2131624895;
    /**
     * workbench at 2131624968 follows a 72-number gap. The nine xlistview_ fields after it climb
     * by one to 2131624977, the largest value in this class and below the lowest R$xml value,
     * 2131820545.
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
    public static final int xlistview_header_hint_ready = 2131624977;
}
