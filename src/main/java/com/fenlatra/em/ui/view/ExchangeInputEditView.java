/*
 * Builds an exchange form with a header icon, title and subtitle, several info labels, an account
 * input and an optional phone-number input for SMS notice. initView blanks the labels and sets
 * default tip and SMS texts. setExchangeType then sets the tip and hides fields by type code, and
 * for some types sets a length limit and a watcher on the account input. Field names differ from
 * the layout ids they are bound to, so check the id in initView before editing a setter.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.common.util.InputUtil;
import com.fenlatra.em.R;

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

  public ExchangeInputEditView(Context context)
  {
    super(context);
    initView(context, null, 0);
  }

  public ExchangeInputEditView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView(context, attrs, 0);
  }

  private LinearLayout initView(Context context, AttributeSet attrs, int defStyle)
  {
    this.context = context;
    LinearLayout layout = (LinearLayout)((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.exchange_input_edit_view, this);
    this.icon = ((ImageView)layout.findViewById(R.id.icon));
    this.titleText = ((TextView)layout.findViewById(R.id.bankName));
    this.titleText.setText("");
    this.subtitleText = ((TextView)layout.findViewById(R.id.name));
    this.subtitleText.setText("");
    this.fieldLabel = ((TextView)layout.findViewById(R.id.account));
    this.fieldLabel.setText("");
    this.balanceText = ((TextView)layout.findViewById(R.id.exchangeRate));
    this.balanceText.setText("");
    this.amountText = ((TextView)layout.findViewById(R.id.exchangeRateUnit));
    this.amountText.setText("");
    this.nameText = ((TextView)layout.findViewById(R.id.curExchangeBalance));
    this.nameText.setText("");
    this.accountText = ((TextView)layout.findViewById(R.id.minExBalance));
    this.accountText.setText("");
    this.priceText = ((TextView)layout.findViewById(R.id.maxExBalance));
    this.priceText.setText("");
    this.tipText = ((TextView)layout.findViewById(R.id.exchangeOnceTip));
    // This default tip is overwritten by setExchangeType for type codes 100 to 105.
    this.tipText.setText("一天只能兑换一次哦");
    this.feeText = ((TextView)layout.findViewById(R.id.accountEditTip));
    this.feeText.setText("");
    this.inputEdit = ((EditText)layout.findViewById(R.id.accountEdit));
    this.smsLabel = ((TextView)layout.findViewById(R.id.msgNumEditTip));
    this.smsLabel.setText("到账免费短信提醒(可选)：");
    this.smsEdit = ((EditText)layout.findViewById(R.id.msgNumEdit));
    this.smsEdit.setHint("请输入到账短信通知手机号码");
    // The SMS watcher is attached once here and does not depend on the exchange type.
    this.smsEdit.addTextChangedListener(InputUtil.createTextWatcher(this.smsEdit, false, false, 11, 11, "手机号码"));
    return layout;
  }

  /**
   * Returns null when the field lookup failed or the text is null.
   */
  public String getInputText()
  {
    if ((this.inputEdit != null) && (this.inputEdit.getText() != null))
      return this.inputEdit.getText().toString();
    return null;
  }

  /**
   * Unknown codes return with nothing changed. Code 100 hides the fee label and the account input.
   * Codes 101 to 105 hide the title and subtitle. Codes 103 and 105 limit the input to 12
   * characters and 104 limits it to 11, each adding its own watcher. addTextChangedListener adds
   * watchers rather than replacing them, so call this once per view.
   */
  public void setExchangeType(int type)
  {
    switch (type)
    {
    default:
      return;
    case 100:
      this.tipText.setText("一天只能兑换一次银行卡哦");
      this.feeText.setVisibility(View.GONE);
      this.inputEdit.setVisibility(View.GONE);
      return;
    case 101:
      this.tipText.setText("一天只能兑换一次支付宝哦");
      this.titleText.setVisibility(View.GONE);
      this.subtitleText.setVisibility(View.GONE);
      return;
    case 102:
      this.tipText.setText("一天只能兑换一次财付通哦");
      this.titleText.setVisibility(View.GONE);
      this.subtitleText.setVisibility(View.GONE);
      return;
    case 103:
      this.tipText.setText("一天只能兑换一次Q币哦");
      this.titleText.setVisibility(View.GONE);
      this.subtitleText.setVisibility(View.GONE);
      this.inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });
      this.inputEdit.addTextChangedListener(new QCoinTextWatcher(this));
      return;
    case 104:
      this.tipText.setText("一天只能兑换一次话费哦");
      this.titleText.setVisibility(View.GONE);
      this.subtitleText.setVisibility(View.GONE);
      this.inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
      this.inputEdit.addTextChangedListener(new PhoneTextWatcher(this));
      return;
    // Code 105 has no body and leaves the switch, running the block below.
    case 105:
    }
    this.tipText.setText("一天只能兑换一次QQ业务哦");
    this.titleText.setVisibility(View.GONE);
    this.subtitleText.setVisibility(View.GONE);
    this.inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });
    this.inputEdit.addTextChangedListener(new QqTextWatcher(this));
  }

  public void setSmsEditorActionListener(TextView.OnEditorActionListener listener)
  {
    if (this.smsEdit != null)
      this.smsEdit.setOnEditorActionListener(listener);
  }

  public void setTitle(String title)
  {
    if (this.titleText != null)
      this.titleText.setText(title);
  }

  public String getSmsText()
  {
    if ((this.smsEdit != null) && (this.smsEdit.getText() != null))
      return this.smsEdit.getText().toString();
    return null;
  }

  public void setIconResource(int resId)
  {
    if (this.icon != null)
      this.icon.setBackgroundResource(resId);
  }

  public void setSubtitle(String subtitle)
  {
    if (this.subtitleText != null)
      this.subtitleText.setText(subtitle);
  }

  public void noOp()
  {
  }

  public void setFieldLabel(String label)
  {
    if (this.fieldLabel != null)
      this.fieldLabel.setText(label);
  }

  public void setName(String name)
  {
    if (this.nameText != null)
      this.nameText.setText(name);
  }

  public void setAccount(String account)
  {
    if (this.accountText != null)
      this.accountText.setText(account);
  }

  public void setPrice(String price)
  {
    if (this.priceText != null)
      this.priceText.setText(price);
  }

  public void setFee(String fee)
  {
    if (this.feeText != null)
      this.feeText.setText(fee);
  }

  /**
   * The field is disabled before the text is set, so preset values cannot be edited. No method
   * here enables it again.
   */
  public void setInputText(String text)
  {
    if (this.inputEdit != null)
    {
      this.inputEdit.setEnabled(false);
      this.inputEdit.setText(text);
    }
  }

  public void setInputHint(String hint)
  {
    if (this.inputEdit != null)
      this.inputEdit.setHint(hint);
  }

  public void setSmsText(String text)
  {
    if (this.smsEdit != null)
      this.smsEdit.setText(text);
  }

  /**
   * Writes to the text bound to the exchangeRate id.
   */
  public void setBalance(String balance)
  {
    if (this.balanceText != null)
      this.balanceText.setText(balance);
  }

  /**
   * Writes to the text bound to the exchangeRateUnit id.
   */
  public void setAmount(String amount)
  {
    if (this.amountText != null)
      this.amountText.setText(amount);
  }
}
