/*
 * Defines 567 public static final int constants, each holding an ID value of the kind that Android
 * APIs such as View.findViewById and View.setTag(int, Object) take. The class has no methods and
 * no mutable state, so other code only reads a constant and nothing here depends on call order.
 * Names are sorted by character code rather than by meaning. Values rise strictly with that order
 * but skip many numbers, so a value can be found only through its name. Because the values rise
 * strictly, each one differs from every other and can serve as a separate lookup key.
 */
package com.wellatra.components;

/**
 * Declared final, so no subclass can add or hide constants. Every member is static, so callers
 * read R$id.name without an instance. Each field is a compile-time constant expression, so javac
 * copies the number into every class that reads it. If a value here changes, a class compiled
 * against the old value keeps the old number until that class is itself recompiled.
 */
public final class R$id {
    /**
     * This is the smallest value, 2131296257, and every later value is larger than the one before
     * it. A switch over these constants can therefore give each one its own case label. If two
     * constants shared a value, such a switch would fail to compile with a duplicate label.
     */
    public static final int BADGE = 2131296257;
    public static final int BL_TR = 2131296258;
    /**
     * A name that is a prefix of others sorts first. BOTTOM, at 2131296259, comes ahead of
     * BOTTOM_END, BOTTOM_START and BOTTOM_TOP (2131296260 to 2131296262), which follow in spelling
     * order.
     */
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    public static final int BOTTOM_TOP = 2131296262;
    public static final int BR_TL = 2131296263;
    public static final int CENTER = 2131296264;
    public static final int CHECK = 2131296265;
    /**
     * After CHECK at 2131296265 the next value is 2131296270, a gap of 5, so neighbouring names
     * need not have neighbouring values. Computing an ID as a neighbour plus an offset, such as
     * CHECK + 1 = 2131296266, gives a number that no constant here holds.
     */
    public static final int IMAGE = 2131296270;
    public static final int LEFT = 2131296271;
    public static final int LEFT_RIGHT = 2131296272;
    public static final int NO_DEBUG = 2131296275;
    public static final int RIGHT = 2131296277;
    public static final int RIGHT_LEFT = 2131296278;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131296280 to 2131296282 in a row. NO_DEBUG sits
     * apart at 2131296275, so the four do not form one block and one range check cannot test for
     * all of them.
     */
    public static final int SHOW_ALL = 2131296280;
    public static final int SHOW_PATH = 2131296281;
    public static final int SHOW_PROGRESS = 2131296282;
    public static final int SWITCH = 2131296283;
    /**
     * Shadow falls between SWITCH and TEXT because names sort by character code. 'W' in SWITCH
     * (87) comes before 'h' in Shadow (104). For the same reason, every all-capital name up to
     * TR_BL comes before the first lower-case name, accelerate.
     */
    public static final int Shadow = 2131296286;
    public static final int TEXT = 2131296287;
    public static final int TL_BR = 2131296288;
    public static final int TOP = 2131296289;
    public static final int TOP_BOTTOM = 2131296290;
    public static final int TOP_END = 2131296291;
    public static final int TOP_START = 2131296292;
    public static final int TR_BL = 2131296293;
    public static final int accelerate = 2131296296;
    public static final int accessibility_action_clickable_span = 2131296298;
    /**
     * The 32 accessibility_custom_action_ constants fill 2131296299 to 2131296330 with no gaps,
     * but in string order: _0 is 2131296299 and _1 is 2131296300, yet _10 is 2131296301 and _2 is
     * 2131296311. Mapping an index n to an ID therefore needs an explicit table; the sum
     * 2131296299 + n is right only for n = 0 and n = 1.
     */
    public static final int accessibility_custom_action_0 = 2131296299;
    public static final int accessibility_custom_action_1 = 2131296300;
    public static final int accessibility_custom_action_10 = 2131296301;
    public static final int accessibility_custom_action_11 = 2131296302;
    public static final int accessibility_custom_action_12 = 2131296303;
    public static final int accessibility_custom_action_13 = 2131296304;
    public static final int accessibility_custom_action_14 = 2131296305;
    public static final int accessibility_custom_action_15 = 2131296306;
    public static final int accessibility_custom_action_16 = 2131296307;
    public static final int accessibility_custom_action_17 = 2131296308;
    public static final int accessibility_custom_action_18 = 2131296309;
    public static final int accessibility_custom_action_19 = 2131296310;
    public static final int accessibility_custom_action_2 = 2131296311;
    public static final int accessibility_custom_action_20 = 2131296312;
    public static final int accessibility_custom_action_21 = 2131296313;
    public static final int accessibility_custom_action_22 = 2131296314;
    public static final int accessibility_custom_action_23 = 2131296315;
    public static final int accessibility_custom_action_24 = 2131296316;
    public static final int accessibility_custom_action_25 = 2131296317;
    public static final int accessibility_custom_action_26 = 2131296318;
    public static final int accessibility_custom_action_27 = 2131296319;
    public static final int accessibility_custom_action_28 = 2131296320;
    public static final int accessibility_custom_action_29 = 2131296321;
    public static final int accessibility_custom_action_3 = 2131296322;
    public static final int accessibility_custom_action_30 = 2131296323;
    public static final int accessibility_custom_action_31 = 2131296324;
    public static final int accessibility_custom_action_4 = 2131296325;
    public static final int accessibility_custom_action_5 = 2131296326;
    public static final int accessibility_custom_action_6 = 2131296327;
    public static final int accessibility_custom_action_7 = 2131296328;
    public static final int accessibility_custom_action_8 = 2131296329;
    public static final int accessibility_custom_action_9 = 2131296330;
    /**
     * action0 (2131296331) sorts before action_bar (2131296334) because the digit '0' (48) has a
     * lower code than '_' (95). The same rule places line1 before line3 and text before text2.
     */
    public static final int action0 = 2131296331;
    public static final int action_bar = 2131296334;
    public static final int action_bar_activity_content = 2131296335;
    public static final int action_bar_container = 2131296336;
    public static final int action_bar_root = 2131296337;
    public static final int action_bar_spinner = 2131296338;
    public static final int action_bar_subtitle = 2131296339;
    public static final int action_bar_title = 2131296340;
    public static final int action_container = 2131296341;
    public static final int action_context_bar = 2131296342;
    public static final int action_divider = 2131296343;
    public static final int action_image = 2131296344;
    public static final int action_menu_divider = 2131296345;
    public static final int action_menu_presenter = 2131296346;
    public static final int action_mode_bar = 2131296347;
    public static final int action_mode_bar_stub = 2131296348;
    public static final int action_mode_close_button = 2131296349;
    public static final int action_text = 2131296350;
    public static final int actions = 2131296351;
    public static final int activity_chooser_view_content = 2131296352;
    public static final int add = 2131296355;
    public static final int alertTitle = 2131296358;
    public static final int alignBounds = 2131296359;
    public static final int alignMargins = 2131296360;
    public static final int aligned = 2131296361;
    public static final int animateToEnd = 2131296366;
    public static final int animateToStart = 2131296367;
    public static final int animation_view = 2131296368;
    public static final int asConfigured = 2131296373;
    public static final int async = 2131296374;
    public static final int auto = 2131296378;
    public static final int autoComplete = 2131296379;
    public static final int autoCompleteToEnd = 2131296380;
    public static final int autoCompleteToStart = 2131296381;
    public static final int automatic = 2131296383;
    public static final int banner_viewpager = 2131296407;
    public static final int baseline = 2131296409;
    public static final int blocking = 2131296414;
    /**
     * Java names are case-sensitive, so bottom (2131296416) and BOTTOM (2131296259) are two
     * unrelated constants. The same holds for center and CENTER, left and LEFT, right and RIGHT,
     * top and TOP, image and IMAGE, and text and TEXT. Using one in place of the other still
     * compiles; only the different value shows the mix-up.
     */
    public static final int bottom = 2131296416;
    public static final int bounce = 2131296420;
    /**
     * btnCancel (2131296430), btn_cancel (2131296455), cancel_action (2131296492) and
     * cancel_button (2131296493) are separate values despite their similar names, as are
     * btnConfirm, btn_confirm and confirm_button. View.findViewById returns null when no view in
     * the hierarchy carries the value asked for. Passing the wrong one therefore shows up later,
     * as a NullPointerException at the first use of the result.
     */
    public static final int btnCancel = 2131296430;
    public static final int btnConfirm = 2131296432;
    public static final int btnMyCancel = 2131296438;
    public static final int btnSubmit = 2131296445;
    public static final int btnThisMonth = 2131296446;
    public static final int btnToday = 2131296447;
    public static final int btnYesterday = 2131296450;
    public static final int btn_cancel = 2131296455;
    public static final int btn_confirm = 2131296457;
    public static final int btn_first = 2131296464;
    public static final int btn_layout = 2131296466;
    public static final int btn_second = 2131296470;
    public static final int buttonPanel = 2131296479;
    /**
     * The ten camera_ constants hold the consecutive values 2131296481 to 2131296490. The next
     * name, cancel_action, jumps to 2131296492, so a gap-free run can end without warning. Code
     * that needs every camera_ ID should keep them on an explicit list rather than loop over
     * numbers.
     */
    public static final int camera_close = 2131296481;
    public static final int camera_crop = 2131296482;
    public static final int camera_crop_container = 2131296483;
    public static final int camera_flash = 2131296484;
    public static final int camera_option = 2131296485;
    public static final int camera_result = 2131296486;
    public static final int camera_result_cancel = 2131296487;
    public static final int camera_result_ok = 2131296488;
    public static final int camera_surface = 2131296489;
    public static final int camera_take = 2131296490;
    public static final int cancel_action = 2131296492;
    public static final int cancel_button = 2131296493;
    public static final int cbValue = 2131296502;
    public static final int center = 2131296508;
    public static final int chain = 2131296511;
    public static final int checkbox = 2131296514;
    public static final int checked = 2131296515;
    public static final int chip = 2131296516;
    /**
     * chip1, chip2 and chip3 hold 2131296517 to 2131296519, right after chip at 2131296516, so
     * here chip + 1 equals chip1. The gaps elsewhere in this class show that this is not a rule to
     * build on.
     */
    public static final int chip1 = 2131296517;
    public static final int chip2 = 2131296518;
    public static final int chip3 = 2131296519;
    public static final int chip_group = 2131296520;
    public static final int chronometer = 2131296523;
    public static final int clamp = 2131296549;
    public static final int clear_text = 2131296550;
    public static final int column = 2131296558;
    public static final int column_reverse = 2131296559;
    public static final int confirm_button = 2131296565;
    public static final int container = 2131296569;
    public static final int content = 2131296570;
    public static final int contentPanel = 2131296571;
    public static final int content_container = 2131296572;
    public static final int content_tip_id = 2131296573;
    public static final int coordinator = 2131296574;
    public static final int cos = 2131296576;
    public static final int custom = 2131296583;
    public static final int customPanel = 2131296584;
    public static final int cut = 2131296585;
    public static final int dataBinding = 2131296586;
    public static final int date_picker = 2131296589;
    public static final int date_picker_actions = 2131296590;
    /**
     * The date-part names day (2131296591), hour (2131296812), min (2131297155), month
     * (2131297158), second (2131297460) and year (2131298129) lie far apart because their
     * spellings are spread through the alphabet. Code that picks one of them by a unit index needs
     * a table or a switch, not arithmetic.
     */
    public static final int day = 2131296591;
    public static final int decelerate = 2131296592;
    public static final int decelerateAndComplete = 2131296593;
    public static final int decor_content_parent = 2131296597;
    public static final int default_activity_button = 2131296598;
    public static final int deltaRelative = 2131296600;
    public static final int design_bottom_sheet = 2131296601;
    public static final int design_menu_item_action_area = 2131296602;
    public static final int design_menu_item_action_area_stub = 2131296603;
    public static final int design_menu_item_text = 2131296604;
    public static final int design_navigation_view = 2131296605;
    public static final int dialog_button = 2131296614;
    public static final int dragDown = 2131296624;
    public static final int dragEnd = 2131296625;
    public static final int dragLeft = 2131296626;
    public static final int dragRight = 2131296627;
    public static final int dragStart = 2131296628;
    public static final int dragUp = 2131296629;
    public static final int dropdown_menu = 2131296630;
    public static final int easeIn = 2131296631;
    public static final int easeInOut = 2131296632;
    public static final int easeOut = 2131296633;
    public static final int edit_query = 2131296637;
    public static final int end = 2131296645;
    public static final int end_padder = 2131296646;
    public static final int errorNotice = 2131296650;
    /**
     * etEndTime (2131296654) comes before etStartTime (2131296663) because 'E' precedes 'S'. Code
     * that treats the smaller value as the start field gets the pair backwards.
     */
    public static final int etEndTime = 2131296654;
    public static final int etStartTime = 2131296663;
    public static final int et_input_num = 2131296676;
    public static final int et_remarks = 2131296686;
    public static final int et_search = 2131296690;
    public static final int expand_activities_button = 2131296698;
    public static final int expanded_menu = 2131296699;
    public static final int fade = 2131296702;
    public static final int fill = 2131296704;
    public static final int filled = 2131296707;
    public static final int fixed = 2131296711;
    public static final int fl_img = 2131296725;
    public static final int fl_inner = 2131296726;
    public static final int fl_iv_container = 2131296727;
    public static final int flex_end = 2131296743;
    public static final int flex_start = 2131296744;
    public static final int flip = 2131296745;
    public static final int floating = 2131296746;
    public static final int folder_view = 2131296747;
    public static final int forever = 2131296748;
    public static final int frame_badge_root = 2131296751;
    public static final int ghost_view = 2131296766;
    public static final int ghost_view_holder = 2131296767;
    public static final int glide_custom_view_target_tag = 2131296768;
    public static final int gone = 2131296769;
    public static final int group_divider = 2131296790;
    public static final int hardware = 2131296801;
    public static final int home = 2131296805;
    public static final int honorRequest = 2131296808;
    public static final int horizontal = 2131296809;
    public static final int hour = 2131296812;
    public static final int icon = 2131296814;
    public static final int icon_group = 2131296816;
    public static final int ignore = 2131296819;
    public static final int ignoreRequest = 2131296820;
    public static final int image = 2131296822;
    public static final int image_view = 2131296823;
    public static final int img_arrow = 2131296830;
    public static final int img_btn = 2131296831;
    public static final int img_clear = 2131296832;
    public static final int img_cover = 2131296833;
    public static final int img_empty = 2131296834;
    public static final int img_expand = 2131296835;
    public static final int img_left = 2131296836;
    public static final int img_less = 2131296837;
    public static final int img_loading = 2131296838;
    /**
     * img_arrow through img_search run without a gap from 2131296830 to 2131296844, and img_show
     * then skips to 2131296846. Within the run the names are in alphabetical order, so img_left
     * (2131296836) and img_right (2131296841) are not neighbours.
     */
    public static final int img_plus = 2131296839;
    public static final int img_res = 2131296840;
    public static final int img_right = 2131296841;
    public static final int img_right_first = 2131296842;
    public static final int img_right_second = 2131296843;
    public static final int img_search = 2131296844;
    public static final int img_show = 2131296846;
    public static final int imgview = 2131296847;
    public static final int info = 2131296851;
    public static final int invisible = 2131296856;
    public static final int italic = 2131296857;
    public static final int item_touch_helper_previous_elevation = 2131296859;
    /**
     * ivCellImage and ivClose sort ahead of iv_actionBar_back because upper-case 'C' (67) is below
     * '_' (95). Names that share a prefix in camel case and in underscore form therefore make
     * separate runs, as also happens with the et, ll and tv names.
     */
    public static final int ivCellImage = 2131296869;
    public static final int ivClose = 2131296872;
    public static final int ivErrorNotice = 2131296878;
    public static final int iv_actionBar_back = 2131296894;
    public static final int iv_back = 2131296907;
    public static final int iv_badge_content = 2131296908;
    public static final int iv_cell_image_arrow_right = 2131296912;
    public static final int iv_checked = 2131296915;
    public static final int iv_close = 2131296917;
    public static final int iv_inner_right = 2131296944;
    public static final int iv_item_image = 2131296945;
    public static final int iv_item_imageCover = 2131296946;
    public static final int iv_media = 2131296950;
    public static final int iv_player = 2131296952;
    public static final int iv_tabImg = 2131296964;
    public static final int iv_title_icon = 2131296968;
    public static final int iv_toast = 2131296969;
    public static final int jumpToEnd = 2131296973;
    public static final int jumpToStart = 2131296974;
    public static final int label_confirm = 2131296983;
    public static final int label_num = 2131296984;
    public static final int labeled = 2131296985;
    /**
     * largeLabel (2131296986) and smallLabel (2131297531) are 545 apart. A paired meaning does not
     * bring two values together; only spelling decides where a name falls.
     */
    public static final int largeLabel = 2131296986;
    public static final int last_refresh_time = 2131296987;
    public static final int layout = 2131296989;
    public static final int layout_container = 2131296991;
    public static final int layout_img = 2131296992;
    public static final int layout_left = 2131296993;
    public static final int layout_right = 2131296995;
    public static final int layout_title = 2131296996;
    public static final int layout_wheel_view = 2131296998;
    public static final int left = 2131296999;
    public static final int line = 2131297001;
    /**
     * line1 is 2131297002 and line3 is 2131297003, with no line2 between them. A digit in a name
     * is part of that name, not an index, and the value cannot be worked out from it.
     */
    public static final int line1 = 2131297002;
    public static final int line3 = 2131297003;
    public static final int linear = 2131297009;
    public static final int linearlayout = 2131297010;
    public static final int listMode = 2131297011;
    public static final int list_item = 2131297012;
    public static final int listview_header_arrow = 2131297013;
    public static final int listview_header_content = 2131297014;
    public static final int listview_header_progressbar = 2131297015;
    public static final int listview_header_text = 2131297016;
    public static final int llContainer = 2131297027;
    public static final int llEmptyFaceCard = 2131297030;
    public static final int llErrorLayout = 2131297032;
    public static final int llMsgNotice = 2131297037;
    public static final int ll_bg = 2131297049;
    public static final int ll_buttons = 2131297052;
    public static final int ll_center = 2131297054;
    public static final int ll_content = 2131297058;
    public static final int ll_date_select_bg = 2131297063;
    public static final int ll_labels = 2131297081;
    public static final int ll_tab_view_parent_layout = 2131297119;
    public static final int lottie_layer_name = 2131297131;
    public static final int main_content = 2131297138;
    public static final int masked = 2131297141;
    public static final int mdv_month_days = 2131297142;
    public static final int media_actions = 2131297143;
    public static final int message = 2131297150;
    public static final int middle = 2131297154;
    public static final int min = 2131297155;
    public static final int mini = 2131297156;
    public static final int mirror = 2131297157;
    public static final int month = 2131297158;
    public static final int month_grid = 2131297159;
    public static final int month_navigation_bar = 2131297160;
    public static final int month_navigation_fragment_toggle = 2131297161;
    public static final int month_navigation_next = 2131297162;
    public static final int month_navigation_previous = 2131297163;
    public static final int month_title = 2131297164;
    public static final int motion_base = 2131297165;
    /**
     * The 21 mtrl_ constants fill 2131297168 to 2131297188 without gaps. motion_base (2131297165)
     * comes before them and multiply (2131297189) after, so the test 2131297168 <= id <=
     * 2131297188 matches exactly these 21 among this class's values. Such a test compiled into
     * another class keeps its numbers even if this list changes.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131297168;
    public static final int mtrl_calendar_days_of_week = 2131297169;
    public static final int mtrl_calendar_frame = 2131297170;
    public static final int mtrl_calendar_main_pane = 2131297171;
    public static final int mtrl_calendar_months = 2131297172;
    public static final int mtrl_calendar_selection_frame = 2131297173;
    public static final int mtrl_calendar_text_input_frame = 2131297174;
    public static final int mtrl_calendar_year_selector_frame = 2131297175;
    public static final int mtrl_card_checked_layer_id = 2131297176;
    public static final int mtrl_child_content_container = 2131297177;
    public static final int mtrl_internal_children_alpha_tag = 2131297178;
    public static final int mtrl_motion_snapshot_view = 2131297179;
    public static final int mtrl_picker_fullscreen = 2131297180;
    public static final int mtrl_picker_header = 2131297181;
    public static final int mtrl_picker_header_selection_text = 2131297182;
    public static final int mtrl_picker_header_title_and_selection = 2131297183;
    public static final int mtrl_picker_header_toggle = 2131297184;
    public static final int mtrl_picker_text_input_date = 2131297185;
    public static final int mtrl_picker_text_input_range_end = 2131297186;
    public static final int mtrl_picker_text_input_range_start = 2131297187;
    public static final int mtrl_picker_title_text = 2131297188;
    public static final int multiply = 2131297189;
    public static final int navigation_header_container = 2131297194;
    public static final int none = 2131297204;
    public static final int normal = 2131297205;
    public static final int notification_background = 2131297207;
    public static final int notification_main_column = 2131297208;
    public static final int notification_main_column_container = 2131297209;
    public static final int nowrap = 2131297210;
    /**
     * np_pick_one, np_pick_tree and np_pick_two hold 2131297215, 2131297216 and 2131297217 in
     * spelling order. The middle value therefore belongs to np_pick_tree, not to np_pick_two.
     */
    public static final int np_pick_one = 2131297215;
    public static final int np_pick_tree = 2131297216;
    public static final int np_pick_two = 2131297217;
    public static final int off = 2131297221;
    public static final int on = 2131297222;
    public static final int onAttachStateChangeListener = 2131297223;
    public static final int onDateChanged = 2131297224;
    /**
     * options1 to options3 are 2131297226 to 2131297228, and optionspicker follows at 2131297229.
     * The sum 2131297225 + N gives optionsN only for N from 1 to 3; N = 4 gives optionspicker.
     */
    public static final int options1 = 2131297226;
    public static final int options2 = 2131297227;
    public static final int options3 = 2131297228;
    public static final int optionspicker = 2131297229;
    public static final int outline = 2131297230;
    public static final int outmost_container = 2131297231;
    public static final int packed = 2131297232;
    public static final int parallax = 2131297233;
    public static final int parent = 2131297234;
    public static final int parentPanel = 2131297235;
    public static final int parentRelative = 2131297236;
    public static final int parent_matrix = 2131297237;
    public static final int password_toggle = 2131297238;
    public static final int path = 2131297240;
    public static final int pathRelative = 2131297241;
    public static final int percent = 2131297244;
    public static final int pin = 2131297247;
    public static final int position = 2131297259;
    public static final int postLayout = 2131297261;
    public static final int progressBar = 2131297265;
    public static final int progressLoadingBase = 2131297266;
    public static final int progress_circular = 2131297267;
    public static final int progress_horizontal = 2131297268;
    public static final int prsbar = 2131297271;
    public static final int pull_to_refresh_image = 2131297291;
    public static final int pull_to_refresh_progress = 2131297292;
    public static final int pull_to_refresh_sub_text = 2131297293;
    public static final int pull_to_refresh_text = 2131297294;
    public static final int radio = 2131297303;
    public static final int rectangles = 2131297315;
    public static final int recycler_view = 2131297317;
    /**
     * recycler_view (2131297317) and recyclerview (2131297318) differ only by an underscore and by
     * one in value. findViewById matches the exact value, so a view tagged with one of them is not
     * found with the other.
     */
    public static final int recyclerview = 2131297318;
    public static final int red = 2131297319;
    public static final int refresh_status_textview = 2131297321;
    public static final int repeat = 2131297328;
    public static final int restart = 2131297330;
    public static final int reverse = 2131297334;
    public static final int reverseSawtooth = 2131297335;
    public static final int right = 2131297336;
    public static final int right_icon = 2131297337;
    public static final int right_side = 2131297338;
    public static final int rl_bottom = 2131297364;
    public static final int rl_checkbox = 2131297365;
    public static final int rl_close = 2131297366;
    public static final int rl_delivery = 2131297369;
    public static final int rl_title = 2131297379;
    public static final int rootView = 2131297387;
    public static final int rounded = 2131297389;
    public static final int row = 2131297390;
    public static final int row_index_key = 2131297391;
    public static final int row_reverse = 2131297392;
    public static final int rv_date = 2131297412;
    public static final int rv_topbar = 2131297424;
    public static final int save_non_transition_alpha = 2131297428;
    public static final int save_overlay_view = 2131297429;
    public static final int sawtooth = 2131297430;
    public static final int scale = 2131297431;
    public static final int screen = 2131297432;
    public static final int scrollIndicatorDown = 2131297434;
    public static final int scrollIndicatorUp = 2131297435;
    public static final int scrollView = 2131297436;
    public static final int scrollable = 2131297438;
    /**
     * The search_ constants split into two runs, 2131297439 to 2131297440 and 2131297452 to
     * 2131297459. Eleven numbers are skipped after search_bar, so even names with a shared prefix
     * need not be contiguous.
     */
    public static final int search_badge = 2131297439;
    public static final int search_bar = 2131297440;
    public static final int search_button = 2131297452;
    public static final int search_close_btn = 2131297453;
    public static final int search_edit_frame = 2131297454;
    public static final int search_go_btn = 2131297455;
    public static final int search_mag_icon = 2131297456;
    public static final int search_plate = 2131297457;
    public static final int search_src_text = 2131297458;
    public static final int search_voice_btn = 2131297459;
    public static final int second = 2131297460;
    public static final int select_dialog_listview = 2131297465;
    public static final int selected = 2131297466;
    public static final int shortcut = 2131297518;
    public static final int sin = 2131297524;
    public static final int siv_badge = 2131297525;
    public static final int slide = 2131297528;
    public static final int slide_content = 2131297529;
    public static final int slide_menu = 2131297530;
    public static final int smallLabel = 2131297531;
    public static final int snackbar_action = 2131297532;
    public static final int snackbar_text = 2131297533;
    public static final int software = 2131297536;
    public static final int space_around = 2131297538;
    public static final int space_between = 2131297539;
    public static final int space_evenly = 2131297540;
    public static final int spacer = 2131297541;
    public static final int spline = 2131297544;
    public static final int split_action_bar = 2131297545;
    public static final int spread = 2131297546;
    public static final int spread_inside = 2131297547;
    public static final int square = 2131297548;
    public static final int src_atop = 2131297549;
    public static final int src_in = 2131297550;
    public static final int src_over = 2131297551;
    public static final int srl_item = 2131297557;
    public static final int standard = 2131297561;
    public static final int start = 2131297562;
    public static final int startHorizontal = 2131297563;
    public static final int startVertical = 2131297565;
    public static final int staticLayout = 2131297567;
    public static final int staticPostLayout = 2131297568;
    public static final int status_bar_latest_event_content = 2131297570;
    public static final int stop = 2131297571;
    public static final int stretch = 2131297578;
    public static final int submenuarrow = 2131297580;
    public static final int submit_area = 2131297581;
    public static final int swipe_load_more_footer = 2131297582;
    public static final int swipe_refresh_header = 2131297583;
    public static final int swipe_target = 2131297584;
    public static final int switch_bg = 2131297585;
    public static final int switch_cell_view = 2131297586;
    public static final int switch_circle = 2131297587;
    public static final int tabMode = 2131297590;
    public static final int tab_scrollview = 2131297591;
    public static final int tab_viewpager = 2131297592;
    /**
     * Any of these constants can serve as the key for View.setTag(int, Object) and
     * View.getTag(int). Because every value is distinct, objects stored on one view under
     * different constants never replace each other. Storing two objects under the same constant
     * keeps only the later one.
     */
    public static final int tag_accessibility_actions = 2131297594;
    public static final int tag_accessibility_clickable_spans = 2131297595;
    public static final int tag_accessibility_heading = 2131297596;
    public static final int tag_accessibility_pane_title = 2131297597;
    public static final int tag_screen_reader_focusable = 2131297598;
    public static final int tag_transition_group = 2131297599;
    public static final int tag_unhandled_key_event_manager = 2131297600;
    public static final int tag_unhandled_key_listeners = 2131297601;
    public static final int test_checkbox_android_button_tint = 2131297602;
    public static final int test_checkbox_app_button_tint = 2131297603;
    public static final int test_radiobutton_android_button_tint = 2131297604;
    public static final int test_radiobutton_app_button_tint = 2131297605;
    public static final int text = 2131297606;
    public static final int text2 = 2131297607;
    public static final int textSpacerNoButtons = 2131297609;
    public static final int textSpacerNoTitle = 2131297610;
    public static final int textWatcher = 2131297612;
    public static final int text_input_end_icon = 2131297613;
    public static final int text_input_start_icon = 2131297614;
    public static final int text_layout = 2131297615;
    public static final int text_tip = 2131297616;
    public static final int textinput_counter = 2131297617;
    public static final int textinput_error = 2131297618;
    public static final int textinput_helper_text = 2131297619;
    public static final int textinput_placeholder = 2131297620;
    public static final int textinput_prefix_text = 2131297621;
    public static final int textinput_suffix_text = 2131297622;
    public static final int time = 2131297624;
    public static final int timepicker = 2131297627;
    public static final int title = 2131297631;
    public static final int titleContainer = 2131297633;
    public static final int titleDividerNoCustom = 2131297634;
    public static final int title_template = 2131297639;
    public static final int top = 2131297641;
    public static final int topPanel = 2131297645;
    public static final int touch_outside = 2131297647;
    public static final int transition_current_scene = 2131297650;
    public static final int transition_layout_save = 2131297651;
    public static final int transition_position = 2131297652;
    public static final int transition_scene_layoutid_cache = 2131297653;
    public static final int transition_transform = 2131297654;
    public static final int triangle = 2131297655;
    public static final int tvContent = 2131297669;
    public static final int tvEmptyHint = 2131297677;
    public static final int tvMsgNoticeTxt = 2131297688;
    public static final int tvName = 2131297689;
    public static final int tvTitle = 2131297714;
    public static final int tvToSet = 2131297715;
    public static final int tv_badge = 2131297751;
    public static final int tv_badge_content = 2131297752;
    public static final int tv_camera = 2131297758;
    public static final int tv_camera_typeName = 2131297760;
    public static final int tv_cancel = 2131297761;
    public static final int tv_confirm = 2131297776;
    public static final int tv_content = 2131297777;
    public static final int tv_empty_hint = 2131297804;
    public static final int tv_empty_sub_hint = 2131297805;
    /**
     * The weekday constants sort by spelling, not by day: tv_fri 2131297815, tv_mon 2131297874,
     * tv_sat 2131297922, tv_sun 2131297969, tv_thu 2131297979, tv_tue 2131298003, tv_wed
     * 2131298011. Code that fills a week row must name them in weekday order, because sorting the
     * values gives fri, mon, sat, sun, thu, tue, wed.
     */
    public static final int tv_fri = 2131297815;
    public static final int tv_gallery = 2131297817;
    public static final int tv_hint = 2131297839;
    public static final int tv_item_folderName = 2131297854;
    public static final int tv_item_imageSize = 2131297855;
    public static final int tv_item_videoDuration = 2131297859;
    public static final int tv_label_item_wheel = 2131297862;
    public static final int tv_left = 2131297864;
    public static final int tv_loading = 2131297870;
    public static final int tv_mon = 2131297874;
    public static final int tv_preview = 2131297895;
    public static final int tv_remarks_title = 2131297915;
    public static final int tv_right = 2131297919;
    public static final int tv_sat = 2131297922;
    public static final int tv_search = 2131297924;
    public static final int tv_show = 2131297949;
    public static final int tv_sub_title = 2131297967;
    public static final int tv_sun = 2131297969;
    public static final int tv_tabLabel = 2131297976;
    public static final int tv_thu = 2131297979;
    public static final int tv_tips = 2131297996;
    public static final int tv_title = 2131297997;
    public static final int tv_tue = 2131298003;
    public static final int tv_wed = 2131298011;
    public static final int tv_year_month = 2131298021;
    public static final int tv_year_month_stick = 2131298022;
    /**
     * tvv_content sorts after tv_year_month_stick because '_' (95) is below 'v' (118). It
     * therefore stands outside the tv_ run even though both names start with tv.
     */
    public static final int tvv_content = 2131298025;
    public static final int unchecked = 2131298029;
    public static final int uniform = 2131298030;
    public static final int unlabeled = 2131298031;
    public static final int up = 2131298032;
    public static final int vertical = 2131298043;
    public static final int video_player = 2131298047;
    public static final int view_bg = 2131298053;
    public static final int view_offset_helper = 2131298060;
    public static final int view_pager = 2131298061;
    /**
     * viewstub_image (2131298068) and viewstub_video (2131298069) are adjacent, but visible
     * follows them just as closely at 2131298070. An adjacent value says only that the spellings
     * are close, not that the two entries belong together.
     */
    public static final int viewstub_image = 2131298068;
    public static final int viewstub_video = 2131298069;
    public static final int visible = 2131298070;
    public static final int withinBounds = 2131298122;
    public static final int wrap = 2131298125;
    public static final int wrap_content = 2131298126;
    public static final int wrap_reverse = 2131298127;
    public static final int year = 2131298129;
    /**
     * This is the last name in sort order and so the largest value, 2131298132. A range check from
     * BADGE to here accepts 1876 numbers, of which only 567 are constants in this class, so such a
     * check cannot prove that an int is one of them.
     */
    public static final int zero_corner_chip = 2131298132;
}
