/*
 * Gives names to integer ids. Each public static final int field of R$id binds one name to one
 * int, and other code reads it by name, such as R$id.tv_title, wherever an int id is wanted. The
 * class has no methods and no instance state. Most fields carry their value in the declaration,
 * which makes them compile-time constants that the Java compiler copies into every class that
 * reads them. Fourteen others are blank finals that the static initializer at the end assigns
 * once, when the class is first initialized, and readers load those at run time.
 */
package com.wellatra.zxing;

/**
 * Being final, the class cannot be subclassed, and every member is static, so it is only read
 * through the class name. Each value lies between 2131296257 (BADGE) and 2131298132
 * (zero_corner_chip), inside the positive int range. Treat every value as an opaque key rather
 * than a number to compute with: as the accessibility, weekday and number-word fields below show,
 * names that look like a series do not map to values by arithmetic.
 */
public final class R$id {
    /**
     * BADGE, like every declaration here with an initializer, is a compile-time constant. A class
     * that reads R$id.BADGE gets 2131296257 copied into its own bytecode, so editing the value
     * here does not change that class until it is recompiled as well. Such fields may also serve
     * as switch case labels. Under the Java rules for constant variables, reading one does not
     * trigger initialization of R$id.
     */
    public static final int BADGE = 2131296257;
    /**
     * Direction pairs that reverse their word order are separate ids: BL_TR is 2131296258 while
     * TR_BL is 2131296293, BR_TL is 2131296263 while TL_BR is 2131296288, and LEFT_RIGHT
     * (2131296272) differs from RIGHT_LEFT (2131296278). Swapping the two halves of a name selects
     * the opposite id rather than an equivalent one.
     */
    public static final int BL_TR = 2131296258;
    /**
     * Java names are case-sensitive, so BOTTOM (2131296259) and bottom (2131296416) are two fields
     * with different values, as are TOP (2131296289) and top (2131297641). Writing the wrong case
     * still compiles and silently yields the other id.
     */
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * BOTTOM_TOP (2131296262) and TOP_BOTTOM (2131296290) follow the same rule as the diagonal
     * pairs: reversing the order of the words gives a different value.
     */
    public static final int BOTTOM_TOP = 2131296262;
    public static final int BR_TL = 2131296263;
    /**
     * CENTER (2131296264) and center (2131296508) differ only in letter case. They are distinct
     * fields holding distinct values, so replacing one spelling with the other changes which id is
     * used without any compile error.
     */
    public static final int CENTER = 2131296264;
    public static final int CHECK = 2131296265;
    public static final int FixedBehind = 2131296268;
    public static final int FixedFront = 2131296269;
    /**
     * IMAGE (2131296270) is not image (2131296822), and TEXT (2131296287) further down is not text
     * (2131297606). Each upper-case name has its own value, separate from its lower-case twin.
     */
    public static final int IMAGE = 2131296270;
    /**
     * LEFT (2131296271) and left (2131296999) are separate, as are RIGHT (2131296277) and right
     * (2131297336). The case of the name decides the value.
     */
    public static final int LEFT = 2131296271;
    public static final int LEFT_RIGHT = 2131296272;
    public static final int MatchLayout = 2131296274;
    public static final int NO_DEBUG = 2131296275;
    /**
     * NaviBar is 2131296276, while the lower-case naviBar declared much later is 2131297193. Both
     * names exist and neither stands in for the other.
     */
    public static final int NaviBar = 2131296276;
    public static final int RIGHT = 2131296277;
    public static final int RIGHT_LEFT = 2131296278;
    public static final int SHOW_ALL = 2131296280;
    public static final int SHOW_PATH = 2131296281;
    public static final int SHOW_PROGRESS = 2131296282;
    public static final int SWITCH = 2131296283;
    /**
     * Scale (2131296285) is a separate field from scale (2131297431). There is no lower-case
     * counterpart for Translate, so Translate is the only id of that name.
     */
    public static final int Scale = 2131296285;
    public static final int Shadow = 2131296286;
    public static final int TEXT = 2131296287;
    public static final int TL_BR = 2131296288;
    public static final int TOP = 2131296289;
    public static final int TOP_BOTTOM = 2131296290;
    public static final int TOP_END = 2131296291;
    public static final int TOP_START = 2131296292;
    public static final int TR_BL = 2131296293;
    public static final int Translate = 2131296294;
    public static final int accelerate = 2131296296;
    public static final int accessibility_action_clickable_span = 2131296298;
    /**
     * accessibility_custom_action_0 through _31 are 32 fields. Their values rise in the listed,
     * text-sorted order of the suffixes (0, 1, 10, 11 … 19, 2, 20 …), not in the numeric order of
     * the suffix. Deriving an id as _0 plus n therefore picks the wrong field: 2131296299 + 2 =
     * 2131296301, which is _10, not _2. Refer to each one by its own name.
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
    /**
     * _2 is 2131296311, just one above _19 (2131296310). This is the point where the text sort
     * jumps from the 1x suffixes back to 2, and it is why suffix arithmetic fails for these
     * fields.
     */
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
    public static final int action0 = 2131296331;
    /**
     * actionMsg (2131296333) is declared before actionList (2131296332) although its value is one
     * higher. The position of a declaration in this listing says nothing about the relative size
     * of its value.
     */
    public static final int actionMsg = 2131296333;
    public static final int actionList = 2131296332;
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
    public static final int addAddress = 2131296356;
    public static final int add_identity = 2131296357;
    public static final int alertTitle = 2131296358;
    public static final int alignBounds = 2131296359;
    public static final int alignMargins = 2131296360;
    public static final int aligned = 2131296361;
    public static final int always = 2131296363;
    public static final int animateToEnd = 2131296366;
    public static final int animateToStart = 2131296367;
    public static final int animation_view = 2131296368;
    public static final int asConfigured = 2131296373;
    public static final int async = 2131296374;
    public static final int auto = 2131296378;
    public static final int autoComplete = 2131296379;
    public static final int autoCompleteToEnd = 2131296380;
    public static final int autoCompleteToStart = 2131296381;
    public static final int auto_focus = 2131296382;
    public static final int automatic = 2131296383;
    public static final int backId = 2131296405;
    public static final int banner_viewpager = 2131296407;
    public static final int baseline = 2131296409;
    public static final int blocking = 2131296414;
    public static final int bottom = 2131296416;
    public static final int bottomLayoutBtn = 2131296417;
    public static final int bottom_layout_btn = 2131296419;
    public static final int bounce = 2131296420;
    public static final int bt = 2131296422;
    /**
     * Cancel-like names are all different ids: btCancel 2131296423, btnCancel 2131296430,
     * btn_cancel 2131296455, cancel 2131296491, cancel_action 2131296492, cancel_button
     * 2131296493, tvCancel 2131297662 and tv_cancel 2131297761. Code that compares an id must use
     * exactly the spelling it expects, since any of these names compiles.
     */
    public static final int btCancel = 2131296423;
    /**
     * Confirm names split the same way: btConfirm 2131296424, btnConfirm 2131296432, btn_confirm
     * 2131296457, confirm 2131296564, confirm_button 2131296565, label_confirm 2131296983,
     * tvConfirm 2131297668 and tv_confirm 2131297776 are eight separate values.
     */
    public static final int btConfirm = 2131296424;
    public static final int btn_cancel = 2131296455;
    public static final int btn_confirm = 2131296457;
    public static final int btn_done = 2131296462;
    public static final int btn_first = 2131296464;
    public static final int btn_layout = 2131296466;
    public static final int btn_second = 2131296470;
    /**
     * btnCancel appears after btn_cancel in the listing, yet its value is smaller (2131296430
     * against 2131296455). The values follow an order that differs from the declaration order, so
     * scanning neighbouring lines does not reveal neighbouring numbers.
     */
    public static final int btnCancel = 2131296430;
    public static final int btnConfirm = 2131296432;
    public static final int btnMyCancel = 2131296438;
    public static final int btnSubmit = 2131296445;
    public static final int btnThisMonth = 2131296446;
    public static final int btnToday = 2131296447;
    public static final int btnYesterday = 2131296450;
    public static final int buttonPanel = 2131296479;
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
    public static final int cancel = 2131296491;
    public static final int cancel_action = 2131296492;
    public static final int cancel_button = 2131296493;
    /**
     * capture_container is a blank final; the static initializer gives it 2131296494. Because it
     * is not a constant expression, it cannot be used as a switch case label; code must compare it
     * with if/else instead. Each read loads the field at run time, and the first such read makes
     * R$id initialize if it has not done so already.
     */
    public static final int capture_container;
    /**
     * capture_crop_view is blank as well and receives 2131296495 in the static initializer. That
     * value sits directly below capture_mask_bottom (2131296496), which is a constant.
     */
    public static final int capture_crop_view;
    /**
     * The constants capture_mask_bottom through capture_mask_top (2131296496 to 2131296499) lie
     * between the blank capture_crop_view (2131296495) and capture_preview (2131296500). Both
     * kinds of field share one run of values, so whether a value is already taken cannot be judged
     * from the declarations alone; the static block must be read too.
     */
    public static final int capture_mask_bottom = 2131296496;
    public static final int capture_mask_left = 2131296497;
    public static final int capture_mask_right = 2131296498;
    public static final int capture_mask_top = 2131296499;
    /**
     * capture_preview (2131296500) and capture_scan_line (2131296501) are blank finals set in the
     * static initializer. Like capture_container, they are excluded from switch case labels and
     * are read at run time.
     */
    public static final int capture_preview;
    public static final int capture_scan_line;
    public static final int cbValue = 2131296502;
    public static final int cb_error = 2131296504;
    public static final int cb_request_headers = 2131296506;
    public static final int cb_response_headers = 2131296507;
    public static final int center = 2131296508;
    public static final int chain = 2131296511;
    public static final int changing = 2131296513;
    public static final int checkbox = 2131296514;
    public static final int checked = 2131296515;
    public static final int chip = 2131296516;
    /**
     * chip1, chip2 and chip3 happen to be consecutive (2131296517 to 2131296519) and follow chip
     * (2131296516). Nothing in the class ties them together, though, so as with the accessibility
     * fields, name each one rather than deriving one from another.
     */
    public static final int chip1 = 2131296517;
    public static final int chip2 = 2131296518;
    public static final int chip3 = 2131296519;
    public static final int chip_group = 2131296520;
    public static final int chronometer = 2131296523;
    public static final int cl_pad_content = 2131296536;
    public static final int cl_root = 2131296543;
    public static final int cl_title = 2131296547;
    public static final int clamp = 2131296549;
    public static final int clear_text = 2131296550;
    public static final int click = 2131296551;
    public static final int column = 2131296558;
    public static final int column_reverse = 2131296559;
    public static final int common_id_tab_view_pager = 2131296562;
    public static final int confirm = 2131296564;
    public static final int confirm_button = 2131296565;
    public static final int container = 2131296569;
    public static final int content = 2131296570;
    public static final int contentPanel = 2131296571;
    public static final int content_container = 2131296572;
    public static final int content_tip_id = 2131296573;
    public static final int coordinator = 2131296574;
    public static final int cos = 2131296576;
    public static final int crop_image = 2131296579;
    public static final int currentStore = 2131296581;
    public static final int custom = 2131296583;
    public static final int customPanel = 2131296584;
    public static final int cut = 2131296585;
    public static final int dataBinding = 2131296586;
    public static final int date_picker = 2131296589;
    public static final int date_picker_actions = 2131296590;
    public static final int day = 2131296591;
    public static final int decelerate = 2131296592;
    public static final int decelerateAndComplete = 2131296593;
    /**
     * decode, decode_failed and decode_succeeded are blank finals, assigned 2131296594 to
     * 2131296596 in the static initializer. By contrast, encode_failed and encode_succeeded carry
     * constant initializers. As a result, case R$id.encode_succeeded compiles, while case
     * R$id.decode_succeeded is rejected as not being a constant expression.
     */
    public static final int decode;
    public static final int decode_failed;
    public static final int decode_succeeded;
    public static final int decor_content_parent = 2131296597;
    public static final int default_activity_button = 2131296598;
    public static final int delete = 2131296599;
    public static final int deltaRelative = 2131296600;
    public static final int design_bottom_sheet = 2131296601;
    public static final int design_menu_item_action_area = 2131296602;
    public static final int design_menu_item_action_area_stub = 2131296603;
    public static final int design_menu_item_text = 2131296604;
    public static final int design_navigation_view = 2131296605;
    public static final int dev = 2131296606;
    public static final int dialog_button = 2131296614;
    public static final int divideLine = 2131296622;
    public static final int done_cancel_bar = 2131296623;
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
    public static final int edit = 2131296635;
    public static final int edit_one = 2131296636;
    public static final int edit_query = 2131296637;
    public static final int edit_two = 2131296638;
    public static final int edittext_layout = 2131296639;
    /**
     * eight is 2131296640, while two is 2131298026 and zero is 2131298131. The number-word fields
     * ascend in the text order of their names (eight, five, four, nine, one, seven, six, three,
     * two, zero), so neither the values nor their order carry the number that the name spells.
     */
    public static final int eight = 2131296640;
    public static final int emptyView = 2131296642;
    /**
     * encode_failed (2131296643) and encode_succeeded (2131296644) are ordinary constants that are
     * inlined into readers, unlike the blank decode fields with similar names.
     */
    public static final int encode_failed = 2131296643;
    public static final int encode_succeeded = 2131296644;
    public static final int end = 2131296645;
    public static final int end_padder = 2131296646;
    public static final int enter = 2131296647;
    public static final int errorNotice = 2131296650;
    public static final int etAmount = 2131296651;
    public static final int etDetailAddress = 2131296653;
    public static final int etEndTime = 2131296654;
    public static final int etEnvDesc = 2131296655;
    public static final int etEnvKey = 2131296656;
    public static final int etEnvValue = 2131296657;
    public static final int etIdentityCard = 2131296658;
    public static final int etName = 2131296659;
    public static final int etPhone = 2131296660;
    public static final int etPostalCode = 2131296661;
    public static final int etStartTime = 2131296663;
    public static final int et_address = 2131296664;
    public static final int et_input_num = 2131296676;
    public static final int et_remarks = 2131296686;
    public static final int et_search = 2131296690;
    public static final int et_text = 2131296695;
    public static final int expand_activities_button = 2131296698;
    public static final int expanded_menu = 2131296699;
    public static final int fade = 2131296702;
    public static final int fill = 2131296704;
    public static final int filled = 2131296707;
    public static final int five = 2131296710;
    public static final int fixed = 2131296711;
    public static final int flContent = 2131296712;
    public static final int flUpdateProgressBar = 2131296713;
    public static final int fl_address_container = 2131296714;
    public static final int fl_content = 2131296718;
    public static final int fl_home_function = 2131296724;
    public static final int fl_img = 2131296725;
    public static final int fl_inner = 2131296726;
    public static final int fl_iv_container = 2131296727;
    public static final int fl_right = 2131296733;
    public static final int fl_right_one = 2131296734;
    public static final int fl_select = 2131296735;
    public static final int flex_end = 2131296743;
    public static final int flex_start = 2131296744;
    public static final int flip = 2131296745;
    public static final int floating = 2131296746;
    public static final int folder_view = 2131296747;
    public static final int forever = 2131296748;
    public static final int four = 2131296749;
    public static final int fragment_container_view_tag = 2131296750;
    public static final int frame_badge_root = 2131296751;
    public static final int function = 2131296762;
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
    /**
     * id_tab_view_pager (2131296817), common_id_tab_view_pager (2131296562) and tab_viewpager
     * (2131297592) are three distinct ids, even though their names overlap.
     */
    public static final int id_tab_view_pager = 2131296817;
    public static final int ignore = 2131296819;
    public static final int ignoreRequest = 2131296820;
    public static final int im_home_function = 2131296821;
    public static final int image = 2131296822;
    public static final int image_view = 2131296823;
    public static final int imageview_arrow = 2131296824;
    public static final int img = 2131296825;
    public static final int imgCheck = 2131296826;
    public static final int imgDelete = 2131296827;
    public static final int imgFaceCard = 2131296828;
    public static final int imgOverleafCard = 2131296829;
    public static final int img_arrow = 2131296830;
    public static final int img_btn = 2131296831;
    public static final int img_clear = 2131296832;
    public static final int img_cover = 2131296833;
    public static final int img_empty = 2131296834;
    public static final int img_expand = 2131296835;
    public static final int img_left = 2131296836;
    public static final int img_less = 2131296837;
    public static final int img_loading = 2131296838;
    public static final int img_plus = 2131296839;
    public static final int img_res = 2131296840;
    public static final int img_right = 2131296841;
    public static final int img_right_first = 2131296842;
    public static final int img_right_second = 2131296843;
    public static final int img_search = 2131296844;
    public static final int img_select = 2131296845;
    public static final int img_show = 2131296846;
    public static final int imgview = 2131296847;
    public static final int inflator_dialog = 2131296850;
    public static final int info = 2131296851;
    public static final int invisible = 2131296856;
    public static final int italic = 2131296857;
    public static final int item_list = 2131296858;
    public static final int item_touch_helper_previous_elevation = 2131296859;
    public static final int ivCellImage = 2131296869;
    public static final int ivCheck = 2131296870;
    public static final int ivClear = 2131296871;
    public static final int ivClose = 2131296872;
    public static final int ivErrorNotice = 2131296878;
    public static final int ivLeft = 2131296880;
    public static final int ivLeftIcon = 2131296881;
    public static final int ivLeftSecond = 2131296882;
    public static final int ivPic = 2131296883;
    public static final int ivQRCode = 2131296886;
    public static final int ivRight = 2131296888;
    public static final int ivRightIcon = 2131296889;
    public static final int ivSecond = 2131296890;
    public static final int ivUsing = 2131296893;
    public static final int iv_actionBar_back = 2131296894;
    public static final int iv_arrow_back = 2131296903;
    public static final int iv_arrow_right = 2131296904;
    public static final int iv_arrow_search = 2131296905;
    public static final int iv_back = 2131296907;
    public static final int iv_badge_content = 2131296908;
    public static final int iv_cell_image_arrow_right = 2131296912;
    public static final int iv_checked = 2131296915;
    public static final int iv_close = 2131296917;
    public static final int iv_crop_img = 2131296921;
    public static final int iv_delete = 2131296922;
    public static final int iv_icon = 2131296936;
    public static final int iv_icon_arrow = 2131296937;
    public static final int iv_inner_right = 2131296944;
    public static final int iv_item_image = 2131296945;
    public static final int iv_item_imageCover = 2131296946;
    /**
     * iv_left is a blank final set to 2131296947 in the static initializer. It is distinct from
     * ivLeft (2131296880), ivLeftIcon (2131296881), img_left (2131296836) and tv_left
     * (2131297864), and of these only iv_left is unusable as a case label.
     */
    public static final int iv_left;
    public static final int iv_media = 2131296950;
    public static final int iv_player = 2131296952;
    public static final int iv_search_icon = 2131296955;
    public static final int iv_select = 2131296956;
    public static final int iv_select_image = 2131296957;
    public static final int iv_selected_type_arrow = 2131296958;
    public static final int iv_tabImg = 2131296964;
    public static final int iv_title_icon = 2131296968;
    public static final int iv_toast = 2131296969;
    public static final int jumpToEnd = 2131296973;
    public static final int jumpToStart = 2131296974;
    public static final int key = 2131296975;
    public static final int keyboard_layout = 2131296976;
    public static final int labelAuthentic = 2131296979;
    public static final int labelDefault = 2131296980;
    public static final int labelSave = 2131296981;
    public static final int label_btn = 2131296982;
    public static final int label_confirm = 2131296983;
    public static final int label_num = 2131296984;
    public static final int labeled = 2131296985;
    public static final int largeLabel = 2131296986;
    public static final int last_refresh_time = 2131296987;
    public static final int launch_product_query = 2131296988;
    public static final int layout = 2131296989;
    public static final int layout_container = 2131296991;
    public static final int layout_img = 2131296992;
    public static final int layout_left = 2131296993;
    public static final int layout_right = 2131296995;
    public static final int layout_title = 2131296996;
    public static final int layout_top = 2131296997;
    public static final int layout_wheel_view = 2131296998;
    public static final int left = 2131296999;
    public static final int left_text = 2131297000;
    public static final int line = 2131297001;
    public static final int line1 = 2131297002;
    public static final int line3 = 2131297003;
    public static final int lineHorizontal = 2131297004;
    public static final int lineVertical = 2131297005;
    public static final int linear = 2131297009;
    public static final int linearlayout = 2131297010;
    public static final int listMode = 2131297011;
    public static final int list_item = 2131297012;
    public static final int listview_header_arrow = 2131297013;
    public static final int listview_header_content = 2131297014;
    public static final int listview_header_progressbar = 2131297015;
    public static final int listview_header_text = 2131297016;
    public static final int llAddWithDelete = 2131297026;
    public static final int llContainer = 2131297027;
    public static final int llContent = 2131297028;
    public static final int llDetail = 2131297029;
    public static final int llEmptyFaceCard = 2131297030;
    public static final int llEmptyOverleafCard = 2131297031;
    public static final int llErrorLayout = 2131297032;
    public static final int llKeyValue = 2131297033;
    public static final int llKeyValueContainer = 2131297034;
    public static final int llLeft = 2131297035;
    public static final int llLeftSec = 2131297036;
    public static final int llMsgNotice = 2131297037;
    public static final int llPermissionHelper = 2131297038;
    public static final int llRight = 2131297039;
    public static final int llUpdateContainer = 2131297041;
    public static final int ll_bg = 2131297049;
    public static final int ll_bottom_opera = 2131297050;
    public static final int ll_buttons = 2131297052;
    public static final int ll_buttons_two = 2131297053;
    public static final int ll_center = 2131297054;
    public static final int ll_center_layout = 2131297055;
    public static final int ll_childs = 2131297057;
    public static final int ll_content = 2131297058;
    public static final int ll_date_select_bg = 2131297063;
    public static final int ll_items = 2131297079;
    public static final int ll_labels = 2131297081;
    public static final int ll_main = 2131297082;
    public static final int ll_poster = 2131297092;
    public static final int ll_refundDetail = 2131297101;
    public static final int ll_request_headers = 2131297102;
    public static final int ll_response_headers = 2131297104;
    public static final int ll_root_operation_buttons_content_layout = 2131297107;
    public static final int ll_tab_view_parent_layout = 2131297119;
    public static final int ll_title = 2131297123;
    public static final int lottie_layer_name = 2131297131;
    public static final int lv = 2131297132;
    public static final int lv_functions = 2131297133;
    public static final int lv_memory = 2131297134;
    public static final int mRecylerView = 2131297135;
    public static final int main_content = 2131297138;
    public static final int main_layout = 2131297139;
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
    /**
     * naviBar (2131297193) is the lower-case twin of NaviBar (2131296276); the two are separate
     * fields with separate values.
     */
    public static final int naviBar = 2131297193;
    public static final int navigation_header_container = 2131297194;
    public static final int never = 2131297198;
    public static final int nine = 2131297201;
    public static final int noId = 2131297202;
    public static final int none = 2131297204;
    public static final int normal = 2131297205;
    public static final int notification_background = 2131297207;
    public static final int notification_main_column = 2131297208;
    public static final int notification_main_column_container = 2131297209;
    public static final int nowrap = 2131297210;
    /**
     * np_pick_one, np_pick_tree and np_pick_two hold 2131297215, 2131297216 and 2131297217. The
     * values follow the text order of the suffixes as written, which is why tree falls between one
     * and two.
     */
    public static final int np_pick_one = 2131297215;
    public static final int np_pick_tree = 2131297216;
    public static final int np_pick_two = 2131297217;
    public static final int off = 2131297221;
    public static final int on = 2131297222;
    public static final int onAttachStateChangeListener = 2131297223;
    public static final int onDateChanged = 2131297224;
    public static final int one = 2131297225;
    /**
     * options1 to options3 (2131297226 to 2131297228) are directly followed by optionspicker
     * (2131297229). The numbering is a coincidence of ordering, not something code may rely on.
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
    public static final int pb_progressbar = 2131297242;
    public static final int percent = 2131297244;
    public static final int photoView = 2131297245;
    public static final int pin = 2131297247;
    public static final int pl = 2131297254;
    public static final int pointOrCancal = 2131297257;
    public static final int popuListView = 2131297258;
    public static final int position = 2131297259;
    public static final int postLayout = 2131297261;
    public static final int preview_view = 2131297262;
    public static final int progressBar = 2131297265;
    public static final int progressLoadingBase = 2131297266;
    public static final int progress_circular = 2131297267;
    public static final int progress_horizontal = 2131297268;
    public static final int prsImageView = 2131297270;
    public static final int prsbar = 2131297271;
    public static final int prv_cities = 2131297274;
    public static final int pull_to_refresh_image = 2131297291;
    public static final int pull_to_refresh_progress = 2131297292;
    public static final int pull_to_refresh_sub_text = 2131297293;
    public static final int pull_to_refresh_text = 2131297294;
    public static final int pv_item_img = 2131297298;
    public static final int qa = 2131297299;
    public static final int quickRecognitionView = 2131297301;
    /**
     * quit is a blank final that the static initializer sets to 2131297302. That value falls
     * between the constants quickRecognitionView (2131297301) and radio (2131297303).
     */
    public static final int quit;
    public static final int radio = 2131297303;
    public static final int radioGroup = 2131297304;
    public static final int rb_left = 2131297308;
    public static final int rb_right = 2131297309;
    public static final int rectangles = 2131297315;
    /**
     * recyclerView (2131297316), recycler_view (2131297317) and recyclerview (2131297318),
     * together with mRecylerView (2131297135), differ only in case, underscores or spelling. Each
     * is its own id.
     */
    public static final int recyclerView = 2131297316;
    public static final int recycler_view = 2131297317;
    public static final int recyclerview = 2131297318;
    public static final int red = 2131297319;
    public static final int refreshLayout = 2131297320;
    public static final int refresh_status_textview = 2131297321;
    public static final int refundMoneyVaule = 2131297322;
    public static final int refundMoneykey = 2131297323;
    public static final int relative_keyboard_listen = 2131297326;
    public static final int release = 2131297327;
    public static final int repeat = 2131297328;
    public static final int restart = 2131297330;
    /**
     * restart_preview is a blank final (2131297331 from the static initializer), one above the
     * constant restart (2131297330). The two differ both in value and in whether they may appear
     * in a case label.
     */
    public static final int restart_preview;
    /**
     * return_scan_result is blank and receives 2131297333 in the static initializer. The next
     * value, 2131297334, belongs to the constant reverse.
     */
    public static final int return_scan_result;
    public static final int reverse = 2131297334;
    public static final int reverseSawtooth = 2131297335;
    public static final int right = 2131297336;
    public static final int right_icon = 2131297337;
    public static final int right_side = 2131297338;
    public static final int right_text = 2131297339;
    public static final int rlContent = 2131297348;
    public static final int rlFaceCard = 2131297349;
    public static final int rlImgFaceCard = 2131297350;
    public static final int rlImgOverleafCard = 2131297351;
    public static final int rlOverleafCard = 2131297352;
    public static final int rlRoot = 2131297354;
    public static final int rlSearchLayout = 2131297355;
    public static final int rlSecond = 2131297356;
    public static final int rlTextStatus = 2131297357;
    public static final int rl_bar = 2131297363;
    public static final int rl_bottom = 2131297364;
    public static final int rl_checkbox = 2131297365;
    public static final int rl_close = 2131297366;
    public static final int rl_con = 2131297367;
    public static final int rl_content = 2131297368;
    public static final int rl_delivery = 2131297369;
    public static final int rl_layout_content = 2131297370;
    public static final int rl_layout_root = 2131297371;
    public static final int rl_pad_root = 2131297374;
    public static final int rl_root = 2131297375;
    public static final int rl_select = 2131297376;
    public static final int rl_select_shop = 2131297377;
    public static final int rl_sure_cancel_button = 2131297378;
    public static final int rl_title = 2131297379;
    public static final int rl_web_view = 2131297380;
    public static final int rootView = 2131297387;
    public static final int rounded = 2131297389;
    public static final int row = 2131297390;
    public static final int row_index_key = 2131297391;
    public static final int row_reverse = 2131297392;
    public static final int rvActionList = 2131297393;
    public static final int rvEnvChildren = 2131297396;
    public static final int rv_date = 2131297412;
    public static final int rv_operation = 2131297417;
    public static final int rv_share = 2131297421;
    public static final int rv_topbar = 2131297424;
    public static final int save_non_transition_alpha = 2131297428;
    public static final int save_overlay_view = 2131297429;
    public static final int sawtooth = 2131297430;
    /**
     * scale (2131297431) is the lower-case partner of Scale (2131296285), and the two hold
     * different values.
     */
    public static final int scale = 2131297431;
    public static final int screen = 2131297432;
    public static final int scrollIndicatorDown = 2131297434;
    public static final int scrollIndicatorUp = 2131297435;
    public static final int scrollView = 2131297436;
    public static final int scrollable = 2131297438;
    public static final int search_badge = 2131297439;
    public static final int search_bar = 2131297440;
    public static final int search_bar_bg_container = 2131297441;
    public static final int search_bar_btn_search = 2131297442;
    public static final int search_bar_container = 2131297443;
    public static final int search_bar_edit_text = 2131297444;
    public static final int search_bar_et_container = 2131297445;
    public static final int search_bar_ivClear = 2131297446;
    /**
     * The search bar has its own ids, separate from the similarly named standalone ones:
     * search_bar_ivQRCode (2131297447) is not ivQRCode (2131296886), and search_bar_ivClear
     * (2131297446) is not ivClear (2131296871).
     */
    public static final int search_bar_ivQRCode = 2131297447;
    public static final int search_bar_search_icon = 2131297448;
    public static final int search_bar_text = 2131297449;
    public static final int search_book_contents_failed = 2131297450;
    public static final int search_book_contents_succeeded = 2131297451;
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
    public static final int sensors_analytics_debug_mode_cancel = 2131297467;
    public static final int sensors_analytics_debug_mode_message = 2131297468;
    public static final int sensors_analytics_debug_mode_only = 2131297469;
    public static final int sensors_analytics_debug_mode_title = 2131297470;
    public static final int sensors_analytics_debug_mode_track = 2131297471;
    public static final int sensors_analytics_loading = 2131297472;
    public static final int sensors_analytics_pairing_code = 2131297473;
    public static final int sensors_analytics_rotate_layout = 2131297474;
    public static final int sensors_analytics_tag_view_activity = 2131297475;
    public static final int sensors_analytics_tag_view_fragment_name = 2131297476;
    public static final int sensors_analytics_tag_view_fragment_name2 = 2131297477;
    public static final int sensors_analytics_tag_view_id = 2131297478;
    public static final int sensors_analytics_tag_view_ignored = 2131297479;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131297480;
    public static final int sensors_analytics_tag_view_properties = 2131297481;
    public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131297482;
    public static final int sensors_analytics_tag_view_value = 2131297483;
    public static final int sensors_analytics_tag_view_webview = 2131297484;
    public static final int sensors_analytics_tag_view_webview_visual = 2131297485;
    public static final int sensors_analytics_verification_code_title = 2131297486;
    public static final int sensorsdata_analytics_loading_image1 = 2131297487;
    public static final int sensorsdata_analytics_loading_image2 = 2131297488;
    public static final int sensorsdata_analytics_loading_image3 = 2131297489;
    public static final int sensorsdata_analytics_loading_image4 = 2131297490;
    public static final int seven = 2131297492;
    public static final int shortcut = 2131297518;
    public static final int sin = 2131297524;
    public static final int siv_badge = 2131297525;
    public static final int six = 2131297526;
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
    public static final int splase_bottom_layout = 2131297542;
    public static final int splase_viewpager = 2131297543;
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
    public static final int statusBar = 2131297569;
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
    public static final int system_ui_holder = 2131297588;
    public static final int tabLayout = 2131297589;
    public static final int tabMode = 2131297590;
    public static final int tab_scrollview = 2131297591;
    public static final int tab_viewpager = 2131297592;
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
    public static final int three = 2131297623;
    public static final int time = 2131297624;
    public static final int timepicker = 2131297627;
    /**
     * tip is a blank final assigned 2131297628 at class initialization. It is unrelated in value
     * to text_tip (2131297616), content_tip_id (2131296573) and tv_tips (2131297996).
     */
    public static final int tip;
    /**
     * title (2131297631), titleId (2131297635), tvTitle (2131297714) and the blank tv_title
     * (2131297997) are four different ids. Only tv_title is set in the static initializer, and so
     * it is the only one of these that cannot serve as a case label.
     */
    public static final int title = 2131297631;
    public static final int titleContainer = 2131297633;
    public static final int titleDividerNoCustom = 2131297634;
    public static final int titleId = 2131297635;
    public static final int titleLayoutId = 2131297636;
    public static final int title_template = 2131297639;
    public static final int top = 2131297641;
    public static final int topFunctionLayout = 2131297643;
    public static final int topPanel = 2131297645;
    public static final int touch_outside = 2131297647;
    public static final int transition_current_scene = 2131297650;
    public static final int transition_layout_save = 2131297651;
    public static final int transition_position = 2131297652;
    public static final int transition_scene_layoutid_cache = 2131297653;
    public static final int transition_transform = 2131297654;
    public static final int triangle = 2131297655;
    public static final int tv = 2131297656;
    public static final int tvAdd = 2131297657;
    public static final int tvAddress = 2131297658;
    public static final int tvAddressDetail = 2131297659;
    public static final int tvAddressInfo = 2131297660;
    public static final int tvBigSubTitle = 2131297661;
    public static final int tvCancel = 2131297662;
    public static final int tvCard = 2131297663;
    public static final int tvClear = 2131297665;
    public static final int tvConfirm = 2131297668;
    public static final int tvContent = 2131297669;
    public static final int tvCopyGT = 2131297670;
    public static final int tvCopyRight = 2131297671;
    public static final int tvCountDown = 2131297672;
    public static final int tvDelete = 2131297674;
    public static final int tvDialogItem = 2131297675;
    public static final int tvEdit = 2131297676;
    public static final int tvEmptyHint = 2131297677;
    public static final int tvEnvKV = 2131297678;
    public static final int tvHint = 2131297680;
    public static final int tvKey = 2131297682;
    public static final int tvLeft = 2131297683;
    public static final int tvLeftSecond = 2131297684;
    public static final int tvLeftText = 2131297685;
    public static final int tvLocation = 2131297686;
    public static final int tvMsg = 2131297687;
    public static final int tvMsgNoticeTxt = 2131297688;
    public static final int tvName = 2131297689;
    public static final int tvNotice = 2131297690;
    public static final int tvParams = 2131297694;
    public static final int tvPhone = 2131297696;
    public static final int tvProgressValue = 2131297698;
    public static final int tvReturn = 2131297700;
    public static final int tvRight = 2131297701;
    /**
     * tvRightAndAction (2131297702) and tvRightandAction (2131297704) differ only in the case of
     * one letter. Both exist with separate values, so a typo in the case picks the other field
     * rather than failing.
     */
    public static final int tvRightAndAction = 2131297702;
    public static final int tvRightText = 2131297703;
    public static final int tvRightandAction = 2131297704;
    public static final int tvSave = 2131297705;
    public static final int tvSeacher = 2131297706;
    public static final int tvSecond = 2131297707;
    public static final int tvSmallSubTitle = 2131297710;
    public static final int tvSubTitle = 2131297711;
    public static final int tvSure = 2131297712;
    public static final int tvTitle = 2131297714;
    public static final int tvToSet = 2131297715;
    public static final int tvUrl = 2131297716;
    public static final int tvUse = 2131297717;
    public static final int tvValue = 2131297718;
    public static final int tvVersion = 2131297719;
    public static final int tvZoneCode = 2131297721;
    public static final int tv_address = 2131297731;
    public static final int tv_amount = 2131297738;
    public static final int tv_back = 2131297750;
    public static final int tv_badge = 2131297751;
    public static final int tv_badge_content = 2131297752;
    public static final int tv_camera = 2131297758;
    public static final int tv_camera_typeName = 2131297760;
    public static final int tv_cancel = 2131297761;
    public static final int tv_confirm = 2131297776;
    public static final int tv_content = 2131297777;
    public static final int tv_copy_params = 2131297779;
    public static final int tv_copy_request_headers = 2131297780;
    public static final int tv_copy_response_headers = 2131297781;
    public static final int tv_copy_return = 2131297782;
    public static final int tv_copy_url = 2131297783;
    public static final int tv_count = 2131297784;
    public static final int tv_count_simpleAdapter = 2131297785;
    public static final int tv_dialog_item_content = 2131297795;
    public static final int tv_dialog_style_five = 2131297796;
    public static final int tv_dialog_style_four = 2131297797;
    public static final int tv_dialog_style_one = 2131297798;
    public static final int tv_dialog_style_three = 2131297799;
    public static final int tv_dialog_style_two = 2131297800;
    public static final int tv_empty_hint = 2131297804;
    public static final int tv_empty_sub_hint = 2131297805;
    /**
     * The weekday fields ascend in the text order of their names, not in calendar order: tv_fri
     * 2131297815, tv_mon 2131297874, tv_sat 2131297922, tv_sun 2131297969, tv_thu 2131297979,
     * tv_tue 2131298003, tv_wed 2131298011. A loop that steps through the values therefore does
     * not visit the days Monday to Sunday.
     */
    public static final int tv_fri = 2131297815;
    public static final int tv_gallery = 2131297817;
    public static final int tv_hint = 2131297839;
    public static final int tv_home_function = 2131297840;
    public static final int tv_home_function_title = 2131297841;
    public static final int tv_itemReturn_code = 2131297849;
    public static final int tv_itemReturn_simpleAdapter = 2131297850;
    public static final int tv_itemTime_simpleAdapter = 2131297851;
    public static final int tv_itemUrl_simpleAdapter = 2131297852;
    public static final int tv_item_content = 2131297853;
    public static final int tv_item_folderName = 2131297854;
    public static final int tv_item_imageSize = 2131297855;
    public static final int tv_item_name = 2131297856;
    public static final int tv_item_total_time = 2131297858;
    public static final int tv_item_videoDuration = 2131297859;
    public static final int tv_key = 2131297861;
    public static final int tv_label_item_wheel = 2131297862;
    public static final int tv_left = 2131297864;
    public static final int tv_line = 2131297866;
    public static final int tv_loading = 2131297870;
    public static final int tv_message_count = 2131297873;
    public static final int tv_mon = 2131297874;
    public static final int tv_more = 2131297875;
    public static final int tv_name_simpleAdapter = 2131297878;
    public static final int tv_pad_cancel = 2131297888;
    public static final int tv_pad_content = 2131297889;
    public static final int tv_pad_sure = 2131297890;
    public static final int tv_pad_title = 2131297891;
    public static final int tv_preview = 2131297895;
    public static final int tv_remarks_title = 2131297915;
    public static final int tv_request_headers = 2131297916;
    public static final int tv_response_header = 2131297918;
    /**
     * tv_right is a blank final (2131297919 from the static initializer). It is distinct from
     * tvRight (2131297701), tvRightText (2131297703) and right_text (2131297339).
     */
    public static final int tv_right;
    public static final int tv_sat = 2131297922;
    public static final int tv_search = 2131297924;
    public static final int tv_selected_type = 2131297929;
    public static final int tv_show = 2131297949;
    public static final int tv_status_tips = 2131297961;
    public static final int tv_sub_title = 2131297967;
    public static final int tv_sun = 2131297969;
    public static final int tv_tabLabel = 2131297976;
    public static final int tv_text = 2131297978;
    public static final int tv_thu = 2131297979;
    public static final int tv_tips = 2131297996;
    /**
     * tv_title is blank and gets 2131297997 in the static initializer, which is the highest value
     * assigned there.
     */
    public static final int tv_title;
    public static final int tv_title_tip = 2131298001;
    public static final int tv_tue = 2131298003;
    public static final int tv_value = 2131298007;
    public static final int tv_waitting = 2131298010;
    public static final int tv_wed = 2131298011;
    public static final int tv_year_month = 2131298021;
    public static final int tv_year_month_stick = 2131298022;
    public static final int tvv_content = 2131298025;
    public static final int two = 2131298026;
    public static final int unchecked = 2131298029;
    public static final int uniform = 2131298030;
    public static final int unlabeled = 2131298031;
    public static final int up = 2131298032;
    public static final int upImage = 2131298033;
    public static final int vContentOutside = 2131298037;
    public static final int vDivide = 2131298038;
    public static final int value = 2131298040;
    public static final int vertical = 2131298043;
    public static final int video_player = 2131298047;
    public static final int view = 2131298048;
    public static final int viewBg = 2131298049;
    /**
     * viewPager (2131298050) and view_pager (2131298061) are separate ids, and neither equals
     * tab_viewpager or vp_images (2131298072).
     */
    public static final int viewPager = 2131298050;
    public static final int view_bg = 2131298053;
    public static final int view_button = 2131298054;
    public static final int view_divider_line = 2131298055;
    public static final int view_item_line = 2131298056;
    public static final int view_line = 2131298057;
    public static final int view_line1 = 2131298058;
    public static final int view_line2 = 2131298059;
    public static final int view_offset_helper = 2131298060;
    public static final int view_pager = 2131298061;
    public static final int view_segmenting_line = 2131298065;
    public static final int view_tree_lifecycle_owner = 2131298066;
    public static final int view_tree_view_model_store_owner = 2131298067;
    public static final int viewstub_image = 2131298068;
    public static final int viewstub_video = 2131298069;
    public static final int visible = 2131298070;
    public static final int visible_removing_fragment_view_tag = 2131298071;
    public static final int vp_images = 2131298072;
    public static final int vs_content = 2131298073;
    public static final int withinBounds = 2131298122;
    public static final int wrap = 2131298125;
    public static final int wrap_content = 2131298126;
    public static final int wrap_reverse = 2131298127;
    public static final int year = 2131298129;
    public static final int yesId = 2131298130;
    public static final int zero = 2131298131;
    /**
     * zero_corner_chip holds 2131298132, the largest value in the class. It ends the constant
     * declarations; the blank fields receive their values in the block below.
     */
    public static final int zero_corner_chip = 2131298132;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Each assignment in this block is the single write that Java permits to a blank final.
        // Every one of the fourteen blank fields must be assigned here exactly once, so removing a
        // line or adding a second write to the same field is a compile error. No assignment reads
        // another field, so the order of the statements does not affect the results.
        capture_container = 2131296494;
        capture_crop_view = 2131296495;
        capture_preview = 2131296500;
        capture_scan_line = 2131296501;
        // decode, decode_failed and decode_succeeded get consecutive values 2131296594 to
        // 2131296596, which end just below the constant decor_content_parent (2131296597).
        decode = 2131296594;
        decode_failed = 2131296595;
        decode_succeeded = 2131296596;
        // iv_left's 2131296947 falls between the constants iv_item_imageCover (2131296946) and
        // iv_media (2131296950).
        iv_left = 2131296947;
        // quit receives 2131297302 here. Because the assignment happens at run time, code that
        // reads R$id.quit sees this number only after R$id has been initialized.
        quit = 2131297302;
        restart_preview = 2131297331;
        return_scan_result = 2131297333;
        // tip's 2131297628 sits between the constants timepicker (2131297627) and title
        // (2131297631).
        tip = 2131297628;
        // tv_right receives 2131297919. Changing a value in this block reaches readers without
        // recompiling them, because they read the field rather than an inlined copy.
        tv_right = 2131297919;
        // tv_title receives 2131297997. In contrast with the constant fields above, a new value
        // here takes effect wherever the field is read once R$id alone is recompiled.
        tv_title = 2131297997;
    }
}
