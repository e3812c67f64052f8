/*
 * Handles a set of callbacks for ItemsByStatisticsFragment from one Function1, with kind picking
 * the branch: thirteen numbered cases plus a default. The branches cover entering select mode with
 * a first item, updating the toolbar for the selection count and select mode, reloading, showing
 * or hiding the progress and empty views, working out grid span sizes, refreshing the adapter,
 * copying a share link, showing a save toast, handling back, and opening an item. Two more
 * branches (9 and 10) act on the item view models in adapter.items: one shares them, the other
 * opens a tag option dialog. Every branch returns Unit except kind 4, which returns an Integer
 * span size. The fragment's viewModel, adapter and binding must already be set; each access throws
 * an uninitialized-property exception if the field is null.
 */
package app.detail;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemListAdapter;
import app.binding.AppBarContentBinding;
import app.comment.ContinuationLambda;
import app.datepicker.OptionDialog;
import app.image.DeviceUtil;
import app.model.ItemParamType;
import app.model.TipKind;
import com.belralio.box.ui.base.StackManageFragment;
import app.viewmodel.ItemViewModel;
import app.viewmodel.TagListViewModel;

import matching.ActivityUtils;
import collections.IterableUtils;
import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.ui.activities.ItemOfMineActivity;
import kotlin.Unit;
import drawables.DrawableUtils;
import errors.ExceptionUtils;
import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;
import app.toast.ToastUtils;

import java.util.ArrayList;

public final class SelectionFragmentHandler implements Function1 {
   /**
    * Fixed when the object is built, so each instance serves exactly one branch of handle.
    */
   public final int kind;
   public final ItemsByStatisticsFragment fragment;

   public SelectionFragmentHandler(ItemsByStatisticsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      return handle(value);
   }

   public final Object handle(Object value) {
      int kind = this.kind;
      // Start values used by several branches: spanSize 1 is the span for an ItemViewModel row in
      // kind 4, and visible 0 is View.VISIBLE, used together with 8 (View.GONE) for visibility
      // changes.
      int spanSize = 1;
      int visible = 0;
      Object element = null;
      Unit unit = Unit.INSTANCE;
      ItemsByStatisticsFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            {
               ItemViewModel itemViewModel = (ItemViewModel) value;
               DeviceUtil.track();
               ItemSelectionViewModel viewModel = fragment.viewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               // Select mode is turned on before the tapped item is marked, so the first item is
               // part of the new selection.
               viewModel.setSelectMode(true);
               ItemListAdapter adapter = fragment.adapter;
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }
               Intrinsics.checkNotNull(itemViewModel);
               itemViewModel.setSelected(true);
               ArrayList items = (ArrayList) adapter.items;
               // No check is made for an item already in the list, so the same view model
               // delivered twice is appended twice; the whole list is then passed with
               // adapter.itemLongClicks to HashUtils.publish.
               items.add(itemViewModel);
               HashUtils.publish(items, adapter.itemLongClicks);
               return unit;
            }
         case 1:
            {
               Integer count = (Integer) value;
               Intrinsics.checkNotNull(count);
               int selectedCount = count;
               AppBarContentBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // The count is formatted as text into item_selected_sum; for example, 3 fills the
               // placeholder with "3".
               binding.toolbar.setTitle(fragment.getString(R.string.item_selected_sum, String.valueOf(selectedCount)));
               return unit;
            }
         case 2:
            {
               Unit event = (Unit) value;
               ItemSelectionViewModel viewModel = fragment.viewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               // The Unit value only triggers the reload; its content is not read.
               viewModel.reload();
               return unit;
            }
         case 3:
            {
               Boolean shown = (Boolean) value;
               AppBarContentBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // true shows the progress view (0) and false hides it as GONE (8); a null Boolean
               // would fail when unboxed.
               binding.progressView.setVisibility(!shown.booleanValue() ? 8 : visible);
               return unit;
            }
         case 4:
            {
               // span size for the item at the given position
               int position = (Integer) value;
               // Worked example with spanCount 3 and items [header, item, item]: position 0 gives
               // 3, a full row; position 1 gives 1; position 5 is out of range and gives 0. A null
               // entry at a valid position also gives 0.
               int spanCount = fragment.spanCount;
               ItemSelectionViewModel viewModel = fragment.viewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               ArrayList items = viewModel.items;
               if (items.size() > position && position >= 0) {
                  element = items.get(position);
               }
               if (element == null) {
                  spanSize = 0;
               } else if (!(element instanceof ItemViewModel)) {
                  spanSize = spanCount;
               }
               return spanSize;
            }
         case 5:
            {
               Unit event = (Unit) value;
               RecyclerView.Adapter adapter = fragment.adapter;
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }
               // Redraws the whole list rather than a specific range.
               adapter.notifyDataSetChanged();
               return unit;
            }
         case 6:
            {
               String path = (String) value;
               Intrinsics.checkNotNull(path);
               BoxApplication instance = BoxApplication.shared;
               // The link is built from the application config's shareBaseUrl and the given path
               // through ExceptionUtils.join.
               String info = ExceptionUtils.join(ActivityUtils.getApplication().config.shareBaseUrl, path);
               Context context = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
               Intrinsics.checkNotNullParameter(info, "info");
               // "clipboard" is the value of Context.CLIPBOARD_SERVICE. If the service is not
               // available the copy is skipped, but the success toast below still shows.
               ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
               ClipData data = ClipData.newPlainText("Label", info);
               if (clipboard != null) {
                  clipboard.setPrimaryClip(data);
               }
               String message = fragment.getString(R.string.tips_share_url_copied);
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               BoxApplication application = ActivityUtils.getApplication();
               Typeface typeface = ToastUtils.currentTypeface;
               // The toast is built on the application context with a check icon, the success
               // colour and the default text colour.
               ToastUtils.custom(application, message, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp),
                     application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor))
                     .show();
               return unit;
            }
         case 7:
            {
               Unit event = (Unit) value;
               String message = fragment.getString(R.string.save_succ);
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               BoxApplication instance = BoxApplication.shared;
               BoxApplication application = ActivityUtils.getApplication();
               Typeface typeface = ToastUtils.currentTypeface;
               ToastUtils.custom(application, message, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp),
                     application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor))
                     .show();
               return unit;
            }
         case 8:
            {
               androidx.fragment.app.u0_2 callback = (androidx.fragment.app.u0_2) value;
               Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
               ItemSelectionViewModel viewModel = fragment.viewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               // In select mode, back only leaves select mode and the fragment stays. Otherwise
               // callback.a(false) runs before the fragment is popped, and nothing is popped if no
               // stack manager is found.
               if (Intrinsics.areEqual(viewModel.selectMode.getValue(), Boolean.TRUE)) {
                  ItemSelectionViewModel selectionViewModel = fragment.viewModel;
                  if (selectionViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                  }
                  selectionViewModel.setSelectMode(false);
               } else {
                  callback.a(false);
                  StackManageFragment stackManager = ActivityUtils.getStackManager(fragment);
                  if (stackManager != null) {
                     stackManager.popFragment();
                  }
               }
               return unit;
            }
         case 9:
            {
               View view = (View) value;
               ItemListAdapter adapter = fragment.adapter;
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }
               ArrayList selected = (ArrayList) adapter.items;
               // Presizes the list to the size of adapter.items.
               int capacity = IterableUtils.collectionSizeOrDefault(selected, 10);
               ArrayList list = new ArrayList<>(capacity);
               // Maps each ItemViewModel in adapter.items to its item, keeping the order.
               for (ItemViewModel itemViewModel : (ArrayList<ItemViewModel>) selected) {
                  list.add(itemViewModel.item);
               }
               // With no items there is only an info toast; nothing is shared and no dialog opens.
               if (list.isEmpty()) {
                  String message = fragment.getString(R.string.unselect_item);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                  BoxApplication instance = BoxApplication.shared;
                  BoxApplication application = ActivityUtils.getApplication();
                  Typeface typeface = ToastUtils.currentTypeface;
                  ToastUtils.custom(application, message, DrawableUtils.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                        application.getColor(R.color.infoColor), application.getColor(R.color.defaultTextColor))
                        .show();
               } else if (AppLocalDataSource.AppSettings.INSTANCE.getDidShowTips(TipKind.ShareTips3Month)) {
                  ItemSelectionViewModel viewModel = fragment.viewModel;
                  if (viewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                  }
                  viewModel.share(list);
               } else {
                  FragmentActivity activity = fragment.getActivity();
                  new AlertDialog.Builder(activity).setCancelable(false).setTitle(fragment.getString(R.string.tips))
                        .setMessage(fragment.getString(R.string.tips_share))
                        .setNegativeButton(fragment.getString(R.string.close), new ShareTipsClickListener(fragment, list, 0))
                        .setPositiveButton(fragment.getString(R.string.no_more_tips), new ShareTipsClickListener(fragment, list, 1)).create()
                        .show();
               }
               return unit;
            }
         case 10:
            {
               View view = (View) value;
               ItemListAdapter adapter = fragment.adapter;
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }
               ArrayList selected = (ArrayList) adapter.items;
               int capacity = IterableUtils.collectionSizeOrDefault(selected, 10);
               ArrayList list = new ArrayList<>(capacity);
               for (ItemViewModel itemViewModel : (ArrayList<ItemViewModel>) selected) {
                  list.add(itemViewModel.item);
               }
               if (list.isEmpty()) {
                  String message = fragment.getString(R.string.unselect_item);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                  BoxApplication instance = BoxApplication.shared;
                  BoxApplication application = ActivityUtils.getApplication();
                  Typeface typeface = ToastUtils.currentTypeface;
                  ToastUtils.custom(application, message, DrawableUtils.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                        application.getColor(R.color.infoColor), application.getColor(R.color.defaultTextColor))
                        .show();
               } else {
                  ItemSelectionViewModel viewModel = fragment.viewModel;
                  if (viewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                  }
                  ItemParamType paramType = viewModel.currentParamType.get();
                  // With no current param type, nothing happens at all: no dialog and no toast.
                  if (paramType != null) {
                     ItemSelectionViewModel selectionViewModel = fragment.viewModel;
                     if (selectionViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                     }
                     String selectedTag = selectionViewModel.selectedTag;
                     TagListViewModel tagList = new TagListViewModel(paramType, selectedTag);
                     // The callback captures the fragment and the mapped item list, so the tag
                     // picked in the dialog is applied to exactly these items.
                     ContinuationLambda callback = new ContinuationLambda(fragment, list, 18);
                     OptionDialog dialog = new OptionDialog(fragment, tagList, callback);
                     // The behavior is configured before show(), so the very first display already
                     // uses it.
                     dialog.getBehavior().setSkipCollapsed(true);
                     dialog.getBehavior().setState(3);
                     dialog.setOnDismissListener(new DialogDismissListener(fragment, 2));
                     dialog.show();
                  }
               }
               return unit;
            }
         case 11:
            {
               Boolean shown = (Boolean) value;
               AppBarContentBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((ConstraintLayout) binding.emptyLayout.root).setVisibility(!shown.booleanValue() ? 8 : visible);
               return unit;
            }
         case 12:
            {
               Boolean selectMode = (Boolean) value;
               Intrinsics.checkNotNull(selectMode);
               // Entering select mode sets the close icon, NavigationClickListener kind 1 and a
               // title reset to "0" selected. Leaving it sets the back icon, kind 2 and the view
               // model's title.
               if (selectMode) {
                  AppBarContentBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.toolbar.setNavigationIcon(fragment.getResources().getDrawable(R.mipmap.icon_close, null));
                  AppBarContentBinding iconBinding = fragment.binding;
                  if (iconBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  iconBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener(fragment, 1));
                  AppBarContentBinding titleBinding = fragment.binding;
                  if (titleBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  titleBinding.toolbar.setTitle(fragment.getString(R.string.item_selected_sum, "0"));
               } else {
                  AppBarContentBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.toolbar.setNavigationIcon(fragment.getResources().getDrawable(R.mipmap.icon_back, null));
                  AppBarContentBinding iconBinding = fragment.binding;
                  if (iconBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  iconBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener(fragment, 2));
                  AppBarContentBinding titleBinding = fragment.binding;
                  if (titleBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  Toolbar toolbar = titleBinding.toolbar;
                  ItemSelectionViewModel viewModel = fragment.viewModel;
                  if (viewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                  }
                  // The title is whatever viewModel.title currently holds, which may be null.
                  toolbar.setTitle((CharSequence) viewModel.title.getValue());
               }
               return unit;
            }
         default:
            {
               ItemViewModel itemViewModel = (ItemViewModel) value;
               Intrinsics.checkNotNull(itemViewModel);
               fragment.getClass();
               FragmentActivity activity = fragment.getActivity();
               Intent intent = new Intent(activity, ItemOfMineActivity.class);
               // ItemOfMineActivity gets the whole item under the "Item" key.
               intent.putExtra("Item", itemViewModel.item);
               fragment.startActivity(intent);
               return unit;
            }
      }
   }
}
