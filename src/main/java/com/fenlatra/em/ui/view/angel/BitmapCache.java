/*
 * Pre-renders the hole images for nine hole kinds into static maps keyed by countdown, so HoleView
 * can look up a ready bitmap on every refresh. initBitmaps fills every map once from drawables
 * drawn at 100×100. getBitmap selects the map by kind and returns the entry for a countdown, or
 * null when nothing was stored. Keys 8 down to 1 cover a showing hole and -8 up to -1 a tapped
 * one; countdown 0, an unknown kind, or any call before initBitmaps yields null.
 */
package com.fenlatra.em.ui.view.angel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.fenlatra.em.R;

import java.util.HashMap;
import java.util.Map;

public class BitmapCache
{
    public static final String TAG = BitmapCache.class.getSimpleName();
    
    ////////////////////////////////////////////////////////////////////////
    
    private static Map bitmapsSet0 = new HashMap();
    /**
     * Each of the nine maps, bitmapsSet0 to bitmapsSet8, is shared by all views and keyed by boxed
     * Integer; getBitmap autoboxes its int countdown, so lookups match the Integer.valueOf keys.
     */
    private static Map bitmapsSet1 = new HashMap();
    private static Map bitmapsSet2 = new HashMap();
    private static Map bitmapsSet3 = new HashMap();
    private static Map bitmapsSet4 = new HashMap();
    private static Map bitmapsSet5 = new HashMap();
    private static Map bitmapsSet6 = new HashMap();
    private static Map bitmapsSet7 = new HashMap();
    private static Map bitmapsSet8 = new HashMap();
    
    
    ////////////////////////////////////////////////////////////////
    
    public static Bitmap getBitmap(int kind, int countdown)
    {
        // Kinds outside 0 to 8 fall to default and return null, as do keys that were never stored,
        // such as 0 or 9.
        Bitmap bitmap = null;
        switch(kind)
        {
            case 0:
                bitmap = (Bitmap)(bitmapsSet0.get(countdown));
                break;
            case 1:
                bitmap = (Bitmap)(bitmapsSet1.get(countdown));
                break;
            case 2:
                bitmap = (Bitmap)(bitmapsSet2.get(countdown));
                break;
            case 3:
                bitmap = (Bitmap)(bitmapsSet3.get(countdown));
                break;
            case 4:
                bitmap = (Bitmap)(bitmapsSet4.get(countdown));
                break;
            case 5:
                bitmap = (Bitmap)(bitmapsSet5.get(countdown));
                break;
            case 6:
                bitmap = (Bitmap)(bitmapsSet6.get(countdown));
                break;
            case 7:
                bitmap = (Bitmap)(bitmapsSet7.get(countdown));
                break;
            case 8:
                bitmap = (Bitmap)(bitmapsSet8.get(countdown));
                break;
            default:
                break;
        }
        
        return bitmap;
    }
    
    
    /**
     * Draws the drawable into bounds 0,0 to 100,100 of a new ARGB_8888 bitmap. Each call allocates
     * 100*100*4 = 40,000 bytes, even for a drawable that was already loaded.
     */
    private static Bitmap loadBitmap(Resources resources, int identifier)
    {
        Drawable drawable = resources.getDrawable(identifier);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, 100, 100);
        drawable.draw(canvas);
        
        return bitmap;
    }
    
    
    /**
     * Fills all nine maps with 16 bitmaps each: 144 loads of 40,000 bytes, or 5,760,000 bytes in
     * total. Must run before a refresh needs an image; a second call puts new bitmaps over the old
     * entries.
     */
    public static void initBitmaps(Context context)
    {
        Resources r = context.getResources();
        
        // Kind 0, showing: an untapped hole draws _01, _02, three refreshes of _03, then _02, _01
        // and finally angel_hole_bg_sz as the countdown steps from 8 to 1.
        bitmapsSet0.put(Integer.valueOf(8), loadBitmap(r, R.drawable.angel_16_g013_01_small));
        bitmapsSet0.put(Integer.valueOf(7), loadBitmap(r, R.drawable.angel_16_g013_02_small));
        bitmapsSet0.put(Integer.valueOf(6), loadBitmap(r, R.drawable.angel_16_g013_03_small));
        bitmapsSet0.put(Integer.valueOf(5), loadBitmap(r, R.drawable.angel_16_g013_03_small));
        bitmapsSet0.put(Integer.valueOf(4), loadBitmap(r, R.drawable.angel_16_g013_03_small));
        bitmapsSet0.put(Integer.valueOf(3), loadBitmap(r, R.drawable.angel_16_g013_02_small));
        bitmapsSet0.put(Integer.valueOf(2), loadBitmap(r, R.drawable.angel_16_g013_01_small));
        bitmapsSet0.put(Integer.valueOf(1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        // Kind 0, tapped: a tap jumps the countdown to -8, so _04 is drawn for -8 to -5 (four
        // refreshes), then the sequence runs back through _03, _02 and _01 to the hole background
        // at -1.
        bitmapsSet0.put(Integer.valueOf(-8), loadBitmap(r, R.drawable.angel_16_g013_04_small));
        bitmapsSet0.put(Integer.valueOf(-7), loadBitmap(r, R.drawable.angel_16_g013_04_small));
        bitmapsSet0.put(Integer.valueOf(-6), loadBitmap(r, R.drawable.angel_16_g013_04_small));
        bitmapsSet0.put(Integer.valueOf(-5), loadBitmap(r, R.drawable.angel_16_g013_04_small));
        bitmapsSet0.put(Integer.valueOf(-4), loadBitmap(r, R.drawable.angel_16_g013_03_small));
        bitmapsSet0.put(Integer.valueOf(-3), loadBitmap(r, R.drawable.angel_16_g013_02_small));
        bitmapsSet0.put(Integer.valueOf(-2), loadBitmap(r, R.drawable.angel_16_g013_01_small));
        bitmapsSet0.put(Integer.valueOf(-1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        
        // Kind 1 repeats the same key layout with _05 to _07; keys 6, 5 and 4 each load _07
        // separately, so that one image occupies three bitmaps.
        bitmapsSet1.put(Integer.valueOf(8), loadBitmap(r, R.drawable.angel_16_g013_05_small));
        bitmapsSet1.put(Integer.valueOf(7), loadBitmap(r, R.drawable.angel_16_g013_06_small));
        bitmapsSet1.put(Integer.valueOf(6), loadBitmap(r, R.drawable.angel_16_g013_07_small));
        bitmapsSet1.put(Integer.valueOf(5), loadBitmap(r, R.drawable.angel_16_g013_07_small));
        bitmapsSet1.put(Integer.valueOf(4), loadBitmap(r, R.drawable.angel_16_g013_07_small));
        bitmapsSet1.put(Integer.valueOf(3), loadBitmap(r, R.drawable.angel_16_g013_06_small));
        bitmapsSet1.put(Integer.valueOf(2), loadBitmap(r, R.drawable.angel_16_g013_05_small));
        bitmapsSet1.put(Integer.valueOf(1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        // Kind 1 tapped images: _08 for -8 to -5, then _07, _06, _05 and the hole background. A
        // tap at countdown 3 still starts from -8.
        bitmapsSet1.put(Integer.valueOf(-8), loadBitmap(r, R.drawable.angel_16_g013_08_small));
        bitmapsSet1.put(Integer.valueOf(-7), loadBitmap(r, R.drawable.angel_16_g013_08_small));
        bitmapsSet1.put(Integer.valueOf(-6), loadBitmap(r, R.drawable.angel_16_g013_08_small));
        bitmapsSet1.put(Integer.valueOf(-5), loadBitmap(r, R.drawable.angel_16_g013_08_small));
        bitmapsSet1.put(Integer.valueOf(-4), loadBitmap(r, R.drawable.angel_16_g013_07_small));
        bitmapsSet1.put(Integer.valueOf(-3), loadBitmap(r, R.drawable.angel_16_g013_06_small));
        bitmapsSet1.put(Integer.valueOf(-2), loadBitmap(r, R.drawable.angel_16_g013_05_small));
        bitmapsSet1.put(Integer.valueOf(-1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        
        // Kind 2 uses _09 to _11 while showing; each kind k takes the four drawables numbered 4k+1
        // to 4k+4, here 9 to 12.
        bitmapsSet2.put(Integer.valueOf(8), loadBitmap(r, R.drawable.angel_16_g013_09_small));
        bitmapsSet2.put(Integer.valueOf(7), loadBitmap(r, R.drawable.angel_16_g013_10_small));
        bitmapsSet2.put(Integer.valueOf(6), loadBitmap(r, R.drawable.angel_16_g013_11_small));
        bitmapsSet2.put(Integer.valueOf(5), loadBitmap(r, R.drawable.angel_16_g013_11_small));
        bitmapsSet2.put(Integer.valueOf(4), loadBitmap(r, R.drawable.angel_16_g013_11_small));
        bitmapsSet2.put(Integer.valueOf(3), loadBitmap(r, R.drawable.angel_16_g013_10_small));
        bitmapsSet2.put(Integer.valueOf(2), loadBitmap(r, R.drawable.angel_16_g013_09_small));
        bitmapsSet2.put(Integer.valueOf(1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        // Kind 2 tapped uses _12 for the four lowest keys; HoleState calls onTap for this kind
        // when the hole is tapped, not when the countdown reaches -1.
        bitmapsSet2.put(Integer.valueOf(-8), loadBitmap(r, R.drawable.angel_16_g013_12_small));
        bitmapsSet2.put(Integer.valueOf(-7), loadBitmap(r, R.drawable.angel_16_g013_12_small));
        bitmapsSet2.put(Integer.valueOf(-6), loadBitmap(r, R.drawable.angel_16_g013_12_small));
        bitmapsSet2.put(Integer.valueOf(-5), loadBitmap(r, R.drawable.angel_16_g013_12_small));
        bitmapsSet2.put(Integer.valueOf(-4), loadBitmap(r, R.drawable.angel_16_g013_11_small));
        bitmapsSet2.put(Integer.valueOf(-3), loadBitmap(r, R.drawable.angel_16_g013_10_small));
        bitmapsSet2.put(Integer.valueOf(-2), loadBitmap(r, R.drawable.angel_16_g013_09_small));
        bitmapsSet2.put(Integer.valueOf(-1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        
        // Kind 3 showing images _13 to _15. Key 1 for every kind maps to the shared
        // angel_hole_bg_sz drawable, which is loaded afresh each time.
        bitmapsSet3.put(Integer.valueOf(8), loadBitmap(r, R.drawable.angel_16_g013_13_small));
        bitmapsSet3.put(Integer.valueOf(7), loadBitmap(r, R.drawable.angel_16_g013_14_small));
        bitmapsSet3.put(Integer.valueOf(6), loadBitmap(r, R.drawable.angel_16_g013_15_small));
        bitmapsSet3.put(Integer.valueOf(5), loadBitmap(r, R.drawable.angel_16_g013_15_small));
        bitmapsSet3.put(Integer.valueOf(4), loadBitmap(r, R.drawable.angel_16_g013_15_small));
        bitmapsSet3.put(Integer.valueOf(3), loadBitmap(r, R.drawable.angel_16_g013_14_small));
        bitmapsSet3.put(Integer.valueOf(2), loadBitmap(r, R.drawable.angel_16_g013_13_small));
        bitmapsSet3.put(Integer.valueOf(1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        // Kind 3 tapped images: _16, then back down to _13. After initBitmaps every key from -8 to
        // -1 exists for every kind, so a tapped hole draws an image until it reaches 0.
        bitmapsSet3.put(Integer.valueOf(-8), loadBitmap(r, R.drawable.angel_16_g013_16_small));
        bitmapsSet3.put(Integer.valueOf(-7), loadBitmap(r, R.drawable.angel_16_g013_16_small));
        bitmapsSet3.put(Integer.valueOf(-6), loadBitmap(r, R.drawable.angel_16_g013_16_small));
        bitmapsSet3.put(Integer.valueOf(-5), loadBitmap(r, R.drawable.angel_16_g013_16_small));
        bitmapsSet3.put(Integer.valueOf(-4), loadBitmap(r, R.drawable.angel_16_g013_15_small));
        bitmapsSet3.put(Integer.valueOf(-3), loadBitmap(r, R.drawable.angel_16_g013_14_small));
        bitmapsSet3.put(Integer.valueOf(-2), loadBitmap(r, R.drawable.angel_16_g013_13_small));
        bitmapsSet3.put(Integer.valueOf(-1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        
        // Kind 4 showing images _17 to _19; HoleState treats 4 as a special kind, so letting it
        // run down to 0 fires no onHoleExpired.
        bitmapsSet4.put(Integer.valueOf(8), loadBitmap(r, R.drawable.angel_16_g013_17_small));
        bitmapsSet4.put(Integer.valueOf(7), loadBitmap(r, R.drawable.angel_16_g013_18_small));
        bitmapsSet4.put(Integer.valueOf(6), loadBitmap(r, R.drawable.angel_16_g013_19_small));
        bitmapsSet4.put(Integer.valueOf(5), loadBitmap(r, R.drawable.angel_16_g013_19_small));
        bitmapsSet4.put(Integer.valueOf(4), loadBitmap(r, R.drawable.angel_16_g013_19_small));
        bitmapsSet4.put(Integer.valueOf(3), loadBitmap(r, R.drawable.angel_16_g013_18_small));
        bitmapsSet4.put(Integer.valueOf(2), loadBitmap(r, R.drawable.angel_16_g013_17_small));
        bitmapsSet4.put(Integer.valueOf(1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        // Kind 4 tapped images from _20; for this special kind the listener hears
        // onSpecialHoleCleared only after the tick from -1 to 0.
        bitmapsSet4.put(Integer.valueOf(-8), loadBitmap(r, R.drawable.angel_16_g013_20_small));
        bitmapsSet4.put(Integer.valueOf(-7), loadBitmap(r, R.drawable.angel_16_g013_20_small));
        bitmapsSet4.put(Integer.valueOf(-6), loadBitmap(r, R.drawable.angel_16_g013_20_small));
        bitmapsSet4.put(Integer.valueOf(-5), loadBitmap(r, R.drawable.angel_16_g013_20_small));
        bitmapsSet4.put(Integer.valueOf(-4), loadBitmap(r, R.drawable.angel_16_g013_19_small));
        bitmapsSet4.put(Integer.valueOf(-3), loadBitmap(r, R.drawable.angel_16_g013_18_small));
        bitmapsSet4.put(Integer.valueOf(-2), loadBitmap(r, R.drawable.angel_16_g013_17_small));
        bitmapsSet4.put(Integer.valueOf(-1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        
        // Kind 5, also special in HoleState, showing images _21 to _23 in the same 8-to-1 order.
        bitmapsSet5.put(Integer.valueOf(8), loadBitmap(r, R.drawable.angel_16_g013_21_small));
        bitmapsSet5.put(Integer.valueOf(7), loadBitmap(r, R.drawable.angel_16_g013_22_small));
        bitmapsSet5.put(Integer.valueOf(6), loadBitmap(r, R.drawable.angel_16_g013_23_small));
        bitmapsSet5.put(Integer.valueOf(5), loadBitmap(r, R.drawable.angel_16_g013_23_small));
        bitmapsSet5.put(Integer.valueOf(4), loadBitmap(r, R.drawable.angel_16_g013_23_small));
        bitmapsSet5.put(Integer.valueOf(3), loadBitmap(r, R.drawable.angel_16_g013_22_small));
        bitmapsSet5.put(Integer.valueOf(2), loadBitmap(r, R.drawable.angel_16_g013_21_small));
        bitmapsSet5.put(Integer.valueOf(1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        // Kind 5 tapped images from _24; at one refresh per 200 ms, the eight keys -8 to -1 take
        // about 1.6 s before onSpecialHoleCleared.
        bitmapsSet5.put(Integer.valueOf(-8), loadBitmap(r, R.drawable.angel_16_g013_24_small));
        bitmapsSet5.put(Integer.valueOf(-7), loadBitmap(r, R.drawable.angel_16_g013_24_small));
        bitmapsSet5.put(Integer.valueOf(-6), loadBitmap(r, R.drawable.angel_16_g013_24_small));
        bitmapsSet5.put(Integer.valueOf(-5), loadBitmap(r, R.drawable.angel_16_g013_24_small));
        bitmapsSet5.put(Integer.valueOf(-4), loadBitmap(r, R.drawable.angel_16_g013_23_small));
        bitmapsSet5.put(Integer.valueOf(-3), loadBitmap(r, R.drawable.angel_16_g013_22_small));
        bitmapsSet5.put(Integer.valueOf(-2), loadBitmap(r, R.drawable.angel_16_g013_21_small));
        bitmapsSet5.put(Integer.valueOf(-1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        
        // Kind 6 showing images _25 to _27; kind 6 is ordinary, so onHoleExpired fires when an
        // untapped countdown ticks from 1 to 0.
        bitmapsSet6.put(Integer.valueOf(8), loadBitmap(r, R.drawable.angel_16_g013_25_small));
        bitmapsSet6.put(Integer.valueOf(7), loadBitmap(r, R.drawable.angel_16_g013_26_small));
        bitmapsSet6.put(Integer.valueOf(6), loadBitmap(r, R.drawable.angel_16_g013_27_small));
        bitmapsSet6.put(Integer.valueOf(5), loadBitmap(r, R.drawable.angel_16_g013_27_small));
        bitmapsSet6.put(Integer.valueOf(4), loadBitmap(r, R.drawable.angel_16_g013_27_small));
        bitmapsSet6.put(Integer.valueOf(3), loadBitmap(r, R.drawable.angel_16_g013_26_small));
        bitmapsSet6.put(Integer.valueOf(2), loadBitmap(r, R.drawable.angel_16_g013_25_small));
        bitmapsSet6.put(Integer.valueOf(1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        // Kind 6 tapped images, from _28 down to the hole background at -1.
        bitmapsSet6.put(Integer.valueOf(-8), loadBitmap(r, R.drawable.angel_16_g013_28_small));
        bitmapsSet6.put(Integer.valueOf(-7), loadBitmap(r, R.drawable.angel_16_g013_28_small));
        bitmapsSet6.put(Integer.valueOf(-6), loadBitmap(r, R.drawable.angel_16_g013_28_small));
        bitmapsSet6.put(Integer.valueOf(-5), loadBitmap(r, R.drawable.angel_16_g013_28_small));
        bitmapsSet6.put(Integer.valueOf(-4), loadBitmap(r, R.drawable.angel_16_g013_27_small));
        bitmapsSet6.put(Integer.valueOf(-3), loadBitmap(r, R.drawable.angel_16_g013_26_small));
        bitmapsSet6.put(Integer.valueOf(-2), loadBitmap(r, R.drawable.angel_16_g013_25_small));
        bitmapsSet6.put(Integer.valueOf(-1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        
        // Kind 7, the last special kind, showing images _29 to _31.
        bitmapsSet7.put(Integer.valueOf(8), loadBitmap(r, R.drawable.angel_16_g013_29_small));
        bitmapsSet7.put(Integer.valueOf(7), loadBitmap(r, R.drawable.angel_16_g013_30_small));
        bitmapsSet7.put(Integer.valueOf(6), loadBitmap(r, R.drawable.angel_16_g013_31_small));
        bitmapsSet7.put(Integer.valueOf(5), loadBitmap(r, R.drawable.angel_16_g013_31_small));
        bitmapsSet7.put(Integer.valueOf(4), loadBitmap(r, R.drawable.angel_16_g013_31_small));
        bitmapsSet7.put(Integer.valueOf(3), loadBitmap(r, R.drawable.angel_16_g013_30_small));
        bitmapsSet7.put(Integer.valueOf(2), loadBitmap(r, R.drawable.angel_16_g013_29_small));
        bitmapsSet7.put(Integer.valueOf(1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        // Kind 7 tapped images from _32. Tapping a hole that is already tapped does nothing,
        // because HoleState.tap needs a positive countdown.
        bitmapsSet7.put(Integer.valueOf(-8), loadBitmap(r, R.drawable.angel_16_g013_32_small));
        bitmapsSet7.put(Integer.valueOf(-7), loadBitmap(r, R.drawable.angel_16_g013_32_small));
        bitmapsSet7.put(Integer.valueOf(-6), loadBitmap(r, R.drawable.angel_16_g013_32_small));
        bitmapsSet7.put(Integer.valueOf(-5), loadBitmap(r, R.drawable.angel_16_g013_32_small));
        bitmapsSet7.put(Integer.valueOf(-4), loadBitmap(r, R.drawable.angel_16_g013_31_small));
        bitmapsSet7.put(Integer.valueOf(-3), loadBitmap(r, R.drawable.angel_16_g013_30_small));
        bitmapsSet7.put(Integer.valueOf(-2), loadBitmap(r, R.drawable.angel_16_g013_29_small));
        bitmapsSet7.put(Integer.valueOf(-1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        
        // Kind 8, the highest value new Random().nextInt(9) can produce in HoleState, showing
        // images _33 to _35.
        bitmapsSet8.put(Integer.valueOf(8), loadBitmap(r, R.drawable.angel_16_g013_33_small));
        bitmapsSet8.put(Integer.valueOf(7), loadBitmap(r, R.drawable.angel_16_g013_34_small));
        bitmapsSet8.put(Integer.valueOf(6), loadBitmap(r, R.drawable.angel_16_g013_35_small));
        bitmapsSet8.put(Integer.valueOf(5), loadBitmap(r, R.drawable.angel_16_g013_35_small));
        bitmapsSet8.put(Integer.valueOf(4), loadBitmap(r, R.drawable.angel_16_g013_35_small));
        bitmapsSet8.put(Integer.valueOf(3), loadBitmap(r, R.drawable.angel_16_g013_34_small));
        bitmapsSet8.put(Integer.valueOf(2), loadBitmap(r, R.drawable.angel_16_g013_33_small));
        bitmapsSet8.put(Integer.valueOf(1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
        
        // Kind 8 tapped images from _36, the last drawable of the series, since 36 = 4*8 + 4.
        bitmapsSet8.put(Integer.valueOf(-8), loadBitmap(r, R.drawable.angel_16_g013_36_small));
        bitmapsSet8.put(Integer.valueOf(-7), loadBitmap(r, R.drawable.angel_16_g013_36_small));
        bitmapsSet8.put(Integer.valueOf(-6), loadBitmap(r, R.drawable.angel_16_g013_36_small));
        bitmapsSet8.put(Integer.valueOf(-5), loadBitmap(r, R.drawable.angel_16_g013_36_small));
        bitmapsSet8.put(Integer.valueOf(-4), loadBitmap(r, R.drawable.angel_16_g013_35_small));
        bitmapsSet8.put(Integer.valueOf(-3), loadBitmap(r, R.drawable.angel_16_g013_34_small));
        bitmapsSet8.put(Integer.valueOf(-2), loadBitmap(r, R.drawable.angel_16_g013_33_small));
        bitmapsSet8.put(Integer.valueOf(-1), loadBitmap(r, R.drawable.angel_hole_bg_sz));
    }
}
