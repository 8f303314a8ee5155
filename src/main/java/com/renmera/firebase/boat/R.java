package com.renmera.firebase.boat;

public final class R {
	public static final class attr {
		public static final int adSize = 0x7F010023;
		public static final int adSizes = 0x7F010024;
		public static final int adUnitId = 0x7F010025;
		public static final int buttonSize = 0x7F0100D4;
		public static final int circleCrop = 0x7F0100BF;
		public static final int colorScheme = 0x7F0100D5;
		public static final int fontProviderAuthority = 0x7F0100B1;
		public static final int fontProviderCerts = 0x7F0100B4;
		public static final int fontProviderFetchStrategy = 0x7F0100B5;
		public static final int fontProviderFetchTimeout = 0x7F0100B6;
		public static final int fontProviderPackage = 0x7F0100B2;
		public static final int fontProviderQuery = 0x7F0100B3;
		public static final int font = 0x7F0100B8;
		public static final int fontStyle = 0x7F0100B7;
		public static final int fontWeight = 0x7F0100B9;
		public static final int imageAspectRatio = 0x7F0100BE;
		public static final int imageAspectRatioAdjust = 0x7F0100BD;
		public static final int scopeUris = 0x7F0100D6;
	}
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7F070003;
	}
	public static final class color {
		public static final int common_google_signin_btn_text_dark = 0x7F0B006B;
		public static final int common_google_signin_btn_text_dark_default = 0x7F0B0001;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7F0B0002;
		public static final int common_google_signin_btn_text_dark_focused = 0x7F0B0003;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7F0B0004;
		public static final int common_google_signin_btn_text_light = 0x7F0B006C;
		public static final int common_google_signin_btn_text_light_default = 0x7F0B0005;
		public static final int common_google_signin_btn_text_light_disabled = 0x7F0B0006;
		public static final int common_google_signin_btn_text_light_focused = 0x7F0B0007;
		public static final int common_google_signin_btn_text_light_pressed = 0x7F0B0008;
		public static final int common_google_signin_btn_tint = 0x7F0B006D;
		public static final int notification_action_color_filter = 0x7F0B0000;
		public static final int notification_icon_bg_color = 0x7F0B004B;
		public static final int notification_material_background_media_default_color = 0x7F0B004C;
		public static final int primary_text_default_material_dark = 0x7F0B0051;
		public static final int ripple_material_light = 0x7F0B0056;
		public static final int secondary_text_default_material_dark = 0x7F0B0057;
		public static final int secondary_text_default_material_light = 0x7F0B0058;
	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 0x7F080060;
		public static final int compat_button_inset_vertical_material = 0x7F080061;
		public static final int compat_button_padding_horizontal_material = 0x7F080062;
		public static final int compat_button_padding_vertical_material = 0x7F080063;
		public static final int compat_control_corner_material = 0x7F080064;
		public static final int notification_action_icon_size = 0x7F08006B;
		public static final int notification_action_text_size = 0x7F08006C;
		public static final int notification_big_circle_margin = 0x7F08006D;
		public static final int notification_content_margin_start = 0x7F080012;
		public static final int notification_large_icon_height = 0x7F08006E;
		public static final int notification_large_icon_width = 0x7F08006F;
		public static final int notification_main_column_padding_top = 0x7F080013;
		public static final int notification_media_narrow_margin = 0x7F080014;
		public static final int notification_right_icon_size = 0x7F080070;
		public static final int notification_right_side_padding_top = 0x7F080010;
		public static final int notification_small_icon_background_padding = 0x7F080071;
		public static final int notification_small_icon_size_as_large = 0x7F080072;
		public static final int notification_subtext_size = 0x7F080073;
		public static final int notification_top_pad = 0x7F080074;
		public static final int notification_top_pad_large_text = 0x7F080075;
	}

	public static final class drawable {
		public static final int common_full_open_on_phone = 0x7F020067;
		public static final int common_google_signin_btn_icon_dark = 0x7F020068;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7F020069;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7F02006A;
		public static final int common_google_signin_btn_icon_dark_normal_background = 0x7F02006B;
		public static final int common_google_signin_btn_icon_disabled = 0x7F02006C;
		public static final int common_google_signin_btn_icon_light = 0x7F02006D;
		public static final int common_google_signin_btn_icon_light_focused = 0x7F02006E;
		public static final int common_google_signin_btn_icon_light_normal = 0x7F02006F;
		public static final int common_google_signin_btn_icon_light_normal_background = 0x7F020070;
		public static final int common_google_signin_btn_text_dark = 0x7F020071;
		public static final int common_google_signin_btn_text_dark_focused = 0x7F020072;
		public static final int common_google_signin_btn_text_dark_normal = 0x7F020073;
		public static final int common_google_signin_btn_text_dark_normal_background = 0x7F020074;
		public static final int common_google_signin_btn_text_disabled = 0x7F020075;
		public static final int common_google_signin_btn_text_light = 0x7F020076;
		public static final int common_google_signin_btn_text_light_focused = 0x7F020077;
		public static final int common_google_signin_btn_text_light_normal = 0x7F020078;
		public static final int common_google_signin_btn_text_light_normal_background = 0x7F020079;
		public static final int googleg_disabled_color_18 = 0x7F020080;
		public static final int googleg_standard_color_18 = 0x7F020081;
		public static final int notification_action_background = 0x7F02008D;
		public static final int notification_bg = 0x7F02008E;
		public static final int notification_bg_low = 0x7F02008F;
		public static final int notification_bg_low_normal = 0x7F020090;
		public static final int notification_bg_low_pressed = 0x7F020091;
		public static final int notification_bg_normal = 0x7F020092;
		public static final int notification_bg_normal_pressed = 0x7F020093;
		public static final int notification_icon_background = 0x7F020094;
		public static final int notification_tile_bg = 0x7F020095;
		public static final int notify_panel_notification_icon_bg = 0x7F020096;
		public static final int notification_template_icon_bg = 0x7F020097;
		public static final int notification_template_icon_low_bg = 0x7F020098;
	}

	public static final class id {
		public static final int action0 = 0x7F0C0094;
		public static final int action_container = 0x7F0C0090;
		public static final int action_divider = 0x7F0C0098;
		public static final int action_image = 0x7F0C0091;
		public static final int action_text = 0x7F0C0092;
		public static final int actions = 0x7F0C00A0;
		public static final int adjust_height = 0x7F040025;
		public static final int adjust_width = 0x7F0C0029;
		public static final int async = 0x7F0C0021;
		public static final int auto = 0x7F0C0032;
		public static final int blocking = 0x7F0C0022;
		public static final int cancel_action = 0x7F0C0095;
		public static final int chronometer = 0x7F0C009C;
		public static final int dark = 0x7F0C0033;
		public static final int end_padder = 0x7F0C00A2;
		public static final int forever = 0x7F0C0023;
		public static final int icon = 0x7F0C004D;
		public static final int icon_group = 0x7F0C00A1;
		public static final int icon_only = 0x7F0C002F;
		public static final int info = 0x7F0C009D;
		public static final int italic = 0x7F0C0024;
		public static final int light = 0x7F0C0034;
		public static final int line1 = 0x7F0C0005;
		public static final int line3 = 0x7F0C0006;
		public static final int media_actions = 0x7F0C0097;
		public static final int none = 0x7F0C0016;
		public static final int normal = 0x7F0C0012;
		public static final int notification_background = 0x7F0C009E;
		public static final int notification_main_column = 0x7F0C009A;
		public static final int notification_main_column_container = 0x7F0C0099;
		public static final int right_icon = 0x7F0C009F;
		public static final int right_side = 0x7F0C009B;
		public static final int standard = 0x7F0C0030;
		public static final int status_bar_latest_event_content = 0x7F0C0096;
		public static final int text = 0x7F0C000A;
		public static final int text2 = 0x7F0C000B;
		public static final int time = 0x7F0C008A;
		public static final int title = 0x7F0C000C;
		public static final int wide = 0x7F0C0031;
	}

	public static final class integer {
		public static final int cancel_button_image_alpha = 0x7F0A0003;
		public static final int google_play_services_version = 0x7F0A0004;
		public static final int status_bar_notification_info_maxnum = 0x7F0A0005;
	}
	public static final class layout {
		public static final int notification_action = 0x7F040027;
		public static final int notification_action_tombstone = 0x7F040028;
		public static final int notification_media_action = 0x7F04002A;
		public static final int notification_media_cancel_action = 0x7F04002B;
		public static final int notification_template_big_media = 0x7F04002C;
		public static final int notification_template_big_media_custom = 0x7F04002D;
		public static final int notification_template_big_media_narrow = 0x7F04002E;
		public static final int notification_template_big_media_narrow_custom = 0x7F04002F;
		public static final int notification_template_custom_big = 0x7F040030;
		public static final int notification_template_icon_group = 0x7F040031;
		public static final int notification_template_lines_media = 0x7F040033;
		public static final int notification_template_media = 0x7F040034;
		public static final int notification_template_media_custom = 0x7F040035;
		public static final int notification_template_part_chronometer = 0x7F040036;
		public static final int notification_template_part_time = 0x7F040037;
	}

	public static final class string {
		public static final int app_name = 0x7F060047;
		public static final int common_google_play_services_enable_button = 0x7F060024;
		public static final int common_google_play_services_enable_text = 0x7F060025;
		public static final int common_google_play_services_enable_title = 0x7F060026;
		public static final int common_google_play_services_install_button = 0x7F060027;
		public static final int common_google_play_services_install_text = 0x7F060028;
		public static final int common_google_play_services_install_title = 0x7F060029;
		public static final int common_google_play_services_notification_channel_name = 0x7F06002A;
		public static final int common_google_play_services_notification_ticker = 0x7F06002B;
		public static final int common_google_play_services_unknown_issue = 0x7F06002C;
		public static final int common_google_play_services_unsupported_text = 0x7F06002D;
		public static final int common_google_play_services_update_button = 0x7F06002E;
		public static final int common_google_play_services_update_text = 0x7F06002F;
		public static final int common_google_play_services_update_title = 0x7F060030;
		public static final int common_google_play_services_updating_text = 0x7F060031;
		public static final int common_google_play_services_wear_update_text = 0x7F060032;
		public static final int common_open_on_phone = 0x7F060033;
		public static final int common_signin_button_text = 0x7F060034;
		public static final int common_signin_button_text_long = 0x7F060035;
		public static final int s1 = 0x7F06003F;
		public static final int s2 = 0x7F060040;
		public static final int s3 = 0x7F060041;
		public static final int s4 = 0x7F060042;
		public static final int s5 = 0x7F060043;
		public static final int s6 = 0x7F060044;
		public static final int s7 = 0x7F060045;
		public static final int status_bar_notification_info_overflow = 0x7F060046;
	}

	public static final class style {
		public static final int TextAppearance_Compat_Notification = 0x7F09007F;
		public static final int TextAppearance_Compat_Notification_Info = 0x7F090080;
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7F090081;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7F090109;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7F09010A;
		public static final int TextAppearance_Compat_Notification_Media = 0x7F090082;
		public static final int TextAppearance_Compat_Notification_Time = 0x7F090083;
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7F090084;
		public static final int TextAppearance_Compat_Notification_Title = 0x7F090085;
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7F090086;
		public static final int Theme_IAPTheme = 0x7F09011C;
		public static final int Widget_Compat_NotificationActionContainer = 0x7F090087;
		public static final int Widget_Compat_NotificationActionText = 0x7F090088;
	}

	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7F010023, 0x7F010024, 0x7F010025 };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] FontFamily = { 0x7F0100B1, 0x7F0100B2, 0x7F0100B3, 0x7F0100B4, 0x7F0100B5, 0x7F0100B6 };
		public static final int[] FontFamilyFont = { 0x7F0100B7, 0x7F0100B8, 0x7F0100B9 };
		public static final int FontFamilyFont_font = 1;
		public static final int FontFamilyFont_fontStyle = 0;
		public static final int FontFamilyFont_fontWeight = 2;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 3;
		public static final int FontFamily_fontProviderFetchStrategy = 4;
		public static final int FontFamily_fontProviderFetchTimeout = 5;
		public static final int FontFamily_fontProviderPackage = 1;
		public static final int FontFamily_fontProviderQuery = 2;
		public static final int[] LoadingImageView = { 0x7F0100BD, 0x7F0100BE, 0x7F0100BF };
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] SignInButton = { 0x7F0100D4, 0x7F0100D5, 0x7F0100D6 };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
	}
}
