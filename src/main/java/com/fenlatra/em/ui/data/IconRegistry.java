/*
 * Maps avatar ids to drawable resources through two static collections filled once when the class
 * loads. A map covers ids 0 to 15 for lookup, and a list covers ids 1 to 15 for listing.
 * getIconRes resolves an id through the map and falls back to the default head image, while
 * getIconList hands out the list.
 */
package com.fenlatra.em.ui.data;

import com.fenlatra.em.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IconRegistry {
    
    /**
     * Raw map keyed by boxed Integer ids; because it is untyped, getIconRes must cast each value
     * to HeadIcon.
     */
    private static Map iconMap = new HashMap<>();

    /**
     * Holds its own HeadIcon objects, separate from those in the map, in ascending id order. Id 0
     * is left out, so the list has fifteen entries against sixteen keys in the map.
     */
    private static ArrayList iconList = new ArrayList<>();

    static {
        // Id 0 points at the same default_head resource that getIconRes returns for unknown ids.
        iconMap.put(0, new HeadIcon(0, null, R.drawable.default_head));
        iconMap.put(1, new HeadIcon(1, null, R.drawable.headicon_01));
        iconMap.put(2, new HeadIcon(2, null, R.drawable.headicon_02));
        iconMap.put(3, new HeadIcon(3, null, R.drawable.headicon_03));
        iconMap.put(4, new HeadIcon(4, null, R.drawable.headicon_04));
        iconMap.put(5, new HeadIcon(5, null, R.drawable.headicon_05));
        iconMap.put(6, new HeadIcon(6, null, R.drawable.headicon_06));
        iconMap.put(7, new HeadIcon(7, null, R.drawable.headicon_07));
        iconMap.put(8, new HeadIcon(8, null, R.drawable.headicon_08));
        iconMap.put(9, new HeadIcon(9, null, R.drawable.headicon_09));
        iconMap.put(10, new HeadIcon(10, null, R.drawable.headicon_10));
        iconMap.put(11, new HeadIcon(11, null, R.drawable.headicon_11));
        iconMap.put(12, new HeadIcon(12, null, R.drawable.headicon_12));
        iconMap.put(13, new HeadIcon(13, null, R.drawable.headicon_13));
        iconMap.put(14, new HeadIcon(14, null, R.drawable.headicon_14));
        iconMap.put(15, new HeadIcon(15, null, R.drawable.headicon_15));

        iconList.add(new HeadIcon(1, null, R.drawable.headicon_01));
        iconList.add(new HeadIcon(2, null, R.drawable.headicon_02));
        iconList.add(new HeadIcon(3, null, R.drawable.headicon_03));
        iconList.add(new HeadIcon(4, null, R.drawable.headicon_04));
        iconList.add(new HeadIcon(5, null, R.drawable.headicon_05));
        iconList.add(new HeadIcon(6, null, R.drawable.headicon_06));
        iconList.add(new HeadIcon(7, null, R.drawable.headicon_07));
        iconList.add(new HeadIcon(8, null, R.drawable.headicon_08));
        iconList.add(new HeadIcon(9, null, R.drawable.headicon_09));
        iconList.add(new HeadIcon(10, null, R.drawable.headicon_10));
        iconList.add(new HeadIcon(11, null, R.drawable.headicon_11));
        iconList.add(new HeadIcon(12, null, R.drawable.headicon_12));
        iconList.add(new HeadIcon(13, null, R.drawable.headicon_13));
        iconList.add(new HeadIcon(14, null, R.drawable.headicon_14));
        iconList.add(new HeadIcon(15, null, R.drawable.headicon_15));
    }

    /**
     * Example: 3 returns headicon_03, while 16 or -1 is not a key and returns default_head; a null
     * value stored under an existing key also falls back.
     */
    public static int getIconRes(int id) {
        if (iconMap.containsKey(id)) {
            HeadIcon icon = (HeadIcon) iconMap.get(id);
            if (icon != null) {
                return icon.getResId();
            }
        }
        return R.drawable.default_head;
    }

    /**
     * Returns the shared static list itself, so anything a caller adds or removes changes it for
     * every later caller.
     */
    public static ArrayList getIconList() {
        return iconList;
    }
}
