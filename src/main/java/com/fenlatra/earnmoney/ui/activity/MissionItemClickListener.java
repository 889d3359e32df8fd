/*
 * Routes taps on mission list rows to their screens. Each tap first records a timestamp for the
 * mission through MissionActivity's static flag store, copies the stored flag back into the row's
 * MissionItem and redraws the list. Then it reports a click event to StatsReporter and opens the
 * mission's screen. Most missions first require a logged-in registered user and send others to
 * LoginActivity with a tip flag. Mini-game missions open GmWebViewActivity with a page address and
 * display settings. A state not handled here brings up a dialog offering an update check.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.adapter.DetailViewHolder;
import com.fenlatra.em.ui.data.MissionItem;
import com.fenlatra.em.ui.view.MessageDialog2;
import com.fenlatra.util.DateUtil;

/**
 * Must be attached to the list whose row positions match missionActivity.missions;
 * missionActivity.adapter is refreshed after each flag change.
 */
class MissionItemClickListener implements AdapterView.OnItemClickListener
{
  final MissionActivity missionActivity;
  
  MissionItemClickListener(MissionActivity missionActivity)
  {
    this.missionActivity = missionActivity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
    long id)
  {
    // Rows without a DetailViewHolder tag are ignored, so such a tap records nothing and opens
    // nothing.
    DetailViewHolder viewHolder = (DetailViewHolder)view.getTag();
    if(viewHolder != null) {
      // The position indexes the missions list directly. It can be null, and only the flag update
      // checks for that; navigation still goes ahead.
      MissionItem si = missionActivity.missions.get(position);
      // The holder's state decides where the tap goes, not any field of the MissionItem.
      switch(viewHolder.state){
      case 0:
      {
        StatsReporter.reportKeyedEvent(MissionActivity.getContext(),
          StatsReporter.EVENT_MISSION_CLICK, StatsReporter.KEY_MISSION_SHARE);
        // The stored flag must be written before it is read back into the item, so the row shows
        // the time of this tap.
        MissionActivity.setMissionFlag(0,  DateUtil.getCurrentDateTime());
        if(si != null){
          si.setFlag(MissionActivity.getMissionFlag(0));
          // notifyDataSetChanged redraws every row so the new flag shows up at once.
          missionActivity.adapter.notifyDataSetChanged();
        }
        
        // Share, sign-in and hero rank (states 0, 1 and 13) have no login check and open for any
        // user.
        Intent intent = new Intent();
        intent.setClass(MissionActivity.getCurActivity(), ShareActivity.class);
        missionActivity.startActivity(intent);
      }
      break;
      case 1:{
        StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, StatsReporter.KEY_MISSION_SIGN);
  
        MissionActivity.setMissionFlag(1, DateUtil.getCurrentDateTime());
        if(si != null){
          si.setFlag(MissionActivity.getMissionFlag(1));
          missionActivity.adapter.notifyDataSetChanged();
        }
        
        Intent intent = new Intent();
        intent.setClass(MissionActivity.getCurActivity(), SignInActivity.class);
        missionActivity.startActivity(intent);
      }break;
      case 3:
      {
        StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, StatsReporter.KEY_MISSION_ZA_JIN_DAN);
  
        MissionActivity.setMissionFlag(3, DateUtil.getCurrentDateTime());
        if(si != null){
          si.setFlag(MissionActivity.getMissionFlag(3));
          missionActivity.adapter.notifyDataSetChanged();
        }

        // Unregistered users and registered users who are not logged in must log in first
        if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
          Intent intent = new Intent();
          intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
          // FLAG_SHOW_TIP is passed only on these gated redirects, never on the plain login
          // redirect in other listeners.
          intent.putExtra("FLAG_SHOW_TIP", true);
          missionActivity.startActivity(intent);
        }else{
          Intent intent = new Intent();
          // Only reached by a registered user who is logged in, or by a registration value other
          // than 0 or 1.
          intent.setClass(MissionActivity.getCurActivity(), ZaJinDanActivity.class);
          missionActivity.startActivity(intent);
        }
      }
      break;
      case 7:
      {
        StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, StatsReporter.KEY_MISSION_SHAKE);
  
        MissionActivity.setMissionFlag(7, DateUtil.getCurrentDateTime());
        if(si != null){
          si.setFlag(MissionActivity.getMissionFlag(7));
          missionActivity.adapter.notifyDataSetChanged();
        }

          // Same login rule as the state 3 branch; each gated state repeats it in full, so a
          // change to the rule must be made in every copy.
          if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
            Intent intent = new Intent();
            intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
            intent.putExtra("FLAG_SHOW_TIP", true);
            missionActivity.startActivity(intent);
          }else{
            Intent intent = new Intent();
            intent.setClass(MissionActivity.getCurActivity(), ShakeActivity.class);
            missionActivity.startActivity(intent);
          }
      }
      break;
      case 8:
      {
        // State 8 uses a StatsReporter key constant. From state 9 on, the event keys are string
        // literals, and the report must match them exactly.
        StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, StatsReporter.KEY_MISSION_MINING);
  
        MissionActivity.setMissionFlag(8, DateUtil.getCurrentDateTime());
        if(si != null){
          si.setFlag(MissionActivity.getMissionFlag(8));
          missionActivity.adapter.notifyDataSetChanged();
        }
        
        if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
          Intent intent = new Intent();
          intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
          intent.putExtra("FLAG_SHOW_TIP", true);
          missionActivity.startActivity(intent);
        }else{
          Intent intent = new Intent();
          // The same order holds for every gated state: report the click, store the flag, refresh
          // the row, then check login.
          intent.setClass(MissionActivity.getCurActivity(), MiningActivity.class);
          missionActivity.startActivity(intent);
        }
      }break;
      
      case 9:{
        // The click is reported even when the user is then sent to login, so reports count taps
        // rather than opened screens.
        StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_SHOP");
  
        MissionActivity.setMissionFlag(9, DateUtil.getCurrentDateTime());
        if(si != null){
          si.setFlag(MissionActivity.getMissionFlag(9));
          missionActivity.adapter.notifyDataSetChanged();
        }
        
        if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
          Intent intent = new Intent();
          intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
          intent.putExtra("FLAG_SHOW_TIP", true);
          missionActivity.startActivity(intent);
        }else{
          Intent intent = new Intent();
          // State 9 opens ShopSimpleActivity and passes no extras.
          intent.setClass(MissionActivity.getCurActivity(), ShopSimpleActivity.class);
          missionActivity.startActivity(intent);
        }

      }break;
      
      case 11:{
        StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_ANGEL");
  
        MissionActivity.setMissionFlag(11, DateUtil.getCurrentDateTime());
        if(si != null){
          si.setFlag(MissionActivity.getMissionFlag(11));
          missionActivity.adapter.notifyDataSetChanged();
        }
        
        if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
          Intent intent = new Intent();
          intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
          intent.putExtra("FLAG_SHOW_TIP", true);
          missionActivity.startActivity(intent);
        }else{
          Intent intent = new Intent();
          // State 11 opens AngelActivity and passes no extras.
          intent.setClass(MissionActivity.getCurActivity(), AngelActivity.class);
          missionActivity.startActivity(intent);
        }

      }break;
      
      case 13:{
        StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_HERO");
  
        MissionActivity.setMissionFlag(13, DateUtil.getCurrentDateTime());
        if(si != null){
          si.setFlag(MissionActivity.getMissionFlag(13));
          missionActivity.adapter.notifyDataSetChanged();
        }
        
        Intent intent = new Intent();
        // HeroRankActivity opens with no login check, unlike the states on either side of it.
        intent.setClass(MissionActivity.getCurActivity(), HeroRankActivity.class);
        missionActivity.startActivity(intent);

      }break;
      
      case 14:{
        StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_EARN_RECORD");
  
        MissionActivity.setMissionFlag(14, DateUtil.getCurrentDateTime());
        if(si != null){
          si.setFlag(MissionActivity.getMissionFlag(14));
          missionActivity.adapter.notifyDataSetChanged();
        }
        
        if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
          Intent intent = new Intent();
          intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
          intent.putExtra("FLAG_SHOW_TIP", true);
          missionActivity.startActivity(intent);
        }else{
          Intent intent = new Intent();
          // State 14 opens AccountRollActivity for a logged-in registered user.
          intent.setClass(MissionActivity.getCurActivity(), AccountRollActivity.class);
          missionActivity.startActivity(intent);
        }

      }break;

		  case 16:{
				StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_REFINE");
			
				MissionActivity.setMissionFlag(16, DateUtil.getCurrentDateTime());
			  if(si != null){
				  si.setFlag(MissionActivity.getMissionFlag(16));
				  missionActivity.adapter.notifyDataSetChanged();
			  }

			  if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
				  Intent intent = new Intent();
				  intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
				  intent.putExtra("FLAG_SHOW_TIP", true);
				  missionActivity.startActivity(intent);
			  }else{
				  Intent intent = new Intent();
				  // State 16 opens RefineActivity behind the same login rule.
				  intent.setClass(MissionActivity.getCurActivity(), RefineActivity.class);
				  missionActivity.startActivity(intent);
			  }
			  
		  }break;
    
      case 31:{
	
			  StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_GM2048");
		  
			  MissionActivity.setMissionFlag(31, DateUtil.getCurrentDateTime());
			  if(si != null){
			  	si.setFlag(MissionActivity.getMissionFlag(31));
				  missionActivity.adapter.notifyDataSetChanged();
			  }
		  
			  if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
				  Intent intent = new Intent();
				  intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
				  intent.putExtra("FLAG_SHOW_TIP", true);
				  missionActivity.startActivity(intent);
			  }else{
				  Intent intent = new Intent();
				  // Mini-game states (31, 32 and 34 to 39) all open GmWebViewActivity with the
				  // same set of extras: page address, showBanner, showCp, showCpDuration,
				  // showCpOver, a numeric gmId and a title from string resources. Only the values
				  // differ from game to game.
				  intent.putExtra("gmUrl", "http://203.0.113.8/gm/2048_master/index.html");
			    intent.putExtra("showBanner", 1);
			    intent.putExtra("showCp", 1);
			    intent.putExtra("showCpDuration", 300000);
			    intent.putExtra("showCpOver", 1);
			    // gmId runs from 10001 to 10008 across the mini-game states in listing order; each
			    // game has its own value.
			    intent.putExtra("gmId", 10001);
			    // The title comes from missionActivity's resources, so it follows the app's
			    // language setting.
			    intent.putExtra("title", missionActivity.getString(R.string.text_mission_hop_title_gm2048));
				  intent.setClass(MissionActivity.getCurActivity(), GmWebViewActivity.class);
				  missionActivity.startActivity(intent);
			  }
      }break;
      
      case 32:{
	
			  StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_MORE_HIGHER");
		  
			  MissionActivity.setMissionFlag(32, DateUtil.getCurrentDateTime());
			  if(si != null){
				  si.setFlag(MissionActivity.getMissionFlag(32));
				  missionActivity.adapter.notifyDataSetChanged();
			  }
		  
			  if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
				  Intent intent = new Intent();
				  intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
				  intent.putExtra("FLAG_SHOW_TIP", true);
				  missionActivity.startActivity(intent);
			  }else{
				  Intent intent = new Intent();
				  intent.putExtra("gmUrl", "http://203.0.113.8/gm/MoreHigher_new/index.html");
				  intent.putExtra("showBanner", 1);
				  // State 32 sets showCp to 0 and also showCpDuration to 0.
				  intent.putExtra("showCp", 0);
				  intent.putExtra("showCpDuration", 0);
				  intent.putExtra("showCpOver", 1);
				  intent.putExtra("gmId", 10002);
				  intent.putExtra("title", missionActivity.getString(R.string.text_mission_hop_title_gmmorehigher));
				  
				  intent.setClass(MissionActivity.getCurActivity(), GmWebViewActivity.class);
				  missionActivity.startActivity(intent);
			  }
		  
		  }break;
      
      case 34:{
	
			  StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_LEIMUTOU");
		  
			  MissionActivity.setMissionFlag(34, DateUtil.getCurrentDateTime());
			  if(si != null){
				  si.setFlag(MissionActivity.getMissionFlag(34));
				  missionActivity.adapter.notifyDataSetChanged();
			  }
		  
			  if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
				  Intent intent = new Intent();
				  intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
				  intent.putExtra("FLAG_SHOW_TIP", true);
				  missionActivity.startActivity(intent);
			  }else{
				  Intent intent = new Intent();
				  intent.putExtra("gmUrl", "http://203.0.113.8/gm/duimutou/index.html");
				  intent.putExtra("showBanner", 1);
				  intent.putExtra("showCp", 1);
				  // State 34 passes showCp 1 with a showCpDuration of 60000.
				  intent.putExtra("showCpDuration", 60000);
				  intent.putExtra("showCpOver", 1);
				  intent.putExtra("gmId", 10003);
				  intent.putExtra("title", missionActivity.getString(R.string.text_mission_hop_title_leimutou));
				  
				  intent.setClass(MissionActivity.getCurActivity(), GmWebViewActivity.class);
				  missionActivity.startActivity(intent);
			  }
		  
		  }break;
            
      case 35:{
	
			  StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_JICILANG");
		  
			  MissionActivity.setMissionFlag(35, DateUtil.getCurrentDateTime());
			  if(si != null){
				  si.setFlag(MissionActivity.getMissionFlag(35));
				  missionActivity.adapter.notifyDataSetChanged();
			  }
		  
			  if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
				  Intent intent = new Intent();
				  intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
				  intent.putExtra("FLAG_SHOW_TIP", true);
				  missionActivity.startActivity(intent);
			  }else{
				  Intent intent = new Intent();
				  intent.putExtra("gmUrl", "http://203.0.113.8/gm/jicilang/index.html");
				  // State 35 is the only mini-game here with showBanner set to 0, and the only one
				  // with a showCpDuration of 20000.
				  intent.putExtra("showBanner", 0);
				  intent.putExtra("showCp", 1);
				  intent.putExtra("showCpDuration", 20000);
				  intent.putExtra("showCpOver", 1);
				  intent.putExtra("gmId", 10004);
				  intent.putExtra("title", missionActivity.getString(R.string.text_mission_hop_title_jicilang));
				  
				  intent.setClass(MissionActivity.getCurActivity(), GmWebViewActivity.class);
				  missionActivity.startActivity(intent);
			  }
		  
		  }break;
		  
		  case 36:{
	
			  StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_KONGZHONGTIAO");
		  
			  MissionActivity.setMissionFlag(36, DateUtil.getCurrentDateTime());
			  if(si != null){
				  si.setFlag(MissionActivity.getMissionFlag(36));
				  missionActivity.adapter.notifyDataSetChanged();
			  }
		  
			  if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
				  Intent intent = new Intent();
				  intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
				  intent.putExtra("FLAG_SHOW_TIP", true);
				  missionActivity.startActivity(intent);
			  }else{
				  Intent intent = new Intent();
				  // State 36 passes showBanner 1, showCp 1 and a showCpDuration of 60000, with
				  // gmId 10005.
				  intent.putExtra("gmUrl", "http://203.0.113.8/gm/selang/index.html");
				  intent.putExtra("showBanner", 1);
				  intent.putExtra("showCp", 1);
				  intent.putExtra("showCpDuration", 60000);
				  intent.putExtra("showCpOver", 1);
				  intent.putExtra("gmId", 10005);
				  intent.putExtra("title", missionActivity.getString(R.string.text_mission_hop_title_kongzhong));
			  
				  intent.setClass(MissionActivity.getCurActivity(), GmWebViewActivity.class);
				  missionActivity.startActivity(intent);
			  }
		  
		  }break;
		  
		  case 37:{
	
			  StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_SHIT");
		  
			  MissionActivity.setMissionFlag(37, DateUtil.getCurrentDateTime());
			  if(si != null){
				  si.setFlag(MissionActivity.getMissionFlag(37));
				  missionActivity.adapter.notifyDataSetChanged();
			  }
		  
			  if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
				  Intent intent = new Intent();
				  intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
				  intent.putExtra("FLAG_SHOW_TIP", true);
				  missionActivity.startActivity(intent);
			  }else{
				  Intent intent = new Intent();
				  // State 37 passes the same display values as state 36, with gmId 10006.
				  intent.putExtra("gmUrl", "http://203.0.113.8/gm/shit/index.html");
				  intent.putExtra("showBanner", 1);
				  intent.putExtra("showCp", 1);
				  intent.putExtra("showCpDuration", 60000);
				  intent.putExtra("showCpOver", 1);
				  intent.putExtra("gmId", 10006);
				  intent.putExtra("title", missionActivity.getString(R.string.text_mission_hop_title_shit));
			  
				  intent.setClass(MissionActivity.getCurActivity(), GmWebViewActivity.class);
				  missionActivity.startActivity(intent);
			  }
		  
		  }break;
		  
		  case 38:{
	
			  StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_FLAPPYBIRD");
		  
			  MissionActivity.setMissionFlag(38, DateUtil.getCurrentDateTime());
			  if(si != null){
				  si.setFlag(MissionActivity.getMissionFlag(38));
				  missionActivity.adapter.notifyDataSetChanged();
			  }
		  
			  if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
				  Intent intent = new Intent();
				  intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
				  intent.putExtra("FLAG_SHOW_TIP", true);
				  missionActivity.startActivity(intent);
			  }else{
				  Intent intent = new Intent();
				  intent.putExtra("gmUrl", "http://203.0.113.8/gm/flappybird/index.html");
				  intent.putExtra("showBanner", 1);
				  // States 38 and 39 set showCp to 0 but still pass a showCpDuration of 60000.
				  intent.putExtra("showCp", 0);
				  intent.putExtra("showCpDuration", 60000);
				  intent.putExtra("showCpOver", 1);
				  intent.putExtra("gmId", 10007);
				  intent.putExtra("title", missionActivity.getString(R.string.text_mission_hop_title_flappybird));
			  
				  intent.setClass(MissionActivity.getCurActivity(), GmWebViewActivity.class);
				  missionActivity.startActivity(intent);
			  }
		  
		  }break;
		  
		  case 39:{
	
			  StatsReporter.reportKeyedEvent(MissionActivity.getContext(), StatsReporter.EVENT_MISSION_CLICK, "FLAG_XIONGCHUMO");
		  
			  MissionActivity.setMissionFlag(39, DateUtil.getCurrentDateTime());
			  if(si != null){
				  si.setFlag(MissionActivity.getMissionFlag(39));
				  missionActivity.adapter.notifyDataSetChanged();
			  }
		  
			  if(1 == MissionActivity.getIsRegedUser() && !MissionActivity.getIsLogined() || 0 == MissionActivity.getIsRegedUser()){
				  Intent intent = new Intent();
				  intent.setClass(MissionActivity.getCurActivity(), LoginActivity.class );
				  intent.putExtra("FLAG_SHOW_TIP", true);
				  missionActivity.startActivity(intent);
			  }else{
				  Intent intent = new Intent();
				  // State 39 is the last mini-game, with gmId 10008.
				  intent.putExtra("gmUrl", "http://203.0.113.8/gm/xiongchumo/index.html");
				  intent.putExtra("showBanner", 1);
				  intent.putExtra("showCp", 0);
				  intent.putExtra("showCpDuration", 60000);
				  intent.putExtra("showCpOver", 1);
				  intent.putExtra("gmId", 10008);
				  intent.putExtra("title", missionActivity.getString(R.string.text_mission_hop_title_xiongchumo));
			  
				  intent.setClass(MissionActivity.getCurActivity(), GmWebViewActivity.class);
				  missionActivity.startActivity(intent);
			  }
		  
		  }break;
      
      // Any state without a case lands here, for example 2 or 33. No flag is stored, no click is
      // reported and no screen opens.
      default:{
        // Mission type unknown to this version: suggest updating the app
        final MessageDialog2 dialog = MessageDialog2.createDialog(MissionActivity.getCurActivity());
        dialog.setTitleText("当前版本过低");
        dialog.setMessageText("亲，当前版本过低无法体验，赶紧点击检查更新升级到最新版本吧…");
        dialog.setCancelable(true);
        // The negative button runs UpdateCheckClickListener2, which closes the dialog and starts
        // an update check. The positive button only closes it.
        dialog.setNegativeButton(R.string.command_update, new UpdateCheckClickListener2(this));
        dialog.setPositiveButton(R.string.dialog_cntcx, new DialogDismissClickListener3(this));
        // The dialog is skipped if the current activity is already finishing, because showing a
        // dialog on a finishing activity can fail.
        if(!MissionActivity.getCurActivity().isFinishing()){
          dialog.show();
        }
      }
      }
    }
  }
}
