/*
 * Shows one list row with an icon, title, subtitle, value with unit label, and count. The
 * constructors inflate the row layout into this view and fill placeholders: a default icon
 * background, empty texts and a value of "0". setItemData then replaces the icon image, the three
 * texts and the parenthesised count in a single call.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.IconRegistry;

public class ZaJinDanItemView extends RelativeLayout {
	/******************************************** 常量定义 begin **********************************************************/
	public final static String TAG = ZaJinDanItemView.class.getSimpleName();
	/******************************************** 常量定义 end **********************************************************/

	/******************************************** 成员变量 begin **********************************************************/
	private ImageView icon=null;
	private TextView titleText=null;
	private TextView subtitleText=null;
	private TextView countText=null;
	private TextView valueText=null;
	
	private Context context=null;
	
	/******************************************** 成员变量 end **********************************************************/

	public ZaJinDanItemView(Context context) {
		super(context);
		initView(context,null,0);
	}

	public ZaJinDanItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context,attrs,0);
	}

	private RelativeLayout initView(Context context, AttributeSet attrs, int defStyle) {
		this.context=context;
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the row layout and returns this view, so
        // the lookups below search its children.
        RelativeLayout mRootView = (RelativeLayout) inflater.inflate(R.layout.layout_list_zajindan_item, this);
        icon=(ImageView)mRootView.findViewById(R.id.iv_item_icon);
        // This default is set as the background. setItemData sets the image source instead, so the
        // background stays beneath the chosen icon.
        icon.setBackgroundResource(R.drawable.icon_yinyuetai);
        
        titleText=(TextView)mRootView.findViewById(R.id.title_item_text);
        titleText.setText("");
        
        subtitleText=(TextView)mRootView.findViewById(R.id.subtitle_item_text);
        subtitleText.setText("");
        
        valueText=(TextView)mRootView.findViewById(R.id.value_item_text);
        // The value starts at "0" while the other texts start empty, so an unfilled row shows a
        // zero value.
        valueText.setText("0");
        
        countText=(TextView)mRootView.findViewById(R.id.tv_item_count);
        countText.setText("");
        
        TextView text=(TextView)mRootView.findViewById(R.id.value_item_unit);
        // The unit label is set only here from a string resource, and setItemData leaves it
        // unchanged.
        text.setText(context.getString(R.string.zajindan_info_value_unit));
        
        return mRootView ;
	}
	
	/**
	 * Every field is replaced on each call, with no partial update. The values are shown as given,
	 * without formatting.
	 */
	public void setItemData(int iconIndex,String title,String subtitle,String value,String count){
		if(icon!=null){
			 // IconRegistry.getIconRes maps the index to a drawable resource.
			 icon.setImageResource(IconRegistry.getIconRes(iconIndex));
		}
		
		if(titleText!=null){
			titleText.setText(title);
		}
		if(subtitleText!=null){
			subtitleText.setText(subtitle);
		}
		if(valueText!=null){
			valueText.setText(value);
		}
		if(countText!=null){
			// The count is wrapped in parentheses: "5" shows as "(5)", and a null count shows as
			// "(null)" through Java string concatenation.
			countText.setText("("+count+")");
		}
	}
}
