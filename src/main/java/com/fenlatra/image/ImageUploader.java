/*
 * Uploads a bitmap as a form post. The image is re-encoded as JPEG, shrunk by quality steps to
 * about 150 KB, and Base64-encoded. It is then sent together with session and device fields read
 * from BaseActivity and DeviceInfo, and the listener is wrapped in an ImageResponseHandler. Any
 * exception while preparing or starting the post turns into a single onFailure call.
 */
package com.fenlatra.image;

import android.graphics.Bitmap;
import android.util.Base64;

import com.fenlatra.image.http.a_2;
import com.fenlatra.image.http.s;
import com.fenlatra.image.http.x;
import com.fenlatra.util.DeviceInfo;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

import java.io.ByteArrayOutputStream;

public class ImageUploader
{
  public static final String TAG = ImageUploader.class.getSimpleName();

  public static void upload(String url, Bitmap bitmap, ImageUploadListener listener)
  {
    // Public entry point that simply delegates; both methods are static and keep no state between
    // uploads.
    doUpload(url, bitmap, listener);
  }

  private static void doUpload(String url, Bitmap bitmap, ImageUploadListener listener)
  {
    try
    {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // Encoding starts at quality 80, and each retry drops 10.
      int quality = 80;
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
      // lower the JPEG quality until the image fits in 150 KB
      while (stream.toByteArray().length / 1024 > 150 && quality > 0)
      {
        // Reset discards the previous attempt so the next encoding does not append to it.
        stream.reset();
        quality -= 10;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
      }
      stream.close();
      byte[] bytes = stream.toByteArray();
      // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output; the checksum below
      // is computed over this exact string.
      String imageData = Base64.encodeToString(bytes, 0, bytes.length, 0);
      x params = new x();
      params.a("imageData", imageData);
      params.a("imageType", "jpg");
      params.a("imageMd5", s.a(imageData));
      // Session and device identity come from static getters, so BaseActivity must already hold
      // them when an upload starts.
      params.a("deviceId", String.valueOf(BaseActivity.getDeviceID()));
      params.a("deviceToken", BaseActivity.getDeviceToken());
      params.a("uid", String.valueOf(BaseActivity.getUserID()));
      params.a("userToken", BaseActivity.getUserToken());
      params.a("imei", DeviceInfo.getCachedImei(BaseActivity.getContext()));
      params.a("appVer", String.valueOf(DeviceInfo.getVersionCode(BaseActivity.getContext())));
      params.a("sign", DeviceInfo.getAppSignature(BaseActivity.getContext()));
      params.a("platType", String.valueOf(100));
      params.a("channelId", DeviceInfo.getChannelId(BaseActivity.getContext()));
      a_2 poster = new a_2();
      // The response arrives later through the handler, which drives the listener.
      poster.a(url, params, new ImageResponseHandler(listener));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      if (listener != null)
        listener.onFailure();
    }
  }
}
