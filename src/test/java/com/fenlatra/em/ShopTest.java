package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.EarnMoneySWActivity;
import com.fenlatra.earnmoney.ui.activity.RefineActivity;
import com.fenlatra.earnmoney.ui.activity.ShopActivity;
import com.fenlatra.earnmoney.ui.activity.ShopSimpleActivity;
import com.fenlatra.em.ui.view.ConfirmCancelListener;
import com.fenlatra.em.ui.view.GoodsItemView;
import com.fenlatra.em.ui.view.TopTabScrollView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


public class ShopTest extends ServerTestBase {

	private JSONObject user;

	/** A logged-in user with 600 to spend. */
	@Before
	public void loggedIn() throws Exception {
		long uid = server.newUid();
		user = new JSONObject().put("uid", uid).put("userToken", "t" + uid).put("balance", 600);
		server.users.put(uid, user);
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
	}

	private static ShopSimpleActivity openShop() throws Exception {
		ShopSimpleActivity shop = Robolectric.buildActivity(ShopSimpleActivity.class, new Intent()).setup().get();
		ListView list = shop.findViewById(R.id.listShops);
		waitFor(() -> list.getAdapter().getCount() > 1);
		return shop;
	}

	/** The goods cell at row, left or right, as the list shows it. */
	private static GoodsItemView cell(ShopSimpleActivity shop, int row, int id) {
		ListView list = shop.findViewById(R.id.listShops);
		return list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list).findViewById(id);
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void goodsListLoadsMoreAtTheEnd() throws Exception {
		ShopSimpleActivity shop = openShop();
		ListView list = shop.findViewById(R.id.listShops);
		assertEquals(10, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		// Reaching the list's end (RefreshScrollListener) asks its listener for the next page.
		ConfirmCancelListener footer = ReflectionHelpers.getField(list, "refreshListener");
		footer.onCancel();
		waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 13);
		TextView name = (TextView) cell(shop, 12, R.id.left_goods_item).getChildAt(1);
		assertEquals("晶石25", name.getText().toString());
	}

	@Test
	public void buyingSpendsTheBalance() throws Exception {
		ShopSimpleActivity shop = openShop();
		cell(shop, 0, R.id.left_goods_item).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("晶石1", text(dialog, R.id.titleView));
		((EditText) dialog.findViewById(R.id.countInput)).setText("2");
		assertTrue(text(dialog, R.id.totalPriceText).startsWith("总价:20"));
		dialog.findViewById(R.id.btnReverse).performClick();
		waitFor(() -> user.getLong("balance") == 580 && !dialog.isShowing());
		assertEquals(2, user.getJSONObject("goodsOwned").getLong("1"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("成功购买2个"));

		// 5 of goods 20 cost 1000, more than is left: the server refuses.
		ShadowToast.reset();
		cell(shop, 9, R.id.right_goods_item).performClick();
		((EditText) dialog.findViewById(R.id.countInput)).setText("5");
		assertTrue(text(dialog, R.id.totalPriceText).startsWith("总价:1000"));
		dialog.findViewById(R.id.btnReverse).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
		assertEquals(580, user.getLong("balance"));
	}

	@Test
	public void boughtPotionReachesRefine() throws Exception {
		user.put("potion", 1);
		ShopSimpleActivity shop = openShop();
		cell(shop, 0, R.id.right_goods_item).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("药水2", text(dialog, R.id.titleView));
		((EditText) dialog.findViewById(R.id.countInput)).setText("1");
		dialog.findViewById(R.id.btnReverse).performClick();
		waitFor(() -> user.getLong("balance") == 580);
		RefineActivity refine = Robolectric.buildActivity(RefineActivity.class, new Intent()).setup().get();
		TextView potion = refine.findViewById(R.id.res_potion_view);
		waitFor(() -> "魔法药水：2".equals(potion.getText().toString()));
	}

	@Test
	public void assetsTabShowsWhatTheUserOwns() throws Exception {
		user.put("goodsOwned", new JSONObject().put("1", 2).put("4", 3));
		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, new Intent()).setup().get();
		((TopTabScrollView) shop.findViewById(R.id.topScrollView)).selectTab(1, true);
		GridView owned = shop.findViewById(R.id.favorGrid1);
		waitFor(() -> owned.getAdapter().getCount() == 2);
		View crystals = shop.findViewById(R.id.viewListGoodsItem1);
		assertEquals("晶石", ((TextView) crystals.findViewById(R.id.txtGoodsName)).getText().toString());
		assertEquals("X5", ((TextView) crystals.findViewById(R.id.txtPrice)).getText().toString());
		assertEquals(6, ((GridView) shop.findViewById(R.id.favorGrid2)).getAdapter().getCount());
		shop.findViewById(R.id.btnThird).performClick();
		assertEquals(EarnMoneySWActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
	}
}
