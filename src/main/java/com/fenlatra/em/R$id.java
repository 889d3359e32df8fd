/*
 * Holds a table of named int identifiers, one public static final field per name, with no methods,
 * no changing state and no required call order; code elsewhere reads a field such as R$id.btn_1 to
 * get its number. The names fall into families (buttons, rows, share days, child levels, tabs)
 * whose members often take consecutive values. A family can therefore be walked by adding an
 * offset to the member with the lowest value, but only inside the runs that really are
 * consecutive. Declaration order in the file does not follow numeric order.
 */
package com.fenlatra.em;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a default one,
 * but every member is static and callers need no instance. Each field is a compile-time constant,
 * so classes that read it get the number copied in when they compile, and a changed value reaches
 * them only once they are recompiled as well. The fields can also serve directly as case labels in
 * a switch.
 */
public final class R$id {
    /**
     * Field names are case-sensitive, so FlowLayout with a capital F is the only spelling that
     * compiles. Its value 2131099769 sits just after item_2 (2131099768), so stepping one past the
     * item_ run lands on this field.
     */
    public static final int FlowLayout = 2131099769;
    /**
     * QZone (2131100272), friends (2131100273), QQWeibo (2131100274) and weibo (2131100275) form a
     * run of four. An index 0 to 3 can be added to QZone, the lowest of the four, but not to
     * QQWeibo, whose name comes first here.
     */
    public static final int QQWeibo = 2131100274;
    public static final int QZone = 2131100272;
    /**
     * aboutCopyRight1 and aboutCopyRight2 differ by one (2131099666 and 2131099667), but
     * aboutLayout is 2131099669, not 2131099668, because mainLayout holds 2131099668. The about
     * fields are not a gap-free run.
     */
    public static final int aboutCopyRight1 = 2131099666;
    public static final int aboutCopyRight2 = 2131099667;
    public static final int aboutIcon = 2131099670;
    public static final int aboutLayout = 2131099669;
    public static final int aboutTip = 2131099671;
    public static final int aboutVersion = 2131099672;
    public static final int account = 2131099878;
    public static final int accountEdit = 2131099901;
    /**
     * Tip and field pairs sit side by side with the tip one below: accountEditTip 2131099900 and
     * accountEdit 2131099901. The same holds for pswEditTip/pswEdit (2131099887/2131099888) and
     * msgNumEditTip/msgNumEdit (2131099902/2131099903).
     */
    public static final int accountEditTip = 2131099900;
    public static final int accountIcon = 2131099685;
    public static final int accountInfo = 2131099877;
    public static final int accountInfoLayout = 2131099684;
    public static final int accountLayout = 2131099836;
    public static final int accountTip = 2131100163;
    public static final int action_menu_layout = 2131100145;
    public static final int adIcon = 2131099941;
    /**
     * adLayout (2131100302) and ad_layout (2131099720) are separate fields with different values.
     * Names that differ only by an underscore or by case must not be swapped.
     */
    public static final int adLayout = 2131100302;
    public static final int adcontent = 2131099942;
    public static final int ad_autoscrollview = 2131100078;
    public static final int ad_layout = 2131099720;
    public static final int addetail = 2131099728;
    public static final int address = 2131099675;
    public static final int agree_chx = 2131100012;
    /**
     * alipayInfo, alipayEdit, alipayEditRe and loginPswEditAlipay run 2131100209 to 2131100212.
     * The bank fields continue from 2131100213 to 2131100219, ending in loginPswEditBank, and the
     * tenpay fields take 2131100220 to 2131100223, ending in loginPswEditTenPay. Together the
     * three groups fill one unbroken block of fifteen values.
     */
    public static final int alipayEdit = 2131100210;
    public static final int alipayEditRe = 2131100211;
    public static final int alipayInfo = 2131100209;
    /**
     * alipayLayout (2131100162), tenpayLayout (2131100164) and bankLayout (2131100165) are close
     * together but not a run, because accountTip takes 2131100163. Mapping an index onto these
     * three layouts needs an explicit lookup, not an offset.
     */
    public static final int alipayLayout = 2131100162;
    public static final int angelLayout = 2131099761;
    public static final int animLayout = 2131100320;
    public static final int animal = 2131100066;
    public static final int apollo_tip = 2131099782;
    /**
     * appIcon (2131099773) and appName (2131099777) are four apart, with oprLayout, totalMoney and
     * signNeedTime at 2131099774 to 2131099776 between them. A step of one does not lead from one
     * app field to the next.
     */
    public static final int appIcon = 2131099773;
    public static final int appInfo = 2131099778;
    public static final int appName = 2131099777;
    public static final int arrow = 2131100042;
    public static final int arrowIcon = 2131100325;
    public static final int arrowTip = 2131100043;
    public static final int autoLogin = 2131100062;
    /**
     * circle (2131099648) through search_book_contents_succeeded (2131099661) are fourteen
     * consecutive values, with auto_focus at 2131099650. If two of them shared a number, a switch
     * using both as case labels would fail to compile with a duplicate label.
     */
    public static final int auto_focus = 2131099650;
    public static final int awardInfo = 2131100307;
    public static final int awardLayout = 2131100306;
    public static final int awardRequest = 2131100288;
    /**
     * backIcon (2131100355) sits beside titleBack (2131100354), far from back (2131099754). Code
     * must pick a back field by name, since the numbers share no base.
     */
    public static final int backIcon = 2131100355;
    public static final int back = 2131099754;
    /**
     * balance (2131099873) and balanceInfo (2131099880) are seven apart, with cashName,
     * exchangeInputEdit, confirm, accountInfo, account and bankName filling 2131099874 to
     * 2131099879. balanceLayout and balanceTip lie elsewhere again.
     */
    public static final int balance = 2131099873;
    public static final int balanceInfo = 2131099880;
    public static final int balanceLayout = 2131100049;
    public static final int balanceTip = 2131100317;
    public static final int bankAccountEdit = 2131100218;
    public static final int bankAddressEdit = 2131100216;
    public static final int bankBankSpinner = 2131100213;
    public static final int bankCitySpinner = 2131100215;
    public static final int bankLayout = 2131100165;
    public static final int bankName = 2131099879;
    public static final int bankProvinceSpinner = 2131100214;
    public static final int bankUserNameEdit = 2131100217;
    public static final int bannerView = 2131099664;
    public static final int bbEditLayout = 2131099789;
    /**
     * belittleOpr, belittleIcon and belittleCount are 2131100427 to 2131100429, and commentOpr,
     * commentIcon and commentCount repeat that Opr-Icon-Count order at 2131100430 to 2131100432,
     * so Count equals Opr + 2 for both. The parise fields break this order: pariseIcon 2131100423
     * is below pariseOpr 2131100425, with comment at 2131100424 between them.
     */
    public static final int belittleCount = 2131100429;
    public static final int belittleIcon = 2131100428;
    public static final int belittleOpr = 2131100427;
    public static final int betsCount = 2131099974;
    public static final int betsCountEnd = 2131099975;
    /**
     * betsCountHead, betsCount and betsCountEnd are 2131099973, 2131099974 and 2131099975, so the
     * head field is one below the count and the end field one above. nameHead and nameEnd at
     * 2131099971 and 2131099972 come just before them.
     */
    public static final int betsCountHead = 2131099973;
    public static final int betsEditView = 2131099980;
    public static final int betsInfoLayout = 2131099970;
    public static final int betsLayout = 2131099978;
    public static final int betsResultView = 2131099979;
    /**
     * The bEdit fields run bEditNickName 2131100414, bEditPsw 2131100415, bEditHeadIcon
     * 2131100416. Numeric order differs from declaration order, so nothing may rely on declaration
     * order to find the lowest value.
     */
    public static final int bEditHeadIcon = 2131100416;
    public static final int bEditNickName = 2131100414;
    public static final int bEditPsw = 2131100415;
    public static final int bg = 2131099736;
    public static final int bgIcon = 2131100321;
    public static final int bgLayout = 2131100008;
    public static final int block_grid_view = 2131099932;
    public static final int blockedBalance = 2131099855;
    public static final int blockedBalanceTip = 2131099854;
    public static final int bottomLayout = 2131099872;
    public static final int bottomLine = 2131100440;
    public static final int bottom = 2131099746;
    public static final int bottom_layout = 2131099723;
    /**
     * bottonLine (2131100067) and bottomLine (2131100440) are two distinct constants. The
     * one-letter spelling difference decides which number a caller gets.
     */
    public static final int bottonLine = 2131100067;
    public static final int btnConfirm = 2131099969;
    public static final int btnDel = 2131100313;
    public static final int btnLayout = 2131099677;
    public static final int btnRandom = 2131099967;
    /**
     * btn_0 is 2131099968, not one below btn_1. btn_1 to btn_9 run 2131099958 to 2131099966,
     * btnRandom is 2131099967, then btn_0, then btnConfirm at 2131099969. Adding d - 1 to btn_1
     * works for digits 1 to 9 (btn_1 + 8 = btn_9), but for 0 it gives 2131099957, which is
     * btn_go_earn, so 0 must be handled separately.
     */
    public static final int btn_0 = 2131099968;
    public static final int btn_1 = 2131099958;
    public static final int btn_2 = 2131099959;
    public static final int btn_3 = 2131099960;
    public static final int btn_4 = 2131099961;
    public static final int btn_5 = 2131099962;
    public static final int btn_6 = 2131099963;
    public static final int btn_7 = 2131099964;
    public static final int btn_8 = 2131099965;
    public static final int btn_9 = 2131099966;
    public static final int btn_add_fire = 2131100150;
    /**
     * btn_go_refine, btn_go_pack and btn_go_earn are 2131099955 to 2131099957, just below btn_1.
     * btn_go_sw, btn_go_main and btn_go_reg sit at 2131100011, 2131100014 and 2131100015, so only
     * the first three can be walked by a step of one.
     */
    public static final int btn_go_earn = 2131099957;
    public static final int btn_go_main = 2131100014;
    public static final int btn_go_pack = 2131099956;
    public static final int btn_go_refine = 2131099955;
    public static final int btn_go_reg = 2131100015;
    public static final int btn_go_sw = 2131100011;
    public static final int btn_refine_mine = 2131100151;
    /**
     * btn_refine_start and btn_refine_sell are 2131100141 and 2131100142, followed by refine_title
     * and refine_time_status at 2131100143 and 2131100144. btn_refine_mine is 2131100151, after
     * the fire fields, so the refine buttons are not all adjacent.
     */
    public static final int btn_refine_sell = 2131100142;
    public static final int btn_refine_start = 2131100141;
    public static final int btn_remove_fire = 2131100149;
    public static final int btn_sign_receive = 2131099809;
    public static final int btn_sign_share = 2131099810;
    /**
     * buy_mine_layout, name, buyCount, buyLimit, price and total run 2131099818 to 2131099823 in
     * that order. Each can be reached from buy_mine_layout by its offset, for example 3 for
     * buyLimit.
     */
    public static final int buyCount = 2131099820;
    public static final int buyLimit = 2131099821;
    public static final int buyState = 2131099948;
    public static final int buy_mine_layout = 2131099818;
    public static final int buy_mine_ore_tv = 2131100136;
    public static final int buy_mine_slag_tv = 2131100133;
    public static final int cashName = 2131099874;
    public static final int centerLayout = 2131100045;
    public static final int centerLine = 2131100115;
    public static final int centerView = 2131100051;
    public static final int check100 = 2131099912;
    public static final int check10 = 2131099909;
    /**
     * The check fields rise in the order of the amounts in their names: check1 2131099907, check5
     * 2131099908, check10 2131099909, check20 2131099910, check50 2131099911, check100 2131099912,
     * check200 2131099913. Value minus check1 gives the position, so check50 is position 4; the
     * amount itself cannot be computed from the number.
     */
    public static final int check1 = 2131099907;
    public static final int check200 = 2131099913;
    public static final int check20 = 2131099910;
    public static final int check50 = 2131099911;
    public static final int check5 = 2131099908;
    public static final int checkUpdateLayout = 2131100224;
    public static final int checkUpdate = 2131099678;
    public static final int chekcTipLayout = 2131099915;
    public static final int childAwardRule = 2131099860;
    /**
     * childAwardTip, childAward and childAwardRule are 2131099858, 2131099859 and 2131099860. The
     * tip is one below the value, as in the other tip pairs, and the rule is one above it.
     */
    public static final int childAward = 2131099859;
    public static final int childAwardTip = 2131099858;
    public static final int chuiziIcon = 2131100074;
    public static final int circle = 2131099648;
    public static final int clear = 2131099833;
    public static final int clearGuess = 2131099981;
    public static final int clickTip = 2131100029;
    public static final int clipInfo = 2131100234;
    public static final int close = 2131100113;
    public static final int comment = 2131100424;
    public static final int commentCount = 2131100432;
    public static final int commentIcon = 2131100431;
    public static final int commentLayout = 2131100420;
    public static final int commentOpr = 2131100430;
    public static final int confirm = 2131099876;
    public static final int confirmMore = 2131100236;
    public static final int contactsEdit = 2131099928;
    public static final int contactsTip = 2131099927;
    public static final int container = 2131100329;
    public static final int content = 2131100156;
    public static final int contentEdit = 2131099926;
    public static final int contentTipCount = 2131099924;
    public static final int contentTipLeft = 2131099925;
    /**
     * contentTip, contentTipZi, contentTipCount and contentTipLeft are 2131099922 to 2131099925,
     * with contentEdit at 2131099926. contactsTip and contactsEdit at 2131099927 and 2131099928
     * repeat the tip-then-field order.
     */
    public static final int contentTip = 2131099922;
    public static final int contentTipZi = 2131099923;
    public static final int continuGuess = 2131099993;
    public static final int coolSummerLayout = 2131099813;
    public static final int copyLayout = 2131099665;
    public static final int count = 2131099691;
    public static final int countTip = 2131099787;
    public static final int createTime = 2131099788;
    public static final int curBalanceTip = 2131099852;
    public static final int curBalance = 2131099853;
    /**
     * curBanlance (2131099916) and curBalance (2131099853) are separate constants. The spelling
     * selects which one is read, and neither is an alias of the other.
     */
    public static final int curBanlance = 2131099916;
    public static final int curBanlanceIcon = 2131099917;
    /**
     * curExBalanceTip0, curExBalanceTip1 and curExBalanceTip are 2131099882, 2131099883 and
     * 2131099884, so the unnumbered tip comes last. exBalanceTip (2131099895) instead sits one
     * below exBalanceTip1 (2131099896).
     */
    public static final int curExBalanceTip0 = 2131099882;
    public static final int curExBalanceTip1 = 2131099883;
    public static final int curExBalanceTip = 2131099884;
    public static final int curExchangeBalance = 2131099885;
    public static final int curRanking = 2131099835;
    public static final int decode_failed = 2131099652;
    public static final int decode = 2131099651;
    public static final int decode_succeeded = 2131099653;
    public static final int desc1 = 2131099752;
    public static final int desc2 = 2131099753;
    public static final int description = 2131100089;
    public static final int disturbNotLayout = 2131100226;
    public static final int down_layout = 2131099726;
    /**
     * download1 (2131099727) is higher than download2 (2131099724), so the digit suffix does not
     * give numeric order. download (2131099751) lies apart from both.
     */
    public static final int download1 = 2131099727;
    public static final int download2 = 2131099724;
    public static final int download = 2131099751;
    public static final int downloadBalanceTip = 2131099842;
    public static final int downloadBalance = 2131099843;
    public static final int downloadInfo = 2131099780;
    public static final int downloadLayout = 2131099779;
    public static final int downloadState = 2131099715;
    public static final int downloaded = 2131099714;
    /**
     * downloading (2131099713), downloaded (2131099714) and downloadState (2131099715) are
     * adjacent, so downloading + 1 is downloaded. oprBtn (2131099712) is the value just below
     * downloading.
     */
    public static final int downloading = 2131099713;
    public static final int earnWarning = 2131099827;
    public static final int edit = 2131099832;
    public static final int editHeadIconLayout = 2131100103;
    public static final int editHeadLayout = 2131100104;
    public static final int editLayout = 2131099930;
    public static final int editPswLayout = 2131100107;
    public static final int editTip = 2131099831;
    /**
     * eidtEmailLayout is 2131100101, and the edit fields continue unbroken up to wxEditView at
     * 2131100112. The eidt spelling is part of the name, so editEmailLayout does not exist in this
     * class and would not compile.
     */
    public static final int eidtEmailLayout = 2131100101;
    public static final int eidtNickNameLayout = 2131100105;
    public static final int eidtQQWXLayout = 2131100110;
    public static final int emailEditView = 2131099931;
    public static final int encode_failed = 2131099654;
    public static final int encode_succeeded = 2131099655;
    public static final int exBalanceTipEnd = 2131099899;
    public static final int exBalanceTip1 = 2131099896;
    /**
     * exBalanceTip (2131099895), exBalanceTip1, maxExBalanceTip, maxExBalance and exBalanceTipEnd
     * (2131099899) form one run, with minExBalance just below at 2131099894. exBalanceTipEnd is
     * four above exBalanceTip, not one.
     */
    public static final int exBalanceTip = 2131099895;
    public static final int exchangeBalance = 2131099857;
    public static final int exchangeBalanceInfo = 2131099881;
    public static final int exchangeBalanceTip = 2131099856;
    public static final int exchangeHistoryList = 2131099869;
    public static final int exchangeInputEdit = 2131099875;
    public static final int exchangeOnceTip = 2131099886;
    /**
     * exchangeRate (2131099890) comes before exchangeRate0 (2131099891) and exchangeRate1
     * (2131099892), then exchangeRateUnit (2131099893). exchangeRate0 + 1 is exchangeRate1, but
     * the plain exchangeRate sits at offset -1 from exchangeRate0.
     */
    public static final int exchangeRate0 = 2131099891;
    public static final int exchangeRate1 = 2131099892;
    public static final int exchangeRateUnit = 2131099893;
    public static final int exchangeRate = 2131099890;
    public static final int exchangeTip = 2131099841;
    public static final int exchangeType = 2131099871;
    public static final int exchange_business_layout = 2131099914;
    public static final int exit = 2131100295;
    public static final int exitLayout = 2131100227;
    public static final int experience = 2131100037;
    public static final int experiencePercent = 2131100038;
    public static final int experienceTip = 2131100036;
    public static final int extrCountLayout = 2131099692;
    public static final int extrInfo = 2131100046;
    public static final int feedbackLayout = 2131100225;
    public static final int fifthChild = 2131100410;
    public static final int fifthChildLayout = 2131100408;
    public static final int fifthChildTip = 2131100409;
    public static final int fifthLevel = 2131100270;
    public static final int findList = 2131099929;
    public static final int findPsw = 2131100061;
    public static final int findPswTip = 2131100060;
    /**
     * Each child level has a Layout, Tip and plain field in that order, and each level starts
     * three above the one before: firstChildLayout 2131100396, secondChildLayout 2131100399, on to
     * sixthChildLayout 2131100411. For level k from 1 to 6, the Layout is firstChildLayout + 3(k -
     * 1), the Tip one more and the field two more. For k = 4 that gives 2131100405, 2131100406 and
     * 2131100407.
     */
    public static final int firstChild = 2131100398;
    public static final int firstChildLayout = 2131100396;
    public static final int firstChildTip = 2131100397;
    /**
     * firstLevel (2131100265) and secondLevel (2131100267) are two apart because number holds
     * 2131100266. secondLevel to sixthLevel then run one apart up to 2131100271, so firstLevel + k
     * - 1 is wrong for every level after the first.
     */
    public static final int firstLevel = 2131100265;
    public static final int footItemImage = 2131100331;
    public static final int footItemText = 2131100332;
    /**
     * foot_0 to foot_3 are 2131100333 to 2131100336, so foot_0 + i is correct for i from 0 to 3.
     * For i = 4 it reaches ruleTip at 2131100337.
     */
    public static final int foot_0 = 2131100333;
    public static final int foot_1 = 2131100334;
    public static final int foot_2 = 2131100335;
    public static final int foot_3 = 2131100336;
    public static final int forthChild = 2131100407;
    public static final int forthChildLayout = 2131100405;
    public static final int forthChildTip = 2131100406;
    public static final int forthLevel = 2131100269;
    public static final int friends = 2131100273;
    public static final int gNoteLayout = 2131100208;
    public static final int gameLayout = 2131099944;
    public static final int gate = 2131099757;
    public static final int gdtBannerView = 2131100081;
    public static final int gdtLayout = 2131100300;
    public static final int gif = 2131100290;
    public static final int gifLayout = 2131100289;
    public static final int gm2048HeroList = 2131099943;
    public static final int goExchangeHistory = 2131099849;
    /**
     * goRoolList (2131099850) is one above goExchangeHistory (2131099849). rollListLayout
     * (2131099717) is a separate constant with a different value, so the two spellings are not
     * interchangeable.
     */
    public static final int goRoolList = 2131099850;
    public static final int goWpAction = 2131100417;
    public static final int grid_proBar = 2131099799;
    public static final int grid_scrollview = 2131099798;
    public static final int group = 2131100044;
    public static final int guanzhu = 2131100018;
    public static final int guess = 2131100301;
    /**
     * guessItem_0 to guessItem_8 are nine values one apart, from 2131099999 to 2131100007, so
     * guessItem_0 + i works for i from 0 to 8. For i = 9 it reaches bgLayout at 2131100008.
     */
    public static final int guessItem_0 = 2131099999;
    public static final int guessItem_1 = 2131100000;
    public static final int guessItem_2 = 2131100001;
    public static final int guessItem_3 = 2131100002;
    public static final int guessItem_4 = 2131100003;
    public static final int guessItem_5 = 2131100004;
    public static final int guessItem_6 = 2131100005;
    public static final int guessItem_7 = 2131100006;
    public static final int guessItem_8 = 2131100007;
    public static final int guessKeyInfo = 2131100310;
    public static final int guessOprLayout = 2131099977;
    /**
     * guessResult, guessState and guessTotal are 2131100303 to 2131100305, right after adLayout
     * (2131100302). guessResultLayout (2131099991) and guessResultInfo (2131100311) lie elsewhere,
     * so no fixed offset links the Result-named fields.
     */
    public static final int guessResult = 2131100303;
    public static final int guessResultInfo = 2131100311;
    public static final int guessResultLayout = 2131099991;
    public static final int guessState = 2131100304;
    public static final int guessTotal = 2131100305;
    public static final int guideInfo = 2131100017;
    public static final int guide_proBar = 2131099719;
    public static final int guide_scrollview = 2131099718;
    public static final int guominIcon = 2131100016;
    /**
     * gzhIcon through gzhIdLine run 2131100019 to 2131100023, with each Line field one above its
     * text field: gzhName 2131100020 with gzhNameLine 2131100021, and gzhId 2131100022 with
     * gzhIdLine 2131100023.
     */
    public static final int gzhIcon = 2131100019;
    public static final int gzhIdLine = 2131100023;
    public static final int gzhId = 2131100022;
    public static final int gzhNameLine = 2131100021;
    public static final int gzhName = 2131100020;
    public static final int headIcon = 2131100068;
    public static final int headInfo = 2131100169;
    public static final int headLayout = 2131099699;
    public static final int help = 2131100292;
    public static final int helpLayout = 2131100291;
    public static final int heroEntry = 2131099945;
    public static final int heroLayout = 2131099716;
    public static final int hotCount = 2131099938;
    public static final int hotIcon = 2131099937;
    public static final int hp = 2131099758;
    /**
     * iconActivted and iconDisabled are 2131100327 and 2131100328, with shareOpr just below at
     * 2131100326. The name iconActivted must be used exactly as spelled.
     */
    public static final int iconActivted = 2131100327;
    public static final int iconDisabled = 2131100328;
    public static final int iconNew = 2131099830;
    public static final int icon = 2131099689;
    public static final int image = 2131100048;
    public static final int img_layout = 2131099733;
    public static final int info = 2131099814;
    public static final int infoData = 2131100047;
    public static final int infoExtrLayout = 2131099851;
    public static final int infoIcon = 2131100286;
    public static final int infoLayout = 2131099673;
    public static final int infoMulti = 2131099989;
    public static final int infoNum = 2131099982;
    public static final int infoTipIcon = 2131100245;
    public static final int installBtn = 2131100123;
    public static final int introduction = 2131099735;
    public static final int introduction_img = 2131099732;
    /**
     * item0 to item2, without an underscore, are 2131100082 to 2131100084, a different set from
     * item_0 to item_2. Mixing up the two spellings gives another valid number rather than a
     * compile error.
     */
    public static final int item0 = 2131100082;
    public static final int item1 = 2131100083;
    public static final int item2 = 2131100084;
    public static final int itemTip = 2131099797;
    public static final int itemText = 2131100120;
    public static final int itemValue = 2131100262;
    /**
     * item_0 to item_2 are 2131099766 to 2131099768, but item_3 and item_4 jump to 2131100026 and
     * 2131100027. item_0 + i is right only for i up to 2; for i = 3 it gives 2131099769, which is
     * FlowLayout.
     */
    public static final int item_0 = 2131099766;
    public static final int item_1 = 2131099767;
    public static final int item_2 = 2131099768;
    public static final int item_3 = 2131100026;
    public static final int item_4 = 2131100027;
    public static final int item_desc = 2131099796;
    public static final int item_icon = 2131099795;
    public static final int item_icon_new = 2131099794;
    /**
     * iv_fire_left, iv_fire_right and iv_fire_mid are 2131100146, 2131100147 and 2131100148, so
     * right comes before mid. btn_remove_fire (2131100149) and btn_add_fire (2131100150) follow
     * right after them.
     */
    public static final int iv_fire_right = 2131100147;
    public static final int iv_close = 2131099803;
    public static final int iv_exchange_apple = 2131099866;
    public static final int iv_exchange_cft = 2131099865;
    public static final int iv_exchange_huafei = 2131099864;
    /**
     * The iv_exchange fields run 2131099861 to 2131099866 in the order qb, qq, zfb, huafei, cft,
     * apple, not in their declaration order. An index built as iv_exchange_qb + i follows this
     * numeric order.
     */
    public static final int iv_exchange_qb = 2131099861;
    public static final int iv_exchange_qq = 2131099862;
    public static final int iv_exchange_zfb = 2131099863;
    public static final int iv_fire_left = 2131100146;
    public static final int iv_fire_mid = 2131100148;
    public static final int item_layout = 2131099829;
    /**
     * iv_shake_bg is 2131100229. After it, shake_up_layout (2131100230) is one below iv_shake_up
     * (2131100231), and shake_down_layout (2131100232) is one below iv_shake_down (2131100233).
     */
    public static final int iv_shake_bg = 2131100229;
    public static final int iv_shake_down = 2131100233;
    public static final int iv_shake_up = 2131100231;
    public static final int jindanIcon = 2131100073;
    public static final int jindanLayout = 2131100072;
    public static final int launch_product_query = 2131099656;
    /**
     * layoutbody (2131099770), tip (2131099771) and layout (2131099772) are adjacent. Short names
     * such as layout, tip and view are constants of their own and not shorthand for the longer
     * names built on them.
     */
    public static final int layout = 2131099772;
    public static final int layoutbody = 2131099770;
    public static final int leftNumLayout = 2131099983;
    public static final int leftNum = 2131099984;
    public static final int leftState = 2131099946;
    public static final int levelName = 2131100069;
    public static final int line = 2131099817;
    public static final int lineGray = 2131099824;
    public static final int linearLayout1 = 2131100009;
    public static final int linearLayout_gridtableLayout = 2131099734;
    public static final int lingqu = 2131100024;
    public static final int link = 2131099676;
    public static final int list = 2131099781;
    public static final int listview = 2131099749;
    public static final int loading = 2131100152;
    public static final int loadingIcon = 2131100296;
    public static final int loadingMsg = 2131100297;
    public static final int login = 2131100059;
    public static final int loginPswEditAlipay = 2131100212;
    public static final int loginPswEditBank = 2131100219;
    public static final int loginPswEditTenPay = 2131100223;
    public static final int logo = 2131099748;
    public static final int lotteryFullLayout = 2131100075;
    public static final int lotteryListLayout = 2131100446;
    public static final int luckyResult = 2131100064;
    public static final int luckyShow = 2131100065;
    public static final int main = 2131099786;
    /**
     * mainLayoutNormal (2131099933) and mainLayoutAd (2131099940) are seven apart, and the plain
     * mainLayout is 2131099668. These three numbers share no base, so each field must be named
     * directly.
     */
    public static final int mainLayoutAd = 2131099940;
    public static final int mainLayoutNormal = 2131099933;
    public static final int mainLayout = 2131099668;
    public static final int mainList = 2131099828;
    public static final int maxExBalanceTip = 2131099897;
    public static final int maxExBalance = 2131099898;
    public static final int middleLayout = 2131099939;
    /**
     * miji_appIcon, miji_progress_text, miji_title, description and miji_progress_bar run
     * 2131100086 to 2131100090. The unprefixed description sits between miji_title and
     * miji_progress_bar, and the two progress fields are three apart.
     */
    public static final int miji_appIcon = 2131100086;
    public static final int miji_progress_bar = 2131100090;
    public static final int miji_progress_text = 2131100087;
    public static final int miji_title = 2131100088;
    public static final int minExBalance = 2131099894;
    /**
     * mine_icon_layout, mine_icon, mine_name and mine_amount run 2131100127 to 2131100130, with
     * selected_icon next at 2131100131. buy_mine_slag_tv (2131100133) and buy_mine_ore_tv
     * (2131100136) fall outside this run.
     */
    public static final int mine_amount = 2131100130;
    public static final int mine_icon_layout = 2131100127;
    public static final int mine_icon = 2131100128;
    public static final int mine_name = 2131100129;
    public static final int mining_content = 2131100091;
    public static final int msgNumEditTip = 2131099902;
    public static final int msgNumEdit = 2131099903;
    public static final int msg = 2131099791;
    public static final int multiNumLayout = 2131099987;
    public static final int multiNum = 2131099988;
    public static final int name = 2131099819;
    public static final int nameEnd = 2131099972;
    public static final int nameHead = 2131099971;
    public static final int nameTip = 2131100166;
    public static final int nav_layout = 2131100365;
    /**
     * negativeBtn and neutralBtn are 2131099825 and 2131099826, with lineGray just below at
     * 2131099824 and earnWarning just above at 2131099827.
     */
    public static final int negativeBtn = 2131099825;
    public static final int neutralBtn = 2131099826;
    public static final int newPswEditView = 2131100108;
    public static final int newRePswEditView = 2131100109;
    public static final int nickName = 2131099683;
    public static final int nickNameEditView = 2131100106;
    public static final int noteInvisble = 2131100085;
    public static final int noteWarning = 2131099800;
    public static final int note = 2131099784;
    public static final int number = 2131100266;
    public static final int oldPswEditView = 2131100102;
    /**
     * one_title comes before one_icon (2131100093, 2131100094), while two_icon comes before
     * two_title (2131100097, 2131100098). Adding 4 maps one_content_layout to two_content_layout
     * and one_desc to two_desc, but one_title + 4 is two_icon.
     */
    public static final int one_content_layout = 2131100092;
    public static final int one_desc = 2131100095;
    public static final int one_icon = 2131100094;
    public static final int one_title = 2131100093;
    public static final int operation_layout = 2131100013;
    public static final int oprBtn = 2131099712;
    public static final int oprCancel = 2131100114;
    public static final int oprInfo = 2131100056;
    public static final int oprLayout = 2131099774;
    /**
     * oprOK (2131100117) is above oprRotate (2131100116), and oprCancel is 2131100114 with
     * centerLine between at 2131100115. These fields neither share a base nor follow their
     * declaration order.
     */
    public static final int oprOK = 2131100117;
    public static final int oprRotate = 2131100116;
    public static final int oprTipInfo = 2131099739;
    public static final int oprTip = 2131100324;
    public static final int otherBalanceTip = 2131099845;
    public static final int otherBalance = 2131099846;
    public static final int otherCount = 2131099694;
    public static final int otherLayout = 2131099844;
    public static final int otherTip = 2131100318;
    public static final int other = 2131100319;
    public static final int parentInfo = 2131100030;
    /**
     * pariseCount (2131100426) and praiseDegree (2131100422) are spelled differently and are both
     * kept as written, so a search for one spelling misses the other.
     */
    public static final int pariseCount = 2131100426;
    public static final int pariseIcon = 2131100423;
    public static final int pariseLayout = 2131100441;
    public static final int pariseOpr = 2131100425;
    public static final int percentBg = 2131100121;
    public static final int percentCur = 2131100122;
    public static final int percentIcon = 2131099919;
    public static final int percent = 2131099918;
    public static final int pingxuan = 2131100025;
    public static final int plusBalance = 2131099702;
    public static final int plusBalanceTip = 2131099701;
    public static final int plus = 2131099700;
    /**
     * point1, point2 and point3 are 2131100157 to 2131100159, so point1 + (n - 1) gives point n
     * for n from 1 to 3. For n = 4 it reaches preview_view at 2131100160.
     */
    public static final int point1 = 2131100157;
    public static final int point2 = 2131100158;
    public static final int point3 = 2131100159;
    public static final int popmenuList = 2131100119;
    public static final int power = 2131099920;
    public static final int powerIcon = 2131099921;
    public static final int praiseDegree = 2131100422;
    public static final int preview_view = 2131100160;
    public static final int price = 2131099822;
    public static final int proBar = 2131100080;
    public static final int proBarLayout = 2131100079;
    /**
     * pswEditTip and pswEdit are 2131099887 and 2131099888, while pswEditView (2131100058) and
     * pswReEditView (2131100153) are far away. The Edit and EditView names are distinct constants.
     */
    public static final int pswEditTip = 2131099887;
    public static final int pswEditView = 2131100058;
    public static final int pswReEditView = 2131100153;
    public static final int pswEdit = 2131099888;
    public static final int publish = 2131100439;
    public static final int quit = 2131099657;
    public static final int qqEditView = 2131100111;
    public static final int qqNumber = 2131099674;
    public static final int qrIcon = 2131100249;
    public static final int qrTitle = 2131100248;
    public static final int qrcodeImage = 2131100126;
    public static final int qrcodeLayout = 2131100125;
    public static final int radioGroup = 2131099906;
    public static final int rankCount = 2131099693;
    public static final int rankName = 2131100035;
    public static final int rankTip = 2131100033;
    public static final int rank = 2131100034;
    /**
     * rankingTip, ranking, rankTip, rank and rankName run 2131100031 to 2131100035, so ranking and
     * rank are two apart. curRanking (2131099835) and selfRanking (2131100178) lie outside this
     * run.
     */
    public static final int ranking = 2131100032;
    public static final int rankingTip = 2131100031;
    public static final int receiverLayout = 2131099790;
    public static final int redHotIcon = 2131099934;
    /**
     * plus, plusBalanceTip and plusBalance are 2131099700 to 2131099702, and reduse,
     * reduseBalanceTip and reduseBalance repeat that order at 2131099703 to 2131099705. Each
     * reduse field is therefore its plus counterpart + 3.
     */
    public static final int reduseBalance = 2131099705;
    public static final int reduseBalanceTip = 2131099704;
    public static final int reduse = 2131099703;
    public static final int refresh = 2131099755;
    public static final int refine_title = 2131100143;
    public static final int register = 2131100063;
    public static final int reportCount = 2131100444;
    public static final int reportIcon = 2131100443;
    public static final int reportLayout = 2131100442;
    /**
     * res_content_layout (2131099949) is followed by the res_ gridviews and views up to
     * res_life_view at 2131099954. res_one_layout, res_two_layout, res_result_layout and
     * res_potion_layout lie in the 21311001xx range instead, so a view and the layout with the
     * same stem are not a fixed distance apart.
     */
    public static final int res_content_layout = 2131099949;
    public static final int res_life_view = 2131099954;
    public static final int res_one_gridview = 2131099950;
    public static final int res_one_layout = 2131100132;
    public static final int res_one_tip = 2131100134;
    public static final int res_potion_layout = 2131100139;
    public static final int res_potion_view = 2131099953;
    public static final int res_result_layout = 2131100138;
    public static final int res_result_view = 2131099952;
    public static final int res_two_gridview = 2131099951;
    public static final int res_two_layout = 2131100135;
    public static final int res_two_tip = 2131100137;
    public static final int return_scan_result = 2131099659;
    public static final int result = 2131099816;
    public static final int resultEnd = 2131100071;
    public static final int resultHead = 2131100070;
    public static final int resultInfoLayout = 2131100316;
    public static final int resultLayout = 2131099815;
    public static final int resultListLayout = 2131100077;
    public static final int resultListTitle = 2131100076;
    public static final int resultTip = 2131099889;
    public static final int restart_preview = 2131099658;
    public static final int refine_time_status = 2131100144;
    public static final int rewardinstruction = 2131099747;
    public static final int rightHotLayout = 2131099936;
    public static final int rightLayout = 2131099935;
    public static final int rightNumLayout = 2131099985;
    public static final int rightNum = 2131099986;
    public static final int rollListLayout = 2131099717;
    public static final int round = 2131099649;
    public static final int roundThreeView = 2131099837;
    /**
     * row_0 to row_3 are 2131099762 to 2131099765, but row_4, row_5 and row_6 are 2131100256,
     * 2131100258 and 2131100260, each followed by its row_N_line. row_1_line to row_3_line are
     * 2131100253 to 2131100255, and row_0 + N is wrong for any N above 3.
     */
    public static final int row_0 = 2131099762;
    public static final int row_1_line = 2131100253;
    public static final int row_1 = 2131099763;
    public static final int row_2_line = 2131100254;
    public static final int row_2 = 2131099764;
    public static final int row_3_line = 2131100255;
    public static final int row_3 = 2131099765;
    public static final int row_4_line = 2131100257;
    public static final int row_4 = 2131100256;
    public static final int row_5_line = 2131100259;
    public static final int row_5 = 2131100258;
    public static final int row_6_line = 2131100261;
    public static final int row_6 = 2131100260;
    public static final int ruleInfoLayout = 2131099990;
    public static final int ruleLayout = 2131099867;
    public static final int rule = 2131099868;
    public static final int ruleBtn = 2131099759;
    public static final int ruleQurey = 2131099976;
    public static final int ruleTip = 2131100337;
    public static final int ruleTipInfo = 2131099741;
    public static final int rules = 2131099680;
    public static final int score = 2131099756;
    public static final int scoreTop = 2131099834;
    /**
     * what_score, score_explain, score_rule_text and score_rule_text_2 are 2131099707 to
     * 2131099710. The plain score field (2131099756) and scoreTop (2131099834) lie outside this
     * run.
     */
    public static final int score_explain = 2131099708;
    public static final int score_rule_text_2 = 2131099710;
    public static final int score_rule_text = 2131099709;
    public static final int search_book_contents_failed = 2131099660;
    public static final int search_book_contents_succeeded = 2131099661;
    public static final int secondChild = 2131100401;
    public static final int secondChildLayout = 2131100399;
    public static final int secondChildTip = 2131100400;
    public static final int secondLevel = 2131100267;
    public static final int selected_icon = 2131100131;
    public static final int selfAccountLayout = 2131100191;
    public static final int selfAccountTip = 2131100192;
    public static final int selfAccount = 2131100193;
    /**
     * The self groups use a Layout, Tip, value order three wide: selfChild at 2131100179 to
     * 2131100181, then selfQQ, selfWx, selfEmail, selfAccount and selfPsw, ending at 2131100196.
     * Next come just selfLevelTip and selfLevel at 2131100197 and 2131100198, so
     * selfExperienceLayout starts at 2131100199.
     */
    public static final int selfChildLayout = 2131100179;
    public static final int selfChildTip = 2131100180;
    public static final int selfChild = 2131100181;
    public static final int selfEmailLayout = 2131100188;
    public static final int selfEmailTip = 2131100189;
    public static final int selfEmail = 2131100190;
    public static final int selfExperienceLayout = 2131100199;
    public static final int selfExperienceTip = 2131100200;
    public static final int selfExperience = 2131100201;
    public static final int selfGuessInfo = 2131100312;
    public static final int selfHeadIcon = 2131100028;
    public static final int selfIconLayout = 2131100167;
    public static final int selfIcon = 2131100168;
    public static final int selfInfo = 2131100309;
    public static final int selfLayout = 2131100308;
    public static final int selfLevel = 2131100198;
    public static final int selfLevelTip = 2131100197;
    public static final int selfNickNameLayout = 2131100172;
    public static final int selfNickNameTip = 2131100173;
    public static final int selfNickName = 2131100174;
    public static final int selfParentUidTip = 2131100175;
    public static final int selfParentUid = 2131100176;
    public static final int selfPowerLayout = 2131100202;
    public static final int selfPowerTip = 2131100203;
    public static final int selfPower = 2131100204;
    public static final int selfPswLayout = 2131100194;
    public static final int selfPswTip = 2131100195;
    public static final int selfPsw = 2131100196;
    public static final int selfQQLayout = 2131100182;
    public static final int selfQQTip = 2131100183;
    public static final int selfQQ = 2131100184;
    public static final int selfRankingTip = 2131100177;
    public static final int selfRanking = 2131100178;
    /**
     * selfUid and selfUin are 2131100170 and 2131100171, adjacent constants whose names differ by
     * one letter, with headInfo just below at 2131100169.
     */
    public static final int selfUid = 2131100170;
    public static final int selfUin = 2131100171;
    public static final int selfUrlTitle = 2131100250;
    public static final int selfUrl = 2131100251;
    public static final int selfWxLayout = 2131100185;
    public static final int selfWxTip = 2131100186;
    public static final int selfWx = 2131100187;
    public static final int sellState = 2131099947;
    public static final int senderLayout = 2131099793;
    public static final int settingIcon = 2131099687;
    public static final int settingLayout = 2131099686;
    public static final int settingNetwork = 2131100294;
    public static final int settingNetworkLayout = 2131100293;
    public static final int shake_down_layout = 2131100232;
    public static final int shake_up_layout = 2131100230;
    public static final int share = 2131099679;
    public static final int shareBalance = 2131099848;
    public static final int shareBtn = 2131099711;
    public static final int shareBtnLayout = 2131100264;
    /**
     * shareChildDayN and shareChildDayNIcon alternate from 2131100340 to 2131100353. Day d has its
     * field at shareChildDay1 + 2(d - 1) and its icon one above, so day 7 gives 2131100352 and
     * 2131100353.
     */
    public static final int shareChildDay1 = 2131100340;
    public static final int shareChildDay1Icon = 2131100341;
    public static final int shareChildDay2 = 2131100342;
    public static final int shareChildDay2Icon = 2131100343;
    public static final int shareChildDay3 = 2131100344;
    public static final int shareChildDay3Icon = 2131100345;
    public static final int shareChildDay4 = 2131100346;
    public static final int shareChildDay4Icon = 2131100347;
    public static final int shareChildDay5 = 2131100348;
    public static final int shareChildDay5Icon = 2131100349;
    public static final int shareChildDay6 = 2131100350;
    public static final int shareChildDay6Icon = 2131100351;
    public static final int shareChildDay7 = 2131100352;
    public static final int shareChildDay7Icon = 2131100353;
    public static final int shareCount = 2131100434;
    public static final int shareIcon = 2131100433;
    public static final int shareInfoLayout = 2131100263;
    public static final int shareInfo = 2131100246;
    public static final int shareLayout = 2131099847;
    public static final int shareOpr = 2131100326;
    public static final int shareStateLayout = 2131100395;
    public static final int shareTabel = 2131100247;
    public static final int shareTitle = 2131100252;
    public static final int shareTotal = 2131099737;
    public static final int share_qrcode = 2131100235;
    public static final int share_sina_weibo = 2131100243;
    public static final int share_tx_qq = 2131100238;
    public static final int share_tx_qzone = 2131100242;
    public static final int share_tx_weibo = 2131100239;
    public static final int share_tx_wx = 2131100240;
    public static final int share_tx_wxquan = 2131100244;
    /**
     * sharelayout_one (2131100237) is one below share_tx_qq, share_tx_weibo and share_tx_wx
     * (2131100238 to 2131100240). sharelayout_two (2131100241) is one below share_tx_qzone,
     * share_sina_weibo and share_tx_wxquan (2131100242 to 2131100244).
     */
    public static final int sharelayout_one = 2131100237;
    public static final int sharelayout_two = 2131100241;
    public static final int shopSimlpeList = 2131100276;
    public static final int showVedio = 2131099745;
    public static final int signInBtn = 2131100287;
    public static final int signInLayout = 2131100277;
    public static final int signInResult = 2131100279;
    public static final int signInTip1 = 2131100281;
    public static final int signInTip2 = 2131100282;
    public static final int signInTip3 = 2131100283;
    public static final int signInTip4 = 2131100284;
    public static final int signInTip5 = 2131100285;
    /**
     * signInTip is 2131100280 and signInTip1 to signInTip5 are 2131100281 to 2131100285, so
     * signInTip + n gives the n-th numbered tip for n from 1 to 5.
     */
    public static final int signInTip = 2131100280;
    public static final int signNeedTime = 2131099776;
    /**
     * signitem0 to signitem4 are 2131099804 to 2131099808, so signitem0 + i is valid for i from 0
     * to 4. For i = 5 it lands on btn_sign_receive (2131099809), so an index must stay at or below
     * 4.
     */
    public static final int signitem0 = 2131099804;
    public static final int signitem1 = 2131099805;
    public static final int signitem2 = 2131099806;
    public static final int signitem3 = 2131099807;
    public static final int signitem4 = 2131099808;
    public static final int sign_icon_iv = 2131099811;
    public static final int sign_pass_iv = 2131099812;
    public static final int sixthChild = 2131100413;
    public static final int sixthChildLayout = 2131100411;
    public static final int sixthChildTip = 2131100412;
    public static final int sixthLevel = 2131100271;
    public static final int size = 2131099729;
    /**
     * slefHeadIcon (2131099682) and selfHeadIcon (2131100028) are two distinct constants. The
     * transposed letters select a different number, not an alias.
     */
    public static final int slefHeadIcon = 2131099682;
    public static final int soundBtn = 2131099760;
    public static final int soundLayout = 2131100205;
    public static final int splash_ad_layout = 2131100299;
    public static final int start_sell_layout = 2131100140;
    public static final int state = 2131099783;
    public static final int stateIcon = 2131100278;
    public static final int stateInfo = 2131099696;
    public static final int statementList = 2131099706;
    public static final int status = 2131099698;
    public static final int statusIcon = 2131099697;
    /**
     * strengthTip, strength and strengthPercent (2131100039 to 2131100041) repeat the order of
     * experienceTip, experience and experiencePercent (2131100036 to 2131100038). Each strength
     * field is its experience counterpart + 3.
     */
    public static final int strengthPercent = 2131100041;
    public static final int strengthTip = 2131100039;
    public static final int strength = 2131100040;
    public static final int successLayout = 2131099995;
    public static final int successResultLayout = 2131099996;
    public static final int swLayout = 2131100322;
    public static final int swShareList = 2131100323;
    public static final int swWelcomeLayout = 2131100228;
    public static final int switchView = 2131100206;
    public static final int tabFoot = 2131100330;
    public static final int tab_content = 2131099688;
    public static final int tag = 2131099792;
    public static final int taskList = 2131100100;
    public static final int taskdesc = 2131099731;
    public static final int tenpayEdit = 2131100221;
    public static final int tenpayEditRe = 2131100222;
    public static final int tenpayInfo = 2131100220;
    public static final int tenpayLayout = 2131100164;
    public static final int textInfo = 2131100298;
    public static final int thirdChild = 2131100404;
    public static final int thirdChildLayout = 2131100402;
    public static final int thirdChildTip = 2131100403;
    public static final int thirdLevel = 2131100268;
    /**
     * time (2131099695) lies apart from the time group. timeLayout (2131100050), centerView,
     * timeLeftLayout, timeLeft, timeRightLayout and timeRight run up to 2131100055, with each
     * side's Layout one below its field.
     */
    public static final int time = 2131099695;
    public static final int timeLayout = 2131100050;
    public static final int timeLeft = 2131100053;
    public static final int timeLeftLayout = 2131100052;
    public static final int timeRight = 2131100055;
    public static final int timeRightLayout = 2131100054;
    public static final int timeTipInfo = 2131099740;
    public static final int tipLayout = 2131099738;
    public static final int tip = 2131099771;
    public static final int tipBefore = 2131099904;
    public static final int tipClose = 2131099721;
    public static final int tipEnd = 2131099905;
    public static final int tipInfo = 2131099744;
    public static final int titleInfoIcon = 2131100359;
    public static final int titleInfoText = 2131100360;
    /**
     * titleInfo, titleInfoIcon and titleInfoText (2131100358 to 2131100360) put the plain name
     * first. titleConfirmImage (2131100362) comes before titleConfirm (2131100363) and
     * titleConfirmText (2131100364), so the two groups do not share one offset pattern.
     */
    public static final int titleInfo = 2131100358;
    public static final int titleQRImage = 2131100361;
    public static final int titleText = 2131100356;
    public static final int titleRight = 2131100357;
    public static final int titleBack = 2131100354;
    public static final int title = 2131099690;
    public static final int titleConfirmImage = 2131100362;
    public static final int titleConfirm = 2131100363;
    public static final int titleConfirmText = 2131100364;
    public static final int titleView = 2131099662;
    public static final int title_line = 2131100155;
    public static final int titlebar = 2131099725;
    /**
     * todayLayout is 2131099992 and todayResultLayout 2131099994, while yestodayLayout and
     * yestodayResultLayout are 2131099997 and 2131099998. The result layout is the day layout + 2
     * for today but + 1 for yestoday.
     */
    public static final int todayLayout = 2131099992;
    public static final int todayResultLayout = 2131099994;
    public static final int topLayout = 2131099870;
    public static final int topLine = 2131100438;
    public static final int topbar = 2131099722;
    public static final int top_tab_bar = 2131100371;
    public static final int top_tab_scroll = 2131100372;
    public static final int toptab_bottom_block = 2131100366;
    public static final int total = 2131099823;
    public static final int totalBalanceTip = 2131099839;
    public static final int totalBalance = 2131099840;
    public static final int totalLayout = 2131099838;
    public static final int totalMoney = 2131099775;
    /**
     * toptab_bottom_block (2131100366), total_tab_layout, total_tab_selected_image,
     * total_tab_produce_shade and total_tab_produce (2131100370) run together, followed by
     * top_tab_bar and top_tab_scroll at 2131100371 and 2131100372.
     */
    public static final int total_tab_layout = 2131100367;
    public static final int total_tab_produce = 2131100370;
    public static final int total_tab_produce_shade = 2131100369;
    public static final int total_tab_selected_image = 2131100368;
    public static final int tv_reg_tip = 2131100010;
    public static final int two_content_layout = 2131100096;
    public static final int two_desc = 2131100099;
    public static final int two_icon = 2131100097;
    public static final int two_title = 2131100098;
    public static final int uinEditView = 2131100057;
    public static final int uinTip = 2131100154;
    /**
     * The umeng_common fields take 2131100373 to 2131100379 and the umeng_fb fields 2131100380 to
     * 2131100394, so a range test from umeng_fb_contact_header to umeng_fb_reply_date covers every
     * umeng_fb field.
     */
    public static final int umeng_common_notification = 2131100377;
    public static final int umeng_common_notification_controller = 2131100374;
    public static final int umeng_common_progress_bar = 2131100379;
    public static final int umeng_common_progress_text = 2131100373;
    public static final int umeng_common_rich_notification_cancel = 2131100376;
    public static final int umeng_common_rich_notification_continue = 2131100375;
    public static final int umeng_common_title = 2131100378;
    public static final int umeng_fb_back = 2131100381;
    public static final int umeng_fb_contact_header = 2131100380;
    public static final int umeng_fb_contact_info = 2131100383;
    public static final int umeng_fb_contact_update_at = 2131100384;
    public static final int umeng_fb_conversation_contact_entry = 2131100386;
    public static final int umeng_fb_conversation_header = 2131100385;
    public static final int umeng_fb_conversation_list_wrapper = 2131100387;
    public static final int umeng_fb_conversation_umeng_logo = 2131100392;
    public static final int umeng_fb_list_reply_header = 2131100393;
    public static final int umeng_fb_reply_content = 2131100391;
    public static final int umeng_fb_reply_content_wrapper = 2131100389;
    public static final int umeng_fb_reply_date = 2131100394;
    public static final int umeng_fb_reply_list = 2131100388;
    public static final int umeng_fb_save = 2131100382;
    public static final int umeng_fb_send = 2131100390;
    public static final int unit = 2131099750;
    public static final int userInfoLayout = 2131099681;
    public static final int userInfoTip = 2131100338;
    public static final int userInfo = 2131100339;
    public static final int userLayout = 2131100421;
    public static final int validSeconds = 2131100445;
    public static final int vedioLayout = 2131099743;
    public static final int value = 2131099730;
    public static final int vibrateLayout = 2131100207;
    public static final int viewfinder_view = 2131100161;
    public static final int view = 2131099663;
    /**
     * walkLayout, walkNote and walkImage are 2131100435 to 2131100437, followed by topLine,
     * publish and bottomLine at 2131100438 to 2131100440. bottomLine, not bottonLine, is the field
     * inside this block.
     */
    public static final int walkImage = 2131100437;
    public static final int walkLayout = 2131100435;
    public static final int walkNote = 2131100436;
    public static final int walkPhotList = 2131100418;
    public static final int wbEditLayout = 2131099785;
    public static final int webView = 2131099742;
    public static final int weibo = 2131100275;
    public static final int welcomInfoTip = 2131100315;
    public static final int welcomInfo = 2131100314;
    public static final int what_score = 2131099707;
    public static final int wpActionLayout = 2131100124;
    /**
     * wpPic and wpCamera are adjacent at 2131099801 and 2131099802. wpImage (2131100118),
     * wpActionLayout (2131100124) and wpCommentList (2131100419) lie elsewhere, so the wp prefix
     * gives no common base.
     */
    public static final int wpCamera = 2131099802;
    public static final int wpCommentList = 2131100419;
    public static final int wpImage = 2131100118;
    public static final int wpPic = 2131099801;
    public static final int wxEditView = 2131100112;
    /**
     * yestodayResultLayout at 2131099998 is directly followed by guessItem_0 at 2131099999, so a
     * loop that runs one step past it enters the guessItem run.
     */
    public static final int yestodayLayout = 2131099997;
    public static final int yestodayResultLayout = 2131099998;
}
