/*
 * Maps 1311 names to distinct int constants and holds no methods, instance fields or mutable
 * state. Values begin at 0x7f030000 and grow by exactly one per field, in declaration order, up to
 * 0x7f03051e. Subtracting 0x7f030000 from a value therefore gives the number of fields declared
 * before it. Declaration order is a case-sensitive character-code sort of the names:
 * uppercase-initial names come first, and an underscore sorts after uppercase letters but before
 * lowercase ones. Each field is a compile-time constant, so Java copies its number into every
 * class that reads it, and those classes keep the old numbers until they are recompiled.
 */
package com.wellatra.livemanager;

/**
 * Marked final, so no subclass can extend the list. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance holds nothing because every member is static. Reading
 * one of these fields never runs this class's initialization, because a reference to a constant
 * variable is replaced by its value where it is used.
 */
public final class R$attr {
  /**
   * Offset zero, so this field takes the base value itself. It heads the list only because C (code
   * 0x43) is the lowest leading character among all the names. It is a separate number from
   * textSize (offset 0x4af, 1199) and from wheelview_textSize (offset 0x511, 1297). Choosing the
   * wrong one of the three still compiles but yields a different value.
   */
  public static final int CalendartextSize = 0x7f030000;
  
  /**
   * Begins the six uppercase Custom names at offsets 1 to 6. They sort far ahead of the lowercase
   * custom names that start at customBoolean (offset 0x19c, 412), because C and c are different
   * character codes and the comparison does not fold case.
   */
  public static final int CustomCircleRadio = 0x7f030001;
  
  /**
   * Every value here is a distinct constant variable, so any set of these fields can appear
   * together as case labels in one switch without a duplicate-label compile error. Within the
   * Custom run the character after the shared prefix decides the order (C, H, R, U), giving
   * offsets 1, 2, 3 and then 4 to 6.
   */
  public static final int CustomHasProgressNum = 0x7f030002;
  
  /**
   * Value 0x7f030003, offset 3. CustomUnReachPaintStroken, two entries later, is 0x7f030005. The
   * gap of 2 is only their distance in the sorted list, and nothing in this code links the two
   * numbers beyond that.
   */
  public static final int CustomReachPaintStroken = 0x7f030003;
  
  /**
   * The three CustomUnReach names take offsets 4, 5 and 6 in the order End, PaintStroken, Start,
   * because E < P < S at the first character where they differ.
   */
  public static final int CustomUnReachEnd = 0x7f030004;
  
  public static final int CustomUnReachPaintStroken = 0x7f030005;
  
  public static final int CustomUnReachStart = 0x7f030006;
  
  /**
   * Opens the seven HorizontalProgres names, offsets 7 through 13. Adding an eighth name to this
   * run would raise ProgresUnReachColor and every field below it by one, while classes compiled
   * earlier would still hold the old numbers.
   */
  public static final int HorizontalProgresReachColor = 0x7f030007;
  
  public static final int HorizontalProgresReachHeight = 0x7f030008;
  
  public static final int HorizontalProgresTextColor = 0x7f030009;
  
  /**
   * Offset 0x0a (10), the first value whose low hex digit is a letter; the step from 0x7f030009 to
   * 0x7f03000a is still exactly one. Distinct values hold only because each one is set exactly one
   * above the previous, so a hand edit that repeats a number would not be flagged here.
   */
  public static final int HorizontalProgresTextOffset = 0x7f03000a;
  
  public static final int HorizontalProgresTextSize = 0x7f03000b;
  
  public static final int HorizontalProgresUnReachColor = 0x7f03000c;
  
  public static final int HorizontalProgresUnReachHeight = 0x7f03000d;
  
  /**
   * Last uppercase-initial name, offset 14 (0x0e). It is a different number from
   * HorizontalProgresUnReachColor at offset 12 (0x0c), even though both names end in UnReachColor.
   */
  public static final int ProgresUnReachColor = 0x7f03000e;
  
  /**
   * First lowercase-initial name. As a check of the offset rule, 0x7f03000f minus 0x7f030000 is
   * 15, and exactly 15 names (offsets 0 to 14) are declared above it.
   */
  public static final int actionBarDivider = 0x7f03000f;
  
  /**
   * Part of the action run, which spans offsets 15 through 48 (0x0f to 0x30), 34 names in all. Its
   * eleven actionBar names take offsets 15 to 25.
   */
  public static final int actionBarItemBackground = 0x7f030010;
  
  public static final int actionBarPopupTheme = 0x7f030011;
  
  /**
   * Offset 0x12 (18). It sits between actionBarPopupTheme (17) and actionBarSplitStyle (19),
   * because P sorts below S, and i in Si sorts below p in Sp.
   */
  public static final int actionBarSize = 0x7f030012;
  
  public static final int actionBarSplitStyle = 0x7f030013;
  
  public static final int actionBarStyle = 0x7f030014;
  
  public static final int actionBarTabBarStyle = 0x7f030015;
  
  public static final int actionBarTabStyle = 0x7f030016;
  
  public static final int actionBarTabTextStyle = 0x7f030017;
  
  public static final int actionBarTheme = 0x7f030018;
  
  public static final int actionBarWidgetTheme = 0x7f030019;
  
  /**
   * Offset 0x1a (26). It follows the eleven actionBar names because, after the shared actionB, the
   * a in Bar has a lower code than the u in Button.
   */
  public static final int actionButtonStyle = 0x7f03001a;
  
  public static final int actionDropDownStyle = 0x7f03001b;
  
  public static final int actionLayout = 0x7f03001c;
  
  public static final int actionMenuTextAppearance = 0x7f03001d;
  
  public static final int actionMenuTextColor = 0x7f03001e;
  
  /**
   * Opens the thirteen actionMode names, offsets 31 to 43 (0x1f to 0x2b). Inside the run,
   * actionModeSplitBackground (0x29) precedes actionModeStyle (0x2a) because p sorts before t.
   */
  public static final int actionModeBackground = 0x7f03001f;
  
  public static final int actionModeCloseButtonStyle = 0x7f030020;
  
  public static final int actionModeCloseDrawable = 0x7f030021;
  
  public static final int actionModeCopyDrawable = 0x7f030022;
  
  public static final int actionModeCutDrawable = 0x7f030023;
  
  public static final int actionModeFindDrawable = 0x7f030024;
  
  public static final int actionModePasteDrawable = 0x7f030025;
  
  public static final int actionModePopupWindowStyle = 0x7f030026;
  
  public static final int actionModeSelectAllDrawable = 0x7f030027;
  
  public static final int actionModeShareDrawable = 0x7f030028;
  
  public static final int actionModeSplitBackground = 0x7f030029;
  
  public static final int actionModeStyle = 0x7f03002a;
  
  public static final int actionModeWebSearchDrawable = 0x7f03002b;
  
  public static final int actionOverflowButtonStyle = 0x7f03002c;
  
  public static final int actionOverflowMenuStyle = 0x7f03002d;
  
  /**
   * Offset 0x2e (46). It falls between the two actionOverflow names (44, 45) and
   * actionTextColorAlpha (47), since O < P < T after the action prefix.
   */
  public static final int actionProviderClass = 0x7f03002e;
  
  public static final int actionTextColorAlpha = 0x7f03002f;
  
  public static final int actionViewClass = 0x7f030030;
  
  /**
   * Offset 0x31 (49). It comes right after actionViewClass (48) because actio and activ first
   * differ at o versus v.
   */
  public static final int activityChooserViewStyle = 0x7f030031;
  
  /**
   * The four alertDialog names take offsets 50 to 53 (0x32 to 0x35). They precede the align names
   * because the e in aler sorts below the i in alig.
   */
  public static final int alertDialogButtonGroupStyle = 0x7f030032;
  
  public static final int alertDialogCenterButtons = 0x7f030033;
  
  public static final int alertDialogStyle = 0x7f030034;
  
  public static final int alertDialogTheme = 0x7f030035;
  
  public static final int alignContent = 0x7f030036;
  
  /**
   * alignItems (55) comes before alignmentMode (56) because uppercase I (0x49) has a lower code
   * than lowercase m (0x6d), whatever the letters' alphabetical order.
   */
  public static final int alignItems = 0x7f030037;
  
  public static final int alignmentMode = 0x7f030038;
  
  public static final int allowStacking = 0x7f030039;
  
  /**
   * Offset 0x3a (58). A name that is a prefix of another sorts first, so alpha (58) precedes
   * alphabeticModifiers (59). The same rule orders pairs such as color and colorAccent, or
   * duration and duration_max.
   */
  public static final int alpha = 0x7f03003a;
  
  public static final int alphabeticModifiers = 0x7f03003b;
  
  public static final int altSrc = 0x7f03003c;
  
  /**
   * Offset 0x3d (61). It precedes animationMode (62) because animate and animati differ at the
   * seventh character, e against i, before the underscore is ever compared.
   */
  public static final int animate_relativeTo = 0x7f03003d;
  
  public static final int animationMode = 0x7f03003e;
  
  public static final int appBarLayoutStyle = 0x7f03003f;
  
  public static final int applyMotionScene = 0x7f030040;
  
  public static final int arcMode = 0x7f030041;
  
  public static final int arrowHeadLength = 0x7f030042;
  
  public static final int arrowShaftLength = 0x7f030043;
  
  public static final int attributeName = 0x7f030044;
  
  public static final int autoCompleteTextViewStyle = 0x7f030045;
  
  /**
   * First of five autoSize names, offsets 70 to 74 (0x46 to 0x4a), ordered Max, Min, Preset, Step,
   * Text by the first letter after the prefix.
   */
  public static final int autoSizeMaxTextSize = 0x7f030046;
  
  public static final int autoSizeMinTextSize = 0x7f030047;
  
  public static final int autoSizePresetSizes = 0x7f030048;
  
  public static final int autoSizeStepGranularity = 0x7f030049;
  
  public static final int autoSizeTextType = 0x7f03004a;
  
  public static final int autoTransition = 0x7f03004b;
  
  /**
   * A bare name followed by ten longer background names. The eleven take offsets 76 to 86 (0x4c to
   * 0x56), ending with backgroundTintMode.
   */
  public static final int background = 0x7f03004c;
  
  public static final int backgroundColor = 0x7f03004d;
  
  public static final int backgroundInsetBottom = 0x7f03004e;
  
  public static final int backgroundInsetEnd = 0x7f03004f;
  
  public static final int backgroundInsetStart = 0x7f030050;
  
  public static final int backgroundInsetTop = 0x7f030051;
  
  public static final int backgroundOverlayColorAlpha = 0x7f030052;
  
  public static final int backgroundSplit = 0x7f030053;
  
  public static final int backgroundStacked = 0x7f030054;
  
  public static final int backgroundTint = 0x7f030055;
  
  public static final int backgroundTintMode = 0x7f030056;
  
  /**
   * The three badge names take offsets 87 to 89. They sort after background because c in bac is
   * below d in bad, and before banner because d is below n.
   */
  public static final int badgeGravity = 0x7f030057;
  
  public static final int badgeStyle = 0x7f030058;
  
  public static final int badgeTextColor = 0x7f030059;
  
  /**
   * Opens the eighteen banner_ names, offsets 90 to 107 (0x5a to 0x6b). Thirteen of them, at
   * offsets 91 to 103, share the banner_indicator_ prefix.
   */
  public static final int banner_auto_loop = 0x7f03005a;
  
  public static final int banner_indicator_gravity = 0x7f03005b;
  
  public static final int banner_indicator_height = 0x7f03005c;
  
  public static final int banner_indicator_margin = 0x7f03005d;
  
  /**
   * Offset 0x5e (94). The bare banner_indicator_margin sits at 93. Its Bottom, Left, Right and Top
   * variants follow at 94 to 97, first by the prefix rule and then by B < L < R < T.
   */
  public static final int banner_indicator_marginBottom = 0x7f03005e;
  
  public static final int banner_indicator_marginLeft = 0x7f03005f;
  
  public static final int banner_indicator_marginRight = 0x7f030060;
  
  public static final int banner_indicator_marginTop = 0x7f030061;
  
  public static final int banner_indicator_normal_color = 0x7f030062;
  
  public static final int banner_indicator_normal_width = 0x7f030063;
  
  public static final int banner_indicator_radius = 0x7f030064;
  
  public static final int banner_indicator_selected_color = 0x7f030065;
  
  public static final int banner_indicator_selected_width = 0x7f030066;
  
  public static final int banner_indicator_space = 0x7f030067;
  
  /**
   * Offset 0x68 (104). It comes after the last banner_indicator_ name because indi and infi split
   * at d versus f.
   */
  public static final int banner_infinite_loop = 0x7f030068;
  
  public static final int banner_loop_time = 0x7f030069;
  
  public static final int banner_orientation = 0x7f03006a;
  
  /**
   * Offset 0x6b (107), the last of the banner_ run. radius (offset 0x3b3, 947) and
   * components_radius (offset 0x148, 328) are separate numbers, so these three fields are not
   * interchangeable.
   */
  public static final int banner_radius = 0x7f03006b;
  
  public static final int barLength = 0x7f03006c;
  
  /**
   * barrierAllowsGoneWidgets, barrierDirection and barrierMargin take offsets 109 to 111. They
   * follow barLength (108) because the uppercase L in barL sorts below the r in barr.
   */
  public static final int barrierAllowsGoneWidgets = 0x7f03006d;
  
  public static final int barrierDirection = 0x7f03006e;
  
  public static final int barrierMargin = 0x7f03006f;
  
  /**
   * Opens the twenty-five beautyPanel names, offsets 112 to 136 (0x70 to 0x88).
   */
  public static final int beautyPanelBigeyeIcon = 0x7f030070;
  
  public static final int beautyPanelChinIcon = 0x7f030071;
  
  public static final int beautyPanelColorPrimary = 0x7f030072;
  
  public static final int beautyPanelEyeAngleIcon = 0x7f030073;
  
  public static final int beautyPanelEyeDistanceIcon = 0x7f030074;
  
  public static final int beautyPanelEyeLightenIcon = 0x7f030075;
  
  /**
   * Offset 0x76 (118). The case-sensitive order shows here: FaceShapeIcon (118) comes before
   * FaceshortIcon (119) because uppercase S precedes lowercase s, and FaceshortIcon comes before
   * FaceslimIcon (120) because h precedes l.
   */
  public static final int beautyPanelFaceShapeIcon = 0x7f030076;
  
  public static final int beautyPanelFaceshortIcon = 0x7f030077;
  
  public static final int beautyPanelFaceslimIcon = 0x7f030078;
  
  public static final int beautyPanelFacevIcon = 0x7f030079;
  
  public static final int beautyPanelForeheadIcon = 0x7f03007a;
  
  /**
   * Offset 0x7b (123), just before beautyPanelMouthShapeIcon (124), since Mous and Mout split at s
   * versus t.
   */
  public static final int beautyPanelMouseWidthIcon = 0x7f03007b;
  
  public static final int beautyPanelMouthShapeIcon = 0x7f03007c;
  
  public static final int beautyPanelNaturalIcon = 0x7f03007d;
  
  public static final int beautyPanelNosePositionIcon = 0x7f03007e;
  
  /**
   * beautyPanelNoseWingIcon (127, value 0x7f03007f) precedes beautyPanelNoseslimIcon (128, value
   * 0x7f030080) because uppercase W sorts before lowercase s. The step from 0x7f to 0x80 in the
   * lowest byte is still an increase of exactly one.
   */
  public static final int beautyPanelNoseWingIcon = 0x7f03007f;
  
  public static final int beautyPanelNoseslimIcon = 0x7f030080;
  
  public static final int beautyPanelPituIcon = 0x7f030081;
  
  public static final int beautyPanelPounchRemoveIcon = 0x7f030082;
  
  public static final int beautyPanelRuddyIcon = 0x7f030083;
  
  public static final int beautyPanelSmileLinesRemoveIcon = 0x7f030084;
  
  public static final int beautyPanelSmoothIcon = 0x7f030085;
  
  public static final int beautyPanelToothWhiteIcon = 0x7f030086;
  
  public static final int beautyPanelWhiteIcon = 0x7f030087;
  
  public static final int beautyPanelWrinkleIcon = 0x7f030088;
  
  /**
   * Opens the eleven behavior_ names, offsets 137 to 147 (0x89 to 0x93).
   */
  public static final int behavior_autoHide = 0x7f030089;
  
  public static final int behavior_autoShrink = 0x7f03008a;
  
  public static final int behavior_draggable = 0x7f03008b;
  
  public static final int behavior_expandedOffset = 0x7f03008c;
  
  public static final int behavior_fitToContents = 0x7f03008d;
  
  public static final int behavior_halfExpandedRatio = 0x7f03008e;
  
  public static final int behavior_hideable = 0x7f03008f;
  
  public static final int behavior_overlapTop = 0x7f030090;
  
  public static final int behavior_peekHeight = 0x7f030091;
  
  public static final int behavior_saveFlags = 0x7f030092;
  
  public static final int behavior_skipCollapsed = 0x7f030093;
  
  /**
   * Offset 0x94 (148). selectColor, further down, is offset 0x3d9 (985); the two names share a
   * tail but hold unrelated numbers.
   */
  public static final int bgSelectColor = 0x7f030094;
  
  /**
   * Opens the seven board names, offsets 149 to 155 (0x95 to 0x9b).
   */
  public static final int boardColumns = 0x7f030095;
  
  public static final int boardKeyBgDefaultColor = 0x7f030096;
  
  public static final int boardKeyBgPressedColor = 0x7f030097;
  
  public static final int boardOperationTextColor = 0x7f030098;
  
  /**
   * Offset 0x99 (153). Both boardOperationText names (152, 153) come before boardOperations (154)
   * because uppercase T has a lower code than lowercase s.
   */
  public static final int boardOperationTextSize = 0x7f030099;
  
  public static final int boardOperations = 0x7f03009a;
  
  public static final int boardRows = 0x7f03009b;
  
  public static final int borderWidth = 0x7f03009c;
  
  /**
   * Offset 0x9d (157). It comes after borderWidth (156) because uppercase W is below lowercase l.
   */
  public static final int borderlessButtonStyle = 0x7f03009d;
  
  public static final int bottomAppBarStyle = 0x7f03009e;
  
  public static final int bottomNavigationStyle = 0x7f03009f;
  
  public static final int bottomSheetDialogTheme = 0x7f0300a0;
  
  public static final int bottomSheetStyle = 0x7f0300a1;
  
  /**
   * Offset 0xa2 (162). topTextColor, near the end, is offset 0x4d4 (1236); the two are separate
   * numbers.
   */
  public static final int bottomTextColor = 0x7f0300a2;
  
  public static final int bottomTextSize = 0x7f0300a3;
  
  /**
   * Opens the eleven box names, offsets 164 to 174 (0xa4 to 0xae).
   */
  public static final int boxBackgroundColor = 0x7f0300a4;
  
  public static final int boxBackgroundMode = 0x7f0300a5;
  
  public static final int boxCollapsedPaddingTop = 0x7f0300a6;
  
  public static final int boxCornerRadiusBottomEnd = 0x7f0300a7;
  
  public static final int boxCornerRadiusBottomStart = 0x7f0300a8;
  
  public static final int boxCornerRadiusTopEnd = 0x7f0300a9;
  
  public static final int boxCornerRadiusTopStart = 0x7f0300aa;
  
  public static final int boxStrokeColor = 0x7f0300ab;
  
  public static final int boxStrokeErrorColor = 0x7f0300ac;
  
  public static final int boxStrokeWidth = 0x7f0300ad;
  
  public static final int boxStrokeWidthFocused = 0x7f0300ae;
  
  public static final int brightness = 0x7f0300af;
  
  /**
   * Opens the thirteen button names, offsets 176 to 188 (0xb0 to 0xbc). The five buttonBar names
   * lead because B is the lowest letter that follows the shared button prefix.
   */
  public static final int buttonBarButtonStyle = 0x7f0300b0;
  
  public static final int buttonBarNegativeButtonStyle = 0x7f0300b1;
  
  public static final int buttonBarNeutralButtonStyle = 0x7f0300b2;
  
  public static final int buttonBarPositiveButtonStyle = 0x7f0300b3;
  
  public static final int buttonBarStyle = 0x7f0300b4;
  
  public static final int buttonCompat = 0x7f0300b5;
  
  public static final int buttonGravity = 0x7f0300b6;
  
  public static final int buttonIconDimen = 0x7f0300b7;
  
  public static final int buttonPanelSideLayout = 0x7f0300b8;
  
  public static final int buttonStyle = 0x7f0300b9;
  
  public static final int buttonStyleSmall = 0x7f0300ba;
  
  public static final int buttonTint = 0x7f0300bb;
  
  public static final int buttonTintMode = 0x7f0300bc;
  
  /**
   * Opens the eight card names, offsets 189 to 196 (0xbd to 0xc4).
   */
  public static final int cardBackgroundColor = 0x7f0300bd;
  
  public static final int cardCornerRadius = 0x7f0300be;
  
  public static final int cardElevation = 0x7f0300bf;
  
  public static final int cardForegroundColor = 0x7f0300c0;
  
  public static final int cardMaxElevation = 0x7f0300c1;
  
  public static final int cardPreventCornerOverlap = 0x7f0300c2;
  
  public static final int cardUseCompatPadding = 0x7f0300c3;
  
  public static final int cardViewStyle = 0x7f0300c4;
  
  public static final int centerLabel = 0x7f0300c5;
  
  public static final int chainUseRtl = 0x7f0300c6;
  
  /**
   * Offset 0xc7 (199). checkbox precedes checked because b sorts below e.
   */
  public static final int checkboxStyle = 0x7f0300c7;
  
  public static final int checkedButton = 0x7f0300c8;
  
  public static final int checkedChip = 0x7f0300c9;
  
  public static final int checkedIcon = 0x7f0300ca;
  
  public static final int checkedIconEnabled = 0x7f0300cb;
  
  public static final int checkedIconTint = 0x7f0300cc;
  
  public static final int checkedIconVisible = 0x7f0300cd;
  
  public static final int checkedTextViewStyle = 0x7f0300ce;
  
  /**
   * Opens the twenty chip names, offsets 207 to 226 (0xcf to 0xe2).
   */
  public static final int chipBackgroundColor = 0x7f0300cf;
  
  public static final int chipCornerRadius = 0x7f0300d0;
  
  public static final int chipEndPadding = 0x7f0300d1;
  
  public static final int chipGroupStyle = 0x7f0300d2;
  
  public static final int chipIcon = 0x7f0300d3;
  
  public static final int chipIconEnabled = 0x7f0300d4;
  
  public static final int chipIconSize = 0x7f0300d5;
  
  public static final int chipIconTint = 0x7f0300d6;
  
  public static final int chipIconVisible = 0x7f0300d7;
  
  public static final int chipMinHeight = 0x7f0300d8;
  
  public static final int chipMinTouchTargetSize = 0x7f0300d9;
  
  public static final int chipSpacing = 0x7f0300da;
  
  public static final int chipSpacingHorizontal = 0x7f0300db;
  
  public static final int chipSpacingVertical = 0x7f0300dc;
  
  public static final int chipStandaloneStyle = 0x7f0300dd;
  
  public static final int chipStartPadding = 0x7f0300de;
  
  public static final int chipStrokeColor = 0x7f0300df;
  
  public static final int chipStrokeWidth = 0x7f0300e0;
  
  public static final int chipStyle = 0x7f0300e1;
  
  public static final int chipSurfaceColor = 0x7f0300e2;
  
  /**
   * Offset 0xe3 (227). CustomCircleRadio, at offset 1, is a different number.
   */
  public static final int circleRadius = 0x7f0300e3;
  
  public static final int clickAction = 0x7f0300e4;
  
  /**
   * closeIcon and its six variants fill offsets 229 to 235 (0xe5 to 0xeb). closeItemLayout follows
   * at 236 because the c in Icon sorts below the t in Item.
   */
  public static final int closeIcon = 0x7f0300e5;
  
  public static final int closeIconEnabled = 0x7f0300e6;
  
  public static final int closeIconEndPadding = 0x7f0300e7;
  
  public static final int closeIconSize = 0x7f0300e8;
  
  public static final int closeIconStartPadding = 0x7f0300e9;
  
  public static final int closeIconTint = 0x7f0300ea;
  
  public static final int closeIconVisible = 0x7f0300eb;
  
  public static final int closeItemLayout = 0x7f0300ec;
  
  /**
   * The four collapse names take offsets 237 to 240. The collapsedTitle names follow collapseIcon
   * because lowercase d sorts after uppercase I.
   */
  public static final int collapseContentDescription = 0x7f0300ed;
  
  public static final int collapseIcon = 0x7f0300ee;
  
  public static final int collapsedTitleGravity = 0x7f0300ef;
  
  public static final int collapsedTitleTextAppearance = 0x7f0300f0;
  
  /**
   * Opens twenty-two color names, offsets 241 to 262 (0xf1 to 0x106).
   */
  public static final int color = 0x7f0300f1;
  
  public static final int colorAccent = 0x7f0300f2;
  
  public static final int colorBackgroundFloating = 0x7f0300f3;
  
  public static final int colorButtonNormal = 0x7f0300f4;
  
  public static final int colorControlActivated = 0x7f0300f5;
  
  public static final int colorControlHighlight = 0x7f0300f6;
  
  public static final int colorControlNormal = 0x7f0300f7;
  
  public static final int colorError = 0x7f0300f8;
  
  public static final int colorOnBackground = 0x7f0300f9;
  
  public static final int colorOnError = 0x7f0300fa;
  
  public static final int colorOnPrimary = 0x7f0300fb;
  
  public static final int colorOnPrimarySurface = 0x7f0300fc;
  
  public static final int colorOnSecondary = 0x7f0300fd;
  
  public static final int colorOnSurface = 0x7f0300fe;
  
  /**
   * Offset 0xff (255), the highest offset that fits in two hex digits. colorPrimaryDark, next, is
   * 0x7f030100 (256), still exactly one more.
   */
  public static final int colorPrimary = 0x7f0300ff;
  
  public static final int colorPrimaryDark = 0x7f030100;
  
  public static final int colorPrimarySurface = 0x7f030101;
  
  public static final int colorPrimaryVariant = 0x7f030102;
  
  public static final int colorSecondary = 0x7f030103;
  
  public static final int colorSecondaryVariant = 0x7f030104;
  
  public static final int colorSurface = 0x7f030105;
  
  public static final int colorSwitchThumbNormal = 0x7f030106;
  
  public static final int columnCount = 0x7f030107;
  
  public static final int columnOrderPreserved = 0x7f030108;
  
  public static final int commitIcon = 0x7f030109;
  
  /**
   * Opens the ninety-eight components_ names, offsets 266 to 363 (0x10a to 0x16b), the longest run
   * sharing one prefix. Adding or removing a name here moves the value of each of the 947 fields
   * after the run.
   */
  public static final int components_badge_content = 0x7f03010a;
  
  public static final int components_badge_min_size = 0x7f03010b;
  
  public static final int components_badge_num = 0x7f03010c;
  
  public static final int components_badge_show = 0x7f03010d;
  
  public static final int components_badge_src = 0x7f03010e;
  
  public static final int components_badge_value_src = 0x7f03010f;
  
  public static final int components_badge_value_text = 0x7f030110;
  
  /**
   * Offset 0x111 (273). It follows the seven components_badge_ names (266 to 272) because the d in
   * badge sorts below the r in bar.
   */
  public static final int components_bar_bgcolor = 0x7f030111;
  
  public static final int components_bar_color = 0x7f030112;
  
  public static final int components_bar_max_value = 0x7f030113;
  
  public static final int components_bar_radius = 0x7f030114;
  
  public static final int components_can_input = 0x7f030115;
  
  public static final int components_cell_check = 0x7f030116;
  
  public static final int components_cell_content_type = 0x7f030117;
  
  public static final int components_cell_title_icon = 0x7f030118;
  
  public static final int components_center_color = 0x7f030119;
  
  public static final int components_checked = 0x7f03011a;
  
  public static final int components_close_color = 0x7f03011b;
  
  public static final int components_close_disable_color = 0x7f03011c;
  
  public static final int components_color = 0x7f03011d;
  
  public static final int components_cycle_enable = 0x7f03011e;
  
  public static final int components_default_value = 0x7f03011f;
  
  public static final int components_desc = 0x7f030120;
  
  public static final int components_desc_color = 0x7f030121;
  
  public static final int components_desc_icon = 0x7f030122;
  
  public static final int components_divide_color = 0x7f030123;
  
  public static final int components_divide_height = 0x7f030124;
  
  public static final int components_drawable = 0x7f030125;
  
  public static final int components_drawable_height = 0x7f030126;
  
  public static final int components_drawable_loading = 0x7f030127;
  
  public static final int components_drawable_orientation = 0x7f030128;
  
  public static final int components_drawable_padding = 0x7f030129;
  
  public static final int components_drawable_width = 0x7f03012a;
  
  public static final int components_end_color = 0x7f03012b;
  
  /**
   * Offset 0x12c (300), directly after components_end_color (299), since e sorts below f.
   */
  public static final int components_firstBtnTxt = 0x7f03012c;
  
  public static final int components_gradient_orientation = 0x7f03012d;
  
  public static final int components_hint = 0x7f03012e;
  
  public static final int components_hint_gravity = 0x7f03012f;
  
  public static final int components_img = 0x7f030130;
  
  public static final int components_indicator_bg = 0x7f030131;
  
  public static final int components_inner_right_icon = 0x7f030132;
  
  public static final int components_input_bg = 0x7f030133;
  
  public static final int components_input_height = 0x7f030134;
  
  public static final int components_input_text_color = 0x7f030135;
  
  public static final int components_input_width = 0x7f030136;
  
  /**
   * Offset 0x137 (311). It follows components_input_width (310) because n sorts below s.
   * banner_auto_loop (90) and components_loopTime (0x140, 320) are separate numbers.
   */
  public static final int components_isAutoLoop = 0x7f030137;
  
  public static final int components_left_icon = 0x7f030138;
  
  public static final int components_left_tv = 0x7f030139;
  
  public static final int components_less_disable_icon = 0x7f03013a;
  
  public static final int components_less_icon = 0x7f03013b;
  
  public static final int components_line_bottom_margin = 0x7f03013c;
  
  public static final int components_line_color = 0x7f03013d;
  
  public static final int components_line_height = 0x7f03013e;
  
  public static final int components_line_width = 0x7f03013f;
  
  public static final int components_loopTime = 0x7f030140;
  
  public static final int components_max_value = 0x7f030141;
  
  public static final int components_min_value = 0x7f030142;
  
  public static final int components_open_color = 0x7f030143;
  
  public static final int components_open_disable_color = 0x7f030144;
  
  public static final int components_plus_disable_icon = 0x7f030145;
  
  public static final int components_plus_icon = 0x7f030146;
  
  public static final int components_pressed_color = 0x7f030147;
  
  /**
   * Offset 0x148 (328). Its _lb, _lt, _rb and _rt variants follow at 329 to 332 by the prefix
   * rule.
   */
  public static final int components_radius = 0x7f030148;
  
  public static final int components_radius_lb = 0x7f030149;
  
  public static final int components_radius_lt = 0x7f03014a;
  
  public static final int components_radius_rb = 0x7f03014b;
  
  public static final int components_radius_rt = 0x7f03014c;
  
  public static final int components_right_arrow_show = 0x7f03014d;
  
  public static final int components_right_first_icon = 0x7f03014e;
  
  public static final int components_right_second_icon = 0x7f03014f;
  
  public static final int components_right_select_icon = 0x7f030150;
  
  public static final int components_right_tv = 0x7f030151;
  
  public static final int components_right_unselect_icon = 0x7f030152;
  
  public static final int components_secondBtnTxt = 0x7f030153;
  
  public static final int components_select_solid_color = 0x7f030154;
  
  public static final int components_select_text_color = 0x7f030155;
  
  public static final int components_solid_color = 0x7f030156;
  
  public static final int components_start_color = 0x7f030157;
  
  public static final int components_step = 0x7f030158;
  
  public static final int components_stroke_color = 0x7f030159;
  
  public static final int components_stroke_pressed_color = 0x7f03015a;
  
  public static final int components_stroke_unable_color = 0x7f03015b;
  
  public static final int components_stroke_width = 0x7f03015c;
  
  /**
   * Offset 0x15d (349). It comes before components_subhint (350) because uppercase T sorts below
   * lowercase h.
   */
  public static final int components_subTitle = 0x7f03015d;
  
  public static final int components_subhint = 0x7f03015e;
  
  /**
   * Offset 0x15f (351). It precedes components_tab_width (352) because uppercase V (0x56) is below
   * the underscore (0x5f).
   */
  public static final int components_tabVisibleNums = 0x7f03015f;
  
  public static final int components_tab_width = 0x7f030160;
  
  public static final int components_text = 0x7f030161;
  
  public static final int components_text_color = 0x7f030162;
  
  public static final int components_text_size = 0x7f030163;
  
  public static final int components_title = 0x7f030164;
  
  public static final int components_title_color = 0x7f030165;
  
  public static final int components_unable_color = 0x7f030166;
  
  public static final int components_upload_hint = 0x7f030167;
  
  public static final int components_upload_size = 0x7f030168;
  
  /**
   * The three wheel names close the components_ run at offsets 361 to 363. components_wheel_unit
   * (362) precedes components_wheel_unit_fix (363) by the prefix rule.
   */
  public static final int components_wheel_num = 0x7f030169;
  
  public static final int components_wheel_unit = 0x7f03016a;
  
  public static final int components_wheel_unit_fix = 0x7f03016b;
  
  /**
   * The five confirm names take offsets 364 to 368 (0x16c to 0x170).
   */
  public static final int confirmEnabledBgColor = 0x7f03016c;
  
  public static final int confirmKeyEnabled = 0x7f03016d;
  
  public static final int confirmText = 0x7f03016e;
  
  public static final int confirmTextColor = 0x7f03016f;
  
  public static final int confirmUnEnabledBgColor = 0x7f030170;
  
  public static final int constraintSet = 0x7f030171;
  
  public static final int constraintSetEnd = 0x7f030172;
  
  public static final int constraintSetStart = 0x7f030173;
  
  /**
   * Offset 0x174 (372). It comes ahead of constraints (373) because the underscore (0x5f) sorts
   * below lowercase s (0x73). constraintSet, constraintSetEnd and constraintSetStart fill offsets
   * 369 to 371 before it.
   */
  public static final int constraint_referenced_ids = 0x7f030174;
  
  public static final int constraints = 0x7f030175;
  
  /**
   * content (374) and contentDescription (375) open a run of content names that reaches
   * contentScrim at 387.
   */
  public static final int content = 0x7f030176;
  
  public static final int contentDescription = 0x7f030177;
  
  /**
   * The six contentInset names take offsets 376 to 381. contentInsetEnd precedes
   * contentInsetEndWithActions by the prefix rule.
   */
  public static final int contentInsetEnd = 0x7f030178;
  
  public static final int contentInsetEndWithActions = 0x7f030179;
  
  public static final int contentInsetLeft = 0x7f03017a;
  
  public static final int contentInsetRight = 0x7f03017b;
  
  public static final int contentInsetStart = 0x7f03017c;
  
  public static final int contentInsetStartWithNavigation = 0x7f03017d;
  
  /**
   * contentPadding (382) leads its four side variants at offsets 383 to 386 (0x17f to 0x182).
   */
  public static final int contentPadding = 0x7f03017e;
  
  public static final int contentPaddingBottom = 0x7f03017f;
  
  public static final int contentPaddingLeft = 0x7f030180;
  
  public static final int contentPaddingRight = 0x7f030181;
  
  public static final int contentPaddingTop = 0x7f030182;
  
  public static final int contentScrim = 0x7f030183;
  
  public static final int contrast = 0x7f030184;
  
  public static final int controlBackground = 0x7f030185;
  
  public static final int coordinatorLayoutStyle = 0x7f030186;
  
  /**
   * Opens eleven corner names, offsets 391 to 401 (0x187 to 0x191): five cornerFamily names, then
   * cornerRadius, then five cornerSize names.
   */
  public static final int cornerFamily = 0x7f030187;
  
  public static final int cornerFamilyBottomLeft = 0x7f030188;
  
  public static final int cornerFamilyBottomRight = 0x7f030189;
  
  public static final int cornerFamilyTopLeft = 0x7f03018a;
  
  public static final int cornerFamilyTopRight = 0x7f03018b;
  
  public static final int cornerRadius = 0x7f03018c;
  
  public static final int cornerSize = 0x7f03018d;
  
  public static final int cornerSizeBottomLeft = 0x7f03018e;
  
  public static final int cornerSizeBottomRight = 0x7f03018f;
  
  public static final int cornerSizeTopLeft = 0x7f030190;
  
  public static final int cornerSizeTopRight = 0x7f030191;
  
  /**
   * The six counter names fill offsets 402 to 407.
   */
  public static final int counterEnabled = 0x7f030192;
  
  public static final int counterMaxLength = 0x7f030193;
  
  public static final int counterOverflowTextAppearance = 0x7f030194;
  
  public static final int counterOverflowTextColor = 0x7f030195;
  
  public static final int counterTextAppearance = 0x7f030196;
  
  public static final int counterTextColor = 0x7f030197;
  
  public static final int cropImageStyle = 0x7f030198;
  
  public static final int crossfade = 0x7f030199;
  
  public static final int currentState = 0x7f03019a;
  
  public static final int curveFit = 0x7f03019b;
  
  /**
   * Opens the eleven lowercase custom names, offsets 412 to 422 (0x19c to 0x1a6). The uppercase
   * Custom names sit back at offsets 1 to 6.
   */
  public static final int customBoolean = 0x7f03019c;
  
  public static final int customColorDrawableValue = 0x7f03019d;
  
  /**
   * customColorDrawableValue (413) precedes customColorValue (414) because D sorts below V.
   */
  public static final int customColorValue = 0x7f03019e;
  
  public static final int customDimension = 0x7f03019f;
  
  public static final int customFloatValue = 0x7f0301a0;
  
  public static final int customIntegerValue = 0x7f0301a1;
  
  public static final int customNavigationLayout = 0x7f0301a2;
  
  public static final int customPixelDimension = 0x7f0301a3;
  
  public static final int customStringValue = 0x7f0301a4;
  
  /**
   * Offset 0x1a5 (421). It follows customStringValue (420) because uppercase S is below the
   * underscore.
   */
  public static final int custom_attr_app_bg = 0x7f0301a5;
  
  public static final int custom_attr_button_bg = 0x7f0301a6;
  
  /**
   * The four day names take offsets 423 to 426. daySelectedStyle precedes dayStyle because e sorts
   * below t.
   */
  public static final int dayInvalidStyle = 0x7f0301a7;
  
  public static final int daySelectedStyle = 0x7f0301a8;
  
  public static final int dayStyle = 0x7f0301a9;
  
  public static final int dayTodayStyle = 0x7f0301aa;
  
  public static final int defaultDuration = 0x7f0301ab;
  
  public static final int defaultQueryHint = 0x7f0301ac;
  
  public static final int defaultState = 0x7f0301ad;
  
  public static final int deltaPolarAngle = 0x7f0301ae;
  
  public static final int deltaPolarRadius = 0x7f0301af;
  
  public static final int deriveConstraintsFrom = 0x7f0301b0;
  
  public static final int dialogCornerRadius = 0x7f0301b1;
  
  public static final int dialogPreferredPadding = 0x7f0301b2;
  
  public static final int dialogTheme = 0x7f0301b3;
  
  public static final int displayOptions = 0x7f0301b4;
  
  /**
   * Opens nine divider names, offsets 437 to 445 (0x1b5 to 0x1bd).
   */
  public static final int divider = 0x7f0301b5;
  
  /**
   * Offset 0x1b6 (438). msg_npv_DividerColor (0x348, 840) and wheelview_dividerColor (0x50c, 1292)
   * are separate numbers.
   */
  public static final int dividerColor = 0x7f0301b6;
  
  public static final int dividerDrawable = 0x7f0301b7;
  
  public static final int dividerDrawableHorizontal = 0x7f0301b8;
  
  public static final int dividerDrawableVertical = 0x7f0301b9;
  
  public static final int dividerHorizontal = 0x7f0301ba;
  
  public static final int dividerPadding = 0x7f0301bb;
  
  public static final int dividerVertical = 0x7f0301bc;
  
  public static final int dividerWidth = 0x7f0301bd;
  
  public static final int dragDirection = 0x7f0301be;
  
  public static final int dragScale = 0x7f0301bf;
  
  public static final int dragThreshold = 0x7f0301c0;
  
  public static final int drawPath = 0x7f0301c1;
  
  /**
   * The nine names from drawableBottomCompat to drawableTopCompat take offsets 450 to 458 (0x1c2
   * to 0x1ca), ordered by the first letter after drawable.
   */
  public static final int drawableBottomCompat = 0x7f0301c2;
  
  public static final int drawableEndCompat = 0x7f0301c3;
  
  public static final int drawableLeftCompat = 0x7f0301c4;
  
  public static final int drawableRightCompat = 0x7f0301c5;
  
  public static final int drawableSize = 0x7f0301c6;
  
  public static final int drawableStartCompat = 0x7f0301c7;
  
  public static final int drawableTint = 0x7f0301c8;
  
  public static final int drawableTintMode = 0x7f0301c9;
  
  public static final int drawableTopCompat = 0x7f0301ca;
  
  public static final int drawerArrowStyle = 0x7f0301cb;
  
  /**
   * Offset 0x1cc (460). It comes before dropdownListPreferredItemHeight (461) only because
   * uppercase D sorts below lowercase d; at that position the two names differ in case alone.
   */
  public static final int dropDownListViewStyle = 0x7f0301cc;
  
  public static final int dropdownListPreferredItemHeight = 0x7f0301cd;
  
  /**
   * Offset 0x1ce (462), directly followed by duration_max (463).
   */
  public static final int duration = 0x7f0301ce;
  
  public static final int duration_max = 0x7f0301cf;
  
  public static final int editTextBackground = 0x7f0301d0;
  
  public static final int editTextColor = 0x7f0301d1;
  
  public static final int editTextStyle = 0x7f0301d2;
  
  public static final int elevation = 0x7f0301d3;
  
  public static final int elevationOverlayColor = 0x7f0301d4;
  
  public static final int elevationOverlayEnabled = 0x7f0301d5;
  
  /**
   * Offset 0x1d6 (470). unenableColor, near the end, is 0x4e9 (1257).
   */
  public static final int enableColor = 0x7f0301d6;
  
  /**
   * The six endIcon names take offsets 471 to 476 (0x1d7 to 0x1dc).
   */
  public static final int endIconCheckable = 0x7f0301d7;
  
  public static final int endIconContentDescription = 0x7f0301d8;
  
  public static final int endIconDrawable = 0x7f0301d9;
  
  public static final int endIconMode = 0x7f0301da;
  
  public static final int endIconTint = 0x7f0301db;
  
  public static final int endIconTintMode = 0x7f0301dc;
  
  public static final int enforceMaterialTheme = 0x7f0301dd;
  
  public static final int enforceTextAppearance = 0x7f0301de;
  
  public static final int ensureMinTouchTargetSize = 0x7f0301df;
  
  /**
   * The seven error names take offsets 480 to 486 (0x1e0 to 0x1e6).
   */
  public static final int errorContentDescription = 0x7f0301e0;
  
  public static final int errorEnabled = 0x7f0301e1;
  
  public static final int errorIconDrawable = 0x7f0301e2;
  
  public static final int errorIconTint = 0x7f0301e3;
  
  public static final int errorIconTintMode = 0x7f0301e4;
  
  public static final int errorTextAppearance = 0x7f0301e5;
  
  public static final int errorTextColor = 0x7f0301e6;
  
  public static final int expandActivityOverflowButtonDrawable = 0x7f0301e7;
  
  public static final int expanded = 0x7f0301e8;
  
  /**
   * The seven expandedTitle names take offsets 489 to 495 (0x1e9 to 0x1ef). The bare
   * expandedTitleMargin leads its four side variants by the prefix rule.
   */
  public static final int expandedTitleGravity = 0x7f0301e9;
  
  public static final int expandedTitleMargin = 0x7f0301ea;
  
  public static final int expandedTitleMarginBottom = 0x7f0301eb;
  
  public static final int expandedTitleMarginEnd = 0x7f0301ec;
  
  public static final int expandedTitleMarginStart = 0x7f0301ed;
  
  public static final int expandedTitleMarginTop = 0x7f0301ee;
  
  public static final int expandedTitleTextAppearance = 0x7f0301ef;
  
  public static final int extendMotionSpec = 0x7f0301f0;
  
  public static final int extendedFloatingActionButtonStyle = 0x7f0301f1;
  
  /**
   * The seven fab names take offsets 498 to 504 (0x1f2 to 0x1f8). Five fastScroll names follow at
   * 505 to 509.
   */
  public static final int fabAlignmentMode = 0x7f0301f2;
  
  public static final int fabAnimationMode = 0x7f0301f3;
  
  public static final int fabCradleMargin = 0x7f0301f4;
  
  public static final int fabCradleRoundedCornerRadius = 0x7f0301f5;
  
  public static final int fabCradleVerticalOffset = 0x7f0301f6;
  
  public static final int fabCustomSize = 0x7f0301f7;
  
  public static final int fabSize = 0x7f0301f8;
  
  public static final int fastScrollEnabled = 0x7f0301f9;
  
  public static final int fastScrollHorizontalThumbDrawable = 0x7f0301fa;
  
  public static final int fastScrollHorizontalTrackDrawable = 0x7f0301fb;
  
  public static final int fastScrollVerticalThumbDrawable = 0x7f0301fc;
  
  public static final int fastScrollVerticalTrackDrawable = 0x7f0301fd;
  
  public static final int fill_direction = 0x7f0301fe;
  
  public static final int firstBaselineToTopHeight = 0x7f0301ff;
  
  public static final int flexDirection = 0x7f030200;
  
  public static final int flexWrap = 0x7f030201;
  
  public static final int floatingActionButtonStyle = 0x7f030202;
  
  /**
   * Opens nineteen flow_ names, offsets 515 to 533 (0x203 to 0x215).
   */
  public static final int flow_firstHorizontalBias = 0x7f030203;
  
  public static final int flow_firstHorizontalStyle = 0x7f030204;
  
  public static final int flow_firstVerticalBias = 0x7f030205;
  
  public static final int flow_firstVerticalStyle = 0x7f030206;
  
  public static final int flow_horizontalAlign = 0x7f030207;
  
  public static final int flow_horizontalBias = 0x7f030208;
  
  public static final int flow_horizontalGap = 0x7f030209;
  
  public static final int flow_horizontalStyle = 0x7f03020a;
  
  public static final int flow_lastHorizontalBias = 0x7f03020b;
  
  public static final int flow_lastHorizontalStyle = 0x7f03020c;
  
  public static final int flow_lastVerticalBias = 0x7f03020d;
  
  public static final int flow_lastVerticalStyle = 0x7f03020e;
  
  public static final int flow_maxElementsWrap = 0x7f03020f;
  
  public static final int flow_padding = 0x7f030210;
  
  public static final int flow_verticalAlign = 0x7f030211;
  
  public static final int flow_verticalBias = 0x7f030212;
  
  public static final int flow_verticalGap = 0x7f030213;
  
  public static final int flow_verticalStyle = 0x7f030214;
  
  public static final int flow_wrapMode = 0x7f030215;
  
  /**
   * The eleven font names take offsets 534 to 544 (0x216 to 0x220). font precedes fontFamily by
   * the prefix rule.
   */
  public static final int font = 0x7f030216;
  
  public static final int fontFamily = 0x7f030217;
  
  public static final int fontProviderAuthority = 0x7f030218;
  
  public static final int fontProviderCerts = 0x7f030219;
  
  public static final int fontProviderFetchStrategy = 0x7f03021a;
  
  public static final int fontProviderFetchTimeout = 0x7f03021b;
  
  public static final int fontProviderPackage = 0x7f03021c;
  
  public static final int fontProviderQuery = 0x7f03021d;
  
  public static final int fontStyle = 0x7f03021e;
  
  public static final int fontVariationSettings = 0x7f03021f;
  
  public static final int fontWeight = 0x7f030220;
  
  public static final int foregroundInsidePadding = 0x7f030221;
  
  public static final int framePosition = 0x7f030222;
  
  public static final int freezesAnimation = 0x7f030223;
  
  public static final int gapBetweenBars = 0x7f030224;
  
  public static final int gestureInsetBottomIgnored = 0x7f030225;
  
  public static final int gifSource = 0x7f030226;
  
  public static final int goIcon = 0x7f030227;
  
  public static final int haloColor = 0x7f030228;
  
  public static final int haloRadius = 0x7f030229;
  
  /**
   * Offset 0x22a (554). marginBottom (0x310, 784) is a separate number, just as hb_pull (555) is
   * separate from pull (0x3af, 943).
   */
  public static final int hb_marginBottom = 0x7f03022a;
  
  public static final int hb_pull = 0x7f03022b;
  
  public static final int headerLayout = 0x7f03022c;
  
  /**
   * height (557) and height_follow (558) sit between headerLayout (556) and helper (559), because
   * the i in hei sorts below the l in hel.
   */
  public static final int height = 0x7f03022d;
  
  public static final int height_follow = 0x7f03022e;
  
  public static final int helper = 0x7f03022f;
  
  public static final int helperText = 0x7f030230;
  
  public static final int helperTextEnabled = 0x7f030231;
  
  public static final int helperTextTextAppearance = 0x7f030232;
  
  public static final int helperTextTextColor = 0x7f030233;
  
  public static final int hideMotionSpec = 0x7f030234;
  
  public static final int hideOnContentScroll = 0x7f030235;
  
  public static final int hideOnScroll = 0x7f030236;
  
  public static final int highlightColor = 0x7f030237;
  
  public static final int hintAnimationEnabled = 0x7f030238;
  
  public static final int hintEnabled = 0x7f030239;
  
  public static final int hintTextAppearance = 0x7f03023a;
  
  public static final int hintTextColor = 0x7f03023b;
  
  public static final int homeAsUpIndicator = 0x7f03023c;
  
  public static final int homeLayout = 0x7f03023d;
  
  public static final int horizontalOffset = 0x7f03023e;
  
  public static final int hoveredFocusedTranslationZ = 0x7f03023f;
  
  /**
   * Opens thirteen icon names, offsets 576 to 588 (0x240 to 0x24c).
   */
  public static final int icon = 0x7f030240;
  
  public static final int iconEndPadding = 0x7f030241;
  
  public static final int iconGravity = 0x7f030242;
  
  public static final int iconLeft = 0x7f030243;
  
  public static final int iconMargin = 0x7f030244;
  
  public static final int iconPadding = 0x7f030245;
  
  public static final int iconRight = 0x7f030246;
  
  public static final int iconSize = 0x7f030247;
  
  public static final int iconSrc = 0x7f030248;
  
  public static final int iconStartPadding = 0x7f030249;
  
  public static final int iconTint = 0x7f03024a;
  
  public static final int iconTintMode = 0x7f03024b;
  
  /**
   * Offset 0x24c (588), the last of the icon names. Lowercase i sorts above every uppercase letter
   * that follows icon in this run, including the T in iconTintMode (587).
   */
  public static final int iconifiedByDefault = 0x7f03024c;
  
  /**
   * image (589), imageButtonStyle (590) and the four image_ names (591 to 594) show both rules at
   * once: the prefix comes first, then uppercase B sorts below the underscore.
   */
  public static final int image = 0x7f03024d;
  
  public static final int imageButtonStyle = 0x7f03024e;
  
  public static final int image_circle = 0x7f03024f;
  
  public static final int image_radius = 0x7f030250;
  
  public static final int image_shadow = 0x7f030251;
  
  public static final int image_shadow_radius = 0x7f030252;
  
  public static final int indeterminateProgressStyle = 0x7f030253;
  
  public static final int initialActivityCount = 0x7f030254;
  
  public static final int insetForeground = 0x7f030255;
  
  public static final int interceptParent = 0x7f030256;
  
  /**
   * The four is names take offsets 599 to 602.
   */
  public static final int isCircle = 0x7f030257;
  
  public static final int isLightTheme = 0x7f030258;
  
  public static final int isMaterialTheme = 0x7f030259;
  
  public static final int isOpaque = 0x7f03025a;
  
  /**
   * Opens twenty-eight item names, offsets 603 to 630 (0x25b to 0x276).
   */
  public static final int itemBackground = 0x7f03025b;
  
  public static final int itemFillColor = 0x7f03025c;
  
  public static final int itemGravity = 0x7f03025d;
  
  public static final int itemHorizontalPadding = 0x7f03025e;
  
  public static final int itemHorizontalTranslationEnabled = 0x7f03025f;
  
  public static final int itemIconPadding = 0x7f030260;
  
  public static final int itemIconSize = 0x7f030261;
  
  public static final int itemIconTint = 0x7f030262;
  
  public static final int itemMaxLines = 0x7f030263;
  
  public static final int itemPadding = 0x7f030264;
  
  public static final int itemRippleColor = 0x7f030265;
  
  public static final int itemShapeAppearance = 0x7f030266;
  
  public static final int itemShapeAppearanceOverlay = 0x7f030267;
  
  public static final int itemShapeFillColor = 0x7f030268;
  
  public static final int itemShapeInsetBottom = 0x7f030269;
  
  public static final int itemShapeInsetEnd = 0x7f03026a;
  
  public static final int itemShapeInsetStart = 0x7f03026b;
  
  public static final int itemShapeInsetTop = 0x7f03026c;
  
  public static final int itemSize = 0x7f03026d;
  
  public static final int itemSpaceWidth = 0x7f03026e;
  
  public static final int itemSpacing = 0x7f03026f;
  
  public static final int itemStrokeColor = 0x7f030270;
  
  public static final int itemStrokeWidth = 0x7f030271;
  
  public static final int itemTextAppearance = 0x7f030272;
  
  public static final int itemTextAppearanceActive = 0x7f030273;
  
  public static final int itemTextAppearanceInactive = 0x7f030274;
  
  public static final int itemTextColor = 0x7f030275;
  
  public static final int itemWeights = 0x7f030276;
  
  public static final int justifyContent = 0x7f030277;
  
  /**
   * The five key names take offsets 632 to 636. keyTexts (635) precedes keylines (636) because
   * uppercase T sorts below lowercase l.
   */
  public static final int keyPositionType = 0x7f030278;
  
  public static final int keyTextColor = 0x7f030279;
  
  public static final int keyTextSize = 0x7f03027a;
  
  public static final int keyTexts = 0x7f03027b;
  
  public static final int keylines = 0x7f03027c;
  
  /**
   * The five kld_ names take offsets 637 to 641 (0x27d to 0x281).
   */
  public static final int kld_itemViewHeight = 0x7f03027d;
  
  public static final int kld_leftTextSize = 0x7f03027e;
  
  public static final int kld_leftTextViewColor = 0x7f03027f;
  
  public static final int kld_rightTextSize = 0x7f030280;
  
  public static final int kld_rightTextViewColor = 0x7f030281;
  
  /**
   * The five label names take offsets 642 to 646.
   */
  public static final int label = 0x7f030282;
  
  public static final int labelBehavior = 0x7f030283;
  
  public static final int labelGravity = 0x7f030284;
  
  public static final int labelStyle = 0x7f030285;
  
  public static final int labelVisibilityMode = 0x7f030286;
  
  public static final int lastBaselineToBottomHeight = 0x7f030287;
  
  /**
   * Opens eighty-four layout names, offsets 648 to 731 (0x288 to 0x2db), the second-longest run
   * after components_.
   */
  public static final int layout = 0x7f030288;
  
  public static final int layoutDescription = 0x7f030289;
  
  public static final int layoutDuringTransition = 0x7f03028a;
  
  public static final int layoutManager = 0x7f03028b;
  
  /**
   * Offset 0x28c (652). layoutDescription, layoutDuringTransition and layoutManager (649 to 651)
   * come first because uppercase D and M sort below the underscore.
   */
  public static final int layout_alignSelf = 0x7f03028c;
  
  public static final int layout_anchor = 0x7f03028d;
  
  public static final int layout_anchorGravity = 0x7f03028e;
  
  public static final int layout_behavior = 0x7f03028f;
  
  public static final int layout_collapseMode = 0x7f030290;
  
  public static final int layout_collapseParallaxMultiplier = 0x7f030291;
  
  public static final int layout_column = 0x7f030292;
  
  public static final int layout_columnSpan = 0x7f030293;
  
  public static final int layout_columnWeight = 0x7f030294;
  
  public static final int layout_constrainedHeight = 0x7f030295;
  
  public static final int layout_constrainedWidth = 0x7f030296;
  
  /**
   * Opens forty layout_constraint names, offsets 663 to 702 (0x297 to 0x2be).
   */
  public static final int layout_constraintBaseline_creator = 0x7f030297;
  
  public static final int layout_constraintBaseline_toBaselineOf = 0x7f030298;
  
  public static final int layout_constraintBottom_creator = 0x7f030299;
  
  public static final int layout_constraintBottom_toBottomOf = 0x7f03029a;
  
  public static final int layout_constraintBottom_toTopOf = 0x7f03029b;
  
  public static final int layout_constraintCircle = 0x7f03029c;
  
  public static final int layout_constraintCircleAngle = 0x7f03029d;
  
  public static final int layout_constraintCircleRadius = 0x7f03029e;
  
  public static final int layout_constraintDimensionRatio = 0x7f03029f;
  
  public static final int layout_constraintEnd_toEndOf = 0x7f0302a0;
  
  public static final int layout_constraintEnd_toStartOf = 0x7f0302a1;
  
  /**
   * The three Guide names take offsets 674 to 676 (0x2a2 to 0x2a4), in the order begin, end,
   * percent.
   */
  public static final int layout_constraintGuide_begin = 0x7f0302a2;
  
  public static final int layout_constraintGuide_end = 0x7f0302a3;
  
  public static final int layout_constraintGuide_percent = 0x7f0302a4;
  
  public static final int layout_constraintHeight_default = 0x7f0302a5;
  
  public static final int layout_constraintHeight_max = 0x7f0302a6;
  
  public static final int layout_constraintHeight_min = 0x7f0302a7;
  
  public static final int layout_constraintHeight_percent = 0x7f0302a8;
  
  public static final int layout_constraintHorizontal_bias = 0x7f0302a9;
  
  public static final int layout_constraintHorizontal_chainStyle = 0x7f0302aa;
  
  public static final int layout_constraintHorizontal_weight = 0x7f0302ab;
  
  public static final int layout_constraintLeft_creator = 0x7f0302ac;
  
  public static final int layout_constraintLeft_toLeftOf = 0x7f0302ad;
  
  public static final int layout_constraintLeft_toRightOf = 0x7f0302ae;
  
  public static final int layout_constraintRight_creator = 0x7f0302af;
  
  public static final int layout_constraintRight_toLeftOf = 0x7f0302b0;
  
  public static final int layout_constraintRight_toRightOf = 0x7f0302b1;
  
  public static final int layout_constraintStart_toEndOf = 0x7f0302b2;
  
  public static final int layout_constraintStart_toStartOf = 0x7f0302b3;
  
  public static final int layout_constraintTag = 0x7f0302b4;
  
  public static final int layout_constraintTop_creator = 0x7f0302b5;
  
  public static final int layout_constraintTop_toBottomOf = 0x7f0302b6;
  
  public static final int layout_constraintTop_toTopOf = 0x7f0302b7;
  
  public static final int layout_constraintVertical_bias = 0x7f0302b8;
  
  public static final int layout_constraintVertical_chainStyle = 0x7f0302b9;
  
  public static final int layout_constraintVertical_weight = 0x7f0302ba;
  
  public static final int layout_constraintWidth_default = 0x7f0302bb;
  
  public static final int layout_constraintWidth_max = 0x7f0302bc;
  
  public static final int layout_constraintWidth_min = 0x7f0302bd;
  
  public static final int layout_constraintWidth_percent = 0x7f0302be;
  
  public static final int layout_dodgeInsetEdges = 0x7f0302bf;
  
  public static final int layout_editor_absoluteX = 0x7f0302c0;
  
  public static final int layout_editor_absoluteY = 0x7f0302c1;
  
  public static final int layout_flexBasisPercent = 0x7f0302c2;
  
  public static final int layout_flexGrow = 0x7f0302c3;
  
  public static final int layout_flexShrink = 0x7f0302c4;
  
  public static final int layout_goneMarginBottom = 0x7f0302c5;
  
  public static final int layout_goneMarginEnd = 0x7f0302c6;
  
  public static final int layout_goneMarginLeft = 0x7f0302c7;
  
  public static final int layout_goneMarginRight = 0x7f0302c8;
  
  public static final int layout_goneMarginStart = 0x7f0302c9;
  
  public static final int layout_goneMarginTop = 0x7f0302ca;
  
  public static final int layout_gravity = 0x7f0302cb;
  
  public static final int layout_insetEdge = 0x7f0302cc;
  
  public static final int layout_keyline = 0x7f0302cd;
  
  public static final int layout_maxHeight = 0x7f0302ce;
  
  public static final int layout_maxWidth = 0x7f0302cf;
  
  public static final int layout_minHeight = 0x7f0302d0;
  
  public static final int layout_minWidth = 0x7f0302d1;
  
  public static final int layout_optimizationLevel = 0x7f0302d2;
  
  public static final int layout_order = 0x7f0302d3;
  
  public static final int layout_row = 0x7f0302d4;
  
  public static final int layout_rowSpan = 0x7f0302d5;
  
  public static final int layout_rowWeight = 0x7f0302d6;
  
  public static final int layout_scrollFlags = 0x7f0302d7;
  
  public static final int layout_scrollInterpolator = 0x7f0302d8;
  
  /**
   * Offset 0x2d9 (729). This field and layout_srlSpinnerStyle (730) are not part of the srl run,
   * which starts much later at 0x3ff (1023).
   */
  public static final int layout_srlBackgroundColor = 0x7f0302d9;
  
  public static final int layout_srlSpinnerStyle = 0x7f0302da;
  
  public static final int layout_wrapBefore = 0x7f0302db;
  
  /**
   * liftOnScroll (732) and liftOnScrollTargetViewId (733) precede lightStrokeBackground (734)
   * because f sorts below g.
   */
  public static final int liftOnScroll = 0x7f0302dc;
  
  public static final int liftOnScrollTargetViewId = 0x7f0302dd;
  
  public static final int lightStrokeBackground = 0x7f0302de;
  
  public static final int limitBoundsTo = 0x7f0302df;
  
  public static final int lineBold = 0x7f0302e0;
  
  public static final int lineColor = 0x7f0302e1;
  
  public static final int lineHeight = 0x7f0302e2;
  
  /**
   * Offset 0x2e3 (739). lineSpacingMultiplier (740) and wheelview_lineSpacingMultiplier (0x50e,
   * 1294) are different numbers.
   */
  public static final int lineSpacing = 0x7f0302e3;
  
  public static final int lineSpacingMultiplier = 0x7f0302e4;
  
  /**
   * The fifteen list names take offsets 741 to 755 (0x2e5 to 0x2f3).
   */
  public static final int listChoiceBackgroundIndicator = 0x7f0302e5;
  
  public static final int listChoiceIndicatorMultipleAnimated = 0x7f0302e6;
  
  public static final int listChoiceIndicatorSingleAnimated = 0x7f0302e7;
  
  public static final int listDividerAlertDialog = 0x7f0302e8;
  
  public static final int listItemLayout = 0x7f0302e9;
  
  public static final int listLayout = 0x7f0302ea;
  
  public static final int listMenuViewStyle = 0x7f0302eb;
  
  public static final int listPopupWindowStyle = 0x7f0302ec;
  
  public static final int listPreferredItemHeight = 0x7f0302ed;
  
  public static final int listPreferredItemHeightLarge = 0x7f0302ee;
  
  public static final int listPreferredItemHeightSmall = 0x7f0302ef;
  
  public static final int listPreferredItemPaddingEnd = 0x7f0302f0;
  
  public static final int listPreferredItemPaddingLeft = 0x7f0302f1;
  
  public static final int listPreferredItemPaddingRight = 0x7f0302f2;
  
  public static final int listPreferredItemPaddingStart = 0x7f0302f3;
  
  public static final int logo = 0x7f0302f4;
  
  public static final int logoDescription = 0x7f0302f5;
  
  public static final int loop = 0x7f0302f6;
  
  public static final int loopCount = 0x7f0302f7;
  
  /**
   * Opens eighteen lottie names, offsets 760 to 777 (0x2f8 to 0x309). This one comes first because
   * its uppercase A sorts below the underscore that the other seventeen share.
   */
  public static final int lottieAnimationViewStyle = 0x7f0302f8;
  
  public static final int lottie_autoPlay = 0x7f0302f9;
  
  public static final int lottie_cacheComposition = 0x7f0302fa;
  
  public static final int lottie_colorFilter = 0x7f0302fb;
  
  public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f0302fc;
  
  public static final int lottie_fallbackRes = 0x7f0302fd;
  
  public static final int lottie_fileName = 0x7f0302fe;
  
  public static final int lottie_ignoreDisabledSystemAnimations = 0x7f0302ff;
  
  public static final int lottie_imageAssetsFolder = 0x7f030300;
  
  public static final int lottie_loop = 0x7f030301;
  
  public static final int lottie_progress = 0x7f030302;
  
  public static final int lottie_rawRes = 0x7f030303;
  
  public static final int lottie_renderMode = 0x7f030304;
  
  public static final int lottie_repeatCount = 0x7f030305;
  
  public static final int lottie_repeatMode = 0x7f030306;
  
  public static final int lottie_scale = 0x7f030307;
  
  public static final int lottie_speed = 0x7f030308;
  
  public static final int lottie_url = 0x7f030309;
  
  /**
   * Offset 0x30a (778). The six names from mCircleBgColor to mTextSize (778 to 783) precede
   * marginBottom (784) because their second character is uppercase, which sorts below lowercase a.
   */
  public static final int mCircleBgColor = 0x7f03030a;
  
  public static final int mCircleWidth = 0x7f03030b;
  
  public static final int mIsNeedShowText = 0x7f03030c;
  
  public static final int mProgressColor = 0x7f03030d;
  
  public static final int mTextColor = 0x7f03030e;
  
  public static final int mTextSize = 0x7f03030f;
  
  public static final int marginBottom = 0x7f030310;
  
  public static final int mask = 0x7f030311;
  
  /**
   * The material names run from offset 786 to 805 (0x312 to 0x325). The ten materialCalendar names
   * among them take offsets 794 to 803.
   */
  public static final int materialAlertDialogBodyTextStyle = 0x7f030312;
  
  public static final int materialAlertDialogTheme = 0x7f030313;
  
  public static final int materialAlertDialogTitleIconStyle = 0x7f030314;
  
  public static final int materialAlertDialogTitlePanelStyle = 0x7f030315;
  
  public static final int materialAlertDialogTitleTextStyle = 0x7f030316;
  
  public static final int materialButtonOutlinedStyle = 0x7f030317;
  
  public static final int materialButtonStyle = 0x7f030318;
  
  public static final int materialButtonToggleGroupStyle = 0x7f030319;
  
  public static final int materialCalendarDay = 0x7f03031a;
  
  public static final int materialCalendarFullscreenTheme = 0x7f03031b;
  
  public static final int materialCalendarHeaderConfirmButton = 0x7f03031c;
  
  public static final int materialCalendarHeaderDivider = 0x7f03031d;
  
  public static final int materialCalendarHeaderLayout = 0x7f03031e;
  
  public static final int materialCalendarHeaderSelection = 0x7f03031f;
  
  public static final int materialCalendarHeaderTitle = 0x7f030320;
  
  public static final int materialCalendarHeaderToggleButton = 0x7f030321;
  
  public static final int materialCalendarStyle = 0x7f030322;
  
  public static final int materialCalendarTheme = 0x7f030323;
  
  public static final int materialCardViewStyle = 0x7f030324;
  
  public static final int materialThemeOverlay = 0x7f030325;
  
  /**
   * Opens eleven max names, offsets 806 to 816 (0x326 to 0x330).
   */
  public static final int maxAcceleration = 0x7f030326;
  
  public static final int maxActionInlineWidth = 0x7f030327;
  
  public static final int maxButtonHeight = 0x7f030328;
  
  public static final int maxCharacterCount = 0x7f030329;
  
  public static final int maxHeight = 0x7f03032a;
  
  public static final int maxImageSize = 0x7f03032b;
  
  /**
   * Offset 0x32c (812), one below maxLines (813). The two are distinct numbers even though the
   * names differ only by a trailing s.
   */
  public static final int maxLine = 0x7f03032c;
  
  public static final int maxLines = 0x7f03032d;
  
  public static final int maxVelocity = 0x7f03032e;
  
  public static final int maxWidth = 0x7f03032f;
  
  /**
   * Offset 0x330 (816). It follows maxWidth (815) because uppercase W sorts below the underscore.
   */
  public static final int max_select = 0x7f030330;
  
  public static final int measureWithLargestChild = 0x7f030331;
  
  public static final int menu = 0x7f030332;
  
  public static final int minHeight = 0x7f030333;
  
  public static final int minTouchTargetSize = 0x7f030334;
  
  public static final int minWidth = 0x7f030335;
  
  /**
   * The six mock_ names take offsets 822 to 827 (0x336 to 0x33b).
   */
  public static final int mock_diagonalsColor = 0x7f030336;
  
  public static final int mock_label = 0x7f030337;
  
  public static final int mock_labelBackgroundColor = 0x7f030338;
  
  public static final int mock_labelColor = 0x7f030339;
  
  public static final int mock_showDiagonals = 0x7f03033a;
  
  public static final int mock_showLabel = 0x7f03033b;
  
  /**
   * The eight motion names take offsets 828 to 835. motion_postLayoutCollision (834) follows
   * motionTarget (833) because uppercase T sorts below the underscore.
   */
  public static final int motionDebug = 0x7f03033c;
  
  public static final int motionInterpolator = 0x7f03033d;
  
  public static final int motionPathRotate = 0x7f03033e;
  
  public static final int motionProgress = 0x7f03033f;
  
  public static final int motionStagger = 0x7f030340;
  
  public static final int motionTarget = 0x7f030341;
  
  public static final int motion_postLayoutCollision = 0x7f030342;
  
  public static final int motion_triggerOnCollision = 0x7f030343;
  
  public static final int moveWhenScrollAtTop = 0x7f030344;
  
  /**
   * Opens twenty-eight msg_npv_ names, offsets 837 to 864 (0x345 to 0x360).
   */
  public static final int msg_npv_AlternativeHint = 0x7f030345;
  
  public static final int msg_npv_AlternativeTextArrayWithMeasureHint = 0x7f030346;
  
  public static final int msg_npv_AlternativeTextArrayWithoutMeasureHint = 0x7f030347;
  
  public static final int msg_npv_DividerColor = 0x7f030348;
  
  public static final int msg_npv_DividerHeight = 0x7f030349;
  
  public static final int msg_npv_DividerMarginLeft = 0x7f03034a;
  
  public static final int msg_npv_DividerMarginRight = 0x7f03034b;
  
  public static final int msg_npv_EmptyItemHint = 0x7f03034c;
  
  public static final int msg_npv_HintText = 0x7f03034d;
  
  public static final int msg_npv_ItemPaddingHorizontal = 0x7f03034e;
  
  public static final int msg_npv_ItemPaddingVertical = 0x7f03034f;
  
  public static final int msg_npv_MarginEndOfHint = 0x7f030350;
  
  public static final int msg_npv_MarginStartOfHint = 0x7f030351;
  
  public static final int msg_npv_MaxValue = 0x7f030352;
  
  public static final int msg_npv_MinValue = 0x7f030353;
  
  public static final int msg_npv_RespondChangeInMainThread = 0x7f030354;
  
  public static final int msg_npv_RespondChangeOnDetached = 0x7f030355;
  
  public static final int msg_npv_ShowCount = 0x7f030356;
  
  /**
   * Offset 0x357 (855). showDivider (0x3e6, 998) and showDividers (0x3e9, 1001) are separate
   * numbers.
   */
  public static final int msg_npv_ShowDivider = 0x7f030357;
  
  public static final int msg_npv_TextArray = 0x7f030358;
  
  public static final int msg_npv_TextColorHint = 0x7f030359;
  
  public static final int msg_npv_TextColorNormal = 0x7f03035a;
  
  public static final int msg_npv_TextColorSelected = 0x7f03035b;
  
  public static final int msg_npv_TextEllipsize = 0x7f03035c;
  
  public static final int msg_npv_TextSizeHint = 0x7f03035d;
  
  public static final int msg_npv_TextSizeNormal = 0x7f03035e;
  
  public static final int msg_npv_TextSizeSelected = 0x7f03035f;
  
  public static final int msg_npv_WrapSelectorWheel = 0x7f030360;
  
  public static final int multiChoiceItemLayout = 0x7f030361;
  
  public static final int navigationContentDescription = 0x7f030362;
  
  public static final int navigationIcon = 0x7f030363;
  
  public static final int navigationMode = 0x7f030364;
  
  public static final int navigationViewStyle = 0x7f030365;
  
  public static final int nestedScrollFlags = 0x7f030366;
  
  /**
   * The three normal_ names take offsets 871 to 873 (0x367 to 0x369).
   */
  public static final int normal_dismiss_open = 0x7f030367;
  
  public static final int normal_leftmargin = 0x7f030368;
  
  public static final int normal_selector = 0x7f030369;
  
  /**
   * Offset 0x36a (874). It comes before number (875) because uppercase C sorts below lowercase b.
   */
  public static final int numColumns = 0x7f03036a;
  
  public static final int number = 0x7f03036b;
  
  public static final int numericModifiers = 0x7f03036c;
  
  /**
   * The six on names take offsets 877 to 882 (0x36d to 0x372).
   */
  public static final int onCross = 0x7f03036d;
  
  public static final int onHide = 0x7f03036e;
  
  public static final int onNegativeCross = 0x7f03036f;
  
  public static final int onPositiveCross = 0x7f030370;
  
  public static final int onShow = 0x7f030371;
  
  public static final int onTouchUp = 0x7f030372;
  
  public static final int orientation = 0x7f030373;
  
  public static final int overlapAnchor = 0x7f030374;
  
  public static final int overlay = 0x7f030375;
  
  /**
   * The seven padding names take offsets 886 to 892 (0x376 to 0x37c).
   */
  public static final int paddingBottomNoButtons = 0x7f030376;
  
  public static final int paddingBottomSystemWindowInsets = 0x7f030377;
  
  public static final int paddingEnd = 0x7f030378;
  
  public static final int paddingLeftSystemWindowInsets = 0x7f030379;
  
  public static final int paddingRightSystemWindowInsets = 0x7f03037a;
  
  public static final int paddingStart = 0x7f03037b;
  
  public static final int paddingTopNoTitle = 0x7f03037c;
  
  public static final int panelBackground = 0x7f03037d;
  
  public static final int panelMenuListTheme = 0x7f03037e;
  
  public static final int panelMenuListWidth = 0x7f03037f;
  
  /**
   * The five passwordToggle names take offsets 896 to 900 (0x380 to 0x384).
   */
  public static final int passwordToggleContentDescription = 0x7f030380;
  
  public static final int passwordToggleDrawable = 0x7f030381;
  
  public static final int passwordToggleEnabled = 0x7f030382;
  
  public static final int passwordToggleTint = 0x7f030383;
  
  public static final int passwordToggleTintMode = 0x7f030384;
  
  public static final int pathMotionArc = 0x7f030385;
  
  public static final int path_percent = 0x7f030386;
  
  public static final int percentHeight = 0x7f030387;
  
  public static final int percentWidth = 0x7f030388;
  
  public static final int percentX = 0x7f030389;
  
  public static final int percentY = 0x7f03038a;
  
  public static final int perpendicularPath_percent = 0x7f03038b;
  
  public static final int pivotAnchor = 0x7f03038c;
  
  /**
   * placeholderText (909) and its two variants come before placeholder_emptyVisibility (912)
   * because uppercase T sorts below the underscore.
   */
  public static final int placeholderText = 0x7f03038d;
  
  public static final int placeholderTextAppearance = 0x7f03038e;
  
  public static final int placeholderTextColor = 0x7f03038f;
  
  public static final int placeholder_emptyVisibility = 0x7f030390;
  
  public static final int popupMenuBackground = 0x7f030391;
  
  public static final int popupMenuStyle = 0x7f030392;
  
  public static final int popupTheme = 0x7f030393;
  
  public static final int popupWindowStyle = 0x7f030394;
  
  public static final int prefixText = 0x7f030395;
  
  public static final int prefixTextAppearance = 0x7f030396;
  
  public static final int prefixTextColor = 0x7f030397;
  
  public static final int preserveIconSpacing = 0x7f030398;
  
  public static final int pressedTranslationZ = 0x7f030399;
  
  public static final int progressBarPadding = 0x7f03039a;
  
  public static final int progressBarStyle = 0x7f03039b;
  
  /**
   * Opens nineteen ptr names, offsets 924 to 942 (0x39c to 0x3ae).
   */
  public static final int ptrAdapterViewBackground = 0x7f03039c;
  
  public static final int ptrAnimationStyle = 0x7f03039d;
  
  public static final int ptrDrawable = 0x7f03039e;
  
  public static final int ptrDrawableBottom = 0x7f03039f;
  
  public static final int ptrDrawableEnd = 0x7f0303a0;
  
  public static final int ptrDrawableStart = 0x7f0303a1;
  
  public static final int ptrDrawableTop = 0x7f0303a2;
  
  public static final int ptrHeaderBackground = 0x7f0303a3;
  
  public static final int ptrHeaderSubTextColor = 0x7f0303a4;
  
  public static final int ptrHeaderTextAppearance = 0x7f0303a5;
  
  public static final int ptrHeaderTextColor = 0x7f0303a6;
  
  public static final int ptrListViewExtrasEnabled = 0x7f0303a7;
  
  public static final int ptrMode = 0x7f0303a8;
  
  public static final int ptrOverScroll = 0x7f0303a9;
  
  public static final int ptrRefreshableViewBackground = 0x7f0303aa;
  
  public static final int ptrRotateDrawableWhilePulling = 0x7f0303ab;
  
  public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0303ac;
  
  public static final int ptrShowIndicator = 0x7f0303ad;
  
  public static final int ptrSubHeaderTextAppearance = 0x7f0303ae;
  
  /**
   * Offset 0x3af (943), one above the last ptr name.
   */
  public static final int pull = 0x7f0303af;
  
  public static final int queryBackground = 0x7f0303b0;
  
  public static final int queryHint = 0x7f0303b1;
  
  public static final int radioButtonStyle = 0x7f0303b2;
  
  /**
   * Offset 0x3b3 (947).
   */
  public static final int radius = 0x7f0303b3;
  
  public static final int rangeFillColor = 0x7f0303b4;
  
  public static final int ratingBarStyle = 0x7f0303b5;
  
  public static final int ratingBarStyleIndicator = 0x7f0303b6;
  
  public static final int ratingBarStyleSmall = 0x7f0303b7;
  
  public static final int rawLines = 0x7f0303b8;
  
  public static final int recyclerViewStyle = 0x7f0303b9;
  
  /**
   * The four region_ names take offsets 954 to 957 (0x3ba to 0x3bd).
   */
  public static final int region_heightLessThan = 0x7f0303ba;
  
  public static final int region_heightMoreThan = 0x7f0303bb;
  
  public static final int region_widthLessThan = 0x7f0303bc;
  
  public static final int region_widthMoreThan = 0x7f0303bd;
  
  public static final int reverseLayout = 0x7f0303be;
  
  public static final int rippleColor = 0x7f0303bf;
  
  /**
   * Opens twelve riv_ names, offsets 960 to 971 (0x3c0 to 0x3cb). riv_corner_radius leads its four
   * corner variants by the prefix rule.
   */
  public static final int riv_border_color = 0x7f0303c0;
  
  public static final int riv_border_width = 0x7f0303c1;
  
  public static final int riv_corner_radius = 0x7f0303c2;
  
  public static final int riv_corner_radius_bottom_left = 0x7f0303c3;
  
  public static final int riv_corner_radius_bottom_right = 0x7f0303c4;
  
  public static final int riv_corner_radius_top_left = 0x7f0303c5;
  
  public static final int riv_corner_radius_top_right = 0x7f0303c6;
  
  public static final int riv_mutate_background = 0x7f0303c7;
  
  public static final int riv_oval = 0x7f0303c8;
  
  public static final int riv_tile_mode = 0x7f0303c9;
  
  public static final int riv_tile_mode_x = 0x7f0303ca;
  
  public static final int riv_tile_mode_y = 0x7f0303cb;
  
  public static final int rotate = 0x7f0303cc;
  
  public static final int round = 0x7f0303cd;
  
  public static final int roundPercent = 0x7f0303ce;
  
  public static final int rowCount = 0x7f0303cf;
  
  public static final int rowOrderPreserved = 0x7f0303d0;
  
  public static final int saturation = 0x7f0303d1;
  
  public static final int scrimAnimationDuration = 0x7f0303d2;
  
  public static final int scrimBackground = 0x7f0303d3;
  
  public static final int scrimVisibleHeightTrigger = 0x7f0303d4;
  
  public static final int searchHintIcon = 0x7f0303d5;
  
  public static final int searchIcon = 0x7f0303d6;
  
  public static final int searchViewStyle = 0x7f0303d7;
  
  public static final int seekBarStyle = 0x7f0303d8;
  
  /**
   * Offset 0x3d9 (985). selectColor and selectTabItemTextColor (986) come before
   * selectableItemBackground (987) because uppercase C and T sort below lowercase a.
   */
  public static final int selectColor = 0x7f0303d9;
  
  public static final int selectTabItemTextColor = 0x7f0303da;
  
  public static final int selectableItemBackground = 0x7f0303db;
  
  public static final int selectableItemBackgroundBorderless = 0x7f0303dc;
  
  public static final int selectionRequired = 0x7f0303dd;
  
  public static final int shadow_color = 0x7f0303de;
  
  /**
   * The five shapeAppearance names take offsets 991 to 995 (0x3df to 0x3e3).
   */
  public static final int shapeAppearance = 0x7f0303df;
  
  public static final int shapeAppearanceLargeComponent = 0x7f0303e0;
  
  public static final int shapeAppearanceMediumComponent = 0x7f0303e1;
  
  public static final int shapeAppearanceOverlay = 0x7f0303e2;
  
  public static final int shapeAppearanceSmallComponent = 0x7f0303e3;
  
  /**
   * Opens twelve show names, offsets 996 to 1007 (0x3e4 to 0x3ef).
   */
  public static final int showAsAction = 0x7f0303e4;
  
  public static final int showCircle = 0x7f0303e5;
  
  public static final int showDivider = 0x7f0303e6;
  
  public static final int showDividerHorizontal = 0x7f0303e7;
  
  public static final int showDividerVertical = 0x7f0303e8;
  
  /**
   * Offset 0x3e9 (1001), three above showDivider (998). showDividerHorizontal and
   * showDividerVertical sit between them by the prefix rule.
   */
  public static final int showDividers = 0x7f0303e9;
  
  public static final int showHandles = 0x7f0303ea;
  
  public static final int showMotionSpec = 0x7f0303eb;
  
  public static final int showPaths = 0x7f0303ec;
  
  public static final int showText = 0x7f0303ed;
  
  public static final int showThirds = 0x7f0303ee;
  
  public static final int showTitle = 0x7f0303ef;
  
  public static final int shrinkMotionSpec = 0x7f0303f0;
  
  public static final int singleChoiceItemLayout = 0x7f0303f1;
  
  public static final int singleLine = 0x7f0303f2;
  
  public static final int singleSelection = 0x7f0303f3;
  
  public static final int sizePercent = 0x7f0303f4;
  
  public static final int sliderStyle = 0x7f0303f5;
  
  public static final int snackbarButtonStyle = 0x7f0303f6;
  
  public static final int snackbarStyle = 0x7f0303f7;
  
  public static final int snackbarTextViewStyle = 0x7f0303f8;
  
  public static final int spanCount = 0x7f0303f9;
  
  public static final int spinBars = 0x7f0303fa;
  
  public static final int spinnerDropDownItemStyle = 0x7f0303fb;
  
  public static final int spinnerStyle = 0x7f0303fc;
  
  public static final int splitTrack = 0x7f0303fd;
  
  public static final int srcCompat = 0x7f0303fe;
  
  /**
   * Offset 0x3ff (1023), the first of sixty-six srl names, which run to 0x440 (1088).
   */
  public static final int srlAccentColor = 0x7f0303ff;
  
  /**
   * Offset 0x400 (1024). The hex carry from 0x3ff to 0x400 is still a step of exactly one.
   */
  public static final int srlAnimatingColor = 0x7f030400;
  
  public static final int srlClassicsSpinnerStyle = 0x7f030401;
  
  public static final int srlDisableContentWhenLoading = 0x7f030402;
  
  public static final int srlDisableContentWhenRefresh = 0x7f030403;
  
  public static final int srlDragRate = 0x7f030404;
  
  public static final int srlDrawableArrow = 0x7f030405;
  
  public static final int srlDrawableArrowSize = 0x7f030406;
  
  public static final int srlDrawableMarginRight = 0x7f030407;
  
  public static final int srlDrawableProgress = 0x7f030408;
  
  public static final int srlDrawableProgressSize = 0x7f030409;
  
  public static final int srlDrawableSize = 0x7f03040a;
  
  /**
   * Opens twenty-one srlEnable names, offsets 1035 to 1055 (0x40b to 0x41f).
   */
  public static final int srlEnableAutoLoadMore = 0x7f03040b;
  
  public static final int srlEnableClipFooterWhenFixedBehind = 0x7f03040c;
  
  public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f03040d;
  
  public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f03040e;
  
  public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f03040f;
  
  public static final int srlEnableFooterTranslationContent = 0x7f030410;
  
  public static final int srlEnableHeaderTranslationContent = 0x7f030411;
  
  public static final int srlEnableHorizontalDrag = 0x7f030412;
  
  public static final int srlEnableLastTime = 0x7f030413;
  
  public static final int srlEnableLoadMore = 0x7f030414;
  
  public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f030415;
  
  public static final int srlEnableNestedScrolling = 0x7f030416;
  
  public static final int srlEnableOverScrollBounce = 0x7f030417;
  
  public static final int srlEnableOverScrollDrag = 0x7f030418;
  
  public static final int srlEnablePreviewInEditMode = 0x7f030419;
  
  public static final int srlEnablePullToCloseTwoLevel = 0x7f03041a;
  
  public static final int srlEnablePureScrollMode = 0x7f03041b;
  
  public static final int srlEnableRefresh = 0x7f03041c;
  
  public static final int srlEnableScrollContentWhenLoaded = 0x7f03041d;
  
  public static final int srlEnableScrollContentWhenRefreshed = 0x7f03041e;
  
  public static final int srlEnableTwoLevel = 0x7f03041f;
  
  public static final int srlFinishDuration = 0x7f030420;
  
  public static final int srlFixedFooterViewId = 0x7f030421;
  
  public static final int srlFixedHeaderViewId = 0x7f030422;
  
  public static final int srlFloorDuration = 0x7f030423;
  
  public static final int srlFloorRage = 0x7f030424;
  
  public static final int srlFooterHeight = 0x7f030425;
  
  public static final int srlFooterInsetStart = 0x7f030426;
  
  public static final int srlFooterMaxDragRate = 0x7f030427;
  
  public static final int srlFooterTranslationViewId = 0x7f030428;
  
  public static final int srlFooterTriggerRate = 0x7f030429;
  
  public static final int srlHeaderHeight = 0x7f03042a;
  
  public static final int srlHeaderInsetStart = 0x7f03042b;
  
  public static final int srlHeaderMaxDragRate = 0x7f03042c;
  
  public static final int srlHeaderTranslationViewId = 0x7f03042d;
  
  public static final int srlHeaderTriggerRate = 0x7f03042e;
  
  public static final int srlMaxRage = 0x7f03042f;
  
  public static final int srlNormalColor = 0x7f030430;
  
  public static final int srlPrimaryColor = 0x7f030431;
  
  public static final int srlReboundDuration = 0x7f030432;
  
  public static final int srlRefreshRage = 0x7f030433;
  
  public static final int srlStyle = 0x7f030434;
  
  /**
   * Opens twelve srlText names, offsets 1077 to 1088 (0x435 to 0x440), which end the srl run.
   */
  public static final int srlTextFailed = 0x7f030435;
  
  public static final int srlTextFinish = 0x7f030436;
  
  public static final int srlTextLoading = 0x7f030437;
  
  public static final int srlTextNothing = 0x7f030438;
  
  public static final int srlTextPulling = 0x7f030439;
  
  public static final int srlTextRefreshing = 0x7f03043a;
  
  public static final int srlTextRelease = 0x7f03043b;
  
  public static final int srlTextSecondary = 0x7f03043c;
  
  public static final int srlTextSizeTime = 0x7f03043d;
  
  public static final int srlTextSizeTitle = 0x7f03043e;
  
  public static final int srlTextTimeMarginTop = 0x7f03043f;
  
  public static final int srlTextUpdate = 0x7f030440;
  
  public static final int stackFromEnd = 0x7f030441;
  
  public static final int staggered = 0x7f030442;
  
  public static final int startIconCheckable = 0x7f030443;
  
  public static final int startIconContentDescription = 0x7f030444;
  
  public static final int startIconDrawable = 0x7f030445;
  
  public static final int startIconTint = 0x7f030446;
  
  public static final int startIconTintMode = 0x7f030447;
  
  /**
   * The six state_ names take offsets 1096 to 1101 (0x448 to 0x44d). They precede the statusBar
   * names because e sorts below u.
   */
  public static final int state_above_anchor = 0x7f030448;
  
  public static final int state_collapsed = 0x7f030449;
  
  public static final int state_collapsible = 0x7f03044a;
  
  public static final int state_dragged = 0x7f03044b;
  
  public static final int state_liftable = 0x7f03044c;
  
  public static final int state_lifted = 0x7f03044d;
  
  public static final int statusBarBackground = 0x7f03044e;
  
  public static final int statusBarForeground = 0x7f03044f;
  
  public static final int statusBarScrim = 0x7f030450;
  
  /**
   * The four sticky_ names take offsets 1105 to 1108 (0x451 to 0x454).
   */
  public static final int sticky_groupPullRecyclerView = 0x7f030451;
  
  public static final int sticky_isSticky = 0x7f030452;
  
  public static final int sticky_layout = 0x7f030453;
  
  public static final int sticky_top_different = 0x7f030454;
  
  /**
   * The six stroke names take offsets 1109 to 1114 (0x455 to 0x45a).
   */
  public static final int strokeBackground = 0x7f030455;
  
  public static final int strokeColor = 0x7f030456;
  
  public static final int strokeHeight = 0x7f030457;
  
  public static final int strokeLength = 0x7f030458;
  
  public static final int strokePadding = 0x7f030459;
  
  public static final int strokeWidth = 0x7f03045a;
  
  public static final int subMenuArrow = 0x7f03045b;
  
  public static final int submitBackground = 0x7f03045c;
  
  public static final int subtitle = 0x7f03045d;
  
  public static final int subtitleTextAppearance = 0x7f03045e;
  
  public static final int subtitleTextColor = 0x7f03045f;
  
  public static final int subtitleTextStyle = 0x7f030460;
  
  public static final int suffixText = 0x7f030461;
  
  public static final int suffixTextAppearance = 0x7f030462;
  
  public static final int suffixTextColor = 0x7f030463;
  
  public static final int suggestionRowLayout = 0x7f030464;
  
  public static final int switchMinWidth = 0x7f030465;
  
  public static final int switchPadding = 0x7f030466;
  
  public static final int switchStyle = 0x7f030467;
  
  public static final int switchTextAppearance = 0x7f030468;
  
  /**
   * Opens thirty-three tab names, offsets 1129 to 1161 (0x469 to 0x489).
   */
  public static final int tabBackground = 0x7f030469;
  
  public static final int tabContainerColor = 0x7f03046a;
  
  public static final int tabContentStart = 0x7f03046b;
  
  public static final int tabDownLineColor = 0x7f03046c;
  
  public static final int tabDownLineHeight = 0x7f03046d;
  
  public static final int tabGravity = 0x7f03046e;
  
  public static final int tabIconTint = 0x7f03046f;
  
  public static final int tabIconTintMode = 0x7f030470;
  
  public static final int tabIndicator = 0x7f030471;
  
  public static final int tabIndicatorAnimationDuration = 0x7f030472;
  
  public static final int tabIndicatorColor = 0x7f030473;
  
  public static final int tabIndicatorFullWidth = 0x7f030474;
  
  public static final int tabIndicatorGravity = 0x7f030475;
  
  public static final int tabIndicatorHeight = 0x7f030476;
  
  public static final int tabInlineLabel = 0x7f030477;
  
  public static final int tabItemTextColor = 0x7f030478;
  
  public static final int tabItemTextSize = 0x7f030479;
  
  public static final int tabLineColor = 0x7f03047a;
  
  public static final int tabLineHeight = 0x7f03047b;
  
  public static final int tabMaxWidth = 0x7f03047c;
  
  public static final int tabMinWidth = 0x7f03047d;
  
  public static final int tabMode = 0x7f03047e;
  
  public static final int tabPadding = 0x7f03047f;
  
  public static final int tabPaddingBottom = 0x7f030480;
  
  public static final int tabPaddingEnd = 0x7f030481;
  
  public static final int tabPaddingStart = 0x7f030482;
  
  public static final int tabPaddingTop = 0x7f030483;
  
  public static final int tabRippleColor = 0x7f030484;
  
  public static final int tabSelectedTextColor = 0x7f030485;
  
  public static final int tabStyle = 0x7f030486;
  
  public static final int tabTextAppearance = 0x7f030487;
  
  public static final int tabTextColor = 0x7f030488;
  
  public static final int tabUnboundedRipple = 0x7f030489;
  
  public static final int tag_gravity = 0x7f03048a;
  
  public static final int targetId = 0x7f03048b;
  
  public static final int telltales_tailColor = 0x7f03048c;
  
  public static final int telltales_tailScale = 0x7f03048d;
  
  public static final int telltales_velocityMode = 0x7f03048e;
  
  public static final int textAllCaps = 0x7f03048f;
  
  /**
   * Opens twenty-two textAppearance names, offsets 1168 to 1189 (0x490 to 0x4a5). Digits order
   * Body1 before Body2, and Headline1 through Headline6 in sequence.
   */
  public static final int textAppearanceBody1 = 0x7f030490;
  
  public static final int textAppearanceBody2 = 0x7f030491;
  
  public static final int textAppearanceButton = 0x7f030492;
  
  public static final int textAppearanceCaption = 0x7f030493;
  
  public static final int textAppearanceHeadline1 = 0x7f030494;
  
  public static final int textAppearanceHeadline2 = 0x7f030495;
  
  public static final int textAppearanceHeadline3 = 0x7f030496;
  
  public static final int textAppearanceHeadline4 = 0x7f030497;
  
  public static final int textAppearanceHeadline5 = 0x7f030498;
  
  public static final int textAppearanceHeadline6 = 0x7f030499;
  
  public static final int textAppearanceLargePopupMenu = 0x7f03049a;
  
  public static final int textAppearanceLineHeightEnabled = 0x7f03049b;
  
  public static final int textAppearanceListItem = 0x7f03049c;
  
  public static final int textAppearanceListItemSecondary = 0x7f03049d;
  
  public static final int textAppearanceListItemSmall = 0x7f03049e;
  
  public static final int textAppearanceOverline = 0x7f03049f;
  
  public static final int textAppearancePopupMenuHeader = 0x7f0304a0;
  
  public static final int textAppearanceSearchResultSubtitle = 0x7f0304a1;
  
  public static final int textAppearanceSearchResultTitle = 0x7f0304a2;
  
  public static final int textAppearanceSmallPopupMenu = 0x7f0304a3;
  
  public static final int textAppearanceSubtitle1 = 0x7f0304a4;
  
  public static final int textAppearanceSubtitle2 = 0x7f0304a5;
  
  public static final int textColorAlertDialogListItem = 0x7f0304a6;
  
  /**
   * Offset 0x4a7 (1191). wheelview_textColorCenter (0x50f, 1295) is a separate number, and so is
   * textColorOut (1192) from wheelview_textColorOut (0x510, 1296).
   */
  public static final int textColorCenter = 0x7f0304a7;
  
  public static final int textColorOut = 0x7f0304a8;
  
  public static final int textColorSearchUrl = 0x7f0304a9;
  
  public static final int textCursorDrawable = 0x7f0304aa;
  
  public static final int textEndPadding = 0x7f0304ab;
  
  public static final int textInputLayoutFocusedRectEnabled = 0x7f0304ac;
  
  public static final int textInputStyle = 0x7f0304ad;
  
  public static final int textLocale = 0x7f0304ae;
  
  /**
   * Offset 0x4af (1199).
   */
  public static final int textSize = 0x7f0304af;
  
  public static final int textStartPadding = 0x7f0304b0;
  
  /**
   * Offset 0x4b1 (1201). themeLineHeight (1202) follows by the prefix rule, and both precede
   * thickness because e sorts below i.
   */
  public static final int theme = 0x7f0304b1;
  
  public static final int themeLineHeight = 0x7f0304b2;
  
  public static final int thickness = 0x7f0304b3;
  
  /**
   * The six thumb names take offsets 1204 to 1209 (0x4b4 to 0x4b9).
   */
  public static final int thumbColor = 0x7f0304b4;
  
  public static final int thumbElevation = 0x7f0304b5;
  
  public static final int thumbRadius = 0x7f0304b6;
  
  public static final int thumbTextPadding = 0x7f0304b7;
  
  public static final int thumbTint = 0x7f0304b8;
  
  public static final int thumbTintMode = 0x7f0304b9;
  
  /**
   * The six tick names take offsets 1210 to 1215 (0x4ba to 0x4bf).
   */
  public static final int tickColor = 0x7f0304ba;
  
  public static final int tickColorActive = 0x7f0304bb;
  
  public static final int tickColorInactive = 0x7f0304bc;
  
  public static final int tickMark = 0x7f0304bd;
  
  public static final int tickMarkTint = 0x7f0304be;
  
  public static final int tickMarkTintMode = 0x7f0304bf;
  
  /**
   * tint (1216) and tintMode (1217) precede title because n sorts below t.
   */
  public static final int tint = 0x7f0304c0;
  
  public static final int tintMode = 0x7f0304c1;
  
  /**
   * The eleven title names take offsets 1218 to 1228 (0x4c2 to 0x4cc).
   */
  public static final int title = 0x7f0304c2;
  
  public static final int titleEnabled = 0x7f0304c3;
  
  public static final int titleMargin = 0x7f0304c4;
  
  public static final int titleMarginBottom = 0x7f0304c5;
  
  public static final int titleMarginEnd = 0x7f0304c6;
  
  public static final int titleMarginStart = 0x7f0304c7;
  
  public static final int titleMarginTop = 0x7f0304c8;
  
  public static final int titleMargins = 0x7f0304c9;
  
  public static final int titleTextAppearance = 0x7f0304ca;
  
  public static final int titleTextColor = 0x7f0304cb;
  
  public static final int titleTextStyle = 0x7f0304cc;
  
  public static final int toolbarId = 0x7f0304cd;
  
  public static final int toolbarNavigationButtonStyle = 0x7f0304ce;
  
  public static final int toolbarStyle = 0x7f0304cf;
  
  public static final int tooltipForegroundColor = 0x7f0304d0;
  
  public static final int tooltipFrameBackground = 0x7f0304d1;
  
  public static final int tooltipStyle = 0x7f0304d2;
  
  public static final int tooltipText = 0x7f0304d3;
  
  /**
   * Offset 0x4d4 (1236).
   */
  public static final int topTextColor = 0x7f0304d4;
  
  public static final int topTextSize = 0x7f0304d5;
  
  public static final int touchAnchorId = 0x7f0304d6;
  
  public static final int touchAnchorSide = 0x7f0304d7;
  
  public static final int touchRegionId = 0x7f0304d8;
  
  /**
   * The seven track names take offsets 1241 to 1247 (0x4d9 to 0x4df).
   */
  public static final int track = 0x7f0304d9;
  
  public static final int trackColor = 0x7f0304da;
  
  public static final int trackColorActive = 0x7f0304db;
  
  public static final int trackColorInactive = 0x7f0304dc;
  
  public static final int trackHeight = 0x7f0304dd;
  
  public static final int trackTint = 0x7f0304de;
  
  public static final int trackTintMode = 0x7f0304df;
  
  /**
   * The five transition names take offsets 1248 to 1252 (0x4e0 to 0x4e4). Three trigger names
   * follow at 1253 to 1255.
   */
  public static final int transitionDisable = 0x7f0304e0;
  
  public static final int transitionEasing = 0x7f0304e1;
  
  public static final int transitionFlags = 0x7f0304e2;
  
  public static final int transitionPathRotate = 0x7f0304e3;
  
  public static final int transitionShapeAppearance = 0x7f0304e4;
  
  public static final int triggerId = 0x7f0304e5;
  
  public static final int triggerReceiver = 0x7f0304e6;
  
  public static final int triggerSlack = 0x7f0304e7;
  
  public static final int ttcIndex = 0x7f0304e8;
  
  /**
   * Offset 0x4e9 (1257).
   */
  public static final int unenableColor = 0x7f0304e9;
  
  public static final int useCompatPadding = 0x7f0304ea;
  
  public static final int useDefaultMargins = 0x7f0304eb;
  
  public static final int useMaterialThemeColors = 0x7f0304ec;
  
  /**
   * Offset 0x4ed (1261).
   */
  public static final int values = 0x7f0304ed;
  
  public static final int verticalOffset = 0x7f0304ee;
  
  public static final int viewInflaterClass = 0x7f0304ef;
  
  public static final int visibilityMode = 0x7f0304f0;
  
  public static final int visibleCount = 0x7f0304f1;
  
  public static final int voiceIcon = 0x7f0304f2;
  
  public static final int warmth = 0x7f0304f3;
  
  /**
   * The five wave names take offsets 1268 to 1272 (0x4f4 to 0x4f8).
   */
  public static final int waveDecay = 0x7f0304f4;
  
  public static final int waveOffset = 0x7f0304f5;
  
  public static final int wavePeriod = 0x7f0304f6;
  
  public static final int waveShape = 0x7f0304f7;
  
  public static final int waveVariesBy = 0x7f0304f8;
  
  /**
   * Opens nineteen wbcf names, offsets 1273 to 1291 (0x4f9 to 0x50b).
   */
  public static final int wbcfFaceResultBgColor = 0x7f0304f9;
  
  public static final int wbcfFaceVerifyBgColor = 0x7f0304fa;
  
  public static final int wbcfLightTipsColor = 0x7f0304fb;
  
  public static final int wbcfProtocolImage = 0x7f0304fc;
  
  public static final int wbcfProtocolTitleColor = 0x7f0304fd;
  
  public static final int wbcfReasonTextColor = 0x7f0304fe;
  
  public static final int wbcfResultBtnBg = 0x7f0304ff;
  
  public static final int wbcfResultQuitBtnTextColor = 0x7f030500;
  
  public static final int wbcfSdkBaseBlue = 0x7f030501;
  
  public static final int wbcfShelterColor = 0x7f030502;
  
  public static final int wbcfSmallNumColor = 0x7f030503;
  
  public static final int wbcfTitleBarBg = 0x7f030504;
  
  public static final int wbcfUploadTextColor = 0x7f030505;
  
  /**
   * Offset 0x506 (1286). The six wbcf_ names follow wbcfUploadTextColor (1285) because uppercase
   * letters sort below the underscore.
   */
  public static final int wbcf_bar_title = 0x7f030506;
  
  public static final int wbcf_left_image = 0x7f030507;
  
  public static final int wbcf_left_image_visible = 0x7f030508;
  
  public static final int wbcf_left_text = 0x7f030509;
  
  public static final int wbcf_right_image_visible = 0x7f03050a;
  
  public static final int wbcf_right_text = 0x7f03050b;
  
  /**
   * Opens the six wheelview_ names, offsets 1292 to 1297 (0x50c to 0x511).
   */
  public static final int wheelview_dividerColor = 0x7f03050c;
  
  public static final int wheelview_gravity = 0x7f03050d;
  
  public static final int wheelview_lineSpacingMultiplier = 0x7f03050e;
  
  public static final int wheelview_textColorCenter = 0x7f03050f;
  
  public static final int wheelview_textColorOut = 0x7f030510;
  
  public static final int wheelview_textSize = 0x7f030511;
  
  /**
   * The ten window names take offsets 1298 to 1307 (0x512 to 0x51b).
   */
  public static final int windowActionBar = 0x7f030512;
  
  public static final int windowActionBarOverlay = 0x7f030513;
  
  public static final int windowActionModeOverlay = 0x7f030514;
  
  public static final int windowFixedHeightMajor = 0x7f030515;
  
  public static final int windowFixedHeightMinor = 0x7f030516;
  
  public static final int windowFixedWidthMajor = 0x7f030517;
  
  public static final int windowFixedWidthMinor = 0x7f030518;
  
  public static final int windowMinWidthMajor = 0x7f030519;
  
  public static final int windowMinWidthMinor = 0x7f03051a;
  
  public static final int windowNoTitle = 0x7f03051b;
  
  /**
   * The three year names close the list at offsets 1308 to 1310. yearSelectedStyle precedes
   * yearStyle because e sorts below t.
   */
  public static final int yearSelectedStyle = 0x7f03051c;
  
  public static final int yearStyle = 0x7f03051d;
  
  /**
   * Last field, offset 0x51e (1310), so the list holds 1311 values. The largest value, 2130904350,
   * is below Integer.MAX_VALUE (2147483647), so every constant here is a positive int.
   */
  public static final int yearTodayStyle = 0x7f03051e;
}
