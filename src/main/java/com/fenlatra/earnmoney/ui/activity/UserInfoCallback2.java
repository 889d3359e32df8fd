/*
 * Loads a user profile reply into UserInfoActivity. Under retcode 0, each optional field that is
 * present is shown in the header view and also stored on the owner, and the icon id is saved
 * through the static setter as well. A null, empty, unparsable or non-zero reply returns without
 * changes.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.data.IconRegistry;

class UserInfoCallback2 extends ResponseCallback {
	final UserInfoActivity owner;

	UserInfoCallback2(UserInfoActivity userInfoActivity) {
		owner = userInfoActivity;
	}

	@Override
	public void onResponse(Object pResponse) {
		JSONObject resposeData = null;
		if ((pResponse == null) || "".equals(pResponse)) {
			return;
		}

		try {
			resposeData = new JSONObject((String) pResponse);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Logger.error(UserInfoActivity.TAG, "getUserInfo resposeData = "
				+ resposeData);
		if ((resposeData == null) || (resposeData.length() <= 0)) {
			return;
		}

		try {
			int retCode = resposeData.getInt("retcode");
			if (retCode == 0) {
				if (resposeData.has("iconId")) {
					owner.headInfoView.setHeadIcon(IconRegistry.getIconRes(resposeData
							.getInt("iconId")));
					owner.headIconId = resposeData.getInt("iconId");
					UserInfoActivity.setIconId(resposeData.getInt("iconId"));
				}
				// A nickname equal to the string "null" is skipped. A shown nickname is followed
				// by the user id in parentheses, while the owner stores the bare nickname.
				if (resposeData.has("nickname")
						&& !"null".equals(resposeData.getString("nickname"))) {
					owner.headInfoView.setNickname(resposeData.getString("nickname")
							+ " (" + UserInfoActivity.getUserID() + ")");
					owner.nickname = resposeData.getString("nickname");
				}
				if (resposeData.has("level")) {
					owner.headInfoView.setLevelText(resposeData.getString("level"));
					owner.level = resposeData.getString("level");
				}
				if (resposeData.has("levelName")) {
					owner.headInfoView.setLevelName(resposeData.getString("levelName"));
					owner.levelName = resposeData.getString("levelName");
				}
				// All three score keys must be present, but only level_end_score and score are
				// read.
				if (resposeData.has("level_start_score")
						&& resposeData.has("level_end_score")
						&& resposeData.has("score")) {
					int levelEndScore = resposeData.getInt("level_end_score");
					int score = resposeData.getInt("score");
					// Bar width scales to 160, with truncating integer division. Score 50 of 200
					// gives 50*160/200 = 40. A levelEndScore of 0 gives an empty bar.
					owner.headInfoView.setScoreProgress(String.valueOf(score) + "/"
							+ String.valueOf(levelEndScore), levelEndScore == 0 ? 0
							: score * 160 / levelEndScore);
					owner.score = score;
					owner.levelEndScore = levelEndScore;
				}
				if (resposeData.has("power")) {
					int power = resposeData.getInt("power");
					// The power bar is out of 100 and scaled to 160, so power 75 gives 75*160/100
					// = 120.
					owner.headInfoView.setPowerProgress(power + "/100", power * 160 / 100);
					owner.power = power;
				}
			}
		} catch (Exception e) {
			// A field with the wrong type stops the remaining fields from being applied, while
			// those already applied stay.
			Logger.error(UserInfoActivity.TAG, e.getMessage());
		}
	}
}
