/*
 * Maps each layout resource name to the int ID under which the app's packaged Android resource
 * table stores that layout, so code can pass a constant checked at compile time to any Android API
 * that takes a layout ID. Every value has the form 0x7f0bNNNN. Under the Android resource ID
 * scheme, the top byte 0x7f marks the application package, the next byte 0x0b is the type shared
 * by all entries of this class, and the low 16 bits are the entry index. The class holds no
 * methods and no mutable state, and is only read.
 */
package com.wellatra.zxing;

/**
 * Each field is a compile-time constant, a static final int with a constant initializer, so javac
 * copies its value into every class that reads it. After a number here changes, every user must be
 * recompiled or it keeps the old ID. Values must also agree with the resource table built
 * alongside them, because a lookup with an ID that matches no entry in that table fails at run
 * time.
 */
public final class R$layout {
  /**
   * The first field starts the index at zero: 0x7f0b0000 splits into package 0x7f, type 0x0b and
   * entry 0x0000.
   */
  public static final int abc_action_bar_title_item=0x7f0b0000;
  public static final int abc_action_bar_up_container=0x7f0b0001;
  public static final int abc_action_menu_item_layout=0x7f0b0002;
  public static final int abc_action_menu_layout=0x7f0b0003;
  public static final int abc_action_mode_bar=0x7f0b0004;
  public static final int abc_action_mode_close_item_material=0x7f0b0005;
  public static final int abc_activity_chooser_view=0x7f0b0006;
  public static final int abc_activity_chooser_view_list_item=0x7f0b0007;
  public static final int abc_alert_dialog_button_bar_material=0x7f0b0008;
  public static final int abc_alert_dialog_material=0x7f0b0009;
  public static final int abc_alert_dialog_title_material=0x7f0b000a;
  public static final int abc_dialog_title_material=0x7f0b000b;
  public static final int abc_expanded_menu_layout=0x7f0b000c;
  public static final int abc_list_menu_item_checkbox=0x7f0b000d;
  public static final int abc_list_menu_item_icon=0x7f0b000e;
  public static final int abc_list_menu_item_layout=0x7f0b000f;
  public static final int abc_list_menu_item_radio=0x7f0b0010;
  public static final int abc_popup_menu_header_item_layout=0x7f0b0011;
  public static final int abc_popup_menu_item_layout=0x7f0b0012;
  public static final int abc_screen_content_include=0x7f0b0013;
  public static final int abc_screen_simple=0x7f0b0014;
  public static final int abc_screen_simple_overlay_action_mode=0x7f0b0015;
  public static final int abc_screen_toolbar=0x7f0b0016;
  public static final int abc_search_dropdown_item_icons_2line=0x7f0b0017;
  public static final int abc_search_view=0x7f0b0018;
  public static final int abc_select_dialog_material=0x7f0b0019;
  public static final int abc_tooltip=0x7f0b001a;
  public static final int abs_content=0x7f0b001b;
  /**
   * Entry indexes are not contiguous. After abs_content at 0x001b the next is 0x001e, so 0x001c
   * and 0x001d carry no field here, and no ID can be derived from a neighbour by adding an offset.
   */
  public static final int activity_base_poster=0x7f0b001e;
  public static final int activity_capture=0x7f0b001f;
  public static final int activity_capture_zx=0x7f0b0020;
  /**
   * Another gap: from 0x0020 the index jumps to 0x0029, skipping eight indexes, 0x0021 through
   * 0x0028.
   */
  public static final int activity_crop_img=0x7f0b0029;
  public static final int activity_dialog_common=0x7f0b002a;
  public static final int activity_dialog_update=0x7f0b002b;
  public static final int activity_dialog_update_progress_bar=0x7f0b002c;
  /**
   * From 0x002c the index jumps to 0x0031, leaving four indexes (0x002d to 0x0030) without a
   * field.
   */
  public static final int activity_log_list=0x7f0b0031;
  public static final int activity_log_main=0x7f0b0032;
  public static final int activity_log_memory=0x7f0b0033;
  public static final int activity_photo_view=0x7f0b0036;
  /**
   * The previous field is 0x0036 and this one is 0x0042, so eleven indexes, 0x0037 to 0x0041, are
   * not used by this class.
   */
  public static final int activity_switch_host=0x7f0b0042;
  public static final int activity_tab=0x7f0b0043;
  public static final int activity_webview=0x7f0b0048;
  /**
   * The index jumps from 0x0048 to 0x004e, skipping five values.
   */
  public static final int base_activity_business_main=0x7f0b004e;
  public static final int base_fragment_selectaddress=0x7f0b004f;
  public static final int base_item_select_address=0x7f0b0050;
  public static final int base_loading_view=0x7f0b0051;
  public static final int base_poster_image=0x7f0b0052;
  /**
   * From 0x0052 the index moves to 0x0055, skipping two.
   */
  public static final int common_activity_base=0x7f0b0055;
  public static final int common_activity_base_notitle=0x7f0b0056;
  public static final int common_activity_tab=0x7f0b0057;
  public static final int common_cell_layout=0x7f0b0058;
  public static final int common_date_interval_picker_item=0x7f0b0059;
  public static final int common_date_interval_picker_view=0x7f0b005a;
  /**
   * The previous field is 0x005a, so 0x005b has no field here.
   */
  public static final int common_dialog_bottom_scoll_choose=0x7f0b005c;
  public static final int common_dialog_two_edit_text=0x7f0b005d;
  public static final int common_empty_view_list=0x7f0b005e;
  public static final int common_example_activity_recyclerview=0x7f0b005f;
  public static final int common_example_pulllist_item=0x7f0b0060;
  public static final int common_fifth_style_layout=0x7f0b0061;
  public static final int common_first_style_layout=0x7f0b0062;
  public static final int common_fourth_style_layout=0x7f0b0063;
  public static final int common_item_cell_layout=0x7f0b0064;
  public static final int common_layout_bar=0x7f0b0065;
  public static final int common_layout_bar_item=0x7f0b0066;
  public static final int common_layout_cell_more_line_item=0x7f0b0067;
  public static final int common_layout_cell_secondary=0x7f0b0068;
  public static final int common_layout_spacing=0x7f0b0069;
  public static final int common_listview_header=0x7f0b006a;
  public static final int common_load_more=0x7f0b006b;
  public static final int common_navi_bar=0x7f0b006c;
  public static final int common_navi_bar_widget=0x7f0b006d;
  public static final int common_num_edittext=0x7f0b006e;
  public static final int common_num_key_board=0x7f0b006f;
  public static final int common_popupwindow_choose_rights_type=0x7f0b0070;
  public static final int common_ptr_header_horizontal=0x7f0b0071;
  public static final int common_ptr_header_vertical=0x7f0b0072;
  public static final int common_seach_bar=0x7f0b0073;
  public static final int common_seach_bar_fake=0x7f0b0074;
  public static final int common_seach_bar_new=0x7f0b0075;
  public static final int common_search_layout=0x7f0b0076;
  public static final int common_second_style_child=0x7f0b0077;
  public static final int common_second_style_layout=0x7f0b0078;
  public static final int common_small_cell_layout=0x7f0b0079;
  public static final int common_third_style_layout=0x7f0b007a;
  public static final int common_type_search_layout=0x7f0b007b;
  public static final int common_view_pager_normal=0x7f0b007c;
  public static final int common_workbench_bottom_notice=0x7f0b007d;
  /**
   * Fields run in strictly ascending ID order down the whole class, so no two share a value. A new
   * constant must not reuse an index already present.
   */
  public static final int commonl_add_with_delete=0x7f0b007e;
  public static final int crop__activity_crop=0x7f0b007f;
  public static final int crop__layout_done_cancel=0x7f0b0080;
  public static final int cropimage=0x7f0b0081;
  public static final int custom_progress_base=0x7f0b0082;
  public static final int design_bottom_navigation_item=0x7f0b0083;
  public static final int design_bottom_sheet_dialog=0x7f0b0084;
  public static final int design_layout_snackbar=0x7f0b0085;
  public static final int design_layout_snackbar_include=0x7f0b0086;
  public static final int design_layout_tab_icon=0x7f0b0087;
  public static final int design_layout_tab_text=0x7f0b0088;
  public static final int design_menu_item_action_area=0x7f0b0089;
  public static final int design_navigation_item=0x7f0b008a;
  public static final int design_navigation_item_header=0x7f0b008b;
  public static final int design_navigation_item_separator=0x7f0b008c;
  public static final int design_navigation_item_subheader=0x7f0b008d;
  public static final int design_navigation_menu=0x7f0b008e;
  public static final int design_navigation_menu_item=0x7f0b008f;
  public static final int design_text_input_password_icon=0x7f0b0090;
  /**
   * The index skips 0x0091, moving from 0x0090 to 0x0092.
   */
  public static final int dialog_alter=0x7f0b0092;
  public static final int dialog_bottom_select_item=0x7f0b0094;
  public static final int dialog_bottom_select_item_icon=0x7f0b0095;
  public static final int dialog_choose_address=0x7f0b0098;
  public static final int dialog_common=0x7f0b009c;
  public static final int dialog_count_down=0x7f0b009d;
  public static final int dialog_coupon_share=0x7f0b009e;
  public static final int dialog_coupon_share_item=0x7f0b009f;
  public static final int dialog_defualt=0x7f0b00a1;
  public static final int dialog_edit_text=0x7f0b00a2;
  public static final int dialog_editview=0x7f0b00a3;
  public static final int dialog_keyvalue=0x7f0b00a5;
  public static final int dialog_layout_top_select_text_icon=0x7f0b00a6;
  public static final int dialog_little_select_item=0x7f0b00a7;
  public static final int dialog_main=0x7f0b00ab;
  public static final int dialog_main_scrollable=0x7f0b00ac;
  public static final int dialog_more_button=0x7f0b00ae;
  public static final int dialog_only_txt_with_btn=0x7f0b00b0;
  public static final int dialog_pad_alter=0x7f0b00b1;
  public static final int dialog_select_province_city_area=0x7f0b00b3;
  public static final int dialog_share=0x7f0b00b4;
  public static final int dialog_share_item=0x7f0b00b5;
  public static final int dialog_workbeanch_right=0x7f0b00b6;
  /**
   * This is the widest gap in the class: 325 indexes, 0x00b7 to 0x01fb, carry no field. The entry
   * index is therefore not a count of fields, since the class has 178 fields but reaches index
   * 0x027c, which is 636.
   */
  public static final int fragment_log_memory=0x7f0b01fc;
  public static final int fragment_webview=0x7f0b01fd;
  public static final int fragment_workbench_base=0x7f0b01fe;
  public static final int getui_notification=0x7f0b01ff;
  public static final int hb_activity_base=0x7f0b0203;
  public static final int hb_activity_base_notitle=0x7f0b0204;
  public static final int hb_custom_progress_base=0x7f0b0205;
  public static final int hb_dialog_common=0x7f0b0206;
  public static final int hb_loading_view=0x7f0b0207;
  public static final int hb_navi_bar=0x7f0b0208;
  public static final int hb_navi_bar_widget=0x7f0b0209;
  /**
   * The index skips 0x020a, moving from 0x0209 to 0x020b.
   */
  public static final int home_function_item_view=0x7f0b020b;
  public static final int item_dialog_choose=0x7f0b0213;
  public static final int item_dialog_context_menu=0x7f0b0214;
  public static final int item_dialog_keyvalue=0x7f0b0215;
  public static final int item_log=0x7f0b0219;
  public static final int item_log_function=0x7f0b021a;
  public static final int item_log_mem=0x7f0b021b;
  public static final int item_photo_view=0x7f0b0220;
  /**
   * From 0x0220 the index jumps to 0x022f, skipping 14 indexes.
   */
  public static final int layout_two_button=0x7f0b022f;
  /**
   * After 0x022f the index jumps to 0x0250, leaving 32 unused. The 15 fields from here through
   * 0x025e are contiguous, one index apart.
   */
  public static final int notification_action=0x7f0b0250;
  public static final int notification_action_tombstone=0x7f0b0251;
  public static final int notification_media_action=0x7f0b0252;
  public static final int notification_media_cancel_action=0x7f0b0253;
  public static final int notification_template_big_media=0x7f0b0254;
  public static final int notification_template_big_media_custom=0x7f0b0255;
  public static final int notification_template_big_media_narrow=0x7f0b0256;
  public static final int notification_template_big_media_narrow_custom=0x7f0b0257;
  public static final int notification_template_custom_big=0x7f0b0258;
  public static final int notification_template_icon_group=0x7f0b0259;
  public static final int notification_template_lines_media=0x7f0b025a;
  public static final int notification_template_media=0x7f0b025b;
  public static final int notification_template_media_custom=0x7f0b025c;
  public static final int notification_template_part_chronometer=0x7f0b025d;
  public static final int notification_template_part_time=0x7f0b025e;
  /**
   * The index skips three values, 0x025f to 0x0261.
   */
  public static final int popopwindow_main=0x7f0b0262;
  public static final int popupwindow_workbeanch_right_tip=0x7f0b0263;
  public static final int sample_common_view_main=0x7f0b0264;
  public static final int sample_main=0x7f0b0265;
  public static final int select_dialog_item_material=0x7f0b0266;
  public static final int select_dialog_multichoice_material=0x7f0b0267;
  public static final int select_dialog_singlechoice_material=0x7f0b0268;
  /**
   * The index skips 0x0269 and 0x026a.
   */
  public static final int support_simple_spinner_dropdown_item=0x7f0b026b;
  public static final int tabitem_title_text=0x7f0b026c;
  public static final int toast_content=0x7f0b026d;
  public static final int ts_home_function_item_view=0x7f0b026e;
  public static final int view_function_item=0x7f0b026f;
  public static final int view_more_function_item=0x7f0b0270;
  /**
   * The last field holds the highest index in the class, 0x027c, which is 636, eleven past the
   * previous field at 0x0270.
   */
  public static final int widget_tab=0x7f0b027c;
}
