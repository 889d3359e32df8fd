package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fenlatra.em.R;

import java.util.ArrayList;

/**
 * Row of twelve number buttons sharing one click listener. Each button's tag is its zero-based
 * position (0 to 11), which is also its index in buttons.
 */
public class BetsEditView
  extends LinearLayout
{
  public static final String TAG = BetsEditView.class.getSimpleName();
  private View.OnClickListener clickListener;
  private Context context = null;
  private ArrayList buttons = new ArrayList();
  PositionListener betListener = null;

  public BetsEditView(Context paramContext)
  {
    super(paramContext);
    this.clickListener = new BetNumberClickListener(this);
    initView(paramContext, null, 0);
  }

  public BetsEditView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.clickListener = new BetNumberClickListener(this);
    initView(paramContext, paramAttributeSet, 0);
  }

  private LinearLayout initView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    this.context = paramContext;
    // Passing this as root attaches the inflated children to this view and returns this view, so
    // the findViewById calls below search them.
    LinearLayout localLinearLayout = (LinearLayout)((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.bets_edit_view, this);
    // Cleared first so list index i always matches tag i. setSelectedButtons and the index-10/11
    // setters look buttons up by that index.
    this.buttons.clear();
    Button localButton1 = (Button)findViewById(R.id.num_1_button);
    localButton1.setTag(Integer.valueOf(0));
    localButton1.setOnClickListener(this.clickListener);
    this.buttons.add(localButton1);
    Button localButton2 = (Button)findViewById(R.id.num_2_button);
    localButton2.setTag(Integer.valueOf(1));
    localButton2.setOnClickListener(this.clickListener);
    this.buttons.add(localButton2);
    Button localButton3 = (Button)findViewById(R.id.num_3_button);
    localButton3.setTag(Integer.valueOf(2));
    localButton3.setOnClickListener(this.clickListener);
    this.buttons.add(localButton3);
    Button localButton4 = (Button)findViewById(R.id.num_4_button);
    localButton4.setTag(Integer.valueOf(3));
    localButton4.setOnClickListener(this.clickListener);
    this.buttons.add(localButton4);
    Button localButton5 = (Button)findViewById(R.id.num_5_button);
    localButton5.setTag(Integer.valueOf(4));
    localButton5.setOnClickListener(this.clickListener);
    this.buttons.add(localButton5);
    Button localButton6 = (Button)findViewById(R.id.num_6_button);
    localButton6.setTag(Integer.valueOf(5));
    localButton6.setOnClickListener(this.clickListener);
    this.buttons.add(localButton6);
    Button localButton7 = (Button)findViewById(R.id.num_7_button);
    localButton7.setTag(Integer.valueOf(6));
    localButton7.setOnClickListener(this.clickListener);
    this.buttons.add(localButton7);
    Button localButton8 = (Button)findViewById(R.id.num_8_button);
    localButton8.setTag(Integer.valueOf(7));
    localButton8.setOnClickListener(this.clickListener);
    this.buttons.add(localButton8);
    Button localButton9 = (Button)findViewById(R.id.num_9_button);
    localButton9.setTag(Integer.valueOf(8));
    localButton9.setOnClickListener(this.clickListener);
    this.buttons.add(localButton9);
    Button localButton10 = (Button)findViewById(R.id.num_10_button);
    localButton10.setTag(Integer.valueOf(9));
    localButton10.setOnClickListener(this.clickListener);
    this.buttons.add(localButton10);
    Button localButton11 = (Button)findViewById(R.id.num_11_button);
    localButton11.setTag(Integer.valueOf(10));
    localButton11.setOnClickListener(this.clickListener);
    this.buttons.add(localButton11);
    Button localButton12 = (Button)findViewById(R.id.num_12_button);
    localButton12.setTag(Integer.valueOf(11));
    localButton12.setOnClickListener(this.clickListener);
    this.buttons.add(localButton12);
    return localLinearLayout;
  }

  /**
   * Covers only indices 0 to 9. The last two buttons are switched separately through
   * setButton10Enabled and setButton11Enabled.
   */
  public void enableNumberButtons()
  {
    for (int i = 0; i < 10; i++)
    {
      if (this.buttons.get(i) == null)
        continue;
      ((Button)this.buttons.get(i)).setEnabled(true);
    }
  }

  public void setBetListener(PositionListener paramPositionListener)
  {
    this.betListener = paramPositionListener;
  }

  /**
   * Index 10 is the button found as num_11_button.
   */
  public void setButton10Enabled(boolean paramBoolean)
  {
    if (this.buttons.get(10) != null)
      ((Button)this.buttons.get(10)).setEnabled(paramBoolean);
  }

  /**
   * Disables buttons 0 to 9, then re-enables only the listed indices. For example, {2, 5} leaves
   * the third and sixth buttons enabled. Values of 10 or more are skipped, so buttons 10 and 11
   * keep their state. A negative value throws IndexOutOfBoundsException, and a null array throws
   * NullPointerException.
   */
  public void setSelectedButtons(int[] paramArrayOfInt)
  {
    int i;
    for (i = 0; i < 10; ++i)
    {
      if (this.buttons.get(i) == null)
        continue;
      ((Button)this.buttons.get(i)).setEnabled(false);
    }
    for (i = 0; i < paramArrayOfInt.length; ++i)
    {
      if ((paramArrayOfInt[i] >= 10) || (this.buttons.get(paramArrayOfInt[i]) == null))
        continue;
      ((Button)this.buttons.get(paramArrayOfInt[i])).setEnabled(true);
    }
  }

  /**
   * Index 11 is the button found as num_12_button.
   */
  public void setButton11Enabled(boolean paramBoolean)
  {
    if (this.buttons.get(11) != null)
      ((Button)this.buttons.get(11)).setEnabled(paramBoolean);
  }
}
