/*
 * State for one CoolSummerActivity tab: its views, the last info HTML, the type sent when its info
 * is requested, and its position.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.TextView;

class CoolSummerTab {
    final CoolSummerActivity activity;
    View view;
    TextView infoView;
    String info;
    int type;
    int position;

    CoolSummerTab(final CoolSummerActivity coolSummerActivity) {
        this.activity = coolSummerActivity;
        this.view = null;
        this.infoView = null;
        this.info = "";
        this.type = 1;
        this.position = 0;
    }
}
