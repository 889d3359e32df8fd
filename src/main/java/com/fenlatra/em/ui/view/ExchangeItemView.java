/*
 * Inflates a row with an icon, a title and two text fields and keeps a reference to each. No
 * method of the class reads these references after initView. The only constructor takes an
 * AttributeSet, as used when the view is inflated from XML.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;

public class ExchangeItemView
  extends RelativeLayout
{
  public static final String TAG = ExchangeItemView.class.getSimpleName();
  private TextView subtitleText = null;
  private TextView titleText = null;
  private ImageView icon = null;
  private Context context = null;
  private TextView valueText = null;
  private RelativeLayout rootLayout = null;

  public ExchangeItemView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView(context, attrs, 0);
  }

  private RelativeLayout initView(Context context, AttributeSet attrs, int defStyle)
  {
    this.context = context;
    // Inflating with this view as root returns this view, so rootLayout is this instance and the
    // RelativeLayout cast holds.
    this.rootLayout = ((RelativeLayout)((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.exchange_item_view, this));
    this.icon = ((ImageView)this.rootLayout.findViewById(R.id.icon));
    this.titleText = ((TextView)this.rootLayout.findViewById(R.id.title));
    // The subtitle field is bound to the count id and the value field to the time id.
    this.subtitleText = ((TextView)this.rootLayout.findViewById(R.id.count));
    this.valueText = ((TextView)this.rootLayout.findViewById(R.id.time));
    return this.rootLayout;
  }
}
