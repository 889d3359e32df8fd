/*
 * Applies the server's profile reply to the self screen. Each known key, when present, is stored
 * in an activity field and shown in its text view. When logged in, the rows then get the shared
 * click listener. Keys are handled independently, so a reply carrying only some keys updates only
 * those rows. The stored fields are what SelfActivityClickListener passes as extras. Failures are
 * only logged, and a nonzero retcode changes nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.em.R;
import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.data.IconRegistry;
import org.json.JSONException;
import org.json.JSONObject;

class UserInfoCallback extends ResponseCallback {
	final SelfActivity activity;

	UserInfoCallback(SelfActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(Object responseObj) {
		// A null or empty reply is skipped silently, leaving the screen as it was.
		if(responseObj != null && !"".equals(responseObj)){
			JSONObject resposeData = null;
			try {
				resposeData = new JSONObject((String)responseObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			Logger.error(SelfActivity.TAG, "getUserInfo resposeData = "
					+ resposeData);

			if(null != resposeData && resposeData.length() > 0){
				try {
					int ret = resposeData.getInt("retcode");
					if (ret == 0) {					
						if(resposeData.has("iconId")){
							// pageIndex keeps the icon id so the avatar picker can open on it;
							// IconRegistry maps the id to a drawable.
							activity.pageIndex = resposeData.getInt("iconId");
							activity.avatarImage.setImageResource(IconRegistry.getIconRes(resposeData.getInt("iconId")));
						}

						// A JSON null nickname reads as the text "null" and is skipped, keeping
						// the earlier name.
						if(resposeData.has("nickname") && !"null".equals(resposeData.getString("nickname"))){
							activity.userIdValue = resposeData.getString("nickname");
							activity.nicknameText.setText(activity.userIdValue);
						}				

						// A parentUid above zero shows the parent's nickname with the id in
						// brackets, e.g. nickname A with uid 42 gives "A (42)", plus QQ and WeChat
						// lines when present. A missing or non-positive uid shows the no-parent
						// text.
						if(resposeData.has("parentUid") && resposeData.getInt("parentUid")>0){
							// parentNickName is read without a has check, so its absence throws
							// and skips every later field and the listener setup.
							activity.uinValue = resposeData.getString("parentNickName") + " ("+resposeData.getInt("parentUid")+")";
							if(resposeData.has("qqNumParent")){
								activity.uinValue += "\nQQ号码:"+resposeData.getString("qqNumParent");
							}
							if(resposeData.has("wxNumParent")){
								activity.uinValue += "\n微信号码:"+resposeData.getString("wxNumParent");
							}
						}else{
							activity.uinValue = "无";
						}
						// Set in both branches, so genderText is rewritten on every successful
						// reply.
						activity.genderText.setText(activity.uinValue);

						if(resposeData.has("curRanking")){
							activity.nicknameValue = resposeData.getString("curRanking");
							// A ranking of 5 displays as 第5名.
							activity.birthdayText.setText("第"+resposeData.getString("curRanking")+"名");
						}

						if(resposeData.has("level") && resposeData.has("levelName")){
							activity.genderValue = resposeData.getString("level");
							activity.birthdayValue = resposeData.getString("levelName");			
							// Shows the level followed by its name in brackets, e.g. level 3 with
							// name N gives "3(N)".
							activity.cityText.setText(activity.genderValue + "("+activity.birthdayValue+")");
						}

						// All three keys must be present; only score is displayed, while the level
						// bounds are kept for the experience screen's extras.
						if(resposeData.has("level_start_score") && resposeData.has("level_end_score") && resposeData.has("score")){
							activity.heightValue = resposeData.getInt("score");
							activity.weightValue = resposeData.getInt("level_start_score");
							activity.cityCode = resposeData.getInt("level_end_score");
							activity.jobText.setText(String.valueOf(activity.heightValue));
						}

						if(resposeData.has("power")){
							activity.jobCode = resposeData.getInt("power");
							activity.signText.setText(String.valueOf(activity.jobCode));
						}								

						if(resposeData.has("email")){
							activity.emailValue = resposeData.getString("email");
							activity.emailText.setText(activity.emailValue);
						}	

						if(resposeData.has("qqNum")){
							activity.phoneValue = resposeData.getString("qqNum");
							// An empty QQ number shows the not-set placeholder instead of a blank
							// row.
							if("".equals(activity.phoneValue)){
								activity.phoneText.setText("未设置");
							}else{
								activity.phoneText.setText(activity.phoneValue);
							}							
						}	

						if(resposeData.has("wxNum")){
							activity.addressValue = resposeData.getString("wxNum");
							// The WeChat number follows the same empty-string rule.
							if("".equals(activity.addressValue)){
								activity.addressText.setText("未设置");
							}else{
								activity.addressText.setText(activity.addressValue);
							}							
						}	

						if(resposeData.has("childCount")){							
							activity.signCode = resposeData.getInt("childCount");
							// A childCount of 3 displays as 3人.
							activity.heightText.setText(String.valueOf(activity.signCode)+"人");
						}
						
						// rows only become editable once the user is logged in
						if(SelfActivity.getIsLogined()){
							activity.avatarImage.setOnClickListener(activity.itemClickListener);
							activity.avatarRow.setOnClickListener(activity.itemClickListener);
							activity.nicknameRow.setOnClickListener(activity.itemClickListener);
							activity.emailRow.setOnClickListener(activity.itemClickListener);
							activity.phoneRow.setOnClickListener(activity.itemClickListener);
							activity.addressRow.setOnClickListener(activity.itemClickListener);
							activity.jobRow.setOnClickListener(activity.itemClickListener);
							activity.signRow.setOnClickListener(activity.itemClickListener);
							activity.genderRow.setOnClickListener(activity.itemClickListener);
							activity.birthdayRow.setOnClickListener(activity.itemClickListener);
							activity.accountRow.setOnClickListener(activity.itemClickListener);
							// The password row is looked up by id here rather than held in a field
							// like the others.
							activity.findViewById(R.id.user_info_psw_layout_id).setOnClickListener(activity.itemClickListener);
						}
					}				
				} catch (Exception e) {
					// A key with the wrong type stops the update partway, keeping the rows already
					// set and leaving the listeners unattached for this reply.
					Logger.error(SelfActivity.TAG, e.getMessage());
				}
			}
		}		
	}
}
