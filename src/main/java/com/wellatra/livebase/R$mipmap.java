/*
 * Maps each mipmap image name to the int id used to fetch that image at run time, so callers hold
 * and pass these ints rather than the images themselves. Every field is a static final int set to
 * a literal, so the Java compiler copies the value into each class that reads it. A changed id
 * therefore only takes effect in a caller after that caller is recompiled. The 57 ids run without
 * gaps from 2131558400 to 2131558456, in the string order of their names.
 */
package com.wellatra.livebase;

/**
 * Declares no methods and no instance state, only the constants below.
 */
public final class R$mipmap {
    public static final int camera_close = 2131558400;
    public static final int camera_company = 2131558401;
    /**
     * A name that extends another name, such as camera_company_landscape, sorts straight after it
     * and gets an id one higher.
     */
    public static final int camera_company_landscape = 2131558402;
    public static final int camera_flash_off = 2131558403;
    public static final int camera_flash_on = 2131558404;
    public static final int camera_result_cancel = 2131558405;
    public static final int camera_result_ok = 2131558406;
    public static final int components_bg_label_shadow = 2131558407;
    public static final int components_bg_title_shadow = 2131558408;
    public static final int components_camera_idcard_front = 2131558409;
    public static final int components_camera_take = 2131558410;
    public static final int components_common_iconfont_downgrey = 2131558411;
    public static final int components_icon_arrow_down = 2131558412;
    public static final int components_icon_arrow_down_black = 2131558413;
    public static final int components_icon_arrow_right = 2131558414;
    public static final int components_icon_arrow_up_black = 2131558415;
    public static final int components_icon_back_white = 2131558416;
    public static final int components_icon_check = 2131558417;
    public static final int components_icon_close_white = 2131558418;
    public static final int components_icon_dialog_close_btn = 2131558419;
    /**
     * The twenty loading frames, 0 to 19, are numbered in string order rather than numeric order,
     * so loading_10 follows loading_1. As a result loading_2 is 2131558432, twelve above
     * loading_0. Code that steps through the frames must list the fields by name. Adding an index
     * to loading_0 would reach loading_10 when asked for frame 2.
     */
    public static final int components_icon_loading_0 = 2131558420;
    public static final int components_icon_loading_1 = 2131558421;
    public static final int components_icon_loading_10 = 2131558422;
    public static final int components_icon_loading_11 = 2131558423;
    public static final int components_icon_loading_12 = 2131558424;
    public static final int components_icon_loading_13 = 2131558425;
    public static final int components_icon_loading_14 = 2131558426;
    public static final int components_icon_loading_15 = 2131558427;
    public static final int components_icon_loading_16 = 2131558428;
    public static final int components_icon_loading_17 = 2131558429;
    public static final int components_icon_loading_18 = 2131558430;
    public static final int components_icon_loading_19 = 2131558431;
    public static final int components_icon_loading_2 = 2131558432;
    public static final int components_icon_loading_3 = 2131558433;
    public static final int components_icon_loading_4 = 2131558434;
    public static final int components_icon_loading_5 = 2131558435;
    public static final int components_icon_loading_6 = 2131558436;
    public static final int components_icon_loading_7 = 2131558437;
    public static final int components_icon_loading_8 = 2131558438;
    public static final int components_icon_loading_9 = 2131558439;
    public static final int components_icon_play = 2131558440;
    public static final int components_icon_search = 2131558441;
    public static final int components_icon_search_bar_delete = 2131558442;
    public static final int components_icon_selected = 2131558443;
    public static final int components_icon_share_circle = 2131558444;
    public static final int components_icon_share_copy = 2131558445;
    public static final int components_icon_share_save_img = 2131558446;
    public static final int components_icon_share_wechat = 2131558447;
    public static final int components_icon_step_less = 2131558448;
    public static final int components_icon_step_less_disable = 2131558449;
    public static final int components_icon_step_plus = 2131558450;
    public static final int components_icon_step_plus_disable = 2131558451;
    public static final int components_icon_toast_success = 2131558452;
    public static final int components_icon_unchecked = 2131558453;
    public static final int components_icon_unselect = 2131558454;
    public static final int components_icon_upload = 2131558455;
    /**
     * This is the last id in the block. components_idcard_back follows every components_icon_
     * entry because c sorts before d in icon versus idcard.
     */
    public static final int components_idcard_back = 2131558456;
}
