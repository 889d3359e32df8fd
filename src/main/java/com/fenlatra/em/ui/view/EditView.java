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

/**
 * Titled text field with a clear button. The container background swaps between two drawables on
 * requestInput and releaseInput to show the active state.
 */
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

  public EditView(Context paramContext)
  {
    super(paramContext);
    initView(paramContext, null, 0);
  }

  public EditView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initView(paramContext, paramAttributeSet, 0);
  }

  private LinearLayout initView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    this.context = paramContext;
    this.container = ((LinearLayout)((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.edit_view, this));
    this.container.setBackgroundResource(R.drawable.edit_unable);
    this.displayText = ((TextView)this.container.findViewById(R.id.editTip));
    // GONE until setStaticText switches this view to read-only display.
    this.displayText.setVisibility(8);
    this.titleText = ((TextView)this.container.findViewById(R.id.tip));
    this.editText = ((EditText)this.container.findViewById(R.id.edit));
    this.editText.setOnEditorActionListener(new EditorActionListener(this));
    this.editText.addTextChangedListener(new EditTextWatcher(this));
    this.editText.setOnFocusChangeListener(new FocusChangeListener(this));
    this.clearButton = ((Button)this.container.findViewById(R.id.clear));
    // INVISIBLE rather than GONE, so the button keeps its space in the row.
    this.clearButton.setVisibility(4);
    this.clearButton.setOnClickListener(new ClearClickListener(this));
    return this.container;
  }

  /**
   * toggleSoftInput flips the keyboard state, so calling this while the keyboard is already up
   * hides it.
   */
  public void requestInput()
  {
    if (this.editText != null)
    {
      this.editText.requestFocus();
      ((InputMethodManager)this.context.getSystemService("input_method")).toggleSoftInput(0, 2);
    }
    // Runs even when editText is null, so container must be set.
    this.container.setBackgroundResource(R.drawable.edit_enable);
  }

  /**
   * setFilters replaces every existing filter on the field, not just a previous length limit.
   */
  public void setMaxLength(int paramInt)
  {
    if (this.editText != null)
      this.editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(paramInt) });
  }

  public void setInputListener(EditTextListener paramEditTextListener)
  {
    this.inputListener = paramEditTextListener;
  }

  public void setTitle(String paramString)
  {
    if (this.titleText != null)
      this.titleText.setText(paramString);
  }

  /**
   * Hides the editor and shows its current text once. A later setText changes only the hidden
   * editor, not the display.
   */
  public void setStaticText(boolean paramBoolean, View.OnClickListener paramOnClickListener)
  {
    if (this.editText != null)
      this.editText.setVisibility(8);
    if (this.displayText != null)
    {
      this.displayText.setVisibility(0);
      this.displayText.setOnClickListener(paramOnClickListener);
      this.displayText.setText(this.editText.getText().toString());
    }
    if (this.clearButton != null)
      this.clearButton.setVisibility(8);
    if (this.container != null)
      this.container.setOnClickListener(paramOnClickListener);
  }

  /**
   * Hiding needs the field's window token, so it has no effect while the field is detached from a
   * window.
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

  public void setImeAction(int paramInt)
  {
    if (this.editText != null)
      this.editText.setImeOptions(paramInt);
  }

  public void setHint(String paramString)
  {
    if (this.editText != null)
      this.editText.setHint(paramString);
  }

  /**
   * Returns null only when there is no editor. An empty field gives "".
   */
  public String getText()
  {
    String str = null;
    if (this.editText != null)
      str = this.editText.getText().toString();
    return str;
  }

  public void setInputType(int paramInt)
  {
    if (this.editText != null)
      this.editText.setInputType(paramInt);
  }

  public void setText(String paramString)
  {
    if (this.editText != null)
      this.editText.setText(paramString);
  }

  public void setPasswordMode()
  {
    if (this.editText != null)
      this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
  }

  public void noOp(int paramInt)
  {
  }

  public EditText getEditText()
  {
    return this.editText;
  }
}
