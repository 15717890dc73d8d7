package com.solriria.calc.casio.office.handwrite;

public final class R {

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099852;
        public static final int common_google_signin_btn_text_dark_default = 2131099853;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099854;
        public static final int common_google_signin_btn_text_dark_focused = 2131099855;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099856;
        public static final int common_google_signin_btn_text_light = 2131099857;
        public static final int common_google_signin_btn_text_light_default = 2131099858;
        public static final int common_google_signin_btn_text_light_disabled = 2131099859;
        public static final int common_google_signin_btn_text_light_focused = 2131099860;
        public static final int common_google_signin_btn_text_light_pressed = 2131099861;
        public static final int common_google_signin_btn_tint = 2131099862;
        public static final int notification_action_color_filter = 2131100035;
        public static final int notification_icon_bg_color = 2131100036;
        public static final int notification_material_background_media_default_color = 2131100037;
        public static final int primary_text_default_material_dark = 2131100053;
        public static final int ripple_material_light = 2131100065;
        public static final int secondary_text_default_material_dark = 2131100069;
        public static final int secondary_text_default_material_light = 2131100070;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165271;
        public static final int compat_button_inset_vertical_material = 2131165272;
        public static final int compat_button_padding_horizontal_material = 2131165273;
        public static final int compat_button_padding_vertical_material = 2131165274;
        public static final int compat_control_corner_material = 2131165275;
        public static final int notification_action_icon_size = 2131165395;
        public static final int notification_action_text_size = 2131165396;
        public static final int notification_big_circle_margin = 2131165397;
        public static final int notification_content_margin_start = 2131165398;
        public static final int notification_large_icon_height = 2131165399;
        public static final int notification_large_icon_width = 2131165400;
        public static final int notification_main_column_padding_top = 2131165401;
        public static final int notification_media_narrow_margin = 2131165402;
        public static final int notification_right_icon_size = 2131165403;
        public static final int notification_right_side_padding_top = 2131165404;
        public static final int notification_small_icon_background_padding = 2131165405;
        public static final int notification_small_icon_size_as_large = 2131165406;
        public static final int notification_subtext_size = 2131165407;
        public static final int notification_top_pad = 2131165408;
        public static final int notification_top_pad_large_text = 2131165409;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131230828;
        public static final int common_google_signin_btn_icon_dark = 2131230829;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230830;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230831;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230832;
        public static final int common_google_signin_btn_icon_disabled = 2131230833;
        public static final int common_google_signin_btn_icon_light = 2131230834;
        public static final int common_google_signin_btn_icon_light_focused = 2131230835;
        public static final int common_google_signin_btn_icon_light_normal = 2131230836;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230837;
        public static final int common_google_signin_btn_text_dark = 2131230838;
        public static final int common_google_signin_btn_text_dark_focused = 2131230839;
        public static final int common_google_signin_btn_text_dark_normal = 2131230840;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230841;
        public static final int common_google_signin_btn_text_disabled = 2131230842;
        public static final int common_google_signin_btn_text_light = 2131230843;
        public static final int common_google_signin_btn_text_light_focused = 2131230844;
        public static final int common_google_signin_btn_text_light_normal = 2131230845;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230846;
        public static final int googleg_disabled_color_18 = 2131230880;
        public static final int googleg_standard_color_18 = 2131230881;
        public static final int notification_action_background = 2131231186;
        public static final int notification_bg = 2131231187;
        public static final int notification_bg_low = 2131231188;
        public static final int notification_bg_low_normal = 2131231189;
        public static final int notification_bg_low_pressed = 2131231190;
        public static final int notification_bg_normal = 2131231191;
        public static final int notification_bg_normal_pressed = 2131231192;
        public static final int notification_icon_background = 2131231193;
        public static final int notification_template_icon_bg = 2131231194;
        public static final int notification_template_icon_low_bg = 2131231195;
        public static final int notification_tile_bg = 2131231196;
        public static final int notify_panel_notification_icon_bg = 2131231197;
    }

    public static final class id {
        public static final int action0 = 2131361926;
        public static final int action_container = 2131361942;
        public static final int action_divider = 2131361952;
        public static final int action_image = 2131361977;
        public static final int action_text = 2131362012;
        public static final int actions = 2131362020;
        public static final int adjust_height = 2131362024;
        public static final int adjust_width = 2131362025;
        public static final int async = 2131362037;
        public static final int auto = 2131362038;
        public static final int blocking = 2131362042;
        public static final int cancel_action = 2131362233;
        public static final int chronometer = 2131362239;
        public static final int dark = 2131362270;
        public static final int end_padder = 2131362320;
        public static final int forever = 2131362339;
        public static final int icon = 2131362356;
        public static final int icon_group = 2131362358;
        public static final int icon_only = 2131362360;
        public static final int info = 2131362376;
        public static final int italic = 2131362378;
        public static final int light = 2131362388;
        public static final int line1 = 2131362390;
        public static final int line3 = 2131362391;
        public static final int media_actions = 2131362414;
        public static final int none = 2131362431;
        public static final int normal = 2131362432;
        public static final int notification_background = 2131362433;
        public static final int notification_main_column = 2131362434;
        public static final int notification_main_column_container = 2131362435;
        public static final int right_icon = 2131362467;
        public static final int right_side = 2131362468;
        public static final int standard = 2131362526;
        public static final int status_bar_latest_event_content = 2131362528;
        public static final int text = 2131362547;
        public static final int text2 = 2131362548;
        public static final int time = 2131362563;
        public static final int title = 2131362564;
        public static final int wide = 2131362632;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427567;
        public static final int google_play_services_version = 2131427573;
        public static final int status_bar_notification_info_maxnum = 2131427582;
    }

    public static final class layout {
        public static final int notification_action = 2131558546;
        public static final int notification_action_tombstone = 2131558547;
        public static final int notification_media_action = 2131558548;
        public static final int notification_media_cancel_action = 2131558549;
        public static final int notification_template_big_media = 2131558550;
        public static final int notification_template_big_media_custom = 2131558551;
        public static final int notification_template_big_media_narrow = 2131558552;
        public static final int notification_template_big_media_narrow_custom = 2131558553;
        public static final int notification_template_custom_big = 2131558554;
        public static final int notification_template_icon_group = 2131558555;
        public static final int notification_template_lines_media = 2131558556;
        public static final int notification_template_media = 2131558557;
        public static final int notification_template_media_custom = 2131558558;
        public static final int notification_template_part_chronometer = 2131558559;
        public static final int notification_template_part_time = 2131558560;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131887109;
        public static final int common_google_play_services_enable_text = 2131887110;
        public static final int common_google_play_services_enable_title = 2131887111;
        public static final int common_google_play_services_install_button = 2131887112;
        public static final int common_google_play_services_install_text = 2131887113;
        public static final int common_google_play_services_install_title = 2131887114;
        public static final int common_google_play_services_notification_channel_name = 2131887115;
        public static final int common_google_play_services_notification_ticker = 2131887116;
        public static final int common_google_play_services_unknown_issue = 2131887117;
        public static final int common_google_play_services_unsupported_text = 2131887118;
        public static final int common_google_play_services_update_button = 2131887119;
        public static final int common_google_play_services_update_text = 2131887120;
        public static final int common_google_play_services_update_title = 2131887121;
        public static final int common_google_play_services_updating_text = 2131887122;
        public static final int common_google_play_services_wear_update_text = 2131887123;
        public static final int common_open_on_phone = 2131887124;
        public static final int common_signin_button_text = 2131887125;
        public static final int common_signin_button_text_long = 2131887126;
        public static final int status_bar_notification_info_overflow = 2131887999;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131952227;
        public static final int TextAppearance_Compat_Notification_Info = 2131952228;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131952229;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952230;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952231;
        public static final int TextAppearance_Compat_Notification_Media = 2131952232;
        public static final int TextAppearance_Compat_Notification_Time = 2131952233;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131952234;
        public static final int TextAppearance_Compat_Notification_Title = 2131952235;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131952236;
        public static final int Widget_Compat_NotificationActionContainer = 2131952453;
        public static final int Widget_Compat_NotificationActionText = 2131952454;
    }

    public static final class attr {
        public static final int buttonSize = 2130968685;
        public static final int circleCrop = 2130968726;
        public static final int colorScheme = 2130968753;
        public static final int font = 2130968879;
        public static final int fontProviderAuthority = 2130968881;
        public static final int fontProviderCerts = 2130968882;
        public static final int fontProviderFetchStrategy = 2130968883;
        public static final int fontProviderFetchTimeout = 2130968884;
        public static final int fontProviderPackage = 2130968885;
        public static final int fontProviderQuery = 2130968886;
        public static final int fontStyle = 2130968887;
        public static final int fontWeight = 2130968889;
        public static final int imageAspectRatio = 2130968921;
        public static final int imageAspectRatioAdjust = 2130968922;
        public static final int scopeUris = 2130969096;
    }

    public static final class styleable {
        public static final int[] FontFamily = { 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968879, 2130968887, 2130968888, 2130968889, 2130969267 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] LoadingImageView = { 2130968726, 2130968921, 2130968922 };
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = { 2130968685, 2130968753, 2130969096 };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
