package com.test.activity;

public final class R {
  public static final class array {
    public static final int ads = 0x7f060000;
  }
  public static final class attr {
    public static final int dividerColor = 0x7f010002;
    public static final int dividerPadding = 0x7f010005;
    public static final int indicatorColor = 0x7f010000;
    public static final int indicatorHeight = 0x7f010003;
    public static final int scrollOffset = 0x7f010007;
    public static final int shouldExpand = 0x7f010009;
    public static final int tabBackground = 0x7f010008;
    public static final int tabPaddingLeftRight = 0x7f010006;
    public static final int textAllCaps = 0x7f01000a;
    public static final int underlineColor = 0x7f010001;
    public static final int underlineHeight = 0x7f010004;
  }
  public static final class color {
    public static final int activity_background = 0x7f050009;
    public static final int background_tab_pressed = 0x7f050000;
    public static final int candidate_background = 0x7f050004;
    public static final int candidate_normal = 0x7f050001;
    public static final int candidate_other = 0x7f050003;
    public static final int candidate_recommended = 0x7f050002;
    public static final int dictnory_background = 0x7f050005;
    public static final int key_text_color = 0x7f050006;
    public static final int keyboard_background = 0x7f050008;
    public static final int text_color = 0x7f050007;
  }
  public static final class dimen {
    public static final int candidate_font_height = 0x7f090001;
    public static final int candidate_vertical_padding = 0x7f090002;
    public static final int key_height = 0x7f090000;
  }
  public static final class drawable {
    public static final int background_tab = 0x7f020000;
    public static final int check_boxbg = 0x7f020001;
    public static final int datatransferon = 0x7f020002;
    public static final int defaultbg = 0x7f020003;
    public static final int effect = 0x7f020004;
    public static final int ic_action_search = 0x7f020005;
    public static final int ic_launcher = 0x7f020006;
    public static final int ic_menu_search = 0x7f020007;
    public static final int icon = 0x7f020008;
    public static final int key_hover = 0x7f020009;
    public static final int key_normal = 0x7f02000a;
    public static final int keyboard_heading = 0x7f02000b;
    public static final int mainbtnbg = 0x7f02000c;
    public static final int pinkdefault = 0x7f02000d;
    public static final int pinkpressed = 0x7f02000e;
    public static final int plane = 0x7f02000f;
    public static final int popup = 0x7f020010;
    public static final int popup_btn_state = 0x7f020011;
    public static final int popup_button = 0x7f020012;
    public static final int popup_buttonclick = 0x7f020013;
    public static final int popupview = 0x7f020014;
    public static final int rate_popup_bg = 0x7f020015;
    public static final int s1 = 0x7f020016;
    public static final int s10 = 0x7f020017;
    public static final int s11 = 0x7f020018;
    public static final int s12 = 0x7f020019;
    public static final int s13 = 0x7f02001a;
    public static final int s14 = 0x7f02001b;
    public static final int s15 = 0x7f02001c;
    public static final int s16 = 0x7f02001d;
    public static final int s17 = 0x7f02001e;
    public static final int s18 = 0x7f02001f;
    public static final int s19 = 0x7f020020;
    public static final int s2 = 0x7f020021;
    public static final int s20 = 0x7f020022;
    public static final int s21 = 0x7f020023;
    public static final int s22 = 0x7f020024;
    public static final int s23 = 0x7f020025;
    public static final int s24 = 0x7f020026;
    public static final int s25 = 0x7f020027;
    public static final int s26 = 0x7f020028;
    public static final int s3 = 0x7f020029;
    public static final int s4 = 0x7f02002a;
    public static final int s5 = 0x7f02002b;
    public static final int s6 = 0x7f02002c;
    public static final int s7 = 0x7f02002d;
    public static final int s8 = 0x7f02002e;
    public static final int s9 = 0x7f02002f;
    public static final int s_key = 0x7f020030;
    public static final int samplekeybackground = 0x7f020031;
    public static final int slide = 0x7f020032;
    public static final int slideclick = 0x7f020033;
    public static final int star_clickstate = 0x7f020034;
    public static final int stardifault = 0x7f020035;
    public static final int stub = 0x7f020036;
    public static final int stub1 = 0x7f020037;
    public static final int sym_keyboard_delete = 0x7f020038;
    public static final int sym_keyboard_done = 0x7f020039;
    public static final int sym_keyboard_return = 0x7f02003a;
    public static final int sym_keyboard_search = 0x7f02003b;
    public static final int sym_keyboard_settings = 0x7f02003c;
    public static final int sym_keyboard_shift = 0x7f02003d;
    public static final int sym_keyboard_shift_locked = 0x7f02003e;
    public static final int sym_keyboard_space = 0x7f02003f;
  }
  public static final class id {
    public static final int adView = 0x7f0c0004;
    public static final int button1 = 0x7f0c002e;
    public static final int cache = 0x7f0c0032;
    public static final int checkBox1 = 0x7f0c0017;
    public static final int checkBox2 = 0x7f0c0018;
    public static final int checkBox3 = 0x7f0c001a;
    public static final int checkBox4 = 0x7f0c001b;
    public static final int definition = 0x7f0c0034;
    public static final int enable_button = 0x7f0c0007;
    public static final int heading = 0x7f0c0003;
    public static final int horizontalListView = 0x7f0c000e;
    public static final int iconad = 0x7f0c0001;
    public static final int image = 0x7f0c0010;
    public static final int imageView1 = 0x7f0c0030;
    public static final int interstitialbtn = 0x7f0c002d;
    public static final int keyboard = 0x7f0c000f;
    public static final int layout = 0x7f0c0016;
    public static final int linearLayout1 = 0x7f0c0002;
    public static final int listview = 0x7f0c001d;
    public static final int menu = 0x7f0c0000;
    public static final int menu_settings = 0x7f0c0035;
    public static final int middlelayout = 0x7f0c0005;
    public static final int moreapp_appname = 0x7f0c0012;
    public static final int moreapp_category = 0x7f0c0014;
    public static final int moreapp_decription = 0x7f0c0013;
    public static final int moreapp_icon = 0x7f0c0011;
    public static final int moreappbtn = 0x7f0c002f;
    public static final int pager = 0x7f0c001e;
    public static final int pager_tab_strip = 0x7f0c001f;
    public static final int popup_message = 0x7f0c0021;
    public static final int quickContactBadge1 = 0x7f0c002b;
    public static final int rate1 = 0x7f0c0023;
    public static final int rate2 = 0x7f0c0024;
    public static final int rate3 = 0x7f0c0025;
    public static final int rate4 = 0x7f0c0026;
    public static final int rate5 = 0x7f0c0027;
    public static final int rate_button = 0x7f0c000c;
    public static final int rate_starts_layout = 0x7f0c0022;
    public static final int ratingBar1 = 0x7f0c002c;
    public static final int search = 0x7f0c0036;
    public static final int seekBar1 = 0x7f0c002a;
    public static final int select_button = 0x7f0c0008;
    public static final int settings_button = 0x7f0c000a;
    public static final int spinner1 = 0x7f0c0031;
    public static final int store_button = 0x7f0c000b;
    public static final int submit_response = 0x7f0c0028;
    public static final int textAdded = 0x7f0c0033;
    public static final int textEntered = 0x7f0c000d;
    public static final int textView1 = 0x7f0c0006;
    public static final int textView2 = 0x7f0c0009;
    public static final int textView3 = 0x7f0c0019;
    public static final int textView4 = 0x7f0c0015;
    public static final int textview = 0x7f0c001c;
    public static final int tv = 0x7f0c0020;
    public static final int word = 0x7f0c0029;
  }
  public static final class layout {
    public static final int activity_main = 0x7f030000;
    public static final int horizontalview = 0x7f030001;
    public static final int input = 0x7f030002;
    public static final int item = 0x7f030003;
    public static final int keyboard_settings = 0x7f030004;
    public static final int main = 0x7f030005;
    public static final int moreapp_item_layout = 0x7f030006;
    public static final int moreapp_layout = 0x7f030007;
    public static final int myfragment_layout = 0x7f030008;
    public static final int popup_image_view = 0x7f030009;
    public static final int popup_preview_layout = 0x7f03000a;
    public static final int rate_popup = 0x7f03000b;
    public static final int result = 0x7f03000c;
    public static final int test_main = 0x7f03000d;
    public static final int toast_layout = 0x7f03000e;
    public static final int word = 0x7f03000f;
  }
  public static final class menu {
    public static final int activity_main = 0x7f0b0000;
    public static final int options_menu = 0x7f0b0001;
  }
  public static final class plurals {
    public static final int search_results = 0x7f0a0000;
  }
  public static final class string {
    public static final int app_name = 0x7f070000;
    public static final int general_category = 0x7f07000e;
    public static final int hello_world = 0x7f070001;
    public static final int ime_name = 0x7f070004;
    public static final int label_go_key = 0x7f070006;
    public static final int label_next_key = 0x7f070007;
    public static final int label_send_key = 0x7f070008;
    public static final int label_subtype_en_GB = 0x7f07000a;
    public static final int label_subtype_generic = 0x7f070009;
    public static final int language_selection_title = 0x7f07000c;
    public static final int menu_search = 0x7f070011;
    public static final int menu_settings = 0x7f070002;
    public static final int no_results = 0x7f070014;
    public static final int search_hint = 0x7f070010;
    public static final int search_instructions = 0x7f070013;
    public static final int search_label = 0x7f07000f;
    public static final int select_language = 0x7f07000d;
    public static final int settings_description = 0x7f070012;
    public static final int settings_name = 0x7f07000b;
    public static final int title_activity_main = 0x7f070003;
    public static final int word_separators = 0x7f070005;
  }
  public static final class style {
    public static final int AppTheme = 0x7f080000;
  }
  public static final class styleable {
    /** Attributes that can be used with a PagerSlidingTabStrip.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_dividerColor com.test.activity:dividerColor}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_dividerPadding com.test.activity:dividerPadding}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_indicatorColor com.test.activity:indicatorColor}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_indicatorHeight com.test.activity:indicatorHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_scrollOffset com.test.activity:scrollOffset}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_shouldExpand com.test.activity:shouldExpand}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_tabBackground com.test.activity:tabBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_tabPaddingLeftRight com.test.activity:tabPaddingLeftRight}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_textAllCaps com.test.activity:textAllCaps}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_underlineColor com.test.activity:underlineColor}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_underlineHeight com.test.activity:underlineHeight}</code></td><td></td></tr>
           </table>
           @see #PagerSlidingTabStrip_dividerColor
           @see #PagerSlidingTabStrip_dividerPadding
           @see #PagerSlidingTabStrip_indicatorColor
           @see #PagerSlidingTabStrip_indicatorHeight
           @see #PagerSlidingTabStrip_scrollOffset
           @see #PagerSlidingTabStrip_shouldExpand
           @see #PagerSlidingTabStrip_tabBackground
           @see #PagerSlidingTabStrip_tabPaddingLeftRight
           @see #PagerSlidingTabStrip_textAllCaps
           @see #PagerSlidingTabStrip_underlineColor
           @see #PagerSlidingTabStrip_underlineHeight
         */
    public static final int[] PagerSlidingTabStrip = {
      0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
      0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
      0x7f010008, 0x7f010009, 0x7f01000a
    };
    /** 
          <p>This symbol is the offset where the {@link com.test.activity.R.attr#dividerColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.test.activity:dividerColor
        */
    public static final int PagerSlidingTabStrip_dividerColor = 2;
    /**
          @attr name com.test.activity:dividerPadding
        */
    public static final int PagerSlidingTabStrip_dividerPadding = 5;
    /** 
          <p>This symbol is the offset where the {@link com.test.activity.R.attr#indicatorColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.test.activity:indicatorColor
        */
    public static final int PagerSlidingTabStrip_indicatorColor = 0;
    /**
          @attr name com.test.activity:indicatorHeight
        */
    public static final int PagerSlidingTabStrip_indicatorHeight = 3;
    /**
          @attr name com.test.activity:scrollOffset
        */
    public static final int PagerSlidingTabStrip_scrollOffset = 7;
    /**
          @attr name com.test.activity:shouldExpand
        */
    public static final int PagerSlidingTabStrip_shouldExpand = 9;
    /**
          @attr name com.test.activity:tabBackground
        */
    public static final int PagerSlidingTabStrip_tabBackground = 8;
    /**
          @attr name com.test.activity:tabPaddingLeftRight
        */
    public static final int PagerSlidingTabStrip_tabPaddingLeftRight = 6;
    /**
          @attr name com.test.activity:textAllCaps
        */
    public static final int PagerSlidingTabStrip_textAllCaps = 10;
    /**
          @attr name com.test.activity:underlineColor
        */
    public static final int PagerSlidingTabStrip_underlineColor = 1;
    /**
          @attr name com.test.activity:underlineHeight
        */
    public static final int PagerSlidingTabStrip_underlineHeight = 4;
  };
  public static final class xml {
    public static final int ime_preferences = 0x7f040000;
    public static final int method = 0x7f040001;
    public static final int qwerty = 0x7f040002;
    public static final int smily = 0x7f040003;
    public static final int symbols = 0x7f040004;
    public static final int symbols_shift = 0x7f040005;
  }
}
