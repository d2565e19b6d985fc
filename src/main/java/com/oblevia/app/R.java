package com.oblevia.app;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int bypass_private_route = 2130903040;

        public static int enc_method_entry = 2130903041;

        public static int enc_method_value = 2130903042;

        public static int frontproxy_type_entry = 2130903043;

        public static int obfs_entry = 2130903045;

        public static int obfs_value = 2130903046;

        public static int protocol_entry = 2130903047;

        public static int protocol_value = 2130903048;

        public static int route_entry = 2130903049;

        public static int route_value = 2130903050;
    }

    public static final class attr {
        private attr() {}

        public static int max = 2130969470;

        public static int min = 2130969554;

        public static int onLoadMoreCommand = 2130969655;

        public static int onRefreshCommand = 2130969662;

        public static int tr_bottomView = 2130970090;

        public static int tr_bottom_height = 2130970091;

        public static int tr_enable_loadmore = 2130970093;

        public static int tr_head_height = 2130970097;

        public static int tr_headerView = 2130970098;

        public static int tr_overscroll_height = 2130970102;

        public static int tr_pureScrollMode_on = 2130970104;

        public static int tr_show_overlay_refreshview = 2130970107;

        public static int tr_wave_height = 2130970108;
    }

    public static final class color {
        private color() {}

        public static int color_99333333 = 2131099709;

        public static int color_ffFD9555 = 2131099710;

        public static int log_blue = 2131099769;

        public static int log_blue_light = 2131099770;

        public static int log_green = 2131099771;

        public static int log_purple = 2131099772;

        public static int log_red = 2131099773;

        public static int log_red_light = 2131099774;

        public static int log_white = 2131099775;

        public static int log_yellow = 2131099776;

        public static int material_accent_300 = 2131100212;

        public static int material_accent_500 = 2131100213;

        public static int material_accent_700 = 2131100214;

        public static int material_blue_grey_300 = 2131100215;

        public static int material_blue_grey_500 = 2131100216;

        public static int material_blue_grey_700 = 2131100217;

        public static int material_green_700 = 2131100300;

        public static int textColor = 2131100473;

        public static int textColorHint = 2131100474;

        public static int textColorVice = 2131100475;

        public static int viewLineColor = 2131100478;
    }

    public static final class dimen {
        private dimen() {}

        public static int dp1 = 2131165335;

        public static int dp10 = 2131165336;

        public static int dp100 = 2131165337;

        public static int dp102 = 2131165338;

        public static int dp110 = 2131165339;

        public static int dp115 = 2131165340;

        public static int dp116 = 2131165341;

        public static int dp12 = 2131165342;

        public static int dp123 = 2131165343;

        public static int dp142 = 2131165344;

        public static int dp15 = 2131165345;

        public static int dp154 = 2131165346;

        public static int dp168 = 2131165347;

        public static int dp175 = 2131165348;

        public static int dp19 = 2131165349;

        public static int dp20 = 2131165350;

        public static int dp200 = 2131165351;

        public static int dp205 = 2131165352;

        public static int dp214 = 2131165353;

        public static int dp226 = 2131165354;

        public static int dp23 = 2131165355;

        public static int dp237 = 2131165356;

        public static int dp24 = 2131165357;

        public static int dp241 = 2131165358;

        public static int dp243 = 2131165359;

        public static int dp25 = 2131165360;

        public static int dp250 = 2131165361;

        public static int dp253 = 2131165362;

        public static int dp256 = 2131165363;

        public static int dp26 = 2131165364;

        public static int dp27 = 2131165365;

        public static int dp29 = 2131165366;

        public static int dp31 = 2131165367;

        public static int dp32 = 2131165368;

        public static int dp33 = 2131165369;

        public static int dp34 = 2131165370;

        public static int dp341 = 2131165371;

        public static int dp35 = 2131165372;

        public static int dp350 = 2131165373;

        public static int dp36 = 2131165374;

        public static int dp375 = 2131165375;

        public static int dp38 = 2131165376;

        public static int dp39 = 2131165377;

        public static int dp4 = 2131165378;

        public static int dp41 = 2131165379;

        public static int dp42 = 2131165380;

        public static int dp43 = 2131165381;

        public static int dp46 = 2131165382;

        public static int dp47 = 2131165383;

        public static int dp5 = 2131165384;

        public static int dp50 = 2131165385;

        public static int dp52 = 2131165386;

        public static int dp54 = 2131165387;

        public static int dp55 = 2131165388;

        public static int dp58 = 2131165389;

        public static int dp6 = 2131165390;

        public static int dp61 = 2131165391;

        public static int dp63 = 2131165392;

        public static int dp65 = 2131165393;

        public static int dp67 = 2131165394;

        public static int dp68 = 2131165395;

        public static int dp72 = 2131165396;

        public static int dp75 = 2131165397;

        public static int dp78 = 2131165398;

        public static int dp8 = 2131165399;

        public static int dp86 = 2131165400;

        public static int dp95 = 2131165401;

        public static int sp10 = 2131166188;

        public static int sp12 = 2131166189;

        public static int sp13 = 2131166190;

        public static int sp14 = 2131166191;

        public static int sp15 = 2131166192;

        public static int sp16 = 2131166193;

        public static int sp17 = 2131166194;

        public static int sp18 = 2131166195;

        public static int sp19 = 2131166196;

        public static int sp20 = 2131166197;

        public static int sp22 = 2131166198;

        public static int sp23 = 2131166199;

        public static int sp32 = 2131166200;
    }

    public static final class drawable {
        private drawable() {}

        public static int abc_ic_ab_back_material = 2131230781;

        public static int background_stat = 2131230854;

        public static int border = 2131230856;

        public static int bottom_bg = 2131230857;

        public static int btn_cancel = 2131230858;

        public static int btn_pay = 2131230864;

        public static int btn_pay_top_down = 2131230865;

        public static int comvip_no_select_bg = 2131230871;

        public static int comvip_select_bg = 2131230872;

        public static int dialog_active_code = 2131230879;

        public static int dialog_bg = 2131230880;

        public static int home_bg_1 = 2131230883;

        public static int home_bg_full = 2131230884;

        public static int home_btn_shape = 2131230885;

        public static int home_node_bg = 2131230886;

        public static int ic_action_settings = 2131230887;

        public static int ic_arrow_drop_down = 2131230891;

        public static int ic_click = 2131230899;

        public static int ic_click_white = 2131230900;

        public static int ic_content_copy = 2131230902;

        public static int ic_content_create = 2131230903;

        public static int ic_content_paste = 2131230904;

        public static int ic_device_nfc = 2131230905;

        public static int ic_down = 2131230907;

        public static int ic_image_camera_alt = 2131230908;

        public static int ic_menu = 2131230913;

        public static int ic_navigation_close = 2131230918;

        public static int ic_qu_camera_launcher = 2131230919;

        public static int ic_qu_shadowsocks_launcher = 2131230920;

        public static int ic_rss = 2131230921;

        public static int ic_social_share = 2131230923;

        public static int ic_start_busy = 2131230924;

        public static int ic_start_connected = 2131230925;

        public static int ic_start_idle = 2131230926;

        public static int ic_stat_shadowsocks = 2131230927;

        public static int login_clear_input = 2131230929;

        public static int network_tip_bg = 2131231014;

        public static int node_home_select_bg = 2131231015;

        public static int node_mode_bg = 2131231016;

        public static int node_mode_circle = 2131231017;

        public static int node_mode_circle_new = 2131231018;

        public static int node_select_bg = 2131231019;

        public static int node_vip_bg = 2131231020;

        public static int progress_bar_ct = 2131231036;

        public static int progress_custom = 2131231037;

        public static int progress_style = 2131231038;

        public static int signin_bg11 = 2131231040;

        public static int signin_top_bg = 2131231041;

        public static int tv_bg1 = 2131231045;

        public static int vip_check_shape = 2131231046;

        public static int vip_shape = 2131231047;

        public static int vip_uncheck_shape = 2131231048;
    }

    public static final class id {
        private id() {}

        public static int action_apply_all = 2131296319;

        public static int action_export = 2131296330;

        public static int action_full_test = 2131296331;

        public static int action_import = 2131296333;

        public static int action_sort = 2131296339;

        public static int applistview = 2131296356;

        public static int btn_agree = 2131296400;

        public static int btn_clear = 2131296401;

        public static int btn_cmt = 2131296402;

        public static int btn_copy = 2131296403;

        public static int btn_pay = 2131296404;

        public static int bypassSwitch = 2131296406;

        public static int code = 2131296430;

        public static int connection_test = 2131296436;

        public static int container = 2131296438;

        public static int editTextInput = 2131296492;

        public static int et_frontproxy_addr = 2131296503;

        public static int et_frontproxy_password = 2131296504;

        public static int et_frontproxy_port = 2131296505;

        public static int et_frontproxy_username = 2131296506;

        public static int fab = 2131296511;

        public static int fabProgressCircle = 2131296512;

        public static int fab_import_add = 2131296513;

        public static int fab_manual_add = 2131296515;

        public static int fab_nfc_add = 2131296516;

        public static int fab_qrcode_add = 2131296517;

        public static int fab_ssr_sub = 2131296518;

        public static int fl_change = 2131296532;

        public static int frameLayout = 2131296537;

        public static int group_choose_spinner = 2131296546;

        public static int home_box = 2131296555;

        public static int imgQrcode = 2131296567;

        public static int img_back = 2131296568;

        public static int img_close = 2131296569;

        public static int img_cz = 2131296570;

        public static int img_gw = 2131296571;

        public static int img_jhmjh = 2131296572;

        public static int img_logout = 2131296573;

        public static int img_node = 2131296574;

        public static int img_open_vp = 2131296575;

        public static int img_qrcode = 2131296576;

        public static int img_sign = 2131296577;

        public static int img_tx = 2131296578;

        public static int img_wm = 2131296579;

        public static int img_yhxy = 2131296580;

        public static int img_yjdl = 2131296581;

        public static int img_yszc = 2131296582;

        public static int img_zx = 2131296583;

        public static int include = 2131296588;

        public static int itemcheck = 2131296597;

        public static int itemicon = 2131296598;

        public static int iv_alipay = 2131296599;

        public static int iv_back = 2131296601;

        public static int iv_check = 2131296602;

        public static int iv_close = 2131296603;

        public static int iv_connect = 2131296604;

        public static int iv_icon = 2131296605;

        public static int iv_info_tag = 2131296606;

        public static int iv_logo = 2131296608;

        public static int iv_notice = 2131296609;

        public static int iv_online = 2131296610;

        public static int iv_pay_wechat = 2131296611;

        public static int iv_question = 2131296612;

        public static int iv_right_icon = 2131296613;

        public static int iv_robot = 2131296614;

        public static int iv_vip = 2131296616;

        public static int iv_vip_top = 2131296617;

        public static int iv_wechat = 2131296618;

        public static int iv_wx = 2131296619;

        public static int iv_zfb = 2131296620;

        public static int list_box = 2131296633;

        public static int ll_1 = 2131296635;

        public static int ll_2 = 2131296636;

        public static int ll_3 = 2131296637;

        public static int ll_center = 2131296638;

        public static int ll_change_addr = 2131296639;

        public static int ll_circle = 2131296640;

        public static int ll_contact_us = 2131296641;

        public static int ll_content = 2131296642;

        public static int ll_link_status = 2131296643;

        public static int ll_order = 2131296644;

        public static int ll_pay = 2131296645;

        public static int ll_pay_layout = 2131296646;

        public static int ll_privicy = 2131296647;

        public static int ll_share = 2131296648;

        public static int ll_sign = 2131296649;

        public static int ll_user_protocol = 2131296651;

        public static int ll_vip1 = 2131296652;

        public static int ll_vip2 = 2131296653;

        public static int ll_vip_time = 2131296654;

        public static int loading = 2131296655;

        public static int login = 2131296657;

        public static int mEmptyView = 2131296660;

        public static int mGridView = 2131296661;

        public static int mPayList = 2131296662;

        public static int mRoot = 2131296663;

        public static int main = 2131296664;

        public static int menu = 2131296774;

        public static int onSwitch = 2131296834;

        public static int pager_bottom_tab = 2131296854;

        public static int password = 2131296860;

        public static int pg_loading = 2131296866;

        public static int ping_single = 2131296868;

        public static int profilesList = 2131296881;

        public static int rc_nodes = 2131296886;

        public static int rl_active = 2131296896;

        public static int rl_alipay = 2131296897;

        public static int rl_bottom_shape = 2131296898;

        public static int rl_bottom_shape1 = 2131296899;

        public static int rl_cancel = 2131296900;

        public static int rl_connect = 2131296901;

        public static int rl_exit = 2131296902;

        public static int rl_exit_layout = 2131296903;

        public static int rl_gf_addr = 2131296904;

        public static int rl_history_node = 2131296905;

        public static int rl_info = 2131296906;

        public static int rl_item = 2131296907;

        public static int rl_jhmjh = 2131296908;

        public static int rl_ms = 2131296909;

        public static int rl_online_service = 2131296910;

        public static int rl_open_vpn = 2131296911;

        public static int rl_pay_info = 2131296912;

        public static int rl_privacy = 2131296913;

        public static int rl_shuoming = 2131296914;

        public static int rl_sign = 2131296915;

        public static int rl_sure = 2131296916;

        public static int rl_switch = 2131296917;

        public static int rl_tip = 2131296918;

        public static int rl_title = 2131296919;

        public static int rl_top = 2131296920;

        public static int rl_user_protocol = 2131296921;

        public static int rl_vip_charge = 2131296922;

        public static int rl_wechat = 2131296923;

        public static int rl_wechat_pay = 2131296924;

        public static int rx = 2131296931;

        public static int rxRate = 2131296932;

        public static int scanner = 2131296937;

        public static int serviceSwitch = 2131296959;

        public static int share = 2131296960;

        public static int sp_frontproxy_type = 2131296976;

        public static int ssrsubList = 2131296989;

        public static int stat = 2131296995;

        public static int sw_frontproxy_enable = 2131297004;

        public static int sw_ssr_sub_autoupdate_enable = 2131297005;

        public static int tabs = 2131297008;

        public static int title_bar = 2131297042;

        public static int tl_5 = 2131297044;

        public static int toolbar = 2131297046;

        public static int tv_active = 2131297062;

        public static int tv_active_content = 2131297063;

        public static int tv_connect_status = 2131297064;

        public static int tv_connect_time = 2131297065;

        public static int tv_content = 2131297066;

        public static int tv_content1 = 2131297067;

        public static int tv_content2 = 2131297068;

        public static int tv_content3 = 2131297069;

        public static int tv_copy = 2131297070;

        public static int tv_dddd = 2131297071;

        public static int tv_end_time = 2131297072;

        public static int tv_expire_data = 2131297073;

        public static int tv_gap = 2131297074;

        public static int tv_get_time = 2131297075;

        public static int tv_global = 2131297076;

        public static int tv_invite_count = 2131297077;

        public static int tv_jszc = 2131297078;

        public static int tv_link = 2131297079;

        public static int tv_no_agree = 2131297080;

        public static int tv_no_day = 2131297081;

        public static int tv_p_login = 2131297082;

        public static int tv_pay_name = 2131297083;

        public static int tv_phone = 2131297084;

        public static int tv_price = 2131297085;

        public static int tv_right_text = 2131297086;

        public static int tv_sure = 2131297087;

        public static int tv_time = 2131297089;

        public static int tv_tip = 2131297090;

        public static int tv_tip1 = 2131297091;

        public static int tv_tip2 = 2131297092;

        public static int tv_title = 2131297093;

        public static int tv_usd = 2131297094;

        public static int tv_v_login = 2131297095;

        public static int tv_ver = 2131297096;

        public static int tv_vpn_status = 2131297097;

        public static int tv_yjdl = 2131297098;

        public static int tv_zn = 2131297099;

        public static int tx = 2131297100;

        public static int txRate = 2131297101;

        public static int username = 2131297107;

        public static int viewPager = 2131297110;

        public static int wv_webview = 2131297126;
    }

    public static final class layout {
        private layout() {}

        public static int activity_demo = 2131492893;

        public static int activity_login = 2131492894;

        public static int activity_one_key_login = 2131492895;

        public static int activity_online_service = 2131492896;

        public static int activity_order = 2131492897;

        public static int activity_pay = 2131492898;

        public static int activity_protocal = 2131492899;

        public static int activity_protocal1 = 2131492900;

        public static int activity_share = 2131492901;

        public static int activity_splash = 2131492902;

        public static int activity_tab_bar = 2131492903;

        public static int activity_webview = 2131492905;

        public static int dialog_activation_code_activation = 2131492928;

        public static int dialog_privacy_policy_layout = 2131492929;

        public static int dialog_sign_in = 2131492930;

        public static int fragment_base_pager = 2131492932;

        public static int fragment_detail = 2131492933;

        public static int fragment_form = 2131492934;

        public static int fragment_multi_rv = 2131492935;

        public static int fragment_network = 2131492936;

        public static int fragment_network_listview = 2131492937;

        public static int fragment_tab_bar_1 = 2131492938;

        public static int fragment_tab_bar_2 = 2131492939;

        public static int fragment_tab_bar_3 = 2131492940;

        public static int fragment_tab_bar_4 = 2131492941;

        public static int fragment_viewpager = 2131492942;

        public static int grid_item_layout = 2131492943;

        public static int item_com_v1 = 2131492947;

        public static int item_home_network = 2131492948;

        public static int item_multi_head = 2131492951;

        public static int item_multi_rv_left = 2131492952;

        public static int item_multi_rv_right = 2131492953;

        public static int item_network = 2131492954;

        public static int item_order = 2131492956;

        public static int item_viewpager = 2131492957;

        public static int layout_apps = 2131492958;

        public static int layout_apps_item = 2131492959;

        public static int layout_dialog_exit = 2131492960;

        public static int layout_dialog_vip = 2131492961;

        public static int layout_dialog_vip_tip = 2131492962;

        public static int layout_edittext = 2131492963;

        public static int layout_empty_view = 2131492964;

        public static int layout_front_proxy = 2131492965;

        public static int layout_main = 2131492966;

        public static int layout_profiles = 2131492967;

        public static int layout_profiles_item = 2131492968;

        public static int layout_quick_switch = 2131492969;

        public static int layout_scanner = 2131492970;

        public static int layout_ssr_sub = 2131492971;

        public static int layout_ssr_sub_item = 2131492972;

        public static int layout_tasker = 2131492979;

        public static int layout_toolbar = 2131492980;

        public static int pay_grid_item_layout = 2131493093;

        public static int toolbar_light_dark = 2131493115;
    }

    public static final class menu {
        private menu() {}

        public static int app_manager_menu = 2131623936;

        public static int profile_manager_menu = 2131623937;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int back = 2131689472;

        public static int bg_contact_us = 2131689473;

        public static int bg_sign = 2131689474;

        public static int btn_bg1 = 2131689475;

        public static int btn_login = 2131689476;

        public static int clean_edit = 2131689477;

        public static int code_top_bg = 2131689478;

        public static int dialog_avtive_code_top_bg = 2131689479;

        public static int free_collection = 2131689480;

        public static int home_icon_1 = 2131689481;

        public static int home_icon_11 = 2131689482;

        public static int home_icon_22 = 2131689483;

        public static int home_open_net = 2131689484;

        public static int home_top_logo = 2131689485;

        public static int ic_alipay = 2131689486;

        public static int ic_call = 2131689487;

        public static int ic_check_enter = 2131689488;

        public static int ic_checked = 2131689489;

        public static int ic_cheked = 2131689490;

        public static int ic_close = 2131689491;

        public static int ic_close_login = 2131689492;

        public static int ic_connect = 2131689493;

        public static int ic_customer = 2131689494;

        public static int ic_email = 2131689495;

        public static int ic_empty = 2131689496;

        public static int ic_enter = 2131689497;

        public static int ic_home = 2131689498;

        public static int ic_home_check = 2131689499;

        public static int ic_home_vip = 2131689500;

        public static int ic_lauch_logo = 2131689501;

        public static int ic_launcher = 2131689502;

        public static int ic_launcher_round = 2131689503;

        public static int ic_lock = 2131689504;

        public static int ic_login_line = 2131689505;

        public static int ic_logo = 2131689506;

        public static int ic_logo_mini = 2131689507;

        public static int ic_mine = 2131689508;

        public static int ic_mine_check = 2131689509;

        public static int ic_net = 2131689510;

        public static int ic_net_check = 2131689511;

        public static int ic_no_connect = 2131689512;

        public static int ic_notice = 2131689513;

        public static int ic_pay_wechat = 2131689514;

        public static int ic_question = 2131689515;

        public static int ic_robot = 2131689516;

        public static int ic_sign = 2131689517;

        public static int ic_ssvip = 2131689518;

        public static int ic_svip = 2131689519;

        public static int ic_svip_x = 2131689520;

        public static int ic_vip_x = 2131689521;

        public static int ic_wallet = 2131689522;

        public static int ic_wallet_check = 2131689523;

        public static int ic_wechat = 2131689524;

        public static int ic_xh = 2131689525;

        public static int img_back = 2131689527;

        public static int img_close = 2131689528;

        public static int img_no_select = 2131689529;

        public static int img_select = 2131689530;

        public static int img_user_tx = 2131689531;

        public static int jhmjh = 2131689532;

        public static int login_back = 2131689533;

        public static int login_dxdl = 2131689534;

        public static int login_yjdl = 2131689537;

        public static int logo = 2131689538;

        public static int lxwo = 2131689539;

        public static int me_bdsj = 2131689540;

        public static int me_bgdq = 2131689541;

        public static int me_cz = 2131689542;

        public static int me_fxsc = 2131689543;

        public static int me_gw = 2131689544;

        public static int me_wddd = 2131689545;

        public static int node_rb = 2131689546;

        public static int node_vip = 2131689547;

        public static int node_xg = 2131689548;

        public static int order_top = 2131689549;

        public static int password_icon = 2131689550;

        public static int pic_contact = 2131689551;

        public static int registered_delete_bule = 2131689565;

        public static int registered_delete_grey = 2131689566;

        public static int registered_show_blue = 2131689567;

        public static int registered_show_white = 2131689568;

        public static int right_arrow = 2131689569;

        public static int show_psw = 2131689570;

        public static int show_psw_press = 2131689571;

        public static int sign_img1 = 2131689572;

        public static int toolbar_more = 2131689573;

        public static int user_edit = 2131689575;

        public static int user_icon = 2131689576;

        public static int vip_top = 2131689577;

        public static int wode_select = 2131689578;

        public static int xiaoxi_select = 2131689579;

        public static int yhxy = 2131689580;

        public static int yingyong = 2131689581;

        public static int yszc = 2131689582;

        public static int zhzx = 2131689583;
    }

    public static final class plurals {
        private plurals() {}

        public static int bytes = 2131755008;

        public static int removed = 2131755010;
    }

    public static final class raw {
        private raw() {}

        public static int gtm_default_container = 2131820544;
    }

    public static final class string {
        private string() {}

        public static int about = 2131886107;

        public static int about_title = 2131886108;

        public static int acl_file = 2131886109;

        public static int aclupdate = 2131886110;

        public static int aclupdate_downloading = 2131886111;

        public static int aclupdate_failed = 2131886112;

        public static int aclupdate_successfully = 2131886113;

        public static int aclupdate_summary = 2131886114;

        public static int aclupdate_url_notset = 2131886115;

        public static int action_apply_all = 2131886116;

        public static int action_deselect = 2131886117;

        public static int action_export = 2131886118;

        public static int action_export_err = 2131886119;

        public static int action_export_msg = 2131886120;

        public static int action_full_test = 2131886121;

        public static int action_import = 2131886122;

        public static int action_import_err = 2131886123;

        public static int action_import_msg = 2131886124;

        public static int action_select = 2131886125;

        public static int action_sort = 2131886127;

        public static int add_profile_dialog = 2131886128;

        public static int add_profile_methods_manual_settings = 2131886129;

        public static int add_profile_methods_scan_qr_code = 2131886130;

        public static int add_profile_methods_ssr_sub = 2131886131;

        public static int add_profile_nfc_hint = 2131886132;

        public static int add_profile_nfc_hint_title = 2131886133;

        public static int add_profile_scanner_permission_required = 2131886134;

        public static int allgroups = 2131886135;

        public static int app_name = 2131886137;

        public static int auto_connect = 2131886140;

        public static int auto_connect_summary = 2131886141;

        public static int black_list = 2131886142;

        public static int bypass_apps = 2131886149;

        public static int china_dns = 2131886161;

        public static int china_dns_summary = 2131886162;

        public static int close = 2131886164;

        public static int connect = 2131886165;

        public static int connection_test_available = 2131886166;

        public static int connection_test_error = 2131886167;

        public static int connection_test_error_status_code = 2131886168;

        public static int connection_test_fail = 2131886169;

        public static int connection_test_pending = 2131886170;

        public static int connection_test_testing = 2131886171;

        public static int copy_url = 2131886174;

        public static int disabled = 2131886187;

        public static int dns = 2131886188;

        public static int dns_summary = 2131886189;

        public static int dr = 2131886190;

        public static int enabled = 2131886191;

        public static int enc_method = 2131886192;

        public static int error_title = 2131886195;

        public static int feature_cat = 2131886204;

        public static int file_manager_missing = 2131886205;

        public static int forward_success = 2131886206;

        public static int frontproxy_addr = 2131886207;

        public static int frontproxy_enable = 2131886208;

        public static int frontproxy_password = 2131886209;

        public static int frontproxy_port = 2131886210;

        public static int frontproxy_set = 2131886211;

        public static int frontproxy_type = 2131886212;

        public static int frontproxy_username = 2131886213;

        public static int gotcha = 2131886214;

        public static int group_name = 2131886215;

        public static int ignore_battery_optimization = 2131886220;

        public static int ignore_battery_optimization_summary = 2131886221;

        public static int invalid_server = 2131886222;

        public static int ipv6 = 2131886223;

        public static int ipv6_summary = 2131886224;

        public static int loading = 2131886259;

        public static int method_unsafe = 2131886310;

        public static int misc_cat = 2131886311;

        public static int obfs = 2131886376;

        public static int obfs_param = 2131886377;

        public static int obfs_param_summary = 2131886378;

        public static int ok = 2131886379;

        public static int on = 2131886380;

        public static int ping = 2131886386;

        public static int port = 2131886387;

        public static int port_summary = 2131886388;

        public static int profile_default = 2131886390;

        public static int profile_input_required = 2131886391;

        public static int profile_manager_dialog = 2131886392;

        public static int profile_manager_dialog_content = 2131886393;

        public static int profile_name = 2131886394;

        public static int profile_type_local = 2131886395;

        public static int profile_type_remote = 2131886396;

        public static int profiles = 2131886397;

        public static int protocol = 2131886398;

        public static int protocol_param = 2131886399;

        public static int protocol_param_summary = 2131886400;

        public static int proxied_apps = 2131886401;

        public static int proxied_apps_summary = 2131886402;

        public static int proxy = 2131886403;

        public static int proxy_cat = 2131886404;

        public static int proxy_click = 2131886405;

        public static int proxy_empty = 2131886406;

        public static int quick_switch = 2131886407;

        public static int quick_toggle = 2131886408;

        public static int reboot_required = 2131886409;

        public static int received = 2131886410;

        public static int recovering = 2131886411;

        public static int recovery = 2131886412;

        public static int recovery_summary = 2131886413;

        public static int remote_port = 2131886414;

        public static int remote_port_summary = 2131886415;

        public static int route_list = 2131886416;

        public static int sent = 2131886421;

        public static int service_error_empty_configuration = 2131886422;

        public static int service_error_missing_notification_permission = 2131886423;

        public static int service_error_missing_permission = 2131886424;

        public static int service_error_title_create_service = 2131886425;

        public static int service_error_title_start_command_server = 2131886426;

        public static int service_error_title_start_service = 2131886427;

        public static int service_failed = 2131886428;

        public static int share = 2131886429;

        public static int share_message = 2131886430;

        public static int share_message_nfc_disabled = 2131886431;

        public static int share_message_without_nfc = 2131886432;

        public static int sitekey = 2131886435;

        public static int sitekey_summary = 2131886436;

        public static int ssrsub_add = 2131886437;

        public static int ssrsub_autoupdate_enable = 2131886438;

        public static int ssrsub_error = 2131886439;

        public static int ssrsub_list = 2131886440;

        public static int ssrsub_ok = 2131886441;

        public static int ssrsub_progres = 2131886442;

        public static int ssrsub_progres_text = 2131886443;

        public static int ssrsub_remove_tip = 2131886444;

        public static int ssrsub_remove_tip_delete = 2131886445;

        public static int ssrsub_remove_tip_direct = 2131886446;

        public static int ssrsub_remove_tip_title = 2131886447;

        public static int start_service = 2131886448;

        public static int start_service_default = 2131886449;

        public static int stat = 2131886450;

        public static int stat_profiles = 2131886451;

        public static int stat_summary = 2131886452;

        public static int status_default = 2131886454;

        public static int status_started = 2131886455;

        public static int status_starting = 2131886456;

        public static int status_stopping = 2131886457;

        public static int stop = 2131886458;

        public static int stop_service = 2131886459;

        public static int stopping = 2131886460;

        public static int sub_autoupdate_success = 2131886461;

        public static int tips_testing = 2131886463;

        public static int toggle_service_state = 2131886464;

        public static int traffic_summary = 2131886465;

        public static int turn_on_nfc = 2131886466;

        public static int udp_dns = 2131886467;

        public static int udp_dns_summary = 2131886468;

        public static int undo = 2131886469;

        public static int userid = 2131886470;

        public static int vpn_error = 2131886473;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131951627;

        public static int BottomSheetDialog = 2131951906;

        public static int CustomDialog = 2131951910;

        public static int PopupTheme = 2131951953;

        public static int PopupTheme_QuickSwitch = 2131951954;

        public static int Theme_Material = 2131952218;

        public static int Theme_Material_Dialog = 2131952219;

        public static int Theme_Material_DialogBase = 2131952222;

        public static int Theme_Material_Dialog_Alert = 2131952220;

        public static int Theme_Material_Dialog_AlertBase = 2131952221;

        public static int Toolbar_Logo = 2131952414;

        public static int ViewLineStyle = 2131952415;

        public static int bottomSheetStyleWrapper = 2131952815;
    }

    public static final class styleable {
        private styleable() {}

        public static int DropDownPreference_android_entries = 0;

        public static int DropDownPreference_android_entryValues = 1;

        public static int NumberPickerPreference_max = 0;

        public static int NumberPickerPreference_min = 1;

        public static int TwinklingRefreshLayout_onLoadMoreCommand = 0;

        public static int TwinklingRefreshLayout_onRefreshCommand = 1;

        public static int TwinklingRefreshLayout_tr_autoLoadMore = 2;

        public static int TwinklingRefreshLayout_tr_bottomView = 3;

        public static int TwinklingRefreshLayout_tr_bottom_height = 4;

        public static int TwinklingRefreshLayout_tr_enable_keepIView = 5;

        public static int TwinklingRefreshLayout_tr_enable_loadmore = 6;

        public static int TwinklingRefreshLayout_tr_enable_overscroll = 7;

        public static int TwinklingRefreshLayout_tr_enable_refresh = 8;

        public static int TwinklingRefreshLayout_tr_floatRefresh = 9;

        public static int TwinklingRefreshLayout_tr_head_height = 10;

        public static int TwinklingRefreshLayout_tr_headerView = 11;

        public static int TwinklingRefreshLayout_tr_max_bottom_height = 12;

        public static int TwinklingRefreshLayout_tr_max_head_height = 13;

        public static int TwinklingRefreshLayout_tr_overscroll_bottom_show = 14;

        public static int TwinklingRefreshLayout_tr_overscroll_height = 15;

        public static int TwinklingRefreshLayout_tr_overscroll_top_show = 16;

        public static int TwinklingRefreshLayout_tr_pureScrollMode_on = 17;

        public static int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll = 18;

        public static int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll = 19;

        public static int TwinklingRefreshLayout_tr_show_overlay_refreshview = 20;

        public static int TwinklingRefreshLayout_tr_wave_height = 21;

        public static int[] DropDownPreference = new int[] { 16842930, 16843256 };

        public static int[] NumberPickerPreference = new int[] { 2130969470, 2130969554 };

        public static int[] TwinklingRefreshLayout = new int[] { 2130969655, 2130969662, 2130970089, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108 };
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132082688;

        public static int cache_paths = 2132082689;

        public static int data_extraction_rules = 2132082690;

        public static int network_security_config = 2132082692;

        public static int pref_all = 2132082693;

        public static int preferences_settings = 2132082694;

        public static int shortcuts = 2132082695;
    }
}
