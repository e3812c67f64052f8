/*
 * Handles events from the category list screen, with one behaviour per type code, all acting on
 * the shared CategorySettingFragment. Type 0 opens the edit dialog with a new
 * BoxCategoryEditViewModel, and type 1 pushes the per-category display settings screen. Type 2
 * opens a TagBottomSheet, type 3 toggles the loading container, type 4 asks the user to confirm a
 * delete, and the default reloads the categories and refreshes the adapter. Types 0, 2 and the
 * default need the fragment's viewModel to be set, type 3 needs its binding, and the default also
 * needs its adapter.
 */
package app.boxcategory;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.k0_2;
import androidx.recyclerview.widget.n0_2;

import com.belralio.box.R;

import app.binding.FragmentFeedSubCategorySettingBinding;
import app.datepicker.CategoryDialogFragment;
import app.detail.DialogActionListener;
import app.itemselectable.TagBottomSheet;
import app.model2.BoxCategory;
import app.ui.adapters.TipDialogClickListener;
import com.belralio.box.ui.base.StackManageFragment;
import matching.ActivityUtils;
import app.viewmodel.BoxCategoryViewModel;

public final class DialogActionHandler implements ga.b_2 {
    public final int type;
    public final CategorySettingFragment fragment;

    public DialogActionHandler(CategorySettingFragment categorySettingFragment, int i) {
        this.type = i;
        this.fragment = categorySettingFragment;
    }

    @Override
    public final Object m(Object it) {
        switch (this.type) {
            case 0:
                BoxCategoryViewModel boxCategoryViewModel = (BoxCategoryViewModel) it;
                Intrinsics.checkNotNull(boxCategoryViewModel);
                final CategorySettingFragment fragment = this.fragment;
                BoxCategoryListViewModel boxCategoryListViewModel = fragment.viewModel;
                if (boxCategoryListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The repository comes from the list view model's ioDispatcher field. The edit
                // view model builds a new BoxCategory, so the dialog edits a copy rather than this
                // row's object.
                BoxCategoryEditViewModel boxCategoryEditViewModel = new BoxCategoryEditViewModel(boxCategoryListViewModel.ioDispatcher, boxCategoryViewModel.boxCategory);
                new CategoryDialogFragment(fragment, boxCategoryEditViewModel).show();
                return kotlin.Unit.INSTANCE;
            case 1:
                BoxCategoryViewModel boxCategoryViewModel2 = (BoxCategoryViewModel) it;
                Intrinsics.checkNotNull(boxCategoryViewModel2);
                BoxCategory boxCategory = boxCategoryViewModel2.boxCategory;
                final CategorySettingFragment fragment2 = this.fragment;
                // Type 1 selects the tips behaviour given to the settings view model; case 2 uses
                // type 0 for the bottom sheet.
                BoxTipsDialogAction tipsAction = new BoxTipsDialogAction(fragment2, 1);
                Intrinsics.checkNotNullParameter(boxCategory, "boxCategory");
                BoxCategorySettingViewModel viewModel = new BoxCategorySettingViewModel(boxCategory, tipsAction);
                CategoryConfigFragment categoryConfigFragment = new CategoryConfigFragment();
                // Assigned before the push so the fragment's handlers find it set;
                // CategoryEventHandler case 4 throws if it is missing.
                categoryConfigFragment.viewModel = viewModel;
                StackManageFragment stackManageFragment = ActivityUtils.getStackManageFragment(fragment2);
                // If no stack manager is found, nothing is pushed, and the view model built above
                // is not used.
                if (stackManageFragment != null) {
                    stackManageFragment.pushFragment(categoryConfigFragment);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                View view = (View) it;
                final CategorySettingFragment fragment3 = this.fragment;
                BoxCategoryListViewModel boxCategoryListViewModel2 = fragment3.viewModel;
                if (boxCategoryListViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Receives the same ioDispatcher object that case 0 passes to the edit view model
                // as its repository.
                DeleteImageListener deleteImageListener = new DeleteImageListener(boxCategoryListViewModel2.ioDispatcher);
                BoxTipsDialogAction boxTipsDialogAction = new BoxTipsDialogAction(fragment3, 0);
                new TagBottomSheet(fragment3, deleteImageListener, boxTipsDialogAction).show();
                return kotlin.Unit.INSTANCE;
            case 3:
                Boolean b = (Boolean) it;
                FragmentFeedSubCategorySettingBinding recyclerToolbarBinding2 = this.fragment.binding;
                // True shows the loading container (0, View.VISIBLE), and false removes it from
                // layout (8, View.GONE), the same as CategoryEventHandler case 0.
                if (recyclerToolbarBinding2 != null) {
                    ((ConstraintLayout) recyclerToolbarBinding2.containerHolder.root).setVisibility(b.booleanValue() ? 0 : 8);
                    return kotlin.Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                Object[] objArr = new Object[1];
                BoxCategoryViewModel boxCategoryViewModel3 = (BoxCategoryViewModel) it;
                f0_2 hostFragment = this.fragment;
                k0_2 activity = hostFragment.getActivity();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(false).setTitle(R.string.tips);
                // The category title fills the single format argument of tips_sure_to_delete_with.
                objArr[0] = boxCategoryViewModel3.boxCategory.getTitle();
                // The dialog is not cancelable. Cancel uses TipDialogClickListener code 14, like
                // the close buttons of the tip dialogs, and sure hands the fragment and this row's
                // view model to DialogActionListener with code 7.
                builder.setMessage(hostFragment.getString(R.string.tips_sure_to_delete_with, objArr)).setNegativeButton(hostFragment.getString(R.string.cancel), new TipDialogClickListener(14)).setPositiveButton(hostFragment.getString(R.string.sure), new DialogActionListener(hostFragment, boxCategoryViewModel3, 7)).create().show();
                return kotlin.Unit.INSTANCE;
            default:
                t9.n_2 it2 = (t9.n_2) it;
                final CategorySettingFragment fragment4 = this.fragment;
                BoxCategoryListViewModel boxCategoryListViewModel3 = fragment4.viewModel;
                if (boxCategoryListViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The reload is requested before notifyDataSetChanged, so the adapter is redrawn
                // only after the list view model has been asked for fresh data.
                boxCategoryListViewModel3.reloadCategories();
                n0_2 adapter = fragment4.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return kotlin.Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
