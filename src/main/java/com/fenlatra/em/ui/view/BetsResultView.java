package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;

/**
 * Three result slots shown as decimal text. All start blank.
 */
public class BetsResultView
  extends RelativeLayout
{
  public static final String TAG = BetsResultView.class.getSimpleName();
  private TextView firstText = null;
  private TextView secondText = null;
  private TextView thirdText = null;
  private Context context = null;

  public BetsResultView(Context paramContext)
  {
    super(paramContext);
    initView(paramContext, null, 0);
  }

  public BetsResultView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initView(paramContext, paramAttributeSet, 0);
  }

  private RelativeLayout initView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    this.context = paramContext;
    // Inflated with this as root, so the returned layout is this view itself.
    RelativeLayout localRelativeLayout = (RelativeLayout)((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.bets_result_view, this);
    // Each text is looked up inside its own container. The cast throws if that container is not a
    // LinearLayout.
    this.firstText = ((TextView)((LinearLayout)localRelativeLayout.findViewById(R.id.first_layout)).findViewById(R.id.first_text));
    this.firstText.setText("");
    this.secondText = ((TextView)((LinearLayout)localRelativeLayout.findViewById(R.id.second_layout)).findViewById(R.id.second_text));
    this.secondText.setText("");
    this.thirdText = ((TextView)((LinearLayout)localRelativeLayout.findViewById(R.id.third_layout)).findViewById(R.id.third_text));
    this.thirdText.setText("");
    return localRelativeLayout;
  }

  /**
   * Slots are blanked rather than set to "0", so an empty slot stays distinct from a result of
   * zero.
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
   * Shown in plain decimal. For example, 7 shows "7" and -7 shows "-7".
   */
  public void setFirstResult(int paramInt)
  {
    if (this.firstText != null)
      this.firstText.setText(String.valueOf(paramInt));
  }

  public void setSecondResult(int paramInt)
  {
    if (this.secondText != null)
      this.secondText.setText(String.valueOf(paramInt));
  }

  public void setThirdResult(int paramInt)
  {
    if (this.thirdText != null)
      this.thirdText.setText(String.valueOf(paramInt));
  }
}
