package com.IxveNex.MvcInterviewPackage;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int circleCrop = 0x7f010005;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
    }
    public static final class color {
        public static final int ReadRefColor = 0x7f070000;
        public static final int aquaBlue = 0x7f070001;
        public static final int background = 0x7f070002;
        public static final int disableColor = 0x7f070003;
        public static final int headlineColor = 0x7f070004;
        public static final int highlightColor = 0x7f070005;
        public static final int lineColor = 0x7f070006;
        public static final int liteAquaBlue = 0x7f070007;
        public static final int questionColor = 0x7f070008;
        public static final int starBackground = 0x7f070009;
        public static final int tabSelected = 0x7f07000a;
        public static final int userNoteBackground = 0x7f07000b;
        public static final int userNoteBackground1 = 0x7f07000c;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f050000;
        public static final int activity_vertical_margin = 0x7f050001;
        public static final int answerTextSize = 0x7f050002;
        public static final int questionTextSize = 0x7f050003;
        public static final int topicSize = 0x7f050004;
        public static final int userNoteLabelTextSize = 0x7f050005;
        public static final int userNotePaddingBottom = 0x7f050006;
        public static final int userNotePaddingTop = 0x7f050007;
    }
    public static final class drawable {
        public static final int blackstar = 0x7f020000;
        public static final int circle_background = 0x7f020001;
        public static final int goldanstar = 0x7f020002;
        public static final int ic_launcher = 0x7f020003;
        public static final int search_button = 0x7f020004;
        public static final int starbutton_background = 0x7f020005;
        public static final int starbutton_default = 0x7f020006;
        public static final int starbutton_disabled = 0x7f020007;
        public static final int starbutton_pressed = 0x7f020008;
    }
    public static final class id {
        public static final int AdLine = 0x7f0a001c;
        public static final int Line = 0x7f0a0014;
        public static final int NoItemTextView = 0x7f0a0016;
        public static final int RelativeLayout1 = 0x7f0a0003;
        public static final int RelativeLayout2 = 0x7f0a0008;
        public static final int TableLayout1 = 0x7f0a0010;
        public static final int action_settings = 0x7f0a0021;
        public static final int addNote = 0x7f0a0020;
        public static final int adView = 0x7f0a000f;
        public static final int adjust_height = 0x7f0a0000;
        public static final int adjust_width = 0x7f0a0001;
        public static final int furtherReadingRefTextView = 0x7f0a000e;
        public static final int headlineTextView = 0x7f0a0012;
        public static final int headlinelistView = 0x7f0a0015;
        public static final int line = 0x7f0a001e;
        public static final int mScrollView = 0x7f0a0006;
        public static final int menuSearch = 0x7f0a0022;
        public static final int noOfQuestionsTextView = 0x7f0a0019;
        public static final int none = 0x7f0a0002;
        public static final int overviewTextView = 0x7f0a0009;
        public static final int pager = 0x7f0a001a;
        public static final int pager_title_strip = 0x7f0a001b;
        public static final int questionTextView = 0x7f0a0004;
        public static final int questionline = 0x7f0a0005;
        public static final int questionline1 = 0x7f0a000b;
        public static final int questionline2 = 0x7f0a000d;
        public static final int sample_content_fragment = 0x7f0a0018;
        public static final int sample_main_layout = 0x7f0a0017;
        public static final int sliding_tabs = 0x7f0a001d;
        public static final int starImage = 0x7f0a0013;
        public static final int tableRow2 = 0x7f0a0007;
        public static final int userNoteLabel = 0x7f0a000a;
        public static final int userTextView = 0x7f0a000c;
        public static final int viewpager = 0x7f0a001f;
        public static final int visitedFlagView = 0x7f0a0011;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }
    public static final class layout {
        public static final int activity_answer = 0x7f030000;
        public static final int activity_list = 0x7f030001;
        public static final int activity_listview = 0x7f030002;
        public static final int activity_master = 0x7f030003;
        public static final int activity_tablistview = 0x7f030004;
        public static final int activity_topic_list = 0x7f030005;
        public static final int activity_viewpager = 0x7f030006;
        public static final int tabbed_fragment = 0x7f030007;
    }
    public static final class menu {
        public static final int answermenu = 0x7f090000;
        public static final int headlineitem = 0x7f090001;
        public static final int home = 0x7f090002;
        public static final int main = 0x7f090003;
        public static final int menu_main = 0x7f090004;
        public static final int menu_master = 0x7f090005;
        public static final int topic = 0x7f090006;
    }
    public static final class raw {
        public static final int gtm_analytics = 0x7f040000;
    }
    public static final class string {
        public static final int AdMobBannerUnit = 0x7f040001;
        public static final int AdMobFullScreenUnit = 0x7f040002;
        public static final int NoItem = 0x7f040003;
        public static final int UserNoteDefaultText = 0x7f040004;
        public static final int UserNoteLabelText = 0x7f040005;
        public static final int UserNoteMenuAdd = 0x7f040006;
        public static final int UserNoteMenuEdit = 0x7f040007;
        public static final int UserNoteMenuRemove = 0x7f040008;
        public static final int UserNoteRemoveMessage = 0x7f040009;
        public static final int accept = 0x7f04000a;
        public static final int action_settings = 0x7f04000b;
        public static final int app_name = 0x7f04000c;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f04000d;
        public static final int auth_google_play_services_client_google_display_name = 0x7f04000e;
        public static final int blankString = 0x7f04000f;
        public static final int common_google_play_services_unknown_issue = 0x7f040000;
        public static final int create_calendar_message = 0x7f040010;
        public static final int create_calendar_title = 0x7f040011;
        public static final int decline = 0x7f040012;
        public static final int hello_world = 0x7f040013;
        public static final int menuSeacrh = 0x7f040014;
        public static final int store_picture_message = 0x7f040015;
        public static final int store_picture_title = 0x7f040016;
        public static final int title_activity_article = 0x7f040017;
        public static final int title_activity_headlineitem = 0x7f040018;
        public static final int title_activity_home = 0x7f040019;
        public static final int title_activity_main = 0x7f04001a;
        public static final int title_activity_master = 0x7f04001b;
        public static final int title_activity_topic = 0x7f04001c;
        public static final int title_section1 = 0x7f04001d;
        public static final int title_section2 = 0x7f04001e;
        public static final int title_section3 = 0x7f04001f;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f060000;
        public static final int AppTheme = 0x7f060001;
        public static final int Theme_IAPTheme = 0x7f060002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    };
}
