package com.fenlatra.earnmoney.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.fenlatra.em.R;
import com.fenlatra.util.BitmapUtil;
import com.fenlatra.util.ToastUtil;

import java.io.InputStream;

/**
 * Shows the picked photo (the intent's data URI), turns it a quarter at a time, and hands it back
 * compressed as the UPLOAD_IMAGE extra (PaserPhotoExportRunnable).
 */
public class PaserPhotoActivity extends BaseActivity {
	static final String TAG = PaserPhotoActivity.class.getSimpleName();

	Bitmap bitmap = null;
	private ImageView imageView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paser_photo);
		imageView = (ImageView) findViewById(R.id.wpImage);
		findViewById(R.id.oprRotate).setOnClickListener(new PaserPhotoFinishClickListener(this));
		findViewById(R.id.oprOK).setOnClickListener(new PaserPhotoSubmitClickListener(this));
		findViewById(R.id.oprCancel).setOnClickListener(new PhotoParserCloseListener(this));
		try {
			InputStream in = getContentResolver().openInputStream(getIntent().getData());
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (bitmap == null) {
			ToastUtil.showToast(this, getString(R.string.walk_photo_no_image));
			finish();
			return;
		}
		imageView.setImageBitmap(bitmap);
	}

	void rotatePhoto() {
		if (bitmap != null) {
			bitmap = BitmapUtil.rotateBitmap(bitmap, 90);
			imageView.setImageBitmap(bitmap);
		}
	}

	void exportPhoto(Bitmap photo) {
		if (photo != null) {
			runOnUiThread(new PaserPhotoExportRunnable(this, photo));
		}
	}
}
