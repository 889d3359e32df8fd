/*
 * Image helpers that rotate a bitmap, decode a downsampled file, size layout params to a width,
 * and compress to JPEG under a byte budget. decodeSampledFile reads the screen size through
 * DeviceInfo using BaseActivity.getContext(), so that context must be available when it runs.
 * rotateBitmap and fitLayoutParams return their input unchanged for null, and
 * compressBitmapToBytes returns null.
 */
package com.fenlatra.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.RelativeLayout;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Bitmap的工具类 .
 */
public class BitmapUtil {

	public static final String TAG = BitmapUtil.class.getSimpleName();

	/**
	 * @param degree
	 * @return Bitmap
	 * @Description: 把图片按照指定的角度进行旋转
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
		// A zero angle or a null bitmap returns the same object. Otherwise a new filtered bitmap
		// is created, rotated about its centre.
		if (bitmap != null && degree != 0) {
			Matrix matrix = new Matrix();
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			// 设置旋转角度
			matrix.setRotate(degree, (width / 2), (height / 2));
			// 重新创建图片
			bitmap = Bitmap
					.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		}
		return bitmap;
	}

	/**
	 * @param path
	 * @return Bitmap
	 * @Description: 根据路径压缩图片
	 */
	public static Bitmap decodeSampledFile(String path) {
		BitmapFactory.Options opts = new BitmapFactory.Options();

		// The first pass decodes only the bounds into outWidth and outHeight without allocating
		// pixels. The second pass does the real decode.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);

		opts.inJustDecodeBounds = false;

		int actualHeight = opts.outHeight;
		int actualWidth = opts.outWidth;

		float height = DeviceInfo.getScreenHeight((BaseActivity.getContext()));
		float width = DeviceInfo.getScreenWidth((BaseActivity.getContext()));
		int be = 1;

		// 如宽度大就以宽度压缩，否则以高度压缩
		if (actualWidth >= actualHeight && actualWidth > width) {
			be = (int) (actualWidth / width);
		} else if (actualWidth < actualHeight && actualHeight > height) {
			be = (int) (actualHeight / height);
		}
		if (be <= 0) {
			be = 1;
		}
		opts.inSampleSize = be;// 设置缩放比例
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		opts.inPurgeable = true;// 同时设置才会有效
		opts.inInputShareable = true;// 当系统内存不够时候图片自动被回收
		return BitmapFactory.decodeFile(path, opts);

	}

	/**
	 * @param bitmap
	 * @param params
	 * @return LayoutParams
	 * @Description: 适应屏幕 params设置的LayoutParams
	 */
	public static RelativeLayout.LayoutParams fitLayoutParams(Bitmap bitmap,
			int width, RelativeLayout.LayoutParams params) {
		if (bitmap != null && params != null) {
			float bitWidth = bitmap.getWidth();
			float bitHeight = bitmap.getHeight();

			float fitWidth = 0;
			float fitHeight = 0;

			// Sets the width to the given width and keeps the aspect ratio for the height. For
			// example, width 720 for a 1440x960 bitmap gives height 480.
			if (bitWidth > width) {
				fitWidth = width;
				fitHeight = fitWidth * (bitHeight / bitWidth);
			} else {
				fitWidth = width;
				fitHeight = fitWidth * (bitHeight / bitWidth);
			}

			params.height = (int) fitHeight;
			params.width = (int) fitWidth;
		}
		return params;
	}

	/**
	 * @param bitmap
	 * @return byte[]
	 * @Description: 压缩图片 压缩到200k左右
	 */
	public static byte[] compressBitmapToBytes(Bitmap bitmap) {
		byte[] buffer = null;
		if (bitmap != null) {

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			int quality = 100;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			// 循环判断压缩后图片是否大于200k,大于则继续压缩
			while (baos.toByteArray().length / 1024 > 200 && quality > 0) {
				// Resets the stream so that the next compress doesn't append to the previous
				// output.
				baos.reset();// 清空
				quality -= 10; // 图片压缩10%
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			}

			try {
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			buffer = baos.toByteArray();

		}

		return buffer;

	}

}
