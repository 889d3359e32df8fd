package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.em.R;

class LuckyCompetitionShareListener implements View.OnClickListener{
    final LuckyCompetitionActivity activity;

    LuckyCompetitionShareListener(LuckyCompetitionActivity act){
        activity = act;
    }
    
    /**
     * 分享
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "好友推荐");
        // extraInfo comes from shareUrl, and luckyValue from luckyNumber, in
        // LuckyCompetitionIssueCallback.
        intent.putExtra(Intent.EXTRA_TEXT, "hi," + "我的幸运指数是" + this.activity.luckyValue + "，你是多少？赶紧来和我比一比吧！游戏下载地址：" + this.activity.extraInfo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(Intent.createChooser(intent, this.activity.context.getString(R.string.app_name) + "-" + "分享游戏心情"));
    }
    
}
