/*
 * Wraps an edit field with a title, a clear button and a hidden static label. Listeners created
 * with this view handle editor actions, text changes, focus changes and clear clicks. requestInput
 * and releaseInput move focus and the soft keyboard and switch the background between edit_enable
 * and edit_unable. setStaticText swaps the edit field for a read-only label.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.em.R;

public class EditView
  extends LinearLayout
{
  public static final String TAG = EditView.class.getSimpleName();
  private Context context = null;
  EditText editText = null;
  EditTextListener inputListener = null;
  LinearLayout container = null;
  private TextView titleText = null;
  private TextView displayText = null;
  Button clearButton = null;

  public EditView(Context context)
  {
    super(context);
    initView(context, null, 0);
  }

  public EditView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView(context, attrs, 0);
  }

  private LinearLayout initView(Context context, AttributeSet attrs, int defStyle)
  {
    this.context = context;
    // Inflating with this view as root returns this view, so container is this view itself and
    // background changes apply to it.
    this.container = ((LinearLayout)((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.edit_view, this));
    // Starts with the unfocused background until requestInput is called.
    this.container.setBackgroundResource(R.drawable.edit_unable);
    this.displayText = ((TextView)this.container.findViewById(R.id.editTip));
    // Hidden until setStaticText shows it in place of the edit field.
    this.displayText.setVisibility(View.GONE);
    this.titleText = ((TextView)this.container.findViewById(R.id.tip));
    this.editText = ((EditText)this.container.findViewById(R.id.edit));
    this.editText.setOnEditorActionListener(new EditorActionListener(this));
    this.editText.addTextChangedListener(new EditTextWatcher(this));
    this.editText.setOnFocusChangeListener(new FocusChangeListener(this));
    this.clearButton = ((Button)this.container.findViewById(R.id.clear));
    // INVISIBLE rather than GONE keeps the button's space, so showing it later does not shift the
    // layout.
    this.clearButton.setVisibility(View.INVISIBLE);
    this.clearButton.setOnClickListener(new ClearClickListener(this));
    return this.container;
  }

  /**
   * Focuses the field and toggles the soft keyboard. The enabled background is applied even if the
   * field lookup failed.
   */
  public void requestInput()
  {
    if (this.editText != null)
    {
      this.editText.requestFocus();
      ((InputMethodManager)this.context.getSystemService("input_method")).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    this.container.setBackgroundResource(R.drawable.edit_enable);
  }

  /**
   * setFilters replaces any existing filters, so this length limit becomes the only filter on the
   * field.
   */
  public void setMaxLength(int maxLength)
  {
    if (this.editText != null)
      this.editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
  }

  public void setInputListener(EditTextListener listener)
  {
    this.inputListener = listener;
  }

  public void setTitle(String title)
  {
    if (this.titleText != null)
      this.titleText.setText(title);
  }

  /**
   * Copies the field's text into the label at call time, so later setText calls do not update the
   * label. The same listener goes on the label and on the container, so tapping either one fires
   * it.
   */
  public void setStaticText(boolean isStatic, View.OnClickListener listener)
  {
    if (this.editText != null)
      this.editText.setVisibility(View.GONE);
    if (this.displayText != null)
    {
      this.displayText.setVisibility(View.VISIBLE);
      this.displayText.setOnClickListener(listener);
      this.displayText.setText(this.editText.getText().toString());
    }
    if (this.clearButton != null)
      this.clearButton.setVisibility(View.GONE);
    if (this.container != null)
      this.container.setOnClickListener(listener);
  }

  /**
   * Clears focus and hides the keyboard using the field's window token, then restores the
   * unfocused background.
   */
  public void releaseInput()
  {
    if (this.editText != null)
    {
      this.editText.clearFocus();
      ((InputMethodManager)this.context.getSystemService("input_method")).hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
    }
    this.container.setBackgroundResource(R.drawable.edit_unable);
  }

  public void setImeAction(int imeOptions)
  {
    if (this.editText != null)
      this.editText.setImeOptions(imeOptions);
  }

  public void setHint(String hint)
  {
    if (this.editText != null)
      this.editText.setHint(hint);
  }

  /**
   * Returns null only when the field lookup failed.
   */
  public String getText()
  {
    if (this.editText != null)
      return this.editText.getText().toString();
    return null;
  }

  public void setInputType(int inputType)
  {
    if (this.editText != null)
      this.editText.setInputType(inputType);
  }

  public void setText(String text)
  {
    if (this.editText != null)
      this.editText.setText(text);
  }

  /**
   * Only the display is masked; getText still returns the plain text.
   */
  public void setPasswordMode()
  {
    if (this.editText != null)
      this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
  }

  public void noOp(int iconResId)
  {
  }

  public EditText getEditText()
  {
    return this.editText;
  }
}
