/*
 * Adapts the progress, success and failure callbacks inherited from g to an ImageUploadListener.
 * Success bodies are decoded as GBK text and parsed as JSON for four fields, which are forwarded
 * even when parsing fails. Failure bodies are only logged, and the listener gets a bare failure
 * signal. Every callback tolerates a null listener.
 */
package com.fenlatra.image;

import android.util.Log;

import com.fenlatra.image.http.g;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ImageResponseHandler extends g
{
  private final ImageUploadListener listener;

  ImageResponseHandler(ImageUploadListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void a(int bytesWritten, int bytesTotal)
  {
    Log.i(ImageUploader.TAG, "onProgress bytesWritten = " + bytesWritten + " , bytesTotal = " + bytesTotal);
    if (this.listener != null)
      this.listener.onProgress(bytesWritten, bytesTotal);
  }

  @Override
  public void a(int statusCode, Header[] headers, byte[] body)
  {
    String imageUrl = null;
    String response;
    try
    {
      // GBK is a supported charset on Android, so the catch below is not expected to run.
      response = new String(body, "gbk");
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
      response = null;
    }
    // These defaults reach the listener when a key is absent or parsing fails, e.g. a body without
    // "imageId" yields imageId 0.
    int retCode = 0;
    long imageId = 0L;
    String retMsg;
    if (response != null)
    {
      JSONObject json = null;
      retMsg = "";
      try
      {
        // Keys are read in order, so a type error on a later key keeps the values already read,
        // e.g. a valid retcode survives a non-numeric imageId.
        json = new JSONObject(response);
        if (json.has("retcode"))
          retCode = json.getInt("retcode");
        retMsg = json.has("retmsg") ? json.getString("retmsg") : "";
        if (json.has("imageId"))
          imageId = json.getLong("imageId");
        if (json.has("imageUrl"))
          imageUrl = json.getString("imageUrl");
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
      // Logs null when the body is not a JSON object at all.
      Log.e(ImageUploader.TAG, "onSuccess json = " + json);
    }
    else
    {
      retMsg = "";
    }
    // onSuccess fires even for an unparseable body, with retCode 0, an empty message and a null
    // URL.
    if (this.listener != null)
      this.listener.onSuccess(retCode, retMsg, imageId, imageUrl);
  }

  @Override
  public void a(int statusCode, Header[] headers, byte[] body, Throwable error)
  {
    String info;
    try
    {
      // A failed request may carry no body, so null is passed through instead of decoded.
      info = body != null ? new String(body, "gbk") : null;
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
      info = null;
    }
    Log.i(ImageUploader.TAG, "onFailure info = " + info);
    // Status code and error are not passed on; the listener only learns that the upload failed.
    if (this.listener != null)
      this.listener.onFailure();
  }
}
