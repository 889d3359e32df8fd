/*
 * Binds a list of SerializableRecord items to rows inflated from listitem_game, keeping each row's
 * AppViewHolder in the view tag so recycled rows skip the view lookups. For every row, getView
 * sets an icon, a title, an HTML info block built from the record's numeric fields and a total
 * line. It also sets an action button whose label, colour and enabled state follow the record's
 * status code and level. Rows with statuses 16 to 22 show a countdown formatted by formatDuration
 * and post message 11, carrying the row view, to the shared Handler while the score is above zero.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.image2.ImageLoader;
import com.fenlatra.util.FileSizeFormatter;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.SerializableRecord;

import java.util.ArrayList;

public class AppListAdapter extends BaseAdapter {
	public static final String TAG = AppListAdapter.class.getSimpleName();
	private Context context = null;
	/**
	 * Unparameterized list: getView casts every element to SerializableRecord, so an element of
	 * any other type throws ClassCastException when its row is drawn.
	 */
	private ArrayList data = null;
	/**
	 * Receives the delayed countdown messages, so it must be non-null whenever a row with status
	 * 16 to 22 has a positive score.
	 */
	private Handler handler = null;
	
	public AppListAdapter(Context context, ArrayList data, Handler handler) {
		this.context = context;
		this.data = data;
		this.handler = handler;
	}
	
	/**
	 * Splits a count of seconds into hours, minutes and seconds and zero-pads each to two digits,
	 * e.g. 3725 gives second 5, minute 62 then 2, hour 1, so "01:02:05". Any field that is zero or
	 * negative prints "00", so -5 gives "00:00:00".
	 */
	public static String formatDuration(long duration) {
		String formated = "";
		long second = duration % 60;
		long minute = duration / 60;
		long hour = minute / 60;
		minute = minute % 60;
		
		if(hour <= 0) {
			formated += "00";
		} else if(hour>0 && hour<10) {
			formated += "0" + String.valueOf(hour);
		} else if(hour >= 10) {
			formated += String.valueOf(hour);
		}
		
		formated += ":";
		if(minute <= 0) {
			formated += "00";
		} else if(minute>0 && minute<10) {
			formated += "0" + String.valueOf(minute);
		} else if(minute >= 10) {
			formated += String.valueOf(minute);
		}
		
		formated += ":";
		if(second <= 0) {
			formated += "00";
		} else if(second>0 && second<10) {
			formated += "0" + String.valueOf(second);
		} else if(second >= 10) {
			formated += String.valueOf(second);
		}
		
		return formated;
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		return data != null ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A null list or an out-of-range position yields null instead of throwing.
		return data != null && position >= 0 && data.size() > position ? data.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself; invalid positions map to 0, the same id as the first row.
		return data != null && position >= 0 && data.size() > position ? position : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		AppViewHolder holder = null;
		int state;
		
		// Fresh row: inflate once and cache every child view in a new holder, which then travels
		// with the view as its tag.
		if(view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.listitem_game, null);
			holder = new AppViewHolder(this);
			holder.icon = (ImageView) view.findViewById(R.id.app_icon_image_view);
			holder.name = (TextView) view.findViewById(R.id.app_title_text_view);
			holder.info = (TextView) view.findViewById(R.id.app_info_text_view);
			holder.actionButton = (Button) view.findViewById(R.id.action_button);
			holder.countText = (TextView) view.findViewById(R.id.app_count_text_view);
			holder.timeText = (TextView) view.findViewById(R.id.time_text_view);
			// The countdown and the progress area start hidden; only the status switch below makes
			// them visible.
			holder.timeText.setVisibility(View.GONE);
			holder.progressLayout = (RelativeLayout) view.findViewById(R.id.progress_relativelayout);
			holder.extraText = (TextView) view.findViewById(R.id.app_extra_text_view);
			holder.hintText = (TextView) view.findViewById(R.id.hint_text_view);
			holder.progressLayout.setVisibility(View.GONE);
			
			holder.app = (SerializableRecord) data.get(position);
			holder.position = position;
			view.setTag(holder);
		} else {
			// Recycled row: reuse the cached holder and point it at this position's record;
			// holder.position is refreshed further down.
			holder = (AppViewHolder) view.getTag();
			Logger.error(TAG, "getView refresh tag holder");
			
			holder.app = (SerializableRecord) data.get(position);
			view.setTag(holder);
		}

		
		if(data != null) {
			Logger.error(TAG, "getView refresh mData.get(position).getSignNeedMinutes() = " + ((SerializableRecord)data.get(position)).getScore());
			// Hides the countdown for a zero or negative score; statuses 16 to 22 show it again
			// below.
			if(((SerializableRecord)data.get(position)).getScore() <= 0) {
				holder.timeText.setVisibility(View.GONE);
			}
			
			Logger.error(TAG, "getView refresh mData.get(position).getApkState() = " + ((SerializableRecord)data.get(position)).getStatus());
			// Hides the progress area for every status except 12, which is why cases 14 and 15
			// below leave it alone.
			if(12 != ((SerializableRecord)data.get(position)).getStatus()) {
				holder.progressLayout.setVisibility(View.GONE);
			}
			
			// default_icon is the placeholder for the record's image URL.
			ImageLoader.getInstance().displayImage(holder.icon, ((SerializableRecord)data.get(position)).getImageUrl(), R.drawable.default_icon);
			
			holder.name.setText(((SerializableRecord)data.get(position)).getTitle());
			String html = "";
			// The size comes from getStartTime through FileSizeFormatter, and the minutes figure
			// is getBestScore()/60 with integer division, e.g. 150 shows 2.
			html += "<font color=#ACACAC>大小:</font><font color=#3F70B4>" + FileSizeFormatter.formatSize(((SerializableRecord)data.get(position)).getStartTime()) + "</font>";
			html += "<font color=#ACACAC>    使用</font>";
			html += "<font color=#3F70B4>" + ((SerializableRecord)data.get(position)).getBestScore()/60 + "</font>";
			html += "<font color=#ACACAC>分钟</font>";
			html += "<br>";
			
			// The owner line is added only when the value is non-null and non-empty.
			if(((SerializableRecord)data.get(position)).getOwner() != null && ((SerializableRecord)data.get(position)).getOwner().length()>0) {
				html += "<font color=#D43030>" + ((SerializableRecord)data.get(position)).getOwner() + "</font>";
				html += "<br>";
			}
			
			// Level 12 chooses the alternate wording for the first step; the same level also picks
			// the orange button below.
			if(12 == ((SerializableRecord)data.get(position)).getLevel()) {
				html += "<font color=#ACACAC>①首次下载安装并注册获得</font><font color=#D43030>" + ((SerializableRecord)data.get(position)).getFirstTime() + "</font><font color=#ACACAC>" + context.getString(R.string.time_unit) + "</font>";
				html += "<font color=#ACACAC>和1体力</font>";
			} else {
				html += "<font color=#ACACAC>①首次下载安装并试用获得</font><font color=#D43030>" + ((SerializableRecord)data.get(position)).getFirstTime() + "</font><font color=#ACACAC>" + context.getString(R.string.time_unit) + "</font>";
				html += "<font color=#ACACAC>和1体力</font>";
			}
			

			// Each later step is appended only when its amount is positive, so zero or negative
			// amounts leave no line.
			if(((SerializableRecord)data.get(position)).getSecondTime() > 0) {
				html += "<br><font color=#ACACAC>②1分钟后打开获得</font><font color=#D43030>" + ((SerializableRecord)data.get(position)).getSecondTime() + "</font><font color=#ACACAC>" + context.getString(R.string.time_unit) + "</font>";
			}
			if(((SerializableRecord)data.get(position)).getThirdTime() > 0) {
				html += "<br><font color=#ACACAC>③24小时后打开获得</font><font color=#D43030>" + ((SerializableRecord)data.get(position)).getThirdTime() + "</font><font color=#ACACAC>" + context.getString(R.string.time_unit) + "</font>";
			}
			if(((SerializableRecord)data.get(position)).getFourthTime() > 0) {
				html += "<br><font color=#ACACAC>④第三天打开获得</font><font color=#D43030>" + ((SerializableRecord)data.get(position)).getFourthTime() + "</font><font color=#ACACAC>" + context.getString(R.string.time_unit) + "</font>";
			}
			if(((SerializableRecord)data.get(position)).getFifthTime() > 0) {
				html += "<br><font color=#ACACAC>⑤第四天打开获得</font><font color=#D43030>" + ((SerializableRecord)data.get(position)).getFifthTime() + "</font><font color=#ACACAC>" + context.getString(R.string.time_unit) + "</font>";
			}
			if(((SerializableRecord)data.get(position)).getSixthTime() > 0) {
				html += "<br><font color=#ACACAC>⑥第五天打开获得</font><font color=#D43030>" + ((SerializableRecord)data.get(position)).getSixthTime() + "</font><font color=#ACACAC>" + context.getString(R.string.time_unit) + "</font>";
			}
			if(((SerializableRecord)data.get(position)).getSeventhTime() > 0) {
				html += "<br><font color=#ACACAC>⑦第六天打开获得</font><font color=#D43030>" + ((SerializableRecord)data.get(position)).getSeventhTime() + "</font><font color=#ACACAC>" + context.getString(R.string.time_unit) + "</font>";
			}
			// The closing text is always appended, straight after the last step without a line
			// break.
			html += "<font color=#ACACAC>和随机颜色矿渣。</font>";
			
			holder.info.setText(Html.fromHtml(html));
			
			
			// The listener belongs to the record, so a row shows whichever click behaviour its
			// current record carries.
			holder.actionButton.setOnClickListener(((SerializableRecord)data.get(position)).getClickListener());
			
			holder.position = position;
			// The holder goes on the button's tag so the shared listener can read which row and
			// record were clicked.
			holder.actionButton.setTag(holder);
			// Default background by level; statuses 12, 16 to 22, 23 and 24 replace it in the
			// switch.
			if(12 == ((SerializableRecord)data.get(position)).getLevel()) {
				holder.actionButton.setBackgroundResource(R.drawable.button_orange_state_selector);
			} else {
				holder.actionButton.setBackgroundResource(R.drawable.button_yellow_state_selector);
			}
			
			state = ((SerializableRecord)data.get(position)).getStatus();
			
			
			// A status with no matching case keeps the level-based background set above and
			// changes nothing else here.
			switch(state) {
			case 11:
				holder.actionButton.setEnabled(true);
				if(12 == ((SerializableRecord)data.get(position)).getLevel()) {
					holder.actionButton.setText("需注册");
				} else {
					holder.actionButton.setText("需试用");
				}
				holder.progressLayout.setVisibility(View.GONE);
				break;
			// Status 12 is the only state that disables the button, greys it and shows the
			// progress area.
			case 12:
				holder.actionButton.setEnabled(false);
				holder.actionButton.setText("下载中");
				holder.actionButton.setBackgroundResource(R.drawable.button_grey_state_selector);
				holder.progressLayout.setVisibility(View.VISIBLE);
				break;
			case 13:
				holder.actionButton.setEnabled(true);
				holder.actionButton.setText("安装");
				holder.progressLayout.setVisibility(View.GONE);
				break;
			// Same label as 13, but the progress area is left as set earlier, which is hidden
			// because the status is not 12.
			case 14:
				holder.actionButton.setEnabled(true);
				holder.actionButton.setText("安装");
				break;
			case 15:
				holder.actionButton.setEnabled(true);
				holder.actionButton.setText("打开");
				break;
			// The score is read as seconds for the countdown, e.g. 90 shows "00:01:30".
			case 16:
				holder.actionButton.setEnabled(true);
				holder.actionButton.setBackgroundResource(R.drawable.button_green_state_selector);
				holder.actionButton.setText("签到");
				holder.timeText.setVisibility(View.VISIBLE);
				holder.timeText.setText(formatDuration(((SerializableRecord)data.get(position)).getScore()));
				
				// message 11 makes the handler refresh this row's countdown a second later
				if(((SerializableRecord)data.get(position)).getScore() > 0)
					handler.sendMessageDelayed(handler.obtainMessage(11, view), 1000);
				break;
			// Statuses 17 to 22 behave exactly like 16.
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
				holder.actionButton.setEnabled(true);
				holder.actionButton.setBackgroundResource(R.drawable.button_green_state_selector);
				holder.actionButton.setText("签到");
				holder.timeText.setVisibility(View.VISIBLE);
				holder.timeText.setText(formatDuration(((SerializableRecord)data.get(position)).getScore()));
				
				if(((SerializableRecord)data.get(position)).getScore() > 0)
					handler.sendMessageDelayed(handler.obtainMessage(11, view), 1000);
				
				break;	
			case 23:
				holder.actionButton.setEnabled(true);
				holder.actionButton.setBackgroundResource(R.drawable.button_uninstalled_state_selector);
				holder.actionButton.setText("已卸载");
				break;
			case 24:
				holder.actionButton.setEnabled(true);
				holder.actionButton.setBackgroundResource(R.drawable.button_completed_state_selector);
				holder.actionButton.setText("已完成");
				break;
			}
			
		
			// The total line shows getEndTime followed by the localized time unit.
			Spanned sp = Html.fromHtml("<font color=#ACACAC>共</font><font color=#D43030>" + ((SerializableRecord)data.get(position)).getEndTime() +
					"</font><font color=#ACACAC>" + context.getString(R.string.time_unit) + "</font>");
			holder.countText.setText(sp);
		}
		return view;
	}
}
