/*
 * Maps each string resource name to its int ID in the app's packaged resource table, for use
 * wherever an Android API such as Resources.getString takes a string ID. All values share the
 * prefix 0x7f0e, which is package byte 0x7f and type byte 0x0e, and differ only in the low 16-bit
 * entry index. No methods or mutable state live here.
 */
package com.wellatra.zxing;

/**
 * Like the other constant tables, every field is a compile-time constant that javac inlines into
 * each reader. Classes that use a changed value must be recompiled, and each value must match an
 * entry in the packaged resource table or the lookup fails at run time.
 */
public final class R$string {
  /**
   * The lowest index here is 0x0018, which is 24, so indexes 0 to 23 carry no field in this class.
   * For example, 0x7f0e0018 splits into package 0x7f, type 0x0e and entry 0x0018.
   */
  public static final int abc_action_bar_home_description=0x7f0e0018;
  public static final int abc_action_bar_up_description=0x7f0e0019;
  public static final int abc_action_menu_overflow_description=0x7f0e001a;
  public static final int abc_action_mode_done=0x7f0e001b;
  public static final int abc_activity_chooser_view_see_all=0x7f0e001c;
  public static final int abc_activitychooserview_choose_application=0x7f0e001d;
  public static final int abc_capital_off=0x7f0e001e;
  public static final int abc_capital_on=0x7f0e001f;
  public static final int abc_font_family_body_1_material=0x7f0e0020;
  public static final int abc_font_family_body_2_material=0x7f0e0021;
  public static final int abc_font_family_button_material=0x7f0e0022;
  public static final int abc_font_family_caption_material=0x7f0e0023;
  public static final int abc_font_family_display_1_material=0x7f0e0024;
  public static final int abc_font_family_display_2_material=0x7f0e0025;
  public static final int abc_font_family_display_3_material=0x7f0e0026;
  public static final int abc_font_family_display_4_material=0x7f0e0027;
  public static final int abc_font_family_headline_material=0x7f0e0028;
  public static final int abc_font_family_menu_material=0x7f0e0029;
  public static final int abc_font_family_subhead_material=0x7f0e002a;
  public static final int abc_font_family_title_material=0x7f0e002b;
  public static final int abc_search_hint=0x7f0e002c;
  public static final int abc_searchview_description_clear=0x7f0e002d;
  public static final int abc_searchview_description_query=0x7f0e002e;
  public static final int abc_searchview_description_search=0x7f0e002f;
  public static final int abc_searchview_description_submit=0x7f0e0030;
  public static final int abc_searchview_description_voice=0x7f0e0031;
  public static final int abc_shareactionprovider_share_with=0x7f0e0032;
  public static final int abc_shareactionprovider_share_with_application=0x7f0e0033;
  public static final int abc_toolbar_collapse_description=0x7f0e0034;
  /**
   * The index jumps from 0x0034 to 0x003f, leaving ten indexes without a field. IDs must be read
   * from their fields, never computed from a neighbour.
   */
  public static final int app_name=0x7f0e003f;
  public static final int appbar_scrolling_view_behavior=0x7f0e0041;
  public static final int auto_print_ticket=0x7f0e0043;
  /**
   * This is a gap of 103 indexes, 0x0044 to 0x00aa, after the previous field at 0x0043.
   */
  public static final int blank=0x7f0e00ab;
  public static final int ble_device_empty_hint=0x7f0e00ac;
  public static final int ble_device_un_connected=0x7f0e00ad;
  public static final int ble_ticket_setting=0x7f0e00ae;
  public static final int bluetooth_print=0x7f0e00af;
  public static final int bottom_sheet_behavior=0x7f0e00b0;
  public static final int character_counter_pattern=0x7f0e00b3;
  public static final int click_load_more=0x7f0e00b4;
  public static final int common_know=0x7f0e00b7;
  public static final int common_micro_service=0x7f0e00b8;
  public static final int connected_ble_ticket=0x7f0e00ba;
  public static final int connected_device=0x7f0e00bb;
  public static final int crop__cancel=0x7f0e00be;
  public static final int crop__done=0x7f0e00bf;
  public static final int crop__pick_error=0x7f0e00c0;
  public static final int crop__saving=0x7f0e00c1;
  public static final int crop__wait=0x7f0e00c2;
  public static final int current_no_data=0x7f0e00c3;
  /**
   * This is the widest gap in the class: 560 indexes, 0x00c4 to 0x02f3, carry no field. The class
   * has 141 fields but ends at index 0x0412, which is 1042, so the index does not count fields.
   */
  public static final int example=0x7f0e02f4;
  public static final int failed_request_notice=0x7f0e02f7;
  public static final int hb_app_name=0x7f0e02f9;
  public static final int last_page=0x7f0e02fc;
  public static final int listview_header_hint_normal=0x7f0e0306;
  public static final int listview_header_hint_release=0x7f0e0307;
  public static final int listview_header_last_time=0x7f0e0308;
  public static final int listview_loading=0x7f0e0309;
  /**
   * From 0x0309 the index jumps to 0x031b, skipping 17 values.
   */
  public static final int load_more=0x7f0e031b;
  public static final int loading_done=0x7f0e031c;
  public static final int message=0x7f0e031e;
  /**
   * Another gap of 17, from 0x031e to 0x0330.
   */
  public static final int mine=0x7f0e0330;
  public static final int net_app_name=0x7f0e0331;
  public static final int net_progressTxt=0x7f0e0332;
  public static final int no_value_holder=0x7f0e0333;
  public static final int nomore_loading=0x7f0e0334;
  /**
   * The index jumps from 0x0334 to 0x0342, skipping 13 values.
   */
  public static final int password_toggle_content_description=0x7f0e0342;
  public static final int path_password_eye=0x7f0e0343;
  public static final int path_password_eye_mask_strike_through=0x7f0e0344;
  public static final int path_password_eye_mask_visible=0x7f0e0345;
  public static final int path_password_strike_through=0x7f0e0346;
  public static final int poster_qr_code_save_to_album=0x7f0e0349;
  public static final int print_setting=0x7f0e034a;
  public static final int print_test=0x7f0e034b;
  public static final int ptr_from_bottom_pull_label=0x7f0e034e;
  public static final int ptr_from_bottom_refreshing_label=0x7f0e034f;
  public static final int ptr_from_bottom_release_label=0x7f0e0350;
  public static final int ptr_pull_label=0x7f0e0351;
  public static final int ptr_refreshing_label=0x7f0e0352;
  public static final int ptr_release_label=0x7f0e0353;
  public static final int refresh_done=0x7f0e0355;
  public static final int refreshing=0x7f0e0356;
  public static final int save=0x7f0e0358;
  public static final int search=0x7f0e0359;
  public static final int search_menu_title=0x7f0e035a;
  /**
   * After 0x035a the next index is 0x0388, a gap of 45.
   */
  public static final int status_bar_notification_info_overflow=0x7f0e0388;
  /**
   * The 24 fields from here to 0x03a1 are contiguous, each one index above the last, after a
   * single skipped index, 0x0389.
   */
  public static final int strNetworkTipsCancelBtn=0x7f0e038a;
  public static final int strNetworkTipsConfirmBtn=0x7f0e038b;
  public static final int strNetworkTipsMessage=0x7f0e038c;
  public static final int strNetworkTipsTitle=0x7f0e038d;
  public static final int strNotificationClickToContinue=0x7f0e038e;
  public static final int strNotificationClickToInstall=0x7f0e038f;
  public static final int strNotificationClickToRetry=0x7f0e0390;
  public static final int strNotificationClickToView=0x7f0e0391;
  public static final int strNotificationDownloadError=0x7f0e0392;
  public static final int strNotificationDownloadSucc=0x7f0e0393;
  public static final int strNotificationDownloading=0x7f0e0394;
  public static final int strNotificationHaveNewVersion=0x7f0e0395;
  public static final int strToastCheckUpgradeError=0x7f0e0396;
  public static final int strToastCheckingUpgrade=0x7f0e0397;
  public static final int strToastYourAreTheLatestVersion=0x7f0e0398;
  public static final int strUpgradeDialogCancelBtn=0x7f0e0399;
  public static final int strUpgradeDialogContinueBtn=0x7f0e039a;
  public static final int strUpgradeDialogFeatureLabel=0x7f0e039b;
  public static final int strUpgradeDialogFileSizeLabel=0x7f0e039c;
  public static final int strUpgradeDialogInstallBtn=0x7f0e039d;
  public static final int strUpgradeDialogRetryBtn=0x7f0e039e;
  public static final int strUpgradeDialogUpdateTimeLabel=0x7f0e039f;
  public static final int strUpgradeDialogUpgradeBtn=0x7f0e03a0;
  public static final int strUpgradeDialogVersionLabel=0x7f0e03a1;
  /**
   * The index skips 0x03a2. The eight fields from 0x03a3 to 0x03aa are then contiguous.
   */
  public static final int text_express_tip=0x7f0e03a3;
  public static final int text_input_code=0x7f0e03a4;
  public static final int text_input_express_code=0x7f0e03a5;
  public static final int text_input_verification=0x7f0e03a6;
  public static final int text_loading=0x7f0e03a7;
  public static final int text_qr_self_order_coupon=0x7f0e03a8;
  public static final int text_qr_tip=0x7f0e03a9;
  public static final int text_scan_qr=0x7f0e03aa;
  /**
   * The index jumps from 0x03aa to 0x03b3, skipping eight indexes.
   */
  public static final int ts_sure_cancel_order=0x7f0e03b3;
  public static final int ts_sure_nullify_order=0x7f0e03b4;
  public static final int ts_sure_refuse_order=0x7f0e03b5;
  public static final int ts_sure_sure_order=0x7f0e03b6;
  public static final int ts_sure_to_store=0x7f0e03b7;
  public static final int unconnected_device=0x7f0e03b9;
  public static final int user_cancel=0x7f0e03ba;
  public static final int user_confirm=0x7f0e03bb;
  public static final int user_new_version=0x7f0e03bc;
  public static final int user_relogin=0x7f0e03bd;
  public static final int user_stop_update=0x7f0e03be;
  public static final int user_update=0x7f0e03bf;
  /**
   * From 0x03bf the index jumps to 0x0408, leaving 72 indexes unused.
   */
  public static final int workbench=0x7f0e0408;
  /**
   * The ten fields from here to the end, 0x0409 through 0x0412, are contiguous.
   */
  public static final int xlistview_footer_hint_hit_notmore=0x7f0e0409;
  public static final int xlistview_footer_hint_hit_refersh=0x7f0e040a;
  public static final int xlistview_footer_hint_loadingmore=0x7f0e040b;
  public static final int xlistview_footer_hint_normal=0x7f0e040c;
  public static final int xlistview_footer_hint_ready=0x7f0e040d;
  public static final int xlistview_header_hint_finished=0x7f0e040e;
  public static final int xlistview_header_hint_loading=0x7f0e040f;
  public static final int xlistview_header_hint_normal=0x7f0e0410;
  public static final int xlistview_header_hint_ready=0x7f0e0411;
  /**
   * The last field holds the highest string ID in the class, 0x0412.
   */
  public static final int zxing_bar_name=0x7f0e0412;
}
