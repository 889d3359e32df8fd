package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.TitleView;
import com.fenlatra.image.ImageUploader;
import com.fenlatra.util.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * Publishes a walk photo: pick one from the gallery or take one, adjust it (PaserPhotoActivity),
 * write a caption, confirm: the image is uploaded, then the photo is committed with its URL.
 */
public class PublicWalkPhotoActivity extends BaseActivity {
	static final String TAG = PublicWalkPhotoActivity.class.getSimpleName();
	static final String UPLOAD_URL = "http://203.0.113.8/earnmoney/upload_image.cgi";
	static final String COMMIT_URL = "http://203.0.113.8/earnmoney/commit_walk_photo.cgi";
	static final int REQUEST_GALLERY = 1;
	static final int REQUEST_CAMERA = 2;
	static final int REQUEST_PARSER = 3;

	TitleView mTitleView = null;
	private EditText captionEdit = null;
	private ImageView preview = null;
	private Bitmap photo = null;
	private File cameraFile = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_public_walk_photo);
		mTitleView = initTitle(R.string.walk_photo_publish_title, 4);
		mTitleView.setConfirmBtnResId(R.string.walk_photo_publish);
		mTitleView.setConfirmBtnListener(new PublicWalkTitleClickListener(this, mTitleView));
		findViewById(R.id.wpPic).setOnClickListener(new PublicWalkFirstClickListener(this));
		findViewById(R.id.wpCamera).setOnClickListener(new PublicWalkSecondClickListener(this));
		captionEdit = (EditText) findViewById(R.id.wpNoteInput);
		preview = (ImageView) findViewById(R.id.wpPreview);
	}

	void pickFromGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_GALLERY);
	}

	void takePhoto() {
		cameraFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "walk_photo.jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		Uri image = null;
		if (requestCode == REQUEST_GALLERY && data != null) {
			image = data.getData();
		} else if (requestCode == REQUEST_CAMERA && cameraFile != null) {
			image = Uri.fromFile(cameraFile);
		} else if (requestCode == REQUEST_PARSER && data != null) {
			byte[] bytes = data.getByteArrayExtra("UPLOAD_IMAGE");
			if (bytes != null) {
				photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				preview.setImageBitmap(photo);
			}
		}
		if (image != null) {
			Intent intent = new Intent(this, PaserPhotoActivity.class);
			intent.setData(image);
			startActivityForResult(intent, REQUEST_PARSER);
		}
	}

	/** Uploads the photo; PublicWalkUploadCallback commits it with the caption. */
	void submitPhoto() {
		if (photo == null) {
			ToastUtil.showToast(this, getString(R.string.walk_photo_no_image));
			mTitleView.setConfirmBtnEnabled(true);
			return;
		}
		showSelfDialog(getCurActivity(), getString(R.string.walk_photo_sending));
		ImageUploader.upload(UPLOAD_URL, photo, new PublicWalkUploadCallback(this, captionEdit.getText().toString().trim()));
	}

	void commitWalkPhoto(String imageUrl, String caption) {
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("wpUrl", imageUrl));
		params.add(new NameValue("wpNote", caption));
		DownloadHelper.downloadApp(COMMIT_URL, params, new CommitWalkPhotoCallback(this));
	}
}
