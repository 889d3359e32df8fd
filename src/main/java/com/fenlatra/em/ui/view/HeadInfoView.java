package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.em.R;

/**
 * Profile header of the edit screens: avatar, nickname, level and level name, and the score and
 * power bars. A bar's width comes in dp (the callers scale a full bar to 160).
 */
public class HeadInfoView extends LinearLayout {
	private ImageView headIcon;
	private TextView nickname;
	private TextView level;
	private TextView levelName;
	private TextView score;
	private View scoreBar;
	private TextView power;
	private View powerBar;

	public HeadInfoView(Context context) {
		this(context, null);
	}

	public HeadInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_head_info, this);
		headIcon = (ImageView) findViewById(R.id.headIcon);
		nickname = (TextView) findViewById(R.id.nickName);
		level = (TextView) findViewById(R.id.headLevel);
		levelName = (TextView) findViewById(R.id.levelName);
		score = (TextView) findViewById(R.id.headScore);
		scoreBar = findViewById(R.id.headScoreBar);
		power = (TextView) findViewById(R.id.headPower);
		powerBar = findViewById(R.id.headPowerBar);
	}

	public void setHeadIcon(int resId) {
		headIcon.setImageResource(resId);
	}

	public void setNickname(String text) {
		nickname.setText(text);
	}

	public void setLevelText(String text) {
		level.setText(text);
	}

	public void setLevelName(String text) {
		levelName.setText(text);
	}

	public void setScoreProgress(String text, int width) {
		score.setText(text);
		setBarWidth(scoreBar, width);
	}

	public void setPowerProgress(String text, int width) {
		power.setText(text);
		setBarWidth(powerBar, width);
	}

	private void setBarWidth(View bar, int dp) {
		ViewGroup.LayoutParams lp = bar.getLayoutParams();
		lp.width = (int) (dp * getResources().getDisplayMetrics().density);
		bar.setLayoutParams(lp);
	}
}
