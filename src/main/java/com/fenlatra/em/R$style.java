/*
 * Constant integer identifiers for the app's style resources, one per named style, that code
 * passes to Android APIs taking a style resource ID. The class holds only static final int fields,
 * so each is a compile-time constant that the Java compiler copies into every class that reads it;
 * renumbering one here without rebuilding those classes leaves them holding the old value.
 */
package com.fenlatra.em;

/**
 * Serves only as a namespace for the constants below; it has no instance state or methods.
 */
public final class R$style {
    /**
     * Every value here shares the upper half 0x7f0a and differs only in the low 16 bits, in the
     * Android 0xPPTTEEEE resource ID layout; the low half is not in name order, e.g. AppTheme is
     * 0x0001 while ArrowStyle is 0x0011, so entries must be matched by value, not position.
     */
    public static final int AppBaseTheme = 0x7f0a0000;
    public static final int AppTheme = 0x7f0a0001;
    public static final int ArrowStyle = 0x7f0a0011;
    public static final int BetsEditBtnStyle = 0x7f0a0003;
    public static final int BetsEditBtnStyleNum = 0x7f0a0004;
    public static final int BetsEditBtnStyleOpr = 0x7f0a0005;
    public static final int BtnStyle = 0x7f0a000a;
    public static final int BtnStyleBlack = 0x7f0a000b;
    public static final int BtnStyleFull = 0x7f0a000e;
    public static final int BtnStyleFullBig = 0x7f0a000f;
    public static final int BtnStyleFullMid = 0x7f0a0010;
    public static final int BtnStyleShareBtn = 0x7f0a000d;
    public static final int BtnStyleWrap = 0x7f0a000c;
    /**
     * Values need not be contiguous by name: CustomDialog sits at 0x0002 between AppTheme and
     * BetsEditBtnStyle, and each ID must stay distinct for a lookup to resolve to exactly one
     * style.
     */
    public static final int CustomDialog = 0x7f0a0002;
    public static final int GeneralDialogTheme = 0x7f0a003e;
    public static final int ItemInItemLayoutStyle = 0x7f0a0009;
    public static final int ItemLayoutStyle = 0x7f0a0007;
    public static final int ItemLayoutStyleTop = 0x7f0a0008;
    public static final int LineStyle = 0x7f0a0012;
    public static final int ListItemNoteTextStyle = 0x7f0a0015;
    public static final int ListItemTextStyle = 0x7f0a0013;
    public static final int ListItemTitleTextStyle = 0x7f0a0014;
    public static final int MainLayoutStyle = 0x7f0a0006;
    public static final int TextStyle = 0x7f0a001c;
    public static final int TextStyle0dp = 0x7f0a002d;
    public static final int TextStyleBig = 0x7f0a0016;
    public static final int TextStyleBigBlue = 0x7f0a0019;
    public static final int TextStyleBigFullRed = 0x7f0a0038;
    public static final int TextStyleBigRed = 0x7f0a0018;
    public static final int TextStyleBigWhite = 0x7f0a002c;
    public static final int TextStyleBigYellow = 0x7f0a0017;
    public static final int TextStyleFull = 0x7f0a002e;
    public static final int TextStyleFullBlue = 0x7f0a002f;
    public static final int TextStyleFullNotSinleLine = 0x7f0a0031;
    public static final int TextStyleFullNotSinleLineRed = 0x7f0a0032;
    public static final int TextStyleFullRed = 0x7f0a0030;
    public static final int TextStyleGray = 0x7f0a001d;
    public static final int TextStyleGreen = 0x7f0a001e;
    public static final int TextStyleLittle = 0x7f0a0022;
    public static final int TextStyleLittle12 = 0x7f0a0033;
    public static final int TextStyleLittleBlue = 0x7f0a0024;
    public static final int TextStyleLittleGray = 0x7f0a0025;
    public static final int TextStyleLittleGrayNotSinleLine = 0x7f0a0035;
    public static final int TextStyleLittleGreen = 0x7f0a0028;
    public static final int TextStyleLittleGreenDeep = 0x7f0a0029;
    public static final int TextStyleLittleNotSinleLine = 0x7f0a0037;
    public static final int TextStyleLittleRed = 0x7f0a0026;
    public static final int TextStyleLittleRedNotSinleLine = 0x7f0a0034;
    public static final int TextStyleLittleYellow = 0x7f0a0027;
    public static final int TextStyleMidGraySinleLine = 0x7f0a0036;
    public static final int TextStyleMidGreen = 0x7f0a003a;
    public static final int TextStyleMidRed = 0x7f0a0039;
    public static final int TextStyleMidWhite = 0x7f0a002b;
    public static final int TextStyleNotSingleLine = 0x7f0a0020;
    public static final int TextStyleNotSingleLineRed = 0x7f0a0021;
    public static final int TextStyleRed = 0x7f0a001f;
    public static final int TextStyleShareState = 0x7f0a0023;
    public static final int TextStyleSmall = 0x7f0a001b;
    public static final int TextStyleSmallNotSingleLine = 0x7f0a001a;
    public static final int TextStyleSmallWhite = 0x7f0a002a;
    public static final int TitleTextStyleBig = 0x7f0a003b;
    public static final int TitleTextStyleLittle = 0x7f0a003d;
    public static final int TitleTextStyleMid = 0x7f0a003c;
    /**
     * The last three values, 0x003f to 0x0041, are the highest in the class; a new style would
     * take an ID that must not collide with any listed here.
     */
    public static final int dialog_translucent = 0x7f0a003f;
    public static final int page_transparent = 0x7f0a0040;
    public static final int style_table_row = 0x7f0a0041;
}
