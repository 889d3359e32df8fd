/*
 * Routes taps on the profile screen to the matching editor or info screen, passing the activity's
 * cached profile values as intent extras. Any tap from a user who is not logged in opens the login
 * screen instead, whatever view was tapped. The cached values come from UserInfoCallback, so until
 * its reply arrives the extras hold the fields' initial values.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import com.fenlatra.em.R;

class SelfActivityClickListener implements View.OnClickListener {
	final SelfActivity activity;

	SelfActivityClickListener(SelfActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {		
		Intent intent = new Intent();
		// The login check comes before the id switch, so no editor can open while logged out.
		if(!SelfActivity.getIsLogined()){
			intent.setClass(SelfActivity.getCurActivity(), LoginActivity.class);
			activity.startActivity(intent);
		}else{
			switch (v.getId()) {
			// The avatar image and its row share one case and open the icon picker with the
			// current icon id.
			case R.id.avatar:
			case R.id.avatar_row:
				intent.setClass(SelfActivity.getCurActivity(), ModifyUserIconActivity.class);
				intent.putExtra("HEADICON_ID", activity.pageIndex);
				activity.startActivity(intent);
				break;				   
			case R.id.nickname_row:
				intent.setClass(SelfActivity.getCurActivity(), ModifyUserNickNameActivity.class);
				intent.putExtra("NICKNAME", activity.userIdValue);
				activity.startActivity(intent);
				break;				
			case R.id.job_row:
				intent.setClass(SelfActivity.getCurActivity(), UserExperienceInfoActivity.class);
				// These three extras carry score, level_start_score and level_end_score, which
				// UserInfoCallback stores in heightValue, weightValue and cityCode.
				intent.putExtra("mScore", activity.heightValue);
				intent.putExtra("mLevelStartScore", activity.weightValue);
				intent.putExtra("mLevelEndScore", activity.cityCode);
				activity.startActivity(intent);
				break;
			case R.id.birthday_row:
				intent.setClass(SelfActivity.getCurActivity(), UserChildInfoActivity.class);
				activity.startActivity(intent);
				break;
			case R.id.sign_row:
				intent.setClass(SelfActivity.getCurActivity(), UserPowerInfoActivity.class);
				intent.putExtra("POWER", activity.jobCode);
				activity.startActivity(intent);		
				break;
			case R.id.email_row:
				intent.setClass(SelfActivity.getCurActivity(), ModifyUserEmailActivity.class);
				intent.putExtra("EMAIL", activity.emailValue);
				activity.startActivity(intent);
				break;
			// The phone and address rows open the same screen, told apart by TYPE 1 with extra QQ
			// or TYPE 2 with extra WX.
			case R.id.phonenum_row:
				intent.setClass(SelfActivity.getCurActivity(), ModifyUserQQWXActivity.class);
				intent.putExtra("QQ", activity.phoneValue);
				intent.putExtra("TYPE", 1);
				activity.startActivity(intent);
				break;
			case R.id.address_row:
				intent.setClass(SelfActivity.getCurActivity(), ModifyUserQQWXActivity.class);
				intent.putExtra("WX", activity.addressValue);
				intent.putExtra("TYPE", 2);
				activity.startActivity(intent);
				break;			
			case R.id.user_info_psw_layout_id:
				intent.setClass(SelfActivity.getCurActivity(), ModifyUserPswActivity.class);
				activity.startActivity(intent);
				break;
			case R.id.account_row:
				intent.setClass(SelfActivity.getCurActivity(), ModifyUserAccountActivity.class);
				activity.startActivity(intent);
				break;
			// Any other view id does nothing, and the unused intent is dropped.
			default:
				break;
			}
		}
	}			
}
