/*
 * Holds a flat table of named int ids as public static final fields on a final class with no
 * methods. Most fields take their value from a hex literal on the declaration, which makes them
 * compile-time constants. The rest are blank finals that the static initializer at the end assigns
 * once, when the class is first initialized. Values from the two groups interleave numerically, so
 * the declarations and the static block together form one numbered sequence that callers only
 * read.
 */
package app.res.attr;

/**
 * Every member is a static field, so code reads values as AttrIds.name with no instance. Every
 * value starts with 0x7f03 in its upper sixteen bits, so all of them are positive ints and sort
 * the same whether compared as signed or unsigned. Because each field is final, nothing can change
 * a value after class initialization.
 */
public final class AttrIds {
    /**
     * A field written as name=literal is a constant variable. The compiler copies the literal into
     * any class that reads it, so after changing a value here, callers only see the new value once
     * they are recompiled. Such a field can also serve as a switch case label or an annotation
     * element value.
     */
    public static final int actionBarDivider=0x7f030000;
    public static final int actionBarItemBackground=0x7f030001;
    /**
     * Declared without an initializer, so this is a blank final, and the static block must assign
     * it exactly once; a missing or repeated assignment is a compile error. It is not a constant
     * variable, so a read from another class fetches the field at runtime and triggers
     * initialization of AttrIds. A use such as case AttrIds.actionBarPopupTheme in a switch would
     * not compile.
     */
    public static final int actionBarPopupTheme;
    public static final int actionBarSize;
    /**
     * The numbering runs across both forms. actionBarDivider is 0x7f030000 and
     * actionBarItemBackground is 0x7f030001 here. The static block then gives actionBarPopupTheme
     * 0x7f030002 and actionBarSize 0x7f030003, and this field continues with 0x7f030004. In this
     * stretch, sorting by value gives the same order as the declarations.
     */
    public static final int actionBarSplitStyle=0x7f030004;
    /**
     * actionBarStyle fills 0x7f030005, between actionBarSplitStyle here and actionBarTabBarStyle
     * at 0x7f030006. Its value appears only in the static block, so anyone looking for it near
     * this line must check there.
     */
    public static final int actionBarStyle;
    public static final int actionBarTabBarStyle=0x7f030006;
    public static final int actionBarTabStyle=0x7f030007;
    public static final int actionBarTabTextStyle=0x7f030008;
    public static final int actionBarTheme;
    public static final int actionBarWidgetTheme;
    public static final int actionButtonStyle=0x7f03000b;
    public static final int actionDropDownStyle=0x7f03000c;
    public static final int actionLayout=0x7f03000d;
    public static final int actionMenuTextAppearance=0x7f03000e;
    public static final int actionMenuTextColor=0x7f03000f;
    public static final int actionModeBackground=0x7f030010;
    public static final int actionModeCloseButtonStyle=0x7f030011;
    public static final int actionModeCloseDrawable=0x7f030012;
    public static final int actionModeCopyDrawable=0x7f030013;
    public static final int actionModeCutDrawable=0x7f030014;
    public static final int actionModeFindDrawable=0x7f030015;
    public static final int actionModePasteDrawable=0x7f030016;
    public static final int actionModePopupWindowStyle;
    public static final int actionModeSelectAllDrawable=0x7f030018;
    public static final int actionModeShareDrawable=0x7f030019;
    public static final int actionModeSplitBackground=0x7f03001a;
    public static final int actionModeStyle;
    public static final int actionModeWebSearchDrawable=0x7f03001c;
    public static final int actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle;
    public static final int actionProviderClass=0x7f03001f;
    /**
     * Values are not always consecutive. actionProviderClass holds 0x7f03001f and this field holds
     * 0x7f030021, and no field in the class holds 0x7f030020. An id therefore cannot be derived by
     * adding an offset to a neighbour's value; each must be read from its own field.
     */
    public static final int actionViewClass=0x7f030021;
    public static final int activityChooserViewStyle=0x7f030022;
    public static final int alertDialogButtonGroupStyle=0x7f030023;
    public static final int alertDialogCenterButtons;
    public static final int alertDialogStyle;
    public static final int alertDialogTheme;
    public static final int allowStacking=0x7f030027;
    public static final int alpha=0x7f030028;
    public static final int alphabeticModifiers=0x7f030029;
    /**
     * Another jump: alphabeticModifiers is 0x7f030029 and this field is 0x7f03002c, and no field
     * here, inline or in the static block, holds 0x7f03002a or 0x7f03002b. Code that scans the
     * table by value has to accept such holes.
     */
    public static final int arrowHeadLength=0x7f03002c;
    public static final int arrowShaftLength=0x7f03002d;
    public static final int autoCompleteTextViewStyle;
    public static final int autoSizeMaxTextSize=0x7f03002f;
    public static final int autoSizeMinTextSize=0x7f030030;
    public static final int autoSizePresetSizes=0x7f030031;
    public static final int autoSizeStepGranularity=0x7f030032;
    public static final int autoSizeTextType=0x7f030033;
    public static final int background=0x7f030034;
    public static final int backgroundSplit=0x7f03003b;
    public static final int backgroundStacked=0x7f03003c;
    public static final int backgroundTint=0x7f03003d;
    public static final int backgroundTintMode=0x7f03003e;
    public static final int barLength=0x7f030042;
    public static final int borderlessButtonStyle=0x7f03004f;
    public static final int buttonBarButtonStyle=0x7f03005f;
    public static final int buttonBarNegativeButtonStyle=0x7f030060;
    public static final int buttonBarNeutralButtonStyle=0x7f030061;
    public static final int buttonBarPositiveButtonStyle=0x7f030062;
    public static final int buttonBarStyle=0x7f030063;
    public static final int buttonCompat=0x7f030064;
    public static final int buttonGravity=0x7f030065;
    public static final int buttonIconDimen=0x7f030066;
    public static final int buttonPanelSideLayout=0x7f030067;
    /**
     * buttonStyle is one of the blank finals. The static block gives it 0x7f030068, which sits
     * between buttonPanelSideLayout (0x7f030067) and buttonStyleSmall (0x7f030069), so the run of
     * values stays in declaration order here as well.
     */
    public static final int buttonStyle;
    public static final int buttonStyleSmall=0x7f030069;
    public static final int buttonTint=0x7f03006a;
    public static final int buttonTintMode=0x7f03006b;
    public static final int checkboxStyle;
    public static final int checkedTextViewStyle=0x7f03007b;
    public static final int closeIcon=0x7f030090;
    public static final int closeItemLayout=0x7f030097;
    public static final int collapseContentDescription=0x7f030098;
    public static final int collapseIcon=0x7f030099;
    public static final int color=0x7f03009c;
    public static final int colorAccent;
    public static final int colorBackgroundFloating=0x7f03009e;
    public static final int colorButtonNormal;
    /**
     * colorControlActivated, colorControlHighlight and colorControlNormal take the consecutive
     * values 0x7f0300a0 to 0x7f0300a2 in the static block. The inline colorError then continues
     * with 0x7f0300a3.
     */
    public static final int colorControlActivated;
    public static final int colorControlHighlight;
    public static final int colorControlNormal;
    public static final int colorError=0x7f0300a3;
    public static final int colorPrimary=0x7f0300aa;
    public static final int colorPrimaryDark=0x7f0300ab;
    public static final int colorSwitchThumbNormal;
    public static final int commitIcon=0x7f0300b2;
    public static final int contentDescription=0x7f0300b3;
    public static final int contentInsetEnd=0x7f0300b4;
    public static final int contentInsetEndWithActions=0x7f0300b5;
    public static final int contentInsetLeft=0x7f0300b6;
    public static final int contentInsetRight=0x7f0300b7;
    public static final int contentInsetStart=0x7f0300b8;
    public static final int contentInsetStartWithNavigation=0x7f0300b9;
    public static final int controlBackground=0x7f0300c0;
    public static final int customNavigationLayout=0x7f0300d3;
    public static final int defaultQueryHint=0x7f0300d8;
    public static final int dialogCornerRadius=0x7f0300d9;
    public static final int dialogPreferredPadding=0x7f0300da;
    public static final int dialogTheme;
    public static final int displayOptions=0x7f0300dc;
    public static final int divider=0x7f0300dd;
    public static final int dividerHorizontal=0x7f0300de;
    public static final int dividerPadding=0x7f0300df;
    public static final int dividerVertical=0x7f0300e0;
    public static final int drawableBottomCompat=0x7f0300e1;
    public static final int drawableEndCompat=0x7f0300e2;
    public static final int drawableLeftCompat=0x7f0300e3;
    public static final int drawableRightCompat=0x7f0300e4;
    public static final int drawableSize=0x7f0300e5;
    public static final int drawableStartCompat=0x7f0300e6;
    public static final int drawableTint=0x7f0300e7;
    public static final int drawableTintMode=0x7f0300e8;
    public static final int drawableTopCompat=0x7f0300e9;
    public static final int drawerArrowStyle=0x7f0300ea;
    public static final int dropDownListViewStyle;
    public static final int dropdownListPreferredItemHeight=0x7f0300ec;
    public static final int editTextBackground=0x7f0300ed;
    public static final int editTextColor=0x7f0300ee;
    public static final int editTextStyle;
    public static final int elevation=0x7f0300f0;
    public static final int expandActivityOverflowButtonDrawable=0x7f030104;
    public static final int firstBaselineToTopHeight=0x7f03011b;
    public static final int font=0x7f03011d;
    public static final int fontFamily=0x7f03011e;
    public static final int fontProviderAuthority=0x7f03011f;
    public static final int fontProviderCerts=0x7f030120;
    public static final int fontProviderFetchStrategy=0x7f030121;
    public static final int fontProviderFetchTimeout=0x7f030122;
    public static final int fontProviderPackage=0x7f030123;
    public static final int fontProviderQuery=0x7f030124;
    public static final int fontStyle=0x7f030125;
    public static final int fontVariationSettings=0x7f030126;
    public static final int fontWeight=0x7f030127;
    public static final int gapBetweenBars=0x7f030129;
    public static final int goIcon=0x7f03012b;
    public static final int height=0x7f03012f;
    public static final int hideOnContentScroll=0x7f030135;
    public static final int homeAsUpIndicator=0x7f03013b;
    public static final int homeLayout=0x7f03013c;
    public static final int icon=0x7f03013f;
    public static final int iconTint=0x7f030145;
    public static final int iconTintMode=0x7f030146;
    public static final int iconifiedByDefault=0x7f030147;
    public static final int imageButtonStyle;
    public static final int indeterminateProgressStyle=0x7f030149;
    public static final int initialActivityCount=0x7f03014a;
    public static final int isLightTheme=0x7f03014c;
    /**
     * itemPadding is 0x7f030156, while isLightTheme just above is 0x7f03014c. Neighbouring names
     * can sit far apart in value, which is another reason not to infer any field from the one
     * before it.
     */
    public static final int itemPadding=0x7f030156;
    public static final int lastBaselineToBottomHeight=0x7f03016a;
    public static final int layout=0x7f03016b;
    public static final int lineHeight=0x7f030179;
    public static final int listChoiceBackgroundIndicator=0x7f03017b;
    public static final int listChoiceIndicatorMultipleAnimated=0x7f03017c;
    public static final int listChoiceIndicatorSingleAnimated=0x7f03017d;
    public static final int listDividerAlertDialog=0x7f03017e;
    public static final int listItemLayout=0x7f03017f;
    public static final int listLayout=0x7f030180;
    public static final int listMenuViewStyle;
    public static final int listPopupWindowStyle;
    public static final int listPreferredItemHeight=0x7f030183;
    public static final int listPreferredItemHeightLarge=0x7f030184;
    public static final int listPreferredItemHeightSmall=0x7f030185;
    public static final int listPreferredItemPaddingEnd=0x7f030186;
    public static final int listPreferredItemPaddingLeft=0x7f030187;
    public static final int listPreferredItemPaddingRight=0x7f030188;
    public static final int listPreferredItemPaddingStart=0x7f030189;
    public static final int logo=0x7f03018a;
    public static final int logoDescription=0x7f03018b;
    public static final int maxButtonHeight=0x7f0301a2;
    public static final int measureWithLargestChild=0x7f0301a6;
    public static final int menu=0x7f0301a7;
    public static final int multiChoiceItemLayout=0x7f0301a9;
    public static final int navigationContentDescription=0x7f0301aa;
    public static final int navigationIcon=0x7f0301ab;
    public static final int navigationMode=0x7f0301ac;
    public static final int numericModifiers=0x7f0301af;
    public static final int overlapAnchor=0x7f0301b0;
    public static final int paddingBottomNoButtons=0x7f0301b1;
    public static final int paddingEnd=0x7f0301b3;
    public static final int paddingStart=0x7f0301b6;
    public static final int paddingTopNoTitle=0x7f0301b7;
    public static final int panelBackground=0x7f0301b8;
    public static final int panelMenuListTheme;
    public static final int panelMenuListWidth=0x7f0301ba;
    public static final int popupMenuStyle=0x7f0301c5;
    public static final int popupTheme=0x7f0301c6;
    public static final int popupWindowStyle=0x7f0301c7;
    public static final int preserveIconSpacing=0x7f0301cb;
    public static final int progressBarPadding=0x7f0301cd;
    public static final int progressBarStyle=0x7f0301ce;
    public static final int queryBackground=0x7f0301cf;
    public static final int queryHint=0x7f0301d0;
    public static final int radioButtonStyle;
    public static final int ratingBarStyle;
    public static final int ratingBarStyleIndicator=0x7f0301d4;
    public static final int ratingBarStyleSmall=0x7f0301d5;
    public static final int searchHintIcon=0x7f0301dd;
    public static final int searchIcon=0x7f0301de;
    public static final int searchViewStyle;
    public static final int seekBarStyle;
    public static final int selectableItemBackground=0x7f0301e1;
    public static final int selectableItemBackgroundBorderless=0x7f0301e2;
    public static final int showAsAction=0x7f0301e9;
    public static final int showDividers=0x7f0301ea;
    public static final int showText=0x7f0301ec;
    public static final int showTitle=0x7f0301ed;
    public static final int singleChoiceItemLayout=0x7f0301ef;
    public static final int spinBars=0x7f0301f7;
    public static final int spinnerDropDownItemStyle=0x7f0301f8;
    public static final int spinnerStyle;
    public static final int splitTrack=0x7f0301fa;
    public static final int srcCompat=0x7f0301fb;
    /**
     * The only name here written with underscores. Java accepts it as an ordinary identifier, and
     * it is read the same way as every other field.
     */
    public static final int state_above_anchor=0x7f030202;
    public static final int subMenuArrow=0x7f03020d;
    public static final int submitBackground=0x7f03020e;
    public static final int subtitle=0x7f03020f;
    public static final int subtitleTextAppearance=0x7f030210;
    public static final int subtitleTextColor=0x7f030211;
    public static final int subtitleTextStyle=0x7f030212;
    public static final int suggestionRowLayout=0x7f030216;
    public static final int switchMinWidth=0x7f030217;
    public static final int switchPadding=0x7f030218;
    public static final int switchStyle=0x7f030219;
    public static final int switchTextAppearance=0x7f03021a;
    public static final int textAllCaps=0x7f030235;
    public static final int textAppearanceLargePopupMenu=0x7f030240;
    public static final int textAppearanceListItem=0x7f030242;
    public static final int textAppearanceListItemSecondary=0x7f030243;
    public static final int textAppearanceListItemSmall=0x7f030244;
    public static final int textAppearancePopupMenuHeader=0x7f030246;
    public static final int textAppearanceSearchResultSubtitle=0x7f030247;
    public static final int textAppearanceSearchResultTitle=0x7f030248;
    public static final int textAppearanceSmallPopupMenu=0x7f030249;
    public static final int textColorAlertDialogListItem=0x7f03024c;
    public static final int textColorSearchUrl;
    public static final int textLocale=0x7f030251;
    public static final int theme=0x7f030253;
    public static final int thickness=0x7f030255;
    public static final int thumbTextPadding=0x7f030259;
    public static final int thumbTint=0x7f03025a;
    public static final int thumbTintMode=0x7f03025b;
    public static final int tickMark=0x7f03025f;
    public static final int tickMarkTint=0x7f030260;
    public static final int tickMarkTintMode=0x7f030261;
    public static final int tint=0x7f030262;
    public static final int tintMode=0x7f030263;
    public static final int title=0x7f030264;
    public static final int titleMargin=0x7f030266;
    public static final int titleMarginBottom=0x7f030267;
    public static final int titleMarginEnd=0x7f030268;
    public static final int titleMarginStart=0x7f030269;
    public static final int titleMarginTop=0x7f03026a;
    public static final int titleMargins=0x7f03026b;
    public static final int titleTextAppearance=0x7f03026c;
    public static final int titleTextColor=0x7f03026d;
    public static final int titleTextStyle=0x7f03026e;
    /**
     * toolbarNavigationButtonStyle (0x7f030270) and toolbarStyle (0x7f030271) are assigned last in
     * the static block and hold its two largest values. The inline tooltipForegroundColor
     * continues at 0x7f030272.
     */
    public static final int toolbarNavigationButtonStyle;
    public static final int toolbarStyle;
    public static final int tooltipForegroundColor=0x7f030272;
    public static final int tooltipFrameBackground=0x7f030273;
    public static final int tooltipText=0x7f030275;
    public static final int track=0x7f030276;
    public static final int trackTint=0x7f03027b;
    public static final int trackTintMode=0x7f03027c;
    public static final int ttcIndex=0x7f03027e;
    public static final int viewInflaterClass=0x7f030283;
    public static final int voiceIcon=0x7f030284;
    public static final int windowActionBar=0x7f030285;
    public static final int windowActionBarOverlay=0x7f030286;
    public static final int windowActionModeOverlay=0x7f030287;
    public static final int windowFixedHeightMajor=0x7f030288;
    public static final int windowFixedHeightMinor=0x7f030289;
    public static final int windowFixedWidthMajor=0x7f03028a;
    public static final int windowFixedWidthMinor=0x7f03028b;
    public static final int windowMinWidthMajor=0x7f03028c;
    public static final int windowMinWidthMinor=0x7f03028d;
    /**
     * windowNoTitle holds the largest value in the class, 0x7f03028e, and actionBarDivider holds
     * the smallest, 0x7f030000. Every other field, including those assigned in the static block,
     * falls between the two.
     */
    public static final int windowNoTitle=0x7f03028e;

    static {
        // Runs once, when the JVM first initializes AttrIds, and gives 36 blank finals their only
        // value; the block has exactly one assignment for each blank final declared above. The
        // assignments appear in ascending numeric order, from 0x7f030002 to 0x7f030271. Reading
        // any of these fields from another class forces this block to run first.
        actionBarPopupTheme=0x7f030002;
        actionBarSize=0x7f030003;
        actionBarStyle=0x7f030005;
        actionBarTheme=0x7f030009;
        actionBarWidgetTheme=0x7f03000a;
        actionModePopupWindowStyle=0x7f030017;
        actionModeStyle=0x7f03001b;
        actionOverflowButtonStyle=0x7f03001d;
        actionOverflowMenuStyle=0x7f03001e;
        alertDialogCenterButtons=0x7f030024;
        alertDialogStyle=0x7f030025;
        alertDialogTheme=0x7f030026;
        autoCompleteTextViewStyle=0x7f03002e;
        // 0x7f030068 fills the slot between the inline buttonPanelSideLayout and buttonStyleSmall.
        // When adding a field here, its declaration above must stay without an initializer, or the
        // compiler rejects the second assignment.
        buttonStyle=0x7f030068;
        checkboxStyle=0x7f030074;
        colorAccent=0x7f03009d;
        colorButtonNormal=0x7f03009f;
        colorControlActivated=0x7f0300a0;
        colorControlHighlight=0x7f0300a1;
        colorControlNormal=0x7f0300a2;
        colorSwitchThumbNormal=0x7f0300b1;
        dialogTheme=0x7f0300db;
        dropDownListViewStyle=0x7f0300eb;
        editTextStyle=0x7f0300ef;
        imageButtonStyle=0x7f030148;
        listMenuViewStyle=0x7f030181;
        listPopupWindowStyle=0x7f030182;
        panelMenuListTheme=0x7f0301b9;
        radioButtonStyle=0x7f0301d1;
        ratingBarStyle=0x7f0301d3;
        searchViewStyle=0x7f0301df;
        seekBarStyle=0x7f0301e0;
        spinnerStyle=0x7f0301f9;
        // textColorSearchUrl is 0x7f03024d, one above the inline textColorAlertDialogListItem
        // (0x7f03024c). The inline textLocale then jumps to 0x7f030251.
        textColorSearchUrl=0x7f03024d;
        toolbarNavigationButtonStyle=0x7f030270;
        toolbarStyle=0x7f030271;
    }
}
