/*
 * Builds one blocking HTTP POST or GET with Apache HttpClient and reports the outcome through an
 * HttpRequestListener. The constructor cleans the URL and wraps POST pairs as form parameters.
 * execute() then creates a client, builds and encodes the URI, adds headers and sends the request.
 * A 200 or 206 response goes to the success callbacks, and anything else goes to onError with
 * either the HTTP status or a small numeric code. The volatile cancelled flag is checked at
 * several points so another thread can stop delivery, and the client's connection manager is shut
 * down in finally.
 */
package com.fenlatra.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.fenlatra.em.app.AppBaseApplication;
import com.fenlatra.util.ServerConfig;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpRequest {
	/**
	 * With 1 or 2, execute calls onResponseReceived before the listener callbacks; other values
	 * skip that hook.
	 */
	protected int requestType = 0;
	private String proxyHost = "10.0.0.172";
	private int proxyPort = 80;

	/**
	 * Extra headers from addHeader, keyed by name, so adding the same name twice keeps only the
	 * last value.
	 */
	private Map<String, String> headers = new HashMap<String, String>();

	public String url = "";  //原始url
	/**
	 * Rebuilt from url by prepareUri on every execute; uri and host are parsed from it.
	 */
	private String encodedUrl = "";  // 编码过的url
	
	private String host = "";
	private URI uri = null;
	private String networkType = "";
	private static final String TAG = HttpRequest.class.getSimpleName();
	/**
	 * Read without locking at several points in execute; once execute sees it set, it returns
	 * without calling the listener.
	 */
	public volatile boolean cancelled = false;  //请求是否被取消了
	public volatile boolean running = false;    //请求是否正在运行

	private boolean post = true;  //是否是post
	private HttpPost postRequest = null;  //给post的
	private HttpGet getRequest = null;    //给get的
	protected HttpRequestListener listener = null;

	/**
	 * NameValue elements used only for GET, joined as name=value with "&" exactly as given.
	 */
	private List params = null;

	/**
	 * NameValueAdapter list sent as a UTF-8 form body for POST; stays null when postParams is null
	 * or empty.
	 */
	private List formParams = null;
	/**
	 * Stays -1 until a response status is read; reset at the start of each execute.
	 */
	public int statusCode = -1;
	/**
	 * Holds the full stack trace text of the last exception caught in execute.
	 */
	public String errorMessage = "";
	
	public String resultText = "";


	public HttpRequest(int requestType, String url, boolean post , List params, List postParams,
			HttpRequestListener listener) {
		this.url = url;
		this.url = this.url.replace("\r", "").replace("\n", "").trim();
		this.url = ServerConfig.rewrite(this.url);
		this.post = post;
		this.params = params;
		this.listener = listener;
		this.requestType = requestType;
		if ((postParams != null) && (postParams.size() > 0)) {
			formParams = new ArrayList();
			for (Iterator it = postParams.iterator(); it.hasNext();) {
				// Every postParams element must be a NameValue, or this cast throws in the
				// constructor.
				NameValue nv = (NameValue) it.next();
				formParams.add(
						new NameValueAdapter(this, nv));
			}
		}
	}


	/**
	 * Returns "" when the network-state permission is denied, there is no active network, or the
	 * extra info is null. Wi-Fi gives "wifi", and any other type gives its extra info in lower
	 * case, which createClient matches against wap access point names.
	 */
	public static String getNetworkType(Context context) {
		// Check for permission first
		if (context
				.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_DENIED) {
			return "";
		}
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
		if (netInfo == null) {
			return "";
		}
		if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		String strReturn = netInfo.getExtraInfo();
		if (strReturn == null) {
			return "";
		}
		return strReturn.toLowerCase();
	}

	/**
	 * Only the last path segment is URL-encoded, so "a b.txt" becomes "a%20b.txt". replace() swaps
	 * every occurrence of that text in the URL, not just the tail. If parsing fails, the exception
	 * is only printed and uri and host keep their previous values.
	 */
	private void prepareUri(String url) {
		encodedUrl = new String(url);
		try {
			Uri uri = Uri.parse(url);
			String file = uri.getLastPathSegment();
			if (file != null && file.length() > 0) {
				file = URLEncoder.encode(uri.getLastPathSegment(), "UTF-8").replace("+", "%20");
				encodedUrl = encodedUrl.replace(uri.getLastPathSegment(), file);
			}
			this.uri = new URI(encodedUrl);
			host = this.uri.getHost();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 保证协议是http
	private boolean isHttpUri(URI uri) {
		// Any scheme starting with "http" passes, so https is accepted too; a null uri, left when
		// parsing never succeeded, fails.
		if (uri == null || uri.getScheme() == null
				|| !uri.getScheme().startsWith("http")) {
			return false;
		}
		return true;
	}

	private HttpClient createClient() {
		HttpParams httpParams = new BasicHttpParams();

		// 设定字符集
		httpParams.setParameter("charset", "UTF-8");

		// 第一个参数是连接超时，第二个参数是读取超时
		HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
		HttpConnectionParams.setSoTimeout(httpParams, 30000);

		// 这个参数与上面不同，是通信层的问题，不影响超时
		HttpConnectionParams.setSocketBufferSize(httpParams, 4096);

		HttpClientParams.setRedirecting(httpParams, true);
		HttpClient client = new DefaultHttpClient(httpParams);

		// 获取网络类型
		networkType = HttpRequest.getNetworkType(AppBaseApplication
				.getInstance().getApplicationContext());

		// 判断网络类型，wap 接入点需要走代理
		if (networkType != null && (networkType.equalsIgnoreCase("cmwap")
				|| networkType.equalsIgnoreCase("3gwap")
				|| networkType.equalsIgnoreCase("uniwap"))
		) {
			HttpHost proxy = new HttpHost(proxyHost, proxyPort); // 先指定一个固定的

			client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
					proxy);
		}

		return client;
	}

	/**
	 * @return the request url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * Null or empty names are ignored; a null value is stored as is.
	 */
	public void addHeader(String name, String value) {
		if (name != null && name.length() > 0) {
			headers.put(name, value);
		}
	}

	/**
	 * Subclass hook, run only for request types 1 or 2, on a 200/206 response, when a listener is
	 * set, and before listener.onResponse.
	 */
	protected void onResponseReceived(HttpResponse response) {

	}

	/**
	 * Runs on the calling thread until the response body is read or an error is reported. When
	 * cancelled, it returns with no callback at all.
	 */
	public void execute() {
		// Resetting first keeps a reused instance from reporting the previous run's status or
		// error.
		running = false;
		statusCode = -1;
		errorMessage = "";

		if (cancelled) {
			return;
		}

		HttpClient c = null;
		HttpResponse resp = null; //返回值

		try {
			c = createClient();  //下面这些都是可以直接写，但这里进行了封装
			// Cancellation can happen while the client is built; the client is shut down and
			// nulled so finally does not shut it down again.
			if (cancelled) {
				c.getConnectionManager().shutdown();
				c = null;
				return;
			}

			if (post) {
				postRequest = new HttpPost();
				prepareUri(url);
				postRequest.setURI(uri);
				if ((formParams != null) && (formParams.size() > 0)) {
					UrlEncodedFormEntity entity = null;
					try {
						// If this throws, entity stays null and the POST goes out with no body.
						entity = new UrlEncodedFormEntity(formParams, HTTP.UTF_8); // 关键，也是最容易
																					// 遗漏的地方
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					postRequest.setEntity(entity);
				}
			} else { // GET
				getRequest = new HttpGet();
				if (params != null && params.size() > 0) {
					StringBuilder t = new StringBuilder();
					Iterator it = params.iterator();
					while (it.hasNext()) {
						NameValue nv = (NameValue) it.next();
						if (t.length() != 0)
							t.append("&");
						t.append(nv.getName());
						t.append("=");
						t.append(nv.getValue());
					}
					url += "?" + t.toString();
				}
				prepareUri(url);
				getRequest.setURI(uri);
			}
			// A non-http scheme or a failed parse gives code 6 with an empty message before any
			// network traffic; finally still shuts the client down.
			if (!isHttpUri(uri)) {
				if (listener != null) {
					listener.onError(
							6,
							"",
							this);
				}
				return;
			}

			if (post) {
				postRequest.addHeader("Content-Type",
						"application/x-www-form-urlencoded; charset=UTF-8; input_charset=UTF-8");
			} else {
				getRequest.addHeader("Content-Type",
						"application/json");

				getRequest.addHeader("input_charset", "UTF-8");
			}

			// Custom headers are added after the defaults, so a custom Content-Type becomes a
			// second header rather than a replacement.
			if (headers.size() > 0) {
				Iterator<String> it = headers.keySet().iterator();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (post) {
						postRequest.addHeader(key, headers.get(key));
					} else {
						getRequest.addHeader(key, headers.get(key));
					}
				}
			}
			if (post) {
				resp = c.execute(postRequest);

			} else {
				resp = c.execute(getRequest);

			}
			// A response that arrives after cancellation is dropped without any callback.
			if (cancelled) {
				c.getConnectionManager().shutdown();
				c = null;
				return;
			}

			this.statusCode = resp.getStatusLine().getStatusCode();

			if (statusCode == HttpStatus.SC_OK
					|| statusCode == HttpStatus.SC_PARTIAL_CONTENT) { // 206 为断点续传

				Header ct = null;
				Header[] types = resp.getHeaders("Content-Type");
				if (types != null) {
					for (int i = 0; i < types.length; i++) {
						if (types[i].getName().equalsIgnoreCase("Content-Type")) {
							ct = types[i];
							break;
						}
					}
				}
				if (ct != null) {
				
					boolean wifi = "wifi".equals(this.networkType);
				}

				if (cancelled) { // 说明被取消了
					c.getConnectionManager().shutdown();
					c = null;
					return;
				}

				// Order is onResponseReceived, onResponse, onSuccess with the body decoded as
				// UTF-8, then onFinish. With no listener the body is never read.
				if (listener != null) {
					if(2 == requestType || 1 == requestType){
						this.onResponseReceived(resp);
					}
					listener.onResponse(resp, this);
					if(post){
						 listener.onSuccess( EntityUtils.toString(resp.getEntity(), "UTF-8"), this);
					} else {
						 listener.onSuccess( EntityUtils.toString(resp.getEntity(), "UTF-8"), this);
					}
					listener.onFinish();
				}
			} else { //若不为200,206
				// For any other status the request is aborted and onError gets the HTTP status
				// itself; onFinish is not called on this path.
				if (this.post) {
					postRequest.abort();
				} else {
					getRequest.abort();
				}
				if (c != null) {
					c.getConnectionManager().shutdown();
					c = null;
				}
				if (resp != null) {
					resp = null;
				}
				if (listener != null) {
					listener.onError(
							this.statusCode,
							"mHttpResponseCode != HttpStatus.SC_OK",
							this);
				}
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			errorMessage = sw.toString();

			// Codes: ClientProtocolException 4, SocketException 1, SocketTimeoutException 2 (it is
			// not a SocketException, so order is fine), other IOException 3, ClassCastException 7
			// (e.g. a GET param that is not a NameValue), anything else 5.
			int status = 5;
			if (e instanceof ClientProtocolException) {
				status = 4;
			} else if (e instanceof SocketException) {
				status = 1;
			} else if (e instanceof SocketTimeoutException) {
				status = 2;
			} else if (e instanceof IOException) {
				status = 3;
			} else if (e instanceof ClassCastException) {
				status = 7;
			}
			if (this.listener != null) {
				listener.onError(status, errorMessage, this);
			}
		} catch (Throwable tr) {
			tr.printStackTrace();
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			tr.printStackTrace(pw);
			errorMessage = sw.toString();

			if (this.listener != null) {
				listener.onError(
						5,
						errorMessage,
						this);
			}
		} finally {
			// Covers every path that did not already shut down and null c, including the
			// invalid-URI return and thrown exceptions.
			if (c != null) {
				c.getConnectionManager().shutdown();
			}
		}
	}
}
