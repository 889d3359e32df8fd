package com.fenlatra.em.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.Toast;

import com.fenlatra.em.R;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MusicObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoObject;
import com.sina.weibo.sdk.api.VoiceObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboShareException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.utils.Utility;

/**
 * Shares ShareHelper's content to Sina Weibo. It authorises first when no valid saved token
 * exists, and reports the outcome through ShareHelper.notifyResult before finishing.
 */
public class SinaWeiboActivity extends Activity implements IWeiboHandler.Response {
	Oauth2AccessToken accessToken;
	private SsoHandler ssoHandler;
	private IWeiboShareAPI shareApi;
	private RequestListener requestListener = new SinaShareRequestListener(this);
	private WeiboAuth weiboAuth;

	/**
	 * A single message holds one media object, so later flags overwrite earlier ones: video beats
	 * music, webpage, image and text.
	 */
	private void sendSingleMessage(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic,
			boolean hasVideo) {
		WeiboMessage weiboMessage = new WeiboMessage();
		if (hasText) {
			weiboMessage.mediaObject = createTextObject();
		}
		if (hasImage) {
			weiboMessage.mediaObject = createImageObject();
		}
		if (hasWebpage) {
			weiboMessage.mediaObject = createWebpageObject();
		}
		if (hasMusic) {
			weiboMessage.mediaObject = createMusicObject();
		}
		if (hasVideo) {
			weiboMessage.mediaObject = createVideoObject();
		}
		SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
		// The current time in milliseconds serves as the request's transaction id.
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.message = weiboMessage;
		shareApi.sendRequest(request);
	}

	private void sendMessage(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic, boolean hasVideo,
			boolean hasVoice) {
		if (shareApi.isWeiboAppSupportAPI()) {
			int supported = shareApi.getWeiboAppSupportAPI();
			// newer Weibo clients accept a multi-part message
			if (supported >= 10351) {
				sendMultiMessage(hasText, hasImage, hasWebpage, hasMusic, hasVideo, hasVoice);
			} else {
				sendSingleMessage(hasText, hasImage, hasWebpage, hasMusic, hasVideo);
			}
		} else {
			// Shown when the installed Weibo app cannot take API requests. No result is notified
			// and the activity stays open.
			Toast.makeText(this, R.string.weibosdk_demo_not_support_api_hint, Toast.LENGTH_SHORT).show();
		}
	}

	private TextObject createTextObject() {
		TextObject textObject = new TextObject();
		// Content and URL are joined with no separator between them.
		textObject.text = new StringBuilder(String.valueOf(ShareHelper.content)).append(ShareHelper.targetUrl).toString();
		return textObject;
	}

	/**
	 * Text and image have their own slots, but the media slot keeps only the last one set among
	 * webpage, music, video and voice.
	 */
	private void sendMultiMessage(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic,
			boolean hasVideo, boolean hasVoice) {
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		if (hasText) {
			weiboMessage.textObject = createTextObject();
		}
		if (hasImage) {
			weiboMessage.imageObject = createImageObject();
		}
		if (hasWebpage) {
			weiboMessage.mediaObject = createWebpageObject();
		}
		if (hasMusic) {
			weiboMessage.mediaObject = createMusicObject();
		}
		if (hasVideo) {
			weiboMessage.mediaObject = createVideoObject();
		}
		if (hasVoice) {
			weiboMessage.mediaObject = createVoiceObject();
		}
		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = weiboMessage;
		shareApi.sendRequest(request);
	}

	private ImageObject createImageObject() {
		// Falls back to the bundled thumbnail when the download returns null.
		Bitmap bmp = ShareHelper.downloadBitmap(ShareHelper.imageUrl);
		ImageObject imageObject = new ImageObject();
		imageObject.setImageObject(bmp != null ? bmp : getThumbBitmap());
		return imageObject;
	}

	private WebpageObject createWebpageObject() {
		WebpageObject mediaObject = new WebpageObject();
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = "大富翁";
		mediaObject.description = "大富翁";
		mediaObject.setThumbImage(getThumbBitmap());
		mediaObject.actionUrl = getShareUrl();
		mediaObject.defaultText = "大富翁";
		return mediaObject;
	}

	private MusicObject createMusicObject() {
		MusicObject musicObject = new MusicObject();
		musicObject.identify = Utility.generateGUID();
		musicObject.title = "shareMusic title";
		musicObject.description = "shareMusic desc";
		musicObject.setThumbImage(getThumbBitmap());
		musicObject.actionUrl = getShareUrl();
		musicObject.dataUrl = "www.weibo.com";
		musicObject.dataHdUrl = "www.weibo.com";
		musicObject.duration = 10;
		musicObject.defaultText = "Music 默认文案";
		return musicObject;
	}

	private VideoObject createVideoObject() {
		VideoObject videoObject = new VideoObject();
		videoObject.identify = Utility.generateGUID();
		videoObject.title = "shareVideo title";
		videoObject.description = "shareVideo desc";
		videoObject.setThumbImage(getThumbBitmap());
		videoObject.actionUrl = getShareUrl();
		videoObject.dataUrl = "www.weibo.com";
		videoObject.dataHdUrl = "www.weibo.com";
		videoObject.duration = 10;
		videoObject.defaultText = "Vedio 默认文案";
		return videoObject;
	}

	private VoiceObject createVoiceObject() {
		VoiceObject voiceObject = new VoiceObject();
		voiceObject.identify = Utility.generateGUID();
		voiceObject.title = "shareVoice title";
		voiceObject.description = "shareVoice desc";
		voiceObject.setThumbImage(getThumbBitmap());
		voiceObject.actionUrl = getShareUrl();
		voiceObject.dataUrl = "www.weibo.com";
		voiceObject.dataHdUrl = "www.weibo.com";
		voiceObject.duration = 10;
		voiceObject.defaultText = "Voice 默认文案";
		return voiceObject;
	}

	private String getShareUrl() {
		return ShareHelper.targetUrl;
	}

	private Bitmap getThumbBitmap() {
		// The resource must be a bitmap drawable, or the cast throws.
		return ((BitmapDrawable) getResources().getDrawable(R.drawable.app_icon)).getBitmap();
	}

	/**
	 * Always shares text plus image. An environment error is shown as a long toast, reported as an
	 * error (1) and finishes the activity.
	 */
	private void checkAndShare() {
		try {
			if (shareApi.checkEnvironment(true)) {
				sendMessage(true, true, false, false, false, false);
			} else {
				ShareHelper.getInstance().notifyResult(1);
				finish();
			}
		} catch (WeiboShareException e) {
			e.printStackTrace();
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
			ShareHelper.getInstance().notifyResult(1);
			finish();
		}
	}

	/**
	 * registerApp runs before the install check. Without the Weibo app the share counts as
	 * cancelled (2) and the activity closes.
	 */
	public void startShare() {
		this.shareApi.registerApp();
		if (!shareApi.isWeiboAppInstalled()) {
			Toast.makeText(this, "请先安装新浪微博", Toast.LENGTH_LONG).show();
			ShareHelper.getInstance().notifyResult(2);
			finish();
		} else {
			checkAndShare();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (ssoHandler != null) {
			// Lets the SSO flow complete when authorisation returns through an activity result.
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weiboAuth = new WeiboAuth(this, "YOUR_SINA_APP_KEY",
				"https://api.weibo.com/oauth2/default.html",
				"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
		ssoHandler = new SsoHandler(this, weiboAuth);
		shareApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_SINA_APP_KEY");
		// Runs only on re-creation; a running instance receives responses through onNewIntent.
		if (savedInstanceState != null) {
			shareApi.handleWeiboResponse(getIntent(), this);  
		}
		accessToken = AccessTokenKeeper.readAccessToken(this);
		// A valid saved token shares at once on first creation; otherwise SinaAuthListener takes
		// over after authorisation.
		if ((accessToken != null) && (accessToken.isSessionValid())) {
			if (savedInstanceState == null) {
				startShare();
			}
		} else {
			ssoHandler.authorize(new SinaAuthListener(this));
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		shareApi.handleWeiboResponse(intent, this);
	}

	@Override
	public void onResponse(BaseResponse baseResp) {
		// Maps Weibo codes to ShareHelper's codes (0 success, 1 error, 2 cancel), so Weibo's 1 and
		// 2 are swapped. Unknown codes finish without notifying.
		switch (baseResp.errCode) {
		case 0:
			ShareHelper.getInstance().notifyResult(0);
			break;
		case 1:
			ShareHelper.getInstance().notifyResult(2);
			break;
		case 2:
			ShareHelper.getInstance().notifyResult(1);
			break;
		}
		finish();
	}
}
