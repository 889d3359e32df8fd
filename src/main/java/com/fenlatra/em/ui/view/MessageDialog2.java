/*
 * Keeps one shared message dialog in static fields along with the Context it was built for and a
 * static close listener. createDialog returns that instance, or builds a new one when none exists
 * or the Context changed, dismissing the old one. Callers then fill title, message and buttons
 * through setters that look up views on the shared instance. dismissDialog or a close-icon tap on
 * a showing dialog clears the instance.
 */
package com.fenlatra.em.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

public class MessageDialog2 extends Dialog {

	public static final String TAG = MessageDialog2.class.getSimpleName();

	/**
	 * Context of the current instance, compared in createDialog to spot a different caller.
	 */
	private static Context context = null;
	static MessageDialog2 instance = null;
	/**
	 * One listener for all callers; fired by onBackPressed and DialogClickListener.
	 */
	static CloseListener listener = null;


	private MessageDialog2(Context context, int theme) {
		super(context, theme);
	}

	public static MessageDialog2 createDialog(Context context) {
		Logger.info(TAG, "createDialog mDialog = " + instance);
		if (MessageDialog2.context == null) {
			MessageDialog2.context = context;
		} else if (!MessageDialog2.context.equals(context)) {
			if (instance != null) {
				// 表示这是一个新的Activity启动
				if (instance.isShowing()) {
					instance.dismiss();
				}
				instance = null;
			}
		}
		MessageDialog2.context = context;
		if (instance == null) {
			instance = new MessageDialog2(context, R.style.DialogTheme);
			instance.setContentView(R.layout.message_dialog2);
		WindowManager.LayoutParams params = instance.getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
		}
		
		return instance;
	}

	/**
	 * Dismisses and forgets the shared dialog whether or not it is showing.
	 */
	public static void dismissDialog(){
		if(instance!=null){
			instance.dismiss();
			instance = null;
		}
	}

	public void setMessage(int strId){
		if(instance!=null){
			TextView view = (TextView)instance.findViewById(R.id.message_text);
			view.setText(strId);
		}
	}

	/**
	 * The button does not dismiss the dialog unless the given handler does.
	 */
	public void setPositiveButton(int strId, View.OnClickListener listener){
		if(instance!=null){
			Button btn = (Button)instance.findViewById(R.id.btn_ok);
			btn.setText(strId);
			btn.setOnClickListener(listener);
		}
	}

	/**
	 * Stored statically, so it replaces any listener set through an earlier dialog.
	 */
	public void setListener(CloseListener listener) {
		MessageDialog2.listener = listener;
	}
	
	public void setTitleText(String text){
		if (instance!=null) {
			TextView view=(TextView) instance.findViewById(R.id.dialog_title);
			view.setText(text);
		}
	}
	
	/**
	 * Showing the icon also binds a DialogClickListener, which closes the shared dialog.
	 */
	public void setCloseButtonVisible(boolean visible){
		if (instance!=null) {
			ImageView view = (ImageView) instance.findViewById(R.id.close_icon);
			if (visible) {
				view.setVisibility(View.VISIBLE);
				view.setOnClickListener(new DialogClickListener(this));
			}else{
				view.setVisibility(View.GONE);
			}
		}
	}
	
	public void setButtonsVisible(boolean okVisible,boolean cancelVisible){
		Button btn = (Button)instance.findViewById(R.id.btn_ok);
		btn.setVisibility(okVisible?View.VISIBLE:View.GONE);
		Button btn1 = (Button)instance.findViewById(R.id.btn_cancel);
		btn1.setVisibility(cancelVisible?View.VISIBLE:View.GONE);
	}
	
	
	public void setNegativeButton(int strId, View.OnClickListener listener){
		if(instance!=null){
			Button btn = (Button)instance.findViewById(R.id.btn_cancel);
			btn.setText(strId);
			btn.setOnClickListener(listener);
		}
	}

	public void setMessageText(String text) {
		if (instance!=null) {
			TextView view = (TextView)instance.findViewById(R.id.message_text);
			view.setText(text);
		}
	}

	/**
	 * The static instance is not cleared here, so the next createDialog with the same Context
	 * reuses this dialog.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(listener!=null){
			listener.onClose();
		}
	}

	@Override
	public void setTitle(int resid) {
		if (instance!=null) {
			TextView view = (TextView)instance.findViewById(R.id.dialog_title);
			view.setText(resid);
		}
	}
	
	/**
	 * Any exception from Dialog.show is logged and swallowed, so callers never see a failed show.
	 */
	@Override
	public void show() {
		try {
			super.show();
		} catch (Exception e) {
			Logger.error(TAG, "show e = " + e);
			e.printStackTrace();
		}

	}

}
