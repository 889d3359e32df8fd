/*
 * Shows the user's exchange screen with balance, income figures, a pie chart and a score ranking.
 * onCreate inflates the layout and binds the views. It then sends unregistered users to
 * registration, and registered users who are not logged in to login. Each onResume reloads account
 * info only for registered, logged-in users and always reloads the score ranking; the responses go
 * to AccountInfoCallback and ScoreTopCallback. updatePieChart reads the total and part fields to
 * size the chart's slices.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.RoundThreeView;
import com.fenlatra.em.ui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends BaseActivity
{
	static final String TAG = ExchangeActivity.class.getSimpleName();

	/**
	 * Set to this activity in onCreate; null until then.
	 */
	Context context = null;
	TextView hintView = null;
	TextView balanceView = null;
	TextView nicknameView = null;
	private TextView detailView = null;
	TextView subtitleView = null;
	RoundThreeView pieChart = null;
	TextView rankView = null;
	TextView inviteView = null;
	TextView rewardView = null;
	TextView promoIncomeView = null;
	TextView pendingView = null;
	TextView totalView = null;
	TextView todayView = null;
	TextView weekView = null;
	private TextView ruleView = null;

	/**
	 * Rank captions for places one to ten, filled by initLabels.
	 */
	ArrayList labels = new ArrayList();
	/**
	 * Divisor for the pie percentages; when it is zero, updatePieChart skips the division and
	 * yields a 0/0/100 split.
	 */
	long total = 0L;
	long firstPart = 0L;
	long secondPart = 0L;
	long thirdPart = 0L;
	long fourthPart = 0L;
	int rank = 0;

	TitleView titleView = null;

	/**
	 * A single listener instance handles clicks on the invite, reward, promotion income, rule and
	 * ranking detail views.
	 */
	View.OnClickListener clickListener = new ExchangeMenuClickListener(this);

	private void initLabels()
	{
		// The list is cleared first, so repeated calls still leave exactly ten captions.
		this.labels.clear();
		this.labels.add("第一名：");
		this.labels.add("第二名：");
		this.labels.add("第三名：");
		this.labels.add("第四名：");
		this.labels.add("第五名：");
		this.labels.add("第六名：");
		this.labels.add("第七名：");
		this.labels.add("第八名：");
		this.labels.add("第九名：");
		this.labels.add("第十名：");
	}

	private void initViews()
	{
		this.titleView = this.initTitle(R.string.exchange, 13);
		this.hintView = ((TextView) this.findViewById(R.id.id_exchange_hint));
		this.hintView.setText("");
		this.hintView.setVisibility(View.GONE);
		this.balanceView = ((TextView) this.findViewById(R.id.id_exchange_balance));
		this.balanceView.setText("");
		this.nicknameView = ((TextView) this.findViewById(R.id.id_exchange_nickname));
		this.nicknameView.setText("");

		this.pieChart = ((RoundThreeView) this.findViewById(R.id.id_pie_view));
		this.rankView = ((TextView) this.findViewById(R.id.id_exchange_pay_rank));
		this.rankView.setText("");
		this.inviteView = ((TextView) this.findViewById(R.id.id_exchange_invite_income));
		this.inviteView.setText("");
		this.inviteView.setOnClickListener(this.clickListener);
		this.rewardView = ((TextView) this.findViewById(R.id.id_exchange_reward_income));
		this.rewardView.setText("");
		this.rewardView.setOnClickListener(this.clickListener);
		this.promoIncomeView = ((TextView) this.findViewById(R.id.id_exchange_pkg_income));
		this.promoIncomeView.setText("推广收入");
		this.promoIncomeView.setOnClickListener(this.clickListener);

		this.pendingView = ((TextView) this.findViewById(R.id.id_exchange_pending));
		this.pendingView.setText("");

		this.totalView = ((TextView) this.findViewById(R.id.id_exchange_total));
		this.totalView.setText("");
		this.todayView = ((TextView) this.findViewById(R.id.id_exchange_day));
		this.todayView.setText("");
		this.weekView = ((TextView) this.findViewById(R.id.id_exchange_week));
		this.weekView.setText("");

		this.ruleView = ((TextView) this.findViewById(R.id.id_exchange_rule));
		this.ruleView.setText("冻结奖励规则");
		this.ruleView.setOnClickListener(this.clickListener);
		this.subtitleView = ((TextView) this.findViewById(R.id.id_exchange_subtitle));
		this.detailView = ((TextView) this.findViewById(R.id.id_ranking_detail));
		this.detailView.setOnClickListener(this.clickListener);
	}

	private void loadAccountInfo()
	{
		final ArrayList params = new ArrayList();
		// Account info is requested with the common parameter set, while loadScoreTop uses the set
		// from getParamsSimple.
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_account_info.cgi",
				params, new AccountInfoCallback(this));
	}

	private void loadScoreTop()
	{
		List params = new ArrayList();
		params.addAll(this.getParamsSimple());
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_score_top.cgi",
				params, new ScoreTopCallback(this));
	}

	/**
	 * Converts firstPart and thirdPart into whole percentages of total and gives the remainder to
	 * the third slice, so the three values always sum to 100. Example: total 200, firstPart 50 and
	 * thirdPart 30 give 25, 15 and 60. Integer division truncates, so any rounding loss lands in
	 * the remainder. The products are computed in long arithmetic before the cast to int.
	 */
	final void updatePieChart()
	{
		int firstPercent = 0L == this.total ? 0 : (int) (100L * this.firstPart / this.total);
		int thirdPercent = 0L == this.total ? 0 : (int) (100L * this.thirdPart / this.total);
		int restPercent = 100 - firstPercent - thirdPercent;
		this.pieChart.setData(this.getResources().getColor(R.color.defualt_one),
				this.getResources().getColor(R.color.default_two), this.getResources().getColor(
						R.color.default_three),
				this.getResources().getColor(R.color.default_four), this.getResources().getColor(
						R.color.default_five), 85.0F, firstPercent, thirdPercent, restPercent);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		this.setContentView(R.layout.activity_exchange);
		this.context = this;
		this.initLabels();
		this.initViews();
		// Registration takes precedence over login. Neither branch finishes this activity, so it
		// stays underneath the screen that is started.
		if (1 != this.getIsRegedUser())
		{
			final Intent intent = new Intent();
			intent.setClass(this.getCurActivity(), RegisterActivity.class);
			this.startActivity(intent);
		}
		else if (1 == this.getIsRegedUser() && !this.getIsLogined())
		{
			final Intent intent2 = new Intent();
			intent2.setClass(this.getCurActivity(), LoginActivity.class);
			this.startActivity(intent2);
		}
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
		// This condition reduces to registered and logged in, so account info is fetched only in
		// that case, while the ranking is fetched on every resume.
		if (1 == this.getIsRegedUser() && !(1 == this.getIsRegedUser() && !this.getIsLogined()))
		{
			this.loadAccountInfo();
		}
		this.loadScoreTop();
		this.hintView.requestFocus();
	}
}
