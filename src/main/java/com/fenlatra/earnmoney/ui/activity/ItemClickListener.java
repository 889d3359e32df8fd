/*
 * Turns a tap on a grid cell into one feature screen: the tapped view's tag carries a GridItem,
 * and its numeric type picks one branch of a switch. Most branches record a keyed statistics event
 * through StatsReporter, then build an explicit Intent and start it through the MainActivity held
 * in the field, sometimes adding the item's title or extra string. Many branches first read
 * MainActivity's static registration flag and login state, and send the user to LoginActivity
 * instead. Types with no branch show an out-of-date dialog whose two buttons are handled by
 * UpdateConfirmListener and UpdateCancelListener.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.data.GridItem;
import com.fenlatra.em.ui.view.MessageDialog2;

/**
 * Holds no mutable state besides the final activity reference, so each click is handled only from
 * the view's tag and MainActivity's static getters, and one instance can be attached to any number
 * of cells.
 */
class ItemClickListener implements View.OnClickListener {
    /**
     * Used only as the object that calls startActivity; the setClass context, the stats context
     * and the login state all come from MainActivity's static getters instead.
     */
    final MainActivity activity;

    ItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the UI thread for each tap and does at most one thing: one startActivity, one
     * BaseActivity.gotoAd call or one dialog, with at most one stats event reported along the way.
     */
    @Override
    public void onClick(View v) {
        // The tag is the only input: a null tag makes the click a no-op, and any non-null tag must
        // be a GridItem, or the cast below throws ClassCastException.
        final Object objSrc = v.getTag();
        Intent intent = null;
        GridItem item = null;

        if (objSrc != null) {
            item = (GridItem)objSrc;
            // Handled types come in three groups, 0 to 30, 101 to 105 and 201 to 205; any other
            // value, including 31 to 100 or a negative number, falls to the default out-of-date
            // dialog.
            switch (item.getType()) {
                case 0:
                    // Every branch except 205 reports its event before any login check, so a tap
                    // is counted even when the user ends up on LoginActivity. The event key is
                    // either a StatsReporter constant or an inline string literal, and both go
                    // under the same StatsReporter.category.
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            StatsReporter.shareEvent);
                    // setClass only takes the package name from the context it is given, here the
                    // activity returned by MainActivity.getCurActivity(), while the launch goes
                    // through the held activity; the explicit target class alone picks the screen.
                    intent = new Intent();
                    intent.setClass(MainActivity.getCurActivity(), ShareActivity.class);
                    activity.startActivity(intent);
                    break;
                case 1:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            StatsReporter.signInEvent);
                    intent = new Intent();
                    intent.setClass(MainActivity.getCurActivity(), SignInActivity.class);
                    activity.startActivity(intent);
                    break;
                case 2:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_GUESS");
                    intent = new Intent();
                    intent.setClass(MainActivity.getCurActivity(), GuessActivity.class);
                    activity.startActivity(intent);
                    break;
                case 3:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            StatsReporter.zaJinDanEvent);
                    // Because && binds tighter than ||, this reads (flag is 1 and not logged in)
                    // or (flag is 0). Worked values: flag 1 with login false goes to
                    // LoginActivity; flag 1 with login true opens the target; flag 0 goes to login
                    // whatever the login state is; any other flag, for example 2, opens the target
                    // even when not logged in.
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0==MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        // FLAG_SHOW_TIP is set true on every redirect made by this full gate; the
                        // weaker gate used for types 18 to 23 starts LoginActivity without it.
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    }else {
                        intent = new Intent();
                        // Reached only when the flag is neither 0 nor a 1 without login; this
                        // branch adds no extras.
                        intent.setClass(MainActivity.getCurActivity(), ZaJinDanActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 4:
                    // Types 0, 1, 2, 4, 5 and 6 have no login gate at all, so they open for any
                    // registration flag or login state.
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_TAOBAO");
                    intent = new Intent();
                    intent.setClass(MainActivity.getCurActivity(), TaoBaoActivity.class);
                    activity.startActivity(intent);
                    break;
                case 5:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_DELIVERY");
                    intent = new Intent();
                    intent.setClass(MainActivity.getCurActivity(), DeliveryActivity.class);
                    activity.startActivity(intent);
                    break;
                case 6:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            StatsReporter.qrCodeEvent);
                    intent = new Intent();
                    intent.setClass(MainActivity.getCurActivity(), QRCodeActivity.class);
                    activity.startActivity(intent);
                    break;
                case 7:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            StatsReporter.shakeEvent);
                    // Same full gate as type 3, so ShakeActivity needs a nonzero flag and, when
                    // the flag is 1, a completed login.
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0==MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    }else {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), ShakeActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 8:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            StatsReporter.miningEvent);
                    // Types 8, 9, 11, 12, 14 and 16 repeat this full gate unchanged; each redirect
                    // sets FLAG_SHOW_TIP and each success starts its target with no extras.
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0 == MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), MiningActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 9:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_SHOP");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0 == MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), ShopSimpleActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 10:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_APP");
                    intent = new Intent();
                    // The item's title is forwarded under the lowercase key "title"; Intent extra
                    // keys are case-sensitive, so this is a different entry from the uppercase
                    // "TITLE" used by types 26 and 101 to 104.
                    intent.putExtra("title", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), EarnMoneySWActivity.class);
                    activity.startActivity(intent);
                    break;
                case 11:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_ANGEL");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0 == MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), AngelActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 12:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_SELF_APK");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0 == MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), ApkActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 13:
                    // Types 13 and 15 skip the login check and add no extras.
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_HERO");
                    intent = new Intent();
                    intent.setClass(MainActivity.getCurActivity(), HeroRankActivity.class);
                    activity.startActivity(intent);
                    break;
                case 14:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_EARN_RECORD");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0 == MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), AccountRollActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 15:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_GAME");
                    intent = new Intent();
                    intent.setClass(MainActivity.getCurActivity(), GameActivity.class);
                    activity.startActivity(intent);
                    break;
                case 16:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_REFINE");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0 == MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), RefineActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 17:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_AD");
                    // Like type 10, this passes the title under lowercase "title" and opens
                    // without a login check.
                    intent = new Intent();
                    intent.putExtra("title", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), EarnMoneyAdActivity.class);
                    activity.startActivity(intent);
                    break;
                case 18:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_ACTIVITY_ZONE");
                    // Weaker gate than the others: only flag 1 without login is redirected, and
                    // FLAG_SHOW_TIP is not set. Worked: flag 0 and not logged in reaches gotoAd
                    // here, whereas type 3 would send the same user to LoginActivity; flag 1 with
                    // login, or any other flag, also reaches gotoAd.
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        activity.startActivity(intent);
                    } else {
                        // No Intent is built on this path; the item's extra string, unchanged, is
                        // the only data handed to BaseActivity.gotoAd.
                        BaseActivity.gotoAd( item.getExtra());
                    }
                    break;
                case 19:
                    // Types 19 to 23 repeat type 18's weaker gate and gotoAd call exactly; only
                    // the stats key differs from branch to branch.
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_ACTIVITY_ZONE_1");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        activity.startActivity(intent);
                    } else {
                        BaseActivity.gotoAd( item.getExtra());
                    }
                    break;
                case 20:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_ACTIVITY_ZONE_2");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        activity.startActivity(intent);
                    } else {
                        BaseActivity.gotoAd( item.getExtra());
                    }
                    break;
                case 21:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_FRESH_MISSION_1");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        activity.startActivity(intent);
                    } else {
                        BaseActivity.gotoAd( item.getExtra());
                    }
                    break;
                case 22:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_FRESH_MISSION_2");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        activity.startActivity(intent);
                    } else {
                        BaseActivity.gotoAd( item.getExtra());
                    }
                    break;
                case 23:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_FRESH_MISSION_3");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        activity.startActivity(intent);
                    } else {
                        BaseActivity.gotoAd( item.getExtra());
                    }
                    break;
                case 24:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_WB");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0 == MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.putExtra("title", item.getTitle());
                        // Besides the title, the raw extra string goes under the key "extrInfo";
                        // key strings must match character for character between sender and
                        // reader.
                        intent.putExtra("extrInfo", item.getExtra());
                        intent.setClass(MainActivity.getCurActivity(), WbMsgActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 25:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_SOLOMON");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0 == MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent();
                        // Types 25 and 27 use the full gate and pass only the lowercase title on
                        // success.
                        intent.putExtra("title", item.getTitle());
                        intent.setClass(MainActivity.getCurActivity(), SolomonActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 26:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_WEBVIEW");
                    // No login gate here; title and web address go under the uppercase keys TITLE
                    // and WEBVIEW_URL, and the address is whatever string the item's extra holds.
                    intent = new Intent();
                    intent.putExtra("TITLE", item.getTitle());
                    intent.putExtra("WEBVIEW_URL", item.getExtra());
                    intent.setClass(MainActivity.getCurActivity(), WebViewActivity.class);
                    activity.startActivity(intent);
                    break;
                case 27:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_BB");
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0 == MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.putExtra("title", item.getTitle());
                        intent.setClass(MainActivity.getCurActivity(), BbActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 28:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_APOLLO");
                    // Types 28 to 30 skip the login check entirely and forward only the lowercase
                    // title.
                    intent = new Intent();
                    intent.putExtra("title", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), ApolloActivity.class);
                    activity.startActivity(intent);
                    break;
                case 29:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_SUPER_GUESS");
                    intent = new Intent();
                    intent.putExtra("title", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), SuperGuessActivity.class);
                    activity.startActivity(intent);
                    break;
                case 30:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_LUCK_COMPETITION");
                    intent = new Intent();
                    intent.putExtra("title", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), LuckyCompetitionActivity.class);
                    activity.startActivity(intent);
                    break;
                case 101:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_GUOMINGUIDE");
                    intent = new Intent();
                    // Types 101 to 104 all use the uppercase TITLE key and no login gate, unlike
                    // the 201 to 205 group, which uses lowercase "title".
                    intent.putExtra("TITLE", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), GuominGuideActivity.class);
                    activity.startActivity(intent);
                    break;
                case 102:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_GZHGUIDE");
                    intent = new Intent();
                    intent.putExtra("TITLE", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), GzhGuideActivity.class);
                    activity.startActivity(intent);
                    break;
                case 103:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_GZH_HONGBAO");
                    intent = new Intent();
                    intent.putExtra("TITLE", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), GzhHongbaoGuideActivity.class);
                    activity.startActivity(intent);
                    break;
                case 104:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_GZH_SUPER_USER");
                    intent = new Intent();
                    intent.putExtra("TITLE", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), GzhSuperUserGuideActivity.class);
                    activity.startActivity(intent);
                    break;
                case 105:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_TASK_SHARE");
                    // Type 105 is the only gated type in the 101 group; it uses the full gate and
                    // sets FLAG_SHOW_TIP when redirecting.
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0 == MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent();
                        intent.putExtra("title", item.getTitle());
                        intent.setClass(MainActivity.getCurActivity(), TaskShareActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case 201:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_PROBIE_TASK");
                    // Types 201 to 204 open without a login check, each forwarding only the
                    // lowercase title.
                    intent = new Intent();
                    intent.putExtra("title", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), ProbieTaskActivity.class);
                    activity.startActivity(intent);
                    break;
                case 202:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_WALK_PHOTO");
                    intent = new Intent();
                    intent.putExtra("title", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), WalkPhotoActivity.class);
                    activity.startActivity(intent);
                    break;
                case 203:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_GUIDE_DD");
                    intent = new Intent();
                    intent.putExtra("title", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), DdGuideActivity.class);
                    activity.startActivity(intent);
                    break;
                case 204:
                    StatsReporter.reportKeyedEvent(
                            MainActivity.getContext(),
                            StatsReporter.category,
                            "FLAG_SW_SHARE");
                    intent = new Intent();
                    intent.putExtra("title", item.getTitle());
                    intent.setClass(MainActivity.getCurActivity(), SwShareActivity.class);
                    activity.startActivity(intent);
                    break;
                case 205:
                    // Unlike every other branch, 205 checks login before reporting, so its
                    // FLAG_GUAJI event is recorded only when LeisureActivity is actually started;
                    // redirected taps leave no stats event.
                    if ((1 == MainActivity.getIsRegedUser()) && !MainActivity.getIsLogined()
                            || 0 == MainActivity.getIsRegedUser()) {
                        intent = new Intent();
                        intent.setClass(MainActivity.getCurActivity(), LoginActivity.class);
                        intent.putExtra("FLAG_SHOW_TIP", true);
                        activity.startActivity(intent);
                    } else {
                        StatsReporter.reportKeyedEvent(
                                MainActivity.getContext(),
                                StatsReporter.category,
                                "FLAG_GUAJI");
                        intent = new Intent();
                        intent.putExtra("title", item.getTitle());
                        intent.setClass(MainActivity.getCurActivity(), LeisureActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                default:
                    // Unknown item type: offer the user an update of the app.
                    MessageDialog2 dialog = MessageDialog2.createDialog(MainActivity.getCurActivity());
                    // Title and message are string literals set directly, not resources, while
                    // both button labels below come from R.string.
                    dialog.setTitleText("当前版本过低");
                    dialog.setMessageText("亲，当前版本过低无法体验，赶紧点击检查更新升级到最新版本吧…");
                    dialog.setCancelable(true);
                    // The update action sits in the negative slot (menu_checked_new_ver label,
                    // UpdateConfirmListener) and the dismiss-only action in the positive slot
                    // (menu_check_new_item label, UpdateCancelListener); what each button does
                    // follows its listener, not its slot.
                    dialog.setNegativeButton(
                            R.string.menu_checked_new_ver,
                            new UpdateConfirmListener(this));
                    dialog.setPositiveButton(
                            R.string.menu_check_new_item,
                            new UpdateCancelListener(this));
                    // Showing a dialog window on an activity that is finishing can fail in
                    // Android, so the click returns silently in that case and the dialog built
                    // above is dropped without being shown.
                    if (MainActivity.getCurActivity().isFinishing()) {
                        return;
                    }
                    dialog.show();
                    break;
            }
        }
    }
}
