/*
 * Gives view ID resource values to Java code as named int constants, for any API that takes an
 * @IdRes int, such as View.findViewById. The class has no methods and no mutable state: each
 * member is a static final int with a literal initializer, so nothing runs at load time and no
 * call order applies. The values share the high half 0x7F09 and differ only in the low 16-bit
 * entry index; for example BADGE = 2131296257 = 0x7F090001. Names that differ only in case, such
 * as BOTTOM and bottom, are separate fields holding separate values. Because every initializer is
 * a compile-time constant, javac copies the number into each class that reads it, so a changed
 * value only reaches callers that are recompiled.
 */
package com.wellatra.livemanager;

import android.annotation.SuppressLint;
import androidx.annotation.IdRes;

@SuppressLint("ResourceType")
public final class R$id {
    /**
     * Lowest value in the class: 2131296257 - 2131296256 = entry 1, so the hex form is 0x7F090001.
     * The top byte 0x7F (127) is below 0x80, so the int is positive and no sign handling is needed
     * when it is widened to long or printed.
     */
    @IdRes
    public static final int BADGE = 2131296257;
    /**
     * BL_TR (2131296258, entry 0x02) and TR_BL (2131296293, entry 0x25) name the same two corners
     * in opposite order but are unrelated numbers. Swapping one for the other in a layout lookup
     * finds a different view or none.
     */
    @IdRes
    public static final int BL_TR = 2131296258;
    /**
     * Distinct from the lowercase field bottom (2131296416, entry 0xA0). Java names are
     * case-sensitive and the values differ, so a layout that declares one of them is not found
     * through the other.
     */
    @IdRes
    public static final int BOTTOM = 2131296259;
    /**
     * BOTTOM_END (2131296260) sits one below BOTTOM_START (2131296261) because names are numbered
     * in character order and "E" precedes "S". The step of 1 comes from the sort, not from any
     * link between the two meanings.
     */
    @IdRes
    public static final int BOTTOM_END = 2131296260;
    @IdRes
    public static final int BOTTOM_START = 2131296261;
    /**
     * BOTTOM_TOP (2131296262, entry 0x06) and TOP_BOTTOM (2131296290, entry 0x22) use the same
     * words reversed; their values are 28 apart and must not be treated as interchangeable.
     */
    @IdRes
    public static final int BOTTOM_TOP = 2131296262;
    /**
     * BR_TL is 2131296263 while its mirror TL_BR is 2131296288. Code that picks a direction ID
     * from a table has to store each constant by name rather than derive one from the other.
     */
    @IdRes
    public static final int BR_TL = 2131296263;
    /**
     * Uppercase CENTER is entry 0x08 (2131296264); lowercase center further down is entry 0xFC
     * (2131296508). A switch may list both as case labels because their values differ.
     */
    @IdRes
    public static final int CENTER = 2131296264;
    /**
     * After CHECK (2131296265) the next field, FixedBehind, is 2131296268, a step of 3. Values in
     * this class are not packed one apart, so no ID should be computed by adding an offset to a
     * neighbour.
     */
    @IdRes
    public static final int CHECK = 2131296265;
    /**
     * FixedBehind (2131296268) and FixedFront (2131296269) are adjacent only because their names
     * sort next to each other; the numbers carry no order of front and back.
     */
    @IdRes
    public static final int FixedBehind = 2131296268;
    @IdRes
    public static final int FixedFront = 2131296269;
    /**
     * IMAGE (2131296270, entry 0x0E) and image (2131296822, entry 0x236) are separate IDs;
     * matching a view by one never returns a view tagged with the other.
     */
    @IdRes
    public static final int IMAGE = 2131296270;
    /**
     * LEFT is entry 0x0F (2131296271); the lowercase left is entry 0x2E7 (2131296999). Both are
     * compile-time constants, so either can appear in a switch over an ID without clashing.
     */
    @IdRes
    public static final int LEFT = 2131296271;
    /**
     * LEFT_RIGHT is 2131296272 and RIGHT_LEFT is 2131296278; the six-step gap comes from other
     * names sorting between them, so the pair cannot be swapped by a fixed arithmetic offset.
     */
    @IdRes
    public static final int LEFT_RIGHT = 2131296272;
    /**
     * MatchLayout (2131296274) follows LEFT_RIGHT (2131296272) with a gap of 2, another place
     * where consecutive fields are not consecutive numbers.
     */
    @IdRes
    public static final int MatchLayout = 2131296274;
    /**
     * NO_DEBUG (2131296275) comes before NaviBar (2131296276) because character order puts
     * uppercase "O" (79) ahead of lowercase "a" (97); the numbering follows that raw code-unit
     * order, not a case-blind one.
     */
    @IdRes
    public static final int NO_DEBUG = 2131296275;
    /**
     * NaviBar (entry 0x14, 2131296276) and naviBar (entry 0x3A9, 2131297193) differ only in their
     * first letter's case yet are 917 apart. Using the wrong one in findViewById returns null when
     * only the other is declared in the layout.
     */
    @IdRes
    public static final int NaviBar = 2131296276;
    /**
     * RIGHT is entry 0x15 (2131296277); lowercase right is entry 0x438 (2131297336). The two can
     * coexist in the same view hierarchy as different views.
     */
    @IdRes
    public static final int RIGHT = 2131296277;
    @IdRes
    public static final int RIGHT_LEFT = 2131296278;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are 0x7F090018, 0x7F090019 and 0x7F09001A. They are
     * plain IDs, not bit masks: SHOW_ALL | SHOW_PATH gives 0x7F090019, which is just SHOW_PATH
     * again, so combining them with bitwise operators yields no new meaning.
     */
    @IdRes
    public static final int SHOW_ALL = 2131296280;
    @IdRes
    public static final int SHOW_PATH = 2131296281;
    @IdRes
    public static final int SHOW_PROGRESS = 2131296282;
    /**
     * SWITCH is 2131296283 (entry 0x1B); like every field here it is a resource ID, and passing it
     * where a boolean or mode flag is expected compiles but carries the wrong meaning.
     */
    @IdRes
    public static final int SWITCH = 2131296283;
    /**
     * Scale (2131296285, entry 0x1D) and scale (2131297431, entry 0x497) are separate constants
     * whose values differ by 1146.
     */
    @IdRes
    public static final int Scale = 2131296285;
    @IdRes
    public static final int Shadow = 2131296286;
    /**
     * TEXT is entry 0x1F (2131296287) and lowercase text is entry 0x546 (2131297606); only the
     * exact name used in the layout resolves to the view.
     */
    @IdRes
    public static final int TEXT = 2131296287;
    @IdRes
    public static final int TL_BR = 2131296288;
    /**
     * TOP is 0x7F090021 (2131296289); lowercase top is 0x7F090569 (2131297641). A lookup table
     * keyed by value keeps them apart without collision.
     */
    @IdRes
    public static final int TOP = 2131296289;
    @IdRes
    public static final int TOP_BOTTOM = 2131296290;
    @IdRes
    public static final int TOP_END = 2131296291;
    @IdRes
    public static final int TOP_START = 2131296292;
    @IdRes
    public static final int TR_BL = 2131296293;
    /**
     * Translate (2131296294, entry 0x26) is followed by abl (2131296295, entry 0x27): all names
     * starting with an uppercase letter sort, and so are numbered, ahead of those starting with
     * lowercase.
     */
    @IdRes
    public static final int Translate = 2131296294;
    @IdRes
    public static final int abl = 2131296295;
    @IdRes
    public static final int accelerate = 2131296296;
    @IdRes
    public static final int accept = 2131296297;
    /**
     * First of a run of accessibility-named IDs starting at entry 0x2A (2131296298). They are
     * ordinary view IDs here and become meaningful only where other code passes them to an API.
     */
    @IdRes
    public static final int accessibility_action_clickable_span = 2131296298;
    /**
     * Entry 0x2B (2131296299). The numbered custom-action IDs are not base plus N: _1 is
     * 2131296300, but _2 is 2131296311 because _10 to _19 sort between them. Code that needs the
     * ID for index N must map it explicitly.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 2131296299;
    @IdRes
    public static final int accessibility_custom_action_1 = 2131296300;
    /**
     * _10 (2131296301) comes right after _1 (2131296300) because names are compared character by
     * character, so "10" sorts before "2".
     */
    @IdRes
    public static final int accessibility_custom_action_10 = 2131296301;
    @IdRes
    public static final int accessibility_custom_action_11 = 2131296302;
    @IdRes
    public static final int accessibility_custom_action_12 = 2131296303;
    @IdRes
    public static final int accessibility_custom_action_13 = 2131296304;
    @IdRes
    public static final int accessibility_custom_action_14 = 2131296305;
    @IdRes
    public static final int accessibility_custom_action_15 = 2131296306;
    @IdRes
    public static final int accessibility_custom_action_16 = 2131296307;
    @IdRes
    public static final int accessibility_custom_action_17 = 2131296308;
    @IdRes
    public static final int accessibility_custom_action_18 = 2131296309;
    /**
     * _19 (2131296310) is followed directly by _2 (2131296311). A loop that walks values upward
     * from _0 therefore visits the actions in the order 0, 1, 10 to 19, 2, 20 and so on, not
     * numerically.
     */
    @IdRes
    public static final int accessibility_custom_action_19 = 2131296310;
    /**
     * _2 is 2131296311, which is _0 (2131296299) + 12, not + 2; this is the clearest case where
     * adding the index to the first ID gives the wrong action.
     */
    @IdRes
    public static final int accessibility_custom_action_2 = 2131296311;
    @IdRes
    public static final int accessibility_custom_action_20 = 2131296312;
    @IdRes
    public static final int accessibility_custom_action_21 = 2131296313;
    @IdRes
    public static final int accessibility_custom_action_22 = 2131296314;
    @IdRes
    public static final int accessibility_custom_action_23 = 2131296315;
    @IdRes
    public static final int accessibility_custom_action_24 = 2131296316;
    @IdRes
    public static final int accessibility_custom_action_25 = 2131296317;
    @IdRes
    public static final int accessibility_custom_action_26 = 2131296318;
    @IdRes
    public static final int accessibility_custom_action_27 = 2131296319;
    @IdRes
    public static final int accessibility_custom_action_28 = 2131296320;
    @IdRes
    public static final int accessibility_custom_action_29 = 2131296321;
    @IdRes
    public static final int accessibility_custom_action_3 = 2131296322;
    @IdRes
    public static final int accessibility_custom_action_30 = 2131296323;
    @IdRes
    public static final int accessibility_custom_action_31 = 2131296324;
    @IdRes
    public static final int accessibility_custom_action_4 = 2131296325;
    @IdRes
    public static final int accessibility_custom_action_5 = 2131296326;
    @IdRes
    public static final int accessibility_custom_action_6 = 2131296327;
    @IdRes
    public static final int accessibility_custom_action_7 = 2131296328;
    @IdRes
    public static final int accessibility_custom_action_8 = 2131296329;
    /**
     * _9 is the last of the set at 2131296330 (entry 0x4A), 31 above _0, even though 9 is not the
     * largest suffix; _31 is 2131296324 and sorts before _4.
     */
    @IdRes
    public static final int accessibility_custom_action_9 = 2131296330;
    /**
     * action0 (2131296331) follows accessibility_custom_action_9 (2131296330); the digit in its
     * name has no relation to the value.
     */
    @IdRes
    public static final int action0 = 2131296331;
    @IdRes
    public static final int actionList = 2131296332;
    @IdRes
    public static final int actionMsg = 2131296333;
    @IdRes
    public static final int action_bar = 2131296334;
    /**
     * Entry 0x4F (2131296335). Any layout or helper that looks this name up must declare the same
     * name; a similarly named platform ID lives under package byte 0x01 and has a different value.
     */
    @IdRes
    public static final int action_bar_activity_content = 2131296335;
    @IdRes
    public static final int action_bar_container = 2131296336;
    @IdRes
    public static final int action_bar_root = 2131296337;
    @IdRes
    public static final int action_bar_spinner = 2131296338;
    @IdRes
    public static final int action_bar_subtitle = 2131296339;
    @IdRes
    public static final int action_bar_title = 2131296340;
    @IdRes
    public static final int action_container = 2131296341;
    @IdRes
    public static final int action_context_bar = 2131296342;
    @IdRes
    public static final int action_divider = 2131296343;
    @IdRes
    public static final int action_image = 2131296344;
    @IdRes
    public static final int action_menu_divider = 2131296345;
    @IdRes
    public static final int action_menu_presenter = 2131296346;
    @IdRes
    public static final int action_mode_bar = 2131296347;
    @IdRes
    public static final int action_mode_bar_stub = 2131296348;
    @IdRes
    public static final int action_mode_close_button = 2131296349;
    @IdRes
    public static final int action_text = 2131296350;
    @IdRes
    public static final int actions = 2131296351;
    @IdRes
    public static final int activity_chooser_view_content = 2131296352;
    @IdRes
    public static final int activity_main = 2131296353;
    @IdRes
    public static final int adIcon = 2131296354;
    @IdRes
    public static final int add = 2131296355;
    @IdRes
    public static final int addAddress = 2131296356;
    @IdRes
    public static final int add_identity = 2131296357;
    @IdRes
    public static final int alertTitle = 2131296358;
    @IdRes
    public static final int alignBounds = 2131296359;
    @IdRes
    public static final int alignMargins = 2131296360;
    @IdRes
    public static final int aligned = 2131296361;
    /**
     * always (2131296363) follows aligned (2131296361) with a gap of 2, so adjacent names in this
     * list can differ by more than one.
     */
    @IdRes
    public static final int always = 2131296363;
    @IdRes
    public static final int anchor = 2131296364;
    @IdRes
    public static final int anchorHead = 2131296365;
    @IdRes
    public static final int animateToEnd = 2131296366;
    @IdRes
    public static final int animateToStart = 2131296367;
    @IdRes
    public static final int animation_view = 2131296368;
    @IdRes
    public static final int areDes = 2131296369;
    @IdRes
    public static final int arrow = 2131296370;
    @IdRes
    public static final int asConfigured = 2131296373;
    @IdRes
    public static final int async = 2131296374;
    @IdRes
    public static final int attachGoods = 2131296375;
    @IdRes
    public static final int audioDrop = 2131296376;
    @IdRes
    public static final int audioDropDes = 2131296377;
    @IdRes
    public static final int auto = 2131296378;
    @IdRes
    public static final int autoComplete = 2131296379;
    @IdRes
    public static final int autoCompleteToEnd = 2131296380;
    @IdRes
    public static final int autoCompleteToStart = 2131296381;
    @IdRes
    public static final int auto_focus = 2131296382;
    @IdRes
    public static final int automatic = 2131296383;
    @IdRes
    public static final int avd_background_main = 2131296384;
    /**
     * avd_dotV0 to avd_dotV3 happen to be consecutive (2131296385 to 2131296388), but that follows
     * only from no other name sorting between them; it would break if such a name were numbered
     * in, so index them by name.
     */
    @IdRes
    public static final int avd_dotV0 = 2131296385;
    @IdRes
    public static final int avd_dotV1 = 2131296386;
    @IdRes
    public static final int avd_dotV2 = 2131296387;
    @IdRes
    public static final int avd_dotV3 = 2131296388;
    @IdRes
    public static final int avd_faceStar0 = 2131296389;
    @IdRes
    public static final int avd_faceStar1 = 2131296390;
    @IdRes
    public static final int avd_faceStar2 = 2131296391;
    @IdRes
    public static final int avd_faceStar3 = 2131296392;
    /**
     * avd_faceWord0 is 2131296393, four above avd_faceStar0 (2131296389); each of the two groups
     * of four is contiguous, and Star sorts before Word.
     */
    @IdRes
    public static final int avd_faceWord0 = 2131296393;
    @IdRes
    public static final int avd_faceWord1 = 2131296394;
    @IdRes
    public static final int avd_faceWord2 = 2131296395;
    @IdRes
    public static final int avd_faceWord3 = 2131296396;
    @IdRes
    public static final int avd_face_command = 2131296397;
    @IdRes
    public static final int avd_loadingLogoIv = 2131296398;
    @IdRes
    public static final int avd_previewLayout = 2131296399;
    @IdRes
    public static final int avd_reading_gif = 2131296400;
    @IdRes
    public static final int avd_ready_text = 2131296401;
    @IdRes
    public static final int avd_ready_text_changed = 2131296402;
    @IdRes
    public static final int avd_tipHeight = 2131296403;
    @IdRes
    public static final int avd_unReadWord = 2131296404;
    @IdRes
    public static final int backId = 2131296405;
    @IdRes
    public static final int banner = 2131296406;
    @IdRes
    public static final int banner_viewpager = 2131296407;
    @IdRes
    public static final int baseline = 2131296409;
    @IdRes
    public static final int beginning = 2131296411;
    @IdRes
    public static final int billBoard = 2131296412;
    @IdRes
    public static final int billBoardBox = 2131296413;
    @IdRes
    public static final int blocking = 2131296414;
    /**
     * Lowercase bottom is 2131296416 (entry 0xA0), 157 above uppercase BOTTOM (2131296259).
     */
    @IdRes
    public static final int bottom = 2131296416;
    @IdRes
    public static final int bottomLayoutBtn = 2131296417;
    @IdRes
    public static final int bottomNoticeBox = 2131296418;
    @IdRes
    public static final int bottom_layout_btn = 2131296419;
    @IdRes
    public static final int bounce = 2131296420;
    @IdRes
    public static final int bp_beauty = 2131296421;
    @IdRes
    public static final int bt = 2131296422;
    /**
     * btCancel (2131296423) is one of several cancel-like IDs: btnCancel 2131296430, btn_cancel
     * 2131296455, cancel 2131296491, tvCancel 2131297662 and tv_cancel 2131297761 are all
     * distinct, so a click handler keyed on one will not fire for the others.
     */
    @IdRes
    public static final int btCancel = 2131296423;
    /**
     * btConfirm is 2131296424; btnConfirm (2131296432), btn_confirm (2131296457), confirm
     * (2131296564), tvConfirm (2131297668) and tv_confirm (2131297776) are separate values that a
     * switch can list side by side.
     */
    @IdRes
    public static final int btConfirm = 2131296424;
    @IdRes
    public static final int btnAddCoupon = 2131296425;
    @IdRes
    public static final int btnAddGoods = 2131296426;
    @IdRes
    public static final int btnAllHide = 2131296427;
    @IdRes
    public static final int btnBox = 2131296428;
    @IdRes
    public static final int btnCamera = 2131296429;
    /**
     * btnCancel is 2131296430, while btn_cancel is 2131296455; camel case and underscore spellings
     * are separate IDs 25 apart.
     */
    @IdRes
    public static final int btnCancel = 2131296430;
    @IdRes
    public static final int btnClose = 2131296431;
    /**
     * btnConfirm (entry 0xB0, 2131296432) sorts among the "btn" camel-case names, which all
     * precede the "btn_" names because uppercase letters sort before the underscore (95).
     */
    @IdRes
    public static final int btnConfirm = 2131296432;
    @IdRes
    public static final int btnControl = 2131296433;
    @IdRes
    public static final int btnCoupon = 2131296434;
    @IdRes
    public static final int btnDelete = 2131296435;
    @IdRes
    public static final int btnExplain = 2131296436;
    @IdRes
    public static final int btnGoods = 2131296437;
    @IdRes
    public static final int btnMyCancel = 2131296438;
    @IdRes
    public static final int btnNext = 2131296439;
    @IdRes
    public static final int btnOk = 2131296440;
    @IdRes
    public static final int btnPk = 2131296441;
    @IdRes
    public static final int btnSet = 2131296442;
    @IdRes
    public static final int btnShare = 2131296443;
    @IdRes
    public static final int btnStartLive = 2131296444;
    @IdRes
    public static final int btnSubmit = 2131296445;
    @IdRes
    public static final int btnThisMonth = 2131296446;
    @IdRes
    public static final int btnToday = 2131296447;
    @IdRes
    public static final int btnUpdate = 2131296448;
    @IdRes
    public static final int btnVerify = 2131296449;
    @IdRes
    public static final int btnYesterday = 2131296450;
    @IdRes
    public static final int btn_add_assistant = 2131296451;
    @IdRes
    public static final int btn_add_goods = 2131296452;
    @IdRes
    public static final int btn_agree = 2131296453;
    @IdRes
    public static final int btn_call_off = 2131296454;
    /**
     * btn_cancel (2131296455) is distinct from btnCancel (2131296430); a view found with one name
     * is not returned for the other.
     */
    @IdRes
    public static final int btn_cancel = 2131296455;
    @IdRes
    public static final int btn_certification = 2131296456;
    @IdRes
    public static final int btn_confirm = 2131296457;
    @IdRes
    public static final int btn_crate = 2131296458;
    @IdRes
    public static final int btn_creat_good = 2131296459;
    @IdRes
    public static final int btn_create_live_session = 2131296460;
    @IdRes
    public static final int btn_disagree = 2131296461;
    @IdRes
    public static final int btn_done = 2131296462;
    @IdRes
    public static final int btn_face_collect = 2131296463;
    /**
     * btn_first is 2131296464 and btn_second is 2131296470, six apart, so "second" cannot be
     * reached as first + 1.
     */
    @IdRes
    public static final int btn_first = 2131296464;
    @IdRes
    public static final int btn_goon = 2131296465;
    @IdRes
    public static final int btn_layout = 2131296466;
    @IdRes
    public static final int btn_number_ok = 2131296467;
    @IdRes
    public static final int btn_second = 2131296470;
    @IdRes
    public static final int btn_shop_bind = 2131296471;
    @IdRes
    public static final int btn_shop_withdraw = 2131296472;
    @IdRes
    public static final int btn_start = 2131296473;
    @IdRes
    public static final int btn_start_advance = 2131296474;
    @IdRes
    public static final int btn_upload = 2131296477;
    @IdRes
    public static final int btn_withdraw = 2131296478;
    @IdRes
    public static final int buttonPanel = 2131296479;
    @IdRes
    public static final int camera = 2131296480;
    @IdRes
    public static final int camera_close = 2131296481;
    @IdRes
    public static final int camera_crop = 2131296482;
    @IdRes
    public static final int camera_crop_container = 2131296483;
    @IdRes
    public static final int camera_flash = 2131296484;
    @IdRes
    public static final int camera_option = 2131296485;
    @IdRes
    public static final int camera_result = 2131296486;
    @IdRes
    public static final int camera_result_cancel = 2131296487;
    @IdRes
    public static final int camera_result_ok = 2131296488;
    @IdRes
    public static final int camera_surface = 2131296489;
    @IdRes
    public static final int camera_take = 2131296490;
    /**
     * Plain cancel (2131296491, entry 0x0EB) is yet another cancel ID, separate from each prefixed
     * variant.
     */
    @IdRes
    public static final int cancel = 2131296491;
    @IdRes
    public static final int cancel_action = 2131296492;
    @IdRes
    public static final int cancel_button = 2131296493;
    @IdRes
    public static final int capture_container = 2131296494;
    @IdRes
    public static final int capture_crop_view = 2131296495;
    @IdRes
    public static final int capture_mask_bottom = 2131296496;
    @IdRes
    public static final int capture_mask_left = 2131296497;
    @IdRes
    public static final int capture_mask_right = 2131296498;
    @IdRes
    public static final int capture_mask_top = 2131296499;
    @IdRes
    public static final int capture_preview = 2131296500;
    @IdRes
    public static final int capture_scan_line = 2131296501;
    @IdRes
    public static final int cbValue = 2131296502;
    @IdRes
    public static final int cb_bank_agreement = 2131296503;
    @IdRes
    public static final int cb_error = 2131296504;
    @IdRes
    public static final int cb_longtime = 2131296505;
    @IdRes
    public static final int cb_request_headers = 2131296506;
    @IdRes
    public static final int cb_response_headers = 2131296507;
    /**
     * Lowercase center (2131296508) is 244 above uppercase CENTER (2131296264).
     */
    @IdRes
    public static final int center = 2131296508;
    @IdRes
    public static final int chain = 2131296511;
    @IdRes
    public static final int changing = 2131296513;
    @IdRes
    public static final int checkbox = 2131296514;
    @IdRes
    public static final int checked = 2131296515;
    @IdRes
    public static final int chip = 2131296516;
    /**
     * chip1, chip2, chip3 run 2131296517 to 2131296519, directly after chip (2131296516);
     * chip_group follows at 2131296520 because "_" sorts after the digits.
     */
    @IdRes
    public static final int chip1 = 2131296517;
    @IdRes
    public static final int chip2 = 2131296518;
    @IdRes
    public static final int chip3 = 2131296519;
    @IdRes
    public static final int chip_group = 2131296520;
    @IdRes
    public static final int chooseTag = 2131296521;
    @IdRes
    public static final int choosedTag = 2131296522;
    @IdRes
    public static final int chronometer = 2131296523;
    @IdRes
    public static final int clLiveStat = 2131296524;
    @IdRes
    public static final int cl_author_msg = 2131296525;
    @IdRes
    public static final int cl_case = 2131296527;
    @IdRes
    public static final int cl_html = 2131296529;
    @IdRes
    public static final int cl_opera_panel = 2131296535;
    @IdRes
    public static final int cl_pad_content = 2131296536;
    @IdRes
    public static final int cl_root = 2131296543;
    @IdRes
    public static final int cl_ticket_type = 2131296546;
    @IdRes
    public static final int cl_title = 2131296547;
    @IdRes
    public static final int clamp = 2131296549;
    @IdRes
    public static final int clear_text = 2131296550;
    @IdRes
    public static final int click = 2131296551;
    @IdRes
    public static final int close = 2131296554;
    @IdRes
    public static final int codeTip = 2131296555;
    @IdRes
    public static final int codeTitle = 2131296556;
    @IdRes
    public static final int collapseActionView = 2131296557;
    @IdRes
    public static final int column = 2131296558;
    @IdRes
    public static final int column_reverse = 2131296559;
    @IdRes
    public static final int commentBox = 2131296560;
    @IdRes
    public static final int commentFragment = 2131296561;
    @IdRes
    public static final int common_id_tab_view_pager = 2131296562;
    @IdRes
    public static final int complete_button = 2131296563;
    /**
     * confirm (2131296564) sits beside complete_button and confirm_button (2131296563,
     * 2131296565); the three are separate views.
     */
    @IdRes
    public static final int confirm = 2131296564;
    @IdRes
    public static final int confirm_button = 2131296565;
    @IdRes
    public static final int connect = 2131296566;
    /**
     * connectBOx (2131296567) sorts before connectPk (2131296568) because uppercase "B" (66)
     * precedes "P" (80); the name must be written with this exact casing to compile.
     */
    @IdRes
    public static final int connectBOx = 2131296567;
    @IdRes
    public static final int connectPk = 2131296568;
    @IdRes
    public static final int container = 2131296569;
    /**
     * Entry 0x13A (2131296570). A lookup by this field targets the app-level view with this name,
     * not the platform's content view, whose ID carries package byte 0x01.
     */
    @IdRes
    public static final int content = 2131296570;
    @IdRes
    public static final int contentPanel = 2131296571;
    @IdRes
    public static final int content_container = 2131296572;
    @IdRes
    public static final int content_tip_id = 2131296573;
    @IdRes
    public static final int coordinator = 2131296574;
    @IdRes
    public static final int copyCode = 2131296575;
    @IdRes
    public static final int cos = 2131296576;
    @IdRes
    public static final int countDown = 2131296577;
    @IdRes
    public static final int couponActNum = 2131296578;
    @IdRes
    public static final int crop_image = 2131296579;
    @IdRes
    public static final int currentGoodBox = 2131296580;
    @IdRes
    public static final int currentStore = 2131296581;
    @IdRes
    public static final int currentTime = 2131296582;
    @IdRes
    public static final int custom = 2131296583;
    @IdRes
    public static final int customPanel = 2131296584;
    @IdRes
    public static final int cut = 2131296585;
    @IdRes
    public static final int dataBinding = 2131296586;
    @IdRes
    public static final int dataBox = 2131296587;
    @IdRes
    public static final int dataBoxTitle = 2131296588;
    @IdRes
    public static final int date_picker = 2131296589;
    @IdRes
    public static final int date_picker_actions = 2131296590;
    /**
     * day is 2131296591, hour 2131296812, min 2131297155, month 2131297158, second 2131297460 and
     * year 2131298129. Their order follows the spelling, so a date picker cannot step from one
     * unit's ID to the next.
     */
    @IdRes
    public static final int day = 2131296591;
    @IdRes
    public static final int decelerate = 2131296592;
    @IdRes
    public static final int decelerateAndComplete = 2131296593;
    @IdRes
    public static final int decode = 2131296594;
    @IdRes
    public static final int decode_failed = 2131296595;
    @IdRes
    public static final int decode_succeeded = 2131296596;
    @IdRes
    public static final int decor_content_parent = 2131296597;
    @IdRes
    public static final int default_activity_button = 2131296598;
    @IdRes
    public static final int delete = 2131296599;
    @IdRes
    public static final int deltaRelative = 2131296600;
    @IdRes
    public static final int design_bottom_sheet = 2131296601;
    @IdRes
    public static final int design_menu_item_action_area = 2131296602;
    @IdRes
    public static final int design_menu_item_action_area_stub = 2131296603;
    @IdRes
    public static final int design_menu_item_text = 2131296604;
    @IdRes
    public static final int design_navigation_view = 2131296605;
    @IdRes
    public static final int dev = 2131296606;
    @IdRes
    public static final int dia_cancel = 2131296607;
    @IdRes
    public static final int dia_confirm = 2131296608;
    @IdRes
    public static final int dia_line_bottom = 2131296609;
    @IdRes
    public static final int dia_line_middle = 2131296610;
    @IdRes
    public static final int dia_msg = 2131296611;
    @IdRes
    public static final int dia_root = 2131296612;
    @IdRes
    public static final int dialogHead = 2131296613;
    @IdRes
    public static final int dialog_button = 2131296614;
    @IdRes
    public static final int disableHome = 2131296617;
    @IdRes
    public static final int divLine = 2131296621;
    @IdRes
    public static final int divideLine = 2131296622;
    @IdRes
    public static final int done_cancel_bar = 2131296623;
    @IdRes
    public static final int dragDown = 2131296624;
    @IdRes
    public static final int dragEnd = 2131296625;
    @IdRes
    public static final int dragLeft = 2131296626;
    @IdRes
    public static final int dragRight = 2131296627;
    @IdRes
    public static final int dragStart = 2131296628;
    @IdRes
    public static final int dragUp = 2131296629;
    @IdRes
    public static final int dropdown_menu = 2131296630;
    @IdRes
    public static final int easeIn = 2131296631;
    @IdRes
    public static final int easeInOut = 2131296632;
    @IdRes
    public static final int easeOut = 2131296633;
    @IdRes
    public static final int ed_number = 2131296634;
    @IdRes
    public static final int edit = 2131296635;
    @IdRes
    public static final int edit_one = 2131296636;
    @IdRes
    public static final int edit_query = 2131296637;
    @IdRes
    public static final int edit_two = 2131296638;
    @IdRes
    public static final int edittext_layout = 2131296639;
    /**
     * eight (2131296640) is lower than five (2131296710), four (2131296749) and one (2131297225).
     * The digit words are numbered by spelling, so reading a count off these values gives
     * nonsense.
     */
    @IdRes
    public static final int eight = 2131296640;
    @IdRes
    public static final int emptyBg = 2131296641;
    @IdRes
    public static final int emptyView = 2131296642;
    @IdRes
    public static final int encode_failed = 2131296643;
    @IdRes
    public static final int encode_succeeded = 2131296644;
    @IdRes
    public static final int end = 2131296645;
    @IdRes
    public static final int end_padder = 2131296646;
    @IdRes
    public static final int enter = 2131296647;
    @IdRes
    public static final int errorNotice = 2131296650;
    @IdRes
    public static final int etAmount = 2131296651;
    @IdRes
    public static final int etCode = 2131296652;
    @IdRes
    public static final int etDetailAddress = 2131296653;
    @IdRes
    public static final int etEndTime = 2131296654;
    @IdRes
    public static final int etEnvDesc = 2131296655;
    @IdRes
    public static final int etEnvKey = 2131296656;
    @IdRes
    public static final int etEnvValue = 2131296657;
    @IdRes
    public static final int etIdentityCard = 2131296658;
    @IdRes
    public static final int etName = 2131296659;
    @IdRes
    public static final int etPhone = 2131296660;
    @IdRes
    public static final int etPostalCode = 2131296661;
    @IdRes
    public static final int etSms = 2131296662;
    @IdRes
    public static final int etStartTime = 2131296663;
    @IdRes
    public static final int et_address = 2131296664;
    @IdRes
    public static final int et_advance_tip = 2131296665;
    @IdRes
    public static final int et_bind_card_no = 2131296666;
    @IdRes
    public static final int et_bind_card_phone = 2131296667;
    @IdRes
    public static final int et_bind_ids = 2131296668;
    @IdRes
    public static final int et_bind_name = 2131296669;
    @IdRes
    public static final int et_content = 2131296670;
    @IdRes
    public static final int et_id = 2131296675;
    @IdRes
    public static final int et_input_num = 2131296676;
    @IdRes
    public static final int et_name = 2131296677;
    @IdRes
    public static final int et_ok = 2131296678;
    @IdRes
    public static final int et_phone = 2131296679;
    @IdRes
    public static final int et_pid = 2131296680;
    @IdRes
    public static final int et_remarks = 2131296686;
    @IdRes
    public static final int et_room_id = 2131296687;
    @IdRes
    public static final int et_screening_advance_name = 2131296688;
    @IdRes
    public static final int et_screening_name = 2131296689;
    @IdRes
    public static final int et_search = 2131296690;
    @IdRes
    public static final int et_send_coupon_count = 2131296691;
    @IdRes
    public static final int et_stock = 2131296693;
    @IdRes
    public static final int et_store_id = 2131296694;
    @IdRes
    public static final int et_text = 2131296695;
    @IdRes
    public static final int exit_button = 2131296697;
    @IdRes
    public static final int expand_activities_button = 2131296698;
    @IdRes
    public static final int expanded_menu = 2131296699;
    @IdRes
    public static final int explainAnim = 2131296700;
    @IdRes
    public static final int explainDes = 2131296701;
    @IdRes
    public static final int fade = 2131296702;
    @IdRes
    public static final int fail_info = 2131296703;
    @IdRes
    public static final int fill = 2131296704;
    @IdRes
    public static final int filled = 2131296707;
    @IdRes
    public static final int firstGrade = 2131296708;
    /**
     * five is 2131296710, below four at 2131296749, since "fi" sorts before "fo".
     */
    @IdRes
    public static final int five = 2131296710;
    @IdRes
    public static final int fixed = 2131296711;
    @IdRes
    public static final int flContent = 2131296712;
    @IdRes
    public static final int flUpdateProgressBar = 2131296713;
    @IdRes
    public static final int fl_address_container = 2131296714;
    @IdRes
    public static final int fl_advance = 2131296715;
    @IdRes
    public static final int fl_bar = 2131296716;
    @IdRes
    public static final int fl_bottom = 2131296717;
    @IdRes
    public static final int fl_content = 2131296718;
    @IdRes
    public static final int fl_fm = 2131296720;
    @IdRes
    public static final int fl_header = 2131296723;
    @IdRes
    public static final int fl_home_function = 2131296724;
    @IdRes
    public static final int fl_img = 2131296725;
    @IdRes
    public static final int fl_inner = 2131296726;
    @IdRes
    public static final int fl_iv_container = 2131296727;
    @IdRes
    public static final int fl_live_content = 2131296728;
    @IdRes
    public static final int fl_opera_type = 2131296731;
    @IdRes
    public static final int fl_page_container = 2131296732;
    @IdRes
    public static final int fl_right = 2131296733;
    @IdRes
    public static final int fl_right_one = 2131296734;
    @IdRes
    public static final int fl_select = 2131296735;
    @IdRes
    public static final int fl_shop_goods = 2131296736;
    @IdRes
    public static final int fl_shop_money = 2131296737;
    @IdRes
    public static final int fl_time_end = 2131296738;
    @IdRes
    public static final int fl_time_start = 2131296739;
    @IdRes
    public static final int fl_title = 2131296740;
    @IdRes
    public static final int fl_user_info = 2131296741;
    @IdRes
    public static final int flex_end = 2131296743;
    @IdRes
    public static final int flex_start = 2131296744;
    @IdRes
    public static final int flip = 2131296745;
    @IdRes
    public static final int floating = 2131296746;
    @IdRes
    public static final int folder_view = 2131296747;
    @IdRes
    public static final int forever = 2131296748;
    @IdRes
    public static final int four = 2131296749;
    /**
     * Names ending in _tag or _key suggest use as View.setTag keys. View.setTag(int, Object)
     * rejects keys whose top byte (key >>> 24) is below 2; here 2131296750 >>> 24 is 127, so the
     * check passes.
     */
    @IdRes
    public static final int fragment_container_view_tag = 2131296750;
    @IdRes
    public static final int frame_badge_root = 2131296751;
    @IdRes
    public static final int funCover = 2131296752;
    @IdRes
    public static final int funTitle = 2131296753;
    @IdRes
    public static final int funcAD = 2131296756;
    @IdRes
    public static final int funcBeauty = 2131296757;
    @IdRes
    public static final int funcDefinition = 2131296758;
    @IdRes
    public static final int funcIcon = 2131296759;
    @IdRes
    public static final int funcName = 2131296760;
    @IdRes
    public static final int funcVoice = 2131296761;
    @IdRes
    public static final int function = 2131296762;
    @IdRes
    public static final int functionKoubei = 2131296763;
    @IdRes
    public static final int ghost_view = 2131296766;
    @IdRes
    public static final int ghost_view_holder = 2131296767;
    /**
     * As a setTag key, 2131296768 shifted right by 24 gives 127, above the platform's limit of 2,
     * so it is accepted; a key of 0 or a small literal would throw IllegalArgumentException.
     */
    @IdRes
    public static final int glide_custom_view_target_tag = 2131296768;
    @IdRes
    public static final int gone = 2131296769;
    /**
     * good1, good2, good3 are 2131296770 to 2131296772, contiguous only because nothing sorts
     * between them; goodImg follows at 2131296773.
     */
    @IdRes
    public static final int good1 = 2131296770;
    @IdRes
    public static final int good2 = 2131296771;
    @IdRes
    public static final int good3 = 2131296772;
    @IdRes
    public static final int goodImg = 2131296773;
    @IdRes
    public static final int goodName = 2131296774;
    @IdRes
    public static final int goodPrice = 2131296775;
    @IdRes
    public static final int goodStock = 2131296776;
    @IdRes
    public static final int goodsBox = 2131296777;
    @IdRes
    public static final int goodsImg = 2131296778;
    @IdRes
    public static final int goodsName = 2131296779;
    @IdRes
    public static final int goodsNum = 2131296780;
    @IdRes
    public static final int goodsPrice = 2131296781;
    @IdRes
    public static final int goodsSales = 2131296782;
    @IdRes
    public static final int goodsSerialNo = 2131296783;
    @IdRes
    public static final int goodsStock = 2131296784;
    @IdRes
    public static final int goodsTitle = 2131296785;
    @IdRes
    public static final int goodsTypeDesc = 2131296786;
    @IdRes
    public static final int gradientBg = 2131296787;
    @IdRes
    public static final int group_divider = 2131296790;
    @IdRes
    public static final int guide_create_live = 2131296792;
    @IdRes
    public static final int guide_create_live_beauty_settings = 2131296793;
    @IdRes
    public static final int guide_create_live_goods = 2131296794;
    @IdRes
    public static final int guide_create_live_head = 2131296795;
    @IdRes
    public static final int guide_create_live_marketing = 2131296796;
    @IdRes
    public static final int guide_create_live_session = 2131296797;
    @IdRes
    public static final int guide_discover_goods = 2131296798;
    @IdRes
    public static final int guide_learn_skill = 2131296799;
    @IdRes
    public static final int guide_owner_store = 2131296800;
    @IdRes
    public static final int hardware = 2131296801;
    @IdRes
    public static final int head = 2131296802;
    @IdRes
    public static final int headerFragment = 2131296803;
    /**
     * home (2131296805) is the app-level ID; the platform's home item ID has package byte 0x01, so
     * comparing a menu item's ID against this field does not match the platform value.
     */
    @IdRes
    public static final int home = 2131296805;
    @IdRes
    public static final int homeAsUp = 2131296806;
    @IdRes
    public static final int homeLine = 2131296807;
    @IdRes
    public static final int honorRequest = 2131296808;
    @IdRes
    public static final int horizontal = 2131296809;
    @IdRes
    public static final int horizontalPickerViewFirst = 2131296810;
    @IdRes
    public static final int horizontalPickerViewSecond = 2131296811;
    /**
     * hour (2131296812) is numbered by spelling and unrelated to min (2131297155) or second
     * (2131297460).
     */
    @IdRes
    public static final int hour = 2131296812;
    @IdRes
    public static final int ib_show_tips = 2131296813;
    @IdRes
    public static final int icon = 2131296814;
    @IdRes
    public static final int iconPk = 2131296815;
    @IdRes
    public static final int icon_group = 2131296816;
    @IdRes
    public static final int id_tab_view_pager = 2131296817;
    @IdRes
    public static final int ifRoom = 2131296818;
    @IdRes
    public static final int ignore = 2131296819;
    @IdRes
    public static final int ignoreRequest = 2131296820;
    @IdRes
    public static final int im_home_function = 2131296821;
    /**
     * Lowercase image is 2131296822 (entry 0x236), distinct from IMAGE at 2131296270.
     */
    @IdRes
    public static final int image = 2131296822;
    @IdRes
    public static final int image_view = 2131296823;
    @IdRes
    public static final int imageview_arrow = 2131296824;
    @IdRes
    public static final int img = 2131296825;
    @IdRes
    public static final int imgCheck = 2131296826;
    @IdRes
    public static final int imgDelete = 2131296827;
    @IdRes
    public static final int imgFaceCard = 2131296828;
    @IdRes
    public static final int imgOverleafCard = 2131296829;
    @IdRes
    public static final int img_arrow = 2131296830;
    @IdRes
    public static final int img_btn = 2131296831;
    @IdRes
    public static final int img_clear = 2131296832;
    @IdRes
    public static final int img_cover = 2131296833;
    @IdRes
    public static final int img_empty = 2131296834;
    @IdRes
    public static final int img_expand = 2131296835;
    @IdRes
    public static final int img_left = 2131296836;
    @IdRes
    public static final int img_less = 2131296837;
    @IdRes
    public static final int img_loading = 2131296838;
    @IdRes
    public static final int img_plus = 2131296839;
    @IdRes
    public static final int img_res = 2131296840;
    @IdRes
    public static final int img_right = 2131296841;
    @IdRes
    public static final int img_right_first = 2131296842;
    @IdRes
    public static final int img_right_second = 2131296843;
    @IdRes
    public static final int img_search = 2131296844;
    @IdRes
    public static final int img_select = 2131296845;
    @IdRes
    public static final int img_show = 2131296846;
    @IdRes
    public static final int imgview = 2131296847;
    @IdRes
    public static final int indicator = 2131296848;
    @IdRes
    public static final int indicator_container = 2131296849;
    @IdRes
    public static final int inflator_dialog = 2131296850;
    @IdRes
    public static final int info = 2131296851;
    @IdRes
    public static final int inputArea = 2131296852;
    @IdRes
    public static final int inputBox = 2131296853;
    @IdRes
    public static final int inputHint = 2131296854;
    @IdRes
    public static final int inputNotice = 2131296855;
    @IdRes
    public static final int invisible = 2131296856;
    @IdRes
    public static final int italic = 2131296857;
    @IdRes
    public static final int item_list = 2131296858;
    /**
     * Entry 0x25B (2131296859). As with the other tag-style names, the value satisfies
     * View.setTag's top-byte check (127 is at least 2) if used as a key.
     */
    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131296859;
    @IdRes
    public static final int iv = 2131296860;
    /**
     * iv1 to iv3 are 2131296861 to 2131296863, directly after iv (2131296860) and before ivAD
     * (2131296864), where digits sorting before letters keeps them together.
     */
    @IdRes
    public static final int iv1 = 2131296861;
    @IdRes
    public static final int iv2 = 2131296862;
    @IdRes
    public static final int iv3 = 2131296863;
    @IdRes
    public static final int ivAD = 2131296864;
    @IdRes
    public static final int ivBack = 2131296865;
    @IdRes
    public static final int ivBeauty = 2131296866;
    @IdRes
    public static final int ivBgAvatar = 2131296867;
    @IdRes
    public static final int ivBgPoster = 2131296868;
    @IdRes
    public static final int ivCellImage = 2131296869;
    @IdRes
    public static final int ivCheck = 2131296870;
    @IdRes
    public static final int ivClear = 2131296871;
    @IdRes
    public static final int ivClose = 2131296872;
    @IdRes
    public static final int ivCover = 2131296873;
    @IdRes
    public static final int ivCreateNotice = 2131296874;
    @IdRes
    public static final int ivDefinition = 2131296875;
    @IdRes
    public static final int ivDialogIcon = 2131296876;
    @IdRes
    public static final int ivEmpty = 2131296877;
    @IdRes
    public static final int ivErrorNotice = 2131296878;
    @IdRes
    public static final int ivKoubei = 2131296879;
    @IdRes
    public static final int ivLeft = 2131296880;
    @IdRes
    public static final int ivLeftIcon = 2131296881;
    @IdRes
    public static final int ivLeftSecond = 2131296882;
    @IdRes
    public static final int ivPic = 2131296883;
    @IdRes
    public static final int ivPlayHolder = 2131296884;
    @IdRes
    public static final int ivPlayerAnimal = 2131296885;
    @IdRes
    public static final int ivQRCode = 2131296886;
    @IdRes
    public static final int ivReadingWord = 2131296887;
    @IdRes
    public static final int ivRight = 2131296888;
    @IdRes
    public static final int ivRightIcon = 2131296889;
    @IdRes
    public static final int ivSecond = 2131296890;
    @IdRes
    public static final int ivSound = 2131296891;
    @IdRes
    public static final int ivTitle = 2131296892;
    @IdRes
    public static final int ivUsing = 2131296893;
    @IdRes
    public static final int iv_actionBar_back = 2131296894;
    @IdRes
    public static final int iv_add_count = 2131296895;
    @IdRes
    public static final int iv_add_coupon = 2131296896;
    @IdRes
    public static final int iv_address_icon = 2131296898;
    @IdRes
    public static final int iv_anim = 2131296901;
    @IdRes
    public static final int iv_area_icon = 2131296902;
    @IdRes
    public static final int iv_arrow_back = 2131296903;
    @IdRes
    public static final int iv_arrow_right = 2131296904;
    @IdRes
    public static final int iv_arrow_search = 2131296905;
    @IdRes
    public static final int iv_arrow_up = 2131296906;
    @IdRes
    public static final int iv_back = 2131296907;
    @IdRes
    public static final int iv_badge_content = 2131296908;
    @IdRes
    public static final int iv_bg = 2131296909;
    @IdRes
    public static final int iv_case1 = 2131296910;
    @IdRes
    public static final int iv_case2 = 2131296911;
    @IdRes
    public static final int iv_cell_image_arrow_right = 2131296912;
    @IdRes
    public static final int iv_check = 2131296913;
    @IdRes
    public static final int iv_check_protocol = 2131296914;
    @IdRes
    public static final int iv_checked = 2131296915;
    @IdRes
    public static final int iv_clear = 2131296916;
    @IdRes
    public static final int iv_close = 2131296917;
    @IdRes
    public static final int iv_close_advance = 2131296918;
    @IdRes
    public static final int iv_coupon_empty = 2131296919;
    @IdRes
    public static final int iv_coupon_img = 2131296920;
    @IdRes
    public static final int iv_crop_img = 2131296921;
    @IdRes
    public static final int iv_delete = 2131296922;
    @IdRes
    public static final int iv_discover_goods = 2131296924;
    @IdRes
    public static final int iv_edit_ls_title = 2131296926;
    @IdRes
    public static final int iv_empty_holder = 2131296927;
    @IdRes
    public static final int iv_flux_close = 2131296929;
    @IdRes
    public static final int iv_get_skill = 2131296931;
    @IdRes
    public static final int iv_goods_empty = 2131296932;
    @IdRes
    public static final int iv_goods_logo = 2131296933;
    @IdRes
    public static final int iv_head_tips = 2131296934;
    @IdRes
    public static final int iv_icon = 2131296936;
    @IdRes
    public static final int iv_icon_arrow = 2131296937;
    @IdRes
    public static final int iv_id_card_back = 2131296942;
    @IdRes
    public static final int iv_id_card_header = 2131296943;
    @IdRes
    public static final int iv_inner_right = 2131296944;
    @IdRes
    public static final int iv_item_image = 2131296945;
    @IdRes
    public static final int iv_item_imageCover = 2131296946;
    @IdRes
    public static final int iv_left = 2131296947;
    @IdRes
    public static final int iv_little_light = 2131296948;
    @IdRes
    public static final int iv_media = 2131296950;
    @IdRes
    public static final int iv_ok = 2131296951;
    @IdRes
    public static final int iv_player = 2131296952;
    @IdRes
    public static final int iv_poster = 2131296953;
    @IdRes
    public static final int iv_scan = 2131296954;
    @IdRes
    public static final int iv_search_icon = 2131296955;
    @IdRes
    public static final int iv_select = 2131296956;
    @IdRes
    public static final int iv_select_image = 2131296957;
    @IdRes
    public static final int iv_selected_type_arrow = 2131296958;
    @IdRes
    public static final int iv_settings = 2131296959;
    @IdRes
    public static final int iv_share_bubble = 2131296960;
    @IdRes
    public static final int iv_shop_photo = 2131296961;
    @IdRes
    public static final int iv_shop_tools = 2131296962;
    @IdRes
    public static final int iv_show = 2131296963;
    @IdRes
    public static final int iv_tabImg = 2131296964;
    @IdRes
    public static final int iv_ticket_presentation = 2131296965;
    @IdRes
    public static final int iv_tips = 2131296967;
    @IdRes
    public static final int iv_title_icon = 2131296968;
    @IdRes
    public static final int iv_toast = 2131296969;
    @IdRes
    public static final int iv_type_icon = 2131296970;
    @IdRes
    public static final int jumpToEnd = 2131296973;
    @IdRes
    public static final int jumpToStart = 2131296974;
    @IdRes
    public static final int key = 2131296975;
    @IdRes
    public static final int keyboard_layout = 2131296976;
    @IdRes
    public static final int koubeiPanel = 2131296977;
    @IdRes
    public static final int kv_bg_plate = 2131296978;
    @IdRes
    public static final int labelAuthentic = 2131296979;
    @IdRes
    public static final int labelDefault = 2131296980;
    @IdRes
    public static final int labelSave = 2131296981;
    @IdRes
    public static final int label_btn = 2131296982;
    @IdRes
    public static final int label_confirm = 2131296983;
    @IdRes
    public static final int label_num = 2131296984;
    @IdRes
    public static final int labeled = 2131296985;
    @IdRes
    public static final int largeLabel = 2131296986;
    @IdRes
    public static final int last_refresh_time = 2131296987;
    @IdRes
    public static final int launch_product_query = 2131296988;
    @IdRes
    public static final int layout = 2131296989;
    @IdRes
    public static final int layoutStatisticsData = 2131296990;
    @IdRes
    public static final int layout_container = 2131296991;
    @IdRes
    public static final int layout_img = 2131296992;
    @IdRes
    public static final int layout_left = 2131296993;
    @IdRes
    public static final int layout_progress = 2131296994;
    @IdRes
    public static final int layout_right = 2131296995;
    @IdRes
    public static final int layout_title = 2131296996;
    @IdRes
    public static final int layout_top = 2131296997;
    @IdRes
    public static final int layout_wheel_view = 2131296998;
    /**
     * Lowercase left is 2131296999 (0x7F0902E7), 728 above uppercase LEFT.
     */
    @IdRes
    public static final int left = 2131296999;
    @IdRes
    public static final int left_text = 2131297000;
    @IdRes
    public static final int line = 2131297001;
    /**
     * line1 is 2131297002 and line3 is 2131297003; the digit in the name is not an offset, since
     * line3 is line1 + 1.
     */
    @IdRes
    public static final int line1 = 2131297002;
    @IdRes
    public static final int line3 = 2131297003;
    @IdRes
    public static final int lineHorizontal = 2131297004;
    @IdRes
    public static final int lineVertical = 2131297005;
    /**
     * line_1, line_2 and line_3 are 2131297006 to 2131297008, separate from line1 and line3; names
     * with and without the underscore do not share IDs.
     */
    @IdRes
    public static final int line_1 = 2131297006;
    @IdRes
    public static final int line_2 = 2131297007;
    @IdRes
    public static final int line_3 = 2131297008;
    @IdRes
    public static final int linear = 2131297009;
    @IdRes
    public static final int linearlayout = 2131297010;
    @IdRes
    public static final int listMode = 2131297011;
    @IdRes
    public static final int list_item = 2131297012;
    @IdRes
    public static final int listview_header_arrow = 2131297013;
    @IdRes
    public static final int listview_header_content = 2131297014;
    @IdRes
    public static final int listview_header_progressbar = 2131297015;
    @IdRes
    public static final int listview_header_text = 2131297016;
    @IdRes
    public static final int liveDes = 2131297017;
    @IdRes
    public static final int liveDuration = 2131297018;
    @IdRes
    public static final int liveName = 2131297019;
    @IdRes
    public static final int livePoster = 2131297020;
    @IdRes
    public static final int liveRoomName = 2131297021;
    @IdRes
    public static final int liveShare = 2131297022;
    @IdRes
    public static final int liveStat = 2131297023;
    @IdRes
    public static final int liveStatBox = 2131297024;
    @IdRes
    public static final int llAddWithDelete = 2131297026;
    @IdRes
    public static final int llContainer = 2131297027;
    @IdRes
    public static final int llContent = 2131297028;
    @IdRes
    public static final int llDetail = 2131297029;
    @IdRes
    public static final int llEmptyFaceCard = 2131297030;
    @IdRes
    public static final int llEmptyOverleafCard = 2131297031;
    @IdRes
    public static final int llErrorLayout = 2131297032;
    @IdRes
    public static final int llKeyValue = 2131297033;
    @IdRes
    public static final int llKeyValueContainer = 2131297034;
    @IdRes
    public static final int llLeft = 2131297035;
    @IdRes
    public static final int llLeftSec = 2131297036;
    @IdRes
    public static final int llMsgNotice = 2131297037;
    @IdRes
    public static final int llPermissionHelper = 2131297038;
    @IdRes
    public static final int llRight = 2131297039;
    @IdRes
    public static final int llTab = 2131297040;
    @IdRes
    public static final int llUpdateContainer = 2131297041;
    @IdRes
    public static final int ll_address_city = 2131297043;
    @IdRes
    public static final int ll_area = 2131297046;
    @IdRes
    public static final int ll_bg = 2131297049;
    @IdRes
    public static final int ll_bottom_opera = 2131297050;
    @IdRes
    public static final int ll_buttons = 2131297052;
    @IdRes
    public static final int ll_buttons_two = 2131297053;
    @IdRes
    public static final int ll_center = 2131297054;
    @IdRes
    public static final int ll_center_layout = 2131297055;
    @IdRes
    public static final int ll_childs = 2131297057;
    @IdRes
    public static final int ll_content = 2131297058;
    @IdRes
    public static final int ll_coupon_address = 2131297059;
    @IdRes
    public static final int ll_coupon_area = 2131297060;
    @IdRes
    public static final int ll_coupon_type = 2131297062;
    @IdRes
    public static final int ll_date_select_bg = 2131297063;
    @IdRes
    public static final int ll_delete = 2131297064;
    @IdRes
    public static final int ll_dialog_root = 2131297066;
    @IdRes
    public static final int ll_empty = 2131297067;
    @IdRes
    public static final int ll_fans = 2131297068;
    @IdRes
    public static final int ll_first = 2131297069;
    @IdRes
    public static final int ll_flux = 2131297070;
    @IdRes
    public static final int ll_good_number = 2131297071;
    @IdRes
    public static final int ll_goods_profit = 2131297074;
    @IdRes
    public static final int ll_handl = 2131297075;
    @IdRes
    public static final int ll_head = 2131297076;
    @IdRes
    public static final int ll_ids_date = 2131297077;
    @IdRes
    public static final int ll_ids_type = 2131297078;
    @IdRes
    public static final int ll_items = 2131297079;
    @IdRes
    public static final int ll_labels = 2131297081;
    @IdRes
    public static final int ll_main = 2131297082;
    @IdRes
    public static final int ll_no_data = 2131297083;
    @IdRes
    public static final int ll_opera_type = 2131297085;
    @IdRes
    public static final int ll_option = 2131297089;
    @IdRes
    public static final int ll_pay = 2131297090;
    @IdRes
    public static final int ll_photo_type = 2131297091;
    @IdRes
    public static final int ll_poster = 2131297092;
    @IdRes
    public static final int ll_price_profit = 2131297093;
    @IdRes
    public static final int ll_privacy_policy_tips = 2131297094;
    @IdRes
    public static final int ll_privacy_policy_tips_confirm = 2131297095;
    @IdRes
    public static final int ll_refundDetail = 2131297101;
    @IdRes
    public static final int ll_request_headers = 2131297102;
    @IdRes
    public static final int ll_response_headers = 2131297104;
    @IdRes
    public static final int ll_root = 2131297105;
    @IdRes
    public static final int ll_root_advance = 2131297106;
    @IdRes
    public static final int ll_root_operation_buttons_content_layout = 2131297107;
    /**
     * 2131297108 (entry 0x354) lies between ll_root_operation_buttons_content_layout (2131297107)
     * and ll_select (2131297109), following the same spelling-ordered numbering as its neighbours.
     */
    public static final int ll_sales = 2131297108;
    @IdRes
    public static final int ll_select = 2131297109;
    @IdRes
    public static final int ll_send = 2131297110;
    @IdRes
    public static final int ll_shop_money_income = 2131297111;
    @IdRes
    public static final int ll_shop_money_jy = 2131297112;
    @IdRes
    public static final int ll_shop_money_supplier = 2131297113;
    @IdRes
    public static final int ll_shop_money_tuikuan = 2131297114;
    @IdRes
    public static final int ll_shop_money_wq = 2131297115;
    @IdRes
    public static final int ll_stop = 2131297117;
    @IdRes
    public static final int ll_supply = 2131297118;
    @IdRes
    public static final int ll_tab_view_parent_layout = 2131297119;
    @IdRes
    public static final int ll_three_address = 2131297120;
    @IdRes
    public static final int ll_time = 2131297121;
    @IdRes
    public static final int ll_tips = 2131297122;
    @IdRes
    public static final int ll_title = 2131297123;
    @IdRes
    public static final int ll_type = 2131297124;
    @IdRes
    public static final int ll_visitor = 2131297127;
    @IdRes
    public static final int ll_work = 2131297128;
    @IdRes
    public static final int loading = 2131297129;
    @IdRes
    public static final int lottieView = 2131297130;
    @IdRes
    public static final int lottie_layer_name = 2131297131;
    @IdRes
    public static final int lv = 2131297132;
    @IdRes
    public static final int lv_functions = 2131297133;
    @IdRes
    public static final int lv_memory = 2131297134;
    @IdRes
    public static final int mRecylerView = 2131297135;
    @IdRes
    public static final int magic_indicator = 2131297136;
    @IdRes
    public static final int mainContent = 2131297137;
    @IdRes
    public static final int main_content = 2131297138;
    @IdRes
    public static final int main_layout = 2131297139;
    @IdRes
    public static final int masked = 2131297141;
    @IdRes
    public static final int mdv_month_days = 2131297142;
    @IdRes
    public static final int media_actions = 2131297143;
    @IdRes
    public static final int merchantDes = 2131297144;
    @IdRes
    public static final int merchantGrade = 2131297145;
    @IdRes
    public static final int merchantLogo = 2131297146;
    @IdRes
    public static final int merchantName = 2131297147;
    @IdRes
    public static final int merchantStat = 2131297148;
    @IdRes
    public static final int merchantType = 2131297149;
    @IdRes
    public static final int message = 2131297150;
    @IdRes
    public static final int mid_face_command = 2131297151;
    @IdRes
    public static final int mid_previewLayout = 2131297152;
    @IdRes
    public static final int mid_tipHeight = 2131297153;
    @IdRes
    public static final int middle = 2131297154;
    /**
     * min is 2131297155, two below month (2131297158) and far from hour (2131296812); none of the
     * time-unit IDs encode their size.
     */
    @IdRes
    public static final int min = 2131297155;
    @IdRes
    public static final int mini = 2131297156;
    @IdRes
    public static final int mirror = 2131297157;
    @IdRes
    public static final int month = 2131297158;
    @IdRes
    public static final int month_grid = 2131297159;
    @IdRes
    public static final int month_navigation_bar = 2131297160;
    @IdRes
    public static final int month_navigation_fragment_toggle = 2131297161;
    @IdRes
    public static final int month_navigation_next = 2131297162;
    @IdRes
    public static final int month_navigation_previous = 2131297163;
    @IdRes
    public static final int month_title = 2131297164;
    @IdRes
    public static final int motion_base = 2131297165;
    @IdRes
    public static final int msgBox = 2131297166;
    @IdRes
    public static final int msg_tv = 2131297167;
    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 2131297168;
    @IdRes
    public static final int mtrl_calendar_days_of_week = 2131297169;
    @IdRes
    public static final int mtrl_calendar_frame = 2131297170;
    @IdRes
    public static final int mtrl_calendar_main_pane = 2131297171;
    @IdRes
    public static final int mtrl_calendar_months = 2131297172;
    @IdRes
    public static final int mtrl_calendar_selection_frame = 2131297173;
    @IdRes
    public static final int mtrl_calendar_text_input_frame = 2131297174;
    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 2131297175;
    @IdRes
    public static final int mtrl_card_checked_layer_id = 2131297176;
    @IdRes
    public static final int mtrl_child_content_container = 2131297177;
    /**
     * Entry 0x3C6 (2131297178). Used as a tag key, 2131297178 >>> 24 = 127 passes View.setTag's
     * check; the value must stay unique among keys on the same view.
     */
    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131297178;
    @IdRes
    public static final int mtrl_motion_snapshot_view = 2131297179;
    @IdRes
    public static final int mtrl_picker_fullscreen = 2131297180;
    @IdRes
    public static final int mtrl_picker_header = 2131297181;
    @IdRes
    public static final int mtrl_picker_header_selection_text = 2131297182;
    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 2131297183;
    @IdRes
    public static final int mtrl_picker_header_toggle = 2131297184;
    @IdRes
    public static final int mtrl_picker_text_input_date = 2131297185;
    @IdRes
    public static final int mtrl_picker_text_input_range_end = 2131297186;
    @IdRes
    public static final int mtrl_picker_text_input_range_start = 2131297187;
    @IdRes
    public static final int mtrl_picker_title_text = 2131297188;
    @IdRes
    public static final int multiply = 2131297189;
    @IdRes
    public static final int myCodeBox = 2131297190;
    @IdRes
    public static final int myPkCode = 2131297191;
    @IdRes
    public static final int name = 2131297192;
    /**
     * naviBar (2131297193) is 917 above NaviBar (2131296276); check the layout's spelling before
     * choosing.
     */
    @IdRes
    public static final int naviBar = 2131297193;
    @IdRes
    public static final int navigation_header_container = 2131297194;
    @IdRes
    public static final int netDetails = 2131297195;
    @IdRes
    public static final int netStat = 2131297196;
    @IdRes
    public static final int netSurvey = 2131297197;
    @IdRes
    public static final int never = 2131297198;
    /**
     * nine is 2131297201, below seven (2131297492) and six (2131297526) but above eight
     * (2131296640); the digit words give no numeric order.
     */
    @IdRes
    public static final int nine = 2131297201;
    /**
     * Despite the name, the value is the positive ID 2131297202, not the platform's View.NO_ID of
     * -1 and not 0, so comparing a view's ID against this field does not test for "no ID set".
     */
    @IdRes
    public static final int noId = 2131297202;
    /**
     * none (2131297204) is an ordinary nonzero ID, so it cannot serve as an "unset" marker in a
     * field or map; a fresh int field defaults to 0, which never equals it.
     */
    @IdRes
    public static final int none = 2131297204;
    @IdRes
    public static final int normal = 2131297205;
    @IdRes
    public static final int notice = 2131297206;
    @IdRes
    public static final int notification_background = 2131297207;
    @IdRes
    public static final int notification_main_column = 2131297208;
    @IdRes
    public static final int notification_main_column_container = 2131297209;
    @IdRes
    public static final int nowrap = 2131297210;
    /**
     * np_pick_one (2131297215), np_pick_tree (2131297216), np_pick_two (2131297217): "tree" sorts
     * before "two", so the middle value belongs to tree and the IDs do not run one, two, three.
     */
    @IdRes
    public static final int np_pick_one = 2131297215;
    @IdRes
    public static final int np_pick_tree = 2131297216;
    @IdRes
    public static final int np_pick_two = 2131297217;
    @IdRes
    public static final int off = 2131297221;
    @IdRes
    public static final int on = 2131297222;
    @IdRes
    public static final int onAttachStateChangeListener = 2131297223;
    @IdRes
    public static final int onDateChanged = 2131297224;
    /**
     * one is 2131297225 and two is 2131298026; two minus one is 801, so these cannot be used to
     * derive a numeric value by subtraction.
     */
    @IdRes
    public static final int one = 2131297225;
    /**
     * options1 to options3 are 2131297226 to 2131297228, contiguous here, with optionspicker
     * (2131297229) right after because digits sort before letters.
     */
    @IdRes
    public static final int options1 = 2131297226;
    @IdRes
    public static final int options2 = 2131297227;
    @IdRes
    public static final int options3 = 2131297228;
    @IdRes
    public static final int optionspicker = 2131297229;
    @IdRes
    public static final int outline = 2131297230;
    @IdRes
    public static final int outmost_container = 2131297231;
    @IdRes
    public static final int packed = 2131297232;
    @IdRes
    public static final int parallax = 2131297233;
    @IdRes
    public static final int parent = 2131297234;
    @IdRes
    public static final int parentPanel = 2131297235;
    @IdRes
    public static final int parentRelative = 2131297236;
    @IdRes
    public static final int parent_matrix = 2131297237;
    @IdRes
    public static final int password_toggle = 2131297238;
    @IdRes
    public static final int pasteCode = 2131297239;
    @IdRes
    public static final int path = 2131297240;
    @IdRes
    public static final int pathRelative = 2131297241;
    @IdRes
    public static final int pb_progressbar = 2131297242;
    @IdRes
    public static final int percent = 2131297244;
    @IdRes
    public static final int photoView = 2131297245;
    @IdRes
    public static final int picture = 2131297246;
    @IdRes
    public static final int pin = 2131297247;
    @IdRes
    public static final int pkBox = 2131297248;
    @IdRes
    public static final int pkBubble = 2131297249;
    @IdRes
    public static final int pkShut = 2131297250;
    @IdRes
    public static final int pkStatus = 2131297251;
    @IdRes
    public static final int pkTime = 2131297252;
    @IdRes
    public static final int pkdes = 2131297253;
    @IdRes
    public static final int pl = 2131297254;
    @IdRes
    public static final int play_cloud_view = 2131297255;
    @IdRes
    public static final int plv = 2131297256;
    @IdRes
    public static final int pointOrCancal = 2131297257;
    @IdRes
    public static final int popuListView = 2131297258;
    @IdRes
    public static final int position = 2131297259;
    @IdRes
    public static final int positionName = 2131297260;
    @IdRes
    public static final int postLayout = 2131297261;
    @IdRes
    public static final int preview_view = 2131297262;
    @IdRes
    public static final int privacy_policy_tip_detail = 2131297263;
    @IdRes
    public static final int progressBar = 2131297265;
    @IdRes
    public static final int progressLoadingBase = 2131297266;
    @IdRes
    public static final int progress_circular = 2131297267;
    @IdRes
    public static final int progress_horizontal = 2131297268;
    @IdRes
    public static final int progress_img = 2131297269;
    @IdRes
    public static final int prsImageView = 2131297270;
    @IdRes
    public static final int prsbar = 2131297271;
    @IdRes
    public static final int prv_assistants = 2131297273;
    @IdRes
    public static final int prv_cities = 2131297274;
    @IdRes
    public static final int prv_coupon = 2131297276;
    @IdRes
    public static final int prv_coupon_list = 2131297277;
    @IdRes
    public static final int prv_coupons = 2131297278;
    @IdRes
    public static final int prv_goods = 2131297279;
    @IdRes
    public static final int prv_ls_rooms = 2131297280;
    @IdRes
    public static final int prv_store = 2131297283;
    @IdRes
    public static final int prv_withdraw_record = 2131297286;
    @IdRes
    public static final int pull_to_refresh_image = 2131297291;
    @IdRes
    public static final int pull_to_refresh_progress = 2131297292;
    @IdRes
    public static final int pull_to_refresh_sub_text = 2131297293;
    @IdRes
    public static final int pull_to_refresh_text = 2131297294;
    @IdRes
    public static final int pushBox = 2131297295;
    @IdRes
    public static final int pusher_beauty_pannel = 2131297296;
    @IdRes
    public static final int pusher_tx_cloud_view = 2131297297;
    @IdRes
    public static final int pv_item_img = 2131297298;
    @IdRes
    public static final int qa = 2131297299;
    @IdRes
    public static final int queryCode = 2131297300;
    @IdRes
    public static final int quickRecognitionView = 2131297301;
    @IdRes
    public static final int quit = 2131297302;
    @IdRes
    public static final int radio = 2131297303;
    @IdRes
    public static final int radioGroup = 2131297304;
    @IdRes
    public static final int rankBox = 2131297305;
    @IdRes
    public static final int rankNo = 2131297306;
    @IdRes
    public static final int rb_left = 2131297308;
    @IdRes
    public static final int rb_right = 2131297309;
    /**
     * reason, reason2 and reason3 are 2131297310 to 2131297312; the unsuffixed name takes the
     * first value and reasonLl follows at 2131297313.
     */
    @IdRes
    public static final int reason = 2131297310;
    @IdRes
    public static final int reason2 = 2131297311;
    @IdRes
    public static final int reason3 = 2131297312;
    @IdRes
    public static final int reasonLl = 2131297313;
    @IdRes
    public static final int record_layout_seekbar = 2131297314;
    @IdRes
    public static final int rectangles = 2131297315;
    /**
     * Three spellings share a stem: recyclerView 2131297316, recycler_view 2131297317 and
     * recyclerview 2131297318. A layout using one will not resolve through the other two.
     */
    @IdRes
    public static final int recyclerView = 2131297316;
    /**
     * recycler_view sits between recyclerView and recyclerview because uppercase "V" (86) < "_"
     * (95) < lowercase "v" (118).
     */
    @IdRes
    public static final int recycler_view = 2131297317;
    /**
     * recyclerview is 2131297318 (entry 0x426), the last of the three spellings.
     */
    @IdRes
    public static final int recyclerview = 2131297318;
    @IdRes
    public static final int red = 2131297319;
    @IdRes
    public static final int refreshLayout = 2131297320;
    @IdRes
    public static final int refresh_status_textview = 2131297321;
    @IdRes
    public static final int refundMoneyVaule = 2131297322;
    @IdRes
    public static final int refundMoneykey = 2131297323;
    @IdRes
    public static final int refuse = 2131297324;
    @IdRes
    public static final int reivewLive = 2131297325;
    @IdRes
    public static final int relative_keyboard_listen = 2131297326;
    @IdRes
    public static final int release = 2131297327;
    @IdRes
    public static final int repeat = 2131297328;
    @IdRes
    public static final int requestButton = 2131297329;
    @IdRes
    public static final int restart = 2131297330;
    @IdRes
    public static final int restart_preview = 2131297331;
    @IdRes
    public static final int retry_button = 2131297332;
    @IdRes
    public static final int return_scan_result = 2131297333;
    @IdRes
    public static final int reverse = 2131297334;
    @IdRes
    public static final int reverseSawtooth = 2131297335;
    /**
     * Lowercase right is 2131297336 (0x7F090438), 1059 above uppercase RIGHT.
     */
    @IdRes
    public static final int right = 2131297336;
    @IdRes
    public static final int right_icon = 2131297337;
    @IdRes
    public static final int right_side = 2131297338;
    @IdRes
    public static final int right_text = 2131297339;
    @IdRes
    public static final int riv_avatar = 2131297340;
    @IdRes
    public static final int riv_cover = 2131297341;
    @IdRes
    public static final int riv_cover_advance = 2131297342;
    @IdRes
    public static final int riv_cover_advance_video = 2131297343;
    @IdRes
    public static final int riv_goods_logo = 2131297345;
    @IdRes
    public static final int riv_user_avatar = 2131297346;
    @IdRes
    public static final int rlContent = 2131297348;
    @IdRes
    public static final int rlFaceCard = 2131297349;
    @IdRes
    public static final int rlImgFaceCard = 2131297350;
    @IdRes
    public static final int rlImgOverleafCard = 2131297351;
    @IdRes
    public static final int rlOverleafCard = 2131297352;
    @IdRes
    public static final int rlPasteCode = 2131297353;
    @IdRes
    public static final int rlRoot = 2131297354;
    @IdRes
    public static final int rlSearchLayout = 2131297355;
    @IdRes
    public static final int rlSecond = 2131297356;
    @IdRes
    public static final int rlTextStatus = 2131297357;
    @IdRes
    public static final int rl_all = 2131297360;
    @IdRes
    public static final int rl_bar = 2131297363;
    @IdRes
    public static final int rl_bottom = 2131297364;
    @IdRes
    public static final int rl_checkbox = 2131297365;
    @IdRes
    public static final int rl_close = 2131297366;
    @IdRes
    public static final int rl_con = 2131297367;
    @IdRes
    public static final int rl_content = 2131297368;
    @IdRes
    public static final int rl_delivery = 2131297369;
    @IdRes
    public static final int rl_layout_content = 2131297370;
    @IdRes
    public static final int rl_layout_root = 2131297371;
    @IdRes
    public static final int rl_long = 2131297372;
    @IdRes
    public static final int rl_pad_root = 2131297374;
    @IdRes
    public static final int rl_root = 2131297375;
    @IdRes
    public static final int rl_select = 2131297376;
    @IdRes
    public static final int rl_select_shop = 2131297377;
    @IdRes
    public static final int rl_sure_cancel_button = 2131297378;
    @IdRes
    public static final int rl_title = 2131297379;
    @IdRes
    public static final int rl_web_view = 2131297380;
    @IdRes
    public static final int roomMsg = 2131297381;
    @IdRes
    public static final int roomName = 2131297382;
    @IdRes
    public static final int roomTitle = 2131297383;
    @IdRes
    public static final int rootBox = 2131297384;
    @IdRes
    public static final int rootGuide = 2131297385;
    @IdRes
    public static final int rootLinLay = 2131297386;
    @IdRes
    public static final int rootView = 2131297387;
    @IdRes
    public static final int rounded = 2131297389;
    @IdRes
    public static final int row = 2131297390;
    /**
     * If used as a setTag key, 2131297391 >>> 24 = 127, which satisfies the platform's top-byte
     * rule; only the exact value stored here retrieves the tag again.
     */
    @IdRes
    public static final int row_index_key = 2131297391;
    @IdRes
    public static final int row_reverse = 2131297392;
    @IdRes
    public static final int rvActionList = 2131297393;
    @IdRes
    public static final int rvAreaCode = 2131297394;
    @IdRes
    public static final int rvCoupons = 2131297395;
    @IdRes
    public static final int rvEnvChildren = 2131297396;
    @IdRes
    public static final int rvGoods = 2131297397;
    @IdRes
    public static final int rvGoodsType = 2131297398;
    @IdRes
    public static final int rvKoubei = 2131297399;
    @IdRes
    public static final int rvLiveData = 2131297400;
    @IdRes
    public static final int rvMerchant = 2131297401;
    @IdRes
    public static final int rvRoomData = 2131297402;
    @IdRes
    public static final int rvStore = 2131297403;
    @IdRes
    public static final int rv_advance_entry = 2131297404;
    /**
     * rv_area1 to rv_area4 are 2131297405 to 2131297408; rv_area_list follows at 2131297409
     * because "_" sorts after the digits.
     */
    @IdRes
    public static final int rv_area1 = 2131297405;
    @IdRes
    public static final int rv_area2 = 2131297406;
    @IdRes
    public static final int rv_area3 = 2131297407;
    @IdRes
    public static final int rv_area4 = 2131297408;
    @IdRes
    public static final int rv_area_list = 2131297409;
    @IdRes
    public static final int rv_choose_entry = 2131297410;
    @IdRes
    public static final int rv_coupons_act = 2131297411;
    @IdRes
    public static final int rv_date = 2131297412;
    @IdRes
    public static final int rv_goods = 2131297416;
    @IdRes
    public static final int rv_operation = 2131297417;
    @IdRes
    public static final int rv_share = 2131297421;
    @IdRes
    public static final int rv_tools = 2131297423;
    @IdRes
    public static final int rv_topbar = 2131297424;
    @IdRes
    public static final int rv_wrok_list = 2131297425;
    @IdRes
    public static final int salesVolume = 2131297427;
    /**
     * Entry 0x4B4 (2131297428). Tag-style names here act as keys only through the calling code;
     * the number itself is just a unique ID.
     */
    @IdRes
    public static final int save_non_transition_alpha = 2131297428;
    @IdRes
    public static final int save_overlay_view = 2131297429;
    @IdRes
    public static final int sawtooth = 2131297430;
    /**
     * Lowercase scale is 0x7F090497 (2131297431), distinct from Scale at 0x7F09001D.
     */
    @IdRes
    public static final int scale = 2131297431;
    @IdRes
    public static final int screen = 2131297432;
    @IdRes
    public static final int scroll = 2131297433;
    @IdRes
    public static final int scrollIndicatorDown = 2131297434;
    @IdRes
    public static final int scrollIndicatorUp = 2131297435;
    @IdRes
    public static final int scrollView = 2131297436;
    @IdRes
    public static final int scroll_view = 2131297437;
    @IdRes
    public static final int scrollable = 2131297438;
    @IdRes
    public static final int search_badge = 2131297439;
    @IdRes
    public static final int search_bar = 2131297440;
    @IdRes
    public static final int search_bar_bg_container = 2131297441;
    @IdRes
    public static final int search_bar_btn_search = 2131297442;
    @IdRes
    public static final int search_bar_container = 2131297443;
    @IdRes
    public static final int search_bar_edit_text = 2131297444;
    @IdRes
    public static final int search_bar_et_container = 2131297445;
    @IdRes
    public static final int search_bar_ivClear = 2131297446;
    @IdRes
    public static final int search_bar_ivQRCode = 2131297447;
    @IdRes
    public static final int search_bar_search_icon = 2131297448;
    @IdRes
    public static final int search_bar_text = 2131297449;
    @IdRes
    public static final int search_book_contents_failed = 2131297450;
    @IdRes
    public static final int search_book_contents_succeeded = 2131297451;
    @IdRes
    public static final int search_button = 2131297452;
    @IdRes
    public static final int search_close_btn = 2131297453;
    @IdRes
    public static final int search_edit_frame = 2131297454;
    @IdRes
    public static final int search_go_btn = 2131297455;
    @IdRes
    public static final int search_mag_icon = 2131297456;
    @IdRes
    public static final int search_plate = 2131297457;
    @IdRes
    public static final int search_src_text = 2131297458;
    @IdRes
    public static final int search_voice_btn = 2131297459;
    /**
     * second (2131297460) is followed by secondGrade (2131297461); as with the other time units,
     * the value says nothing about duration.
     */
    @IdRes
    public static final int second = 2131297460;
    @IdRes
    public static final int secondGrade = 2131297461;
    @IdRes
    public static final int seekBar = 2131297462;
    @IdRes
    public static final int seekbarThird = 2131297463;
    @IdRes
    public static final int seekbar_loading = 2131297464;
    @IdRes
    public static final int select_dialog_listview = 2131297465;
    @IdRes
    public static final int selected = 2131297466;
    /**
     * Start of a run with a common prefix, from 2131297467 up to 2131297490; prefix grouping comes
     * from sorting, so code should still name each ID rather than count from this one.
     */
    @IdRes
    public static final int sensors_analytics_debug_mode_cancel = 2131297467;
    @IdRes
    public static final int sensors_analytics_debug_mode_message = 2131297468;
    @IdRes
    public static final int sensors_analytics_debug_mode_only = 2131297469;
    @IdRes
    public static final int sensors_analytics_debug_mode_title = 2131297470;
    @IdRes
    public static final int sensors_analytics_debug_mode_track = 2131297471;
    @IdRes
    public static final int sensors_analytics_loading = 2131297472;
    @IdRes
    public static final int sensors_analytics_pairing_code = 2131297473;
    @IdRes
    public static final int sensors_analytics_rotate_layout = 2131297474;
    /**
     * Tag-style IDs in this run (2131297475 to 2131297485) satisfy View.setTag's key check since
     * each has top byte 0x7F (127); distinct keys keep different tags on one view from overwriting
     * each other.
     */
    @IdRes
    public static final int sensors_analytics_tag_view_activity = 2131297475;
    @IdRes
    public static final int sensors_analytics_tag_view_fragment_name = 2131297476;
    @IdRes
    public static final int sensors_analytics_tag_view_fragment_name2 = 2131297477;
    @IdRes
    public static final int sensors_analytics_tag_view_id = 2131297478;
    @IdRes
    public static final int sensors_analytics_tag_view_ignored = 2131297479;
    /**
     * Entry 0x5B8 (2131297480). Holding a timestamp under this key would be the caller's doing;
     * the constant only provides a unique tag slot.
     */
    @IdRes
    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131297480;
    @IdRes
    public static final int sensors_analytics_tag_view_properties = 2131297481;
    @IdRes
    public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131297482;
    @IdRes
    public static final int sensors_analytics_tag_view_value = 2131297483;
    @IdRes
    public static final int sensors_analytics_tag_view_webview = 2131297484;
    @IdRes
    public static final int sensors_analytics_tag_view_webview_visual = 2131297485;
    @IdRes
    public static final int sensors_analytics_verification_code_title = 2131297486;
    @IdRes
    public static final int sensorsdata_analytics_loading_image1 = 2131297487;
    @IdRes
    public static final int sensorsdata_analytics_loading_image2 = 2131297488;
    @IdRes
    public static final int sensorsdata_analytics_loading_image3 = 2131297489;
    @IdRes
    public static final int sensorsdata_analytics_loading_image4 = 2131297490;
    @IdRes
    public static final int setting_info_ll_photo = 2131297491;
    /**
     * seven (2131297492) sorts before six (2131297526) since "e" precedes "i"; digit words here
     * follow spelling, not value.
     */
    @IdRes
    public static final int seven = 2131297492;
    /**
     * Start of another prefixed run, 2131297493 to 2131297517; these are view IDs like the rest
     * and must match names declared in the layouts that use them.
     */
    @IdRes
    public static final int shanyan_view_authority_finish = 2131297493;
    @IdRes
    public static final int shanyan_view_baseweb_webview = 2131297494;
    @IdRes
    public static final int shanyan_view_bt_one_key_login = 2131297495;
    @IdRes
    public static final int shanyan_view_identify_tv = 2131297496;
    @IdRes
    public static final int shanyan_view_loading = 2131297497;
    @IdRes
    public static final int shanyan_view_loading_parent = 2131297498;
    @IdRes
    public static final int shanyan_view_log_image = 2131297499;
    @IdRes
    public static final int shanyan_view_login_boby = 2131297500;
    @IdRes
    public static final int shanyan_view_login_layout = 2131297501;
    @IdRes
    public static final int shanyan_view_navigationbar_back = 2131297502;
    @IdRes
    public static final int shanyan_view_navigationbar_back_root = 2131297503;
    @IdRes
    public static final int shanyan_view_navigationbar_include = 2131297504;
    @IdRes
    public static final int shanyan_view_navigationbar_title = 2131297505;
    @IdRes
    public static final int shanyan_view_onkeylogin_loading = 2131297506;
    @IdRes
    public static final int shanyan_view_privace_cancel = 2131297507;
    @IdRes
    public static final int shanyan_view_privacy_checkbox = 2131297508;
    @IdRes
    public static final int shanyan_view_privacy_checkbox_rootlayout = 2131297509;
    @IdRes
    public static final int shanyan_view_privacy_ensure = 2131297510;
    @IdRes
    public static final int shanyan_view_privacy_include = 2131297511;
    @IdRes
    public static final int shanyan_view_privacy_layout = 2131297512;
    @IdRes
    public static final int shanyan_view_privacy_text = 2131297513;
    @IdRes
    public static final int shanyan_view_shanyan_navigationbar_root = 2131297514;
    @IdRes
    public static final int shanyan_view_shanyan_privacy_rootlayout = 2131297515;
    @IdRes
    public static final int shanyan_view_slogan = 2131297516;
    @IdRes
    public static final int shanyan_view_tv_per_code = 2131297517;
    @IdRes
    public static final int shortcut = 2131297518;
    @IdRes
    public static final int showCustom = 2131297519;
    @IdRes
    public static final int showHome = 2131297520;
    @IdRes
    public static final int showTitle = 2131297521;
    @IdRes
    public static final int shut = 2131297522;
    @IdRes
    public static final int shutBox = 2131297523;
    @IdRes
    public static final int sin = 2131297524;
    @IdRes
    public static final int siv_badge = 2131297525;
    /**
     * six is 2131297526, above seven (2131297492); relying on numeric order of these IDs would
     * invert the two.
     */
    @IdRes
    public static final int six = 2131297526;
    @IdRes
    public static final int slide = 2131297528;
    @IdRes
    public static final int slide_content = 2131297529;
    @IdRes
    public static final int slide_menu = 2131297530;
    @IdRes
    public static final int smallLabel = 2131297531;
    @IdRes
    public static final int snackbar_action = 2131297532;
    @IdRes
    public static final int snackbar_text = 2131297533;
    @IdRes
    public static final int software = 2131297536;
    @IdRes
    public static final int space = 2131297537;
    @IdRes
    public static final int space_around = 2131297538;
    @IdRes
    public static final int space_between = 2131297539;
    @IdRes
    public static final int space_evenly = 2131297540;
    @IdRes
    public static final int spacer = 2131297541;
    @IdRes
    public static final int splase_bottom_layout = 2131297542;
    @IdRes
    public static final int splase_viewpager = 2131297543;
    @IdRes
    public static final int spline = 2131297544;
    @IdRes
    public static final int split_action_bar = 2131297545;
    @IdRes
    public static final int spread = 2131297546;
    @IdRes
    public static final int spread_inside = 2131297547;
    @IdRes
    public static final int square = 2131297548;
    @IdRes
    public static final int src_atop = 2131297549;
    @IdRes
    public static final int src_in = 2131297550;
    @IdRes
    public static final int src_over = 2131297551;
    @IdRes
    public static final int srl_classics_arrow = 2131297552;
    @IdRes
    public static final int srl_classics_center = 2131297553;
    @IdRes
    public static final int srl_classics_progress = 2131297554;
    @IdRes
    public static final int srl_classics_title = 2131297555;
    @IdRes
    public static final int srl_classics_update = 2131297556;
    @IdRes
    public static final int srl_item = 2131297557;
    @IdRes
    public static final int srl_page_refresh = 2131297558;
    @IdRes
    public static final int srl_shop_refresh = 2131297559;
    /**
     * As a tag key 2131297560 >>> 24 = 127 passes the platform check; a value with top byte 0 or 1
     * would throw when set.
     */
    @IdRes
    public static final int srl_tag = 2131297560;
    @IdRes
    public static final int standard = 2131297561;
    @IdRes
    public static final int start = 2131297562;
    @IdRes
    public static final int startHorizontal = 2131297563;
    @IdRes
    public static final int startPk = 2131297564;
    @IdRes
    public static final int startVertical = 2131297565;
    @IdRes
    public static final int statBox = 2131297566;
    @IdRes
    public static final int staticLayout = 2131297567;
    @IdRes
    public static final int staticPostLayout = 2131297568;
    @IdRes
    public static final int statusBar = 2131297569;
    @IdRes
    public static final int status_bar_latest_event_content = 2131297570;
    @IdRes
    public static final int stop = 2131297571;
    @IdRes
    public static final int storeArea = 2131297572;
    @IdRes
    public static final int storeDes = 2131297573;
    @IdRes
    public static final int storeLine = 2131297574;
    @IdRes
    public static final int storeName = 2131297576;
    @IdRes
    public static final int storeStat = 2131297577;
    @IdRes
    public static final int stretch = 2131297578;
    @IdRes
    public static final int subTitle = 2131297579;
    @IdRes
    public static final int submenuarrow = 2131297580;
    @IdRes
    public static final int submit_area = 2131297581;
    @IdRes
    public static final int swipe_load_more_footer = 2131297582;
    @IdRes
    public static final int swipe_refresh_header = 2131297583;
    @IdRes
    public static final int swipe_target = 2131297584;
    @IdRes
    public static final int switch_bg = 2131297585;
    @IdRes
    public static final int switch_cell_view = 2131297586;
    @IdRes
    public static final int switch_circle = 2131297587;
    @IdRes
    public static final int system_ui_holder = 2131297588;
    @IdRes
    public static final int tabLayout = 2131297589;
    @IdRes
    public static final int tabMode = 2131297590;
    @IdRes
    public static final int tab_scrollview = 2131297591;
    @IdRes
    public static final int tab_viewpager = 2131297592;
    /**
     * tag (2131297593) and tag_accessibility_actions (2131297594) are adjacent but separate keys;
     * storing under one does not overwrite the other.
     */
    @IdRes
    public static final int tag = 2131297593;
    /**
     * Entry 0x642 (2131297594). Tag keys in the tag_ run are unique values, which is what keeps
     * one view's tags from colliding.
     */
    @IdRes
    public static final int tag_accessibility_actions = 2131297594;
    @IdRes
    public static final int tag_accessibility_clickable_spans = 2131297595;
    @IdRes
    public static final int tag_accessibility_heading = 2131297596;
    @IdRes
    public static final int tag_accessibility_pane_title = 2131297597;
    /**
     * Entry 0x646 (2131297598); like its neighbours it is a plain ID, usable as a tag key only
     * through the caller.
     */
    @IdRes
    public static final int tag_screen_reader_focusable = 2131297598;
    @IdRes
    public static final int tag_transition_group = 2131297599;
    @IdRes
    public static final int tag_unhandled_key_event_manager = 2131297600;
    @IdRes
    public static final int tag_unhandled_key_listeners = 2131297601;
    @IdRes
    public static final int test_checkbox_android_button_tint = 2131297602;
    @IdRes
    public static final int test_checkbox_app_button_tint = 2131297603;
    @IdRes
    public static final int test_radiobutton_android_button_tint = 2131297604;
    @IdRes
    public static final int test_radiobutton_app_button_tint = 2131297605;
    /**
     * Lowercase text is 2131297606 (0x7F090546), distinct from TEXT at 0x7F09001F.
     */
    @IdRes
    public static final int text = 2131297606;
    @IdRes
    public static final int text2 = 2131297607;
    @IdRes
    public static final int textSpacerNoButtons = 2131297609;
    @IdRes
    public static final int textSpacerNoTitle = 2131297610;
    @IdRes
    public static final int textWatcher = 2131297612;
    @IdRes
    public static final int text_input_end_icon = 2131297613;
    @IdRes
    public static final int text_input_start_icon = 2131297614;
    @IdRes
    public static final int text_layout = 2131297615;
    @IdRes
    public static final int text_tip = 2131297616;
    @IdRes
    public static final int textinput_counter = 2131297617;
    @IdRes
    public static final int textinput_error = 2131297618;
    @IdRes
    public static final int textinput_helper_text = 2131297619;
    @IdRes
    public static final int textinput_placeholder = 2131297620;
    @IdRes
    public static final int textinput_prefix_text = 2131297621;
    @IdRes
    public static final int textinput_suffix_text = 2131297622;
    /**
     * three is 2131297623, below two (2131298026) but above one (2131297225); the digit words are
     * numbered by spelling.
     */
    @IdRes
    public static final int three = 2131297623;
    @IdRes
    public static final int time = 2131297624;
    @IdRes
    public static final int timeBox = 2131297625;
    @IdRes
    public static final int time_picker = 2131297626;
    @IdRes
    public static final int timepicker = 2131297627;
    @IdRes
    public static final int tip = 2131297628;
    @IdRes
    public static final int tipPk = 2131297629;
    @IdRes
    public static final int tip_type = 2131297630;
    @IdRes
    public static final int title = 2131297631;
    @IdRes
    public static final int titleBox = 2131297632;
    @IdRes
    public static final int titleContainer = 2131297633;
    @IdRes
    public static final int titleDividerNoCustom = 2131297634;
    @IdRes
    public static final int titleId = 2131297635;
    @IdRes
    public static final int titleLayoutId = 2131297636;
    @IdRes
    public static final int title_bar_rl = 2131297637;
    @IdRes
    public static final int title_container = 2131297638;
    @IdRes
    public static final int title_template = 2131297639;
    /**
     * Lowercase top is 2131297641 (0x7F090569); TOP is 2131296289.
     */
    @IdRes
    public static final int top = 2131297641;
    @IdRes
    public static final int topDataBox = 2131297642;
    @IdRes
    public static final int topFunctionLayout = 2131297643;
    @IdRes
    public static final int topIcon = 2131297644;
    @IdRes
    public static final int topPanel = 2131297645;
    @IdRes
    public static final int totalTime = 2131297646;
    @IdRes
    public static final int touch_outside = 2131297647;
    /**
     * Entry 0x672 (2131297650). The transition_ names run from here to 2131297654, one value apart
     * only because nothing else sorts between them.
     */
    @IdRes
    public static final int transition_current_scene = 2131297650;
    @IdRes
    public static final int transition_layout_save = 2131297651;
    @IdRes
    public static final int transition_position = 2131297652;
    @IdRes
    public static final int transition_scene_layoutid_cache = 2131297653;
    @IdRes
    public static final int transition_transform = 2131297654;
    @IdRes
    public static final int triangle = 2131297655;
    @IdRes
    public static final int tv = 2131297656;
    @IdRes
    public static final int tvAdd = 2131297657;
    @IdRes
    public static final int tvAddress = 2131297658;
    @IdRes
    public static final int tvAddressDetail = 2131297659;
    @IdRes
    public static final int tvAddressInfo = 2131297660;
    @IdRes
    public static final int tvBigSubTitle = 2131297661;
    /**
     * tvCancel (2131297662) is separate from tv_cancel (2131297761), 99 apart; uppercase "C" sorts
     * before "_", so the camel-case form comes first.
     */
    @IdRes
    public static final int tvCancel = 2131297662;
    @IdRes
    public static final int tvCard = 2131297663;
    @IdRes
    public static final int tvChooseArea = 2131297664;
    @IdRes
    public static final int tvClear = 2131297665;
    @IdRes
    public static final int tvClose = 2131297666;
    @IdRes
    public static final int tvCommentContent = 2131297667;
    /**
     * tvConfirm (2131297668) and tv_confirm (2131297776) are distinct; a handler switching on one
     * will not catch the other.
     */
    @IdRes
    public static final int tvConfirm = 2131297668;
    @IdRes
    public static final int tvContent = 2131297669;
    @IdRes
    public static final int tvCopyGT = 2131297670;
    @IdRes
    public static final int tvCopyRight = 2131297671;
    @IdRes
    public static final int tvCountDown = 2131297672;
    @IdRes
    public static final int tvCreateGoods = 2131297673;
    @IdRes
    public static final int tvDelete = 2131297674;
    @IdRes
    public static final int tvDialogItem = 2131297675;
    @IdRes
    public static final int tvEdit = 2131297676;
    @IdRes
    public static final int tvEmptyHint = 2131297677;
    @IdRes
    public static final int tvEnvKV = 2131297678;
    @IdRes
    public static final int tvGoodsType = 2131297679;
    @IdRes
    public static final int tvHint = 2131297680;
    @IdRes
    public static final int tvInputNotice = 2131297681;
    @IdRes
    public static final int tvKey = 2131297682;
    @IdRes
    public static final int tvLeft = 2131297683;
    @IdRes
    public static final int tvLeftSecond = 2131297684;
    @IdRes
    public static final int tvLeftText = 2131297685;
    @IdRes
    public static final int tvLocation = 2131297686;
    @IdRes
    public static final int tvMsg = 2131297687;
    @IdRes
    public static final int tvMsgNoticeTxt = 2131297688;
    @IdRes
    public static final int tvName = 2131297689;
    @IdRes
    public static final int tvNotice = 2131297690;
    @IdRes
    public static final int tvNoticeBLeft = 2131297691;
    @IdRes
    public static final int tvNoticeBRight = 2131297692;
    @IdRes
    public static final int tvNoticeContent = 2131297693;
    @IdRes
    public static final int tvParams = 2131297694;
    @IdRes
    public static final int tvPause = 2131297695;
    @IdRes
    public static final int tvPhone = 2131297696;
    @IdRes
    public static final int tvPlayerTime = 2131297697;
    @IdRes
    public static final int tvProgressValue = 2131297698;
    @IdRes
    public static final int tvReply = 2131297699;
    @IdRes
    public static final int tvReturn = 2131297700;
    @IdRes
    public static final int tvRight = 2131297701;
    @IdRes
    public static final int tvRightAndAction = 2131297702;
    @IdRes
    public static final int tvRightText = 2131297703;
    @IdRes
    public static final int tvRightandAction = 2131297704;
    @IdRes
    public static final int tvSave = 2131297705;
    @IdRes
    public static final int tvSeacher = 2131297706;
    @IdRes
    public static final int tvSecond = 2131297707;
    @IdRes
    public static final int tvSeekbarValue = 2131297708;
    @IdRes
    public static final int tvShow = 2131297709;
    @IdRes
    public static final int tvSmallSubTitle = 2131297710;
    @IdRes
    public static final int tvSubTitle = 2131297711;
    @IdRes
    public static final int tvSure = 2131297712;
    @IdRes
    public static final int tvTitle = 2131297714;
    @IdRes
    public static final int tvToSet = 2131297715;
    @IdRes
    public static final int tvUrl = 2131297716;
    @IdRes
    public static final int tvUse = 2131297717;
    @IdRes
    public static final int tvValue = 2131297718;
    @IdRes
    public static final int tvVersion = 2131297719;
    @IdRes
    public static final int tvWatchCount = 2131297720;
    @IdRes
    public static final int tvZoneCode = 2131297721;
    @IdRes
    public static final int tv_account = 2131297722;
    @IdRes
    public static final int tv_account_title = 2131297723;
    @IdRes
    public static final int tv_action = 2131297724;
    @IdRes
    public static final int tv_add_count = 2131297727;
    @IdRes
    public static final int tv_add_goods = 2131297728;
    @IdRes
    public static final int tv_addres_city = 2131297730;
    @IdRes
    public static final int tv_address = 2131297731;
    @IdRes
    public static final int tv_address_name = 2131297732;
    @IdRes
    public static final int tv_advance = 2131297733;
    @IdRes
    public static final int tv_agree = 2131297735;
    @IdRes
    public static final int tv_agreement = 2131297736;
    @IdRes
    public static final int tv_amount = 2131297738;
    @IdRes
    public static final int tv_area = 2131297740;
    /**
     * tv_area1 to tv_area4 run 2131297741 to 2131297744, right after tv_area (2131297740) and
     * before tv_area_name (2131297745).
     */
    @IdRes
    public static final int tv_area1 = 2131297741;
    @IdRes
    public static final int tv_area2 = 2131297742;
    @IdRes
    public static final int tv_area3 = 2131297743;
    @IdRes
    public static final int tv_area4 = 2131297744;
    @IdRes
    public static final int tv_area_name = 2131297745;
    @IdRes
    public static final int tv_back = 2131297750;
    @IdRes
    public static final int tv_badge = 2131297751;
    @IdRes
    public static final int tv_badge_content = 2131297752;
    @IdRes
    public static final int tv_bg_plate = 2131297756;
    @IdRes
    public static final int tv_call = 2131297757;
    @IdRes
    public static final int tv_camera = 2131297758;
    @IdRes
    public static final int tv_camera_turn_over = 2131297759;
    @IdRes
    public static final int tv_camera_typeName = 2131297760;
    /**
     * tv_cancel is 2131297761, the highest of the cancel-named IDs.
     */
    @IdRes
    public static final int tv_cancel = 2131297761;
    @IdRes
    public static final int tv_card_name = 2131297762;
    @IdRes
    public static final int tv_card_no = 2131297763;
    @IdRes
    public static final int tv_cer_tip = 2131297764;
    @IdRes
    public static final int tv_certification_type = 2131297765;
    @IdRes
    public static final int tv_change_advance = 2131297766;
    @IdRes
    public static final int tv_change_cover = 2131297767;
    @IdRes
    public static final int tv_change_cover_advance = 2131297768;
    @IdRes
    public static final int tv_choose_coupon = 2131297770;
    @IdRes
    public static final int tv_choose_coupon_label = 2131297771;
    @IdRes
    public static final int tv_chose = 2131297772;
    @IdRes
    public static final int tv_chose_goods_count = 2131297773;
    @IdRes
    public static final int tv_complete = 2131297774;
    @IdRes
    public static final int tv_condition = 2131297775;
    /**
     * tv_confirm (2131297776) is the highest of the confirm-named IDs; each is its own view
     * reference.
     */
    @IdRes
    public static final int tv_confirm = 2131297776;
    @IdRes
    public static final int tv_content = 2131297777;
    @IdRes
    public static final int tv_copy_params = 2131297779;
    @IdRes
    public static final int tv_copy_request_headers = 2131297780;
    @IdRes
    public static final int tv_copy_response_headers = 2131297781;
    @IdRes
    public static final int tv_copy_return = 2131297782;
    @IdRes
    public static final int tv_copy_url = 2131297783;
    @IdRes
    public static final int tv_count = 2131297784;
    @IdRes
    public static final int tv_count_simpleAdapter = 2131297785;
    @IdRes
    public static final int tv_countdown = 2131297786;
    @IdRes
    public static final int tv_coupon_name = 2131297787;
    @IdRes
    public static final int tv_coupon_type = 2131297788;
    @IdRes
    public static final int tv_current_stock = 2131297789;
    @IdRes
    public static final int tv_current_stock_tip = 2131297790;
    @IdRes
    public static final int tv_definition = 2131297791;
    @IdRes
    public static final int tv_delete = 2131297792;
    @IdRes
    public static final int tv_des = 2131297793;
    @IdRes
    public static final int tv_detail = 2131297794;
    @IdRes
    public static final int tv_dialog_item_content = 2131297795;
    /**
     * tv_dialog_style_five to _two are 2131297796 to 2131297800 in the order five, four, one,
     * three, two. Choosing a style by adding an index to the "one" ID would pick the wrong view.
     */
    @IdRes
    public static final int tv_dialog_style_five = 2131297796;
    @IdRes
    public static final int tv_dialog_style_four = 2131297797;
    @IdRes
    public static final int tv_dialog_style_one = 2131297798;
    @IdRes
    public static final int tv_dialog_style_three = 2131297799;
    @IdRes
    public static final int tv_dialog_style_two = 2131297800;
    @IdRes
    public static final int tv_discounts = 2131297801;
    @IdRes
    public static final int tv_empty_hint = 2131297804;
    @IdRes
    public static final int tv_empty_sub_hint = 2131297805;
    @IdRes
    public static final int tv_enter = 2131297807;
    @IdRes
    public static final int tv_fans = 2131297810;
    @IdRes
    public static final int tv_fansTag = 2131297811;
    @IdRes
    public static final int tv_finish = 2131297813;
    @IdRes
    public static final int tv_flux_tip = 2131297814;
    /**
     * tv_fri (2131297815), tv_mon (2131297874), tv_sat (2131297922), tv_sun (2131297969), tv_thu
     * (2131297979), tv_tue (2131298003), tv_wed (2131298011): alphabetical, not weekday order, so
     * day views need an explicit mapping.
     */
    @IdRes
    public static final int tv_fri = 2131297815;
    @IdRes
    public static final int tv_gallery = 2131297817;
    @IdRes
    public static final int tv_get_crowd = 2131297818;
    @IdRes
    public static final int tv_goods_agree_name = 2131297821;
    @IdRes
    public static final int tv_goods_count_title = 2131297822;
    @IdRes
    public static final int tv_goods_desc = 2131297823;
    @IdRes
    public static final int tv_goods_handl = 2131297824;
    @IdRes
    public static final int tv_goods_name = 2131297829;
    @IdRes
    public static final int tv_goods_pay = 2131297830;
    @IdRes
    public static final int tv_goods_price = 2131297831;
    @IdRes
    public static final int tv_goods_profit = 2131297832;
    @IdRes
    public static final int tv_goods_type_desc = 2131297834;
    @IdRes
    public static final int tv_goods_wait = 2131297835;
    @IdRes
    public static final int tv_head_money = 2131297837;
    @IdRes
    public static final int tv_head_type = 2131297838;
    @IdRes
    public static final int tv_hint = 2131297839;
    @IdRes
    public static final int tv_home_function = 2131297840;
    @IdRes
    public static final int tv_home_function_title = 2131297841;
    @IdRes
    public static final int tv_home_page = 2131297842;
    @IdRes
    public static final int tv_id_date = 2131297845;
    @IdRes
    public static final int tv_identification = 2131297848;
    @IdRes
    public static final int tv_itemReturn_code = 2131297849;
    @IdRes
    public static final int tv_itemReturn_simpleAdapter = 2131297850;
    @IdRes
    public static final int tv_itemTime_simpleAdapter = 2131297851;
    @IdRes
    public static final int tv_itemUrl_simpleAdapter = 2131297852;
    @IdRes
    public static final int tv_item_content = 2131297853;
    @IdRes
    public static final int tv_item_folderName = 2131297854;
    @IdRes
    public static final int tv_item_imageSize = 2131297855;
    @IdRes
    public static final int tv_item_name = 2131297856;
    @IdRes
    public static final int tv_item_title = 2131297857;
    @IdRes
    public static final int tv_item_total_time = 2131297858;
    @IdRes
    public static final int tv_item_videoDuration = 2131297859;
    @IdRes
    public static final int tv_key = 2131297861;
    @IdRes
    public static final int tv_label_item_wheel = 2131297862;
    @IdRes
    public static final int tv_lastname = 2131297863;
    @IdRes
    public static final int tv_left = 2131297864;
    @IdRes
    public static final int tv_limt = 2131297865;
    @IdRes
    public static final int tv_line = 2131297866;
    @IdRes
    public static final int tv_live_agree_name = 2131297867;
    @IdRes
    public static final int tv_live_room_id = 2131297868;
    @IdRes
    public static final int tv_live_streaming = 2131297869;
    @IdRes
    public static final int tv_loading = 2131297870;
    @IdRes
    public static final int tv_logoff = 2131297871;
    @IdRes
    public static final int tv_message_count = 2131297873;
    /**
     * tv_mon is 2131297874, lower than tv_sat but higher than tv_fri; a loop stepping through
     * values would not visit weekdays in calendar order.
     */
    @IdRes
    public static final int tv_mon = 2131297874;
    @IdRes
    public static final int tv_more = 2131297875;
    @IdRes
    public static final int tv_name = 2131297876;
    @IdRes
    public static final int tv_name_simpleAdapter = 2131297878;
    @IdRes
    public static final int tv_nickname = 2131297881;
    @IdRes
    public static final int tv_no = 2131297882;
    @IdRes
    public static final int tv_normal = 2131297883;
    @IdRes
    public static final int tv_ok = 2131297886;
    @IdRes
    public static final int tv_one_key_login = 2131297887;
    @IdRes
    public static final int tv_pad_cancel = 2131297888;
    @IdRes
    public static final int tv_pad_content = 2131297889;
    @IdRes
    public static final int tv_pad_sure = 2131297890;
    @IdRes
    public static final int tv_pad_title = 2131297891;
    @IdRes
    public static final int tv_person_info = 2131297892;
    @IdRes
    public static final int tv_phone = 2131297893;
    @IdRes
    public static final int tv_pop_tips = 2131297894;
    @IdRes
    public static final int tv_preview = 2131297895;
    @IdRes
    public static final int tv_price = 2131297896;
    @IdRes
    public static final int tv_price_sub = 2131297897;
    @IdRes
    public static final int tv_progress = 2131297907;
    @IdRes
    public static final int tv_protocol = 2131297908;
    @IdRes
    public static final int tv_protocol_content = 2131297909;
    @IdRes
    public static final int tv_recommend_reason = 2131297914;
    @IdRes
    public static final int tv_remarks_title = 2131297915;
    @IdRes
    public static final int tv_request_headers = 2131297916;
    @IdRes
    public static final int tv_response_header = 2131297918;
    @IdRes
    public static final int tv_right = 2131297919;
    @IdRes
    public static final int tv_sales = 2131297920;
    @IdRes
    public static final int tv_salesTag = 2131297921;
    @IdRes
    public static final int tv_sat = 2131297922;
    @IdRes
    public static final int tv_search = 2131297924;
    @IdRes
    public static final int tv_see_live = 2131297926;
    @IdRes
    public static final int tv_select_all = 2131297927;
    @IdRes
    public static final int tv_selected = 2131297928;
    @IdRes
    public static final int tv_selected_type = 2131297929;
    @IdRes
    public static final int tv_send_coupon_count = 2131297931;
    @IdRes
    public static final int tv_send_coupon_count_label = 2131297932;
    @IdRes
    public static final int tv_seq = 2131297933;
    @IdRes
    public static final int tv_shop_all = 2131297936;
    @IdRes
    public static final int tv_shop_jy = 2131297937;
    @IdRes
    public static final int tv_shop_money_actual = 2131297938;
    @IdRes
    public static final int tv_shop_money_out = 2131297939;
    @IdRes
    public static final int tv_shop_money_supplier = 2131297940;
    @IdRes
    public static final int tv_shop_money_total = 2131297941;
    @IdRes
    public static final int tv_shop_money_tuikuan = 2131297942;
    @IdRes
    public static final int tv_shop_orderNo = 2131297943;
    @IdRes
    public static final int tv_shop_time = 2131297944;
    @IdRes
    public static final int tv_shop_tools_name = 2131297945;
    @IdRes
    public static final int tv_shop_tradeAmount = 2131297946;
    @IdRes
    public static final int tv_shop_withdraw = 2131297947;
    @IdRes
    public static final int tv_shop_wq = 2131297948;
    @IdRes
    public static final int tv_show = 2131297949;
    @IdRes
    public static final int tv_show_all = 2131297950;
    @IdRes
    public static final int tv_skin_care = 2131297953;
    @IdRes
    public static final int tv_small_store = 2131297957;
    @IdRes
    public static final int tv_sms_btn = 2131297958;
    @IdRes
    public static final int tv_sms_title = 2131297959;
    @IdRes
    public static final int tv_status_tips = 2131297961;
    @IdRes
    public static final int tv_stock = 2131297962;
    @IdRes
    public static final int tv_stock_all = 2131297963;
    @IdRes
    public static final int tv_stop_desc = 2131297964;
    @IdRes
    public static final int tv_stop_type = 2131297965;
    @IdRes
    public static final int tv_store_name = 2131297966;
    @IdRes
    public static final int tv_sub_title = 2131297967;
    @IdRes
    public static final int tv_suc_hint = 2131297968;
    @IdRes
    public static final int tv_sun = 2131297969;
    @IdRes
    public static final int tv_supply_card_no = 2131297970;
    @IdRes
    public static final int tv_supply_id_no = 2131297971;
    @IdRes
    public static final int tv_supply_name = 2131297972;
    @IdRes
    public static final int tv_supply_phone = 2131297973;
    @IdRes
    public static final int tv_t01 = 2131297975;
    @IdRes
    public static final int tv_tabLabel = 2131297976;
    @IdRes
    public static final int tv_text = 2131297978;
    @IdRes
    public static final int tv_thu = 2131297979;
    @IdRes
    public static final int tv_ticket_for_enter = 2131297980;
    @IdRes
    public static final int tv_ticket_presentation = 2131297981;
    @IdRes
    public static final int tv_ticket_type = 2131297982;
    @IdRes
    public static final int tv_tiem_tip = 2131297983;
    @IdRes
    public static final int tv_time = 2131297984;
    @IdRes
    public static final int tv_time_end = 2131297985;
    @IdRes
    public static final int tv_time_end_show = 2131297986;
    @IdRes
    public static final int tv_time_limit = 2131297987;
    @IdRes
    public static final int tv_time_start = 2131297988;
    @IdRes
    public static final int tv_time_start_show = 2131297989;
    @IdRes
    public static final int tv_tip = 2131297990;
    @IdRes
    public static final int tv_tip_advance_cover = 2131297991;
    @IdRes
    public static final int tv_tip_advance_video = 2131297992;
    @IdRes
    public static final int tv_tip_content = 2131297993;
    @IdRes
    public static final int tv_tip_cover = 2131297994;
    @IdRes
    public static final int tv_tip_title = 2131297995;
    @IdRes
    public static final int tv_tips = 2131297996;
    /**
     * tv_title (2131297997), tv_title1 (2131297998) and tv_title2 (2131297999) are consecutive;
     * tv_title_tip follows at 2131298001.
     */
    @IdRes
    public static final int tv_title = 2131297997;
    @IdRes
    public static final int tv_title1 = 2131297998;
    @IdRes
    public static final int tv_title2 = 2131297999;
    @IdRes
    public static final int tv_title_tip = 2131298001;
    @IdRes
    public static final int tv_total = 2131298002;
    @IdRes
    public static final int tv_tue = 2131298003;
    @IdRes
    public static final int tv_type_name = 2131298005;
    @IdRes
    public static final int tv_type_spec_tip = 2131298006;
    @IdRes
    public static final int tv_value = 2131298007;
    @IdRes
    public static final int tv_visitor = 2131298008;
    @IdRes
    public static final int tv_visitorTag = 2131298009;
    @IdRes
    public static final int tv_waitting = 2131298010;
    @IdRes
    public static final int tv_wed = 2131298011;
    @IdRes
    public static final int tv_with_draw_money = 2131298015;
    @IdRes
    public static final int tv_with_draw_status = 2131298016;
    @IdRes
    public static final int tv_with_draw_time = 2131298017;
    @IdRes
    public static final int tv_withdraw_tip = 2131298018;
    @IdRes
    public static final int tv_work = 2131298019;
    @IdRes
    public static final int tv_work_name = 2131298020;
    @IdRes
    public static final int tv_year_month = 2131298021;
    @IdRes
    public static final int tv_year_month_stick = 2131298022;
    @IdRes
    public static final int tvtd = 2131298024;
    @IdRes
    public static final int tvv_content = 2131298025;
    /**
     * two is 2131298026 (entry 0x7AA), far above one (2131297225) and three (2131297623).
     */
    @IdRes
    public static final int two = 2131298026;
    @IdRes
    public static final int tx_cv = 2131298027;
    @IdRes
    public static final int typeName = 2131298028;
    @IdRes
    public static final int unchecked = 2131298029;
    @IdRes
    public static final int uniform = 2131298030;
    @IdRes
    public static final int unlabeled = 2131298031;
    @IdRes
    public static final int up = 2131298032;
    @IdRes
    public static final int upImage = 2131298033;
    @IdRes
    public static final int upload = 2131298034;
    @IdRes
    public static final int uploadDes = 2131298035;
    @IdRes
    public static final int useLogo = 2131298036;
    @IdRes
    public static final int vContentOutside = 2131298037;
    @IdRes
    public static final int vDivide = 2131298038;
    @IdRes
    public static final int validatePhone = 2131298039;
    @IdRes
    public static final int value = 2131298040;
    @IdRes
    public static final int verify_result_fail = 2131298041;
    @IdRes
    public static final int verify_result_sucess = 2131298042;
    @IdRes
    public static final int vertical = 2131298043;
    @IdRes
    public static final int videoDrop = 2131298044;
    @IdRes
    public static final int videoDropDes = 2131298045;
    @IdRes
    public static final int videoView = 2131298046;
    @IdRes
    public static final int video_player = 2131298047;
    @IdRes
    public static final int view = 2131298048;
    @IdRes
    public static final int viewBg = 2131298049;
    @IdRes
    public static final int viewPager = 2131298050;
    @IdRes
    public static final int view_area_line = 2131298051;
    @IdRes
    public static final int view_back = 2131298052;
    @IdRes
    public static final int view_bg = 2131298053;
    @IdRes
    public static final int view_button = 2131298054;
    @IdRes
    public static final int view_divider_line = 2131298055;
    @IdRes
    public static final int view_item_line = 2131298056;
    @IdRes
    public static final int view_line = 2131298057;
    @IdRes
    public static final int view_line1 = 2131298058;
    @IdRes
    public static final int view_line2 = 2131298059;
    /**
     * Entry 0x7BC (2131298060). Whatever helper stores data under this name must use this exact
     * value both to set and to read.
     */
    @IdRes
    public static final int view_offset_helper = 2131298060;
    @IdRes
    public static final int view_pager = 2131298061;
    @IdRes
    public static final int view_segmenting_line = 2131298065;
    /**
     * As a setTag key, 2131298066 >>> 24 = 127, accepted by the platform;
     * view_tree_view_model_store_owner follows at 2131298067 as a separate key.
     */
    @IdRes
    public static final int view_tree_lifecycle_owner = 2131298066;
    @IdRes
    public static final int view_tree_view_model_store_owner = 2131298067;
    @IdRes
    public static final int viewstub_image = 2131298068;
    @IdRes
    public static final int viewstub_video = 2131298069;
    @IdRes
    public static final int visible = 2131298070;
    /**
     * Entry 0x7C7 (2131298071), the last of the tag-style names; the same top-byte rule applies if
     * it is used as a key.
     */
    @IdRes
    public static final int visible_removing_fragment_view_tag = 2131298071;
    @IdRes
    public static final int vp_images = 2131298072;
    @IdRes
    public static final int vs_content = 2131298073;
    /**
     * Start of a prefixed run from 2131298074 to 2131298119; within it wbcf_avd_num_rl0 to rl3 are
     * 2131298076 to 2131298079.
     */
    @IdRes
    public static final int wbcf_act_percent_tv = 2131298074;
    @IdRes
    public static final int wbcf_avd_back_iv = 2131298075;
    /**
     * wbcf_avd_num_rl0 to rl3 are contiguous (2131298076 to 2131298079) only because nothing else
     * sorts between them; look each up by name.
     */
    @IdRes
    public static final int wbcf_avd_num_rl0 = 2131298076;
    @IdRes
    public static final int wbcf_avd_num_rl1 = 2131298077;
    @IdRes
    public static final int wbcf_avd_num_rl2 = 2131298078;
    @IdRes
    public static final int wbcf_avd_num_rl3 = 2131298079;
    @IdRes
    public static final int wbcf_back_iv = 2131298080;
    @IdRes
    public static final int wbcf_back_rl = 2131298081;
    @IdRes
    public static final int wbcf_bar_title = 2131298082;
    @IdRes
    public static final int wbcf_bottom_tip = 2131298083;
    @IdRes
    public static final int wbcf_button_no = 2131298084;
    @IdRes
    public static final int wbcf_button_yes = 2131298085;
    @IdRes
    public static final int wbcf_change_cam_facing = 2131298086;
    @IdRes
    public static final int wbcf_command_height = 2131298087;
    @IdRes
    public static final int wbcf_contain = 2131298088;
    @IdRes
    public static final int wbcf_dialog_tip = 2131298089;
    @IdRes
    public static final int wbcf_dialog_title = 2131298090;
    @IdRes
    public static final int wbcf_fragment_container = 2131298091;
    @IdRes
    public static final int wbcf_left_button = 2131298092;
    @IdRes
    public static final int wbcf_left_image = 2131298093;
    @IdRes
    public static final int wbcf_left_text = 2131298094;
    @IdRes
    public static final int wbcf_light_height = 2131298095;
    @IdRes
    public static final int wbcf_light_icon = 2131298096;
    @IdRes
    public static final int wbcf_light_lux_tv = 2131298097;
    @IdRes
    public static final int wbcf_light_percent_tv = 2131298098;
    @IdRes
    public static final int wbcf_light_pyr_tv = 2131298099;
    @IdRes
    public static final int wbcf_light_tip = 2131298100;
    @IdRes
    public static final int wbcf_live_back = 2131298101;
    @IdRes
    public static final int wbcf_live_preview_layout = 2131298102;
    @IdRes
    public static final int wbcf_live_preview_mask = 2131298103;
    @IdRes
    public static final int wbcf_live_tip_tv = 2131298104;
    @IdRes
    public static final int wbcf_protocal_btn = 2131298105;
    @IdRes
    public static final int wbcf_protocal_cb = 2131298106;
    @IdRes
    public static final int wbcf_protocal_iv = 2131298107;
    @IdRes
    public static final int wbcf_protocal_title_bar = 2131298108;
    @IdRes
    public static final int wbcf_protocol_back = 2131298109;
    @IdRes
    public static final int wbcf_protocol_details = 2131298110;
    @IdRes
    public static final int wbcf_protocol_left_button = 2131298111;
    @IdRes
    public static final int wbcf_protocol_webview = 2131298112;
    @IdRes
    public static final int wbcf_right_button = 2131298113;
    @IdRes
    public static final int wbcf_right_image = 2131298114;
    @IdRes
    public static final int wbcf_right_text = 2131298115;
    @IdRes
    public static final int wbcf_root_view = 2131298116;
    @IdRes
    public static final int wbcf_statusbar_view = 2131298117;
    @IdRes
    public static final int wbcf_title_bar = 2131298118;
    @IdRes
    public static final int wbcf_translucent_view = 2131298119;
    @IdRes
    public static final int welcome = 2131298120;
    @IdRes
    public static final int withText = 2131298121;
    @IdRes
    public static final int withinBounds = 2131298122;
    @IdRes
    public static final int wrap = 2131298125;
    @IdRes
    public static final int wrap_content = 2131298126;
    @IdRes
    public static final int wrap_reverse = 2131298127;
    @IdRes
    public static final int wvAssistant = 2131298128;
    /**
     * year is 2131298129, the highest of the date and time unit names, because "y" sorts last.
     */
    @IdRes
    public static final int year = 2131298129;
    @IdRes
    public static final int yesId = 2131298130;
    /**
     * Despite its name, the value is 2131298131 (0x7F090753), not 0; code that tests an ID against
     * 0 to mean "unset" will never confuse the two.
     */
    @IdRes
    public static final int zero = 2131298131;
    /**
     * Highest value in the class: 2131298132 = 0x7F090754, entry 1876. It is 16185515 below
     * Integer.MAX_VALUE (2147483647), so the ints stay positive and no value here wraps.
     */
    @IdRes
    public static final int zero_corner_chip = 2131298132;
}
