/*
 * Shows the user's profile screen and sends the user to registration or login when needed.
 * onCreate inflates the layout and binds every profile view through initViews with starting text.
 * It then opens RegisterActivity when getIsRegedUser() is not 1, or LoginActivity when it is 1 but
 * the user is not logged in. Each onResume sets the title, requests user info only for a
 * registered, logged-in user, and redraws the ID and account lines. The server reply goes to
 * UserInfoCallback, which is given this activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.download.DownloadHelper;
import com.fenlatra.util.Logger;

import com.fenlatra.download.NameValue;

import java.util.ArrayList;
import java.util.List;

public class SelfActivity extends BaseActivity {
	static final String TAG = SelfActivity.class.getSimpleName();
	private Context context = null;
	
	ImageView avatarImage = null;
	
	private TextView  idText = null;
	private TextView  accountText = null;
	TextView  nicknameText = null;
	TextView  genderText = null;
	TextView  birthdayText = null;
	TextView  heightText = null;
	TextView  cityText = null;
	TextView  jobText = null;
	TextView  signText = null;
	TextView  emailText = null;
	TextView  phoneText = null;
	TextView  addressText = null;
	
	RelativeLayout avatarRow = null;
	RelativeLayout nicknameRow = null;
	RelativeLayout accountRow = null;
	RelativeLayout genderRow = null;
	RelativeLayout birthdayRow = null;
	RelativeLayout emailRow = null;
	RelativeLayout phoneRow = null;
	RelativeLayout addressRow = null;
	RelativeLayout jobRow = null;
	RelativeLayout signRow = null;

	int        pageIndex       = 0;
	String userIdValue = null;
	String uinValue = null;
	String nicknameValue = null;
	String genderValue = null;
	String birthdayValue = null;
	int heightValue = 0;
	int weightValue = 0;
	int cityCode = 0;
	int jobCode = 0;
	String emailValue = null;
	String phoneValue = null;
	String addressValue = null;
	int signCode = 0;
	

	
	/**
	 * listener of Functional Item
	 */
	View.OnClickListener itemClickListener = new SelfActivityClickListener(this);

	/**
	 * initialize all views
	 */
	private void initViews() {	
		 // initViews must run after setContentView, because findViewById searches the inflated
		 // layout. The avatar starts at the default image.
		 avatarImage = (ImageView)findViewById(R.id.avatar);
		 avatarImage.setImageResource(R.drawable.img_def_avatar);
		 
		// Builds styled HTML: the label in #000000 followed by the getUserID() value in #D43030.
		// onResume rebuilds the same string.
		String idHtmlString = "<font color=#000000>ID</font><font color=#D43030>" + getUserID() + "</font>";
		idText = (TextView)findViewById(R.id.userid);
		idText.setText(Html.fromHtml(idHtmlString));
		
		String accountHtmlString = "<font color=#000000>帐号</font><font color=#D43030>" + getUin() + "</font>";
		accountText = (TextView)findViewById(R.id.account);
		accountText.setText(Html.fromHtml(accountHtmlString));
		
		nicknameText = (TextView)findViewById(R.id.nickname);	 
		nicknameText.setText("");

		// Email, phone and address start with a fixed placeholder text, while nickname, gender,
		// birthday, height, city, job and signature start empty.
		emailText = (TextView)findViewById(R.id.email);
		emailText.setText("未设置");
		
		phoneText = (TextView)findViewById(R.id.phonenum);
		phoneText.setText("未设置");
		
		addressText = (TextView)findViewById(R.id.address);
		addressText.setText("未设置");
		
		genderText = (TextView)findViewById(R.id.gender);	 
		genderText.setText("");

		birthdayText = (TextView)findViewById(R.id.birthday);
		birthdayText.setText("");
		
		heightText = (TextView)findViewById(R.id.height);
		heightText.setText("");
		
		cityText = (TextView)findViewById(R.id.city);
		cityText.setText("");
		
		jobText = (TextView)findViewById(R.id.job);
		jobText.setText("");
		
		signText = (TextView)findViewById(R.id.sign);
		signText.setText("");
		
		avatarRow = (RelativeLayout)findViewById(R.id.avatar_row);
		nicknameRow = (RelativeLayout)findViewById(R.id.nickname_row);
		emailRow = (RelativeLayout)findViewById(R.id.email_row);
		phoneRow = (RelativeLayout)findViewById(R.id.phonenum_row);
		addressRow = (RelativeLayout)findViewById(R.id.address_row);
		jobRow = (RelativeLayout)findViewById(R.id.job_row);
		signRow = (RelativeLayout)findViewById(R.id.sign_row);
		accountRow = (RelativeLayout)findViewById(R.id.account_row);
		genderRow = (RelativeLayout)findViewById(R.id.gender_row);
		birthdayRow = (RelativeLayout)findViewById(R.id.birthday_row);
	}

	private void fetchUserInfoIfLogined() {
		// getIsLogined() is read on each call rather than cached, so the request follows the
		// current session state.
		boolean logined = getIsLogined();
		if (logined) {
			fetchUserInfo();
		}	
	}

	private void fetchUserInfo() {
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_user_info.cgi", params, new UserInfoCallback(this));
	}
	
	/* ------ Activity Lifecycle Begin ------ */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		this.setContentView(R.layout.activity_self);
		
		context = this;
		 
		initViews();
		
		// Registration is checked before login. Any value other than 1, including 0, opens
		// RegisterActivity. Only a value of 1 leads on to the login check, and a logged-in user
		// stays here with no redirect.
		if (1 != getIsRegedUser()) {
			Intent in = new Intent();
			in.setClass(getCurActivity(), RegisterActivity.class);
			startActivity(in);
		} else if (1 == getIsRegedUser()) {
			if (!getIsLogined()) {
				Intent in = new Intent();
				in.setClass(getCurActivity(), LoginActivity.class);
				startActivity(in);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		Logger.info(TAG, "onResume");
		initTitle(R.string.user_center_title, 12);
		
		// Past the outer test getIsRegedUser() is 1, so when it returns the same value again the
		// inner test comes down to getIsLogined(). Only a registered, logged-in user triggers a
		// request.
		if (1 == getIsRegedUser()) {
			if (1 != getIsRegedUser() || getIsLogined()) {
				fetchUserInfoIfLogined();
			}
		}

		// Redrawn on every resume so that an ID or account changed while another activity was in
		// front appears when this screen returns. idText is set in onCreate, which runs before the
		// first onResume.
		String idHtmlString = "<font color=#000000>ID</font><font color=#D43030>" + getUserID() + "</font>";
		idText.setText(Html.fromHtml(idHtmlString));
		
		String accountHtmlString = "<font color=#000000>帐号</font><font color=#D43030>" + getUin() + "</font>";
		accountText.setText(Html.fromHtml(accountHtmlString));
	}
	/* ------ Activity Lifecycle End ------ */
}
