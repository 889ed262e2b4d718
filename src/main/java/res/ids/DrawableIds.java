/*
 * Holds drawable ids as named int constants, one per drawable, so other code can refer to each id
 * by name. The values are all distinct and rise in declaration order, with gaps between some
 * neighbours. Most fields get their value in their declaration. The four blank finals bg_default,
 * drag_btn_n, drag_seek_progress and shape_dot_bg are filled in by the static block at the end.
 */
package res.ids;

/**
 * === drawable 资源id === <br>
*/
public final class DrawableIds {

/**
 * Initialised with a literal, so this field and every other one given a value in its declaration
 * is a constant expression that the compiler copies into the code that reads it. A changed value
 * here reaches that code only after it is recompiled.
 */
public static final int abc_ab_share_pack_mtrl_alpha=2131230727;


public static final int abc_action_bar_item_background_material=2131230728;


public static final int abc_btn_borderless_material=2131230729;


public static final int abc_btn_check_material=2131230730;


public static final int abc_btn_check_material_anim=2131230731;


public static final int abc_btn_check_to_on_mtrl_000=2131230732;


public static final int abc_btn_check_to_on_mtrl_015=2131230733;


public static final int abc_btn_colored_material=2131230734;


public static final int abc_btn_default_mtrl_shape=2131230735;


public static final int abc_btn_radio_material=2131230736;


public static final int abc_btn_radio_material_anim=2131230737;


public static final int abc_btn_radio_to_on_mtrl_000=2131230738;


public static final int abc_btn_radio_to_on_mtrl_015=2131230739;


public static final int abc_btn_switch_to_on_mtrl_00001=2131230740;


public static final int abc_btn_switch_to_on_mtrl_00012=2131230741;


public static final int abc_cab_background_internal_bg=2131230742;


public static final int abc_cab_background_top_material=2131230743;


public static final int abc_cab_background_top_mtrl_alpha=2131230744;


public static final int abc_control_background_material=2131230745;


public static final int abc_dialog_material_background=2131230746;


public static final int abc_edit_text_material=2131230747;


public static final int abc_ic_ab_back_material=2131230748;


public static final int abc_ic_arrow_drop_right_black_24dp=2131230749;


public static final int abc_ic_clear_material=2131230750;


public static final int abc_ic_commit_search_api_mtrl_alpha=2131230751;


public static final int abc_ic_go_search_api_material=2131230752;


public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230753;


public static final int abc_ic_menu_cut_mtrl_alpha=2131230754;


public static final int abc_ic_menu_overflow_material=2131230755;


public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230756;


public static final int abc_ic_menu_selectall_mtrl_alpha=2131230757;


public static final int abc_ic_menu_share_mtrl_alpha=2131230758;


public static final int abc_ic_search_api_material=2131230759;


public static final int abc_ic_voice_search_api_material=2131230760;


public static final int abc_item_background_holo_dark=2131230761;


public static final int abc_item_background_holo_light=2131230762;


public static final int abc_list_divider_material=2131230763;


public static final int abc_list_divider_mtrl_alpha=2131230764;


public static final int abc_list_focused_holo=2131230765;


public static final int abc_list_longpressed_holo=2131230766;


public static final int abc_list_pressed_holo_dark=2131230767;


public static final int abc_list_pressed_holo_light=2131230768;


public static final int abc_list_selector_background_transition_holo_dark=2131230769;


public static final int abc_list_selector_background_transition_holo_light=2131230770;


public static final int abc_list_selector_disabled_holo_dark=2131230771;


public static final int abc_list_selector_disabled_holo_light=2131230772;


public static final int abc_list_selector_holo_dark=2131230773;


public static final int abc_list_selector_holo_light=2131230774;


public static final int abc_menu_hardkey_panel_mtrl_mult=2131230775;


public static final int abc_popup_background_mtrl_mult=2131230776;


public static final int abc_ratingbar_indicator_material=2131230777;


public static final int abc_ratingbar_material=2131230778;


public static final int abc_ratingbar_small_material=2131230779;


public static final int abc_scrubber_control_off_mtrl_alpha=2131230780;


public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230781;


public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230782;


public static final int abc_scrubber_primary_mtrl_alpha=2131230783;


public static final int abc_scrubber_track_mtrl_alpha=2131230784;


public static final int abc_seekbar_thumb_material=2131230785;


public static final int abc_seekbar_tick_mark_material=2131230786;


public static final int abc_seekbar_track_material=2131230787;


public static final int abc_spinner_mtrl_am_alpha=2131230788;


public static final int abc_spinner_textfield_background_material=2131230789;


public static final int abc_star_black_48dp=2131230790;


public static final int abc_star_half_black_48dp=2131230791;


public static final int abc_switch_thumb_material=2131230792;


public static final int abc_switch_track_mtrl_alpha=2131230793;


public static final int abc_tab_indicator_material=2131230794;


public static final int abc_tab_indicator_mtrl_alpha=2131230795;


public static final int abc_text_cursor_material=2131230796;


public static final int abc_text_select_handle_left_mtrl=2131230797;


public static final int abc_text_select_handle_middle_mtrl=2131230798;


public static final int abc_text_select_handle_right_mtrl=2131230799;


public static final int abc_textfield_activated_mtrl_alpha=2131230800;


public static final int abc_textfield_default_mtrl_alpha=2131230801;


public static final int abc_textfield_search_activated_mtrl_alpha=2131230802;


public static final int abc_textfield_search_default_mtrl_alpha=2131230803;


public static final int abc_textfield_search_material=2131230804;


public static final int abc_vector_test=2131230805;


/**
 * The values jump from 2131230805 to 2131230830 here, so the ids are not consecutive and one id
 * can't be derived from another by arithmetic.
 */
public static final int avd_hide_password=2131230830;


public static final int avd_show_password=2131230831;


/**
 * Blank final, set to 2131230834 in the static block. Without a value in its declaration it is not
 * a constant expression, so readers load it at run time, and it can't be used as a switch case
 * label or an annotation value. Its value lies between avd_show_password at 2131230831 and
 * brvah_sample_footer_loading at 2131230836, so the ascending order holds.
 */
public static final int bg_default;


public static final int brvah_sample_footer_loading=2131230836;


public static final int brvah_sample_footer_loading_progress=2131230837;


public static final int btn_checkbox_checked_mtrl=2131230840;


public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2131230841;


public static final int btn_checkbox_unchecked_mtrl=2131230842;


public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2131230843;


public static final int btn_radio_off_mtrl=2131230846;


public static final int btn_radio_off_to_on_mtrl_animation=2131230847;


public static final int btn_radio_on_mtrl=2131230848;


public static final int btn_radio_on_to_off_mtrl_animation=2131230849;


/**
 * The comm_titlebar_ entries run from 2131230882 to 2131230892 without gaps, one id per name.
 */
public static final int comm_titlebar_back_normal=2131230882;


public static final int comm_titlebar_bottom_shadow=2131230883;


public static final int comm_titlebar_delete_normal=2131230884;


public static final int comm_titlebar_layout_selector=2131230885;


public static final int comm_titlebar_progress_circular=2131230886;


public static final int comm_titlebar_progress_draw=2131230887;


public static final int comm_titlebar_reback_selector=2131230888;


public static final int comm_titlebar_search_gray_shape=2131230889;


public static final int comm_titlebar_search_normal=2131230890;


public static final int comm_titlebar_search_white_shape=2131230891;


public static final int comm_titlebar_voice=2131230892;


public static final int cv_bg_material=2131230936;


public static final int design_bottom_navigation_item_background=2131230940;


public static final int design_fab_background=2131230941;


public static final int design_ic_visibility=2131230942;


public static final int design_ic_visibility_off=2131230943;


public static final int design_password_eye=2131230944;


public static final int design_snackbar_background=2131230945;


public static final int dialog_loading=2131230947;


public static final int dialog_loading_img=2131230948;


public static final int drag_btn_error=2131230951;


/**
 * Blank final like bg_default; the static block sets it to 2131230952, between drag_btn_error at
 * 2131230951 and drag_btn_success at 2131230953.
 */
public static final int drag_btn_n;


public static final int drag_btn_success=2131230953;


public static final int drag_flash=2131230954;


/**
 * Blank final like bg_default; the static block sets it to 2131230955, between drag_flash at
 * 2131230954 and drag_seek_progress_fail at 2131230956.
 */
public static final int drag_seek_progress;


public static final int drag_seek_progress_fail=2131230956;


public static final int drag_seek_progress_success=2131230957;


public static final int et_delete=2131230981;


/**
 * Another gap: the values go from 2131230981 for et_delete to 2131231120 here.
 */
public static final int ic_check=2131231120;


public static final int ic_clock_black_24dp=2131231121;


public static final int ic_close=2131231122;


public static final int ic_keyboard_black_24dp=2131231129;


public static final int ic_mtrl_checked_circle=2131231136;


public static final int ic_mtrl_chip_checked_black=2131231137;


public static final int ic_mtrl_chip_checked_circle=2131231138;


public static final int ic_mtrl_chip_close_circle=2131231139;


public static final int icon_refresh=2131231163;


public static final int material_cursor_drawable=2131231254;


public static final int material_ic_calendar_black_24dp=2131231255;


public static final int material_ic_clear_black_24dp=2131231256;


public static final int material_ic_edit_black_24dp=2131231257;


public static final int material_ic_keyboard_arrow_left_black_24dp=2131231258;


public static final int material_ic_keyboard_arrow_next_black_24dp=2131231259;


public static final int material_ic_keyboard_arrow_previous_black_24dp=2131231260;


public static final int material_ic_keyboard_arrow_right_black_24dp=2131231261;


public static final int material_ic_menu_arrow_down_black_24dp=2131231262;


public static final int material_ic_menu_arrow_up_black_24dp=2131231263;


public static final int mtrl_dialog_background=2131231270;


public static final int mtrl_dropdown_arrow=2131231271;


public static final int mtrl_ic_arrow_drop_down=2131231272;


public static final int mtrl_ic_arrow_drop_up=2131231273;


public static final int mtrl_ic_cancel=2131231274;


public static final int mtrl_ic_error=2131231275;


public static final int mtrl_popupmenu_background=2131231276;


public static final int mtrl_popupmenu_background_dark=2131231277;


public static final int mtrl_tabs_default_indicator=2131231278;


public static final int navigation_empty_icon=2131231280;


public static final int notification_action_background=2131231281;


public static final int notification_bg=2131231282;


public static final int notification_bg_low=2131231283;


public static final int notification_bg_low_normal=2131231284;


public static final int notification_bg_low_pressed=2131231285;


public static final int notification_bg_normal=2131231286;


public static final int notification_bg_normal_pressed=2131231287;


public static final int notification_icon_background=2131231288;


public static final int notification_template_icon_bg=2131231289;


public static final int notification_template_icon_low_bg=2131231290;


public static final int notification_tile_bg=2131231291;


public static final int notify_panel_notification_icon_bg=2131231292;


public static final int shape_bottom_title_bg=2131231435;


/**
 * Blank final like bg_default; the static block sets it to 2131231439, between
 * shape_bottom_title_bg at 2131231435 and sz_loading_bg at 2131231729.
 */
public static final int shape_dot_bg;


public static final int sz_loading_bg=2131231729;


public static final int test_custom_background=2131231737;


public static final int tooltip_frame_dark=2131231741;


/**
 * The highest value in the class, 2131231742.
 */
public static final int tooltip_frame_light=2131231742;


static {
// Runs once, when the class is initialised, before outside code can read these four fields. Each
// blank final must be assigned exactly once here, or the class does not compile.
bg_default=2131230834;
drag_btn_n=2131230952;
drag_seek_progress=2131230955;
shape_dot_bg=2131231439;
}


}
