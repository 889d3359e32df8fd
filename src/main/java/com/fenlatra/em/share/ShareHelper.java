/*
 * Holds one process-wide share state: static text, title, image URL and target URL that every
 * channel reads, plus the current listener, activity and channel tag. share and shareQuiet pass a
 * JSON parameter object to doShare. doShare attaches the activity (which initialises the QQ and
 * WeChat managers), overwrites the static defaults with any keys present, starts caching the image
 * and shows ShareDialog with a click listener. The click listener records the tag and calls the
 * channel methods here. Results come back through notifyResult, which toasts and forwards the
 * code. attachActivity must run before notifyResult or the channel methods, since both use the
 * stored activity.
 */
package com.fenlatra.em.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.fenlatra.em.R;
import com.fenlatra.util.FileUtil;
import com.fenlatra.util.ServerConfig;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class ShareHelper {

	public static ShareHelper sInstance;
	
	/**
	 * Tags carried by the dialog's views; ShareTagClickListener compares them to pick a channel
	 * and also looks them up in shareParams for a URL suffix.
	 */
	public static String qqType = "tx_qq";
	public static String qzoneType = "tx_qzone";
	public static String weiboType = "tx_weibo";
	public static String wxType = "tx_wx";
	public static String wxCircleType = "wx_circle";
	public static String sinaWeiboType = "sina_weibo";
	
	/**
	 * Keys that doShare reads from the shareParams JSON.
	 */
	public static String emFlagKey = "is_em";
	public static String contentKey = "content";
	public static String targetUrlKey = "target_url";
	public static String imageUrlKey = "image_url";
	public static String shareTitleKey = "share_title";
	public static String shareAppNameKey = "share_app_name";
	
	/**
	 * These statics are defaults that doShare overwrites for the rest of the process, so a later
	 * share that omits a key reuses the previous call's value; emFlag also picks the WeChat icon
	 * and, at 1 or 2, the shared link.
	 */
	public static int emFlag = 1;
	public static String appName = "愤怒的富翁";
	public static String shareTitle = "愤怒的富翁";
	public static String defaultUrl = "http://www.game-portal.example";
	public static String targetUrl = "http://www.game-portal.example";
	public static String content = "骚年们，免费领取Q币,手机话费,IPhone,RMB等你来拿!";
	public static String imageUrl = "http://203.0.113.8/shareSdk/share_icon.png";
	public  String shareTag = "";
	/**
	 * True only when the last doShare saw a non-empty target_url; it gates the per-channel suffix
	 * appended on click.
	 */
	public boolean useTargetUrl = false;
	JSONObject shareParams;
	
	ShareListener callback;
	
	private Activity activity;
	private boolean attached = false;
	
	/**
	 * Channel tag reported to the listener by notifyResult; set by the dialog click and again by
	 * the WeChat methods.
	 */
	String currentTag = "";
	
	public int pendingScene = -1;
	
	public static ShareHelper getInstance() {
		if (sInstance == null) { sInstance = new ShareHelper(); }
		return sInstance;
	}
	
	public static void share(Activity activity, JSONObject shareParams, ShareListener sListener) {
		ShareHelper helper = ShareHelper.getInstance();
		helper.doShare(activity, shareParams, sListener, false);
	}
	
	public static void shareQuiet(Activity activity, JSONObject shareParams, ShareListener sListener, boolean isQuiet) {
		ShareHelper helper = ShareHelper.getInstance();
		helper.doShare(activity, shareParams, sListener, true);
	}
	
	/**
	 * Both paths pass the URL through ServerConfig.rewrite; with no handler the body is written to
	 * the cache file FileUtil names for the original url, through ImageDownloadHandler.
	 */
	public static void downloadImage(String url, FileAsyncHttpResponseHandler handler) {
		AsyncHttpClient client = new AsyncHttpClient();
		if(handler != null) {
			client.get(ServerConfig.rewrite(url), handler);
		} else {
			String fname = FileUtil.getCacheFileName(url);
			client.get(ServerConfig.rewrite(url), new ImageDownloadHandler(new File(fname)));
		}
	}
	
	public static void clearSinaSession() {
		ShareDialog dialog = ShareDialog.getInstance();
		dialog.release();
	}
	
	private void doShare(Activity activity, JSONObject shareParams, ShareListener sListener, boolean quiet) {
		// Returns without touching the listener, so no result is ever reported for a null or
		// finishing activity.
		if(activity == null || activity.isFinishing()) return;
		
		this.shareParams = shareParams;
		try{
			this.attachActivity(activity);
			callback = sListener;
			if(shareParams != null) {
				// A value of the wrong type (for example a non-integer is_em) throws out of this
				// block, keeping keys already applied and leaving later ones at their old values;
				// the dialog is still shown.
				try{
					if(shareParams.has(contentKey)) {
						content = shareParams.getString(contentKey);
					}
					
					if(shareParams.has(imageUrlKey)) {
						imageUrl = shareParams.getString(imageUrlKey);
						// An empty image_url is still stored but not downloaded, so WXShareManager
						// then sends the bundled icon directly.
						if(imageUrl != null && imageUrl.length() > 0) {
							downloadImage(imageUrl, null);
						}
					}
					
					if(shareParams.has(targetUrlKey)) {
						targetUrl = shareParams.getString(targetUrlKey);
						if(targetUrl != null && targetUrl.length() > 0) {
							useTargetUrl = true;
						} else {
							useTargetUrl = false;
						}
					} else {
						useTargetUrl = false;
					}
					
					if(shareParams.has(shareTitleKey)) {
						shareTitle = shareParams.getString(shareTitleKey);
					}
					
					if(shareParams.has(shareAppNameKey)) {
						appName = shareParams.getString(shareAppNameKey);
					}
					
					if(shareParams.has(emFlagKey)) {
						emFlag = shareParams.getInt(emFlagKey);
					}
					
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			
			if(!activity.isFinishing()) { ShareDialog.getInstance().show(activity, clickListener, quiet); }
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Codes 0, 1 and 2 toast success, error and cancel and forward the same code; any other value
	 * toasts the cancel text but reports 1, e.g. notifyResult(5) after a WeChat share calls
	 * onShareResult("tx_wx", 1).
	 */
	public void notifyResult(int result) {
		switch(result){
			case 0: Toast.makeText(activity, R.string.share_succ, Toast.LENGTH_SHORT).show();
					if(callback != null) { callback.onShareResult(currentTag, 0); }
				   break;
			case 1: Toast.makeText(activity, R.string.share_err, Toast.LENGTH_SHORT).show();
					if(callback != null) { callback.onShareResult(currentTag, 1); }
				   break;
			case 2: Toast.makeText(activity, R.string.share_cancel, Toast.LENGTH_SHORT).show();
					if(callback != null) { callback.onShareResult(currentTag, 2); }
			       break;
			default: Toast.makeText(activity, R.string.share_cancel, Toast.LENGTH_SHORT).show();
					if(callback != null) { callback.onShareResult(currentTag, 1); }
			       break;
		}
	}
	
	/**
	 * Managers are re-initialised only on the first call or when a different activity (by equals)
	 * arrives; activity must be non-null because equals is called on it.
	 */
	public void attachActivity(Activity activity){
		if(!attached || !activity.equals(this.activity)) {
			attached = true;			
			QQShareManager.getInstance().init(activity);
			WXShareManager.getInstance().attachContext(activity);
		}
		this.activity = activity;
	}
	
	public void setCallback(ShareListener callback) {
		this.callback = callback;
	}
	
	public void shareToQzone(String title, String content, String url) {
		QQShareManager.getInstance().shareLink(title, content, url);
	}
	
	/**
	 * emFlag 1 or 2 replaces url with a fixed download link for that flag; other values keep url.
	 * The first argument to shareWebpage (0 here, 1 for the circle) is the shareType
	 * WXShareManager turns into a scene.
	 */
	public void shareToWeChat(String title, String content, String url, int emFlag) {
		String h_url = url;
		if(1 == emFlag) { h_url = "http://a.myapp.com/o/down/com.fenlatra.em"; }
		else if(2 == emFlag) { h_url = "http://a.myapp.com/o/down/com.fenlatra.ttdd"; }
		currentTag = wxType;
		WXShareManager.getInstance().shareWebpage(0, title, content, h_url, emFlag);
	}
	
	public void shareToWxCircle(String title, String content, String url, int emFlag) {
		String h_url = url;
		if(1 == emFlag) { h_url = "http://a.myapp.com/o/down/com.fenlatra.em"; }
		else if(2 == emFlag) { h_url = "http://a.myapp.com/o/down/com.fenlatra.ttdd"; }
		currentTag = wxCircleType;
		WXShareManager.getInstance().shareWebpage(1, title, content, h_url, emFlag);
	}
	
	public void openSinaWeibo() {
		activity.startActivity(new Intent(activity, SinaWeiboActivity.class));
	}
	
	/**
	 * A target URL or content shorter than 5 characters, including empty, is replaced by a fixed
	 * default that is written back to the static field and so persists.
	 */
	public void shareDefaultToWeChat(){
		if(targetUrl == null || targetUrl.length() < 5) {
			targetUrl = "http://a.myapp.com/o/down/com.fenlatra.em";
		}
		
		if(content == null || content.length() < 5) {
			content = "骚年们，免费领取Q币,手机话费,IPhone,RMB等你来拿!";
		}
		
		shareToWeChat(shareTitle, content, targetUrl, emFlag);
	}
	
	public void shareDefaultToWxCircle(){
		if(targetUrl == null || targetUrl.length() < 5) {
			targetUrl = "http://a.myapp.com/o/down/com.fenlatra.em";
		}
		
		if(content == null || content.length() < 5) {
			content = "骚年们，免费领取Q币,手机话费,IPhone,RMB等你来拿!";
		}
		
		shareToWxCircle(shareTitle, content, targetUrl, emFlag);
	}
	
	public void openTxWeibo() {
		activity.startActivity(new Intent(activity, TxWeiboActivity.class));
	}
	
	public void openQq(){
		QQShareManager.getInstance().shareToQQ();
	}
	
	public void openQzone(){
		QQShareManager.getInstance().shareToQZone();
	}
	
	View.OnClickListener clickListener = new ShareTagClickListener(this);
	
	/**
	 * Performs a blocking HTTP read on the calling thread; returns null for a malformed URL, an
	 * I/O error or a stream BitmapFactory cannot decode.
	 */
	public static Bitmap downloadBitmap(String url) {
    	Bitmap mBitmap = null;
    	URL myFileUrl =null;      
        try {
            myFileUrl = new URL(ServerConfig.rewrite(url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            mBitmap= BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    	
    	return mBitmap;
	}
}
