/*
 * Renders GuessRecordInfo records as lottery-round rows. Each row shows a round label from the
 * title, a winning-number line from the URL field, the prize pool from the subtitle, and a drawn
 * or not-drawn status from the count. Two optional sections, a result block and a winner block,
 * appear only when the record yields HTML for them, which is rendered with Html.fromHtml. Row
 * views are inflated once with both sections hidden, and a LotteryResultHolder in the view tag
 * keeps the view lookups across recycling.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.GuessRecordInfo;

import java.util.ArrayList;

public class LotteryResultAdapter extends BaseAdapter {

	public static final String TAG = LotteryResultAdapter.class.getSimpleName();
	
	private Context context = null;
	private ArrayList items = null;
	
	public LotteryResultAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items != null ?items.size():0;
	}

	@Override
	public Object getItem(int position) {
		return (items == null || position < 0 || items.size() <= position) ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return (items == null || position < 0 || items.size() <= position) ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LotteryResultHolder holder = null;
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item_result, null);
			
			holder = new LotteryResultHolder(this);
			holder.issueView = (TextView)convertView.findViewById(R.id.name);
			holder.numberView = (TextView)convertView.findViewById(R.id.number);
			holder.statusView = (TextView)convertView.findViewById(R.id.open_status);
			holder.prizeView = (TextView)convertView.findViewById(R.id.info2);
			holder.resultLayout = (RelativeLayout)convertView.findViewById(R.id.user_status);
			// The result and winner texts are looked up inside their own layouts, which start GONE
			// until a record supplies content.
			holder.resultText = (TextView)holder.resultLayout.findViewById(R.id.user_text);
			holder.resultLayout.setVisibility(View.GONE);
			holder.winLayout = (RelativeLayout)convertView.findViewById(R.id.user_info);
			holder.winText = (TextView)holder.winLayout.findViewById(R.id.user_info_text);
			holder.winButton = (Button)holder.winLayout.findViewById(R.id.user_info_edit);
			holder.winLayout.setVisibility(View.GONE);
			holder.position = position;					
			convertView.setTag(holder);
		}
		else
		{
			holder = (LotteryResultHolder)convertView.getTag();
			holder.position = position;					
			convertView.setTag(holder);
		}
		
		if (items != null && items.get(position) != null)
		{
			GuessRecordInfo record = (GuessRecordInfo)items.get(position);
			// For a title of "12", produces "第12局", that is, round 12.
			holder.issueView.setText("第" + record.getTitle() + "局");
			holder.numberView.setText("中奖号码:" + record.getUrl());
			holder.prizeView.setText("奖池金额:" + record.getSubtitle());
			// Only a count of exactly 1 shows "已开奖" (drawn). Every other value, including 0 or
			// negatives, shows "未开奖" (not drawn).
			if (1 == record.getCount())
			{
				holder.statusView.setText("已开奖");
			}
			else
			{
				holder.statusView.setText("未开奖");
			}
			
			// Each section's visibility is set on both branches so a recycled row drops the
			// previous record's section. The HTML getter is called twice, once to test for null
			// and once to render.
			if (record.getAwardHtml(context) != null)
			{
				holder.resultLayout.setVisibility(View.VISIBLE);
				holder.resultText.setText(Html.fromHtml(record.getAwardHtml(context)));
			}
			else
			{
				holder.resultLayout.setVisibility(View.GONE);
			}
			
			if (record.getHeaderHtml(context) != null)
			{
				holder.winLayout.setVisibility(View.VISIBLE);
				holder.winText.setText(Html.fromHtml(record.getHeaderHtml(context)));
				// The record is set as the winner text's tag. The record's second listener then
				// goes on that text and its first listener on the edit button.
				holder.winText.setTag(record);
				holder.winText.setOnClickListener(record.getSecondClick());
				holder.winButton.setOnClickListener(record.getFirstClick());
			}
			else
			{
				holder.winLayout.setVisibility(View.GONE);
			}
		}

		return convertView;
	}
}
