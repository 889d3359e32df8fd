package com.fenlatra.em.ui.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static lookup filled once when the class loads. The map holds ids 0 to 15, while the list holds
 * only 1 to 15, in order, as separate HeadIcon objects from the map's.
 */
public class IconRegistry {
    
    /**
     * Raw types: keys go in as autoboxed Integers and values come out as Object, hence the cast in
     * getIconRes.
     */
    private static Map iconMap = new HashMap<>();

    private static ArrayList iconList = new ArrayList<>();

    static {
        iconMap.put(0, new HeadIcon(0, null, 2130837595));
        iconMap.put(1, new HeadIcon(1, null, 2130837721));
        iconMap.put(2, new HeadIcon(2, null, 2130837722));
        iconMap.put(3, new HeadIcon(3, null, 2130837723));
        iconMap.put(4, new HeadIcon(4, null, 2130837724));
        iconMap.put(5, new HeadIcon(5, null, 2130837725));
        iconMap.put(6, new HeadIcon(6, null, 2130837726));
        iconMap.put(7, new HeadIcon(7, null, 2130837727));
        iconMap.put(8, new HeadIcon(8, null, 2130837728));
        iconMap.put(9, new HeadIcon(9, null, 2130837729));
        iconMap.put(10, new HeadIcon(10, null, 2130837730));
        iconMap.put(11, new HeadIcon(11, null, 2130837731));
        iconMap.put(12, new HeadIcon(12, null, 2130837732));
        iconMap.put(13, new HeadIcon(13, null, 2130837733));
        iconMap.put(14, new HeadIcon(14, null, 2130837734));
        iconMap.put(15, new HeadIcon(15, null, 2130837735));

        iconList.add(new HeadIcon(1, null, 2130837721));
        iconList.add(new HeadIcon(2, null, 2130837722));
        iconList.add(new HeadIcon(3, null, 2130837723));
        iconList.add(new HeadIcon(4, null, 2130837724));
        iconList.add(new HeadIcon(5, null, 2130837725));
        iconList.add(new HeadIcon(6, null, 2130837726));
        iconList.add(new HeadIcon(7, null, 2130837727));
        iconList.add(new HeadIcon(8, null, 2130837728));
        iconList.add(new HeadIcon(9, null, 2130837729));
        iconList.add(new HeadIcon(10, null, 2130837730));
        iconList.add(new HeadIcon(11, null, 2130837731));
        iconList.add(new HeadIcon(12, null, 2130837732));
        iconList.add(new HeadIcon(13, null, 2130837733));
        iconList.add(new HeadIcon(14, null, 2130837734));
        iconList.add(new HeadIcon(15, null, 2130837735));
    }

    /**
     * Unknown ids, and an entry holding null, fall back to the value stored for id 0. So
     * getIconRes(0) and getIconRes(99) return the same result.
     */
    public static int getIconRes(int id) {
        if (iconMap.containsKey(id)) {
            HeadIcon icon = (HeadIcon) iconMap.get(id);
            if (icon != null) {
                return icon.getResId();
            }
        }
        return 2130837595;
    }

    /**
     * Returns the shared static list itself, so changes made by one caller are seen by all.
     */
    public static ArrayList getIconList() {
        return iconList;
    }
}
