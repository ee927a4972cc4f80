/*
 * Holds integer identifiers for mipmap image resources, which other code passes to Android
 * resource lookups to get camera icons, component icons and loading animation frames. Each value
 * follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x0d shared by
 * every constant here, and a 16-bit entry index that rises by one per constant in name order.
 * Because these are static final int constants, Java inlines them into the code that reads them,
 * so a changed value reaches that code only once it is recompiled.
 */
package com.wellatra.base;

public final class R$mipmap {
  /**
   * Entry index 0x0000 starts the run, so each constant's index equals its position in this
   * alphabetical list.
   */
  public static final int camera_close = 0x7f0d0000;

  public static final int camera_company = 0x7f0d0001;

  public static final int camera_company_landscape = 0x7f0d0002;

  public static final int camera_flash_off = 0x7f0d0003;

  public static final int camera_flash_on = 0x7f0d0004;

  public static final int camera_result_cancel = 0x7f0d0005;

  public static final int camera_result_ok = 0x7f0d0006;

  public static final int components_bg_label_shadow = 0x7f0d0007;

  public static final int components_bg_title_shadow = 0x7f0d0008;

  public static final int components_camera_idcard_front = 0x7f0d0009;

  public static final int components_camera_take = 0x7f0d000a;

  public static final int components_common_iconfont_downgrey = 0x7f0d000b;

  public static final int components_icon_arrow_down = 0x7f0d000c;

  public static final int components_icon_arrow_down_black = 0x7f0d000d;

  public static final int components_icon_arrow_right = 0x7f0d000e;

  public static final int components_icon_arrow_up_black = 0x7f0d000f;

  public static final int components_icon_back_white = 0x7f0d0010;

  public static final int components_icon_check = 0x7f0d0011;

  public static final int components_icon_close_white = 0x7f0d0012;

  public static final int components_icon_dialog_close_btn = 0x7f0d0013;

  /**
   * Frame numbers follow string order rather than numeric order: loading_1 is 0x15, loading_10 is
   * 0x16 and loading_2 is 0x20. Code that steps through frames must pick each one by name and not
   * by adding an offset to loading_0.
   */
  public static final int components_icon_loading_0 = 0x7f0d0014;

  public static final int components_icon_loading_1 = 0x7f0d0015;

  public static final int components_icon_loading_10 = 0x7f0d0016;

  public static final int components_icon_loading_11 = 0x7f0d0017;

  public static final int components_icon_loading_12 = 0x7f0d0018;

  public static final int components_icon_loading_13 = 0x7f0d0019;

  public static final int components_icon_loading_14 = 0x7f0d001a;

  public static final int components_icon_loading_15 = 0x7f0d001b;

  public static final int components_icon_loading_16 = 0x7f0d001c;

  public static final int components_icon_loading_17 = 0x7f0d001d;

  public static final int components_icon_loading_18 = 0x7f0d001e;

  public static final int components_icon_loading_19 = 0x7f0d001f;

  public static final int components_icon_loading_2 = 0x7f0d0020;

  public static final int components_icon_loading_3 = 0x7f0d0021;

  public static final int components_icon_loading_4 = 0x7f0d0022;

  public static final int components_icon_loading_5 = 0x7f0d0023;

  public static final int components_icon_loading_6 = 0x7f0d0024;

  public static final int components_icon_loading_7 = 0x7f0d0025;

  public static final int components_icon_loading_8 = 0x7f0d0026;

  public static final int components_icon_loading_9 = 0x7f0d0027;

  /**
   * After the twenty loading frames, indices go back to name order, with play at 0x28.
   */
  public static final int components_icon_play = 0x7f0d0028;

  public static final int components_icon_search = 0x7f0d0029;

  public static final int components_icon_search_bar_delete = 0x7f0d002a;

  public static final int components_icon_selected = 0x7f0d002b;

  public static final int components_icon_share_circle = 0x7f0d002c;

  public static final int components_icon_share_copy = 0x7f0d002d;

  public static final int components_icon_share_save_img = 0x7f0d002e;

  public static final int components_icon_share_wechat = 0x7f0d002f;

  public static final int components_icon_step_less = 0x7f0d0030;

  public static final int components_icon_step_less_disable = 0x7f0d0031;

  public static final int components_icon_step_plus = 0x7f0d0032;

  public static final int components_icon_step_plus_disable = 0x7f0d0033;

  public static final int components_icon_toast_success = 0x7f0d0034;

  public static final int components_icon_unchecked = 0x7f0d0035;

  public static final int components_icon_unselect = 0x7f0d0036;

  public static final int components_icon_upload = 0x7f0d0037;

  /**
   * This is the last entry, index 0x38, giving 57 mipmap identifiers numbered from 0x00 through
   * 0x38 with no gaps.
   */
  public static final int components_idcard_back = 0x7f0d0038;
}
