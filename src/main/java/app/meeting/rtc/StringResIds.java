/*
 * Holds a flat table of int constants, one per name, with no methods and no instance state. Most
 * fields are compile-time constants, so any class that reads them gets the number copied into its
 * own bytecode and must be recompiled if a value here changes. Nine fields are blank finals filled
 * in by the static block at the end; they are not constant expressions, and reading one from
 * another class runs that block first. Taken in declaration order, which is also name order, the
 * values strictly increase from the first field to the last, so each value is unique.
 */
package app.meeting.rtc;

/**
 * Only static fields are declared; callers read them as StringResIds.name, and nothing here
 * checks, maps or transforms a value.
 */
public final class StringResIds {

    /**
     * The first six names start with an underscore, a legal start for a Java identifier; they hold
     * six consecutive values, 2131820827 to 2131820832, the smallest in the table.
     */
    public static final int _xpopup_ext_day = 2131820827;
    public static final int _xpopup_ext_hours = 2131820828;
    public static final int _xpopup_ext_minutes = 2131820829;
    public static final int _xpopup_ext_month = 2131820830;
    public static final int _xpopup_ext_seconds = 2131820831;
    public static final int _xpopup_ext_year = 2131820832;
    /**
     * The abc_ group runs without gaps from 2131820833 to 2131820859, so its 27 names take 27
     * consecutive numbers, continuing straight on from the underscore group above.
     */
    public static final int abc_action_bar_home_description = 2131820833;
    public static final int abc_action_bar_up_description = 2131820834;
    public static final int abc_action_menu_overflow_description = 2131820835;
    public static final int abc_action_mode_done = 2131820836;
    public static final int abc_activity_chooser_view_see_all = 2131820837;
    public static final int abc_activitychooserview_choose_application = 2131820838;
    public static final int abc_capital_off = 2131820839;
    public static final int abc_capital_on = 2131820840;
    public static final int abc_menu_alt_shortcut_label = 2131820841;
    public static final int abc_menu_ctrl_shortcut_label = 2131820842;
    public static final int abc_menu_delete_shortcut_label = 2131820843;
    public static final int abc_menu_enter_shortcut_label = 2131820844;
    public static final int abc_menu_function_shortcut_label = 2131820845;
    public static final int abc_menu_meta_shortcut_label = 2131820846;
    public static final int abc_menu_shift_shortcut_label = 2131820847;
    public static final int abc_menu_space_shortcut_label = 2131820848;
    public static final int abc_menu_sym_shortcut_label = 2131820849;
    public static final int abc_prepend_shortcut_label = 2131820850;
    public static final int abc_search_hint = 2131820851;
    public static final int abc_searchview_description_clear = 2131820852;
    public static final int abc_searchview_description_query = 2131820853;
    public static final int abc_searchview_description_search = 2131820854;
    public static final int abc_searchview_description_submit = 2131820855;
    public static final int abc_searchview_description_voice = 2131820856;
    public static final int abc_shareactionprovider_share_with = 2131820857;
    public static final int abc_shareactionprovider_share_with_application = 2131820858;
    public static final int abc_toolbar_collapse_description = 2131820859;
    /**
     * A jump follows: the agentweb_ group starts at 2131820887 rather than 2131820860, then runs
     * consecutively to 2131820913 across its 27 names.
     */
    public static final int agentweb_camera = 2131820887;
    public static final int agentweb_cancel = 2131820888;
    public static final int agentweb_click_open = 2131820889;
    public static final int agentweb_coming_soon_download = 2131820890;
    public static final int agentweb_continue = 2131820891;
    public static final int agentweb_current_downloaded_length = 2131820892;
    public static final int agentweb_current_downloading_progress = 2131820893;
    public static final int agentweb_default_page_error = 2131820894;
    public static final int agentweb_download = 2131820895;
    public static final int agentweb_download_fail = 2131820896;
    public static final int agentweb_download_task_has_been_exist = 2131820897;
    public static final int agentweb_file_chooser = 2131820898;
    public static final int agentweb_file_download = 2131820899;
    public static final int agentweb_honeycomblow = 2131820900;
    public static final int agentweb_leave = 2131820901;
    public static final int agentweb_leave_app_and_go_other_page = 2131820902;
    public static final int agentweb_loading = 2131820903;
    public static final int agentweb_max_file_length_limit = 2131820904;
    public static final int agentweb_message_show_continue = 2131820905;
    public static final int agentweb_message_show_ssl_error = 2131820906;
    public static final int agentweb_message_show_ssl_expired = 2131820907;
    public static final int agentweb_message_show_ssl_hostname_mismatch = 2131820908;
    public static final int agentweb_message_show_ssl_not_yet_valid = 2131820909;
    public static final int agentweb_message_show_ssl_untrusted = 2131820910;
    public static final int agentweb_tips = 2131820911;
    public static final int agentweb_title_ssl_error = 2131820912;
    public static final int agentweb_trickter = 2131820913;
    /**
     * From here the spacing between neighbours varies, for example 2131820935 for
     * appbar_scrolling_view_behavior and then 2131820975 for banner_adapter_null_error, so a value
     * cannot be worked out from a field's position.
     */
    public static final int app_name = 2131820934;
    public static final int appbar_scrolling_view_behavior = 2131820935;
    public static final int banner_adapter_null_error = 2131820975;
    public static final int bottom_sheet_behavior = 2131820994;
    public static final int bottomsheet_action_expand_halfway = 2131820995;
    /**
     * The four brvah_ values are consecutive, 2131820997 to 2131821000, directly below the value
     * that cancel receives in the static block.
     */
    public static final int brvah_load_complete = 2131820997;
    public static final int brvah_load_end = 2131820998;
    public static final int brvah_load_failed = 2131820999;
    public static final int brvah_loading = 2131821000;
    /**
     * cancel has no initializer here; as a blank static final it must be assigned exactly once,
     * which the static block does with 2131821019, placing it between brvah_loading (2131821000)
     * and character_counter_content_description (2131821034) in value order.
     */
    public static final int cancel;
    public static final int character_counter_content_description = 2131821034;
    public static final int character_counter_overflowed_content_description = 2131821035;
    public static final int character_counter_pattern = 2131821036;
    public static final int chip_text = 2131821060;
    public static final int clear_text_end_icon_content_description = 2131821079;
    public static final int close_video_call = 2131821086;
    public static final int cv_app_name = 2131821155;
    public static final int define_roundedimageview = 2131821187;
    /**
     * The download_ values skip 2131821243 between download_file_download (2131821242) and
     * download_paused (2131821244), so this group is not contiguous even though its names sit side
     * by side.
     */
    public static final int download_click_open = 2131821237;
    public static final int download_coming_soon_download = 2131821238;
    public static final int download_current_downloaded_length = 2131821239;
    public static final int download_current_downloading_progress = 2131821240;
    public static final int download_download_fail = 2131821241;
    public static final int download_file_download = 2131821242;
    public static final int download_paused = 2131821244;
    public static final int download_tips = 2131821245;
    public static final int download_trickter = 2131821246;
    public static final int error_icon_content_description = 2131821281;
    /**
     * Another blank final; its static-block value 2131821287 lies between
     * error_icon_content_description (2131821281) and exposed_dropdown_menu_content_description
     * (2131821290).
     */
    public static final int exit_meeting;
    public static final int exposed_dropdown_menu_content_description = 2131821290;
    public static final int fab_transformation_scrim_behavior = 2131821291;
    public static final int fab_transformation_sheet_behavior = 2131821292;
    /**
     * fri, mon, sat, sun, thu, tue and wed are spread through the table by name rather than kept
     * together, with values running from 2131821347 for fri up to 2131822739 for wed.
     */
    public static final int fri = 2131821347;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821429;
    public static final int icon_content_description = 2131821463;
    public static final int indicator_color_error = 2131821471;
    /**
     * interview_meeting and join_room_fail both get their values in the static block, 2131821496
     * and 2131821542, one on each side of item_view_role_description at 2131821504.
     */
    public static final int interview_meeting;
    public static final int item_view_role_description = 2131821504;
    public static final int join_room_fail;
    /**
     * The four language_ names take consecutive values 2131821583 to 2131821586.
     */
    public static final int language_auto = 2131821583;
    public static final int language_cn = 2131821584;
    public static final int language_en = 2131821585;
    public static final int language_traditional = 2131821586;
    /**
     * The nine library_roundedimageview_ names run consecutively from 2131821592 to 2131821600.
     */
    public static final int library_roundedimageview_author = 2131821592;
    public static final int library_roundedimageview_authorWebsite = 2131821593;
    public static final int library_roundedimageview_isOpenSource = 2131821594;
    public static final int library_roundedimageview_libraryDescription = 2131821595;
    public static final int library_roundedimageview_libraryName = 2131821596;
    public static final int library_roundedimageview_libraryVersion = 2131821597;
    public static final int library_roundedimageview_libraryWebsite = 2131821598;
    public static final int library_roundedimageview_licenseId = 2131821599;
    public static final int library_roundedimageview_repositoryLink = 2131821600;
    public static final int loading = 2131821621;
    /**
     * The 15 material_ names take consecutive values 2131821651 to 2131821665.
     */
    public static final int material_clock_display_divider = 2131821651;
    public static final int material_clock_toggle_content_description = 2131821652;
    public static final int material_hour_selection = 2131821653;
    public static final int material_hour_suffix = 2131821654;
    public static final int material_minute_selection = 2131821655;
    public static final int material_minute_suffix = 2131821656;
    public static final int material_slider_range_end = 2131821657;
    public static final int material_slider_range_start = 2131821658;
    public static final int material_timepicker_am = 2131821659;
    public static final int material_timepicker_clock_mode_description = 2131821660;
    public static final int material_timepicker_hour = 2131821661;
    public static final int material_timepicker_minute = 2131821662;
    public static final int material_timepicker_pm = 2131821663;
    public static final int material_timepicker_select_time = 2131821664;
    public static final int material_timepicker_text_input_mode_description = 2131821665;
    /**
     * mike_close and mike_open are blank finals assigned the adjacent values 2131821678 and
     * 2131821679, which fall between material_timepicker_text_input_mode_description (2131821665)
     * and mon (2131821691).
     */
    public static final int mike_close;
    public static final int mike_open;
    public static final int mon = 2131821691;
    public static final int msg_text = 2131821700;
    /**
     * The 35 mtrl_ names form the longest unbroken run in the table, 2131821707 through
     * 2131821741.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821707;
    public static final int mtrl_chip_close_icon_content_description = 2131821708;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821709;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821710;
    public static final int mtrl_picker_a11y_next_month = 2131821711;
    public static final int mtrl_picker_a11y_prev_month = 2131821712;
    public static final int mtrl_picker_announce_current_selection = 2131821713;
    public static final int mtrl_picker_cancel = 2131821714;
    public static final int mtrl_picker_confirm = 2131821715;
    public static final int mtrl_picker_date_header_selected = 2131821716;
    public static final int mtrl_picker_date_header_title = 2131821717;
    public static final int mtrl_picker_date_header_unselected = 2131821718;
    public static final int mtrl_picker_day_of_week_column_header = 2131821719;
    public static final int mtrl_picker_invalid_format = 2131821720;
    public static final int mtrl_picker_invalid_format_example = 2131821721;
    public static final int mtrl_picker_invalid_format_use = 2131821722;
    public static final int mtrl_picker_invalid_range = 2131821723;
    public static final int mtrl_picker_navigate_to_year_description = 2131821724;
    public static final int mtrl_picker_out_of_range = 2131821725;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821726;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821727;
    public static final int mtrl_picker_range_header_selected = 2131821728;
    public static final int mtrl_picker_range_header_title = 2131821729;
    public static final int mtrl_picker_range_header_unselected = 2131821730;
    public static final int mtrl_picker_save = 2131821731;
    public static final int mtrl_picker_text_input_date_hint = 2131821732;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821733;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821734;
    public static final int mtrl_picker_text_input_day_abbr = 2131821735;
    public static final int mtrl_picker_text_input_month_abbr = 2131821736;
    public static final int mtrl_picker_text_input_year_abbr = 2131821737;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821738;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821739;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821740;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821741;
    public static final int net_error = 2131821763;
    public static final int password_toggle_content_description = 2131821815;
    public static final int path_password_eye = 2131821816;
    public static final int path_password_eye_mask_strike_through = 2131821817;
    public static final int path_password_eye_mask_visible = 2131821818;
    public static final int path_password_strike_through = 2131821819;
    /**
     * qtysxqx is assigned 2131822009 in the static block, between path_password_strike_through
     * (2131821819) and sat (2131822138).
     */
    public static final int qtysxqx;
    public static final int sat = 2131822138;
    public static final int search_menu_title = 2131822166;
    /**
     * The 17 srl_ names run consecutively from 2131822480 to 2131822496, following a step of 314
     * from search_menu_title at 2131822166.
     */
    public static final int srl_component_falsify = 2131822480;
    public static final int srl_content_empty = 2131822481;
    public static final int srl_footer_failed = 2131822482;
    public static final int srl_footer_finish = 2131822483;
    public static final int srl_footer_loading = 2131822484;
    public static final int srl_footer_nothing = 2131822485;
    public static final int srl_footer_pulling = 2131822486;
    public static final int srl_footer_refreshing = 2131822487;
    public static final int srl_footer_release = 2131822488;
    public static final int srl_header_failed = 2131822489;
    public static final int srl_header_finish = 2131822490;
    public static final int srl_header_loading = 2131822491;
    public static final int srl_header_pulling = 2131822492;
    public static final int srl_header_refreshing = 2131822493;
    public static final int srl_header_release = 2131822494;
    public static final int srl_header_secondary = 2131822495;
    public static final int srl_header_update = 2131822496;
    public static final int status_bar_notification_info_overflow = 2131822505;
    public static final int sun = 2131822523;
    /**
     * sure_exit_meeting is assigned 2131822528 in the static block, just above sun (2131822523)
     * and below thu (2131822628).
     */
    public static final int sure_exit_meeting;
    public static final int thu = 2131822628;
    public static final int titlebar_search_hint = 2131822652;
    public static final int tue = 2131822672;
    public static final int wed = 2131822739;
    /**
     * The five x_recycler_ names take consecutive values 2131822770 to 2131822774.
     */
    public static final int x_recycler_click_load_more = 2131822770;
    public static final int x_recycler_data_empty = 2131822771;
    public static final int x_recycler_load_error = 2131822772;
    public static final int x_recycler_load_more_message = 2131822773;
    public static final int x_recycler_more_not = 2131822774;
    /**
     * xdmsj is assigned 2131822782 in the static block, between x_recycler_more_not (2131822774)
     * and xpopup_cancel (2131822806).
     */
    public static final int xdmsj;
    /**
     * The six xpopup_ names run consecutively from 2131822806 to 2131822811, the largest values in
     * the table.
     */
    public static final int xpopup_cancel = 2131822806;
    public static final int xpopup_image_not_exist = 2131822807;
    public static final int xpopup_ok = 2131822808;
    public static final int xpopup_save = 2131822809;
    public static final int xpopup_saved_fail = 2131822810;
    public static final int xpopup_saved_to_gallery = 2131822811;

    // Assigned at class initialization rather than inlined as compile-time constants
    static {
        // Each of the nine blank finals is assigned exactly once here; dropping one of these lines
        // fails compilation because that final would stay unassigned, and also giving it an
        // initializer at its declaration fails because it would be assigned twice.
        cancel = 2131821019;
        exit_meeting = 2131821287;
        interview_meeting = 2131821496;
        join_room_fail = 2131821542;
        // Since these nine fields are not constant expressions, they cannot serve as case labels
        // in a switch, unlike the fields initialized at their declaration.
        mike_close = 2131821678;
        mike_open = 2131821679;
        qtysxqx = 2131822009;
        sure_exit_meeting = 2131822528;
        // None of these assignments reads another field, so their order here does not affect the
        // results; reading any of the nine from another class runs this block first, so such a
        // reader sees the assigned value and not the default 0.
        xdmsj = 2131822782;
    }

}
