/*
 * Maps each drawable resource the app uses to a fixed int handle, which other code passes to
 * Android resource APIs instead of naming image files. Each value follows the Android resource ID
 * layout: the high byte 0x7f marks the app package, the next byte 0x02 the drawable type, and the
 * low 16 bits give the entry index. The class keeps no state and has no methods; every field is a
 * compile-time constant that callers read directly. The 531 fields carry values 0x7f020000 through
 * 0x7f020212. Most are listed in name order with ascending indexes, but 21 entries sit among them
 * by name while holding the highest indexes.
 */
package com.fenlatra.em;

/**
 * Final, with only static constants, so an instance would hold nothing. Because each field is a
 * constant expression, callers may use these values as switch case labels. Java also copies such
 * constants into each class that reads them, so a changed value reaches a caller only once that
 * caller is recompiled too.
 */
public final class R$drawable {
    /**
     * Entry index 0. 0x7f020000 is 127·2^24 + 2·2^16 = 2130706432 + 131072 = 2130837504 in
     * decimal. Every other ID here is this base plus its entry index. The largest, 0x7f020212, is
     * 2130838034, which stays positive because it is below Integer.MAX_VALUE, 2147483647.
     */
    public static final int alipay_icon = 0x7f020000;
    public static final int all_slag = 0x7f020001;
    public static final int angel_head_bg = 0x7f020002;
    public static final int angel_hole = 0x7f020003;
    public static final int angel_pause = 0x7f020004;
    public static final int angel_rule = 0x7f020005;
    public static final int angel_sound_off = 0x7f020006;
    public static final int angel_sound_on = 0x7f020007;
    public static final int angel_start = 0x7f020008;
    public static final int angel_view_bg_default = 0x7f020009;
    /**
     * The apk_bg_ entries hold 0x20a–0x210, past the end of the name-ordered run, which stops at
     * yg_yellow_m, 0x1fd. Their value order is not their name order: use 0x20a, register 0x20b,
     * sign 0x20c, first_runed 0x20d, uninstalled 0x20e, finished 0x20f, unenable 0x210. An ID
     * can't be inferred from where a line sits in this file.
     */
    public static final int apk_bg_finished = 0x7f02020f;
    public static final int apk_bg_first_runed = 0x7f02020d;
    public static final int apk_bg_register = 0x7f02020b;
    public static final int apk_bg_sign = 0x7f02020c;
    public static final int apk_bg_unenable = 0x7f020210;
    public static final int apk_bg_uninstalled = 0x7f02020e;
    public static final int apk_bg_use = 0x7f02020a;
    /**
     * The run resumes at 0x00a, right after angel_view_bg_default at 0x009. The seven apk_bg_
     * lines between them take no index in this run.
     */
    public static final int apollo = 0x7f02000a;
    public static final int app_icon = 0x7f02000b;
    public static final int arrow_down_normal = 0x7f02000c;
    public static final int arrow_down_pressed = 0x7f02000d;
    public static final int arrow_left_normal = 0x7f02000e;
    public static final int arrow_left_press = 0x7f02000f;
    public static final int arrow_right_bg = 0x7f020010;
    public static final int arrow_right_normal = 0x7f020011;
    public static final int arrow_right_pressed = 0x7f020012;
    public static final int award_icon = 0x7f020013;
    public static final int bank_icon = 0x7f020014;
    public static final int bb_bg = 0x7f020015;
    public static final int bbfl = 0x7f020016;
    public static final int bottombar_bg = 0x7f020017;
    public static final int bottombar_btn_bg = 0x7f020018;
    public static final int bottombar_button_bg = 0x7f020019;
    public static final int bottombar_button_bg_pressed = 0x7f02001a;
    /**
     * The btn, btn_gray, btn_green and btn_red families each take four consecutive indexes,
     * ordered base, disable, normal, pressed. For example, btn_red_bg is 0x2a and
     * btn_red_bg_pressed is 0x2d.
     */
    public static final int btn_bg = 0x7f02001b;
    public static final int btn_bg_disable = 0x7f02001c;
    public static final int btn_bg_normal = 0x7f02001d;
    public static final int btn_bg_pressed = 0x7f02001e;
    public static final int btn_gray_bg = 0x7f02001f;
    public static final int btn_gray_bg_disable = 0x7f020020;
    public static final int btn_gray_bg_normal = 0x7f020021;
    public static final int btn_gray_bg_pressed = 0x7f020022;
    public static final int btn_green_bg = 0x7f020023;
    public static final int btn_green_bg_disable = 0x7f020024;
    public static final int btn_green_bg_normal = 0x7f020025;
    public static final int btn_green_bg_pressed = 0x7f020026;
    public static final int btn_guide_bg = 0x7f020027;
    public static final int btn_guide_bg_press = 0x7f020028;
    public static final int btn_guide_bg_selector = 0x7f020029;
    public static final int btn_red_bg = 0x7f02002a;
    public static final int btn_red_bg_disable = 0x7f02002b;
    public static final int btn_red_bg_normal = 0x7f02002c;
    public static final int btn_red_bg_pressed = 0x7f02002d;
    public static final int cash_icon_gold = 0x7f02002e;
    public static final int chat_video_normal = 0x7f02002f;
    public static final int chat_video_pressed = 0x7f020030;
    public static final int check_bg = 0x7f020031;
    public static final int check_failed = 0x7f020032;
    public static final int check_pass = 0x7f020033;
    public static final int checkbox_checked = 0x7f020034;
    public static final int checkbox_normal = 0x7f020035;
    public static final int chuizi_1 = 0x7f020036;
    public static final int chuzi_2 = 0x7f020037;
    public static final int chuzi_3 = 0x7f020038;
    public static final int chuzi_4 = 0x7f020039;
    /**
     * close_btn_bg, _nor and _pressed take 0x3a, 0x3b and 0x3c, the same base-then-states order
     * seen for the button families.
     */
    public static final int close_btn_bg = 0x7f02003a;
    public static final int close_btn_nor = 0x7f02003b;
    public static final int close_btn_pressed = 0x7f02003c;
    public static final int comm_press_bg = 0x7f02003d;
    /**
     * The plain commit_score_success entry, 0x3e, comes directly before the numbered frames. The
     * numbered frames _001 through _007 hold 0x3f through 0x45, so in this table frame n is
     * commit_score_success_001 + (n − 1). For n = 7 that gives 0x3f + 6 = 0x45.
     */
    public static final int commit_score_success = 0x7f02003e;
    public static final int commit_score_success_001 = 0x7f02003f;
    public static final int commit_score_success_002 = 0x7f020040;
    public static final int commit_score_success_003 = 0x7f020041;
    public static final int commit_score_success_004 = 0x7f020042;
    public static final int commit_score_success_005 = 0x7f020043;
    public static final int commit_score_success_006 = 0x7f020044;
    public static final int commit_score_success_007 = 0x7f020045;
    public static final int continue_bottom_bg = 0x7f020046;
    public static final int continue_content_bg = 0x7f020047;
    /**
     * continue_day1 to continue_day5 are consecutive, 0x48 through 0x4c, so day d is continue_day1
     * + (d − 1).
     */
    public static final int continue_day1 = 0x7f020048;
    public static final int continue_day2 = 0x7f020049;
    public static final int continue_day3 = 0x7f02004a;
    public static final int continue_day4 = 0x7f02004b;
    public static final int continue_day5 = 0x7f02004c;
    public static final int continue_nor_bg = 0x7f02004d;
    public static final int continue_now_bg = 0x7f02004e;
    public static final int continue_pass = 0x7f02004f;
    public static final int continue_title_bg = 0x7f020050;
    /**
     * The seven crystal_ colors hold 0x51–0x57 in name order: blue, cyan, green, orange, purple,
     * red, yellow. The mine_ entries use the same colors in the same order at 0x117–0x11d, so each
     * color sits at the same offset from the first entry of both sets. For example, red is +5,
     * giving 0x56 and 0x11c.
     */
    public static final int crystal_blue = 0x7f020051;
    public static final int crystal_cyan = 0x7f020052;
    public static final int crystal_green = 0x7f020053;
    public static final int crystal_orange = 0x7f020054;
    public static final int crystal_purple = 0x7f020055;
    public static final int crystal_red = 0x7f020056;
    public static final int crystal_yellow = 0x7f020057;
    public static final int dd_hero = 0x7f020058;
    public static final int dd_icon = 0x7f020059;
    public static final int dd_opr_bg = 0x7f02005a;
    public static final int default_head = 0x7f02005b;
    public static final int default_head_bg = 0x7f02005c;
    public static final int default_pic = 0x7f02005d;
    public static final int default_sw = 0x7f02005e;
    public static final int device_bind = 0x7f02005f;
    public static final int device_register = 0x7f020060;
    /**
     * dgray holds 0x211, outside the name-ordered run. dialog_bg at 0x061 follows device_register
     * at 0x060 with no index between them.
     */
    public static final int dgray = 0x7f020211;
    public static final int dialog_bg = 0x7f020061;
    public static final int dialog_btn_bg = 0x7f020062;
    public static final int dialog_btn_bg_disable = 0x7f020063;
    public static final int dialog_btn_bg_normal = 0x7f020064;
    public static final int dialog_btn_bg_pressed = 0x7f020065;
    public static final int dot_blue = 0x7f020066;
    public static final int dot_gray = 0x7f020067;
    /**
     * dwhite holds 0x212, the highest value in the class, one above dgray. edit_clear_bg at 0x068
     * directly follows dot_gray at 0x067.
     */
    public static final int dwhite = 0x7f020212;
    public static final int edit_clear_bg = 0x7f020068;
    public static final int edit_clear_normal = 0x7f020069;
    public static final int edit_clear_pressed = 0x7f02006a;
    public static final int edit_enable = 0x7f02006b;
    public static final int edit_laytou_bg = 0x7f02006c;
    public static final int edit_unable = 0x7f02006d;
    /**
     * Each exchange_ name with plain, _selected and _selector forms takes three consecutive
     * indexes, for example apple at 0x6e, 0x6f and 0x70. The fee pair, 0x74 and 0x75, is followed
     * by exchange_huafei_selector at 0x76. The qq pair is followed by exchange_qq_yewu_selector at
     * 0x7d.
     */
    public static final int exchange_apple = 0x7f02006e;
    public static final int exchange_apple_selected = 0x7f02006f;
    public static final int exchange_apple_selector = 0x7f020070;
    public static final int exchange_cft = 0x7f020071;
    public static final int exchange_cft_selected = 0x7f020072;
    public static final int exchange_cft_selector = 0x7f020073;
    public static final int exchange_fee = 0x7f020074;
    public static final int exchange_fee_selected = 0x7f020075;
    public static final int exchange_huafei_selector = 0x7f020076;
    public static final int exchange_icon = 0x7f020077;
    public static final int exchange_qb = 0x7f020078;
    public static final int exchange_qb_selected = 0x7f020079;
    public static final int exchange_qb_selector = 0x7f02007a;
    public static final int exchange_qq = 0x7f02007b;
    public static final int exchange_qq_selected = 0x7f02007c;
    public static final int exchange_qq_yewu_selector = 0x7f02007d;
    public static final int exchange_zfb = 0x7f02007e;
    public static final int exchange_zfb_selected = 0x7f02007f;
    public static final int exchange_zfb_selector = 0x7f020080;
    public static final int flappybird = 0x7f020081;
    public static final int game_egg = 0x7f020082;
    public static final int game_mining = 0x7f020083;
    public static final int game_mouse = 0x7f020084;
    public static final int game_refine = 0x7f020085;
    public static final int game_shake = 0x7f020086;
    public static final int game_short_icon = 0x7f020087;
    /**
     * gif_3_0001 to gif_3_0020 hold 0x88 through 0x9b, twenty consecutive frames. The gif_4_ and
     * gif_7_ sets follow with no gap, so each set's first frame is 20 (0x14) above the previous
     * set's first frame.
     */
    public static final int gif_3_0001 = 0x7f020088;
    public static final int gif_3_0002 = 0x7f020089;
    public static final int gif_3_0003 = 0x7f02008a;
    public static final int gif_3_0004 = 0x7f02008b;
    public static final int gif_3_0005 = 0x7f02008c;
    public static final int gif_3_0006 = 0x7f02008d;
    public static final int gif_3_0007 = 0x7f02008e;
    public static final int gif_3_0008 = 0x7f02008f;
    public static final int gif_3_0009 = 0x7f020090;
    public static final int gif_3_0010 = 0x7f020091;
    public static final int gif_3_0011 = 0x7f020092;
    public static final int gif_3_0012 = 0x7f020093;
    public static final int gif_3_0013 = 0x7f020094;
    public static final int gif_3_0014 = 0x7f020095;
    public static final int gif_3_0015 = 0x7f020096;
    public static final int gif_3_0016 = 0x7f020097;
    public static final int gif_3_0017 = 0x7f020098;
    public static final int gif_3_0018 = 0x7f020099;
    public static final int gif_3_0019 = 0x7f02009a;
    public static final int gif_3_0020 = 0x7f02009b;
    /**
     * gif_4_0001 is 0x9c, which is gif_3_0001 (0x88) plus 0x14. gif_4_0020 ends at 0xaf.
     */
    public static final int gif_4_0001 = 0x7f02009c;
    public static final int gif_4_0002 = 0x7f02009d;
    public static final int gif_4_0003 = 0x7f02009e;
    public static final int gif_4_0004 = 0x7f02009f;
    public static final int gif_4_0005 = 0x7f0200a0;
    public static final int gif_4_0006 = 0x7f0200a1;
    public static final int gif_4_0007 = 0x7f0200a2;
    public static final int gif_4_0008 = 0x7f0200a3;
    public static final int gif_4_0009 = 0x7f0200a4;
    public static final int gif_4_0010 = 0x7f0200a5;
    public static final int gif_4_0011 = 0x7f0200a6;
    public static final int gif_4_0012 = 0x7f0200a7;
    public static final int gif_4_0013 = 0x7f0200a8;
    public static final int gif_4_0014 = 0x7f0200a9;
    public static final int gif_4_0015 = 0x7f0200aa;
    public static final int gif_4_0016 = 0x7f0200ab;
    public static final int gif_4_0017 = 0x7f0200ac;
    public static final int gif_4_0018 = 0x7f0200ad;
    public static final int gif_4_0019 = 0x7f0200ae;
    public static final int gif_4_0020 = 0x7f0200af;
    /**
     * gif_7_0001 is 0xb0, which is 0x9c plus 0x14. gif_7_0020 at 0xc3 closes the three frame sets.
     */
    public static final int gif_7_0001 = 0x7f0200b0;
    public static final int gif_7_0002 = 0x7f0200b1;
    public static final int gif_7_0003 = 0x7f0200b2;
    public static final int gif_7_0004 = 0x7f0200b3;
    public static final int gif_7_0005 = 0x7f0200b4;
    public static final int gif_7_0006 = 0x7f0200b5;
    public static final int gif_7_0007 = 0x7f0200b6;
    public static final int gif_7_0008 = 0x7f0200b7;
    public static final int gif_7_0009 = 0x7f0200b8;
    public static final int gif_7_0010 = 0x7f0200b9;
    public static final int gif_7_0011 = 0x7f0200ba;
    public static final int gif_7_0012 = 0x7f0200bb;
    public static final int gif_7_0013 = 0x7f0200bc;
    public static final int gif_7_0014 = 0x7f0200bd;
    public static final int gif_7_0015 = 0x7f0200be;
    public static final int gif_7_0016 = 0x7f0200bf;
    public static final int gif_7_0017 = 0x7f0200c0;
    public static final int gif_7_0018 = 0x7f0200c1;
    public static final int gif_7_0019 = 0x7f0200c2;
    public static final int gif_7_0020 = 0x7f0200c3;
    /**
     * The gif_bird through gif_music entries hold 0xc4–0xca. They are single entries with no
     * numbered frames.
     */
    public static final int gif_bird = 0x7f0200c4;
    public static final int gif_color_ball = 0x7f0200c5;
    public static final int gif_fire = 0x7f0200c6;
    public static final int gif_fire0 = 0x7f0200c7;
    public static final int gif_fire1 = 0x7f0200c8;
    public static final int gif_fire2 = 0x7f0200c9;
    public static final int gif_music = 0x7f0200ca;
    public static final int gm2048 = 0x7f0200cb;
    public static final int goods_item_bg = 0x7f0200cc;
    public static final int goods_item_bg_disable = 0x7f0200cd;
    public static final int goods_item_bg_nor = 0x7f0200ce;
    public static final int goods_item_bg_pressed = 0x7f0200cf;
    /**
     * grid_item_bg holds 0x0d0 inside the run, but its _normal and _pressed forms sit outside it.
     * _pressed holds 0x208 and _normal holds 0x209, the reverse of their name order.
     */
    public static final int grid_item_bg = 0x7f0200d0;
    public static final int grid_item_bg_normal = 0x7f020209;
    public static final int grid_item_bg_pressed = 0x7f020208;
    public static final int guaji = 0x7f0200d1;
    public static final int guide0 = 0x7f0200d2;
    public static final int guide1 = 0x7f0200d3;
    public static final int guide2 = 0x7f0200d4;
    public static final int guide_bg = 0x7f0200d5;
    public static final int guide_text_bg = 0x7f0200d6;
    public static final int gzh_icon = 0x7f0200d7;
    public static final int head_icon_check_tag = 0x7f0200d8;
    /**
     * headicon_01 to headicon_15 are consecutive from 0xd9, so headicon_NN is 0xd9 + NN − 1. For
     * NN = 15 that gives 0xd9 + 14 = 0xe7.
     */
    public static final int headicon_01 = 0x7f0200d9;
    public static final int headicon_02 = 0x7f0200da;
    public static final int headicon_03 = 0x7f0200db;
    public static final int headicon_04 = 0x7f0200dc;
    public static final int headicon_05 = 0x7f0200dd;
    public static final int headicon_06 = 0x7f0200de;
    public static final int headicon_07 = 0x7f0200df;
    public static final int headicon_08 = 0x7f0200e0;
    public static final int headicon_09 = 0x7f0200e1;
    public static final int headicon_10 = 0x7f0200e2;
    public static final int headicon_11 = 0x7f0200e3;
    public static final int headicon_12 = 0x7f0200e4;
    public static final int headicon_13 = 0x7f0200e5;
    public static final int headicon_14 = 0x7f0200e6;
    public static final int headicon_15 = 0x7f0200e7;
    public static final int higher_icon = 0x7f0200e8;
    public static final int hot_icon = 0x7f0200e9;
    public static final int icon_bg = 0x7f0200ea;
    public static final int icon_download = 0x7f0200eb;
    public static final int icon_heart = 0x7f0200ec;
    public static final int icon_report = 0x7f0200ed;
    public static final int icon_share_qq = 0x7f0200ee;
    public static final int icon_share_qq_weibo = 0x7f0200ef;
    public static final int icon_share_qzone = 0x7f0200f0;
    public static final int icon_share_sina_weibo = 0x7f0200f1;
    public static final int icon_share_wx = 0x7f0200f2;
    public static final int icon_share_wx_quan = 0x7f0200f3;
    /**
     * Each item_ background family takes consecutive indexes with the base first, then normal,
     * then pressed. For example, item_90_bg is 0xf4 and its pressed form is 0xf6. item_top_bg adds
     * a _gray entry between base and normal.
     */
    public static final int item_90_bg = 0x7f0200f4;
    public static final int item_90_bg_normal = 0x7f0200f5;
    public static final int item_90_bg_pressed = 0x7f0200f6;
    public static final int item_bg = 0x7f0200f7;
    public static final int item_bg_normal = 0x7f0200f8;
    public static final int item_bg_pressed = 0x7f0200f9;
    public static final int item_buttom_bg = 0x7f0200fa;
    public static final int item_buttom_bg_normal = 0x7f0200fb;
    public static final int item_buttom_bg_pressed = 0x7f0200fc;
    public static final int item_top_bg = 0x7f0200fd;
    public static final int item_top_bg_gray = 0x7f0200fe;
    public static final int item_top_bg_normal = 0x7f0200ff;
    public static final int item_top_bg_pressed = 0x7f020100;
    public static final int jicilang = 0x7f020101;
    public static final int jindan_chuzi_anim = 0x7f020102;
    public static final int jindan_failed = 0x7f020103;
    public static final int jindan_nor = 0x7f020104;
    public static final int jindan_success = 0x7f020105;
    public static final int leimutou = 0x7f020106;
    public static final int leisure_bg_bottom = 0x7f020107;
    public static final int leisure_bg_top = 0x7f020108;
    public static final int leisure_icon = 0x7f020109;
    public static final int life_angel = 0x7f02010a;
    public static final int line = 0x7f02010b;
    public static final int list_bg = 0x7f02010c;
    public static final int list_bg_normal = 0x7f02010d;
    public static final int list_bg_pressed = 0x7f02010e;
    public static final int list_item_bg = 0x7f02010f;
    public static final int list_item_bg_normal = 0x7f020110;
    public static final int list_item_bg_pressed = 0x7f020111;
    public static final int loading = 0x7f020112;
    public static final int lottery_failed = 0x7f020113;
    public static final int lottery_success = 0x7f020114;
    public static final int lucky = 0x7f020115;
    public static final int menu_icon = 0x7f020116;
    public static final int mine_blue = 0x7f020117;
    public static final int mine_cyan = 0x7f020118;
    public static final int mine_green = 0x7f020119;
    public static final int mine_orange = 0x7f02011a;
    public static final int mine_purple = 0x7f02011b;
    public static final int mine_red = 0x7f02011c;
    public static final int mine_yellow = 0x7f02011d;
    public static final int mining_bomb = 0x7f02011e;
    public static final int mining_bone = 0x7f02011f;
    public static final int mining_chest = 0x7f020120;
    public static final int mining_diamond = 0x7f020121;
    public static final int mining_hill = 0x7f020122;
    public static final int mining_hoe = 0x7f020123;
    public static final int mining_hoe0 = 0x7f020124;
    public static final int mining_hoe1 = 0x7f020125;
    public static final int mining_magic = 0x7f020126;
    public static final int mining_skull = 0x7f020127;
    public static final int mining_stone = 0x7f020128;
    /**
     * mission_bg0 to mission_bg8 are consecutive, 0x1ff through 0x207, but lie outside the
     * name-ordered run. mission_bg0 + k is valid in this table only for k from 0 to 8.
     * mission_icon_app at 0x129 continues the run right after mining_stone at 0x128.
     */
    public static final int mission_bg0 = 0x7f0201ff;
    public static final int mission_bg1 = 0x7f020200;
    public static final int mission_bg2 = 0x7f020201;
    public static final int mission_bg3 = 0x7f020202;
    public static final int mission_bg4 = 0x7f020203;
    public static final int mission_bg5 = 0x7f020204;
    public static final int mission_bg6 = 0x7f020205;
    public static final int mission_bg7 = 0x7f020206;
    public static final int mission_bg8 = 0x7f020207;
    public static final int mission_icon_app = 0x7f020129;
    public static final int mission_icon_assets = 0x7f02012a;
    public static final int mission_icon_buy_from_sys = 0x7f02012b;
    public static final int mission_icon_earn_record = 0x7f02012c;
    public static final int mission_icon_game = 0x7f02012d;
    public static final int mission_icon_guess = 0x7f02012e;
    public static final int mission_icon_hero = 0x7f02012f;
    public static final int mission_icon_magic = 0x7f020130;
    public static final int mission_icon_mining = 0x7f020131;
    public static final int mission_icon_qrscan = 0x7f020132;
    public static final int mission_icon_shake = 0x7f020133;
    public static final int mission_icon_share = 0x7f020134;
    public static final int mission_icon_shop = 0x7f020135;
    public static final int mission_icon_sign_in = 0x7f020136;
    public static final int mission_icon_smelting = 0x7f020137;
    public static final int mission_icon_zajindan = 0x7f020138;
    /**
     * Each mole letter takes four indexes, 0, 1, 2 and hammer. a0 is 0x139, b0 0x13d, c0 0x141, d0
     * 0x145 and e0 0x149. The stride of 4 holds only through e. f0 is 0x14e, not 0x14d.
     */
    public static final int mole_a0 = 0x7f020139;
    public static final int mole_a1 = 0x7f02013a;
    public static final int mole_a2 = 0x7f02013b;
    public static final int mole_a_hammer = 0x7f02013c;
    public static final int mole_b0 = 0x7f02013d;
    public static final int mole_b1 = 0x7f02013e;
    public static final int mole_b2 = 0x7f02013f;
    public static final int mole_b_hammer = 0x7f020140;
    public static final int mole_c0 = 0x7f020141;
    public static final int mole_c1 = 0x7f020142;
    public static final int mole_c2 = 0x7f020143;
    public static final int mole_c_hammer = 0x7f020144;
    public static final int mole_d0 = 0x7f020145;
    public static final int mole_d1 = 0x7f020146;
    public static final int mole_d2 = 0x7f020147;
    public static final int mole_d_hammer = 0x7f020148;
    public static final int mole_e0 = 0x7f020149;
    public static final int mole_e1 = 0x7f02014a;
    public static final int mole_e2 = 0x7f02014b;
    public static final int mole_e_hammer = 0x7f02014c;
    /**
     * mole_empty takes 0x14d between mole_e_hammer and mole_f0. This shifts f through i up by one:
     * f0 is 0x14e, g0 0x152, h0 0x156 and i0 0x15a.
     */
    public static final int mole_empty = 0x7f02014d;
    public static final int mole_f0 = 0x7f02014e;
    public static final int mole_f1 = 0x7f02014f;
    public static final int mole_f2 = 0x7f020150;
    public static final int mole_f_hammer = 0x7f020151;
    public static final int mole_g0 = 0x7f020152;
    public static final int mole_g1 = 0x7f020153;
    public static final int mole_g2 = 0x7f020154;
    public static final int mole_g_hammer = 0x7f020155;
    public static final int mole_h0 = 0x7f020156;
    public static final int mole_h1 = 0x7f020157;
    public static final int mole_h2 = 0x7f020158;
    public static final int mole_h_hammer = 0x7f020159;
    public static final int mole_i0 = 0x7f02015a;
    public static final int mole_i1 = 0x7f02015b;
    public static final int mole_i2 = 0x7f02015c;
    public static final int mole_i_hammer = 0x7f02015d;
    public static final int net_warning_bg = 0x7f02015e;
    public static final int new_icon = 0x7f02015f;
    public static final int num_bg_gray = 0x7f020160;
    public static final int num_bg_green = 0x7f020161;
    public static final int num_bg_multi = 0x7f020162;
    public static final int num_bg_purple = 0x7f020163;
    public static final int num_bg_red = 0x7f020164;
    public static final int open_chest = 0x7f020165;
    public static final int phone_icon = 0x7f020166;
    /**
     * Each pick_ pair is consecutive with the normal form first, from comment at 0x167/0x168
     * through up at 0x16d/0x16e.
     */
    public static final int pick_comment_normal = 0x7f020167;
    public static final int pick_comment_pressed = 0x7f020168;
    public static final int pick_down_normal = 0x7f020169;
    public static final int pick_down_pressed = 0x7f02016a;
    public static final int pick_more_normal = 0x7f02016b;
    public static final int pick_more_pressed = 0x7f02016c;
    public static final int pick_up_normal = 0x7f02016d;
    public static final int pick_up_pressed = 0x7f02016e;
    public static final int plus = 0x7f02016f;
    public static final int popmenu_bg = 0x7f020170;
    public static final int popmenu_item_bg = 0x7f020171;
    public static final int popmenu_item_press_bg = 0x7f020172;
    public static final int popup_bg = 0x7f020173;
    public static final int probie = 0x7f020174;
    public static final int progress_bg = 0x7f020175;
    public static final int qb_icon = 0x7f020176;
    public static final int qicai_diamond = 0x7f020177;
    public static final int qq_icon = 0x7f020178;
    public static final int qrcode_scan_line = 0x7f020179;
    /**
     * radio_bg uses the same four-index order as the button families: base 0x17a, disable 0x17b,
     * normal 0x17c, pressed 0x17d.
     */
    public static final int radio_bg = 0x7f02017a;
    public static final int radio_bg_disable = 0x7f02017b;
    public static final int radio_bg_normal = 0x7f02017c;
    public static final int radio_bg_pressed = 0x7f02017d;
    public static final int rect_item_bg = 0x7f02017e;
    public static final int rect_item_bg_normal = 0x7f02017f;
    public static final int rect_item_bg_pressed = 0x7f020180;
    public static final int red_hot = 0x7f020181;
    public static final int reduce = 0x7f020182;
    public static final int refine_stove = 0x7f020183;
    public static final int refine_stove_man = 0x7f020184;
    public static final int refresh = 0x7f020185;
    public static final int refresh_arrow = 0x7f020186;
    public static final int refresh_list_head_bg = 0x7f020187;
    public static final int result_ok = 0x7f020188;
    public static final int scan_shortcut = 0x7f020189;
    public static final int selangguohe = 0x7f02018a;
    public static final int self_account = 0x7f02018b;
    public static final int self_bg = 0x7f02018c;
    public static final int self_bg_normal = 0x7f02018d;
    public static final int self_bg_pressed = 0x7f02018e;
    public static final int self_miji = 0x7f02018f;
    public static final int self_modify = 0x7f020190;
    public static final int self_setting = 0x7f020191;
    public static final int self_update = 0x7f020192;
    public static final int setting_icon = 0x7f020193;
    public static final int shake_bg = 0x7f020194;
    public static final int shake_down = 0x7f020195;
    public static final int shake_up = 0x7f020196;
    public static final int shape_gray = 0x7f020197;
    public static final int share_dd_icon = 0x7f020198;
    public static final int share_friends = 0x7f020199;
    public static final int share_link = 0x7f02019a;
    public static final int share_qzone = 0x7f02019b;
    public static final int share_sinaweibo = 0x7f02019c;
    public static final int share_weibo = 0x7f02019d;
    public static final int shit = 0x7f02019e;
    public static final int show = 0x7f02019f;
    public static final int show_btn_bg = 0x7f0201a0;
    public static final int show_press = 0x7f0201a1;
    public static final int sign_in_failed = 0x7f0201a2;
    public static final int sign_in_repeat = 0x7f0201a3;
    public static final int sign_in_success = 0x7f0201a4;
    public static final int sign_info_icon = 0x7f0201a5;
    /**
     * The six skin_switch_ entries hold 0x1a6–0x1ab in name order. The pressed forms come directly
     * after their activited or disabled forms.
     */
    public static final int skin_switch_activited = 0x7f0201a6;
    public static final int skin_switch_activited_pressed = 0x7f0201a7;
    public static final int skin_switch_bg_activited = 0x7f0201a8;
    public static final int skin_switch_bg_disabled = 0x7f0201a9;
    public static final int skin_switch_disabled = 0x7f0201aa;
    public static final int skin_switch_disabled_pressed = 0x7f0201ab;
    public static final int splash_bg = 0x7f0201ac;
    public static final int state_selected = 0x7f0201ad;
    public static final int states_smelting = 0x7f0201ae;
    public static final int states_success = 0x7f0201af;
    public static final int status_blocked = 0x7f0201b0;
    public static final int status_failed = 0x7f0201b1;
    public static final int status_illegal = 0x7f0201b2;
    public static final int status_opring = 0x7f0201b3;
    public static final int status_refused = 0x7f0201b4;
    public static final int suoluomen = 0x7f0201b5;
    public static final int super_guess = 0x7f0201b6;
    public static final int switch_activited = 0x7f0201b7;
    public static final int switch_disabled = 0x7f0201b8;
    /**
     * The four tab_*_normal entries hold 0x1b9–0x1bc. This class defines no matching pressed forms
     * for them.
     */
    public static final int tab_earn_money_normal = 0x7f0201b9;
    public static final int tab_exchange_normal = 0x7f0201ba;
    public static final int tab_mission_normal = 0x7f0201bb;
    public static final int tab_self_normal = 0x7f0201bc;
    public static final int table_frame_shape = 0x7f0201bd;
    public static final int task_fa = 0x7f0201be;
    public static final int tenpay_icon = 0x7f0201bf;
    public static final int title_back_icon = 0x7f0201c0;
    public static final int title_bg = 0x7f0201c1;
    public static final int title_color_icon = 0x7f0201c2;
    public static final int title_icon = 0x7f0201c3;
    public static final int title_press_bg = 0x7f0201c4;
    public static final int title_qr_normal = 0x7f0201c5;
    public static final int title_share_nor = 0x7f0201c6;
    public static final int toast_bg = 0x7f0201c7;
    /**
     * trans holds 0x1fe, the first index after yg_yellow_m, so it sits outside the run.
     * triangle_bottom at 0x1c8 continues directly from toast_bg at 0x1c7.
     */
    public static final int trans = 0x7f0201fe;
    public static final int triangle_bottom = 0x7f0201c8;
    public static final int triangle_right = 0x7f0201c9;
    /**
     * The umeng_ prefixed entries form one contiguous block from 0x1ca to 0x1eb. That is 0x22, or
     * 34, indexes, matching the 34 lines of the block.
     */
    public static final int umeng_common_gradient_green = 0x7f0201ca;
    public static final int umeng_common_gradient_orange = 0x7f0201cb;
    public static final int umeng_common_gradient_red = 0x7f0201cc;
    public static final int umeng_fb_arrow_right = 0x7f0201cd;
    public static final int umeng_fb_back_normal = 0x7f0201ce;
    public static final int umeng_fb_back_selected = 0x7f0201cf;
    public static final int umeng_fb_back_selector = 0x7f0201d0;
    public static final int umeng_fb_bar_bg = 0x7f0201d1;
    public static final int umeng_fb_btn_bg_selector = 0x7f0201d2;
    public static final int umeng_fb_conversation_bg = 0x7f0201d3;
    public static final int umeng_fb_gradient_green = 0x7f0201d4;
    public static final int umeng_fb_gradient_orange = 0x7f0201d5;
    public static final int umeng_fb_gray_frame = 0x7f0201d6;
    public static final int umeng_fb_list_item = 0x7f0201d7;
    public static final int umeng_fb_list_item_pressed = 0x7f0201d8;
    public static final int umeng_fb_list_item_selector = 0x7f0201d9;
    public static final int umeng_fb_logo = 0x7f0201da;
    public static final int umeng_fb_point_new = 0x7f0201db;
    public static final int umeng_fb_point_normal = 0x7f0201dc;
    public static final int umeng_fb_reply_left_bg = 0x7f0201dd;
    public static final int umeng_fb_reply_right_bg = 0x7f0201de;
    public static final int umeng_fb_see_list_normal = 0x7f0201df;
    public static final int umeng_fb_see_list_pressed = 0x7f0201e0;
    public static final int umeng_fb_see_list_selector = 0x7f0201e1;
    public static final int umeng_fb_statusbar_icon = 0x7f0201e2;
    public static final int umeng_fb_submit_selector = 0x7f0201e3;
    public static final int umeng_fb_tick_normal = 0x7f0201e4;
    public static final int umeng_fb_tick_selected = 0x7f0201e5;
    public static final int umeng_fb_tick_selector = 0x7f0201e6;
    public static final int umeng_fb_top_banner = 0x7f0201e7;
    public static final int umeng_fb_user_bubble = 0x7f0201e8;
    public static final int umeng_fb_write_normal = 0x7f0201e9;
    public static final int umeng_fb_write_pressed = 0x7f0201ea;
    public static final int umeng_fb_write_selector = 0x7f0201eb;
    /**
     * update_new at 0x1ec directly follows umeng_fb_write_selector at 0x1eb, so the prefixed block
     * has no gap after it.
     */
    public static final int update_new = 0x7f0201ec;
    public static final int use_register = 0x7f0201ed;
    public static final int walk_default = 0x7f0201ee;
    public static final int walk_photo = 0x7f0201ef;
    public static final int warning = 0x7f0201f0;
    public static final int wb_edit_bg = 0x7f0201f1;
    public static final int wp_icon_angree = 0x7f0201f2;
    public static final int wp_icon_camera = 0x7f0201f3;
    public static final int wp_icon_cancel = 0x7f0201f4;
    public static final int wp_icon_ok = 0x7f0201f5;
    public static final int wp_icon_pic = 0x7f0201f6;
    public static final int xiongchumo = 0x7f0201f7;
    public static final int yg_black = 0x7f0201f8;
    public static final int yg_green = 0x7f0201f9;
    public static final int yg_red = 0x7f0201fa;
    /**
     * The three yg_yellow_ entries follow name order: h is 0x1fb, l is 0x1fc and m is 0x1fd.
     */
    public static final int yg_yellow_h = 0x7f0201fb;
    public static final int yg_yellow_l = 0x7f0201fc;
    /**
     * 0x1fd ends the name-ordered run of 510 entries, 0x000 through 0x1fd. The 21 entries placed
     * among them by name fill 0x1fe through 0x212, since 0x212 − 0x1fe + 1 = 21. Together the two
     * groups cover all 531 indexes up to 0x212 without a gap.
     */
    public static final int yg_yellow_m = 0x7f0201fd;
}
