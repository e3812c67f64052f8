package com.belralio.box;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belralio.box.ui.customviews.DynamicHeightImageView;
import com.belralio.box.ui.customviews.DynamicHeightView;
import com.belralio.box.ui.customviews.NonTouchableRecyclerView;

import app.binding.HeaderBinding;
import app.binding.PageStatusBinding;
import app.binding.LoadingBinding;
import app.binding.ToolbarEditBinding;
import app.binding.CounterDialogBinding;
import app.binding.ToolbarListBinding2;
import app.binding.ToolbarListBinding2;
import app.binding.SearchBinding;
import com.belralio.box.databinding.DialogChooseCountAsBindingImpl;
import com.belralio.box.databinding.DialogChooseGroupModeBindingImpl;
import app.binding.ToolbarRecyclerBinding;
import app.binding.ToolbarRecyclerBinding;
import app.binding.ToolbarRecyclerBinding;
import app.binding.ToolbarRecyclerBinding;
import app.binding.SearchBinding;
import app.binding.ToolbarRecyclerBinding;
import com.belralio.box.databinding.DialogChooseViewModeBindingImpl;
import com.belralio.box.databinding.DialogDatePickerBindingImpl;
import databinding.DialogDatePickerWithExpireReminderDateBinding;
import databinding.DialogDatePickerWithReminderDateBinding;
import app.binding.ToolbarRecyclerBinding;
import databinding.DialogGenderBinding;
import databinding.DialogInputBinding;
import databinding.DialogItemSelectableItemSettingBinding;
import com.belralio.box.databinding.DialogItemSelectableRenameBindingImpl;
import com.belralio.box.databinding.DialogItemTagColorsBindingImpl;
import com.belralio.box.databinding.DialogItemTitleBindingImpl;
import com.belralio.box.databinding.DialogPriceComputeBindingImpl;
import app.binding.ToolbarRecyclerBinding;
import app.binding.EditPageBinding;
import app.binding.ResidualQuantityBinding;
import databinding.DialogUsedAndTotalBinding;
import app.binding.DeleteDialogBinding;
import app.binding.ProductEditBinding;
import com.belralio.box.databinding.FragmentAddUnionItemBindingImpl;
import app.binding.MainTabsBinding;
import app.binding.RecyclerBinding3;
import app.binding.ScannerBinding2;
import app.binding.BindAccountBinding;
import com.belralio.box.databinding.FragmentBoxCategoryConfigBindingImpl;
import app.binding.MainListBinding;
import app.binding.RefreshListBinding2;
import app.binding.CommentSheetBinding;
import com.belralio.box.databinding.FragmentCommentDetailFromMessageBindingImpl;
import app.binding.EditCategoryBinding;
import app.binding.RecyclerListBinding2;
import app.binding.ListBinding2;
import app.binding.TabPagerBinding2;
import app.binding.TabEditBinding;
import databinding.FragmentGradeBinding;
import app.binding.MainPagerBinding;
import com.belralio.box.databinding.FragmentItemDetailBindingImpl;
import com.belralio.box.databinding.FragmentItemDetailPagerBindingImpl;
import databinding.FragmentItemGroupAddBinding;
import app.binding.TwoListBinding;
import app.binding.SearchTabsBinding;
import databinding.FragmentItemGroupTagSettingBinding;
import databinding.FragmentItemGroupsBinding;
import com.belralio.box.databinding.FragmentItemHistoryBindingImpl;
import app.binding.ShareSettingsBinding;
import app.binding.ListScreenBinding2;
import app.binding.TwoListBinding;
import app.binding.ToolbarRecyclerBinding2;
import databinding.FragmentItemSelectableSettingBinding;
import app.binding.ListPageBinding2;
import com.belralio.box.databinding.FragmentItemsByStatisticsTypeBindingImpl;
import com.belralio.box.databinding.FragmentItemsInMyBoxBindingImpl;
import app.binding.SaveRecyclerBinding;
import com.belralio.box.databinding.FragmentJoinUsBindingImpl;
import databinding.FragmentLanguageBinding;
import app.binding.SwipeListBinding2;
import app.binding.BoxListBinding;
import app.binding.RefreshListBinding4;
import com.belralio.box.databinding.FragmentMoreBindingImpl;
import com.belralio.box.databinding.FragmentMyStuffBindingImpl;
import app.binding.TabbedMainBinding;
import app.binding.EmptyListBinding;
import databinding.FragmentRemindSettingBinding;
import databinding.FragmentReportBinding;
import app.binding.MainNavigationBinding;
import app.binding.SearchTabBinding;
import app.binding.SearchActivityBinding;
import databinding.FragmentSettingBinding;
import databinding.FragmentStatisticsBinding;
import databinding.FragmentStatisticsTypeBinding;
import app.binding.SwipeListBinding;
import app.binding.ProfileSettingsBinding;
import app.binding.SearchListBinding;
import app.binding.TitleToolbarBinding;
import app.binding.WebViewActivityBinding;
import app.binding.LabelBinding;
import app.binding.ImageGridItemBinding;
import app.binding.SwitchItemBinding;
import app.binding.SwipeConfigBinding;
import app.binding.ImageGridCardBinding;
import app.binding.ItemTwoTextBinding;
import app.binding.TwoLabelBinding;
import app.binding.StatsBinding;
import app.binding.TextImageBinding2;
import app.binding.TextImageBinding;
import app.binding.ReplyBinding;
import app.binding.PostItemBinding;
import app.binding.TextPairBinding;
import app.binding.AvatarItemBinding;
import app.binding.MessageBinding;
import app.binding.SimpleTextBinding;
import app.binding.EmptyLayoutBinding;
import app.binding.DynamicHeightBinding;
import app.binding.ArticleItemBinding;
import app.binding.PostItemBinding2;
import app.binding.FeedUserBinding;
import app.binding.PostItemBinding3;
import app.binding.FeedItemBinding;
import app.binding.ItemCoverBinding2;
import app.binding.CardItemBinding5;
import app.binding.CardImageBinding;
import app.binding.TextOnlyBinding;
import app.binding.PhotoItemBinding;
import app.binding.TitleBinding;
import app.binding.TextItemBinding;
import app.binding.CardItemBinding;
import app.binding.ItemValueBinding;
import app.binding.BookCoverBinding;
import app.binding.LineListBinding;
import app.binding.ListContainerBinding;
import app.binding.EmptyViewBinding;
import app.binding.ShareItemBinding;
import app.binding.ImageDeleteBinding;
import app.binding.ItemImageBinding;
import app.binding.ImageItemBinding4;
import app.binding.DynamicImageBinding;
import app.binding.CardItemBinding4;
import app.binding.IconTitleBinding;
import app.binding.CoverCardBinding3;
import app.binding.ItemCardBinding2;
import app.binding.TagItemBinding;
import app.binding.ImageListBinding;
import app.binding.DetailCardBinding;
import app.binding.CoverItemBinding3;
import app.binding.ImageItemBinding2;
import app.binding.ProductCardBinding;
import app.binding.ProfileItemBinding;
import app.binding.ItemEmptyStateBinding;
import app.binding.CoverCardBinding2;
import app.binding.TextOnlyBinding3;
import app.binding.TextItemBinding2;
import app.binding.LinearItemBinding;
import app.binding.SimpleLinearBinding;
import app.binding.TextBinding;
import app.binding.ItemImageBinding2;
import app.binding.ImageCardBinding;
import app.binding.ItemListBinding2;
import app.binding.ButtonTextBinding;
import app.binding.ProgressBarBinding;
import app.binding.CoverItemBinding;
import app.binding.CoverItemBinding2;
import app.binding.CoverCardBinding;
import app.binding.CommentItemBinding;
import app.binding.TitleBarBinding;
import app.binding.RetryBinding;
import app.binding.ItemDetailBinding;
import app.binding.LabelBinding2;
import app.binding.SwipeDeleteBinding;
import app.binding.DetailInfoBinding2;
import app.binding.ItemTextBinding2;
import app.binding.LabelCardBinding;
import app.binding.ItemImageTextBinding;
import app.binding.RightButtonBinding;
import app.binding.PieChartBinding2;
import app.binding.ChartBinding;
import app.binding.ChartItemBinding;
import app.binding.LineChartBinding;
import app.binding.PieChartBinding3;
import app.binding.PriceSelectBinding;
import app.binding.ItemActionBinding2;
import app.binding.CardItemBinding3;
import app.binding.ItemMessageBinding;
import app.binding.StatusItemBinding;
import app.binding.ButtonTextBinding2;
import app.binding.ColorItemBinding;
import app.binding.ItemTextBinding;
import app.binding.ItemPriceBinding;
import app.binding.ContentCardBinding;
import app.binding.AvatarCardBinding;
import app.binding.UserAvatarBinding;
import app.binding.TextOnlyBinding2;
import app.binding.ContainerBinding;
import app.binding.RecyclerBinding;
import app.binding.ProfileHeaderBinding;
import app.binding.HomeMenuBinding;
import app.binding.PagingControlBinding;
import app.binding.IconTextBinding;
import app.binding.ToolbarBinding2;
import app.binding.PriceTextBinding;
import app.binding.ProgressBinding;
import app.binding.SimpleLabelBinding;
import app.binding.ProfileHeaderBinding2;

import viewbinding.IncludedLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import com.belralio.box.databinding.FragmentLoginBinding;
import com.belralio.box.databinding.FragmentResetPasswordBinding;
import com.belralio.box.databinding.FragmentReviewItemsBinding;
import com.belralio.box.databinding.FragmentSetupNicknameBinding;
import com.belralio.box.databinding.FragmentSignUpBinding;
import com.belralio.box.databinding.FragmentSuggestBinding;
import com.belralio.box.databinding.FragmentThanksBinding;
import com.belralio.box.databinding.FragmentTutorialBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingBase;

/**
 * Data binding mapper for this module's layouts. It turns a layout id plus an inflated root view
 * into the matching binding object, and checks the root tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This maps each generated R.layout id to a dense internal id from 1 to 208 that the switch
   * groups below use. The capacity of 208 equals the number of entries. Internal ids must stay
   * unique and contiguous: each group method only covers its own block of 50.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(208);
    static {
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
    }
  /**
   * This handles internal ids 1 to 50. Each case accepts only the exact tag for its layout and
   * throws IllegalArgumentException on any other tag, so a layout/id mismatch surfaces at
   * inflation time. An id outside 1 to 50 returns null.
   */
  public static ViewDataBinding createBindingGroupOne(DataBindingComponent component, int localizedLayoutId,
      View view, Object tag) {
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/box_detail_header_0".equals(tag)) {
              return new HeaderBinding(view);
            }
            throw new IllegalArgumentException("The tag for box_detail_header is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/box_header_0".equals(tag)) {
              return new PageStatusBinding(view);
            }
            throw new IllegalArgumentException("The tag for box_header is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/common_loading_0".equals(tag)) {
              // The count passed here is one more than the highest index read below (index 1 for
              // 2). A layout change that adds bound views must raise this count, or reading the
              // new index goes past the array.
              Object[] bindings = BindingBase.mapBindings(view, 2, LoadingBinding.viewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              ProgressBar progressBar = (ProgressBar) bindings[1];
              LoadingBinding binding = new LoadingBinding(view, layout);
              // The flags are set to all ones before the root tag is cleared and P runs. They are
              // then narrowed to a single bit under the binding's lock before L, so any read of
              // the flags in between sees the binding as fully dirty.
              binding.dirtyFlags = -1L;
              // The root tag is cleared after the layout name check has already used it, so a
              // later lookup no longer sees "layout/..._0" on this view.
              binding.container.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for common_loading is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/dialog_add_box_category_0".equals(tag)) {
              return new ToolbarEditBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_box_category is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/dialog_append_price_0".equals(tag)) {
              return new CounterDialogBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_append_price is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/dialog_choose_box_0".equals(tag)) {
              return new ToolbarListBinding2(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_box is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/dialog_choose_box_category_0".equals(tag)) {
              return new ToolbarListBinding2(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_box_category is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/dialog_choose_box_tag_0".equals(tag)) {
              return new SearchBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_box_tag is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/dialog_choose_count_as_0".equals(tag)) {
              return new DialogChooseCountAsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_count_as is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/dialog_choose_group_mode_0".equals(tag)) {
              return new DialogChooseGroupModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_group_mode is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/dialog_choose_media_picker_type_0".equals(tag)) {
              return new ToolbarRecyclerBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_media_picker_type is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/dialog_choose_price_as_0".equals(tag)) {
              return new ToolbarRecyclerBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_price_as is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/dialog_choose_sort_mode_0".equals(tag)) {
              return new ToolbarRecyclerBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_sort_mode is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/dialog_choose_subtitle_display_type_0".equals(tag)) {
              return new ToolbarRecyclerBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_subtitle_display_type is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/dialog_choose_tag_0".equals(tag)) {
              return new SearchBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_tag is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/dialog_choose_tag_as_0".equals(tag)) {
              return new ToolbarRecyclerBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_tag_as is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/dialog_choose_view_mode_0".equals(tag)) {
              return new DialogChooseViewModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_view_mode is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/dialog_date_picker_0".equals(tag)) {
              return new DialogDatePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/dialog_date_picker_with_expire_reminder_date_0".equals(tag)) {
              return new DialogDatePickerWithExpireReminderDateBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_date_picker_with_expire_reminder_date is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/dialog_date_picker_with_reminder_date_0".equals(tag)) {
              return new DialogDatePickerWithReminderDateBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_date_picker_with_reminder_date is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/dialog_edit_items_attribute_0".equals(tag)) {
              return new ToolbarRecyclerBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_edit_items_attribute is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/dialog_gender_0".equals(tag)) {
              return new DialogGenderBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_gender is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/dialog_input_0".equals(tag)) {
              return new DialogInputBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/dialog_item_selectable_item_setting_0".equals(tag)) {
              return new DialogItemSelectableItemSettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_item_selectable_item_setting is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/dialog_item_selectable_rename_0".equals(tag)) {
              return new DialogItemSelectableRenameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_item_selectable_rename is invalid. Received: " + tag);
          }
          case  26: {
            if ("layout/dialog_item_tag_colors_0".equals(tag)) {
              return new DialogItemTagColorsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_item_tag_colors is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/dialog_item_title_0".equals(tag)) {
              return new DialogItemTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_item_title is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/dialog_price_compute_0".equals(tag)) {
              return new DialogPriceComputeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_price_compute is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/dialog_remind_date_0".equals(tag)) {
              return new ToolbarRecyclerBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_remind_date is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/dialog_rename_box_category_0".equals(tag)) {
              return new EditPageBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_rename_box_category is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/dialog_slider_0".equals(tag)) {
              return new ResidualQuantityBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_slider is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/dialog_used_and_total_0".equals(tag)) {
              return new DialogUsedAndTotalBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_used_and_total is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/fragment_account_manager_0".equals(tag)) {
              return new DeleteDialogBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_manager is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/fragment_add_item_0".equals(tag)) {
              return new ProductEditBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_item is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/fragment_add_union_item_0".equals(tag)) {
              return new FragmentAddUnionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_union_item is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/fragment_admin_statistic_info_0".equals(tag)) {
              return new MainTabsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_admin_statistic_info is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/fragment_admin_sub_statistic_info_0".equals(tag)) {
              return new RecyclerBinding3(view);
            }
            throw new IllegalArgumentException("The tag for fragment_admin_sub_statistic_info is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/fragment_barcode_scan_0".equals(tag)) {
              return new ScannerBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_barcode_scan is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/fragment_bind_phone_0".equals(tag)) {
              return new BindAccountBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/fragment_box_category_config_0".equals(tag)) {
              return new FragmentBoxCategoryConfigBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_box_category_config is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/fragment_box_category_setting_0".equals(tag)) {
              return new MainListBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_box_category_setting is invalid. Received: " + tag);
          }
          case  42: {
            if ("layout/fragment_boxes_by_from_0".equals(tag)) {
              return new RefreshListBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_boxes_by_from is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/fragment_comment_detail_0".equals(tag)) {
              return new CommentSheetBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_comment_detail is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/fragment_comment_detail_from_message_0".equals(tag)) {
              return new FragmentCommentDetailFromMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_comment_detail_from_message is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/fragment_edit_box_0".equals(tag)) {
              return new EditCategoryBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_box is invalid. Received: " + tag);
          }
          case  46: {
            if ("layout/fragment_feed_sub_category_setting_0".equals(tag)) {
              // There are four slots, indexes 0 to 3. Index 0 is the root and is only used to
              // clear its tag. The app bar at index 1 is read but not passed to the constructor.
              Object[] bindings = BindingBase.mapBindings(view, 4, RecyclerListBinding2.viewsWithIds);
              AppBarLayout appBar = (AppBarLayout) bindings[1];
              RecyclerView recyclerView = (RecyclerView) bindings[3];
              Toolbar toolbar = (Toolbar) bindings[2];
              RecyclerListBinding2 binding = new RecyclerListBinding2(view, recyclerView, toolbar);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                // This binding starts with flag value 2, while common_loading starts with 1. The
                // starting bit differs per binding class and must match what that class expects.
                binding.dirtyFlags = 2L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_feed_sub_category_setting is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/fragment_feeds_category_0".equals(tag)) {
              return new ListBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_feeds_category is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/fragment_feeds_main_0".equals(tag)) {
              Object[] bindings = BindingBase.mapBindings(view, 4, TabPagerBinding2.viewsWithIds);
              AppBarLayout appBar = (AppBarLayout) bindings[1];
              TabLayout tabLayout = (TabLayout) bindings[2];
              ViewPager2 pager = (ViewPager2) bindings[3];
              TabPagerBinding2 binding = new TabPagerBinding2(view, tabLayout, pager);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_feeds_main is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/fragment_feeds_sub_category_main_0".equals(tag)) {
              // There are five slots, indexes 0 to 4. The view at index 1 is read but not passed
              // on; only the compat layout, tab layout and pager reach the constructor.
              Object[] bindings = BindingBase.mapBindings(view, 5, TabEditBinding.viewsWithIds);
              LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
              TabLayout tabLayout = (TabLayout) bindings[2];
              View divider = (View) bindings[1];
              ViewPager2 pager = (ViewPager2) bindings[4];
              TabEditBinding binding = new TabEditBinding(view, compat, tabLayout, pager);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_feeds_sub_category_main is invalid. Received: " + tag);
          }
          case  50: {
            if ("layout/fragment_grade_0".equals(tag)) {
              return new FragmentGradeBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_grade is invalid. Received: " + tag);
          }
        }
        return null;
      }

  /**
   * This handles internal ids 51 to 100. It has the same rules as group one: tag mismatch throws,
   * and an out-of-range id returns null.
   */
  public static ViewDataBinding createBindingGroupTwo(DataBindingComponent component, int localizedLayoutId,
      View view, Object tag) {
        switch(localizedLayoutId) {
          case  51: {
            if ("layout/fragment_guide_0".equals(tag)) {
              return new MainPagerBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/fragment_item_detail_0".equals(tag)) {
              return new FragmentItemDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_detail is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/fragment_item_detail_pager_0".equals(tag)) {
              return new FragmentItemDetailPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_detail_pager is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/fragment_item_group_add_0".equals(tag)) {
              return new FragmentItemGroupAddBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_group_add is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/fragment_item_group_detail_0".equals(tag)) {
              return new TwoListBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_group_detail is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/fragment_item_group_item_setting_0".equals(tag)) {
              return new SearchTabsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_group_item_setting is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/fragment_item_group_tag_setting_0".equals(tag)) {
              return new FragmentItemGroupTagSettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_group_tag_setting is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/fragment_item_groups_0".equals(tag)) {
              return new FragmentItemGroupsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_groups is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/fragment_item_history_0".equals(tag)) {
              return new FragmentItemHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_history is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/fragment_item_list_setting_0".equals(tag)) {
              return new ShareSettingsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_list_setting is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/fragment_item_of_mine_0".equals(tag)) {
              return new ListScreenBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_of_mine is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/fragment_item_selectable_item_setting_0".equals(tag)) {
              return new TwoListBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_selectable_item_setting is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/fragment_item_selectable_rename_0".equals(tag)) {
              return new ToolbarRecyclerBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_selectable_rename is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/fragment_item_selectable_setting_0".equals(tag)) {
              return new FragmentItemSelectableSettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_selectable_setting is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/fragment_items_by_from_0".equals(tag)) {
              return new ListPageBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_items_by_from is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/fragment_items_by_statistics_type_0".equals(tag)) {
              return new FragmentItemsByStatisticsTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_items_by_statistics_type is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/fragment_items_in_my_box_0".equals(tag)) {
              return new FragmentItemsInMyBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_items_in_my_box is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/fragment_items_sort_0".equals(tag)) {
              return new SaveRecyclerBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_items_sort is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/fragment_join_us_0".equals(tag)) {
              return new FragmentJoinUsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_join_us is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/fragment_language_0".equals(tag)) {
              return new FragmentLanguageBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/fragment_likeds_0".equals(tag)) {
              return new SwipeListBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_likeds is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/fragment_messages_0".equals(tag)) {
              return new BoxListBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/fragment_mine_0".equals(tag)) {
              return new RefreshListBinding4(view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new FragmentMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/fragment_my_stuff_0".equals(tag)) {
              return new FragmentMyStuffBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_stuff is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/fragment_remind_0".equals(tag)) {
              return new TabbedMainBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remind is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/fragment_remind_category_0".equals(tag)) {
              return new EmptyListBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remind_category is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/fragment_remind_setting_0".equals(tag)) {
              return new FragmentRemindSettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remind_setting is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/fragment_report_0".equals(tag)) {
              return new FragmentReportBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/fragment_reset_password_0".equals(tag)) {
              return new FragmentResetPasswordBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/fragment_review_items_0".equals(tag)) {
              return new FragmentReviewItemsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_review_items is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/fragment_root_0".equals(tag)) {
              return new MainNavigationBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_root is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new SearchTabBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/fragment_search_users_0".equals(tag)) {
              return new SearchActivityBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_users is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new FragmentSettingBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/fragment_setup_nickname_0".equals(tag)) {
              return new FragmentSetupNicknameBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_setup_nickname is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/fragment_sign_up_0".equals(tag)) {
              return new FragmentSignUpBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/fragment_statistics_0".equals(tag)) {
              return new FragmentStatisticsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/fragment_statistics_type_0".equals(tag)) {
              return new FragmentStatisticsTypeBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_statistics_type is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/fragment_suggest_0".equals(tag)) {
              return new FragmentSuggestBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/fragment_thanks_0".equals(tag)) {
              return new FragmentThanksBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_thanks is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/fragment_tutorial_0".equals(tag)) {
              return new FragmentTutorialBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/fragment_user_index_0".equals(tag)) {
              // There are seven slots, indexes 0 to 6. Index 2 holds the root of an included
              // layout. That root may be absent, so it is bound only when non-null, and otherwise
              // null is passed as the included binding.
              Object[] bindings = BindingBase.mapBindings(view, 7, SwipeListBinding.viewsWithIds);
              AppBarLayout appBar = (AppBarLayout) bindings[3];
              Object includeView = bindings[2];
              IncludedLayoutBinding included = includeView != null ? IncludedLayoutBinding.bind((View) includeView) : null;
              AppCompatImageButton button = (AppCompatImageButton) bindings[5];
              RecyclerView recyclerView = (RecyclerView) bindings[1];
              SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[6];
              Toolbar toolbar = (Toolbar) bindings[4];
              SwipeListBinding binding = new SwipeListBinding(included, view, button, toolbar, recyclerView, refreshLayout);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              // Both the outer root at index 0 and the binding's own bound view get their tags
              // cleared here.
              binding.boundView.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                // This one starts at flag value 4, not 2. It is the same pattern as the other
                // constructed bindings, but uses its class's own starting bit.
                binding.dirtyFlags = 4L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_user_index is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/fragment_user_info_0".equals(tag)) {
              return new ProfileSettingsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/fragment_users_by_from_0".equals(tag)) {
              // There are eight slots, indexes 0 to 7. The included layout at index 1 is handled
              // the same way as for fragment_user_index: it is bound only when present.
              Object[] bindings = BindingBase.mapBindings(view, 8, SearchListBinding.viewsWithIds);
              AppBarLayout appBar = (AppBarLayout) bindings[2];
              Object includeView = bindings[1];
              IncludedLayoutBinding included = includeView != null ? IncludedLayoutBinding.bind((View) includeView) : null;
              ConstraintLayout contentLayout = (ConstraintLayout) bindings[7];
              RecyclerView recyclerView = (RecyclerView) bindings[6];
              AppCompatTextView textView = (AppCompatTextView) bindings[4];
              SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[5];
              Toolbar toolbar = (Toolbar) bindings[3];
              SearchListBinding binding = new SearchListBinding(view, included, contentLayout, recyclerView, textView, refreshLayout, toolbar);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_users_by_from is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/fragment_version_0".equals(tag)) {
              // There are five slots. The two text views at indexes 1 and 2 are bound views whose
              // tags are cleared below, along with the root at index 0.
              Object[] bindings = BindingBase.mapBindings(view, 5, TitleToolbarBinding.viewsWithIds);
              AppBarLayout appBar = (AppBarLayout) bindings[3];
              Toolbar toolbar = (Toolbar) bindings[4];
              AppCompatTextView firstText = (AppCompatTextView) bindings[1];
              AppCompatTextView secondText = (AppCompatTextView) bindings[2];
              TitleToolbarBinding binding = new TitleToolbarBinding(view, toolbar, firstText, secondText);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              binding.firstBoundView.setTag(null);
              binding.secondBoundView.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_version is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/fragment_web_0".equals(tag)) {
              return new WebViewActivityBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/item_add_text_0".equals(tag)) {
              // A null id table is passed here, so only views present in the layout's own binding
              // tags fill the two slots.
              Object[] bindings = BindingBase.mapBindings(view, 2, null);
              TextView text = (TextView) bindings[1];
              LabelBinding binding = new LabelBinding(text, view);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.textView.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 4L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_add_text is invalid. Received: " + tag);
          }
          case  100: {
            if ("layout/item_box_0".equals(tag)) {
              return new ImageGridItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_box is invalid. Received: " + tag);
          }
        }
        return null;
      }

  /**
   * This handles internal ids 101 to 150. It has the same tag-check and null-on-out-of-range rules
   * as the other groups.
   */
  public static ViewDataBinding createBindingGroupThree(DataBindingComponent component, int localizedLayoutId,
      View view, Object tag) {
        switch(localizedLayoutId) {
          case  101: {
            if ("layout/item_box_category_config_0".equals(tag)) {
              return new SwitchItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_box_category_config is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/item_box_category_setting_0".equals(tag)) {
              return new SwipeConfigBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_box_category_setting is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/item_box_no_frame_0".equals(tag)) {
              return new ImageGridCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_box_no_frame is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/item_cell_key_value_in_detail_0".equals(tag)) {
              return new ItemTwoTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_cell_key_value_in_detail is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/item_cell_key_value_in_my_detail_0".equals(tag)) {
              return new TwoLabelBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_cell_key_value_in_my_detail is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/item_cell_key_value_link_in_my_detail_0".equals(tag)) {
              return new StatsBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_cell_key_value_link_in_my_detail is invalid. Received: " + tag);
          }
          case  107: {
            if ("layout/item_choose_box_0".equals(tag)) {
              return new TextImageBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_choose_box is invalid. Received: " + tag);
          }
          case  108: {
            if ("layout/item_choose_box_category_0".equals(tag)) {
              return new TextImageBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_choose_box_category is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/item_comment_0".equals(tag)) {
              return new ReplyBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/item_comment_detail_0".equals(tag)) {
              return new PostItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/item_comment_header_0".equals(tag)) {
              return new TextPairBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_comment_header is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/item_comment_replied_0".equals(tag)) {
              return new AvatarItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_comment_replied is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/item_count_as_display_type_0".equals(tag)) {
              return new MessageBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_count_as_display_type is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/item_description_in_detail_0".equals(tag)) {
              return new SimpleTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_description_in_detail is invalid. Received: " + tag);
          }
          case  115: {
            if ("layout/item_detail_space_0".equals(tag)) {
              return new EmptyLayoutBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_detail_space is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/item_dummy_image_0".equals(tag)) {
              return new DynamicHeightBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_dummy_image is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/item_feed_ad_0".equals(tag)) {
              return new ArticleItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_feed_ad is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/item_feed_add_box_0".equals(tag)) {
              return new PostItemBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_feed_add_box is invalid. Received: " + tag);
          }
          case  119: {
            if ("layout/item_feed_add_item_0".equals(tag)) {
              return new FeedUserBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_feed_add_item is invalid. Received: " + tag);
          }
          case  120: {
            if ("layout/item_feed_add_items_0".equals(tag)) {
              return new PostItemBinding3(view);
            }
            throw new IllegalArgumentException("The tag for item_feed_add_items is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/item_feed_add_moment_0".equals(tag)) {
              return new FeedItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_feed_add_moment is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/item_feed_ads_0".equals(tag)) {
              return new ItemCoverBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_feed_ads is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/item_feed_invite_0".equals(tag)) {
              return new CardItemBinding5(view);
            }
            throw new IllegalArgumentException("The tag for item_feed_invite is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/item_group_0".equals(tag)) {
              // CardImageBinding is shared with item_image_square (id 140). The first argument, 0
              // here and 1 there, tells the two layouts apart inside the one class.
              return new CardImageBinding(0, view);
            }
            throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/item_group_header_0".equals(tag)) {
              return new TextOnlyBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_group_header is invalid. Received: " + tag);
          }
          case  126: {
            if ("layout/item_group_item_setting_0".equals(tag)) {
              return new PhotoItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_group_item_setting is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/item_group_mode_0".equals(tag)) {
              return new TitleBinding(view);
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
              return new ItemValueBinding(view);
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
          case  133: {
            if ("layout/item_holder_16_0".equals(tag)) {
              // Only slot 0, the root, is needed, so the count is 1 and the array is indexed
              // directly.
              LinearLayout layout = (LinearLayout) BindingBase.mapBindings(view, 1, null)[0];
              ListContainerBinding binding = new ListContainerBinding(view, layout);
              binding.dirtyFlags = -1L;
              ((LinearLayout) binding.container).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_holder_16 is invalid. Received: " + tag);
          }
          case  134: {
            if ("layout/item_holder_64_0".equals(tag)) {
              LinearLayout layout = (LinearLayout) BindingBase.mapBindings(view, 1, null)[0];
              EmptyViewBinding binding = new EmptyViewBinding(view, layout);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_holder_64 is invalid. Received: " + tag);
          }
          case  135: {
            if ("layout/item_icon_key_value_arrow_0".equals(tag)) {
              return new ShareItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_icon_key_value_arrow is invalid. Received: " + tag);
          }
          case  136: {
            if ("layout/item_image_0".equals(tag)) {
              return new ImageDeleteBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
          }
          case  137: {
            if ("layout/item_image_add_0".equals(tag)) {
              DynamicHeightImageView imageView = (DynamicHeightImageView) BindingBase.mapBindings(view, 1, null)[0];
              ItemImageBinding binding = new ItemImageBinding(view, imageView);
              binding.dirtyFlags = -1L;
              binding.image.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_image_add is invalid. Received: " + tag);
          }
          case  138: {
            if ("layout/item_image_in_detail_0".equals(tag)) {
              return new ImageItemBinding4(view);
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
              // This uses the same class as item_group (id 124), but with the selector value 1.
              return new CardImageBinding(1, view);
            }
            throw new IllegalArgumentException("The tag for item_image_square is invalid. Received: " + tag);
          }
          case  141: {
            if ("layout/item_in_my_stuff_0".equals(tag)) {
              return new CardItemBinding4(view);
            }
            throw new IllegalArgumentException("The tag for item_in_my_stuff is invalid. Received: " + tag);
          }
          case  142: {
            if ("layout/item_item_0".equals(tag)) {
              return new IconTitleBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_item is invalid. Received: " + tag);
          }
          case  143: {
            if ("layout/item_item_by_from_0".equals(tag)) {
              return new CoverCardBinding3(view);
            }
            throw new IllegalArgumentException("The tag for item_item_by_from is invalid. Received: " + tag);
          }
          case  144: {
            if ("layout/item_item_card_0".equals(tag)) {
              return new ItemCardBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_item_card is invalid. Received: " + tag);
          }
          case  145: {
            if ("layout/item_item_commented_0".equals(tag)) {
              return new TagItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_item_commented is invalid. Received: " + tag);
          }
          case  146: {
            if ("layout/item_item_group_0".equals(tag)) {
              // Four slots are used. The DynamicHeightView at index 2 is read but not passed to
              // the constructor.
              Object[] bindings = BindingBase.mapBindings(view, 4, ImageListBinding.viewsWithIds);
              DynamicHeightView heightView = (DynamicHeightView) bindings[2];
              NonTouchableRecyclerView recyclerView = (NonTouchableRecyclerView) bindings[3];
              AppCompatTextView textView = (AppCompatTextView) bindings[1];
              ImageListBinding binding = new ImageListBinding(view, recyclerView, textView);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              binding.boundView.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 4L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_item_group is invalid. Received: " + tag);
          }
          case  147: {
            if ("layout/item_item_image_only_0".equals(tag)) {
              return new DetailCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_item_image_only is invalid. Received: " + tag);
          }
          case  148: {
            if ("layout/item_item_image_text_0".equals(tag)) {
              return new CoverItemBinding3(view);
            }
            throw new IllegalArgumentException("The tag for item_item_image_text is invalid. Received: " + tag);
          }
          case  149: {
            if ("layout/item_item_image_text_small_0".equals(tag)) {
              return new ImageItemBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_item_image_text_small is invalid. Received: " + tag);
          }
          case  150: {
            if ("layout/item_item_image_text_subtitle_big_0".equals(tag)) {
              return new ProductCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_item_image_text_subtitle_big is invalid. Received: " + tag);
          }
        }
        return null;
      }

  /**
   * This handles internal ids 151 to 200. It has the same rules as the other groups.
   */
  private static ViewDataBinding createBindingGroupFour(DataBindingComponent component, int localizedLayoutId,
      View view, Object tag) {
        switch(localizedLayoutId) {
          case  151: {
            if ("layout/item_item_liked_0".equals(tag)) {
              return new ProfileItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_item_liked is invalid. Received: " + tag);
          }
          case  152: {
            if ("layout/item_item_text_only_0".equals(tag)) {
              return new ItemEmptyStateBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_item_text_only is invalid. Received: " + tag);
          }
          case  153: {
            if ("layout/item_item_unboxed_0".equals(tag)) {
              return new CoverCardBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_item_unboxed is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/item_media_picker_type_0".equals(tag)) {
              return new TextOnlyBinding3(view);
            }
            throw new IllegalArgumentException("The tag for item_media_picker_type is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/item_no_more_data_0".equals(tag)) {
              return new TextItemBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_no_more_data is invalid. Received: " + tag);
          }
          case  156: {
            if ("layout/item_none_0".equals(tag)) {
              return new LinearItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_none is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/item_none_24_0".equals(tag)) {
              return new SimpleLinearBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_none_24 is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/item_null_footer_0".equals(tag)) {
              // TextBinding is shared with item_title_in_detail (id 191). The first argument, 0
              // here and 1 there, selects the layout variant.
              return new TextBinding(0, view);
            }
            throw new IllegalArgumentException("The tag for item_null_footer is invalid. Received: " + tag);
          }
          case  159: {
            if ("layout/item_only_image_0".equals(tag)) {
              return new ItemImageBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_only_image is invalid. Received: " + tag);
          }
          case  160: {
            if ("layout/item_other_image_0".equals(tag)) {
              return new ImageCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_other_image is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/item_other_images_0".equals(tag)) {
              return new ItemListBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_other_images is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/item_price_as_display_type_0".equals(tag)) {
              return new ButtonTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_price_as_display_type is invalid. Received: " + tag);
          }
          case  163: {
            if ("layout/item_progress_0".equals(tag)) {
              return new ProgressBarBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/item_remind_expired_date_0".equals(tag)) {
              return new CoverItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_remind_expired_date is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/item_remind_remind_date_0".equals(tag)) {
              return new CoverItemBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_remind_remind_date is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/item_remind_residual_quantity_0".equals(tag)) {
              return new CoverCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_remind_residual_quantity is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/item_reply_0".equals(tag)) {
              return new CommentItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/item_reply_header_0".equals(tag)) {
              return new TitleBarBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_reply_header is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/item_retry_0".equals(tag)) {
              return new RetryBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_retry is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/item_review_item_0".equals(tag)) {
              return new ItemDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_review_item is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/item_section_in_detail_0".equals(tag)) {
              return new LabelBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_section_in_detail is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/item_selectable_item_setting_0".equals(tag)) {
              return new SwipeDeleteBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_selectable_item_setting is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/item_selectable_rename_0".equals(tag)) {
              return new DetailInfoBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_selectable_rename is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/item_selectable_setting_0".equals(tag)) {
              return new ItemTextBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_selectable_setting is invalid. Received: " + tag);
          }
          case  175: {
            if ("layout/item_sort_mode_0".equals(tag)) {
              return new LabelCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_sort_mode is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/item_sort_model_0".equals(tag)) {
              return new ItemImageTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_sort_model is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/item_statistic_0".equals(tag)) {
              return new RightButtonBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_statistic is invalid. Received: " + tag);
          }
          case  178: {
            if ("layout/item_statistic_count_chart_0".equals(tag)) {
              return new PieChartBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_statistic_count_chart is invalid. Received: " + tag);
          }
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
          case  181: {
            if ("layout/item_statistic_price_line_chart_0".equals(tag)) {
              LineChart lineChart = (LineChart) BindingBase.mapBindings(view, 1, null)[0];
              LineChartBinding binding = new LineChartBinding(view, lineChart);
              binding.dirtyFlags = -1L;
              binding.chart.setTag(null);
              // This case stores the binding on the root under R.id.dataBinding directly instead
              // of calling P(view). The flags still go from all ones to one bit before L.
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_statistic_price_line_chart is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/item_statistic_price_pie_chart_0".equals(tag)) {
              return new PieChartBinding3(view);
            }
            throw new IllegalArgumentException("The tag for item_statistic_price_pie_chart is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/item_statistic_price_type_select_0".equals(tag)) {
              return new PriceSelectBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_statistic_price_type_select is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/item_statistic_type_0".equals(tag)) {
              return new ItemActionBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_statistic_type is invalid. Received: " + tag);
          }
          case  185: {
            if ("layout/item_sub_category_0".equals(tag)) {
              return new CardItemBinding3(view);
            }
            throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/item_subtitle_display_type_0".equals(tag)) {
              return new ItemMessageBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_subtitle_display_type is invalid. Received: " + tag);
          }
          case  187: {
            if ("layout/item_tag_0".equals(tag)) {
              return new StatusItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/item_tag_as_display_type_0".equals(tag)) {
              return new ButtonTextBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_tag_as_display_type is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/item_tag_color_0".equals(tag)) {
              return new ColorItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_tag_color is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/item_thank_0".equals(tag)) {
              return new ItemTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_thank is invalid. Received: " + tag);
          }
          case  191: {
            if ("layout/item_title_in_detail_0".equals(tag)) {
              return new TextBinding(1, view);
            }
            throw new IllegalArgumentException("The tag for item_title_in_detail is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/item_title_layout_in_detail_0".equals(tag)) {
              return new ItemPriceBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_title_layout_in_detail is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/item_tutorial_0".equals(tag)) {
              return new ContentCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/item_user_0".equals(tag)) {
              return new AvatarCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/item_user_from_0".equals(tag)) {
              return new UserAvatarBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_user_from is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/item_view_mode_0".equals(tag)) {
              return new TextOnlyBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_view_mode is invalid. Received: " + tag);
          }
          case  197: {
            if ("layout/items_0".equals(tag)) {
              return new ContainerBinding(view);
            }
            throw new IllegalArgumentException("The tag for items is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/items_in_my_stuff_0".equals(tag)) {
              return new RecyclerBinding(view);
            }
            throw new IllegalArgumentException("The tag for items_in_my_stuff is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/mine_header_0".equals(tag)) {
              return new ProfileHeaderBinding(view);
            }
            throw new IllegalArgumentException("The tag for mine_header is invalid. Received: " + tag);
          }
          case  200: {
            if ("layout/mine_menu_0".equals(tag)) {
              // There are twelve slots, indexes 0 to 11. The constructor takes them in a fixed
              // order that differs from index order, so a change to either side must keep that
              // argument order.
              Object[] bindings = BindingBase.mapBindings(view, 12, HomeMenuBinding.viewsWithIds);
              ImageView image9 = (ImageView) bindings[9];
              LinearLayoutCompat row3 = (LinearLayoutCompat) bindings[3];
              LinearLayoutCompat row8 = (LinearLayoutCompat) bindings[8];
              LinearLayoutCompat row5 = (LinearLayoutCompat) bindings[5];
              ImageView image6 = (ImageView) bindings[6];
              LinearLayoutCompat menuRoot = (LinearLayoutCompat) bindings[0];
              LinearLayoutCompat row2 = (LinearLayoutCompat) bindings[2];
              LinearLayoutCompat row4 = (LinearLayoutCompat) bindings[4];
              LinearLayoutCompat row1 = (LinearLayoutCompat) bindings[1];
              LinearLayoutCompat row7 = (LinearLayoutCompat) bindings[7];
              LinearLayoutCompat row10 = (LinearLayoutCompat) bindings[10];
              ImageView image11 = (ImageView) bindings[11];
              HomeMenuBinding binding = new HomeMenuBinding(view, image9, row3, row8, row5, image6, menuRoot, row2, row4,
                  row1, row7, row10, image11);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              // Like item_statistic_price_line_chart, this sets the R.id.dataBinding tag directly
              // rather than calling P(view).
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for mine_menu is invalid. Received: " + tag);
          }
        }
        return null;
      }

  /**
   * This handles internal ids 201 to 208. Group five only needs eight cases, so any id above 208
   * returns null here.
   */
  private static ViewDataBinding createBindingGroupFive(DataBindingComponent component, int localizedLayoutId,
      View view, Object tag) {
        switch(localizedLayoutId) {
          case  201: {
            if ("layout/mul_image_0".equals(tag)) {
              return new PagingControlBinding(view);
            }
            throw new IllegalArgumentException("The tag for mul_image is invalid. Received: " + tag);
          }
          case  202: {
            if ("layout/mul_item_0".equals(tag)) {
              // ListContainerBinding also serves item_holder_16 (id 133), but here it is built
              // through the one-argument constructor.
              return new ListContainerBinding(view);
            }
            throw new IllegalArgumentException("The tag for mul_item is invalid. Received: " + tag);
          }
          case  203: {
            if ("layout/section_0".equals(tag)) {
              Object[] bindings = BindingBase.mapBindings(view, 3, null);
              AppCompatImageButton button = (AppCompatImageButton) bindings[2];
              TextView textView = (TextView) bindings[1];
              IconTextBinding binding = new IconTextBinding(view, button, textView);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.firstBoundView.setTag(null);
              binding.secondBoundView.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                // This starts at flag value 16, the highest starting bit in this file. It must
                // stay in step with the bits that IconTextBinding defines.
                binding.dirtyFlags = 16L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for section is invalid. Received: " + tag);
          }
          case  204: {
            if ("layout/section_in_my_stuff_0".equals(tag)) {
              return new ToolbarBinding2(view);
            }
            throw new IllegalArgumentException("The tag for section_in_my_stuff is invalid. Received: " + tag);
          }
          case  205: {
            if ("layout/section_in_my_stuff_box_group_0".equals(tag)) {
              return new PriceTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for section_in_my_stuff_box_group is invalid. Received: " + tag);
          }
          case  206: {
            if ("layout/section_line_0".equals(tag)) {
              Object[] bindings = BindingBase.mapBindings(view, 1, null);
              // The one-slot array is used only to clear the root's tag. The binding itself gets 0
              // and null for its extra arguments.
              ProgressBinding binding = new ProgressBinding(0, view, null);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for section_line is invalid. Received: " + tag);
          }
          case  207: {
            if ("layout/tips_null_0".equals(tag)) {
              return new SimpleLabelBinding(view);
            }
            throw new IllegalArgumentException("The tag for tips_null is invalid. Received: " + tag);
          }
          case  208: {
            if ("layout/user_index_header_0".equals(tag)) {
              return new ProfileHeaderBinding2(view);
            }
            throw new IllegalArgumentException("The tag for user_index_header is invalid. Received: " + tag);
          }
        }
        return null;
      }

  /**
   * This is the entry point for a single layout id and an inflated root view. It returns null for
   * ids this module does not own, and throws for a missing or mismatched root tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. That is why internal ids start at
    // 1: 0 means the layout does not belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unknown layouts, skip the tag check and return null. The caller can then try the mappers
    // listed by a().
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here carries a root tag of the form "layout/<name>_0". A null tag
      // means the view was not inflated from one of these layouts, so this fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatch on the 1-based internal id in blocks of 50: ids 1 to 50 give (id-1)/50 = 0 and
      // group one, 50 still gives 0, 51 gives 1 and group two, and 208 gives (207)/50 = 4 and
      // group five. Any new block of 50 ids needs its own case here and its own group method.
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
        case 4: {
          return createBindingGroupFive(component, localizedLayoutId, view, tag);
        }
      }
    }
    // This is reached only when the layout id is not in the lookup table, or when the group index
    // falls outside 0 to 4.
    return null;
  }

  /**
   * This returns the mappers to consult as well as this one. It always holds exactly one: the base
   * adapters mapper from the data binding library, hence the initial capacity of 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a <merge> root, so no binding spans several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A root tag is "layout/<name>_0"; the name is looked up among this module's layouts.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    String name = tag.substring("layout/".length(), tag.length() - 2);
    for (java.lang.reflect.Field field : R.layout.class.getFields()) {
      if (field.getName().equals(name)) {
        try {
          int layoutId = field.getInt(null);
          return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (IllegalAccessException e) {
          return 0;
        }
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : localId == BR.viewModel ? "viewModel" : null;
  }
}
