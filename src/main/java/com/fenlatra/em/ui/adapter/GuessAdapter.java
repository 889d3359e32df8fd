/*
 * Shows TimedEntry records one per row: the duration after a guessed-number label, and the entry's
 * tag text beneath it. getView inflates a row once and caches its two TextViews in a GuessHolder
 * set as the view tag. On reuse it refreshes the holder's position before rebinding.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.TimedEntry;

import java.util.ArrayList;

public class GuessAdapter extends BaseAdapter {

	public static final String TAG = GuessAdapter.class.getSimpleName();
	
	private Context context = null;
	private ArrayList items = null;
	
	public GuessAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// One row per entry; a null list counts as empty.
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
		GuessHolder holder = null;
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item_guess, null);
			
			holder = new GuessHolder(this);
			holder.guessView = (TextView)convertView.findViewById(R.id.number);
			holder.answerView = (TextView)convertView.findViewById(R.id.extra);
			holder.position = position;					
			convertView.setTag(holder);
		}
		else
		{
			holder = (GuessHolder)convertView.getTag();
			holder.position = position;					
			convertView.setTag(holder);
		}
		
		// A null entry skips binding entirely.
		if (items != null && items.get(position) != null)
		{
			TimedEntry record = (TimedEntry)items.get(position);
			// Reads "猜想数字:" (guessed number) followed by the entry's duration as a decimal string.
			holder.guessView.setText("猜想数字:" + String.valueOf(record.getDuration()));
			holder.answerView.setText(record.getTag());
		}

		return convertView;
	}
}
