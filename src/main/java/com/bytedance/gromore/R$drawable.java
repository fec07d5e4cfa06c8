/*
 * Maps drawable names to the int IDs that Android resource calls take, one public static int field
 * per drawable, with no methods or other behaviour. Other code reads a field such as tt_close_btn
 * and passes its value to a platform call such as Resources.getDrawable or
 * ImageView.setImageResource. Every value shares the high half 0x7f08, the values rise strictly
 * from each field to the next, and the names run in character order. An entry added here therefore
 * belongs where its name sorts. Because the fields are static and not final, all code that reads
 * them shares one mutable copy.
 */
package com.bytedance.gromore;

/**
 * Being final, it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but an instance would carry nothing, since every field is static.
 */
public final class R$drawable {
    /**
     * None of these fields is final, so none is a constant expression: javac does not fold the
     * number into callers, each read goes to this class at run time, and no field here can serve
     * as a case label in a switch, so callers must compare with if/else or a map. Example:
     * abc_ab_share_pack_mtrl_alpha holds 0x7f080028, which is 0x7f080000 (2130706432 + 524288 =
     * 2131230720) plus 0x28 (40), giving 2131230760.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
    public static int abc_action_bar_item_background_material = 0x7f080029;
    public static int abc_btn_borderless_material = 0x7f08002a;
    public static int abc_btn_check_material = 0x7f08002b;
    /**
     * Neighbouring values are not always one apart: abc_btn_check_material holds 0x7f08002b and
     * this field holds 0x7f08002d, a step of two. No ID should be computed by adding an offset to
     * another field; read the field by name.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;
    public static int abc_btn_colored_material = 0x7f08002f;
    public static int abc_btn_default_mtrl_shape = 0x7f080030;
    public static int abc_btn_radio_material = 0x7f080031;
    /**
     * Another step of two: abc_btn_radio_material is 0x7f080031 and this field is 0x7f080033,
     * while the next two fields continue one apart at 0x34 and 0x35.
     */
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;
    public static int abc_cab_background_internal_bg = 0x7f080037;
    public static int abc_cab_background_top_material = 0x7f080038;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;
    public static int abc_control_background_material = 0x7f08003a;
    public static int abc_dialog_material_background = 0x7f08003b;
    public static int abc_edit_text_material = 0x7f08003c;
    public static int abc_ic_ab_back_material = 0x7f08003d;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;
    public static int abc_ic_clear_material = 0x7f08003f;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;
    public static int abc_ic_go_search_api_material = 0x7f080041;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;
    public static int abc_ic_menu_overflow_material = 0x7f080044;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;
    public static int abc_ic_search_api_material = 0x7f080048;
    public static int abc_ic_voice_search_api_material = 0x7f080049;
    public static int abc_item_background_holo_dark = 0x7f08004a;
    public static int abc_item_background_holo_light = 0x7f08004b;
    public static int abc_list_divider_material = 0x7f08004c;
    public static int abc_list_divider_mtrl_alpha = 0x7f08004d;
    public static int abc_list_focused_holo = 0x7f08004e;
    public static int abc_list_longpressed_holo = 0x7f08004f;
    public static int abc_list_pressed_holo_dark = 0x7f080050;
    public static int abc_list_pressed_holo_light = 0x7f080051;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080053;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080054;
    public static int abc_list_selector_disabled_holo_light = 0x7f080055;
    public static int abc_list_selector_holo_dark = 0x7f080056;
    public static int abc_list_selector_holo_light = 0x7f080057;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;
    public static int abc_popup_background_mtrl_mult = 0x7f080059;
    public static int abc_ratingbar_indicator_material = 0x7f08005a;
    public static int abc_ratingbar_material = 0x7f08005b;
    public static int abc_ratingbar_small_material = 0x7f08005c;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;
    public static int abc_seekbar_thumb_material = 0x7f080062;
    public static int abc_seekbar_tick_mark_material = 0x7f080063;
    public static int abc_seekbar_track_material = 0x7f080064;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080065;
    public static int abc_spinner_textfield_background_material = 0x7f080066;
    /**
     * Here the step is three, from 0x7f080066 on the line above to 0x7f080069, so the size of a
     * gap cannot be guessed from its neighbours either.
     */
    public static int abc_switch_thumb_material = 0x7f080069;
    public static int abc_switch_track_mtrl_alpha = 0x7f08006a;
    public static int abc_tab_indicator_material = 0x7f08006b;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;
    public static int abc_text_cursor_material = 0x7f08006d;
    /**
     * A step of four, from abc_text_cursor_material at 0x7f08006d to 0x7f080071. In character
     * order "abc_text_cursor" sorts before "abc_textfield" because '_' (0x5F) is below 'f' (0x66),
     * which keeps names and values rising together.
     */
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080072;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;
    public static int abc_textfield_search_material = 0x7f080075;
    public static int abc_vector_test = 0x7f080076;
    /**
     * The low half jumps from 0x0076 on abc_vector_test to 0x0103 here, a gap of 0x8d (141). The
     * name order still holds, since "abc_" sorts before "bg_". The next field, bg_round_white, is
     * again one above at 0x7f080104.
     */
    public static int bg_round_blue = 0x7f080103;
    public static int bg_round_white = 0x7f080104;
    /**
     * Another large jump: 0x0237 minus 0x0104 is 0x0133 (307). live_loading_anim and
     * live_loading_background sit one apart at 0x237 and 0x238.
     */
    public static int live_loading_anim = 0x7f080237;
    public static int live_loading_background = 0x7f080238;
    /**
     * The notification_ fields run from 0x7f080284 to 0x7f08028f with one step of two, from
     * notification_icon_background at 0x28b to notification_template_icon_bg at 0x28d.
     * notify_panel_notification_icon_bg then follows at 0x290, since "notification" sorts before
     * "notify".
     */
    public static int notification_action_background = 0x7f080284;
    public static int notification_bg = 0x7f080285;
    public static int notification_bg_low = 0x7f080286;
    public static int notification_bg_low_normal = 0x7f080287;
    public static int notification_bg_low_pressed = 0x7f080288;
    public static int notification_bg_normal = 0x7f080289;
    public static int notification_bg_normal_pressed = 0x7f08028a;
    public static int notification_icon_background = 0x7f08028b;
    public static int notification_template_icon_bg = 0x7f08028d;
    public static int notification_template_icon_low_bg = 0x7f08028e;
    public static int notification_tile_bg = 0x7f08028f;
    public static int notify_panel_notification_icon_bg = 0x7f080290;
    /**
     * From this field to the last one, every value is exactly one above the previous: 0x3b2
     * through 0x450 is 0x9e + 1 = 159 values for 159 fields. That holds only for the list as it
     * stands, so it is still no licence to derive IDs by arithmetic.
     */
    public static int tooltip_frame_dark = 0x7f0803b2;
    public static int tooltip_frame_light = 0x7f0803b3;
    /**
     * The tt_ fields run from 0x7f0803b4 here to 0x7f080445 on tt_wriggle_union_white. That is
     * 0x91 + 1 = 146 consecutive values, one per field.
     */
    public static int tt_ad_download_progress_bar_horizontal = 0x7f0803b4;
    public static int tt_ad_logo = 0x7f0803b5;
    public static int tt_ad_logo_backup = 0x7f0803b6;
    public static int tt_ad_logo_new = 0x7f0803b7;
    public static int tt_ad_logo_small = 0x7f0803b8;
    public static int tt_ad_skip_btn_bg = 0x7f0803b9;
    /**
     * tt_ad_skip_btn_bg sorts before this field because the '_' after "tt_ad" (0x5F) is below 'a'
     * (0x61). For the same reason, all the tt_ad_ fields above precede the tt_adapter_ ones, and
     * those precede tt_adl_ since 'a' is below 'l'.
     */
    public static int tt_adapter_baidu_logo = 0x7f0803ba;
    public static int tt_adapter_gdt_logo = 0x7f0803bb;
    public static int tt_adapter_ks_logo = 0x7f0803bc;
    public static int tt_adl_action_bg = 0x7f0803bd;
    public static int tt_adl_action_new_bg = 0x7f0803be;
    public static int tt_adl_download_progress_bar_horizontal = 0x7f0803bf;
    public static int tt_adl_download_progress_bar_horizontal_new = 0x7f0803c0;
    public static int tt_adl_install_action_bg = 0x7f0803c1;
    public static int tt_app_detail_back_btn = 0x7f0803c2;
    public static int tt_app_detail_black = 0x7f0803c3;
    public static int tt_app_detail_info = 0x7f0803c4;
    public static int tt_appdownloader_action_bg = 0x7f0803c5;
    public static int tt_appdownloader_action_new_bg = 0x7f0803c6;
    public static int tt_appdownloader_ad_detail_download_progress = 0x7f0803c7;
    public static int tt_appdownloader_detail_download_success_bg = 0x7f0803c8;
    public static int tt_appdownloader_download_progress_bar_horizontal = 0x7f0803c9;
    public static int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0803ca;
    public static int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0803cb;
    public static int tt_arrow_down = 0x7f0803cc;
    public static int tt_arrow_left = 0x7f0803cd;
    public static int tt_arrow_right = 0x7f0803ce;
    public static int tt_arrow_up = 0x7f0803cf;
    public static int tt_back_video = 0x7f0803d0;
    public static int tt_blue_hand = 0x7f0803d1;
    public static int tt_browser_progress_style = 0x7f0803d2;
    public static int tt_close_btn = 0x7f0803d3;
    public static int tt_close_move_details_normal = 0x7f0803d4;
    public static int tt_copy_privacy_url_btn = 0x7f0803d5;
    public static int tt_coupon_bg = 0x7f0803d6;
    public static int tt_dislike_icon = 0x7f0803d7;
    /**
     * This field sits between tt_dislike_icon and tt_dislike_icon_inter_night because '2' (0x32)
     * sorts below '_' (0x5F). A bare name comes before any longer name it prefixes, so the three
     * values run 0x3d7, 0x3d8, 0x3d9.
     */
    public static int tt_dislike_icon2 = 0x7f0803d8;
    public static int tt_dislike_icon_inter_night = 0x7f0803d9;
    public static int tt_dislike_icon_night = 0x7f0803da;
    public static int tt_download_btn_bg = 0x7f0803db;
    public static int tt_download_dialog_btn_bg = 0x7f0803dc;
    public static int tt_ecomm_page_backup_img = 0x7f0803dd;
    public static int tt_ecomm_page_btn_bg = 0x7f0803de;
    public static int tt_ecomm_page_line = 0x7f0803df;
    public static int tt_enlarge_video = 0x7f0803e0;
    public static int tt_forward_video = 0x7f0803e1;
    public static int tt_ic_back_light = 0x7f0803e2;
    public static int tt_ic_top_again_bg = 0x7f0803e3;
    public static int tt_ic_top_arrow_right = 0x7f0803e4;
    public static int tt_icon_live_video = 0x7f0803e5;
    public static int tt_im_fs_handle = 0x7f0803e6;
    public static int tt_im_fs_tip = 0x7f0803e7;
    public static int tt_live_ad_loading_btn_status = 0x7f0803e8;
    public static int tt_live_ad_status_icon = 0x7f0803e9;
    public static int tt_live_avatar_bg = 0x7f0803ea;
    public static int tt_live_feed_status_icon = 0x7f0803eb;
    public static int tt_live_icon_red = 0x7f0803ec;
    public static int tt_live_loading = 0x7f0803ed;
    public static int tt_live_video_loading_progress = 0x7f0803ee;
    public static int tt_lu_backup_img = 0x7f0803ef;
    public static int tt_mute = 0x7f0803f0;
    public static int tt_new_pause_video = 0x7f0803f1;
    public static int tt_new_play_video = 0x7f0803f2;
    public static int tt_normalscreen_loading = 0x7f0803f3;
    public static int tt_open_app_detail_download_btn_bg = 0x7f0803f4;
    public static int tt_open_app_detail_list_item = 0x7f0803f5;
    public static int tt_play_movebar_textpage = 0x7f0803f6;
    public static int tt_playable_btn_bk = 0x7f0803f7;
    public static int tt_playable_game_icon = 0x7f0803f8;
    public static int tt_ratingbar_empty_star2 = 0x7f0803f9;
    public static int tt_ratingbar_full_star2 = 0x7f0803fa;
    public static int tt_refreshing_video_textpage = 0x7f0803fb;
    public static int tt_refreshing_video_textpage_normal = 0x7f0803fc;
    public static int tt_refreshing_video_textpage_pressed = 0x7f0803fd;
    public static int tt_retain_gift = 0x7f0803fe;
    public static int tt_reward_again_gift = 0x7f0803ff;
    public static int tt_reward_auth_gold_icon = 0x7f080400;
    public static int tt_reward_box_time_bg = 0x7f080401;
    public static int tt_reward_browse_multi_icon = 0x7f080402;
    public static int tt_reward_chest_box = 0x7f080403;
    public static int tt_reward_chest_btn_bg = 0x7f080404;
    /**
     * tt_reward_chest_gift2 at 0x405 precedes tt_reward_chest_gift_open2 at 0x406 by the same
     * '2'-before-'_' rule. The digit ends each name rather than opening a new group.
     */
    public static int tt_reward_chest_gift2 = 0x7f080405;
    public static int tt_reward_chest_gift_open2 = 0x7f080406;
    public static int tt_reward_chest_tip = 0x7f080407;
    public static int tt_reward_coin = 0x7f080408;
    public static int tt_reward_dislike_icon = 0x7f080409;
    public static int tt_reward_full_feedback = 0x7f08040a;
    public static int tt_reward_full_mute = 0x7f08040b;
    public static int tt_reward_full_unmute = 0x7f08040c;
    public static int tt_right_arrow = 0x7f08040d;
    public static int tt_saas_close = 0x7f08040e;
    public static int tt_shadow_fullscreen_top = 0x7f08040f;
    public static int tt_shop_page_red_bag = 0x7f080410;
    public static int tt_shop_page_return = 0x7f080411;
    public static int tt_shrink_fullscreen = 0x7f080412;
    public static int tt_shrink_video = 0x7f080413;
    public static int tt_skip_btn = 0x7f080414;
    public static int tt_splash_ad_backup_bg = 0x7f080415;
    public static int tt_splash_ad_backup_btn_bg = 0x7f080416;
    public static int tt_splash_arrow = 0x7f080417;
    public static int tt_splash_card_btn_bg = 0x7f080418;
    public static int tt_splash_card_close = 0x7f080419;
    public static int tt_splash_card_feedback_bg = 0x7f08041a;
    public static int tt_splash_card_shake = 0x7f08041b;
    public static int tt_splash_click_bar_go = 0x7f08041c;
    public static int tt_splash_hand = 0x7f08041d;
    public static int tt_splash_hand2 = 0x7f08041e;
    public static int tt_splash_hand3 = 0x7f08041f;
    public static int tt_splash_mute = 0x7f080420;
    public static int tt_splash_rock = 0x7f080421;
    public static int tt_splash_shake_hand = 0x7f080422;
    public static int tt_splash_slide_right_bg = 0x7f080423;
    public static int tt_splash_slide_right_circle = 0x7f080424;
    /**
     * tt_splash_slide_up_10 precedes tt_splash_slide_up_arrow because the digit '1' (0x31) sorts
     * below 'a' (0x61). The field is placed by character order, not by any numeric reading of
     * "10".
     */
    public static int tt_splash_slide_up_10 = 0x7f080425;
    public static int tt_splash_slide_up_arrow = 0x7f080426;
    public static int tt_splash_slide_up_bg = 0x7f080427;
    public static int tt_splash_slide_up_circle = 0x7f080428;
    public static int tt_splash_slide_up_finger = 0x7f080429;
    public static int tt_splash_twist = 0x7f08042a;
    public static int tt_splash_unlock_btn_bg = 0x7f08042b;
    public static int tt_splash_unlock_icon_empty = 0x7f08042c;
    public static int tt_splash_unlock_image_arrow = 0x7f08042d;
    public static int tt_splash_unlock_image_go = 0x7f08042e;
    public static int tt_splash_unmute = 0x7f08042f;
    /**
     * tt_star is a prefix of the three names below it and so sorts first. tt_star_thick at 0x433
     * then precedes tt_stop_movebar_textpage at 0x434 because 'a' is below 'o'.
     */
    public static int tt_star = 0x7f080430;
    public static int tt_star_empty_bg = 0x7f080431;
    public static int tt_star_full_bg = 0x7f080432;
    public static int tt_star_thick = 0x7f080433;
    public static int tt_stop_movebar_textpage = 0x7f080434;
    public static int tt_suggestion_logo = 0x7f080435;
    public static int tt_tooltip_people = 0x7f080436;
    public static int tt_ugen_back = 0x7f080437;
    public static int tt_ugen_close = 0x7f080438;
    public static int tt_ugen_logo = 0x7f080439;
    public static int tt_ugen_muted = 0x7f08043a;
    public static int tt_ugen_rating_star = 0x7f08043b;
    public static int tt_ugen_unmuted = 0x7f08043c;
    public static int tt_unmute = 0x7f08043d;
    public static int tt_user = 0x7f08043e;
    public static int tt_video_close_drawable = 0x7f08043f;
    public static int tt_video_loading_progress_bar = 0x7f080440;
    public static int tt_white_hand = 0x7f080441;
    public static int tt_white_righterbackicon_titlebar = 0x7f080442;
    public static int tt_white_slide_up = 0x7f080443;
    public static int tt_wriggle_union = 0x7f080444;
    public static int tt_wriggle_union_white = 0x7f080445;
    /**
     * The ttdownloader_ fields come after every tt_ field because '_' (0x5F) sorts below 'd'
     * (0x64). They take 0x446 through 0x450, eleven consecutive values for eleven fields.
     */
    public static int ttdownloader_bg_appinfo_btn = 0x7f080446;
    public static int ttdownloader_bg_appinfo_dialog = 0x7f080447;
    public static int ttdownloader_bg_button_blue_corner = 0x7f080448;
    public static int ttdownloader_bg_kllk_btn1 = 0x7f080449;
    public static int ttdownloader_bg_kllk_btn2 = 0x7f08044a;
    public static int ttdownloader_bg_transparent = 0x7f08044b;
    public static int ttdownloader_bg_white_corner = 0x7f08044c;
    public static int ttdownloader_dash_line = 0x7f08044d;
    public static int ttdownloader_icon_back_arrow = 0x7f08044e;
    public static int ttdownloader_icon_download = 0x7f08044f;
    /**
     * The largest value in the class: 0x7f080450, that is 2131230720 + 1104 = 2131231824. Any
     * drawable ID above it, or in one of the gaps noted above, has no field here.
     */
    public static int ttdownloader_icon_yes = 0x7f080450;
}
