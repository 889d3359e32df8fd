/*
 * Renders one row per PlayerProfile. Each row shows an icon, a title, a subtitle number, two
 * optional extra lines (text1, text2), a right-hand label, an icon label and a right icon. getView
 * inflates the row once, caches its views in an ItemViewHolder kept as the view's tag, and rebinds
 * from the profile at pos on each call. getLevel chooses how subtitle, text1 and text2 are filled:
 * each matched branch sets the subtitle color and text, then shows or hides the extra lines. In
 * levels 1, 5, 8 and 9 a positive startTime gets a leading "+" in red; other values use the
 * app_summary color.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.image2.ImageLoader;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.PlayerProfile;

import java.util.ArrayList;

public class RewardItemAdapter extends BaseAdapter {

	public final static String TAG = RewardItemAdapter.class.getSimpleName();
	private Context context = null;
	private ArrayList items = null;

	public RewardItemAdapter(Context context, ArrayList items){
		this.context = context;
		this.items = items;
	}
	
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	public Object getItem(int pos) {
		return items != null && pos >= 0 && items.size() > pos ? items.get(pos) : null;
	}

	public long getItemId(int pos) {
		// For a valid position the id is the position itself; otherwise it is 0.
		return items != null && pos >= 0 && items.size() > pos ? pos : 0;
	}

	public View getView(int pos, View view, ViewGroup parent) {
		ItemViewHolder itemViewHolder = null;
		if (view == null) {
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.item_list_row2, null);
			itemViewHolder = new ItemViewHolder(this);
			itemViewHolder.icon = (ImageView) view.findViewById(R.id.distr_icon);
			itemViewHolder.title = (TextView) view.findViewById(R.id.distr_title);
			itemViewHolder.subtitle = (TextView) view.findViewById(R.id.distr_subtitle);
			itemViewHolder.row = (RelativeLayout) view.findViewById(R.id.row);
			itemViewHolder.text1 = (TextView) itemViewHolder.row.findViewById(R.id.text1);
			itemViewHolder.text2 = (TextView) itemViewHolder.row.findViewById(R.id.text2);
			itemViewHolder.text3 = (TextView) view.findViewById(R.id.right_text);
			itemViewHolder.text4 = (TextView) view.findViewById(R.id.iconLabel);
			itemViewHolder.icon2 = (ImageView) view.findViewById(R.id.right_icon);
			// position is only set when the row view is first created.
			itemViewHolder.position = pos;
			view.setTag(itemViewHolder);
		} else {
			itemViewHolder = (ItemViewHolder) view.getTag();
		}
		if (this.items != null) {
			// A non-empty getTip is loaded as an image URL, with getCount also handed to
			// ImageLoader as a drawable id. A null or empty tip instead sets getCount directly as
			// the icon's background resource.
			if (((PlayerProfile) this.items.get(pos)).getTip() != null && !"".equals(((PlayerProfile) this.items.get(pos)).getTip())) {
				ImageLoader.getInstance().displayImage(itemViewHolder.icon, ((PlayerProfile) this.items.get(pos)).getTip(), ((PlayerProfile) this.items.get(pos)).getCount());
			} else {
				itemViewHolder.icon.setBackgroundResource(((PlayerProfile) this.items.get(pos)).getCount());
			}
			itemViewHolder.title.setText(((PlayerProfile) this.items.get(pos)).getTitle());

			ColorStateList csRed = null;
			// csRed holds whichever color list the branch picks, either red or app_summary.
			Resources res = this.context.getResources();
			if (((PlayerProfile) this.items.get(pos)).getLevel() == 1) {
				if (((PlayerProfile) this.items.get(pos)).getStartTime() > 0) {
					csRed = res.getColorStateList(R.color.red);
					itemViewHolder.subtitle.setTextColor(csRed);
					// Example: startTime 10, updateTime 5, endTime 3 gives "+10+5+3"; updateTime 0
					// with endTime 3 gives "+10+3". Only positive parts after the first are
					// appended.
					String addExp = "+" + String.valueOf(((PlayerProfile) this.items.get(pos)).getStartTime());
					if (((PlayerProfile) this.items.get(pos)).getUpdateTime() > 0) {
						addExp += ("+" + String.valueOf(((PlayerProfile) this.items.get(pos)).getUpdateTime()));						
					}
					if (((PlayerProfile) this.items.get(pos)).getEndTime() > 0) {
						addExp += ("+" + String.valueOf(((PlayerProfile) this.items.get(pos)).getEndTime()));					
					}
					itemViewHolder.subtitle.setText(addExp);
				} else {
					// A zero or negative startTime is shown as its plain number in the app_summary
					// color, e.g. -4 becomes "-4".
					csRed = res.getColorStateList(R.color.app_summary);
					itemViewHolder.subtitle.setTextColor(csRed);
					itemViewHolder.subtitle.setText(String.valueOf(((PlayerProfile) this.items.get(pos)).getStartTime()));
				}
				
				// text1 shows endTime after a fixed label prefix and is GONE when endTime is not
				// positive.
				if (((PlayerProfile) this.items.get(pos)).getEndTime() > 0) {
					itemViewHolder.text1.setVisibility(View.VISIBLE);
					itemViewHolder.text1.setText("等级加成+" + ((PlayerProfile) this.items.get(pos)).getEndTime());
				} else {
					itemViewHolder.text1.setVisibility(View.GONE);
				}
				
				// text2 appears when updateTime is positive or priority is non-zero; otherwise it
				// is GONE.
				if (((PlayerProfile) this.items.get(pos)).getUpdateTime() > 0 || ((PlayerProfile) this.items.get(pos)).getPriority() != 0) {
					itemViewHolder.text2.setVisibility(View.VISIBLE);
					String vitality = "";
					// "+" is added only for a positive priority, because a negative value already
					// prints its own minus; e.g. -2 gives the label followed by "-2".
					if (((PlayerProfile) this.items.get(pos)).getPriority() != 0) {
						if (((PlayerProfile) this.items.get(pos)).getPriority() > 0) {
							vitality = vitality + "体力值+" + ((PlayerProfile) this.items.get(pos)).getPriority();
						} else {
							vitality = vitality + "体力值" + ((PlayerProfile) this.items.get(pos)).getPriority();
						}
					}					
					if (((PlayerProfile) this.items.get(pos)).getUpdateTime() > 0) {
						// Example: getUrl "X", updateTime 5 and priority 3 give "X+5 " followed by
						// the label and "+3". With priority 0 the text ends in a trailing space.
						itemViewHolder.text2.setText(((PlayerProfile) this.items.get(pos)).getUrl() + "+" + ((PlayerProfile) this.items.get(pos)).getUpdateTime() + " " + vitality);
					} else {
						itemViewHolder.text2.setText(vitality);
					}
				} else {
					itemViewHolder.text2.setVisibility(View.GONE);
				}
			} else if (((PlayerProfile) this.items.get(pos)).getLevel() == 2) {
				csRed = res.getColorStateList(R.color.app_summary);
				itemViewHolder.subtitle.setTextColor(csRed);
				itemViewHolder.subtitle.setText(String.valueOf(((PlayerProfile) this.items.get(pos)).getStartTime()));
				itemViewHolder.text1.setVisibility(View.GONE);
				
				if (((PlayerProfile) this.items.get(pos)).getSummary().length() > 0) {
					itemViewHolder.text2.setVisibility(View.VISIBLE);
					itemViewHolder.text2.setText(((PlayerProfile) this.items.get(pos)).getSummary());
				} else {
					itemViewHolder.text2.setVisibility(View.GONE);
				}
			} else if (((PlayerProfile) this.items.get(pos)).getLevel() == 5) {
				// Level 5 colors and prefixes startTime as level 1 does, but appends no other
				// parts; text2 shows the summary when non-empty.
				if (((PlayerProfile) this.items.get(pos)).getStartTime() > 0) {
					csRed = res.getColorStateList(R.color.red);
					itemViewHolder.subtitle.setTextColor(csRed);
					itemViewHolder.subtitle.setText("+" + String.valueOf(((PlayerProfile) this.items.get(pos)).getStartTime()));
				} else {
					csRed = res.getColorStateList(R.color.app_summary);
					itemViewHolder.subtitle.setTextColor(csRed);
					itemViewHolder.subtitle.setText(String.valueOf(((PlayerProfile) this.items.get(pos)).getStartTime()));
				}
				
				itemViewHolder.text1.setVisibility(View.GONE);
				
				if (((PlayerProfile) this.items.get(pos)).getSummary().length() > 0) {
					itemViewHolder.text2.setVisibility(View.VISIBLE);
					itemViewHolder.text2.setText(((PlayerProfile) this.items.get(pos)).getSummary());
				} else {
					itemViewHolder.text2.setVisibility(View.GONE);
				}
			} else if (((PlayerProfile) this.items.get(pos)).getLevel() == 6) {
				// Level 6 is always red with a leading "+", whatever the value: 0 gives "+0" and
				// -3 gives "+-3".
				csRed = res.getColorStateList(R.color.red);
				itemViewHolder.subtitle.setTextColor(csRed);
				itemViewHolder.subtitle.setText("+" + String.valueOf(((PlayerProfile) this.items.get(pos)).getStartTime()));
				itemViewHolder.text1.setVisibility(View.GONE);
				
				if (((PlayerProfile) this.items.get(pos)).getSummary().length() > 0) {
					itemViewHolder.text2.setVisibility(View.VISIBLE);
					itemViewHolder.text2.setText(((PlayerProfile) this.items.get(pos)).getSummary());
				} else {
					itemViewHolder.text2.setVisibility(View.GONE);
				}
			} else if (((PlayerProfile) this.items.get(pos)).getLevel() == 8) {
				// Level 8 shows only the subtitle; both extra lines are hidden.
				if (((PlayerProfile) this.items.get(pos)).getStartTime() > 0) {
					csRed = res.getColorStateList(R.color.red);
					itemViewHolder.subtitle.setTextColor(csRed);
					itemViewHolder.subtitle.setText("+" + String.valueOf(((PlayerProfile) this.items.get(pos)).getStartTime()));
				} else {
					csRed = res.getColorStateList(R.color.app_summary);
					itemViewHolder.subtitle.setTextColor(csRed);
					itemViewHolder.subtitle.setText(String.valueOf(((PlayerProfile) this.items.get(pos)).getStartTime()));
				}
				
				itemViewHolder.text1.setVisibility(View.GONE);
				itemViewHolder.text2.setVisibility(View.GONE);
			} else if (((PlayerProfile) this.items.get(pos)).getLevel() == 9) {
				// Level 9 uses text2 for priority alone, with the same sign handling as level 1.
				if (((PlayerProfile) this.items.get(pos)).getStartTime() > 0) {
					csRed = res.getColorStateList(R.color.red);
					itemViewHolder.subtitle.setTextColor(csRed);
					itemViewHolder.subtitle.setText("+" + String.valueOf(((PlayerProfile) this.items.get(pos)).getStartTime()));
				} else {
					csRed = res.getColorStateList(R.color.app_summary);
					itemViewHolder.subtitle.setTextColor(csRed);
					itemViewHolder.subtitle.setText(String.valueOf(((PlayerProfile) this.items.get(pos)).getStartTime()));
				}
				
				itemViewHolder.text1.setVisibility(View.GONE);
				if (((PlayerProfile) this.items.get(pos)).getPriority() != 0) {
					itemViewHolder.text2.setVisibility(View.VISIBLE);
					if (((PlayerProfile) this.items.get(pos)).getPriority() > 0) {
						itemViewHolder.text2.setText("体力值+" + ((PlayerProfile) this.items.get(pos)).getPriority());
					} else {
						itemViewHolder.text2.setText("体力值" + ((PlayerProfile) this.items.get(pos)).getPriority());
					}
				} else {
					itemViewHolder.text2.setVisibility(View.GONE);
				}
			} else if (((PlayerProfile) this.items.get(pos)).getLevel() == 7) {
				// Level 7 binds exactly as level 2 does.
				csRed = res.getColorStateList(R.color.app_summary);
				itemViewHolder.subtitle.setTextColor(csRed);
				itemViewHolder.subtitle.setText(String.valueOf(((PlayerProfile) this.items.get(pos)).getStartTime()));
				itemViewHolder.text1.setVisibility(View.GONE);

				if (((PlayerProfile) this.items.get(pos)).getSummary().length() > 0) {
					itemViewHolder.text2.setVisibility(View.VISIBLE);
					itemViewHolder.text2.setText(((PlayerProfile) this.items.get(pos)).getSummary());
				} else {
					itemViewHolder.text2.setVisibility(View.GONE);
				}
			}
			
			// These three are bound for every profile. For a level that matches no branch,
			// subtitle, text1 and text2 keep whatever the recycled row last showed.
			itemViewHolder.text3.setText(((PlayerProfile) this.items.get(pos)).getLabel());
			itemViewHolder.text4.setText(((PlayerProfile) this.items.get(pos)).getIcon());
			// getQuantity is applied directly as the right icon's background resource id.
			itemViewHolder.icon2.setBackgroundResource(((PlayerProfile) this.items.get(pos)).getQuantity());
		}
		return view;
	}

}
