/*
 * Holds compile-time int constants that name Android resources, grouped by kind into nested
 * holders for strings, integers, view IDs, drawables, dimensions, colors, booleans and theme
 * attributes. Nothing here runs. Code reads a constant such as R2.string.app_name and passes it to
 * a platform lookup, and that lookup returns the actual resource. Within a holder, every value
 * shares its upper 16 bits. The lower 16 bits count up from 0x0001 in declaration order, and names
 * are declared in ascending character-code order. Because the fields are static final literals,
 * javac copies their values into every class that uses them.
 */
package com.renrenex.core;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Only nested holder classes live here, with no fields or methods of its own, so an instance
 * created through the implicit constructor carries no state. Callers reach the constants
 * statically as R2.kind.name. Every field is a constant expression, so it is legal where Java
 * demands one, such as a switch case label or an annotation attribute. A non-final int field could
 * not be used there.
 */
public final class R2 {

    /**
     * String resource IDs, 35 of them, numbered 0x7f150001 through 0x7f150023. A constant here is
     * only a key. Context.getString or Resources.getString turns it into text, and getString(id,
     * args) also applies String.format-style arguments to the stored text. TextView.setText(int)
     * takes the resource overload, so passing one of these shows the looked-up text, not the
     * digits of the ID.
     */
    public static final class string {

        /**
         * First string entry: 0x7f150001 minus the shared prefix 0x7f150000 leaves 1, its position
         * in this holder. The same subtraction gives any entry's position, which is a quick way to
         * check that a hand edit kept the sequence unbroken.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f150001;
        /**
         * Position 2, right after the name it extends. Names are ordered by character code, so a
         * longer name that starts with a shorter one sorts directly after it and takes the next
         * value.
         */
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f150002;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f150003;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f150004;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f150005;
        @StringRes
        public static final int abc_action_mode_done = 0x7f150006;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f150007;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f150008;
        /**
         * Position 9: 0x7f150009 - 0x7f150000 = 9. Eight string constants sit before it, counting
         * up from 0x0001.
         */
        @StringRes
        public static final int abc_capital_off = 0x7f150009;
        /**
         * 0x7f15000a is position 10. The hex digit a follows 9, so the sequence rolls from 0x0009
         * to 0x000a and stays contiguous.
         */
        @StringRes
        public static final int abc_capital_on = 0x7f15000a;
        /**
         * The font-family names from here through position 22 (0x16) are declared as string
         * resources. A lookup with Resources.getString hands back their stored text, and the int
         * key itself carries no typeface.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f15000b;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f15000c;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f15000d;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f15000e;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f15000f;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f150010;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f150011;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f150012;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f150013;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f150014;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f150015;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f150016;
        /**
         * 0x17 = 23, and this is the 23rd string. The searchview description names that follow
         * take 24 through 28 (0x18 through 0x1c) in name order.
         */
        @StringRes
        public static final int abc_search_hint = 0x7f150017;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f150018;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f150019;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f15001a;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f15001b;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f15001c;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f15001d;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f15001e;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f15001f;
        /**
         * 0x20 = 32. This is the 32nd string, declared after the 31 abc-prefixed entries because
         * 'p' in "app" sorts after 'b' in "abc".
         */
        @StringRes
        public static final int app_name = 0x7f150020;
        /**
         * Position 33 (0x21). A short name such as back is easy to confuse with an id or attr
         * constant of similar spelling. Only the enclosing holder tells them apart, since every
         * field is a plain int.
         */
        @StringRes
        public static final int back = 0x7f150021;
        @StringRes
        public static final int search_menu_title = 0x7f150022;
        /**
         * Last string, 0x23 = 35. A new string appended in name order after this one would take
         * 0x7f150024. Reusing a value that is already taken would make two names resolve to the
         * same resource, and Java would not report it.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f150023;
    }

    /**
     * Integer resource IDs, four of them, 0x7f0d0001 through 0x7f0d0004. Resources.getInteger
     * reads the stored number. Using one of these constants directly as a count or duration would
     * use the ID value itself, far larger than any plausible setting.
     */
    public static final class integer {

        /**
         * Position 1 of the integer holder. The lowercase holder name integer does not clash with
         * java.lang.Integer, because Java identifiers are case sensitive. Inside this file, a
         * reference to Integer still means the boxed type.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0d0001;
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0d0002;
        /**
         * Position 3 (0x0003). A numeric resource read with getInteger comes back as an int, so a
         * caller that needs an alpha as a fraction must convert the value itself.
         */
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0d0003;
        /**
         * Last integer, 0x0004. The next integer constant would be 0x7f0d0005. The prefix 0x7f0d
         * differs from every other holder's prefix, so integer IDs cannot equal IDs in another
         * holder.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0d0004;
    }

    /**
     * View ID constants, 145 of them, 0x7f0c0001 through 0x7f0c0091. View.findViewById and
     * Activity.findViewById search the current hierarchy for a matching ID and return null when
     * none matches. A valid constant here is therefore no guarantee that a view exists, and
     * callers must handle null when a layout lacks the ID.
     */
    public static final class id {

        /**
         * First id, position 1. The name action0 precedes action_bar because the digit '0' (code
         * 48) sorts before '_' (code 95). That character-code rule is what orders every holder
         * here.
         */
        @IdRes
        public static final int action0 = 0x7f0c0001;
        @IdRes
        public static final int action_bar = 0x7f0c0002;
        @IdRes
        public static final int action_bar_activity_content = 0x7f0c0003;
        @IdRes
        public static final int action_bar_container = 0x7f0c0004;
        @IdRes
        public static final int action_bar_root = 0x7f0c0005;
        @IdRes
        public static final int action_bar_spinner = 0x7f0c0006;
        @IdRes
        public static final int action_bar_subtitle = 0x7f0c0007;
        @IdRes
        public static final int action_bar_title = 0x7f0c0008;
        @IdRes
        public static final int action_container = 0x7f0c0009;
        @IdRes
        public static final int action_context_bar = 0x7f0c000a;
        /**
         * Position 11 (0x0b). The action-related names run contiguously from 0x01 to 0x13, and
         * actions at 0x13 sorts after action_text because 's' sorts after '_'.
         */
        @IdRes
        public static final int action_divider = 0x7f0c000b;
        @IdRes
        public static final int action_image = 0x7f0c000c;
        @IdRes
        public static final int action_menu_divider = 0x7f0c000d;
        @IdRes
        public static final int action_menu_presenter = 0x7f0c000e;
        @IdRes
        public static final int action_mode_bar = 0x7f0c000f;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f0c0010;
        @IdRes
        public static final int action_mode_close_button = 0x7f0c0011;
        @IdRes
        public static final int action_text = 0x7f0c0012;
        @IdRes
        public static final int actions = 0x7f0c0013;
        @IdRes
        public static final int activity_chooser_view_content = 0x7f0c0014;
        /**
         * 0x15 = 21. The name add follows activity_chooser_view_content, since 'd' sorts after 'c'
         * at the second character.
         */
        @IdRes
        public static final int add = 0x7f0c0015;
        @IdRes
        public static final int alertTitle = 0x7f0c0016;
        @IdRes
        public static final int always = 0x7f0c0017;
        @IdRes
        public static final int background = 0x7f0c0018;
        /**
         * Position 25 (0x19), and bannerTitle takes 26. The camelCase names sort among the
         * lowercase ones by character code, so bannerFrame lands between background and beginning.
         */
        @IdRes
        public static final int bannerFrame = 0x7f0c0019;
        @IdRes
        public static final int bannerTitle = 0x7f0c001a;
        @IdRes
        public static final int beginning = 0x7f0c001b;
        @IdRes
        public static final int bottom = 0x7f0c001c;
        @IdRes
        public static final int buttonPanel = 0x7f0c001d;
        @IdRes
        public static final int cancel = 0x7f0c001e;
        @IdRes
        public static final int cancel_action = 0x7f0c001f;
        /**
         * Position 32 (0x20). The center variants center_crop (33) and center_inside (34) follow
         * because '_' sorts after the end of the shorter name center.
         */
        @IdRes
        public static final int center = 0x7f0c0020;
        @IdRes
        public static final int center_crop = 0x7f0c0021;
        @IdRes
        public static final int center_inside = 0x7f0c0022;
        @IdRes
        public static final int checkbox = 0x7f0c0023;
        @IdRes
        public static final int chronometer = 0x7f0c0024;
        @IdRes
        public static final int collapseActionView = 0x7f0c0025;
        @IdRes
        public static final int container = 0x7f0c0026;
        @IdRes
        public static final int container_webview = 0x7f0c0027;
        @IdRes
        public static final int contentPanel = 0x7f0c0028;
        @IdRes
        public static final int content_view_layout = 0x7f0c0029;
        @IdRes
        public static final int custom = 0x7f0c002a;
        @IdRes
        public static final int customPanel = 0x7f0c002b;
        @IdRes
        public static final int decor_content_parent = 0x7f0c002c;
        @IdRes
        public static final int default_activity_button = 0x7f0c002d;
        @IdRes
        public static final int disableHome = 0x7f0c002e;
        @IdRes
        public static final int edit_query = 0x7f0c002f;
        @IdRes
        public static final int end = 0x7f0c0030;
        @IdRes
        public static final int end_padder = 0x7f0c0031;
        @IdRes
        public static final int expand_activities_button = 0x7f0c0032;
        @IdRes
        public static final int expanded_menu = 0x7f0c0033;
        @IdRes
        public static final int fit_center = 0x7f0c0034;
        @IdRes
        public static final int fit_end = 0x7f0c0035;
        @IdRes
        public static final int fit_start = 0x7f0c0036;
        @IdRes
        public static final int fit_xy = 0x7f0c0037;
        @IdRes
        public static final int home = 0x7f0c0038;
        @IdRes
        public static final int homeAsUp = 0x7f0c0039;
        /**
         * R2.id.icon is 0x7f0c003a, while R2.attr.icon is 0x7f04007d. The same identifier appears
         * in two holders with unrelated values. A view lookup needs the id one, and a theme or
         * styled-attribute lookup needs the attr one.
         */
        @IdRes
        public static final int icon = 0x7f0c003a;
        @IdRes
        public static final int icon_group = 0x7f0c003b;
        @IdRes
        public static final int ifRoom = 0x7f0c003c;
        @IdRes
        public static final int image = 0x7f0c003d;
        @IdRes
        public static final int indicator = 0x7f0c003e;
        @IdRes
        public static final int indicatorInside = 0x7f0c003f;
        @IdRes
        public static final int info = 0x7f0c0040;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f0c0041;
        @IdRes
        public static final int layout_titlebar = 0x7f0c0042;
        /**
         * line1 (0x43) and line3 (0x44) are adjacent. The values count declared names only, so the
         * absence of a line2 leaves no gap in the numbers.
         */
        @IdRes
        public static final int line1 = 0x7f0c0043;
        @IdRes
        public static final int line3 = 0x7f0c0044;
        @IdRes
        public static final int listMode = 0x7f0c0045;
        @IdRes
        public static final int list_item = 0x7f0c0046;
        @IdRes
        public static final int loadingMessageText = 0x7f0c0047;
        /**
         * 0x48 = 72. Names beginning with a lowercase m and an uppercase letter sort before
         * matrix, because uppercase letters (65 to 90) come before lowercase ones (97 to 122).
         * That is why mCommonLoadingView through mTitleText occupy 72 to 79.
         */
        @IdRes
        public static final int mCommonLoadingView = 0x7f0c0048;
        @IdRes
        public static final int mLeftGroup = 0x7f0c0049;
        @IdRes
        public static final int mLeftIcon = 0x7f0c004a;
        @IdRes
        public static final int mLeftText = 0x7f0c004b;
        @IdRes
        public static final int mRightIcon = 0x7f0c004c;
        @IdRes
        public static final int mRightText = 0x7f0c004d;
        @IdRes
        public static final int mTitleBarLayout = 0x7f0c004e;
        @IdRes
        public static final int mTitleText = 0x7f0c004f;
        /**
         * Position 80 (0x50). It follows mTitleText because the 'a' in matrix sorts after the
         * uppercase 'T' at the second character.
         */
        @IdRes
        public static final int matrix = 0x7f0c0050;
        @IdRes
        public static final int media_actions = 0x7f0c0051;
        @IdRes
        public static final int middle = 0x7f0c0052;
        @IdRes
        public static final int multiply = 0x7f0c0053;
        @IdRes
        public static final int never = 0x7f0c0054;
        @IdRes
        public static final int none = 0x7f0c0055;
        @IdRes
        public static final int normal = 0x7f0c0056;
        @IdRes
        public static final int notification_background = 0x7f0c0057;
        @IdRes
        public static final int notification_main_column = 0x7f0c0058;
        @IdRes
        public static final int notification_main_column_container = 0x7f0c0059;
        /**
         * numIndicator (0x5a) and numIndicatorInside (0x5b) pair like indicator (0x3e) and
         * indicatorInside (0x3f). The longer name sorts immediately after its prefix and takes the
         * next value.
         */
        @IdRes
        public static final int numIndicator = 0x7f0c005a;
        @IdRes
        public static final int numIndicatorInside = 0x7f0c005b;
        @IdRes
        public static final int parentPanel = 0x7f0c005c;
        @IdRes
        public static final int progress_circular = 0x7f0c005d;
        @IdRes
        public static final int progress_horizontal = 0x7f0c005e;
        @IdRes
        public static final int radio = 0x7f0c005f;
        /**
         * rightBottom, rightCenter and rightTop take 96 to 98 (0x60 to 0x62). right_icon and
         * right_side follow at 99 and 100, since uppercase letters sort before '_'.
         */
        @IdRes
        public static final int rightBottom = 0x7f0c0060;
        @IdRes
        public static final int rightCenter = 0x7f0c0061;
        @IdRes
        public static final int rightTop = 0x7f0c0062;
        @IdRes
        public static final int right_icon = 0x7f0c0063;
        @IdRes
        public static final int right_side = 0x7f0c0064;
        @IdRes
        public static final int screen = 0x7f0c0065;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f0c0066;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f0c0067;
        @IdRes
        public static final int scrollView = 0x7f0c0068;
        @IdRes
        public static final int search_badge = 0x7f0c0069;
        @IdRes
        public static final int search_bar = 0x7f0c006a;
        @IdRes
        public static final int search_button = 0x7f0c006b;
        @IdRes
        public static final int search_close_btn = 0x7f0c006c;
        @IdRes
        public static final int search_edit_frame = 0x7f0c006d;
        @IdRes
        public static final int search_go_btn = 0x7f0c006e;
        @IdRes
        public static final int search_mag_icon = 0x7f0c006f;
        @IdRes
        public static final int search_plate = 0x7f0c0070;
        @IdRes
        public static final int search_src_text = 0x7f0c0071;
        @IdRes
        public static final int search_voice_btn = 0x7f0c0072;
        @IdRes
        public static final int select_dialog_listview = 0x7f0c0073;
        @IdRes
        public static final int shortcut = 0x7f0c0074;
        @IdRes
        public static final int showCustom = 0x7f0c0075;
        @IdRes
        public static final int showHome = 0x7f0c0076;
        /**
         * R2.id.showTitle (0x7f0c0077) and R2.attr.showTitle (0x7f0400c5) differ by holder prefix
         * and position. A switch over view IDs must use the id constant, or its case never matches
         * a view's ID.
         */
        @IdRes
        public static final int showTitle = 0x7f0c0077;
        @IdRes
        public static final int spacer = 0x7f0c0078;
        @IdRes
        public static final int split_action_bar = 0x7f0c0079;
        /**
         * src_atop, src_in and src_over take 122 to 124 (0x7a to 0x7c). Names sharing the prefix
         * sort by the first character after it: 'a', then 'i', then 'o'.
         */
        @IdRes
        public static final int src_atop = 0x7f0c007a;
        @IdRes
        public static final int src_in = 0x7f0c007b;
        @IdRes
        public static final int src_over = 0x7f0c007c;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f0c007d;
        @IdRes
        public static final int submenuarrow = 0x7f0c007e;
        @IdRes
        public static final int submit_area = 0x7f0c007f;
        @IdRes
        public static final int tabMode = 0x7f0c0080;
        @IdRes
        public static final int text = 0x7f0c0081;
        @IdRes
        public static final int text2 = 0x7f0c0082;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f0c0083;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f0c0084;
        @IdRes
        public static final int time = 0x7f0c0085;
        /**
         * R2.id.title is 0x7f0c0086, while R2.attr.title is 0x7f0400ec. title also sorts before
         * titleDividerNoCustom (0x87), because a name that is a prefix of another comes first.
         */
        @IdRes
        public static final int title = 0x7f0c0086;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f0c0087;
        @IdRes
        public static final int titleView = 0x7f0c0088;
        @IdRes
        public static final int title_layout = 0x7f0c0089;
        @IdRes
        public static final int title_template = 0x7f0c008a;
        @IdRes
        public static final int top = 0x7f0c008b;
        @IdRes
        public static final int topPanel = 0x7f0c008c;
        @IdRes
        public static final int up = 0x7f0c008d;
        @IdRes
        public static final int useLogo = 0x7f0c008e;
        @IdRes
        public static final int viewpager = 0x7f0c008f;
        @IdRes
        public static final int withText = 0x7f0c0090;
        /**
         * Last id, 0x91 = 145. The low 16 bits allow numbering only up to 0xffff. Past that,
         * counting would carry into the shared prefix and produce a value belonging to another
         * holder's range.
         */
        @IdRes
        public static final int wrap_content = 0x7f0c0091;
    }

    /**
     * Drawable resource IDs, 101 of them, 0x7f090001 through 0x7f090065. ContextCompat.getDrawable
     * or ImageView.setImageResource turns one into a Drawable. Resources.getDrawable(int) without
     * a theme is deprecated, so the theme-aware route is the usual choice.
     */
    public static final class drawable {

        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090002;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090003;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090004;
        /**
         * abc_btn_check_to_on_mtrl_000 (0x05) and _015 (0x06) sort by their digit suffixes, and
         * '0' before '1' decides the order. The digits are ordinary characters to this ordering,
         * not numbers compared by size.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f090007;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f090008;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f090009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;
        /**
         * Position 12 (0x0c). _00001 sorts before _00012 because the comparison stops at the first
         * differing character, '0' against '1'. A name with more digits can still sort first.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000c;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000d;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f09000e;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f09000f;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f090010;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f090011;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f090012;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f090013;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f090014;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f090015;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f090016;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f090017;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f090018;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090019;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f09001a;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f09001b;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f09001c;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f09001d;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f09001e;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f09001f;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f090020;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f090021;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f090022;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f090023;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f090024;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f090025;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f090026;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f090027;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f090028;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f090029;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f09002a;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f09002b;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f09002c;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f09002d;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f09002e;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f09002f;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f090030;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f090031;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f090032;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f090033;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f090034;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f090035;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f090036;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f090037;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f090038;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090039;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f09003a;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f09003b;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f09003c;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f09003d;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f09003e;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f09003f;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f090040;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f090041;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f090042;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f090043;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f090044;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f090045;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f090046;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f090047;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090048;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f090049;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f09004a;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f09004b;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f09004c;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f09004d;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f09004e;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f09004f;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f090050;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f090051;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f090052;
        @DrawableRes
        public static final int abc_vector_test = 0x7f090053;
        /**
         * 0x54 = 84. The names without the abc prefix begin here, since 'b' in black sorts after
         * "abc_" at the second character.
         */
        @DrawableRes
        public static final int black_background = 0x7f090054;
        /**
         * getregistercode (0x55) and getregistercode_enable (0x56) are adjacent, the suffixed name
         * right after its prefix. A state selector or caller switching between them passes
         * whichever constant it wants.
         */
        @DrawableRes
        public static final int getregistercode = 0x7f090055;
        @DrawableRes
        public static final int getregistercode_enable = 0x7f090056;
        @DrawableRes
        public static final int gray_radius = 0x7f090057;
        @DrawableRes
        public static final int notification_action_background = 0x7f090058;
        @DrawableRes
        public static final int notification_bg = 0x7f090059;
        @DrawableRes
        public static final int notification_bg_low = 0x7f09005a;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f09005b;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f09005c;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f09005d;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f09005e;
        @DrawableRes
        public static final int notification_icon_background = 0x7f09005f;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f090060;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f090061;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f090062;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f090063;
        @DrawableRes
        public static final int status_bar_background = 0x7f090064;
        /**
         * Last drawable, 0x65 = 101. A drawable appended in name order after white_radius would
         * take 0x7f090066.
         */
        @DrawableRes
        public static final int white_radius = 0x7f090065;
    }

    /**
     * Dimension resource IDs, 109 of them, 0x7f080001 through 0x7f08006d. Resources.getDimension
     * returns a float in pixels. getDimensionPixelOffset truncates it, and getDimensionPixelSize
     * rounds it, keeping a nonzero value at least one pixel. A stored 10.5px reads as 10.5, 10 and
     * 11 through those three calls.
     */
    public static final class dimen {

        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080013;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080014;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080015;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080016;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080017;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080018;
        /**
         * Position 25 (0x19). A corner radius read through getDimension keeps its fractional
         * pixels, which matters when the value feeds a drawing call that accepts floats.
         */
        @DimenRes
        public static final int abc_control_corner_material = 0x7f080019;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001a;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f08001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f08001f;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080020;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080021;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080022;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080023;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080024;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080025;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080026;
        /**
         * abc_disabled_alpha_material_dark is a dimen ID despite its name. It is read through a
         * Resources call for that resource, and treating the ID itself as an alpha would be wrong,
         * since 0x7f080027 is far outside the 0 to 1 or 0 to 255 ranges.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f080027;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f080028;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f080029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002a;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002b;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f08002c;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f08002d;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f08002e;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f08002f;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080030;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080031;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080032;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080033;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080034;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080035;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f080036;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f080037;
        @DimenRes
        public static final int abc_switch_padding = 0x7f080038;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f080039;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f08003a;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f08003b;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f08003c;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f08003d;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f08003e;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f08003f;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080040;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080041;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080042;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080043;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080044;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f080045;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f080046;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f080047;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f080048;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f080049;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f08004a;
        /**
         * 0x4b = 75. The app_ margin names take 75 to 77, ordered normal, plus, tiny by their
         * first differing letter.
         */
        @DimenRes
        public static final int app_normal_margin = 0x7f08004b;
        @DimenRes
        public static final int app_plus_margin = 0x7f08004c;
        @DimenRes
        public static final int app_tiny_margin = 0x7f08004d;
        @DimenRes
        public static final int bottom_dialog_left_icon = 0x7f08004e;
        @DimenRes
        public static final int bottom_dialog_top_icon = 0x7f08004f;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f080050;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f080051;
        /**
         * font_larger, font_normal and font_small take 82 to 84 (0x52 to 0x54). A text size read
         * with getDimension is in pixels, so TextView.setTextSize needs
         * TypedValue.COMPLEX_UNIT_PX, or the default sp unit scales it a second time.
         */
        @DimenRes
        public static final int font_larger = 0x7f080052;
        @DimenRes
        public static final int font_normal = 0x7f080053;
        @DimenRes
        public static final int font_small = 0x7f080054;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f080055;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f080056;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f080057;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f080058;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f080059;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f08005a;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f08005b;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f08005c;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f08005d;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f08005e;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f08005f;
        @DimenRes
        public static final int notification_action_text_size = 0x7f080060;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f080061;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f080062;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f080063;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f080064;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f080065;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f080066;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f080067;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f080068;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f080069;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f08006a;
        @DimenRes
        public static final int notification_subtext_size = 0x7f08006b;
        @DimenRes
        public static final int notification_top_pad = 0x7f08006c;
        /**
         * Last dimen, 0x6d = 109. The next dimen would be 0x7f08006e, still within this holder's
         * prefix.
         */
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f08006d;
    }

    public static final class color {

        /**
         * Position 1. SettingItemDisable precedes __picker_black_40 because 'S' (83) sorts before
         * '_' (95), and '_' sorts before the lowercase names that follow.
         */
        @ColorRes
        public static final int SettingItemDisable = 0x7f060001;
        /**
         * The double-underscore names are legal Java identifiers. They take positions 2 through
         * 10, between the single uppercase-led name and the abc entries.
         */
        @ColorRes
        public static final int __picker_black_40 = 0x7f060002;
        @ColorRes
        public static final int __picker_common_primary = 0x7f060003;
        @ColorRes
        public static final int __picker_item_photo_border_n = 0x7f060004;
        @ColorRes
        public static final int __picker_item_photo_border_selected = 0x7f060005;
        @ColorRes
        public static final int __picker_pager_bg = 0x7f060006;
        @ColorRes
        public static final int __picker_selected_bg = 0x7f060007;
        @ColorRes
        public static final int __picker_text_120 = 0x7f060008;
        @ColorRes
        public static final int __picker_text_40 = 0x7f060009;
        @ColorRes
        public static final int __picker_text_80 = 0x7f06000a;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000b;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f06000c;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f06000d;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f06000e;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f06000f;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060010;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060011;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060012;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060013;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f060014;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f060015;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f060016;
        /**
         * abc_search_url_text (0x17) is followed by its _normal, _pressed and _selected variants
         * (0x18 to 0x1a). The longer names come directly after the shared prefix and sort by their
         * next letter.
         */
        @ColorRes
        public static final int abc_search_url_text = 0x7f060017;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f060018;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f060019;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f06001a;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f06001b;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f06001c;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f06001d;
        @ColorRes
        public static final int abc_tint_default = 0x7f06001e;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f06001f;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060020;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f060021;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f060022;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060023;
        @ColorRes
        public static final int accent_material_dark = 0x7f060024;
        @ColorRes
        public static final int accent_material_light = 0x7f060025;
        @ColorRes
        public static final int activity_bg = 0x7f060026;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f060027;
        @ColorRes
        public static final int background_floating_material_light = 0x7f060028;
        @ColorRes
        public static final int background_material_dark = 0x7f060029;
        @ColorRes
        public static final int background_material_light = 0x7f06002a;
        @ColorRes
        public static final int bg_status_bar = 0x7f06002b;
        /**
         * 0x2c = 44. Calling setBackgroundColor(R2.color.black) compiles, because the parameter is
         * an int. It paints with 0x7f06002c taken as a color, not with the resource's color.
         * ContextCompat.getColor(context, R2.color.black) is the call that yields the stored
         * value.
         */
        @ColorRes
        public static final int black = 0x7f06002c;
        /**
         * black33 (0x2d) sorts right after black, and blank (0x2e) after both, because 'c' in
         * black sorts before 'n' in blank at the fourth character.
         */
        @ColorRes
        public static final int black33 = 0x7f06002d;
        @ColorRes
        public static final int blank = 0x7f06002e;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06002f;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060030;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060031;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060032;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060033;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060034;
        @ColorRes
        public static final int btn_checked_cover = 0x7f060035;
        @ColorRes
        public static final int button_material_dark = 0x7f060036;
        @ColorRes
        public static final int button_material_light = 0x7f060037;
        @ColorRes
        public static final int buy_now = 0x7f060038;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060039;
        @ColorRes
        public static final int cardview_light_background = 0x7f06003a;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f06003b;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f06003c;
        @ColorRes
        public static final int categoryCheckedBg = 0x7f06003d;
        @ColorRes
        public static final int categoryGridCheck = 0x7f06003e;
        @ColorRes
        public static final int categoryGridDisable = 0x7f06003f;
        @ColorRes
        public static final int categoryGridDivider = 0x7f060040;
        @ColorRes
        public static final int categoryGridPress = 0x7f060041;
        @ColorRes
        public static final int categoryUnCheckedBg = 0x7f060042;
        @ColorRes
        public static final int cb_uncheck = 0x7f060043;
        @ColorRes
        public static final int checkout_hint = 0x7f060044;
        @ColorRes
        public static final int checkout_original_disable = 0x7f060045;
        @ColorRes
        public static final int checkout_original_enable = 0x7f060046;
        @ColorRes
        public static final int checkout_pay_method_unchecked = 0x7f060047;
        @ColorRes
        public static final int checkout_title_fun_bg = 0x7f060048;
        @ColorRes
        public static final int checkout_title_gray_dark = 0x7f060049;
        @ColorRes
        public static final int checkout_title_gray_light = 0x7f06004a;
        @ColorRes
        public static final int close_bg = 0x7f06004b;
        /**
         * R2.color.colorAccent (0x7f06004c) and R2.attr.colorAccent (0x7f040051) share a name. The
         * color one resolves a fixed color resource. The attr one names a theme attribute, whose
         * value depends on the theme it is resolved against.
         */
        @ColorRes
        public static final int colorAccent = 0x7f06004c;
        /**
         * colorPrimary (0x4d) and colorPrimaryDark (0x4e) mirror the attr pair colorPrimary and
         * colorPrimaryDark (0x57, 0x58). Mixing a color constant into a theme lookup, or the
         * reverse, compiles but addresses the wrong resource.
         */
        @ColorRes
        public static final int colorPrimary = 0x7f06004d;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f06004e;
        @ColorRes
        public static final int color_bg = 0x7f06004f;
        @ColorRes
        public static final int color_blue = 0x7f060050;
        @ColorRes
        public static final int color_green = 0x7f060051;
        @ColorRes
        public static final int color_red = 0x7f060052;
        @ColorRes
        public static final int combo_select_num_checked_color = 0x7f060053;
        @ColorRes
        public static final int combo_select_num_unchecked_color = 0x7f060054;
        @ColorRes
        public static final int contents_text = 0x7f060055;
        @ColorRes
        public static final int coupon_bg = 0x7f060056;
        @ColorRes
        public static final int customerBalanceText = 0x7f060057;
        @ColorRes
        public static final int customerDetail = 0x7f060058;
        @ColorRes
        public static final int customerDetailDisable = 0x7f060059;
        @ColorRes
        public static final int customerDisableBg = 0x7f06005a;
        @ColorRes
        public static final int customerDisableText = 0x7f06005b;
        @ColorRes
        public static final int customerNameText = 0x7f06005c;
        @ColorRes
        public static final int customerSearchText = 0x7f06005d;
        @ColorRes
        public static final int customer_icon_bg = 0x7f06005e;
        @ColorRes
        public static final int customer_icon_text = 0x7f06005f;
        @ColorRes
        public static final int dark_gray = 0x7f060060;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f060061;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f060062;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f060063;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f060064;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f060065;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f060066;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f060067;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f060068;
        @ColorRes
        public static final int design_textinput_error_color = 0x7f060069;
        @ColorRes
        public static final int dialogBg = 0x7f06006a;
        @ColorRes
        public static final int dialog_divider = 0x7f06006b;
        @ColorRes
        public static final int dialog_title_bottom_bg = 0x7f06006c;
        @ColorRes
        public static final int diliver_bg = 0x7f06006d;
        @ColorRes
        public static final int dim_bg = 0x7f06006e;
        @ColorRes
        public static final int dim_content_bg = 0x7f06006f;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f060070;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f060071;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f060072;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f060073;
        @ColorRes
        public static final int disable_bg = 0x7f060074;
        @ColorRes
        public static final int dividerDark = 0x7f060075;
        @ColorRes
        public static final int dividerDarkDeeper = 0x7f060076;
        @ColorRes
        public static final int dividerWhite = 0x7f060077;
        @ColorRes
        public static final int encode_view = 0x7f060078;
        @ColorRes
        public static final int focus_color = 0x7f060079;
        @ColorRes
        public static final int font_color_black_grey = 0x7f06007a;
        @ColorRes
        public static final int font_color_category_orange = 0x7f06007b;
        @ColorRes
        public static final int foreground_material_dark = 0x7f06007c;
        @ColorRes
        public static final int foreground_material_light = 0x7f06007d;
        @ColorRes
        public static final int gray_font_dark = 0x7f06007e;
        @ColorRes
        public static final int greenDivider = 0x7f06007f;
        @ColorRes
        public static final int grid_view_diliver_line = 0x7f060080;
        @ColorRes
        public static final int half_alpha = 0x7f060081;
        @ColorRes
        public static final int half_transparent = 0x7f060082;
        @ColorRes
        public static final int hang_add_bg = 0x7f060083;
        @ColorRes
        public static final int hang_receipt_list_title_bg = 0x7f060084;
        @ColorRes
        public static final int hang_table_item_left_bg = 0x7f060085;
        @ColorRes
        public static final int help_button_view = 0x7f060086;
        @ColorRes
        public static final int help_view = 0x7f060087;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f060088;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f060089;
        @ColorRes
        public static final int hint_foreground_material_dark = 0x7f06008a;
        @ColorRes
        public static final int hint_foreground_material_light = 0x7f06008b;
        @ColorRes
        public static final int hys_dim_bg = 0x7f06008c;
        @ColorRes
        public static final int image_bg = 0x7f06008d;
        @ColorRes
        public static final int inputSelect = 0x7f06008e;
        @ColorRes
        public static final int keyboardBgDeeper = 0x7f06008f;
        @ColorRes
        public static final int keyboard_bg = 0x7f060090;
        @ColorRes
        public static final int keyboard_disable = 0x7f060091;
        @ColorRes
        public static final int keyboard_key_checked = 0x7f060092;
        @ColorRes
        public static final int keyboard_key_divider = 0x7f060093;
        @ColorRes
        public static final int keyboard_space = 0x7f060094;
        @ColorRes
        public static final int light_blue = 0x7f060095;
        @ColorRes
        public static final int light_green = 0x7f060096;
        @ColorRes
        public static final int lightgray = 0x7f060097;
        @ColorRes
        public static final int listDivider = 0x7f060098;
        @ColorRes
        public static final int list_text_color = 0x7f060099;
        @ColorRes
        public static final int list_text_light_color = 0x7f06009a;
        /**
         * 0x9b = 155. Odd spellings still sort strictly by character code, so love_bule sits after
         * list_text_light_color and before main_ctg_dv_check.
         */
        @ColorRes
        public static final int love_bule = 0x7f06009b;
        @ColorRes
        public static final int main_ctg_dv_check = 0x7f06009c;
        @ColorRes
        public static final int main_ctg_dv_uncheck = 0x7f06009d;
        @ColorRes
        public static final int main_ctg_ls_text = 0x7f06009e;
        @ColorRes
        public static final int main_fun_text = 0x7f06009f;
        @ColorRes
        public static final int main_product_disable = 0x7f0600a0;
        @ColorRes
        public static final int main_search_bg = 0x7f0600a1;
        @ColorRes
        public static final int main_search_dark = 0x7f0600a2;
        @ColorRes
        public static final int main_search_gray = 0x7f0600a3;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0600a4;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0600a5;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0600a6;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0600a7;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0600a8;
        @ColorRes
        public static final int material_grey_100 = 0x7f0600a9;
        @ColorRes
        public static final int material_grey_300 = 0x7f0600aa;
        @ColorRes
        public static final int material_grey_50 = 0x7f0600ab;
        @ColorRes
        public static final int material_grey_600 = 0x7f0600ac;
        @ColorRes
        public static final int material_grey_800 = 0x7f0600ad;
        @ColorRes
        public static final int material_grey_850 = 0x7f0600ae;
        @ColorRes
        public static final int material_grey_900 = 0x7f0600af;
        @ColorRes
        public static final int mdtp_accent_color = 0x7f0600b0;
        @ColorRes
        public static final int mdtp_accent_color_dark = 0x7f0600b1;
        @ColorRes
        public static final int mdtp_accent_color_focused = 0x7f0600b2;
        @ColorRes
        public static final int mdtp_ampm_text_color = 0x7f0600b3;
        @ColorRes
        public static final int mdtp_background_color = 0x7f0600b4;
        @ColorRes
        public static final int mdtp_button_color = 0x7f0600b5;
        @ColorRes
        public static final int mdtp_button_selected = 0x7f0600b6;
        @ColorRes
        public static final int mdtp_calendar_header = 0x7f0600b7;
        @ColorRes
        public static final int mdtp_calendar_selected_date_text = 0x7f0600b8;
        @ColorRes
        public static final int mdtp_circle_background = 0x7f0600b9;
        @ColorRes
        public static final int mdtp_circle_background_dark_theme = 0x7f0600ba;
        @ColorRes
        public static final int mdtp_circle_color = 0x7f0600bb;
        @ColorRes
        public static final int mdtp_dark_gray = 0x7f0600bc;
        @ColorRes
        public static final int mdtp_date_picker_month_day = 0x7f0600bd;
        @ColorRes
        public static final int mdtp_date_picker_month_day_dark_theme = 0x7f0600be;
        @ColorRes
        public static final int mdtp_date_picker_text_disabled = 0x7f0600bf;
        @ColorRes
        public static final int mdtp_date_picker_text_disabled_dark_theme = 0x7f0600c0;
        @ColorRes
        public static final int mdtp_date_picker_text_highlighted = 0x7f0600c1;
        @ColorRes
        public static final int mdtp_date_picker_text_highlighted_dark_theme = 0x7f0600c2;
        @ColorRes
        public static final int mdtp_date_picker_text_normal = 0x7f0600c3;
        @ColorRes
        public static final int mdtp_date_picker_text_normal_dark_theme = 0x7f0600c4;
        @ColorRes
        public static final int mdtp_date_picker_view_animator = 0x7f0600c5;
        @ColorRes
        public static final int mdtp_date_picker_view_animator_dark_theme = 0x7f0600c6;
        @ColorRes
        public static final int mdtp_done_disabled_dark = 0x7f0600c7;
        @ColorRes
        public static final int mdtp_done_text_color_dark_disabled = 0x7f0600c8;
        @ColorRes
        public static final int mdtp_done_text_color_dark_normal = 0x7f0600c9;
        @ColorRes
        public static final int mdtp_done_text_color_disabled = 0x7f0600ca;
        @ColorRes
        public static final int mdtp_done_text_color_normal = 0x7f0600cb;
        @ColorRes
        public static final int mdtp_light_gray = 0x7f0600cc;
        @ColorRes
        public static final int mdtp_line_background = 0x7f0600cd;
        @ColorRes
        public static final int mdtp_line_dark = 0x7f0600ce;
        @ColorRes
        public static final int mdtp_neutral_pressed = 0x7f0600cf;
        @ColorRes
        public static final int mdtp_numbers_text_color = 0x7f0600d0;
        @ColorRes
        public static final int mdtp_red = 0x7f0600d1;
        @ColorRes
        public static final int mdtp_red_focused = 0x7f0600d2;
        @ColorRes
        public static final int mdtp_transparent_black = 0x7f0600d3;
        @ColorRes
        public static final int mdtp_white = 0x7f0600d4;
        @ColorRes
        public static final int menuDivider = 0x7f0600d5;
        @ColorRes
        public static final int menu_selected = 0x7f0600d6;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0600d7;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0600d8;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600d9;
        @ColorRes
        public static final int paytype_bg_off = 0x7f0600da;
        @ColorRes
        public static final int paytype_bg_on = 0x7f0600db;
        @ColorRes
        public static final int paytype_text_off = 0x7f0600dc;
        @ColorRes
        public static final int paytype_text_on = 0x7f0600dd;
        @ColorRes
        public static final int point_ex_edit_bg = 0x7f0600de;
        @ColorRes
        public static final int pop_coupon_text_bg_selected = 0x7f0600df;
        @ColorRes
        public static final int pop_keyboard_bg = 0x7f0600e0;
        @ColorRes
        public static final int pop_keyboard_key_activated = 0x7f0600e1;
        @ColorRes
        public static final int pop_keyboard_key_checked = 0x7f0600e2;
        @ColorRes
        public static final int pop_keyboard_key_unchecked = 0x7f0600e3;
        @ColorRes
        public static final int pop_load_bg = 0x7f0600e4;
        @ColorRes
        public static final int possible_result_points = 0x7f0600e5;
        @ColorRes
        public static final int pp_blue = 0x7f0600e6;
        @ColorRes
        public static final int pp_disable = 0x7f0600e7;
        @ColorRes
        public static final int pp_gray = 0x7f0600e8;
        @ColorRes
        public static final int pp_green = 0x7f0600e9;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600ea;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600eb;
        @ColorRes
        public static final int primary_material_dark = 0x7f0600ec;
        @ColorRes
        public static final int primary_material_light = 0x7f0600ed;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0600ee;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0600ef;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0600f0;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0600f1;
        @ColorRes
        public static final int productBg = 0x7f0600f2;
        @ColorRes
        public static final int productDetailBg = 0x7f0600f3;
        @ColorRes
        public static final int productDetailDiscountPrice = 0x7f0600f4;
        @ColorRes
        public static final int productDetailDiscountPriceBg = 0x7f0600f5;
        @ColorRes
        public static final int productDetailGuiderAndRemarkTextEdit = 0x7f0600f6;
        @ColorRes
        public static final int productDetailNameText = 0x7f0600f7;
        @ColorRes
        public static final int productDetailOriginalPriceText = 0x7f0600f8;
        @ColorRes
        public static final int productDetailOriginalPriceTextDisable = 0x7f0600f9;
        @ColorRes
        public static final int productDetailTagBg = 0x7f0600fa;
        @ColorRes
        public static final int productDetailTagTextChecked = 0x7f0600fb;
        @ColorRes
        public static final int productItemBg = 0x7f0600fc;
        @ColorRes
        public static final int productItemBottomLine = 0x7f0600fd;
        @ColorRes
        public static final int rad = 0x7f0600fe;
        @ColorRes
        public static final int rect_solid = 0x7f0600ff;
        @ColorRes
        public static final int rect_stroke = 0x7f060100;
        @ColorRes
        public static final int red_disable = 0x7f060101;
        @ColorRes
        public static final int result_image_border = 0x7f060102;
        @ColorRes
        public static final int result_minor_text = 0x7f060103;
        @ColorRes
        public static final int result_points = 0x7f060104;
        @ColorRes
        public static final int result_text = 0x7f060105;
        @ColorRes
        public static final int result_view = 0x7f060106;
        @ColorRes
        public static final int ripple_material_dark = 0x7f060107;
        @ColorRes
        public static final int ripple_material_light = 0x7f060108;
        @ColorRes
        public static final int saleListBg = 0x7f060109;
        @ColorRes
        public static final int saleListClearText = 0x7f06010a;
        @ColorRes
        public static final int saleListItemSubText = 0x7f06010b;
        @ColorRes
        public static final int saleListItemText = 0x7f06010c;
        @ColorRes
        public static final int saleListTitleText = 0x7f06010d;
        @ColorRes
        public static final int saleListToolbarRightLine = 0x7f06010e;
        @ColorRes
        public static final int saleProductBg = 0x7f06010f;
        @ColorRes
        public static final int sale_list_sub_bg = 0x7f060110;
        @ColorRes
        public static final int sale_list_top_dv = 0x7f060111;
        @ColorRes
        public static final int sbc_header_text = 0x7f060112;
        @ColorRes
        public static final int sbc_header_view = 0x7f060113;
        @ColorRes
        public static final int sbc_layout_view = 0x7f060114;
        @ColorRes
        public static final int sbc_list_item = 0x7f060115;
        @ColorRes
        public static final int sbc_page_number_text = 0x7f060116;
        @ColorRes
        public static final int sbc_snippet_text = 0x7f060117;
        @ColorRes
        public static final int scrollbar_bg = 0x7f060118;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f060119;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f06011a;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f06011b;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f06011c;
        @ColorRes
        public static final int selected_bg = 0x7f06011d;
        @ColorRes
        public static final int share_text = 0x7f06011e;
        @ColorRes
        public static final int share_view = 0x7f06011f;
        @ColorRes
        public static final int slide_bg = 0x7f060120;
        @ColorRes
        public static final int snack_bg = 0x7f060121;
        @ColorRes
        public static final int status_text = 0x7f060122;
        @ColorRes
        public static final int status_view = 0x7f060123;
        @ColorRes
        public static final int subCategoryBg = 0x7f060124;
        @ColorRes
        public static final int subCategoryBottomDivider = 0x7f060125;
        @ColorRes
        public static final int subCategorySelector = 0x7f060126;
        @ColorRes
        public static final int subCategoryTopDivider = 0x7f060127;
        /**
         * subcategoryGridPress (0x128) comes after subCategoryTopDivider (0x127), because
         * uppercase 'C' sorts before lowercase 'c'. Near-identical names differing in case are
         * separate constants.
         */
        @ColorRes
        public static final int subcategoryGridPress = 0x7f060128;
        @ColorRes
        public static final int subtotalBg = 0x7f060129;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f06012a;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f06012b;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f06012c;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f06012d;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f06012e;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f06012f;
        @ColorRes
        public static final int table_box = 0x7f060130;
        @ColorRes
        public static final int table_box_text = 0x7f060131;
        @ColorRes
        public static final int table_disable = 0x7f060132;
        @ColorRes
        public static final int table_enable = 0x7f060133;
        @ColorRes
        public static final int table_gray = 0x7f060134;
        @ColorRes
        public static final int table_text_down = 0x7f060135;
        @ColorRes
        public static final int table_text_up = 0x7f060136;
        @ColorRes
        public static final int textColor = 0x7f060137;
        @ColorRes
        public static final int textHintColor = 0x7f060138;
        @ColorRes
        public static final int text_red = 0x7f060139;
        @ColorRes
        public static final int themeRed = 0x7f06013a;
        @ColorRes
        public static final int title_color = 0x7f06013b;
        @ColorRes
        public static final int title_text = 0x7f06013c;
        @ColorRes
        public static final int titlebar_bg = 0x7f06013d;
        @ColorRes
        public static final int transparent = 0x7f06013e;
        @ColorRes
        public static final int transparentBlackBg = 0x7f06013f;
        @ColorRes
        public static final int transparent_bg = 0x7f060140;
        @ColorRes
        public static final int transparent_write = 0x7f060141;
        @ColorRes
        public static final int viewfinder_frame = 0x7f060142;
        @ColorRes
        public static final int viewfinder_laser = 0x7f060143;
        @ColorRes
        public static final int viewfinder_mask = 0x7f060144;
        @ColorRes
        public static final int welcome_bg = 0x7f060145;
        /**
         * 0x146 = 326: 0x7f060146 - 0x7f060000 leaves 326, so this is the 326th color. Twelve more
         * follow it, up to 0x152.
         */
        @ColorRes
        public static final int white = 0x7f060146;
        @ColorRes
        public static final int word_gray = 0x7f060147;
        @ColorRes
        public static final int word_gray_color = 0x7f060148;
        @ColorRes
        public static final int zxing_custom_possible_result_points = 0x7f060149;
        @ColorRes
        public static final int zxing_custom_result_view = 0x7f06014a;
        @ColorRes
        public static final int zxing_custom_viewfinder_laser = 0x7f06014b;
        @ColorRes
        public static final int zxing_custom_viewfinder_mask = 0x7f06014c;
        @ColorRes
        public static final int zxing_possible_result_points = 0x7f06014d;
        @ColorRes
        public static final int zxing_result_view = 0x7f06014e;
        @ColorRes
        public static final int zxing_status_text = 0x7f06014f;
        @ColorRes
        public static final int zxing_transparent = 0x7f060150;
        @ColorRes
        public static final int zxing_viewfinder_laser = 0x7f060151;
        /**
         * Last color, 0x152 = 338. A new color appended in name order after this one would take
         * 0x7f060153.
         */
        @ColorRes
        public static final int zxing_viewfinder_mask = 0x7f060152;
    }

    /**
     * Boolean resource IDs, five of them, 0x7f050001 through 0x7f050005. Resources.getBoolean
     * reads the stored flag. The constant itself is a nonzero int and cannot stand in for a
     * boolean in Java.
     */
    public static final class bool {

        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050002;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;
        /**
         * Last bool, 0x0005. Its prefix 0x7f05 separates it from the color range at 0x7f06 and the
         * attr range at 0x7f04.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
    }

    /**
     * Theme attribute IDs, 265 of them, 0x7f040001 through 0x7f040109. Theme.resolveAttribute
     * fills a TypedValue and returns false when the theme defines no value. obtainStyledAttributes
     * takes an array of these IDs and indexes its results by position in that array, not by the
     * ID.
     */
    public static final class attr {

        /**
         * First attr, position 1. An int[] passed to obtainStyledAttributes is conventionally
         * sorted ascending by ID. Since IDs here rise with name order, a sorted array lists names
         * in this declaration order.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f040001;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040002;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040003;
        @AttrRes
        public static final int actionBarSize = 0x7f040004;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040005;
        @AttrRes
        public static final int actionBarStyle = 0x7f040006;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040008;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040009;
        @AttrRes
        public static final int actionBarTheme = 0x7f04000a;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000b;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04000c;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04000d;
        @AttrRes
        public static final int actionLayout = 0x7f04000e;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04000f;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f040010;
        @AttrRes
        public static final int actionModeBackground = 0x7f040011;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040012;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040013;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040014;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040015;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040016;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040017;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040018;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040019;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f04001a;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001b;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001c;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001d;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04001e;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04001f;
        @AttrRes
        public static final int actionProviderClass = 0x7f040020;
        @AttrRes
        public static final int actionViewClass = 0x7f040021;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040022;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040023;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040024;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040025;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040026;
        @AttrRes
        public static final int allowStacking = 0x7f040027;
        @AttrRes
        public static final int alpha = 0x7f040028;
        @AttrRes
        public static final int arrowHeadLength = 0x7f040029;
        @AttrRes
        public static final int arrowShaftLength = 0x7f04002a;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f04002b;
        /**
         * R2.attr.background is 0x7f04002c. In a styled-attribute array it must be this value, not
         * R2.id.background's 0x7f0c0018, or the lookup reports no value for that slot.
         */
        @AttrRes
        public static final int background = 0x7f04002c;
        @AttrRes
        public static final int backgroundSplit = 0x7f04002d;
        @AttrRes
        public static final int backgroundStacked = 0x7f04002e;
        @AttrRes
        public static final int backgroundTint = 0x7f04002f;
        @AttrRes
        public static final int backgroundTintMode = 0x7f040030;
        /**
         * badge_bgColor through badge_verticalMargin take 49 to 60 (0x31 to 0x3c). Uppercase
         * letters inside these names sort before lowercase ones, so badge_dragExtra precedes
         * badge_dragable.
         */
        @AttrRes
        public static final int badge_bgColor = 0x7f040031;
        @AttrRes
        public static final int badge_borderColor = 0x7f040032;
        @AttrRes
        public static final int badge_borderWidth = 0x7f040033;
        @AttrRes
        public static final int badge_dragExtra = 0x7f040034;
        @AttrRes
        public static final int badge_dragable = 0x7f040035;
        @AttrRes
        public static final int badge_gravity = 0x7f040036;
        @AttrRes
        public static final int badge_horizontalMargin = 0x7f040037;
        @AttrRes
        public static final int badge_isResumeTravel = 0x7f040038;
        @AttrRes
        public static final int badge_padding = 0x7f040039;
        @AttrRes
        public static final int badge_textColor = 0x7f04003a;
        @AttrRes
        public static final int badge_textSize = 0x7f04003b;
        @AttrRes
        public static final int badge_verticalMargin = 0x7f04003c;
        @AttrRes
        public static final int barLength = 0x7f04003d;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f04003e;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f04003f;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040040;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f040041;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040042;
        @AttrRes
        public static final int buttonBarStyle = 0x7f040043;
        @AttrRes
        public static final int buttonGravity = 0x7f040044;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040045;
        @AttrRes
        public static final int buttonStyle = 0x7f040046;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040047;
        @AttrRes
        public static final int buttonTint = 0x7f040048;
        @AttrRes
        public static final int buttonTintMode = 0x7f040049;
        @AttrRes
        public static final int checkboxStyle = 0x7f04004a;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f04004b;
        @AttrRes
        public static final int closeIcon = 0x7f04004c;
        @AttrRes
        public static final int closeItemLayout = 0x7f04004d;
        @AttrRes
        public static final int collapseContentDescription = 0x7f04004e;
        @AttrRes
        public static final int collapseIcon = 0x7f04004f;
        /**
         * R2.attr.color is an int field, while R2.color is a nested class. Java keeps field and
         * type names apart, so both coexist without ambiguity.
         */
        @AttrRes
        public static final int color = 0x7f040050;
        /**
         * 0x51 = 81. The color* attributes run from 80 to 89 (0x50 to 0x59). Resolving one against
         * a theme yields a TypedValue whose data holds the color, unlike R2.color.colorAccent,
         * which ContextCompat.getColor resolves directly.
         */
        @AttrRes
        public static final int colorAccent = 0x7f040051;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f040052;
        @AttrRes
        public static final int colorButtonNormal = 0x7f040053;
        @AttrRes
        public static final int colorControlActivated = 0x7f040054;
        @AttrRes
        public static final int colorControlHighlight = 0x7f040055;
        @AttrRes
        public static final int colorControlNormal = 0x7f040056;
        @AttrRes
        public static final int colorPrimary = 0x7f040057;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f040058;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f040059;
        @AttrRes
        public static final int commitIcon = 0x7f04005a;
        @AttrRes
        public static final int contentInsetEnd = 0x7f04005b;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f04005c;
        @AttrRes
        public static final int contentInsetLeft = 0x7f04005d;
        @AttrRes
        public static final int contentInsetRight = 0x7f04005e;
        @AttrRes
        public static final int contentInsetStart = 0x7f04005f;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f040060;
        @AttrRes
        public static final int controlBackground = 0x7f040061;
        @AttrRes
        public static final int customNavigationLayout = 0x7f040062;
        @AttrRes
        public static final int defaultQueryHint = 0x7f040063;
        /**
         * delay_time (0x64) sorts after defaultQueryHint (0x63) because '_' sorts after 'a' at the
         * fourth character.
         */
        @AttrRes
        public static final int delay_time = 0x7f040064;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f040065;
        @AttrRes
        public static final int dialogTheme = 0x7f040066;
        @AttrRes
        public static final int displayOptions = 0x7f040067;
        @AttrRes
        public static final int divider = 0x7f040068;
        @AttrRes
        public static final int dividerHorizontal = 0x7f040069;
        @AttrRes
        public static final int dividerPadding = 0x7f04006a;
        @AttrRes
        public static final int dividerVertical = 0x7f04006b;
        @AttrRes
        public static final int drawableSize = 0x7f04006c;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f04006d;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f04006e;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f04006f;
        @AttrRes
        public static final int editTextBackground = 0x7f040070;
        @AttrRes
        public static final int editTextColor = 0x7f040071;
        @AttrRes
        public static final int editTextStyle = 0x7f040072;
        @AttrRes
        public static final int elevation = 0x7f040073;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f040074;
        @AttrRes
        public static final int gapBetweenBars = 0x7f040075;
        @AttrRes
        public static final int goIcon = 0x7f040076;
        @AttrRes
        public static final int gradientEnd = 0x7f040077;
        @AttrRes
        public static final int gradientStart = 0x7f040078;
        @AttrRes
        public static final int height = 0x7f040079;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f04007a;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f04007b;
        @AttrRes
        public static final int homeLayout = 0x7f04007c;
        @AttrRes
        public static final int icon = 0x7f04007d;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f04007e;
        @AttrRes
        public static final int imageButtonStyle = 0x7f04007f;
        @AttrRes
        public static final int image_scale_type = 0x7f040080;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f040081;
        @AttrRes
        public static final int indicatorColor = 0x7f040082;
        @AttrRes
        public static final int indicatorName = 0x7f040083;
        @AttrRes
        public static final int indicator_drawable_selected = 0x7f040084;
        @AttrRes
        public static final int indicator_drawable_unselected = 0x7f040085;
        /**
         * indicator_height, indicator_margin and indicator_width take 134 to 136 (0x86 to 0x88),
         * after indicatorColor and indicatorName, because uppercase letters sort before '_'.
         */
        @AttrRes
        public static final int indicator_height = 0x7f040086;
        @AttrRes
        public static final int indicator_margin = 0x7f040087;
        @AttrRes
        public static final int indicator_width = 0x7f040088;
        @AttrRes
        public static final int initialActivityCount = 0x7f040089;
        @AttrRes
        public static final int isLightTheme = 0x7f04008a;
        @AttrRes
        public static final int is_auto_play = 0x7f04008b;
        @AttrRes
        public static final int itemPadding = 0x7f04008c;
        @AttrRes
        public static final int layout = 0x7f04008d;
        @AttrRes
        public static final int layoutManager = 0x7f04008e;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f04008f;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f040090;
        @AttrRes
        public static final int listItemLayout = 0x7f040091;
        @AttrRes
        public static final int listLayout = 0x7f040092;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f040093;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f040094;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f040095;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f040096;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f040097;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f040098;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f040099;
        @AttrRes
        public static final int logo = 0x7f04009a;
        @AttrRes
        public static final int logoDescription = 0x7f04009b;
        @AttrRes
        public static final int maxButtonHeight = 0x7f04009c;
        @AttrRes
        public static final int maxHeight = 0x7f04009d;
        @AttrRes
        public static final int maxWidth = 0x7f04009e;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f04009f;
        @AttrRes
        public static final int minHeight = 0x7f0400a0;
        @AttrRes
        public static final int minWidth = 0x7f0400a1;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f0400a2;
        @AttrRes
        public static final int navigationContentDescription = 0x7f0400a3;
        @AttrRes
        public static final int navigationIcon = 0x7f0400a4;
        @AttrRes
        public static final int navigationMode = 0x7f0400a5;
        @AttrRes
        public static final int overlapAnchor = 0x7f0400a6;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f0400a7;
        @AttrRes
        public static final int paddingEnd = 0x7f0400a8;
        @AttrRes
        public static final int paddingStart = 0x7f0400a9;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f0400aa;
        @AttrRes
        public static final int panelBackground = 0x7f0400ab;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f0400ac;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f0400ad;
        @AttrRes
        public static final int popupMenuStyle = 0x7f0400ae;
        @AttrRes
        public static final int popupTheme = 0x7f0400af;
        @AttrRes
        public static final int popupWindowStyle = 0x7f0400b0;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f0400b1;
        @AttrRes
        public static final int progressBarPadding = 0x7f0400b2;
        @AttrRes
        public static final int progressBarStyle = 0x7f0400b3;
        @AttrRes
        public static final int queryBackground = 0x7f0400b4;
        @AttrRes
        public static final int queryHint = 0x7f0400b5;
        @AttrRes
        public static final int radioButtonStyle = 0x7f0400b6;
        @AttrRes
        public static final int ratingBarStyle = 0x7f0400b7;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0400b8;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f0400b9;
        @AttrRes
        public static final int reverseLayout = 0x7f0400ba;
        /**
         * 0xbb = 187. Underscore-separated and camelCase attr names share one sequence, and only
         * character codes decide their order.
         */
        @AttrRes
        public static final int scroll_time = 0x7f0400bb;
        @AttrRes
        public static final int searchHintIcon = 0x7f0400bc;
        @AttrRes
        public static final int searchIcon = 0x7f0400bd;
        @AttrRes
        public static final int searchViewStyle = 0x7f0400be;
        @AttrRes
        public static final int seekBarStyle = 0x7f0400bf;
        @AttrRes
        public static final int selectableItemBackground = 0x7f0400c0;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0400c1;
        @AttrRes
        public static final int showAsAction = 0x7f0400c2;
        @AttrRes
        public static final int showDividers = 0x7f0400c3;
        @AttrRes
        public static final int showText = 0x7f0400c4;
        @AttrRes
        public static final int showTitle = 0x7f0400c5;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f0400c6;
        @AttrRes
        public static final int spanCount = 0x7f0400c7;
        @AttrRes
        public static final int spinBars = 0x7f0400c8;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f0400c9;
        @AttrRes
        public static final int spinnerStyle = 0x7f0400ca;
        @AttrRes
        public static final int splitTrack = 0x7f0400cb;
        @AttrRes
        public static final int srcCompat = 0x7f0400cc;
        @AttrRes
        public static final int stackFromEnd = 0x7f0400cd;
        @AttrRes
        public static final int state_above_anchor = 0x7f0400ce;
        @AttrRes
        public static final int subMenuArrow = 0x7f0400cf;
        @AttrRes
        public static final int submitBackground = 0x7f0400d0;
        @AttrRes
        public static final int subtitle = 0x7f0400d1;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f0400d2;
        @AttrRes
        public static final int subtitleTextColor = 0x7f0400d3;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f0400d4;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f0400d5;
        @AttrRes
        public static final int switchMinWidth = 0x7f0400d6;
        @AttrRes
        public static final int switchPadding = 0x7f0400d7;
        @AttrRes
        public static final int switchStyle = 0x7f0400d8;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0400d9;
        @AttrRes
        public static final int textAllCaps = 0x7f0400da;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0400db;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0400dc;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0400dd;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0400de;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0400df;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0400e0;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0400e1;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0400e2;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0400e3;
        @AttrRes
        public static final int theme = 0x7f0400e4;
        @AttrRes
        public static final int thickness = 0x7f0400e5;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0400e6;
        @AttrRes
        public static final int thumbTint = 0x7f0400e7;
        @AttrRes
        public static final int thumbTintMode = 0x7f0400e8;
        @AttrRes
        public static final int tickMark = 0x7f0400e9;
        @AttrRes
        public static final int tickMarkTint = 0x7f0400ea;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0400eb;
        /**
         * R2.attr.title is 0x7f0400ec, against R2.id.title at 0x7f0c0086. The attr version is
         * followed by titleMargin through titleTextStyle (0xed to 0xf5), then title_background
         * (0xf6), since '_' sorts after the uppercase letters.
         */
        @AttrRes
        public static final int title = 0x7f0400ec;
        @AttrRes
        public static final int titleMargin = 0x7f0400ed;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0400ee;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0400ef;
        @AttrRes
        public static final int titleMarginStart = 0x7f0400f0;
        @AttrRes
        public static final int titleMarginTop = 0x7f0400f1;
        @AttrRes
        public static final int titleMargins = 0x7f0400f2;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0400f3;
        @AttrRes
        public static final int titleTextColor = 0x7f0400f4;
        @AttrRes
        public static final int titleTextStyle = 0x7f0400f5;
        @AttrRes
        public static final int title_background = 0x7f0400f6;
        @AttrRes
        public static final int title_height = 0x7f0400f7;
        @AttrRes
        public static final int title_textcolor = 0x7f0400f8;
        @AttrRes
        public static final int title_textsize = 0x7f0400f9;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0400fa;
        @AttrRes
        public static final int toolbarStyle = 0x7f0400fb;
        @AttrRes
        public static final int track = 0x7f0400fc;
        @AttrRes
        public static final int trackTint = 0x7f0400fd;
        @AttrRes
        public static final int trackTintMode = 0x7f0400fe;
        @AttrRes
        public static final int voiceIcon = 0x7f0400ff;
        @AttrRes
        public static final int windowActionBar = 0x7f040100;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040101;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f040102;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f040103;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f040104;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f040105;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f040106;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f040107;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f040108;
        /**
         * Last attr, 0x109 = 265: 0x7f040109 - 0x7f040000 = 265. A new attr appended after
         * windowNoTitle would take 0x7f04010a, well below the 0xffff limit of the low half.
         */
        @AttrRes
        public static final int windowNoTitle = 0x7f040109;
    }
}
