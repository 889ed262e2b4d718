/*
 * Gathers integer layout ids as public static final int fields of one class, so callers refer to a
 * layout by field name instead of by number. Each field is declared without a value and gets
 * exactly one assignment in the static initializer below, which the compiler enforces for blank
 * finals. Because of that the fields are not compile-time constants: they are read at run time,
 * the class is initialized on first access, and they cannot serve as case labels in a switch. The
 * assignments follow the declaration order, but the numbers themselves are not sorted.
 */
package app.ui.res;

/*包含全部的布局id对象*/
public final class LayoutIds {
    /**
     * The seven conversation ids fill the contiguous block 2131493127 to 2131493133 but are
     * declared out of numeric order: conversation_layout is 2131493131, while
     * conversation_custom_adapter has the lowest value, 2131493127.
     */
    public static final int conversation_layout;        //会话布局id
    public static final int conversation_fragment;      //会话片段id
    public static final int conversation_list_item_layout;  //会话列表项布局id
    public static final int conversation_pop_menu_layout;   //会话弹出菜单布局id
    public static final int conversation_custom_adapter;        //会话自定义适配器id
    public static final int conversation_forward_select_adapter;    //会话转发选择适配器id
    public static final int conversation_forward_label_adapter; //会话转发标签适配器id
    /**
     * The four forward ids are not contiguous: forward_activity is 2131493219, the selector item
     * 2131493222, the fragment 2131493224 and forward_layout 2131493225, with gaps between them.
     */
    public static final int forward_fragment;
    public static final int forward_conversation_selector_item;
    public static final int forward_layout;
    public static final int forward_activity;
    /**
     * loading_progress_bar, 2131493490, sits just below the material_ group, which starts at
     * 2131493492.
     */
    public static final int loading_progress_bar;   //加载进度条id
    /**
     * core_pop_menu and core_select_item_layout, 2131493134 and 2131493135, come directly after
     * the conversation block, which ends at 2131493133.
     */
    public static final int core_pop_menu;
    public static final int core_select_item_layout;
    public static final int profile_icon_view;  //个人资料图标视图id
    public static final int pop_menu_adapter;
    public static final int pop_dialog_adapter;
    /**
     * abc_tooltip, 2131492911, is the highest of the abc_ values and closes the abc_ run declared
     * further down.
     */
    public static final int abc_tooltip;
    public static final int layout_popup_card;
    public static final int custom_dialog;
    /**
     * view_dialog gets 2131493800, the largest value assigned in this class.
     */
    public static final int view_dialog;
    public static final int select_dialog_singlechoice_material;
    public static final int select_dialog_item_material;
    public static final int select_dialog_multichoice_material;
    public static final int support_simple_spinner_dropdown_item;
    /**
     * The six mtrl_alert_ ids cover 2131493516 to 2131493521 without gaps; line_controller_view is
     * declared among them, but its value, 2131493487, lies outside that run.
     */
    public static final int mtrl_alert_dialog;
    public static final int line_controller_view;
    public static final int mtrl_alert_dialog_title;
    public static final int mtrl_alert_dialog_actions;
    public static final int mtrl_alert_select_dialog_singlechoice;
    public static final int mtrl_alert_select_dialog_multichoice;
    public static final int mtrl_alert_select_dialog_item;
    /**
     * The fifteen design_ ids fill 2131493146 to 2131493160 with no gaps, one value per field.
     */
    public static final int design_navigation_item;
    public static final int design_navigation_item_separator;
    public static final int design_navigation_item_subheader;
    public static final int design_navigation_menu_item;
    public static final int design_navigation_item_header;
    public static final int design_bottom_navigation_item;
    public static final int design_navigation_menu;
    public static final int design_bottom_sheet_dialog;
    public static final int design_layout_snackbar;
    public static final int design_layout_snackbar_include;
    public static final int design_layout_tab_icon;
    public static final int design_layout_tab_text;
    public static final int design_menu_item_action_area;
    public static final int design_text_input_start_icon;
    public static final int design_text_input_end_icon;
    public static final int mtrl_layout_snackbar;
    public static final int mtrl_layout_snackbar_include;
    /**
     * The notification ids form three consecutive pairs: 2131493545 and 2131493546, 2131493553 and
     * 2131493554, and 2131493558 and 2131493559.
     */
    public static final int notification_template_custom_big;
    public static final int notification_template_icon_group;
    public static final int notification_action;
    public static final int notification_action_tombstone;
    public static final int notification_template_part_chronometer;
    public static final int notification_template_part_time;
    /**
     * The ten mtrl_calendar_ ids fill 2131493522 to 2131493531 exactly; mtrl_calendar_day is the
     * lowest and mtrl_calendar_year the highest.
     */
    public static final int mtrl_calendar_day_of_week;
    public static final int mtrl_calendar_day;
    public static final int mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_horizontal;
    public static final int mtrl_calendar_vertical;
    public static final int mtrl_calendar_month_labeled;
    public static final int mtrl_calendar_month;
    public static final int mtrl_calendar_year;
    public static final int mtrl_calendar_months;
    public static final int mtrl_calendar_month_navigation;
    /**
     * The ten mtrl_picker_ ids fill 2131493534 to 2131493543, directly after the two
     * mtrl_layout_snackbar ids at 2131493532 and 2131493533.
     */
    public static final int mtrl_picker_header_dialog;
    public static final int mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_toggle;
    public static final int mtrl_picker_header_title_text;
    public static final int mtrl_picker_header_fullscreen;
    public static final int mtrl_picker_fullscreen;
    public static final int mtrl_picker_dialog;
    public static final int mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_date_range;
    public static final int mtrl_picker_actions;
    /**
     * The fourteen material_ ids cover 2131493492 to 2131493505 with no gaps;
     * material_clockface_textview is declared last but takes 2131493497 from the middle of that
     * range.
     */
    public static final int material_chip_input_combo;
    public static final int material_clock_display_divider;
    public static final int material_clock_display;
    public static final int material_time_input;
    public static final int material_time_chip;
    public static final int material_clock_period_toggle;
    public static final int material_clock_period_toggle_land;
    public static final int material_clockface_view;
    public static final int material_radial_view_group;
    public static final int material_textinput_timepicker;
    public static final int material_timepicker;
    public static final int material_timepicker_dialog;
    public static final int material_timepicker_textinput_display;
    public static final int material_clockface_textview;
    /**
     * The five text_view_ ids run from 2131493776 to 2131493780, and title_bar_layout continues
     * that sequence at 2131493781.
     */
    public static final int text_view_without_line_height;
    public static final int text_view_with_line_height_from_appearance;
    public static final int text_view_with_line_height_from_layout;
    public static final int text_view_with_line_height_from_style;
    public static final int text_view_with_theme_line_height;
    /**
     * The nine test_ ids lie between 2131493765 and 2131493775 but skip 2131493766 and 2131493768,
     * so the range holds eleven numbers for nine fields.
     */
    public static final int test_action_chip;
    public static final int test_toolbar;
    public static final int test_toolbar_custom_background;
    public static final int test_toolbar_elevation;
    public static final int test_reflow_chipgroup;
    public static final int test_chip_zero_corner_radius;
    public static final int test_design_checkbox;
    public static final int test_toolbar_surface;
    public static final int test_design_radiobutton;
    /**
     * These abc_ ids, together with abc_tooltip above, fill 2131492884 to 2131492911 with no gaps,
     * twenty-eight values for twenty-eight fields and the lowest numbers in the class.
     */
    public static final int abc_screen_toolbar;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_content_include;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_bar_title_item;
    public static final int abc_action_bar_up_container;
    public static final int abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item;
    public static final int abc_select_dialog_material;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_alert_dialog_title_material;
    public static final int abc_alert_dialog_button_bar_material;
    public static final int abc_dialog_title_material;
    public static final int abc_alert_dialog_material;
    /**
     * These last four ids are declared apart from the rest; the two permission_ ids are
     * consecutive, 2131493560 and 2131493561, while tuicore_selection_activity at 2131493789 is
     * not adjacent to title_bar_layout.
     */
    public static final int title_bar_layout;
    public static final int tuicore_selection_activity;
    public static final int permission_activity_layout;
    public static final int permission_tip_layout;

    static {
        // No two fields in this block share a number, so any value read from a field maps back to
        // a single name; a new entry that reused a value would break that one-to-one mapping.
        conversation_layout = 2131493131;
        conversation_fragment = 2131493130;
        conversation_list_item_layout = 2131493132;
        conversation_pop_menu_layout = 2131493133;
        conversation_custom_adapter = 2131493127;
        conversation_forward_select_adapter = 2131493129;
        conversation_forward_label_adapter = 2131493128;
        forward_fragment = 2131493224;
        forward_conversation_selector_item = 2131493222;
        forward_layout = 2131493225;
        forward_activity = 2131493219;
        loading_progress_bar = 2131493490;
        core_pop_menu = 2131493134;
        core_select_item_layout = 2131493135;
        profile_icon_view = 2131493593;
        pop_menu_adapter = 2131493589;
        pop_dialog_adapter = 2131493588;
        abc_tooltip = 2131492911;
        layout_popup_card = 2131493466;
        custom_dialog = 2131493138;
        view_dialog = 2131493800;
        select_dialog_singlechoice_material = 2131493629;
        select_dialog_item_material = 2131493627;
        select_dialog_multichoice_material = 2131493628;
        support_simple_spinner_dropdown_item = 2131493758;
        mtrl_alert_dialog = 2131493516;
        line_controller_view = 2131493487;
        mtrl_alert_dialog_title = 2131493518;
        mtrl_alert_dialog_actions = 2131493517;
        mtrl_alert_select_dialog_singlechoice = 2131493521;
        mtrl_alert_select_dialog_multichoice = 2131493520;
        mtrl_alert_select_dialog_item = 2131493519;
        design_navigation_item = 2131493153;
        design_navigation_item_separator = 2131493155;
        design_navigation_item_subheader = 2131493156;
        design_navigation_menu_item = 2131493158;
        design_navigation_item_header = 2131493154;
        design_bottom_navigation_item = 2131493146;
        design_navigation_menu = 2131493157;
        design_bottom_sheet_dialog = 2131493147;
        design_layout_snackbar = 2131493148;
        design_layout_snackbar_include = 2131493149;
        design_layout_tab_icon = 2131493150;
        design_layout_tab_text = 2131493151;
        design_menu_item_action_area = 2131493152;
        design_text_input_start_icon = 2131493160;
        design_text_input_end_icon = 2131493159;
        mtrl_layout_snackbar = 2131493532;
        mtrl_layout_snackbar_include = 2131493533;
        notification_template_custom_big = 2131493553;
        notification_template_icon_group = 2131493554;
        notification_action = 2131493545;
        notification_action_tombstone = 2131493546;
        notification_template_part_chronometer = 2131493558;
        notification_template_part_time = 2131493559;
        mtrl_calendar_day_of_week = 2131493523;
        mtrl_calendar_day = 2131493522;
        mtrl_calendar_days_of_week = 2131493524;
        mtrl_calendar_horizontal = 2131493525;
        mtrl_calendar_vertical = 2131493530;
        mtrl_calendar_month_labeled = 2131493527;
        mtrl_calendar_month = 2131493526;
        mtrl_calendar_year = 2131493531;
        mtrl_calendar_months = 2131493529;
        mtrl_calendar_month_navigation = 2131493528;
        mtrl_picker_header_dialog = 2131493537;
        mtrl_picker_header_selection_text = 2131493539;
        mtrl_picker_header_toggle = 2131493541;
        mtrl_picker_header_title_text = 2131493540;
        mtrl_picker_header_fullscreen = 2131493538;
        mtrl_picker_fullscreen = 2131493536;
        mtrl_picker_dialog = 2131493535;
        mtrl_picker_text_input_date = 2131493542;
        mtrl_picker_text_input_date_range = 2131493543;
        mtrl_picker_actions = 2131493534;
        material_chip_input_combo = 2131493492;
        material_clock_display_divider = 2131493494;
        material_clock_display = 2131493493;
        material_time_input = 2131493502;
        material_time_chip = 2131493501;
        material_clock_period_toggle = 2131493495;
        material_clock_period_toggle_land = 2131493496;
        material_clockface_view = 2131493498;
        material_radial_view_group = 2131493499;
        material_textinput_timepicker = 2131493500;
        material_timepicker = 2131493503;
        material_timepicker_dialog = 2131493504;
        material_timepicker_textinput_display = 2131493505;
        material_clockface_textview = 2131493497;
        text_view_without_line_height = 2131493780;
        text_view_with_line_height_from_appearance = 2131493776;
        text_view_with_line_height_from_layout = 2131493777;
        text_view_with_line_height_from_style = 2131493778;
        text_view_with_theme_line_height = 2131493779;
        test_action_chip = 2131493765;
        test_toolbar = 2131493772;
        test_toolbar_custom_background = 2131493773;
        test_toolbar_elevation = 2131493774;
        test_reflow_chipgroup = 2131493771;
        test_chip_zero_corner_radius = 2131493767;
        test_design_checkbox = 2131493769;
        test_toolbar_surface = 2131493775;
        test_design_radiobutton = 2131493770;
        abc_screen_toolbar = 2131492907;
        abc_screen_simple = 2131492905;
        abc_screen_simple_overlay_action_mode = 2131492906;
        abc_screen_content_include = 2131492904;
        abc_expanded_menu_layout = 2131492897;
        abc_list_menu_item_layout = 2131492900;
        abc_list_menu_item_radio = 2131492901;
        abc_list_menu_item_checkbox = 2131492898;
        abc_list_menu_item_icon = 2131492899;
        abc_popup_menu_header_item_layout = 2131492902;
        abc_popup_menu_item_layout = 2131492903;
        abc_cascading_menu_item_layout = 2131492895;
        abc_action_menu_layout = 2131492887;
        abc_action_menu_item_layout = 2131492886;
        abc_action_bar_title_item = 2131492884;
        abc_action_bar_up_container = 2131492885;
        abc_action_mode_bar = 2131492888;
        abc_action_mode_close_item_material = 2131492889;
        abc_activity_chooser_view = 2131492890;
        abc_activity_chooser_view_list_item = 2131492891;
        abc_select_dialog_material = 2131492910;
        abc_search_dropdown_item_icons_2line = 2131492908;
        abc_search_view = 2131492909;
        abc_alert_dialog_title_material = 2131492894;
        abc_alert_dialog_button_bar_material = 2131492892;
        abc_dialog_title_material = 2131492896;
        abc_alert_dialog_material = 2131492893;
        title_bar_layout = 2131493781;
        tuicore_selection_activity = 2131493789;
        permission_activity_layout = 2131493560;
        permission_tip_layout = 2131493561;
    }
}
