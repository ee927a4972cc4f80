/*
 * Holds a fixed table of 1311 public static final int constants, one per attribute name, with no
 * methods, no mutable state and no order of calls to respect. Every value shares the upper sixteen
 * bits 0x7f04, while the lower sixteen bits count up by exactly one in declaration order, from
 * 0x0000 to 0x051e, so each constant's low half is also its zero-based position in the list.
 * Declarations are sorted by the character codes of their names. That is why capitalised names
 * come first, and why an underscore sorts after capital letters but before lowercase ones. Because
 * value and position are tied, adding, removing or renaming any name means every later value must
 * move with it.
 */
package com.wellatra.live;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, but
 * there is no instance state; every use is static. Each field is a constant variable (a static
 * final primitive set from a literal), so the compiler copies its number into every class that
 * reads it. A changed value here therefore reaches a reader only after that reader is recompiled
 * too. Every literal is positive: the largest, 0x7f04051e, is 2130969886 in decimal, below
 * Integer.MAX_VALUE of 2147483647.
 */
public final class R$attr {
    /**
     * Capitalised names open the table because 'C' (0x43), 'H' (0x48) and 'P' (0x50) all sort
     * below lowercase 'a' (0x61). This first run covers offsets 0x000 through 0x00e, which is 15
     * ids. 0x7f040000, 2130968576 in decimal, is offset zero. Every later value equals this base
     * plus the field's position: for example, 2130968576 + 14 gives ProgresUnReachColor's
     * 0x7f04000e.
     */
    public static final int CalendartextSize = 0x7f040000;
    public static final int CustomCircleRadio = 0x7f040001;
    public static final int CustomHasProgressNum = 0x7f040002;
    public static final int CustomReachPaintStroken = 0x7f040003;
    public static final int CustomUnReachEnd = 0x7f040004;
    public static final int CustomUnReachPaintStroken = 0x7f040005;
    public static final int CustomUnReachStart = 0x7f040006;
    /**
     * The seven HorizontalProgres names take offsets 0x007 to 0x00d and sort by the text after
     * that shared prefix: ReachColor, ReachHeight, TextColor, TextOffset, TextSize, UnReachColor,
     * UnReachHeight. The single ProgresUnReachColor that follows lands at 0x00e only because 'P'
     * sorts after 'H'. Its similar-looking name gives it no other tie to this run.
     */
    public static final int HorizontalProgresReachColor = 0x7f040007;
    public static final int HorizontalProgresReachHeight = 0x7f040008;
    public static final int HorizontalProgresTextColor = 0x7f040009;
    public static final int HorizontalProgresTextOffset = 0x7f04000a;
    public static final int HorizontalProgresTextSize = 0x7f04000b;
    public static final int HorizontalProgresUnReachColor = 0x7f04000c;
    public static final int HorizontalProgresUnReachHeight = 0x7f04000d;
    public static final int ProgresUnReachColor = 0x7f04000e;
    /**
     * First lowercase name, at offset 0x00f, which is 15 in decimal, so it is the sixteenth
     * declaration. The eleven actionBar names run to actionBarWidgetTheme at 0x019, since 0x019 -
     * 0x00f + 1 = 11. Inside the run, actionBarSize precedes actionBarSplitStyle because the names
     * first differ at 'i' against 'p', and that pair sorts before actionBarStyle because 'p'
     * precedes 't'.
     */
    public static final int actionBarDivider = 0x7f04000f;
    public static final int actionBarItemBackground = 0x7f040010;
    public static final int actionBarPopupTheme = 0x7f040011;
    public static final int actionBarSize = 0x7f040012;
    public static final int actionBarSplitStyle = 0x7f040013;
    public static final int actionBarStyle = 0x7f040014;
    public static final int actionBarTabBarStyle = 0x7f040015;
    public static final int actionBarTabStyle = 0x7f040016;
    public static final int actionBarTabTextStyle = 0x7f040017;
    public static final int actionBarTheme = 0x7f040018;
    public static final int actionBarWidgetTheme = 0x7f040019;
    /**
     * actionButtonStyle at 0x01a follows the whole actionBar run. The two names first differ after
     * "actionB", where 'a' sorts before 'u'. If any earlier field were deleted without moving
     * later values down, the one-step sequence would show a gap rather than a clash, because every
     * value here is still distinct.
     */
    public static final int actionButtonStyle = 0x7f04001a;
    public static final int actionDropDownStyle = 0x7f04001b;
    public static final int actionLayout = 0x7f04001c;
    public static final int actionMenuTextAppearance = 0x7f04001d;
    public static final int actionMenuTextColor = 0x7f04001e;
    /**
     * The thirteen actionMode ids span 0x01f to 0x02b. The Drawable names are ordered by their
     * middle word (Close, Copy, Cut, Find, Paste, SelectAll, Share, WebSearch), not grouped by
     * suffix. actionModeSplitBackground and actionModeStyle sit among them purely by letter order:
     * "Sp" sorts before "St", which sorts before "W".
     */
    public static final int actionModeBackground = 0x7f04001f;
    public static final int actionModeCloseButtonStyle = 0x7f040020;
    public static final int actionModeCloseDrawable = 0x7f040021;
    public static final int actionModeCopyDrawable = 0x7f040022;
    public static final int actionModeCutDrawable = 0x7f040023;
    public static final int actionModeFindDrawable = 0x7f040024;
    public static final int actionModePasteDrawable = 0x7f040025;
    public static final int actionModePopupWindowStyle = 0x7f040026;
    public static final int actionModeSelectAllDrawable = 0x7f040027;
    public static final int actionModeShareDrawable = 0x7f040028;
    public static final int actionModeSplitBackground = 0x7f040029;
    public static final int actionModeStyle = 0x7f04002a;
    public static final int actionModeWebSearchDrawable = 0x7f04002b;
    /**
     * actionOverflowButtonStyle at 0x02c through actionViewClass at 0x030 close the names that
     * begin with "action". actionProviderClass precedes actionTextColorAlpha and actionViewClass
     * because 'P' < 'T' < 'V'. The low byte here is still well short of 0xff, so no carry into the
     * next byte has happened yet.
     */
    public static final int actionOverflowButtonStyle = 0x7f04002c;
    public static final int actionOverflowMenuStyle = 0x7f04002d;
    public static final int actionProviderClass = 0x7f04002e;
    public static final int actionTextColorAlpha = 0x7f04002f;
    public static final int actionViewClass = 0x7f040030;
    /**
     * activityChooserViewStyle at 0x031 follows every "action" name because the two prefixes first
     * differ at the fifth letter, where 'o' sorts before 'v'. The four alertDialog names then take
     * 0x032 through 0x035. alertDialogButtonGroupStyle and alertDialogCenterButtons sort before
     * alertDialogStyle and alertDialogTheme by their capital letters, B < C < S < T.
     */
    public static final int activityChooserViewStyle = 0x7f040031;
    public static final int alertDialogButtonGroupStyle = 0x7f040032;
    public static final int alertDialogCenterButtons = 0x7f040033;
    public static final int alertDialogStyle = 0x7f040034;
    public static final int alertDialogTheme = 0x7f040035;
    /**
     * alignItems at 0x037 precedes alignmentMode at 0x038 because capital 'I' (0x49) sorts below
     * lowercase 'm' (0x6d), even though "Items" would follow "mentMode" if case were ignored.
     * alpha at 0x03a is a strict prefix of alphabeticModifiers, so the shorter name comes first
     * and takes the lower value.
     */
    public static final int alignContent = 0x7f040036;
    public static final int alignItems = 0x7f040037;
    public static final int alignmentMode = 0x7f040038;
    public static final int allowStacking = 0x7f040039;
    public static final int alpha = 0x7f04003a;
    public static final int alphabeticModifiers = 0x7f04003b;
    /**
     * animate_relativeTo at 0x03d precedes animationMode at 0x03e. The names first differ at the
     * seventh character, 'e' against 'i', so the underscore never takes part in that comparison.
     * appBarLayoutStyle and applyMotionScene follow at 0x03f and 0x040, ordered by 'B' < 'l' after
     * "app".
     */
    public static final int altSrc = 0x7f04003c;
    public static final int animate_relativeTo = 0x7f04003d;
    public static final int animationMode = 0x7f04003e;
    public static final int appBarLayoutStyle = 0x7f04003f;
    public static final int applyMotionScene = 0x7f040040;
    public static final int arcMode = 0x7f040041;
    public static final int arrowHeadLength = 0x7f040042;
    public static final int arrowShaftLength = 0x7f040043;
    public static final int attributeName = 0x7f040044;
    public static final int autoCompleteTextViewStyle = 0x7f040045;
    /**
     * The five autoSize ids fill 0x046 to 0x04a. autoCompleteTextViewStyle at 0x045 comes before
     * them because 'C' < 'S' after "auto". autoTransition at 0x04b comes after them because 'T' >
     * 'S'. Within the run, MaxTextSize, MinTextSize, PresetSizes, StepGranularity and TextType
     * follow plain letter order.
     */
    public static final int autoSizeMaxTextSize = 0x7f040046;
    public static final int autoSizeMinTextSize = 0x7f040047;
    public static final int autoSizePresetSizes = 0x7f040048;
    public static final int autoSizeStepGranularity = 0x7f040049;
    public static final int autoSizeTextType = 0x7f04004a;
    public static final int autoTransition = 0x7f04004b;
    /**
     * background at 0x04c is a prefix of the ten names after it, so it sorts first. The run ends
     * with backgroundTintMode at 0x056, making eleven ids in all (0x056 - 0x04c + 1 = 11).
     * backgroundColor precedes backgroundInsetBottom, and the four Inset names are ordered Bottom,
     * End, Start, Top.
     */
    public static final int background = 0x7f04004c;
    public static final int backgroundColor = 0x7f04004d;
    public static final int backgroundInsetBottom = 0x7f04004e;
    public static final int backgroundInsetEnd = 0x7f04004f;
    public static final int backgroundInsetStart = 0x7f040050;
    public static final int backgroundInsetTop = 0x7f040051;
    public static final int backgroundOverlayColorAlpha = 0x7f040052;
    public static final int backgroundSplit = 0x7f040053;
    public static final int backgroundStacked = 0x7f040054;
    public static final int backgroundTint = 0x7f040055;
    public static final int backgroundTintMode = 0x7f040056;
    /**
     * The three badge names at 0x057 to 0x059 precede every banner_ name because the letter after
     * "ba" is 'd' in one and 'n' in the other. badgeGravity, badgeStyle and badgeTextColor sort by
     * G < S < T.
     */
    public static final int badgeGravity = 0x7f040057;
    public static final int badgeStyle = 0x7f040058;
    public static final int badgeTextColor = 0x7f040059;
    /**
     * Eighteen banner_ ids span 0x05a (90) to 0x06b (107), since 107 - 90 + 1 = 18. The second
     * underscore matters inside the run: banner_indicator_margin precedes
     * banner_indicator_marginBottom because it is a strict prefix of it. Every indicator name
     * precedes banner_infinite_loop because "ind" sorts before "inf".
     */
    public static final int banner_auto_loop = 0x7f04005a;
    public static final int banner_indicator_gravity = 0x7f04005b;
    public static final int banner_indicator_height = 0x7f04005c;
    public static final int banner_indicator_margin = 0x7f04005d;
    public static final int banner_indicator_marginBottom = 0x7f04005e;
    public static final int banner_indicator_marginLeft = 0x7f04005f;
    public static final int banner_indicator_marginRight = 0x7f040060;
    public static final int banner_indicator_marginTop = 0x7f040061;
    public static final int banner_indicator_normal_color = 0x7f040062;
    public static final int banner_indicator_normal_width = 0x7f040063;
    public static final int banner_indicator_radius = 0x7f040064;
    public static final int banner_indicator_selected_color = 0x7f040065;
    public static final int banner_indicator_selected_width = 0x7f040066;
    public static final int banner_indicator_space = 0x7f040067;
    public static final int banner_infinite_loop = 0x7f040068;
    public static final int banner_loop_time = 0x7f040069;
    public static final int banner_orientation = 0x7f04006a;
    public static final int banner_radius = 0x7f04006b;
    /**
     * barLength at 0x06c follows every banner_ name because, after "ba", 'r' sorts after 'n'. The
     * three barrier names follow at 0x06d to 0x06f because "bar" + 'L' sorts before "bar" + 'r'.
     * barrierAllowsGoneWidgets, barrierDirection and barrierMargin keep A < D < M.
     */
    public static final int barLength = 0x7f04006c;
    public static final int barrierAllowsGoneWidgets = 0x7f04006d;
    public static final int barrierDirection = 0x7f04006e;
    public static final int barrierMargin = 0x7f04006f;
    /**
     * The 25 beautyPanel ids run from 0x070 (112) to 0x088 (136). They are ordered by the word
     * after the prefix, and case counts: beautyPanelFaceShapeIcon precedes
     * beautyPanelFaceshortIcon because 'S' (0x53) sorts below 's' (0x73).
     * beautyPanelMouseWidthIcon precedes beautyPanelMouthShapeIcon because 's' precedes 't'.
     */
    public static final int beautyPanelBigeyeIcon = 0x7f040070;
    public static final int beautyPanelChinIcon = 0x7f040071;
    public static final int beautyPanelColorPrimary = 0x7f040072;
    public static final int beautyPanelEyeAngleIcon = 0x7f040073;
    public static final int beautyPanelEyeDistanceIcon = 0x7f040074;
    public static final int beautyPanelEyeLightenIcon = 0x7f040075;
    public static final int beautyPanelFaceShapeIcon = 0x7f040076;
    public static final int beautyPanelFaceshortIcon = 0x7f040077;
    public static final int beautyPanelFaceslimIcon = 0x7f040078;
    public static final int beautyPanelFacevIcon = 0x7f040079;
    public static final int beautyPanelForeheadIcon = 0x7f04007a;
    public static final int beautyPanelMouseWidthIcon = 0x7f04007b;
    public static final int beautyPanelMouthShapeIcon = 0x7f04007c;
    public static final int beautyPanelNaturalIcon = 0x7f04007d;
    public static final int beautyPanelNosePositionIcon = 0x7f04007e;
    public static final int beautyPanelNoseWingIcon = 0x7f04007f;
    public static final int beautyPanelNoseslimIcon = 0x7f040080;
    public static final int beautyPanelPituIcon = 0x7f040081;
    public static final int beautyPanelPounchRemoveIcon = 0x7f040082;
    public static final int beautyPanelRuddyIcon = 0x7f040083;
    public static final int beautyPanelSmileLinesRemoveIcon = 0x7f040084;
    public static final int beautyPanelSmoothIcon = 0x7f040085;
    public static final int beautyPanelToothWhiteIcon = 0x7f040086;
    public static final int beautyPanelWhiteIcon = 0x7f040087;
    public static final int beautyPanelWrinkleIcon = 0x7f040088;
    /**
     * Eleven behavior_ ids cover 0x089 to 0x093. They start right after beautyPanelWrinkleIcon
     * because "bea" sorts before "beh". Inside the run, behavior_autoHide precedes
     * behavior_autoShrink ('H' < 'S'), and behavior_saveFlags precedes behavior_skipCollapsed ('a'
     * < 'k').
     */
    public static final int behavior_autoHide = 0x7f040089;
    public static final int behavior_autoShrink = 0x7f04008a;
    public static final int behavior_draggable = 0x7f04008b;
    public static final int behavior_expandedOffset = 0x7f04008c;
    public static final int behavior_fitToContents = 0x7f04008d;
    public static final int behavior_halfExpandedRatio = 0x7f04008e;
    public static final int behavior_hideable = 0x7f04008f;
    public static final int behavior_overlapTop = 0x7f040090;
    public static final int behavior_peekHeight = 0x7f040091;
    public static final int behavior_saveFlags = 0x7f040092;
    public static final int behavior_skipCollapsed = 0x7f040093;
    /**
     * bgSelectColor at 0x094 sits just before the board run because "bg" sorts before "bo". The
     * seven board names follow at 0x095 to 0x09b, ordered by the capitalised word after "board":
     * Columns, KeyBg, Operation, Operations, Rows. boardOperationTextColor precedes
     * boardOperations because 'T' (0x54) sorts below 's' (0x73).
     */
    public static final int bgSelectColor = 0x7f040094;
    public static final int boardColumns = 0x7f040095;
    public static final int boardKeyBgDefaultColor = 0x7f040096;
    public static final int boardKeyBgPressedColor = 0x7f040097;
    public static final int boardOperationTextColor = 0x7f040098;
    public static final int boardOperationTextSize = 0x7f040099;
    public static final int boardOperations = 0x7f04009a;
    public static final int boardRows = 0x7f04009b;
    /**
     * borderWidth at 0x09c precedes borderlessButtonStyle at 0x09d. After "border", capital 'W'
     * (0x57) sorts below lowercase 'l' (0x6c). The six bottom names then follow at 0x09e to 0x0a3,
     * from bottomAppBarStyle to bottomTextSize.
     */
    public static final int borderWidth = 0x7f04009c;
    public static final int borderlessButtonStyle = 0x7f04009d;
    public static final int bottomAppBarStyle = 0x7f04009e;
    public static final int bottomNavigationStyle = 0x7f04009f;
    public static final int bottomSheetDialogTheme = 0x7f0400a0;
    public static final int bottomSheetStyle = 0x7f0400a1;
    public static final int bottomTextColor = 0x7f0400a2;
    public static final int bottomTextSize = 0x7f0400a3;
    /**
     * Eleven box ids fill 0x0a4 to 0x0ae. The four boxCornerRadius names are ordered BottomEnd,
     * BottomStart, TopEnd, TopStart, which is letter order and not any corner sequence.
     * boxStrokeWidth precedes boxStrokeWidthFocused because it is that name's prefix.
     */
    public static final int boxBackgroundColor = 0x7f0400a4;
    public static final int boxBackgroundMode = 0x7f0400a5;
    public static final int boxCollapsedPaddingTop = 0x7f0400a6;
    public static final int boxCornerRadiusBottomEnd = 0x7f0400a7;
    public static final int boxCornerRadiusBottomStart = 0x7f0400a8;
    public static final int boxCornerRadiusTopEnd = 0x7f0400a9;
    public static final int boxCornerRadiusTopStart = 0x7f0400aa;
    public static final int boxStrokeColor = 0x7f0400ab;
    public static final int boxStrokeErrorColor = 0x7f0400ac;
    public static final int boxStrokeWidth = 0x7f0400ad;
    public static final int boxStrokeWidthFocused = 0x7f0400ae;
    public static final int brightness = 0x7f0400af;
    /**
     * brightness at 0x0af falls between the box and button names because 'r' sorts between 'o' and
     * 'u' after 'b'. The thirteen button ids run 0x0b0 to 0x0bc. buttonStyle precedes
     * buttonStyleSmall, and buttonTint precedes buttonTintMode, because each is the other's
     * prefix.
     */
    public static final int buttonBarButtonStyle = 0x7f0400b0;
    public static final int buttonBarNegativeButtonStyle = 0x7f0400b1;
    public static final int buttonBarNeutralButtonStyle = 0x7f0400b2;
    public static final int buttonBarPositiveButtonStyle = 0x7f0400b3;
    public static final int buttonBarStyle = 0x7f0400b4;
    public static final int buttonCompat = 0x7f0400b5;
    public static final int buttonGravity = 0x7f0400b6;
    public static final int buttonIconDimen = 0x7f0400b7;
    public static final int buttonPanelSideLayout = 0x7f0400b8;
    public static final int buttonStyle = 0x7f0400b9;
    public static final int buttonStyleSmall = 0x7f0400ba;
    public static final int buttonTint = 0x7f0400bb;
    public static final int buttonTintMode = 0x7f0400bc;
    /**
     * The eight card ids at 0x0bd to 0x0c4 begin right after buttonTintMode because the first
     * letter, 'c', sorts after 'b'. cardElevation precedes cardForegroundColor and
     * cardMaxElevation by E < F < M. cardViewStyle closes the run at 0x0c4.
     */
    public static final int cardBackgroundColor = 0x7f0400bd;
    public static final int cardCornerRadius = 0x7f0400be;
    public static final int cardElevation = 0x7f0400bf;
    public static final int cardForegroundColor = 0x7f0400c0;
    public static final int cardMaxElevation = 0x7f0400c1;
    public static final int cardPreventCornerOverlap = 0x7f0400c2;
    public static final int cardUseCompatPadding = 0x7f0400c3;
    public static final int cardViewStyle = 0x7f0400c4;
    public static final int centerLabel = 0x7f0400c5;
    public static final int chainUseRtl = 0x7f0400c6;
    public static final int checkboxStyle = 0x7f0400c7;
    public static final int checkedButton = 0x7f0400c8;
    public static final int checkedChip = 0x7f0400c9;
    public static final int checkedIcon = 0x7f0400ca;
    public static final int checkedIconEnabled = 0x7f0400cb;
    public static final int checkedIconTint = 0x7f0400cc;
    public static final int checkedIconVisible = 0x7f0400cd;
    public static final int checkedTextViewStyle = 0x7f0400ce;
    /**
     * Twenty chip ids run from 0x0cf (207) to 0x0e2 (226). chipSpacing precedes
     * chipSpacingHorizontal and chipSpacingVertical as their prefix. chipStandaloneStyle comes
     * after them because "Sta" sorts after "Spa". chipSurfaceColor is last because 'u' is the
     * highest letter after "chipS".
     */
    public static final int chipBackgroundColor = 0x7f0400cf;
    public static final int chipCornerRadius = 0x7f0400d0;
    public static final int chipEndPadding = 0x7f0400d1;
    public static final int chipGroupStyle = 0x7f0400d2;
    public static final int chipIcon = 0x7f0400d3;
    public static final int chipIconEnabled = 0x7f0400d4;
    public static final int chipIconSize = 0x7f0400d5;
    public static final int chipIconTint = 0x7f0400d6;
    public static final int chipIconVisible = 0x7f0400d7;
    public static final int chipMinHeight = 0x7f0400d8;
    public static final int chipMinTouchTargetSize = 0x7f0400d9;
    public static final int chipSpacing = 0x7f0400da;
    public static final int chipSpacingHorizontal = 0x7f0400db;
    public static final int chipSpacingVertical = 0x7f0400dc;
    public static final int chipStandaloneStyle = 0x7f0400dd;
    public static final int chipStartPadding = 0x7f0400de;
    public static final int chipStrokeColor = 0x7f0400df;
    public static final int chipStrokeWidth = 0x7f0400e0;
    public static final int chipStyle = 0x7f0400e1;
    public static final int chipSurfaceColor = 0x7f0400e2;
    /**
     * circleRadius at 0x0e3 and clickAction at 0x0e4 come before the seven closeIcon ids at 0x0e5
     * to 0x0eb. The bare closeIcon is the prefix of the six other closeIcon names, so it takes the
     * first value, and the rest follow as Enabled, EndPadding, Size, StartPadding, Tint, Visible.
     */
    public static final int circleRadius = 0x7f0400e3;
    public static final int clickAction = 0x7f0400e4;
    public static final int closeIcon = 0x7f0400e5;
    public static final int closeIconEnabled = 0x7f0400e6;
    public static final int closeIconEndPadding = 0x7f0400e7;
    public static final int closeIconSize = 0x7f0400e8;
    public static final int closeIconStartPadding = 0x7f0400e9;
    public static final int closeIconTint = 0x7f0400ea;
    public static final int closeIconVisible = 0x7f0400eb;
    /**
     * closeItemLayout at 0x0ec follows the whole closeIcon run because "Icon" and "Item" tie on
     * 'I' and then 'c' sorts before 't'. The two collapse names and the two collapsedTitle names
     * then take 0x0ed to 0x0f0. collapseIcon precedes collapsedTitleGravity because 'I' sorts
     * below 'd'.
     */
    public static final int closeItemLayout = 0x7f0400ec;
    public static final int collapseContentDescription = 0x7f0400ed;
    public static final int collapseIcon = 0x7f0400ee;
    public static final int collapsedTitleGravity = 0x7f0400ef;
    public static final int collapsedTitleTextAppearance = 0x7f0400f0;
    /**
     * color at 0x0f1 heads 22 color ids, ending with colorSwitchThumbNormal at 0x106.
     * colorOnPrimary precedes colorOnPrimarySurface as its prefix. colorPrimaryDark precedes
     * colorPrimarySurface and colorPrimaryVariant because D < S < V. The carry from 0x0ff to 0x100
     * between colorPrimary and colorPrimaryDark is still a step of one, 255 to 256.
     */
    public static final int color = 0x7f0400f1;
    public static final int colorAccent = 0x7f0400f2;
    public static final int colorBackgroundFloating = 0x7f0400f3;
    public static final int colorButtonNormal = 0x7f0400f4;
    public static final int colorControlActivated = 0x7f0400f5;
    public static final int colorControlHighlight = 0x7f0400f6;
    public static final int colorControlNormal = 0x7f0400f7;
    public static final int colorError = 0x7f0400f8;
    public static final int colorOnBackground = 0x7f0400f9;
    public static final int colorOnError = 0x7f0400fa;
    public static final int colorOnPrimary = 0x7f0400fb;
    public static final int colorOnPrimarySurface = 0x7f0400fc;
    public static final int colorOnSecondary = 0x7f0400fd;
    public static final int colorOnSurface = 0x7f0400fe;
    public static final int colorPrimary = 0x7f0400ff;
    public static final int colorPrimaryDark = 0x7f040100;
    public static final int colorPrimarySurface = 0x7f040101;
    public static final int colorPrimaryVariant = 0x7f040102;
    public static final int colorSecondary = 0x7f040103;
    public static final int colorSecondaryVariant = 0x7f040104;
    public static final int colorSurface = 0x7f040105;
    public static final int colorSwitchThumbNormal = 0x7f040106;
    /**
     * columnCount at 0x107, columnOrderPreserved at 0x108 and commitIcon at 0x109 sit between the
     * color names and the components_ run. "colu" follows "colo" because 'u' > 'o', and "comm"
     * precedes "comp" because 'm' < 'p'.
     */
    public static final int columnCount = 0x7f040107;
    public static final int columnOrderPreserved = 0x7f040108;
    public static final int commitIcon = 0x7f040109;
    /**
     * 98 components_ ids run from 0x10a (266) to 0x16b (363), since 363 - 266 + 1 = 98. This is
     * the longest run sharing one prefix. components_badge_content opens it because "ba" is the
     * lowest pair of letters after that underscore. The seven badge names end at
     * components_badge_value_text (0x110).
     */
    public static final int components_badge_content = 0x7f04010a;
    public static final int components_badge_min_size = 0x7f04010b;
    public static final int components_badge_num = 0x7f04010c;
    public static final int components_badge_show = 0x7f04010d;
    public static final int components_badge_src = 0x7f04010e;
    public static final int components_badge_value_src = 0x7f04010f;
    public static final int components_badge_value_text = 0x7f040110;
    public static final int components_bar_bgcolor = 0x7f040111;
    public static final int components_bar_color = 0x7f040112;
    public static final int components_bar_max_value = 0x7f040113;
    public static final int components_bar_radius = 0x7f040114;
    /**
     * components_can_input at 0x115 precedes the three components_cell_ names because 'a' sorts
     * before 'e'. The cell names are ordered check, content_type, title_icon.
     * components_center_color at 0x119 follows them because "cen" sorts after "cel".
     */
    public static final int components_can_input = 0x7f040115;
    public static final int components_cell_check = 0x7f040116;
    public static final int components_cell_content_type = 0x7f040117;
    public static final int components_cell_title_icon = 0x7f040118;
    public static final int components_center_color = 0x7f040119;
    public static final int components_checked = 0x7f04011a;
    public static final int components_close_color = 0x7f04011b;
    public static final int components_close_disable_color = 0x7f04011c;
    public static final int components_color = 0x7f04011d;
    public static final int components_cycle_enable = 0x7f04011e;
    public static final int components_default_value = 0x7f04011f;
    public static final int components_desc = 0x7f040120;
    public static final int components_desc_color = 0x7f040121;
    public static final int components_desc_icon = 0x7f040122;
    public static final int components_divide_color = 0x7f040123;
    public static final int components_divide_height = 0x7f040124;
    /**
     * components_drawable at 0x125 is the prefix of the five drawable_ names after it, so it takes
     * the lowest value of that group. The five then follow as height, loading, orientation,
     * padding, width, ending at 0x12a. components_end_color at 0x12b comes next because 'e'
     * follows 'd'.
     */
    public static final int components_drawable = 0x7f040125;
    public static final int components_drawable_height = 0x7f040126;
    public static final int components_drawable_loading = 0x7f040127;
    public static final int components_drawable_orientation = 0x7f040128;
    public static final int components_drawable_padding = 0x7f040129;
    public static final int components_drawable_width = 0x7f04012a;
    public static final int components_end_color = 0x7f04012b;
    /**
     * components_firstBtnTxt at 0x12c follows components_end_color because 'f' > 'e'.
     * components_gradient_orientation at 0x12d and the two hint names then follow. components_hint
     * precedes components_hint_gravity as its prefix.
     */
    public static final int components_firstBtnTxt = 0x7f04012c;
    public static final int components_gradient_orientation = 0x7f04012d;
    public static final int components_hint = 0x7f04012e;
    public static final int components_hint_gravity = 0x7f04012f;
    public static final int components_img = 0x7f040130;
    public static final int components_indicator_bg = 0x7f040131;
    public static final int components_inner_right_icon = 0x7f040132;
    public static final int components_input_bg = 0x7f040133;
    public static final int components_input_height = 0x7f040134;
    public static final int components_input_text_color = 0x7f040135;
    public static final int components_input_width = 0x7f040136;
    /**
     * components_isAutoLoop at 0x137 follows the four components_input_ names because "is" sorts
     * after "in" ('s' > 'n'). The input names themselves are ordered bg, height, text_color,
     * width.
     */
    public static final int components_isAutoLoop = 0x7f040137;
    public static final int components_left_icon = 0x7f040138;
    public static final int components_left_tv = 0x7f040139;
    public static final int components_less_disable_icon = 0x7f04013a;
    public static final int components_less_icon = 0x7f04013b;
    public static final int components_line_bottom_margin = 0x7f04013c;
    public static final int components_line_color = 0x7f04013d;
    public static final int components_line_height = 0x7f04013e;
    public static final int components_line_width = 0x7f04013f;
    /**
     * components_loopTime at 0x140 follows the four components_line_ names because "lo" sorts
     * after "li". components_max_value at 0x141 comes just before components_min_value at 0x142
     * because 'a' < 'i'.
     */
    public static final int components_loopTime = 0x7f040140;
    public static final int components_max_value = 0x7f040141;
    public static final int components_min_value = 0x7f040142;
    public static final int components_open_color = 0x7f040143;
    public static final int components_open_disable_color = 0x7f040144;
    public static final int components_plus_disable_icon = 0x7f040145;
    public static final int components_plus_icon = 0x7f040146;
    public static final int components_pressed_color = 0x7f040147;
    /**
     * components_radius at 0x148 is the prefix of the four corner variants that follow, ordered
     * lb, lt, rb, rt at 0x149 to 0x14c by plain letter comparison. That order has no wider
     * meaning: values depend on position alone.
     */
    public static final int components_radius = 0x7f040148;
    public static final int components_radius_lb = 0x7f040149;
    public static final int components_radius_lt = 0x7f04014a;
    public static final int components_radius_rb = 0x7f04014b;
    public static final int components_radius_rt = 0x7f04014c;
    public static final int components_right_arrow_show = 0x7f04014d;
    public static final int components_right_first_icon = 0x7f04014e;
    public static final int components_right_second_icon = 0x7f04014f;
    public static final int components_right_select_icon = 0x7f040150;
    public static final int components_right_tv = 0x7f040151;
    public static final int components_right_unselect_icon = 0x7f040152;
    /**
     * components_secondBtnTxt at 0x153 follows the right_ names because 's' > 'r'.
     * components_select_solid_color and components_select_text_color follow because "sel" sorts
     * after "sec". components_solid_color at 0x156 comes later still because 'o' > 'e'.
     */
    public static final int components_secondBtnTxt = 0x7f040153;
    public static final int components_select_solid_color = 0x7f040154;
    public static final int components_select_text_color = 0x7f040155;
    public static final int components_solid_color = 0x7f040156;
    public static final int components_start_color = 0x7f040157;
    public static final int components_step = 0x7f040158;
    public static final int components_stroke_color = 0x7f040159;
    public static final int components_stroke_pressed_color = 0x7f04015a;
    public static final int components_stroke_unable_color = 0x7f04015b;
    public static final int components_stroke_width = 0x7f04015c;
    /**
     * components_subTitle at 0x15d precedes components_subhint at 0x15e because capital 'T' (0x54)
     * sorts below lowercase 'h' (0x68). Here, as everywhere in the table, the comparison uses raw
     * character codes with no case folding.
     */
    public static final int components_subTitle = 0x7f04015d;
    public static final int components_subhint = 0x7f04015e;
    /**
     * components_tabVisibleNums at 0x15f precedes components_tab_width at 0x160 because 'V' (0x56)
     * sorts below '_' (0x5f). An underscore therefore lands after any capital letter in the same
     * position but before any lowercase one.
     */
    public static final int components_tabVisibleNums = 0x7f04015f;
    public static final int components_tab_width = 0x7f040160;
    public static final int components_text = 0x7f040161;
    public static final int components_text_color = 0x7f040162;
    public static final int components_text_size = 0x7f040163;
    public static final int components_title = 0x7f040164;
    public static final int components_title_color = 0x7f040165;
    public static final int components_unable_color = 0x7f040166;
    public static final int components_upload_hint = 0x7f040167;
    public static final int components_upload_size = 0x7f040168;
    /**
     * The three components_wheel_ names close the components_ run at 0x169 to 0x16b.
     * components_wheel_unit precedes components_wheel_unit_fix as its prefix. 0x16b, which is 363,
     * is the run's last value.
     */
    public static final int components_wheel_num = 0x7f040169;
    public static final int components_wheel_unit = 0x7f04016a;
    public static final int components_wheel_unit_fix = 0x7f04016b;
    /**
     * The five confirm ids fill 0x16c to 0x170. confirmEnabledBgColor precedes confirmKeyEnabled
     * ('E' < 'K'), and confirmText precedes confirmTextColor as its prefix.
     * confirmUnEnabledBgColor comes last because 'U' is the highest initial among them.
     */
    public static final int confirmEnabledBgColor = 0x7f04016c;
    public static final int confirmKeyEnabled = 0x7f04016d;
    public static final int confirmText = 0x7f04016e;
    public static final int confirmTextColor = 0x7f04016f;
    public static final int confirmUnEnabledBgColor = 0x7f040170;
    /**
     * constraintSet, constraintSetEnd and constraintSetStart take 0x171 to 0x173. Then come
     * constraint_referenced_ids at 0x174 and constraints at 0x175, because capital 'S' (0x53)
     * sorts below '_' (0x5f), which sorts below lowercase 's' (0x73).
     */
    public static final int constraintSet = 0x7f040171;
    public static final int constraintSetEnd = 0x7f040172;
    public static final int constraintSetStart = 0x7f040173;
    public static final int constraint_referenced_ids = 0x7f040174;
    public static final int constraints = 0x7f040175;
    /**
     * content at 0x176 is the prefix of the contentDescription, contentInset and contentPadding
     * names that follow. contentScrim at 0x183 ends that group because "Sc" sorts after "Pa". The
     * six contentInset names are ordered End, EndWithActions, Left, Right, Start,
     * StartWithNavigation.
     */
    public static final int content = 0x7f040176;
    public static final int contentDescription = 0x7f040177;
    public static final int contentInsetEnd = 0x7f040178;
    public static final int contentInsetEndWithActions = 0x7f040179;
    public static final int contentInsetLeft = 0x7f04017a;
    public static final int contentInsetRight = 0x7f04017b;
    public static final int contentInsetStart = 0x7f04017c;
    public static final int contentInsetStartWithNavigation = 0x7f04017d;
    /**
     * The five contentPadding ids at 0x17e to 0x182 put the bare contentPadding first, then
     * Bottom, Left, Right and Top in letter order. Any new padding side would have to slot in by
     * name and push every later value up by one.
     */
    public static final int contentPadding = 0x7f04017e;
    public static final int contentPaddingBottom = 0x7f04017f;
    public static final int contentPaddingLeft = 0x7f040180;
    public static final int contentPaddingRight = 0x7f040181;
    public static final int contentPaddingTop = 0x7f040182;
    public static final int contentScrim = 0x7f040183;
    /**
     * contrast at 0x184 follows contentScrim because, after "cont", 'r' sorts after 'e'.
     * controlBackground at 0x185 and coordinatorLayoutStyle at 0x186 follow in turn: "contro"
     * sorts after "contra", and "coo" sorts after "con".
     */
    public static final int contrast = 0x7f040184;
    public static final int controlBackground = 0x7f040185;
    public static final int coordinatorLayoutStyle = 0x7f040186;
    /**
     * Eleven corner ids fill 0x187 to 0x191. First comes cornerFamily with its four corner
     * variants, then cornerRadius, then cornerSize with its four variants, following F < R < S.
     * The variants are ordered BottomLeft, BottomRight, TopLeft, TopRight in both groups.
     */
    public static final int cornerFamily = 0x7f040187;
    public static final int cornerFamilyBottomLeft = 0x7f040188;
    public static final int cornerFamilyBottomRight = 0x7f040189;
    public static final int cornerFamilyTopLeft = 0x7f04018a;
    public static final int cornerFamilyTopRight = 0x7f04018b;
    public static final int cornerRadius = 0x7f04018c;
    public static final int cornerSize = 0x7f04018d;
    public static final int cornerSizeBottomLeft = 0x7f04018e;
    public static final int cornerSizeBottomRight = 0x7f04018f;
    public static final int cornerSizeTopLeft = 0x7f040190;
    public static final int cornerSizeTopRight = 0x7f040191;
    /**
     * The six counter ids run 0x192 to 0x197. counterOverflowTextAppearance precedes
     * counterOverflowTextColor ('A' < 'C'). counterTextAppearance and counterTextColor keep the
     * same order after the Overflow pair, because 'O' < 'T'.
     */
    public static final int counterEnabled = 0x7f040192;
    public static final int counterMaxLength = 0x7f040193;
    public static final int counterOverflowTextAppearance = 0x7f040194;
    public static final int counterOverflowTextColor = 0x7f040195;
    public static final int counterTextAppearance = 0x7f040196;
    public static final int counterTextColor = 0x7f040197;
    /**
     * cropImageStyle at 0x198 precedes crossfade at 0x199 because after "cro", 'p' < 's'.
     * currentState at 0x19a precedes curveFit at 0x19b because after "cur", 'r' < 'v'.
     */
    public static final int cropImageStyle = 0x7f040198;
    public static final int crossfade = 0x7f040199;
    public static final int currentState = 0x7f04019a;
    public static final int curveFit = 0x7f04019b;
    /**
     * Nine custom names with a capital after "custom" fill 0x19c to 0x1a4. custom_attr_app_bg and
     * custom_attr_button_bg follow at 0x1a5 and 0x1a6. customStringValue sorts before
     * custom_attr_app_bg because 'S' (0x53) is below '_' (0x5f).
     */
    public static final int customBoolean = 0x7f04019c;
    public static final int customColorDrawableValue = 0x7f04019d;
    public static final int customColorValue = 0x7f04019e;
    public static final int customDimension = 0x7f04019f;
    public static final int customFloatValue = 0x7f0401a0;
    public static final int customIntegerValue = 0x7f0401a1;
    public static final int customNavigationLayout = 0x7f0401a2;
    public static final int customPixelDimension = 0x7f0401a3;
    public static final int customStringValue = 0x7f0401a4;
    public static final int custom_attr_app_bg = 0x7f0401a5;
    public static final int custom_attr_button_bg = 0x7f0401a6;
    /**
     * The four day ids at 0x1a7 to 0x1aa are ordered dayInvalidStyle, daySelectedStyle, dayStyle,
     * dayTodayStyle. The bare dayStyle sits third because "daySt" sorts after "daySe" ('t' > 'e').
     */
    public static final int dayInvalidStyle = 0x7f0401a7;
    public static final int daySelectedStyle = 0x7f0401a8;
    public static final int dayStyle = 0x7f0401a9;
    public static final int dayTodayStyle = 0x7f0401aa;
    /**
     * defaultDuration, defaultQueryHint and defaultState take 0x1ab to 0x1ad, and the two delta
     * names take 0x1ae and 0x1af. deriveConstraintsFrom is at 0x1b0, the three dialog names at
     * 0x1b1 to 0x1b3, and displayOptions at 0x1b4. "dia" sorts before "dis" because 'a' < 's'.
     */
    public static final int defaultDuration = 0x7f0401ab;
    public static final int defaultQueryHint = 0x7f0401ac;
    public static final int defaultState = 0x7f0401ad;
    public static final int deltaPolarAngle = 0x7f0401ae;
    public static final int deltaPolarRadius = 0x7f0401af;
    public static final int deriveConstraintsFrom = 0x7f0401b0;
    public static final int dialogCornerRadius = 0x7f0401b1;
    public static final int dialogPreferredPadding = 0x7f0401b2;
    public static final int dialogTheme = 0x7f0401b3;
    public static final int displayOptions = 0x7f0401b4;
    /**
     * The nine divider ids run 0x1b5 to 0x1bd. dividerDrawable precedes its Horizontal and
     * Vertical variants. dividerHorizontal, dividerPadding, dividerVertical and dividerWidth
     * follow by H < P < V < W. dividerColor at 0x1b6 precedes dividerDrawable because 'C' < 'D'.
     */
    public static final int divider = 0x7f0401b5;
    public static final int dividerColor = 0x7f0401b6;
    public static final int dividerDrawable = 0x7f0401b7;
    public static final int dividerDrawableHorizontal = 0x7f0401b8;
    public static final int dividerDrawableVertical = 0x7f0401b9;
    public static final int dividerHorizontal = 0x7f0401ba;
    public static final int dividerPadding = 0x7f0401bb;
    public static final int dividerVertical = 0x7f0401bc;
    public static final int dividerWidth = 0x7f0401bd;
    /**
     * dragDirection, dragScale and dragThreshold take 0x1be to 0x1c0. drawPath comes next at 0x1c1
     * because "drag" sorts before "draw" ('g' < 'w').
     */
    public static final int dragDirection = 0x7f0401be;
    public static final int dragScale = 0x7f0401bf;
    public static final int dragThreshold = 0x7f0401c0;
    public static final int drawPath = 0x7f0401c1;
    /**
     * The nine drawable ids at 0x1c2 to 0x1ca put the Compat names in Bottom, End, Left, Right
     * order. drawableSize and drawableStartCompat fall between drawableRightCompat and
     * drawableTint purely by letter, so the Compat names are not contiguous.
     */
    public static final int drawableBottomCompat = 0x7f0401c2;
    public static final int drawableEndCompat = 0x7f0401c3;
    public static final int drawableLeftCompat = 0x7f0401c4;
    public static final int drawableRightCompat = 0x7f0401c5;
    public static final int drawableSize = 0x7f0401c6;
    public static final int drawableStartCompat = 0x7f0401c7;
    public static final int drawableTint = 0x7f0401c8;
    public static final int drawableTintMode = 0x7f0401c9;
    public static final int drawableTopCompat = 0x7f0401ca;
    /**
     * drawerArrowStyle at 0x1cb follows the drawable names because "drawe" sorts after "drawa".
     * dropDownListViewStyle at 0x1cc precedes dropdownListPreferredItemHeight at 0x1cd because
     * capital 'D' (0x44) sorts below 'd' (0x64). duration precedes duration_max as its prefix.
     */
    public static final int drawerArrowStyle = 0x7f0401cb;
    public static final int dropDownListViewStyle = 0x7f0401cc;
    public static final int dropdownListPreferredItemHeight = 0x7f0401cd;
    public static final int duration = 0x7f0401ce;
    public static final int duration_max = 0x7f0401cf;
    /**
     * The three editText names fill 0x1d0 to 0x1d2. elevation and its two overlay names take 0x1d3
     * to 0x1d5, with elevation as their prefix. enableColor follows at 0x1d6 because "en" sorts
     * after "el".
     */
    public static final int editTextBackground = 0x7f0401d0;
    public static final int editTextColor = 0x7f0401d1;
    public static final int editTextStyle = 0x7f0401d2;
    public static final int elevation = 0x7f0401d3;
    public static final int elevationOverlayColor = 0x7f0401d4;
    public static final int elevationOverlayEnabled = 0x7f0401d5;
    public static final int enableColor = 0x7f0401d6;
    /**
     * Six endIcon ids cover 0x1d7 to 0x1dc, in the order Checkable, ContentDescription, Drawable,
     * Mode, Tint, TintMode. endIconTint precedes endIconTintMode as its prefix.
     */
    public static final int endIconCheckable = 0x7f0401d7;
    public static final int endIconContentDescription = 0x7f0401d8;
    public static final int endIconDrawable = 0x7f0401d9;
    public static final int endIconMode = 0x7f0401da;
    public static final int endIconTint = 0x7f0401db;
    public static final int endIconTintMode = 0x7f0401dc;
    /**
     * enforceMaterialTheme and enforceTextAppearance take 0x1dd and 0x1de.
     * ensureMinTouchTargetSize follows at 0x1df because "enf" sorts before "ens".
     */
    public static final int enforceMaterialTheme = 0x7f0401dd;
    public static final int enforceTextAppearance = 0x7f0401de;
    public static final int ensureMinTouchTargetSize = 0x7f0401df;
    /**
     * Seven error ids run 0x1e0 to 0x1e6. errorContentDescription and errorEnabled come before the
     * three errorIcon names because C < E < I. errorTextAppearance and errorTextColor close the
     * run.
     */
    public static final int errorContentDescription = 0x7f0401e0;
    public static final int errorEnabled = 0x7f0401e1;
    public static final int errorIconDrawable = 0x7f0401e2;
    public static final int errorIconTint = 0x7f0401e3;
    public static final int errorIconTintMode = 0x7f0401e4;
    public static final int errorTextAppearance = 0x7f0401e5;
    public static final int errorTextColor = 0x7f0401e6;
    /**
     * expandActivityOverflowButtonDrawable at 0x1e7 precedes expanded at 0x1e8 because after
     * "expand", capital 'A' sorts below lowercase 'e'. The seven expandedTitle names then take
     * 0x1e9 to 0x1ef, with margins ordered Bottom, End, Start, Top after the bare
     * expandedTitleMargin.
     */
    public static final int expandActivityOverflowButtonDrawable = 0x7f0401e7;
    public static final int expanded = 0x7f0401e8;
    public static final int expandedTitleGravity = 0x7f0401e9;
    public static final int expandedTitleMargin = 0x7f0401ea;
    public static final int expandedTitleMarginBottom = 0x7f0401eb;
    public static final int expandedTitleMarginEnd = 0x7f0401ec;
    public static final int expandedTitleMarginStart = 0x7f0401ed;
    public static final int expandedTitleMarginTop = 0x7f0401ee;
    public static final int expandedTitleTextAppearance = 0x7f0401ef;
    /**
     * extendMotionSpec at 0x1f0 precedes extendedFloatingActionButtonStyle at 0x1f1 because after
     * "extend", 'M' (0x4d) sorts below 'e' (0x65).
     */
    public static final int extendMotionSpec = 0x7f0401f0;
    public static final int extendedFloatingActionButtonStyle = 0x7f0401f1;
    /**
     * Seven fab ids occupy 0x1f2 to 0x1f8. The three fabCradle names sit between fabAnimationMode
     * and fabCustomSize because "Cr" sorts before "Cu". fabSize is last because 'S' is the highest
     * capital after "fab".
     */
    public static final int fabAlignmentMode = 0x7f0401f2;
    public static final int fabAnimationMode = 0x7f0401f3;
    public static final int fabCradleMargin = 0x7f0401f4;
    public static final int fabCradleRoundedCornerRadius = 0x7f0401f5;
    public static final int fabCradleVerticalOffset = 0x7f0401f6;
    public static final int fabCustomSize = 0x7f0401f7;
    public static final int fabSize = 0x7f0401f8;
    /**
     * The five fastScroll ids at 0x1f9 to 0x1fd put fastScrollEnabled first, then the two
     * Horizontal names before the two Vertical ones. Thumb precedes Track in each pair because 'h'
     * < 'r'.
     */
    public static final int fastScrollEnabled = 0x7f0401f9;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0401fa;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0401fb;
    public static final int fastScrollVerticalThumbDrawable = 0x7f0401fc;
    public static final int fastScrollVerticalTrackDrawable = 0x7f0401fd;
    /**
     * fill_direction at 0x1fe precedes firstBaselineToTopHeight at 0x1ff because "fil" < "fir".
     * The step to flexDirection at 0x200 carries into the next byte but is still one, 511 to 512.
     * flexWrap at 0x201 and floatingActionButtonStyle at 0x202 follow, since "flex" sorts before
     * "floa".
     */
    public static final int fill_direction = 0x7f0401fe;
    public static final int firstBaselineToTopHeight = 0x7f0401ff;
    public static final int flexDirection = 0x7f040200;
    public static final int flexWrap = 0x7f040201;
    public static final int floatingActionButtonStyle = 0x7f040202;
    /**
     * Nineteen flow_ ids run 0x203 to 0x215, in the name order first, horizontal, last,
     * maxElementsWrap, padding, vertical, wrapMode. Within each of the first, horizontal, last and
     * vertical groups, Bias sorts before Style, and Align and Gap sit by letter.
     */
    public static final int flow_firstHorizontalBias = 0x7f040203;
    public static final int flow_firstHorizontalStyle = 0x7f040204;
    public static final int flow_firstVerticalBias = 0x7f040205;
    public static final int flow_firstVerticalStyle = 0x7f040206;
    public static final int flow_horizontalAlign = 0x7f040207;
    public static final int flow_horizontalBias = 0x7f040208;
    public static final int flow_horizontalGap = 0x7f040209;
    public static final int flow_horizontalStyle = 0x7f04020a;
    public static final int flow_lastHorizontalBias = 0x7f04020b;
    public static final int flow_lastHorizontalStyle = 0x7f04020c;
    public static final int flow_lastVerticalBias = 0x7f04020d;
    public static final int flow_lastVerticalStyle = 0x7f04020e;
    public static final int flow_maxElementsWrap = 0x7f04020f;
    public static final int flow_padding = 0x7f040210;
    public static final int flow_verticalAlign = 0x7f040211;
    public static final int flow_verticalBias = 0x7f040212;
    public static final int flow_verticalGap = 0x7f040213;
    public static final int flow_verticalStyle = 0x7f040214;
    public static final int flow_wrapMode = 0x7f040215;
    /**
     * font at 0x216 heads eleven font ids, ending with fontWeight at 0x220. The six fontProvider
     * names occupy 0x218 to 0x21d. fontStyle, fontVariationSettings and fontWeight follow them by
     * P < S < V < W.
     */
    public static final int font = 0x7f040216;
    public static final int fontFamily = 0x7f040217;
    public static final int fontProviderAuthority = 0x7f040218;
    public static final int fontProviderCerts = 0x7f040219;
    public static final int fontProviderFetchStrategy = 0x7f04021a;
    public static final int fontProviderFetchTimeout = 0x7f04021b;
    public static final int fontProviderPackage = 0x7f04021c;
    public static final int fontProviderQuery = 0x7f04021d;
    public static final int fontStyle = 0x7f04021e;
    public static final int fontVariationSettings = 0x7f04021f;
    public static final int fontWeight = 0x7f040220;
    /**
     * foregroundInsidePadding, framePosition and freezesAnimation take 0x221 to 0x223.
     * gapBetweenBars through haloRadius run to 0x229. "fra" sorts before "fre", and haloColor
     * precedes haloRadius by 'C' < 'R'.
     */
    public static final int foregroundInsidePadding = 0x7f040221;
    public static final int framePosition = 0x7f040222;
    public static final int freezesAnimation = 0x7f040223;
    public static final int gapBetweenBars = 0x7f040224;
    public static final int gestureInsetBottomIgnored = 0x7f040225;
    public static final int gifSource = 0x7f040226;
    public static final int goIcon = 0x7f040227;
    public static final int haloColor = 0x7f040228;
    public static final int haloRadius = 0x7f040229;
    /**
     * hb_marginBottom and hb_pull take 0x22a and 0x22b, ahead of headerLayout at 0x22c, because
     * "hb" sorts before "he". height precedes height_follow as its prefix, at 0x22d and 0x22e.
     */
    public static final int hb_marginBottom = 0x7f04022a;
    public static final int hb_pull = 0x7f04022b;
    public static final int headerLayout = 0x7f04022c;
    public static final int height = 0x7f04022d;
    public static final int height_follow = 0x7f04022e;
    /**
     * The five helper ids at 0x22f to 0x233 nest as prefixes: helper, then helperText, then
     * helperTextEnabled, then helperTextTextAppearance and helperTextTextColor. Each shorter name
     * precedes the names that extend it.
     */
    public static final int helper = 0x7f04022f;
    public static final int helperText = 0x7f040230;
    public static final int helperTextEnabled = 0x7f040231;
    public static final int helperTextTextAppearance = 0x7f040232;
    public static final int helperTextTextColor = 0x7f040233;
    /**
     * hideMotionSpec through hoveredFocusedTranslationZ run 0x234 to 0x23f. The four hint names
     * sit at 0x238 to 0x23b, and homeAsUpIndicator precedes homeLayout because 'A' < 'L'.
     */
    public static final int hideMotionSpec = 0x7f040234;
    public static final int hideOnContentScroll = 0x7f040235;
    public static final int hideOnScroll = 0x7f040236;
    public static final int highlightColor = 0x7f040237;
    public static final int hintAnimationEnabled = 0x7f040238;
    public static final int hintEnabled = 0x7f040239;
    public static final int hintTextAppearance = 0x7f04023a;
    public static final int hintTextColor = 0x7f04023b;
    public static final int homeAsUpIndicator = 0x7f04023c;
    public static final int homeLayout = 0x7f04023d;
    public static final int horizontalOffset = 0x7f04023e;
    public static final int hoveredFocusedTranslationZ = 0x7f04023f;
    /**
     * icon at 0x240 heads thirteen icon ids, ending with iconifiedByDefault at 0x24c. That name
     * continues in lowercase, so it sorts after every "icon" name that continues with a capital.
     * The run's count is 0x24c - 0x240 + 1 = 13.
     */
    public static final int icon = 0x7f040240;
    public static final int iconEndPadding = 0x7f040241;
    public static final int iconGravity = 0x7f040242;
    public static final int iconLeft = 0x7f040243;
    public static final int iconMargin = 0x7f040244;
    public static final int iconPadding = 0x7f040245;
    public static final int iconRight = 0x7f040246;
    public static final int iconSize = 0x7f040247;
    public static final int iconSrc = 0x7f040248;
    public static final int iconStartPadding = 0x7f040249;
    public static final int iconTint = 0x7f04024a;
    public static final int iconTintMode = 0x7f04024b;
    public static final int iconifiedByDefault = 0x7f04024c;
    /**
     * image at 0x24d and imageButtonStyle at 0x24e come before the four image_ names at 0x24f to
     * 0x252, because 'B' sorts below '_'. image_shadow precedes image_shadow_radius as its prefix.
     */
    public static final int image = 0x7f04024d;
    public static final int imageButtonStyle = 0x7f04024e;
    public static final int image_circle = 0x7f04024f;
    public static final int image_radius = 0x7f040250;
    public static final int image_shadow = 0x7f040251;
    public static final int image_shadow_radius = 0x7f040252;
    /**
     * indeterminateProgressStyle through isOpaque run 0x253 to 0x25a. The four "is" names
     * isCircle, isLightTheme, isMaterialTheme and isOpaque follow interceptParent, because "is"
     * sorts after "in".
     */
    public static final int indeterminateProgressStyle = 0x7f040253;
    public static final int initialActivityCount = 0x7f040254;
    public static final int insetForeground = 0x7f040255;
    public static final int interceptParent = 0x7f040256;
    public static final int isCircle = 0x7f040257;
    public static final int isLightTheme = 0x7f040258;
    public static final int isMaterialTheme = 0x7f040259;
    public static final int isOpaque = 0x7f04025a;
    /**
     * Twenty-eight item ids run from 0x25b (603) to 0x276 (630). The itemShape names occupy 0x266
     * to 0x26c, and itemShapeAppearance precedes itemShapeAppearanceOverlay as its prefix. The
     * four itemText names and itemWeights close the run.
     */
    public static final int itemBackground = 0x7f04025b;
    public static final int itemFillColor = 0x7f04025c;
    public static final int itemGravity = 0x7f04025d;
    public static final int itemHorizontalPadding = 0x7f04025e;
    public static final int itemHorizontalTranslationEnabled = 0x7f04025f;
    public static final int itemIconPadding = 0x7f040260;
    public static final int itemIconSize = 0x7f040261;
    public static final int itemIconTint = 0x7f040262;
    public static final int itemMaxLines = 0x7f040263;
    public static final int itemPadding = 0x7f040264;
    public static final int itemRippleColor = 0x7f040265;
    public static final int itemShapeAppearance = 0x7f040266;
    public static final int itemShapeAppearanceOverlay = 0x7f040267;
    public static final int itemShapeFillColor = 0x7f040268;
    public static final int itemShapeInsetBottom = 0x7f040269;
    public static final int itemShapeInsetEnd = 0x7f04026a;
    public static final int itemShapeInsetStart = 0x7f04026b;
    public static final int itemShapeInsetTop = 0x7f04026c;
    public static final int itemSize = 0x7f04026d;
    public static final int itemSpaceWidth = 0x7f04026e;
    public static final int itemSpacing = 0x7f04026f;
    public static final int itemStrokeColor = 0x7f040270;
    public static final int itemStrokeWidth = 0x7f040271;
    public static final int itemTextAppearance = 0x7f040272;
    public static final int itemTextAppearanceActive = 0x7f040273;
    public static final int itemTextAppearanceInactive = 0x7f040274;
    public static final int itemTextColor = 0x7f040275;
    public static final int itemWeights = 0x7f040276;
    /**
     * keyTextSize at 0x27a precedes keyTexts at 0x27b because 'S' sorts below 's'. keylines at
     * 0x27c follows keyTexts because after "key", lowercase 'l' sorts above capital 'T'.
     * justifyContent at 0x277 opens this stretch.
     */
    public static final int justifyContent = 0x7f040277;
    public static final int keyPositionType = 0x7f040278;
    public static final int keyTextColor = 0x7f040279;
    public static final int keyTextSize = 0x7f04027a;
    public static final int keyTexts = 0x7f04027b;
    public static final int keylines = 0x7f04027c;
    /**
     * The five kld_ ids at 0x27d to 0x281 follow keylines because "kl" sorts after "ke". Each
     * name's left variant precedes its right one.
     */
    public static final int kld_itemViewHeight = 0x7f04027d;
    public static final int kld_leftTextSize = 0x7f04027e;
    public static final int kld_leftTextViewColor = 0x7f04027f;
    public static final int kld_rightTextSize = 0x7f040280;
    public static final int kld_rightTextViewColor = 0x7f040281;
    /**
     * label at 0x282 prefixes labelBehavior, labelGravity, labelStyle and labelVisibilityMode.
     * lastBaselineToBottomHeight at 0x287 follows them because "las" sorts after "lab".
     */
    public static final int label = 0x7f040282;
    public static final int labelBehavior = 0x7f040283;
    public static final int labelGravity = 0x7f040284;
    public static final int labelStyle = 0x7f040285;
    public static final int labelVisibilityMode = 0x7f040286;
    public static final int lastBaselineToBottomHeight = 0x7f040287;
    /**
     * layout at 0x288, then layoutDescription, layoutDuringTransition and layoutManager at 0x289
     * to 0x28b, all come before the underscore names, because a capital after "layout" sorts below
     * '_'.
     */
    public static final int layout = 0x7f040288;
    public static final int layoutDescription = 0x7f040289;
    public static final int layoutDuringTransition = 0x7f04028a;
    public static final int layoutManager = 0x7f04028b;
    /**
     * 80 layout_ ids run from 0x28c (652) to 0x2db (731), since 731 - 652 + 1 = 80. This is the
     * second-longest run sharing one prefix. It opens with layout_alignSelf, layout_anchor and
     * layout_anchorGravity, and layout_anchor precedes layout_anchorGravity as its prefix.
     */
    public static final int layout_alignSelf = 0x7f04028c;
    public static final int layout_anchor = 0x7f04028d;
    public static final int layout_anchorGravity = 0x7f04028e;
    public static final int layout_behavior = 0x7f04028f;
    public static final int layout_collapseMode = 0x7f040290;
    public static final int layout_collapseParallaxMultiplier = 0x7f040291;
    public static final int layout_column = 0x7f040292;
    public static final int layout_columnSpan = 0x7f040293;
    public static final int layout_columnWeight = 0x7f040294;
    /**
     * layout_constrainedHeight at 0x295 and layout_constrainedWidth at 0x296 precede every
     * layout_constraint name, because after "constrain", 'e' sorts before 't'.
     */
    public static final int layout_constrainedHeight = 0x7f040295;
    public static final int layout_constrainedWidth = 0x7f040296;
    /**
     * Forty layout_constraint ids fill 0x297 to 0x2be, ordered by the capitalised word after
     * "constraint": Baseline, Bottom, Circle, Dimension, End, Guide, Height, Horizontal, Left,
     * Right, Start, Tag, Top, Vertical, Width. layout_constraintCircle precedes CircleAngle and
     * CircleRadius as their prefix.
     */
    public static final int layout_constraintBaseline_creator = 0x7f040297;
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f040298;
    public static final int layout_constraintBottom_creator = 0x7f040299;
    public static final int layout_constraintBottom_toBottomOf = 0x7f04029a;
    public static final int layout_constraintBottom_toTopOf = 0x7f04029b;
    public static final int layout_constraintCircle = 0x7f04029c;
    public static final int layout_constraintCircleAngle = 0x7f04029d;
    public static final int layout_constraintCircleRadius = 0x7f04029e;
    public static final int layout_constraintDimensionRatio = 0x7f04029f;
    public static final int layout_constraintEnd_toEndOf = 0x7f0402a0;
    public static final int layout_constraintEnd_toStartOf = 0x7f0402a1;
    public static final int layout_constraintGuide_begin = 0x7f0402a2;
    public static final int layout_constraintGuide_end = 0x7f0402a3;
    public static final int layout_constraintGuide_percent = 0x7f0402a4;
    public static final int layout_constraintHeight_default = 0x7f0402a5;
    public static final int layout_constraintHeight_max = 0x7f0402a6;
    public static final int layout_constraintHeight_min = 0x7f0402a7;
    public static final int layout_constraintHeight_percent = 0x7f0402a8;
    public static final int layout_constraintHorizontal_bias = 0x7f0402a9;
    public static final int layout_constraintHorizontal_chainStyle = 0x7f0402aa;
    public static final int layout_constraintHorizontal_weight = 0x7f0402ab;
    public static final int layout_constraintLeft_creator = 0x7f0402ac;
    public static final int layout_constraintLeft_toLeftOf = 0x7f0402ad;
    public static final int layout_constraintLeft_toRightOf = 0x7f0402ae;
    public static final int layout_constraintRight_creator = 0x7f0402af;
    public static final int layout_constraintRight_toLeftOf = 0x7f0402b0;
    public static final int layout_constraintRight_toRightOf = 0x7f0402b1;
    public static final int layout_constraintStart_toEndOf = 0x7f0402b2;
    public static final int layout_constraintStart_toStartOf = 0x7f0402b3;
    public static final int layout_constraintTag = 0x7f0402b4;
    public static final int layout_constraintTop_creator = 0x7f0402b5;
    public static final int layout_constraintTop_toBottomOf = 0x7f0402b6;
    public static final int layout_constraintTop_toTopOf = 0x7f0402b7;
    public static final int layout_constraintVertical_bias = 0x7f0402b8;
    public static final int layout_constraintVertical_chainStyle = 0x7f0402b9;
    public static final int layout_constraintVertical_weight = 0x7f0402ba;
    public static final int layout_constraintWidth_default = 0x7f0402bb;
    public static final int layout_constraintWidth_max = 0x7f0402bc;
    public static final int layout_constraintWidth_min = 0x7f0402bd;
    public static final int layout_constraintWidth_percent = 0x7f0402be;
    /**
     * layout_dodgeInsetEdges at 0x2bf, the two layout_editor_ names at 0x2c0 and 0x2c1, and the
     * three layout_flex names at 0x2c2 to 0x2c4 follow by d < e < f.
     */
    public static final int layout_dodgeInsetEdges = 0x7f0402bf;
    public static final int layout_editor_absoluteX = 0x7f0402c0;
    public static final int layout_editor_absoluteY = 0x7f0402c1;
    public static final int layout_flexBasisPercent = 0x7f0402c2;
    public static final int layout_flexGrow = 0x7f0402c3;
    public static final int layout_flexShrink = 0x7f0402c4;
    /**
     * Six layout_goneMargin ids run 0x2c5 to 0x2ca, ordered Bottom, End, Left, Right, Start, Top.
     * layout_gravity follows at 0x2cb because "gon" sorts before "gra".
     */
    public static final int layout_goneMarginBottom = 0x7f0402c5;
    public static final int layout_goneMarginEnd = 0x7f0402c6;
    public static final int layout_goneMarginLeft = 0x7f0402c7;
    public static final int layout_goneMarginRight = 0x7f0402c8;
    public static final int layout_goneMarginStart = 0x7f0402c9;
    public static final int layout_goneMarginTop = 0x7f0402ca;
    public static final int layout_gravity = 0x7f0402cb;
    /**
     * layout_insetEdge at 0x2cc through layout_wrapBefore at 0x2db close the layout_ run.
     * layout_srlBackgroundColor and layout_srlSpinnerStyle take 0x2d9 and 0x2da, between
     * layout_scrollInterpolator and layout_wrapBefore, because "scr" < "srl" < "w".
     */
    public static final int layout_insetEdge = 0x7f0402cc;
    public static final int layout_keyline = 0x7f0402cd;
    public static final int layout_maxHeight = 0x7f0402ce;
    public static final int layout_maxWidth = 0x7f0402cf;
    public static final int layout_minHeight = 0x7f0402d0;
    public static final int layout_minWidth = 0x7f0402d1;
    public static final int layout_optimizationLevel = 0x7f0402d2;
    public static final int layout_order = 0x7f0402d3;
    public static final int layout_row = 0x7f0402d4;
    public static final int layout_rowSpan = 0x7f0402d5;
    public static final int layout_rowWeight = 0x7f0402d6;
    public static final int layout_scrollFlags = 0x7f0402d7;
    public static final int layout_scrollInterpolator = 0x7f0402d8;
    public static final int layout_srlBackgroundColor = 0x7f0402d9;
    public static final int layout_srlSpinnerStyle = 0x7f0402da;
    public static final int layout_wrapBefore = 0x7f0402db;
    /**
     * liftOnScroll at 0x2dc precedes liftOnScrollTargetViewId as its prefix.
     * lightStrokeBackground, limitBoundsTo and the five line names follow up to
     * lineSpacingMultiplier at 0x2e4. lineSpacing precedes lineSpacingMultiplier as its prefix.
     */
    public static final int liftOnScroll = 0x7f0402dc;
    public static final int liftOnScrollTargetViewId = 0x7f0402dd;
    public static final int lightStrokeBackground = 0x7f0402de;
    public static final int limitBoundsTo = 0x7f0402df;
    public static final int lineBold = 0x7f0402e0;
    public static final int lineColor = 0x7f0402e1;
    public static final int lineHeight = 0x7f0402e2;
    public static final int lineSpacing = 0x7f0402e3;
    public static final int lineSpacingMultiplier = 0x7f0402e4;
    /**
     * Fifteen list ids run 0x2e5 to 0x2f3. listPreferredItemHeight precedes its Large and Small
     * variants as their prefix. The four padding names follow as End, Left, Right, Start.
     */
    public static final int listChoiceBackgroundIndicator = 0x7f0402e5;
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f0402e6;
    public static final int listChoiceIndicatorSingleAnimated = 0x7f0402e7;
    public static final int listDividerAlertDialog = 0x7f0402e8;
    public static final int listItemLayout = 0x7f0402e9;
    public static final int listLayout = 0x7f0402ea;
    public static final int listMenuViewStyle = 0x7f0402eb;
    public static final int listPopupWindowStyle = 0x7f0402ec;
    public static final int listPreferredItemHeight = 0x7f0402ed;
    public static final int listPreferredItemHeightLarge = 0x7f0402ee;
    public static final int listPreferredItemHeightSmall = 0x7f0402ef;
    public static final int listPreferredItemPaddingEnd = 0x7f0402f0;
    public static final int listPreferredItemPaddingLeft = 0x7f0402f1;
    public static final int listPreferredItemPaddingRight = 0x7f0402f2;
    public static final int listPreferredItemPaddingStart = 0x7f0402f3;
    /**
     * logo and logoDescription take 0x2f4 and 0x2f5, and loop and loopCount take 0x2f6 and 0x2f7.
     * In each pair the shorter name is the prefix and sorts first.
     */
    public static final int logo = 0x7f0402f4;
    public static final int logoDescription = 0x7f0402f5;
    public static final int loop = 0x7f0402f6;
    public static final int loopCount = 0x7f0402f7;
    /**
     * Eighteen lottie ids run 0x2f8 to 0x309. lottieAnimationViewStyle precedes lottie_autoPlay
     * because 'A' sorts below '_'. lottie_loop precedes lottie_progress, and lottie_repeatCount
     * precedes lottie_repeatMode, by plain letter order.
     */
    public static final int lottieAnimationViewStyle = 0x7f0402f8;
    public static final int lottie_autoPlay = 0x7f0402f9;
    public static final int lottie_cacheComposition = 0x7f0402fa;
    public static final int lottie_colorFilter = 0x7f0402fb;
    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f0402fc;
    public static final int lottie_fallbackRes = 0x7f0402fd;
    public static final int lottie_fileName = 0x7f0402fe;
    public static final int lottie_ignoreDisabledSystemAnimations = 0x7f0402ff;
    public static final int lottie_imageAssetsFolder = 0x7f040300;
    public static final int lottie_loop = 0x7f040301;
    public static final int lottie_progress = 0x7f040302;
    public static final int lottie_rawRes = 0x7f040303;
    public static final int lottie_renderMode = 0x7f040304;
    public static final int lottie_repeatCount = 0x7f040305;
    public static final int lottie_repeatMode = 0x7f040306;
    public static final int lottie_scale = 0x7f040307;
    public static final int lottie_speed = 0x7f040308;
    public static final int lottie_url = 0x7f040309;
    /**
     * The six names that start with lowercase 'm' and then a capital take 0x30a to 0x30f. They
     * sort before marginBottom at 0x310 because every second character here is a capital, which
     * sorts below 'a' (0x61). mCircleBgColor leads because 'C' is the lowest of those capitals.
     */
    public static final int mCircleBgColor = 0x7f04030a;
    public static final int mCircleWidth = 0x7f04030b;
    public static final int mIsNeedShowText = 0x7f04030c;
    public static final int mProgressColor = 0x7f04030d;
    public static final int mTextColor = 0x7f04030e;
    public static final int mTextSize = 0x7f04030f;
    public static final int marginBottom = 0x7f040310;
    public static final int mask = 0x7f040311;
    /**
     * Twenty material ids run 0x312 to 0x325. They follow marginBottom and mask because "mar" <
     * "mas" < "mat". The eight materialCalendarHeader and materialCalendar names sit between
     * materialButtonToggleGroupStyle and materialCardViewStyle, because "Cale" sorts before
     * "Card".
     */
    public static final int materialAlertDialogBodyTextStyle = 0x7f040312;
    public static final int materialAlertDialogTheme = 0x7f040313;
    public static final int materialAlertDialogTitleIconStyle = 0x7f040314;
    public static final int materialAlertDialogTitlePanelStyle = 0x7f040315;
    public static final int materialAlertDialogTitleTextStyle = 0x7f040316;
    public static final int materialButtonOutlinedStyle = 0x7f040317;
    public static final int materialButtonStyle = 0x7f040318;
    public static final int materialButtonToggleGroupStyle = 0x7f040319;
    public static final int materialCalendarDay = 0x7f04031a;
    public static final int materialCalendarFullscreenTheme = 0x7f04031b;
    public static final int materialCalendarHeaderConfirmButton = 0x7f04031c;
    public static final int materialCalendarHeaderDivider = 0x7f04031d;
    public static final int materialCalendarHeaderLayout = 0x7f04031e;
    public static final int materialCalendarHeaderSelection = 0x7f04031f;
    public static final int materialCalendarHeaderTitle = 0x7f040320;
    public static final int materialCalendarHeaderToggleButton = 0x7f040321;
    public static final int materialCalendarStyle = 0x7f040322;
    public static final int materialCalendarTheme = 0x7f040323;
    public static final int materialCardViewStyle = 0x7f040324;
    public static final int materialThemeOverlay = 0x7f040325;
    /**
     * Eleven max ids run 0x326 to 0x330, from maxAcceleration to max_select. maxWidth precedes
     * max_select because 'W' (0x57) sorts below '_' (0x5f). maxLine precedes maxLines as its
     * prefix.
     */
    public static final int maxAcceleration = 0x7f040326;
    public static final int maxActionInlineWidth = 0x7f040327;
    public static final int maxButtonHeight = 0x7f040328;
    public static final int maxCharacterCount = 0x7f040329;
    public static final int maxHeight = 0x7f04032a;
    public static final int maxImageSize = 0x7f04032b;
    public static final int maxLine = 0x7f04032c;
    public static final int maxLines = 0x7f04032d;
    public static final int maxVelocity = 0x7f04032e;
    public static final int maxWidth = 0x7f04032f;
    public static final int max_select = 0x7f040330;
    /**
     * measureWithLargestChild, menu, minHeight, minTouchTargetSize and minWidth take 0x331 to
     * 0x335. "mea" < "men" < "min", and the min names keep H < T < W.
     */
    public static final int measureWithLargestChild = 0x7f040331;
    public static final int menu = 0x7f040332;
    public static final int minHeight = 0x7f040333;
    public static final int minTouchTargetSize = 0x7f040334;
    public static final int minWidth = 0x7f040335;
    /**
     * Six mock_ ids at 0x336 to 0x33b follow minWidth because "mo" sorts after "mi". mock_label
     * precedes mock_labelBackgroundColor and mock_labelColor as their prefix.
     */
    public static final int mock_diagonalsColor = 0x7f040336;
    public static final int mock_label = 0x7f040337;
    public static final int mock_labelBackgroundColor = 0x7f040338;
    public static final int mock_labelColor = 0x7f040339;
    public static final int mock_showDiagonals = 0x7f04033a;
    public static final int mock_showLabel = 0x7f04033b;
    /**
     * The motion names run 0x33c to 0x343. motionTarget precedes motion_postLayoutCollision
     * because 'T' sorts below '_'. moveWhenScrollAtTop follows at 0x344 because "mot" sorts before
     * "mov".
     */
    public static final int motionDebug = 0x7f04033c;
    public static final int motionInterpolator = 0x7f04033d;
    public static final int motionPathRotate = 0x7f04033e;
    public static final int motionProgress = 0x7f04033f;
    public static final int motionStagger = 0x7f040340;
    public static final int motionTarget = 0x7f040341;
    public static final int motion_postLayoutCollision = 0x7f040342;
    public static final int motion_triggerOnCollision = 0x7f040343;
    public static final int moveWhenScrollAtTop = 0x7f040344;
    /**
     * Twenty-eight msg_npv_ ids run from 0x345 (837) to 0x360 (864). msg_npv_AlternativeHint
     * precedes the two AlternativeTextArray names because 'H' < 'T'. The three TextSize names,
     * Hint, Normal and Selected, sit at 0x35d to 0x35f.
     */
    public static final int msg_npv_AlternativeHint = 0x7f040345;
    public static final int msg_npv_AlternativeTextArrayWithMeasureHint = 0x7f040346;
    public static final int msg_npv_AlternativeTextArrayWithoutMeasureHint = 0x7f040347;
    public static final int msg_npv_DividerColor = 0x7f040348;
    public static final int msg_npv_DividerHeight = 0x7f040349;
    public static final int msg_npv_DividerMarginLeft = 0x7f04034a;
    public static final int msg_npv_DividerMarginRight = 0x7f04034b;
    public static final int msg_npv_EmptyItemHint = 0x7f04034c;
    public static final int msg_npv_HintText = 0x7f04034d;
    public static final int msg_npv_ItemPaddingHorizontal = 0x7f04034e;
    public static final int msg_npv_ItemPaddingVertical = 0x7f04034f;
    public static final int msg_npv_MarginEndOfHint = 0x7f040350;
    public static final int msg_npv_MarginStartOfHint = 0x7f040351;
    public static final int msg_npv_MaxValue = 0x7f040352;
    public static final int msg_npv_MinValue = 0x7f040353;
    public static final int msg_npv_RespondChangeInMainThread = 0x7f040354;
    public static final int msg_npv_RespondChangeOnDetached = 0x7f040355;
    public static final int msg_npv_ShowCount = 0x7f040356;
    public static final int msg_npv_ShowDivider = 0x7f040357;
    public static final int msg_npv_TextArray = 0x7f040358;
    public static final int msg_npv_TextColorHint = 0x7f040359;
    public static final int msg_npv_TextColorNormal = 0x7f04035a;
    public static final int msg_npv_TextColorSelected = 0x7f04035b;
    public static final int msg_npv_TextEllipsize = 0x7f04035c;
    public static final int msg_npv_TextSizeHint = 0x7f04035d;
    public static final int msg_npv_TextSizeNormal = 0x7f04035e;
    public static final int msg_npv_TextSizeSelected = 0x7f04035f;
    public static final int msg_npv_WrapSelectorWheel = 0x7f040360;
    /**
     * multiChoiceItemLayout at 0x361, four navigation names and nestedScrollFlags lead into the
     * three normal_ names at 0x367 to 0x369. numColumns, number and numericModifiers follow at
     * 0x36a to 0x36c, since "numC" < "numb" < "nume".
     */
    public static final int multiChoiceItemLayout = 0x7f040361;
    public static final int navigationContentDescription = 0x7f040362;
    public static final int navigationIcon = 0x7f040363;
    public static final int navigationMode = 0x7f040364;
    public static final int navigationViewStyle = 0x7f040365;
    public static final int nestedScrollFlags = 0x7f040366;
    public static final int normal_dismiss_open = 0x7f040367;
    public static final int normal_leftmargin = 0x7f040368;
    public static final int normal_selector = 0x7f040369;
    public static final int numColumns = 0x7f04036a;
    public static final int number = 0x7f04036b;
    public static final int numericModifiers = 0x7f04036c;
    /**
     * Six on ids run 0x36d to 0x372 in the order onCross, onHide, onNegativeCross,
     * onPositiveCross, onShow, onTouchUp, which is plain capital-letter order C < H < N < P < S <
     * T.
     */
    public static final int onCross = 0x7f04036d;
    public static final int onHide = 0x7f04036e;
    public static final int onNegativeCross = 0x7f04036f;
    public static final int onPositiveCross = 0x7f040370;
    public static final int onShow = 0x7f040371;
    public static final int onTouchUp = 0x7f040372;
    /**
     * orientation, overlapAnchor and overlay take 0x373 to 0x375. overlapAnchor precedes overlay
     * because after "overla", 'p' sorts before 'y'.
     */
    public static final int orientation = 0x7f040373;
    public static final int overlapAnchor = 0x7f040374;
    public static final int overlay = 0x7f040375;
    /**
     * The padding names fill 0x376 to 0x37c, and the panel names fill 0x37d to 0x37f.
     * paddingBottomNoButtons precedes paddingBottomSystemWindowInsets because 'N' < 'S'.
     * paddingEnd sits between the Bottom and Left names by letter.
     */
    public static final int paddingBottomNoButtons = 0x7f040376;
    public static final int paddingBottomSystemWindowInsets = 0x7f040377;
    public static final int paddingEnd = 0x7f040378;
    public static final int paddingLeftSystemWindowInsets = 0x7f040379;
    public static final int paddingRightSystemWindowInsets = 0x7f04037a;
    public static final int paddingStart = 0x7f04037b;
    public static final int paddingTopNoTitle = 0x7f04037c;
    public static final int panelBackground = 0x7f04037d;
    public static final int panelMenuListTheme = 0x7f04037e;
    public static final int panelMenuListWidth = 0x7f04037f;
    /**
     * Five passwordToggle ids at 0x380 to 0x384 are ordered ContentDescription, Drawable, Enabled,
     * Tint, TintMode. They follow the panel names because "pas" sorts after "pan".
     */
    public static final int passwordToggleContentDescription = 0x7f040380;
    public static final int passwordToggleDrawable = 0x7f040381;
    public static final int passwordToggleEnabled = 0x7f040382;
    public static final int passwordToggleTint = 0x7f040383;
    public static final int passwordToggleTintMode = 0x7f040384;
    /**
     * pathMotionArc at 0x385 precedes path_percent at 0x386 because 'M' sorts below '_'. The four
     * percent names, perpendicularPath_percent and pivotAnchor follow up to 0x38c. percentY
     * precedes perpendicularPath_percent because "perc" sorts before "perp".
     */
    public static final int pathMotionArc = 0x7f040385;
    public static final int path_percent = 0x7f040386;
    public static final int percentHeight = 0x7f040387;
    public static final int percentWidth = 0x7f040388;
    public static final int percentX = 0x7f040389;
    public static final int percentY = 0x7f04038a;
    public static final int perpendicularPath_percent = 0x7f04038b;
    public static final int pivotAnchor = 0x7f04038c;
    /**
     * placeholderText, placeholderTextAppearance and placeholderTextColor take 0x38d to 0x38f.
     * placeholder_emptyVisibility follows at 0x390 because 'T' sorts below '_'.
     */
    public static final int placeholderText = 0x7f04038d;
    public static final int placeholderTextAppearance = 0x7f04038e;
    public static final int placeholderTextColor = 0x7f04038f;
    public static final int placeholder_emptyVisibility = 0x7f040390;
    /**
     * The popup names take 0x391 to 0x394 and the prefix names take 0x395 to 0x397.
     * preserveIconSpacing, pressedTranslationZ and the two progressBar names run to 0x39b, because
     * "pref" < "pres" < "pro".
     */
    public static final int popupMenuBackground = 0x7f040391;
    public static final int popupMenuStyle = 0x7f040392;
    public static final int popupTheme = 0x7f040393;
    public static final int popupWindowStyle = 0x7f040394;
    public static final int prefixText = 0x7f040395;
    public static final int prefixTextAppearance = 0x7f040396;
    public static final int prefixTextColor = 0x7f040397;
    public static final int preserveIconSpacing = 0x7f040398;
    public static final int pressedTranslationZ = 0x7f040399;
    public static final int progressBarPadding = 0x7f04039a;
    public static final int progressBarStyle = 0x7f04039b;
    /**
     * Nineteen ptr ids run 0x39c to 0x3ae. ptrDrawable precedes its Bottom, End, Start and Top
     * variants. The ptrHeader names are ordered Background, SubTextColor, TextAppearance,
     * TextColor, and ptrSubHeaderTextAppearance closes the run.
     */
    public static final int ptrAdapterViewBackground = 0x7f04039c;
    public static final int ptrAnimationStyle = 0x7f04039d;
    public static final int ptrDrawable = 0x7f04039e;
    public static final int ptrDrawableBottom = 0x7f04039f;
    public static final int ptrDrawableEnd = 0x7f0403a0;
    public static final int ptrDrawableStart = 0x7f0403a1;
    public static final int ptrDrawableTop = 0x7f0403a2;
    public static final int ptrHeaderBackground = 0x7f0403a3;
    public static final int ptrHeaderSubTextColor = 0x7f0403a4;
    public static final int ptrHeaderTextAppearance = 0x7f0403a5;
    public static final int ptrHeaderTextColor = 0x7f0403a6;
    public static final int ptrListViewExtrasEnabled = 0x7f0403a7;
    public static final int ptrMode = 0x7f0403a8;
    public static final int ptrOverScroll = 0x7f0403a9;
    public static final int ptrRefreshableViewBackground = 0x7f0403aa;
    public static final int ptrRotateDrawableWhilePulling = 0x7f0403ab;
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0403ac;
    public static final int ptrShowIndicator = 0x7f0403ad;
    public static final int ptrSubHeaderTextAppearance = 0x7f0403ae;
    /**
     * pull at 0x3af, the two query names, radioButtonStyle, radius, rangeFillColor, the three
     * ratingBar names, rawLines and recyclerViewStyle run to 0x3b9. ratingBarStyle precedes its
     * Indicator and Small variants as their prefix.
     */
    public static final int pull = 0x7f0403af;
    public static final int queryBackground = 0x7f0403b0;
    public static final int queryHint = 0x7f0403b1;
    public static final int radioButtonStyle = 0x7f0403b2;
    public static final int radius = 0x7f0403b3;
    public static final int rangeFillColor = 0x7f0403b4;
    public static final int ratingBarStyle = 0x7f0403b5;
    public static final int ratingBarStyleIndicator = 0x7f0403b6;
    public static final int ratingBarStyleSmall = 0x7f0403b7;
    public static final int rawLines = 0x7f0403b8;
    public static final int recyclerViewStyle = 0x7f0403b9;
    /**
     * Four region_ ids at 0x3ba to 0x3bd put height before width, and LessThan before MoreThan in
     * each pair.
     */
    public static final int region_heightLessThan = 0x7f0403ba;
    public static final int region_heightMoreThan = 0x7f0403bb;
    public static final int region_widthLessThan = 0x7f0403bc;
    public static final int region_widthMoreThan = 0x7f0403bd;
    /**
     * reverseLayout at 0x3be and rippleColor at 0x3bf come between the region_ and riv_ names,
     * because "rev" sorts after "reg", and "rip" sorts before "riv".
     */
    public static final int reverseLayout = 0x7f0403be;
    public static final int rippleColor = 0x7f0403bf;
    /**
     * Twelve riv_ ids run 0x3c0 to 0x3cb. riv_corner_radius precedes its four corner variants.
     * riv_tile_mode precedes riv_tile_mode_x and riv_tile_mode_y as their prefix.
     */
    public static final int riv_border_color = 0x7f0403c0;
    public static final int riv_border_width = 0x7f0403c1;
    public static final int riv_corner_radius = 0x7f0403c2;
    public static final int riv_corner_radius_bottom_left = 0x7f0403c3;
    public static final int riv_corner_radius_bottom_right = 0x7f0403c4;
    public static final int riv_corner_radius_top_left = 0x7f0403c5;
    public static final int riv_corner_radius_top_right = 0x7f0403c6;
    public static final int riv_mutate_background = 0x7f0403c7;
    public static final int riv_oval = 0x7f0403c8;
    public static final int riv_tile_mode = 0x7f0403c9;
    public static final int riv_tile_mode_x = 0x7f0403ca;
    public static final int riv_tile_mode_y = 0x7f0403cb;
    /**
     * rotate, round, roundPercent, the two row names, saturation, the scrim names, the search
     * names, seekBarStyle, the select names, selectionRequired and shadow_color run 0x3cc to
     * 0x3de. selectTabItemTextColor precedes selectableItemBackground because 'T' sorts below 'a'.
     */
    public static final int rotate = 0x7f0403cc;
    public static final int round = 0x7f0403cd;
    public static final int roundPercent = 0x7f0403ce;
    public static final int rowCount = 0x7f0403cf;
    public static final int rowOrderPreserved = 0x7f0403d0;
    public static final int saturation = 0x7f0403d1;
    public static final int scrimAnimationDuration = 0x7f0403d2;
    public static final int scrimBackground = 0x7f0403d3;
    public static final int scrimVisibleHeightTrigger = 0x7f0403d4;
    public static final int searchHintIcon = 0x7f0403d5;
    public static final int searchIcon = 0x7f0403d6;
    public static final int searchViewStyle = 0x7f0403d7;
    public static final int seekBarStyle = 0x7f0403d8;
    public static final int selectColor = 0x7f0403d9;
    public static final int selectTabItemTextColor = 0x7f0403da;
    public static final int selectableItemBackground = 0x7f0403db;
    public static final int selectableItemBackgroundBorderless = 0x7f0403dc;
    public static final int selectionRequired = 0x7f0403dd;
    public static final int shadow_color = 0x7f0403de;
    /**
     * Five shapeAppearance ids at 0x3df to 0x3e3 are ordered as the bare name, then
     * LargeComponent, MediumComponent, Overlay and SmallComponent, by L < M < O < S.
     */
    public static final int shapeAppearance = 0x7f0403df;
    public static final int shapeAppearanceLargeComponent = 0x7f0403e0;
    public static final int shapeAppearanceMediumComponent = 0x7f0403e1;
    public static final int shapeAppearanceOverlay = 0x7f0403e2;
    public static final int shapeAppearanceSmallComponent = 0x7f0403e3;
    /**
     * Thirteen ids run from showAsAction at 0x3e4 to shrinkMotionSpec at 0x3f0. showDivider
     * precedes its Horizontal and Vertical variants. showDividers comes after them because
     * lowercase 's' sorts above 'H' and 'V'.
     */
    public static final int showAsAction = 0x7f0403e4;
    public static final int showCircle = 0x7f0403e5;
    public static final int showDivider = 0x7f0403e6;
    public static final int showDividerHorizontal = 0x7f0403e7;
    public static final int showDividerVertical = 0x7f0403e8;
    public static final int showDividers = 0x7f0403e9;
    public static final int showHandles = 0x7f0403ea;
    public static final int showMotionSpec = 0x7f0403eb;
    public static final int showPaths = 0x7f0403ec;
    public static final int showText = 0x7f0403ed;
    public static final int showThirds = 0x7f0403ee;
    public static final int showTitle = 0x7f0403ef;
    public static final int shrinkMotionSpec = 0x7f0403f0;
    /**
     * singleChoiceItemLayout through srcCompat run 0x3f1 to 0x3fe. "single" names sort before
     * sizePercent because "sin" < "siz", and spanCount precedes spinBars because "spa" < "spi".
     */
    public static final int singleChoiceItemLayout = 0x7f0403f1;
    public static final int singleLine = 0x7f0403f2;
    public static final int singleSelection = 0x7f0403f3;
    public static final int sizePercent = 0x7f0403f4;
    public static final int sliderStyle = 0x7f0403f5;
    public static final int snackbarButtonStyle = 0x7f0403f6;
    public static final int snackbarStyle = 0x7f0403f7;
    public static final int snackbarTextViewStyle = 0x7f0403f8;
    public static final int spanCount = 0x7f0403f9;
    public static final int spinBars = 0x7f0403fa;
    public static final int spinnerDropDownItemStyle = 0x7f0403fb;
    public static final int spinnerStyle = 0x7f0403fc;
    public static final int splitTrack = 0x7f0403fd;
    public static final int srcCompat = 0x7f0403fe;
    /**
     * Sixty-six srl ids run from 0x3ff (1023) to 0x440 (1088), since 1088 - 1023 + 1 = 66. This is
     * the largest run with a capital after its prefix. The step from srlAccentColor at 0x3ff to
     * srlAnimatingColor at 0x400 carries into the next byte but is still one.
     */
    public static final int srlAccentColor = 0x7f0403ff;
    public static final int srlAnimatingColor = 0x7f040400;
    public static final int srlClassicsSpinnerStyle = 0x7f040401;
    public static final int srlDisableContentWhenLoading = 0x7f040402;
    public static final int srlDisableContentWhenRefresh = 0x7f040403;
    public static final int srlDragRate = 0x7f040404;
    public static final int srlDrawableArrow = 0x7f040405;
    public static final int srlDrawableArrowSize = 0x7f040406;
    public static final int srlDrawableMarginRight = 0x7f040407;
    public static final int srlDrawableProgress = 0x7f040408;
    public static final int srlDrawableProgressSize = 0x7f040409;
    public static final int srlDrawableSize = 0x7f04040a;
    /**
     * Twenty-one srlEnable ids run 0x40b to 0x41f. srlEnableLoadMore precedes
     * srlEnableLoadMoreWhenContentNotFull as its prefix. srlEnableOverScrollBounce precedes
     * srlEnableOverScrollDrag because 'B' < 'D'.
     */
    public static final int srlEnableAutoLoadMore = 0x7f04040b;
    public static final int srlEnableClipFooterWhenFixedBehind = 0x7f04040c;
    public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f04040d;
    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f04040e;
    public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f04040f;
    public static final int srlEnableFooterTranslationContent = 0x7f040410;
    public static final int srlEnableHeaderTranslationContent = 0x7f040411;
    public static final int srlEnableHorizontalDrag = 0x7f040412;
    public static final int srlEnableLastTime = 0x7f040413;
    public static final int srlEnableLoadMore = 0x7f040414;
    public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f040415;
    public static final int srlEnableNestedScrolling = 0x7f040416;
    public static final int srlEnableOverScrollBounce = 0x7f040417;
    public static final int srlEnableOverScrollDrag = 0x7f040418;
    public static final int srlEnablePreviewInEditMode = 0x7f040419;
    public static final int srlEnablePullToCloseTwoLevel = 0x7f04041a;
    public static final int srlEnablePureScrollMode = 0x7f04041b;
    public static final int srlEnableRefresh = 0x7f04041c;
    public static final int srlEnableScrollContentWhenLoaded = 0x7f04041d;
    public static final int srlEnableScrollContentWhenRefreshed = 0x7f04041e;
    public static final int srlEnableTwoLevel = 0x7f04041f;
    /**
     * srlFinishDuration at 0x420 through srlStyle at 0x434 cover the fixed, floor, footer, header,
     * rage, colour and duration names. Each Footer name precedes the matching Header name because
     * 'F' < 'H'.
     */
    public static final int srlFinishDuration = 0x7f040420;
    public static final int srlFixedFooterViewId = 0x7f040421;
    public static final int srlFixedHeaderViewId = 0x7f040422;
    public static final int srlFloorDuration = 0x7f040423;
    public static final int srlFloorRage = 0x7f040424;
    public static final int srlFooterHeight = 0x7f040425;
    public static final int srlFooterInsetStart = 0x7f040426;
    public static final int srlFooterMaxDragRate = 0x7f040427;
    public static final int srlFooterTranslationViewId = 0x7f040428;
    public static final int srlFooterTriggerRate = 0x7f040429;
    public static final int srlHeaderHeight = 0x7f04042a;
    public static final int srlHeaderInsetStart = 0x7f04042b;
    public static final int srlHeaderMaxDragRate = 0x7f04042c;
    public static final int srlHeaderTranslationViewId = 0x7f04042d;
    public static final int srlHeaderTriggerRate = 0x7f04042e;
    public static final int srlMaxRage = 0x7f04042f;
    public static final int srlNormalColor = 0x7f040430;
    public static final int srlPrimaryColor = 0x7f040431;
    public static final int srlReboundDuration = 0x7f040432;
    public static final int srlRefreshRage = 0x7f040433;
    public static final int srlStyle = 0x7f040434;
    /**
     * Twelve srlText ids close the srl run at 0x435 to 0x440. srlTextSizeTime precedes
     * srlTextSizeTitle because after "Ti", 'm' < 't'. srlTextUpdate at 0x440 is last because 'U'
     * is the highest capital after "srlText".
     */
    public static final int srlTextFailed = 0x7f040435;
    public static final int srlTextFinish = 0x7f040436;
    public static final int srlTextLoading = 0x7f040437;
    public static final int srlTextNothing = 0x7f040438;
    public static final int srlTextPulling = 0x7f040439;
    public static final int srlTextRefreshing = 0x7f04043a;
    public static final int srlTextRelease = 0x7f04043b;
    public static final int srlTextSecondary = 0x7f04043c;
    public static final int srlTextSizeTime = 0x7f04043d;
    public static final int srlTextSizeTitle = 0x7f04043e;
    public static final int srlTextTimeMarginTop = 0x7f04043f;
    public static final int srlTextUpdate = 0x7f040440;
    /**
     * stackFromEnd at 0x441 precedes staggered at 0x442 because "stac" < "stag". The five
     * startIcon names follow at 0x443 to 0x447, ordered Checkable, ContentDescription, Drawable,
     * Tint, TintMode.
     */
    public static final int stackFromEnd = 0x7f040441;
    public static final int staggered = 0x7f040442;
    public static final int startIconCheckable = 0x7f040443;
    public static final int startIconContentDescription = 0x7f040444;
    public static final int startIconDrawable = 0x7f040445;
    public static final int startIconTint = 0x7f040446;
    public static final int startIconTintMode = 0x7f040447;
    /**
     * Six state_ ids at 0x448 to 0x44d follow startIconTintMode because after "sta", 'r' sorts
     * before 't'. The six are ordered above_anchor, collapsed, collapsible, dragged, liftable,
     * lifted.
     */
    public static final int state_above_anchor = 0x7f040448;
    public static final int state_collapsed = 0x7f040449;
    public static final int state_collapsible = 0x7f04044a;
    public static final int state_dragged = 0x7f04044b;
    public static final int state_liftable = 0x7f04044c;
    public static final int state_lifted = 0x7f04044d;
    /**
     * The three statusBar names at 0x44e to 0x450 follow the state_ names because "state" sorts
     * before "statu" ('e' < 'u').
     */
    public static final int statusBarBackground = 0x7f04044e;
    public static final int statusBarForeground = 0x7f04044f;
    public static final int statusBarScrim = 0x7f040450;
    /**
     * Four sticky_ ids at 0x451 to 0x454 follow statusBarScrim because "sti" sorts after "sta".
     * sticky_groupPullRecyclerView, sticky_isSticky, sticky_layout and sticky_top_different keep g
     * < i < l < t.
     */
    public static final int sticky_groupPullRecyclerView = 0x7f040451;
    public static final int sticky_isSticky = 0x7f040452;
    public static final int sticky_layout = 0x7f040453;
    public static final int sticky_top_different = 0x7f040454;
    /**
     * Six stroke ids run 0x455 to 0x45a, ordered Background, Color, Height, Length, Padding,
     * Width. They follow the sticky_ names because "str" sorts after "sti".
     */
    public static final int strokeBackground = 0x7f040455;
    public static final int strokeColor = 0x7f040456;
    public static final int strokeHeight = 0x7f040457;
    public static final int strokeLength = 0x7f040458;
    public static final int strokePadding = 0x7f040459;
    public static final int strokeWidth = 0x7f04045a;
    /**
     * subMenuArrow at 0x45b precedes submitBackground at 0x45c because 'M' sorts below 'm'.
     * subtitle and its three extensions follow at 0x45d to 0x460.
     */
    public static final int subMenuArrow = 0x7f04045b;
    public static final int submitBackground = 0x7f04045c;
    public static final int subtitle = 0x7f04045d;
    public static final int subtitleTextAppearance = 0x7f04045e;
    public static final int subtitleTextColor = 0x7f04045f;
    public static final int subtitleTextStyle = 0x7f040460;
    /**
     * The three suffix names at 0x461 to 0x463, suggestionRowLayout at 0x464 and the four switch
     * names at 0x465 to 0x468 follow "suf" < "sug" < "sw".
     */
    public static final int suffixText = 0x7f040461;
    public static final int suffixTextAppearance = 0x7f040462;
    public static final int suffixTextColor = 0x7f040463;
    public static final int suggestionRowLayout = 0x7f040464;
    public static final int switchMinWidth = 0x7f040465;
    public static final int switchPadding = 0x7f040466;
    public static final int switchStyle = 0x7f040467;
    public static final int switchTextAppearance = 0x7f040468;
    /**
     * Thirty-three tab ids run from 0x469 (1129) to 0x489 (1161). tabIndicator precedes its five
     * extensions. tabInlineLabel comes before tabItemTextColor because after "tabI", 'n' < 't'.
     * tabPadding precedes its four side variants.
     */
    public static final int tabBackground = 0x7f040469;
    public static final int tabContainerColor = 0x7f04046a;
    public static final int tabContentStart = 0x7f04046b;
    public static final int tabDownLineColor = 0x7f04046c;
    public static final int tabDownLineHeight = 0x7f04046d;
    public static final int tabGravity = 0x7f04046e;
    public static final int tabIconTint = 0x7f04046f;
    public static final int tabIconTintMode = 0x7f040470;
    public static final int tabIndicator = 0x7f040471;
    public static final int tabIndicatorAnimationDuration = 0x7f040472;
    public static final int tabIndicatorColor = 0x7f040473;
    public static final int tabIndicatorFullWidth = 0x7f040474;
    public static final int tabIndicatorGravity = 0x7f040475;
    public static final int tabIndicatorHeight = 0x7f040476;
    public static final int tabInlineLabel = 0x7f040477;
    public static final int tabItemTextColor = 0x7f040478;
    public static final int tabItemTextSize = 0x7f040479;
    public static final int tabLineColor = 0x7f04047a;
    public static final int tabLineHeight = 0x7f04047b;
    public static final int tabMaxWidth = 0x7f04047c;
    public static final int tabMinWidth = 0x7f04047d;
    public static final int tabMode = 0x7f04047e;
    public static final int tabPadding = 0x7f04047f;
    public static final int tabPaddingBottom = 0x7f040480;
    public static final int tabPaddingEnd = 0x7f040481;
    public static final int tabPaddingStart = 0x7f040482;
    public static final int tabPaddingTop = 0x7f040483;
    public static final int tabRippleColor = 0x7f040484;
    public static final int tabSelectedTextColor = 0x7f040485;
    public static final int tabStyle = 0x7f040486;
    public static final int tabTextAppearance = 0x7f040487;
    public static final int tabTextColor = 0x7f040488;
    public static final int tabUnboundedRipple = 0x7f040489;
    /**
     * tag_gravity at 0x48a follows the tab names because "tag" sorts after "tab". targetId at
     * 0x48b follows because "tag" < "tar". The three telltales_ names take 0x48c to 0x48e.
     */
    public static final int tag_gravity = 0x7f04048a;
    public static final int targetId = 0x7f04048b;
    public static final int telltales_tailColor = 0x7f04048c;
    public static final int telltales_tailScale = 0x7f04048d;
    public static final int telltales_velocityMode = 0x7f04048e;
    /**
     * textAllCaps at 0x48f precedes the twenty-two textAppearance ids at 0x490 to 0x4a5 because
     * 'l' < 'p'. textAppearanceHeadline1 to textAppearanceHeadline6 take 0x494 to 0x499 in digit
     * order, since '1' to '6' are consecutive codes.
     */
    public static final int textAllCaps = 0x7f04048f;
    public static final int textAppearanceBody1 = 0x7f040490;
    public static final int textAppearanceBody2 = 0x7f040491;
    public static final int textAppearanceButton = 0x7f040492;
    public static final int textAppearanceCaption = 0x7f040493;
    public static final int textAppearanceHeadline1 = 0x7f040494;
    public static final int textAppearanceHeadline2 = 0x7f040495;
    public static final int textAppearanceHeadline3 = 0x7f040496;
    public static final int textAppearanceHeadline4 = 0x7f040497;
    public static final int textAppearanceHeadline5 = 0x7f040498;
    public static final int textAppearanceHeadline6 = 0x7f040499;
    public static final int textAppearanceLargePopupMenu = 0x7f04049a;
    public static final int textAppearanceLineHeightEnabled = 0x7f04049b;
    public static final int textAppearanceListItem = 0x7f04049c;
    public static final int textAppearanceListItemSecondary = 0x7f04049d;
    public static final int textAppearanceListItemSmall = 0x7f04049e;
    public static final int textAppearanceOverline = 0x7f04049f;
    public static final int textAppearancePopupMenuHeader = 0x7f0404a0;
    public static final int textAppearanceSearchResultSubtitle = 0x7f0404a1;
    public static final int textAppearanceSearchResultTitle = 0x7f0404a2;
    public static final int textAppearanceSmallPopupMenu = 0x7f0404a3;
    public static final int textAppearanceSubtitle1 = 0x7f0404a4;
    public static final int textAppearanceSubtitle2 = 0x7f0404a5;
    /**
     * textColorAlertDialogListItem at 0x4a6 through textStartPadding at 0x4b0 follow the
     * textAppearance names. textColorCenter precedes textColorOut and textColorSearchUrl by C < O
     * < S.
     */
    public static final int textColorAlertDialogListItem = 0x7f0404a6;
    public static final int textColorCenter = 0x7f0404a7;
    public static final int textColorOut = 0x7f0404a8;
    public static final int textColorSearchUrl = 0x7f0404a9;
    public static final int textCursorDrawable = 0x7f0404aa;
    public static final int textEndPadding = 0x7f0404ab;
    public static final int textInputLayoutFocusedRectEnabled = 0x7f0404ac;
    public static final int textInputStyle = 0x7f0404ad;
    public static final int textLocale = 0x7f0404ae;
    public static final int textSize = 0x7f0404af;
    public static final int textStartPadding = 0x7f0404b0;
    /**
     * theme at 0x4b1 precedes themeLineHeight at 0x4b2 as its prefix. thickness follows at 0x4b3
     * because "thi" sorts after "the".
     */
    public static final int theme = 0x7f0404b1;
    public static final int themeLineHeight = 0x7f0404b2;
    public static final int thickness = 0x7f0404b3;
    /**
     * Six thumb ids run 0x4b4 to 0x4b9: Color, Elevation, Radius, TextPadding, Tint, TintMode.
     * thumbTextPadding precedes thumbTint because after "thumbT", 'e' < 'i'.
     */
    public static final int thumbColor = 0x7f0404b4;
    public static final int thumbElevation = 0x7f0404b5;
    public static final int thumbRadius = 0x7f0404b6;
    public static final int thumbTextPadding = 0x7f0404b7;
    public static final int thumbTint = 0x7f0404b8;
    public static final int thumbTintMode = 0x7f0404b9;
    /**
     * The six tick names take 0x4ba to 0x4bf, and tint and tintMode take 0x4c0 and 0x4c1.
     * tickColor precedes its Active and Inactive variants, and tickMark precedes its two tint
     * names.
     */
    public static final int tickColor = 0x7f0404ba;
    public static final int tickColorActive = 0x7f0404bb;
    public static final int tickColorInactive = 0x7f0404bc;
    public static final int tickMark = 0x7f0404bd;
    public static final int tickMarkTint = 0x7f0404be;
    public static final int tickMarkTintMode = 0x7f0404bf;
    public static final int tint = 0x7f0404c0;
    public static final int tintMode = 0x7f0404c1;
    /**
     * title at 0x4c2 heads eleven title ids, ending with titleTextStyle at 0x4cc. titleMargin
     * precedes its four side variants. titleMargins follows titleMarginTop because lowercase 's'
     * sorts above 'T'.
     */
    public static final int title = 0x7f0404c2;
    public static final int titleEnabled = 0x7f0404c3;
    public static final int titleMargin = 0x7f0404c4;
    public static final int titleMarginBottom = 0x7f0404c5;
    public static final int titleMarginEnd = 0x7f0404c6;
    public static final int titleMarginStart = 0x7f0404c7;
    public static final int titleMarginTop = 0x7f0404c8;
    public static final int titleMargins = 0x7f0404c9;
    public static final int titleTextAppearance = 0x7f0404ca;
    public static final int titleTextColor = 0x7f0404cb;
    public static final int titleTextStyle = 0x7f0404cc;
    /**
     * The three toolbar names take 0x4cd to 0x4cf. toolbarId precedes toolbarNavigationButtonStyle
     * and toolbarStyle because I < N < S.
     */
    public static final int toolbarId = 0x7f0404cd;
    public static final int toolbarNavigationButtonStyle = 0x7f0404ce;
    public static final int toolbarStyle = 0x7f0404cf;
    /**
     * The four tooltip names take 0x4d0 to 0x4d3 and precede topTextColor and topTextSize at 0x4d4
     * and 0x4d5, because "too" sorts before "top". The three touch names follow at 0x4d6 to 0x4d8.
     */
    public static final int tooltipForegroundColor = 0x7f0404d0;
    public static final int tooltipFrameBackground = 0x7f0404d1;
    public static final int tooltipStyle = 0x7f0404d2;
    public static final int tooltipText = 0x7f0404d3;
    public static final int topTextColor = 0x7f0404d4;
    public static final int topTextSize = 0x7f0404d5;
    public static final int touchAnchorId = 0x7f0404d6;
    public static final int touchAnchorSide = 0x7f0404d7;
    public static final int touchRegionId = 0x7f0404d8;
    /**
     * Seven track ids run 0x4d9 to 0x4df. The bare track precedes its six extensions, and
     * trackColor precedes trackColorActive and trackColorInactive as their prefix.
     */
    public static final int track = 0x7f0404d9;
    public static final int trackColor = 0x7f0404da;
    public static final int trackColorActive = 0x7f0404db;
    public static final int trackColorInactive = 0x7f0404dc;
    public static final int trackHeight = 0x7f0404dd;
    public static final int trackTint = 0x7f0404de;
    public static final int trackTintMode = 0x7f0404df;
    /**
     * Five transition ids take 0x4e0 to 0x4e4, and three trigger ids take 0x4e5 to 0x4e7, because
     * "tran" sorts before "trig".
     */
    public static final int transitionDisable = 0x7f0404e0;
    public static final int transitionEasing = 0x7f0404e1;
    public static final int transitionFlags = 0x7f0404e2;
    public static final int transitionPathRotate = 0x7f0404e3;
    public static final int transitionShapeAppearance = 0x7f0404e4;
    public static final int triggerId = 0x7f0404e5;
    public static final int triggerReceiver = 0x7f0404e6;
    public static final int triggerSlack = 0x7f0404e7;
    /**
     * ttcIndex at 0x4e8 through warmth at 0x4f3 cover the names from "tt" to "wa". unenableColor
     * precedes useCompatPadding because "un" < "us", and visibilityMode precedes visibleCount
     * because "visib" + 'i' sorts before 'l'.
     */
    public static final int ttcIndex = 0x7f0404e8;
    public static final int unenableColor = 0x7f0404e9;
    public static final int useCompatPadding = 0x7f0404ea;
    public static final int useDefaultMargins = 0x7f0404eb;
    public static final int useMaterialThemeColors = 0x7f0404ec;
    public static final int values = 0x7f0404ed;
    public static final int verticalOffset = 0x7f0404ee;
    public static final int viewInflaterClass = 0x7f0404ef;
    public static final int visibilityMode = 0x7f0404f0;
    public static final int visibleCount = 0x7f0404f1;
    public static final int voiceIcon = 0x7f0404f2;
    public static final int warmth = 0x7f0404f3;
    /**
     * The five wave ids take 0x4f4 to 0x4f8, ordered Decay, Offset, Period, Shape, VariesBy.
     * warmth precedes them because "war" sorts before "wav".
     */
    public static final int waveDecay = 0x7f0404f4;
    public static final int waveOffset = 0x7f0404f5;
    public static final int wavePeriod = 0x7f0404f6;
    public static final int waveShape = 0x7f0404f7;
    public static final int waveVariesBy = 0x7f0404f8;
    /**
     * Nineteen wbcf ids run 0x4f9 to 0x50b. The thirteen names with a capital after "wbcf" come
     * first. wbcfUploadTextColor at 0x505 precedes wbcf_bar_title at 0x506 because 'U' (0x55)
     * sorts below '_' (0x5f).
     */
    public static final int wbcfFaceResultBgColor = 0x7f0404f9;
    public static final int wbcfFaceVerifyBgColor = 0x7f0404fa;
    public static final int wbcfLightTipsColor = 0x7f0404fb;
    public static final int wbcfProtocolImage = 0x7f0404fc;
    public static final int wbcfProtocolTitleColor = 0x7f0404fd;
    public static final int wbcfReasonTextColor = 0x7f0404fe;
    public static final int wbcfResultBtnBg = 0x7f0404ff;
    public static final int wbcfResultQuitBtnTextColor = 0x7f040500;
    public static final int wbcfSdkBaseBlue = 0x7f040501;
    public static final int wbcfShelterColor = 0x7f040502;
    public static final int wbcfSmallNumColor = 0x7f040503;
    public static final int wbcfTitleBarBg = 0x7f040504;
    public static final int wbcfUploadTextColor = 0x7f040505;
    public static final int wbcf_bar_title = 0x7f040506;
    public static final int wbcf_left_image = 0x7f040507;
    public static final int wbcf_left_image_visible = 0x7f040508;
    public static final int wbcf_left_text = 0x7f040509;
    public static final int wbcf_right_image_visible = 0x7f04050a;
    public static final int wbcf_right_text = 0x7f04050b;
    /**
     * Six wheelview_ ids take 0x50c to 0x511. wheelview_textColorCenter and wheelview_textColorOut
     * precede wheelview_textSize because "textC" sorts before "textS".
     */
    public static final int wheelview_dividerColor = 0x7f04050c;
    public static final int wheelview_gravity = 0x7f04050d;
    public static final int wheelview_lineSpacingMultiplier = 0x7f04050e;
    public static final int wheelview_textColorCenter = 0x7f04050f;
    public static final int wheelview_textColorOut = 0x7f040510;
    public static final int wheelview_textSize = 0x7f040511;
    /**
     * Ten window ids run 0x512 to 0x51b. windowActionBar precedes windowActionBarOverlay as its
     * prefix, and windowActionModeOverlay follows both because 'M' sorts after 'B'.
     */
    public static final int windowActionBar = 0x7f040512;
    public static final int windowActionBarOverlay = 0x7f040513;
    public static final int windowActionModeOverlay = 0x7f040514;
    public static final int windowFixedHeightMajor = 0x7f040515;
    public static final int windowFixedHeightMinor = 0x7f040516;
    public static final int windowFixedWidthMajor = 0x7f040517;
    public static final int windowFixedWidthMinor = 0x7f040518;
    public static final int windowMinWidthMajor = 0x7f040519;
    public static final int windowMinWidthMinor = 0x7f04051a;
    public static final int windowNoTitle = 0x7f04051b;
    /**
     * The three year names take 0x51c to 0x51e. yearTodayStyle at 0x7f04051e holds the highest
     * value in the table. Its offset, 0x51e or 1310, is one less than the field count of 1311, as
     * expected for zero-based positions.
     */
    public static final int yearSelectedStyle = 0x7f04051c;
    public static final int yearStyle = 0x7f04051d;
    public static final int yearTodayStyle = 0x7f04051e;
}
