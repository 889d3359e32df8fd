/*
 * Shows a pageable list of recent exchange records. onCreate resets paging to offset 0 with a
 * limit of 21 and requests the first page as a refresh. requestHistory sends the query with an
 * ExchangeHistoryCallback. parseHistory turns a JSON array into RecordInfo entries, updates offset
 * and hasMore, and posts message 1, 2 or 3 to HistoryHandler. FootLoadingListener is registered as
 * the list's refresh listener.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.ScoreListAdapter;
import com.fenlatra.em.ui.data.RecordInfo;
import com.fenlatra.em.ui.view.RefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeHistoryActivity extends BaseActivity
{
	static final String TAG = ExchangeHistoryActivity.class.getSimpleName();
	RefreshListView listView = null;
	ScoreListAdapter adapter = null;
	private ArrayList records = new ArrayList();
	int offset = 0;
	/**
	 * Page size sent to the server: up to 20 records are kept, and one extra entry only signals
	 * that another page exists.
	 */
	int limit = 21;
	boolean hasMore = false;

	private Handler handler = new HistoryHandler(this);

	/**
	 * Stores display labels in RecordInfo's own fields. State 2 puts a success label in the detail
	 * URL field and any other state a failure label. Exchange types 100 through 105 each put a
	 * channel label in the icon URL field, and any other type leaves it empty.
	 */
	private void fillRecord(final RecordInfo record)
	{
		if (2 == record.getLevel())
		{
			record.setDetailUrl("兑换成功");
		}
		else
		{
			record.setDetailUrl("兑换失败");
		}

		switch (record.getCount())
		{
			case 100:
				record.setIconUrl("银行卡");
				break;
			case 101:
				record.setIconUrl("支付宝");
				break;
			case 102:
				record.setIconUrl("财付通");
				break;
			case 103:
				record.setIconUrl("Q币");
				break;
			case 104:
				record.setIconUrl("手机话费");
				break;
			case 105:
				record.setIconUrl("QQ业务");
				break;
			default:
				record.setIconUrl("");
		}
	}

	/**
	 * Only a refresh shows the progress dialog. The offset and limit are sent as string parameters
	 * after the common ones, and isRefresh is handed to the callback.
	 */
	final void requestHistory(final boolean isRefresh,
			final int _offset, final int _limit)
	{
		Logger.info(TAG, "getExchangeHistory offset = " + _offset + ", limit = "
				+ _limit);
		if (isRefresh)
		{
			showSelfDialog(this.getCurActivity(), "刷新兑换记录中…");
		}

		List params = new ArrayList();
		params.addAll(this.getCommonParams());
		params.add(new NameValue("offset", String.valueOf(_offset)));
		params.add(new NameValue("limit", String.valueOf(_limit)));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_exchange_history.cgi", params,
				new ExchangeHistoryCallback(this, isRefresh));
	}

	final void parseHistory(final boolean isRefresh, final int _offset,
			final JSONArray jsonArray) throws JSONException
	{
		// A null array counts as a failed load.
		if (jsonArray == null)
		{
			this.showLoadFailed();
			return;
		}

		int count;
		ArrayList values = new ArrayList();
		JSONObject jsonData;
		RecordInfo record;

		count = 0;
		for (int i = 0; i < jsonArray.length(); i++)
		{
			// at most 20 records are kept; a 21st entry only marks that more exist
			if (20 == count)
			{
				// Raising count to 21 is what sets hasMore below; the extra entry itself is never
				// parsed. Example: 25 entries keep 20 records and reach count 21, while exactly 20
				// entries leave count at 20 and hasMore false.
				count++;
				break;
			}
			else
			{
				jsonData = jsonArray.getJSONObject(i);
				record = new RecordInfo();

				// Every key is optional, and a missing one leaves the RecordInfo default. balance
				// goes to the timestamp slot, exchangeType to count, createTime to code and state
				// to level, where fillRecord reads count and level.
				if (jsonData.has("balance"))
				{
					record.setTimestamp(jsonData.getLong("balance"));
				}
				if (jsonData.has("nickName"))
				{
					record.setName(jsonData.getString("nickName"));
				}
				if (jsonData.has("exchangeType"))
				{
					record.setCount(jsonData.getInt("exchangeType"));
				}
				if (jsonData.has("createTime"))
				{
					record.setCode(jsonData.getString("createTime"));
				}
				if (jsonData.has("state"))
				{
					record.setLevel(jsonData.getInt("state"));
				}
				this.fillRecord(record);
				values.add(record);
				count++;
			}
		}

		Logger.info(TAG, "doParserData OnFootLoadingListener mHasMore = " + this.hasMore
				+ ", count = " + count);
		if (21 == count)
		{
			this.hasMore = true;
		}
		else
		{
			this.hasMore = false;
		}

		// The offset advances by the records kept, not the entries received, so the next page
		// starts right after the last kept record.
		this.offset += values.size();

		// A refresh replaces the list and sends message 3. A non-refresh at offset 0 also replaces
		// it but sends message 2. Later pages append and send message 1.
		if (true == isRefresh)
		{
			this.records.clear();
			this.records.addAll(values);
			this.handler.sendMessage(this.handler.obtainMessage(3));
		}
		else
		{
			if (_offset == 0)
			{
				this.records.clear();
				this.records.addAll(0, values);
				this.handler.sendMessage(this.handler.obtainMessage(2));

				return;
			}
			this.records.addAll(values);
			this.handler.sendMessage(this.handler.obtainMessage(1));
		}
	}

	private void initBanner()
	{
		final RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.id_activity_banner);
		Logger.error(TAG, "initBannerView bannerView = " + bannerView);

		// The banner is loaded only when the layout contains the banner container.
		if (bannerView != null)
		{
			ActivityUtil.loadBanner(this.getCurActivity(), bannerView, false, true);
		}
	}

	private void initViews()
	{
		this.initTitle("最新兑换信息", 11);
		this.listView = ((RefreshListView) this.findViewById(R.id.id_exchange_history_list));
		this.listView.setDivider(null);
		// The records list passed here is the same list that parseHistory and the failure paths
		// later clear and refill.
		this.adapter = new ScoreListAdapter(this.getBaseContext(), this.records);
		this.listView.setAdapter(this.adapter);
		this.listView.setOnRefreshListener(new FootLoadingListener(this));
		this.listView.setOnItemClickListener(null);
	}

	/**
	 * A failed later page keeps the rows already loaded; the list is cleared only when offset is
	 * still 0. The same messages, 2 and then 1, are sent as in showEmpty.
	 */
	final void showLoadFailed()
	{
		dismissSelfDialog();
		if (this.offset == 0)
		{
			this.records.clear();
		}
		this.handler.sendMessage(this.handler.obtainMessage(2));
		this.handler.sendMessage(this.handler.obtainMessage(1));
		ToastUtil.showToast(this.getCurActivity(), "刷新兑换记录失败，请重试！");
	}

	/**
	 * Unlike showLoadFailed, this clears the records whatever the current offset.
	 */
	final void showEmpty()
	{
		dismissSelfDialog();
		this.records.clear();
		this.handler.sendMessage(this.handler.obtainMessage(2));
		this.handler.sendMessage(this.handler.obtainMessage(1));
		ToastUtil.showToast(this.getCurActivity(), "当前兑换记录为空！");
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		this.setContentView(R.layout.activity_exchange_history);
		this.initViews();
		this.initBanner();
		// Paging state is reset before the first request, so the list starts at offset 0 with the
		// 21-entry page size.
		this.offset = 0;
		this.limit = 21;
		this.hasMore = false;
		this.requestHistory(true, this.offset, this.limit);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Logger.info(TAG, "onResume");
	}
}
