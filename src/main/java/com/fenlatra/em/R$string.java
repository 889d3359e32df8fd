/*
 * Maps each string resource name of com.fenlatra.em to the int ID that Android resource lookups
 * such as getString(int) take. The class holds only constants, with no methods or state. Callers
 * read a field and pass it to the framework, which resolves it against the app's packaged resource
 * table. Every value here starts with 0x7f09, so only the low 16 bits tell entries apart. Because
 * the fields are compile-time constants, javac copies their numbers into every class that reads
 * them, so this class and its users must be rebuilt together whenever the table changes.
 */
package com.fenlatra.em;

/**
 * Integer IDs for the string resources of package com.fenlatra.em. Each value must match the ID the
 * packaged resource table holds for the same name. If they differ, a lookup returns another
 * entry's text or fails with Resources.NotFoundException. Fields are sorted by name, not by value,
 * so neighbouring lines say nothing about neighbouring IDs.
 */
public final class R$string {
    /**
     * Each ID follows Android's 0xPPTTEEEE layout: package byte, then type byte, then a 16-bit
     * entry index. For example, 0x7f09007c splits into package 0x7f, type 0x09 and entry 0x007c
     * (124), and the next field holds entry 125. Since the top byte 0x7f is below 0x80, every
     * value fits in a positive int.
     */
    public static final int about_copy_right1 = 0x7f09007c;
    public static final int about_copy_right2 = 0x7f09007d;
    public static final int about_note = 0x7f090079;
    public static final int about_phone = 0x7f09007b;
    public static final int about_title = 0x7f09006e;
    public static final int about_url = 0x7f09007a;
    /**
     * account_is_null (0x121) lies inside a run from 0x11f to 0x125 formed with proxy_ip_is_null,
     * proxy_prot_is_null, code_is_null, unable_to_parse_proxy_host, enable_proxy_failed and
     * proxy_failed. These seven entries are spread across the alphabetical list but are
     * consecutive by value.
     */
    public static final int account_is_null = 0x7f090121;
    public static final int account_title = 0x7f09006c;
    public static final int ad_title = 0x7f0900e1;
    /**
     * In value order the four add_shortcut entries are add_shortcut_title 0x138, add_shortcut
     * 0x139, add_shortcut_agree 0x13a and add_shortcut_refuse 0x13b. add_shortcut_refuse is the
     * entry right before the first weibosdk_demo_ value, 0x13c.
     */
    public static final int add_shortcut = 0x7f090139;
    public static final int add_shortcut_agree = 0x7f09013a;
    public static final int add_shortcut_refuse = 0x7f09013b;
    public static final int add_shortcut_title = 0x7f090138;
    public static final int apk_install = 0x7f0900df;
    public static final int apk_sign = 0x7f0900e0;
    public static final int apk_title = 0x7f0900de;
    /**
     * app_name (0x0c), app_mini_name (0x0d), cash_name (0x0e), app_news (0x0f) and app_version
     * (0x10) take five consecutive low entries. They come just after the refresh strings at 0x09
     * to 0x0b and before the tab_ block that starts at 0x11.
     */
    public static final int app_mini_name = 0x7f09000d;
    public static final int app_name = 0x7f09000c;
    public static final int app_news = 0x7f09000f;
    public static final int app_version = 0x7f090010;
    /**
     * cancel_tsw 0x115, back_tsw 0x116 and ok_tsw 0x118 form one cluster, with exit 0x117 between
     * them. The bare tsw entry is far away at 0x78. Related names here do not mean neighbouring
     * IDs.
     */
    public static final int back_tsw = 0x7f090116;
    public static final int bb_chat = 0x7f0900e5;
    public static final int bb_child_chat = 0x7f0900e7;
    public static final int bb_parent_chat = 0x7f0900e6;
    public static final int cancel_tsw = 0x7f090115;
    public static final int cash_name = 0x7f09000e;
    /**
     * The 21 channel_ fields fill every value from 0x1b (channel_area) through 0x2f
     * (channel_shouxin), with no other field in that range. The order is entry, earn_more, then
     * the named channels. earn_money follows at 0x30.
     */
    public static final int channel_91mob = 0x7f09002c;
    public static final int channel_adwo = 0x7f09001f;
    public static final int channel_area = 0x7f09001b;
    public static final int channel_baidu = 0x7f09001e;
    public static final int channel_datouniao = 0x7f090027;
    public static final int channel_dianle = 0x7f090021;
    public static final int channel_duomeng = 0x7f09002b;
    public static final int channel_earn_more = 0x7f09001d;
    public static final int channel_entry = 0x7f09001c;
    public static final int channel_juzi = 0x7f09002a;
    public static final int channel_kuguo = 0x7f09002d;
    public static final int channel_limei = 0x7f090025;
    public static final int channel_midi = 0x7f090026;
    public static final int channel_mijifen = 0x7f090029;
    public static final int channel_shouxin = 0x7f09002f;
    public static final int channel_tianma = 0x7f09002e;
    public static final int channel_xiaomai = 0x7f090023;
    public static final int channel_yijifen = 0x7f090022;
    public static final int channel_yinggao = 0x7f090020;
    public static final int channel_youmi = 0x7f090024;
    public static final int channel_zhimeng = 0x7f090028;
    /**
     * cheats_tip is 0x0a4 and earn_cheats is 0x0a3, so they are neighbours in the table.
     * welcome_title (0xa5) and earn_qq_group (0xa6) come right after.
     */
    public static final int cheats_tip = 0x7f0900a4;
    public static final int check_device_ing = 0x7f090099;
    public static final int check_update = 0x7f090071;
    public static final int check_valid_permission_failed = 0x7f0900fb;
    public static final int child_info_rule = 0x7f0900f6;
    public static final int clear_apk_info = 0x7f0900a2;
    public static final int clear_apk_warning = 0x7f0900a1;
    /**
     * code_is_null is 0x122, one above account_is_null. When two inputs are checked in turn, each
     * has its own message entry.
     */
    public static final int code_is_null = 0x7f090122;
    public static final int confirm = 0x7f090113;
    public static final int continu = 0x7f090114;
    public static final int continu_more = 0x7f0900af;
    public static final int cool_guess_guess = 0x7f0900ec;
    public static final int cool_guess_hero = 0x7f0900eb;
    public static final int cool_guess_rule = 0x7f0900ed;
    public static final int cool_summer_hero = 0x7f0900e9;
    public static final int cool_summer_rule = 0x7f0900ea;
    public static final int cool_summer_self = 0x7f0900e8;
    /**
     * The seven crystal_ IDs run from 0x12e to 0x134 in the order red, orange, yellow, green,
     * blue, cyan, purple. The mine_ IDs follow the same order seven entries earlier. So for each
     * colour crystal_X minus mine_X is 7, for example 0x7f090132 − 0x7f09012b = 7 for blue.
     * potion_magic at 0x135 follows this block.
     */
    public static final int crystal_blue = 0x7f090132;
    public static final int crystal_cyan = 0x7f090133;
    public static final int crystal_green = 0x7f090131;
    public static final int crystal_orange = 0x7f09012f;
    public static final int crystal_purple = 0x7f090134;
    public static final int crystal_red = 0x7f09012e;
    public static final int crystal_yellow = 0x7f090130;
    public static final int delivery_title = 0x7f090063;
    public static final int dialog_tip = 0x7f0900ab;
    /**
     * The 15 download_ fields fill 0xfc to 0x10a with no gaps. The order is invalid_url,
     * sd_invalid, sd_size_not_enugh, list_max, add_list_success, ing, success, failed, loading,
     * pause, waiting, parser_failed, unknow_file_type, repeat_url, list_clear. The numeric order
     * therefore differs from the name order shown here.
     */
    public static final int download_add_list_success = 0x7f090100;
    public static final int download_failed = 0x7f090103;
    public static final int download_ing = 0x7f090101;
    public static final int download_invalid_url = 0x7f0900fc;
    public static final int download_list_clear = 0x7f09010a;
    public static final int download_list_max = 0x7f0900ff;
    public static final int download_loading = 0x7f090104;
    public static final int download_parser_failed = 0x7f090107;
    public static final int download_pause = 0x7f090105;
    public static final int download_repeat_url = 0x7f090109;
    public static final int download_sd_invalid = 0x7f0900fd;
    public static final int download_sd_size_not_enugh = 0x7f0900fe;
    public static final int download_success = 0x7f090102;
    public static final int download_unknow_file_type = 0x7f090108;
    public static final int download_waiting = 0x7f090106;
    public static final int earn_cheats = 0x7f0900a3;
    /**
     * earn_money (0x30) sits between the last channel_ entry (0x2f) and task_hx (0x31), which
     * starts the task block.
     */
    public static final int earn_money = 0x7f090030;
    public static final int earn_qq_group = 0x7f0900a6;
    /**
     * The eight earn_record_ fields fill 0xb6 to 0xbd in the order award, earn, consume, promote,
     * exchange, power, assets, tip. They follow hero_rank_solomon at 0xb5 and come right before
     * game_mining at 0xbe.
     */
    public static final int earn_record_assets = 0x7f0900bc;
    public static final int earn_record_award = 0x7f0900b6;
    public static final int earn_record_consume = 0x7f0900b8;
    public static final int earn_record_earn = 0x7f0900b7;
    public static final int earn_record_exchange = 0x7f0900ba;
    public static final int earn_record_power = 0x7f0900bb;
    public static final int earn_record_promote = 0x7f0900b9;
    public static final int earn_record_tip = 0x7f0900bd;
    public static final int enable_proxy_failed = 0x7f090124;
    /**
     * exchange_title (0x8c) starts a run of seven consecutive title entries that ends at
     * exchange_bank_title (0x92). setting_exchange_account_title sits just before it at 0x8b.
     * exchange_business (0xc7) and exchange_record (0xc8) are elsewhere.
     */
    public static final int exchange_alipay_title = 0x7f090090;
    public static final int exchange_bank_title = 0x7f090092;
    public static final int exchange_business = 0x7f0900c7;
    public static final int exchange_guide_info = 0x7f0900f9;
    public static final int exchange_phone_title = 0x7f09008f;
    public static final int exchange_qb_title = 0x7f09008d;
    public static final int exchange_qq_title = 0x7f09008e;
    public static final int exchange_record = 0x7f0900c8;
    public static final int exchange_tenpay_title = 0x7f090091;
    public static final int exchange_title = 0x7f09008c;
    public static final int exit = 0x7f090117;
    public static final int exit_and_commit = 0x7f0900ae;
    public static final int exit_info = 0x7f09010d;
    public static final int exit_warning = 0x7f09009f;
    public static final int exit_warning_info = 0x7f0900a0;
    /**
     * The 13 feedback fields fill 0x7e to 0x8a. The order is feedback, title, title_commit,
     * content, input, char, content_hint, contacts, contacts_hint, content_max,
     * content_commit_fail, note_1, note_2. They are separate from the umeng_fb_ entries, which sit
     * near the top of the range.
     */
    public static final int feedback = 0x7f09007e;
    public static final int feedback_char = 0x7f090083;
    public static final int feedback_contacts = 0x7f090085;
    public static final int feedback_contacts_hint = 0x7f090086;
    public static final int feedback_content = 0x7f090081;
    public static final int feedback_content_commit_fail = 0x7f090088;
    public static final int feedback_content_hint = 0x7f090084;
    public static final int feedback_content_max = 0x7f090087;
    public static final int feedback_input = 0x7f090082;
    public static final int feedback_note_1 = 0x7f090089;
    public static final int feedback_note_2 = 0x7f09008a;
    public static final int feedback_title = 0x7f09007f;
    public static final int feedback_title_commit = 0x7f090080;
    /**
     * finish is entry 0 (0x7f090000), the lowest value in the class. With sharing, share_to,
     * multi_share, share_complete, share_cancel, select_one_plat_at_least, list_friends and
     * share_failed it fills entries 0x00 to 0x08.
     */
    public static final int finish = 0x7f090000;
    public static final int function_tilte = 0x7f09006f;
    /**
     * game_mining 0xbe, game_mouse 0xbf, game_shake 0xc0, game_egg 0xc1 and game_refine 0xc2 are
     * consecutive. They are followed by task_note_refine 0xc3 and the two refine_ rooms 0xc4 and
     * 0xc5. game_shortcut is separate at 0xe4.
     */
    public static final int game_egg = 0x7f0900c1;
    public static final int game_mining = 0x7f0900be;
    public static final int game_mouse = 0x7f0900bf;
    public static final int game_refine = 0x7f0900c2;
    public static final int game_shake = 0x7f0900c0;
    public static final int game_shortcut = 0x7f0900e4;
    public static final int gm2048_cancel = 0x7f0900ef;
    public static final int gm2048_confirm = 0x7f0900ee;
    /**
     * The 13 goto_ fields fill 0xc9 to 0xd5. In value order they are earn, shop, main, walk,
     * share, refine, exchange, login, register, game, mine, everyday_earn, fresh_earn.
     * share_detail_1 follows at 0xd6.
     */
    public static final int goto_earn = 0x7f0900c9;
    public static final int goto_everyday_earn = 0x7f0900d4;
    public static final int goto_exchange = 0x7f0900cf;
    public static final int goto_fresh_earn = 0x7f0900d5;
    public static final int goto_game = 0x7f0900d2;
    public static final int goto_login = 0x7f0900d0;
    public static final int goto_main = 0x7f0900cb;
    public static final int goto_mine = 0x7f0900d3;
    public static final int goto_refine = 0x7f0900ce;
    public static final int goto_register = 0x7f0900d1;
    public static final int goto_share = 0x7f0900cd;
    public static final int goto_shop = 0x7f0900ca;
    public static final int goto_walk = 0x7f0900cc;
    public static final int guess_bets_title = 0x7f090064;
    public static final int guess_title = 0x7f09005d;
    public static final int help_title = 0x7f090070;
    /**
     * hero_rank_ entries run 0xb1 to 0xb5 in the order earn, promote, mouse, ticket, solomon.
     * scan_title is 0xb0, just below them.
     */
    public static final int hero_rank_earn = 0x7f0900b1;
    public static final int hero_rank_mouse = 0x7f0900b3;
    public static final int hero_rank_promote = 0x7f0900b2;
    public static final int hero_rank_solomon = 0x7f0900b5;
    public static final int hero_rank_ticket = 0x7f0900b4;
    public static final int kuguo_tip_content = 0x7f0900ac;
    public static final int leave = 0x7f09011b;
    public static final int list_friends = 0x7f090007;
    public static final int load_web_waiting = 0x7f090077;
    public static final int login_tip = 0x7f090068;
    public static final int login_title = 0x7f090067;
    public static final int login_warning = 0x7f09009e;
    public static final int lottery_rule = 0x7f09005f;
    public static final int lottery_title = 0x7f09005e;
    public static final int lucky_tomorrom_tip = 0x7f0900a7;
    public static final int menu_exit_message = 0x7f09010c;
    public static final int menu_exit_title = 0x7f09010b;
    public static final int miji_title = 0x7f090075;
    public static final int mine_blue = 0x7f09012b;
    public static final int mine_cyan = 0x7f09012c;
    public static final int mine_green = 0x7f09012a;
    public static final int mine_orange = 0x7f090128;
    public static final int mine_purple = 0x7f09012d;
    public static final int mine_red = 0x7f090127;
    public static final int mine_yellow = 0x7f090129;
    public static final int mining_failed = 0x7f0900aa;
    /**
     * The six modify_*_rule fields occupy 0xf0 to 0xf5 in the order icon, nickname, email, qq_wx,
     * psw, account. child_info_rule, user_power_rule and user_experience_rule continue the run at
     * 0xf6 to 0xf8.
     */
    public static final int modify_account_rule = 0x7f0900f5;
    public static final int modify_email_rule = 0x7f0900f2;
    public static final int modify_icon_rule = 0x7f0900f0;
    public static final int modify_nickname_rule = 0x7f0900f1;
    public static final int modify_psw_rule = 0x7f0900f4;
    public static final int modify_qq_wx_rule = 0x7f0900f3;
    public static final int modify_title = 0x7f090076;
    public static final int multi_share = 0x7f090003;
    /**
     * network_title 0x10e, network_info 0x10f, network_agree 0x110 and network_refuse 0x111 form
     * one consecutive prompt group. network_warning is separate at 0x94, next to the
     * not_wifi_warning pair at 0x95 and 0x96.
     */
    public static final int network_agree = 0x7f090110;
    public static final int network_info = 0x7f09010f;
    public static final int network_refuse = 0x7f090111;
    public static final int network_title = 0x7f09010e;
    public static final int network_warning = 0x7f090094;
    public static final int no = 0x7f090119;
    public static final int no_iptable_binary_found = 0x7f09011d;
    public static final int no_sim_no_score = 0x7f0900dd;
    public static final int no_su_binary_found = 0x7f09011e;
    public static final int not_wifi_warning_info = 0x7f090096;
    public static final int not_wifi_warning_title = 0x7f090095;
    public static final int ok_tsw = 0x7f090118;
    public static final int potion_magic = 0x7f090135;
    public static final int proxy_failed = 0x7f090125;
    public static final int proxy_ip_is_null = 0x7f09011f;
    public static final int proxy_prot_is_null = 0x7f090120;
    /**
     * pull_to_refresh 0x09, release_to_refresh 0x0a and refreshing 0x0b are three consecutive
     * entries. They sit between the share strings that end at 0x08 and app_name at 0x0c.
     */
    public static final int pull_to_refresh = 0x7f090009;
    public static final int push_web_title = 0x7f090098;
    public static final int qicai_diamond = 0x7f090126;
    public static final int qrcode_title = 0x7f090097;
    public static final int refine_res_room = 0x7f0900c4;
    public static final int refine_stove_room = 0x7f0900c5;
    public static final int refreshing = 0x7f09000b;
    public static final int reg_warning = 0x7f09009d;
    public static final int register_rule = 0x7f09006a;
    public static final int register_title = 0x7f090069;
    public static final int release_to_refresh = 0x7f09000a;
    public static final int restar_game = 0x7f0900ad;
    public static final int reward = 0x7f090112;
    public static final int rules = 0x7f090074;
    public static final int scan_qrcode = 0x7f0900e3;
    public static final int scan_text = 0x7f0900c6;
    public static final int scan_title = 0x7f0900b0;
    public static final int sdcard_not_exist = 0x7f090136;
    public static final int sdcard_size_not_enugh = 0x7f090137;
    public static final int select_one_plat_at_least = 0x7f090006;
    public static final int self_account_title = 0x7f090066;
    public static final int self_title = 0x7f090065;
    public static final int setting_exchange_account_title = 0x7f09008b;
    public static final int setting_title = 0x7f09006d;
    public static final int shake_failed = 0x7f0900a8;
    public static final int shake_login_tip = 0x7f0900a9;
    public static final int share = 0x7f090072;
    public static final int share_cancel = 0x7f090005;
    public static final int share_complete = 0x7f090004;
    /**
     * share_detail_1 to share_detail_6 take 0xd6 to 0xdb in numeric order. The unnumbered
     * share_detail comes after them at 0xdc, so share_detail_N equals 0x7f0900d5 + N for N from 1
     * to 6.
     */
    public static final int share_detail = 0x7f0900dc;
    public static final int share_detail_1 = 0x7f0900d6;
    public static final int share_detail_2 = 0x7f0900d7;
    public static final int share_detail_3 = 0x7f0900d8;
    public static final int share_detail_4 = 0x7f0900d9;
    public static final int share_detail_5 = 0x7f0900da;
    public static final int share_detail_6 = 0x7f0900db;
    public static final int share_failed = 0x7f090008;
    public static final int share_friend = 0x7f090073;
    public static final int share_to = 0x7f090002;
    public static final int sharing = 0x7f090001;
    public static final int sign_in_title = 0x7f09005c;
    public static final int statement_title = 0x7f090093;
    public static final int stay = 0x7f09011c;
    public static final int sw_title = 0x7f0900e2;
    /**
     * The ten tab_ fields fill 0x11 to 0x1a. The order is earn_money, mission, exchange, self,
     * refine, main, shop, wb, find, game. The entry before them is app_version at 0x10, and
     * channel_area follows at 0x1b.
     */
    public static final int tab_earn_money = 0x7f090011;
    public static final int tab_exchange = 0x7f090013;
    public static final int tab_find = 0x7f090019;
    public static final int tab_game = 0x7f09001a;
    public static final int tab_main = 0x7f090016;
    public static final int tab_mission = 0x7f090012;
    public static final int tab_refine = 0x7f090015;
    public static final int tab_self = 0x7f090014;
    public static final int tab_shop = 0x7f090017;
    public static final int tab_wb = 0x7f090018;
    public static final int taobao_title = 0x7f090062;
    /**
     * From task_qrscan (0x46) to task_note_game (0x59), each task_X is followed directly by
     * task_note_X. For example task_mining 0x4a pairs with task_note_mining 0x4b, and task_hero
     * 0x54 pairs with task_note_hero 0x55. task_ad 0x5a and task_wb 0x5b close the block without
     * notes.
     */
    public static final int task_ad = 0x7f09005a;
    public static final int task_angel = 0x7f090050;
    public static final int task_app = 0x7f09004e;
    public static final int task_delivery = 0x7f09003f;
    public static final int task_earn_record = 0x7f090056;
    public static final int task_flappybird = 0x7f090038;
    public static final int task_game = 0x7f090058;
    public static final int task_gm2048 = 0x7f090032;
    public static final int task_guess = 0x7f09003c;
    public static final int task_hero = 0x7f090054;
    public static final int task_hx = 0x7f090031;
    public static final int task_jicilang = 0x7f090035;
    public static final int task_lei_mutou = 0x7f090034;
    public static final int task_mining = 0x7f09004a;
    public static final int task_more_higher = 0x7f090033;
    public static final int task_note_angel = 0x7f090051;
    public static final int task_note_app = 0x7f09004f;
    public static final int task_note_delivery = 0x7f090045;
    public static final int task_note_earn_record = 0x7f090057;
    public static final int task_note_game = 0x7f090059;
    public static final int task_note_guess = 0x7f090042;
    public static final int task_note_hero = 0x7f090055;
    public static final int task_note_mining = 0x7f09004b;
    public static final int task_note_qrscan = 0x7f090047;
    public static final int task_note_refine = 0x7f0900c3;
    public static final int task_note_shake = 0x7f090049;
    /**
     * For share, sign_in, guess, zajindan, taobao and delivery, the notes form a separate block at
     * 0x40 to 0x45. It follows the tasks at 0x3a to 0x3f in the same order, so each of these notes
     * lies 6 above its task, for example 0x3a → 0x40.
     */
    public static final int task_note_share = 0x7f090040;
    public static final int task_note_shop = 0x7f09004d;
    public static final int task_note_sign_in = 0x7f090041;
    public static final int task_note_taobao = 0x7f090044;
    public static final int task_note_vip = 0x7f090053;
    public static final int task_note_zajindan = 0x7f090043;
    public static final int task_qrscan = 0x7f090046;
    public static final int task_selangguohe = 0x7f090036;
    public static final int task_shake = 0x7f090048;
    public static final int task_share = 0x7f09003a;
    public static final int task_shit = 0x7f090037;
    public static final int task_shop = 0x7f09004c;
    public static final int task_sign_in = 0x7f09003b;
    public static final int task_taobao = 0x7f09003e;
    public static final int task_vip = 0x7f090052;
    public static final int task_wb = 0x7f09005b;
    public static final int task_xiongchumo = 0x7f090039;
    public static final int task_zajindan = 0x7f09003d;
    /**
     * tip_open 0x9a, tip_close 0x9b and tip_open_failed 0x9c are consecutive. They follow
     * check_device_ing at 0x99.
     */
    public static final int tip_close = 0x7f09009b;
    public static final int tip_open = 0x7f09009a;
    public static final int tip_open_failed = 0x7f09009c;
    public static final int tsw = 0x7f090078;
    /**
     * The 12 umeng_common_ fields fill 0x19f to 0x1aa, starting right after update_ing_in_force at
     * 0x19e. In value order info_exist comes first and patch_finish last.
     */
    public static final int umeng_common_action_cancel = 0x7f0901a3;
    public static final int umeng_common_action_continue = 0x7f0901a2;
    public static final int umeng_common_action_info_exist = 0x7f09019f;
    public static final int umeng_common_action_pause = 0x7f0901a1;
    public static final int umeng_common_download_failed = 0x7f0901a8;
    public static final int umeng_common_download_finish = 0x7f0901a9;
    public static final int umeng_common_download_notification_prefix = 0x7f0901a4;
    public static final int umeng_common_info_interrupt = 0x7f0901a0;
    public static final int umeng_common_network_break_alert = 0x7f0901a7;
    public static final int umeng_common_patch_finish = 0x7f0901aa;
    public static final int umeng_common_start_download_notification = 0x7f0901a5;
    public static final int umeng_common_start_patch_notification = 0x7f0901a6;
    /**
     * The 14 umeng_fb_ fields fill 0x1ab to 0x1b8. umeng_fb_powered_by at 0x1b8 (entry 440) is the
     * highest value in the class. With finish at 0, the IDs range over entries 0 to 440.
     */
    public static final int umeng_fb_back = 0x7f0901ad;
    public static final int umeng_fb_contact_info = 0x7f0901b0;
    public static final int umeng_fb_contact_info_hint = 0x7f0901ab;
    public static final int umeng_fb_contact_title = 0x7f0901af;
    public static final int umeng_fb_contact_update_at = 0x7f0901ac;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f0901b7;
    public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f0901b6;
    public static final int umeng_fb_notification_ticker_text = 0x7f0901b5;
    public static final int umeng_fb_powered_by = 0x7f0901b8;
    public static final int umeng_fb_reply_content_default = 0x7f0901b3;
    public static final int umeng_fb_reply_content_hint = 0x7f0901b1;
    public static final int umeng_fb_reply_date_default = 0x7f0901b4;
    public static final int umeng_fb_send = 0x7f0901b2;
    public static final int umeng_fb_title = 0x7f0901ae;
    public static final int unable_to_parse_proxy_host = 0x7f090123;
    /**
     * The 11 update_ fields fill 0x194 to 0x19e. update_title comes first, followed by
     * update_update, cancel, exit, the three progress entries, self_tilte, the two notification
     * entries and ing_in_force last.
     */
    public static final int update_cancel = 0x7f090196;
    public static final int update_exit = 0x7f090197;
    public static final int update_ing_in_force = 0x7f09019e;
    public static final int update_notification_content = 0x7f09019d;
    public static final int update_notification_title = 0x7f09019c;
    public static final int update_progress = 0x7f090198;
    public static final int update_progress_end = 0x7f090199;
    public static final int update_progress_failed = 0x7f09019a;
    public static final int update_self_tilte = 0x7f09019b;
    public static final int update_title = 0x7f090194;
    public static final int update_update = 0x7f090195;
    public static final int user_experience_rule = 0x7f0900f8;
    public static final int user_info_title = 0x7f09006b;
    public static final int user_power_rule = 0x7f0900f7;
    public static final int warning = 0x7f09011a;
    /**
     * The weibosdk_demo_ entries span 0x13c (feature_oauth) to 0x193 (get_group).
     * add_shortcut_refuse at 0x13b comes directly before them, and update_title at 0x194 directly
     * after.
     */
    public static final int weibosdk_demo_access_token_is_empty = 0x7f090190;
    public static final int weibosdk_demo_app_url = 0x7f090170;
    public static final int weibosdk_demo_cancel_download_weibo = 0x7f090160;
    public static final int weibosdk_demo_code_text_hint = 0x7f09014a;
    public static final int weibosdk_demo_feature_login_logout = 0x7f09013e;
    public static final int weibosdk_demo_feature_oauth = 0x7f09013c;
    public static final int weibosdk_demo_feature_open_api = 0x7f09013f;
    public static final int weibosdk_demo_feature_share = 0x7f09013d;
    public static final int weibosdk_demo_get_comment = 0x7f090192;
    public static final int weibosdk_demo_get_group = 0x7f090193;
    public static final int weibosdk_demo_get_home_mblog = 0x7f090191;
    public static final int weibosdk_demo_has_installed_weibo = 0x7f09015e;
    public static final int weibosdk_demo_has_not_installed_weibo = 0x7f09015f;
    public static final int weibosdk_demo_is_installed_weibo = 0x7f09015a;
    public static final int weibosdk_demo_is_support_sdk = 0x7f090155;
    public static final int weibosdk_demo_login_hint = 0x7f090183;
    public static final int weibosdk_demo_login_with_text_hint = 0x7f090184;
    public static final int weibosdk_demo_logout = 0x7f090186;
    public static final int weibosdk_demo_logout_failed = 0x7f090188;
    public static final int weibosdk_demo_logout_failed_1 = 0x7f090189;
    public static final int weibosdk_demo_logout_hint = 0x7f090185;
    public static final int weibosdk_demo_logout_success = 0x7f090187;
    public static final int weibosdk_demo_not_support_api_hint = 0x7f09015d;
    public static final int weibosdk_demo_obtain_client_abstract_info_hint = 0x7f090159;
    public static final int weibosdk_demo_obtain_token_hint = 0x7f090145;
    public static final int weibosdk_demo_obtain_token_via_code = 0x7f090142;
    public static final int weibosdk_demo_obtain_token_via_code_hint = 0x7f090147;
    public static final int weibosdk_demo_obtain_token_via_signature = 0x7f090141;
    public static final int weibosdk_demo_obtain_token_via_sso = 0x7f090140;
    public static final int weibosdk_demo_obtain_token_via_sso_hint = 0x7f090146;
    public static final int weibosdk_demo_openapi_invite = 0x7f09018d;
    public static final int weibosdk_demo_openapi_invite_failed = 0x7f09018f;
    public static final int weibosdk_demo_openapi_invite_success = 0x7f09018e;
    public static final int weibosdk_demo_openapi_invite_uid_hint = 0x7f09018c;
    public static final int weibosdk_demo_openapi_revoke_auth_failed = 0x7f09018b;
    public static final int weibosdk_demo_openapi_revoke_auth_success = 0x7f09018a;
    public static final int weibosdk_demo_register_app_to_weibo = 0x7f090156;
    public static final int weibosdk_demo_register_app_to_weibo_hint = 0x7f090158;
    public static final int weibosdk_demo_share_default_text = 0x7f090164;
    public static final int weibosdk_demo_share_from_weibo_title = 0x7f090163;
    public static final int weibosdk_demo_share_image_title = 0x7f090167;
    public static final int weibosdk_demo_share_music_demo = 0x7f09017b;
    public static final int weibosdk_demo_share_music_desc = 0x7f09016d;
    public static final int weibosdk_demo_share_music_template = 0x7f090177;
    public static final int weibosdk_demo_share_music_title = 0x7f090169;
    public static final int weibosdk_demo_share_text_template = 0x7f090175;
    public static final int weibosdk_demo_share_text_title = 0x7f090166;
    public static final int weibosdk_demo_share_to = 0x7f090165;
    public static final int weibosdk_demo_share_to_weibo = 0x7f090157;
    public static final int weibosdk_demo_share_to_weibo_title = 0x7f090162;
    public static final int weibosdk_demo_share_video_demo = 0x7f09017c;
    public static final int weibosdk_demo_share_video_desc = 0x7f09016e;
    public static final int weibosdk_demo_share_video_template = 0x7f090178;
    public static final int weibosdk_demo_share_video_title = 0x7f09016a;
    public static final int weibosdk_demo_share_voice_demo = 0x7f09017d;
    public static final int weibosdk_demo_share_voice_desc = 0x7f09016f;
    public static final int weibosdk_demo_share_voice_template = 0x7f090179;
    public static final int weibosdk_demo_share_voice_title = 0x7f09016b;
    public static final int weibosdk_demo_share_webpage_demo = 0x7f09017a;
    public static final int weibosdk_demo_share_webpage_desc = 0x7f09016c;
    public static final int weibosdk_demo_share_webpage_template = 0x7f090176;
    public static final int weibosdk_demo_share_webpage_title = 0x7f090168;
    public static final int weibosdk_demo_step_to_obtain_code = 0x7f090148;
    public static final int weibosdk_demo_step_to_obtain_token = 0x7f090149;
    public static final int weibosdk_demo_support_api_level = 0x7f09015b;
    public static final int weibosdk_demo_support_api_level_hint = 0x7f09015c;
    public static final int weibosdk_demo_test_music_url = 0x7f090172;
    public static final int weibosdk_demo_test_video_url = 0x7f090173;
    public static final int weibosdk_demo_test_voice_url = 0x7f090174;
    public static final int weibosdk_demo_test_webpage_url = 0x7f090171;
    public static final int weibosdk_demo_toast_auth_canceled = 0x7f090150;
    public static final int weibosdk_demo_toast_auth_failed = 0x7f09014f;
    public static final int weibosdk_demo_toast_auth_success = 0x7f09014e;
    public static final int weibosdk_demo_toast_obtain_code_failed = 0x7f090152;
    public static final int weibosdk_demo_toast_obtain_code_success = 0x7f090151;
    public static final int weibosdk_demo_toast_obtain_token_failed = 0x7f090154;
    public static final int weibosdk_demo_toast_obtain_token_success = 0x7f090153;
    public static final int weibosdk_demo_toast_register_app_to_weibo = 0x7f090161;
    public static final int weibosdk_demo_toast_share_canceled = 0x7f090180;
    public static final int weibosdk_demo_toast_share_failed = 0x7f09017f;
    public static final int weibosdk_demo_toast_share_response_args_failed = 0x7f090182;
    public static final int weibosdk_demo_toast_share_response_args_success = 0x7f090181;
    public static final int weibosdk_demo_toast_share_success = 0x7f09017e;
    public static final int weibosdk_demo_token_has_existed = 0x7f090144;
    public static final int weibosdk_demo_token_info = 0x7f090143;
    public static final int weibosdk_demo_token_text_hint = 0x7f09014b;
    public static final int weibosdk_demo_token_to_string_format = 0x7f09014c;
    public static final int weibosdk_demo_token_to_string_format_1 = 0x7f09014d;
    /**
     * welcome_title (0xa5) starts a run up to continu_more (0xaf) that mixes tips, failure notes
     * and dialog prompts. Those are earn_qq_group, lucky_tomorrom_tip, shake_failed,
     * shake_login_tip, mining_failed, dialog_tip, kuguo_tip_content, restar_game and
     * exit_and_commit.
     */
    public static final int welcome_title = 0x7f0900a5;
    public static final int wp_content_hint = 0x7f0900fa;
    /**
     * In value order each title here precedes its rule: lottery_title 0x5e before lottery_rule
     * 0x5f, and zajindan_title 0x60 before zajindan_rule 0x61. Name order puts each rule first.
     */
    public static final int zajindan_rule = 0x7f090061;
    public static final int zajindan_title = 0x7f090060;
}
