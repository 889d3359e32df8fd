package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.ShareStateView;
import com.fenlatra.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The invited friends of the user, counted per level (1 to 6) with the reward they brought.
 * ShareStateCallback fills the counts; a level's row opens ShareDetailActivity on that level.
 */
public class UserChildInfoActivity extends BaseActivity {
	static final String TAG = UserChildInfoActivity.class.getSimpleName();
	static final String SHARE_STATE_URL = "http://203.0.113.8/earnmoney/get_share_state.cgi";

	ShareStateView shareStateView = null;
	View item1Layout = null;
	View item2Layout = null;
	View item3Layout = null;
	View item4Layout = null;
	View item5Layout = null;
	View item6Layout = null;
	TextView item1TextView = null;
	TextView item2TextView = null;
	TextView item3TextView = null;
	TextView item4TextView = null;
	TextView item5TextView = null;
	TextView item6TextView = null;
	TextView fansCountView = null;
	View.OnClickListener clickListener = new ShareTabClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_user_child_info);
		initTitle(R.string.share_detail, 11);
		shareStateView = (ShareStateView) findViewById(R.id.shareStateLayout);
		shareStateView.setVisibility(View.GONE);
		shareStateView.setListener(new ShareTabSelectListener(this));
		item1Layout = findViewById(R.id.item1_Layout);
		item2Layout = findViewById(R.id.item2_Layout);
		item3Layout = findViewById(R.id.item3_Layout);
		item4Layout = findViewById(R.id.item4_Layout);
		item5Layout = findViewById(R.id.item5_Layout);
		item6Layout = findViewById(R.id.item6_Layout);
		item1TextView = (TextView) findViewById(R.id.item1TextView);
		item2TextView = (TextView) findViewById(R.id.item2TextView);
		item3TextView = (TextView) findViewById(R.id.item3TextView);
		item4TextView = (TextView) findViewById(R.id.item4TextView);
		item5TextView = (TextView) findViewById(R.id.item5TextView);
		item6TextView = (TextView) findViewById(R.id.item6TextView);
		fansCountView = (TextView) findViewById(R.id.fansCount);
		requestShareState();
	}

	private void requestShareState() {
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp(SHARE_STATE_URL, params, new ShareStateCallback(this));
	}
}
