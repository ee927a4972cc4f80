/*
 * Holds a flat table of 1672 named integer constants, one public static final int per name, with
 * no methods, no logic and no instance state; other code reads these fields to refer to an
 * identifier by a readable name instead of a raw number. Names are listed in character-code order,
 * so every name that opens with a capital letter comes before any that opens with a lowercase one,
 * and the numbers climb with the names in the stretches traced in the comments below. Because
 * every initializer is a plain literal, readers copy the number in when they are compiled, so a
 * change here reaches a reader only after that reader is rebuilt.
 */
package com.wellatra.livemanagernew;

/**
 * Final and made only of static fields, so nothing can extend it and reading a value never needs
 * an instance; an instance made through the implicit constructor would hold no state at all. Each
 * field is a constant variable in the Java sense, so it can stand wherever the language demands a
 * constant expression, such as a switch case label or an annotation element, and the compiler
 * folds its literal into the reading class instead of loading the field at run time.
 */
public final class R$id {
    /**
     * Every value in the table is a ten-digit number beginning with the digits 21312, running from
     * 2131296257 on this first field to 2131298132 on the last. All are positive, none is zero,
     * and even the largest sits 16185515 below the int limit of 2147483647, so each fits in an int
     * without overflow. Code that treats zero or a negative number as a marker for no identifier
     * cannot mistake any of these values for that marker.
     */
    public static final int BADGE = 2131296257;
    public static final int BL_TR = 2131296258;
    /**
     * Java names are case-sensitive, so this field and the lowercase bottom further down are two
     * unrelated constants: 2131296259 here against 2131296416 there. Swapping one spelling for the
     * other still compiles but points at a different identifier, so the capitalisation in a
     * reference must match the exact name the consumer expects.
     */
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    public static final int BOTTOM_TOP = 2131296262;
    public static final int BR_TL = 2131296263;
    /**
     * Same pairing as BOTTOM: the lowercase center later in the table is its own constant at
     * 2131296508, while this one holds 2131296264. A reference that uses the wrong case compiles
     * silently and resolves to the other number, so a mix-up only shows when the looked-up value
     * is used.
     */
    public static final int CENTER = 2131296264;
    public static final int CHECK = 2131296265;
    public static final int FixedBehind = 2131296268;
    public static final int FixedFront = 2131296269;
    /**
     * The lowercase image field is a separate constant, 2131296822, not this 2131296270. Other
     * image-like names such as image_view, img, imgview, ivPic and iv_item_image each carry yet
     * another value, so similarity of meaning in a name never implies a shared number.
     */
    public static final int IMAGE = 2131296270;
    /**
     * Paired with the lowercase left at 2131296999; this one is 2131296271. The capitalised
     * direction names LEFT, RIGHT, TOP, BOTTOM and their combinations all sit in the upper block
     * of the table, far in value from their lowercase namesakes.
     */
    public static final int LEFT = 2131296271;
    public static final int LEFT_RIGHT = 2131296272;
    public static final int MatchLayout = 2131296274;
    /**
     * Sits ahead of NaviBar because the order is by character code: after the shared N, capital O
     * (code 79) comes before lowercase a (code 97). The values follow the same order, 2131296275
     * here and 2131296276 for NaviBar.
     */
    public static final int NO_DEBUG = 2131296275;
    /**
     * Differs from the lowercase naviBar only in its first letter, yet the two hold different
     * numbers: 2131296276 here and 2131297193 there. A reference has to use the exact
     * capitalisation; autocompletion can easily offer the wrong one of the pair.
     */
    public static final int NaviBar = 2131296276;
    /**
     * The lowercase right further down is 2131297336; this capitalised form is 2131296277. The
     * same split applies to right_icon, right_side and right_text, which are further distinct
     * constants rather than variants of either.
     */
    public static final int RIGHT = 2131296277;
    public static final int RIGHT_LEFT = 2131296278;
    public static final int SHOW_ALL = 2131296280;
    public static final int SHOW_PATH = 2131296281;
    public static final int SHOW_PROGRESS = 2131296282;
    public static final int SWITCH = 2131296283;
    /**
     * Scale with a capital S (2131296285) and scale in lowercase (2131297431) are unrelated
     * constants despite spelling the same word. Likewise Shadow and Translate in this capitalised
     * block have no lowercase twin here, so their case must be kept as written.
     */
    public static final int Scale = 2131296285;
    public static final int Shadow = 2131296286;
    /**
     * The lowercase text field holds 2131297606, while this one holds 2131296287. text2,
     * text_layout, text_tip and the textinput_ names are each separate again; a name that contains
     * the word text shares no value with this field.
     */
    public static final int TEXT = 2131296287;
    public static final int TL_BR = 2131296288;
    /**
     * The lowercase top is 2131297641 and this one is 2131296289. Compound names such as
     * TOP_BOTTOM, TOP_END and TOP_START sort right after it because the underscore (code 95)
     * follows the end of the shorter name, giving 2131296290, 2131296291 and 2131296292.
     */
    public static final int TOP = 2131296289;
    public static final int TOP_BOTTOM = 2131296290;
    public static final int TOP_END = 2131296291;
    public static final int TOP_START = 2131296292;
    public static final int TR_BL = 2131296293;
    /**
     * Last of the names that open with a capital letter; abl follows at 2131296295 because every
     * uppercase letter has a lower character code than every lowercase letter. That is why the
     * capitalised names form one block at the top of the table rather than being interleaved with
     * their lowercase counterparts.
     */
    public static final int Translate = 2131296294;
    public static final int abl = 2131296295;
    public static final int accelerate = 2131296296;
    public static final int accept = 2131296297;
    public static final int accessibility_action_clickable_span = 2131296298;
    /**
     * Opens a block of 32 fields, suffixes 0 through 31, ordered as text rather than as numbers.
     * So the value for suffix N cannot be computed as this field plus N: this field plus 2 gives
     * 2131296301, which is the value of suffix 10, not suffix 2.
     */
    public static final int accessibility_custom_action_0 = 2131296299;
    /**
     * Followed directly by suffix 10, not suffix 2, because the string 10 sorts before 2 character
     * by character. Suffix 1 holds 2131296300 and suffix 10 holds 2131296301, one apart despite
     * being nine apart as numbers.
     */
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
     * Reaches 2131296311, which is suffix 0 plus 11, because all ten names from suffix 10 to
     * suffix 19 sort ahead of it. Code that needs the field for a given index should map each
     * index to its named field rather than rely on arithmetic.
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
    /**
     * Suffix 30 is 2131296323 and suffix 31 is 2131296324, both lower than suffix 4, because the
     * text 3 then 0 or 1 sorts before the text 4. The highest index in the block therefore does
     * not hold the highest value.
     */
    public static final int accessibility_custom_action_30 = 2131296323;
    public static final int accessibility_custom_action_31 = 2131296324;
    public static final int accessibility_custom_action_4 = 2131296325;
    public static final int accessibility_custom_action_5 = 2131296326;
    public static final int accessibility_custom_action_6 = 2131296327;
    public static final int accessibility_custom_action_7 = 2131296328;
    public static final int accessibility_custom_action_8 = 2131296329;
    /**
     * Suffix 9 ends the block at 2131296330, which is suffix 0 plus 31, so the largest number in
     * this block belongs to suffix 9 while suffix 31 sits at suffix 0 plus 25. Any loop over the
     * block should walk explicit fields, not a numeric range assumed to follow the suffixes.
     */
    public static final int accessibility_custom_action_9 = 2131296330;
    public static final int action0 = 2131296331;
    public static final int actionList = 2131296332;
    public static final int actionMsg = 2131296333;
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
    public static final int activity_main = 2131296353;
    public static final int adIcon = 2131296354;
    /**
     * Sorts before addAddress and add_identity because a name always precedes the longer names it
     * is a prefix of. The three values run 2131296355, 2131296356 and 2131296357, and addAddress
     * comes before add_identity since capital A (code 65) precedes the underscore (code 95).
     */
    public static final int add = 2131296355;
    public static final int addAddress = 2131296356;
    public static final int add_identity = 2131296357;
    public static final int alertTitle = 2131296358;
    public static final int alignBounds = 2131296359;
    public static final int alignMargins = 2131296360;
    public static final int aligned = 2131296361;
    public static final int always = 2131296363;
    public static final int anchor = 2131296364;
    public static final int anchorHead = 2131296365;
    public static final int animateToEnd = 2131296366;
    public static final int animateToStart = 2131296367;
    public static final int animation_view = 2131296368;
    /**
     * arrowRight and arrowRight1 are separate constants, 2131296371 and 2131296372; the trailing
     * digit makes a new name, not an index into arrowRight. Code must reference each by its full
     * name.
     */
    public static final int arrowRight = 2131296371;
    public static final int arrowRight1 = 2131296372;
    public static final int asConfigured = 2131296373;
    public static final int async = 2131296374;
    public static final int attachGoods = 2131296375;
    public static final int audioDrop = 2131296376;
    public static final int audioDropDes = 2131296377;
    public static final int auto = 2131296378;
    public static final int autoComplete = 2131296379;
    public static final int autoCompleteToEnd = 2131296380;
    public static final int autoCompleteToStart = 2131296381;
    public static final int auto_focus = 2131296382;
    public static final int automatic = 2131296383;
    public static final int avd_background_main = 2131296384;
    /**
     * avd_dotV0 through avd_dotV3 hold the consecutive values 2131296385 to 2131296388, and the
     * avd_faceStar and avd_faceWord groups that follow run 2131296389 to 2131296392 and 2131296393
     * to 2131296396. With single-digit suffixes and nothing sorting between them, the value here
     * does equal the group's first value plus its suffix, unlike in the two-digit accessibility
     * block.
     */
    public static final int avd_dotV0 = 2131296385;
    public static final int avd_dotV1 = 2131296386;
    public static final int avd_dotV2 = 2131296387;
    public static final int avd_dotV3 = 2131296388;
    public static final int avd_faceStar0 = 2131296389;
    public static final int avd_faceStar1 = 2131296390;
    public static final int avd_faceStar2 = 2131296391;
    public static final int avd_faceStar3 = 2131296392;
    public static final int avd_faceWord0 = 2131296393;
    public static final int avd_faceWord1 = 2131296394;
    public static final int avd_faceWord2 = 2131296395;
    public static final int avd_faceWord3 = 2131296396;
    public static final int avd_face_command = 2131296397;
    public static final int avd_loadingLogoIv = 2131296398;
    public static final int avd_previewLayout = 2131296399;
    public static final int avd_reading_gif = 2131296400;
    public static final int avd_ready_text = 2131296401;
    public static final int avd_ready_text_changed = 2131296402;
    public static final int avd_tipHeight = 2131296403;
    public static final int avd_unReadWord = 2131296404;
    public static final int backId = 2131296405;
    public static final int banner = 2131296406;
    public static final int banner_viewpager = 2131296407;
    public static final int baseline = 2131296409;
    public static final int beginning = 2131296411;
    public static final int billBoard = 2131296412;
    public static final int billBoardBox = 2131296413;
    public static final int blocking = 2131296414;
    public static final int bottom = 2131296416;
    /**
     * bottomLayoutBtn (2131296417) and bottom_layout_btn (2131296419) spell the same words with
     * different separators, yet they are distinct constants with distinct values. Choose the one
     * whose exact spelling matches the element being referenced; the other compiles but resolves
     * to a different number.
     */
    public static final int bottomLayoutBtn = 2131296417;
    public static final int bottomNoticeBox = 2131296418;
    public static final int bottom_layout_btn = 2131296419;
    public static final int bounce = 2131296420;
    public static final int bp_beauty = 2131296421;
    public static final int bt = 2131296422;
    /**
     * Because these are constant expressions, btCancel and btnCancel can both appear as case
     * labels in the same switch; their values 2131296423 and 2131296430 differ, so the compiler
     * accepts both labels. The same holds for any pair of fields here, since every value checked
     * is unique.
     */
    public static final int btCancel = 2131296423;
    public static final int btConfirm = 2131296424;
    public static final int btnAddCoupon = 2131296425;
    public static final int btnAddGoods = 2131296426;
    public static final int btnAllHide = 2131296427;
    public static final int btnBox = 2131296428;
    /**
     * One of many cancel-named fields: btCancel 2131296423, this one 2131296430, btn_cancel
     * 2131296455, cancel 2131296491, tvCancel 2131297662 and tv_cancel 2131297761, among others.
     * Each is its own identifier, so the field used in code must be the one whose name matches the
     * element actually declared, not merely one that means the same thing.
     */
    public static final int btnCancel = 2131296430;
    public static final int btnClose = 2131296431;
    /**
     * Parallels the cancel family: btConfirm 2131296424, this field 2131296432, btn_confirm
     * 2131296457, confirm 2131296564, tvConfirm 2131297668 and tv_confirm 2131297776 are all
     * different numbers. Replacing one with another compiles but addresses a different identifier.
     */
    public static final int btnConfirm = 2131296432;
    public static final int btnControl = 2131296433;
    public static final int btnCoupon = 2131296434;
    public static final int btnDelete = 2131296435;
    public static final int btnExplain = 2131296436;
    public static final int btnGoods = 2131296437;
    public static final int btnMyCancel = 2131296438;
    public static final int btnNext = 2131296439;
    public static final int btnPk = 2131296441;
    public static final int btnSet = 2131296442;
    public static final int btnStartLive = 2131296444;
    public static final int btnSubmit = 2131296445;
    public static final int btnThisMonth = 2131296446;
    public static final int btnToday = 2131296447;
    public static final int btnUpdate = 2131296448;
    public static final int btnVerify = 2131296449;
    public static final int btnYesterday = 2131296450;
    public static final int btn_add_assistant = 2131296451;
    public static final int btn_agree = 2131296453;
    public static final int btn_call_off = 2131296454;
    public static final int btn_cancel = 2131296455;
    public static final int btn_certification = 2131296456;
    public static final int btn_confirm = 2131296457;
    public static final int btn_create_live_session = 2131296460;
    public static final int btn_disagree = 2131296461;
    public static final int btn_done = 2131296462;
    public static final int btn_face_collect = 2131296463;
    public static final int btn_first = 2131296464;
    public static final int btn_goon = 2131296465;
    public static final int btn_layout = 2131296466;
    public static final int btn_number_ok = 2131296467;
    public static final int btn_pull_new = 2131296468;
    public static final int btn_save = 2131296469;
    public static final int btn_second = 2131296470;
    public static final int btn_start = 2131296473;
    public static final int btn_start_advance = 2131296474;
    public static final int btn_start_save = 2131296475;
    public static final int btn_take_prize = 2131296476;
    public static final int btn_upload = 2131296477;
    public static final int buttonPanel = 2131296479;
    public static final int camera = 2131296480;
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
    public static final int capture_container = 2131296494;
    public static final int capture_crop_view = 2131296495;
    public static final int capture_mask_bottom = 2131296496;
    public static final int capture_mask_left = 2131296497;
    public static final int capture_mask_right = 2131296498;
    public static final int capture_mask_top = 2131296499;
    public static final int capture_preview = 2131296500;
    public static final int capture_scan_line = 2131296501;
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
     * chip1, chip2 and chip3 run 2131296517, 2131296518 and 2131296519 directly after chip at
     * 2131296516, because a name sorts right after its own prefix. Here the suffix digit happens
     * to equal the offset from chip, but only because no other name sorts between them; chip_group
     * follows at 2131296520.
     */
    public static final int chip1 = 2131296517;
    public static final int chip2 = 2131296518;
    public static final int chip3 = 2131296519;
    public static final int chip_group = 2131296520;
    public static final int chooseTag = 2131296521;
    public static final int chronometer = 2131296523;
    public static final int clLiveStat = 2131296524;
    public static final int cl_author_msg = 2131296525;
    public static final int cl_bank = 2131296526;
    public static final int cl_case = 2131296527;
    public static final int cl_complaints_hotline = 2131296528;
    public static final int cl_html = 2131296529;
    public static final int cl_idcard = 2131296530;
    public static final int cl_idcard2 = 2131296531;
    public static final int cl_log = 2131296532;
    /**
     * cl_main_content (2131296533), mainContent (2131297137) and main_content (2131297138) name
     * similar content but are three separate constants. Only the exact name matching the
     * referenced element gives the right number.
     */
    public static final int cl_main_content = 2131296533;
    public static final int cl_nickArea = 2131296534;
    public static final int cl_opera_panel = 2131296535;
    public static final int cl_pad_content = 2131296536;
    public static final int cl_personal = 2131296537;
    public static final int cl_phone = 2131296538;
    public static final int cl_portraitArea = 2131296539;
    public static final int cl_priva_manger = 2131296540;
    public static final int cl_priva_version = 2131296541;
    public static final int cl_privacy = 2131296542;
    public static final int cl_root = 2131296543;
    public static final int cl_security = 2131296544;
    public static final int cl_stat_box = 2131296545;
    public static final int cl_ticket_type = 2131296546;
    public static final int cl_title = 2131296547;
    public static final int cl_zhengzhao = 2131296548;
    public static final int clamp = 2131296549;
    public static final int clear_text = 2131296550;
    public static final int click = 2131296551;
    public static final int codeTitle = 2131296556;
    public static final int collapseActionView = 2131296557;
    public static final int column = 2131296558;
    public static final int column_reverse = 2131296559;
    public static final int commentBox = 2131296560;
    public static final int commentFragment = 2131296561;
    public static final int common_id_tab_view_pager = 2131296562;
    public static final int complete_button = 2131296563;
    public static final int confirm = 2131296564;
    public static final int confirm_button = 2131296565;
    public static final int connect = 2131296566;
    /**
     * The capital O in the name is part of the identifier as written; a reference spelled with a
     * lowercase o would not compile against this class. connect and connectPk neighbour it at
     * 2131296566 and 2131296568.
     */
    public static final int connectBOx = 2131296567;
    public static final int connectPk = 2131296568;
    public static final int container = 2131296569;
    /**
     * content at 2131296570 is separate from content_container 2131296572, tvContent 2131297669,
     * tv_content 2131297777 and et_content 2131296670. Names that merely contain content never
     * share its number.
     */
    public static final int content = 2131296570;
    public static final int contentPanel = 2131296571;
    public static final int content_container = 2131296572;
    public static final int content_tip_id = 2131296573;
    public static final int coordinator = 2131296574;
    public static final int copyCode = 2131296575;
    public static final int cos = 2131296576;
    public static final int countDown = 2131296577;
    public static final int couponActNum = 2131296578;
    public static final int crop_image = 2131296579;
    public static final int currentGoodBox = 2131296580;
    public static final int currentStore = 2131296581;
    public static final int currentTime = 2131296582;
    public static final int custom = 2131296583;
    public static final int customPanel = 2131296584;
    public static final int cut = 2131296585;
    public static final int dataBinding = 2131296586;
    public static final int dataBox = 2131296587;
    public static final int dataBoxTitle = 2131296588;
    public static final int date_picker = 2131296589;
    public static final int date_picker_actions = 2131296590;
    public static final int day = 2131296591;
    public static final int decelerate = 2131296592;
    public static final int decelerateAndComplete = 2131296593;
    public static final int decode = 2131296594;
    public static final int decode_failed = 2131296595;
    public static final int decode_succeeded = 2131296596;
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
    public static final int dia_cancel = 2131296607;
    public static final int dia_confirm = 2131296608;
    public static final int dia_line_bottom = 2131296609;
    public static final int dia_line_middle = 2131296610;
    public static final int dia_msg = 2131296611;
    public static final int dia_root = 2131296612;
    public static final int dialog_button = 2131296614;
    public static final int disableHome = 2131296617;
    public static final int divLine = 2131296621;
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
    public static final int ed_number = 2131296634;
    public static final int edit = 2131296635;
    public static final int edit_one = 2131296636;
    public static final int edit_query = 2131296637;
    public static final int edit_two = 2131296638;
    public static final int edittext_layout = 2131296639;
    /**
     * The number words sit in alphabetical, not numeric, order: eight 2131296640, five 2131296710,
     * four 2131296749, nine 2131297201, one 2131297225, seven 2131297492, six 2131297526, three
     * 2131297623, two 2131298026 and zero 2131298131. So the value of one cannot be found from
     * zero or two by adding or subtracting anything, and sorting these fields by value does not
     * put them in counting order.
     */
    public static final int eight = 2131296640;
    public static final int emptyBg = 2131296641;
    public static final int emptyView = 2131296642;
    public static final int encode_failed = 2131296643;
    public static final int encode_succeeded = 2131296644;
    public static final int end = 2131296645;
    public static final int end_padder = 2131296646;
    public static final int enter = 2131296647;
    public static final int errorNotice = 2131296650;
    public static final int etAmount = 2131296651;
    public static final int etCode = 2131296652;
    public static final int etDetailAddress = 2131296653;
    public static final int etEndTime = 2131296654;
    public static final int etEnvDesc = 2131296655;
    public static final int etEnvKey = 2131296656;
    public static final int etEnvValue = 2131296657;
    public static final int etIdentityCard = 2131296658;
    /**
     * etName (2131296659) and et_name (2131296677) differ only in naming style but hold different
     * values; name, tvName and tv_name are further separate constants at 2131297192, 2131297689
     * and 2131297876.
     */
    public static final int etName = 2131296659;
    /**
     * etPhone (2131296660) and et_phone (2131296679) are distinct constants, as are tvPhone at
     * 2131297696 and tv_phone at 2131297893. A reference written in the wrong style still compiles
     * but points at the other identifier.
     */
    public static final int etPhone = 2131296660;
    public static final int etPostalCode = 2131296661;
    public static final int etSms = 2131296662;
    public static final int etStartTime = 2131296663;
    public static final int et_address = 2131296664;
    public static final int et_advance_tip = 2131296665;
    public static final int et_content = 2131296670;
    public static final int et_good_change_number = 2131296671;
    public static final int et_good_limit_number = 2131296672;
    public static final int et_good_price = 2131296673;
    public static final int et_good_reason = 2131296674;
    public static final int et_id = 2131296675;
    public static final int et_input_num = 2131296676;
    public static final int et_name = 2131296677;
    public static final int et_ok = 2131296678;
    public static final int et_phone = 2131296679;
    public static final int et_pid = 2131296680;
    public static final int et_prize_name = 2131296681;
    public static final int et_prize_number = 2131296682;
    public static final int et_prize_probability = 2131296683;
    public static final int et_pull_invitation = 2131296684;
    public static final int et_pull_limit = 2131296685;
    public static final int et_remarks = 2131296686;
    public static final int et_room_id = 2131296687;
    public static final int et_screening_advance_name = 2131296688;
    public static final int et_screening_name = 2131296689;
    public static final int et_search = 2131296690;
    public static final int et_send_coupon_count = 2131296691;
    public static final int et_sku_price_live = 2131296692;
    public static final int et_stock = 2131296693;
    public static final int et_store_id = 2131296694;
    public static final int et_text = 2131296695;
    public static final int exit_button = 2131296697;
    public static final int expand_activities_button = 2131296698;
    public static final int expanded_menu = 2131296699;
    public static final int explainAnim = 2131296700;
    public static final int explainDes = 2131296701;
    public static final int fade = 2131296702;
    public static final int fail_info = 2131296703;
    public static final int fill = 2131296704;
    public static final int filled = 2131296707;
    public static final int firstGrade = 2131296708;
    public static final int five = 2131296710;
    public static final int fixed = 2131296711;
    public static final int flContent = 2131296712;
    public static final int flUpdateProgressBar = 2131296713;
    public static final int fl_address_container = 2131296714;
    public static final int fl_advance = 2131296715;
    public static final int fl_bar = 2131296716;
    public static final int fl_bottom = 2131296717;
    public static final int fl_content = 2131296718;
    public static final int fl_entry = 2131296719;
    public static final int fl_fm = 2131296720;
    public static final int fl_goods_list = 2131296721;
    public static final int fl_goods_prices = 2131296722;
    public static final int fl_header = 2131296723;
    public static final int fl_home_function = 2131296724;
    public static final int fl_img = 2131296725;
    public static final int fl_inner = 2131296726;
    public static final int fl_iv_container = 2131296727;
    public static final int fl_live_content = 2131296728;
    public static final int fl_more = 2131296729;
    public static final int fl_now = 2131296730;
    public static final int fl_opera_type = 2131296731;
    public static final int fl_page_container = 2131296732;
    public static final int fl_right = 2131296733;
    public static final int fl_right_one = 2131296734;
    public static final int fl_select = 2131296735;
    public static final int fl_title = 2131296740;
    public static final int fl_user_info = 2131296741;
    public static final int fl_winning_contain = 2131296742;
    public static final int flex_end = 2131296743;
    public static final int flex_start = 2131296744;
    public static final int flip = 2131296745;
    public static final int floating = 2131296746;
    public static final int folder_view = 2131296747;
    public static final int forever = 2131296748;
    /**
     * four (2131296749) sorts after five (2131296710) because the second letters compare i before
     * o. The number words are spread across the table by spelling, so nearby numbers such as four
     * and five are not neighbours in value order with three or six.
     */
    public static final int four = 2131296749;
    public static final int fragment_container_view_tag = 2131296750;
    public static final int frame_badge_root = 2131296751;
    public static final int funCover = 2131296752;
    public static final int funTitle = 2131296753;
    public static final int fun_fx = 2131296754;
    public static final int fun_huifang = 2131296755;
    public static final int funcAD = 2131296756;
    public static final int funcBeauty = 2131296757;
    public static final int funcDefinition = 2131296758;
    public static final int funcIcon = 2131296759;
    public static final int funcName = 2131296760;
    public static final int funcVoice = 2131296761;
    public static final int function = 2131296762;
    public static final int functionKoubei = 2131296763;
    public static final int functioncamera = 2131296764;
    public static final int functionshare = 2131296765;
    public static final int ghost_view = 2131296766;
    public static final int ghost_view_holder = 2131296767;
    public static final int glide_custom_view_target_tag = 2131296768;
    public static final int gone = 2131296769;
    /**
     * good1, good2 and good3 are consecutive at 2131296770, 2131296771 and 2131296772, with
     * goodImg right after at 2131296773. The goods-prefixed names such as goodsImg at 2131296778
     * form a separate run and share no values with these.
     */
    public static final int good1 = 2131296770;
    public static final int good2 = 2131296771;
    public static final int good3 = 2131296772;
    public static final int goodImg = 2131296773;
    public static final int goodName = 2131296774;
    public static final int goodPrice = 2131296775;
    public static final int goodStock = 2131296776;
    public static final int goodsBox = 2131296777;
    public static final int goodsImg = 2131296778;
    public static final int goodsName = 2131296779;
    public static final int goodsNum = 2131296780;
    public static final int goodsPrice = 2131296781;
    public static final int goodsSales = 2131296782;
    public static final int goodsSerialNo = 2131296783;
    public static final int goodsStock = 2131296784;
    public static final int goodsTitle = 2131296785;
    public static final int goodsTypeDesc = 2131296786;
    public static final int gradientBg = 2131296787;
    public static final int group_divider = 2131296790;
    public static final int guide_create_live = 2131296792;
    public static final int guide_create_live_beauty_settings = 2131296793;
    public static final int guide_create_live_goods = 2131296794;
    public static final int guide_create_live_head = 2131296795;
    public static final int guide_create_live_marketing = 2131296796;
    public static final int guide_create_live_session = 2131296797;
    public static final int guide_discover_goods = 2131296798;
    public static final int guide_learn_skill = 2131296799;
    public static final int guide_owner_store = 2131296800;
    public static final int hardware = 2131296801;
    public static final int head = 2131296802;
    public static final int headerFragment = 2131296803;
    public static final int home = 2131296805;
    public static final int homeAsUp = 2131296806;
    public static final int honorRequest = 2131296808;
    public static final int horizontal = 2131296809;
    public static final int horizontalPickerViewFirst = 2131296810;
    public static final int horizontalPickerViewSecond = 2131296811;
    public static final int hour = 2131296812;
    public static final int icon = 2131296814;
    public static final int iconPk = 2131296815;
    public static final int icon_group = 2131296816;
    public static final int id_tab_view_pager = 2131296817;
    public static final int ifRoom = 2131296818;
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
    public static final int indicator = 2131296848;
    public static final int indicator_container = 2131296849;
    public static final int inflator_dialog = 2131296850;
    public static final int info = 2131296851;
    public static final int inputBox = 2131296853;
    public static final int inputHint = 2131296854;
    public static final int invisible = 2131296856;
    public static final int italic = 2131296857;
    public static final int item_list = 2131296858;
    public static final int item_touch_helper_previous_elevation = 2131296859;
    public static final int iv = 2131296860;
    public static final int iv1 = 2131296861;
    public static final int iv2 = 2131296862;
    public static final int iv3 = 2131296863;
    public static final int ivAD = 2131296864;
    /**
     * ivBack (2131296865) and iv_back (2131296907) are two constants; backId 2131296405,
     * iv_arrow_back 2131296903 and tv_back 2131297750 are further distinct values. Each reference
     * must use the exact name of the element it means.
     */
    public static final int ivBack = 2131296865;
    public static final int ivBeauty = 2131296866;
    public static final int ivBgAvatar = 2131296867;
    public static final int ivBgPoster = 2131296868;
    public static final int ivCellImage = 2131296869;
    public static final int ivCheck = 2131296870;
    public static final int ivClear = 2131296871;
    /**
     * ivClose is 2131296872 while iv_close is 2131296917, and btnClose, camera_close, rl_close and
     * tvClose each hold their own number. Nothing links these fields beyond the word in their
     * names.
     */
    public static final int ivClose = 2131296872;
    public static final int ivCover = 2131296873;
    public static final int ivCreateNotice = 2131296874;
    public static final int ivDefinition = 2131296875;
    public static final int ivDialogIcon = 2131296876;
    public static final int ivEmpty = 2131296877;
    public static final int ivErrorNotice = 2131296878;
    public static final int ivKoubei = 2131296879;
    public static final int ivLeft = 2131296880;
    public static final int ivLeftIcon = 2131296881;
    public static final int ivLeftSecond = 2131296882;
    public static final int ivPic = 2131296883;
    public static final int ivPlayHolder = 2131296884;
    public static final int ivPlayerAnimal = 2131296885;
    public static final int ivQRCode = 2131296886;
    public static final int ivReadingWord = 2131296887;
    public static final int ivRight = 2131296888;
    public static final int ivRightIcon = 2131296889;
    public static final int ivSecond = 2131296890;
    public static final int ivSound = 2131296891;
    public static final int ivTitle = 2131296892;
    public static final int ivUsing = 2131296893;
    public static final int iv_actionBar_back = 2131296894;
    public static final int iv_add_count = 2131296895;
    public static final int iv_add_tip = 2131296897;
    public static final int iv_address_icon = 2131296898;
    public static final int iv_ai_close = 2131296899;
    public static final int iv_ai_state = 2131296900;
    public static final int iv_anim = 2131296901;
    public static final int iv_area_icon = 2131296902;
    public static final int iv_arrow_back = 2131296903;
    public static final int iv_arrow_right = 2131296904;
    public static final int iv_arrow_search = 2131296905;
    public static final int iv_arrow_up = 2131296906;
    public static final int iv_back = 2131296907;
    public static final int iv_badge_content = 2131296908;
    public static final int iv_bg = 2131296909;
    public static final int iv_case1 = 2131296910;
    public static final int iv_case2 = 2131296911;
    public static final int iv_cell_image_arrow_right = 2131296912;
    public static final int iv_check = 2131296913;
    public static final int iv_check_protocol = 2131296914;
    public static final int iv_checked = 2131296915;
    public static final int iv_clear = 2131296916;
    public static final int iv_close = 2131296917;
    public static final int iv_close_advance = 2131296918;
    public static final int iv_coupon_img = 2131296920;
    public static final int iv_crop_img = 2131296921;
    public static final int iv_delete = 2131296922;
    public static final int iv_delete2 = 2131296923;
    public static final int iv_discover_goods = 2131296924;
    public static final int iv_edit = 2131296925;
    public static final int iv_edit_ls_title = 2131296926;
    public static final int iv_explain_anim = 2131296928;
    public static final int iv_flux_close = 2131296929;
    public static final int iv_fx = 2131296930;
    public static final int iv_get_skill = 2131296931;
    public static final int iv_goods_empty = 2131296932;
    public static final int iv_goods_logo = 2131296933;
    public static final int iv_huifang = 2131296935;
    public static final int iv_icon = 2131296936;
    public static final int iv_icon_arrow = 2131296937;
    public static final int iv_icon_assisant = 2131296938;
    public static final int iv_icon_auth_advance = 2131296939;
    public static final int iv_icon_auth_now = 2131296940;
    public static final int iv_icon_tip = 2131296941;
    public static final int iv_id_card_back = 2131296942;
    public static final int iv_id_card_header = 2131296943;
    public static final int iv_inner_right = 2131296944;
    public static final int iv_item_image = 2131296945;
    public static final int iv_item_imageCover = 2131296946;
    public static final int iv_left = 2131296947;
    public static final int iv_little_light = 2131296948;
    public static final int iv_mask = 2131296949;
    public static final int iv_media = 2131296950;
    public static final int iv_ok = 2131296951;
    public static final int iv_player = 2131296952;
    public static final int iv_poster = 2131296953;
    public static final int iv_scan = 2131296954;
    public static final int iv_search_icon = 2131296955;
    public static final int iv_select = 2131296956;
    public static final int iv_select_image = 2131296957;
    public static final int iv_selected_type_arrow = 2131296958;
    public static final int iv_settings = 2131296959;
    public static final int iv_share_bubble = 2131296960;
    public static final int iv_show = 2131296963;
    public static final int iv_tabImg = 2131296964;
    public static final int iv_ticket_presentation = 2131296965;
    public static final int iv_tip = 2131296966;
    public static final int iv_tips = 2131296967;
    public static final int iv_title_icon = 2131296968;
    public static final int iv_toast = 2131296969;
    public static final int iv_type_icon = 2131296970;
    public static final int ivcamera = 2131296971;
    public static final int ivshare = 2131296972;
    public static final int jumpToEnd = 2131296973;
    public static final int jumpToStart = 2131296974;
    public static final int key = 2131296975;
    public static final int keyboard_layout = 2131296976;
    public static final int koubeiPanel = 2131296977;
    public static final int kv_bg_plate = 2131296978;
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
    public static final int layoutStatisticsData = 2131296990;
    public static final int layout_container = 2131296991;
    public static final int layout_img = 2131296992;
    public static final int layout_left = 2131296993;
    public static final int layout_progress = 2131296994;
    public static final int layout_right = 2131296995;
    public static final int layout_title = 2131296996;
    public static final int layout_top = 2131296997;
    public static final int layout_wheel_view = 2131296998;
    public static final int left = 2131296999;
    public static final int left_text = 2131297000;
    public static final int line = 2131297001;
    /**
     * line3 follows line1 directly in value, 2131297002 then 2131297003, so a numbered suffix does
     * not imply an offset from line at 2131297001. lineHorizontal and lineVertical come next at
     * 2131297004 and 2131297005.
     */
    public static final int line1 = 2131297002;
    public static final int line3 = 2131297003;
    public static final int lineHorizontal = 2131297004;
    public static final int lineVertical = 2131297005;
    /**
     * line_1, line_2 and line_3 at 2131297006 to 2131297008 are separate from line1 and line3: the
     * underscore makes a different name, and it sorts after the capital letters of lineHorizontal
     * and lineVertical because its code, 95, is higher than theirs.
     */
    public static final int line_1 = 2131297006;
    public static final int line_2 = 2131297007;
    public static final int line_3 = 2131297008;
    public static final int linear = 2131297009;
    public static final int linearlayout = 2131297010;
    public static final int listMode = 2131297011;
    public static final int list_item = 2131297012;
    public static final int listview_header_arrow = 2131297013;
    public static final int listview_header_content = 2131297014;
    public static final int listview_header_progressbar = 2131297015;
    public static final int listview_header_text = 2131297016;
    public static final int liveDes = 2131297017;
    public static final int liveDuration = 2131297018;
    public static final int liveName = 2131297019;
    public static final int livePoster = 2131297020;
    public static final int liveRoomName = 2131297021;
    public static final int liveShare = 2131297022;
    public static final int liveStat = 2131297023;
    public static final int liveStatBox = 2131297024;
    public static final int ll = 2131297025;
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
    public static final int llTab = 2131297040;
    public static final int llUpdateContainer = 2131297041;
    public static final int ll_add_prize = 2131297042;
    public static final int ll_advance = 2131297044;
    public static final int ll_ai = 2131297045;
    public static final int ll_assisant = 2131297047;
    public static final int ll_auth = 2131297048;
    public static final int ll_bg = 2131297049;
    public static final int ll_bottom_opera = 2131297050;
    public static final int ll_btn = 2131297051;
    public static final int ll_buttons = 2131297052;
    public static final int ll_buttons_two = 2131297053;
    public static final int ll_center = 2131297054;
    public static final int ll_center_layout = 2131297055;
    public static final int ll_change_type = 2131297056;
    public static final int ll_childs = 2131297057;
    public static final int ll_content = 2131297058;
    public static final int ll_coupon_address = 2131297059;
    public static final int ll_coupon_area = 2131297060;
    public static final int ll_coupon_name = 2131297061;
    public static final int ll_coupon_type = 2131297062;
    public static final int ll_date_select_bg = 2131297063;
    public static final int ll_delete = 2131297064;
    public static final int ll_details = 2131297065;
    public static final int ll_dialog_root = 2131297066;
    public static final int ll_empty = 2131297067;
    public static final int ll_fans = 2131297068;
    public static final int ll_flux = 2131297070;
    public static final int ll_good_number = 2131297071;
    public static final int ll_good_single = 2131297072;
    public static final int ll_goods_ai = 2131297073;
    public static final int ll_goods_profit = 2131297074;
    public static final int ll_head = 2131297076;
    public static final int ll_ids_type = 2131297078;
    public static final int ll_items = 2131297079;
    public static final int ll_jiami = 2131297080;
    public static final int ll_labels = 2131297081;
    public static final int ll_main = 2131297082;
    public static final int ll_number = 2131297084;
    public static final int ll_opera_type = 2131297085;
    public static final int ll_operation = 2131297086;
    public static final int ll_opt = 2131297087;
    public static final int ll_opt_no = 2131297088;
    public static final int ll_option = 2131297089;
    public static final int ll_photo_type = 2131297091;
    public static final int ll_poster = 2131297092;
    public static final int ll_price_profit = 2131297093;
    public static final int ll_prize_coupon = 2131297096;
    public static final int ll_prize_hint = 2131297097;
    public static final int ll_prize_name = 2131297098;
    public static final int ll_pull_coupon = 2131297099;
    public static final int ll_pull_type = 2131297100;
    public static final int ll_refundDetail = 2131297101;
    public static final int ll_request_headers = 2131297102;
    public static final int ll_resaon = 2131297103;
    public static final int ll_response_headers = 2131297104;
    public static final int ll_root = 2131297105;
    public static final int ll_root_advance = 2131297106;
    public static final int ll_root_operation_buttons_content_layout = 2131297107;
    public static final int ll_sales = 2131297108;
    public static final int ll_select = 2131297109;
    public static final int ll_sku_details = 2131297116;
    public static final int ll_stop = 2131297117;
    public static final int ll_tab_view_parent_layout = 2131297119;
    public static final int ll_time = 2131297121;
    public static final int ll_title = 2131297123;
    public static final int ll_type = 2131297124;
    public static final int ll_type_coupon = 2131297125;
    public static final int ll_type_prize = 2131297126;
    public static final int ll_visitor = 2131297127;
    public static final int loading = 2131297129;
    public static final int lottieView = 2131297130;
    public static final int lottie_layer_name = 2131297131;
    public static final int lv = 2131297132;
    public static final int lv_functions = 2131297133;
    public static final int lv_memory = 2131297134;
    public static final int mRecylerView = 2131297135;
    public static final int magic_indicator = 2131297136;
    /**
     * mainContent (2131297137) and main_content (2131297138) sit next to each other because after
     * main the capital C (code 67) precedes the underscore (code 95). main_layout then follows at
     * 2131297139; the adjacent values carry no meaning beyond that ordering.
     */
    public static final int mainContent = 2131297137;
    public static final int main_content = 2131297138;
    public static final int main_layout = 2131297139;
    public static final int masked = 2131297141;
    public static final int mdv_month_days = 2131297142;
    public static final int media_actions = 2131297143;
    public static final int message = 2131297150;
    public static final int mid_face_command = 2131297151;
    public static final int mid_previewLayout = 2131297152;
    public static final int mid_tipHeight = 2131297153;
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
    public static final int msgBox = 2131297166;
    public static final int msg_tv = 2131297167;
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
    public static final int myCodeBox = 2131297190;
    public static final int myPkCode = 2131297191;
    public static final int name = 2131297192;
    public static final int naviBar = 2131297193;
    public static final int navigation_header_container = 2131297194;
    public static final int netDetails = 2131297195;
    public static final int netStat = 2131297196;
    public static final int netSurvey = 2131297197;
    public static final int never = 2131297198;
    public static final int nickInput = 2131297199;
    public static final int nickName = 2131297200;
    public static final int nine = 2131297201;
    public static final int noId = 2131297202;
    public static final int none = 2131297204;
    public static final int normal = 2131297205;
    public static final int notification_background = 2131297207;
    public static final int notification_main_column = 2131297208;
    public static final int notification_main_column_container = 2131297209;
    public static final int nowrap = 2131297210;
    /**
     * The np_pick_ fields follow spelling order: day 2131297211, hour 212, minute 213, month 214,
     * one 215, tree 216, two 217 and year 218. Minute sorts before month on the second letter, i
     * before o, so the values do not run from larger time units to smaller ones.
     */
    public static final int np_pick_day = 2131297211;
    public static final int np_pick_hour = 2131297212;
    public static final int np_pick_minute = 2131297213;
    public static final int np_pick_month = 2131297214;
    public static final int np_pick_one = 2131297215;
    public static final int np_pick_tree = 2131297216;
    public static final int np_pick_two = 2131297217;
    public static final int np_pick_year = 2131297218;
    public static final int nsv_prize = 2131297219;
    public static final int nsv_sku = 2131297220;
    public static final int off = 2131297221;
    public static final int on = 2131297222;
    public static final int onAttachStateChangeListener = 2131297223;
    public static final int onDateChanged = 2131297224;
    /**
     * one (2131297225) lies far from two (2131298026) and zero (2131298131), and seven
     * (2131297492) falls between one and six. Any mapping from a digit to its word field has to
     * name each field explicitly.
     */
    public static final int one = 2131297225;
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
    public static final int pasteCode = 2131297239;
    public static final int path = 2131297240;
    public static final int pathRelative = 2131297241;
    public static final int pb_progressbar = 2131297242;
    public static final int percent = 2131297244;
    public static final int photoView = 2131297245;
    public static final int picture = 2131297246;
    public static final int pin = 2131297247;
    public static final int pkBox = 2131297248;
    public static final int pkBubble = 2131297249;
    public static final int pkShut = 2131297250;
    public static final int pkStatus = 2131297251;
    public static final int pkTime = 2131297252;
    public static final int pkdes = 2131297253;
    public static final int pl = 2131297254;
    public static final int play_cloud_view = 2131297255;
    public static final int plv = 2131297256;
    public static final int pointOrCancal = 2131297257;
    public static final int popuListView = 2131297258;
    public static final int position = 2131297259;
    public static final int positionName = 2131297260;
    public static final int postLayout = 2131297261;
    public static final int preview_view = 2131297262;
    public static final int prl_version = 2131297264;
    public static final int progressBar = 2131297265;
    public static final int progressLoadingBase = 2131297266;
    public static final int progress_circular = 2131297267;
    public static final int progress_horizontal = 2131297268;
    public static final int progress_img = 2131297269;
    public static final int prsImageView = 2131297270;
    public static final int prsbar = 2131297271;
    public static final int prv_add_number = 2131297272;
    public static final int prv_assistants = 2131297273;
    public static final int prv_cities = 2131297274;
    public static final int prv_cj_list = 2131297275;
    public static final int prv_coupon = 2131297276;
    public static final int prv_coupon_list = 2131297277;
    public static final int prv_coupons = 2131297278;
    public static final int prv_goods = 2131297279;
    public static final int prv_ls_rooms = 2131297280;
    public static final int prv_lx_list = 2131297281;
    public static final int prv_prize = 2131297282;
    public static final int prv_store = 2131297283;
    public static final int prv_winner = 2131297284;
    public static final int prv_winning = 2131297285;
    public static final int pull_to_refresh_image = 2131297291;
    public static final int pull_to_refresh_progress = 2131297292;
    public static final int pull_to_refresh_sub_text = 2131297293;
    public static final int pull_to_refresh_text = 2131297294;
    public static final int pushBox = 2131297295;
    public static final int pusher_beauty_pannel = 2131297296;
    public static final int pusher_tx_cloud_view = 2131297297;
    public static final int pv_item_img = 2131297298;
    public static final int qa = 2131297299;
    public static final int quickRecognitionView = 2131297301;
    public static final int quit = 2131297302;
    public static final int radio = 2131297303;
    public static final int radioGroup = 2131297304;
    public static final int rankBox = 2131297305;
    public static final int rankNo = 2131297306;
    public static final int rb_left = 2131297308;
    public static final int rb_right = 2131297309;
    public static final int reason = 2131297310;
    public static final int reason2 = 2131297311;
    public static final int reason3 = 2131297312;
    public static final int reasonLl = 2131297313;
    public static final int record_layout_seekbar = 2131297314;
    public static final int rectangles = 2131297315;
    /**
     * Three fields differ only in the character after recycler: recyclerView 2131297316,
     * recycler_view 2131297317 and recyclerview 2131297318. They sort in that order because
     * capital V is code 86, the underscore 95 and lowercase v 118; each is its own identifier, so
     * a reference must match the exact spelling used where the element is declared.
     */
    public static final int recyclerView = 2131297316;
    public static final int recycler_view = 2131297317;
    public static final int recyclerview = 2131297318;
    public static final int red = 2131297319;
    public static final int refreshLayout = 2131297320;
    public static final int refresh_status_textview = 2131297321;
    public static final int refundMoneyVaule = 2131297322;
    public static final int refundMoneykey = 2131297323;
    public static final int refuse = 2131297324;
    public static final int reivewLive = 2131297325;
    public static final int relative_keyboard_listen = 2131297326;
    public static final int release = 2131297327;
    public static final int repeat = 2131297328;
    public static final int requestButton = 2131297329;
    public static final int restart = 2131297330;
    public static final int restart_preview = 2131297331;
    public static final int retry_button = 2131297332;
    public static final int return_scan_result = 2131297333;
    public static final int reverse = 2131297334;
    public static final int reverseSawtooth = 2131297335;
    public static final int right = 2131297336;
    public static final int right_icon = 2131297337;
    public static final int right_side = 2131297338;
    public static final int right_text = 2131297339;
    public static final int riv_avatar = 2131297340;
    public static final int riv_cover = 2131297341;
    public static final int riv_cover_advance = 2131297342;
    public static final int riv_cover_advance_video = 2131297343;
    public static final int riv_good_pic = 2131297344;
    public static final int riv_goods_logo = 2131297345;
    public static final int riv_user_avatar = 2131297346;
    public static final int rl = 2131297347;
    public static final int rlContent = 2131297348;
    public static final int rlFaceCard = 2131297349;
    public static final int rlImgFaceCard = 2131297350;
    public static final int rlImgOverleafCard = 2131297351;
    public static final int rlOverleafCard = 2131297352;
    public static final int rlPasteCode = 2131297353;
    /**
     * rlRoot (2131297354) and rl_root (2131297375) are different constants, and so are rootBox
     * 2131297384, rootView 2131297387, ll_root 2131297105 and rl_layout_root 2131297371. The root
     * word in a name does not tie these values together.
     */
    public static final int rlRoot = 2131297354;
    public static final int rlSearchLayout = 2131297355;
    public static final int rlSecond = 2131297356;
    public static final int rlTextStatus = 2131297357;
    public static final int rl_add_assistant_advance = 2131297358;
    public static final int rl_add_assistant_now = 2131297359;
    public static final int rl_authority_advance = 2131297361;
    public static final int rl_authority_now = 2131297362;
    public static final int rl_bar = 2131297363;
    public static final int rl_bottom = 2131297364;
    public static final int rl_checkbox = 2131297365;
    public static final int rl_close = 2131297366;
    public static final int rl_con = 2131297367;
    public static final int rl_content = 2131297368;
    public static final int rl_delivery = 2131297369;
    public static final int rl_layout_content = 2131297370;
    public static final int rl_layout_root = 2131297371;
    public static final int rl_number = 2131297373;
    public static final int rl_pad_root = 2131297374;
    public static final int rl_root = 2131297375;
    public static final int rl_select = 2131297376;
    public static final int rl_select_shop = 2131297377;
    public static final int rl_sure_cancel_button = 2131297378;
    public static final int rl_title = 2131297379;
    public static final int rl_web_view = 2131297380;
    public static final int roomMsg = 2131297381;
    public static final int roomName = 2131297382;
    public static final int roomTitle = 2131297383;
    public static final int rootBox = 2131297384;
    public static final int rootGuide = 2131297385;
    public static final int rootLinLay = 2131297386;
    public static final int rootView = 2131297387;
    public static final int rounded = 2131297389;
    public static final int row = 2131297390;
    public static final int row_index_key = 2131297391;
    public static final int row_reverse = 2131297392;
    public static final int rvActionList = 2131297393;
    public static final int rvCoupons = 2131297395;
    public static final int rvEnvChildren = 2131297396;
    public static final int rvGoods = 2131297397;
    public static final int rvGoodsType = 2131297398;
    public static final int rvKoubei = 2131297399;
    public static final int rvLiveData = 2131297400;
    public static final int rvRoomData = 2131297402;
    public static final int rvStore = 2131297403;
    /**
     * rv_area1 through rv_area4 run 2131297405 to 2131297408 and tv_area1 through tv_area4 run
     * 2131297741 to 2131297744. With single-digit suffixes and nothing sorting between them, area
     * N is the first field of its group plus N minus 1 here, unlike the accessibility block whose
     * two-digit suffixes break that pattern.
     */
    public static final int rv_area1 = 2131297405;
    public static final int rv_area2 = 2131297406;
    public static final int rv_area3 = 2131297407;
    public static final int rv_area4 = 2131297408;
    public static final int rv_date = 2131297412;
    public static final int rv_dk = 2131297413;
    public static final int rv_entry = 2131297414;
    public static final int rv_good_sku = 2131297415;
    public static final int rv_goods = 2131297416;
    public static final int rv_operation = 2131297417;
    public static final int rv_portrait = 2131297418;
    public static final int rv_prize = 2131297419;
    public static final int rv_prize_type = 2131297420;
    public static final int rv_share = 2131297421;
    public static final int rv_system = 2131297422;
    public static final int rv_topbar = 2131297424;
    public static final int rv_yh = 2131297426;
    public static final int salesVolume = 2131297427;
    public static final int save_non_transition_alpha = 2131297428;
    public static final int save_overlay_view = 2131297429;
    public static final int sawtooth = 2131297430;
    public static final int scale = 2131297431;
    public static final int screen = 2131297432;
    public static final int scroll = 2131297433;
    public static final int scrollIndicatorDown = 2131297434;
    public static final int scrollIndicatorUp = 2131297435;
    public static final int scrollView = 2131297436;
    public static final int scroll_view = 2131297437;
    public static final int scrollable = 2131297438;
    public static final int search_badge = 2131297439;
    public static final int search_bar = 2131297440;
    public static final int search_bar_bg_container = 2131297441;
    public static final int search_bar_btn_search = 2131297442;
    public static final int search_bar_container = 2131297443;
    public static final int search_bar_edit_text = 2131297444;
    public static final int search_bar_et_container = 2131297445;
    public static final int search_bar_ivClear = 2131297446;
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
    public static final int secondGrade = 2131297461;
    public static final int seekBar = 2131297462;
    public static final int seekbarThird = 2131297463;
    public static final int seekbar_loading = 2131297464;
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
    /**
     * The four loading image fields suffixed 1 to 4 take the consecutive values 2131297487 to
     * 2131297490, so within this group each suffix maps to the group's first value plus the suffix
     * minus 1.
     */
    public static final int sensorsdata_analytics_loading_image1 = 2131297487;
    public static final int sensorsdata_analytics_loading_image2 = 2131297488;
    public static final int sensorsdata_analytics_loading_image3 = 2131297489;
    public static final int sensorsdata_analytics_loading_image4 = 2131297490;
    public static final int seven = 2131297492;
    public static final int shortcut = 2131297518;
    public static final int showCustom = 2131297519;
    public static final int showHome = 2131297520;
    public static final int showTitle = 2131297521;
    public static final int shut = 2131297522;
    public static final int shutBox = 2131297523;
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
    public static final int srl_classics_arrow = 2131297552;
    public static final int srl_classics_center = 2131297553;
    public static final int srl_classics_progress = 2131297554;
    public static final int srl_classics_title = 2131297555;
    public static final int srl_classics_update = 2131297556;
    public static final int srl_item = 2131297557;
    public static final int srl_page_refresh = 2131297558;
    public static final int srl_tag = 2131297560;
    public static final int standard = 2131297561;
    public static final int start = 2131297562;
    public static final int startHorizontal = 2131297563;
    public static final int startPk = 2131297564;
    public static final int startVertical = 2131297565;
    public static final int statBox = 2131297566;
    public static final int staticLayout = 2131297567;
    public static final int staticPostLayout = 2131297568;
    public static final int statusBar = 2131297569;
    public static final int status_bar_latest_event_content = 2131297570;
    public static final int stop = 2131297571;
    public static final int storeArea = 2131297572;
    public static final int storeDes = 2131297573;
    public static final int storeMall = 2131297575;
    public static final int storeName = 2131297576;
    public static final int storeStat = 2131297577;
    public static final int stretch = 2131297578;
    /**
     * subTitle (2131297579), tvSubTitle (2131297711) and tv_sub_title (2131297967) are three
     * unrelated constants; the same words in a different style give a different field and a
     * different number.
     */
    public static final int subTitle = 2131297579;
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
    public static final int tag = 2131297593;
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
    public static final int timeBox = 2131297625;
    public static final int time_picker = 2131297626;
    public static final int timepicker = 2131297627;
    public static final int tip = 2131297628;
    public static final int tipPk = 2131297629;
    public static final int tip_type = 2131297630;
    /**
     * title at 2131297631 is distinct from ivTitle 2131296892, tvTitle 2131297714, tv_title
     * 2131297997 and titleId 2131297635. titleBox, titleContainer and titleDividerNoCustom sort
     * before titleId because capital letters precede lowercase ones.
     */
    public static final int title = 2131297631;
    public static final int titleBox = 2131297632;
    public static final int titleContainer = 2131297633;
    public static final int titleDividerNoCustom = 2131297634;
    public static final int titleId = 2131297635;
    public static final int titleLayoutId = 2131297636;
    public static final int title_bar_rl = 2131297637;
    public static final int title_container = 2131297638;
    public static final int title_template = 2131297639;
    public static final int top = 2131297641;
    public static final int topDataBox = 2131297642;
    public static final int topFunctionLayout = 2131297643;
    public static final int topIcon = 2131297644;
    public static final int topPanel = 2131297645;
    public static final int totalTime = 2131297646;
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
    public static final int tvClose = 2131297666;
    public static final int tvCommentContent = 2131297667;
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
    public static final int tvGoodsType = 2131297679;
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
    public static final int tvNoticeBLeft = 2131297691;
    public static final int tvNoticeBRight = 2131297692;
    public static final int tvNoticeContent = 2131297693;
    public static final int tvParams = 2131297694;
    public static final int tvPause = 2131297695;
    public static final int tvPhone = 2131297696;
    public static final int tvPlayerTime = 2131297697;
    public static final int tvProgressValue = 2131297698;
    public static final int tvReply = 2131297699;
    public static final int tvReturn = 2131297700;
    public static final int tvRight = 2131297701;
    /**
     * tvRightAndAction (2131297702) and tvRightandAction (2131297704) differ only in the case of
     * one letter. tvRightText sits between them at 2131297703 because capital A (65) precedes
     * capital T (84), which precedes lowercase a (97). A reference with the wrong case compiles
     * but refers to the other value.
     */
    public static final int tvRightAndAction = 2131297702;
    public static final int tvRightText = 2131297703;
    public static final int tvRightandAction = 2131297704;
    public static final int tvSave = 2131297705;
    public static final int tvSeacher = 2131297706;
    public static final int tvSecond = 2131297707;
    public static final int tvSeekbarValue = 2131297708;
    public static final int tvShow = 2131297709;
    public static final int tvSmallSubTitle = 2131297710;
    public static final int tvSubTitle = 2131297711;
    public static final int tvSure = 2131297712;
    /**
     * tvTile (2131297713) and tvTitle (2131297714) differ by a single letter and hold adjacent
     * values. Both spellings compile, so picking the wrong one from autocompletion silently
     * targets the other identifier.
     */
    public static final int tvTile = 2131297713;
    public static final int tvTitle = 2131297714;
    public static final int tvToSet = 2131297715;
    public static final int tvUrl = 2131297716;
    public static final int tvUse = 2131297717;
    public static final int tvValue = 2131297718;
    public static final int tvVersion = 2131297719;
    public static final int tvWatchCount = 2131297720;
    public static final int tvZoneCode = 2131297721;
    public static final int tv_account = 2131297722;
    public static final int tv_account_title = 2131297723;
    public static final int tv_action = 2131297724;
    public static final int tv_add = 2131297725;
    public static final int tv_add_acitivity = 2131297726;
    public static final int tv_add_count = 2131297727;
    public static final int tv_add_goods = 2131297728;
    public static final int tv_add_name = 2131297729;
    public static final int tv_address = 2131297731;
    public static final int tv_address_name = 2131297732;
    public static final int tv_advance = 2131297733;
    public static final int tv_advance_time = 2131297734;
    public static final int tv_ai = 2131297737;
    public static final int tv_amount = 2131297738;
    public static final int tv_app_version = 2131297739;
    public static final int tv_area1 = 2131297741;
    public static final int tv_area2 = 2131297742;
    public static final int tv_area3 = 2131297743;
    public static final int tv_area4 = 2131297744;
    public static final int tv_area_name = 2131297745;
    public static final int tv_assisant_advance = 2131297746;
    public static final int tv_assisant_now = 2131297747;
    public static final int tv_auth_info = 2131297748;
    public static final int tv_authority = 2131297749;
    public static final int tv_back = 2131297750;
    public static final int tv_badge = 2131297751;
    public static final int tv_badge_content = 2131297752;
    public static final int tv_ball = 2131297753;
    public static final int tv_bank = 2131297754;
    public static final int tv_beian = 2131297755;
    public static final int tv_bg_plate = 2131297756;
    public static final int tv_call = 2131297757;
    public static final int tv_camera = 2131297758;
    public static final int tv_camera_turn_over = 2131297759;
    public static final int tv_camera_typeName = 2131297760;
    public static final int tv_cancel = 2131297761;
    public static final int tv_cer_tip = 2131297764;
    public static final int tv_certification_type = 2131297765;
    public static final int tv_change_advance = 2131297766;
    public static final int tv_change_cover = 2131297767;
    public static final int tv_change_cover_advance = 2131297768;
    public static final int tv_change_type = 2131297769;
    public static final int tv_choose_coupon = 2131297770;
    public static final int tv_choose_coupon_label = 2131297771;
    public static final int tv_chose = 2131297772;
    public static final int tv_chose_goods_count = 2131297773;
    public static final int tv_complete = 2131297774;
    public static final int tv_condition = 2131297775;
    public static final int tv_confirm = 2131297776;
    public static final int tv_content = 2131297777;
    public static final int tv_copy = 2131297778;
    public static final int tv_copy_params = 2131297779;
    public static final int tv_copy_request_headers = 2131297780;
    public static final int tv_copy_response_headers = 2131297781;
    public static final int tv_copy_return = 2131297782;
    public static final int tv_copy_url = 2131297783;
    public static final int tv_count = 2131297784;
    public static final int tv_count_simpleAdapter = 2131297785;
    public static final int tv_countdown = 2131297786;
    public static final int tv_coupon_name = 2131297787;
    public static final int tv_coupon_type = 2131297788;
    public static final int tv_current_stock = 2131297789;
    public static final int tv_current_stock_tip = 2131297790;
    public static final int tv_definition = 2131297791;
    public static final int tv_delete = 2131297792;
    public static final int tv_des = 2131297793;
    public static final int tv_detail = 2131297794;
    public static final int tv_dialog_item_content = 2131297795;
    public static final int tv_dialog_style_five = 2131297796;
    public static final int tv_dialog_style_four = 2131297797;
    public static final int tv_dialog_style_one = 2131297798;
    public static final int tv_dialog_style_three = 2131297799;
    public static final int tv_dialog_style_two = 2131297800;
    public static final int tv_discounts = 2131297801;
    public static final int tv_dw = 2131297802;
    public static final int tv_edit = 2131297803;
    public static final int tv_empty_hint = 2131297804;
    public static final int tv_empty_sub_hint = 2131297805;
    public static final int tv_end = 2131297806;
    public static final int tv_enter = 2131297807;
    public static final int tv_explain = 2131297808;
    public static final int tv_explain_des = 2131297809;
    public static final int tv_fans = 2131297810;
    public static final int tv_fansTag = 2131297811;
    public static final int tv_fen = 2131297812;
    public static final int tv_finish = 2131297813;
    public static final int tv_flux_tip = 2131297814;
    /**
     * The weekday fields follow spelling, not week order: tv_fri 2131297815, tv_mon 2131297874,
     * tv_sat 2131297922, tv_sun 2131297969, tv_thu 2131297979, tv_tue 2131298003 and tv_wed
     * 2131298011. Code that walks the days in sequence must list the fields explicitly rather than
     * step through values.
     */
    public static final int tv_fri = 2131297815;
    public static final int tv_frist = 2131297816;
    public static final int tv_gallery = 2131297817;
    public static final int tv_get_crowd = 2131297818;
    public static final int tv_good_name = 2131297819;
    public static final int tv_good_price = 2131297820;
    public static final int tv_goods_count_title = 2131297822;
    public static final int tv_goods_desc = 2131297823;
    public static final int tv_goods_limit_now = 2131297825;
    public static final int tv_goods_limit_update = 2131297826;
    public static final int tv_goods_live_price = 2131297827;
    public static final int tv_goods_live_prics = 2131297828;
    public static final int tv_goods_name = 2131297829;
    public static final int tv_goods_price = 2131297831;
    public static final int tv_goods_profit = 2131297832;
    public static final int tv_goods_stock = 2131297833;
    public static final int tv_goods_type_desc = 2131297834;
    public static final int tv_goubai_reason = 2131297836;
    public static final int tv_hint = 2131297839;
    public static final int tv_home_function = 2131297840;
    public static final int tv_home_function_title = 2131297841;
    public static final int tv_huifang = 2131297843;
    public static final int tv_huifang_state = 2131297844;
    public static final int tv_idcard = 2131297846;
    public static final int tv_idcard2 = 2131297847;
    public static final int tv_identification = 2131297848;
    public static final int tv_itemReturn_code = 2131297849;
    public static final int tv_itemReturn_simpleAdapter = 2131297850;
    public static final int tv_itemTime_simpleAdapter = 2131297851;
    public static final int tv_itemUrl_simpleAdapter = 2131297852;
    public static final int tv_item_content = 2131297853;
    public static final int tv_item_folderName = 2131297854;
    public static final int tv_item_imageSize = 2131297855;
    public static final int tv_item_name = 2131297856;
    public static final int tv_item_title = 2131297857;
    public static final int tv_item_total_time = 2131297858;
    public static final int tv_item_videoDuration = 2131297859;
    public static final int tv_jiami_type = 2131297860;
    public static final int tv_key = 2131297861;
    public static final int tv_label_item_wheel = 2131297862;
    public static final int tv_lastname = 2131297863;
    public static final int tv_left = 2131297864;
    public static final int tv_limt = 2131297865;
    public static final int tv_line = 2131297866;
    public static final int tv_live_room_id = 2131297868;
    public static final int tv_live_streaming = 2131297869;
    public static final int tv_loading = 2131297870;
    public static final int tv_logoff = 2131297871;
    public static final int tv_logout = 2131297872;
    public static final int tv_message_count = 2131297873;
    public static final int tv_mon = 2131297874;
    public static final int tv_more = 2131297875;
    public static final int tv_name = 2131297876;
    public static final int tv_name_list = 2131297877;
    public static final int tv_name_simpleAdapter = 2131297878;
    /**
     * tv_nickName (2131297880) and tv_nickname (2131297881) differ only in the case of the N; the
     * capital sorts first, giving the lower value. nickName and nickInput higher up are separate
     * constants again.
     */
    public static final int tv_nc = 2131297879;
    public static final int tv_nickName = 2131297880;
    public static final int tv_nickname = 2131297881;
    public static final int tv_no = 2131297882;
    public static final int tv_normal = 2131297883;
    public static final int tv_numbe = 2131297884;
    public static final int tv_number = 2131297885;
    public static final int tv_ok = 2131297886;
    public static final int tv_pad_cancel = 2131297888;
    public static final int tv_pad_content = 2131297889;
    public static final int tv_pad_sure = 2131297890;
    public static final int tv_pad_title = 2131297891;
    public static final int tv_person_info = 2131297892;
    public static final int tv_phone = 2131297893;
    public static final int tv_pop_tips = 2131297894;
    public static final int tv_preview = 2131297895;
    public static final int tv_price = 2131297896;
    public static final int tv_price_sub = 2131297897;
    public static final int tv_prize_coupon = 2131297898;
    public static final int tv_prize_delete = 2131297899;
    public static final int tv_prize_join = 2131297900;
    public static final int tv_prize_name = 2131297901;
    public static final int tv_prize_number = 2131297902;
    public static final int tv_prize_state = 2131297903;
    public static final int tv_prize_type = 2131297904;
    public static final int tv_prize_update = 2131297905;
    public static final int tv_probability = 2131297906;
    public static final int tv_progress = 2131297907;
    public static final int tv_protocol = 2131297908;
    public static final int tv_protocol_content = 2131297909;
    public static final int tv_pull_coupon = 2131297910;
    public static final int tv_pull_type = 2131297911;
    public static final int tv_push = 2131297912;
    public static final int tv_reason = 2131297913;
    public static final int tv_recommend_reason = 2131297914;
    public static final int tv_remarks_title = 2131297915;
    public static final int tv_request_headers = 2131297916;
    public static final int tv_response_header = 2131297918;
    public static final int tv_right = 2131297919;
    public static final int tv_sales = 2131297920;
    public static final int tv_salesTag = 2131297921;
    public static final int tv_sat = 2131297922;
    public static final int tv_search = 2131297924;
    public static final int tv_secend = 2131297925;
    public static final int tv_see_live = 2131297926;
    public static final int tv_select_all = 2131297927;
    public static final int tv_selected = 2131297928;
    public static final int tv_selected_type = 2131297929;
    public static final int tv_send = 2131297930;
    public static final int tv_send_coupon_count = 2131297931;
    public static final int tv_send_coupon_count_label = 2131297932;
    public static final int tv_seq = 2131297933;
    public static final int tv_sfz = 2131297934;
    public static final int tv_sfz2 = 2131297935;
    public static final int tv_show = 2131297949;
    public static final int tv_show_all = 2131297950;
    public static final int tv_show_tip = 2131297951;
    public static final int tv_sjh = 2131297952;
    public static final int tv_skin_care = 2131297953;
    public static final int tv_sku_name = 2131297954;
    public static final int tv_sku_price = 2131297955;
    public static final int tv_sku_state = 2131297956;
    public static final int tv_sms_btn = 2131297958;
    public static final int tv_sms_title = 2131297959;
    public static final int tv_state = 2131297960;
    public static final int tv_status_tips = 2131297961;
    public static final int tv_stock = 2131297962;
    public static final int tv_stock_all = 2131297963;
    public static final int tv_stop_desc = 2131297964;
    public static final int tv_stop_type = 2131297965;
    public static final int tv_store_name = 2131297966;
    public static final int tv_sub_title = 2131297967;
    public static final int tv_suc_hint = 2131297968;
    public static final int tv_sun = 2131297969;
    public static final int tv_sy = 2131297974;
    public static final int tv_tabLabel = 2131297976;
    public static final int tv_telephone = 2131297977;
    public static final int tv_text = 2131297978;
    public static final int tv_thu = 2131297979;
    public static final int tv_ticket_for_enter = 2131297980;
    public static final int tv_ticket_presentation = 2131297981;
    public static final int tv_ticket_type = 2131297982;
    public static final int tv_time = 2131297984;
    public static final int tv_time_end = 2131297985;
    public static final int tv_time_limit = 2131297987;
    public static final int tv_time_start = 2131297988;
    public static final int tv_tip = 2131297990;
    public static final int tv_tip_advance_video = 2131297992;
    public static final int tv_tip_content = 2131297993;
    public static final int tv_tip_cover = 2131297994;
    public static final int tv_tip_title = 2131297995;
    public static final int tv_tips = 2131297996;
    public static final int tv_title = 2131297997;
    /**
     * tv_title1 and tv_title2 follow tv_title at 2131297998 and 2131297999, and tv_title_price
     * comes after them at 2131298000 because the digits (codes 49 and 50) sort before the
     * underscore (code 95).
     */
    public static final int tv_title1 = 2131297998;
    public static final int tv_title2 = 2131297999;
    public static final int tv_title_price = 2131298000;
    public static final int tv_title_tip = 2131298001;
    public static final int tv_total = 2131298002;
    public static final int tv_tue = 2131298003;
    public static final int tv_tx = 2131298004;
    public static final int tv_type_name = 2131298005;
    public static final int tv_type_spec_tip = 2131298006;
    public static final int tv_value = 2131298007;
    public static final int tv_visitor = 2131298008;
    public static final int tv_visitorTag = 2131298009;
    public static final int tv_waitting = 2131298010;
    public static final int tv_wed = 2131298011;
    public static final int tv_winlist = 2131298012;
    public static final int tv_winning_cj = 2131298013;
    public static final int tv_winning_lx = 2131298014;
    public static final int tv_year_month = 2131298021;
    public static final int tv_year_month_stick = 2131298022;
    public static final int tv_yhk = 2131298023;
    public static final int tvv_content = 2131298025;
    /**
     * two lands near the end at 2131298026, after three at 2131297623 and well after one at
     * 2131297225, because names starting with t and z sort last among the number words. Only zero,
     * at 2131298131, holds a higher value.
     */
    public static final int two = 2131298026;
    public static final int tx_cv = 2131298027;
    public static final int typeName = 2131298028;
    public static final int unchecked = 2131298029;
    public static final int uniform = 2131298030;
    public static final int unlabeled = 2131298031;
    public static final int up = 2131298032;
    public static final int upImage = 2131298033;
    public static final int upload = 2131298034;
    public static final int uploadDes = 2131298035;
    public static final int useLogo = 2131298036;
    public static final int vContentOutside = 2131298037;
    public static final int vDivide = 2131298038;
    public static final int value = 2131298040;
    public static final int verify_result_fail = 2131298041;
    public static final int verify_result_sucess = 2131298042;
    public static final int vertical = 2131298043;
    public static final int videoDrop = 2131298044;
    public static final int videoDropDes = 2131298045;
    public static final int videoView = 2131298046;
    public static final int video_player = 2131298047;
    public static final int view = 2131298048;
    public static final int viewBg = 2131298049;
    /**
     * viewPager (2131298050) and view_pager (2131298061) are two constants; banner_viewpager,
     * splase_viewpager and tab_viewpager hold further values. viewPager sorts before view_bg
     * because capital letters come before the underscore.
     */
    public static final int viewPager = 2131298050;
    /**
     * view_bg (2131298053) and viewBg (2131298049) spell the same words in two styles with
     * different numbers; viewBg comes first since capital B precedes the underscore after view.
     */
    public static final int view_bg = 2131298053;
    public static final int view_button = 2131298054;
    public static final int view_divider_line = 2131298055;
    public static final int view_item_line = 2131298056;
    public static final int view_line = 2131298057;
    public static final int view_line1 = 2131298058;
    public static final int view_line2 = 2131298059;
    public static final int view_offset_helper = 2131298060;
    public static final int view_pager = 2131298061;
    public static final int view_person_id_line = 2131298062;
    public static final int view_person_line = 2131298063;
    public static final int view_person_line2 = 2131298064;
    public static final int view_segmenting_line = 2131298065;
    public static final int view_tree_lifecycle_owner = 2131298066;
    public static final int view_tree_view_model_store_owner = 2131298067;
    public static final int viewstub_image = 2131298068;
    public static final int viewstub_video = 2131298069;
    public static final int visible = 2131298070;
    public static final int visible_removing_fragment_view_tag = 2131298071;
    public static final int vp_images = 2131298072;
    public static final int vs_content = 2131298073;
    public static final int wbcf_act_percent_tv = 2131298074;
    public static final int wbcf_avd_back_iv = 2131298075;
    /**
     * The four wbcf_avd_num_rl fields suffixed 0 to 3 take the consecutive values 2131298076 to
     * 2131298079, so within this group the suffix equals the offset from the first field.
     */
    public static final int wbcf_avd_num_rl0 = 2131298076;
    public static final int wbcf_avd_num_rl1 = 2131298077;
    public static final int wbcf_avd_num_rl2 = 2131298078;
    public static final int wbcf_avd_num_rl3 = 2131298079;
    public static final int wbcf_back_iv = 2131298080;
    public static final int wbcf_back_rl = 2131298081;
    public static final int wbcf_bar_title = 2131298082;
    public static final int wbcf_bottom_tip = 2131298083;
    public static final int wbcf_button_no = 2131298084;
    public static final int wbcf_button_yes = 2131298085;
    public static final int wbcf_change_cam_facing = 2131298086;
    public static final int wbcf_command_height = 2131298087;
    public static final int wbcf_contain = 2131298088;
    public static final int wbcf_dialog_tip = 2131298089;
    public static final int wbcf_dialog_title = 2131298090;
    public static final int wbcf_fragment_container = 2131298091;
    public static final int wbcf_left_button = 2131298092;
    public static final int wbcf_left_image = 2131298093;
    public static final int wbcf_left_text = 2131298094;
    public static final int wbcf_light_height = 2131298095;
    public static final int wbcf_light_icon = 2131298096;
    public static final int wbcf_light_lux_tv = 2131298097;
    public static final int wbcf_light_percent_tv = 2131298098;
    public static final int wbcf_light_pyr_tv = 2131298099;
    public static final int wbcf_light_tip = 2131298100;
    public static final int wbcf_live_back = 2131298101;
    public static final int wbcf_live_preview_layout = 2131298102;
    public static final int wbcf_live_preview_mask = 2131298103;
    public static final int wbcf_live_tip_tv = 2131298104;
    public static final int wbcf_protocal_btn = 2131298105;
    public static final int wbcf_protocal_cb = 2131298106;
    public static final int wbcf_protocal_iv = 2131298107;
    public static final int wbcf_protocal_title_bar = 2131298108;
    public static final int wbcf_protocol_back = 2131298109;
    public static final int wbcf_protocol_details = 2131298110;
    public static final int wbcf_protocol_left_button = 2131298111;
    public static final int wbcf_protocol_webview = 2131298112;
    public static final int wbcf_right_button = 2131298113;
    public static final int wbcf_right_image = 2131298114;
    public static final int wbcf_right_text = 2131298115;
    public static final int wbcf_root_view = 2131298116;
    public static final int wbcf_statusbar_view = 2131298117;
    public static final int wbcf_title_bar = 2131298118;
    public static final int wbcf_translucent_view = 2131298119;
    public static final int withText = 2131298121;
    public static final int withinBounds = 2131298122;
    public static final int wm_switch = 2131298123;
    public static final int wm_switch_fx = 2131298124;
    public static final int wrap = 2131298125;
    public static final int wrap_content = 2131298126;
    public static final int wrap_reverse = 2131298127;
    public static final int wvAssistant = 2131298128;
    public static final int year = 2131298129;
    public static final int yesId = 2131298130;
    /**
     * zero (2131298131) is the highest of the number words, since z sorts after every other
     * letter; among all fields only zero_corner_chip, which extends this name, holds a larger
     * value.
     */
    public static final int zero = 2131298131;
    /**
     * Closes the table with its largest value, 2131298132, just after zero because a name sorts
     * right after its own prefix. The whole table thus spans 2131296257 to 2131298132, comfortably
     * inside the positive int range.
     */
    public static final int zero_corner_chip = 2131298132;
}
