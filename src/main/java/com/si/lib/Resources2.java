/*
 * Groups integer ID constants into five static nested classes, one for each kind of item that the
 * class names: strings, layouts, view IDs, drawables and animations. No code here reads or
 * combines the values. Callers reach each one as Resources2.Kind.name, without needing an
 * instance. Most fields are compile-time constants set in their declarations. A few per class are
 * blank finals set in a static initializer, so those are read from this class at run time, and the
 * first such read runs that nested class's static block. In the first four classes, fields are
 * sorted by name and their values rise in that same order.
 */
package com.si.lib;

/**
 * Declares no fields, constructors or methods of its own, only static nested classes, so reading
 * any constant never needs an object of this type.
 */
public final class Resources2
{
	/**
	 * Values run from 2131623936 to 2131624188 and rise with the field names, but not by one at
	 * each step. After abc_toolbar_collapse_description at 2131623964 the next field, app_name, is
	 * 2131623980, so the numbers between them have no field in this class.
	 */
	public static final class Strings
	{
		/**
		 * The abc_ entries form one unbroken run: 29 fields stepping by one from 2131623936 to
		 * 2131623964.
		 */
		public static final int abc_action_bar_home_description = 2131623936;
		public static final int abc_action_bar_up_description = 2131623937;
		public static final int abc_action_menu_overflow_description = 2131623938;
		public static final int abc_action_mode_done = 2131623939;
		public static final int abc_activity_chooser_view_see_all = 2131623940;
		public static final int abc_activitychooserview_choose_application = 2131623941;
		public static final int abc_capital_off = 2131623942;
		public static final int abc_capital_on = 2131623943;
		public static final int abc_font_family_body_1_material = 2131623944;
		public static final int abc_font_family_body_2_material = 2131623945;
		public static final int abc_font_family_button_material = 2131623946;
		public static final int abc_font_family_caption_material = 2131623947;
		public static final int abc_font_family_display_1_material = 2131623948;
		public static final int abc_font_family_display_2_material = 2131623949;
		public static final int abc_font_family_display_3_material = 2131623950;
		public static final int abc_font_family_display_4_material = 2131623951;
		public static final int abc_font_family_headline_material = 2131623952;
		public static final int abc_font_family_menu_material = 2131623953;
		public static final int abc_font_family_subhead_material = 2131623954;
		public static final int abc_font_family_title_material = 2131623955;
		public static final int abc_search_hint = 2131623956;
		public static final int abc_searchview_description_clear = 2131623957;
		public static final int abc_searchview_description_query = 2131623958;
		public static final int abc_searchview_description_search = 2131623959;
		public static final int abc_searchview_description_submit = 2131623960;
		public static final int abc_searchview_description_voice = 2131623961;
		public static final int abc_shareactionprovider_share_with = 2131623962;
		public static final int abc_shareactionprovider_share_with_application = 2131623963;
		public static final int abc_toolbar_collapse_description = 2131623964;
		public static final int app_name = 2131623980;
		/**
		 * Here the gap is wider: search_menu_title is 2131624150, well above app_name at
		 * 2131623980, and status_bar_notification_info_overflow then jumps to 2131624166.
		 */
		public static final int search_menu_title = 2131624150;
		public static final int status_bar_notification_info_overflow = 2131624166;
		/**
		 * This is a blank final with no initializer, so it is not a constant variable. javac does
		 * not copy its value into classes that use it, and it cannot be a switch case label or
		 * part of another constant expression. The static block must assign it exactly once, or
		 * Strings fails to compile.
		 */
		public static final int waiting_dialog_def_message;
		/**
		 * Same kind of field as the one above; the static block gives it the next number,
		 * 2131624188 against 2131624187.
		 */
		public static final int waiting_dialog_def_title;

		static
		{
			// Runs when Strings is first initialized, for example on the first read of
			// waiting_dialog_def_message from another class. A read of a constant such as app_name
			// uses the value copied in at compile time and does not start this block.
			waiting_dialog_def_message = 2131624187;
			waiting_dialog_def_title = 2131624188;
		}
	}


	/**
	 * Values span 2131361792 to 2131361884 in name order. The 27 abc_ entries step by one up to
	 * abc_tooltip at 2131361818, after which the numbers skip, for example to 2131361821 for
	 * custom_popup and to 2131361866 for notification_action.
	 */
	public static final class Layouts
	{
		public static final int abc_action_bar_title_item = 2131361792;
		public static final int abc_action_bar_up_container = 2131361793;
		public static final int abc_action_menu_item_layout = 2131361794;
		public static final int abc_action_menu_layout = 2131361795;
		public static final int abc_action_mode_bar = 2131361796;
		public static final int abc_action_mode_close_item_material = 2131361797;
		public static final int abc_activity_chooser_view = 2131361798;
		public static final int abc_activity_chooser_view_list_item = 2131361799;
		public static final int abc_alert_dialog_button_bar_material = 2131361800;
		public static final int abc_alert_dialog_material = 2131361801;
		public static final int abc_alert_dialog_title_material = 2131361802;
		public static final int abc_dialog_title_material = 2131361803;
		public static final int abc_expanded_menu_layout = 2131361804;
		public static final int abc_list_menu_item_checkbox = 2131361805;
		public static final int abc_list_menu_item_icon = 2131361806;
		public static final int abc_list_menu_item_layout = 2131361807;
		public static final int abc_list_menu_item_radio = 2131361808;
		public static final int abc_popup_menu_header_item_layout = 2131361809;
		public static final int abc_popup_menu_item_layout = 2131361810;
		public static final int abc_screen_content_include = 2131361811;
		public static final int abc_screen_simple = 2131361812;
		public static final int abc_screen_simple_overlay_action_mode = 2131361813;
		public static final int abc_screen_toolbar = 2131361814;
		public static final int abc_search_dropdown_item_icons_2line = 2131361815;
		public static final int abc_search_view = 2131361816;
		public static final int abc_select_dialog_material = 2131361817;
		public static final int abc_tooltip = 2131361818;
		/**
		 * custom_popup, custom_popup_item and custom_popup_title are this class's blank finals.
		 * Their values come from the static block and still fall in name order between abc_tooltip
		 * and notification_action.
		 */
		public static final int custom_popup;
		public static final int custom_popup_item;
		public static final int custom_popup_title;
		public static final int notification_action = 2131361866;
		public static final int notification_action_tombstone = 2131361867;
		/**
		 * notification_action_tombstone is 2131361867 and this field is 2131361874, so the six
		 * numbers between them have no field in this class.
		 */
		public static final int notification_template_custom_big = 2131361874;
		public static final int notification_template_icon_group = 2131361875;
		public static final int notification_template_part_chronometer = 2131361879;
		public static final int notification_template_part_time = 2131361880;
		public static final int select_dialog_item_material = 2131361881;
		public static final int select_dialog_multichoice_material = 2131361882;
		public static final int select_dialog_singlechoice_material = 2131361883;
		public static final int support_simple_spinner_dropdown_item = 2131361884;

		static
		{
			// Because these three are not compile-time constants, a changed number here reaches
			// other classes without recompiling them. The declared constants above behave
			// differently: their values are copied into each class that reads them and stay stale
			// until that class is rebuilt.
			custom_popup = 2131361821;
			custom_popup_item = 2131361822;
			custom_popup_title = 2131361823;
		}
	}


	/**
	 * Values span 2131230728 to 2131231032 and rise with the names. The names sort by character
	 * code, so capitals come before underscores: listMode at 2131230876 precedes list_item at
	 * 2131230878.
	 */
	public static final class Ids
	{
		/**
		 * The first 15 action_ IDs step by one from 2131230728 to 2131230742; after that the
		 * sequence starts to skip numbers.
		 */
		public static final int action_bar = 2131230728;
		public static final int action_bar_activity_content = 2131230729;
		public static final int action_bar_container = 2131230730;
		public static final int action_bar_root = 2131230731;
		public static final int action_bar_spinner = 2131230732;
		public static final int action_bar_subtitle = 2131230733;
		public static final int action_bar_title = 2131230734;
		public static final int action_container = 2131230735;
		public static final int action_context_bar = 2131230736;
		public static final int action_divider = 2131230737;
		public static final int action_image = 2131230738;
		public static final int action_menu_divider = 2131230739;
		public static final int action_menu_presenter = 2131230740;
		public static final int action_mode_bar = 2131230741;
		public static final int action_mode_bar_stub = 2131230742;
		public static final int action_mode_close_button = 2131230743;
		/**
		 * action_text is 2131230745 while action_mode_close_button is 2131230743, so 2131230744 is
		 * skipped. Gaps like this recur through the list, and no field covers them.
		 */
		public static final int action_text = 2131230745;
		public static final int actions = 2131230747;
		public static final int activity_chooser_view_content = 2131230748;
		public static final int add = 2131230750;
		public static final int alertTitle = 2131230754;
		public static final int async = 2131230759;
		public static final int blocking = 2131230766;
		public static final int bottom = 2131230767;
		public static final int buttonPanel = 2131230774;
		public static final int checkbox = 2131230782;
		public static final int chronometer = 2131230787;
		public static final int contentPanel = 2131230793;
		public static final int custom = 2131230796;
		public static final int customPanel = 2131230797;
		public static final int decor_content_parent = 2131230800;
		public static final int default_activity_button = 2131230801;
		public static final int edit_query = 2131230813;
		public static final int end = 2131230823;
		public static final int expand_activities_button = 2131230831;
		public static final int expanded_menu = 2131230832;
		public static final int forever = 2131230838;
		public static final int home = 2131230847;
		public static final int icon = 2131230850;
		public static final int icon_group = 2131230851;
		public static final int image = 2131230854;
		/**
		 * img_body and img_icon are blank finals, as are list_view, txt_body and txt_title further
		 * down. All five get their values in the static block at the end of this class, and
		 * reading any of them first initializes Ids if it has not been initialized yet.
		 */
		public static final int img_body;
		public static final int img_icon;
		public static final int info = 2131230862;
		public static final int italic = 2131230864;
		public static final int left = 2131230872;
		public static final int line1 = 2131230874;
		public static final int line3 = 2131230875;
		public static final int listMode = 2131230876;
		public static final int list_item = 2131230878;
		public static final int list_view;
		public static final int message = 2131230887;
		public static final int multiply = 2131230891;
		public static final int none = 2131230894;
		public static final int normal = 2131230895;
		public static final int notification_background = 2131230896;
		public static final int notification_main_column = 2131230897;
		public static final int notification_main_column_container = 2131230898;
		public static final int parentPanel = 2131230903;
		public static final int progress_circular = 2131230909;
		public static final int progress_horizontal = 2131230911;
		public static final int radio = 2131230912;
		public static final int right = 2131230915;
		public static final int right_icon = 2131230916;
		public static final int right_side = 2131230917;
		public static final int screen = 2131230925;
		public static final int scrollIndicatorDown = 2131230927;
		public static final int scrollIndicatorUp = 2131230928;
		public static final int scrollView = 2131230929;
		public static final int search_badge = 2131230931;
		public static final int search_bar = 2131230932;
		public static final int search_button = 2131230933;
		public static final int search_close_btn = 2131230934;
		public static final int search_edit_frame = 2131230935;
		public static final int search_go_btn = 2131230936;
		public static final int search_mag_icon = 2131230937;
		public static final int search_plate = 2131230938;
		public static final int search_src_text = 2131230939;
		public static final int search_voice_btn = 2131230940;
		public static final int select_dialog_listview = 2131230941;
		public static final int shortcut = 2131230943;
		public static final int spacer = 2131230952;
		public static final int split_action_bar = 2131230954;
		public static final int src_atop = 2131230956;
		public static final int src_in = 2131230957;
		public static final int src_over = 2131230958;
		public static final int start = 2131230960;
		public static final int submenuarrow = 2131230963;
		public static final int submit_area = 2131230964;
		public static final int tabMode = 2131230965;
		public static final int tag_transition_group = 2131230966;
		public static final int text = 2131230967;
		public static final int text2 = 2131230968;
		public static final int textSpacerNoButtons = 2131230969;
		public static final int textSpacerNoTitle = 2131230970;
		public static final int time = 2131230984;
		public static final int title = 2131230985;
		public static final int titleDividerNoCustom = 2131230986;
		public static final int title_template = 2131230987;
		public static final int top = 2131230989;
		public static final int topPanel = 2131230990;
		public static final int txt_body;
		public static final int txt_title;
		public static final int uniform = 2131231019;
		public static final int up = 2131231020;
		public static final int wrap_content = 2131231032;

		static
		{
			// The assigned values keep the declaration order by name. img_body at 2131230855 sits
			// between image at 2131230854 and info at 2131230862, and txt_title at 2131231013 sits
			// below uniform at 2131231019.
			img_body = 2131230855;
			img_icon = 2131230858;
			list_view = 2131230880;
			txt_body = 2131231004;
			txt_title = 2131231013;
		}
	}


	/**
	 * Values span 2131165190 to 2131165412 in name order. The 83 abc_ entries step by one from
	 * abc_ab_share_pack_mtrl_alpha at 2131165190 to abc_vector_test at 2131165272. The 12
	 * notification_ and notify_ entries then form a second unbroken run from 2131165368 to
	 * 2131165379.
	 */
	public static final class Drawables
	{
		public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
		public static final int abc_action_bar_item_background_material = 2131165191;
		public static final int abc_btn_borderless_material = 2131165192;
		public static final int abc_btn_check_material = 2131165193;
		public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
		public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
		public static final int abc_btn_colored_material = 2131165196;
		public static final int abc_btn_default_mtrl_shape = 2131165197;
		public static final int abc_btn_radio_material = 2131165198;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
		public static final int abc_cab_background_internal_bg = 2131165203;
		public static final int abc_cab_background_top_material = 2131165204;
		public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
		public static final int abc_control_background_material = 2131165206;
		public static final int abc_dialog_material_background = 2131165207;
		public static final int abc_edit_text_material = 2131165208;
		public static final int abc_ic_ab_back_material = 2131165209;
		public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
		public static final int abc_ic_clear_material = 2131165211;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
		public static final int abc_ic_go_search_api_material = 2131165213;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
		public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
		public static final int abc_ic_menu_overflow_material = 2131165216;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
		public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
		public static final int abc_ic_search_api_material = 2131165220;
		public static final int abc_ic_star_black_16dp = 2131165221;
		public static final int abc_ic_star_black_36dp = 2131165222;
		public static final int abc_ic_star_black_48dp = 2131165223;
		public static final int abc_ic_star_half_black_16dp = 2131165224;
		public static final int abc_ic_star_half_black_36dp = 2131165225;
		public static final int abc_ic_star_half_black_48dp = 2131165226;
		public static final int abc_ic_voice_search_api_material = 2131165227;
		public static final int abc_item_background_holo_dark = 2131165228;
		public static final int abc_item_background_holo_light = 2131165229;
		public static final int abc_list_divider_mtrl_alpha = 2131165230;
		public static final int abc_list_focused_holo = 2131165231;
		public static final int abc_list_longpressed_holo = 2131165232;
		public static final int abc_list_pressed_holo_dark = 2131165233;
		public static final int abc_list_pressed_holo_light = 2131165234;
		public static final int abc_list_selector_background_transition_holo_dark = 2131165235;
		public static final int abc_list_selector_background_transition_holo_light = 2131165236;
		public static final int abc_list_selector_disabled_holo_dark = 2131165237;
		public static final int abc_list_selector_disabled_holo_light = 2131165238;
		public static final int abc_list_selector_holo_dark = 2131165239;
		public static final int abc_list_selector_holo_light = 2131165240;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165241;
		public static final int abc_popup_background_mtrl_mult = 2131165242;
		public static final int abc_ratingbar_indicator_material = 2131165243;
		public static final int abc_ratingbar_material = 2131165244;
		public static final int abc_ratingbar_small_material = 2131165245;
		public static final int abc_scrubber_control_off_mtrl_alpha = 2131165246;
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165247;
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165248;
		public static final int abc_scrubber_primary_mtrl_alpha = 2131165249;
		public static final int abc_scrubber_track_mtrl_alpha = 2131165250;
		public static final int abc_seekbar_thumb_material = 2131165251;
		public static final int abc_seekbar_tick_mark_material = 2131165252;
		public static final int abc_seekbar_track_material = 2131165253;
		public static final int abc_spinner_mtrl_am_alpha = 2131165254;
		public static final int abc_spinner_textfield_background_material = 2131165255;
		public static final int abc_switch_thumb_material = 2131165256;
		public static final int abc_switch_track_mtrl_alpha = 2131165257;
		public static final int abc_tab_indicator_material = 2131165258;
		public static final int abc_tab_indicator_mtrl_alpha = 2131165259;
		public static final int abc_text_cursor_material = 2131165260;
		public static final int abc_text_select_handle_left_mtrl_dark = 2131165261;
		public static final int abc_text_select_handle_left_mtrl_light = 2131165262;
		public static final int abc_text_select_handle_middle_mtrl_dark = 2131165263;
		public static final int abc_text_select_handle_middle_mtrl_light = 2131165264;
		public static final int abc_text_select_handle_right_mtrl_dark = 2131165265;
		public static final int abc_text_select_handle_right_mtrl_light = 2131165266;
		public static final int abc_textfield_activated_mtrl_alpha = 2131165267;
		public static final int abc_textfield_default_mtrl_alpha = 2131165268;
		public static final int abc_textfield_search_activated_mtrl_alpha = 2131165269;
		public static final int abc_textfield_search_default_mtrl_alpha = 2131165270;
		public static final int abc_textfield_search_material = 2131165271;
		public static final int abc_vector_test = 2131165272;
		public static final int notification_action_background = 2131165368;
		public static final int notification_bg = 2131165369;
		public static final int notification_bg_low = 2131165370;
		public static final int notification_bg_low_normal = 2131165371;
		public static final int notification_bg_low_pressed = 2131165372;
		public static final int notification_bg_normal = 2131165373;
		public static final int notification_bg_normal_pressed = 2131165374;
		public static final int notification_icon_background = 2131165375;
		public static final int notification_template_icon_bg = 2131165376;
		public static final int notification_template_icon_low_bg = 2131165377;
		public static final int notification_tile_bg = 2131165378;
		public static final int notify_panel_notification_icon_bg = 2131165379;
		public static final int popup_background = 2131165382;
		/**
		 * The four popup_ item fields are blank finals set in the static block. popup_background
		 * and popup_text, which sit between them, are declared constants and so are copied into
		 * callers when those are compiled.
		 */
		public static final int popup_bottom_item;
		public static final int popup_middle_item;
		public static final int popup_single_item;
		public static final int popup_text = 2131165391;
		/**
		 * Kept after popup_text in name order; its value, 2131165394, is also above popup_text's
		 * 2131165391.
		 */
		public static final int popup_top_item;
		public static final int tooltip_frame_dark = 2131165411;
		public static final int tooltip_frame_light = 2131165412;

		static
		{
			// The assigned values interleave with the declared ones: popup_background 2131165382,
			// popup_bottom_item 2131165386, popup_middle_item 2131165389, popup_single_item
			// 2131165390, popup_text 2131165391, popup_top_item 2131165394.
			popup_bottom_item = 2131165386;
			popup_middle_item = 2131165389;
			popup_single_item = 2131165390;
			popup_top_item = 2131165394;
		}
	}


	/**
	 * Unlike the other four classes, values here do not rise with the names. The 12 abc_ entries
	 * step by one from 2130771968 to 2130771979. The popup_ entries lie far above at 2130837520 to
	 * 2130837522, and the slide_ entries drop back to 2130771988 through 2130771993.
	 */
	public static final class Animations
	{
		public static final int abc_fade_in = 2130771968;
		public static final int abc_fade_out = 2130771969;
		public static final int abc_grow_fade_in_from_bottom = 2130771970;
		public static final int abc_popup_enter = 2130771971;
		public static final int abc_popup_exit = 2130771972;
		public static final int abc_shrink_fade_out_from_bottom = 2130771973;
		public static final int abc_slide_in_bottom = 2130771974;
		public static final int abc_slide_in_top = 2130771975;
		public static final int abc_slide_out_bottom = 2130771976;
		public static final int abc_slide_out_top = 2130771977;
		public static final int abc_tooltip_enter = 2130771978;
		public static final int abc_tooltip_exit = 2130771979;
		/**
		 * All seven fields from here to the end of the class are blank finals. None of them is a
		 * compile-time constant, so none can be a switch case label, and each is read from this
		 * class at run time.
		 */
		public static final int popup_close;
		public static final int popup_open;
		public static final int popup_title_open;
		public static final int slide_in_left;
		public static final int slide_in_right;
		public static final int slide_out_left;
		public static final int slide_out_right;

		/**
		 * Sets the popup and slide animation IDs. The gaps at 2130771987, 2130771990 and
		 * 2130771991 are IDs with no field here. Adding a field for one of them needs the value
		 * that the resource table actually holds. The three popup animations are pinned in type
		 * 0x7f02 (res/values/public.xml): aapt keeps 0x7f01 for attr, so they cannot sit there.
		 */
		static
		{
			// The three popup_ values are consecutive and assigned in declaration order. Since
			// 2130837520 exceeds every abc_ and slide_ value, sorting these fields by value puts
			// all three popup_ entries last.
			popup_close = 2130837520;
			popup_open = 2130837521;
			popup_title_open = 2130837522;
			// The slide_ values form two pairs, 2130771988 and 2130771989 for the two in
			// animations and 2130771992 and 2130771993 for the two out animations, each pair in
			// left-then-right order.
			slide_in_left = 2130771988;
			slide_in_right = 2130771989;
			slide_out_left = 2130771992;
			slide_out_right = 2130771993;
		}
	}
}
