/*
 * Routes callbacks from AddItemFragment's observers and click listeners to the form, with the
 * action code chosen at construction picking one branch of invoke. The argument's type depends on
 * that branch. String branches copy a value into one text input of the fragment's binding. Boolean
 * branches toggle the apply button or the loading overlay. View branches hide the keyboard before
 * opening a sheet or dialog, and the box branch stores a chosen box in the fragment's view model.
 * Each branch reads binding or viewModel only when it runs, so the fragment must have set them
 * before any callback fires; invoke always returns Unit.INSTANCE.
 */
package app.detail;

import android.app.AlertDialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AccountFormBinding;
import app.dialogs.DialogActions;
import app.model.DateKind;
import app.model.TipKind;
import matching.ActivityUtils;
import app.viewmodel.BoxItemViewModel;

import com.belralio.box.R;
import com.belralio.box.datasources.local.AppSettings;

import ga.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DetailUiHandler implements Function1 {
    /**
     * Fixed per instance. Codes 0 to 17 select the matching case, and any other value falls
     * through to the duration input branch.
     */
    public final int action;
    public final AddItemFragment fragment;

    public DetailUiHandler(AddItemFragment addItemFragment, int i) {
        this.action = i;
        this.fragment = addItemFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                String str = (String) obj;
                AccountFormBinding accountFormBinding = this.fragment.binding;
                // A null binding means the fragment has not set it yet. The Kotlin helper then
                // throws UninitializedPropertyAccessException, so the following throw null is
                // never reached; the same pattern repeats in every branch.
                if (accountFormBinding != null) {
                    accountFormBinding.pinInput.setText(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 1: {
                String str = (String) obj;
                AccountFormBinding accountFormBinding = this.fragment.binding;
                if (accountFormBinding != null) {
                    accountFormBinding.reasonInput.setText(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 2: {
                // The Unit argument carries no data and is unused; the call itself is the signal.
                // The dialog is not cancelable, so it closes only through the close button
                // (AddItemDialogListener with code 5) or the continue button (DialogActions with
                // code 14).
                Unit unit = (Unit) obj;
                AddItemFragment addItemFragment = this.fragment;
                new AlertDialog.Builder(addItemFragment.getActivity()).setCancelable(false)
                        .setTitle(addItemFragment.getString(R.string.item_add_muti_success))
                        .setNegativeButton(addItemFragment.getString(R.string.close), new AddItemDialogListener(addItemFragment, 5))
                        .setPositiveButton(addItemFragment.getString(R.string.continue_create), new DialogActions(14)).create().show();
                break;
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                AccountFormBinding accountFormBinding = this.fragment.binding;
                if (accountFormBinding != null) {
                    View view = accountFormBinding.applyButton;
                    // checkNotNull makes a null Boolean fail here rather than at unboxing, so the
                    // observed value must never be null.
                    Intrinsics.checkNotNull(bool);
                    view.setEnabled(bool.booleanValue());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 4: {
                String str = (String) obj;
                AccountFormBinding accountFormBinding = this.fragment.binding;
                if (accountFormBinding != null) {
                    accountFormBinding.stateInput.setText(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 5: {
                View view = (View) obj;
                AddItemFragment addItemFragment = this.fragment;
                // As in every View branch, the keyboard is hidden on the fragment before the
                // action it triggers, here the bottom sheet.
                ActivityUtils.hideKeyboard(addItemFragment, null);
                addItemFragment.showBottomSheetDialog();
                break;
            }
            case 6: {
                View view = (View) obj;
                AddItemFragment addItemFragment = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment, null);
                // The tip dialog appears only while AddUnionItemSkipTip is not yet recorded. Its
                // close and no-more-tips buttons get AddItemDialogListener codes 0 and 1. Once the
                // flag is set, the tap goes straight to onMultiItemsEntryTapped.
                if (!AppSettings.INSTANCE.getDidShowTips(TipKind.AddUnionItemSkipTip)) {
                    new AlertDialog.Builder(addItemFragment.getActivity()).setCancelable(false).setTitle(addItemFragment.getString(R.string.tips)).setMessage(addItemFragment.getString(R.string.tips_union_item_title)).setNegativeButton(addItemFragment.getString(R.string.close), new AddItemDialogListener(addItemFragment, 0)).setPositiveButton(addItemFragment.getString(R.string.no_more_tips), new AddItemDialogListener(addItemFragment, 1)).create().show();
                } else {
                    addItemFragment.onMultiItemsEntryTapped();
                }
                break;
            }
            case 7: {
                View view = (View) obj;
                AddItemFragment addItemFragment = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment, null);
                // Branches 7, 9, 10, 11, 13 and 14 differ only in the DateKind passed. Each opens
                // the same date editor for a different field: buy, sell, remind, made, expire and
                // open.
                addItemFragment.showDateEditSheet(DateKind.BuyDate);
                break;
            }
            case 8: {
                Boolean bool = (Boolean) obj;
                AddItemFragment addItemFragment = this.fragment;
                AccountFormBinding accountFormBinding = addItemFragment.binding;
                if (accountFormBinding != null) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a true argument shows
                    // the loading overlay inside avatarView and false hides it.
                    View loadingView = (ConstraintLayout) accountFormBinding.avatarView.root;
                    // enabled starts false and changes only when the argument is false. A true
                    // argument therefore always leaves the apply button disabled.
                    boolean enabled = false;
                    loadingView.setVisibility(bool.booleanValue() ? 0 : 8);
                    AccountFormBinding accountFormBinding2 = addItemFragment.binding;
                    if (accountFormBinding2 != null) {
                        View view = accountFormBinding2.applyButton;
                        // While loading the button stays disabled
                        if (!bool.booleanValue()) {
                            AddUnionItemViewModel viewModel = addItemFragment.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // Once the argument is false, the button takes the current value of
                            // the view model's loadingFlow, and a null value keeps it false.
                            // Example: argument false with flow value true gives an enabled
                            // button; argument true gives a disabled one whatever the flow holds.
                            Boolean value = (Boolean) viewModel.loadingFlow.value.get();
                            if (value != null) {
                                enabled = value.booleanValue();
                            }
                        }
                        view.setEnabled(enabled);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 9: {
                View view = (View) obj;
                AddItemFragment addItemFragment = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment, null);
                addItemFragment.showDateEditSheet(DateKind.SellDate);
                break;
            }
            case 10: {
                View view = (View) obj;
                AddItemFragment addItemFragment = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment, null);
                addItemFragment.showDateEditSheet(DateKind.RemindDate);
                break;
            }
            case 11: {
                View view = (View) obj;
                AddItemFragment addItemFragment = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment, null);
                addItemFragment.showDateEditSheet(DateKind.MadeDate);
                break;
            }
            case 12: {
                View view = (View) obj;
                AddItemFragment addItemFragment = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment, null);
                AddUnionItemViewModel viewModel = addItemFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // hasChanges is reset to false before showMultiItemsTipsOrPick runs, so the flag
                // reads false for anything that call checks.
                viewModel.hasChanges = false;
                addItemFragment.showMultiItemsTipsOrPick();
                break;
            }
            case 13: {
                View view = (View) obj;
                AddItemFragment addItemFragment = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment, null);
                addItemFragment.showDateEditSheet(DateKind.ExpireDate);
                break;
            }
            case 14: {
                View view = (View) obj;
                AddItemFragment addItemFragment = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment, null);
                addItemFragment.showDateEditSheet(DateKind.OpenDate);
                break;
            }
            case 15: {
                String str = (String) obj;
                AccountFormBinding accountFormBinding = this.fragment.binding;
                if (accountFormBinding != null) {
                    accountFormBinding.weightInput.setText(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 16: {
                String str = (String) obj;
                AccountFormBinding accountFormBinding = this.fragment.binding;
                if (accountFormBinding != null) {
                    accountFormBinding.bioInput.setText(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 17: {
                BoxItemViewModel boxItemViewModel = (BoxItemViewModel) obj;
                // A null box model is rejected here, with an exception naming it "it", before the
                // id is read.
                Intrinsics.checkNotNullParameter(boxItemViewModel, "it");
                long id = boxItemViewModel.boxId;
                AddItemFragment addItemFragment = this.fragment;
                // -1 stands for "no box"
                if (id == -1) {
                    AddUnionItemViewModel viewModel = addItemFragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // For the no-box choice, boxId becomes null and "" is passed to titleLive.j.
                    // Any other id stores the id as a Long and passes the box title. Example:
                    // boxId 42 with title "Kitchen" sets boxId to 42L and passes "Kitchen".
                    viewModel.boxId = null;
                    viewModel.titleLive.j("");
                } else {
                    AddUnionItemViewModel viewModel = addItemFragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String boxName = boxItemViewModel.box.getTitle();
                    // The title must be non-null. A null title throws here before the view model
                    // changes, so boxId keeps its old value.
                    Intrinsics.checkNotNullParameter(boxName, "boxName");
                    viewModel.boxId = Long.valueOf(id);
                    viewModel.titleLive.j(boxName);
                }
                // Returns early with the same Unit result that the other branches reach after
                // break.
                return Unit.INSTANCE;
            }
            default: {
                // Any code other than 0 to 17 lands here and copies the String into durationInput.
                String str = (String) obj;
                AccountFormBinding accountFormBinding = this.fragment.binding;
                if (accountFormBinding != null) {
                    accountFormBinding.durationInput.setText(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
