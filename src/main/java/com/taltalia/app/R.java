package com.taltalia.app;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int dialog_style = 2131952731;

        public static final int animate_dialog = 2131952725;

        public static final int AppWelcomeTheme = 2131951627;

        public static final int CropTheme = 2131951893;

        public static final int FullScreenTheme = 2131951932;

        public static final int NumberProgressBar_Default = 2131951952;

        public static final int TransitionStyle = 2131952375;

        public static final int Theme_TALTALIA = 2131952201;

        public static final int Theme_App = 2131952172;

        private style() {
        }
    }

    public static final class string {
        public static final int upgrade_now = 2131886712;

        public static final int sqq_vip = 2131886642;

        public static final int order_statistics = 2131886546;

        public static final int app_name = 2131886132;

        public static final int apply_for_exiting_title = 2131886140;

        public static final int exiting_the_review = 2131886275;

        public static final int coupon = 2131886214;

        public static final int coupon_with_colon = 2131886217;

        public static final int find_stones = 2131886341;

        public static final int stone_type_search = 2131886664;

        public static final int design_for_stone = 2131886243;

        public static final int grain = 2131886352;

        public static final int sure = 2131886688;

        public static final int reset = 2131886615;

        public static final int matrix = 2131886468;

        public static final int find_sample = 2131886340;

        public static final int exchange_phone = 2131886274;

        public static final int log_out = 2131886417;

        public static final int set_address = 2131886630;

        public static final int _10m = 2131886080;

        public static final int _86 = 2131886081;

        public static final int a_map = 2131886082;

        public static final int account_cancellation = 2131886110;

        public static final int account_delete_attation = 2131886111;

        public static final int account_delete_desc = 2131886112;

        public static final int account_delete_explain = 2131886113;

        public static final int action_done = 2131886114;

        public static final int actual_payment = 2131886116;

        public static final int add_to_cart = 2131886117;

        public static final int address = 2131886118;

        public static final int address_confirm = 2131886119;

        public static final int address_edit = 2131886120;

        public static final int address_hint = 2131886121;

        public static final int address_input_hint = 2131886122;

        public static final int address_phone_hint = 2131886123;

        public static final int address_tip = 2131886124;

        public static final int again_according_to_exit = 2131886125;

        public static final int agree = 2131886126;

        public static final int ali_pay = 2131886127;

        public static final int alias = 2131886128;

        public static final int all = 2131886129;

        public static final int applicant = 2131886135;

        public static final int application_time = 2131886136;

        public static final int application_type = 2131886137;

        public static final int apply_for_company_exit = 2131886138;

        public static final int apply_for_exiting = 2131886139;

        public static final int appointment_of_finished_products = 2131886141;

        public static final int arrival_payment = 2131886142;

        public static final int audit_action_done = 2131886143;

        public static final int audit_center = 2131886144;

        public static final int audit_of_branch = 2131886145;

        public static final int audit_of_designer = 2131886146;

        public static final int audit_record = 2131886147;

        public static final int audit_record_of_designer = 2131886148;

        public static final int audit_time = 2131886149;

        public static final int avatar = 2131886151;

        public static final int bad_network_please_download_later = 2131886152;

        public static final int baidu_map = 2131886153;

        public static final int basic_info = 2131886165;

        public static final int bind_phone = 2131886166;

        public static final int bind_phone_tip = 2131886167;

        public static final int bp_detail = 2131886170;

        public static final int branch = 2131886171;

        public static final int branch_detail = 2131886172;

        public static final int browsing_history = 2131886173;

        public static final int buy_now = 2131886178;

        public static final int camera_permission_deny_tip = 2131886179;

        public static final int camera_permission_deny_tip2 = 2131886180;

        public static final int camera_permission_tip = 2131886181;

        public static final int cancel = 2131886182;

        public static final int center_hall = 2131886183;

        public static final int certification_status = 2131886184;

        public static final int certified = 2131886185;

        public static final int change_the_person_in_charge = 2131886186;

        public static final int change_the_picture = 2131886187;

        public static final int channel_list = 2131886188;

        public static final int code_send_to = 2131886194;

        public static final int color = 2131886195;

        public static final int commit = 2131886196;

        public static final int company_info = 2131886197;

        public static final int company_log = 2131886198;

        public static final int company_name = 2131886199;

        public static final int company_status = 2131886200;

        public static final int complete = 2131886201;

        public static final int confirm_audit_tip = 2131886202;

        public static final int confirm_delete = 2131886203;

        public static final int confirm_delete_tip = 2131886204;

        public static final int confirm_log_out = 2131886205;

        public static final int confirm_receipt = 2131886206;

        public static final int connect_bluetooth = 2131886207;

        public static final int consignee = 2131886208;

        public static final int consignee_hint = 2131886209;

        public static final int contact_info = 2131886210;

        public static final int copy_link = 2131886211;

        public static final int copy_success = 2131886212;

        public static final int copyright = 2131886213;

        public static final int coupon_count = 2131886215;

        public static final int coupon_for_newcomers = 2131886216;

        public static final int create_time = 2131886218;

        public static final int creator = 2131886219;

        public static final int custom_print = 2131886223;

        public static final int customer_service_consultation = 2131886224;

        public static final int decoration_company = 2131886225;

        public static final int default_mode = 2131886226;

        public static final int default_name = 2131886227;

        public static final int delete = 2131886229;

        public static final int delivery_fee = 2131886232;

        public static final int delivery_info = 2131886233;

        public static final int delivery_of_secretary_desk = 2131886234;

        public static final int delivery_time = 2131886235;

        public static final int delivery_tip = 2131886236;

        public static final int delivery_work = 2131886237;

        public static final int delivery_work_collection = 2131886238;

        public static final int demo_detail = 2131886239;

        public static final int demo_introduction = 2131886240;

        public static final int demo_order = 2131886241;

        public static final int demo_package = 2131886242;

        public static final int designer = 2131886244;

        public static final int designer_detail = 2131886245;

        public static final int designer_info = 2131886246;

        public static final int designer_list = 2131886247;

        public static final int detail = 2131886248;

        public static final int developer = 2131886249;

        public static final int disagree = 2131886250;

        public static final int disconnect = 2131886251;

        public static final int discounted = 2131886252;

        public static final int distribution_of_total_project_amount = 2131886253;

        public static final int doing = 2131886254;

        public static final int dollar = 2131886255;

        public static final int door_no_tip = 2131886257;

        public static final int download_continue = 2131886258;

        public static final int download_failed = 2131886259;

        public static final int download_history = 2131886260;

        public static final int download_success = 2131886261;

        public static final int edit_company_info = 2131886262;

        public static final int empty = 2131886263;

        public static final int empty_cart_hint = 2131886264;

        public static final int en = 2131886265;

        public static final int enable_push_notification = 2131886266;

        public static final int enable_push_notification_set = 2131886267;

        public static final int enable_push_notification_tip = 2131886268;

        public static final int errcode_cancel = 2131886269;

        public static final int errcode_deny = 2131886270;

        public static final int errcode_success = 2131886271;

        public static final int errcode_unknown = 2131886272;

        public static final int expire = 2131886329;

        public static final int expire2 = 2131886330;

        public static final int exquisite_work = 2131886332;

        public static final int fast_forward_tip = 2131886335;

        public static final int fill_contact_tip = 2131886336;

        public static final int fill_detail_address_tip = 2131886337;

        public static final int fill_phone_tip = 2131886338;

        public static final int fill_verify_code = 2131886339;

        public static final int finished = 2131886342;

        public static final int finished_product = 2131886343;

        public static final int finished_product_quotation = 2131886344;

        public static final int first_discount = 2131886345;

        public static final int footprint = 2131886346;

        public static final int get_code = 2131886348;

        public static final int get_verify_code = 2131886349;

        public static final int go_to_collect = 2131886350;

        public static final int go_to_configuration = 2131886351;

        public static final int hall_center = 2131886353;

        public static final int hall_introduce = 2131886354;

        public static final int hall_introduction = 2131886355;

        public static final int history_search = 2131886358;

        public static final int hk = 2131886359;

        public static final int home = 2131886360;

        public static final int home_personalized_recommendation = 2131886361;

        public static final int house_number = 2131886362;

        public static final int house_number_hint = 2131886363;

        public static final int i_know = 2131886364;

        public static final int id = 2131886371;

        public static final int identify = 2131886372;

        public static final int identity_choose = 2131886373;

        public static final int im_decoration_company = 2131886375;

        public static final int im_designer = 2131886376;

        public static final int im_developer = 2131886377;

        public static final int im_stone_peers = 2131886378;

        public static final int immediate_payment = 2131886387;

        public static final int institutional_center = 2131886389;

        public static final int invitation_content = 2131886390;

        public static final int invitation_link = 2131886391;

        public static final int invitation_poster = 2131886392;

        public static final int invite_org = 2131886393;

        public static final int invite_user = 2131886394;

        public static final int is_downloading_please_wait = 2131886395;

        public static final int join_date = 2131886397;

        public static final int join_us = 2131886398;

        public static final int joined_the_designer = 2131886399;

        public static final int language_setting = 2131886402;

        public static final int least_buy_tip = 2131886403;

        public static final int like = 2131886413;

        public static final int loading_now = 2131886415;

        public static final int location_permission_deny_tip = 2131886416;

        public static final int logged_out = 2131886418;

        public static final int logged_out_passed = 2131886419;

        public static final int logged_out_refused = 2131886420;

        public static final int login = 2131886421;

        public static final int login_ing = 2131886422;

        public static final int login_phone_hint = 2131886423;

        public static final int logout = 2131886424;

        public static final int logout_content = 2131886425;

        public static final int logout_title = 2131886426;

        public static final int lost_efficacy = 2131886427;

        public static final int manager_name = 2131886443;

        public static final int manager_phone = 2131886444;

        public static final int manager_prefix = 2131886445;

        public static final int material = 2131886446;

        public static final int material_sample = 2131886458;

        public static final int mine = 2131886469;

        public static final int more = 2131886470;

        public static final int more_recommendations = 2131886471;

        public static final int most_buy_tip = 2131886472;

        public static final int moving_out_of_the_company = 2131886473;

        public static final int moving_out_of_the_company_tip = 2131886474;

        public static final int my_collection = 2131886511;

        public static final int my_commission = 2131886512;

        public static final int my_designer = 2131886513;

        public static final int my_finished_product = 2131886514;

        public static final int my_likes = 2131886515;

        public static final int nick_name = 2131886516;

        public static final int no_address = 2131886517;

        public static final int no_coupon = 2131886518;

        public static final int no_data = 2131886519;

        public static final int no_demo_package = 2131886520;

        public static final int no_invite_poster = 2131886522;

        public static final int no_network_please_check = 2131886524;

        public static final int no_poster_tip = 2131886526;

        public static final int no_poster_tip_for_manager = 2131886527;

        public static final int no_register_tip = 2131886528;

        public static final int not_start = 2131886530;

        public static final int not_used = 2131886531;

        public static final int notice_of_application = 2131886532;

        public static final int notice_of_application_content = 2131886533;

        public static final int number_of_sample_orders = 2131886534;

        public static final int oem = 2131886535;

        public static final int okay = 2131886536;

        public static final int operating_procedures = 2131886537;

        public static final int order_address = 2131886538;

        public static final int order_code = 2131886539;

        public static final int order_code2 = 2131886540;

        public static final int order_contact = 2131886541;

        public static final int order_detail = 2131886542;

        public static final int order_info = 2131886543;

        public static final int order_price = 2131886544;

        public static final int order_receipt_tip = 2131886545;

        public static final int org_list = 2131886547;

        public static final int other_login_type = 2131886548;

        public static final int other_server = 2131886549;

        public static final int pass = 2131886550;

        public static final int pay_cancel = 2131886556;

        public static final int pay_failed = 2131886557;

        public static final int pay_success = 2131886558;

        public static final int pay_type = 2131886559;

        public static final int payment_date = 2131886560;

        public static final int pd_dialog_content = 2131886561;

        public static final int pd_dialog_title = 2131886562;

        public static final int pending_receipt = 2131886563;

        public static final int permission_deny = 2131886564;

        public static final int person_in_charge = 2131886565;

        public static final int personalized_recommendation = 2131886566;

        public static final int phone = 2131886567;

        public static final int place_an_order = 2131886573;

        public static final int place_order_confirm = 2131886574;

        public static final int place_order_tip = 2131886575;

        public static final int pls_agree_policy = 2131886576;

        public static final int pls_input_phone = 2131886577;

        public static final int pls_retry = 2131886578;

        public static final int poster_setting = 2131886579;

        public static final int posters_settings = 2131886580;

        public static final int press_wrong = 2131886581;

        public static final int price = 2131886582;

        public static final int print = 2131886583;

        public static final int print_confirm = 2131886584;

        public static final int print_count = 2131886585;

        public static final int privacy_policy = 2131886586;

        public static final int privacy_policy2 = 2131886587;

        public static final int product_case = 2131886588;

        public static final int project_initiation = 2131886589;

        public static final int purchase_instructions = 2131886590;

        public static final int purchase_instructions_content = 2131886591;

        public static final int qr_code = 2131886592;

        public static final int quote_to_be_confirmed = 2131886593;

        public static final int reason_for_exit_failure = 2131886594;

        public static final int receipt_content = 2131886595;

        public static final int receipt_time = 2131886596;

        public static final int received = 2131886597;

        public static final int recommend = 2131886598;

        public static final int recommend_for_you = 2131886599;

        public static final int refuse = 2131886600;

        public static final int refuse_reason = 2131886601;

        public static final int refuse_reason_empty = 2131886602;

        public static final int register = 2131886603;

        public static final int register_page_statistics = 2131886604;

        public static final int register_passed = 2131886605;

        public static final int register_refused = 2131886606;

        public static final int registered = 2131886607;

        public static final int remark = 2131886608;

        public static final int remarks_hint = 2131886609;

        public static final int replace_phone = 2131886610;

        public static final int resend_code = 2131886613;

        public static final int resend_code2 = 2131886614;

        public static final int rmb = 2131886616;

        public static final int sample_cart = 2131886617;

        public static final int save = 2131886618;

        public static final int save_failed = 2131886619;

        public static final int save_success = 2131886620;

        public static final int save_to_album = 2131886621;

        public static final int scan_code = 2131886622;

        public static final int search = 2131886623;

        public static final int search_demo = 2131886624;

        public static final int search_result = 2131886626;

        public static final int see_more = 2131886627;

        public static final int select_all = 2131886628;

        public static final int select_from_album = 2131886629;

        public static final int set_app_vc = 2131886631;

        public static final int set_contact = 2131886632;

        public static final int set_h5_address = 2131886633;

        public static final int setting = 2131886634;

        public static final int setting_env = 2131886635;

        public static final int share_to_friend = 2131886636;

        public static final int shipping_info = 2131886637;

        public static final int shopping_cart = 2131886638;

        public static final int sms_code = 2131886639;

        public static final int sms_verify_code = 2131886640;

        public static final int sold = 2131886641;

        public static final int start_print = 2131886660;

        public static final int statistics_info = 2131886661;

        public static final int stone_peers = 2131886663;

        public static final int storage_permission_deny_tip = 2131886665;

        public static final int str_cann_printer = 2131886666;

        public static final int str_choice_printer_command = 2131886667;

        public static final int str_conn_fail = 2131886668;

        public static final int str_conn_state_connected = 2131886669;

        public static final int str_conn_state_connecting = 2131886670;

        public static final int str_conn_state_disconnect = 2131886671;

        public static final int str_conn_successful = 2131886672;

        public static final int str_continuityprinter = 2131886673;

        public static final int str_cpclmode = 2131886674;

        public static final int str_disconnect = 2131886675;

        public static final int str_disconnect_success = 2131886676;

        public static final int str_escmode = 2131886677;

        public static final int str_printer_conn_normal = 2131886678;

        public static final int str_printer_error = 2131886679;

        public static final int str_printer_open_cover = 2131886680;

        public static final int str_printer_out_of_paper = 2131886681;

        public static final int str_printer_printmode_cpcl = 2131886682;

        public static final int str_printer_printmode_esc = 2131886683;

        public static final int str_printer_printmode_tsc = 2131886684;

        public static final int str_state = 2131886685;

        public static final int str_wifi_ip = 2131886686;

        public static final int str_wifi_port = 2131886687;

        public static final int switch_to_formal = 2131886689;

        public static final int switch_to_local = 2131886690;

        public static final int switch_to_test = 2131886691;

        public static final int take_photo = 2131886692;

        public static final int tencent_map = 2131886693;

        public static final int tentative = 2131886694;

        public static final int test_account = 2131886695;

        public static final int times_of_consulting_customer_service = 2131886696;

        public static final int times_of_visiting_poster = 2131886697;

        public static final int tip = 2131886698;

        public static final int to_be_delivered = 2131886702;

        public static final int top10_delivery_work = 2131886703;

        public static final int total = 2131886704;

        public static final int total2 = 2131886705;

        public static final int total3 = 2131886706;

        public static final int total_amount_of_sample_orders = 2131886707;

        public static final int total_number_of_applicants = 2131886708;

        public static final int type = 2131886709;

        public static final int unit_person = 2131886710;

        public static final int update_right_now = 2131886711;

        public static final int used = 2131886713;

        public static final int user_center = 2131886714;

        public static final int user_info = 2131886715;

        public static final int user_log = 2131886716;

        public static final int user_policy_agreement = 2131886717;

        public static final int user_protocol = 2131886718;

        public static final int user_protocol2 = 2131886719;

        public static final int variety_id = 2131886720;

        public static final int variety_id_fill_hint = 2131886721;

        public static final int variety_name = 2131886722;

        public static final int variety_name_fill_hint = 2131886723;

        public static final int verify_code_fill_notice = 2131886724;

        public static final int verify_code_sent = 2131886725;

        public static final int waited_comment = 2131886726;

        public static final int wechat_pay = 2131886727;

        public static final int wifi_tip = 2131886728;

        public static final int work_show = 2131886729;

        public static final int wx_login_fail = 2131886730;

        public static final int wx_login_ing = 2131886731;

        public static final int wx_moments = 2131886732;

        public static final int wx_not_install = 2131886733;

        public static final int wx_starting = 2131886734;

        public static final int your_identity = 2131886735;

        public static final int zh = 2131887155;

        private string() {
        }
    }

    public static final class drawable {
        public static final int tab_cs_show = 2131231267;

        public static final int select_address_submit = 2131231197;

        public static final int gprinter = 2131230973;

        public static final int shape_blue7aa_8dp = 2131231228;

        public static final int bg_identity4 = 2131230832;

        public static final int icon_collect = 2131231015;

        public static final int guide_tip2 = 2131230975;

        public static final int icon_service_blue = 2131231074;

        public static final int shape_white_6dp = 2131231265;

        public static final int icon_share_wx = 2131231083;

        public static final int icon_small_more = 2131231088;

        public static final int placeholder_poster = 2131231174;

        public static final int icon_copy = 2131231019;

        public static final int sel_maincolor_6dp = 2131231196;

        public static final int icon_more_down = 2131231040;

        public static final int icon_splash_slogan = 2131231090;

        public static final int icon_service_white = 2131231075;

        public static final int guide_tip1 = 2131230974;

        public static final int icon_rect_check_nor = 2131231065;

        public static final int login_wechat = 2131231119;

        public static final int selector_tab_mine = 2131231208;

        public static final int shape_red_8dp_tleft_bright = 2131231255;

        public static final int shape_fff_2dp = 2131231242;

        public static final int icon_top2 = 2131231095;

        public static final int selector_tab_demo = 2131231206;

        public static final int icon_close2 = 2131231014;

        public static final int icon_play_small = 2131231059;

        public static final int icon_view = 2131231099;

        public static final int tab_home_nor = 2131231272;

        public static final int authorization_exiting = 2131230806;

        public static final int shape_396_13dp = 2131231215;

        public static final int icon_check_nor = 2131231011;

        public static final int icon_my_history = 2131231045;

        public static final int icon_arrow = 2131230992;

        public static final int selector_tab_csshow = 2131231205;

        public static final int icon_favorite = 2131231027;

        public static final int icon_switch_nor = 2131231093;

        public static final int icon_brand_intro = 2131231009;

        public static final int authorization_download = 2131230805;

        public static final int icon_guide_btn = 2131231029;

        public static final int my_audit_center = 2131231149;

        public static final int shape_blue396_6dp = 2131231225;

        public static final int icon_more = 2131231038;

        public static final int icon_play = 2131231058;

        public static final int shape_e31_circle = 2131231232;

        public static final int icon_clear = 2131231012;

        public static final int bg_upgrade = 2131230842;

        public static final int icon_bp_scan = 2131231005;

        public static final int icon_print = 2131231063;

        public static final int bg_discount_coupon = 2131230827;

        public static final int icon_bp_close = 2131231002;

        public static final int shape_fff_4dp = 2131231243;

        public static final int icon_top3 = 2131231096;

        public static final int shape_remarks_bg = 2131231259;

        public static final int shape_f8f_8dp = 2131231238;

        public static final int icon_set = 2131231076;

        public static final int bg_login_top = 2131230835;

        public static final int icon_guide_center = 2131231030;

        public static final int icon_bp_sevice = 2131231006;

        public static final int icon_share_save = 2131231082;

        public static final int shape_f4f_6dp = 2131231235;

        public static final int shape_triangle_down = 2131231262;

        public static final int icon_guide_logo = 2131231031;

        public static final int icon_shopping_cart_floating = 2131231086;

        public static final int my_waited_comment = 2131231160;

        public static final int select_login_btn = 2131231200;

        public static final int icon_bp_cut = 2131231003;

        public static final int icon_default_avatar = 2131231020;

        public static final int icon_pause = 2131231052;

        public static final int icon_add = 2131230991;

        public static final int bg_my_bottom = 2131230837;

        public static final int default_of_coupon = 2131230861;

        public static final int my_quote = 2131231155;

        public static final int icon_green_ok = 2131231028;

        public static final int shape_fff_8dp = 2131231245;

        public static final int icon_check = 2131231010;

        public static final int shape_fff_18dp = 2131231241;

        public static final int select_delete_account = 2131231199;

        public static final int icon_setting_env = 2131231077;

        public static final int icon_x = 2131231101;

        public static final int icon_back = 2131230996;

        public static final int select_check = 2131231198;

        public static final int icon_scanning = 2131231068;

        public static final int bg_welcome = 2131230844;

        public static final int icon_switch = 2131231092;

        public static final int shape_cyan61c_3dp_border = 2131231230;

        public static final int my_processing = 2131231153;

        public static final int tab_mine_nor = 2131231274;

        public static final int icon_my_collecte = 2131231042;

        public static final int placeholder_poster_loading = 2131231175;

        public static final int icon_load = 2131231034;

        public static final int qr_code = 2131231176;

        public static final int shape_grayf0f_line = 2131231253;

        public static final int shape_fff_8dp_bottom = 2131231246;

        public static final int icon_my_favorite = 2131231044;

        public static final int my_org_list = 2131231152;

        public static final int bg_login_bottom = 2131230834;

        public static final int shape_redff7_15_border = 2131231258;

        public static final int icon_more_white = 2131231041;

        public static final int shape_ff7_6dp = 2131231239;

        public static final int bg_my_top = 2131230838;

        public static final int login_phone = 2131231118;

        public static final int login_logo = 2131231116;

        public static final int shape_e8e_8dp_border = 2131231234;

        public static final int shape_white_8dp = 2131231266;

        public static final int shape_black111_40alpha_6dp = 2131231219;

        public static final int shape_f8f_4dp = 2131231237;

        public static final int bg_institutional_center = 2131230833;

        public static final int shape_fff_6dp = 2131231244;

        public static final int icon_bp_typesetting = 2131231007;

        public static final int icon_edit = 2131231024;

        public static final int icon_guide_slogan = 2131231032;

        public static final int my_all = 2131231148;

        public static final int select_rect_check = 2131231201;

        public static final int authorization_forward = 2131230807;

        public static final int dialog_left_btn = 2131230867;

        public static final int bg_one_key_login = 2131230840;

        public static final int bg_test = 2131230841;

        public static final int shape_triangle_up = 2131231263;

        public static final int my_org_invitation = 2131231151;

        public static final int shape_grayd2d_6dp = 2131231252;

        public static final int icon_up_tag = 2131231098;

        public static final int icon_position_other = 2131231062;

        public static final int icon_service = 2131231073;

        public static final int selector_indicator_rect = 2131231203;

        public static final int icon_hot = 2131231033;

        public static final int icon_edit_white = 2131231025;

        public static final int icon_required = 2131231067;

        public static final int dialog_right_btn = 2131230868;

        public static final int icon_bp_waterproof = 2131231008;

        public static final int icon_exchange = 2131231026;

        public static final int bg_guide = 2131230828;

        public static final int tab_cs_show_nor = 2131231268;

        public static final int selector_produce_filter = 2131231204;

        public static final int shape_share_bottom = 2131231260;

        public static final int my_product = 2131231154;

        public static final int icon_location_small = 2131231037;

        public static final int shape_white_2dp = 2131231264;

        public static final int my_to_be_produced = 2131231158;

        public static final int selector_tab_produce = 2131231209;

        public static final int my_quote_to_be_confirmed = 2131231156;

        public static final int shape_2b7_20dp = 2131231214;

        public static final int my_finished = 2131231150;

        public static final int tab_demo_nor = 2131231270;

        public static final int tab_demo = 2131231269;

        public static final int icon_pause_small = 2131231053;

        public static final int tab_home = 2131231271;

        public static final int icon_close = 2131231013;

        public static final int shape_f7_18dp = 2131231236;

        public static final int dialog_single_btn = 2131230869;

        public static final int icon_view_gray = 2131231100;

        public static final int bg_more = 2131230836;

        public static final int icon_top1 = 2131231094;

        public static final int shape_fff_12dp = 2131231240;

        public static final int icon_search = 2131231070;

        public static final int icon_position = 2131231060;

        public static final int icon_back_white = 2131230997;

        public static final int bg_identity3 = 2131230831;

        public static final int selector_video_seek_thumb = 2131231210;

        public static final int shape_blue396_12dp_border = 2131231222;

        public static final int shape_396_20dp = 2131231216;

        public static final int shape_e4e_8dp = 2131231233;

        public static final int shape_black30_8dp_bottom = 2131231221;

        public static final int badage_audit_center = 2131230822;

        public static final int bg_coupon_collect = 2131230823;

        public static final int bg_coupon_collection_disable = 2131230824;

        public static final int bg_coupon_collection_nor = 2131230825;

        public static final int bg_coupon_collection_sel = 2131230826;

        public static final int bg_identity1 = 2131230829;

        public static final int bg_identity2 = 2131230830;

        public static final int bg_notification_enable_tip = 2131230839;

        public static final int bg_video_seek_progress = 2131230843;

        public static final int divider_horizontal = 2131230886;

        public static final int divider_horizontal_20dp = 2131230887;

        public static final int divider_horizontal_5dp = 2131230888;

        public static final int divider_horizontal_line = 2131230889;

        public static final int divider_vertical = 2131230890;

        public static final int divider_vertical_10dp = 2131230891;

        public static final int divider_vertical_f4f_1dp = 2131230892;

        public static final int icon_arrow_blue = 2131230993;

        public static final int icon_arrow_blue_alpha = 2131230994;

        public static final int icon_arrow_white = 2131230995;

        public static final int icon_back_white2 = 2131230998;

        public static final int icon_back_with_bg = 2131230999;

        public static final int icon_back_x = 2131231000;

        public static final int icon_benefits = 2131231001;

        public static final int icon_bp_package = 2131231004;

        public static final int icon_collect_nor = 2131231016;

        public static final int icon_connect_fail = 2131231017;

        public static final int icon_connect_success = 2131231018;

        public static final int icon_discount = 2131231021;

        public static final int icon_discount_bg = 2131231022;

        public static final int icon_discount_selected_tag = 2131231023;

        public static final int icon_location = 2131231036;

        public static final int icon_more_blue = 2131231039;

        public static final int icon_my_download = 2131231043;

        public static final int icon_my_works_collection = 2131231046;

        public static final int icon_no_address = 2131231047;

        public static final int icon_order_all = 2131231048;

        public static final int icon_order_pending_receipt = 2131231049;

        public static final int icon_order_received = 2131231050;

        public static final int icon_order_to_be_delivered = 2131231051;

        public static final int icon_placeholder1 = 2131231054;

        public static final int icon_placeholder2 = 2131231055;

        public static final int icon_placeholder3 = 2131231056;

        public static final int icon_placeholder4 = 2131231057;

        public static final int icon_position_first = 2131231061;

        public static final int icon_rect_check = 2131231064;

        public static final int icon_reduce = 2131231066;

        public static final int icon_scroll_to_top = 2131231069;

        public static final int icon_search_empty = 2131231071;

        public static final int icon_seek = 2131231072;

        public static final int icon_share = 2131231078;

        public static final int icon_share_copy_link = 2131231079;

        public static final int icon_share_logo = 2131231080;

        public static final int icon_share_print = 2131231081;

        public static final int icon_share_wx_moments = 2131231084;

        public static final int icon_shopping_cart = 2131231085;

        public static final int icon_shopping_cart_round = 2131231087;

        public static final int icon_splash_logo = 2131231089;

        public static final int icon_star = 2131231091;

        public static final int icon_triangle = 2131231097;

        public static final int login_one_key = 2131231117;

        public static final int my_service_litter = 2131231157;

        public static final int my_user_invitation = 2131231159;

        public static final int selector_tab_home = 2131231207;

        public static final int shape_authorization_sign_out_input = 2131231217;

        public static final int shape_authorization_verify = 2131231218;

        public static final int shape_black30_17dp = 2131231220;

        public static final int shape_blue396_15dp_border = 2131231223;

        public static final int shape_blue396_3dp_border = 2131231224;

        public static final int shape_blue396_8dp_tleft_bright = 2131231226;

        public static final int shape_blue396_circle = 2131231227;

        public static final int shape_circle_e00 = 2131231229;

        public static final int shape_d9e_6dp = 2131231231;

        public static final int shape_gradient_f9f_fff = 2131231247;

        public static final int shape_gradient_fff_f9f = 2131231248;

        public static final int shape_gradient_transparent_66transparent = 2131231249;

        public static final int shape_gradient_transparent_66transparent_8dp = 2131231250;

        public static final int shape_gradient_transparent_transparent85_8dp = 2131231251;

        public static final int shape_green66c_15_border = 2131231254;

        public static final int shape_redf64_circle = 2131231256;

        public static final int shape_redff5_circle = 2131231257;

        public static final int shape_text_cursor = 2131231261;

        public static final int tab_mine = 2131231273;

        public static final int tab_produce = 2131231275;

        public static final int tab_produce_nor = 2131231276;

        private drawable() {
        }
    }

    public static final class color {
        public static final int text_d2 = 2131100354;

        public static final int blue_396_80alpha = 2131099700;

        public static final int green_015 = 2131099806;

        public static final int gray_f7f = 2131099802;

        public static final int selector_blue396_white = 2131100320;

        public static final int cyan_61c = 2131099721;

        public static final int text_808 = 2131100346;

        public static final int gray_faf = 2131099805;

        public static final int red_ff7 = 2131100312;

        public static final int black_30 = 2131099696;

        public static final int orange_fec = 2131100292;

        public static final int gray_e2e = 2131099795;

        public static final int blue_396_20alpha = 2131099699;

        public static final int black111_40 = 2131099684;

        public static final int black_10 = 2131099695;

        public static final int blue_7aa = 2131099701;

        public static final int gray_000_05 = 2131099788;

        public static final int text_898 = 2131100347;

        public static final int text_666 = 2131100344;

        public static final int selector_tab_color = 2131100321;

        public static final int text_ff7 = 2131100359;

        public static final int blue_D7E = 2131099702;

        public static final int red_ffe = 2131100313;

        public static final int gray_f9f = 2131099804;

        public static final int red_e31 = 2131100308;

        public static final int gray_e4e = 2131099796;

        public static final int selector_text989_text396 = 2131100322;

        public static final int gray_dfd = 2131099794;

        public static final int purple_200 = 2131100303;

        public static final int blue_396 = 2131099698;

        public static final int text_969 = 2131100348;

        public static final int blue_1b8 = 2131099697;

        public static final int text_66c = 2131100345;

        public static final int colorAccent = 2131099718;

        public static final int colorPrimaryDark = 2131099720;

        public static final int black = 2131099682;

        public static final int white = 2131100376;

        public static final int text_989 = 2131100349;

        public static final int gray_EDE = 2131099791;

        public static final int gray_f4f = 2131099799;

        public static final int text_e2e = 2131100356;

        public static final int text_cb = 2131100353;

        public static final int gray_969 = 2131099790;

        public static final int orange_ffe = 2131100293;

        public static final int gray_e4e_50 = 2131099797;

        public static final int gray_f6f = 2131099801;

        public static final int line = 2131099814;

        public static final int red_e00 = 2131100307;

        public static final int transparent_66 = 2131100370;

        public static final int selector_white_blue396 = 2131100323;

        public static final int text_414 = 2131100340;

        public static final int red_f64 = 2131100310;

        public static final int text_e31 = 2131100357;

        public static final int red_f44 = 2131100309;

        public static final int text_648 = 2131100343;

        public static final int green_66c = 2131099807;

        public static final int teal_200 = 2131100331;

        public static final int gray_f8f = 2131099803;

        public static final int text_333 = 2131100338;

        public static final int red_ff5 = 2131100311;

        public static final int text_111 = 2131100337;

        public static final int purple_500 = 2131100304;

        public static final int text_999 = 2131100350;

        public static final int text_396 = 2131100339;

        public static final int teal_700 = 2131100332;

        public static final int colorPrimary = 2131099719;

        public static final int text_e00 = 2131100355;

        public static final int text_61c = 2131100342;

        public static final int gray_d2d = 2131099792;

        public static final int transparent = 2131100368;

        public static final int purple_700 = 2131100305;

        public static final int gray_727 = 2131099789;

        public static final int gray_d9e = 2131099793;

        public static final int text_531 = 2131100341;

        public static final int text_fb8 = 2131100358;

        public static final int gray_f0f = 2131099798;

        public static final int gray_f5f = 2131099800;

        public static final int text_000 = 2131100336;

        public static final int transparent_10 = 2131100369;

        private color() {
        }
    }

    public static final class attr {

        public static final int npb_progress = 2130969514;

        public static final int swipeEnable = 2130969831;

        public static final int progress_reached_color = 2130969588;

        public static final int star_resId = 2130969794;

        public static final int progress_unreached_bar_height = 2130969593;

        public static final int star_interval = 2130969793;

        public static final int progress_text_color = 2130969589;

        public static final int progress_unreached_color = 2130969594;

        public static final int progress_reached_bar_height = 2130969587;

        public static final int startIcon = 2130969796;

        public static final int leftSwipe = 2130969361;

        public static final int progress_text_visibility = 2130969592;

        public static final int progress_text_size = 2130969591;

        public static final int android = 2130968627;

        public static final int progress_text_offset = 2130969590;

        public static final int clearIcon = 2130968817;

        public static final int star_count = 2130969792;

        public static final int clearIconEnable = 2130968818;

        public static final int max = 2130969434;

        public static final int numberProgressBarStyle = 2130969516;

        public static final int star_size = 2130969795;

        public static final int startIconVisible = 2130969802;

        public static final int layout_itemType = 2130969347;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int title_bar_height = 2131165831;

        private dimen() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132082690;

        public static final int network_security_config = 2132082689;

        private xml() {
        }
    }

    public static final class id {
        public static final int tv_cancel = 2131363112;

        public static final int tv = 2131362851;

        public static final int li = 2131362410;

        public static final int banner = 2131361927;

        public static final int start = 2131362772;

        public static final int ivEmpty = 2131362331;

        public static final int tvEmpty = 2131362930;

        public static final int vLine = 2131363165;

        public static final int vp = 2131363193;

        public static final int share = 2131362731;

        public static final int recyclerView = 2131362658;

        public static final int tv_commit = 2131363117;

        public static final int iv = 2131362306;

        public static final int tvIntroduce = 2131362962;

        public static final int rv = 2131362674;

        public static final int tvName = 2131362989;

        public static final int tvDate = 2131362912;

        public static final int tvCompanyName = 2131362890;

        public static final int id = 2131362269;

        public static final int appBar = 2131361894;

        public static final int applyForExiting = 2131361898;

        public static final int back = 2131361925;

        public static final int back_tiny = 2131361926;

        public static final int bannerContainer = 2131361928;

        public static final int barrier = 2131361931;

        public static final int bgBottom = 2131361937;

        public static final int bgTop = 2131361938;

        public static final int btnAdd2Cart = 2131361958;

        public static final int btnGoSet = 2131361959;

        public static final int btnGuide = 2131361960;

        public static final int btnOneKeyLogin = 2131361961;

        public static final int btnPhoneInputLogin = 2131361962;

        public static final int btn_back = 2131361969;

        public static final int cbCheck = 2131361984;

        public static final int cbCheckAll = 2131361985;

        public static final int clBottom = 2131362004;

        public static final int clCodeInput = 2131362005;

        public static final int clColor = 2131362006;

        public static final int clCommission = 2131362007;

        public static final int clCommodity = 2131362008;

        public static final int clConsignee = 2131362009;

        public static final int clContactInfo = 2131362010;

        public static final int clContent = 2131362011;

        public static final int clContent1 = 2131362012;

        public static final int clDeliveryFee = 2131362013;

        public static final int clDeliveryInfo = 2131362014;

        public static final int clDemoPackage = 2131362015;

        public static final int clDetailAddress = 2131362016;

        public static final int clEmpty = 2131362017;

        public static final int clFilter = 2131362018;

        public static final int clFinishedProduct = 2131362019;

        public static final int clGrain = 2131362020;

        public static final int clHistory = 2131362021;

        public static final int clHouseNumber = 2131362022;

        public static final int clIntroduce = 2131362023;

        public static final int clItem = 2131362024;

        public static final int clLocation = 2131362025;

        public static final int clOrder = 2131362026;

        public static final int clOrderInfo = 2131362027;

        public static final int clOrderRemark = 2131362028;

        public static final int clOtherServer = 2131362029;

        public static final int clParent = 2131362030;

        public static final int clPay = 2131362031;

        public static final int clPhone = 2131362032;

        public static final int clPhoneInput = 2131362033;

        public static final int clRemark = 2131362034;

        public static final int clSearch = 2131362035;

        public static final int clSearchNFilter = 2131362036;

        public static final int clShareCard = 2131362037;

        public static final int clShippingInfo = 2131362038;

        public static final int clTop = 2131362040;

        public static final int clType = 2131362041;

        public static final int clUserInfo = 2131362042;

        public static final int connectStatus = 2131362053;

        public static final int coordinator = 2131362061;

        public static final int current = 2131362066;

        public static final int divideLine = 2131362098;

        public static final int drawArea = 2131362110;

        public static final int empty = 2131362131;

        public static final int etCode = 2131362138;

        public static final int etConsignee = 2131362139;

        public static final int etContent = 2131362140;

        public static final int etHouseNumber = 2131362141;

        public static final int etNickName = 2131362142;

        public static final int etPhone = 2131362143;

        public static final int etRemark = 2131362144;

        public static final int etSearch = 2131362145;

        public static final int etValue = 2131362146;

        public static final int etVarietyId = 2131362147;

        public static final int etVarietyName = 2131362148;

        public static final int et_code = 2131362151;

        public static final int et_wifi_ip = 2131362152;

        public static final int et_wifi_port = 2131362153;

        public static final int exiting = 2131362155;

        public static final int filter = 2131362215;

        public static final int flContainer = 2131362225;

        public static final int flContent = 2131362226;

        public static final int flHistory = 2131362227;

        public static final int flItem = 2131362228;

        public static final int flRecommend = 2131362229;

        public static final int flSearchResult = 2131362230;

        public static final int flWebContainer = 2131362231;

        public static final int fullscreen = 2131362242;

        public static final int indicator = 2131362298;

        public static final int invisible = 2131362301;

        public static final int item = 2131362304;

        public static final int ivAdd = 2131362307;

        public static final int ivArrow = 2131362308;

        public static final int ivAvatar = 2131362309;

        public static final int ivBack = 2131362310;

        public static final int ivBenefits = 2131362311;

        public static final int ivBg = 2131362312;

        public static final int ivBigPic = 2131362313;

        public static final int ivCart = 2131362314;

        public static final int ivCenter = 2131362315;

        public static final int ivClose = 2131362316;

        public static final int ivCloseDialog = 2131362317;

        public static final int ivCloseDiscount = 2131362318;

        public static final int ivCollect = 2131362319;

        public static final int ivCommodity = 2131362320;

        public static final int ivConnectStatus = 2131362321;

        public static final int ivCopyLink = 2131362322;

        public static final int ivCoverImg = 2131362323;

        public static final int ivDiscount = 2131362326;

        public static final int ivDiscountAmount = 2131362327;

        public static final int ivDownload = 2131362329;

        public static final int ivEdit = 2131362330;

        public static final int ivEnvSetting = 2131362332;

        public static final int ivFlashlight = 2131362333;

        public static final int ivForward = 2131362334;

        public static final int ivHotTag = 2131362335;

        public static final int ivIcon = 2131362336;

        public static final int ivInvitationContent = 2131362337;

        public static final int ivInvitationContentExchange = 2131362338;

        public static final int ivJuedou = 2131362339;

        public static final int ivKf = 2131362340;

        public static final int ivLiveShooting = 2131362341;

        public static final int ivLocation = 2131362342;

        public static final int ivLogo = 2131362343;

        public static final int ivPic = 2131362344;

        public static final int ivPicture = 2131362345;

        public static final int ivPoster = 2131362346;

        public static final int ivPosterExchange = 2131362347;

        public static final int ivPreview = 2131362348;

        public static final int ivPreview1 = 2131362349;

        public static final int ivPreview2 = 2131362350;

        public static final int ivPrintGuide = 2131362351;

        public static final int ivQrCode = 2131362352;

        public static final int ivReduce = 2131362353;

        public static final int ivScan = 2131362354;

        public static final int ivSelected = 2131362355;

        public static final int ivSelectedTag = 2131362356;

        public static final int ivSetting = 2131362357;

        public static final int ivShareSmallLogo = 2131362358;

        public static final int ivSwitch = 2131362359;

        public static final int ivTab = 2131362360;

        public static final int ivTop = 2131362361;

        public static final int ivTop1 = 2131362362;

        public static final int ivTop2 = 2131362363;

        public static final int ivTop3 = 2131362364;

        public static final int ivTop4 = 2131362365;

        public static final int ivTop5 = 2131362366;

        public static final int ivTop6 = 2131362367;

        public static final int ivTop7 = 2131362368;

        public static final int ivTopTag1 = 2131362369;

        public static final int ivTopTag2 = 2131362370;

        public static final int ivTopTag3 = 2131362371;

        public static final int ivUserAvatar = 2131362372;

        public static final int ivVideoCtrl = 2131362373;

        public static final int ivVideoFrame = 2131362374;

        public static final int ivView = 2131362375;

        public static final int ivWeChatLogin = 2131362376;

        public static final int jine = 2131362385;

        public static final int kf = 2131362389;

        public static final int layout_bottom = 2131362393;

        public static final int layout_top = 2131362395;

        public static final int lcBasicInfo = 2131362398;

        public static final int lcDesignerInfo = 2131362399;

        public static final int lcOrderInfo = 2131362400;

        public static final int lcProjectStatistics = 2131362401;

        public static final int lcRegisterPageStatistics = 2131362402;

        public static final int lcStatistics = 2131362403;

        public static final int lcTab = 2131362404;

        public static final int lcv1 = 2131362405;

        public static final int lcv2 = 2131362406;

        public static final int line = 2131362411;

        public static final int line1 = 2131362412;

        public static final int line2 = 2131362413;

        public static final int listTitle = 2131362422;

        public static final int ll = 2131362424;

        public static final int llBenefits = 2131362425;

        public static final int llBottom = 2131362426;

        public static final int llBrand = 2131362427;

        public static final int llDiscount = 2131362428;

        public static final int llEmpty = 2131362429;

        public static final int llFilter = 2131362430;

        public static final int llInput = 2131362431;

        public static final int llManager = 2131362432;

        public static final int llMaterialDemo = 2131362433;

        public static final int llParent = 2131362435;

        public static final int llRecommendTitle = 2131362436;

        public static final int llRefuseReason = 2131362437;

        public static final int llSqqVip = 2131362438;

        public static final int llTitleRight = 2131362439;

        public static final int llWorksEmpty = 2131362440;

        public static final int ll_code = 2131362441;

        public static final int loading = 2131362458;

        public static final int lock_screen = 2131362462;

        public static final int map = 2131362466;

        public static final int materialDemo = 2131362470;

        public static final int moveToPosition = 2131362530;

        public static final int name = 2131362557;

        public static final int npb = 2131362580;

        public static final int pep = 2131362604;

        public static final int previewView = 2131362642;

        public static final int progress = 2131362644;

        public static final int qrCode = 2131362648;

        public static final int refreshLayout = 2131362659;

        public static final int reset = 2131362662;

        public static final int rivImage = 2131362668;

        public static final int rvCases = 2131362675;

        public static final int rvChannelChild = 2131362676;

        public static final int rvColors = 2131362677;

        public static final int rvDeliveryWork = 2131362678;

        public static final int rvDemo = 2131362679;

        public static final int rvDemoArticle = 2131362680;

        public static final int rvDemoPackage = 2131362681;

        public static final int rvDesc = 2131362682;

        public static final int rvDevice = 2131362683;

        public static final int rvFilter = 2131362684;

        public static final int rvHome = 2131362685;

        public static final int rvHomeTab = 2131362686;

        public static final int rvIdentity = 2131362687;

        public static final int rvMaterialDemo = 2131362688;

        public static final int rvOemOrder = 2131362689;

        public static final int rvOrder = 2131362690;

        public static final int rvOtherServer = 2131362691;

        public static final int rvPic = 2131362692;

        public static final int rvPoiItem = 2131362693;

        public static final int rvPoiSearch = 2131362694;

        public static final int rvProcess = 2131362695;

        public static final int rvRecommend = 2131362696;

        public static final int rvSlab = 2131362697;

        public static final int rvStatistics = 2131362698;

        public static final int rvTop = 2131362699;

        public static final int rvWorks = 2131362700;

        public static final int scrollToTop = 2131362710;

        public static final int search = 2131362714;

        public static final int service = 2131362729;

        public static final int small_close = 2131362742;

        public static final int splash_slogan = 2131362754;

        public static final int splash_top = 2131362755;

        public static final int surface_container = 2131362786;

        public static final int sv = 2131362788;

        public static final int textView = 2131362817;

        public static final int thumb = 2131362829;

        public static final int title = 2131362831;

        public static final int titleBar = 2131362832;

        public static final int topLine = 2131362838;

        public static final int total = 2131362841;

        public static final int tvAccountCancellation = 2131362852;

        public static final int tvAction = 2131362853;

        public static final int tvActivityOrder = 2131362854;

        public static final int tvActualPayment = 2131362855;

        public static final int tvActualPaymentTag = 2131362856;

        public static final int tvAddress = 2131362857;

        public static final int tvAddressTag = 2131362858;

        public static final int tvAlias = 2131362859;

        public static final int tvApplicant = 2131362860;

        public static final int tvApplicantTitle = 2131362861;

        public static final int tvApplicationStatus = 2131362862;

        public static final int tvApplicationTime = 2131362863;

        public static final int tvApplicationType = 2131362864;

        public static final int tvApplyForCompanyExit = 2131362865;

        public static final int tvAppointmentOfFinishedProducts = 2131362866;

        public static final int tvAuditTime = 2131362867;

        public static final int tvAuditTimeTitle = 2131362868;

        public static final int tvAvatarTag = 2131362869;

        public static final int tvBasicInfo = 2131362870;

        public static final int tvBenefit = 2131362871;

        public static final int tvBtPrint = 2131362872;

        public static final int tvCancel = 2131362873;

        public static final int tvCaseDes = 2131362874;

        public static final int tvCertificationStatus = 2131362875;

        public static final int tvCertificationStatusTitle = 2131362876;

        public static final int tvChangePicture = 2131362877;

        public static final int tvChannelAlias = 2131362878;

        public static final int tvChannelName = 2131362879;

        public static final int tvColorFilter = 2131362880;

        public static final int tvCommission = 2131362881;

        public static final int tvCommissionTitle = 2131362882;

        public static final int tvCommit = 2131362883;

        public static final int tvCommodityCount = 2131362884;

        public static final int tvCommodityName = 2131362885;

        public static final int tvCommodityPrice = 2131362886;

        public static final int tvCommoditySize = 2131362887;

        public static final int tvCommodityTotalPrice = 2131362888;

        public static final int tvCompanyLog = 2131362889;

        public static final int tvCompanyStatus = 2131362891;

        public static final int tvCompanyStatusTitle = 2131362892;

        public static final int tvComplete = 2131362893;

        public static final int tvConfirmReceipt = 2131362894;

        public static final int tvConnected = 2131362895;

        public static final int tvConsigneeTag = 2131362896;

        public static final int tvContactInfo = 2131362897;

        public static final int tvContent = 2131362898;

        public static final int tvCopyLink = 2131362899;

        public static final int tvCopyright = 2131362900;

        public static final int tvCount = 2131362901;

        public static final int tvCountDown = 2131362902;

        public static final int tvCouponName = 2131362903;

        public static final int tvCreateTime = 2131362904;

        public static final int tvCreateTimeTitle = 2131362905;

        public static final int tvCreator = 2131362906;

        public static final int tvCreatorTitle = 2131362907;

        public static final int tvCsShowName = 2131362908;

        public static final int tvCustomPrint = 2131362910;

        public static final int tvCut = 2131362911;

        public static final int tvDelete = 2131362913;

        public static final int tvDeliveryDate = 2131362914;

        public static final int tvDeliveryInfo = 2131362915;

        public static final int tvDemoCount = 2131362916;

        public static final int tvDemoPackageName = 2131362917;

        public static final int tvDesc = 2131362918;

        public static final int tvDesignerInfo = 2131362920;

        public static final int tvDesignerName = 2131362921;

        public static final int tvDesignerPhone = 2131362922;

        public static final int tvDetailAddress = 2131362923;

        public static final int tvDetailLocation = 2131362924;

        public static final int tvDeviceName = 2131362925;

        public static final int tvDiscount = 2131362926;

        public static final int tvDiscountFee = 2131362927;

        public static final int tvDiscountTag = 2131362928;

        public static final int tvEN = 2131362929;

        public static final int tvErrorTip = 2131362931;

        public static final int tvExpired = 2131362932;

        public static final int tvFastForward = 2131362933;

        public static final int tvFavoriteCount = 2131362934;

        public static final int tvFee = 2131362935;

        public static final int tvFeeDesc = 2131362936;

        public static final int tvFeeType = 2131362937;

        public static final int tvFilter = 2131362938;

        public static final int tvForRecommend = 2131362939;

        public static final int tvFormal = 2131362940;

        public static final int tvFpName = 2131362941;

        public static final int tvGetVerifyCode = 2131362942;

        public static final int tvGoHallToBuy = 2131362943;

        public static final int tvGoToCollect = 2131362944;

        public static final int tvHKAmount = 2131362945;

        public static final int tvHallName = 2131362946;

        public static final int tvHistorySearch = 2131362947;

        public static final int tvHistoryUser = 2131362948;

        public static final int tvHosts = 2131362949;

        public static final int tvHouseNumberTag = 2131362950;

        public static final int tvID = 2131362951;

        public static final int tvIdentify = 2131362952;

        public static final int tvIdentifyTitle = 2131362953;

        public static final int tvIdentity = 2131362954;

        public static final int tvIdentityId = 2131362955;

        public static final int tvInfo = 2131362957;

        public static final int tvInfo2 = 2131362958;

        public static final int tvInfoTitle = 2131362959;

        public static final int tvInputCodeTip = 2131362960;

        public static final int tvInputStatistics = 2131362961;

        public static final int tvIntroduceTitle = 2131362963;

        public static final int tvInvitationContent = 2131362964;

        public static final int tvInvitationContentSize = 2131362965;

        public static final int tvInviter = 2131362966;

        public static final int tvItemName = 2131362967;

        public static final int tvJoinDate = 2131362968;

        public static final int tvJoinDateTitle = 2131362969;

        public static final int tvJoinedTheDesigner = 2131362970;

        public static final int tvJoinedTheDesignerTitle = 2131362971;

        public static final int tvLanguageSetting = 2131362972;

        public static final int tvLinesFilter = 2131362973;

        public static final int tvLink = 2131362974;

        public static final int tvLinkTitle = 2131362975;

        public static final int tvLiveShooting = 2131362976;

        public static final int tvLocal = 2131362977;

        public static final int tvLocation = 2131362978;

        public static final int tvLogDate = 2131362979;

        public static final int tvLogTitle = 2131362980;

        public static final int tvLogin = 2131362981;

        public static final int tvLoginOut = 2131362982;

        public static final int tvLogout = 2131362983;

        public static final int tvManager = 2131362984;

        public static final int tvManagerInfo = 2131362985;

        public static final int tvManagerTag = 2131362986;

        public static final int tvMessage = 2131362987;

        public static final int tvMore = 2131362988;

        public static final int tvNickNameTag = 2131362990;

        public static final int tvNoCoupon = 2131362991;

        public static final int tvNotUsed = 2131362992;

        public static final int tvOnlineConnect = 2131362993;

        public static final int tvOrder = 2131362995;

        public static final int tvOrderAddress = 2131362996;

        public static final int tvOrderAddressTag = 2131362997;

        public static final int tvOrderCode = 2131362998;

        public static final int tvOrderCodeTag = 2131362999;

        public static final int tvOrderConfirm = 2131363000;

        public static final int tvOrderContact = 2131363001;

        public static final int tvOrderContactTag = 2131363002;

        public static final int tvOrderDate = 2131363003;

        public static final int tvOrderDateTag = 2131363004;

        public static final int tvOrderInfo = 2131363005;

        public static final int tvOrderInfoTitle = 2131363006;

        public static final int tvOrderNum = 2131363007;

        public static final int tvOrderPayTag = 2131363008;

        public static final int tvOrderPayType = 2131363009;

        public static final int tvOrderPrice = 2131363010;

        public static final int tvOrderPriceTag = 2131363011;

        public static final int tvOrderReceipt = 2131363012;

        public static final int tvOrderState = 2131363013;

        public static final int tvOrgName = 2131363014;

        public static final int tvOriginalPrice = 2131363015;

        public static final int tvOtherServer = 2131363016;

        public static final int tvPackage = 2131363017;

        public static final int tvPass = 2131363018;

        public static final int tvPayTag = 2131363019;

        public static final int tvPayType = 2131363020;

        public static final int tvPersonInCharge = 2131363021;

        public static final int tvPersonInChargeTitle = 2131363022;

        public static final int tvPersonalizedRecommendations = 2131363023;

        public static final int tvPhoneConnect = 2131363024;

        public static final int tvPhoneNumber = 2131363025;

        public static final int tvPhonePrefix = 2131363026;

        public static final int tvPhoneSend = 2131363027;

        public static final int tvPhoneTag = 2131363028;

        public static final int tvPlaceOrder = 2131363029;

        public static final int tvPoster = 2131363030;

        public static final int tvPosterSize = 2131363031;

        public static final int tvPostersSettings = 2131363032;

        public static final int tvPrefix = 2131363033;

        public static final int tvPreview = 2131363034;

        public static final int tvPrice = 2131363035;

        public static final int tvPriceTotal = 2131363036;

        public static final int tvPriceUnit = 2131363037;

        public static final int tvPrint = 2131363038;

        public static final int tvPrivacyPolicy = 2131363039;

        public static final int tvProcess = 2131363040;

        public static final int tvProject = 2131363041;

        public static final int tvProjectCount = 2131363042;

        public static final int tvProjectInitiationDistributionTitle = 2131363043;

        public static final int tvProjectName = 2131363044;

        public static final int tvPxId = 2131363045;

        public static final int tvQuotation = 2131363046;

        public static final int tvRecommended = 2131363047;

        public static final int tvRefuse = 2131363048;

        public static final int tvRefuseReason = 2131363049;

        public static final int tvRegisterPageStatistics = 2131363050;

        public static final int tvRemark = 2131363051;

        public static final int tvRemarkTitle = 2131363052;

        public static final int tvRemarksNumberTag = 2131363053;

        public static final int tvRemove = 2131363054;

        public static final int tvReplacePhone = 2131363055;

        public static final int tvResend = 2131363056;

        public static final int tvRmbAmount = 2131363057;

        public static final int tvSampleOrderNum = 2131363058;

        public static final int tvSampleOrderNumTitle = 2131363059;

        public static final int tvSampleOrderPrice = 2131363060;

        public static final int tvSampleOrderPriceTitle = 2131363061;

        public static final int tvSaveCompanyInfo = 2131363062;

        public static final int tvSaveConfig = 2131363063;

        public static final int tvSaveToAlbum = 2131363064;

        public static final int tvSaveUserInfo = 2131363065;

        public static final int tvScan = 2131363066;

        public static final int tvScene = 2131363067;

        public static final int tvSecretaryDesk = 2131363068;

        public static final int tvSeeMore = 2131363069;

        public static final int tvService = 2131363070;

        public static final int tvSetAppVc = 2131363071;

        public static final int tvSetEnableNotificationDuration = 2131363072;

        public static final int tvSetH5Host = 2131363073;

        public static final int tvShippingInfoTag = 2131363074;

        public static final int tvSmsVerify = 2131363075;

        public static final int tvStoneName = 2131363076;

        public static final int tvStoneTypeName = 2131363077;

        public static final int tvSubTitle = 2131363078;

        public static final int tvSubtitle = 2131363079;

        public static final int tvSure = 2131363080;

        public static final int tvSwitchNumber = 2131363081;

        public static final int tvTab = 2131363082;

        public static final int tvTag = 2131363083;

        public static final int tvTermOfValidity = 2131363084;

        public static final int tvTest = 2131363085;

        public static final int tvTimesOfVisitingPoster = 2131363086;

        public static final int tvTimesOfVisitingPosterTitle = 2131363087;

        public static final int tvTitle = 2131363088;

        public static final int tvTitleRight = 2131363089;

        public static final int tvTotalNumberOfApplicants = 2131363090;

        public static final int tvTotalNumberOfApplicantsTitle = 2131363091;

        public static final int tvType = 2131363092;

        public static final int tvTypeFilter = 2131363093;

        public static final int tvTypesetting = 2131363094;

        public static final int tvUSAmount = 2131363095;

        public static final int tvUnit = 2131363096;

        public static final int tvUpgrade = 2131363097;

        public static final int tvUpgradeInfo = 2131363098;

        public static final int tvUser = 2131363099;

        public static final int tvUserInfo = 2131363100;

        public static final int tvUserName = 2131363101;

        public static final int tvUserProtocol = 2131363102;

        public static final int tvViewOrder = 2131363103;

        public static final int tvViews = 2131363104;

        public static final int tvWaterproof = 2131363105;

        public static final int tvWayBillNo = 2131363106;

        public static final int tvWifiTip = 2131363107;

        public static final int tvWorks = 2131363108;

        public static final int tvWxFriends = 2131363109;

        public static final int tvWxMoments = 2131363110;

        public static final int tvZH = 2131363111;

        public static final int tv_code1 = 2131363113;

        public static final int tv_code2 = 2131363114;

        public static final int tv_code3 = 2131363115;

        public static final int tv_code4 = 2131363116;

        public static final int tv_dialog_title = 2131363119;

        public static final int tv_switch = 2131363132;

        public static final int v1 = 2131363154;

        public static final int v2 = 2131363155;

        public static final int v3 = 2131363156;

        public static final int v4 = 2131363157;

        public static final int vBgTop = 2131363158;

        public static final int vForAddAction = 2131363159;

        public static final int vForCheck = 2131363160;

        public static final int vForLocation = 2131363161;

        public static final int vForReduceAction = 2131363162;

        public static final int vForRv = 2131363163;

        public static final int vForTip = 2131363164;

        public static final int vMidLine = 2131363166;

        public static final int vProcess = 2131363167;

        public static final int vWorks = 2131363168;

        public static final int varietyId = 2131363170;

        public static final int varietyName = 2131363171;

        public static final int videoPlayer = 2131363175;

        public static final int viewfinderView = 2131363189;

        public static final int visible = 2131363190;

        public static final int vpHome = 2131363194;

        public static final int web = 2131363197;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_web = 2131558467;

        public static final int activity_company_info = 2131558436;

        public static final int dialog_wifi_config = 2131558499;

        public static final int fragment_designer_basic_info = 2131558525;

        public static final int activity_setting = 2131558459;

        public static final int dialog_p = 2131558494;

        public static final int activity_video = 2131558465;

        public static final int activity_scan = 2131558457;

        public static final int activity_vp_with_indicator = 2131558466;

        public static final int activity_print = 2131558455;

        public static final int activity_user_info = 2131558464;

        public static final int layout_slab = 2131558633;

        public static final int dialog_print_count = 2131558495;

        public static final int fragment_designer_order_statistics = 2131558526;

        public static final int activity_account_cancellation = 2131558428;

        public static final int activity_address_edit = 2131558429;

        public static final int activity_bind_phone = 2131558430;

        public static final int activity_bluetooth_list = 2131558431;

        public static final int activity_bp_detail = 2131558432;

        public static final int activity_channel_list = 2131558433;

        public static final int activity_channel_search_list = 2131558434;

        public static final int activity_common_list = 2131558435;

        public static final int activity_demo_introduction = 2131558437;

        public static final int activity_demo_order = 2131558438;

        public static final int activity_env_setting = 2131558439;

        public static final int activity_guide = 2131558440;

        public static final int activity_hall_introduce = 2131558441;

        public static final int activity_home = 2131558442;

        public static final int activity_identity_choose = 2131558443;

        public static final int activity_institutional_center = 2131558444;

        public static final int activity_language_setting = 2131558445;

        public static final int activity_login = 2131558446;

        public static final int activity_manager_list = 2131558447;

        public static final int activity_map = 2131558448;

        public static final int activity_my_collection = 2131558449;

        public static final int activity_my_favorite = 2131558450;

        public static final int activity_order_detail = 2131558451;

        public static final int activity_place_order_detail = 2131558452;

        public static final int activity_poster_setting = 2131558453;

        public static final int activity_print_custom = 2131558456;

        public static final int activity_search = 2131558458;

        public static final int activity_share_common = 2131558460;

        public static final int activity_share_poster = 2131558461;

        public static final int activity_shopping_cart = 2131558462;

        public static final int activity_single_fragment = 2131558463;

        public static final int activity_web_for_static_url = 2131558468;

        public static final int activity_web_with_floating_back = 2131558469;

        public static final int activity_welcome = 2131558470;

        public static final int dialog_authorization_sign_out = 2131558492;

        public static final int dialog_download_progress = 2131558493;

        public static final int dialog_progress_hint = 2131558497;

        public static final int dialog_refuse_reason_input = 2131558498;

        public static final int fragment_branch_statistics_info = 2131558523;

        public static final int fragment_collection = 2131558524;

        public static final int fragment_dialog_benefits = 2131558527;

        public static final int fragment_discount_coupon = 2131558528;

        public static final int fragment_find_sample = 2131558529;

        public static final int fragment_find_stone = 2131558530;

        public static final int fragment_home = 2131558531;

        public static final int fragment_mine = 2131558534;

        public static final int fragment_notification_enable_tip = 2131558535;

        public static final int fragment_upgrade = 2131558538;

        public static final int fragment_works_show = 2131558539;

        public static final int item_article = 2131558542;

        public static final int item_audit_of_branch = 2131558543;

        public static final int item_audit_of_designer = 2131558544;

        public static final int item_bluetooth_device = 2131558545;

        public static final int item_bp_process = 2131558546;

        public static final int item_bp_works = 2131558547;

        public static final int item_branch = 2131558548;

        public static final int item_cart_commodity = 2131558549;

        public static final int item_cart_title = 2131558550;

        public static final int item_channel = 2131558551;

        public static final int item_channel_child = 2131558552;

        public static final int item_colors = 2131558553;

        public static final int item_common = 2131558554;

        public static final int item_cs_show = 2131558555;

        public static final int item_cs_show_collection = 2131558556;

        public static final int item_cs_show_home = 2131558557;

        public static final int item_delivery_pic = 2131558558;

        public static final int item_demo_intro = 2131558559;

        public static final int item_demo_intro_other = 2131558560;

        public static final int item_demo_order = 2131558561;

        public static final int item_demo_package_home = 2131558562;

        public static final int item_demo_package_other = 2131558563;

        public static final int item_demo_pic = 2131558564;

        public static final int item_desc = 2131558565;

        public static final int item_design_case = 2131558566;

        public static final int item_designer = 2131558567;

        public static final int item_designer_order_statistics = 2131558568;

        public static final int item_discount = 2131558571;

        public static final int item_discount_collection = 2131558572;

        public static final int item_empty = 2131558573;

        public static final int item_hall_desc_pic = 2131558574;

        public static final int item_history = 2131558575;

        public static final int item_home_channel1 = 2131558576;

        public static final int item_home_channel2 = 2131558577;

        public static final int item_host_tab = 2131558578;

        public static final int item_identity_choose = 2131558579;

        public static final int item_institutional_statistics = 2131558581;

        public static final int item_location = 2131558582;

        public static final int item_log = 2131558583;

        public static final int item_manager = 2131558584;

        public static final int item_material_demo = 2131558585;

        public static final int item_mine_order = 2131558586;

        public static final int item_mine_other_server = 2131558587;

        public static final int item_mine_top = 2131558588;

        public static final int item_my_favorite = 2131558589;

        public static final int item_order_detail = 2131558590;

        public static final int item_pager = 2131558591;

        public static final int item_poster = 2131558592;

        public static final int item_poster_setting = 2131558593;

        public static final int item_print_label = 2131558594;

        public static final int item_produce_filter = 2131558595;

        public static final int item_product_case = 2131558596;

        public static final int item_product_child1 = 2131558597;

        public static final int item_product_child2 = 2131558598;

        public static final int item_sample_package = 2131558599;

        public static final int item_slab = 2131558600;

        public static final int item_statistics_of_branch = 2131558601;

        public static final int item_stone = 2131558602;

        public static final int item_test_user = 2131558603;

        public static final int layout_badge = 2131558604;

        public static final int layout_colors = 2131558605;

        public static final int layout_delivery_work = 2131558606;

        public static final int layout_delivery_work_other = 2131558607;

        public static final int layout_demo_package = 2131558608;

        public static final int layout_empty = 2131558624;

        public static final int layout_filter_header = 2131558625;

        public static final int layout_guide1 = 2131558626;

        public static final int layout_guide2 = 2131558627;

        public static final int layout_guide_benefits = 2131558628;

        public static final int layout_list_title_header = 2131558629;

        public static final int layout_on_key_login = 2131558630;

        public static final int layout_product_case = 2131558631;

        public static final int layout_refuse_dialog = 2131558632;

        public static final int pj = 2131558701;

        public static final int pop_produce_filter = 2131558702;

        public static final int simple_refresh_page = 2131558706;

        public static final int video_layout = 2131558728;

        public static final int view_verify_code = 2131558736;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int logo = 2131689481;

        private mipmap() {
        }
    }

    public static final class styleable {
        public static final int ClearEditText_clearIcon = 0;

        public static final int ClearEditText_clearIconEnable = 1;

        public static final int ClearEditText_startIcon = 2;

        public static final int ClearEditText_startIconVisible = 3;

        public static final int NumberProgressBar_max = 0;

        public static final int NumberProgressBar_npb_progress = 1;

        public static final int NumberProgressBar_progress_reached_bar_height = 2;

        public static final int NumberProgressBar_progress_reached_color = 3;

        public static final int NumberProgressBar_progress_text_color = 4;

        public static final int NumberProgressBar_progress_text_offset = 5;

        public static final int NumberProgressBar_progress_text_size = 6;

        public static final int NumberProgressBar_progress_text_visibility = 7;

        public static final int NumberProgressBar_progress_unreached_bar_height = 8;

        public static final int NumberProgressBar_progress_unreached_color = 9;

        public static final int StarView_star_count = 0;

        public static final int StarView_star_interval = 1;

        public static final int StarView_star_resId = 2;

        public static final int StarView_star_size = 3;

        public static final int SwipeItemLayout_Layout_layout_itemType = 0;

        public static final int SwipeMenuLayout_android = 0;

        public static final int SwipeMenuLayout_leftSwipe = 1;

        public static final int SwipeMenuLayout_swipeEnable = 2;

        public static final int Themes_numberProgressBarStyle = 0;

        public static final int[] ClearEditText = {2130968817, 2130968818, 2130969796, 2130969802};

        public static final int[] NumberProgressBar = {2130969434, 2130969514, 2130969587, 2130969588, 2130969589,
                2130969590, 2130969591, 2130969592, 2130969593, 2130969594};

        public static final int[] StarView = {2130969792, 2130969793, 2130969794, 2130969795};

        public static final int[] SwipeItemLayout_Layout = {2130969347};

        public static final int[] SwipeMenuLayout = {2130968627, 2130969361, 2130969831};

        public static final int[] Themes = {2130969516};

        private styleable() {
        }
    }

}
