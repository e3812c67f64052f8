/*
 * Turns a layout resource id and an inflated root view into a data-binding object for the layouts
 * this module knows, and back from a root tag to a layout id. A static table gives each R.layout
 * value a number from 1 to 227. getDataBinder reads that number and requires the root to carry a
 * tag. It then picks one of five creation methods by blocks of fifty, and each of those compares
 * the tag with the exact string "layout/<name>_0" before constructing that layout's binding class.
 * Most cases call one constructor; cases 133, 146 and 181 assemble the binding inline from mapped
 * child views, attach it to the root under a keyed tag, set its flags and invalidate it.
 * getLayoutId does the reverse lookup by reflection, and collectDependencies supplies one further
 * mapper for layouts not in the table.
 */
package com.belralio.box;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.belralio.box.ui.customviews.DynamicHeightView;
import com.belralio.box.ui.customviews.NonTouchableRecyclerView;

import app.binding.HeaderBinding;
import app.binding.CounterDialogBinding;
import app.binding.SearchBinding;
import app.binding.ToolbarRecyclerBinding;
import app.binding.DialogChooseTagAsBinding;
import app.binding.EditScreenBinding;
import app.binding.ResidualQuantityBinding;
import app.binding.TwoListBinding;
import app.binding.SearchTabsBinding;
import app.binding.DynamicHeightBinding;
import app.binding.CardImageBinding;
import app.binding.PhotoItemBinding;
import app.binding.TextItemBinding;
import app.binding.CardItemBinding;
import app.binding.BookCoverBinding;
import app.binding.LineListBinding;
import app.binding.ListContainerBinding;
import app.binding.DynamicImageBinding;
import app.binding.ImageListBinding;
import app.binding.ItemMediaPickerTypeBinding;
import app.binding.LinearItemBinding;
import app.binding.TextBinding;
import app.binding.ProgressBarBinding;
import app.binding.ItemStatisticCountChartBinding;
import app.binding.ChartBinding;
import app.binding.ChartItemBinding;
import app.binding.LineChartBinding;
import app.binding.ItemStatisticPricePieChartBinding;
import app.binding.PriceSelectBinding;
import app.binding.ItemTagAsDisplayTypeBinding;
import app.binding.ContainerBinding;
import app.binding.PriceTextBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingBase;

/**
 * The androidx data-binding runtime asks a DataBinderMapper for a binding, given a layout id and
 * the inflated root view; this subclass answers for the layouts in its table and returns null for
 * the rest. It holds no per-instance state, so every instance behaves the same and reads the one
 * static table. The five createBindingGroup methods are helpers of getDataBinder and are not part
 * of the base contract.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource values read from R.layout; values are this class's own numbers 1 to
   * 227, filled once in the static block below before any method can run. SparseIntArray.get
   * returns 0 for a key that was never put, which is why no layout is numbered 0 and every caller
   * treats 0 as "not one of ours". The initial capacity of 227 equals the number of put calls, so
   * filling the table needs no growth of its arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(227);
    static {
      // Numbers follow the order of these put calls, and each must agree with a case label in the
      // right group: a layout numbered n is handled by the group chosen by (n - 1) / 50. Here
      // box_detail_header is 1, so (1 - 1) / 50 = 0 sends it to createBindingGroupOne, where case
      // 1 checks for the tag "layout/box_detail_header_0".
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_detail_header, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_header, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_box_category, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_append_price, 5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_box, 6);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_box_category, 7);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_box_tag, 8);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_count_as, 9);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_group_mode, 10);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_media_picker_type, 11);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_price_as, 12);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_sort_mode, 13);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_subtitle_display_type, 14);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_tag, 15);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_tag_as, 16);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_view_mode, 17);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, 18);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker_with_expire_reminder_date, 19);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker_with_reminder_date, 20);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_items_attribute, 21);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gender, 22);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, 23);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_selectable_item_setting, 24);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_selectable_rename, 25);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_tag_colors, 26);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_title, 27);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_compute, 28);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remind_date, 29);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_box_category, 30);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_slider, 31);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_used_and_total, 32);
      // The grouping depends on the number alone, not on the kind of layout.
      // fragment_account_manager at 33 gives (33 - 1) / 50 = 0 and is handled in group one beside
      // the dialogs, so dialogs and fragments share a method whenever their numbers share a block
      // of fifty.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_manager, 33);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_item, 34);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_union_item, 35);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_statistic_info, 36);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_sub_statistic_info, 37);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_scan, 38);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, 39);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_category_config, 40);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_category_setting, 41);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boxes_by_from, 42);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_detail, 43);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_detail_from_message, 44);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_box, 45);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_sub_category_setting, 46);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feeds_category, 47);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feeds_main, 48);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feeds_sub_category_main, 49);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grade, 50);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, 51);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_detail, 52);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_detail_pager, 53);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_group_add, 54);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_group_detail, 55);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_group_item_setting, 56);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_group_tag_setting, 57);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_groups, 58);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_history, 59);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list_setting, 60);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_of_mine, 61);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_selectable_item_setting, 62);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_selectable_rename, 63);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_selectable_setting, 64);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items_by_from, 65);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items_by_statistics_type, 66);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items_in_my_box, 67);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items_sort, 68);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_us, 69);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, 70);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likeds, 71);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 72);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, 73);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 74);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, 75);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stuff, 76);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remind, 77);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remind_category, 78);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remind_setting, 79);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, 80);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, 81);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_items, 82);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_root, 83);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 84);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_users, 85);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, 86);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_nickname, 87);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, 88);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, 89);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_type, 90);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest, 91);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thanks, 92);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, 93);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_index, 94);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, 95);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_users_by_from, 96);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_version, 97);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, 98);
      // item_add_text at 99 and item_box at 100 close group two, because (100 - 1) / 50 = 1. The
      // next entry, 101, gives 100 / 50 = 2 and is already served by createBindingGroupThree.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_text, 99);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box, 100);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_category_config, 101);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_category_setting, 102);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_no_frame, 103);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cell_key_value_in_detail, 104);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cell_key_value_in_my_detail, 105);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cell_key_value_link_in_my_detail, 106);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_box, 107);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_box_category, 108);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, 109);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_detail, 110);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_header, 111);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_replied, 112);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_count_as_display_type, 113);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_description_in_detail, 114);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_space, 115);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dummy_image, 116);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_ad, 117);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_add_box, 118);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_add_item, 119);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_add_items, 120);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_add_moment, 121);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_ads, 122);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_invite, 123);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, 124);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_header, 125);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_item_setting, 126);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_mode, 127);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_tag, 128);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_tag_setting, 129);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, 130);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_image_item, 131);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_item, 132);
      // item_holder_16 is numbered 133, which selects the inline ListContainerBinding case in
      // createBindingGroupThree. Renumbering this entry without moving that case would send the
      // layout to a case that expects a different tag, and therefore to an
      // IllegalArgumentException, or to no case at all and a null result.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holder_16, 133);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holder_64, 134);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_key_value_arrow, 135);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, 136);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_add, 137);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_in_detail, 138);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_or_title, 139);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_square, 140);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_my_stuff, 141);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item, 142);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_by_from, 143);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_card, 144);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_commented, 145);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_group, 146);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_image_only, 147);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_image_text, 148);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_image_text_small, 149);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_image_text_subtitle_big, 150);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_liked, 151);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_text_only, 152);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_unboxed, 153);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_picker_type, 154);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_more_data, 155);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none, 156);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none_24, 157);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_null_footer, 158);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_only_image, 159);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_image, 160);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_images, 161);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_as_display_type, 162);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, 163);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remind_expired_date, 164);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remind_remind_date, 165);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remind_residual_quantity, 166);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, 167);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_header, 168);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_retry, 169);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_item, 170);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_in_detail, 171);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_item_setting, 172);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_rename, 173);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_setting, 174);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_mode, 175);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_model, 176);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic, 177);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_count_chart, 178);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_hori_bar_chart, 179);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_line_chart, 180);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_price_line_chart, 181);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_price_pie_chart, 182);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_price_type_select, 183);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_type, 184);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category, 185);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtitle_display_type, 186);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, 187);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_as_display_type, 188);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_color, 189);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thank, 190);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_in_detail, 191);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_layout_in_detail, 192);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial, 193);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, 194);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_from, 195);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_mode, 196);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items, 197);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_in_my_stuff, 198);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_header, 199);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_menu, 200);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mul_image, 201);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mul_item, 202);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section, 203);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_in_my_stuff, 204);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_in_my_stuff_box_group, 205);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_line, 206);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_null, 207);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_index_header, 208);
      // From here the names start over in alphabetical order: dialog_add_box gets 209 although
      // dialog_add_box_category already has 4. A new layout can take the next free number, 228,
      // which (228 - 1) / 50 = 4 routes to createBindingGroupFive, where its case must then be
      // written.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_box, 209);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker_with_expire_date, 210);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_feed, 211);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_group, 212);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_interest, 213);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_category, 214);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_main, 215);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_detail, 216);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_detail, 217);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groups, 218);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment_detail, 219);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, 220);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_fixed, 221);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest, 222);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment, 223);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mul_box, 224);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mul_group, 225);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mul_moment, 226);
      // mul_user at 227 is the highest number, and (227 - 1) / 50 = 4 is the largest quotient the
      // switch in getDataBinder handles. A number of 251 or more would give 5, match no case
      // there, and come back as null.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mul_user, 227);
    }
  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root's tag with the exact
   * string for its layout, constructs the binding on a match, and otherwise throws
   * IllegalArgumentException naming the layout and the tag received. The method is public static,
   * so it can be called without going through getDataBinder. A direct caller that passes a null
   * tag gets that IllegalArgumentException, ending in "Received: null", instead of the
   * RuntimeException that getDataBinder raises first.
   */
  public static ViewDataBinding createBindingGroupOne(DataBindingComponent component, int localizedLayoutId,
      View view, Object tag) {
        // The switch has no default branch; an id without a case here drops to the return null at
        // the end of the method.
        switch(localizedLayoutId) {
          // box_detail_header is bound with HeaderBinding from app.binding, a class not named
          // after its layout. Searching for a class named after the layout will not find the
          // binding this case builds; the case label and tag string are what tie the two together.
          case  1: {
            // The literal is on the left of equals, so a null tag gives false instead of a
            // NullPointerException and the case goes on to the throw below. The match is exact, so
            // a tag that differs only in letter case, in its prefix or in the trailing "_0" is
            // rejected the same way.
            if ("layout/box_detail_header_0".equals(tag)) {
              return new HeaderBinding(view);
            }
            // String concatenation passes the tag through String.valueOf, so any tag object
            // appears through its toString and a null tag appears as "null". The exception leaves
            // the method before any binding is constructed.
            throw new IllegalArgumentException("The tag for box_detail_header is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/box_header_0".equals(tag)) {
              return new com.belralio.box.databinding.BoxHeaderBinding(view);
            }
            throw new IllegalArgumentException("The tag for box_header is invalid. Received: " + tag);
          }
          // Classes ending in Impl receive the DataBindingComponent along with the view. The
          // classes built from the view alone, such as HeaderBinding in case 1, are never handed
          // the component passed to this method.
          case  3: {
            if ("layout/common_loading_0".equals(tag)) {
              return new com.belralio.box.databinding.CommonLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_loading is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/dialog_add_box_category_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogAddBoxCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_box_category is invalid. Received: " + tag);
          }
          // dialog_append_price is served by CounterDialogBinding from app.binding, built from the
          // view alone, so on this path the component does not reach the binding.
          case  5: {
            if ("layout/dialog_append_price_0".equals(tag)) {
              return new CounterDialogBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_append_price is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/dialog_choose_box_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogChooseBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_box is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/dialog_choose_box_category_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogChooseBoxCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_box_category is invalid. Received: " + tag);
          }
          // dialog_choose_box_tag maps to SearchBinding. The tag that must match is still named
          // after the layout, so renaming the class would not affect matching, while renaming the
          // layout would need both the tag string and the message updated.
          case  8: {
            if ("layout/dialog_choose_box_tag_0".equals(tag)) {
              return new SearchBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_box_tag is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/dialog_choose_count_as_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogChooseCountAsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_count_as is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/dialog_choose_group_mode_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogChooseGroupModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_group_mode is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/dialog_choose_media_picker_type_0".equals(tag)) {
              return new ToolbarRecyclerBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_media_picker_type is invalid. Received: " + tag);
          }
          // Cases 12 to 15 use com.belralio.box.databinding classes without the Impl suffix, built
          // from the view alone. They are written with their full package because the imports
          // bring in binding classes only from app.binding.
          case  12: {
            if ("layout/dialog_choose_price_as_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogChoosePriceAsBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_price_as is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/dialog_choose_sort_mode_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogChooseSortModeBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_sort_mode is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/dialog_choose_subtitle_display_type_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogChooseSubtitleDisplayTypeBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_subtitle_display_type is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/dialog_choose_tag_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogChooseTagBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_tag is invalid. Received: " + tag);
          }
          // dialog_choose_tag_as uses the imported DialogChooseTagAsBinding from app.binding,
          // while dialog_choose_tag in case 15 uses a com.belralio.box.databinding class. Two
          // similar layout names therefore resolve to classes in different packages.
          case  16: {
            if ("layout/dialog_choose_tag_as_0".equals(tag)) {
              return new DialogChooseTagAsBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_tag_as is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/dialog_choose_view_mode_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogChooseViewModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_view_mode is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/dialog_date_picker_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogDatePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/dialog_date_picker_with_expire_reminder_date_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogDatePickerWithExpireReminderDateBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_date_picker_with_expire_reminder_date is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/dialog_date_picker_with_reminder_date_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogDatePickerWithReminderDateBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_date_picker_with_reminder_date is invalid. Received: " + tag);
          }
          // dialog_edit_items_attribute is bound with EditScreenBinding from app.binding, built
          // from the view alone, so the component is not forwarded here.
          case  21: {
            if ("layout/dialog_edit_items_attribute_0".equals(tag)) {
              return new EditScreenBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_edit_items_attribute is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/dialog_gender_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogGenderBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_gender is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/dialog_input_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogInputBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/dialog_item_selectable_item_setting_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogItemSelectableItemSettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_item_selectable_item_setting is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/dialog_item_selectable_rename_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogItemSelectableRenameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_item_selectable_rename is invalid. Received: " + tag);
          }
          case  26: {
            if ("layout/dialog_item_tag_colors_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogItemTagColorsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_item_tag_colors is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/dialog_item_title_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogItemTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_item_title is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/dialog_price_compute_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogPriceComputeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_price_compute is invalid. Received: " + tag);
          }
          // ReminderBinding is named with its full app.binding package rather than through an
          // import; it is constructed from the view alone, like the imported app.binding classes.
          case  29: {
            if ("layout/dialog_remind_date_0".equals(tag)) {
              return new app.binding.ReminderBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_remind_date is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/dialog_rename_box_category_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogRenameBoxCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_rename_box_category is invalid. Received: " + tag);
          }
          // dialog_slider is served by ResidualQuantityBinding from app.binding, built from the
          // view alone.
          case  31: {
            if ("layout/dialog_slider_0".equals(tag)) {
              return new ResidualQuantityBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_slider is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/dialog_used_and_total_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogUsedAndTotalBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_used_and_total is invalid. Received: " + tag);
          }
          // Cases 33 to 45 all use Impl classes that take the component with the view. If any of
          // these layouts is renumbered, its constructor call must move with its layout name,
          // since the case label and the tag string have to stay together.
          case  33: {
            if ("layout/fragment_account_manager_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentAccountManagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_manager is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/fragment_add_item_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentAddItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_item is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/fragment_add_union_item_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentAddUnionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_union_item is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/fragment_admin_statistic_info_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentAdminStatisticInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_admin_statistic_info is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/fragment_admin_sub_statistic_info_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentAdminSubStatisticInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_admin_sub_statistic_info is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/fragment_barcode_scan_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentBarcodeScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_barcode_scan is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/fragment_bind_phone_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentBindPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/fragment_box_category_config_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentBoxCategoryConfigBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_box_category_config is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/fragment_box_category_setting_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentBoxCategorySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_box_category_setting is invalid. Received: " + tag);
          }
          case  42: {
            if ("layout/fragment_boxes_by_from_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentBoxesByFromBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_boxes_by_from is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/fragment_comment_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentCommentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_comment_detail is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/fragment_comment_detail_from_message_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentCommentDetailFromMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_comment_detail_from_message is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/fragment_edit_box_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentEditBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_box is invalid. Received: " + tag);
          }
          // Cases 46 to 50 switch back to fragment bindings from com.belralio.box.databinding that
          // take only the view, so the component is not passed for any of them.
          case  46: {
            if ("layout/fragment_feed_sub_category_setting_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentFeedSubCategorySettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_feed_sub_category_setting is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/fragment_feeds_category_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentFeedsCategoryBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_feeds_category is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/fragment_feeds_main_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentFeedsMainBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_feeds_main is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/fragment_feeds_sub_category_main_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentFeedsSubCategoryMainBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_feeds_sub_category_main is invalid. Received: " + tag);
          }
          // fragment_grade is the last id this method handles, because (50 - 1) / 50 = 0. The next
          // layout, fragment_guide at 51, gives 50 / 50 = 1 and is routed to
          // createBindingGroupTwo.
          case  50: {
            if ("layout/fragment_grade_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentGradeBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_grade is invalid. Received: " + tag);
          }
        }
        // Through getDataBinder no id in the table ends here, because ids 1 to 50 each return or
        // throw in a case above. Only a direct call with an id outside 1 to 50 returns null from
        // this line.
        return null;
      }

  /**
   * Builds the binding for internal ids 51 to 100, with the same exact tag check and
   * IllegalArgumentException as group one. It is also public static, so a direct caller with a
   * null tag gets the IllegalArgumentException rather than getDataBinder's RuntimeException.
   */
  public static ViewDataBinding createBindingGroupTwo(DataBindingComponent component, int localizedLayoutId,
      View view, Object tag) {
        switch(localizedLayoutId) {
          // fragment_guide is the first id routed here, since (51 - 1) / 50 = 1. Its Impl class
          // takes the component together with the view.
          case  51: {
            if ("layout/fragment_guide_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/fragment_item_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentItemDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_detail is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/fragment_item_detail_pager_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentItemDetailPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_detail_pager is invalid. Received: " + tag);
          }
          // Cases 54 to 59 all use app.binding classes, several named after something other than
          // their layout, such as fragment_item_group_tag_setting with TagEditBinding and
          // fragment_item_history with SortListBinding. ItemEditBinding here is written with its
          // full package and built from the view alone.
          case  54: {
            if ("layout/fragment_item_group_add_0".equals(tag)) {
              return new app.binding.ItemEditBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_group_add is invalid. Received: " + tag);
          }
          // fragment_item_group_detail is bound with the imported TwoListBinding, built from the
          // view alone.
          case  55: {
            if ("layout/fragment_item_group_detail_0".equals(tag)) {
              return new TwoListBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_group_detail is invalid. Received: " + tag);
          }
          // fragment_item_group_item_setting maps to SearchTabsBinding; the same layout-to-class
          // mismatch applies, so this switch is where the pairing is recorded.
          case  56: {
            if ("layout/fragment_item_group_item_setting_0".equals(tag)) {
              return new SearchTabsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_group_item_setting is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/fragment_item_group_tag_setting_0".equals(tag)) {
              return new app.binding.TagEditBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_group_tag_setting is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/fragment_item_groups_0".equals(tag)) {
              return new app.binding.ItemGroupsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_groups is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/fragment_item_history_0".equals(tag)) {
              return new app.binding.SortListBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_history is invalid. Received: " + tag);
          }
          // Cases 60 and 61 use Impl classes with the component; cases 62 to 64 return to
          // view-only classes, so whether the component is passed changes from case to case within
          // one method.
          case  60: {
            if ("layout/fragment_item_list_setting_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentItemListSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_list_setting is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/fragment_item_of_mine_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentItemOfMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_of_mine is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/fragment_item_selectable_item_setting_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentItemSelectableItemSettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_selectable_item_setting is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/fragment_item_selectable_rename_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentItemSelectableRenameBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_selectable_rename is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/fragment_item_selectable_setting_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentItemSelectableSettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_selectable_setting is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/fragment_items_by_from_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentItemsByFromBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_items_by_from is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/fragment_items_by_statistics_type_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentItemsByStatisticsTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_items_by_statistics_type is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/fragment_items_in_my_box_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentItemsInMyBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_items_in_my_box is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/fragment_items_sort_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentItemsSortBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_items_sort is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/fragment_join_us_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentJoinUsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_join_us is invalid. Received: " + tag);
          }
          // fragment_language takes app.binding.FragmentLanguageBinding, named after its layout
          // like the com.belralio.box.databinding classes around it. Only the package shows which
          // class is used, so the fully qualified name must stay as it is.
          case  70: {
            if ("layout/fragment_language_0".equals(tag)) {
              return new app.binding.FragmentLanguageBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/fragment_likeds_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentLikedsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_likeds is invalid. Received: " + tag);
          }
          // Cases 72 to 74 construct their bindings from the view alone; the fragment cases 75 and
          // 76 that follow take the component again.
          case  72: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentLoginBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/fragment_messages_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentMessagesBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/fragment_mine_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentMineBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/fragment_my_stuff_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentMyStuffBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_stuff is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/fragment_remind_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentRemindBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remind is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/fragment_remind_category_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentRemindCategoryBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remind_category is invalid. Received: " + tag);
          }
          // fragment_remind_setting is bound with app.binding.NotificationRemindBinding, built
          // from the view alone, while the two neighbouring remind layouts in cases 77 and 78 use
          // com.belralio.box.databinding classes.
          case  79: {
            if ("layout/fragment_remind_setting_0".equals(tag)) {
              return new app.binding.NotificationRemindBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remind_setting is invalid. Received: " + tag);
          }
          // Cases 80 to 89 form a run of view-only fragment bindings from
          // com.belralio.box.databinding, so none of them receives the component.
          case  80: {
            if ("layout/fragment_report_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentReportBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/fragment_reset_password_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentResetPasswordBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/fragment_review_items_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentReviewItemsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_review_items is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/fragment_root_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentRootBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_root is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentSearchBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/fragment_search_users_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentSearchUsersBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_users is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentSettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/fragment_setup_nickname_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentSetupNicknameBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_setup_nickname is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/fragment_sign_up_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentSignUpBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/fragment_statistics_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentStatisticsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
          }
          // fragment_statistics_type uses app.binding.LoadingListBinding, while
          // fragment_statistics in case 89 uses a com.belralio.box.databinding class. The two
          // related layouts bind through classes in different packages.
          case  90: {
            if ("layout/fragment_statistics_type_0".equals(tag)) {
              return new app.binding.LoadingListBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_statistics_type is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/fragment_suggest_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentSuggestBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/fragment_thanks_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentThanksBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_thanks is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/fragment_tutorial_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentTutorialBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/fragment_user_index_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentUserIndexBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_index is invalid. Received: " + tag);
          }
          // Cases 95 to 100 close this group with Impl classes, each taking the component together
          // with the view.
          case  95: {
            if ("layout/fragment_user_info_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/fragment_users_by_from_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentUsersByFromBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_users_by_from is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/fragment_version_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentVersionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_version is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/fragment_web_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/item_add_text_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemAddTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_add_text is invalid. Received: " + tag);
          }
          // item_box is the last id handled here, because (100 - 1) / 50 = 1; id 101 gives 100 /
          // 50 = 2 and goes to createBindingGroupThree.
          case  100: {
            if ("layout/item_box_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_box is invalid. Received: " + tag);
          }
        }
        // No id from the table reaches this line through getDataBinder, because every id from 51
        // to 100 has a case above; a direct call with another id returns null here.
        return null;
      }

  /**
   * Builds the binding for internal ids 101 to 150. Besides the usual constructor cases, it holds
   * two inline cases, item_holder_16 at 133 and item_item_group at 146. These map child views,
   * construct the binding, set and clear flags and tags in a fixed order, and only then call
   * invalidateAll. It is public static, so direct calls skip getDataBinder's null-tag check.
   */
  public static ViewDataBinding createBindingGroupThree(DataBindingComponent component, int localizedLayoutId,
      View view, Object tag) {
        switch(localizedLayoutId) {
          // item_box_category_config opens the group, since (101 - 1) / 50 = 2. Cases 101 to 104
          // take the component; cases 105 to 109 are built from the view alone.
          case  101: {
            if ("layout/item_box_category_config_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemBoxCategoryConfigBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_box_category_config is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/item_box_category_setting_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemBoxCategorySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_box_category_setting is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/item_box_no_frame_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemBoxNoFrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_box_no_frame is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/item_cell_key_value_in_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemCellKeyValueInDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cell_key_value_in_detail is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/item_cell_key_value_in_my_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemCellKeyValueInMyDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_cell_key_value_in_my_detail is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/item_cell_key_value_link_in_my_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemCellKeyValueLinkInMyDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_cell_key_value_link_in_my_detail is invalid. Received: " + tag);
          }
          case  107: {
            if ("layout/item_choose_box_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemChooseBoxBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_choose_box is invalid. Received: " + tag);
          }
          case  108: {
            if ("layout/item_choose_box_category_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemChooseBoxCategoryBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_choose_box_category is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/item_comment_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemCommentBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
          }
          // Cases 110 to 115 use Impl classes with the component again, ending with
          // item_detail_space.
          case  110: {
            if ("layout/item_comment_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemCommentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/item_comment_header_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemCommentHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_comment_header is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/item_comment_replied_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemCommentRepliedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_comment_replied is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/item_count_as_display_type_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemCountAsDisplayTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_count_as_display_type is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/item_description_in_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemDescriptionInDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_description_in_detail is invalid. Received: " + tag);
          }
          case  115: {
            if ("layout/item_detail_space_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemDetailSpaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_detail_space is invalid. Received: " + tag);
          }
          // item_dummy_image is bound with DynamicHeightBinding from app.binding, built from the
          // view alone.
          case  116: {
            if ("layout/item_dummy_image_0".equals(tag)) {
              return new DynamicHeightBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_dummy_image is invalid. Received: " + tag);
          }
          // Cases 117 to 124 are all Impl classes taking the component. item_group_header in case
          // 125 is the first view-only class after them.
          case  117: {
            if ("layout/item_feed_ad_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemFeedAdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed_ad is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/item_feed_add_box_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemFeedAddBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed_add_box is invalid. Received: " + tag);
          }
          case  119: {
            if ("layout/item_feed_add_item_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemFeedAddItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed_add_item is invalid. Received: " + tag);
          }
          case  120: {
            if ("layout/item_feed_add_items_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemFeedAddItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed_add_items is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/item_feed_add_moment_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemFeedAddMomentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed_add_moment is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/item_feed_ads_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemFeedAdsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed_ads is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/item_feed_invite_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemFeedInviteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed_invite is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/item_group_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/item_group_header_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemGroupHeaderBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_group_header is invalid. Received: " + tag);
          }
          // Cases 126 to 132 use app.binding classes whose names differ from their layouts, e.g.
          // item_group_item_setting with PhotoItemBinding and item_history_image_item with
          // BookCoverBinding.
          case  126: {
            if ("layout/item_group_item_setting_0".equals(tag)) {
              return new PhotoItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_group_item_setting is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/item_group_mode_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemGroupModeBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_group_mode is invalid. Received: " + tag);
          }
          case  128: {
            if ("layout/item_group_tag_0".equals(tag)) {
              return new TextItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_group_tag is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/item_group_tag_setting_0".equals(tag)) {
              return new CardItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_group_tag_setting is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/item_guide_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemGuideBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/item_history_image_item_0".equals(tag)) {
              return new BookCoverBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_history_image_item is invalid. Received: " + tag);
          }
          case  132: {
            if ("layout/item_history_item_0".equals(tag)) {
              return new LineListBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_history_item is invalid. Received: " + tag);
          }
          // item_holder_16 builds its binding inline instead of through one constructor. The order
          // is fixed: map the child view, construct, set all flag bits, clear the mapped view's
          // tag, attach the binding to the root, narrow the flags under the binding's lock, and
          // invalidate. invalidateAll runs last, so it finds the binding already attached and its
          // flags already set.
          case  133: {
            if ("layout/item_holder_16_0".equals(tag)) {
              // mapBindings is passed 1, and element 0 of its result is cast to LinearLayout. If
              // the inflated layout has another view type there, the cast throws
              // ClassCastException; a shorter array would throw ArrayIndexOutOfBoundsException.
              LinearLayout layout = (LinearLayout) BindingBase.mapBindings(view, 1, null)[0];
              // The binding is constructed from the root and the mapped LinearLayout. The cast
              // that follows reads that view back through the binding's container field.
              ListContainerBinding binding = new ListContainerBinding(view, layout);
              // -1L sets every bit of the 64-bit flag word while the remaining setup runs; the
              // word is narrowed a few steps later.
              binding.dirtyFlags = -1L;
              ((LinearLayout) binding.container).setTag(null);
              // setTag with a key stores the binding beside the plain tag rather than over it, so
              // the string "layout/item_holder_16_0" stays readable through view.getTag().
              view.setTag(R.id.dataBinding, binding);
              // The flag write is done inside synchronized(binding), on the binding object's own
              // monitor. Any other block that synchronizes on the same binding sees the complete
              // new value once it takes that lock.
              synchronized (binding) {
                // The flag word drops from all ones to 1L, bit 0 alone. The other inline cases end
                // with different values: 4L for item_item_group in case 146 and 2L for
                // item_statistic_price_line_chart in case 181.
                binding.dirtyFlags = 1L;
              }
              // invalidateAll is called only after the keyed root tag and the flags are in place;
              // the finished binding is then returned to the caller.
              binding.invalidateAll();
              return binding;
            }
            // A wrong tag ends the case here, before mapBindings runs, so no child view is looked
            // up or changed for a rejected root.
            throw new IllegalArgumentException("The tag for item_holder_16 is invalid. Received: " + tag);
          }
          case  134: {
            if ("layout/item_holder_64_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemHolder64BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_holder_64 is invalid. Received: " + tag);
          }
          case  135: {
            if ("layout/item_icon_key_value_arrow_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemIconKeyValueArrowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_icon_key_value_arrow is invalid. Received: " + tag);
          }
          case  136: {
            if ("layout/item_image_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
          }
          case  137: {
            if ("layout/item_image_add_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemImageAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_image_add is invalid. Received: " + tag);
          }
          // item_image_in_detail is built from the view alone, between two Impl cases that take
          // the component.
          case  138: {
            if ("layout/item_image_in_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemImageInDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_image_in_detail is invalid. Received: " + tag);
          }
          case  139: {
            if ("layout/item_image_or_title_0".equals(tag)) {
              return new DynamicImageBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_image_or_title is invalid. Received: " + tag);
          }
          case  140: {
            if ("layout/item_image_square_0".equals(tag)) {
              return new CardImageBinding(1, view);
            }
            throw new IllegalArgumentException("The tag for item_image_square is invalid. Received: " + tag);
          }
          // item_in_my_stuff uses a view-only class. Cases 142 to 150 are Impl classes with the
          // component, apart from the inline case 146.
          case  141: {
            if ("layout/item_in_my_stuff_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemInMyStuffBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_in_my_stuff is invalid. Received: " + tag);
          }
          case  142: {
            if ("layout/item_item_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_item is invalid. Received: " + tag);
          }
          case  143: {
            if ("layout/item_item_by_from_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemItemByFromBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_item_by_from is invalid. Received: " + tag);
          }
          case  144: {
            if ("layout/item_item_card_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemItemCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_item_card is invalid. Received: " + tag);
          }
          case  145: {
            if ("layout/item_item_commented_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemItemCommentedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_item_commented is invalid. Received: " + tag);
          }
          // item_item_group is the second inline case and follows the same order of steps as case
          // 133. The root, the recycler view from slot 3 and the text view from slot 1 go to the
          // constructor, and the remaining slots are only used to clear tags.
          case  146: {
            if ("layout/item_item_group_0".equals(tag)) {
              // mapBindings receives 4, matching the slots 0 to 3 read below, plus
              // ImageListBinding.viewIdMap, a table held by ImageListBinding. A change to this
              // layout's views means changing the count, the indices and that table together.
              Object[] bindings = BindingBase.mapBindings(view, 4, ImageListBinding.viewIdMap);
              // Each slot is cast to a fixed view type: 0 to LinearLayoutCompat, 1 to
              // AppCompatTextView, 2 to DynamicHeightView, 3 to NonTouchableRecyclerView.
              // Reordering or retyping these views in the layout makes the matching cast throw
              // ClassCastException when the binding is created.
              DynamicHeightView heightView = (DynamicHeightView) bindings[2];
              NonTouchableRecyclerView recyclerView = (NonTouchableRecyclerView) bindings[3];
              AppCompatTextView textView = (AppCompatTextView) bindings[1];
              // The arguments come in the order root, recycler view, text view, which differs from
              // the slot order 3 then 1. Because the three types differ, passing them in the wrong
              // order does not compile.
              ImageListBinding binding = new ImageListBinding(view, recyclerView, textView);
              // All flag bits are set while slot 0 and the title view have their tags cleared and
              // the binding is attached, the same pattern as case 133.
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              // The title view's tag is cleared through the binding's titleView field rather than
              // the local textView; slot 0's tag was cleared just before it.
              binding.titleView.setTag(null);
              // The keyed tag leaves the plain tag "layout/item_item_group_0" on the root, so
              // getTag() still returns the string that was matched above.
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                // Under the binding's lock the flag word becomes 4L, bit 2 alone, before
                // invalidateAll reads the binding.
                binding.dirtyFlags = 4L;
              }
              // invalidateAll is called last, after the root tag and flags are set, and the
              // binding is returned.
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_item_group is invalid. Received: " + tag);
          }
          case  147: {
            if ("layout/item_item_image_only_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemItemImageOnlyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_item_image_only is invalid. Received: " + tag);
          }
          case  148: {
            if ("layout/item_item_image_text_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemItemImageTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_item_image_text is invalid. Received: " + tag);
          }
          case  149: {
            if ("layout/item_item_image_text_small_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemItemImageTextSmallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_item_image_text_small is invalid. Received: " + tag);
          }
          // item_item_image_text_subtitle_big closes the group, because (150 - 1) / 50 = 2, while
          // 151 gives 150 / 50 = 3.
          case  150: {
            if ("layout/item_item_image_text_subtitle_big_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemItemImageTextSubtitleBigBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_item_image_text_subtitle_big is invalid. Received: " + tag);
          }
        }
        // Through getDataBinder this line is not reached, because ids 101 to 150 all have cases;
        // only a direct call with another id returns null here.
        return null;
      }

  /**
   * Builds the binding for internal ids 151 to 200. Unlike groups one to three this method is
   * private, so getDataBinder is its only caller. The tag is therefore never null here, because
   * getDataBinder throws on a null tag before dispatching.
   */
  private static ViewDataBinding createBindingGroupFour(DataBindingComponent component, int localizedLayoutId,
      View view, Object tag) {
        switch(localizedLayoutId) {
          // item_item_liked is the first id routed here, since (151 - 1) / 50 = 3. Cases 151 to
          // 153 take the component.
          case  151: {
            if ("layout/item_item_liked_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemItemLikedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_item_liked is invalid. Received: " + tag);
          }
          case  152: {
            if ("layout/item_item_text_only_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemItemTextOnlyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_item_text_only is invalid. Received: " + tag);
          }
          case  153: {
            if ("layout/item_item_unboxed_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemItemUnboxedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_item_unboxed is invalid. Received: " + tag);
          }
          // item_media_picker_type is bound with ItemMediaPickerTypeBinding from app.binding,
          // named after its layout but built from the view alone.
          case  154: {
            if ("layout/item_media_picker_type_0".equals(tag)) {
              return new ItemMediaPickerTypeBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_media_picker_type is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/item_no_more_data_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemNoMoreDataBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_no_more_data is invalid. Received: " + tag);
          }
          // item_none maps to LinearItemBinding from app.binding, while item_none_24 in case 157
          // uses a com.belralio.box.databinding class, so two related layouts bind through
          // unrelated classes.
          case  156: {
            if ("layout/item_none_0".equals(tag)) {
              return new LinearItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_none is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/item_none_24_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemNone24Binding(view);
            }
            throw new IllegalArgumentException("The tag for item_none_24 is invalid. Received: " + tag);
          }
          // TextBinding takes an int before the view, and 0 is passed as written. CardImageBinding
          // in case 140 follows the same shape with 1.
          case  158: {
            if ("layout/item_null_footer_0".equals(tag)) {
              return new TextBinding(0, view);
            }
            throw new IllegalArgumentException("The tag for item_null_footer is invalid. Received: " + tag);
          }
          case  159: {
            if ("layout/item_only_image_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemOnlyImageBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_only_image is invalid. Received: " + tag);
          }
          case  160: {
            if ("layout/item_other_image_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemOtherImageBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_other_image is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/item_other_images_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemOtherImagesBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_other_images is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/item_price_as_display_type_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemPriceAsDisplayTypeBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_price_as_display_type is invalid. Received: " + tag);
          }
          // item_progress uses ProgressBarBinding from app.binding; the layouts on either side use
          // com.belralio.box.databinding classes built from the view alone.
          case  163: {
            if ("layout/item_progress_0".equals(tag)) {
              return new ProgressBarBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/item_remind_expired_date_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemRemindExpiredDateBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_remind_expired_date is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/item_remind_remind_date_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemRemindRemindDateBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_remind_remind_date is invalid. Received: " + tag);
          }
          // Cases 166 to 168 take the component. Cases 169 to 175 are view-only again, so the
          // component's use switches within this run of item layouts.
          case  166: {
            if ("layout/item_remind_residual_quantity_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemRemindResidualQuantityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_remind_residual_quantity is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/item_reply_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemReplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/item_reply_header_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemReplyHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reply_header is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/item_retry_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemRetryBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_retry is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/item_review_item_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemReviewItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_review_item is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/item_section_in_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemSectionInDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_section_in_detail is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/item_selectable_item_setting_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemSelectableItemSettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_selectable_item_setting is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/item_selectable_rename_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemSelectableRenameBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_selectable_rename is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/item_selectable_setting_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemSelectableSettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_selectable_setting is invalid. Received: " + tag);
          }
          case  175: {
            if ("layout/item_sort_mode_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemSortModeBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_sort_mode is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/item_sort_model_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemSortModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sort_model is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/item_statistic_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemStatisticBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_statistic is invalid. Received: " + tag);
          }
          // Cases 178 to 184 all use app.binding classes, and only item_statistic_price_line_chart
          // at 181 is assembled inline; the others are single constructor calls on the view.
          case  178: {
            if ("layout/item_statistic_count_chart_0".equals(tag)) {
              return new ItemStatisticCountChartBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_statistic_count_chart is invalid. Received: " + tag);
          }
          // item_statistic_hori_bar_chart maps to ChartBinding, and item_statistic_line_chart in
          // case 180 to ChartItemBinding. The class names are close enough to swap by mistake, so
          // the tag string is the reliable guide.
          case  179: {
            if ("layout/item_statistic_hori_bar_chart_0".equals(tag)) {
              return new ChartBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_statistic_hori_bar_chart is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/item_statistic_line_chart_0".equals(tag)) {
              return new ChartItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_statistic_line_chart is invalid. Received: " + tag);
          }
          // item_statistic_price_line_chart is the one inline case in this group. It repeats the
          // fixed order of cases 133 and 146 with one mapped view, a LineChart, and a flag field
          // named mDirtyFlags.
          case  181: {
            if ("layout/item_statistic_price_line_chart_0".equals(tag)) {
              // mapBindings is passed 1, and element 0 is cast straight to LineChart from the
              // imported MPAndroidChart library. Any other view type at that position makes the
              // cast throw ClassCastException.
              LineChart lineChart = (LineChart) BindingBase.mapBindings(view, 1, null)[0];
              // The binding is constructed from the root and the mapped chart, and nothing else
              // from the layout is passed in.
              LineChartBinding binding = new LineChartBinding(view, lineChart);
              // This class's flag field is mDirtyFlags rather than dirtyFlags as in cases 133 and
              // 146; -1L again sets every bit until the setup is done.
              binding.mDirtyFlags = -1L;
              // The chart's tag is cleared through the binding's chart field after mapBindings has
              // returned, so the lookup above has already used whatever tag it held.
              binding.chart.setTag(null);
              // This case stores the binding on the root under R.id.dataBinding directly instead
              // of calling setRootTag(view). The flags still go from all ones to one bit before requestRebind.
              view.setTag(R.id.dataBinding, binding);
              // The flag word is narrowed under the binding's own monitor, as in the other inline
              // cases.
              synchronized (binding) {
                // All ones drop to 2L, bit 1 alone, before invalidateAll runs.
                binding.mDirtyFlags = 2L;
              }
              // invalidateAll comes last, once the keyed root tag and the flags are in place, and
              // the binding is then returned.
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_statistic_price_line_chart is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/item_statistic_price_pie_chart_0".equals(tag)) {
              return new ItemStatisticPricePieChartBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_statistic_price_pie_chart is invalid. Received: " + tag);
          }
          // item_statistic_price_type_select uses PriceSelectBinding from app.binding, built from
          // the view alone, like the pie chart case just above.
          case  183: {
            if ("layout/item_statistic_price_type_select_0".equals(tag)) {
              return new PriceSelectBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_statistic_price_type_select is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/item_statistic_type_0".equals(tag)) {
              return new app.binding.ItemStatisticTypeBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_statistic_type is invalid. Received: " + tag);
          }
          // Cases 185 to 187 take the component; item_tag_as_display_type in case 188 goes back to
          // a view-only app.binding class.
          case  185: {
            if ("layout/item_sub_category_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemSubCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/item_subtitle_display_type_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemSubtitleDisplayTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subtitle_display_type is invalid. Received: " + tag);
          }
          case  187: {
            if ("layout/item_tag_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemTagBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/item_tag_as_display_type_0".equals(tag)) {
              return new ItemTagAsDisplayTypeBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_tag_as_display_type is invalid. Received: " + tag);
          }
          // Cases 189 to 196 are a run of view-only com.belralio.box.databinding classes, none of
          // which receives the component.
          case  189: {
            if ("layout/item_tag_color_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemTagColorBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_tag_color is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/item_thank_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemThankBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_thank is invalid. Received: " + tag);
          }
          case  191: {
            if ("layout/item_title_in_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemTitleInDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_title_in_detail is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/item_title_layout_in_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemTitleLayoutInDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_title_layout_in_detail is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/item_tutorial_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemTutorialBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/item_user_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemUserBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/item_user_from_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemUserFromBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_user_from is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/item_view_mode_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemViewModeBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_view_mode is invalid. Received: " + tag);
          }
          // The layout named items checks for "layout/items_0" and uses ContainerBinding from
          // app.binding. The tag still follows the "layout/<name>_0" form even for a one-word
          // name.
          case  197: {
            if ("layout/items_0".equals(tag)) {
              return new ContainerBinding(view);
            }
            throw new IllegalArgumentException("The tag for items is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/items_in_my_stuff_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemsInMyStuffBinding(view);
            }
            throw new IllegalArgumentException("The tag for items_in_my_stuff is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/mine_header_0".equals(tag)) {
              return new com.belralio.box.databinding.MineHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_header is invalid. Received: " + tag);
          }
          // mine_menu is the last id of this group, because (200 - 1) / 50 = 3, and it takes the
          // component.
          case  200: {
            if ("layout/mine_menu_0".equals(tag)) {
              return new com.belralio.box.databinding.MineMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_menu is invalid. Received: " + tag);
          }
        }
        // Through getDataBinder every id from 151 to 200 returns or throws above, so this null is
        // reached by no id in the table.
        return null;
      }

  /**
   * Builds the binding for internal ids 201 to 227, the last partly filled block of fifty. It is
   * private and reached only from getDataBinder, so its tag is never null. Numbers 228 to 250
   * would also be routed here and must get cases in this switch when they are assigned.
   */
  private static ViewDataBinding createBindingGroupFive(DataBindingComponent component, int localizedLayoutId,
      View view, Object tag) {
        switch(localizedLayoutId) {
          // mul_image opens the group, since (201 - 1) / 50 = 4. Cases 201 and 202 are view-only,
          // and 203 and 204 take the component.
          case  201: {
            if ("layout/mul_image_0".equals(tag)) {
              return new com.belralio.box.databinding.MulImageBinding(view);
            }
            throw new IllegalArgumentException("The tag for mul_image is invalid. Received: " + tag);
          }
          case  202: {
            if ("layout/mul_item_0".equals(tag)) {
              return new com.belralio.box.databinding.MulItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for mul_item is invalid. Received: " + tag);
          }
          case  203: {
            if ("layout/section_0".equals(tag)) {
              return new com.belralio.box.databinding.SectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for section is invalid. Received: " + tag);
          }
          case  204: {
            if ("layout/section_in_my_stuff_0".equals(tag)) {
              return new com.belralio.box.databinding.SectionInMyStuffBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for section_in_my_stuff is invalid. Received: " + tag);
          }
          // section_in_my_stuff_box_group is bound with PriceTextBinding from app.binding, the
          // only app.binding class in this group, built from the view alone.
          case  205: {
            if ("layout/section_in_my_stuff_box_group_0".equals(tag)) {
              return new PriceTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for section_in_my_stuff_box_group is invalid. Received: " + tag);
          }
          case  206: {
            if ("layout/section_line_0".equals(tag)) {
              return new com.belralio.box.databinding.SectionLineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for section_line is invalid. Received: " + tag);
          }
          case  207: {
            if ("layout/tips_null_0".equals(tag)) {
              return new com.belralio.box.databinding.TipsNullBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tips_null is invalid. Received: " + tag);
          }
          case  208: {
            if ("layout/user_index_header_0".equals(tag)) {
              return new com.belralio.box.databinding.UserIndexHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for user_index_header is invalid. Received: " + tag);
          }
          // dialog_add_box is numbered 209 though its name sorts near the other dialogs. Its Impl
          // class takes the component, as do cases 206 to 210.
          case  209: {
            if ("layout/dialog_add_box_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogAddBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_box is invalid. Received: " + tag);
          }
          case  210: {
            if ("layout/dialog_date_picker_with_expire_date_0".equals(tag)) {
              return new com.belralio.box.databinding.DialogDatePickerWithExpireDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_date_picker_with_expire_date is invalid. Received: " + tag);
          }
          // Cases 211 to 227 mix view-only fragment and item classes with a few Impl classes, 213,
          // 219, 221, 226 and 227, which are the only ones here given the component.
          case  211: {
            if ("layout/fragment_add_feed_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentAddFeedBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_feed is invalid. Received: " + tag);
          }
          case  212: {
            if ("layout/fragment_add_group_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentAddGroupBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_group is invalid. Received: " + tag);
          }
          case  213: {
            if ("layout/fragment_choose_interest_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentChooseInterestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choose_interest is invalid. Received: " + tag);
          }
          case  214: {
            if ("layout/fragment_explore_category_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentExploreCategoryBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_explore_category is invalid. Received: " + tag);
          }
          case  215: {
            if ("layout/fragment_explore_main_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentExploreMainBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_explore_main is invalid. Received: " + tag);
          }
          case  216: {
            if ("layout/fragment_feed_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentFeedDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_feed_detail is invalid. Received: " + tag);
          }
          case  217: {
            if ("layout/fragment_group_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentGroupDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
          }
          case  218: {
            if ("layout/fragment_groups_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentGroupsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_groups is invalid. Received: " + tag);
          }
          case  219: {
            if ("layout/fragment_moment_detail_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentMomentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moment_detail is invalid. Received: " + tag);
          }
          case  220: {
            if ("layout/fragment_splash_0".equals(tag)) {
              return new com.belralio.box.databinding.FragmentSplashBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
          }
          case  221: {
            if ("layout/item_box_fixed_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemBoxFixedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_box_fixed is invalid. Received: " + tag);
          }
          case  222: {
            if ("layout/item_interest_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemInterestBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
          }
          case  223: {
            if ("layout/item_moment_0".equals(tag)) {
              return new com.belralio.box.databinding.ItemMomentBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_moment is invalid. Received: " + tag);
          }
          case  224: {
            if ("layout/mul_box_0".equals(tag)) {
              return new com.belralio.box.databinding.MulBoxBinding(view);
            }
            throw new IllegalArgumentException("The tag for mul_box is invalid. Received: " + tag);
          }
          case  225: {
            if ("layout/mul_group_0".equals(tag)) {
              return new com.belralio.box.databinding.MulGroupBinding(view);
            }
            throw new IllegalArgumentException("The tag for mul_group is invalid. Received: " + tag);
          }
          case  226: {
            if ("layout/mul_moment_0".equals(tag)) {
              return new com.belralio.box.databinding.MulMomentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for mul_moment is invalid. Received: " + tag);
          }
          // mul_user, id 227, is the last case of the last group and the highest number in the
          // table.
          case  227: {
            if ("layout/mul_user_0".equals(tag)) {
              return new com.belralio.box.databinding.MulUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for mul_user is invalid. Received: " + tag);
          }
        }
        // Through getDataBinder only ids 228 to 250 could reach this line, and the table assigns
        // none of them, so in practice it serves direct calls only.
        return null;
      }

  /**
   * The entry point for a single root view. It translates the layout id, demands a tag, and hands
   * off to one of the five group methods. Every successful call constructs a new binding object,
   * and nothing is cached in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, for example a layout id this table
    // does not list; no layout in the table maps to 0 or a negative number.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unknown layouts, skip the tag check and return null. The caller can then try the mappers
    // listed by collectDependencies().
    if(localizedLayoutId > 0) {
      // The no-argument getTag reads the plain tag. The keyed tag under R.id.dataBinding, which
      // cases 133, 146 and 181 set, is stored separately and does not change what this call
      // returns.
      final Object tag = view.getTag();
      if(tag == null) {
        // The exception is raised for any layout in the table whose root has no tag, before a
        // group is chosen, so the group methods reached from here always receive a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sorts ids into blocks of fifty: 1 to 50 give 0, 51 to 100 give 1, and so
      // on. For example, id 133 gives 132 / 50 = 2 and goes to createBindingGroupThree; id 50
      // gives 49 / 50 = 0, group one; id 227 gives 226 / 50 = 4, group five.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingGroupOne(component, localizedLayoutId, view, tag);
        }
        case 1: {
          return createBindingGroupTwo(component, localizedLayoutId, view, tag);
        }
        case 2: {
          return createBindingGroupThree(component, localizedLayoutId, view, tag);
        }
        case 3: {
          return createBindingGroupFour(component, localizedLayoutId, view, tag);
        }
        // Quotient 4 covers ids 201 to 250, of which the table uses 201 to 227.
        case 4: {
          return createBindingGroupFive(component, localizedLayoutId, view, tag);
        }
      }
    }
    // Since each quotient from 0 to 4 has a case that returns, ids from the table never fall
    // through the switch to this line.
    return null;
  }

  /**
   * A new list is returned on every call, holding one new instance of the androidx baseAdapters
   * DataBinderMapperImpl. That class shares this class's simple name, which is why it is written
   * with its full package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * Returns null for every array of views and every layoutId, so a binding spanning several root
   * views cannot come from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a <merge> root, so no binding spans several root views.
    return null;
  }

  /**
   * Reverse lookup from a root tag to a layout resource value. It strips the "layout/" prefix and
   * the "_0" suffix, finds the R.layout field with that name by reflection, and returns its value
   * only if this class's table holds it; every other input gives 0. For example,
   * "layout/item_box_0" gives the name "item_box" and returns R.layout.item_box, which the table
   * maps to 100.
   */
  @Override
  public int getLayoutId(String tag) {
    // A root tag is "layout/<name>_0"; the name is looked up among this module's layouts.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // A null tag or any string lacking either marker is rejected before substring runs. Because
      // "layout/" ends in '/' and the suffix starts with '_', the two cannot overlap, so any
      // accepted tag has at least nine characters and the substring below stays in range.
      return 0;
    }
    // The name runs from index 7 up to two characters before the end; for "layout/item_box_0", of
    // length 17, that is substring(7, 15), which is "item_box".
    String name = tag.substring("layout/".length(), tag.length() - 2);
    // getFields lists the public fields of R.layout, including inherited ones, and the loop stops
    // at the first field whose name matches. Each call scans from the start, since no index by
    // name is kept.
    for (java.lang.reflect.Field field : R.layout.class.getFields()) {
      if (field.getName().equals(name)) {
        try {
          // getInt with a null receiver reads the value of a static field.
          int layoutId = field.getInt(null);
          // A name found in R.layout but absent from the table still yields 0, so the result is
          // always either 0 or a layout id that getDataBinder can turn into a binding.
          return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (IllegalAccessException e) {
          // A failure to read the field is reported as 0, the same answer as an unrecognised tag.
          return 0;
        }
      }
    }
    // Reached when no public field of R.layout carries the extracted name.
    return 0;
  }

  /**
   * Gives a name for the two local ids it knows and null for every other id. The ids are compared
   * in order, BR._all first and BR.viewModel second.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : localId == BR.viewModel ? "viewModel" : null;
  }
}
