/*
 * Builds and recycles list rows for a list of CardItem objects, showing an avatar, a label
 * formatted as "(id)name(remark)", a subtitle, a remote image, a detail text and four action rows.
 * getView inflates a row and fills a CardViewHolder only when no recycled view is given, then
 * rebinds every field from the item at that position. The holder travels with the row as its tag
 * and is also set as the tag of each clickable action row, so item listeners can read its id and
 * position. After ImageLoader shows an image, ImageLoadListener calls fitBitmap to resize the
 * image view.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.IconRegistry;
import com.fenlatra.em.ui.data.CardItem;
import com.fenlatra.em.ui.view.RoundImageView;
import com.fenlatra.image2.ImageLoader;
import com.fenlatra.util.BitmapUtil;
import com.fenlatra.util.DeviceInfo;

import java.util.ArrayList;

public class CardListAdapter extends BaseAdapter {
	public static final String TAG = CardListAdapter.class.getSimpleName();
	private Context context = null;
	/**
	 * Raw list whose elements getView casts to CardItem, so every element must be a CardItem; the
	 * reference is stored, not copied.
	 */
	private ArrayList items = null;
	public CardListAdapter(Context context, ArrayList items)
	{
		this.context = context;
		this.items = items;
	}
	
	public int getCount() {
		return items != null ? items.size() : 0;
	}
	
	public Object getItem(int position){
		return items != null && position >= 0 && items.size() > position ? items.get(position) : null;
	}

	public long getItemId(int position) {
		// The row position doubles as the item id; a null list or an out-of-range position gives
		// 0.
		return items != null && position >= 0 && items.size() > position ? position : 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		CardViewHolder cardHolder = null;
		// Only a fresh view needs inflating and view lookups; a recycled view already carries its
		// holder as a tag.
		if (null == convertView)
		{
			final LayoutInflater inflater = ((LayoutInflater) context.getSystemService("layout_inflater"));
			convertView = inflater.inflate(R.layout.listitem_card, null);
			
			cardHolder = new CardViewHolder(this);
			cardHolder.avatar = (RoundImageView) convertView.findViewById(R.id.headIcon);
			cardHolder.label = (TextView) convertView.findViewById(R.id.nickName);
			cardHolder.subtitle = (TextView) convertView.findViewById(R.id.createTime);
			
			cardHolder.detail = (TextView) convertView.findViewById(R.id.walkNote);
			cardHolder.icon = (ImageView) convertView.findViewById(R.id.walkImage);
			
			cardHolder.row1 = (RelativeLayout) convertView.findViewById(R.id.pariseOpr);
			cardHolder.icon1 = (ImageView) convertView.findViewById(R.id.pariseIcon);
			cardHolder.value1 = (TextView) convertView.findViewById(R.id.pariseCount);
			
			cardHolder.row2 = (RelativeLayout) convertView.findViewById(R.id.belittleOpr);
			cardHolder.icon2 = (ImageView) convertView.findViewById(R.id.belittleIcon);
			cardHolder.value2 = (TextView) convertView.findViewById(R.id.belittleCount);
			
			cardHolder.row3 = (RelativeLayout) convertView.findViewById(R.id.commentOpr);
			cardHolder.icon3 = (ImageView) convertView.findViewById(R.id.commentIcon);
			cardHolder.value3 = (TextView) convertView.findViewById(R.id.commentCount);
			
			cardHolder.row4 = (RelativeLayout) convertView.findViewById(R.id.shareOpr);
			cardHolder.icon4 = (ImageView) convertView.findViewById(R.id.shareIcon);
			cardHolder.hint = (TextView) convertView.findViewById(R.id.shareCount);
			// The share count is hidden once here, and binding never makes it visible again.
			cardHolder.hint.setVisibility(View.INVISIBLE);
			
			cardHolder.position = position;
		}
		else
		{
			// Relies on the tag set at the end of every getView call, so any recycled view has a
			// holder.
			cardHolder = (CardViewHolder) convertView.getTag();
		}
		
		//bind data
		if (items != null)
		{
			//update avatar
			if (null == ((CardItem)items.get(position)).getAvatar() || "".equals(((CardItem)items.get(position)).getAvatar()) || "null".equals(((CardItem)items.get(position)).getAvatar()))
			{
				// A null, empty or literal "null" avatar string falls back to the default head
				// image.
				cardHolder.avatar.setImageResource(R.drawable.default_head);
			}
			else
			{
				// Any other avatar string must be a decimal integer, otherwise Integer.valueOf
				// throws NumberFormatException; the number is mapped to a drawable by
				// IconRegistry.
				cardHolder.avatar.setImageResource(IconRegistry.getIconRes(Integer.valueOf(((CardItem)items.get(position)).getAvatar())));
			}
			
			//label
			cardHolder.label.setText("(" + ((CardItem)items.get(position)).getId() + ")" + ((CardItem)items.get(position)).getName() + "(" + ((CardItem)items.get(position)).getRemark() + ")");
			
			//subtitle
			cardHolder.subtitle.setText(((CardItem)items.get(position)).getSubtitle());
			
			//icon header image
			ImageLoader.getInstance().displayImageWithListener(cardHolder.icon, ((CardItem)items.get(position)).getImageUrl(), R.drawable.walk_default, new ImageLoadListener(this));
			
			//detail
			cardHolder.detail.setText(((CardItem)items.get(position)).getDetail());
			
			//row 1
			cardHolder.value1.setText(String.valueOf(((CardItem)items.get(position)).getValue1()));
			
			
			cardHolder.value2.setText(String.valueOf(((CardItem)items.get(position)).getValue2()));
			

			cardHolder.value3.setText(String.valueOf(((CardItem)items.get(position)).getValue3()));
			
			// State 0 shows both vote icons unpressed, 1 presses the first and 2 presses the
			// second; for any other value the icons keep whatever a recycled row last showed.
			if (0 == ((CardItem)items.get(position)).getState())
			{
				cardHolder.icon1.setImageResource(R.drawable.pick_up_normal);
				cardHolder.icon2.setImageResource(R.drawable.pick_down_normal);
			}
			else if (1 == ((CardItem)items.get(position)).getState())
			{
				cardHolder.icon1.setImageResource(R.drawable.pick_up_pressed);
				cardHolder.icon2.setImageResource(R.drawable.pick_down_normal);
			}
			else if (2 == ((CardItem)items.get(position)).getState())
			{
				cardHolder.icon1.setImageResource(R.drawable.pick_up_normal);
				cardHolder.icon2.setImageResource(R.drawable.pick_down_pressed);
			}
			
			cardHolder.icon3.setImageResource(R.drawable.pick_comment_normal);
			
			cardHolder.icon4.setImageResource(R.drawable.pick_more_normal);
			
			// Copied into the holder so a row listener, which gets the holder through the view
			// tag, can tell which item was clicked.
			cardHolder.id = ((CardItem)items.get(position)).getId();
			cardHolder.position = position;
			
			//row 1
			cardHolder.row1.setOnClickListener(null);
			// The listener was cleared just above so a recycled row never keeps the previous
			// item's handler; a row whose item has no listener stays without one.
			if (null != ((CardItem)items.get(position)).getRow1Listener())
			{
				cardHolder.row1.setTag(cardHolder);
				cardHolder.row1.setOnClickListener(((CardItem)items.get(position)).getRow1Listener());
			}
			
			//row 2
			cardHolder.row2.setOnClickListener(null);
			if (null != ((CardItem)items.get(position)).getRow2Listener())
			{
				cardHolder.row2.setTag(cardHolder);
				cardHolder.row2.setOnClickListener(((CardItem)items.get(position)).getRow2Listener());
			}
			
			//row 3
			cardHolder.row3.setOnClickListener(null);
			if (null != ((CardItem)items.get(position)).getRow3Listener())
			{
				cardHolder.row3.setTag(cardHolder);
				cardHolder.row3.setOnClickListener(((CardItem)items.get(position)).getRow3Listener());
			}
			
			//row 4
			cardHolder.row4.setOnClickListener(null);
			if (null != ((CardItem)items.get(position)).getRow4Listener())
			{
				cardHolder.row4.setTag(cardHolder);
				cardHolder.row4.setOnClickListener(((CardItem)items.get(position)).getRow4Listener());
			}
		}
		
		// Needed for fresh views so that later recycling finds the holder; harmless when
		// re-tagging a recycled view.
		convertView.setTag(cardHolder);
		return convertView;
	}
	
	/**
	 * Stretches the image view's layout params to fit the loaded bitmap against the screen width;
	 * reached through ImageLoadListener once an image is shown.
	 */
	final void fitBitmap(ImageView imageView)
	{
		// Assumes the displayed drawable is a BitmapDrawable; any other drawable type makes this
		// cast throw ClassCastException.
		Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
		if (null != bitmap)
		{
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
			// The width comes from BaseActivity's context rather than this adapter's, and the
			// params must be RelativeLayout params, as the cast above requires.
			params = BitmapUtil.fitLayoutParams(bitmap, DeviceInfo.getScreenWidth(BaseActivity.getContext()), params);
			imageView.setLayoutParams(params);
		}
	}
}
