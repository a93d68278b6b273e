/*
 * Holds integer resource ids as compile-time constants, split into one nested class for drawables
 * and one for strings, with no methods and no mutable state. Nothing here resolves an id itself; a
 * caller reads a field by name and gets back only the number. Within each nested class the values
 * rise strictly in declaration order, and that order matches the alphabetical order of the names.
 * The whole drawable range lies below the first string value, so all 243 values are distinct.
 * Because every field is a static final int set from a literal, Java inlines its value into each
 * class that reads it, so changing a number here leaves already compiled readers holding the old
 * one until they are recompiled.
 */
package com.jalmezo.category2;

/** Resource ids of the app's drawables and strings. */
public final class AppResources {
	/**
	 * Groups 108 drawable ids, all between 2131230726 and 2131231296 and strictly increasing from
	 * top to bottom. The numbering is not one unbroken run: it climbs in steps of one through
	 * several blocks and then jumps. The next value therefore cannot always be obtained by adding
	 * one to the previous field.
	 */
	public static final class Drawables {
		/**
		 * First block: 84 names with the abc_ prefix, running from 2131230726 to 2131230809 in
		 * steps of one. Inside this block a field's value is 2131230726 plus its offset in the
		 * list. For example, abc_btn_check_material is the fourth entry, at offset 3, so
		 * 2131230726 + 3 = 2131230729.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha=2131230726;
		public static final int abc_action_bar_item_background_material=2131230727;
		public static final int abc_btn_borderless_material=2131230728;
		public static final int abc_btn_check_material=2131230729;
		public static final int abc_btn_check_to_on_mtrl_000=2131230730;
		public static final int abc_btn_check_to_on_mtrl_015=2131230731;
		public static final int abc_btn_colored_material=2131230732;
		public static final int abc_btn_default_mtrl_shape=2131230733;
		public static final int abc_btn_radio_material=2131230734;
		public static final int abc_btn_radio_to_on_mtrl_000=2131230735;
		public static final int abc_btn_radio_to_on_mtrl_015=2131230736;
		public static final int abc_btn_switch_to_on_mtrl_00001=2131230737;
		public static final int abc_btn_switch_to_on_mtrl_00012=2131230738;
		public static final int abc_cab_background_internal_bg=2131230739;
		public static final int abc_cab_background_top_material=2131230740;
		public static final int abc_cab_background_top_mtrl_alpha=2131230741;
		public static final int abc_control_background_material=2131230742;
		public static final int abc_dialog_material_background=2131230743;
		public static final int abc_edit_text_material=2131230744;
		public static final int abc_ic_ab_back_material=2131230745;
		public static final int abc_ic_arrow_drop_right_black_24dp=2131230746;
		public static final int abc_ic_clear_material=2131230747;
		public static final int abc_ic_commit_search_api_mtrl_alpha=2131230748;
		public static final int abc_ic_go_search_api_material=2131230749;
		public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230750;
		public static final int abc_ic_menu_cut_mtrl_alpha=2131230751;
		public static final int abc_ic_menu_overflow_material=2131230752;
		public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230753;
		public static final int abc_ic_menu_selectall_mtrl_alpha=2131230754;
		public static final int abc_ic_menu_share_mtrl_alpha=2131230755;
		public static final int abc_ic_search_api_material=2131230756;
		public static final int abc_ic_star_black_16dp=2131230757;
		public static final int abc_ic_star_black_36dp=2131230758;
		public static final int abc_ic_star_black_48dp=2131230759;
		public static final int abc_ic_star_half_black_16dp=2131230760;
		public static final int abc_ic_star_half_black_36dp=2131230761;
		public static final int abc_ic_star_half_black_48dp=2131230762;
		public static final int abc_ic_voice_search_api_material=2131230763;
		public static final int abc_item_background_holo_dark=2131230764;
		public static final int abc_item_background_holo_light=2131230765;
		public static final int abc_list_divider_material=2131230766;
		public static final int abc_list_divider_mtrl_alpha=2131230767;
		public static final int abc_list_focused_holo=2131230768;
		public static final int abc_list_longpressed_holo=2131230769;
		public static final int abc_list_pressed_holo_dark=2131230770;
		public static final int abc_list_pressed_holo_light=2131230771;
		public static final int abc_list_selector_background_transition_holo_dark=2131230772;
		public static final int abc_list_selector_background_transition_holo_light=2131230773;
		public static final int abc_list_selector_disabled_holo_dark=2131230774;
		public static final int abc_list_selector_disabled_holo_light=2131230775;
		public static final int abc_list_selector_holo_dark=2131230776;
		public static final int abc_list_selector_holo_light=2131230777;
		public static final int abc_menu_hardkey_panel_mtrl_mult=2131230778;
		public static final int abc_popup_background_mtrl_mult=2131230779;
		public static final int abc_ratingbar_indicator_material=2131230780;
		public static final int abc_ratingbar_material=2131230781;
		public static final int abc_ratingbar_small_material=2131230782;
		public static final int abc_scrubber_control_off_mtrl_alpha=2131230783;
		public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230784;
		public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230785;
		public static final int abc_scrubber_primary_mtrl_alpha=2131230786;
		public static final int abc_scrubber_track_mtrl_alpha=2131230787;
		public static final int abc_seekbar_thumb_material=2131230788;
		public static final int abc_seekbar_tick_mark_material=2131230789;
		public static final int abc_seekbar_track_material=2131230790;
		public static final int abc_spinner_mtrl_am_alpha=2131230791;
		public static final int abc_spinner_textfield_background_material=2131230792;
		public static final int abc_switch_thumb_material=2131230793;
		public static final int abc_switch_track_mtrl_alpha=2131230794;
		public static final int abc_tab_indicator_material=2131230795;
		public static final int abc_tab_indicator_mtrl_alpha=2131230796;
		public static final int abc_text_cursor_material=2131230797;
		public static final int abc_text_select_handle_left_mtrl_dark=2131230798;
		public static final int abc_text_select_handle_left_mtrl_light=2131230799;
		public static final int abc_text_select_handle_middle_mtrl_dark=2131230800;
		public static final int abc_text_select_handle_middle_mtrl_light=2131230801;
		public static final int abc_text_select_handle_right_mtrl_dark=2131230802;
		public static final int abc_text_select_handle_right_mtrl_light=2131230803;
		public static final int abc_textfield_activated_mtrl_alpha=2131230804;
		public static final int abc_textfield_default_mtrl_alpha=2131230805;
		public static final int abc_textfield_search_activated_mtrl_alpha=2131230806;
		public static final int abc_textfield_search_default_mtrl_alpha=2131230807;
		public static final int abc_textfield_search_material=2131230808;
		/**
		 * Last value of the abc_ block, 2131230809. The next field, the first flag, is 2131230900,
		 * a jump of 91, so the offset rule from the block's start stops here.
		 */
		public static final int abc_vector_test=2131230809;
		/**
		 * Ten flag drawables numbered consecutively from 2131230900 to 2131230909. The names are
		 * used exactly as written; dash_united_kingdom lacks the _flag suffix that the other nine
		 * carry.
		 */
		public static final int dash_australia_flag=2131230900;
		public static final int dash_austria_flag=2131230901;
		public static final int dash_canada_flag=2131230902;
		public static final int dash_colombia_flag=2131230903;
		public static final int dash_germany_flag=2131230904;
		public static final int dash_spain_flag=2131230905;
		public static final int dash_sua_flag=2131230906;
		public static final int dash_ukraine_flag=2131230907;
		public static final int dash_united_kingdom=2131230908;
		public static final int dash_venezuela_flag=2131230909;
		/**
		 * Twelve notification and panel backgrounds run consecutively from 2131231223 to
		 * 2131231234, which is 314 above the last flag value. notify_panel_notification_icon_bg
		 * comes last because its name sorts after every notification_ name.
		 */
		public static final int notification_action_background=2131231223;
		public static final int notification_bg=2131231224;
		public static final int notification_bg_low=2131231225;
		public static final int notification_bg_low_normal=2131231226;
		public static final int notification_bg_low_pressed=2131231227;
		public static final int notification_bg_normal=2131231228;
		public static final int notification_bg_normal_pressed=2131231229;
		public static final int notification_icon_background=2131231230;
		public static final int notification_template_icon_bg=2131231231;
		public static final int notification_template_icon_low_bg=2131231232;
		public static final int notification_tile_bg=2131231233;
		public static final int notify_panel_notification_icon_bg=2131231234;
		/**
		 * The two tooltip frames, 2131231295 and 2131231296, are the largest drawable values. Both
		 * remain far below the smallest string value, 2131886080, so no drawable field shares a
		 * number with a string field.
		 */
		public static final int tooltip_frame_dark=2131231295;
		public static final int tooltip_frame_light=2131231296;
	}
	
	/**
	 * Groups 135 string ids from 2131886080 to 2131886482, strictly increasing in declaration
	 * order. Only the first 39 form an unbroken run; after that many neighbours differ by more
	 * than one. For example, airports at 2131886123 is followed by all at 2131886125.
	 */
	public static final class Strings {
		/**
		 * The abc_ block: 39 entries from 2131886080 to 2131886118 in steps of one. Like every
		 * field in this file, each is a plain int, so reading one yields the number and not the
		 * text.
		 */
		public static final int abc_action_bar_home_description=2131886080;
		public static final int abc_action_bar_up_description=2131886081;
		public static final int abc_action_menu_overflow_description=2131886082;
		public static final int abc_action_mode_done=2131886083;
		public static final int abc_activity_chooser_view_see_all=2131886084;
		public static final int abc_activitychooserview_choose_application=2131886085;
		public static final int abc_capital_off=2131886086;
		public static final int abc_capital_on=2131886087;
		public static final int abc_font_family_body_1_material=2131886088;
		public static final int abc_font_family_body_2_material=2131886089;
		public static final int abc_font_family_button_material=2131886090;
		public static final int abc_font_family_caption_material=2131886091;
		public static final int abc_font_family_display_1_material=2131886092;
		public static final int abc_font_family_display_2_material=2131886093;
		public static final int abc_font_family_display_3_material=2131886094;
		public static final int abc_font_family_display_4_material=2131886095;
		public static final int abc_font_family_headline_material=2131886096;
		public static final int abc_font_family_menu_material=2131886097;
		public static final int abc_font_family_subhead_material=2131886098;
		public static final int abc_font_family_title_material=2131886099;
		public static final int abc_menu_alt_shortcut_label=2131886100;
		public static final int abc_menu_ctrl_shortcut_label=2131886101;
		public static final int abc_menu_delete_shortcut_label=2131886102;
		public static final int abc_menu_enter_shortcut_label=2131886103;
		public static final int abc_menu_function_shortcut_label=2131886104;
		public static final int abc_menu_meta_shortcut_label=2131886105;
		public static final int abc_menu_shift_shortcut_label=2131886106;
		public static final int abc_menu_space_shortcut_label=2131886107;
		public static final int abc_menu_sym_shortcut_label=2131886108;
		public static final int abc_prepend_shortcut_label=2131886109;
		public static final int abc_search_hint=2131886110;
		public static final int abc_searchview_description_clear=2131886111;
		public static final int abc_searchview_description_query=2131886112;
		public static final int abc_searchview_description_search=2131886113;
		public static final int abc_searchview_description_submit=2131886114;
		public static final int abc_searchview_description_voice=2131886115;
		public static final int abc_shareactionprovider_share_with=2131886116;
		public static final int abc_shareactionprovider_share_with_application=2131886117;
		public static final int abc_toolbar_collapse_description=2131886118;
		/**
		 * Category, audience and country names start here at 2131886122, four above the last abc_
		 * value. From this point one alphabetical order covers all of them, so a country such as
		 * canada sits between camping_and_outdoors and cards_and_payment_and_merchant instead of
		 * being grouped with the other countries.
		 */
		public static final int adult=2131886122;
		public static final int airports=2131886123;
		public static final int all=2131886125;
		public static final int alternative_medicine=2131886126;
		public static final int america=2131886127;
		public static final int apartments_and_rentals=2131886128;
		public static final int architectural_designs_or_custom_homes=2131886132;
		public static final int art_galleries_or_gift_shops=2131886133;
		public static final int australia=2131886134;
		public static final int austria=2131886135;
		public static final int bakeries=2131886136;
		public static final int barbers_or_hair_salons=2131886137;
		public static final int bath_and_home=2131886138;
		public static final int bike_shops=2131886140;
		public static final int bookstores=2131886141;
		public static final int bus_and_train_stations=2131886143;
		public static final int camping_and_outdoors=2131886144;
		public static final int canada=2131886145;
		public static final int cards_and_payment_and_merchant=2131886146;
		/**
		 * Fifteen names with the caregory_ prefix run consecutively from 2131886147 to 2131886161.
		 * They are separate fields from the five category_ fields further down, and each must be
		 * referenced with the exact prefix it carries.
		 */
		public static final int caregory_business_services=2131886147;
		public static final int caregory_charities_and_nonprofits=2131886148;
		public static final int caregory_construction_or_repair=2131886149;
		public static final int caregory_cryptocurrency=2131886150;
		public static final int caregory_dash_atm=2131886151;
		public static final int caregory_education=2131886152;
		public static final int caregory_electronics_and_it=2131886153;
		public static final int caregory_financial_services=2131886154;
		public static final int caregory_health_and_medicine=2131886155;
		public static final int caregory_home_and_office=2131886156;
		public static final int caregory_hotels_and_lodging=2131886157;
		public static final int caregory_legal_services=2131886158;
		public static final int caregory_news_and_media=2131886159;
		public static final int caregory_sports_and_recreation=2131886160;
		public static final int caregory_travel_and_transport=2131886161;
		public static final int casino=2131886162;
		/**
		 * The five category_ fields run from 2131886207 to 2131886211, which is 45 above casino at
		 * 2131886162. Their place follows the alphabetical rule: caregory_ sorts before casino (r
		 * before s), and casino before category_ (s before t).
		 */
		public static final int category_apparel=2131886207;
		public static final int category_arts_and_entertainment=2131886208;
		public static final int category_automotive=2131886209;
		public static final int category_beauty_and_cosmetics=2131886210;
		public static final int category_food_and_drinks=2131886211;
		public static final int children=2131886224;
		public static final int cinemas=2131886225;
		public static final int cloud_vps_vpn=2131886226;
		public static final int coffee_and_tea=2131886227;
		public static final int colombia=2131886228;
		public static final int computer_repair=2131886251;
		public static final int copywriting_and_content_creation=2131886255;
		public static final int counseling_and_therapy=2131886256;
		public static final int dealerships=2131886269;
		public static final int drinks=2131886276;
		public static final int electronics_stores=2131886277;
		public static final int elementary_schools=2131886278;
		public static final int exchanges=2131886283;
		public static final int farmers_markets=2131886298;
		public static final int file_sales=2131886300;
		public static final int firearms_and_weapons=2131886302;
		public static final int fitness=2131886304;
		public static final int food_trucks_and_fast_food=2131886305;
		public static final int furniture=2131886306;
		public static final int germany=2131886308;
		public static final int gift_card=2131886310;
		public static final int hospitals_and_clinics=2131886318;
		public static final int hotels=2131886319;
		public static final int library=2131886324;
		public static final int locksmiths=2131886326;
		public static final int marketing_and_pr=2131886333;
		public static final int martial_arts=2131886334;
		public static final int men=2131886335;
		public static final int mobile_phones=2131886342;
		public static final int moving_services=2131886343;
		public static final int museums=2131886369;
		public static final int music=2131886370;
		public static final int office_or_coworking_space=2131886383;
		public static final int pets=2131886391;
		public static final int pharmacy=2131886392;
		public static final int photography=2131886393;
		public static final int precious_metals=2131886407;
		public static final int print_services=2131886414;
		public static final int rentals=2131886422;
		public static final int repairs=2131886423;
		public static final int restaurants=2131886425;
		/**
		 * Strings that are not categories, such as search_menu_title and, further on,
		 * status_bar_notification_info_overflow, are placed by name among the category entries
		 * rather than grouped apart. A field's position in this class therefore does not tell
		 * whether it belongs to the category set.
		 */
		public static final int search_menu_title=2131886431;
		public static final int soaps=2131886446;
		public static final int spain=2131886447;
		public static final int status_bar_notification_info_overflow=2131886448;
		public static final int swag=2131886451;
		public static final int theatres=2131886452;
		public static final int tobacco_and_e_cigarettes=2131886468;
		public static final int tourism=2131886469;
		public static final int ukraine=2131886471;
		public static final int united_kingdom=2131886473;
		public static final int universities=2131886474;
		public static final int venezuela=2131886478;
		public static final int video_games=2131886479;
		public static final int web_and_graphic_design=2131886480;
		/**
		 * Largest value in the class, 2131886482. Every value in both nested classes stays below
		 * Integer.MAX_VALUE, 2147483647, so each fits a signed int and none is negative.
		 */
		public static final int women=2131886482;
	}
}
