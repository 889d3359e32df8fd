/*
 * Builds a title bar from a layout and turns its parts on and off according to an integer mode.
 * initView inflates the layout into this view, caches each child and hides most of them.
 * setTitleMode first resets every part to a base state and then shows the parts that mode needs,
 * attaching listener classes from this package that take this view. Several modes show a login
 * confirm button only while BaseActivity reports no login, and refreshConfirmButton reapplies that
 * rule for the stored mode. Text, icon and listener setters check that their child exists before
 * touching it.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.util.Logger;
import com.fenlatra.em.R;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

public class TitleView extends LinearLayout {

	/******************************************** 常量定义 begin **********************************************************/
	public final static String LOG_TAG = TitleView.class.getSimpleName();
	/******************************************** 常量定义 end **********************************************************/

	/******************************************** 成员变量 begin **********************************************************/
	/* 头部详情控件 */
	private ImageView leftIcon = null;// 左侧图标

	private RelativeLayout titleBar = null;
	private ImageView titleArrow = null;
	private TextView titleText = null;
	private ImageView titleLeftIcon = null;
	private LinearLayout confirmButton = null;

	private ImageView rightIcon = null;// 右侧图标
	private ImageView rightIcon2 = null;// 右侧第二个图标

	private LinearLayout infoLayout = null;
	private ImageView infoIcon = null;
	private TextView infoText = null;

	private ImageView loadingIcon = null;
	private Animation loadingAnimation = null;

	private Context context = null;
	/**
	 * Returned by getTitleMode and read by refreshConfirmButton. initView does not apply this
	 * default, so the visible parts follow initView's own state until setTitleMode is called.
	 */
	private int titleMode = 4;// 默认通用模式

	/**
	 * Replaced with a new PopupMenu on every showMoreMenu call.
	 */
	private PopupMenu moreMenu = null;

	/******************************************** 成员变量 end **********************************************************/

	public TitleView(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	/**
	 * Inflating with this view as the root attaches the layout and returns the root, so titleView
	 * is this view. The constructors ignore the return value.
	 */
	private LinearLayout initView(Context context, AttributeSet attrs, int defStyle) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout titleView = (LinearLayout) inflater.inflate(R.layout.layout_title, this);

		// 标题栏
		titleBar = (RelativeLayout) titleView.findViewById(R.id.title_bar_layout);
		// A tap anywhere on the bar goes to TitleBackClickListener. Modes that call
		// setEnabled(false) on the bar stop it handling taps.
		titleBar.setOnClickListener(new TitleBackClickListener(this));
		titleBar.setVisibility(View.VISIBLE);
		
		//左侧icon
		titleLeftIcon = (ImageView) titleBar.findViewById(R.id.title_left_icon);
		//左侧箭头
		titleArrow = (ImageView) titleBar.findViewById(R.id.title_arrow);
		// Initial state: the bar and arrow are visible, while the title text, confirm button, both
		// right icons, info block and loading icon are hidden. setTitleMode resets to the same
		// state.
		titleArrow.setVisibility(View.VISIBLE);
		//标题
		titleText = (TextView) titleBar.findViewById(R.id.title_text);
		titleText.setVisibility(View.GONE);
		//完成
		confirmButton = (LinearLayout) titleView.findViewById(R.id.barcode_confirm_btn);
		confirmButton.setVisibility(View.GONE);

		rightIcon = (ImageView) titleView.findViewById(R.id.title_right_icon);
		rightIcon.setVisibility(View.GONE);
		
		rightIcon2 = (ImageView) titleView.findViewById(R.id.title_right_icon2);
		rightIcon2.setVisibility(View.GONE);

		infoLayout = (LinearLayout) titleView.findViewById(R.id.title_info_layout);
		infoIcon = (ImageView) infoLayout.findViewById(R.id.title_info_icon);
		infoText = (TextView) infoLayout.findViewById(R.id.title_info_text);
		infoLayout.setVisibility(View.GONE);
		
		loadingIcon=(ImageView) titleView.findViewById(R.id.title_loading_icon);
		loadingIcon.setVisibility(View.GONE);
		
		// Looked up but left at its layout visibility, because nothing in this class changes it.
		leftIcon=(ImageView) titleView.findViewById(R.id.title_left_layout_title_icon);

		return titleView;
	}

	/**
	 * 打开右上角弹出菜单
	 * 
	 * @param anchor
	 */
	void showMoreMenu(View anchor) {
		// Building the menu first means each opening gets new rows and a new handler.
		initMoreMenu();
		moreMenu.showAsDropDown(anchor);
	}

	/**
	 * 关闭当前界面 (mode 15's right icon): finishes the activity BaseActivity reports as current.
	 */
	void onDoClose(View v) {
		// Depends on getCurActivity returning a non-null activity, or the call throws.
		BaseActivity.getCurActivity().finish();
	}

	/**
	 * 初始化菜单内容
	 */
	private void initMoreMenu() {
		moreMenu = new PopupMenu(context);
		// Row positions 0 to 4 follow this array's order and are the values TitleMenuHandler
		// receives.
		moreMenu.addItems(new String[] { "勿扰模式","垃圾清理","赚钱秘籍","帮助文档","扫二维码"});
		moreMenu.setOnItemSelectedListener(new TitleMenuHandler(this));
	}

	/* 隐藏动画 */
	public void hideLoading() {
		if (loadingIcon != null) {
			// Stops the mode-7 rotation and drops the animation. INVISIBLE keeps the icon's space
			// in the layout, unlike the GONE used by setTitleMode.
			loadingIcon.clearAnimation();
			loadingAnimation = null;
			loadingIcon.setVisibility(View.INVISIBLE);
		}
	}

	/*设置标题文字,设置资源文件*/
	public void setTitleResId(int resID) {
		if (titleText != null) {
			// Setting text also shows the title, which setTitleMode hides again, so call this
			// after setTitleMode.
			titleText.setVisibility(View.VISIBLE);
			titleText.setText(resID);
			Logger.info(LOG_TAG, "setTitleText resID = " + resID);
		}
	}

	/**
	 * function：标志完成监控事件
	 * */
	public void setConfirmBtnListener(View.OnClickListener l) {
		// Replaces the confirm button's listener. When not logged in, modes 8 to 10 and 12 to 15
		// install their own login listener, so a listener set before setTitleMode can be
		// overwritten.
		if (confirmButton != null) {
			confirmButton.setOnClickListener(l);
			Logger.info(LOG_TAG, "setConfirmBtnListener mConfirmListener = " + l);
		}
	}

	public void setTitleText(String title) {
		if (titleText != null) {
			// The same order rule as setTitleResId applies, because the next setTitleMode hides
			// this text.
			titleText.setVisibility(View.VISIBLE);
			titleText.setText(title);
			Logger.info(LOG_TAG, "setTitleText title = " + title);
		}
	}

	public void setFavoriteState(boolean isFavorite) {
		// There is no null check here, so titleLeftIcon must exist in the inflated layout.
		if (isFavorite) {
			titleLeftIcon.setImageResource(R.drawable.favorite_on);
		} else {
			titleLeftIcon.setImageResource(R.drawable.favorite_off);
		}
	}
	
	public int getTitleMode() {
		return titleMode;
	}

	public void setTitleInfoIcon(int iconId) {
		if (infoIcon != null) {
			// Sets the background, not the image, of the info icon. Only mode 6 shows the block
			// that holds it.
			infoIcon.setBackgroundResource(iconId);
			Logger.info(LOG_TAG, "setTitleInfoIcon resid = " + iconId);
		}
	}

	/** 给右侧按钮添加监听事件 */
	private OnClickListener rightClickListener = null;

	public void setRightBtnListener(OnClickListener l) {
		if (rightIcon != null) {
			// Modes 8 to 12, 14 and 15 give the right icon their own listener, which replaces this
			// one until this method is called again.
			rightClickListener = l;
			rightIcon.setOnClickListener(l);
		}
	}

	public void setTitleInfo(String info) {
		if (infoText != null) {
			// The text is stored whatever the mode, but only mode 6 makes the info block visible.
			infoText.setText(info);
			Logger.info(LOG_TAG, "setTitleText titleInfo = " + info);
		}
	}

	public void setConfirmBtnEnabled(boolean enabled) {
		if (confirmButton != null) {
			confirmButton.setEnabled(enabled);
			Logger.info(LOG_TAG, "mConfirmBtn enabled = " + enabled);
		}
	}

	/* 更改标题当前状态 */
	public void setTitleMode(int titlemode) {
		// 初始化的时候重置状态
		titleBar.setVisibility(View.VISIBLE);
		// Only visibility and the bar's enabled state are reset. Images and click listeners set by
		// an earlier mode stay on their views.
		titleBar.setEnabled(true);
		titleArrow.setVisibility(View.VISIBLE);
		titleText.setVisibility(View.GONE);
		confirmButton.setVisibility(View.GONE);
		rightIcon.setVisibility(View.GONE);
		rightIcon2.setVisibility(View.GONE);
		infoLayout.setVisibility(View.GONE);
		
		loadingIcon.setVisibility(View.GONE);
		// 逐个判断处理
		titleMode = titlemode;

		// A value outside 0 to 15 reaches default, keeps the reset state, and is still stored as
		// the mode.
		switch (titleMode) {

		/*
		 * 在各个功能界面需要修改标题对应的文字等信息
		 */
		case 0:
			// INVISIBLE hides the arrow but keeps its width, so the title does not shift; the
			// disabled bar ignores taps.
			if (titleArrow != null) {
				titleArrow.setVisibility(View.INVISIBLE);
			}

			if (titleBar != null) {
				titleBar.setEnabled(false);
			}
			break;

		/*
		 * 点击标题进入其他界面
		 */
		case 1:
			// The arrow is already visible after the reset. The bar stays enabled, so a tap still
			// reaches TitleBackClickListener.
			if (titleArrow != null) {
				titleArrow.setVisibility(View.VISIBLE);
			}
			break;

		/*
		 * 显示右侧确认按钮，标题不可点击
		 */
		case 2:
			if (titleArrow != null) {
				titleArrow.setVisibility(View.INVISIBLE);
			}

			if (titleBar != null) {
				titleBar.setEnabled(false);
			}
			// The confirm button shows whatever text and listener it last received.
			if (confirmButton != null) {
				confirmButton.setVisibility(View.VISIBLE);
			}
			break;

		/*
		 * 显示右侧图标，标题不可点击
		 */
		case 3:

			if (titleArrow != null) {
				titleArrow.setVisibility(View.INVISIBLE);
			}

			if (titleBar != null) {
				titleBar.setEnabled(false);
			}

			if (rightIcon != null) {
				rightIcon.setVisibility(View.VISIBLE);
			}
			break;
		// 通用模式
		case 4:
			// Mode 4 is the default value of titleMode and only adds the confirm button to the
			// base state.
			if (confirmButton != null) {
				confirmButton.setVisibility(View.VISIBLE);
			}
			break;

		/*
		 * 显示右侧图标
		 */
		case 5:
			if (rightIcon != null) {
				rightIcon.setVisibility(View.VISIBLE);
			}
			break;
			
		// 显示标题信息，不可点击
		case 6:
			if (infoLayout != null) {
				// Disabling the block stops it responding to taps, while setTitleInfo and
				// setTitleInfoIcon fill its contents.
				infoLayout.setVisibility(View.VISIBLE);
				infoLayout.setEnabled(false);
			}
			break;
			
		// 加载动画
		case 7:
			if (loadingIcon != null) {
				loadingIcon.setVisibility(View.VISIBLE);
				// The animation is loaded again on each call and stays attached to the icon until
				// hideLoading clears it; the linear interpolator keeps its speed constant.
				loadingAnimation=AnimationUtils.loadAnimation(context, R.anim.anim);
				LinearInterpolator lin=new LinearInterpolator();
				loadingAnimation.setInterpolator(lin);
				loadingIcon.startAnimation(loadingAnimation);
			}
			break;

		case 8:
			// The button shows only while BaseActivity reports no login, labelled with the login
			// string and given a login listener. Logged-in users see no confirm button.
			if (confirmButton != null) {
				// 判断未登录状态
				if (BaseActivity.getIsLogined()) {
					confirmButton.setVisibility(View.GONE);
				} else {
					confirmButton.setVisibility(View.VISIBLE);
					setConfirmBtnResId(R.string.login);
					setConfirmBtnListener(new TitleLoginClickListener6(this));
				}
			}
			
			if (rightIcon != null) {
				rightIcon.setVisibility(View.VISIBLE);
				// Modes 8 to 11 use the same right-icon image, but each attaches a different share
				// listener class.
				rightIcon.setImageResource(R.drawable.bottom_backward);
				rightIcon.setOnClickListener(new TitleShareClickListener4(this));
			}
			break;

		case 9:
			// 标题文字不可点击
			if (titleArrow != null) {
				// Modes 9, 10 and 12 to 14 differ from mode 8 by also hiding the arrow and
				// disabling the bar.
				titleArrow.setVisibility(View.INVISIBLE);
			}

			if (titleBar != null) {
				titleBar.setEnabled(false);
			}

			if (confirmButton != null) {
				if (BaseActivity.getIsLogined()) {
					confirmButton.setVisibility(View.GONE);
				} else {
					confirmButton.setVisibility(View.VISIBLE);
					setConfirmBtnResId(R.string.login);
					setConfirmBtnListener(new TitleLoginClickListener(this));
				}
			}

			if (rightIcon != null) {
				rightIcon.setVisibility(View.VISIBLE);
				rightIcon.setImageResource(R.drawable.bottom_backward);
				rightIcon.setOnClickListener(new TitleShareClickListener(this));
			}
			break;

		case 10:
			// 标题文字不可点击
			if (titleArrow != null) {
				titleArrow.setVisibility(View.INVISIBLE);
			}

			if (titleBar != null) {
				titleBar.setEnabled(false);
			}

			if (confirmButton != null) {
				if (BaseActivity.getIsLogined()) {
					confirmButton.setVisibility(View.GONE);
				} else {
					confirmButton.setVisibility(View.VISIBLE);
					setConfirmBtnResId(R.string.login);
					setConfirmBtnListener(new TitleLoginClickListener2(this));
				}
			}

			if (rightIcon != null) {
				rightIcon.setVisibility(View.VISIBLE);
				rightIcon.setImageResource(R.drawable.bottom_backward);
				rightIcon.setOnClickListener(new TitleShareClickListener2(this));
			}

			// Mode 10 is the only mode that shows the second right icon, with its own image and
			// TitleScanClickListener.
			if (rightIcon2 != null) {
				rightIcon2.setVisibility(View.VISIBLE);
				rightIcon2.setImageResource(R.drawable.btn_qrbarcode);
				rightIcon2.setOnClickListener(new TitleScanClickListener(this));
			}
			break;

		case 11:
			// Mode 11 keeps the arrow and bar active and shows no login button, only the right
			// icon.
			if (rightIcon != null) {
				rightIcon.setVisibility(View.VISIBLE);
				rightIcon.setImageResource(R.drawable.bottom_backward);
				rightIcon.setOnClickListener(new TitleShareClickListener3(this));
			}
			break;

		case 12:
			// 标题文字不可点击
			if (titleArrow != null) {
				titleArrow.setVisibility(View.INVISIBLE);
			}

			if (titleBar != null) {
				titleBar.setEnabled(false);
			}

			if (confirmButton != null) {
				if (BaseActivity.getIsLogined()) {
					confirmButton.setVisibility(View.GONE);
				} else {
					confirmButton.setVisibility(View.VISIBLE);
					setConfirmBtnResId(R.string.login);
					setConfirmBtnListener(new TitleLoginClickListener8(this));
				}
			}

			if (rightIcon != null) {
				rightIcon.setVisibility(View.VISIBLE);
				// Mode 12 swaps the right icon's image and attaches TitleSettingClickListener
				// instead of a share listener.
				rightIcon.setImageResource(R.drawable.title_right_setting_bg);
				rightIcon.setOnClickListener(new TitleSettingClickListener(this));
			}
			

			break;
			
		case 13:
			// 标题文字不可点击
			if (titleArrow != null) {
				titleArrow.setVisibility(View.INVISIBLE);
			}

			if (titleBar != null) {
				titleBar.setEnabled(false);
			}

			if (confirmButton != null) {
				if (BaseActivity.getIsLogined()) {
					confirmButton.setVisibility(View.GONE);
				} else {
					confirmButton.setVisibility(View.VISIBLE);
					setConfirmBtnResId(R.string.login);
					setConfirmBtnListener(new TitleLoginClickListener9(this));
				}
			}
			
			if (rightIcon != null) {
				rightIcon.setVisibility(View.VISIBLE);
				rightIcon.setImageResource(R.drawable.desire_selector);
				// Reattaches the listener last given to setRightBtnListener, so that mode 13 keeps
				// the caller's handler. Until one is given, the icon gets null.
				rightIcon.setOnClickListener(rightClickListener);
			}
			
			
			break;
			
		case 14:
			// 标题文字不可点击
			if (titleArrow != null) {
				titleArrow.setVisibility(View.INVISIBLE);
			}

			if (titleBar != null) {
				titleBar.setEnabled(false);
			}

			if (confirmButton != null) {
				if (BaseActivity.getIsLogined()) {
					confirmButton.setVisibility(View.GONE);
				} else {
					confirmButton.setVisibility(View.VISIBLE);
					setConfirmBtnResId(R.string.login);
					setConfirmBtnListener(new TitleLoginClickListener10(this));
				}
			}

			if (rightIcon != null) {
				rightIcon.setVisibility(View.VISIBLE);
				rightIcon.setImageResource(R.drawable.title_down_icon);
				// Modes 14 and 15 share this image but attach different listener classes.
				rightIcon.setOnClickListener(new TitleClickListener(this));
			}
			
			
			break;
			
			
		case 15:
			
			// Unlike modes 12 to 14, mode 15 leaves the arrow visible and the bar enabled.
			if (confirmButton != null) {
				if (BaseActivity.getIsLogined()) {
					confirmButton.setVisibility(View.GONE);
				} else {
					confirmButton.setVisibility(View.VISIBLE);
					setConfirmBtnResId(R.string.login);
					setConfirmBtnListener(new TitleLoginClickListener11(this));
				}
			}
			
			if (rightIcon != null) {
				rightIcon.setVisibility(View.VISIBLE);
				rightIcon.setImageResource(R.drawable.title_down_icon);
				rightIcon.setOnClickListener(new TitleCloseClickListener(this));
			}
			
			break;
			
		default:
			break;
		}
	}

	public void setConfirmBtnText(String title) {
		if (confirmButton != null) {

			TextView text = (TextView) confirmButton.findViewById(R.id.confirm_btn_text);
			// If the layout lacks the text child, only the log line runs.
			if (text != null) {
				text.setText(title);
			}
			Logger.info(LOG_TAG, "mConfirmBtn title = " + title);
		}
	}

	public void setConfirmBtnResId(int resId) {
		if (confirmButton != null) {

			TextView text = (TextView) confirmButton.findViewById(R.id.confirm_btn_text);
			if (text != null) {
				text.setText(resId);
			}
			Logger.info(LOG_TAG, "mConfirmBtn resID = " + resId);
		}
	}

	// 根据登录状态改变右侧按钮，按当前标题模式处理
	public void refreshConfirmButton(int titleMode) {
		// Branches on the mode stored by the last setTitleMode call. Only the confirm button is
		// updated, and modes without a login button are left untouched.
		switch (this.titleMode) {
		case 8: {
			if (confirmButton != null) {

				// 判断未登录状态
				if (BaseActivity.getIsLogined()) {
					confirmButton.setVisibility(View.GONE);
				} else {

					confirmButton.setVisibility(View.VISIBLE);
					setConfirmBtnResId(R.string.login);
					setConfirmBtnListener(new TitleLoginClickListener3(this));
				}
			}
		}
			break;

		case 9: {
			if (confirmButton != null) {
				if (BaseActivity.getIsLogined()) {
					confirmButton.setVisibility(View.GONE);
				} else {

					confirmButton.setVisibility(View.VISIBLE);
					setConfirmBtnResId(R.string.login);
					setConfirmBtnListener(new TitleLoginClickListener5(this));
				}
			}
		}
			break;

		case 10: {
			if (confirmButton != null) {
				if (BaseActivity.getIsLogined()) {
					confirmButton.setVisibility(View.GONE);
				} else {

					confirmButton.setVisibility(View.VISIBLE);
					setConfirmBtnResId(R.string.login);
					setConfirmBtnListener(new TitleLoginClickListener7(this));
				}
			}
		}
			break;

		// Modes 12 to 15 fall through to one shared branch that uses a single login listener
		// class.
		case 12:

		case 13:
			
		case 14:
			
		case 15:
			
		{
			if (confirmButton != null) {
				if (BaseActivity.getIsLogined()) {
					confirmButton.setVisibility(View.GONE);
				} else {

					confirmButton.setVisibility(View.VISIBLE);
					setConfirmBtnResId(R.string.login);
					setConfirmBtnListener(new TitleLoginClickListener4(this));
				}
			}
		}
			break;

		default:
			break;
		}
	}

}
