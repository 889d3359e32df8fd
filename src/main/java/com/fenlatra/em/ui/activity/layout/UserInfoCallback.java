/*
 * Fills the UserInfoLayout header and fields from a user-info JSON reply: icon, nickname with user
 * id, level or ranking, level name, score bar and power bar. Only a reply that parses with retcode
 * 0 is applied. Each key is optional, but the first read that throws skips every key after it.
 */
package com.fenlatra.em.ui.activity.layout;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.em.ui.data.IconRegistry;
import com.fenlatra.util.Logger;

class UserInfoCallback extends ResponseCallback{
	
	final UserInfoLayout layout;
	
	UserInfoCallback(UserInfoLayout iconLayout) {
		this.layout = iconLayout;
	}
	
	@Override
	public void onResponse(Object response) {
		if (response == null || "".equals(response)) {
				return;
		}
		JSONObject resposeData = null;
		try {
			resposeData = new JSONObject((String) response);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		Logger.error(UserInfoLayout.TAG, "getUserInfo resposeData = " + resposeData);
		
		if (null == resposeData || resposeData.length() <= 0) {
			return;
		}
		try {
			int retCode = resposeData.getInt("retcode");
			if (0 == retCode) {
				if (resposeData.has("iconId")) {
					layout.headInfoView.setHeadIcon(IconRegistry.getIconRes(resposeData.getInt("iconId")));
					layout.headIconId = resposeData.getInt("iconId");
					// The icon id is also saved in BaseActivity, alongside the layout's
					// headIconId.
					BaseActivity.setIconId(resposeData.getInt("iconId"));
				}
				// A nickname that reads as the text "null", which is what getString gives for a
				// JSON null, is skipped.
				if (resposeData.has("nickname") && !"null".equals(resposeData.getString("nickname"))) {
					layout.headInfoView.setNickname(resposeData.getString("nickname") + " (" + BaseActivity.getUserID() + ")");
					layout.nickname = resposeData.getString("nickname");
				}
				if (resposeData.has("level")) {
					layout.headInfoView.setLevelText(resposeData.getString("level"));
					layout.level = resposeData.getString("level");
				}
				if (resposeData.has("curRanking")) {
					// When curRanking is present it overwrites the level text set just above, so
					// the ranking is shown in its place.
					layout.headInfoView.setLevelText("第" + resposeData.getString("curRanking") + "名");
					layout.ranking = resposeData.getString("curRanking");
				}
				if (resposeData.has("levelName")) {
					layout.headInfoView.setLevelName(resposeData.getString("levelName"));
					layout.levelName = resposeData.getString("levelName");
				}
				// level_start_score must be present for the bar to be drawn, although its value is
				// never read.
				if (resposeData.has("level_start_score") 
						&& resposeData.has("level_end_score")
						&& resposeData.has("score")) {
					int endScore = resposeData.getInt("level_end_score");
					int curScore = resposeData.getInt("score");
					// The bar width scales to 160. For example, 300 of 1200 gives 40. An end score
					// of 0 gives an empty bar.
					layout.headInfoView.setScoreProgress(String.valueOf(curScore) + "/" + String.valueOf(endScore), endScore != 0 ? 160 * curScore / endScore : 0);
					layout.score = curScore;
					layout.levelEndScore = endScore;
				}
				if (resposeData.has("power")) {
					int power = resposeData.getInt("power");
					// Power is out of 100 and scaled to 160, so a power of 50 gives 80.
					layout.headInfoView.setPowerProgress(power + "/100", 160 * power / 100);
					layout.power = power;
				}
			}
		} catch (Exception e) {
			Logger.error(UserInfoLayout.TAG, e.getMessage());
		}
	}

}
