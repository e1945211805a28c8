package com.google.vr.keyboard;

public final class R {

    public static final class id {
        public static final int transition_frame = 2131230720;
        public static final int divider = 2131230727;
        public static final int back_button = 2131230721;
        public static final int transition_text = 2131230724;
        public static final int transition_icon = 2131230723;
        public static final int transition_question_text = 2131230726;
        public static final int transition_bottom_frame = 2131230725;
        public static final int transition_top_frame = 2131230722;
        public static final int ui_alignment_marker = 2131230730;
        public static final int ui_back_button = 2131230729;
        public static final int ui_settings_button = 2131230731;
        public static final int transition_switch_action = 2131230728;
    }

    public static final class string {
        public static final int no_browser_text = 2131034129;
        public static final int setup_button = 2131034133;
        public static final int switch_viewer_prompt = 2131034135;
        public static final int go_to_playstore_button = 2131034126;
        public static final int dialog_vr_core_not_enabled = 2131034124;
        public static final int cancel_button = 2131034114;
        public static final int place_your_phone_into_cardboard = 2131034130;
        public static final int app_name = 2131034112;
        public static final int settings_button_content_description = 2131034132;
        public static final int dialog_title_incompatible_phone = 2131034120;
        public static final int dialog_vr_core_not_installed = 2131034125;
        public static final int dialog_message_no_cardboard = 2131034118;
        public static final int dialog_button_open_help_center = 2131034116;
        public static final int dialog_title_vr_core_not_installed = 2131034122;
        public static final int dialog_title_vr_core_not_enabled = 2131034121;
        public static final int place_your_viewer_into_viewer_format = 2131034131;
        public static final int switch_viewer_action = 2131034134;
        public static final int back_button_content_description = 2131034113;
        public static final int dialog_title = 2131034119;
        public static final int dialog_message_incompatible_phone = 2131034117;
        public static final int dialog_button_got_it = 2131034115;
        public static final int dialog_title_warning = 2131034123;
        public static final int gvr_vr_mode_component = 2131034128;
        public static final int go_to_vr_listeners_settings_button = 2131034127;
    }

    public static final class dimen {
        public static final int alignment_marker_thickness = 2131165185;
        public static final int alignment_marker_height = 2131165184;
        public static final int transition_bottom_bar_height = 2131165186;
    }

    public static final class color {
        public static final int alignment_marker_color = 2131099648;
        public static final int white_transparent = 2131099649;
    }

    public static final class drawable {
        public static final int rippleable = 2130837509;
        public static final int transition = 2130837510;
        public static final int quantum_ic_settings_white_24 = 2130837508;
        public static final int app_icon = 2130837505;
        public static final int ic_launcher = 2130837506;
        public static final int quantum_ic_close_white_24 = 2130837507;
        public static final int vr_icon_back = 2130837511;
        public static final int vr_icon_front = 2130837512;
        public static final int app_banner = 2130837504;
    }

    public static final class attr {
    }

    public static final class style {
        public static final int UnityThemeSelector_Translucent = 2130968583;
        public static final int NoSystemUI = 2130968579;
        public static final int UnityThemeSelector = 2130968582;
        public static final int GvrDialogTheme = 2130968578;
        public static final int AppTheme = 2130968577;
        public static final int UiButton = 2130968580;
        public static final int AppBaseTheme = 2130968576;
        public static final int VrActivityTheme = 2130968581;
    }

    public static final class layout {
        public static final int ui_layer_with_portrait_support = 2130903044;
        public static final int back_button = 2130903040;
        public static final int settings_button = 2130903041;
        public static final int transition_view = 2130903042;
        public static final int ui_layer = 2130903043;
    }
}
