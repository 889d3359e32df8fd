/*
 * Holds one guess-record entry and turns its packed award string into HTML for display. Plain
 * fields are set and read through accessors. getAwardHtml parses awardInfo, which setAwardInfo
 * supplies, each time it is called and builds a fresh string from it and from the cash_name string
 * resource of the given Context. getHeaderHtml returns a fixed HTML heading.
 */
package com.fenlatra.em.ui.data;

import android.content.Context;
import com.fenlatra.em.R;
import com.fenlatra.util.Logger;

public class GuessRecordInfo {
    private String title;
    private String subtitle;
    private int count;
    private String url;
    private String awardInfo;
    private String hint;
    private String extra;
    private android.view.View.OnClickListener firstClick;
    private android.view.View.OnClickListener secondClick;

    public GuessRecordInfo() {
        title = null;
        subtitle = null;
        count = 0;
        url = null;
        awardInfo = null;
        hint = null;
        extra = null;
        firstClick = null;
        secondClick = null;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same font-tagged constant on every call; the context argument is not used.
     */
    public String getHeaderHtml(Context context) {
        return "<font color=#3F70B4>\u6211\u7684\u731C\u60F3\u8BB0\u5F55:</font>";
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFirstClick(android.view.View.OnClickListener listener) {
        firstClick = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns null when awardInfo is null, empty or the literal text null. Each entry's fields are
     * used by position: field 2 and then field 1 in black, field 0 in grey inside the ID brackets,
     * field 4 as the amount followed by cash_name, field 5 after a fixed grey label, and field 6
     * only when present. Field 3 is never shown. An entry with fewer than six fields makes
     * stats[4] or stats[5] throw ArrayIndexOutOfBoundsException.
     */
    public String getAwardHtml(Context context) {
        String result = null;
        if (awardInfo != null && !"".equals(awardInfo) && !"null".equals(awardInfo)) {
            // Logs the raw awardInfo and the position of its first comma before any parsing.
            Logger.error("data", (new StringBuilder("getAwardHtmlInfo awardInfo = ")).append(awardInfo).append(", indexOf = ").append(awardInfo.indexOf(",")).toString());
            // Entries are separated by ',', the fields of one entry by '|'
            if (awardInfo.indexOf(",") > 0) {
                // Only reached when the first comma is past index 0. For example,
                // 1|a|b|c|5|t,2|d|e|f|6|u splits into two entries, which are formatted in turn.
                String items[] = awardInfo.split(",");
                if (items == null || items.length < 1) {
return null;
}
                result = "";
                for (int index = 0; index < items.length; index++) {
                    // Turning '|' into ',' and then splitting gives one array per entry; for
                    // example, 9|x|y|z|50|t|7 gives [9, x, y, z, 50, t, 7].
                    String stats[] = items[index].replace("|", ",").split(",");
                    String item = (new StringBuilder()).append("<font color=#000000>").append(stats[2]).append("</font>").append("<font color=#000000>").append(stats[1]).append("</font>").append("<font color=#000000>(ID</font>").append("<font color=#ACACAC>").append(stats[0]).append("</font>").append("<font color=#000000>)</font><br>").toString();
                    // Seven or more fields add a labelled line holding field 6; six-field entries
                    // skip it.
                    if (stats.length > 6) {
                        item = (new StringBuilder(String.valueOf(item))).append("<font color=#000000>\u731C\u60F3\u6570\u5B57:</font>").append("<font color=#000000>").append(stats[6]).append("</font>").toString();
                    }
                    // Each loop entry ends with <br>, so entries stack one below another in the
                    // combined result.
                    item = (new StringBuilder(String.valueOf(item))).append("<font color=#D43030>  \u83B7\u5F97</font>").append("<font color=#D43030>").append(stats[4]).append("</font>").append("<font color=#D43030>").append(context.getString(R.string.cash_name)).append("</font>").append("<br>").append("<font color=#ACACAC>\u731C\u60F3\u65F6\u95F4:</font>").append("<font color=#ACACAC>").append(stats[5]).append("</font>").append("<br>").toString();
                    result = (new StringBuilder(String.valueOf(result))).append(item).toString();
                }

            } else {
                // Single-entry path: the layout matches one loop pass, except that no <br> follows
                // the time.
                String stats[] = awardInfo.replace("|", ",").split(",");
                String item = (new StringBuilder()).append("<font color=#000000>").append(stats[2]).append("</font>").append("<font color=#000000>").append(stats[1]).append("</font>").append("<font color=#000000>(ID</font>").append("<font color=#ACACAC>").append(stats[0]).append("</font>").append("<font color=#000000>)</font><br>").toString();
                if (stats.length > 6) {
                    item = (new StringBuilder(String.valueOf(item))).append("<font color=#000000>\u731C\u60F3\u6570\u5B57:</font>").append("<font color=#000000>").append(stats[6]).append("</font>").toString();
                }
                item = (new StringBuilder(String.valueOf(item))).append("<font color=#D43030>  \u83B7\u5F97</font>").append("<font color=#D43030>").append(stats[4]).append("</font>").append("<font color=#D43030>").append(context.getString(R.string.cash_name)).append("</font>").append("<br>").append("<font color=#ACACAC>\u731C\u60F3\u65F6\u95F4:</font>").append("<font color=#ACACAC>").append(stats[5]).append("</font>").toString();
                result = (new StringBuilder(String.valueOf(""))).append(item).toString();
            }
            // An empty build is reported as null, the same as the no-data case.
            if ("".equals(result))
                result = null;
        }
        return result;
    }

    public void setSecondClick(android.view.View.OnClickListener listener) {
        secondClick = listener;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getCount() {
        return count;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setAwardInfo(String awardInfo) {
        this.awardInfo = awardInfo;
    }

    public android.view.View.OnClickListener getFirstClick() {
        return firstClick;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public android.view.View.OnClickListener getSecondClick() {
        return secondClick;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
