package com.fenlatra.em.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.common.util.InputUtil;
import com.fenlatra.em.R;

/**
 * Input form for an exchange request. Fields start blank, and setExchangeType adapts the form to
 * one type.
 */
public class ExchangeInputEditView
  extends LinearLayout
{
  public static final String TAG = ExchangeInputEditView.class.getSimpleName();
  private TextView accountText = null;
  private TextView amountText = null;
  private TextView balanceText = null;
  private Context context = null;
  TextView fieldLabel = null;
  private ImageView icon = null;
  EditText inputEdit = null;
  private TextView nameText = null;
  private TextView priceText = null;
  private TextView feeText = null;
  private TextView smsLabel = null;
  private EditText smsEdit = null;
  private TextView subtitleText = null;
  private TextView tipText = null;
  private TextView titleText = null;

  public ExchangeInputEditView(Context paramContext)
  {
    super(paramContext);
    initView(paramContext, null, 0);
  }

  public ExchangeInputEditView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initView(paramContext, paramAttributeSet, 0);
  }

  private LinearLayout initView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    this.context = paramContext;
    // Inflated with this as root, so the returned layout is this view itself.
    LinearLayout localLinearLayout = (LinearLayout)((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.exchange_input_edit_view, this);
    this.icon = ((ImageView)localLinearLayout.findViewById(R.id.icon));
    this.titleText = ((TextView)localLinearLayout.findViewById(R.id.bankName));
    this.titleText.setText("");
    this.subtitleText = ((TextView)localLinearLayout.findViewById(R.id.name));
    this.subtitleText.setText("");
    this.fieldLabel = ((TextView)localLinearLayout.findViewById(R.id.account));
    this.fieldLabel.setText("");
    this.balanceText = ((TextView)localLinearLayout.findViewById(R.id.exchangeRate));
    this.balanceText.setText("");
    this.amountText = ((TextView)localLinearLayout.findViewById(R.id.exchangeRateUnit));
    this.amountText.setText("");
    this.nameText = ((TextView)localLinearLayout.findViewById(R.id.curExchangeBalance));
    this.nameText.setText("");
    this.accountText = ((TextView)localLinearLayout.findViewById(R.id.minExBalance));
    this.accountText.setText("");
    this.priceText = ((TextView)localLinearLayout.findViewById(R.id.maxExBalance));
    this.priceText.setText("");
    this.tipText = ((TextView)localLinearLayout.findViewById(R.id.exchangeOnceTip));
    // Default tip. setExchangeType replaces it for each known type.
    this.tipText.setText("一天只能兑换一次哦");
    this.feeText = ((TextView)localLinearLayout.findViewById(R.id.accountEditTip));
    this.feeText.setText("");
    this.inputEdit = ((EditText)localLinearLayout.findViewById(R.id.accountEdit));
    this.smsLabel = ((TextView)localLinearLayout.findViewById(R.id.msgNumEditTip));
    this.smsLabel.setText("到账免费短信提醒(可选)：");
    this.smsEdit = ((EditText)localLinearLayout.findViewById(R.id.msgNumEdit));
    this.smsEdit.setHint("请输入到账短信通知手机号码");
    this.smsEdit.addTextChangedListener(InputUtil.createTextWatcher(this.smsEdit, false, false, 11, 11, "手机号码"));
    return localLinearLayout;
  }

  /**
   * Returns null only when the field or its text is missing. An empty field gives "".
   */
  public String getInputText()
  {
    String str = null;
    if ((this.inputEdit != null) && (this.inputEdit.getText() != null))
      str = this.inputEdit.getText().toString();
    return str;
  }

  /**
   * Unknown codes change nothing. Code 100 hides the fee and input field. Codes 101 and 102 hide
   * only the title and subtitle. Codes 103 to 105 also cap input length and add a watcher.
   * Watchers are added, not replaced, so call this once per view.
   */
  public void setExchangeType(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return;
    case 100:
      this.tipText.setText("一天只能兑换一次银行卡哦");
      this.feeText.setVisibility(8);
      this.inputEdit.setVisibility(8);
      return;
    case 101:
      this.tipText.setText("一天只能兑换一次支付宝哦");
      this.titleText.setVisibility(8);
      this.subtitleText.setVisibility(8);
      return;
    case 102:
      this.tipText.setText("一天只能兑换一次财付通哦");
      this.titleText.setVisibility(8);
      this.subtitleText.setVisibility(8);
      return;
    case 103:
      this.tipText.setText("一天只能兑换一次Q币哦");
      this.titleText.setVisibility(8);
      this.subtitleText.setVisibility(8);
      // setFilters replaces any filter set earlier on the field.
      this.inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });
      this.inputEdit.addTextChangedListener(new QCoinTextWatcher(this));
      return;
    case 104:
      this.tipText.setText("一天只能兑换一次话费哦");
      this.titleText.setVisibility(8);
      this.subtitleText.setVisibility(8);
      this.inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
      this.inputEdit.addTextChangedListener(new PhoneTextWatcher(this));
      return;
    // Only 105 reaches the statements after the switch. Every other case returns first.
    case 105:
    }
    this.tipText.setText("一天只能兑换一次QQ业务哦");
    this.titleText.setVisibility(8);
    this.subtitleText.setVisibility(8);
    this.inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });
    this.inputEdit.addTextChangedListener(new QqTextWatcher(this));
  }

  public void setSmsEditorActionListener(TextView.OnEditorActionListener paramOnEditorActionListener)
  {
    if (this.smsEdit != null)
      this.smsEdit.setOnEditorActionListener(paramOnEditorActionListener);
  }

  public void setTitle(String paramString)
  {
    if (this.titleText != null)
      this.titleText.setText(paramString);
  }

  public String getSmsText()
  {
    String str = null;
    if ((this.smsEdit != null) && (this.smsEdit.getText() != null))
      str = this.smsEdit.getText().toString();
    return str;
  }

  public void setIconResource(int paramInt)
  {
    if (this.icon != null)
      this.icon.setBackgroundResource(paramInt);
  }

  public void setSubtitle(String paramString)
  {
    if (this.subtitleText != null)
      this.subtitleText.setText(paramString);
  }

  public void noOp()
  {
  }

  public void setFieldLabel(String paramString)
  {
    if (this.fieldLabel != null)
      this.fieldLabel.setText(paramString);
  }

  public void setName(String paramString)
  {
    if (this.nameText != null)
      this.nameText.setText(paramString);
  }

  public void setAccount(String paramString)
  {
    if (this.accountText != null)
      this.accountText.setText(paramString);
  }

  public void setPrice(String paramString)
  {
    if (this.priceText != null)
      this.priceText.setText(paramString);
  }

  public void setFee(String paramString)
  {
    if (this.feeText != null)
      this.feeText.setText(paramString);
  }

  /**
   * The prefilled value is also made non-editable. Nothing in this class re-enables the field.
   */
  public void setInputText(String paramString)
  {
    if (this.inputEdit != null)
    {
      this.inputEdit.setEnabled(false);
      this.inputEdit.setText(paramString);
    }
  }

  public void setInputHint(String paramString)
  {
    if (this.inputEdit != null)
      this.inputEdit.setHint(paramString);
  }

  public void setSmsText(String paramString)
  {
    if (this.smsEdit != null)
      this.smsEdit.setText(paramString);
  }

  public void setBalance(String paramString)
  {
    if (this.balanceText != null)
      this.balanceText.setText(paramString);
  }

  public void setAmount(String paramString)
  {
    if (this.amountText != null)
      this.amountText.setText(paramString);
  }
}
