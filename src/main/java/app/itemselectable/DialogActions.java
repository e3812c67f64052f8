/*
 * Callbacks for the tag-list settings fragment, one per kind, each returning Unit. They toggle a
 * toolbar layout, reload the TagListViewModel and refresh its adapter, or open an edit dialog or
 * colour-picker sheet for one tag. Another kind asks for confirmation before a delete. Kinds 0 to
 * 4 have their own cases, and any other value shows the save-success toast. Several cases read the
 * fragment's binding, viewModel or adapter and throw UninitializedPropertyAccessException while
 * those are still null.
 */
package app.itemselectable;

import android.app.AlertDialog;
import android.graphics.Typeface;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.n0_2;

import app.binding.ToolbarListBinding;
import app.comment2.ItemRepository;
import app.datepicker.CategoryDialogFragment;
import app.detail.DialogActionListener;
import app.model.ItemParamType;
import app.toast.ToastUtils;
import app.ui.adapters.TipDialogClickListener;
import matching.ActivityUtils;
import app.util.DrawableUtils;
import app.viewmodel.ItemEditViewModel;
import app.viewmodel.TagEditViewModel;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActions implements Function1 {
    public final ItemSelectableSettingFragment fragment;
    public final int kind;

    public DialogActions(ItemSelectableSettingFragment itemSelectableSettingFragment, int kind) {
        this.kind = kind;
        this.fragment = itemSelectableSettingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ItemSelectableSettingFragment itemSelectableSettingFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Boolean isVisible = (Boolean) obj;
                ToolbarListBinding toolbarListBinding = itemSelectableSettingFragment.binding;
                if (toolbarListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) toolbarListBinding.handler.rootLayout).setVisibility(!isVisible.booleanValue() ? 8 : 0);
                return unit;
            case 1:
                TagListViewModel tagListViewModel = itemSelectableSettingFragment.viewModel;
                if (tagListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // loadTags rebuilds items in place, so the adapter has to be told afterwards or
                // the list keeps its stale rows.
                tagListViewModel.loadTags();
                n0_2 adapter = itemSelectableSettingFragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 2:
                // The argument is a tag name. A fresh ItemEditViewModel built from the list's
                // repository and parameter type lets the edit dialog work on the same parameter
                // the list shows.
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                TagListViewModel tagListViewModel2 = itemSelectableSettingFragment.viewModel;
                if (tagListViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ItemRepository itemRepository = tagListViewModel2.repository;
                ItemParamType type = tagListViewModel2.type;
                new CategoryDialogFragment(itemSelectableSettingFragment, new ItemEditViewModel(itemRepository, type, str), (byte) 0).show();
                return unit;
            case 3:
                String str2 = (String) obj;
                Object[] formatArgs = {str2};
                FragmentActivity activity = itemSelectableSettingFragment.getActivity();
                // Back and outside touches cannot cancel the dialog, so the user must choose
                // Cancel or Sure. Only Sure runs DialogActionListener kind 6 with the tag name,
                // and the message inserts that name into tips_sure_to_delete_with.
                new AlertDialog.Builder(activity).setCancelable(false).setTitle(R.string.tips).setMessage(itemSelectableSettingFragment.getString(R.string.tips_sure_to_delete_with, formatArgs)).setNegativeButton(itemSelectableSettingFragment.getString(R.string.cancel), new TipDialogClickListener(14)).setPositiveButton(itemSelectableSettingFragment.getString(R.string.sure), new DialogActionListener(itemSelectableSettingFragment, str2, 6)).create().show();
                return unit;
            case 4:
                TagEditViewModel tagEditViewModel = (TagEditViewModel) obj;
                // TagBottomSheet's two-argument constructor with a TagColorViewModel opens its
                // colour-picker mode for this tag.
                Intrinsics.checkNotNull(tagEditViewModel);
                new TagBottomSheet(itemSelectableSettingFragment, new TagColorViewModel(tagEditViewModel)).show();
                return unit;
            default:
                String string = itemSelectableSettingFragment.getString(R.string.save_succ);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BoxApplication current = BoxApplication.shared;
                BoxApplication application = ActivityUtils.application();
                Typeface typeface = ToastUtils.typeface;
                // The toast is built on the application context with the check icon and the
                // successColor and defaultTextColor colours.
                ToastUtils.custom(application, string, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp), application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor)).show();
                return unit;
        }
    }
}
