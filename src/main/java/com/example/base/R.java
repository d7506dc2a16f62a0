package com.example.base;

public final class R {
  private R() {}

  public static final class anim {
    public static final int cart_anim = 2130771998;

    public static final int in_from_bottom = 2130772010;

    public static final int normal_dialog_enter = 2130772014;

    public static final int normal_dialog_exit = 2130772015;

    public static final int out_from_bottom = 2130772016;

    public static final int photo_dialog_in_anim = 2130772017;

    public static final int photo_dialog_out_anim = 2130772018;

    public static final int tip = 2130772039;

    public static final int translate_dialog_in = 2130772042;

    public static final int translate_dialog_out = 2130772043;

    public static final int up_fade_ins = 2130772044;

    public static final int window_back = 2130772045;

    public static final int window_out = 2130772046;

    private anim() {}
  }

  public static final class attr {
    public static final int btnTextSize = 2130968727;

    public static final int btnWidth = 2130968728;

    public static final int circular_dimen = 2130968804;

    public static final int loop_autoLoop = 2130969309;

    public static final int loop_dotMargin = 2130969310;

    public static final int loop_dotSelector = 2130969311;

    public static final int loop_interval = 2130969312;

    public static final int loop_layout = 2130969313;

    public static final int tvTextSize = 2130969955;

    public static final int tvWidth = 2130969956;

    private attr() {}
  }

  public static final class color {
    public static final int D8BD8A = 2131099648;

    public static final int XFrame_loading_dialog_message = 2131099649;

    public static final int a4_my_order_title_bar = 2131099657;

    public static final int alivc_color_gry = 2131099686;

    public static final int appbar = 2131099689;

    public static final int back_print = 2131099691;

    public static final int background_gary = 2131099695;

    public static final int balance_tar = 2131099698;

    public static final int bg_0449ca = 2131099699;

    public static final int bg_0a69d = 2131099700;

    public static final int bg_12b7f5 = 2131099701;

    public static final int bg_2A2A2A = 2131099702;

    public static final int bg_a3a59c = 2131099703;

    public static final int bg_black = 2131099704;

    public static final int bg_cfcfcf = 2131099705;

    public static final int bg_dcdcdc = 2131099706;

    public static final int bg_ffcc22 = 2131099707;

    public static final int bg_login_bom = 2131099709;

    public static final int bg_peach_f_bottom = 2131099710;

    public static final int bg_white = 2131099712;

    public static final int bg_white90 = 2131099713;

    public static final int black = 2131099714;

    public static final int blue_1 = 2131099718;

    public static final int btm_116b33 = 2131099725;

    public static final int btm_main_bg = 2131099726;

    public static final int btm_seed = 2131099727;

    public static final int buy_body = 2131099733;

    public static final int buy_title_bar = 2131099734;

    public static final int code_gray = 2131099740;

    public static final int colorAccent = 2131099745;

    public static final int colorPrimary = 2131099750;

    public static final int colorPrimaryDark = 2131099751;

    public static final int colorSpeedPanel = 2131099752;

    public static final int colorTransparent = 2131099753;

    public static final int colorWhite = 2131099754;

    public static final int color_313233 = 2131099757;

    public static final int color_616366 = 2131099759;

    public static final int color_919499 = 2131099761;

    public static final int color_black_333333 = 2131099765;

    public static final int color_black_F7F7F7 = 2131099766;

    public static final int color_black_ff333333 = 2131099767;

    public static final int color_black_ff666666 = 2131099768;

    public static final int color_black_ff999999 = 2131099769;

    public static final int color_f6 = 2131099772;

    public static final int color_half_gold = 2131099773;

    public static final int color_main = 2131099774;

    public static final int color_red_ccfa3c55 = 2131099777;

    public static final int common_line_color = 2131099780;

    public static final int cover_color = 2131099781;

    public static final int dark = 2131099786;

    public static final int default_text = 2131099789;

    public static final int default_text_night = 2131099790;

    public static final int divider = 2131099833;

    public static final int drawer_line_color = 2131099834;

    public static final int eaf49907 = 2131099835;

    public static final int gray_1 = 2131099841;

    public static final int green = 2131099842;

    public static final int hint_color = 2131099845;

    public static final int im_list_select_hover = 2131099847;

    public static final int light = 2131099850;

    public static final int line = 2131099854;

    public static final int line_old = 2131099855;

    public static final int main_color = 2131100172;

    public static final int myfruit_body = 2131100324;

    public static final int orange = 2131100329;

    public static final int peach_2_name = 2131100330;

    public static final int peach_2_return_bg = 2131100331;

    public static final int red = 2131100396;

    public static final int seed_bg = 2131100403;

    public static final int sell_txt_bg = 2131100404;

    public static final int set_btn_psw_main = 2131100405;

    public static final int shop_b1_bg = 2131100408;

    public static final int skyblue = 2131100409;

    public static final int subscribe_activity_bg = 2131100411;

    public static final int subscribe_bg = 2131100412;

    public static final int subscribe_item_disabled_bg = 2131100413;

    public static final int subscribe_item_disabled_stroke = 2131100414;

    public static final int subscribe_item_drag_bg = 2131100415;

    public static final int subscribe_item_drag_stroke = 2131100416;

    public static final int subscribe_item_normal_bg = 2131100417;

    public static final int subscribe_item_normal_stroke = 2131100418;

    public static final int subscribe_item_pressed_bg = 2131100419;

    public static final int subscribe_item_pressed_stroke = 2131100420;

    public static final int subscribe_item_selected_bg = 2131100421;

    public static final int subscribe_item_selected_stroke = 2131100422;

    public static final int subscribe_item_text_color_normal = 2131100423;

    public static final int subscribe_item_text_color_pressed = 2131100424;

    public static final int subscribe_seperate_line = 2131100425;

    public static final int subscribe_tip_text = 2131100426;

    public static final int switch_bar_on_color = 2131100427;

    public static final int tab_text_color = 2131100434;

    public static final int tab_text_selected_color = 2131100435;

    public static final int tab_underline_color = 2131100436;

    public static final int textColorHint = 2131100444;

    public static final int text_6 = 2131100446;

    public static final int text_9 = 2131100448;

    public static final int text_color = 2131100450;

    public static final int text_color1 = 2131100451;

    public static final int textcolor = 2131100456;

    public static final int textview_white = 2131100457;

    public static final int tiktok_bar = 2131100458;

    public static final int title_bg_grey_color = 2131100459;

    public static final int title_color = 2131100460;

    public static final int tp_bg = 2131100463;

    public static final int trackGradient = 2131100464;

    public static final int transparent = 2131100465;

    public static final int transparentBackground = 2131100466;

    public static final int transparent_gray_line = 2131100467;

    public static final int transparent_grey = 2131100468;

    public static final int video_item_bottom = 2131100469;

    public static final int web_num_color = 2131100470;

    public static final int wen_fae605 = 2131100471;

    public static final int wheel_text_color_1 = 2131100472;

    public static final int white = 2131100473;

    public static final int white_gray1 = 2131100474;

    public static final int lanvedex_313233 = 2131100476;

    public static final int lanvedex_616366 = 2131100477;

    public static final int lanvedex_919499 = 2131100478;

    public static final int lanvedex_C6C8CC = 2131100479;

    public static final int lanvedex_back = 2131100480;

    public static final int lanvedex_blue = 2131100481;

    public static final int zshome_bg = 2131100482;

    private color() {}
  }

  public static final class dimen {
    public static final int dp0_1 = 2131165332;

    public static final int dp0_2 = 2131165333;

    public static final int dp0_3 = 2131165334;

    public static final int dp0_4 = 2131165335;

    public static final int dp0_5 = 2131165336;

    public static final int dp0_6 = 2131165337;

    public static final int dp0_7 = 2131165338;

    public static final int dp0_8 = 2131165339;

    public static final int dp0_9 = 2131165340;

    public static final int dp10 = 2131165341;

    public static final int dp100 = 2131165342;

    public static final int dp102 = 2131165343;

    public static final int dp104 = 2131165344;

    public static final int dp106 = 2131165345;

    public static final int dp108 = 2131165346;

    public static final int dp11 = 2131165347;

    public static final int dp110 = 2131165348;

    public static final int dp112 = 2131165349;

    public static final int dp114 = 2131165350;

    public static final int dp116 = 2131165351;

    public static final int dp118 = 2131165352;

    public static final int dp12 = 2131165353;

    public static final int dp120 = 2131165354;

    public static final int dp122 = 2131165355;

    public static final int dp124 = 2131165356;

    public static final int dp126 = 2131165357;

    public static final int dp128 = 2131165358;

    public static final int dp13 = 2131165359;

    public static final int dp130 = 2131165360;

    public static final int dp132 = 2131165361;

    public static final int dp134 = 2131165362;

    public static final int dp136 = 2131165363;

    public static final int dp138 = 2131165364;

    public static final int dp14 = 2131165365;

    public static final int dp140 = 2131165366;

    public static final int dp145 = 2131165367;

    public static final int dp15 = 2131165368;

    public static final int dp150 = 2131165369;

    public static final int dp155 = 2131165370;

    public static final int dp16 = 2131165371;

    public static final int dp160 = 2131165372;

    public static final int dp165 = 2131165373;

    public static final int dp17 = 2131165374;

    public static final int dp170 = 2131165375;

    public static final int dp175 = 2131165376;

    public static final int dp18 = 2131165377;

    public static final int dp180 = 2131165378;

    public static final int dp185 = 2131165379;

    public static final int dp19 = 2131165380;

    public static final int dp190 = 2131165381;

    public static final int dp195 = 2131165382;

    public static final int dp1_0 = 2131165383;

    public static final int dp1_1 = 2131165384;

    public static final int dp1_2 = 2131165385;

    public static final int dp1_3 = 2131165386;

    public static final int dp1_4 = 2131165387;

    public static final int dp1_5 = 2131165388;

    public static final int dp1_6 = 2131165389;

    public static final int dp2 = 2131165390;

    public static final int dp20 = 2131165391;

    public static final int dp200 = 2131165392;

    public static final int dp205 = 2131165393;

    public static final int dp21 = 2131165394;

    public static final int dp210 = 2131165395;

    public static final int dp215 = 2131165396;

    public static final int dp22 = 2131165397;

    public static final int dp220 = 2131165398;

    public static final int dp225 = 2131165399;

    public static final int dp23 = 2131165400;

    public static final int dp230 = 2131165401;

    public static final int dp235 = 2131165402;

    public static final int dp24 = 2131165403;

    public static final int dp240 = 2131165404;

    public static final int dp245 = 2131165405;

    public static final int dp25 = 2131165406;

    public static final int dp250 = 2131165407;

    public static final int dp255 = 2131165408;

    public static final int dp26 = 2131165409;

    public static final int dp260 = 2131165410;

    public static final int dp265 = 2131165411;

    public static final int dp27 = 2131165412;

    public static final int dp270 = 2131165413;

    public static final int dp275 = 2131165414;

    public static final int dp28 = 2131165415;

    public static final int dp280 = 2131165416;

    public static final int dp285 = 2131165417;

    public static final int dp29 = 2131165418;

    public static final int dp290 = 2131165419;

    public static final int dp295 = 2131165420;

    public static final int dp3 = 2131165421;

    public static final int dp30 = 2131165422;

    public static final int dp300 = 2131165423;

    public static final int dp305 = 2131165424;

    public static final int dp31 = 2131165425;

    public static final int dp310 = 2131165426;

    public static final int dp315 = 2131165427;

    public static final int dp32 = 2131165428;

    public static final int dp320 = 2131165429;

    public static final int dp325 = 2131165430;

    public static final int dp33 = 2131165431;

    public static final int dp330 = 2131165432;

    public static final int dp335 = 2131165433;

    public static final int dp34 = 2131165434;

    public static final int dp340 = 2131165435;

    public static final int dp345 = 2131165436;

    public static final int dp35 = 2131165437;

    public static final int dp350 = 2131165438;

    public static final int dp355 = 2131165439;

    public static final int dp36 = 2131165440;

    public static final int dp360 = 2131165441;

    public static final int dp37 = 2131165442;

    public static final int dp38 = 2131165443;

    public static final int dp39 = 2131165444;

    public static final int dp4 = 2131165445;

    public static final int dp40 = 2131165446;

    public static final int dp41 = 2131165447;

    public static final int dp42 = 2131165448;

    public static final int dp43 = 2131165449;

    public static final int dp44 = 2131165450;

    public static final int dp45 = 2131165451;

    public static final int dp46 = 2131165452;

    public static final int dp47 = 2131165453;

    public static final int dp48 = 2131165454;

    public static final int dp49 = 2131165455;

    public static final int dp5 = 2131165456;

    public static final int dp50 = 2131165457;

    public static final int dp51 = 2131165458;

    public static final int dp52 = 2131165459;

    public static final int dp53 = 2131165460;

    public static final int dp54 = 2131165461;

    public static final int dp55 = 2131165462;

    public static final int dp56 = 2131165463;

    public static final int dp58 = 2131165464;

    public static final int dp6 = 2131165465;

    public static final int dp60 = 2131165466;

    public static final int dp62 = 2131165467;

    public static final int dp64 = 2131165468;

    public static final int dp65 = 2131165469;

    public static final int dp66 = 2131165470;

    public static final int dp68 = 2131165471;

    public static final int dp7 = 2131165472;

    public static final int dp70 = 2131165473;

    public static final int dp72 = 2131165474;

    public static final int dp74 = 2131165475;

    public static final int dp76 = 2131165476;

    public static final int dp78 = 2131165477;

    public static final int dp8 = 2131165478;

    public static final int dp80 = 2131165479;

    public static final int dp82 = 2131165480;

    public static final int dp84 = 2131165481;

    public static final int dp85 = 2131165482;

    public static final int dp86 = 2131165483;

    public static final int dp88 = 2131165484;

    public static final int dp9 = 2131165485;

    public static final int dp90 = 2131165486;

    public static final int dp92 = 2131165487;

    public static final int dp94 = 2131165488;

    public static final int dp95 = 2131165489;

    public static final int dp96 = 2131165490;

    public static final int dp98 = 2131165491;

    public static final int line_size = 2131165511;

    public static final int sp0_1 = 2131165920;

    public static final int sp0_2 = 2131165921;

    public static final int sp0_3 = 2131165922;

    public static final int sp0_4 = 2131165923;

    public static final int sp0_5 = 2131165924;

    public static final int sp0_6 = 2131165925;

    public static final int sp0_7 = 2131165926;

    public static final int sp0_8 = 2131165927;

    public static final int sp0_9 = 2131165928;

    public static final int sp10 = 2131165929;

    public static final int sp100 = 2131165930;

    public static final int sp102 = 2131165931;

    public static final int sp104 = 2131165932;

    public static final int sp106 = 2131165933;

    public static final int sp108 = 2131165934;

    public static final int sp11 = 2131165935;

    public static final int sp110 = 2131165936;

    public static final int sp112 = 2131165937;

    public static final int sp114 = 2131165938;

    public static final int sp116 = 2131165939;

    public static final int sp118 = 2131165940;

    public static final int sp12 = 2131165941;

    public static final int sp120 = 2131165942;

    public static final int sp122 = 2131165943;

    public static final int sp124 = 2131165944;

    public static final int sp126 = 2131165945;

    public static final int sp128 = 2131165946;

    public static final int sp13 = 2131165947;

    public static final int sp130 = 2131165948;

    public static final int sp132 = 2131165949;

    public static final int sp134 = 2131165950;

    public static final int sp136 = 2131165951;

    public static final int sp138 = 2131165952;

    public static final int sp14 = 2131165953;

    public static final int sp140 = 2131165954;

    public static final int sp145 = 2131165955;

    public static final int sp15 = 2131165956;

    public static final int sp150 = 2131165957;

    public static final int sp155 = 2131165958;

    public static final int sp16 = 2131165959;

    public static final int sp160 = 2131165960;

    public static final int sp165 = 2131165961;

    public static final int sp17 = 2131165962;

    public static final int sp170 = 2131165963;

    public static final int sp175 = 2131165964;

    public static final int sp18 = 2131165965;

    public static final int sp180 = 2131165966;

    public static final int sp185 = 2131165967;

    public static final int sp19 = 2131165968;

    public static final int sp190 = 2131165969;

    public static final int sp195 = 2131165970;

    public static final int sp1_0 = 2131165971;

    public static final int sp1_1 = 2131165972;

    public static final int sp1_2 = 2131165973;

    public static final int sp1_3 = 2131165974;

    public static final int sp1_4 = 2131165975;

    public static final int sp1_5 = 2131165976;

    public static final int sp1_6 = 2131165977;

    public static final int sp2 = 2131165978;

    public static final int sp20 = 2131165979;

    public static final int sp200 = 2131165980;

    public static final int sp205 = 2131165981;

    public static final int sp21 = 2131165982;

    public static final int sp210 = 2131165983;

    public static final int sp215 = 2131165984;

    public static final int sp22 = 2131165985;

    public static final int sp220 = 2131165986;

    public static final int sp225 = 2131165987;

    public static final int sp23 = 2131165988;

    public static final int sp230 = 2131165989;

    public static final int sp235 = 2131165990;

    public static final int sp24 = 2131165991;

    public static final int sp240 = 2131165992;

    public static final int sp245 = 2131165993;

    public static final int sp25 = 2131165994;

    public static final int sp250 = 2131165995;

    public static final int sp255 = 2131165996;

    public static final int sp26 = 2131165997;

    public static final int sp260 = 2131165998;

    public static final int sp265 = 2131165999;

    public static final int sp27 = 2131166000;

    public static final int sp270 = 2131166001;

    public static final int sp275 = 2131166002;

    public static final int sp28 = 2131166003;

    public static final int sp280 = 2131166004;

    public static final int sp285 = 2131166005;

    public static final int sp29 = 2131166006;

    public static final int sp290 = 2131166007;

    public static final int sp295 = 2131166008;

    public static final int sp3 = 2131166009;

    public static final int sp30 = 2131166010;

    public static final int sp300 = 2131166011;

    public static final int sp305 = 2131166012;

    public static final int sp31 = 2131166013;

    public static final int sp310 = 2131166014;

    public static final int sp315 = 2131166015;

    public static final int sp32 = 2131166016;

    public static final int sp320 = 2131166017;

    public static final int sp325 = 2131166018;

    public static final int sp33 = 2131166019;

    public static final int sp330 = 2131166020;

    public static final int sp335 = 2131166021;

    public static final int sp34 = 2131166022;

    public static final int sp340 = 2131166023;

    public static final int sp345 = 2131166024;

    public static final int sp35 = 2131166025;

    public static final int sp350 = 2131166026;

    public static final int sp355 = 2131166027;

    public static final int sp36 = 2131166028;

    public static final int sp360 = 2131166029;

    public static final int sp37 = 2131166030;

    public static final int sp38 = 2131166031;

    public static final int sp39 = 2131166032;

    public static final int sp4 = 2131166033;

    public static final int sp40 = 2131166034;

    public static final int sp41 = 2131166035;

    public static final int sp42 = 2131166036;

    public static final int sp43 = 2131166037;

    public static final int sp44 = 2131166038;

    public static final int sp45 = 2131166039;

    public static final int sp46 = 2131166040;

    public static final int sp47 = 2131166041;

    public static final int sp48 = 2131166042;

    public static final int sp49 = 2131166043;

    public static final int sp5 = 2131166044;

    public static final int sp50 = 2131166045;

    public static final int sp52 = 2131166046;

    public static final int sp54 = 2131166047;

    public static final int sp56 = 2131166048;

    public static final int sp58 = 2131166049;

    public static final int sp6 = 2131166050;

    public static final int sp60 = 2131166051;

    public static final int sp62 = 2131166052;

    public static final int sp64 = 2131166053;

    public static final int sp66 = 2131166054;

    public static final int sp68 = 2131166055;

    public static final int sp7 = 2131166056;

    public static final int sp70 = 2131166057;

    public static final int sp72 = 2131166058;

    public static final int sp74 = 2131166059;

    public static final int sp76 = 2131166060;

    public static final int sp78 = 2131166061;

    public static final int sp8 = 2131166062;

    public static final int sp80 = 2131166063;

    public static final int sp82 = 2131166064;

    public static final int sp84 = 2131166065;

    public static final int sp86 = 2131166066;

    public static final int sp88 = 2131166067;

    public static final int sp9 = 2131166068;

    public static final int sp90 = 2131166069;

    public static final int sp92 = 2131166070;

    public static final int sp94 = 2131166071;

    public static final int sp96 = 2131166072;

    public static final int sp98 = 2131166073;

    private dimen() {}
  }

  public static final class drawable {
    public static final int animation_load_pic = 2131230808;

    public static final int animation_pull_down = 2131230809;

    public static final int bg_amount_layout = 2131230820;

    public static final int bg_shap_1a94ff_15 = 2131230877;

    public static final int bg_shap_f5f6f7_15 = 2131230916;

    public static final int bg_shap_ffffff_10 = 2131230933;

    public static final int bg_shap_ffffff_15_t = 2131230935;

    public static final int bg_shap_ffffff_top_10 = 2131230937;

    public static final int bt_dynamic_del = 2131230994;

    public static final int bt_dynamic_del_focused = 2131230995;

    public static final int bt_dynamic_del_unfocused = 2131230996;

    public static final int btn_amount = 2131230997;

    public static final int divider = 2131231024;

    public static final int ic_check_white_48dp = 2131231033;

    public static final int ic_clear_white_48dp = 2131231034;

    public static final int ic_error_outline_white_48dp = 2131231036;

    public static final int ic_info_outline_white_48dp = 2131231037;

    public static final int image_add = 2131231048;

    public static final int load_pic1 = 2131231058;

    public static final int load_pic10 = 2131231059;

    public static final int load_pic11 = 2131231060;

    public static final int load_pic12 = 2131231061;

    public static final int load_pic13 = 2131231062;

    public static final int load_pic14 = 2131231063;

    public static final int load_pic15 = 2131231064;

    public static final int load_pic16 = 2131231065;

    public static final int load_pic17 = 2131231066;

    public static final int load_pic18 = 2131231067;

    public static final int load_pic19 = 2131231068;

    public static final int load_pic2 = 2131231069;

    public static final int load_pic20 = 2131231070;

    public static final int load_pic21 = 2131231071;

    public static final int load_pic22 = 2131231072;

    public static final int load_pic23 = 2131231073;

    public static final int load_pic24 = 2131231074;

    public static final int load_pic25 = 2131231075;

    public static final int load_pic26 = 2131231076;

    public static final int load_pic27 = 2131231077;

    public static final int load_pic28 = 2131231078;

    public static final int load_pic29 = 2131231079;

    public static final int load_pic3 = 2131231080;

    public static final int load_pic30 = 2131231081;

    public static final int load_pic4 = 2131231082;

    public static final int load_pic5 = 2131231083;

    public static final int load_pic6 = 2131231084;

    public static final int load_pic7 = 2131231085;

    public static final int load_pic8 = 2131231086;

    public static final int load_pic9 = 2131231087;

    public static final int refresh_pic1 = 2131231206;

    public static final int refresh_pic10 = 2131231207;

    public static final int refresh_pic11 = 2131231208;

    public static final int refresh_pic12 = 2131231209;

    public static final int refresh_pic13 = 2131231210;

    public static final int refresh_pic14 = 2131231211;

    public static final int refresh_pic15 = 2131231212;

    public static final int refresh_pic16 = 2131231213;

    public static final int refresh_pic17 = 2131231214;

    public static final int refresh_pic18 = 2131231215;

    public static final int refresh_pic19 = 2131231216;

    public static final int refresh_pic2 = 2131231217;

    public static final int refresh_pic20 = 2131231218;

    public static final int refresh_pic21 = 2131231219;

    public static final int refresh_pic22 = 2131231220;

    public static final int refresh_pic23 = 2131231221;

    public static final int refresh_pic24 = 2131231222;

    public static final int refresh_pic25 = 2131231223;

    public static final int refresh_pic26 = 2131231224;

    public static final int refresh_pic27 = 2131231225;

    public static final int refresh_pic28 = 2131231226;

    public static final int refresh_pic29 = 2131231227;

    public static final int refresh_pic3 = 2131231228;

    public static final int refresh_pic30 = 2131231229;

    public static final int refresh_pic31 = 2131231230;

    public static final int refresh_pic32 = 2131231231;

    public static final int refresh_pic33 = 2131231232;

    public static final int refresh_pic34 = 2131231233;

    public static final int refresh_pic35 = 2131231234;

    public static final int refresh_pic36 = 2131231235;

    public static final int refresh_pic37 = 2131231236;

    public static final int refresh_pic38 = 2131231237;

    public static final int refresh_pic39 = 2131231238;

    public static final int refresh_pic4 = 2131231239;

    public static final int refresh_pic40 = 2131231240;

    public static final int refresh_pic41 = 2131231241;

    public static final int refresh_pic42 = 2131231242;

    public static final int refresh_pic43 = 2131231243;

    public static final int refresh_pic44 = 2131231244;

    public static final int refresh_pic45 = 2131231245;

    public static final int refresh_pic46 = 2131231246;

    public static final int refresh_pic47 = 2131231247;

    public static final int refresh_pic48 = 2131231248;

    public static final int refresh_pic49 = 2131231249;

    public static final int refresh_pic5 = 2131231250;

    public static final int refresh_pic50 = 2131231251;

    public static final int refresh_pic51 = 2131231252;

    public static final int refresh_pic52 = 2131231253;

    public static final int refresh_pic53 = 2131231254;

    public static final int refresh_pic54 = 2131231255;

    public static final int refresh_pic55 = 2131231256;

    public static final int refresh_pic56 = 2131231257;

    public static final int refresh_pic57 = 2131231258;

    public static final int refresh_pic58 = 2131231259;

    public static final int refresh_pic59 = 2131231260;

    public static final int refresh_pic6 = 2131231261;

    public static final int refresh_pic7 = 2131231262;

    public static final int refresh_pic8 = 2131231263;

    public static final int refresh_pic9 = 2131231264;

    public static final int selector_widget_dialog_leftbtn = 2131231305;

    public static final int selector_widget_dialog_midbtn = 2131231306;

    public static final int selector_widget_dialog_rightbtn = 2131231307;

    public static final int toast_frame = 2131231427;

    private drawable() {}
  }

  public static final class id {
    public static final int app_title = 2131296413;

    public static final int app_toolbar = 2131296414;

    public static final int btnDecrease = 2131296464;

    public static final int btnIncrease = 2131296466;

    public static final int camera = 2131296488;

    public static final int cancel = 2131296489;

    public static final int container = 2131296537;

    public static final int dialog_normal_content = 2131296577;

    public static final int dialog_normal_leftbtn = 2131296578;

    public static final int dialog_normal_line = 2131296579;

    public static final int dialog_normal_midbtn = 2131296580;

    public static final int dialog_normal_rightbtn = 2131296581;

    public static final int dialog_normal_title = 2131296582;

    public static final int etAmount = 2131296657;

    public static final int et_code = 2131296660;

    public static final int gallery = 2131296703;

    public static final int iv_load_pic = 2131296869;

    public static final int ll_code = 2131297115;

    public static final int ll_dialog_normal = 2131297122;

    public static final int material_select_circular_image = 2131297251;

    public static final int material_select_delete_btn = 2131297252;

    public static final int recycle_base = 2131297460;

    public static final int toast_icon = 2131297951;

    public static final int toast_root = 2131297952;

    public static final int toast_text = 2131297953;

    public static final int tv_code1 = 2131298074;

    public static final int tv_code2 = 2131298075;

    public static final int tv_code3 = 2131298076;

    public static final int tv_code4 = 2131298077;

    public static final int tv_code5 = 2131298078;

    public static final int tv_code6 = 2131298079;

    public static final int v1 = 2131298742;

    public static final int v2 = 2131298743;

    public static final int v3 = 2131298744;

    public static final int v4 = 2131298745;

    public static final int v5 = 2131298746;

    public static final int v6 = 2131298747;

    private id() {}
  }

  public static final class layout {
    public static final int activity_web_agent = 2131493059;

    public static final int adapter_metarial_select = 2131493070;

    public static final int base_app_bar = 2131493072;

    public static final int dialog_load_pic = 2131493124;

    public static final int layout_input_code_line = 2131493355;

    public static final int layout_recycle_base = 2131493357;

    public static final int pupwindos_item = 2131493452;

    public static final int pupwindos_pop_item = 2131493453;

    public static final int shop_amount_layout = 2131493463;

    public static final int toast_layout = 2131493489;

    public static final int widget_dialog_normal = 2131493494;

    private layout() {}
  }

  public static final class mipmap {
    public static final int back_black_icon = 2131623948;

    public static final int back_white_icon = 2131623949;

    public static final int send_background = 2131624430;

    private mipmap() {}
  }

  public static final class string {
    public static final int GOP = 2131820544;

    public static final int add_dynamic_failed = 2131820574;

    public static final int app_name = 2131820579;

    public static final int audio_mix_string = 2131820581;

    public static final int av_resolution_music_operations = 2131820582;

    public static final int backgroud_music = 2131820584;

    public static final int beauty = 2131820588;

    public static final int beauty_string = 2131820589;

    public static final int bgm_open_failed = 2131820590;

    public static final int bite_error = 2131820591;

    public static final int camera = 2131820594;

    public static final int cannot_toggle_light_in_front = 2131820595;

    public static final int click_to_record = 2131820601;

    public static final int connect_fail = 2131820602;

    public static final int connecting_dialog_tips = 2131820603;

    public static final int dialog_title = 2131820605;

    public static final int disconnected = 2131820606;

    public static final int failed_open_camera = 2131820611;

    public static final int failed_open_microphone = 2131820612;

    public static final int fast = 2131820613;

    public static final int filter_string = 2131820614;

    public static final int flash = 2131820615;

    public static final int flash_light = 2131820616;

    public static final int go_to_edit = 2131820618;

    public static final int hello_blank_fragment = 2131820619;

    public static final int hint_appraise = 2131820621;

    public static final int hint_broadcast = 2131820622;

    public static final int hint_consignee = 2131820623;

    public static final int hint_description = 2131820624;

    public static final int hint_loginCode = 2131820625;

    public static final int hint_loginName = 2131820626;

    public static final int hint_loginPassword = 2131820627;

    public static final int hint_phonenumber = 2131820628;

    public static final int hint_refund = 2131820629;

    public static final int hint_setPassword = 2131820630;

    public static final int hint_surePassword = 2131820631;

    public static final int ispushing = 2131820636;

    public static final int min_fps = 2131820697;

    public static final int music_list = 2131820740;

    public static final int narrowband_hd = 2131820741;

    public static final int network_disconnected = 2131820743;

    public static final int network_poor = 2131820744;

    public static final int network_recovery = 2131820745;

    public static final int normal = 2131820746;

    public static final int ok = 2131820747;

    public static final int pause_button = 2131820753;

    public static final int pause_push = 2131820754;

    public static final int permission_alert_cancel_tip = 2131820755;

    public static final int permission_alert_submit_tip = 2131820756;

    public static final int permission_float_deny_toast = 2131820757;

    public static final int push_url = 2131820845;

    public static final int quit = 2131820847;

    public static final int reconnect = 2131820848;

    public static final int reconnect_fail = 2131820849;

    public static final int reconnect_start = 2131820850;

    public static final int reconnect_success = 2131820851;

    public static final int reconnecting = 2131820852;

    public static final int record_mode_picture = 2131820853;

    public static final int record_mode_video = 2131820854;

    public static final int repush_button = 2131820855;

    public static final int resolution_label_desc = 2131820856;

    public static final int restart_success = 2131820857;

    public static final int resume_push = 2131820858;

    public static final int rotate_video_string = 2131820859;

    public static final int sdk_error = 2131820860;

    public static final int second_rate = 2131820862;

    public static final int send_bitrate = 2131820864;

    public static final int send_frame_rate = 2131820865;

    public static final int send_message = 2131820866;

    public static final int senddata_timeout = 2131820867;

    public static final int slide_left_view_log = 2131820871;

    public static final int slide_right_view_log_char = 2131820872;

    public static final int slow = 2131820873;

    public static final int snapshot = 2131820874;

    public static final int start_preview = 2131821073;

    public static final int start_push = 2131821074;

    public static final int stop_preview = 2131821076;

    public static final int stop_push = 2131821077;

    public static final int stream_pusher_tip = 2131821078;

    public static final int streaming_io_error = 2131821079;

    public static final int super_fast = 2131821080;

    public static final int super_slow = 2131821081;

    public static final int switch_camera = 2131821082;

    public static final int system_error = 2131821083;

    public static final int url_empty = 2131821084;

    public static final int version_desc = 2131821085;

    public static final int wating_push = 2131821086;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 2131886088;

    public static final int AppTheme_NoActionBar = 2131886089;

    public static final int BottomDialog = 2131886356;

    public static final int BottomDialog_Animation = 2131886357;

    public static final int DialogStyle = 2131886366;

    public static final int DialogStyleClose = 2131886367;

    public static final int HorizontalLineStyle = 2131886374;

    public static final int MyDialog = 2131886395;

    public static final int NoActionBar = 2131886396;

    public static final int NormalDialogStyle = 2131886398;

    public static final int Popupwindow = 2131886420;

    public static final int SeekBarColor = 2131886440;

    public static final int VerticalLineStyle = 2131886802;

    public static final int VerticalLineStyle1 = 2131886803;

    public static final int bottom_anim_style = 2131887154;

    public static final int custom_dialog = 2131887156;

    public static final int loading_dialog = 2131887160;

    public static final int main_menu_photo_anim = 2131887161;

    public static final int noAnimation = 2131887165;

    public static final int normalDialogAnim = 2131887166;

    public static final int optionMenu = 2131887167;

    public static final int subscribe_more_tip_text = 2131887174;

    public static final int subscribe_my_tip_text = 2131887175;

    public static final int subscribe_seperate_line = 2131887176;

    private style() {}
  }

  public static final class styleable {
    public static final int AmountView_btnTextSize = 0x00000000;

    public static final int AmountView_btnWidth = 0x00000001;

    public static final int AmountView_tvTextSize = 0x00000002;

    public static final int AmountView_tvWidth = 0x00000003;

    public static final int CircleImageView_circular_dimen = 0x00000000;

    public static final int suci_loop_autoLoop = 0x00000000;

    public static final int suci_loop_dotMargin = 0x00000001;

    public static final int suci_loop_dotSelector = 0x00000002;

    public static final int suci_loop_interval = 0x00000003;

    public static final int suci_loop_layout = 0x00000004;

    public static final int[] AmountView = new int[] {2130968727, 2130968728, 2130969955, 2130969956
    };

    public static final int[] CircleImageView = new int[] {2130968804
    };

    public static final int[] suci = new int[] {2130969309, 2130969310, 2130969311, 2130969312, 2130969313
    };

    private styleable() {}
  }
}
