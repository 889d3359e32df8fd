package com.fenlatra.em.ui.data;

import org.json.JSONObject;

/**
 * Switches and values the server hands out with the configuration (BaseActivity.getControlData).
 * update takes one configuration item; a key it holds replaces the value of the same name.
 */
public class ControlData {
	private int apolloReward = 0;
	private int bannerIntervalSeconds = 5;
	private String freezeAwardRuleHtml = "";
	private String logoUrl = "";
	private int refreshInterval = 0;
	private String shareRuleHtml = "";
	private long swScoreLimit = 0;
	private String taskTipMessage = "";
	private String taskTipTitle = "";
	private int timedTaskInterval = 0;
	private boolean adBannerEnabled = false;
	private boolean adBannerFirst = false;
	private boolean adRewardTipEnabled = false;
	private boolean cpAdEnabled = false;
	private boolean eventBannerEnabled = false;
	private boolean showFeeTip = false;
	private boolean taskTipEnabled = false;
	private boolean timedTaskEnabled = false;

	public void update(JSONObject item) {
		apolloReward = item.optInt("apolloReward", apolloReward);
		bannerIntervalSeconds = item.optInt("bannerIntervalSeconds", bannerIntervalSeconds);
		freezeAwardRuleHtml = item.optString("freezeAwardRuleHtml", freezeAwardRuleHtml);
		logoUrl = item.optString("logoUrl", logoUrl);
		refreshInterval = item.optInt("refreshInterval", refreshInterval);
		shareRuleHtml = item.optString("shareRuleHtml", shareRuleHtml);
		swScoreLimit = item.optLong("swScoreLimit", swScoreLimit);
		taskTipMessage = item.optString("taskTipMessage", taskTipMessage);
		taskTipTitle = item.optString("taskTipTitle", taskTipTitle);
		timedTaskInterval = item.optInt("timedTaskInterval", timedTaskInterval);
		adBannerEnabled = item.optBoolean("adBannerEnabled", adBannerEnabled);
		adBannerFirst = item.optBoolean("adBannerFirst", adBannerFirst);
		adRewardTipEnabled = item.optBoolean("adRewardTipEnabled", adRewardTipEnabled);
		cpAdEnabled = item.optBoolean("cpAdEnabled", cpAdEnabled);
		eventBannerEnabled = item.optBoolean("eventBannerEnabled", eventBannerEnabled);
		showFeeTip = item.optBoolean("showFeeTip", showFeeTip);
		taskTipEnabled = item.optBoolean("taskTipEnabled", taskTipEnabled);
		timedTaskEnabled = item.optBoolean("timedTaskEnabled", timedTaskEnabled);
	}

	public int getApolloReward() {
		return apolloReward;
	}

	public int getBannerIntervalSeconds() {
		return bannerIntervalSeconds;
	}

	public String getFreezeAwardRuleHtml() {
		return freezeAwardRuleHtml;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public int getRefreshInterval() {
		return refreshInterval;
	}

	public String getShareRuleHtml() {
		return shareRuleHtml;
	}

	public long getSwScoreLimit() {
		return swScoreLimit;
	}

	public String getTaskTipMessage() {
		return taskTipMessage;
	}

	public String getTaskTipTitle() {
		return taskTipTitle;
	}

	public int getTimedTaskInterval() {
		return timedTaskInterval;
	}

	public boolean isAdBannerEnabled() {
		return adBannerEnabled;
	}

	public boolean isAdBannerFirst() {
		return adBannerFirst;
	}

	public boolean isAdRewardTipEnabled() {
		return adRewardTipEnabled;
	}

	public boolean isCpAdEnabled() {
		return cpAdEnabled;
	}

	public boolean isEventBannerEnabled() {
		return eventBannerEnabled;
	}

	public boolean isShowFeeTip() {
		return showFeeTip;
	}

	public boolean isTaskTipEnabled() {
		return taskTipEnabled;
	}

	public boolean isTimedTaskEnabled() {
		return timedTaskEnabled;
	}
}
