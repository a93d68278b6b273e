/*
 * Holds fixed int identifiers, one per name, inside the nested Id class, which callers read as
 * ResourceIds.Id.<name>; nothing here computes, checks or changes them. Most fields are
 * compile-time constants initialized on their declarations, while a second group of blank finals
 * gets its values from the static initializer when Id is first initialized. Read together, the two
 * groups rise in value in the same order as their names sort by character code, so the second
 * group fills slots left between entries of the first. For example, about = 2131361798 and
 * about_activity_content = 2131361799 sit between SYM = 2131361797 and about_item = 2131361800.
 */
package com.jalmezo;

/**
 * Only acts as a namespace for Id, because it declares no fields or methods of its own; code
 * reaches every value through the nested class, for example ResourceIds.Id.zoom.
 */
public final class ResourceIds {

    /** Resource ID values. */
    public static final class Id {

        /**
         * Names sort by character code, and capital letters come before lower-case letters in that
         * order, so this all-capitals run takes the lowest values, ALT = 2131361792 through SYM =
         * 2131361797. Each value in this run and the list that follows is a constant expression,
         * so javac copies it into any class that reads it, and it can be used as a case label in a
         * switch.
         */
        public static final int ALT = 2131361792;
        public static final int CTRL = 2131361793;
        public static final int FUNCTION = 2131361794;
        public static final int META = 2131361795;
        public static final int SHIFT = 2131361796;
        public static final int SYM = 2131361797;
        /**
         * about_item = 2131361800 follows the statically assigned about = 2131361798 and
         * about_activity_content = 2131361799. If a value here is changed, every class that reads
         * it must be recompiled, because the old number is already copied into those classes.
         */
        public static final int about_item = 2131361800;
        public static final int action0 = 2131361801;
        public static final int action_bar = 2131361802;
        public static final int action_bar_activity_content = 2131361803;
        public static final int action_bar_container = 2131361804;
        public static final int action_bar_root = 2131361805;
        public static final int action_bar_spinner = 2131361806;
        public static final int action_bar_subtitle = 2131361807;
        public static final int action_bar_title = 2131361808;
        public static final int action_container = 2131361809;
        public static final int action_context_bar = 2131361810;
        public static final int action_divider = 2131361811;
        public static final int action_image = 2131361812;
        public static final int action_menu_divider = 2131361813;
        public static final int action_menu_presenter = 2131361814;
        public static final int action_mode_bar = 2131361815;
        public static final int action_mode_bar_stub = 2131361816;
        public static final int action_mode_close_button = 2131361817;
        public static final int action_text = 2131361818;
        /**
         * actions = 2131361819 comes after action_text = 2131361818 because '_' (code 95) sorts
         * before 's' (code 115). The same rule places action_bar before
         * action_bar_activity_content and the rest of that prefix run.
         */
        public static final int actions = 2131361819;
        public static final int activity_chooser_view_content = 2131361820;
        public static final int ad_background_image_view = 2131361821;
        public static final int ad_container = 2131361822;
        public static final int ad_image_view = 2131361823;
        public static final int ad_in_progress_label = 2131361824;
        public static final int ad_label = 2131361825;
        public static final int ad_skip_button = 2131361826;
        public static final int ad_skip_text = 2131361827;
        /**
         * ad_skip_text = 2131361827 sorts before add = 2131361828 because '_' has a lower code
         * than 'd', not because of word boundaries.
         */
        public static final int add = 2131361828;
        public static final int add_ringtone_text = 2131361829;
        /**
         * adjust_height = 2131361831 follows add_ringtone_text = 2131361829, and the skipped
         * 2131361830 is addressLayout, which the static initializer assigns. When adding a
         * constant here, check both this list and the static block so that the number is not
         * already taken.
         */
        public static final int adjust_height = 2131361831;
        public static final int adjust_width = 2131361832;
        public static final int alertTitle = 2131361833;
        public static final int all = 2131361834;
        public static final int always = 2131361835;
        /**
         * Shows that case and underscores both affect the order: amPm = 2131361836 comes before
         * am_label = 2131361837 because 'P' (80) sorts before '_' (95), and am_pm_spinner =
         * 2131361838 comes before ampm_layout = 2131361839 because '_' sorts before 'p' (112).
         */
        public static final int amPm = 2131361836;
        public static final int am_label = 2131361837;
        public static final int am_pm_spinner = 2131361838;
        public static final int ampm_layout = 2131361839;
        public static final int amu_text = 2131361840;
        public static final int animator = 2131361841;
        public static final int async = 2131361842;
        public static final int audio_list_view = 2131361843;
        public static final int auto = 2131361844;
        /**
         * backContainer = 2131361845 and backDrop = 2131361846 come before backdrop_view =
         * 2131361847, which the static block assigns, because capital 'C' and 'D' sort before
         * lower-case 'd'. backDrop and backdrop_view are different fields with different values,
         * so a reference must use the exact spelling.
         */
        public static final int backContainer = 2131361845;
        public static final int backDrop = 2131361846;
        public static final int background_image_view = 2131361848;
        public static final int background_place_holder_image_view = 2131361849;
        public static final int baseline = 2131361850;
        public static final int beginning = 2131361851;
        public static final int blocking = 2131361852;
        public static final int blurred_background_image_view = 2131361853;
        public static final int bottom = 2131361854;
        public static final int button = 2131361855;
        /**
         * button = 2131361855, button1 = 2131361856, buttonPanel = 2131361857 and button_0 =
         * 2131361858 appear in that order because '1' (49) sorts before 'P' (80), which sorts
         * before '_' (95).
         */
        public static final int button1 = 2131361856;
        public static final int buttonPanel = 2131361857;
        public static final int button_0 = 2131361858;
        public static final int button_1 = 2131361859;
        public static final int button_2 = 2131361860;
        public static final int button_3 = 2131361861;
        public static final int button_play_pause_toggle = 2131361862;
        public static final int calendar_view = 2131361863;
        public static final int cancel_action = 2131361864;
        public static final int cancel_location_btn = 2131361865;
        /**
         * The nine cast_button_type_ entries take the consecutive values 2131361866 to 2131361874.
         * No code here groups them, so each one is a separate constant and only its name ties it
         * to the others.
         */
        public static final int cast_button_type_closed_caption = 2131361866;
        public static final int cast_button_type_custom = 2131361867;
        public static final int cast_button_type_empty = 2131361868;
        public static final int cast_button_type_forward_30_seconds = 2131361869;
        public static final int cast_button_type_mute_toggle = 2131361870;
        public static final int cast_button_type_play_pause_toggle = 2131361871;
        public static final int cast_button_type_rewind_30_seconds = 2131361872;
        public static final int cast_button_type_skip_next = 2131361873;
        public static final int cast_button_type_skip_previous = 2131361874;
        public static final int cast_featurehighlight_help_text_body_view = 2131361875;
        public static final int cast_featurehighlight_help_text_header_view = 2131361876;
        public static final int cast_featurehighlight_view = 2131361877;
        public static final int cast_notification_id = 2131361878;
        /**
         * category_item_0 to category_item_5 take the consecutive values 2131361879 to 2131361884,
         * so in this snapshot category_item_0 + k equals category_item_k for k from 0 to 5.
         * Nothing here guarantees that, however, and adding a name that sorts between them would
         * break it.
         */
        public static final int category_item_0 = 2131361879;
        public static final int category_item_1 = 2131361880;
        public static final int category_item_2 = 2131361881;
        public static final int category_item_3 = 2131361882;
        public static final int category_item_4 = 2131361883;
        public static final int category_item_5 = 2131361884;
        public static final int center = 2131361885;
        public static final int center_horizontal = 2131361886;
        public static final int center_vertical = 2131361887;
        public static final int checkbox = 2131361888;
        public static final int chronometer = 2131361889;
        public static final int city_tv = 2131361890;
        public static final int clip_horizontal = 2131361891;
        public static final int clip_vertical = 2131361892;
        public static final int collapseActionView = 2131361893;
        public static final int color_picker = 2131361894;
        public static final int color_picker_checkmark = 2131361895;
        public static final int color_picker_swatch = 2131361896;
        public static final int color_picker_widget = 2131361897;
        public static final int column = 2131361898;
        public static final int column_reverse = 2131361899;
        public static final int container = 2131361900;
        public static final int container_all = 2131361901;
        public static final int container_current = 2131361902;
        public static final int content = 2131361903;
        public static final int contentPanel = 2131361904;
        public static final int controllers = 2131361905;
        public static final int coordinator = 2131361906;
        public static final int country_flag = 2131361907;
        public static final int country_listings_text = 2131361908;
        public static final int country_name = 2131361909;
        public static final int country_tv = 2131361910;
        public static final int custom = 2131361911;
        public static final int customPanel = 2131361912;
        public static final int dark = 2131361913;
        public static final int dash_place_distance_text = 2131361914;
        public static final int dash_place_img = 2131361915;
        public static final int dash_place_title = 2131361916;
        public static final int datePicker = 2131361917;
        public static final int date_picker_day_picker = 2131361918;
        public static final int date_picker_header = 2131361919;
        public static final int date_picker_header_date = 2131361920;
        public static final int date_picker_header_year = 2131361921;
        public static final int date_picker_year_picker = 2131361922;
        public static final int day = 2131361923;
        public static final int day_picker_view_pager = 2131361924;
        public static final int decor_content_parent = 2131361925;
        public static final int decrement = 2131361926;
        public static final int default_activity_button = 2131361927;
        public static final int design_bottom_sheet = 2131361928;
        public static final int design_menu_item_action_area = 2131361929;
        public static final int design_menu_item_action_area_stub = 2131361930;
        public static final int design_menu_item_text = 2131361931;
        public static final int design_navigation_view = 2131361932;
        /**
         * disableHome = 2131361934 follows design_navigation_view = 2131361932, and 2131361933 is
         * directionsButton, which the static block assigns.
         */
        public static final int disableHome = 2131361934;
        public static final int divider = 2131361935;
        public static final int downloading_dash_places = 2131361936;
        public static final int edit_query = 2131361937;
        public static final int end = 2131361938;
        public static final int end_padder = 2131361939;
        public static final int end_text = 2131361940;
        public static final int end_text_container = 2131361941;
        public static final int enterAlways = 2131361942;
        public static final int enterAlwaysCollapsed = 2131361943;
        public static final int error_downloading_try_again = 2131361944;
        public static final int exitUntilCollapsed = 2131361945;
        /**
         * The exo_ entries take the consecutive values 2131361946 to 2131361963.
         * expand_activities_button = 2131361964 and expanded_controller_layout = 2131361966 on
         * either side leave 2131361965 for the statically assigned expand_view, because '_' sorts
         * before 'e'.
         */
        public static final int exo_artwork = 2131361946;
        public static final int exo_content_frame = 2131361947;
        public static final int exo_controller = 2131361948;
        public static final int exo_controller_placeholder = 2131361949;
        public static final int exo_duration = 2131361950;
        public static final int exo_ffwd = 2131361951;
        public static final int exo_next = 2131361952;
        public static final int exo_overlay = 2131361953;
        public static final int exo_pause = 2131361954;
        public static final int exo_play = 2131361955;
        public static final int exo_position = 2131361956;
        public static final int exo_prev = 2131361957;
        public static final int exo_progress = 2131361958;
        public static final int exo_repeat_toggle = 2131361959;
        public static final int exo_rew = 2131361960;
        public static final int exo_shuffle = 2131361961;
        public static final int exo_shutter = 2131361962;
        public static final int exo_subtitles = 2131361963;
        public static final int expand_activities_button = 2131361964;
        public static final int expanded_controller_layout = 2131361966;
        public static final int expanded_menu = 2131361967;
        public static final int fill = 2131361968;
        public static final int fill_horizontal = 2131361969;
        public static final int fill_vertical = 2131361970;
        public static final int filled = 2131361971;
        /**
         * fit = 2131361974 follows filled = 2131361971, and the two statically assigned values in
         * between are filter_layout = 2131361972 and filter_view = 2131361973.
         */
        public static final int fit = 2131361974;
        public static final int fixed = 2131361975;
        public static final int fixed_height = 2131361976;
        public static final int fixed_width = 2131361977;
        public static final int flex_end = 2131361978;
        public static final int flex_start = 2131361979;
        public static final int forever = 2131361981;
        public static final int ghost_view = 2131361983;
        public static final int glide_custom_view_target_tag = 2131361984;
        public static final int group_divider = 2131361985;
        /**
         * h12 = 2131361986 and h24 = 2131361987 come before high_price_view = 2131361988 because
         * digits sort before letters.
         */
        public static final int h12 = 2131361986;
        public static final int h24 = 2131361987;
        public static final int high_price_view = 2131361988;
        public static final int holo = 2131361989;
        public static final int home = 2131361990;
        public static final int homeAsUp = 2131361991;
        public static final int hour = 2131361992;
        public static final int hours = 2131361993;
        public static final int hybrid = 2131361994;
        public static final int icon = 2131361995;
        public static final int icon_frame = 2131361996;
        public static final int icon_group = 2131361997;
        public static final int icon_only = 2131361998;
        public static final int icon_view = 2131361999;
        /**
         * ifRoom = 2131362001 follows icon_view = 2131361999, with id_tv = 2131362000 from the
         * static block in between. indicator_text and indicator_triangle fill 2131362004 and
         * 2131362005 between increment and info in the same way.
         */
        public static final int ifRoom = 2131362001;
        public static final int image = 2131362002;
        public static final int increment = 2131362003;
        public static final int info = 2131362006;
        public static final int input_block = 2131362007;
        public static final int input_header = 2131362008;
        public static final int input_hour = 2131362009;
        public static final int input_minute = 2131362010;
        public static final int input_mode = 2131362011;
        public static final int input_separator = 2131362012;
        public static final int italic = 2131362013;
        public static final int item_touch_helper_previous_elevation = 2131362014;
        public static final int label_error = 2131362015;
        public static final int label_hour = 2131362016;
        public static final int label_minute = 2131362017;
        public static final int labeled = 2131362018;
        public static final int large = 2131362019;
        public static final int largeLabel = 2131362020;
        public static final int last_location_card = 2131362021;
        public static final int last_location_name = 2131362022;
        public static final int last_location_photo = 2131362023;
        public static final int left = 2131362024;
        public static final int light = 2131362025;
        public static final int line1 = 2131362026;
        public static final int line3 = 2131362027;
        public static final int listMode = 2131362028;
        public static final int list_item = 2131362029;
        public static final int live_indicator_dot = 2131362030;
        public static final int live_indicator_text = 2131362031;
        public static final int live_indicators = 2131362032;
        public static final int loading_indicator = 2131362033;
        /**
         * low_price_view = 2131362035 follows location_title = 2131362034 from the static block.
         * The main_ and map entries assigned there take 2131362036 to 2131362045, which is why
         * masked begins at 2131362046.
         */
        public static final int low_price_view = 2131362035;
        public static final int masked = 2131362046;
        public static final int material = 2131362047;
        public static final int media_actions = 2131362048;
        public static final int medium_price_view = 2131362049;
        public static final int message = 2131362050;
        public static final int middle = 2131362053;
        public static final int mini = 2131362056;
        public static final int minute = 2131362057;
        public static final int minutes = 2131362058;
        public static final int month = 2131362059;
        public static final int month_view = 2131362060;
        /**
         * The mr_ entries take the consecutive values 2131362061 to 2131362106. mr_cast_meta =
         * 2131362067 comes directly before mr_cast_meta_art = 2131362068 because a name sorts
         * before any longer name that begins with it.
         */
        public static final int mr_art = 2131362061;
        public static final int mr_cast_checkbox = 2131362062;
        public static final int mr_cast_close_button = 2131362063;
        public static final int mr_cast_group_icon = 2131362064;
        public static final int mr_cast_group_name = 2131362065;
        public static final int mr_cast_list = 2131362066;
        public static final int mr_cast_meta = 2131362067;
        public static final int mr_cast_meta_art = 2131362068;
        public static final int mr_cast_meta_subtitle = 2131362069;
        public static final int mr_cast_meta_title = 2131362070;
        public static final int mr_cast_route_icon = 2131362071;
        public static final int mr_cast_route_name = 2131362072;
        public static final int mr_cast_stop_button = 2131362073;
        public static final int mr_cast_volume_layout = 2131362074;
        public static final int mr_cast_volume_slider = 2131362075;
        public static final int mr_chooser_list = 2131362076;
        public static final int mr_chooser_route_desc = 2131362077;
        public static final int mr_chooser_route_icon = 2131362078;
        public static final int mr_chooser_route_name = 2131362079;
        public static final int mr_chooser_title = 2131362080;
        public static final int mr_close = 2131362081;
        public static final int mr_control_divider = 2131362082;
        public static final int mr_control_playback_ctrl = 2131362083;
        public static final int mr_control_subtitle = 2131362084;
        public static final int mr_control_title = 2131362085;
        public static final int mr_control_title_container = 2131362086;
        public static final int mr_custom_control = 2131362087;
        public static final int mr_default_control = 2131362088;
        public static final int mr_dialog_area = 2131362089;
        public static final int mr_dialog_header_name = 2131362090;
        public static final int mr_expandable_area = 2131362091;
        public static final int mr_group_expand_collapse = 2131362092;
        public static final int mr_group_volume_route_name = 2131362093;
        public static final int mr_group_volume_slider = 2131362094;
        public static final int mr_media_main_control = 2131362095;
        public static final int mr_name = 2131362096;
        public static final int mr_picker_close_button = 2131362097;
        public static final int mr_picker_list = 2131362098;
        public static final int mr_picker_route_icon = 2131362099;
        public static final int mr_picker_route_name = 2131362100;
        public static final int mr_playback_control = 2131362101;
        public static final int mr_title_bar = 2131362102;
        public static final int mr_volume_control = 2131362103;
        public static final int mr_volume_group_list = 2131362104;
        public static final int mr_volume_item_icon = 2131362105;
        public static final int mr_volume_slider = 2131362106;
        public static final int mtrl_child_content_container = 2131362107;
        public static final int mtrl_internal_children_alpha_tag = 2131362108;
        public static final int multiply = 2131362109;
        public static final int navigation_header_container = 2131362110;
        /**
         * near_me_label = 2131362112 is a constant, but its neighbours near_me = 2131362111,
         * near_me_layout = 2131362113, near_me_seekbar = 2131362114 and nearby_tv = 2131362115 are
         * all assigned in the static block. Names that share a prefix can therefore be split
         * across the two groups.
         */
        public static final int near_me_label = 2131362112;
        public static final int never = 2131362116;
        public static final int next = 2131362117;
        public static final int none = 2131362120;
        public static final int normal = 2131362121;
        public static final int notification_background = 2131362122;
        public static final int notification_main_column = 2131362123;
        public static final int notification_main_column_container = 2131362124;
        public static final int nowrap = 2131362125;
        public static final int numberpicker_input = 2131362126;
        public static final int one = 2131362127;
        public static final int outline = 2131362129;
        public static final int parallax = 2131362131;
        /**
         * parentPanel = 2131362132 comes before parent_matrix = 2131362133 because 'P' sorts
         * before '_'. The statically assigned phoneLayout and phoneText fill 2131362134 and
         * 2131362135 before pickers.
         */
        public static final int parentPanel = 2131362132;
        public static final int parent_matrix = 2131362133;
        public static final int pickers = 2131362136;
        public static final int pin = 2131362137;
        /**
         * The place_autocomplete_ entries, 2131362142 to 2131362149, and the places_autocomplete_
         * entries, 2131362152 to 2131362169, are two separate runs. place_ sorts before places
         * because '_' comes before 's', and the two runs are not interchangeable. place_header_tv
         * and place_title fall between them.
         */
        public static final int place_autocomplete_clear_button = 2131362142;
        public static final int place_autocomplete_powered_by_google = 2131362143;
        public static final int place_autocomplete_prediction_primary_text = 2131362144;
        public static final int place_autocomplete_prediction_secondary_text = 2131362145;
        public static final int place_autocomplete_progress = 2131362146;
        public static final int place_autocomplete_search_button = 2131362147;
        public static final int place_autocomplete_search_input = 2131362148;
        public static final int place_autocomplete_separator = 2131362149;
        public static final int place_header_tv = 2131362150;
        public static final int place_title = 2131362151;
        public static final int places_autocomplete_action_bar = 2131362152;
        public static final int places_autocomplete_back_button = 2131362153;
        public static final int places_autocomplete_clear_button = 2131362154;
        public static final int places_autocomplete_edit_text = 2131362155;
        public static final int places_autocomplete_error = 2131362156;
        public static final int places_autocomplete_error_message = 2131362157;
        public static final int places_autocomplete_error_progress = 2131362158;
        public static final int places_autocomplete_list = 2131362159;
        public static final int places_autocomplete_overlay_content = 2131362160;
        public static final int places_autocomplete_overlay_root = 2131362161;
        public static final int places_autocomplete_powered_by_google = 2131362162;
        public static final int places_autocomplete_prediction_primary_text = 2131362163;
        public static final int places_autocomplete_prediction_secondary_text = 2131362164;
        public static final int places_autocomplete_progress = 2131362165;
        public static final int places_autocomplete_search_button = 2131362166;
        public static final int places_autocomplete_search_input = 2131362167;
        public static final int places_autocomplete_separator = 2131362168;
        public static final int places_autocomplete_try_again = 2131362169;
        public static final int pm_label = 2131362170;
        public static final int prediction_primary_text = 2131362171;
        public static final int prediction_secondary_text = 2131362172;
        public static final int preferences_fragment_container = 2131362173;
        /**
         * premium_price_view = 2131362175 and prev = 2131362176 sit between preferences_toolbar =
         * 2131362174 and price_filter_group = 2131362177, both from the static block.
         */
        public static final int premium_price_view = 2131362175;
        public static final int prev = 2131362176;
        public static final int progressBar = 2131362178;
        public static final int progress_circular = 2131362179;
        public static final int progress_horizontal = 2131362180;
        public static final int radial_picker = 2131362181;
        public static final int radio = 2131362182;
        public static final int recycler_view = 2131362184;
        /**
         * reportProblemLayout = 2131362187 and the statically assigned report_problem = 2131362188
         * are different values. The same is true of recycler_view = 2131362184, main_recycler_view
         * = 2131362040 and resultsRecyclerView = 2131362189, so similar spellings never stand in
         * for one another.
         */
        public static final int reportProblemLayout = 2131362187;
        public static final int right = 2131362190;
        public static final int right_icon = 2131362191;
        public static final int right_side = 2131362192;
        public static final int row = 2131362194;
        public static final int row_reverse = 2131362195;
        public static final int satellite = 2131362196;
        public static final int save_image_matrix = 2131362197;
        public static final int save_non_transition_alpha = 2131362198;
        public static final int save_scale_type = 2131362199;
        public static final int screen = 2131362200;
        public static final int scroll = 2131362201;
        public static final int scrollIndicatorDown = 2131362202;
        public static final int scrollIndicatorUp = 2131362203;
        /**
         * scrollView = 2131362204 comes before scrollable = 2131362205 because capital 'V' sorts
         * before lower-case 'a'. searchCard = 2131362206 and search_badge = 2131362208 leave
         * 2131362207 for the statically assigned searchView.
         */
        public static final int scrollView = 2131362204;
        public static final int scrollable = 2131362205;
        public static final int searchCard = 2131362206;
        public static final int search_badge = 2131362208;
        public static final int search_bar = 2131362209;
        public static final int search_button = 2131362210;
        public static final int search_close_btn = 2131362211;
        public static final int search_edit_frame = 2131362212;
        public static final int search_go_btn = 2131362213;
        public static final int search_mag_icon = 2131362214;
        public static final int search_plate = 2131362215;
        public static final int search_src_text = 2131362216;
        public static final int search_voice_btn = 2131362217;
        /**
         * seek_bar = 2131362218 and seek_bar_indicators = 2131362219 come before seekbar =
         * 2131362220 from the static block, which is followed by seekbar_value = 2131362221,
         * because '_' sorts before 'b'. That makes three separate fields whose names differ only
         * by underscores or a suffix.
         */
        public static final int seek_bar = 2131362218;
        public static final int seek_bar_indicators = 2131362219;
        public static final int seekbar_value = 2131362221;
        public static final int select_dialog_listview = 2131362222;
        /**
         * selected = 2131362226 follows select_dialog_listview = 2131362222, and the three
         * statically assigned select_location_ fields fill 2131362223 to 2131362225 because '_'
         * sorts before 'e'.
         */
        public static final int selected = 2131362226;
        public static final int separator = 2131362227;
        public static final int settings_item = 2131362228;
        public static final int share_option = 2131362229;
        public static final int shortcut = 2131362230;
        public static final int showCustom = 2131362231;
        public static final int showHome = 2131362232;
        public static final int showTitle = 2131362233;
        public static final int sleep_time_text = 2131362234;
        public static final int small = 2131362235;
        public static final int smallLabel = 2131362236;
        public static final int snackbar_action = 2131362237;
        public static final int snackbar_text = 2131362238;
        public static final int snap = 2131362239;
        public static final int snapMargins = 2131362240;
        public static final int space_around = 2131362241;
        public static final int space_between = 2131362242;
        public static final int space_evenly = 2131362243;
        public static final int spacer = 2131362244;
        public static final int spinner = 2131362245;
        public static final int split_action_bar = 2131362246;
        public static final int src_atop = 2131362247;
        public static final int src_in = 2131362248;
        public static final int src_over = 2131362249;
        public static final int standard = 2131362250;
        public static final int start = 2131362251;
        public static final int start_text = 2131362252;
        public static final int start_text_container = 2131362253;
        public static final int status_bar_latest_event_content = 2131362254;
        public static final int status_text = 2131362255;
        public static final int stretch = 2131362256;
        public static final int submenuarrow = 2131362257;
        public static final int submit_area = 2131362258;
        public static final int subtitle_view = 2131362259;
        public static final int surface_view = 2131362260;
        public static final int switchWidget = 2131362261;
        public static final int tabMode = 2131362262;
        public static final int tab_host = 2131362263;
        public static final int tag_transition_group = 2131362264;
        public static final int tag_unhandled_key_event_manager = 2131362265;
        public static final int tag_unhandled_key_listeners = 2131362266;
        public static final int terrain = 2131362267;
        public static final int text = 2131362268;
        public static final int text2 = 2131362269;
        public static final int textSpacerNoButtons = 2131362270;
        public static final int textSpacerNoTitle = 2131362271;
        public static final int textStart = 2131362272;
        public static final int textTitle = 2131362273;
        public static final int text_input_password_toggle = 2131362274;
        public static final int text_list_view = 2131362275;
        public static final int textinput_counter = 2131362276;
        public static final int textinput_error = 2131362277;
        public static final int textinput_helper_text = 2131362278;
        public static final int texture_view = 2131362279;
        /**
         * time = 2131362280, timePicker = 2131362281 and timePickerLayout = 2131362282 come before
         * time_header = 2131362283 and time_layout = 2131362284, because a name sorts before its
         * longer extensions and capital 'P' sorts before '_'.
         */
        public static final int time = 2131362280;
        public static final int timePicker = 2131362281;
        public static final int timePickerLayout = 2131362282;
        public static final int time_header = 2131362283;
        public static final int time_layout = 2131362284;
        public static final int title = 2131362285;
        public static final int titleDividerNoCustom = 2131362286;
        public static final int title_template = 2131362287;
        public static final int title_view = 2131362288;
        public static final int toggle_mode = 2131362289;
        /**
         * tooltip = 2131362291 follows toolbar = 2131362290 from the static block. topImageView =
         * 2131362294 is assigned there as well and falls between top = 2131362293 and topPanel =
         * 2131362295.
         */
        public static final int tooltip = 2131362291;
        public static final int tooltip_container = 2131362292;
        public static final int top = 2131362293;
        public static final int topPanel = 2131362295;
        public static final int top_label = 2131362296;
        public static final int touch_outside = 2131362297;
        public static final int transition_current_scene = 2131362298;
        public static final int transition_layout_save = 2131362299;
        public static final int transition_position = 2131362300;
        public static final int transition_scene_layoutid_cache = 2131362301;
        public static final int transition_transform = 2131362302;
        public static final int uniform = 2131362304;
        public static final int unlabeled = 2131362305;
        public static final int up = 2131362306;
        public static final int useLogo = 2131362307;
        public static final int view_offset_helper = 2131362309;
        public static final int visible = 2131362310;
        public static final int volume_item_container = 2131362311;
        public static final int webview = 2131362314;
        public static final int wide = 2131362315;
        public static final int window = 2131362316;
        public static final int withText = 2131362317;
        /**
         * wrap = 2131362320 follows the statically assigned workingHours = 2131362318 and
         * workingHoursLayout = 2131362319, and withText = 2131362317 comes before them.
         */
        public static final int wrap = 2131362320;
        public static final int wrap_content = 2131362321;
        public static final int wrap_reverse = 2131362322;
        public static final int year = 2131362323;
        /**
         * zoom = 2131362324 is the largest value in either group, and ALT = 2131361792 is the
         * smallest.
         */
        public static final int zoom = 2131362324;

        // Assigned in the static initializer below, so these are not compile-time constants.
        public static final int about;
        /**
         * The existing comment already notes that about and the following blank finals are not
         * constant expressions. As a result, none of them can appear as a case label in a switch
         * or as an annotation element value; code that needs such a use must compare them with if
         * and else instead. Reading any of these fields triggers initialization of Id, which runs
         * the static block, while reading a constant from the first list does not.
         */
        public static final int about_activity_content;
        /**
         * Declaration order in this group does not follow name order, but it has no effect on the
         * values, because each value comes only from its one assignment in the static block. A new
         * field declared here without a matching assignment there fails to compile, since every
         * static blank final must be definitely assigned exactly once.
         */
        public static final int addressLayout;
        public static final int phoneLayout;
        public static final int websiteLayout;
        public static final int workingHoursLayout;
        public static final int openNow;
        public static final int placeTitle;
        public static final int placeDescription;
        public static final int placeAddress;
        public static final int workingHours;
        public static final int phoneText;
        public static final int websiteText;
        /**
         * mapView = 2131362043 and map_view = 2131362045 are distinct fields, with map_layout =
         * 2131362044 between them because 'V' sorts before '_'.
         */
        public static final int mapView;
        public static final int map_layout;
        public static final int map_view;
        public static final int directionsButton;
        public static final int topImageView;
        public static final int placeDetailsToolbar;
        public static final int recent_locations_header;
        public static final int near_me;
        public static final int near_me_layout;
        public static final int near_me_seekbar;
        public static final int nearby_tv;
        /**
         * main_toolbar = 2131362042, toolbar = 2131362290 and preferences_toolbar = 2131362174
         * each carry their own value.
         */
        public static final int main_toolbar;
        public static final int toolbar;
        public static final int main_recycler_view;
        public static final int main_error;
        public static final int main_error_try_again;
        public static final int main_refresh_layout;
        public static final int main_fragment_container;
        public static final int main_nav_view;

        /**
         * report_problem is a separate field from reportProblemLayout in the constant list, and
         * each has its own value.
         */
        public static final int report_problem;
        public static final int version_app_tv;
        public static final int rootview;

        public static final int no_location_info_layout;
        public static final int no_location_view;
        public static final int try_to_enable_view;

        public static final int select_location_search_bar_input;
        public static final int select_location_close;
        public static final int select_location_recycler_view;

        public static final int preferences_toolbar;

        /**
         * overflow = 2131362130 takes the slot between outline = 2131362129 and parallax =
         * 2131362131 in the constant list.
         */
        public static final int overflow;
        public static final int refine_chipgroup;
        public static final int refine_layout;
        public static final int filter_view;
        public static final int filter_layout;
        public static final int price_filter_group;
        public static final int miles_rb;
        public static final int miles_layout;
        public static final int meters_rb;
        public static final int meters_layout;

        public static final int indicator_text;
        public static final int indicator_triangle;
        public static final int resultsRecyclerView;
        public static final int expand_view;

        public static final int backdrop_view;
        public static final int foregroundContainer;

        /**
         * searchView and seekbar get values next to the constants search_bar and seek_bar, but
         * these are different fields, so code that reads one does not see the value of the other.
         */
        public static final int searchView;
        public static final int seekbar;
        public static final int id_tv;

        public static final int fullnormal_screen_view;
        public static final int location_title;

        static {
            // Assignments run in name order rather than declaration order. Because each assignment
            // sets one field to a literal and reads nothing else, changing the order does not
            // change any result. Changing a number here takes effect for callers without
            // recompiling them, because the value is read when the code runs and is not copied
            // into their classes.
            about = 2131361798;
            about_activity_content = 2131361799;
            addressLayout = 2131361830;
            // 2131361847 fits between backDrop = 2131361846 and background_image_view = 2131361848
            // in the constant list.
            backdrop_view = 2131361847;
            directionsButton = 2131361933;
            expand_view = 2131361965;
            filter_layout = 2131361972;
            filter_view = 2131361973;
            foregroundContainer = 2131361980;
            fullnormal_screen_view = 2131361982;
            id_tv = 2131362000;
            indicator_text = 2131362004;
            indicator_triangle = 2131362005;
            location_title = 2131362034;
            main_error = 2131362036;
            main_error_try_again = 2131362037;
            main_fragment_container = 2131362038;
            main_nav_view = 2131362039;
            main_recycler_view = 2131362040;
            main_refresh_layout = 2131362041;
            main_toolbar = 2131362042;
            // mapView, map_layout and map_view take 2131362043 to 2131362045, following
            // main_toolbar = 2131362042 and coming before masked = 2131362046.
            mapView = 2131362043;
            map_layout = 2131362044;
            map_view = 2131362045;
            meters_layout = 2131362051;
            meters_rb = 2131362052;
            miles_layout = 2131362054;
            miles_rb = 2131362055;
            // near_me = 2131362111 comes directly after navigation_header_container = 2131362110.
            // near_me_label = 2131362112 is a constant declared earlier, and that is why this
            // block skips from near_me to near_me_layout = 2131362113.
            near_me = 2131362111;
            near_me_layout = 2131362113;
            near_me_seekbar = 2131362114;
            nearby_tv = 2131362115;
            no_location_info_layout = 2131362118;
            no_location_view = 2131362119;
            openNow = 2131362128;
            overflow = 2131362130;
            phoneLayout = 2131362134;
            phoneText = 2131362135;
            placeAddress = 2131362138;
            placeDescription = 2131362139;
            placeDetailsToolbar = 2131362140;
            placeTitle = 2131362141;
            preferences_toolbar = 2131362174;
            price_filter_group = 2131362177;
            recent_locations_header = 2131362183;
            refine_chipgroup = 2131362185;
            refine_layout = 2131362186;
            report_problem = 2131362188;
            resultsRecyclerView = 2131362189;
            rootview = 2131362193;
            // 2131362207 falls between searchCard = 2131362206 and search_badge = 2131362208
            // because 'V' sorts before '_'.
            searchView = 2131362207;
            seekbar = 2131362220;
            select_location_close = 2131362223;
            select_location_recycler_view = 2131362224;
            select_location_search_bar_input = 2131362225;
            // toolbar = 2131362290 comes before tooltip = 2131362291 because "too" is followed by
            // 'l' before 't'.
            toolbar = 2131362290;
            topImageView = 2131362294;
            try_to_enable_view = 2131362303;
            version_app_tv = 2131362308;
            websiteLayout = 2131362312;
            websiteText = 2131362313;
            workingHours = 2131362318;
            // This is the last assignment. The largest value here is 2131362319, which stays below
            // zoom = 2131362324, so the highest value in the class still comes from the constant
            // list.
            workingHoursLayout = 2131362319;
        }
    }
}
