/*
 * Edits the five-digit guess held in the activity's mExtraText field from the keypad buttons and
 * copies it into mNumberText after every click. GuessSubmitListener later reads the same field
 * when the user submits.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.R;

import java.util.Random;

/**
 * 猜想数字键盘
 * 
 */
class GuessKeypadListener implements View.OnClickListener {
	SuperGuessOprActivity oprActivity;
	GuessKeypadListener(SuperGuessOprActivity activity){
		oprActivity = activity;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.guess_num_retry:
			oprActivity.mExtraText = "";
			break;
		case R.id.guess_num_0:
			// A digit is appended only while fewer than five are entered, so a sixth press is
			// ignored and the text never grows past five characters.
			if(oprActivity.mExtraText.length()<5){
				oprActivity.mExtraText += "0";
			}
			break;
		case R.id.guess_num_1:
			if(oprActivity.mExtraText.length()<5){
				oprActivity.mExtraText += "1";
			}
			break;
		case R.id.guess_num_2:
			if(oprActivity.mExtraText.length()<5){
				oprActivity.mExtraText += "2";
			}
			break;
		case R.id.guess_num_3:
			if(oprActivity.mExtraText.length()<5){
				oprActivity.mExtraText += "3";
			}
			break;
		case R.id.guess_num_4:
			if(oprActivity.mExtraText.length()<5){
				oprActivity.mExtraText += "4";
			}
			break;
		case R.id.guess_num_5:
			if(oprActivity.mExtraText.length()<5){
				oprActivity.mExtraText += "5";
			}
			break;
		case R.id.guess_num_6:
			if(oprActivity.mExtraText.length()<5){
				oprActivity.mExtraText += "6";
			}
			break;
		case R.id.guess_num_7:
			if(oprActivity.mExtraText.length()<5){
				oprActivity.mExtraText += "7";
			}
			break;
		case R.id.guess_num_8:
			if(oprActivity.mExtraText.length()<5){
				oprActivity.mExtraText += "8";
			}
			break;
		case R.id.guess_num_9:
			if(oprActivity.mExtraText.length()<5){
				oprActivity.mExtraText += "9";
			}
			break;
		// Replaces any entry with five random digits. nextInt(9) yields 0 to 8, so adding one
		// gives a first digit of 1 to 9 (for example 3 becomes 4). The other four digits come from
		// nextInt(10) and may be 0.
		case R.id.guess_num_random:
			oprActivity.mExtraText = "";
			Random random = new Random();
			int mix = random.nextInt(9);
			oprActivity.mExtraText += String.valueOf(mix + 1);
			random = new Random();
			mix = random.nextInt(10);
			oprActivity.mExtraText += String.valueOf(mix);
			random = new Random();
			mix = random.nextInt(10);
			oprActivity.mExtraText += String.valueOf(mix);
			random = new Random();
			mix = random.nextInt(10);
			oprActivity.mExtraText += String.valueOf(mix);
			random = new Random();
			mix = random.nextInt(10);
			oprActivity.mExtraText += String.valueOf(mix);
			break;
		default:
			break;
		}
		// This runs for every button, including unknown ids, so the display always matches
		// mExtraText.
		oprActivity.mNumberText.setText(oprActivity.mExtraText);
		
	}

}
