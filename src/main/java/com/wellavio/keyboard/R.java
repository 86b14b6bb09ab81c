package com.wellavio.keyboard;

public final class R {
    public static final class array {
        public static final int ads = 2131099648;
    }

    public static final class attr {
        public static final int dividerColor = 2130771970;
        public static final int dividerPadding = 2130771973;
        public static final int indicatorColor = 2130771968;
        public static final int indicatorHeight = 2130771971;
        public static final int scrollOffset = 2130771975;
        public static final int shouldExpand = 2130771977;
        public static final int tabBackground = 2130771976;
        public static final int tabPaddingLeftRight = 2130771974;
        public static final int textAllCaps = 2130771978;
        public static final int underlineColor = 2130771969;
        public static final int underlineHeight = 2130771972;
    }

    public static final class color {
        public static final int activity_background = 2131034121;
        public static final int background_tab_pressed = 2131034112;
        public static final int candidate_background = 2131034116;
        public static final int candidate_normal = 2131034113;
        public static final int candidate_other = 2131034115;
        public static final int candidate_recommended = 2131034114;
        public static final int dictnory_background = 2131034117;
        public static final int key_text_color = 2131034118;
        public static final int keyboard_background = 2131034120;
        public static final int text_color = 2131034119;
    }

    public static final class dimen {
        public static final int candidate_font_height = 2131296257;
        public static final int candidate_vertical_padding = 2131296258;
        public static final int key_height = 2131296256;
    }

    public static final class drawable {
        public static final int background_tab = 2130837504;
        public static final int check_boxbg = 2130837505;
        public static final int datatransferon = 2130837506;
        public static final int defaultbg = 2130837507;
        public static final int effect = 2130837508;
        public static final int ic_action_search = 2130837509;
        public static final int ic_launcher = 2130837510;
        public static final int ic_menu_search = 2130837511;
        public static final int icon = 2130837512;
        public static final int key_hover = 2130837513;
        public static final int key_normal = 2130837514;
        public static final int keyboard_heading = 2130837515;
        public static final int mainbtnbg = 2130837516;
        public static final int pinkdefault = 2130837517;
        public static final int pinkpressed = 2130837518;
        public static final int plane = 2130837519;
        public static final int popup = 2130837520;
        public static final int popup_btn_state = 2130837521;
        public static final int popup_button = 2130837522;
        public static final int popup_buttonclick = 2130837523;
        public static final int popupview = 2130837524;
        public static final int rate_popup_bg = 2130837525;
        public static final int s1 = 2130837526;
        public static final int s10 = 2130837527;
        public static final int s11 = 2130837528;
        public static final int s12 = 2130837529;
        public static final int s13 = 2130837530;
        public static final int s14 = 2130837531;
        public static final int s15 = 2130837532;
        public static final int s16 = 2130837533;
        public static final int s17 = 2130837534;
        public static final int s18 = 2130837535;
        public static final int s19 = 2130837536;
        public static final int s2 = 2130837537;
        public static final int s20 = 2130837538;
        public static final int s21 = 2130837539;
        public static final int s22 = 2130837540;
        public static final int s23 = 2130837541;
        public static final int s24 = 2130837542;
        public static final int s25 = 2130837543;
        public static final int s26 = 2130837544;
        public static final int s3 = 2130837545;
        public static final int s4 = 2130837546;
        public static final int s5 = 2130837547;
        public static final int s6 = 2130837548;
        public static final int s7 = 2130837549;
        public static final int s8 = 2130837550;
        public static final int s9 = 2130837551;
        public static final int s_key = 2130837552;
        public static final int samplekeybackground = 2130837553;
        public static final int slide = 2130837554;
        public static final int slideclick = 2130837555;
        public static final int star_clickstate = 2130837556;
        public static final int stardifault = 2130837557;
        public static final int stub = 2130837558;
        public static final int stub1 = 2130837559;
        public static final int sym_keyboard_delete = 2130837560;
        public static final int sym_keyboard_done = 2130837561;
        public static final int sym_keyboard_return = 2130837562;
        public static final int sym_keyboard_search = 2130837563;
        public static final int sym_keyboard_settings = 2130837564;
        public static final int sym_keyboard_shift = 2130837565;
        public static final int sym_keyboard_shift_locked = 2130837566;
        public static final int sym_keyboard_space = 2130837567;
    }

    public static final class id {
        public static final int adView = 2131492868;
        public static final int button1 = 2131492910;
        public static final int cache = 2131492914;
        public static final int checkBox1 = 2131492887;
        public static final int checkBox2 = 2131492888;
        public static final int checkBox3 = 2131492890;
        public static final int checkBox4 = 2131492891;
        public static final int definition = 2131492916;
        public static final int enable_button = 2131492871;
        public static final int heading = 2131492867;
        public static final int horizontalListView = 2131492878;
        public static final int iconad = 2131492865;
        public static final int image = 2131492880;
        public static final int imageView1 = 2131492912;
        public static final int interstitialbtn = 2131492909;
        public static final int keyboard = 2131492879;
        public static final int layout = 2131492886;
        public static final int linearLayout1 = 2131492866;
        public static final int listview = 2131492893;
        public static final int menu = 2131492864;
        public static final int menu_settings = 2131492917;
        public static final int middlelayout = 2131492869;
        public static final int moreapp_appname = 2131492882;
        public static final int moreapp_category = 2131492884;
        public static final int moreapp_decription = 2131492883;
        public static final int moreapp_icon = 2131492881;
        public static final int moreappbtn = 2131492911;
        public static final int pager = 2131492894;
        public static final int pager_tab_strip = 2131492895;
        public static final int popup_message = 2131492897;
        public static final int quickContactBadge1 = 2131492907;
        public static final int rate1 = 2131492899;
        public static final int rate2 = 2131492900;
        public static final int rate3 = 2131492901;
        public static final int rate4 = 2131492902;
        public static final int rate5 = 2131492903;
        public static final int rate_button = 2131492876;
        public static final int rate_starts_layout = 2131492898;
        public static final int ratingBar1 = 2131492908;
        public static final int search = 2131492918;
        public static final int seekBar1 = 2131492906;
        public static final int select_button = 2131492872;
        public static final int settings_button = 2131492874;
        public static final int spinner1 = 2131492913;
        public static final int store_button = 2131492875;
        public static final int submit_response = 2131492904;
        public static final int textAdded = 2131492915;
        public static final int textEntered = 2131492877;
        public static final int textView1 = 2131492870;
        public static final int textView2 = 2131492873;
        public static final int textView3 = 2131492889;
        public static final int textView4 = 2131492885;
        public static final int textview = 2131492892;
        public static final int tv = 2131492896;
        public static final int word = 2131492905;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int horizontalview = 2130903041;
        public static final int input = 2130903042;
        public static final int item = 2130903043;
        public static final int keyboard_settings = 2130903044;
        public static final int main = 2130903045;
        public static final int moreapp_item_layout = 2130903046;
        public static final int moreapp_layout = 2130903047;
        public static final int myfragment_layout = 2130903048;
        public static final int popup_image_view = 2130903049;
        public static final int popup_preview_layout = 2130903050;
        public static final int rate_popup = 2130903051;
        public static final int result = 2130903052;
        public static final int test_main = 2130903053;
        public static final int toast_layout = 2130903054;
        public static final int word = 2130903055;
    }

    public static final class menu {
        public static final int activity_main = 2131427328;
        public static final int options_menu = 2131427329;
    }

    public static final class plurals {
        public static final int search_results = 2131361792;
    }

    public static final class string {
        public static final int app_name = 2131165184;
        public static final int general_category = 2131165198;
        public static final int hello_world = 2131165185;
        public static final int ime_name = 2131165188;
        public static final int label_go_key = 2131165190;
        public static final int label_next_key = 2131165191;
        public static final int label_send_key = 2131165192;
        public static final int label_subtype_en_GB = 2131165194;
        public static final int label_subtype_generic = 2131165193;
        public static final int language_selection_title = 2131165196;
        public static final int menu_search = 2131165201;
        public static final int menu_settings = 2131165186;
        public static final int no_results = 2131165204;
        public static final int search_hint = 2131165200;
        public static final int search_instructions = 2131165203;
        public static final int search_label = 2131165199;
        public static final int select_language = 2131165197;
        public static final int settings_description = 2131165202;
        public static final int settings_name = 2131165195;
        public static final int title_activity_main = 2131165187;
        public static final int word_separators = 2131165189;
    }

    public static final class style {
        public static final int AppTheme = 2131230720;
    }

    public static final class styleable {
        public static final int PagerSlidingTabStrip_dividerColor = 2;
        public static final int PagerSlidingTabStrip_dividerPadding = 5;
        public static final int PagerSlidingTabStrip_indicatorColor = 0;
        public static final int PagerSlidingTabStrip_indicatorHeight = 3;
        public static final int PagerSlidingTabStrip_scrollOffset = 7;
        public static final int PagerSlidingTabStrip_shouldExpand = 9;
        public static final int PagerSlidingTabStrip_tabBackground = 8;
        public static final int PagerSlidingTabStrip_tabPaddingLeftRight = 6;
        public static final int PagerSlidingTabStrip_textAllCaps = 10;
        public static final int PagerSlidingTabStrip_underlineColor = 1;
        public static final int PagerSlidingTabStrip_underlineHeight = 4;
        public static final int[] PagerSlidingTabStrip = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978};
    }

    public static final class xml {
        public static final int ime_preferences = 2130968576;
        public static final int method = 2130968577;
        public static final int qwerty = 2130968578;
        public static final int smily = 2130968579;
        public static final int symbols = 2130968580;
        public static final int symbols_shift = 2130968581;
    }
}
