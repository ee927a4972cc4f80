/*
 * Holds one public int constant per name, each a fixed literal, with no methods and no state that
 * changes at run time. Names run in ASCII order, capitals before lower case, and the values rise
 * strictly with them from 2131296263 to 2131298334, so no two fields share a value. Every value is
 * positive and below Integer.MAX_VALUE (2147483647), so reading one into an int never overflows.
 * Because each field is a compile-time constant, Java copies its literal into any class that reads
 * it, not a reference to this field.
 */
package com.wellatra.base;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, but
 * an instance would hold nothing because every member is static. Each field is public static final
 * int set from a literal, which makes it a constant variable. The compiler copies that number into
 * each class that reads the field. If a value here changes, any already compiled reader keeps the
 * old number until it is compiled again, and a lookup by the new number will not match.
 */
public final class R$id
{
  /**
   * Java names are case sensitive, so NaviBar (2131296263) and naviBar further down (2131297235)
   * are two separate fields with different values. Code that reads one gets nothing from a match
   * on the other.
   */
  public static final int NaviBar = 2131296263;
  public static final int Shadow = 2131296267;
  public static final int action0 = 2131296271;
  public static final int actionList = 2131296272;
  public static final int actionMsg = 2131296273;
  public static final int action_bar = 2131296274;
  public static final int action_bar_activity_content = 2131296275;
  public static final int action_bar_container = 2131296276;
  public static final int action_bar_root = 2131296277;
  public static final int action_bar_spinner = 2131296278;
  public static final int action_bar_subtitle = 2131296279;
  public static final int action_bar_title = 2131296280;
  public static final int action_container = 2131296281;
  public static final int action_context_bar = 2131296282;
  public static final int action_divider = 2131296283;
  public static final int action_image = 2131296284;
  public static final int action_menu_divider = 2131296285;
  public static final int action_menu_presenter = 2131296286;
  public static final int action_mode_bar = 2131296287;
  public static final int action_mode_bar_stub = 2131296288;
  public static final int action_mode_close_button = 2131296289;
  public static final int action_text = 2131296290;
  public static final int actions = 2131296291;
  public static final int activity_chooser_view_content = 2131296292;
  public static final int add = 2131296295;
  public static final int alertTitle = 2131296301;
  public static final int alignBounds = 2131296302;
  public static final int alignMargins = 2131296303;
  public static final int always = 2131296306;
  public static final int async = 2131296314;
  public static final int auto = 2131296320;
  public static final int auto_focus = 2131296321;
  public static final int baseline = 2131296347;
  public static final int blocking = 2131296354;
  public static final int bottom = 2131296357;
  /**
   * bt, btCancel and btConfirm sit apart from btn_cancel and btn_confirm below. For example,
   * btCancel is 2131296362 and btn_cancel is 2131296407, so a check written against one of them is
   * never true for the other.
   */
  public static final int bt = 2131296361;
  public static final int btCancel = 2131296362;
  public static final int btConfirm = 2131296363;
  public static final int btn_cancel = 2131296407;
  public static final int btn_confirm = 2131296410;
  public static final int btn_done = 2131296422;
  public static final int buttonPanel = 2131296435;
  /**
   * cancel (2131296439) is one of five cancel-style names in this class, with btCancel,
   * btn_cancel, tvCancel (2131297715) and tv_cancel (2131297846). All five hold different values,
   * so choose the exact field and don't reuse one for another.
   */
  public static final int cancel = 2131296439;
  public static final int cancel_action = 2131296440;
  public static final int center = 2131296469;
  public static final int changing = 2131296477;
  public static final int checkbox = 2131296478;
  public static final int chronometer = 2131296482;
  public static final int cl_pad_content = 2131296497;
  public static final int cl_root = 2131296499;
  public static final int cl_title = 2131296503;
  public static final int clamp = 2131296505;
  public static final int click = 2131296506;
  public static final int column = 2131296512;
  public static final int column_reverse = 2131296513;
  public static final int common_id_tab_view_pager = 2131296517;
  /**
   * confirm (2131296519) differs from btConfirm (2131296363), btn_confirm (2131296410) and
   * tvConfirm (2131297722). A lookup by one of these never finds an entry stored under another.
   */
  public static final int confirm = 2131296519;
  public static final int container = 2131296524;
  public static final int contentPanel = 2131296526;
  public static final int content_tip_id = 2131296527;
  public static final int coordinator = 2131296528;
  public static final int crop_image = 2131296532;
  public static final int currentStore = 2131296555;
  public static final int custom = 2131296557;
  public static final int customPanel = 2131296558;
  public static final int decode = 2131296561;
  public static final int decode_failed = 2131296562;
  public static final int decode_succeeded = 2131296563;
  public static final int decor_content_parent = 2131296564;
  public static final int default_activity_button = 2131296565;
  public static final int delete = 2131296566;
  public static final int design_bottom_sheet = 2131296567;
  public static final int design_menu_item_action_area = 2131296568;
  public static final int design_menu_item_action_area_stub = 2131296569;
  public static final int design_menu_item_text = 2131296570;
  public static final int design_navigation_view = 2131296571;
  public static final int dev = 2131296572;
  public static final int discard = 2131296584;
  public static final int divideLine = 2131296586;
  public static final int done_cancel_bar = 2131296587;
  public static final int edit = 2131296621;
  public static final int edit_one = 2131296623;
  public static final int edit_query = 2131296624;
  public static final int edit_two = 2131296625;
  public static final int edittext_layout = 2131296626;
  /**
   * The number-word fields (eight, five, four, nine, one, seven, six, three, two, zero) take their
   * values from alphabetical order, not from the count each word names. For example, eight is
   * 2131296627, five 2131296702 and four 2131296742, so sorting or comparing these values gives no
   * counting order.
   */
  public static final int eight = 2131296627;
  public static final int emptyView = 2131296630;
  public static final int encode_failed = 2131296631;
  public static final int encode_succeeded = 2131296632;
  public static final int end = 2131296633;
  public static final int end_padder = 2131296634;
  public static final int enter = 2131296635;
  public static final int errorNotice = 2131296638;
  public static final int et_search = 2131296684;
  public static final int et_text = 2131296687;
  public static final int expand_activities_button = 2131296691;
  public static final int expanded_menu = 2131296692;
  public static final int fill = 2131296697;
  public static final int five = 2131296702;
  public static final int fixed = 2131296703;
  /**
   * flContent (2131296705) and fl_content (2131296711) are separate constants with values six
   * apart. Both names must stay distinct, and a match on one does not cover the other.
   */
  public static final int flContent = 2131296705;
  public static final int flUpdateProgressBar = 2131296706;
  public static final int fl_address_container = 2131296708;
  public static final int fl_content = 2131296711;
  public static final int fl_home_function = 2131296716;
  public static final int fl_inner = 2131296720;
  public static final int fl_right = 2131296725;
  public static final int fl_right_one = 2131296726;
  public static final int fl_select = 2131296727;
  public static final int flex_end = 2131296737;
  public static final int flex_start = 2131296738;
  public static final int forever = 2131296740;
  public static final int four = 2131296742;
  public static final int function = 2131296751;
  /**
   * The 52 fields that start with getui_ hold consecutive values, each one more than the last,
   * from 2131296753 here to 2131296804 at getui_title_headsup. Because of the ASCII order,
   * getui_notification_L (2131296772) comes before getui_notification__style2_title (2131296780),
   * since 'L' sorts before '_', which in turn sorts before lower-case letters such as the b in
   * getui_notification_bg.
   */
  public static final int getui_big_bigtext_defaultView = 2131296753;
  public static final int getui_big_bigview_defaultView = 2131296754;
  public static final int getui_big_defaultView = 2131296755;
  public static final int getui_big_default_Content = 2131296756;
  public static final int getui_big_imageView_headsup = 2131296757;
  public static final int getui_big_imageView_headsup2 = 2131296758;
  public static final int getui_big_notification = 2131296759;
  public static final int getui_big_notification_content = 2131296760;
  public static final int getui_big_notification_date = 2131296761;
  public static final int getui_big_notification_icon = 2131296762;
  public static final int getui_big_notification_icon2 = 2131296763;
  public static final int getui_big_notification_title = 2131296764;
  public static final int getui_big_notification_title_center = 2131296765;
  public static final int getui_big_text_headsup = 2131296766;
  public static final int getui_bigview_banner = 2131296767;
  public static final int getui_bigview_expanded = 2131296768;
  public static final int getui_headsup_banner = 2131296769;
  public static final int getui_icon_headsup = 2131296770;
  public static final int getui_message_headsup = 2131296771;
  public static final int getui_notification_L = 2131296772;
  public static final int getui_notification_L_context = 2131296773;
  public static final int getui_notification_L_icon = 2131296774;
  public static final int getui_notification_L_line1 = 2131296775;
  public static final int getui_notification_L_line2 = 2131296776;
  public static final int getui_notification_L_line3 = 2131296777;
  public static final int getui_notification_L_right_icon = 2131296778;
  public static final int getui_notification_L_time = 2131296779;
  public static final int getui_notification__style2_title = 2131296780;
  public static final int getui_notification_bg = 2131296781;
  public static final int getui_notification_date = 2131296782;
  public static final int getui_notification_download_L = 2131296783;
  public static final int getui_notification_download_content = 2131296784;
  public static final int getui_notification_download_content_L = 2131296785;
  public static final int getui_notification_download_info_L = 2131296786;
  public static final int getui_notification_download_progressBar_L = 2131296787;
  public static final int getui_notification_download_progressbar = 2131296788;
  public static final int getui_notification_download_title_L = 2131296789;
  public static final int getui_notification_headsup = 2131296790;
  public static final int getui_notification_icon = 2131296791;
  public static final int getui_notification_icon2 = 2131296792;
  public static final int getui_notification_l_layout = 2131296793;
  public static final int getui_notification_style1 = 2131296794;
  public static final int getui_notification_style1_content = 2131296795;
  public static final int getui_notification_style1_title = 2131296796;
  public static final int getui_notification_style2 = 2131296797;
  public static final int getui_notification_style3 = 2131296798;
  public static final int getui_notification_style3_content = 2131296799;
  public static final int getui_notification_style4 = 2131296800;
  public static final int getui_notification_title_L = 2131296801;
  public static final int getui_root_view = 2131296802;
  public static final int getui_time_headsup = 2131296803;
  public static final int getui_title_headsup = 2131296804;
  public static final int ghost_view = 2131296805;
  public static final int glide_custom_view_target_tag = 2131296812;
  public static final int gone = 2131296813;
  public static final int home = 2131296843;
  public static final int horizontal = 2131296845;
  public static final int icon = 2131296850;
  public static final int icon_group = 2131296853;
  public static final int id_tab_view_pager = 2131296857;
  public static final int im_home_function = 2131296859;
  public static final int image = 2131296860;
  public static final int imageview_arrow = 2131296865;
  public static final int img = 2131296866;
  public static final int inflator_dialog = 2131296871;
  public static final int info = 2131296872;
  public static final int invisible = 2131296877;
  public static final int italic = 2131296878;
  public static final int item_touch_helper_previous_elevation = 2131296881;
  public static final int ivCheck = 2131296889;
  public static final int ivClear = 2131296892;
  public static final int ivClose = 2131296893;
  public static final int ivErrorNotice = 2131296900;
  /**
   * ivLeft (2131296908) and iv_left (2131296988) differ by an underscore and a capital letter and
   * hold values 80 apart, so each must be read by its exact name.
   */
  public static final int ivLeft = 2131296908;
  public static final int ivLeftIcon = 2131296909;
  public static final int ivLeftSecond = 2131296910;
  public static final int ivQRCode = 2131296913;
  public static final int ivRight = 2131296915;
  public static final int ivRightIcon = 2131296916;
  public static final int ivSecond = 2131296917;
  public static final int iv_arrow_back = 2131296926;
  public static final int iv_arrow_search = 2131296930;
  public static final int iv_crop_img = 2131296953;
  public static final int iv_delete = 2131296954;
  public static final int iv_icon = 2131296970;
  public static final int iv_icon_arrow = 2131296974;
  public static final int iv_left = 2131296988;
  public static final int iv_search_icon = 2131296997;
  public static final int iv_select_image = 2131297001;
  public static final int iv_selected_type_arrow = 2131297008;
  public static final int iv_tabImg = 2131297014;
  /**
   * key (2131297020), tvKey (2131297755) and tv_key (2131298002) are three different values. The
   * same holds for value, tvValue and tv_value further down.
   */
  public static final int key = 2131297020;
  public static final int keyboard_layout = 2131297021;
  public static final int largeLabel = 2131297024;
  public static final int last_refresh_time = 2131297025;
  public static final int launch_product_query = 2131297026;
  public static final int layout = 2131297027;
  public static final int left = 2131297038;
  public static final int left_text = 2131297039;
  public static final int line = 2131297041;
  public static final int line1 = 2131297042;
  public static final int line3 = 2131297043;
  public static final int lineHorizontal = 2131297044;
  public static final int lineVertical = 2131297045;
  public static final int linearlayout = 2131297049;
  public static final int listMode = 2131297051;
  public static final int list_item = 2131297052;
  public static final int listview_header_arrow = 2131297053;
  public static final int listview_header_content = 2131297054;
  public static final int listview_header_progressbar = 2131297055;
  public static final int listview_header_text = 2131297056;
  public static final int llAddWithDelete = 2131297065;
  public static final int llContainer = 2131297067;
  public static final int llDetail = 2131297069;
  public static final int llErrorLayout = 2131297070;
  public static final int llKeyValue = 2131297073;
  public static final int llKeyValueContainer = 2131297074;
  public static final int llLeft = 2131297076;
  public static final int llLeftSec = 2131297077;
  public static final int llMsgNotice = 2131297078;
  public static final int llPermissionHelper = 2131297080;
  public static final int llRight = 2131297082;
  public static final int llUpdateContainer = 2131297086;
  public static final int ll_bottom_opera = 2131297096;
  public static final int ll_buttons = 2131297097;
  public static final int ll_buttons_two = 2131297098;
  public static final int ll_center_layout = 2131297106;
  public static final int ll_childs = 2131297109;
  public static final int ll_content = 2131297113;
  public static final int ll_date_select_bg = 2131297118;
  public static final int ll_items = 2131297145;
  public static final int ll_labels = 2131297147;
  public static final int ll_main = 2131297150;
  public static final int ll_poster = 2131297167;
  public static final int ll_refundDetail = 2131297170;
  public static final int ll_root_operation_buttons_content_layout = 2131297174;
  public static final int ll_tab_view_parent_layout = 2131297184;
  public static final int ll_title = 2131297191;
  public static final int lv = 2131297199;
  public static final int lv_functions = 2131297200;
  public static final int lv_memory = 2131297201;
  public static final int main_content = 2131297205;
  public static final int main_layout = 2131297206;
  public static final int masked = 2131297212;
  public static final int mdv_month_days = 2131297213;
  public static final int media_actions = 2131297214;
  public static final int message = 2131297221;
  public static final int mini = 2131297227;
  public static final int mirror = 2131297228;
  public static final int multiply = 2131297231;
  /**
   * naviBar differs from NaviBar at the top only in the case of its first letter. It takes
   * 2131297235 because lower-case names sort after all capitalized ones.
   */
  public static final int naviBar = 2131297235;
  public static final int navigation_header_container = 2131297236;
  public static final int never = 2131297240;
  public static final int nine = 2131297245;
  public static final int none = 2131297246;
  public static final int normal = 2131297247;
  public static final int notification_background = 2131297249;
  public static final int notification_main_column = 2131297250;
  public static final int notification_main_column_container = 2131297251;
  public static final int nowrap = 2131297252;
  public static final int np_pick_one = 2131297253;
  public static final int np_pick_tree = 2131297254;
  public static final int np_pick_two = 2131297255;
  public static final int one = 2131297258;
  public static final int packed = 2131297261;
  public static final int parallax = 2131297262;
  public static final int parent = 2131297263;
  public static final int parentPanel = 2131297264;
  public static final int parent_matrix = 2131297265;
  public static final int pb_progressbar = 2131297267;
  public static final int percent = 2131297268;
  public static final int photoView = 2131297270;
  public static final int pin = 2131297272;
  public static final int pl = 2131297279;
  public static final int pointOrCancal = 2131297282;
  public static final int popuListView = 2131297285;
  public static final int preview_view = 2131297289;
  public static final int progressBar = 2131297290;
  public static final int progressLoadingBase = 2131297292;
  public static final int progress_circular = 2131297294;
  public static final int progress_horizontal = 2131297295;
  public static final int prsImageView = 2131297297;
  public static final int prsbar = 2131297298;
  public static final int prv_cities = 2131297300;
  public static final int pull_to_refresh_image = 2131297316;
  public static final int pull_to_refresh_progress = 2131297317;
  public static final int pull_to_refresh_sub_text = 2131297318;
  public static final int pull_to_refresh_text = 2131297319;
  public static final int qa = 2131297324;
  public static final int quit = 2131297326;
  public static final int radio = 2131297327;
  public static final int radioGroup = 2131297328;
  public static final int rb_left = 2131297338;
  public static final int rb_right = 2131297340;
  public static final int recyclerview = 2131297347;
  public static final int refreshLayout = 2131297349;
  public static final int refresh_status_textview = 2131297350;
  public static final int refundMoneyVaule = 2131297353;
  public static final int refundMoneykey = 2131297354;
  public static final int relative_keyboard_listen = 2131297359;
  public static final int release = 2131297360;
  public static final int repeat = 2131297361;
  public static final int restart_preview = 2131297363;
  public static final int return_scan_result = 2131297365;
  /**
   * right (2131297368), tvRight (2131297785) and tv_right (2131298070) are separate constants, and
   * a match on one is not a match on the others.
   */
  public static final int right = 2131297368;
  public static final int right_icon = 2131297372;
  public static final int right_side = 2131297373;
  public static final int right_text = 2131297374;
  public static final int rlContent = 2131297392;
  /**
   * rlRoot (2131297403) and rl_root (2131297457) are two fields with different values. This is the
   * same pattern as cl_root and rl_layout_root, each of which has its own value too.
   */
  public static final int rlRoot = 2131297403;
  public static final int rlSecond = 2131297404;
  public static final int rlTextStatus = 2131297408;
  public static final int rl_bar = 2131297412;
  public static final int rl_con = 2131297421;
  public static final int rl_content = 2131297422;
  public static final int rl_layout_content = 2131297446;
  public static final int rl_layout_root = 2131297447;
  public static final int rl_pad_root = 2131297453;
  public static final int rl_root = 2131297457;
  public static final int rl_select = 2131297459;
  public static final int rl_select_shop = 2131297463;
  public static final int rl_sure_cancel_button = 2131297473;
  public static final int rl_web_view = 2131297476;
  public static final int row = 2131297485;
  public static final int row_reverse = 2131297486;
  public static final int rvActionList = 2131297489;
  public static final int rv_date = 2131297508;
  public static final int rv_operation = 2131297520;
  public static final int rv_share = 2131297528;
  public static final int save = 2131297535;
  public static final int save_image_matrix = 2131297536;
  public static final int save_non_transition_alpha = 2131297537;
  public static final int save_scale_type = 2131297538;
  public static final int screen = 2131297539;
  public static final int scrollIndicatorDown = 2131297541;
  public static final int scrollIndicatorUp = 2131297542;
  public static final int scrollView = 2131297543;
  public static final int scrollable = 2131297545;
  public static final int search_badge = 2131297547;
  /**
   * The search_bar_ fields hold consecutive values from 2131297548 to 2131297557, with the other
   * search_ names that follow continuing the run without a gap up to search_voice_btn at
   * 2131297567.
   */
  public static final int search_bar = 2131297548;
  public static final int search_bar_bg_container = 2131297549;
  public static final int search_bar_btn_search = 2131297550;
  public static final int search_bar_container = 2131297551;
  public static final int search_bar_edit_text = 2131297552;
  public static final int search_bar_et_container = 2131297553;
  public static final int search_bar_ivClear = 2131297554;
  public static final int search_bar_ivQRCode = 2131297555;
  public static final int search_bar_search_icon = 2131297556;
  public static final int search_bar_text = 2131297557;
  public static final int search_book_contents_failed = 2131297558;
  public static final int search_book_contents_succeeded = 2131297559;
  public static final int search_button = 2131297560;
  public static final int search_close_btn = 2131297561;
  public static final int search_edit_frame = 2131297562;
  public static final int search_go_btn = 2131297563;
  public static final int search_mag_icon = 2131297564;
  public static final int search_plate = 2131297565;
  public static final int search_src_text = 2131297566;
  public static final int search_voice_btn = 2131297567;
  public static final int select_dialog_listview = 2131297571;
  public static final int seven = 2131297575;
  public static final int shortcut = 2131297602;
  public static final int six = 2131297609;
  public static final int smallLabel = 2131297611;
  public static final int snackbar_action = 2131297612;
  public static final int snackbar_text = 2131297613;
  public static final int space_around = 2131297616;
  public static final int space_between = 2131297617;
  public static final int space_evenly = 2131297618;
  public static final int spacer = 2131297619;
  public static final int splase_bottom_layout = 2131297620;
  public static final int splase_viewpager = 2131297621;
  public static final int split_action_bar = 2131297622;
  public static final int spread = 2131297623;
  public static final int spread_inside = 2131297624;
  public static final int src_atop = 2131297625;
  public static final int src_in = 2131297626;
  public static final int src_over = 2131297627;
  public static final int start = 2131297637;
  public static final int statusBar = 2131297640;
  public static final int status_bar_latest_event_content = 2131297641;
  public static final int stretch = 2131297646;
  public static final int submenuarrow = 2131297648;
  public static final int submit_area = 2131297649;
  public static final int swipe_load_more_footer = 2131297651;
  public static final int swipe_refresh_header = 2131297652;
  public static final int swipe_target = 2131297653;
  public static final int tabLayout = 2131297654;
  public static final int tabMode = 2131297655;
  public static final int tab_scrollview = 2131297657;
  public static final int tab_viewpager = 2131297658;
  public static final int tag_transition_group = 2131297663;
  public static final int text = 2131297666;
  public static final int text2 = 2131297667;
  public static final int textSpacerNoButtons = 2131297668;
  public static final int textSpacerNoTitle = 2131297669;
  public static final int text_input_password_toggle = 2131297670;
  public static final int text_tip = 2131297671;
  public static final int textinput_counter = 2131297672;
  public static final int textinput_error = 2131297673;
  public static final int three = 2131297674;
  public static final int time = 2131297675;
  /**
   * title (2131297680), tvTitle (2131297805) and tv_title (2131298165) each hold their own value.
   * tv_title_tip (2131298166) is one more than tv_title because its name sorts directly after it.
   */
  public static final int title = 2131297680;
  public static final int titleDividerNoCustom = 2131297682;
  public static final int title_template = 2131297685;
  public static final int top = 2131297686;
  public static final int topFunctionLayout = 2131297688;
  public static final int topPanel = 2131297690;
  public static final int touch_outside = 2131297692;
  public static final int transition_current_scene = 2131297694;
  public static final int transition_layout_save = 2131297695;
  public static final int transition_position = 2131297696;
  public static final int transition_scene_layoutid_cache = 2131297697;
  public static final int transition_transform = 2131297698;
  public static final int tv = 2131297699;
  public static final int tvBigSubTitle = 2131297703;
  public static final int tvCancel = 2131297715;
  public static final int tvConfirm = 2131297722;
  public static final int tvContent = 2131297724;
  public static final int tvCopyGT = 2131297725;
  public static final int tvCopyRight = 2131297726;
  public static final int tvCountDown = 2131297728;
  public static final int tvDialogItem = 2131297735;
  public static final int tvEmptyHint = 2131297736;
  public static final int tvKey = 2131297755;
  public static final int tvLeft = 2131297756;
  public static final int tvLeftSecond = 2131297757;
  public static final int tvLeftText = 2131297758;
  public static final int tvMsgNoticeTxt = 2131297760;
  public static final int tvNotice = 2131297763;
  public static final int tvParams = 2131297771;
  public static final int tvProgressValue = 2131297781;
  public static final int tvReturn = 2131297784;
  public static final int tvRight = 2131297785;
  /**
   * tvRightAndAction (2131297786) and tvRightandAction (2131297788) differ only in the case of one
   * letter. tvRightText (2131297787) sorts between them because 'A' is before 'T' and 'T' is
   * before 'a' in ASCII, so these are three distinct fields.
   */
  public static final int tvRightAndAction = 2131297786;
  public static final int tvRightText = 2131297787;
  public static final int tvRightandAction = 2131297788;
  public static final int tvSeacher = 2131297789;
  public static final int tvSecond = 2131297792;
  public static final int tvSmallSubTitle = 2131297797;
  public static final int tvSubTitle = 2131297801;
  public static final int tvSure = 2131297802;
  public static final int tvTitle = 2131297805;
  public static final int tvToSet = 2131297806;
  public static final int tvUrl = 2131297808;
  public static final int tvValue = 2131297809;
  public static final int tvVersion = 2131297810;
  public static final int tv_address = 2131297824;
  public static final int tv_amount = 2131297831;
  public static final int tv_back = 2131297836;
  public static final int tv_cancel = 2131297846;
  public static final int tv_count_simpleAdapter = 2131297878;
  public static final int tv_dialog_item_content = 2131297911;
  public static final int tv_dialog_style_five = 2131297912;
  public static final int tv_dialog_style_four = 2131297913;
  public static final int tv_dialog_style_one = 2131297914;
  public static final int tv_dialog_style_three = 2131297915;
  public static final int tv_dialog_style_two = 2131297916;
  /**
   * The tv_ fields with short suffixes such as tv_fri, tv_mon, tv_sat, tv_sun, tv_thu, tv_tue and
   * tv_wed get their values from alphabetical order. tv_fri is the smallest (2131297938) and
   * tv_wed the largest (2131298184), so their numeric order is only the order of their spellings.
   */
  public static final int tv_fri = 2131297938;
  public static final int tv_home_function = 2131297974;
  public static final int tv_home_function_title = 2131297975;
  public static final int tv_itemReturn_simpleAdapter = 2131297981;
  public static final int tv_itemTime_simpleAdapter = 2131297982;
  public static final int tv_itemUrl_simpleAdapter = 2131297983;
  public static final int tv_item_content = 2131297984;
  public static final int tv_item_name = 2131298000;
  public static final int tv_key = 2131298002;
  public static final int tv_line = 2131298006;
  public static final int tv_message_count = 2131298019;
  public static final int tv_mon = 2131298020;
  public static final int tv_more = 2131298023;
  public static final int tv_name_simpleAdapter = 2131298027;
  public static final int tv_pad_cancel = 2131298041;
  public static final int tv_pad_content = 2131298042;
  public static final int tv_pad_sure = 2131298043;
  public static final int tv_pad_title = 2131298044;
  public static final int tv_right = 2131298070;
  public static final int tv_sat = 2131298077;
  public static final int tv_selected_type = 2131298090;
  public static final int tv_status_tips = 2131298134;
  public static final int tv_sun = 2131298147;
  public static final int tv_tabLabel = 2131298150;
  public static final int tv_text = 2131298151;
  public static final int tv_thu = 2131298153;
  public static final int tv_tips = 2131298164;
  public static final int tv_title = 2131298165;
  public static final int tv_title_tip = 2131298166;
  public static final int tv_tue = 2131298170;
  public static final int tv_value = 2131298178;
  public static final int tv_waitting = 2131298182;
  public static final int tv_wed = 2131298184;
  public static final int tv_year_month = 2131298190;
  public static final int two = 2131298193;
  public static final int uniform = 2131298197;
  public static final int up = 2131298198;
  public static final int upImage = 2131298199;
  public static final int vContentOutside = 2131298203;
  public static final int vDivide = 2131298204;
  public static final int value = 2131298216;
  public static final int vertical = 2131298220;
  public static final int view = 2131298225;
  public static final int viewBg = 2131298226;
  public static final int viewPager = 2131298227;
  public static final int view_button = 2131298234;
  public static final int view_item_line = 2131298247;
  public static final int view_line = 2131298248;
  public static final int view_line1 = 2131298249;
  public static final int view_line2 = 2131298250;
  public static final int view_offset_helper = 2131298254;
  public static final int view_segmenting_line = 2131298257;
  public static final int visible = 2131298268;
  public static final int vs_content = 2131298270;
  public static final int wrap = 2131298329;
  public static final int wrap_content = 2131298330;
  public static final int wrap_reverse = 2131298331;
  /**
   * zero is the last field and holds the largest value, 2131298334. That is 2071 above NaviBar's
   * 2131296263, and it is still 16185313 below Integer.MAX_VALUE.
   */
  public static final int zero = 2131298334;
}
