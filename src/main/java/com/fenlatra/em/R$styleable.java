/*
 * Attribute ID arrays for two custom views, each paired with index constants naming positions in
 * its array; e.g. StaggeredGridView_numColumns = 1 selects 0x7f010001.
 */
package com.fenlatra.em;

public final class R$styleable {
    public static final int[] RoundImageView = { 0x7f010003, 0x7f010004 };
    public static final int RoundImageView_borderRadius = 0;
    public static final int RoundImageView_type = 1;
    public static final int[] StaggeredGridView = { 0x7f010000, 0x7f010001, 0x7f010002 };
    public static final int StaggeredGridView_drawSelectorOnTop = 0;
    public static final int StaggeredGridView_itemMargin = 2;
    public static final int StaggeredGridView_numColumns = 1;
}
