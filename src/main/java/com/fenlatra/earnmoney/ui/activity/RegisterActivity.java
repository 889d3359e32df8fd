/*
 * Collects a registration form, checks it on submit and posts the result to the server. initViews
 * finds and configures every EditView field, and onCreate must run it before anything reads those
 * fields. submit takes a lock and runs validateInput, which checks the fields in a fixed order. It
 * stops at the first failure with a toast and puts input focus back on that field. When every
 * check passes, the password is hashed and registerUser builds a JSON object from the values. That
 * text is URL-encoded, encrypted and signed, then postRegister sends it with a
 * RegisterResponseCallback that receives the account and the hashed password.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.CryptoUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.HashUtils;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.view.EditView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
	
	static final String TAG = RegisterActivity.class.getSimpleName();
	
	public static int TYPE_PHONE = 1;
	
	public static int TYPE_EMAIL = 2;
	
	/**
	 * Static, so it is shared by every instance of this activity. While held it covers all of
	 * validateInput, including registerUser and postRegister when validation passes.
	 */
	private static final Object LOCK = new Object();
	
	/**
	 * The form fields below stay null until initViews assigns them from the layout.
	 */
	EditView accountView = null;
	
	EditView emailView = null;
	
	EditView nicknameView = null;
	
	EditView passwordView = null;
	
	EditView confirmPasswordView = null;
	
	private EditView qqView = null;
	
	private EditView wxView = null;
	
	private Button submitButton = null;
	
	/**
	 * Hidden at the end of initViews; spinnerView is looked up inside it.
	 */
	RelativeLayout loadingLayout = null;
	
	RelativeLayout spinnerView = null;
	
	/**
	 * Two submissions, even from different instances, cannot validate or start a request at the
	 * same time.
	 */
	final void submit() {
		synchronized (LOCK) {
			validateInput();
		}
	}
	
	/**
	 * The branches run in this order: account, password, confirmation, then nickname. Only the
	 * first failing check is reported. Email and the two optional fields are never checked here.
	 * All length bounds are inclusive.
	 */
	private void validateInput() {
		if (accountView.getText() == null) {
			ToastUtil.showToast(getCurActivity(), "");
			accountView.requestInput();
		} else if (accountView.getText().length() > 11 || accountView.getText().length() < 8) {
			ToastUtil.showToast(getCurActivity(), "帐号建议为手机号码，必须8-11位，请输入正确的帐号！");
			accountView.requestInput();
		} else if (passwordView.getText() == null) {
			ToastUtil.showToast(getCurActivity(), "");
			passwordView.requestInput();
		} else if (passwordView.getText().length() < 6) {
			ToastUtil.showToast(getCurActivity(), "");
			passwordView.requestInput();
		} else if (passwordView.getText().length() > 16) {
			ToastUtil.showToast(getCurActivity(), "密码最多16位，请输入正确的密码！");
			passwordView.requestInput();
		} else if (confirmPasswordView.getText() == null) {
			ToastUtil.showToast(getCurActivity(), "");
			confirmPasswordView.requestInput();
		} else if (confirmPasswordView.getText().length() < 6) {
			ToastUtil.showToast(getCurActivity(), "");
			confirmPasswordView.requestInput();
		} else if (confirmPasswordView.getText().length() > 16) {
			ToastUtil.showToast(getCurActivity(), "");
			confirmPasswordView.requestInput();
		} else if (!passwordView.getText().equals(confirmPasswordView.getText())){
			ToastUtil.showToast(getCurActivity(), "两次输入的密码不一致，请重新输入！");
			passwordView.requestInput();
		} else if (nicknameView.getText() == null) {
			ToastUtil.showToast(getCurActivity(), "");
			nicknameView.requestInput();
		} else if (nicknameView.getText().length() < 2) {
			ToastUtil.showToast(getCurActivity(), "");
			nicknameView.requestInput();
		}else if (nicknameView.getText().length() > 10) {
			ToastUtil.showToast(getCurActivity(), "昵称最多10位，请输入正确的昵称！");
			nicknameView.requestInput();
		} else {
			final String account = accountView.getText();
			// The email is passed as returned, with no null or format check, unlike the optional
			// fields below.
			final String email = emailView.getText();
			final String nickname = nicknameView.getText();
			String password = passwordView.getText();
			// From here on only the hashed form travels. The same value reaches the JSON body and
			// the response callback.
			password = HashUtils.hashString(password);
			String qq = qqView.getText();
			// A null optional field becomes an empty string, so the JSON always carries a string
			// for it.
			String qqNumber = qq != null ? qq : "";
			String wx = wxView.getText();
			String wxNumber = wx != null ? wx : "";
			registerUser(account, email, nickname, password, qqNumber, wxNumber);
		}
	}
	
	/**
	 * The dialog is shown before the work starts, because the request that follows runs through
	 * DownloadHelper.
	 */
	private void registerUser(String account, String email, String nickname, String psw, String qq, String wx){
		BaseActivity.showSelfDialog(getCurActivity(), "");
		// The fields below are added on top of whatever getParamsEncode puts into the new object.
		JSONObject obParams = getParamsEncode(new JSONObject());
		try {
			obParams.put("", account);
			obParams.put("nickname", nickname);
			obParams.put("email", email);
			obParams.put("password", psw);
			obParams.put("qqNum", qq);
			obParams.put("wxNum", wx);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String jsonStr = obParams.toString();
		Logger.info(TAG, "regUser jsonString length = " + jsonStr.length());
		try {
			// The order is URL-encode the JSON text, then encrypt that encoded text, then hash the
			// cipher text. The signature therefore covers the encrypted form, not the plain JSON.
			jsonStr = URLEncoder.encode(jsonStr, "UTF-8");
			jsonStr = CryptoUtil.encrypt(jsonStr+"", CryptoUtil.KEY);
			String sign = HashUtils.hashString(jsonStr);
			postRegister(jsonStr, sign, account, psw);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends exactly two form values: the encrypted body and its signature. The account and hashed
	 * password go only to the callback.
	 */
	private void postRegister(String encodeString, String sign, String account, String pwd) {
		StatsReporter.reportKeyedEvent(this, StatsReporter.text013, StatsReporter.text014);
		List<NameValue> nameValues = new ArrayList<NameValue>();
		nameValues.add(new NameValue("encodeString", encodeString));
		nameValues.add(new NameValue("", sign));
		String url = "http://203.0.113.8/earnmoney/reg_user.cgi";
		DownloadHelper.downloadApp(url, nameValues, new RegisterResponseCallback(RegisterActivity.this, account, pwd));
	}
	
	/**
	 * The banner is set up only when the layout contains the banner area. Otherwise the lookup
	 * returns null and nothing happens.
	 */
	private void initBannerView() {
		RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.activity_register_banner_view_area_id);
		Logger.error(TAG, "initBannerView bannerView = " + bannerView);
		if (null != bannerView) {
			ActivityUtil.initBanner(getCurActivity(), bannerView, false, true);
		}
	}
	
	/**
	 * Each field gets an icon, title, hint, maximum length, IME action and input type. Every IME
	 * action is NEXT except the confirmation field's DONE. The confirmation field also gets
	 * PasswordSubmitWatcher instead of PasswordInputWatcher. The two optional fields get no input
	 * listener.
	 */
	private void initViews() {
		//注册
		initTitle(R.string.regist_title_text_title, 11);
		//帐号
		accountView = (EditView) findViewById(R.id.register_input_account_id);
		accountView.noOp(R.drawable.ic_input_account);
		accountView.setTitle("");
		accountView.setHint("");
		// Matches the 11-character upper bound checked in validateInput.
		accountView.setMaxLength(11);
		accountView.setImeAction(EditorInfo.IME_ACTION_NEXT);
		accountView.setInputType(InputType.TYPE_CLASS_PHONE); //只显示“数字键盘”
		accountView.setInputListener(new AccountInputWatcher(this));
		
		//邮箱地址
		emailView = (EditView) findViewById(R.id.register_input_email_id);
		emailView.noOp(R.drawable.ic_input_email);
		emailView.setTitle("");
		emailView.setHint("");
		emailView.setMaxLength(30);
		emailView.setImeAction(EditorInfo.IME_ACTION_NEXT);
		emailView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS); //只显示英文、符号“.”、“-”、“@”、数字
		emailView.setInputListener(new EmailInputWatcher(this));
		
		//qq
		qqView = (EditView) findViewById(R.id.register_input_qq_id);
		qqView.noOp(R.drawable.ic_input_email);
		qqView.setTitle("");
		qqView.setHint("");
		qqView.setMaxLength(16);
		qqView.setImeAction(EditorInfo.IME_ACTION_NEXT);
		qqView.setInputType(InputType.TYPE_CLASS_PHONE); //只显示“数字键盘”
		
		//微信
		wxView = (EditView) findViewById(R.id.register_input_wx_id);
		wxView.noOp(R.drawable.ic_input_email);
		wxView.setTitle("");
		wxView.setHint("");
		wxView.setMaxLength(32);
		wxView.setImeAction(EditorInfo.IME_ACTION_NEXT);
		wxView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS); //只显示英文、符号“.”、“-”、“@”、数字
		
		//昵称
		nicknameView = (EditView) findViewById(R.id.register_input_nickname_id);
		nicknameView.noOp(R.drawable.ic_input_email);
		nicknameView.setTitle("");
		nicknameView.setHint("");
		nicknameView.setMaxLength(10);
		nicknameView.setImeAction(EditorInfo.IME_ACTION_NEXT);
		nicknameView.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME); //只显示英文、数字、符号“@”、“-”、“_”、“#”、人名中的点（·）
		nicknameView.setInputListener(new NicknameInputWatcher(this));
		
		//密码
		passwordView = (EditView) findViewById(R.id.register_input_password_id);
		passwordView.noOp(R.drawable.ic_input_email);
		passwordView.setTitle("");
		passwordView.setHint("");
		passwordView.setMaxLength(16);
		passwordView.setImeAction(EditorInfo.IME_ACTION_NEXT);
		passwordView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD); //密码模式
		// setPasswordMode is called after setInputType on both password fields.
		passwordView.setPasswordMode();
		passwordView.setInputListener(new PasswordInputWatcher(this));
		
		//确认密码
		confirmPasswordView = (EditView) findViewById(R.id.register_input_confirm_password_id);
		confirmPasswordView.noOp(R.drawable.ic_input_password);
		confirmPasswordView.setTitle("");
		confirmPasswordView.setHint("");
		confirmPasswordView.setMaxLength(16);
		confirmPasswordView.setImeAction(EditorInfo.IME_ACTION_DONE);
		confirmPasswordView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD); //密码模式
		confirmPasswordView.setPasswordMode();
		confirmPasswordView.setInputListener(new PasswordSubmitWatcher(this));
		
		//提交按钮
		submitButton = (Button) findViewById(R.id.register_submit_button_id);
		submitButton.setOnClickListener(new RegisterSubmitClickListener(this));
		
		loadingLayout = (RelativeLayout) findViewById(R.id.register_loading_layout_id);
		spinnerView = (RelativeLayout) loadingLayout.findViewById(R.id.common_loading_layout_id);
		LinearInterpolator lin = new LinearInterpolator();
		Animation am = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate);
		am.setInterpolator(lin);
		ImageView iconImage = (ImageView)spinnerView.findViewById(R.id.loading_layout_cancel_icon_id);
		// The cancel icon inside the spinner area gets FadeOutClickListener.
		iconImage.setOnClickListener(new FadeOutClickListener(RegisterActivity.this));
		// The loading layout starts hidden.
		loadingLayout.setVisibility(View.GONE);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		// The layout must be set first, because initViews and initBannerView look up views in it.
		setContentView(R.layout.activity_register);
		initViews();
		initBannerView();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reported on every resume, not only the first.
		StatsReporter.reportEvent(this, StatsReporter.text013);
		Logger.info(TAG, "onResume");
	}

}
