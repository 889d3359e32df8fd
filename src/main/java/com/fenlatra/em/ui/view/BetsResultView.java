/*
 * Shows three numeric results in separate text slots, labelled first, second and third. All three
 * start blank after inflation, and clearResults blanks them again. Each setter writes one slot
 * from an int.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;

public class BetsResultView
  extends RelativeLayout
{
  public static final String TAG = BetsResultView.class.getSimpleName();
  private TextView firstText = null;
  private TextView secondText = null;
  private TextView thirdText = null;
  private Context context = null;

  public BetsResultView(Context context)
  {
    super(context);
    initView(context, null, 0);
  }

  public BetsResultView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView(context, attrs, 0);
  }

  /**
   * Inflating with this view as root returns this view, so the cast to RelativeLayout holds. Each
   * text is found inside its wrapping container, so those container ids must be LinearLayouts or
   * the casts fail.
   */
  private RelativeLayout initView(Context context, AttributeSet attrs, int defStyle)
  {
    this.context = context;
    RelativeLayout layout = (RelativeLayout)((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.bets_result_view, this);
    this.firstText = ((TextView)((LinearLayout)layout.findViewById(R.id.first_layout)).findViewById(R.id.first_text));
    this.firstText.setText("");
    this.secondText = ((TextView)((LinearLayout)layout.findViewById(R.id.second_layout)).findViewById(R.id.second_text));
    this.secondText.setText("");
    this.thirdText = ((TextView)((LinearLayout)layout.findViewById(R.id.third_layout)).findViewById(R.id.third_text));
    this.thirdText.setText("");
    return layout;
  }

  /**
   * Empties all three slots. A slot whose lookup failed is skipped.
   */
  public void clearResults()
  {
    if (this.firstText != null)
      this.firstText.setText("");
    if (this.secondText != null)
      this.secondText.setText("");
    if (this.thirdText != null)
      this.thirdText.setText("");
  }

  /**
   * Writes the decimal form of the int, so 7 shows as "7". The other slots are left unchanged.
   */
  public void setFirstResult(int result)
  {
    if (this.firstText != null)
      this.firstText.setText(String.valueOf(result));
  }

  public void setSecondResult(int result)
  {
    if (this.secondText != null)
      this.secondText.setText(String.valueOf(result));
  }

  public void setThirdResult(int result)
  {
    if (this.thirdText != null)
      this.thirdText.setText(String.valueOf(result));
  }
}
