/*
 * Routes the item list screen's callbacks back into ItemListFragment and its ItemListViewModel:
 * activity and permission results, window inset changes, item updates and popup-menu clicks. A
 * single class plays several roles, and the int kind fixed at construction picks which branch of
 * onResult and onMenuItemClick runs, so the kind must match the callback the instance is
 * registered for or the casts in onResult fail. Picked images flow from URIs or path lists into
 * uploadImages. Menu choices become group, sort, view or select modes on the view model, and some
 * first show a tip dialog gated by AppSettings. Apart from kind and the fragment reference, the
 * handler keeps no state.
 */
package app.detail;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import com.belralio.box.R;
import com.belralio.box.datasources.local.AppSettings;
import com.belralio.box.ui.activities.EditBoxActivity;
import com.belralio.box.ui.activities.ItemListSettingActivity;

import activityresult.ResultCallback;
import activityresult.ResultData;
import app.binding.ContactListBinding;
import dialogs.TipDialogListener;
import app.model2.TitledItem;
import graphics.Insets;
import media.PickRequests;
import app.model.GroupMode;
import app.model.ItemViewMode;
import app.model.SortMode;
import app.model.SpacingSize;
import app.model.TipKind;
import app.ui.UpdateListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements four callback interfaces; onUpdate and onApplyWindowInsets ignore kind, while
 * onResult and onMenuItemClick switch on it, and kinds they do not name fall to their default
 * branches.
 */
public final class ItemListMenuHandler implements ResultCallback, androidx.core.view.y_2, androidx.appcompat.widget.s2_2, UpdateListener {
    /**
     * Branch selector: onResult handles 0, 2 and everything else; onMenuItemClick handles 4, 5, 6
     * and everything else. For example, kind 1 in onResult reaches the default branch and casts
     * the result to ResultData.
     */
    public final int kind;
    /**
     * Every branch reaches the view model, binding, launchers and dialogs through this fragment,
     * so it must still be attached when a callback fires; kind 0 calls requireContext, which
     * throws on a detached fragment.
     */
    public final ItemListFragment fragment;

    public ItemListMenuHandler(ItemListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                List<Uri> list = (List) result;
                // An empty pick list returns without calling uploadImages at all.
                if (!list.isEmpty()) {
                    ItemListFragment itemListFragment = this.fragment;
                    ItemListViewModel itemListViewModel = itemListFragment.viewModel;
                    ArrayList arrayList = new ArrayList();
                    for (Uri uri : list) {
                        // Each URI is resolved to a path through the helper, and a null path is
                        // skipped; picking three URIs where one cannot be resolved uploads a
                        // two-element list.
                        String path = com.bumptech.glide.e_2.m(itemListFragment.requireContext(), uri);
                        if (path != null) {
                            arrayList.add(path);
                        }
                    }
                    // This list can be empty when no URI resolved, and uploadImages is still
                    // called in that case.
                    itemListViewModel.uploadImages(arrayList);
                }
                return;
            case 2:
                // Only the grant flags are read; which permission each flag belongs to does not
                // affect the outcome.
                Collection values = ((Map) result).values();
                ItemListFragment itemListFragment2 = this.fragment;
                // all requested permissions must be granted
                boolean allGranted = true;
                // An empty map skips the scan and leaves allGranted true, so it proceeds as if
                // granted; otherwise the first false flag stops the loop.
                if (values == null || !values.isEmpty()) {
                    Iterator iterator = values.iterator();
                    while (iterator.hasNext()) {
                        if (!((Boolean) iterator.next()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    // isAddingItem chooses between launching the image pick launcher and opening
                    // the Matisse picker; both paths return, so the dialog below appears only when
                    // some flag was false.
                    if (itemListFragment2.isAddingItem) {
                        itemListFragment2.imagePickLauncher.launch(PickRequests.create());
                        return;
                    } else {
                        itemListFragment2.openMatisse();
                        return;
                    }
                }
                // A non-cancelable prompt for photo permission; the positive button passes control
                // to ClickHandler with code 2, and the negative button to TipDialogListener.
                new AlertDialog.Builder(itemListFragment2.getActivity()).setCancelable(false)
                        .setTitle(itemListFragment2.getString(R.string.need_permission_photo))
                        .setNegativeButton(itemListFragment2.getString(R.string.give_up), new TipDialogListener(14))
                        .setPositiveButton(itemListFragment2.getString(R.string.open), new ClickHandler(itemListFragment2, 2)).create().show();
                return;
            default:
                // Any other kind treats the result as an activity result that carries the selected
                // paths as a string list extra.
                ResultData activityResult = (ResultData) result;
                // -1 is Activity.RESULT_OK, so a cancelled or failed result uploads nothing.
                if (activityResult.resultCode == -1) {
                    // These paths are already strings, so unlike kind 0 no URI resolution happens;
                    // a missing extra gives null and is skipped.
                    ArrayList<String> stringArrayListExtra = activityResult.data.getStringArrayListExtra("extra_result_selection_path");
                    if (stringArrayListExtra != null) {
                        this.fragment.viewModel.uploadImages(stringArrayListExtra);
                    }
                }
                return;
        }
    }

    @Override
    public final void onUpdate(TitledItem titledItem) {
        ItemListViewModel itemListViewModel = this.fragment.viewModel;
        int indexOf = itemListViewModel.selectedItems.indexOf(titledItem.getItem());
        if (indexOf >= 0) {
            itemListViewModel.errorEvent.accept(Integer.valueOf(indexOf));
        }
    }

    @Override
    public final androidx.core.view.l2_2 onApplyWindowInsets(View view, androidx.core.view.l2_2 windowInsets) {
        Insets insets = windowInsets.a.f(519);
        ItemListFragment itemListFragment = this.fragment;
        ContactListBinding contactListBinding = itemListFragment.binding;
        View view2 = contactListBinding.appBar;
        // Padding is assigned rather than added, so repeated inset dispatches do not pile up; left
        // and right padding are kept as they were.
        view2.setPadding(view2.getPaddingLeft(), insets.top, view2.getPaddingRight(), view2.getPaddingBottom());
        ContactListBinding contactListBinding2 = itemListFragment.binding;
        View view3 = contactListBinding2.bottomToolbarLayout;
        view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), view3.getPaddingRight(), insets.bottom + SpacingSize.BottomBarLayoutMargin.value);
        // The same insets object is returned without modification.
        return windowInsets;
    }

    @Override
    public final void onMenuItemClick(MenuItem item) {
        ItemListFragment itemListFragment;
        switch (this.kind) {
            case 4:
                int itemId = item.getItemId();
                itemListFragment = this.fragment;
                // Each group id maps to exactly one GroupMode; the id checks do not overlap, so
                // their order does not matter.
                if (itemId == R.id.group_none) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.None);
                    return;
                }
                if (itemId == R.id.group_tag) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Tag);
                    return;
                }
                if (itemId == R.id.group_brand) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Brand);
                    return;
                }
                if (itemId == R.id.group_color) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Color);
                    return;
                }
                if (itemId == R.id.group_size) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Size);
                    return;
                }
                if (itemId == R.id.group_author) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Author);
                    return;
                }
                if (itemId == R.id.group_manufacturer) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Manufacturer);
                    return;
                }
                if (itemId == R.id.group_purchased_from) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.PurchasedFrom);
                    return;
                }
                // The pay-status grouping mode is applied first, and only then is the introduction
                // tip shown, and only while AppSettings reports it has not been seen; a dismissed
                // tip does not undo the mode.
                if (itemId == R.id.group_pay_status) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.PayStatus);
                    if (AppSettings.INSTANCE.getDidShowTips(TipKind.PayStatusTip)) {
                        return;
                    }
                    // A non-cancelable tip dialog: close goes to TipDialogListener code 14 and "no
                    // more tips" to code 9.
                    new AlertDialog.Builder(itemListFragment.getActivity()).setCancelable(false)
                            .setTitle(itemListFragment.getString(R.string.tips))
                            .setMessage(itemListFragment.getString(R.string.tips_pay_status_introduce))
                            .setNegativeButton(itemListFragment.getString(R.string.close), new TipDialogListener(14))
                            .setPositiveButton(itemListFragment.getString(R.string.no_more_tips), new TipDialogListener(9)).create()
                            .show();
                    return;
                }
                if (itemId == R.id.group_location) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Location);
                    return;
                }
                if (itemId == R.id.group_backup1) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Backup1);
                    return;
                }
                if (itemId == R.id.group_backup2) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Backup2);
                    return;
                }
                if (itemId == R.id.group_backup3) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Backup3);
                    return;
                }
                if (itemId == R.id.group_backup4) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Backup4);
                    return;
                }
                if (itemId == R.id.group_backup5) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.Backup5);
                    return;
                }
                if (itemId == R.id.group_buy_date) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.BuyDate);
                    return;
                }
                if (itemId == R.id.group_reminder_date) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.ReminderDate);
                    return;
                }
                if (itemId == R.id.group_expire_date) {
                    itemListFragment.viewModel.setGroupMode(GroupMode.ExpireDate);
                    return;
                }
                return;
            case 5:
                int itemId2 = item.getItemId();
                itemListFragment = this.fragment;
                // Custom sort sets the mode and then opens the box detail directly when the tip
                // has already been seen. Otherwise it shows the tip, and both buttons go to
                // ClickHandler (codes 5 and 6) without openBoxDetail being called here.
                if (itemId2 == R.id.sort_custom) {
                    itemListFragment.viewModel.setSortMode(SortMode.Custom);
                    if (AppSettings.INSTANCE.getDidShowTips(TipKind.ItemSortOnlyNoGroupTip)) {
                        itemListFragment.openBoxDetail();
                        return;
                    }
                    new AlertDialog.Builder(itemListFragment.getActivity()).setCancelable(false)
                            .setTitle(itemListFragment.getString(R.string.tips))
                            .setMessage(itemListFragment.getString(R.string.tips_item_custom_sort_only_group))
                            .setNegativeButton(itemListFragment.getString(R.string.close), new ClickHandler(itemListFragment, 5))
                            .setPositiveButton(itemListFragment.getString(R.string.no_more_tips), new ClickHandler(itemListFragment, 6)).create().show();
                    return;
                }
                if (itemId2 == R.id.sort_date_down) {
                    itemListFragment.viewModel.setSortMode(SortMode.CreateDateDown);
                    return;
                }
                if (itemId2 == R.id.sort_date_up) {
                    itemListFragment.viewModel.setSortMode(SortMode.CreateDateUp);
                    return;
                }
                if (itemId2 == R.id.sort_update_date_down) {
                    itemListFragment.viewModel.setSortMode(SortMode.UpdateDateDown);
                    return;
                }
                if (itemId2 == R.id.sort_buy_price_down) {
                    itemListFragment.viewModel.setSortMode(SortMode.PriceDown);
                    return;
                }
                if (itemId2 == R.id.sort_buy_price_up) {
                    itemListFragment.viewModel.setSortMode(SortMode.PriceUp);
                    return;
                }
                if (itemId2 == R.id.sort_buy_date_down) {
                    itemListFragment.viewModel.setSortMode(SortMode.BuyDateDown);
                    return;
                }
                if (itemId2 == R.id.sort_buy_date_up) {
                    itemListFragment.viewModel.setSortMode(SortMode.BuyDateUp);
                    return;
                }
                // Same pattern as pay-status grouping, but the "no more tips" button uses
                // TipDialogListener code 8 instead of 9.
                if (itemId2 == R.id.sort_pay_status) {
                    itemListFragment.viewModel.setSortMode(SortMode.PayStatus);
                    if (AppSettings.INSTANCE.getDidShowTips(TipKind.PayStatusTip)) {
                        return;
                    }
                    new AlertDialog.Builder(itemListFragment.getActivity()).setCancelable(false)
                            .setTitle(itemListFragment.getString(R.string.tips))
                            .setMessage(itemListFragment.getString(R.string.tips_pay_status_introduce))
                            .setNegativeButton(itemListFragment.getString(R.string.close), new TipDialogListener(14))
                            .setPositiveButton(itemListFragment.getString(R.string.no_more_tips), new TipDialogListener(8)).create()
                            .show();
                    return;
                }
                if (itemId2 == R.id.sort_no_up) {
                    itemListFragment.viewModel.setSortMode(SortMode.NoUp);
                    return;
                }
                if (itemId2 == R.id.sort_no_down) {
                    itemListFragment.viewModel.setSortMode(SortMode.NoDown);
                    return;
                }
                if (itemId2 == R.id.sort_tag) {
                    itemListFragment.viewModel.setSortMode(SortMode.Tag);
                    return;
                }
                if (itemId2 == R.id.sort_brand) {
                    itemListFragment.viewModel.setSortMode(SortMode.Brand);
                    return;
                }
                if (itemId2 == R.id.sort_color) {
                    itemListFragment.viewModel.setSortMode(SortMode.Color);
                    return;
                }
                if (itemId2 == R.id.sort_size) {
                    itemListFragment.viewModel.setSortMode(SortMode.Size);
                    return;
                }
                if (itemId2 == R.id.sort_author) {
                    itemListFragment.viewModel.setSortMode(SortMode.Author);
                    return;
                }
                if (itemId2 == R.id.sort_manufacturer) {
                    itemListFragment.viewModel.setSortMode(SortMode.Manufacturer);
                    return;
                }
                if (itemId2 == R.id.sort_purchased_from) {
                    itemListFragment.viewModel.setSortMode(SortMode.PurchasedFrom);
                    return;
                }
                if (itemId2 == R.id.sort_location) {
                    itemListFragment.viewModel.setSortMode(SortMode.Location);
                    return;
                }
                if (itemId2 == R.id.sort_backup1) {
                    itemListFragment.viewModel.setSortMode(SortMode.Backup1);
                    return;
                }
                if (itemId2 == R.id.sort_backup2) {
                    itemListFragment.viewModel.setSortMode(SortMode.Backup2);
                    return;
                }
                if (itemId2 == R.id.sort_backup3) {
                    itemListFragment.viewModel.setSortMode(SortMode.Backup3);
                    return;
                }
                if (itemId2 == R.id.sort_backup4) {
                    itemListFragment.viewModel.setSortMode(SortMode.Backup4);
                    return;
                }
                if (itemId2 == R.id.sort_backup5) {
                    itemListFragment.viewModel.setSortMode(SortMode.Backup5);
                    return;
                }
                if (itemId2 == R.id.sort_rate) {
                    itemListFragment.viewModel.setSortMode(SortMode.Rate);
                    return;
                }
                if (itemId2 == R.id.sort_quantity_down) {
                    itemListFragment.viewModel.setSortMode(SortMode.QuantityDown);
                    return;
                }
                if (itemId2 == R.id.sort_quantity_up) {
                    itemListFragment.viewModel.setSortMode(SortMode.QuantityUp);
                    return;
                }
                // The sort_expire_date_up id maps to SortMode.ExpireDate and sort_used_count_down
                // to SortMode.UsedCount; those enum names carry no direction suffix.
                if (itemId2 == R.id.sort_expire_date_up) {
                    itemListFragment.viewModel.setSortMode(SortMode.ExpireDate);
                    return;
                }
                if (itemId2 == R.id.sort_used_count_down) {
                    itemListFragment.viewModel.setSortMode(SortMode.UsedCount);
                    return;
                }
                return;
            case 6:
                // Eight view-mode ids each map to one ItemViewMode; any other id leaves the mode
                // unchanged.
                int itemId3 = item.getItemId();
                itemListFragment = this.fragment;
                if (itemId3 == R.id.view_model_image_text_big) {
                    itemListFragment.viewModel.setViewMode(ItemViewMode.ImageTextBig);
                    return;
                }
                if (itemId3 == R.id.view_model_image_text_subtitle_big) {
                    itemListFragment.viewModel.setViewMode(ItemViewMode.ImageTextSubtitleBig);
                    return;
                }
                if (itemId3 == R.id.view_model_image_text_subtitle_small) {
                    itemListFragment.viewModel.setViewMode(ItemViewMode.ImageTextSubtitleSmall);
                    return;
                }
                if (itemId3 == R.id.view_model_image_text_subtitle_single_line) {
                    itemListFragment.viewModel.setViewMode(ItemViewMode.ImageTextSubtitleSingleLine);
                    return;
                }
                if (itemId3 == R.id.view_model_image_only_3) {
                    itemListFragment.viewModel.setViewMode(ItemViewMode.ImageOnly3);
                    return;
                }
                if (itemId3 == R.id.view_model_image_only_4) {
                    itemListFragment.viewModel.setViewMode(ItemViewMode.ImageOnly4);
                    return;
                }
                if (itemId3 == R.id.view_model_text_only) {
                    itemListFragment.viewModel.setViewMode(ItemViewMode.TextOnly);
                    return;
                }
                if (itemId3 == R.id.view_model_card) {
                    itemListFragment.viewModel.setViewMode(ItemViewMode.Card);
                    return;
                }
                return;
            default:
                // Box-level actions for the list's folder, identified by viewModel.folderId.
                int itemId4 = item.getItemId();
                itemListFragment = this.fragment;
                if (itemId4 == R.id.items_menu_edit_box) {
                    // The folder id is passed under the "BoxId" extra, the same key the
                    // display-settings intent below uses.
                    Intent intent = new Intent(itemListFragment.getActivity(), EditBoxActivity.class);
                    intent.putExtra("BoxId", itemListFragment.viewModel.folderId);
                    itemListFragment.startActivity(intent);
                    return;
                }
                if (itemId4 == R.id.items_menu_delete_box) {
                    itemListFragment.viewModel.isBusy = false;
                    // One checkbox option, unchecked at first, asks whether the box's items are
                    // deleted as well. DeleteItemsChoiceListener receives its toggles, and "sure"
                    // passes control to ClickHandler with code 7. Unlike the tip dialogs, this one
                    // can be cancelled.
                    String[] options = {itemListFragment.getString(R.string.tips_sure_to_delete_items_as_well)};
                    boolean[] checked = {false};
                    new AlertDialog.Builder(itemListFragment.getActivity()).setCancelable(true)
                            .setTitle(itemListFragment.getString(R.string.tips_sure_to_delete_box))
                            .setMultiChoiceItems((CharSequence[]) options, checked, new DeleteItemsChoiceListener(itemListFragment))
                            .setNegativeButton(itemListFragment.getString(R.string.cancel), new TipDialogListener(14))
                            .setPositiveButton(itemListFragment.getString(R.string.sure), new ClickHandler(itemListFragment, 7))
                            .setOnDismissListener(new NoOpDismissListener()).create().show();
                    return;
                }
                if (itemId4 == R.id.items_menu_share_box) {
                    // Once the share tip has been seen, loadItems runs directly. Otherwise the tip
                    // is shown and its buttons go to ClickHandler codes 3 and 4 instead.
                    if (AppSettings.INSTANCE.getDidShowTips(TipKind.ShareTips3Month)) {
                        itemListFragment.viewModel.loadItems();
                        return;
                    }
                    new AlertDialog.Builder(itemListFragment.getActivity()).setCancelable(false)
                            .setTitle(itemListFragment.getString(R.string.tips)).setMessage(itemListFragment.getString(R.string.tips_share))
                            .setNegativeButton(itemListFragment.getString(R.string.close), new ClickHandler(itemListFragment, 3))
                            .setPositiveButton(itemListFragment.getString(R.string.no_more_tips), new ClickHandler(itemListFragment, 4)).create().show();
                    return;
                }
                // Inverted check: every id other than items_menu_select returns inside this block,
                // and display settings are handled here along the way, so only the select item
                // reaches setSelectMode(true).
                if (itemId4 != R.id.items_menu_select) {
                    if (itemId4 == R.id.items_menu_display_setting) {
                        Intent intent2 = new Intent(itemListFragment.getActivity(), ItemListSettingActivity.class);
                        intent2.putExtra("BoxId", itemListFragment.viewModel.folderId);
                        // IsUnionSetting is passed as false alongside the folder's BoxId.
                        intent2.putExtra("IsUnionSetting", false);
                        itemListFragment.startActivity(intent2);
                        return;
                    }
                    return;
                }
                itemListFragment.viewModel.setSelectMode(true);
                return;
        }
    }
}
