/*
 * Wraps a PopupWindow holding a ListView as a drop-down menu of text labels. The constructor
 * inflates the menu layout and attaches a PopupMenuAdapter and a PopupMenuItemClickListener, both
 * bound to this object. Both read its package-private items list and listener, so labels added
 * through addItems become rows. A row click reports its position to the listener and then
 * dismisses the window. Callers add items and set a listener, then call showAsDropDown with an
 * anchor view.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fenlatra.em.R;

import java.util.ArrayList;

public class PopupMenu {
	/******************************************** 常量定义 begin *******************************************************/
	public final static String TAG = PopupMenu.class.getSimpleName();
	/******************************************** 常量定义 end *******************************************************/
	
	/******************************************** 成员变量 begin *******************************************************/
	private Context context;
	private ListView listView;
	private PopupWindow popupWindow;
	LayoutInflater inflater;
	/**
	 * Shared with PopupMenuAdapter, which reads it on every count and row request. It holds only
	 * Strings, because addItems adds nothing else.
	 */
	ArrayList items;
	
	OnMenuItemSelectedListener listener;
	
	/******************************************** 成员变量 end *******************************************************/

	public PopupMenu(Context context) {
        this.context = context;
        items = new ArrayList(5);
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        
        View view = inflater.inflate(R.layout.layout_menu_popup, null);

        listView = (ListView)view.findViewById(R.id.menu);
        listView.setAdapter(new PopupMenuAdapter(this));
        listView.setOnItemClickListener(new PopupMenuItemClickListener(this));

        // The width comes from a dimension resource. -2 is WRAP_CONTENT, so the height follows the
        // list.
        popupWindow = new PopupWindow(view, context.getResources().getDimensionPixelSize(R.dimen.dialog_title_btn_width_triple), -2);
        // Colour 0 gives a fully transparent background drawable behind the menu layout.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void showAsDropDown(View view) {
        // The menu is offset 10 px to the right of the anchor and dropped by the dialog_height
        // dimension.
        popupWindow.showAsDropDown(view, 10, context.getResources().getDimensionPixelSize(R.dimen.dialog_height));
        // Focus and outside-touch are changed after showing, and update() applies them to the
        // window already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void setOnItemSelectedListener(OnMenuItemSelectedListener l) {
        listener = l;
    }

    /**
     * Appends in order and keeps duplicates; a null array throws. The adapter is not notified, so
     * items are expected to be in place before the menu is shown.
     */
    public void addItems(String labels[]) {
    	String[] labelArray = labels;
    	for (String label : labelArray) {
			items.add(label);
		}
    }
}
