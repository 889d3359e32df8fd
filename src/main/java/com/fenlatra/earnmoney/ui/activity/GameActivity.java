package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.ActionItem;
import com.fenlatra.em.ui.view.BlockGridView;

import java.util.ArrayList;

/**
 * 游戏专区<br/>
 * A grid of the games: mining (0), angels (1), shake (2), golden eggs (3) and refining (4).
 */
public class GameActivity extends BaseActivity {

	static final String TAG = GameActivity.class.getSimpleName();

	private static final int[] TITLES = { R.string.game_mining, R.string.game_mouse, R.string.game_shake, R.string.game_egg,
			R.string.game_refine };
	private static final int[] ICONS = { R.drawable.game_mining, R.drawable.game_mouse, R.drawable.game_shake,
			R.drawable.game_egg, R.drawable.game_refine };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		initTitle(R.string.task_game, 1);
		ArrayList<ActionItem> items = new ArrayList<ActionItem>();
		for (int i = 0; i < TITLES.length; i++) {
			ActionItem item = new ActionItem();
			item.type = i;
			item.title = getString(TITLES[i]);
			item.imageResId = ICONS[i];
			item.comment = "";
			items.add(item);
		}
		BlockGridView grid = (BlockGridView) findViewById(R.id.block_grid_view);
		grid.setItemClickListener(new MenuItemClickListener(this));
		grid.setItems(items);
	}
}
