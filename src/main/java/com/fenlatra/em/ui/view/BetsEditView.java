/*
 * Shows twelve number buttons from one inflated layout and lets callers enable or disable them by
 * position. Each button is tagged with its zero-based position and shares a single
 * BetNumberClickListener built with this view. Buttons are stored in tag order, so list index i is
 * the button tagged i. The first ten are switched together by enableNumberButtons and
 * setSelectedButtons, while positions 10 and 11 each have their own setter. The listener passed to
 * setBetListener is kept in a package-visible field.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fenlatra.em.R;

import java.util.ArrayList;

public class BetsEditView
  extends LinearLayout
{
  public static final String TAG = BetsEditView.class.getSimpleName();
  private View.OnClickListener clickListener;
  private Context context = null;
  /**
   * List index equals the tag set on each button: index 0 is num_1_button and index 11 is
   * num_12_button.
   */
  private ArrayList buttons = new ArrayList();
  PositionListener betListener = null;

  public BetsEditView(Context context)
  {
    super(context);
    // The click listener must exist before initView runs, because initView attaches it to every
    // button. If the order were swapped, each button would get a null listener.
    this.clickListener = new BetNumberClickListener(this);
    initView(context, null, 0);
  }

  public BetsEditView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.clickListener = new BetNumberClickListener(this);
    initView(context, attrs, 0);
  }

  private LinearLayout initView(Context context, AttributeSet attrs, int defStyle)
  {
    this.context = context;
    LinearLayout layout = (LinearLayout)((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.bets_edit_view, this);
    // Clearing first means the list holds only the twelve buttons from this inflation, so the
    // indices keep matching the tags.
    this.buttons.clear();
    Button button1 = (Button)findViewById(R.id.num_1_button);
    // The tag records the button's position, so the shared click listener can tell which button
    // was pressed.
    button1.setTag(Integer.valueOf(0));
    button1.setOnClickListener(this.clickListener);
    this.buttons.add(button1);
    Button button2 = (Button)findViewById(R.id.num_2_button);
    button2.setTag(Integer.valueOf(1));
    button2.setOnClickListener(this.clickListener);
    this.buttons.add(button2);
    Button button3 = (Button)findViewById(R.id.num_3_button);
    button3.setTag(Integer.valueOf(2));
    button3.setOnClickListener(this.clickListener);
    this.buttons.add(button3);
    Button button4 = (Button)findViewById(R.id.num_4_button);
    button4.setTag(Integer.valueOf(3));
    button4.setOnClickListener(this.clickListener);
    this.buttons.add(button4);
    Button button5 = (Button)findViewById(R.id.num_5_button);
    button5.setTag(Integer.valueOf(4));
    button5.setOnClickListener(this.clickListener);
    this.buttons.add(button5);
    Button button6 = (Button)findViewById(R.id.num_6_button);
    button6.setTag(Integer.valueOf(5));
    button6.setOnClickListener(this.clickListener);
    this.buttons.add(button6);
    Button button7 = (Button)findViewById(R.id.num_7_button);
    button7.setTag(Integer.valueOf(6));
    button7.setOnClickListener(this.clickListener);
    this.buttons.add(button7);
    Button button8 = (Button)findViewById(R.id.num_8_button);
    button8.setTag(Integer.valueOf(7));
    button8.setOnClickListener(this.clickListener);
    this.buttons.add(button8);
    Button button9 = (Button)findViewById(R.id.num_9_button);
    button9.setTag(Integer.valueOf(8));
    button9.setOnClickListener(this.clickListener);
    this.buttons.add(button9);
    Button button10 = (Button)findViewById(R.id.num_10_button);
    button10.setTag(Integer.valueOf(9));
    button10.setOnClickListener(this.clickListener);
    this.buttons.add(button10);
    Button button11 = (Button)findViewById(R.id.num_11_button);
    button11.setTag(Integer.valueOf(10));
    button11.setOnClickListener(this.clickListener);
    this.buttons.add(button11);
    Button button12 = (Button)findViewById(R.id.num_12_button);
    button12.setTag(Integer.valueOf(11));
    button12.setOnClickListener(this.clickListener);
    this.buttons.add(button12);
    return layout;
  }

  public void enableNumberButtons()
  {
    // Only indices 0 to 9 are covered here. The buttons at positions 10 and 11 keep their current
    // state.
    for (int i = 0; i < 10; i++)
    {
      if (this.buttons.get(i) == null)
        continue;
      ((Button)this.buttons.get(i)).setEnabled(true);
    }
  }

  public void setBetListener(PositionListener listener)
  {
    this.betListener = listener;
  }

  /**
   * Position 10 is num_11_button.
   */
  public void setButton10Enabled(boolean enabled)
  {
    if (this.buttons.get(10) != null)
      ((Button)this.buttons.get(10)).setEnabled(enabled);
  }

  /**
   * Disables the first ten buttons and then re-enables only the listed positions. For example, {2,
   * 5, 10} enables num_3_button and num_6_button and skips 10. Indices must be non-negative, and
   * the buttons at positions 10 and 11 are not changed.
   */
  public void setSelectedButtons(int[] indices)
  {
    int i;
    for (i = 0; i < 10; ++i)
    {
      if (this.buttons.get(i) == null)
        continue;
      ((Button)this.buttons.get(i)).setEnabled(false);
    }
    for (i = 0; i < indices.length; ++i)
    {
      if ((indices[i] >= 10) || (this.buttons.get(indices[i]) == null))
        continue;
      ((Button)this.buttons.get(indices[i])).setEnabled(true);
    }
  }

  /**
   * Position 11 is num_12_button.
   */
  public void setButton11Enabled(boolean enabled)
  {
    if (this.buttons.get(11) != null)
      ((Button)this.buttons.get(11)).setEnabled(enabled);
  }
}
