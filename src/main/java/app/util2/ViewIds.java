/*
 * Holds view identifiers as int constants for code that looks views up with findViewById, as
 * ToastUtil.buildToast does with toast_icon and toast_text. Each value must equal the id that the
 * packaged resources assign to that name. A value that does not match makes findViewById return
 * null, and a caller such as buildToast then fails when it uses the view. The fields are
 * compile-time constants, so the compiler copies their values into callers, and changing a value
 * here requires recompiling those callers.
 */
package app.util2;

@SuppressWarnings("unused")
public final class ViewIds {
    /**
     * In this first group the names are in alphabetical order and the values rise with them, from
     * action_bar up to image_girl.
     */
    public static final int action_bar = 2131296309;
    public static final int action_bar_activity_content = 2131296310;
    public static final int action_bar_container = 2131296311;
    public static final int action_bar_root = 2131296312;
    public static final int action_bar_spinner = 2131296313;
    public static final int action_bar_subtitle = 2131296314;
    public static final int action_bar_title = 2131296315;
    public static final int action_container = 2131296316;
    public static final int action_context_bar = 2131296317;
    public static final int action_divider = 2131296318;
    public static final int action_image = 2131296319;
    public static final int action_menu_divider = 2131296320;
    public static final int action_menu_presenter = 2131296321;
    public static final int action_mode_bar = 2131296322;
    public static final int action_mode_bar_stub = 2131296323;
    public static final int action_mode_close_button = 2131296324;
    public static final int action_text = 2131296325;
    public static final int actions = 2131296326;
    public static final int activity_chooser_view_content = 2131296327;
    public static final int add = 2131296330;
    public static final int alertTitle = 2131296335;
    public static final int async = 2131296350;
    public static final int blocking = 2131296366;
    public static final int bottom = 2131296368;
    public static final int checkbox = 2131296447;
    public static final int checked = 2131296448;
    public static final int chronometer = 2131296454;
    public static final int content = 2131296466;
    public static final int contentPanel = 2131296467;
    public static final int custom = 2131296479;
    public static final int customPanel = 2131296480;
    public static final int decor_content_parent = 2131296487;
    public static final int default_activity_button = 2131296489;
    public static final int dialog_button = 2131296499;
    public static final int edit_query = 2131296517;
    public static final int end = 2131296524;
    public static final int expand_activities_button = 2131296533;
    public static final int expanded_menu = 2131296534;
    public static final int forever = 2131296558;
    public static final int give_us_a_review_landmine_button = 2131296566;
    public static final int give_us_a_review_landmine_main_layout = 2131296567;
    public static final int give_us_a_review_landmine_text_1 = 2131296568;
    public static final int give_us_a_review_landmine_text_2 = 2131296569;
    public static final int glide_custom_view_target_tag = 2131296570;
    public static final int group_divider = 2131296574;
    public static final int home = 2131296588;
    public static final int icon = 2131296618;
    public static final int icon_group = 2131296621;
    public static final int image = 2131296627;
    public static final int image_center_bg = 2131296628;
    public static final int image_frame = 2131296629;
    public static final int image_girl = 2131296630;

    /**
     * The second group starts below action_bar's value and runs past image_girl's. The
     * accessibility_custom_action entries are ordered as strings, so suffixes 10 through 19 come
     * between 1 and 2, and their values follow that string order, not numeric order.
     */
    public static final int accessibility_action_clickable_span = 2131296275;
    public static final int accessibility_custom_action_0 = 2131296276;
    public static final int accessibility_custom_action_1 = 2131296277;
    public static final int accessibility_custom_action_10 = 2131296278;
    public static final int accessibility_custom_action_11 = 2131296279;
    public static final int accessibility_custom_action_12 = 2131296280;
    public static final int accessibility_custom_action_13 = 2131296281;
    public static final int accessibility_custom_action_14 = 2131296282;
    public static final int accessibility_custom_action_15 = 2131296283;
    public static final int accessibility_custom_action_16 = 2131296284;
    public static final int accessibility_custom_action_17 = 2131296285;
    public static final int accessibility_custom_action_18 = 2131296286;
    public static final int accessibility_custom_action_19 = 2131296287;
    public static final int accessibility_custom_action_2 = 2131296288;
    public static final int accessibility_custom_action_20 = 2131296289;
    public static final int accessibility_custom_action_21 = 2131296290;
    public static final int accessibility_custom_action_22 = 2131296291;
    public static final int accessibility_custom_action_23 = 2131296292;
    public static final int accessibility_custom_action_24 = 2131296293;
    public static final int accessibility_custom_action_25 = 2131296294;
    public static final int accessibility_custom_action_26 = 2131296295;
    public static final int accessibility_custom_action_27 = 2131296296;
    public static final int accessibility_custom_action_28 = 2131296297;
    public static final int accessibility_custom_action_29 = 2131296298;
    public static final int accessibility_custom_action_3 = 2131296299;
    public static final int accessibility_custom_action_30 = 2131296300;
    public static final int accessibility_custom_action_31 = 2131296301;
    public static final int accessibility_custom_action_4 = 2131296302;
    public static final int accessibility_custom_action_5 = 2131296303;
    public static final int accessibility_custom_action_6 = 2131296304;
    public static final int accessibility_custom_action_7 = 2131296305;
    public static final int accessibility_custom_action_8 = 2131296306;
    public static final int accessibility_custom_action_9 = 2131296307;
    /**
     * From img_pause onward the values lie above image_girl's and keep rising with the names
     * through wrap_content.
     */
    public static final int img_pause = 2131296667;
    public static final int img_play = 2131296668;
    public static final int info = 2131296730;
    public static final int italic = 2131296733;
    public static final int item_touch_helper_previous_elevation = 2131296734;
    public static final int layout_bottom = 2131296779;
    public static final int layout_center = 2131296781;
    public static final int layout_play = 2131296792;
    public static final int layout_top = 2131296797;
    public static final int left = 2131296800;
    public static final int line1 = 2131296803;
    public static final int line3 = 2131296805;
    public static final int listMode = 2131296823;
    public static final int list_item = 2131296824;
    public static final int message = 2131296910;
    public static final int multiply = 2131296946;
    public static final int none = 2131296974;
    public static final int normal = 2131296975;
    public static final int notification_background = 2131296976;
    public static final int notification_main_column = 2131296977;
    public static final int notification_main_column_container = 2131296978;
    public static final int off = 2131296991;
    public static final int on = 2131296992;
    public static final int pager_list_frame = 2131297001;
    public static final int parentPanel = 2131297004;
    public static final int progress_center = 2131297023;
    public static final int progress_circular = 2131297024;
    public static final int progress_horizontal = 2131297025;
    public static final int radio = 2131297027;
    public static final int recycler_list_frame = 2131297042;
    public static final int relative_root_frame = 2131297046;
    public static final int right = 2131297050;
    public static final int right_icon = 2131297051;
    public static final int right_side = 2131297052;
    public static final int root_item_choose_frame = 2131297068;
    public static final int screen = 2131297083;
    public static final int scrollIndicatorDown = 2131297085;
    public static final int scrollIndicatorUp = 2131297086;
    public static final int scrollView = 2131297087;
    public static final int search_badge = 2131297091;
    public static final int search_bar = 2131297092;
    public static final int search_button = 2131297093;
    public static final int search_close_btn = 2131297094;
    public static final int search_edit_frame = 2131297095;
    public static final int search_go_btn = 2131297096;
    public static final int search_mag_icon = 2131297097;
    public static final int search_plate = 2131297098;
    public static final int search_src_text = 2131297099;
    public static final int search_voice_btn = 2131297101;
    public static final int select_dialog_listview = 2131297102;
    public static final int shortcut = 2131297106;
    public static final int spacer = 2131297122;
    public static final int split_action_bar = 2131297124;
    public static final int src_atop = 2131297129;
    public static final int src_in = 2131297130;
    public static final int src_over = 2131297131;
    public static final int start = 2131297133;
    public static final int submenuarrow = 2131297144;
    public static final int submit_area = 2131297145;
    public static final int tabMode = 2131297149;
    public static final int tag_accessibility_actions = 2131297151;
    public static final int tag_accessibility_clickable_spans = 2131297152;
    public static final int tag_accessibility_heading = 2131297153;
    public static final int tag_accessibility_pane_title = 2131297154;
    public static final int tag_screen_reader_focusable = 2131297155;
    public static final int tag_transition_group = 2131297156;
    public static final int tag_unhandled_key_event_manager = 2131297157;
    public static final int tag_unhandled_key_listeners = 2131297158;
    public static final int text = 2131297163;
    public static final int text2 = 2131297164;
    public static final int textSpacerNoButtons = 2131297166;
    public static final int textSpacerNoTitle = 2131297167;
    public static final int time = 2131297183;
    public static final int title = 2131297184;
    public static final int titleDividerNoCustom = 2131297185;
    public static final int title_template = 2131297186;
    /**
     * toast_icon and toast_text are the two ids that ToastUtil.buildToast reads from the inflated
     * toast layout. toast_root sits between them in value but is not looked up there.
     */
    public static final int toast_icon = 2131297187;
    public static final int toast_root = 2131297188;
    public static final int toast_text = 2131297189;
    public static final int top = 2131297192;
    public static final int topPanel = 2131297193;
    public static final int top_back = 2131297194;
    public static final int top_title = 2131297195;
    public static final int unchecked = 2131297269;
    public static final int uniform = 2131297271;
    public static final int up = 2131297274;
    public static final int wrap_content = 2131297289;

    /**
     * The bottom_* values fall between those of bottom and checkbox yet form their own group, so
     * the file is not one sorted list.
     */
    public static final int bottom_fullscreen = 2131296371;
    public static final int bottom_pause = 2131296372;
    public static final int bottom_seekbar = 2131296373;
    public static final int bottom_time = 2131296375;
    public static final int bottom_time_current = 2131296376;

    /**
     * aviLoading falls between async and blocking, and buttonPanel between bottom and checkbox,
     * again inside the first group's range.
     */
    public static final int aviLoading = 2131296356;
    public static final int buttonPanel = 2131296434;
}
