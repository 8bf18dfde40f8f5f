/*
 * Declares a holder of 1669 public int constants, one per named style, so other code can refer to
 * each number by name rather than by literal. There are no methods, no instance fields and no
 * mutable state, so no call order or setup applies. Every field is a static final int with a
 * literal initializer, which makes it a compile-time constant: javac copies the number into each
 * class that reads it, and reading one does not start initialization of this class. Values run
 * from 2132017152 to 2132018820, but declaration order and numeric order part in many places, so
 * neighbours in the list are not always neighbours in value.
 */
package com.evnoto.client;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside and serves only as a namespace. Because the fields are compile-time
 * constants, a class compiled against one value keeps that number even if the value here later
 * changes, until that class is itself recompiled. The fields are primitive ints, so none can be
 * null, and there is nothing to close, reset or synchronize.
 */
public final class R$style {
    /**
     * ActionSheet_Item holds the smallest value in the class. Across most runs the numbers climb
     * by one, so subtracting 2132017152 gives a field's rank in numeric order:
     * ActionSheet_TextItem is 2132017153 − 2132017152 = 1, the second-smallest, and Alert_Warning
     * is 2132017156 − 2132017152 = 4, the fifth. These offsets describe the literals as written;
     * they are not a lookup rule that other fields are guaranteed to follow.
     */
    public static final int ActionSheet_Item = 2132017152;
    public static final int ActionSheet_TextItem = 2132017153;
    public static final int ActivityBottomInOutAnimation = 2132017154;
    /**
     * Alert (2132017155) and Alert_Warning (2132017156) are adjacent in value but not in the list.
     * The two AlertDialog_AppCompat fields sit between them in the source yet hold the later
     * numbers 2132017157 and 2132017158. In numeric order the underscore name comes first; in
     * declaration order the name with the capital D comes first.
     */
    public static final int Alert = 2132017155;
    public static final int AlertDialog_AppCompat = 2132017157;
    public static final int AlertDialog_AppCompat_Light = 2132017158;
    public static final int Alert_Warning = 2132017156;
    /**
     * AnimBottom (2132017159) and Animation (2132017160) are consecutive in both orders. The run
     * continues without a gap from the Alert entries just above, so a caller comparing two of
     * these ids can rely only on equality, not on any meaning of their difference.
     */
    public static final int AnimBottom = 2132017159;
    public static final int Animation = 2132017160;
    /**
     * AnimationFromButtom and AnimationUpPopup are declared ahead of the Animation_ run but hold
     * 2132017177 and 2132017178, one and two past Animation_TopDialog (2132017176). Numerically,
     * every Animation_ entry comes before these two, so sorting these fields by value would move
     * both below the sixteen Animation_ names.
     */
    public static final int AnimationFromButtom = 2132017177;
    public static final int AnimationUpPopup = 2132017178;
    /**
     * The Animation_ names from Animation_Activity to Animation_TopDialog take sixteen consecutive
     * values, 2132017161 through 2132017176. Within this run the list order and numeric order
     * agree, so each entry is exactly one above the line before it.
     */
    public static final int Animation_Activity = 2132017161;
    public static final int Animation_ActivityBottomInOut = 2132017162;
    public static final int Animation_AppCompat_Dialog = 2132017163;
    public static final int Animation_AppCompat_DropDownUp = 2132017164;
    public static final int Animation_AppCompat_Tooltip = 2132017165;
    public static final int Animation_BottomDialog = 2132017166;
    public static final int Animation_CenterDialog = 2132017167;
    public static final int Animation_Design_BottomSheetDialog = 2132017168;
    public static final int Animation_Fade = 2132017169;
    public static final int Animation_GuildDialog = 2132017170;
    public static final int Animation_LeftDialog = 2132017171;
    public static final int Animation_LeftPopupWindow = 2132017172;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017173;
    public static final int Animation_RightDialog = 2132017174;
    public static final int Animation_RightPopupWindow = 2132017175;
    public static final int Animation_TopDialog = 2132017176;
    /**
     * BaseAppTheme is listed before every Base_ name, but its value 2132017449 is one past
     * Base_v27_Theme_SplashScreen_Light (2132017448), the highest Base_ entry. The six names from
     * BaseAppTheme through BaseTheme_Light hold 2132017449 to 2132017454, and BottomDialog resumes
     * at 2132017455, so the block fills a slot far from where it is declared.
     */
    public static final int BaseAppTheme = 2132017449;
    public static final int BaseAppTheme_Default = 2132017450;
    public static final int BaseAppTheme_Default_UpDown = 2132017451;
    public static final int BaseBottomSheetStyle = 2132017452;
    public static final int BaseTheme_Dark = 2132017453;
    public static final int BaseTheme_Light = 2132017454;
    /**
     * Base_AlertDialog_AppCompat is 2132017179, one above AnimationUpPopup (2132017178).
     * Numerically the Base_ group starts right after the Animation names and skips the
     * BaseAppTheme block declared just above, which is placed later, after all Base_ values.
     */
    public static final int Base_AlertDialog_AppCompat = 2132017179;
    public static final int Base_AlertDialog_AppCompat_Light = 2132017180;
    public static final int Base_Animation_AppCompat_Dialog = 2132017181;
    public static final int Base_Animation_AppCompat_DropDownUp = 2132017182;
    public static final int Base_Animation_AppCompat_Tooltip = 2132017183;
    public static final int Base_CardView = 2132017184;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (2132017186) is declared before
     * Base_DialogWindowTitle_AppCompat (2132017185) but holds the larger number. In value, the
     * shorter name followed by an underscore sorts ahead of the name that continues with a capital
     * letter.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017186;
    public static final int Base_DialogWindowTitle_AppCompat = 2132017185;
    /**
     * The three Base_MaterialAlertDialog_MaterialComponents_Title names run Icon 2132017187, Panel
     * 2132017188, Text 2132017189. Their counterparts without the Base_ prefix are not a fixed
     * distance away: MaterialAlertDialog_MaterialComponents_Title_Icon − this = 2132017824 −
     * 2132017187 = 637, Panel gives 638 and Text 639, because CenterStacked variants sit between
     * them in the other group.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017187;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017188;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017189;
    /**
     * The Base_TextAppearance_ names form one block of 52 consecutive values, 2132017190 through
     * 2132017241, declared in the same order as their numbers. The block ends just before
     * Base_ThemeOverlay_AppCompat at 2132017284 only numerically after the Base_Theme_ block at
     * 2132017242, not in the list.
     */
    public static final int Base_TextAppearance_AppCompat = 2132017190;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2132017191;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2132017192;
    public static final int Base_TextAppearance_AppCompat_Button = 2132017193;
    public static final int Base_TextAppearance_AppCompat_Caption = 2132017194;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2132017195;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2132017196;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2132017197;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2132017198;
    public static final int Base_TextAppearance_AppCompat_Headline = 2132017199;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2132017200;
    public static final int Base_TextAppearance_AppCompat_Large = 2132017201;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017202;
    /**
     * A name that differs only by an inserted segment is not numerically near its partner. This
     * Light_Widget_PopupMenu_Large entry is 2132017203, while
     * Base_TextAppearance_AppCompat_Widget_PopupMenu_Large is 2132017231, 28 higher, because the
     * two are ranked by the full name rather than grouped by the shared tail.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017203;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017204;
    public static final int Base_TextAppearance_AppCompat_Medium = 2132017205;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017206;
    public static final int Base_TextAppearance_AppCompat_Menu = 2132017207;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017208;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017209;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017210;
    public static final int Base_TextAppearance_AppCompat_Small = 2132017211;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017212;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2132017213;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017214;
    public static final int Base_TextAppearance_AppCompat_Title = 2132017215;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017216;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017217;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017218;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017219;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017220;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017221;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017222;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017223;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017224;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017225;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017226;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017227;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017228;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017229;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017230;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017231;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017232;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017233;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017234;
    /**
     * The Base_TextAppearance_MaterialComponents names hold 2132017235 to 2132017238. Their
     * non-Base counterparts are not at one fixed offset: TextAppearance_MaterialComponents_Badge −
     * Base_TextAppearance_MaterialComponents_Badge = 2132018176 − 2132017235 = 941, but the
     * Headline6 pair gives 2132018187 − 2132017237 = 950, because the non-Base group has extra
     * names such as Body1 and Caption in between.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017235;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2132017236;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017237;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017238;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017239;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017240;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017241;
    /**
     * The Base_ThemeOverlay_ names are declared before the Base_Theme_ names, yet they hold the
     * sixteen values 2132017284 to 2132017299, all above the whole Base_Theme_ block (2132017242
     * to 2132017283). Numerically Base_Theme_ sorts first because its underscore follows Theme
     * directly.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2132017284;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017285;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017286;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017287;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017288;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017289;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2132017290;
    /**
     * The four Base_ThemeOverlay_Material3 names hold 2132017291 to 2132017294. They fall between
     * Base_ThemeOverlay_AppCompat_Light (2132017290) and
     * Base_ThemeOverlay_MaterialComponents_Dialog (2132017295), so the digit 3 ranks ahead of the
     * letters in MaterialComponents in both orders here.
     */
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017291;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017292;
    public static final int Base_ThemeOverlay_Material3_Dialog = 2132017293;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132017294;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017295;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017296;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017297;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017298;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017299;
    /**
     * Base_Theme_AppCompat opens the Base_Theme_ block of 42 values, 2132017242 through
     * 2132017283. It starts directly after Base_TextAppearance_Widget_AppCompat_Toolbar_Title
     * (2132017241), so in value the Base_TextAppearance_ names and the Base_Theme_ names are
     * contiguous even though Base_ThemeOverlay_ is declared between them.
     */
    public static final int Base_Theme_AppCompat = 2132017242;
    public static final int Base_Theme_AppCompat_CompactMenu = 2132017243;
    public static final int Base_Theme_AppCompat_Dialog = 2132017244;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge is declared before the three Dialog_ variants but holds
     * 2132017248, after Dialog_Alert (2132017245), Dialog_FixedSize (2132017246) and
     * Dialog_MinWidth (2132017247). In value, Dialog followed by an underscore ranks ahead of
     * Dialog followed by more letters.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017248;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017245;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017246;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017247;
    public static final int Base_Theme_AppCompat_Light = 2132017249;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017250;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2132017251;
    /**
     * The Light variant repeats the pattern one block up:
     * Base_Theme_AppCompat_Light_DialogWhenLarge is 2132017255, after Light_Dialog_Alert
     * 2132017252, Light_Dialog_FixedSize 2132017253 and Light_Dialog_MinWidth 2132017254. The
     * offset to the non-Light name is 2132017255 − 2132017248 = 7.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017255;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017252;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017253;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017254;
    /**
     * The six Base_Theme_Material3 names hold 2132017256 to 2132017261, Dark first (256 to 258)
     * and Light after (259 to 261). Each side runs plain name, BottomSheetDialog, Dialog, so
     * Dark_Dialog and Light_Dialog are exactly 3 apart.
     */
    public static final int Base_Theme_Material3_Dark = 2132017256;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017257;
    public static final int Base_Theme_Material3_Dark_Dialog = 2132017258;
    public static final int Base_Theme_Material3_Light = 2132017259;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132017260;
    public static final int Base_Theme_Material3_Light_Dialog = 2132017261;
    public static final int Base_Theme_MaterialComponents = 2132017262;
    /**
     * Base_Theme_MaterialComponents_Bridge is 2132017263, one past Base_Theme_MaterialComponents
     * (2132017262), and Base_Theme_MaterialComponents_CompactMenu follows at 2132017264. Here
     * declaration and value agree.
     */
    public static final int Base_Theme_MaterialComponents_Bridge = 2132017263;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017264;
    public static final int Base_Theme_MaterialComponents_Dialog = 2132017265;
    /**
     * Base_Theme_MaterialComponents_DialogWhenLarge holds 2132017270, placed after Dialog_Alert
     * (2132017266), Dialog_Bridge (2132017267), Dialog_FixedSize (2132017268) and Dialog_MinWidth
     * (2132017269). It is declared before all four, so its list position and numeric rank differ
     * by four places.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017270;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017266;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017267;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017268;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017269;
    public static final int Base_Theme_MaterialComponents_Light = 2132017271;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017272;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017273;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017274;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017275;
    /**
     * Base_Theme_MaterialComponents_Light_DialogWhenLarge is 2132017280, after the four
     * Light_Dialog_ variants at 2132017276 to 2132017279. The next value, 2132017281, belongs to
     * Base_Theme_SplashScreen, so this is the last MaterialComponents entry in the Base_Theme_
     * block.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017280;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017276;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017277;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017278;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017279;
    /**
     * The three Base_Theme_SplashScreen names hold 2132017281 to 2132017283, closing the
     * Base_Theme_ block. The next number, 2132017284, is Base_ThemeOverlay_AppCompat, declared
     * much earlier in the list.
     */
    public static final int Base_Theme_SplashScreen = 2132017281;
    public static final int Base_Theme_SplashScreen_DayNight = 2132017282;
    public static final int Base_Theme_SplashScreen_Light = 2132017283;
    /**
     * The Base_V14_ThemeOverlay names are declared ahead of Base_V14_Theme, but hold 2132017315 to
     * 2132017319, above all fifteen Base_V14_Theme values (2132017300 to 2132017314). This is the
     * same Theme_ before ThemeOverlay ranking seen in the unversioned Base_ names.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017315;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017316;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017317;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017318;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017319;
    /**
     * Base_V14_Theme_Material3_Dark opens the fifteen Base_V14_Theme values, 2132017300 to
     * 2132017314. The Material3 names take the first six and the MaterialComponents names the
     * remaining nine, in the same order as declared.
     */
    public static final int Base_V14_Theme_Material3_Dark = 2132017300;
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017301;
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132017302;
    public static final int Base_V14_Theme_Material3_Light = 2132017303;
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017304;
    public static final int Base_V14_Theme_Material3_Light_Dialog = 2132017305;
    public static final int Base_V14_Theme_MaterialComponents = 2132017306;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017307;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017308;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017309;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2132017310;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017311;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017312;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017313;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017314;
    /**
     * Base_V14_Widget_MaterialComponents_AutoCompleteTextView is 2132017320, one past the last
     * Base_V14_ThemeOverlay value (2132017319). Base_V21_Theme_AppCompat follows at 2132017321, so
     * the V14 names occupy 2132017300 to 2132017320 without a gap.
     */
    public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132017320;
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog is declared before the Base_V21_Theme names but holds
     * 2132017329, after all eight of them (2132017321 to 2132017328). The three V21 overlays run
     * 2132017329 to 2132017331, and Base_V22_Theme_AppCompat follows at 2132017332.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017329;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017330;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017331;
    /**
     * The eight Base_V21_Theme names split into four AppCompat (2132017321 to 2132017324) and four
     * MaterialComponents (2132017325 to 2132017328). Within each half the order is plain, Dialog,
     * Light, Light_Dialog.
     */
    public static final int Base_V21_Theme_AppCompat = 2132017321;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2132017322;
    public static final int Base_V21_Theme_AppCompat_Light = 2132017323;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017324;
    public static final int Base_V21_Theme_MaterialComponents = 2132017325;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017326;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2132017327;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017328;
    /**
     * The V22 and V23 pairs are consecutive: Base_V22_Theme_AppCompat 2132017332 and its Light
     * 2132017333, then Base_V23_Theme_AppCompat 2132017334 and its Light 2132017335. Each Light
     * variant is exactly one above its plain name.
     */
    public static final int Base_V22_Theme_AppCompat = 2132017332;
    public static final int Base_V22_Theme_AppCompat_Light = 2132017333;
    public static final int Base_V23_Theme_AppCompat = 2132017334;
    public static final int Base_V23_Theme_AppCompat_Light = 2132017335;
    /**
     * The V24 Material3 names hold 2132017336 to 2132017339, then V26 runs 2132017340 to
     * 2132017342 and V28 runs 2132017343 to 2132017344. The version markers are compared character
     * by character, so V14 through V28 come before V7 in both orders.
     */
    public static final int Base_V24_Theme_Material3_Dark = 2132017336;
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132017337;
    public static final int Base_V24_Theme_Material3_Light = 2132017338;
    public static final int Base_V24_Theme_Material3_Light_Dialog = 2132017339;
    public static final int Base_V26_Theme_AppCompat = 2132017340;
    public static final int Base_V26_Theme_AppCompat_Light = 2132017341;
    /**
     * Three names end in Widget_AppCompat_Toolbar but are far apart: Base_V26_ at 2132017342,
     * Base_V7_ at 2132017352 and Base_Widget_ at 2132017409. Code that must pick among them has to
     * name the field; the numbers carry no version ordering a caller could compute.
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017342;
    public static final int Base_V28_Theme_AppCompat = 2132017343;
    public static final int Base_V28_Theme_AppCompat_Light = 2132017344;
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog is 2132017349, after the four Base_V7_Theme names
     * (2132017345 to 2132017348) even though it is declared first. V7 sorts after V28 (2132017344)
     * because 7 compares above 2 as a single character.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017349;
    public static final int Base_V7_Theme_AppCompat = 2132017345;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2132017346;
    public static final int Base_V7_Theme_AppCompat_Light = 2132017347;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017348;
    /**
     * The three Base_V7_Widget names hold 2132017350 to 2132017352.
     * Base_Widget_AppCompat_ActionBar then starts at 2132017353, so every versioned Base_V entry
     * sits below every Base_Widget_ entry.
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017350;
    public static final int Base_V7_Widget_AppCompat_EditText = 2132017351;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017352;
    /**
     * Base_Widget_AppCompat_ActionBar opens the 58 Base_Widget_AppCompat values, 2132017353
     * through 2132017410. The matching Widget_AppCompat_ActionBar is 2132018437, 1084 higher,
     * while the Toolbar pair differs by 2132018508 − 2132017409 = 1099, so the two groups are not
     * parallel.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2132017353;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017354;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017355;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017356;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017357;
    public static final int Base_Widget_AppCompat_ActionButton = 2132017358;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017359;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017360;
    public static final int Base_Widget_AppCompat_ActionMode = 2132017361;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017362;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017363;
    public static final int Base_Widget_AppCompat_Button = 2132017364;
    /**
     * Base_Widget_AppCompat_Button_ButtonBar_AlertDialog is declared before the two Borderless
     * names but holds 2132017367, after Button_Borderless (2132017365) and
     * Button_Borderless_Colored (2132017366). Button_Colored then follows at 2132017368, so in
     * value the four run Borderless, Borderless_Colored, ButtonBar_AlertDialog, Colored.
     */
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017367;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2132017365;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017366;
    public static final int Base_Widget_AppCompat_Button_Colored = 2132017368;
    public static final int Base_Widget_AppCompat_Button_Small = 2132017369;
    public static final int Base_Widget_AppCompat_ButtonBar = 2132017370;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017371;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017372;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017373;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017374;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017375;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017376;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017377;
    public static final int Base_Widget_AppCompat_EditText = 2132017378;
    public static final int Base_Widget_AppCompat_ImageButton = 2132017379;
    /**
     * The Light ActionBar names do not keep a constant distance from their plain counterparts.
     * Base_Widget_AppCompat_Light_ActionBar − Base_Widget_AppCompat_ActionBar = 2132017380 −
     * 2132017353 = 27, but the TabView pair gives 2132017385 − 2132017357 = 28, because the Light
     * side also has TabText_Inverse at 2132017384.
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017380;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017381;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017382;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017383;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017384;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017385;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017386;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017387;
    public static final int Base_Widget_AppCompat_ListMenuView = 2132017388;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017389;
    public static final int Base_Widget_AppCompat_ListView = 2132017390;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017391;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2132017392;
    public static final int Base_Widget_AppCompat_PopupMenu = 2132017393;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017394;
    public static final int Base_Widget_AppCompat_PopupWindow = 2132017395;
    /**
     * Base_Widget_AppCompat_ProgressBar (2132017396) and its Horizontal variant (2132017397) lead
     * a stretch where each plain name comes just before its suffixed forms: RatingBar 2132017398
     * then Indicator and Small, SearchView 2132017401 then ActionBar, SeekBar 2132017403 then
     * Discrete, Spinner 2132017405 then Underlined.
     */
    public static final int Base_Widget_AppCompat_ProgressBar = 2132017396;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017397;
    public static final int Base_Widget_AppCompat_RatingBar = 2132017398;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017399;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017400;
    public static final int Base_Widget_AppCompat_SearchView = 2132017401;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017402;
    public static final int Base_Widget_AppCompat_SeekBar = 2132017403;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017404;
    public static final int Base_Widget_AppCompat_Spinner = 2132017405;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017406;
    public static final int Base_Widget_AppCompat_TextView = 2132017407;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017408;
    public static final int Base_Widget_AppCompat_Toolbar = 2132017409;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017410;
    /**
     * Base_Widget_Design_TabLayout is 2132017411. The related TabLayout names spread across the
     * class: Base_Widget_Material3_TabLayout 2132017428, Widget_Design_TabLayout 2132018520 and
     * Widget_MaterialComponents_TabLayout 2132018764. The Design pair alone is 2132018520 −
     * 2132017411 = 1109 apart.
     */
    public static final int Base_Widget_Design_TabLayout = 2132017411;
    public static final int Base_Widget_Material3_ActionBar_Solid = 2132017412;
    public static final int Base_Widget_Material3_ActionMode = 2132017413;
    public static final int Base_Widget_Material3_CardView = 2132017414;
    public static final int Base_Widget_Material3_Chip = 2132017415;
    public static final int Base_Widget_Material3_CollapsingToolbar = 2132017416;
    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132017417;
    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132017418;
    public static final int Base_Widget_Material3_CompoundButton_Switch = 2132017419;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017420;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017421;
    public static final int Base_Widget_Material3_FloatingActionButton = 2132017422;
    public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132017423;
    public static final int Base_Widget_Material3_FloatingActionButton_Small = 2132017424;
    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132017425;
    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017426;
    public static final int Base_Widget_Material3_Snackbar = 2132017427;
    public static final int Base_Widget_Material3_TabLayout = 2132017428;
    public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132017429;
    public static final int Base_Widget_Material3_TabLayout_Secondary = 2132017430;
    /**
     * The fourteen Base_Widget_MaterialComponents names hold 2132017431 to 2132017444 in declared
     * order. The next number, 2132017445, goes to Base_v21_Theme_SplashScreen, whose lowercase v
     * places it after every capitalised Base_ name in both orders.
     */
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017431;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017432;
    public static final int Base_Widget_MaterialComponents_Chip = 2132017433;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017434;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017435;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017436;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017437;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017438;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017439;
    public static final int Base_Widget_MaterialComponents_Slider = 2132017440;
    public static final int Base_Widget_MaterialComponents_Snackbar = 2132017441;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017442;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017443;
    public static final int Base_Widget_MaterialComponents_TextView = 2132017444;
    /**
     * The four lowercase-v names, Base_v21_ and Base_v27_, hold 2132017445 to 2132017448. A
     * lowercase letter ranks after every capital and digit, so these sit after Base_Widget_ rather
     * than next to the capital Base_V21_ names at 2132017321. Java names are case sensitive, so
     * Base_v21_Theme_SplashScreen and any Base_V21_ name are distinct fields.
     */
    public static final int Base_v21_Theme_SplashScreen = 2132017445;
    public static final int Base_v21_Theme_SplashScreen_Light = 2132017446;
    public static final int Base_v27_Theme_SplashScreen = 2132017447;
    public static final int Base_v27_Theme_SplashScreen_Light = 2132017448;
    /**
     * BottomDialog is 2132017455, but BottomDialogFull, declared next, is 2132017457, while
     * BottomDialog_AnimationStyle, declared after it, is 2132017456. The underscore variant again
     * takes the lower number.
     */
    public static final int BottomDialog = 2132017455;
    public static final int BottomDialogFull = 2132017457;
    public static final int BottomDialog_AnimationStyle = 2132017456;
    public static final int BottomSheetDialogFragment = 2132017458;
    /**
     * Button opens a run of 97 names, 2132017459 through 2132017555, where declaration order and
     * numeric order match exactly, each one above the line before. Inserting a name here would not
     * renumber anything in existing compiled callers, since they already hold the old literals.
     */
    public static final int Button = 2132017459;
    /**
     * Size suffixes are ranked as text, not by size: Button_Base_Danger_L 2132017460, M
     * 2132017461, S 2132017462, XL 2132017463, XS 2132017464. A range check such as L <= id <= XS
     * would therefore include S and exclude nothing by size, so size cannot be inferred from the
     * numbers.
     */
    public static final int Button_Base_Danger_L = 2132017460;
    public static final int Button_Base_Danger_M = 2132017461;
    public static final int Button_Base_Danger_S = 2132017462;
    public static final int Button_Base_Danger_XL = 2132017463;
    public static final int Button_Base_Danger_XS = 2132017464;
    public static final int Button_Base_Primary_L = 2132017465;
    /**
     * The Ellipse variants interleave with the plain sizes: Primary_L 2132017465, L_Ellipse
     * 2132017466, M 2132017467. Because ImageButton has no Ellipse names, the gap to ImageButton
     * shrinks along the run: ImageButton_Base_Danger_L − Button_Base_Danger_L = 271, Primary_M
     * gives 270, Primary_XS gives 2132017740 − 2132017473 = 267.
     */
    public static final int Button_Base_Primary_L_Ellipse = 2132017466;
    public static final int Button_Base_Primary_M = 2132017467;
    public static final int Button_Base_Primary_M_Ellipse = 2132017468;
    public static final int Button_Base_Primary_S = 2132017469;
    public static final int Button_Base_Primary_S_Ellipse = 2132017470;
    public static final int Button_Base_Primary_XL = 2132017471;
    public static final int Button_Base_Primary_XL_Ellipse = 2132017472;
    public static final int Button_Base_Primary_XS = 2132017473;
    public static final int Button_Base_Primary_XS_Ellipse = 2132017474;
    public static final int Button_Base_Secondary_L = 2132017475;
    public static final int Button_Base_Secondary_M = 2132017476;
    public static final int Button_Base_Secondary_S = 2132017477;
    public static final int Button_Base_Secondary_XL = 2132017478;
    public static final int Button_Base_Secondary_XS = 2132017479;
    public static final int Button_Base_Tonal_L = 2132017480;
    public static final int Button_Base_Tonal_M = 2132017481;
    public static final int Button_Base_Tonal_S = 2132017482;
    public static final int Button_Base_Tonal_XL = 2132017483;
    public static final int Button_Base_Tonal_XS = 2132017484;
    /**
     * Button_DownColor (2132017485) and Button_UpColor (2132017551) are 66 apart. DepthView_Down
     * 2132017569 and UpDownIcon_Down 2132018430 likewise come before their Up partners 2132017570
     * and 2132018431, because Down ranks before Up as text.
     */
    public static final int Button_DownColor = 2132017485;
    public static final int Button_Elevated_Danger_L = 2132017486;
    public static final int Button_Elevated_Danger_M = 2132017487;
    public static final int Button_Elevated_Danger_S = 2132017488;
    public static final int Button_Elevated_Danger_XL = 2132017489;
    public static final int Button_Elevated_Danger_XS = 2132017490;
    public static final int Button_Elevated_Primary_L = 2132017491;
    public static final int Button_Elevated_Primary_M = 2132017492;
    public static final int Button_Elevated_Primary_S = 2132017493;
    public static final int Button_Elevated_Primary_XL = 2132017494;
    public static final int Button_Elevated_Primary_XS = 2132017495;
    public static final int Button_Elevated_Secondary_L = 2132017496;
    public static final int Button_Elevated_Secondary_M = 2132017497;
    public static final int Button_Elevated_Secondary_S = 2132017498;
    public static final int Button_Elevated_Secondary_XL = 2132017499;
    public static final int Button_Elevated_Secondary_XS = 2132017500;
    public static final int Button_Fill2WithSelected_Corner2dp = 2132017501;
    public static final int Button_Ghost_Danger_L = 2132017502;
    public static final int Button_Ghost_Danger_M = 2132017503;
    public static final int Button_Ghost_Danger_S = 2132017504;
    public static final int Button_Ghost_Danger_XL = 2132017505;
    public static final int Button_Ghost_Danger_XS = 2132017506;
    public static final int Button_Ghost_Primary_L = 2132017507;
    public static final int Button_Ghost_Primary_M = 2132017508;
    public static final int Button_Ghost_Primary_S = 2132017509;
    public static final int Button_Ghost_Primary_XL = 2132017510;
    public static final int Button_Ghost_Primary_XS = 2132017511;
    public static final int Button_Ghost_Secondary_L = 2132017512;
    public static final int Button_Ghost_Secondary_L_Ellipse = 2132017513;
    public static final int Button_Ghost_Secondary_M = 2132017514;
    public static final int Button_Ghost_Secondary_M_Ellipse = 2132017515;
    public static final int Button_Ghost_Secondary_S = 2132017516;
    public static final int Button_Ghost_Secondary_S_Ellipse = 2132017517;
    public static final int Button_Ghost_Secondary_XL = 2132017518;
    public static final int Button_Ghost_Secondary_XL_Ellipse = 2132017519;
    public static final int Button_Ghost_Secondary_XS = 2132017520;
    public static final int Button_Ghost_Secondary_XS_Ellipse = 2132017521;
    public static final int Button_GreenGiftOpen = 2132017522;
    /**
     * Button_L is 2132017523 and Button_Large 2132017524: the shorter name, a prefix of the
     * longer, takes the lower number. The same holds for Button_M 2132017525 and Button_Medium
     * 2132017526, and for Button_XL 2132017554 before Button_XS 2132017555.
     */
    public static final int Button_L = 2132017523;
    public static final int Button_Large = 2132017524;
    public static final int Button_M = 2132017525;
    public static final int Button_Medium = 2132017526;
    public static final int Button_Red = 2132017527;
    public static final int Button_S = 2132017528;
    public static final int Button_Secondary = 2132017529;
    public static final int Button_Secondary_TextClicked = 2132017530;
    public static final int Button_Secondary_TextClicked_Capsule = 2132017531;
    public static final int Button_Stroke_Radio_Caption = 2132017532;
    public static final int Button_Tertiary = 2132017533;
    public static final int Button_Tertiary_Fill2Corner4dp = 2132017534;
    public static final int Button_Tertiary_XS_Medium = 2132017535;
    public static final int Button_Text_Danger_L = 2132017536;
    public static final int Button_Text_Danger_M = 2132017537;
    public static final int Button_Text_Danger_S = 2132017538;
    public static final int Button_Text_Danger_XL = 2132017539;
    public static final int Button_Text_Danger_XS = 2132017540;
    public static final int Button_Text_Primary_L = 2132017541;
    public static final int Button_Text_Primary_M = 2132017542;
    public static final int Button_Text_Primary_S = 2132017543;
    public static final int Button_Text_Primary_XL = 2132017544;
    public static final int Button_Text_Primary_XS = 2132017545;
    public static final int Button_Text_Secondary_L = 2132017546;
    public static final int Button_Text_Secondary_M = 2132017547;
    public static final int Button_Text_Secondary_S = 2132017548;
    public static final int Button_Text_Secondary_XL = 2132017549;
    public static final int Button_Text_Secondary_XS = 2132017550;
    public static final int Button_UpColor = 2132017551;
    public static final int Button_White = 2132017552;
    public static final int Button_White_Medium = 2132017553;
    public static final int Button_XL = 2132017554;
    public static final int Button_XS = 2132017555;
    /**
     * CardView, CardView_Dark and CardView_Light hold 2132017556 to 2132017558. The following
     * groups, CenterDialog (2132017559 to 2132017561) and CheckBoxView (2132017562 to 2132017565),
     * continue one by one, with CommonDialogStyle at 2132017566.
     */
    public static final int CardView = 2132017556;
    public static final int CardView_Dark = 2132017557;
    public static final int CardView_Light = 2132017558;
    public static final int CenterDialog = 2132017559;
    public static final int CenterDialog_Corner4dp = 2132017560;
    public static final int CenterDialog_WhiteWithCorner4dp = 2132017561;
    public static final int CheckBoxView = 2132017562;
    public static final int CheckBoxView_Small = 2132017563;
    public static final int CheckBoxView_Small_PrimaryColor = 2132017564;
    public static final int CheckBoxView_Small_White = 2132017565;
    public static final int CommonDialogStyle = 2132017566;
    public static final int CustomerService_Dark = 2132017567;
    public static final int CustomerService_Light = 2132017568;
    public static final int DepthView_Down = 2132017569;
    public static final int DepthView_Up = 2132017570;
    public static final int Divider = 2132017571;
    /**
     * The eleven EditText names hold 2132017572 to 2132017582 in declared order.
     * EditText_Search_Small_White (2132017581) is the deepest of them and still only one above
     * EditText_Search_Small, since suffix chains nest directly after their base name.
     */
    public static final int EditText = 2132017572;
    public static final int EditText_Base = 2132017573;
    public static final int EditText_Body2 = 2132017574;
    public static final int EditText_Body2_Transparent = 2132017575;
    public static final int EditText_Green = 2132017576;
    public static final int EditText_Main = 2132017577;
    public static final int EditText_Search = 2132017578;
    public static final int EditText_Search_RedEnvelope = 2132017579;
    public static final int EditText_Search_Small = 2132017580;
    public static final int EditText_Search_Small_White = 2132017581;
    public static final int EditText_TradePrice = 2132017582;
    /**
     * The eight ExoMediaButton names hold 2132017583 to 2132017590, and the 24 ExoStyledControls
     * names follow at 2132017591 to 2132017614. In this stretch a name is always directly followed
     * by its own extensions, for example ExoStyledControls_TimeText 2132017611 then its Duration,
     * Position and Separator at 2132017612 to 2132017614.
     */
    public static final int ExoMediaButton = 2132017583;
    public static final int ExoMediaButton_FastForward = 2132017584;
    public static final int ExoMediaButton_Next = 2132017585;
    public static final int ExoMediaButton_Pause = 2132017586;
    public static final int ExoMediaButton_Play = 2132017587;
    public static final int ExoMediaButton_Previous = 2132017588;
    public static final int ExoMediaButton_Rewind = 2132017589;
    public static final int ExoMediaButton_VR = 2132017590;
    public static final int ExoStyledControls = 2132017591;
    public static final int ExoStyledControls_Button = 2132017592;
    public static final int ExoStyledControls_Button_Bottom = 2132017593;
    public static final int ExoStyledControls_Button_Bottom_AudioTrack = 2132017594;
    public static final int ExoStyledControls_Button_Bottom_CC = 2132017595;
    public static final int ExoStyledControls_Button_Bottom_FullScreen = 2132017596;
    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2132017597;
    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2132017598;
    public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2132017599;
    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2132017600;
    public static final int ExoStyledControls_Button_Bottom_Settings = 2132017601;
    public static final int ExoStyledControls_Button_Bottom_Shuffle = 2132017602;
    public static final int ExoStyledControls_Button_Bottom_VR = 2132017603;
    public static final int ExoStyledControls_Button_Center = 2132017604;
    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2132017605;
    public static final int ExoStyledControls_Button_Center_Next = 2132017606;
    public static final int ExoStyledControls_Button_Center_PlayPause = 2132017607;
    public static final int ExoStyledControls_Button_Center_Previous = 2132017608;
    public static final int ExoStyledControls_Button_Center_RewWithAmount = 2132017609;
    public static final int ExoStyledControls_TimeBar = 2132017610;
    public static final int ExoStyledControls_TimeText = 2132017611;
    public static final int ExoStyledControls_TimeText_Duration = 2132017612;
    public static final int ExoStyledControls_TimeText_Position = 2132017613;
    public static final int ExoStyledControls_TimeText_Separator = 2132017614;
    public static final int FontEditText_Bold_TradePrice = 2132017615;
    /**
     * The seventeen FontTag names hold 2132017616 to 2132017632. The plain sizes are split around
     * the coloured variants: FontTag_L 2132017617 and FontTag_M 2132017618 come before
     * FontTag_Outlined_L, while FontTag_S 2132017627 and FontTag_XL 2132017632 come later, so the
     * four plain sizes are not a contiguous range.
     */
    public static final int FontTag = 2132017616;
    public static final int FontTag_L = 2132017617;
    public static final int FontTag_M = 2132017618;
    public static final int FontTag_Outlined_L = 2132017619;
    public static final int FontTag_Outlined_M = 2132017620;
    public static final int FontTag_Outlined_S = 2132017621;
    public static final int FontTag_Outlined_XL = 2132017622;
    public static final int FontTag_Primary_L = 2132017623;
    public static final int FontTag_Primary_M = 2132017624;
    public static final int FontTag_Primary_S = 2132017625;
    public static final int FontTag_Primary_XL = 2132017626;
    public static final int FontTag_S = 2132017627;
    public static final int FontTag_Secondary_L = 2132017628;
    public static final int FontTag_Secondary_M = 2132017629;
    public static final int FontTag_Secondary_S = 2132017630;
    public static final int FontTag_Secondary_XL = 2132017631;
    public static final int FontTag_XL = 2132017632;
    /**
     * The 94 FontText names run from 2132017633 to 2132017726 in declared order. The Bold group
     * holds 31 of them (2132017634 to 2132017664), Medium 30 (2132017680 to 2132017709) and
     * Regular 14 (2132017710 to 2132017723).
     */
    public static final int FontText = 2132017633;
    public static final int FontText_Bold = 2132017634;
    public static final int FontText_Bold_Body1 = 2132017635;
    public static final int FontText_Bold_Body1_MainColor = 2132017636;
    public static final int FontText_Bold_Body1_PrimaryColor = 2132017637;
    public static final int FontText_Bold_Body1_SecondaryColor = 2132017638;
    public static final int FontText_Bold_Body1_TitleColor = 2132017639;
    public static final int FontText_Bold_Body2 = 2132017640;
    public static final int FontText_Bold_Body2_Black = 2132017641;
    public static final int FontText_Bold_Body2_DisableColor = 2132017642;
    public static final int FontText_Bold_Body2_LineSpacing = 2132017643;
    public static final int FontText_Bold_Body2_MainColor = 2132017644;
    public static final int FontText_Bold_Body2_PrimaryColor = 2132017645;
    public static final int FontText_Bold_Body2_SecondaryColor = 2132017646;
    public static final int FontText_Bold_Body2_TitleColor = 2132017647;
    public static final int FontText_Bold_Body2_TitleColor_LineSpacing = 2132017648;
    public static final int FontText_Bold_Body2_White = 2132017649;
    public static final int FontText_Bold_Caption = 2132017650;
    public static final int FontText_Bold_Caption_MainColor = 2132017651;
    public static final int FontText_Bold_Caption_PrimaryColor = 2132017652;
    public static final int FontText_Bold_Caption_SecondaryColor = 2132017653;
    public static final int FontText_Bold_Caption_TitleColor = 2132017654;
    public static final int FontText_Bold_Caption_White = 2132017655;
    public static final int FontText_Bold_HeadLine_Level3 = 2132017656;
    public static final int FontText_Bold_HeadLine_Level3_MainColor = 2132017657;
    public static final int FontText_Bold_SubTitle1 = 2132017658;
    public static final int FontText_Bold_SubTitle1_MainColor = 2132017659;
    public static final int FontText_Bold_SubTitle1_PrimaryColor = 2132017660;
    public static final int FontText_Bold_SubTitle2 = 2132017661;
    public static final int FontText_Bold_SubTitle2_MainColor = 2132017662;
    public static final int FontText_Bold_SubTitle2_PrimaryColor = 2132017663;
    public static final int FontText_Bold_SubTitle2_TitleColor = 2132017664;
    public static final int FontText_Guide = 2132017665;
    public static final int FontText_Guide_Subtitle = 2132017666;
    public static final int FontText_Guide_Title = 2132017667;
    public static final int FontText_HeaderTip = 2132017668;
    public static final int FontText_Impact = 2132017669;
    public static final int FontText_Impact_Body1 = 2132017670;
    public static final int FontText_Impact_Body1_White = 2132017671;
    public static final int FontText_Impact_Body2 = 2132017672;
    public static final int FontText_Impact_Body2_White = 2132017673;
    public static final int FontText_Impact_OverLine = 2132017674;
    public static final int FontText_Impact_OverLine_MainColor = 2132017675;
    public static final int FontText_Impact_SubTitle1 = 2132017676;
    public static final int FontText_Impact_SubTitle1_White = 2132017677;
    public static final int FontText_Input_Caption_FillModalInputBoxBg = 2132017678;
    public static final int FontText_Input_Caption_SecondaryColor = 2132017679;
    /**
     * FontText_Medium_Subtitle1 (2132017708) and FontText_Bold_SubTitle1 (2132017658) differ in
     * the case of one letter of their last segment. Java matches names exactly, so a reference
     * must use the spelling of the variant it wants; a mixed-case guess will not compile.
     */
    public static final int FontText_Medium = 2132017680;
    public static final int FontText_Medium_Body1 = 2132017681;
    public static final int FontText_Medium_Body1_MainColor = 2132017682;
    public static final int FontText_Medium_Body1_PrimaryColor = 2132017683;
    public static final int FontText_Medium_Body1_SecondaryColor = 2132017684;
    public static final int FontText_Medium_Body1_TertiaryColor = 2132017685;
    public static final int FontText_Medium_Body1_TitleColor = 2132017686;
    public static final int FontText_Medium_Body1_White = 2132017687;
    public static final int FontText_Medium_Body2 = 2132017688;
    public static final int FontText_Medium_Body2_DisableColor = 2132017689;
    public static final int FontText_Medium_Body2_MainColor = 2132017690;
    public static final int FontText_Medium_Body2_PrimaryColor = 2132017691;
    public static final int FontText_Medium_Body2_PrimaryColorWithMainColor = 2132017692;
    public static final int FontText_Medium_Body2_SecondaryColor = 2132017693;
    public static final int FontText_Medium_Body2_SecondaryColor_LineSpacing = 2132017694;
    public static final int FontText_Medium_Body2_TertiaryColor = 2132017695;
    public static final int FontText_Medium_Body2_TitleColor = 2132017696;
    public static final int FontText_Medium_Body2_White = 2132017697;
    public static final int FontText_Medium_Caption = 2132017698;
    public static final int FontText_Medium_Caption_MainColor = 2132017699;
    public static final int FontText_Medium_Caption_PrimaryColor = 2132017700;
    public static final int FontText_Medium_Caption_SecondaryColor = 2132017701;
    public static final int FontText_Medium_Caption_TertiaryColor = 2132017702;
    public static final int FontText_Medium_Caption_TitleColor = 2132017703;
    public static final int FontText_Medium_Caption_White = 2132017704;
    public static final int FontText_Medium_OverLine = 2132017705;
    public static final int FontText_Medium_OverLine_MainColor = 2132017706;
    public static final int FontText_Medium_OverLine_SecondaryColor = 2132017707;
    public static final int FontText_Medium_Subtitle1 = 2132017708;
    public static final int FontText_Medium_Subtitle2 = 2132017709;
    public static final int FontText_Regular = 2132017710;
    public static final int FontText_Regular_Body1 = 2132017711;
    public static final int FontText_Regular_Body1_MainColor = 2132017712;
    public static final int FontText_Regular_Body1_Primary = 2132017713;
    public static final int FontText_Regular_Body2 = 2132017714;
    public static final int FontText_Regular_Body2_MainColor = 2132017715;
    public static final int FontText_Regular_Body2_PrimaryColor = 2132017716;
    public static final int FontText_Regular_Body2_SecondaryColor = 2132017717;
    public static final int FontText_Regular_Caption = 2132017718;
    public static final int FontText_Regular_Caption_SecondaryColor = 2132017719;
    public static final int FontText_Regular_Caption_TertiaryColor = 2132017720;
    public static final int FontText_Regular_Caption_Warning = 2132017721;
    public static final int FontText_Regular_OverLine = 2132017722;
    public static final int FontText_Regular_OverLine_ErrorColor = 2132017723;
    public static final int FontText_Tip = 2132017724;
    public static final int FontText_Tip_Red = 2132017725;
    public static final int FontText_Tip_Warning = 2132017726;
    public static final int FullDialog = 2132017727;
    public static final int Fullscreen_Dialog = 2132017728;
    public static final int GuideDialog = 2132017729;
    /**
     * The 71 ImageButton names hold 2132017730 to 2132017800 in declared order. Their colour and
     * size segments mirror Button, but since Button has extra Ellipse, Color and other entries, no
     * single offset turns a Button value into the matching ImageButton value.
     */
    public static final int ImageButton = 2132017730;
    public static final int ImageButton_Base_Danger_L = 2132017731;
    public static final int ImageButton_Base_Danger_M = 2132017732;
    public static final int ImageButton_Base_Danger_S = 2132017733;
    public static final int ImageButton_Base_Danger_XL = 2132017734;
    public static final int ImageButton_Base_Danger_XS = 2132017735;
    public static final int ImageButton_Base_Primary_L = 2132017736;
    public static final int ImageButton_Base_Primary_M = 2132017737;
    public static final int ImageButton_Base_Primary_S = 2132017738;
    public static final int ImageButton_Base_Primary_XL = 2132017739;
    public static final int ImageButton_Base_Primary_XS = 2132017740;
    public static final int ImageButton_Base_Secondary_L = 2132017741;
    public static final int ImageButton_Base_Secondary_M = 2132017742;
    public static final int ImageButton_Base_Secondary_S = 2132017743;
    public static final int ImageButton_Base_Secondary_XL = 2132017744;
    public static final int ImageButton_Base_Secondary_XS = 2132017745;
    public static final int ImageButton_Base_Tonal_L = 2132017746;
    public static final int ImageButton_Base_Tonal_M = 2132017747;
    public static final int ImageButton_Base_Tonal_S = 2132017748;
    public static final int ImageButton_Base_Tonal_XL = 2132017749;
    public static final int ImageButton_Base_Tonal_XS = 2132017750;
    public static final int ImageButton_Elevated_Danger_L = 2132017751;
    public static final int ImageButton_Elevated_Danger_M = 2132017752;
    public static final int ImageButton_Elevated_Danger_S = 2132017753;
    public static final int ImageButton_Elevated_Danger_XL = 2132017754;
    public static final int ImageButton_Elevated_Danger_XS = 2132017755;
    public static final int ImageButton_Elevated_Primary_L = 2132017756;
    public static final int ImageButton_Elevated_Primary_M = 2132017757;
    public static final int ImageButton_Elevated_Primary_S = 2132017758;
    public static final int ImageButton_Elevated_Primary_XL = 2132017759;
    public static final int ImageButton_Elevated_Primary_XS = 2132017760;
    public static final int ImageButton_Elevated_Secondary_L = 2132017761;
    public static final int ImageButton_Elevated_Secondary_M = 2132017762;
    public static final int ImageButton_Elevated_Secondary_S = 2132017763;
    public static final int ImageButton_Elevated_Secondary_XL = 2132017764;
    public static final int ImageButton_Elevated_Secondary_XS = 2132017765;
    public static final int ImageButton_Ghost_Danger_L = 2132017766;
    public static final int ImageButton_Ghost_Danger_M = 2132017767;
    public static final int ImageButton_Ghost_Danger_S = 2132017768;
    public static final int ImageButton_Ghost_Danger_XL = 2132017769;
    public static final int ImageButton_Ghost_Danger_XS = 2132017770;
    public static final int ImageButton_Ghost_Primary_L = 2132017771;
    public static final int ImageButton_Ghost_Primary_M = 2132017772;
    public static final int ImageButton_Ghost_Primary_S = 2132017773;
    public static final int ImageButton_Ghost_Primary_XL = 2132017774;
    public static final int ImageButton_Ghost_Primary_XS = 2132017775;
    public static final int ImageButton_Ghost_Secondary_L = 2132017776;
    public static final int ImageButton_Ghost_Secondary_M = 2132017777;
    public static final int ImageButton_Ghost_Secondary_S = 2132017778;
    public static final int ImageButton_Ghost_Secondary_XL = 2132017779;
    public static final int ImageButton_Ghost_Secondary_XS = 2132017780;
    public static final int ImageButton_L = 2132017781;
    public static final int ImageButton_M = 2132017782;
    public static final int ImageButton_S = 2132017783;
    public static final int ImageButton_Text_Danger_L = 2132017784;
    public static final int ImageButton_Text_Danger_M = 2132017785;
    public static final int ImageButton_Text_Danger_S = 2132017786;
    public static final int ImageButton_Text_Danger_XL = 2132017787;
    public static final int ImageButton_Text_Danger_XS = 2132017788;
    public static final int ImageButton_Text_Primary_L = 2132017789;
    public static final int ImageButton_Text_Primary_M = 2132017790;
    public static final int ImageButton_Text_Primary_S = 2132017791;
    public static final int ImageButton_Text_Primary_XL = 2132017792;
    public static final int ImageButton_Text_Primary_XS = 2132017793;
    public static final int ImageButton_Text_Secondary_L = 2132017794;
    public static final int ImageButton_Text_Secondary_M = 2132017795;
    public static final int ImageButton_Text_Secondary_S = 2132017796;
    public static final int ImageButton_Text_Secondary_XL = 2132017797;
    public static final int ImageButton_Text_Secondary_XS = 2132017798;
    public static final int ImageButton_XL = 2132017799;
    public static final int ImageButton_XS = 2132017800;
    /**
     * InputText and its four sizes hold 2132017801 to 2132017805, ordered L, M, S, XS. As with
     * Button, XS ranks above S, so a larger number does not mean a smaller size.
     */
    public static final int InputText = 2132017801;
    public static final int InputText_L = 2132017802;
    public static final int InputText_M = 2132017803;
    public static final int InputText_S = 2132017804;
    public static final int InputText_XS = 2132017805;
    public static final int KLinePricesValueTextStyle = 2132017806;
    public static final int LdLtr = 2132017807;
    public static final int LdLtr_LtrStartGravity = 2132017808;
    public static final int LeftDialog = 2132017809;
    public static final int Lever_Tag_Style = 2132017810;
    /**
     * The MaterialAlertDialog_Material3 names hold 2132017811 to 2132017819 and the
     * MaterialComponents ones 2132017820 to 2132017829. Each CenterStacked variant directly
     * follows its plain name, for example Title_Text 2132017818 and Title_Text_CenterStacked
     * 2132017819.
     */
    public static final int MaterialAlertDialog_Material3 = 2132017811;
    public static final int MaterialAlertDialog_Material3_Body_Text = 2132017812;
    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017813;
    public static final int MaterialAlertDialog_Material3_Title_Icon = 2132017814;
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017815;
    public static final int MaterialAlertDialog_Material3_Title_Panel = 2132017816;
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017817;
    public static final int MaterialAlertDialog_Material3_Title_Text = 2132017818;
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017819;
    public static final int MaterialAlertDialog_MaterialComponents = 2132017820;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017821;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017822;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017823;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017824;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017825;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017826;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017827;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017828;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017829;
    public static final int MaterialCalendarWidgetArrowLeft = 2132017830;
    public static final int MaterialCalendarWidgetArrowRight = 2132017831;
    public static final int MessageBoxError = 2132017832;
    public static final int MessageBoxNotice = 2132017833;
    public static final int MessageBoxSuccess = 2132017834;
    public static final int MessageBoxWarning = 2132017835;
    public static final int MobileEditText = 2132017836;
    public static final int MyDatePick = 2132017837;
    public static final int MyDatePickDialog = 2132017838;
    public static final int MyDatePickDialog_NegativeButtonStyle = 2132017839;
    public static final int MyDatePickDialog_PositiveButtonStyle = 2132017840;
    /**
     * The fourteen Platform names hold 2132017841 to 2132017854. Platform_V21_AppCompat
     * (2132017850) and Platform_V25_AppCompat (2132017852) each have a Light variant one above
     * them.
     */
    public static final int Platform_AppCompat = 2132017841;
    public static final int Platform_AppCompat_Light = 2132017842;
    public static final int Platform_MaterialComponents = 2132017843;
    public static final int Platform_MaterialComponents_Dialog = 2132017844;
    public static final int Platform_MaterialComponents_Light = 2132017845;
    public static final int Platform_MaterialComponents_Light_Dialog = 2132017846;
    public static final int Platform_ThemeOverlay_AppCompat = 2132017847;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017848;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017849;
    public static final int Platform_V21_AppCompat = 2132017850;
    public static final int Platform_V21_AppCompat_Light = 2132017851;
    public static final int Platform_V25_AppCompat = 2132017852;
    public static final int Platform_V25_AppCompat_Light = 2132017853;
    public static final int Platform_Widget_AppCompat_Spinner = 2132017854;
    public static final int PopupItem = 2132017855;
    public static final int PopupItem_Center = 2132017856;
    public static final int PopupItem_StartAndCenterVertical = 2132017857;
    public static final int Progressbar_WebView = 2132017858;
    /**
     * RadioButtonView (2132017862) and RadioButtonView_Small (2132017863) are declared first but
     * numbered after the three RadioButton_Body2 names, which hold 2132017859 to 2132017861. In
     * value, RadioButton followed by an underscore ranks before RadioButton followed by View.
     */
    public static final int RadioButtonView = 2132017862;
    public static final int RadioButtonView_Small = 2132017863;
    public static final int RadioButton_Body2 = 2132017859;
    public static final int RadioButton_Body2_Brand = 2132017860;
    public static final int RadioButton_Body2_Gery = 2132017861;
    public static final int RedEnvelopes = 2132017864;
    public static final int RedEnvelopes_Gray1 = 2132017865;
    public static final int RedEnvelopes_Gray2 = 2132017866;
    public static final int RedEnvelopes_Title = 2132017867;
    public static final int RightDialog = 2132017868;
    /**
     * The fifteen RtlOverlay names hold 2132017869 to 2132017883, and the two RtlUnderlay names
     * follow at 2132017884 and 2132017885. Overlay ranks before Underlay in both orders.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017869;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017870;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017871;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017872;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017873;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017874;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017875;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017876;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017877;
    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon is declared before the Search_DropDown names
     * but holds 2132017883, after all five of them (2132017878 to 2132017882). Search followed by
     * an underscore ranks ahead of SearchView in value.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017883;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017878;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017879;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017880;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017881;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017882;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017884;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017885;
    public static final int SearchHistoryItemStyle = 2132017886;
    public static final int SeekBar_Main = 2132017887;
    /**
     * ShapeAppearance is 2132017888 and the ShapeAppearance_ names follow at 2132017889 to
     * 2132017926. The seventeen ShapeAppearanceOverlay names, though declared right after this
     * line, hold 2132017927 to 2132017943, above every ShapeAppearance_ value.
     */
    public static final int ShapeAppearance = 2132017888;
    public static final int ShapeAppearanceOverlay_Material3_Button = 2132017927;
    public static final int ShapeAppearanceOverlay_Material3_Chip = 2132017928;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132017929;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 2132017930;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 2132017931;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 2132017932;
    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017933;
    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017934;
    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017935;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017936;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017937;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017938;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017939;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017940;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017941;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017942;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017943;
    public static final int ShapeAppearance_Circle = 2132017889;
    public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132017890;
    public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132017891;
    public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132017892;
    public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132017893;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017894;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017895;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017896;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017897;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017898;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017899;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017900;
    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017901;
    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017902;
    public static final int ShapeAppearance_Material3_Corner_Full = 2132017903;
    public static final int ShapeAppearance_Material3_Corner_Large = 2132017904;
    public static final int ShapeAppearance_Material3_Corner_Medium = 2132017905;
    public static final int ShapeAppearance_Material3_Corner_None = 2132017906;
    public static final int ShapeAppearance_Material3_Corner_Small = 2132017907;
    public static final int ShapeAppearance_Material3_LargeComponent = 2132017908;
    public static final int ShapeAppearance_Material3_MediumComponent = 2132017909;
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017910;
    public static final int ShapeAppearance_Material3_SmallComponent = 2132017911;
    public static final int ShapeAppearance_Material3_Tooltip = 2132017912;
    public static final int ShapeAppearance_MaterialComponents = 2132017913;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017914;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017915;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017916;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017917;
    /**
     * The RoundedCorner sizes are ranked as text, not as numbers:
     * ShapeAppearance_RoundedCorner_16dp is 2132017919, then 2dp 2132017920, 4dp 2132017921, 6dp
     * 2132017922 and 8dp 2132017923. So 16dp takes the lowest value because its first digit, 1, is
     * smallest.
     */
    public static final int ShapeAppearance_RoundedCorner = 2132017918;
    public static final int ShapeAppearance_RoundedCorner_16dp = 2132017919;
    public static final int ShapeAppearance_RoundedCorner_2dp = 2132017920;
    public static final int ShapeAppearance_RoundedCorner_4dp = 2132017921;
    public static final int ShapeAppearance_RoundedCorner_6dp = 2132017922;
    public static final int ShapeAppearance_RoundedCorner_8dp = 2132017923;
    /**
     * The same text ranking places ShapeAppearance_TopRoundedCorner_10dp (2132017925) before
     * TopRoundedCorner_4dp (2132017926), one below it, even though 10 is the larger corner size.
     */
    public static final int ShapeAppearance_TopRoundedCorner = 2132017924;
    public static final int ShapeAppearance_TopRoundedCorner_10dp = 2132017925;
    public static final int ShapeAppearance_TopRoundedCorner_4dp = 2132017926;
    /**
     * Shimmer (2132017944) starts directly after the last ShapeAppearanceOverlay value
     * (2132017943). SideBar, the two SnackBar names and the six Spinner names follow at 2132017945
     * to 2132017953, then SplashTheme at 2132017954 and Splitter at 2132017955.
     */
    public static final int Shimmer = 2132017944;
    public static final int SideBar = 2132017945;
    public static final int SnackBar = 2132017946;
    public static final int SnackBar_ButtonSecondary = 2132017947;
    public static final int Spinner = 2132017948;
    public static final int Spinner_Body1 = 2132017949;
    public static final int Spinner_Caption = 2132017950;
    public static final int Spinner_Caption_PopupAutoWidth = 2132017951;
    public static final int Spinner_Trade = 2132017952;
    public static final int Spinner_Trade_Introduction = 2132017953;
    public static final int SplashTheme = 2132017954;
    public static final int Splitter = 2132017955;
    /**
     * The sixteen TabLayout names are declared before the Tab_ names, yet hold 2132017970 to
     * 2132017985, above all fourteen Tab_ values (2132017956 to 2132017969). Tab followed by an
     * underscore ranks ahead of TabLayout numerically.
     */
    public static final int TabLayout = 2132017970;
    public static final int TabLayout_Concept = 2132017971;
    public static final int TabLayout_Level1 = 2132017972;
    public static final int TabLayout_Level1_Tag = 2132017973;
    public static final int TabLayout_Level2 = 2132017974;
    public static final int TabLayout_Level2_Body1 = 2132017975;
    public static final int TabLayout_Level2_Caption = 2132017976;
    public static final int TabLayout_Level2_LineSpacing = 2132017977;
    public static final int TabLayout_Level2_LineSpacing_Medium = 2132017978;
    public static final int TabLayout_Level2_TAG = 2132017979;
    public static final int TabLayout_Level2_iOS = 2132017980;
    public static final int TabLayout_Level2_iOS_Medium = 2132017981;
    public static final int TabLayout_Level3 = 2132017982;
    public static final int TabLayout_Level3_Min = 2132017983;
    public static final int TabLayout_Level3_Segment = 2132017984;
    public static final int TabLayout_Share = 2132017985;
    public static final int Tab_Concept = 2132017956;
    public static final int Tab_Level1_Tag = 2132017957;
    public static final int Tab_Level1_Tag_Selected = 2132017958;
    public static final int Tab_Level2_Tag = 2132017959;
    public static final int Tab_Level2_Tag_Selected = 2132017960;
    public static final int Tab_Tag_Caption_MainColor = 2132017961;
    public static final int Tab_Tag_OverLine_MainColor = 2132017962;
    public static final int Tab_Tertiary = 2132017963;
    public static final int Tab_Tertiary_Min = 2132017964;
    public static final int Tab_Tertiary_Segment = 2132017965;
    /**
     * Tab_iOS (2132017966) and its three variants come after Tab_Tertiary_Segment (2132017965) in
     * both orders, since the lowercase i ranks after the capital T. Each Selected variant directly
     * follows its base name, for example Tab_iOS_Medium 2132017967 then Tab_iOS_Medium_Selected
     * 2132017968.
     */
    public static final int Tab_iOS = 2132017966;
    public static final int Tab_iOS_Medium = 2132017967;
    public static final int Tab_iOS_Medium_Selected = 2132017968;
    public static final int Tab_iOS_Selected = 2132017969;
    /**
     * Tag and its twelve variants hold 2132017986 to 2132017998. Each of Default, Error, Success
     * and Warning takes three consecutive values, plain, OutSide, Secondary, so Tag_Error −
     * Tag_Default = 2132017990 − 2132017987 = 3.
     */
    public static final int Tag = 2132017986;
    public static final int Tag_Default = 2132017987;
    public static final int Tag_Default_OutSide = 2132017988;
    public static final int Tag_Default_Secondary = 2132017989;
    public static final int Tag_Error = 2132017990;
    public static final int Tag_Error_OutSide = 2132017991;
    public static final int Tag_Error_Secondary = 2132017992;
    public static final int Tag_Success = 2132017993;
    public static final int Tag_Success_OutSide = 2132017994;
    public static final int Tag_Success_Secondary = 2132017995;
    public static final int Tag_Warning = 2132017996;
    public static final int Tag_Warning_OutSide = 2132017997;
    public static final int Tag_Warning_Secondary = 2132017998;
    /**
     * Text is 2132017999, and the 70 Text_ names follow at 2132018000 to 2132018069, though they
     * are declared after the whole TextAppearance block. TextAppearance starts at 2132018070, and
     * TextAssetHeadAmount takes 2132018199, just below Theme_AppCompat at 2132018200.
     */
    public static final int Text = 2132017999;
    /**
     * The 129 TextAppearance names hold 2132018070 to 2132018198 in declared order. Together with
     * Text and Text_ they fill 2132017999 to 2132018199 without a gap, though list order and value
     * order differ at the group boundaries.
     */
    public static final int TextAppearance = 2132018070;
    public static final int TextAppearance_AppCompat = 2132018071;
    public static final int TextAppearance_AppCompat_Body1 = 2132018072;
    public static final int TextAppearance_AppCompat_Body2 = 2132018073;
    public static final int TextAppearance_AppCompat_Button = 2132018074;
    public static final int TextAppearance_AppCompat_Caption = 2132018075;
    public static final int TextAppearance_AppCompat_Display1 = 2132018076;
    public static final int TextAppearance_AppCompat_Display2 = 2132018077;
    public static final int TextAppearance_AppCompat_Display3 = 2132018078;
    public static final int TextAppearance_AppCompat_Display4 = 2132018079;
    public static final int TextAppearance_AppCompat_Headline = 2132018080;
    public static final int TextAppearance_AppCompat_Inverse = 2132018081;
    public static final int TextAppearance_AppCompat_Large = 2132018082;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2132018083;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132018084;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132018085;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132018086;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132018087;
    public static final int TextAppearance_AppCompat_Medium = 2132018088;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2132018089;
    public static final int TextAppearance_AppCompat_Menu = 2132018090;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132018091;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2132018092;
    public static final int TextAppearance_AppCompat_Small = 2132018093;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2132018094;
    public static final int TextAppearance_AppCompat_Subhead = 2132018095;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132018096;
    public static final int TextAppearance_AppCompat_Title = 2132018097;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2132018098;
    public static final int TextAppearance_AppCompat_Tooltip = 2132018099;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132018100;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132018101;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132018102;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132018103;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132018104;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132018105;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132018106;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132018107;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132018108;
    public static final int TextAppearance_AppCompat_Widget_Button = 2132018109;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132018110;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132018111;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132018112;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132018113;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132018114;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132018115;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132018116;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2132018117;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132018118;
    public static final int TextAppearance_Body1 = 2132018119;
    public static final int TextAppearance_Body2 = 2132018120;
    public static final int TextAppearance_Caption = 2132018121;
    /**
     * The ten TextAppearance_Compat_Notification names hold 2132018122 to 2132018131. Plain and
     * Media forms alternate where both exist, for example Notification_Time 2132018128 and
     * Notification_Time_Media 2132018129.
     */
    public static final int TextAppearance_Compat_Notification = 2132018122;
    public static final int TextAppearance_Compat_Notification_Info = 2132018123;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2132018124;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132018125;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2132018126;
    public static final int TextAppearance_Compat_Notification_Media = 2132018127;
    public static final int TextAppearance_Compat_Notification_Time = 2132018128;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2132018129;
    public static final int TextAppearance_Compat_Notification_Title = 2132018130;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2132018131;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132018132;
    public static final int TextAppearance_Design_Counter = 2132018133;
    public static final int TextAppearance_Design_Counter_Overflow = 2132018134;
    public static final int TextAppearance_Design_Error = 2132018135;
    public static final int TextAppearance_Design_HelperText = 2132018136;
    public static final int TextAppearance_Design_Hint = 2132018137;
    public static final int TextAppearance_Design_Placeholder = 2132018138;
    public static final int TextAppearance_Design_Prefix = 2132018139;
    public static final int TextAppearance_Design_Snackbar_Message = 2132018140;
    public static final int TextAppearance_Design_Suffix = 2132018141;
    public static final int TextAppearance_Design_Tab = 2132018142;
    /**
     * The fifteen TextAppearance_M3_Sys_Typescale names hold 2132018143 to 2132018157. Their
     * Material3 partners are not at a fixed distance: BodyLarge gives 2132018160 − 2132018143 =
     * 17, TitleSmall gives 2132018175 − 2132018157 = 18, because MaterialTimePicker_Title at
     * 2132018172 sits inside the Material3 run.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132018143;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132018144;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132018145;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132018146;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132018147;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132018148;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132018149;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132018150;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132018151;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132018152;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132018153;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132018154;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132018155;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132018156;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132018157;
    public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132018158;
    public static final int TextAppearance_Material3_ActionBar_Title = 2132018159;
    public static final int TextAppearance_Material3_BodyLarge = 2132018160;
    public static final int TextAppearance_Material3_BodyMedium = 2132018161;
    public static final int TextAppearance_Material3_BodySmall = 2132018162;
    public static final int TextAppearance_Material3_DisplayLarge = 2132018163;
    public static final int TextAppearance_Material3_DisplayMedium = 2132018164;
    public static final int TextAppearance_Material3_DisplaySmall = 2132018165;
    public static final int TextAppearance_Material3_HeadlineLarge = 2132018166;
    public static final int TextAppearance_Material3_HeadlineMedium = 2132018167;
    public static final int TextAppearance_Material3_HeadlineSmall = 2132018168;
    public static final int TextAppearance_Material3_LabelLarge = 2132018169;
    public static final int TextAppearance_Material3_LabelMedium = 2132018170;
    public static final int TextAppearance_Material3_LabelSmall = 2132018171;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132018172;
    public static final int TextAppearance_Material3_TitleLarge = 2132018173;
    public static final int TextAppearance_Material3_TitleMedium = 2132018174;
    public static final int TextAppearance_Material3_TitleSmall = 2132018175;
    public static final int TextAppearance_MaterialComponents_Badge = 2132018176;
    public static final int TextAppearance_MaterialComponents_Body1 = 2132018177;
    public static final int TextAppearance_MaterialComponents_Body2 = 2132018178;
    public static final int TextAppearance_MaterialComponents_Button = 2132018179;
    public static final int TextAppearance_MaterialComponents_Caption = 2132018180;
    public static final int TextAppearance_MaterialComponents_Chip = 2132018181;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2132018182;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2132018183;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2132018184;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2132018185;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2132018186;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2132018187;
    public static final int TextAppearance_MaterialComponents_Overline = 2132018188;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132018189;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132018190;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132018191;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2132018192;
    public static final int TextAppearance_OverLine = 2132018193;
    public static final int TextAppearance_SubTitle1 = 2132018194;
    public static final int TextAppearance_SubTitle2 = 2132018195;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132018196;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132018197;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132018198;
    /**
     * TextAssetHeadAmount is declared between the TextAppearance and Text_ names, but its value
     * 2132018199 is above both groups. It is the last Text-prefixed value before the Theme_ names.
     */
    public static final int TextAssetHeadAmount = 2132018199;
    public static final int Text_Body1 = 2132018000;
    public static final int Text_Body1_Bold = 2132018001;
    public static final int Text_Body1_Bold_Disable = 2132018002;
    public static final int Text_Body1_Bold_TitleColor = 2132018003;
    public static final int Text_Body1_Default = 2132018004;
    public static final int Text_Body1_MainColor = 2132018005;
    public static final int Text_Body1_PrimaryColor = 2132018006;
    public static final int Text_Body1_Red = 2132018007;
    public static final int Text_Body1_SecondaryColor = 2132018008;
    public static final int Text_Body1_TertiaryColor = 2132018009;
    public static final int Text_Body1_TooltipColor = 2132018010;
    public static final int Text_Body2 = 2132018011;
    public static final int Text_Body2_Bold = 2132018012;
    public static final int Text_Body2_Bold_MainColor = 2132018013;
    public static final int Text_Body2_MainColor = 2132018014;
    public static final int Text_Body2_PrimaryColor = 2132018015;
    public static final int Text_Body2_Red = 2132018016;
    public static final int Text_Body2_SecondaryColor = 2132018017;
    public static final int Text_Body2_TertiaryColor = 2132018018;
    public static final int Text_Body2_TitleColor = 2132018019;
    public static final int Text_Body2_White = 2132018020;
    public static final int Text_Button = 2132018021;
    public static final int Text_Caption = 2132018022;
    public static final int Text_Caption_MainColor = 2132018023;
    public static final int Text_Caption_PrimaryColor = 2132018024;
    public static final int Text_Caption_Red = 2132018025;
    public static final int Text_Caption_SecondaryColor = 2132018026;
    public static final int Text_Caption_SecondaryColor_KLinePieChartTable = 2132018027;
    public static final int Text_Caption_TertiaryColor = 2132018028;
    public static final int Text_Caption_TitleColor = 2132018029;
    public static final int Text_Caption_White = 2132018030;
    public static final int Text_Dialog_Title = 2132018031;
    public static final int Text_DropDown = 2132018032;
    public static final int Text_DropDown_Body1 = 2132018033;
    public static final int Text_DropDown_Body2 = 2132018034;
    public static final int Text_DropDown_Body2_DrawablePadding = 2132018035;
    public static final int Text_DropDown_Body2_SecondaryColor = 2132018036;
    public static final int Text_DropDown_Body3 = 2132018037;
    public static final int Text_DropDown_Caption = 2132018038;
    public static final int Text_DropDown_Caption_DrawablePadding = 2132018039;
    public static final int Text_DropDown_Caption_SecondaryColor = 2132018040;
    public static final int Text_HeadLine = 2132018041;
    public static final int Text_HeadLine_CustomServiceToolBar = 2132018042;
    public static final int Text_HeadLine_Level1 = 2132018043;
    public static final int Text_HeadLine_Level2 = 2132018044;
    public static final int Text_HeadLine_Level3 = 2132018045;
    public static final int Text_HeadLine_Level3_MainColor = 2132018046;
    public static final int Text_HeadLine_Level3_TitleColor = 2132018047;
    public static final int Text_HeadLine_SubTitle2 = 2132018048;
    public static final int Text_HeadLine_SubTitle2_Bold = 2132018049;
    public static final int Text_HeadLine_Title = 2132018050;
    public static final int Text_HeadLine_ToolBar = 2132018051;
    public static final int Text_Max = 2132018052;
    /**
     * Text_Next2_Caption is declared first but holds 2132018055, after Text_Next_Body1
     * (2132018053) and Text_Next_Body2 (2132018054). In value an underscore ranks before the digit
     * 2 as well as before letters.
     */
    public static final int Text_Next2_Caption = 2132018055;
    public static final int Text_Next_Body1 = 2132018053;
    public static final int Text_Next_Body2 = 2132018054;
    public static final int Text_OverLine = 2132018056;
    public static final int Text_OverLine_MainColor = 2132018057;
    public static final int Text_OverLine_PrimaryColor = 2132018058;
    public static final int Text_OverLine_SecondaryColor = 2132018059;
    public static final int Text_OverLine_TertiaryColor = 2132018060;
    public static final int Text_OverLine_Tooltip = 2132018061;
    public static final int Text_Red = 2132018062;
    public static final int Text_SubTitle1 = 2132018063;
    public static final int Text_SubTitle2 = 2132018064;
    public static final int Text_Tip_Default = 2132018065;
    public static final int Text_Tip_Error = 2132018066;
    public static final int Text_Tip_Success = 2132018067;
    public static final int Text_Tip_Warning = 2132018068;
    public static final int Text_Tip_Warning_Body1 = 2132018069;
    /**
     * The 107 ThemeOverlay names are declared before the Theme_ names, yet they hold 2132018311 to
     * 2132018417, above all 111 Theme_ values (2132018200 to 2132018310). This mirrors the
     * Base_Theme_ and Base_ThemeOverlay_ placement earlier in the class.
     */
    public static final int ThemeOverlay_AppCompat = 2132018311;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2132018312;
    public static final int ThemeOverlay_AppCompat_Dark = 2132018313;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132018314;
    public static final int ThemeOverlay_AppCompat_DayNight = 2132018315;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132018316;
    public static final int ThemeOverlay_AppCompat_Dialog = 2132018317;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132018318;
    public static final int ThemeOverlay_AppCompat_Light = 2132018319;
    public static final int ThemeOverlay_Design_TextInputEditText = 2132018320;
    public static final int ThemeOverlay_Material3 = 2132018321;
    public static final int ThemeOverlay_Material3_ActionBar = 2132018322;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132018323;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132018324;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018325;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132018326;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018327;
    public static final int ThemeOverlay_Material3_BottomAppBar = 2132018328;
    public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132018329;
    public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132018330;
    public static final int ThemeOverlay_Material3_Button = 2132018331;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132018332;
    public static final int ThemeOverlay_Material3_Button_IconButton = 2132018333;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 2132018334;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132018335;
    public static final int ThemeOverlay_Material3_Button_TextButton = 2132018336;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132018337;
    public static final int ThemeOverlay_Material3_Button_TonalButton = 2132018338;
    public static final int ThemeOverlay_Material3_Chip = 2132018339;
    public static final int ThemeOverlay_Material3_Chip_Assist = 2132018340;
    public static final int ThemeOverlay_Material3_Dark = 2132018341;
    public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132018342;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132018343;
    public static final int ThemeOverlay_Material3_Dialog = 2132018344;
    public static final int ThemeOverlay_Material3_Dialog_Alert = 2132018345;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132018346;
    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132018347;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132018348;
    public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132018349;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132018350;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132018351;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132018352;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132018353;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132018354;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132018355;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132018356;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132018357;
    /**
     * ThemeOverlay_Material3_HarmonizedColors is 2132018358 and HarmonizedColors_Empty is one
     * above it at 2132018359. These fields are ordinary ints like the rest; whether the style
     * itself defines anything is not visible here.
     */
    public static final int ThemeOverlay_Material3_HarmonizedColors = 2132018358;
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132018359;
    public static final int ThemeOverlay_Material3_Light = 2132018360;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132018361;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132018362;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132018363;
    public static final int ThemeOverlay_Material3_MaterialCalendar = 2132018364;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132018365;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132018366;
    public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132018367;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018368;
    public static final int ThemeOverlay_Material3_NavigationView = 2132018369;
    public static final int ThemeOverlay_Material3_Snackbar = 2132018370;
    public static final int ThemeOverlay_Material3_TextInputEditText = 2132018371;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132018372;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132018373;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132018374;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132018375;
    public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132018376;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018377;
    public static final int ThemeOverlay_MaterialComponents = 2132018378;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132018379;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018380;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018381;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018382;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018383;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018384;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018385;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018386;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018387;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018388;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018389;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2132018390;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018391;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018392;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018393;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018394;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018395;
    public static final int ThemeOverlay_MaterialComponents_Light = 2132018396;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018397;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018398;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018399;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018400;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018401;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018402;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018403;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018404;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018405;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018406;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018407;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018408;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018409;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018410;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018411;
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132018412;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018413;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018414;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018415;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018416;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018417;
    /**
     * Theme_AppCompat opens the Theme_ block at 2132018200, one past TextAssetHeadAmount. In a
     * switch on a style id, every field here can be a case label because it is a constant; if two
     * fields ever held the same number, listing both as labels would fail to compile.
     */
    public static final int Theme_AppCompat = 2132018200;
    public static final int Theme_AppCompat_CompactMenu = 2132018201;
    public static final int Theme_AppCompat_DayNight = 2132018202;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132018203;
    public static final int Theme_AppCompat_DayNight_Dialog = 2132018204;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge is 2132018207, after Dialog_Alert (2132018205) and
     * Dialog_MinWidth (2132018206). Theme_AppCompat_DayNight_NoActionBar follows at 2132018208, so
     * NoActionBar ranks just after DialogWhenLarge.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132018207;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132018205;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132018206;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2132018208;
    public static final int Theme_AppCompat_Dialog = 2132018209;
    /**
     * Theme_AppCompat_DialogWhenLarge is 2132018212, after Dialog_Alert 2132018210 and
     * Dialog_MinWidth 2132018211. Theme_AppCompat_Empty follows at 2132018213.
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 2132018212;
    public static final int Theme_AppCompat_Dialog_Alert = 2132018210;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2132018211;
    public static final int Theme_AppCompat_Empty = 2132018213;
    public static final int Theme_AppCompat_Light = 2132018214;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2132018215;
    public static final int Theme_AppCompat_Light_Dialog = 2132018216;
    /**
     * Theme_AppCompat_Light_DialogWhenLarge is 2132018219, after Light_Dialog_Alert 2132018217 and
     * Light_Dialog_MinWidth 2132018218. It sits 2132018219 − 2132018212 = 7 above the non-Light
     * DialogWhenLarge.
     */
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132018219;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2132018217;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132018218;
    public static final int Theme_AppCompat_Light_NoActionBar = 2132018220;
    public static final int Theme_AppCompat_NoActionBar = 2132018221;
    public static final int Theme_Design = 2132018222;
    public static final int Theme_Design_BottomSheetDialog = 2132018223;
    public static final int Theme_Design_Light = 2132018224;
    public static final int Theme_Design_Light_BottomSheetDialog = 2132018225;
    public static final int Theme_Design_Light_NoActionBar = 2132018226;
    public static final int Theme_Design_NoActionBar = 2132018227;
    public static final int Theme_Hidden = 2132018228;
    public static final int Theme_KCEX_Dark = 2132018229;
    public static final int Theme_KCEX_Dark_GreenUpRedDown = 2132018230;
    public static final int Theme_KCEX_Dark_RedUpGreenDown = 2132018231;
    public static final int Theme_KCEX_Dark_Transparent = 2132018232;
    public static final int Theme_KCEX_Light = 2132018233;
    public static final int Theme_KCEX_Light_GreenUpRedDown = 2132018234;
    public static final int Theme_KCEX_Light_RedUpGreenDown = 2132018235;
    public static final int Theme_KCEX_Light_Transparent = 2132018236;
    public static final int Theme_Material3_Dark = 2132018237;
    public static final int Theme_Material3_Dark_BottomSheetDialog = 2132018238;
    public static final int Theme_Material3_Dark_Dialog = 2132018239;
    /**
     * Theme_Material3_Dark_DialogWhenLarge is 2132018242, after Dark_Dialog_Alert 2132018240 and
     * Dark_Dialog_MinWidth 2132018241. Dark_NoActionBar follows at 2132018243.
     */
    public static final int Theme_Material3_Dark_DialogWhenLarge = 2132018242;
    public static final int Theme_Material3_Dark_Dialog_Alert = 2132018240;
    public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132018241;
    public static final int Theme_Material3_Dark_NoActionBar = 2132018243;
    public static final int Theme_Material3_DayNight = 2132018244;
    public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132018245;
    public static final int Theme_Material3_DayNight_Dialog = 2132018246;
    /**
     * Theme_Material3_DayNight_DialogWhenLarge is 2132018249, after DayNight_Dialog_Alert
     * 2132018247 and DayNight_Dialog_MinWidth 2132018248. The Dark, DayNight and Light sets of
     * Material3 names are each 2132018249 − 2132018242 = 7 apart at this position.
     */
    public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132018249;
    public static final int Theme_Material3_DayNight_Dialog_Alert = 2132018247;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132018248;
    public static final int Theme_Material3_DayNight_NoActionBar = 2132018250;
    public static final int Theme_Material3_DynamicColors_Dark = 2132018251;
    public static final int Theme_Material3_DynamicColors_DayNight = 2132018252;
    public static final int Theme_Material3_DynamicColors_Light = 2132018253;
    public static final int Theme_Material3_Light = 2132018254;
    public static final int Theme_Material3_Light_BottomSheetDialog = 2132018255;
    public static final int Theme_Material3_Light_Dialog = 2132018256;
    /**
     * Theme_Material3_Light_DialogWhenLarge is 2132018259, after Light_Dialog_Alert 2132018257 and
     * Light_Dialog_MinWidth 2132018258. The DynamicColors names at 2132018251 to 2132018253 sit
     * between the DayNight and Light sets, so the DayNight-to-Light step here is 10, not 7.
     */
    public static final int Theme_Material3_Light_DialogWhenLarge = 2132018259;
    public static final int Theme_Material3_Light_Dialog_Alert = 2132018257;
    public static final int Theme_Material3_Light_Dialog_MinWidth = 2132018258;
    public static final int Theme_Material3_Light_NoActionBar = 2132018260;
    public static final int Theme_MaterialComponents = 2132018261;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2132018262;
    public static final int Theme_MaterialComponents_Bridge = 2132018263;
    public static final int Theme_MaterialComponents_CompactMenu = 2132018264;
    public static final int Theme_MaterialComponents_DayNight = 2132018265;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132018266;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2132018267;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132018268;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132018269;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2132018270;
    /**
     * Theme_MaterialComponents_DayNight_DialogWhenLarge is 2132018278, after seven
     * DayNight_Dialog_ names (2132018271 to 2132018277), the Bridge forms included. It is declared
     * ahead of all seven, so here list and value disagree by seven places.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132018278;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132018271;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132018272;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132018273;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132018274;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132018275;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132018276;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132018277;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132018279;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132018280;
    public static final int Theme_MaterialComponents_Dialog = 2132018281;
    /**
     * Theme_MaterialComponents_DialogWhenLarge is 2132018289, after the seven Dialog_ names at
     * 2132018282 to 2132018288. Theme_MaterialComponents_Light follows at 2132018290.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2132018289;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2132018282;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132018283;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2132018284;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132018285;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132018286;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132018287;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132018288;
    public static final int Theme_MaterialComponents_Light = 2132018290;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132018291;
    public static final int Theme_MaterialComponents_Light_Bridge = 2132018292;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132018293;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132018294;
    public static final int Theme_MaterialComponents_Light_Dialog = 2132018295;
    /**
     * Theme_MaterialComponents_Light_DialogWhenLarge is 2132018303, after the seven Light_Dialog_
     * names at 2132018296 to 2132018302. Light_NoActionBar and its Bridge form follow at
     * 2132018304 and 2132018305.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132018303;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132018296;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132018297;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132018298;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132018299;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132018300;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132018301;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132018302;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2132018304;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132018305;
    public static final int Theme_MaterialComponents_NoActionBar = 2132018306;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132018307;
    /**
     * Theme_SplashScreen and its two variants hold 2132018308 to 2132018310, the last Theme_
     * values. Base_Theme_SplashScreen is 2132017281, so the two are 2132018308 − 2132017281 = 1027
     * apart.
     */
    public static final int Theme_SplashScreen = 2132018308;
    public static final int Theme_SplashScreen_Common = 2132018309;
    public static final int Theme_SplashScreen_IconBackground = 2132018310;
    /**
     * Toolbar opens six consecutive values, 2132018418 to 2132018423, one past the last
     * ThemeOverlay value (2132018417). TopDialog and TopDialog_Dark follow at 2132018424 and
     * 2132018425.
     */
    public static final int Toolbar = 2132018418;
    public static final int Toolbar_Action_Button = 2132018419;
    public static final int Toolbar_Back = 2132018420;
    public static final int Toolbar_Close = 2132018421;
    public static final int Toolbar_HideTitle = 2132018422;
    public static final int Toolbar_NavigationButton = 2132018423;
    public static final int TopDialog = 2132018424;
    public static final int TopDialog_Dark = 2132018425;
    public static final int TransparentTheme = 2132018426;
    public static final int UnitEditTextV2 = 2132018427;
    public static final int UnitEditTextV2_Modal = 2132018428;
    /**
     * UpDownIcon is 2132018429, then UpDownIcon_Down 2132018430 and UpDownIcon_Up 2132018431. As
     * elsewhere, Down ranks before Up, so these numbers carry no up-then-down order.
     */
    public static final int UpDownIcon = 2132018429;
    public static final int UpDownIcon_Down = 2132018430;
    public static final int UpDownIcon_Up = 2132018431;
    /**
     * The four capitalised User names hold 2132018432 to 2132018435. userCenterDividerStyle, with
     * a lowercase u, is a separate field far away at 2132018820, 388 higher, because lowercase
     * initials rank after every capital.
     */
    public static final int UserCenterSvgItemPaddingStyle = 2132018432;
    public static final int UserItemPaddingStyle = 2132018433;
    public static final int UserLanguageItemMarginStyle = 2132018434;
    public static final int UserSvgItemPaddingStyle = 2132018435;
    public static final int VerticalDivider = 2132018436;
    /**
     * The 73 Widget_AppCompat names hold 2132018437 to 2132018509. The group includes
     * Light_*_Inverse names with no Base_ counterpart, which is one reason its offsets from
     * Base_Widget_AppCompat drift from 1084 at ActionBar to 1099 at Toolbar.
     */
    public static final int Widget_AppCompat_ActionBar = 2132018437;
    public static final int Widget_AppCompat_ActionBar_Solid = 2132018438;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2132018439;
    public static final int Widget_AppCompat_ActionBar_TabText = 2132018440;
    public static final int Widget_AppCompat_ActionBar_TabView = 2132018441;
    public static final int Widget_AppCompat_ActionButton = 2132018442;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018443;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2132018444;
    public static final int Widget_AppCompat_ActionMode = 2132018445;
    public static final int Widget_AppCompat_ActivityChooserView = 2132018446;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2132018447;
    public static final int Widget_AppCompat_Button = 2132018448;
    /**
     * Widget_AppCompat_Button_ButtonBar_AlertDialog is declared before the two Borderless names
     * but holds 2132018451, after Button_Borderless (2132018449) and Button_Borderless_Colored
     * (2132018450). The same placement occurs in the Base_Widget_AppCompat group.
     */
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018451;
    public static final int Widget_AppCompat_Button_Borderless = 2132018449;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018450;
    public static final int Widget_AppCompat_Button_Colored = 2132018452;
    public static final int Widget_AppCompat_Button_Small = 2132018453;
    public static final int Widget_AppCompat_ButtonBar = 2132018454;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018455;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018456;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018457;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2132018458;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2132018459;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018460;
    public static final int Widget_AppCompat_EditText = 2132018461;
    public static final int Widget_AppCompat_ImageButton = 2132018462;
    public static final int Widget_AppCompat_Light_ActionBar = 2132018463;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018464;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018465;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018466;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018467;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018468;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018469;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018470;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018471;
    public static final int Widget_AppCompat_Light_ActionButton = 2132018472;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018473;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018474;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018475;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018476;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018477;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018478;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018479;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018480;
    public static final int Widget_AppCompat_Light_PopupMenu = 2132018481;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018482;
    public static final int Widget_AppCompat_Light_SearchView = 2132018483;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018484;
    public static final int Widget_AppCompat_ListMenuView = 2132018485;
    public static final int Widget_AppCompat_ListPopupWindow = 2132018486;
    public static final int Widget_AppCompat_ListView = 2132018487;
    public static final int Widget_AppCompat_ListView_DropDown = 2132018488;
    public static final int Widget_AppCompat_ListView_Menu = 2132018489;
    public static final int Widget_AppCompat_PopupMenu = 2132018490;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018491;
    public static final int Widget_AppCompat_PopupWindow = 2132018492;
    public static final int Widget_AppCompat_ProgressBar = 2132018493;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018494;
    public static final int Widget_AppCompat_RatingBar = 2132018495;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2132018496;
    public static final int Widget_AppCompat_RatingBar_Small = 2132018497;
    public static final int Widget_AppCompat_SearchView = 2132018498;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2132018499;
    public static final int Widget_AppCompat_SeekBar = 2132018500;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2132018501;
    public static final int Widget_AppCompat_Spinner = 2132018502;
    public static final int Widget_AppCompat_Spinner_DropDown = 2132018503;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018504;
    public static final int Widget_AppCompat_Spinner_Underlined = 2132018505;
    public static final int Widget_AppCompat_TextView = 2132018506;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018507;
    public static final int Widget_AppCompat_Toolbar = 2132018508;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018509;
    /**
     * The two Widget_Compat names hold 2132018510 and 2132018511. The eleven Widget_Design names
     * follow at 2132018512 to 2132018522.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2132018510;
    public static final int Widget_Compat_NotificationActionText = 2132018511;
    public static final int Widget_Design_AppBarLayout = 2132018512;
    public static final int Widget_Design_BottomNavigationView = 2132018513;
    public static final int Widget_Design_BottomSheet_Modal = 2132018514;
    public static final int Widget_Design_CollapsingToolbar = 2132018515;
    public static final int Widget_Design_FloatingActionButton = 2132018516;
    public static final int Widget_Design_NavigationView = 2132018517;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018518;
    public static final int Widget_Design_Snackbar = 2132018519;
    public static final int Widget_Design_TabLayout = 2132018520;
    public static final int Widget_Design_TextInputEditText = 2132018521;
    public static final int Widget_Design_TextInputLayout = 2132018522;
    /**
     * The 147 Widget_Material3 names hold 2132018523 to 2132018669. They start one past
     * Widget_Design_TextInputLayout (2132018522) and end just before
     * Widget_MaterialComponents_ActionBar_Primary at 2132018670.
     */
    public static final int Widget_Material3_ActionBar_Solid = 2132018523;
    public static final int Widget_Material3_ActionMode = 2132018524;
    public static final int Widget_Material3_AppBarLayout = 2132018525;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018526;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018527;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018528;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018529;
    public static final int Widget_Material3_Badge = 2132018530;
    public static final int Widget_Material3_BottomAppBar = 2132018531;
    public static final int Widget_Material3_BottomAppBar_Button_Navigation = 2132018532;
    public static final int Widget_Material3_BottomAppBar_Legacy = 2132018533;
    public static final int Widget_Material3_BottomNavigationView = 2132018534;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018535;
    public static final int Widget_Material3_BottomSheet = 2132018536;
    public static final int Widget_Material3_BottomSheet_DragHandle = 2132018537;
    public static final int Widget_Material3_BottomSheet_Modal = 2132018538;
    public static final int Widget_Material3_Button = 2132018539;
    public static final int Widget_Material3_Button_ElevatedButton = 2132018540;
    public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132018541;
    public static final int Widget_Material3_Button_Icon = 2132018542;
    public static final int Widget_Material3_Button_IconButton = 2132018543;
    public static final int Widget_Material3_Button_IconButton_Filled = 2132018544;
    public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 2132018545;
    public static final int Widget_Material3_Button_IconButton_Outlined = 2132018546;
    public static final int Widget_Material3_Button_OutlinedButton = 2132018547;
    public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132018548;
    public static final int Widget_Material3_Button_TextButton = 2132018549;
    public static final int Widget_Material3_Button_TextButton_Dialog = 2132018550;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018551;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018552;
    public static final int Widget_Material3_Button_TextButton_Icon = 2132018553;
    public static final int Widget_Material3_Button_TextButton_Snackbar = 2132018554;
    public static final int Widget_Material3_Button_TonalButton = 2132018555;
    public static final int Widget_Material3_Button_TonalButton_Icon = 2132018556;
    public static final int Widget_Material3_Button_UnelevatedButton = 2132018557;
    public static final int Widget_Material3_CardView_Elevated = 2132018558;
    public static final int Widget_Material3_CardView_Filled = 2132018559;
    public static final int Widget_Material3_CardView_Outlined = 2132018560;
    public static final int Widget_Material3_CheckedTextView = 2132018561;
    public static final int Widget_Material3_Chip_Assist = 2132018562;
    public static final int Widget_Material3_Chip_Assist_Elevated = 2132018563;
    public static final int Widget_Material3_Chip_Filter = 2132018564;
    public static final int Widget_Material3_Chip_Filter_Elevated = 2132018565;
    public static final int Widget_Material3_Chip_Input = 2132018566;
    public static final int Widget_Material3_Chip_Input_Elevated = 2132018567;
    public static final int Widget_Material3_Chip_Input_Icon = 2132018568;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132018569;
    public static final int Widget_Material3_Chip_Suggestion = 2132018570;
    public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132018571;
    /**
     * Widget_Material3_ChipGroup is 2132018572, one past Chip_Suggestion_Elevated (2132018571).
     * Here declaration order also puts the underscore names first, so list and value agree even
     * though elsewhere a capital letter is listed ahead of the underscore.
     */
    public static final int Widget_Material3_ChipGroup = 2132018572;
    public static final int Widget_Material3_CircularProgressIndicator = 2132018573;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018574;
    public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132018575;
    public static final int Widget_Material3_CircularProgressIndicator_Small = 2132018576;
    public static final int Widget_Material3_CollapsingToolbar = 2132018577;
    public static final int Widget_Material3_CollapsingToolbar_Large = 2132018578;
    public static final int Widget_Material3_CollapsingToolbar_Medium = 2132018579;
    public static final int Widget_Material3_CompoundButton_CheckBox = 2132018580;
    public static final int Widget_Material3_CompoundButton_MaterialSwitch = 2132018581;
    public static final int Widget_Material3_CompoundButton_RadioButton = 2132018582;
    public static final int Widget_Material3_CompoundButton_Switch = 2132018583;
    public static final int Widget_Material3_DrawerLayout = 2132018584;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018585;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018586;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018587;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018588;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018589;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018590;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018591;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018592;
    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132018593;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018594;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132018595;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018596;
    public static final int Widget_Material3_FloatingActionButton_Primary = 2132018597;
    public static final int Widget_Material3_FloatingActionButton_Secondary = 2132018598;
    public static final int Widget_Material3_FloatingActionButton_Small_Primary = 2132018599;
    public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 2132018600;
    public static final int Widget_Material3_FloatingActionButton_Small_Surface = 2132018601;
    public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132018602;
    public static final int Widget_Material3_FloatingActionButton_Surface = 2132018603;
    public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132018604;
    public static final int Widget_Material3_Light_ActionBar_Solid = 2132018605;
    public static final int Widget_Material3_LinearProgressIndicator = 2132018606;
    public static final int Widget_Material3_MaterialCalendar = 2132018607;
    public static final int Widget_Material3_MaterialCalendar_Day = 2132018608;
    /**
     * Widget_Material3_MaterialCalendar_DayOfWeekLabel (2132018612) and DayTextView (2132018613)
     * are declared before Day_Invalid, Day_Selected and Day_Today, which hold 2132018609 to
     * 2132018611. Day itself is 2132018608, so the underscore variants sit directly above it in
     * value.
     */
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018612;
    public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018613;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018609;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018610;
    public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018611;
    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132018614;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018615;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018616;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018617;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018618;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018619;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018620;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018621;
    public static final int Widget_Material3_MaterialCalendar_Item = 2132018622;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018623;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132018624;
    public static final int Widget_Material3_MaterialCalendar_Year = 2132018625;
    /**
     * Widget_Material3_MaterialCalendar_YearNavigationButton is 2132018628, after Year_Selected
     * (2132018626) and Year_Today (2132018627). Year itself is 2132018625.
     */
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018628;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018626;
    public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018627;
    public static final int Widget_Material3_MaterialDivider = 2132018629;
    public static final int Widget_Material3_MaterialDivider_Heavy = 2132018630;
    public static final int Widget_Material3_MaterialTimePicker = 2132018631;
    public static final int Widget_Material3_MaterialTimePicker_Button = 2132018632;
    public static final int Widget_Material3_MaterialTimePicker_Clock = 2132018633;
    public static final int Widget_Material3_MaterialTimePicker_Display = 2132018634;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018635;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018636;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018637;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018638;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132018639;
    public static final int Widget_Material3_NavigationRailView = 2132018640;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018641;
    public static final int Widget_Material3_NavigationView = 2132018642;
    public static final int Widget_Material3_PopupMenu = 2132018643;
    public static final int Widget_Material3_PopupMenu_ContextMenu = 2132018644;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132018645;
    public static final int Widget_Material3_PopupMenu_Overflow = 2132018646;
    public static final int Widget_Material3_Slider = 2132018647;
    public static final int Widget_Material3_Snackbar = 2132018648;
    public static final int Widget_Material3_Snackbar_FullWidth = 2132018649;
    public static final int Widget_Material3_Snackbar_TextView = 2132018650;
    public static final int Widget_Material3_TabLayout = 2132018651;
    public static final int Widget_Material3_TabLayout_OnSurface = 2132018652;
    public static final int Widget_Material3_TabLayout_Secondary = 2132018653;
    public static final int Widget_Material3_TextInputEditText_FilledBox = 2132018654;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018655;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132018656;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018657;
    public static final int Widget_Material3_TextInputLayout_FilledBox = 2132018658;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018659;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018660;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018661;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132018662;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018663;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018664;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018665;
    public static final int Widget_Material3_Toolbar = 2132018666;
    public static final int Widget_Material3_Toolbar_OnSurface = 2132018667;
    public static final int Widget_Material3_Toolbar_Surface = 2132018668;
    public static final int Widget_Material3_Tooltip = 2132018669;
    /**
     * The 125 Widget_MaterialComponents names hold 2132018670 to 2132018794.
     * Widget_Support_CoordinatorLayout then takes 2132018795, the last capitalised name.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018670;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018671;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018672;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018673;
    public static final int Widget_MaterialComponents_ActionMode = 2132018674;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018675;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018676;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018677;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018678;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018679;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018680;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018681;
    public static final int Widget_MaterialComponents_Badge = 2132018682;
    public static final int Widget_MaterialComponents_BottomAppBar = 2132018683;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018684;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018685;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2132018686;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018687;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018688;
    public static final int Widget_MaterialComponents_BottomSheet = 2132018689;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018690;
    public static final int Widget_MaterialComponents_Button = 2132018691;
    public static final int Widget_MaterialComponents_Button_Icon = 2132018692;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018693;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018694;
    public static final int Widget_MaterialComponents_Button_TextButton = 2132018695;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018696;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018697;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018698;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018699;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018700;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018701;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018702;
    public static final int Widget_MaterialComponents_CardView = 2132018703;
    public static final int Widget_MaterialComponents_CheckedTextView = 2132018704;
    public static final int Widget_MaterialComponents_Chip_Action = 2132018705;
    public static final int Widget_MaterialComponents_Chip_Choice = 2132018706;
    public static final int Widget_MaterialComponents_Chip_Entry = 2132018707;
    public static final int Widget_MaterialComponents_Chip_Filter = 2132018708;
    public static final int Widget_MaterialComponents_ChipGroup = 2132018709;
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132018710;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018711;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018712;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018713;
    public static final int Widget_MaterialComponents_CollapsingToolbar = 2132018714;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018715;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018716;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018717;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018718;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018719;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2132018720;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018721;
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132018722;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018723;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2132018724;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018725;
    /**
     * Widget_MaterialComponents_MaterialCalendar repeats the Material3 pattern: DayOfWeekLabel
     * 2132018729 and DayTextView 2132018730 come after the Day_ variants at 2132018726 to
     * 2132018728. Day here is 2132018725, which is 2132018725 − 2132018608 = 117 above the
     * Material3 Day.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018729;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018730;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018726;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018727;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018728;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018731;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018732;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018733;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018734;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018735;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018736;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018737;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018738;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018739;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018740;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018741;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018742;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018743;
    /**
     * Widget_MaterialComponents_MaterialCalendar_YearNavigationButton is 2132018746, after
     * Year_Selected 2132018744 and Year_Today 2132018745. Its distance from the Material3
     * YearNavigationButton is 2132018746 − 2132018628 = 118, one more than the Day pair, because
     * this group also has HeaderConfirmButton at 2132018733.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018746;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018744;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018745;
    public static final int Widget_MaterialComponents_MaterialDivider = 2132018747;
    public static final int Widget_MaterialComponents_NavigationRailView = 2132018748;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132018749;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018750;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132018751;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018752;
    public static final int Widget_MaterialComponents_NavigationView = 2132018753;
    public static final int Widget_MaterialComponents_PopupMenu = 2132018754;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018755;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018756;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018757;
    public static final int Widget_MaterialComponents_ProgressIndicator = 2132018758;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2132018759;
    public static final int Widget_MaterialComponents_Slider = 2132018760;
    public static final int Widget_MaterialComponents_Snackbar = 2132018761;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018762;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018763;
    public static final int Widget_MaterialComponents_TabLayout = 2132018764;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018765;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018766;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018767;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018768;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018769;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018770;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018771;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018772;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018773;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018774;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018775;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018776;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018777;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018778;
    public static final int Widget_MaterialComponents_TextView = 2132018779;
    public static final int Widget_MaterialComponents_TimePicker = 2132018780;
    public static final int Widget_MaterialComponents_TimePicker_Button = 2132018781;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 2132018782;
    public static final int Widget_MaterialComponents_TimePicker_Display = 2132018783;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018784;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018785;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018786;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018787;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132018788;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018789;
    public static final int Widget_MaterialComponents_Toolbar = 2132018790;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018791;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018792;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018793;
    public static final int Widget_MaterialComponents_Tooltip = 2132018794;
    /**
     * Widget_Support_CoordinatorLayout (2132018795) is the last capitalised name in both orders.
     * Every name starting with a lowercase letter follows it in value.
     */
    public static final int Widget_Support_CoordinatorLayout = 2132018795;
    public static final int bg = 2132018796;
    /**
     * The 25 names that start with a lowercase letter hold 2132018796 to 2132018820, in declared
     * order, beginning with bg at 2132018796. Their lowercase initial places them after every
     * capitalised name, regardless of what their names suggest.
     */
    public static final int contractListItemInfoStyle = 2132018797;
    public static final int contractListItemTitleStyle = 2132018798;
    public static final int customSeekbarStyle = 2132018799;
    public static final int dialogAnim = 2132018800;
    public static final int dialogWindowAnim = 2132018801;
    public static final int empty_img = 2132018802;
    public static final int etfMarkTextStyle = 2132018803;
    public static final int gt4_captcha_dialog_style = 2132018804;
    public static final int jallelor__AppTheme = 2132018805;
    public static final int kLineHighTextStyle = 2132018806;
    public static final int loadingDialogStyle = 2132018807;
    public static final int positionPercentRadioStyle = 2132018808;
    public static final int style_photo_popup = 2132018809;
    public static final int toastLoadingDialogStyle = 2132018810;
    public static final int tradeAvailableTitleTextStyle = 2132018811;
    public static final int tradeSecText3Style = 2132018812;
    public static final int tradeSeekBarStyle = 2132018813;
    public static final int ucrop_ImageViewWidgetIcon = 2132018814;
    public static final int ucrop_TextViewCropAspectRatio = 2132018815;
    public static final int ucrop_TextViewWidget = 2132018816;
    public static final int ucrop_TextViewWidgetText = 2132018817;
    public static final int ucrop_WrapperIconState = 2132018818;
    public static final int ucrop_WrapperRotateButton = 2132018819;
    /**
     * userCenterDividerStyle holds the largest value, 2132018820, which is 2132018820 − 2132017152
     * = 1668 above the smallest. It leaves 2147483647 − 2132018820 = 15464827 below
     * Integer.MAX_VALUE, so adding an offset larger than that to it in int arithmetic would wrap
     * to a negative number.
     */
    public static final int userCenterDividerStyle = 2132018820;

    /**
     * The empty private constructor is the only one, so the compiler adds no public default
     * constructor and no code outside the class can create an instance. An instance would carry
     * nothing anyway, as every member is static.
     */
    private R$style() {
    }
}
