/*
 * Holds a single final class of named int constants, one per field, whose values run in one
 * unbroken ascending sequence from 2131165184 to 2131165699 with a step of one. Nothing here
 * computes anything, keeps mutable state or needs any call order: every member is a static final
 * int set by a literal, so any class that names one of these fields gets its value copied in by
 * the Java compiler rather than read at run time. Names form several runs, each in ascending
 * character order, while values follow declaration order and not name order.
 */
package com.ixdevel.gamebroapp;

/**
 * Being final, the class cannot be subclassed, and since every field is a compile time constant,
 * code elsewhere may use these names as case labels in a switch. Because the values are
 * consecutive, each field's value equals 2131165184 plus its zero based position in the
 * declaration order.
 */
public final class R$string {
    /**
     * The first run of names covers abc_action_bar_home_description through
     * status_bar_notification_info_overflow and is sorted in character order, with an underscore
     * sorting before any lowercase letter; for example com_facebook_tooltip_default comes before
     * common_android_wear_notification_needs_update_text because the underscore after com is lower
     * than the letter m. This field carries the lowest value of the whole class, 2131165184.
     */
    public static final int abc_action_bar_home_description = 2131165184;
    public static final int abc_action_bar_home_description_format = 2131165185;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
    public static final int abc_action_bar_up_description = 2131165187;
    public static final int abc_action_menu_overflow_description = 2131165188;
    /**
     * Worked example of the position rule: abc_action_mode_done is the sixth field, index 5, so
     * its value is 2131165184 plus 5, which gives the 2131165189 written here; any inserted field
     * above it would shift this value by one.
     */
    public static final int abc_action_mode_done = 2131165189;
    public static final int abc_activity_chooser_view_see_all = 2131165190;
    public static final int abc_activitychooserview_choose_application = 2131165191;
    public static final int abc_capital_off = 2131165192;
    public static final int abc_capital_on = 2131165193;
    public static final int abc_search_hint = 2131165194;
    public static final int abc_searchview_description_clear = 2131165195;
    public static final int abc_searchview_description_query = 2131165196;
    public static final int abc_searchview_description_search = 2131165197;
    public static final int abc_searchview_description_submit = 2131165198;
    public static final int abc_searchview_description_voice = 2131165199;
    public static final int abc_shareactionprovider_share_with = 2131165200;
    public static final int abc_shareactionprovider_share_with_application = 2131165201;
    public static final int abc_toolbar_collapse_description = 2131165202;
    /**
     * The fields prefixed com_facebook_ sit in the middle of the first sorted run rather than in a
     * block of their own, so their values simply continue from the abc_ fields:
     * abc_toolbar_collapse_description is 2131165202 and this field is the next integer,
     * 2131165203.
     */
    public static final int com_facebook_image_download_unknown_error = 2131165203;
    public static final int com_facebook_internet_permission_error_message = 2131165204;
    public static final int com_facebook_internet_permission_error_title = 2131165205;
    public static final int com_facebook_like_button_liked = 2131165206;
    public static final int com_facebook_like_button_not_liked = 2131165207;
    public static final int com_facebook_loading = 2131165208;
    public static final int com_facebook_loginview_cancel_action = 2131165209;
    public static final int com_facebook_loginview_log_in_button = 2131165210;
    public static final int com_facebook_loginview_log_in_button_long = 2131165211;
    public static final int com_facebook_loginview_log_out_action = 2131165212;
    public static final int com_facebook_loginview_log_out_button = 2131165213;
    public static final int com_facebook_loginview_logged_in_as = 2131165214;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131165215;
    public static final int com_facebook_send_button_text = 2131165216;
    public static final int com_facebook_share_button_text = 2131165217;
    public static final int com_facebook_tooltip_default = 2131165218;
    /**
     * The common_ prefixed fields continue the same ascending run, splitting into names that go on
     * with android_wear and google_play_services and ending with common_open_on_phone; because the
     * google_play_services names are sorted by full text, install_button comes before
     * install_text_phone, which comes before install_title.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131165219;
    public static final int common_android_wear_update_text = 2131165220;
    public static final int common_android_wear_update_title = 2131165221;
    public static final int common_google_play_services_api_unavailable_text = 2131165222;
    public static final int common_google_play_services_enable_button = 2131165223;
    public static final int common_google_play_services_enable_text = 2131165224;
    public static final int common_google_play_services_enable_title = 2131165225;
    /**
     * A long name carries no special meaning to the language; this field is just the next integer
     * in sequence, and a name this long still fits without trouble in a Java identifier.
     */
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131165226;
    public static final int common_google_play_services_install_button = 2131165227;
    public static final int common_google_play_services_install_text_phone = 2131165228;
    public static final int common_google_play_services_install_text_tablet = 2131165229;
    public static final int common_google_play_services_install_title = 2131165230;
    public static final int common_google_play_services_invalid_account_text = 2131165231;
    public static final int common_google_play_services_invalid_account_title = 2131165232;
    public static final int common_google_play_services_needs_enabling_title = 2131165233;
    public static final int common_google_play_services_network_error_text = 2131165234;
    public static final int common_google_play_services_network_error_title = 2131165235;
    public static final int common_google_play_services_notification_needs_update_title = 2131165236;
    public static final int common_google_play_services_notification_ticker = 2131165237;
    public static final int common_google_play_services_sign_in_failed_text = 2131165238;
    public static final int common_google_play_services_sign_in_failed_title = 2131165239;
    public static final int common_google_play_services_unknown_issue = 2131165240;
    public static final int common_google_play_services_unsupported_text = 2131165241;
    public static final int common_google_play_services_unsupported_title = 2131165242;
    public static final int common_google_play_services_update_button = 2131165243;
    public static final int common_google_play_services_update_text = 2131165244;
    public static final int common_google_play_services_update_title = 2131165245;
    public static final int common_google_play_services_updating_text = 2131165246;
    public static final int common_google_play_services_updating_title = 2131165247;
    public static final int common_open_on_phone = 2131165248;
    public static final int messenger_send_button_text = 2131165249;
    /**
     * Last field of the first sorted run. The next field, layout_click_message, starts again from
     * the letter l, so order by name and order by value part ways from here on.
     */
    public static final int status_bar_notification_info_overflow = 2131165250;
    /**
     * Second short sorted run of five names, from layout_click_message to sponsored. Their values
     * still carry on the overall count, so layout_click_message at 2131165251 is smaller than
     * about_gamebro at 2131165256 even though about sorts first by name; code that assumes name
     * order matches value order across the whole class would be wrong.
     */
    public static final int layout_click_message = 2131165251;
    public static final int layout_skin_message = 2131165252;
    public static final int skip_count_down = 2131165253;
    public static final int skip_message = 2131165254;
    public static final int sponsored = 2131165255;
    /**
     * Start of the longest sorted run, from about_gamebro to yok_percentage. Within it each name
     * is greater in character order than the one before; for example add_friends comes before
     * added_duello because the underscore in add_ sorts below the letter e in adde, and go_store
     * comes before goal for the same reason.
     */
    public static final int about_gamebro = 2131165256;
    public static final int about_gamebro_age_warning = 2131165257;
    public static final int about_gamebro_info_part_1 = 2131165258;
    public static final int about_gamebro_info_part_2 = 2131165259;
    public static final int action_settings = 2131165260;
    public static final int add_friends = 2131165261;
    public static final int added_duello = 2131165262;
    public static final int adres = 2131165263;
    public static final int alisveris_yap = 2131165264;
    public static final int allow = 2131165265;
    public static final int alt = 2131165266;
    public static final int alt_ust = 2131165267;
    /**
     * alt_ust and alt_ust_ are separate fields whose names differ only by a trailing underscore,
     * and they hold different values, 2131165267 and 2131165268; the same pattern shows up in
     * match_score and match_score_ and in var_yok and var_yok_, so a mistyped underscore silently
     * points to a neighboring constant rather than causing a compile error.
     */
    public static final int alt_ust_ = 2131165268;
    public static final int alt_ust_congrats = 2131165269;
    public static final int alt_ust_series = 2131165270;
    public static final int alt_ust_series_small = 2131165271;
    public static final int app_name = 2131165272;
    public static final int app_rate = 2131165273;
    public static final int app_rate_info_1 = 2131165274;
    public static final int app_rate_info_2 = 2131165275;
    public static final int april = 2131165276;
    public static final int april_short = 2131165277;
    public static final int arena = 2131165278;
    public static final int arkadasini_davet_et = 2131165279;
    public static final int asdf = 2131165280;
    public static final int august = 2131165281;
    public static final int august_short = 2131165282;
    public static final int away_percentage = 2131165283;
    public static final int back = 2131165284;
    public static final int badgeler = 2131165285;
    public static final int badgelerim = 2131165286;
    public static final int banner_ad_unit_id = 2131165287;
    public static final int basla = 2131165288;
    public static final int bekle = 2131165289;
    public static final int bekleniyor = 2131165290;
    public static final int beklenmeyen_bir_hata_olustu = 2131165291;
    public static final int bildirimler = 2131165292;
    public static final int bonus_chip = 2131165293;
    public static final int bonus_match_view = 2131165294;
    public static final int change_your_photo = 2131165295;
    public static final int chip = 2131165296;
    /**
     * The numbers inside the chip_ names are text only and do not shape their values; sorting is
     * by characters, so chip_100 at 2131165298 comes before chip_1000 at 2131165299, which comes
     * before chip_100000 at 2131165300 and then chip_1001_uzeri at 2131165301, and chip_5000 at
     * 2131165303 comes before chip_501_1000 at 2131165304.
     */
    public static final int chip_0_100 = 2131165297;
    public static final int chip_100 = 2131165298;
    public static final int chip_1000 = 2131165299;
    public static final int chip_100000 = 2131165300;
    public static final int chip_1001_uzeri = 2131165301;
    public static final int chip_101_500 = 2131165302;
    public static final int chip_5000 = 2131165303;
    public static final int chip_501_1000 = 2131165304;
    public static final int chip_almak_icin = 2131165305;
    public static final int chip_count = 2131165306;
    public static final int chip_miktar = 2131165307;
    public static final int chip_miktarini_secin = 2131165308;
    public static final int chip_satin_al = 2131165309;
    public static final int choose_your_chip_count = 2131165310;
    public static final int choose_your_friend_count = 2131165311;
    public static final int choose_your_match_pocket = 2131165312;
    public static final int close = 2131165313;
    public static final int congrats = 2131165314;
    public static final int count_down_error_1 = 2131165315;
    public static final int count_down_error_2 = 2131165316;
    public static final int daily = 2131165317;
    public static final int davet_bulunmamaktadir = 2131165318;
    public static final int davet_et = 2131165319;
    public static final int davetler = 2131165320;
    public static final int december = 2131165321;
    public static final int december_short = 2131165322;
    public static final int description = 2131165323;
    public static final int detaylari_gor = 2131165324;
    public static final int devam_ediyor = 2131165325;
    public static final int dogru_tahmin = 2131165326;
    public static final int down = 2131165327;
    public static final int down_percentage = 2131165328;
    public static final int draw = 2131165329;
    public static final int draw_percentage = 2131165330;
    public static final int duelist = 2131165331;
    public static final int duello = 2131165332;
    public static final int duello_congrats_info = 2131165333;
    public static final int duello_detay = 2131165334;
    public static final int duello_goto_arena = 2131165335;
    public static final int duello_invite_your_friends = 2131165336;
    public static final int duello_yok = 2131165337;
    public static final int duellocu = 2131165338;
    public static final int edit = 2131165339;
    public static final int en_az = 2131165340;
    public static final int en_cok_satin_alinan = 2131165341;
    public static final int enter_your_activation_code = 2131165342;
    public static final int estimated_earnings = 2131165343;
    public static final int eventx = 2131165344;
    /**
     * The extra_ prefixed fields, like every other field here, are plain ints; a name that starts
     * with extra_ does not change the type or how the value is stored, and extra_user_id here is a
     * different constant from extra_user_id_str further down, whose value is 2131165686.
     */
    public static final int extra_feed_date = 2131165345;
    public static final int extra_feed_detail = 2131165346;
    public static final int extra_from_where = 2131165347;
    public static final int extra_hash_from_gsm_1 = 2131165348;
    public static final int extra_hash_from_gsm_2 = 2131165349;
    public static final int extra_is_from_profile_picture = 2131165350;
    public static final int extra_match_views = 2131165351;
    public static final int extra_profile_view = 2131165352;
    public static final int extra_user_id = 2131165353;
    public static final int extra_who_played_what = 2131165354;
    public static final int extra_winners = 2131165355;
    public static final int facebook_bilgileriniz_alinamadi = 2131165356;
    public static final int february = 2131165357;
    public static final int february_short = 2131165358;
    public static final int female = 2131165359;
    public static final int female_for_service = 2131165360;
    public static final int follow_user = 2131165361;
    public static final int follower = 2131165362;
    public static final int following = 2131165363;
    public static final int following_user = 2131165364;
    public static final int fotografinizi_seciniz = 2131165365;
    public static final int friday = 2131165366;
    public static final int friends_league_empty_info = 2131165367;
    /**
     * Name pairs that differ only in a lower_case or upper_case suffix, such as
     * friends_league_lower_case here or games_lower_case and games_upper_case below, are separate
     * constants with separate values; the suffix is part of the identifier and carries no meaning
     * at the language level.
     */
    public static final int friends_league_lower_case = 2131165368;
    public static final int gamebro = 2131165369;
    public static final int gamebro_point = 2131165370;
    public static final int games_lower_case = 2131165371;
    public static final int games_upper_case = 2131165372;
    public static final int gender = 2131165373;
    public static final int general = 2131165374;
    public static final int gifts = 2131165375;
    public static final int gifts_and_rules_lower_case = 2131165376;
    public static final int gifts_and_rules_upper_case = 2131165377;
    public static final int gifts_rules = 2131165378;
    public static final int go_store = 2131165379;
    public static final int goal = 2131165380;
    public static final int gps_kapali_uyari = 2131165381;
    public static final int gsm_girin = 2131165382;
    public static final int hazirlaniyor = 2131165383;
    public static final int help = 2131165384;
    public static final int help_info_text = 2131165385;
    public static final int home_percentage = 2131165386;
    public static final int ilgili_alanlari_doldur = 2131165387;
    public static final int info_play_your_match_to_see_details = 2131165388;
    public static final int invite_header_lower_case = 2131165389;
    public static final int invite_your_friends = 2131165390;
    public static final int istek_gonderildi = 2131165391;
    public static final int jackpot = 2131165392;
    public static final int january = 2131165393;
    public static final int january_short = 2131165394;
    public static final int july = 2131165395;
    public static final int july_short = 2131165396;
    public static final int june = 2131165397;
    public static final int june_short = 2131165398;
    public static final int kabul = 2131165399;
    public static final int kabul_edildi = 2131165400;
    public static final int kabul_et = 2131165401;
    public static final int katil = 2131165402;
    public static final int katil_buyuk = 2131165403;
    public static final int kaybedilen_chip = 2131165404;
    public static final int kaybettiniz = 2131165405;
    public static final int kaybettiniz_small = 2131165406;
    public static final int kazanamadi = 2131165407;
    public static final int kazandi = 2131165408;
    public static final int kazandiniz = 2131165409;
    public static final int kazanilan_chip = 2131165410;
    /**
     * The key_ prefixed fields hold int values like the rest; key_adtype is 2131165411 and the run
     * climbs one at a time to key_tutorial_var_yok at 2131165420, so ten keys take up ten
     * consecutive values.
     */
    public static final int key_adtype = 2131165411;
    public static final int key_duello_result = 2131165412;
    public static final int key_feed_detail_control = 2131165413;
    public static final int key_language = 2131165414;
    public static final int key_selected_category = 2131165415;
    public static final int key_selected_chip_count = 2131165416;
    public static final int key_selected_friend_count = 2131165417;
    public static final int key_tutorial_alt_ust = 2131165418;
    public static final int key_tutorial_match_score = 2131165419;
    public static final int key_tutorial_var_yok = 2131165420;
    public static final int kisi = 2131165421;
    public static final int kisi_siralamasi = 2131165422;
    public static final int kullanici_sozlesmesi = 2131165423;
    public static final int learn_more = 2131165424;
    public static final int learn_your_ref_code = 2131165425;
    public static final int limitsiz = 2131165426;
    public static final int loading = 2131165427;
    public static final int login_gsm1 = 2131165428;
    public static final int login_gsm2 = 2131165429;
    public static final int login_with_facebook = 2131165430;
    public static final int logout = 2131165431;
    public static final int lutfen_doldurun = 2131165432;
    public static final int magazaya_git = 2131165433;
    public static final int make_challenge = 2131165434;
    public static final int make_duello = 2131165435;
    public static final int male = 2131165436;
    public static final int male_for_service = 2131165437;
    public static final int march = 2131165438;
    public static final int march_short = 2131165439;
    public static final int market = 2131165440;
    public static final int market_git = 2131165441;
    public static final int markett = 2131165442;
    public static final int match_detail = 2131165443;
    public static final int match_score = 2131165444;
    public static final int match_score_ = 2131165445;
    public static final int match_score_congrats = 2131165446;
    public static final int match_score_series = 2131165447;
    public static final int match_score_series_small = 2131165448;
    /**
     * Month names each come in a full and a _short pair placed next to each other by the sort, so
     * may at 2131165449 is followed directly by may_short at 2131165450; the pairs are split
     * across the class by alphabet, not kept in calendar order.
     */
    public static final int may = 2131165449;
    public static final int may_short = 2131165450;
    public static final int monday = 2131165451;
    public static final int monthly = 2131165452;
    public static final int motto = 2131165453;
    public static final int msg_an_error_occurred = 2131165454;
    public static final int msg_app_rate = 2131165455;
    public static final int msg_dogrulama_kodu_bos = 2131165456;
    public static final int msg_dogrulama_kodu_hatali = 2131165457;
    public static final int msg_duello_backpressed = 2131165458;
    public static final int msg_duello_in_app = 2131165459;
    public static final int msg_duello_invite = 2131165460;
    public static final int msg_duello_market = 2131165461;
    public static final int msg_duello_market_success = 2131165462;
    public static final int msg_empty_lastname = 2131165463;
    public static final int msg_empty_name = 2131165464;
    public static final int msg_empty_name_lastname = 2131165465;
    public static final int msg_friends_league_header = 2131165466;
    public static final int msg_friends_league_part_1 = 2131165467;
    public static final int msg_friends_league_part_2 = 2131165468;
    public static final int msg_invite_friend_popup1_text1 = 2131165469;
    public static final int msg_invite_friend_popup1_text2 = 2131165470;
    public static final int msg_invite_friend_popup2_text1 = 2131165471;
    public static final int msg_invite_friend_popup2_text2 = 2131165472;
    public static final int msg_invite_friend_popup2_text3 = 2131165473;
    public static final int msg_no_connection = 2131165474;
    public static final int msg_password_auto_copy = 2131165475;
    public static final int msg_try_again = 2131165476;
    public static final int msg_unchecked_gender = 2131165477;
    public static final int msg_unchecked_loan = 2131165478;
    public static final int my_badges = 2131165479;
    public static final int my_played_ = 2131165480;
    public static final int my_played_lower_case = 2131165481;
    public static final int my_played_matches = 2131165482;
    public static final int my_played_upper_case = 2131165483;
    public static final int my_profile = 2131165484;
    public static final int name_hint = 2131165485;
    public static final int name_surname_hint = 2131165486;
    public static final int nasil_oynanir = 2131165487;
    public static final int new_challenge = 2131165488;
    public static final int new_games = 2131165489;
    public static final int next = 2131165490;
    public static final int no = 2131165491;
    public static final int no_followers = 2131165492;
    public static final int no_followings = 2131165493;
    public static final int no_played_match = 2131165494;
    public static final int no_result = 2131165495;
    public static final int no_thanks = 2131165496;
    public static final int no_user = 2131165497;
    public static final int no_winners = 2131165498;
    public static final int notification = 2131165499;
    public static final int notification_settings = 2131165500;
    public static final int november = 2131165501;
    public static final int november_short = 2131165502;
    public static final int numara_dogrula = 2131165503;
    public static final int numara_dogrulama = 2131165504;
    public static final int october = 2131165505;
    public static final int october_short = 2131165506;
    public static final int oda_dolu = 2131165507;
    public static final int ok = 2131165508;
    public static final int open = 2131165509;
    public static final int or = 2131165510;
    public static final int oynanilan_mac_sayisi = 2131165511;
    /**
     * Three fields that begin with parse_ sit just before pas, because parse_general_channel
     * compares lower than pas at the fourth character, r against s.
     */
    public static final int parse_follow_channel = 2131165512;
    public static final int parse_gamebro_channel = 2131165513;
    public static final int parse_general_channel = 2131165514;
    public static final int pas = 2131165515;
    public static final int paylas = 2131165516;
    public static final int permission_camera = 2131165517;
    public static final int permission_camera_failure = 2131165518;
    public static final int permission_camera_success = 2131165519;
    public static final int permission_storage = 2131165520;
    public static final int permission_storage_failure = 2131165521;
    public static final int permission_storage_success = 2131165522;
    public static final int phone_number = 2131165523;
    public static final int please_enter_gsm_number = 2131165524;
    public static final int please_enter_your_phone_number = 2131165525;
    public static final int point = 2131165526;
    public static final int profile_settings = 2131165527;
    public static final int rate_us = 2131165528;
    public static final int real_time = 2131165529;
    public static final int red = 2131165530;
    public static final int red_edildi = 2131165531;
    public static final int referans_check = 2131165532;
    public static final int referans_hint = 2131165533;
    public static final int remembrance_of_cagri_yalcinsoy = 2131165534;
    public static final int remind_me_later = 2131165535;
    public static final int remove_favs = 2131165536;
    public static final int requests = 2131165537;
    public static final int resend_sms = 2131165538;
    public static final int results = 2131165539;
    public static final int right_votes = 2131165540;
    public static final int rules = 2131165541;
    public static final int satin_alma_basarili = 2131165542;
    public static final int saturday = 2131165543;
    public static final int save = 2131165544;
    public static final int save_my_registration = 2131165545;
    public static final int scores = 2131165546;
    public static final int search = 2131165547;
    public static final int search_hint = 2131165548;
    public static final int secili_resime_erisilemedi = 2131165549;
    public static final int send_activation_code = 2131165550;
    public static final int september = 2131165551;
    public static final int september_short = 2131165552;
    public static final int series = 2131165553;
    public static final int series_upper_case = 2131165554;
    public static final int settings = 2131165555;
    public static final int share = 2131165556;
    public static final int share_info_part_1 = 2131165557;
    public static final int share_info_part_2 = 2131165558;
    public static final int simdi_dogrula = 2131165559;
    public static final int sipari_tarihi = 2131165560;
    public static final int siparis_bulunmamaktadir = 2131165561;
    public static final int siparis_durumu_takip = 2131165562;
    public static final int siparis_gor = 2131165563;
    public static final int siralama_gor = 2131165564;
    public static final int skip = 2131165565;
    public static final int sonraki = 2131165566;
    public static final int sonuc_bulunmamaktadir = 2131165567;
    public static final int sonuclara_git = 2131165568;
    public static final int store = 2131165569;
    public static final int success = 2131165570;
    public static final int success_guess = 2131165571;
    public static final int sunday = 2131165572;
    public static final int surname_hint = 2131165573;
    public static final int tahmini_kazan = 2131165574;
    public static final int tahmini_kazanc = 2131165575;
    public static final int tamam = 2131165576;
    public static final int telefon = 2131165577;
    public static final int teslim_edildi = 2131165578;
    public static final int thursday = 2131165579;
    public static final int title_activity_congrats = 2131165580;
    public static final int title_activity_followers = 2131165581;
    public static final int title_activity_followings = 2131165582;
    public static final int title_activity_four_way = 2131165583;
    public static final int title_activity_four_way_bonus = 2131165584;
    public static final int title_activity_gsm1 = 2131165585;
    public static final int title_activity_gsm2 = 2131165586;
    public static final int title_activity_help = 2131165587;
    public static final int title_activity_home = 2131165588;
    public static final int title_activity_horizontal = 2131165589;
    public static final int title_activity_horizontal_bonus = 2131165590;
    public static final int title_activity_my_feed_detail = 2131165591;
    public static final int title_activity_my_played = 2131165592;
    public static final int title_activity_my_played_detail = 2131165593;
    public static final int title_activity_my_profile = 2131165594;
    public static final int title_activity_profile_update = 2131165595;
    public static final int title_activity_register = 2131165596;
    public static final int title_activity_results = 2131165597;
    public static final int title_activity_user_feed_detail = 2131165598;
    public static final int title_activity_user_played_detail = 2131165599;
    public static final int title_activity_user_profile = 2131165600;
    public static final int title_activity_vertical = 2131165601;
    public static final int title_activity_vertical_bonus = 2131165602;
    public static final int title_activity_who_played_what = 2131165603;
    public static final int title_activity_winner_list = 2131165604;
    public static final int title_fotograf_detail = 2131165605;
    /**
     * The tl_ fields are also sorted by text rather than by the number in their names: tl_1 at
     * 2131165606 comes first, then tl_24 and tl_249, and tl_7 at 2131165609 comes last because the
     * character 7 sorts above 2.
     */
    public static final int tl_1 = 2131165606;
    public static final int tl_24 = 2131165607;
    public static final int tl_249 = 2131165608;
    public static final int tl_7 = 2131165609;
    public static final int tuesday = 2131165610;
    public static final int tutorial_1_header = 2131165611;
    public static final int tutorial_1_info = 2131165612;
    public static final int tutorial_2_header = 2131165613;
    public static final int tutorial_2_info = 2131165614;
    public static final int tutorial_3_header = 2131165615;
    public static final int tutorial_3_info = 2131165616;
    public static final int tutorial_4_header = 2131165617;
    public static final int tutorial_4_info = 2131165618;
    public static final int tutorial_5_header = 2131165619;
    public static final int tutorial_5_info = 2131165620;
    public static final int tutorial_alt_ust_down_hint = 2131165621;
    public static final int tutorial_alt_ust_up_hint = 2131165622;
    public static final int tutorial_down_hint = 2131165623;
    public static final int tutorial_match_score_left_hint = 2131165624;
    public static final int tutorial_match_score_right_hint = 2131165625;
    public static final int tutorial_pas_hint = 2131165626;
    public static final int tutorial_var_yok_left_hint = 2131165627;
    public static final int tutorial_var_yok_right_hint = 2131165628;
    public static final int tutturulma_orani = 2131165629;
    public static final int two_dat_five = 2131165630;
    public static final int two_dat_five_goal = 2131165631;
    public static final int up = 2131165632;
    public static final int up_percentage = 2131165633;
    public static final int urunu_onayliyorum = 2131165634;
    public static final int user_badges = 2131165635;
    public static final int user_profile = 2131165636;
    public static final int ust = 2131165637;
    public static final int uyari = 2131165638;
    public static final int var = 2131165639;
    public static final int var_percentage = 2131165640;
    public static final int var_yok = 2131165641;
    public static final int var_yok_ = 2131165642;
    public static final int var_yok_congrats = 2131165643;
    public static final int var_yok_series = 2131165644;
    public static final int var_yok_series_small = 2131165645;
    public static final int versus = 2131165646;
    public static final int waiting = 2131165647;
    public static final int warning = 2131165648;
    public static final int we_r_sorry = 2131165649;
    public static final int wednesday = 2131165650;
    public static final int weekly = 2131165651;
    public static final int who_played_what_empty_info = 2131165652;
    public static final int who_played_what_lower_case = 2131165653;
    public static final int who_played_what_upper_case = 2131165654;
    public static final int winners_empty_info = 2131165655;
    public static final int winners_lower_case = 2131165656;
    public static final int winners_of_the_day = 2131165657;
    public static final int winners_of_the_general = 2131165658;
    public static final int winners_of_the_month = 2131165659;
    public static final int winners_of_the_week = 2131165660;
    public static final int winners_of_the_yesterday = 2131165661;
    public static final int winners_upper_case = 2131165662;
    public static final int yes = 2131165663;
    public static final int yesterday = 2131165664;
    public static final int yetersiz_chip = 2131165665;
    public static final int yetersiz_chip_duello = 2131165666;
    public static final int yetersiz_chip_market = 2131165667;
    public static final int yok = 2131165668;
    /**
     * Last field of the long sorted run, ending at 2131165669; the next field, bs_more, breaks the
     * alphabet again but keeps the value sequence going with 2131165670.
     */
    public static final int yok_percentage = 2131165669;
    /**
     * bs_more stands alone between two sorted runs, so by name it belongs neither with the run
     * before nor with the run after, but its value stays in the unbroken count.
     */
    public static final int bs_more = 2131165670;
    /**
     * Final sorted run, from accept to video, 29 fields whose values go from 2131165671 to
     * 2131165699; names in it can duplicate the stem of earlier fields, such as bonus here next to
     * bonus_chip higher up, without any clash since each identifier is unique as written.
     */
    public static final int accept = 2131165671;
    public static final int appbar_scrolling_view_behavior = 2131165672;
    public static final int audio = 2131165673;
    public static final int auth_google_play_services_client_facebook_display_name = 2131165674;
    public static final int auth_google_play_services_client_google_display_name = 2131165675;
    public static final int bonus = 2131165676;
    public static final int character_counter_pattern = 2131165677;
    public static final int com_crashlytics_android_build_id = 2131165678;
    public static final int create_calendar_message = 2131165679;
    public static final int create_calendar_title = 2131165680;
    public static final int decline = 2131165681;
    public static final int drm_error_not_supported = 2131165682;
    public static final int drm_error_unknown = 2131165683;
    public static final int drm_error_unsupported_scheme = 2131165684;
    public static final int enable_background_audio = 2131165685;
    public static final int extra_user_id_str = 2131165686;
    /**
     * facebook_app_id and the other fields in this run whose names look like settings are typed as
     * int like everything else, so they hold one sequence value here and nothing more.
     */
    public static final int facebook_app_id = 2131165687;
    public static final int failed = 2131165688;
    public static final int logging = 2131165689;
    public static final int logging_normal = 2131165690;
    public static final int logging_verbose = 2131165691;
    public static final int off = 2131165692;
    public static final int on = 2131165693;
    public static final int publisher_id = 2131165694;
    public static final int retry = 2131165695;
    public static final int store_picture_message = 2131165696;
    public static final int store_picture_title = 2131165697;
    public static final int text = 2131165698;
    /**
     * Highest value in the class, 2131165699, which is 515 above the first value 2131165184 and so
     * confirms 516 consecutive fields. It is still 16317948 below the maximum Java int of
     * 2147483647, so the sequence could grow by that many values before it overflowed.
     */
    public static final int video = 2131165699;
    
    /**
     * Public no argument constructor that only calls the Object constructor; the class holds no
     * instance state, so an instance adds nothing, and every field is reached through the class
     * name.
     */
    public R$string() {
        super();
    }
}
