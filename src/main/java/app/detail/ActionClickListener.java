/*
 * Routes clicks from the buttons of the add-item screen, with one listener class whose action code
 * picks the branch. Every branch except the back action first hides the keyboard; the back action
 * pops the fragment from its stack manager. Most branches open the fragment's field editor or date
 * editor with a fixed ItemParamType or DateKind. The price branch opens a dialog, and four
 * branches step the bought or used quantity, which the fragment's BoxItemEditViewModel holds as
 * text. If viewModel is still null when one of those branches runs, a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.detail;

import android.view.View;

import androidx.lifecycle.d0_2;

import app.datepicker.CategoryDialogFragment;
import app.model.DateKind;
import app.model.ItemParamType;
import com.belralio.box.ui.base.StackManageFragment;
import matching.ActivityUtils;
import app.viewmodel.EditorViewModel;
import kotlin.jvm.internal.Intrinsics;
import wc.n_2;

/**
 * Each button gets its own instance, and the int passed to the constructor never changes, so a
 * button's behaviour is fixed when its listener is created.
 */
public final class ActionClickListener implements View.OnClickListener {

    // Selects which button of the add-item screen this listener serves.
    public final int action;

    /**
     * The add-item screen that every branch works on; its viewModel is looked up at click time,
     * not captured at construction.
     */
    public final AddItemFragment fragment;

    public ActionClickListener(AddItemFragment addItem2, int i) {
        this.action = i;
        this.fragment = addItem2;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 25 have their own case; any other value, including negatives, falls to
        // default, which decrements the used quantity.
        switch (this.action) {
            case 0: {
                // With no stack manager the click does nothing; the fragment is popped only when
                // one is found.
                StackManageFragment stackManager = ActivityUtils.getStackManager(this.fragment);
                if (stackManager != null) {
                    stackManager.popFragment();
                    return;
                }
                return;
            }
            case 1: {
                AddItemFragment fragment = this.fragment;
                // Hides the keyboard, then opens the Brand editor. Cases 2 to 22 repeat this
                // pattern and change only the ItemParamType or DateKind passed; case 6 opens the
                // image source sheet instead and case 8 the price dialog.
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Brand);
                return;
            }
            case 2: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Color);
                return;
            }
            case 3: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Size);
                return;
            }
            case 4: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Author);
                return;
            }
            case 5: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Manufacturer);
                return;
            }
            case 6: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showImageSourceSheet();
                return;
            }
            case 7: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Tag);
                return;
            }
            case 8: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                // A null viewModel means the field was never set, so the branch throws instead of
                // opening a dialog with no data.
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    String buyPrice = viewModel.buyPrice;
                    // buyQuantity is kept as a string; the Integer from n_2.M may be null and is
                    // passed to the dialog as it is.
                    Integer buyQuantity = n_2.M(viewModel.buyQuantity);
                    BoxItemEditViewModel currentViewModel = fragment.viewModel;
                    if (currentViewModel != null) {
                        // The dialog gets the current price, quantity and hasItem, plus a
                        // TotalPriceUpdater and a DetailActionSupplier, each built from this
                        // fragment and a fixed int code.
                        CategoryDialogFragment dialog = new CategoryDialogFragment(fragment, new EditorViewModel(buyPrice, buyQuantity, currentViewModel.hasItem, new TotalPriceUpdater(fragment, 0), new DetailActionSupplier(fragment, 5)));
                        // The behavior is configured before show(), so the sheet first appears
                        // with collapsing skipped and state 3 already applied.
                        dialog.getBehavior().setSkipCollapsed(true);
                        dialog.getBehavior().setState(3);
                        dialog.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 9: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showDateEditor(DateKind.BuyDate);
                return;
            }
            case 10: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.PurchasedFrom);
                return;
            }
            case 11: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Location);
                return;
            }
            case 12: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showDateEditor(DateKind.SellDate);
                return;
            }
            case 13: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showDateEditor(DateKind.RemindDate);
                return;
            }
            case 14: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showDateEditor(DateKind.MadeDate);
                return;
            }
            case 15: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showDateEditor(DateKind.ExpireDate);
                return;
            }
            case 16: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showDateEditor(DateKind.OpenDate);
                return;
            }
            case 17: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.CapacityUnit);
                return;
            }
            case 18: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Backup1);
                return;
            }
            case 19: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Backup2);
                return;
            }
            case 20: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Backup3);
                return;
            }
            case 21: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Backup4);
                return;
            }
            case 22: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.showFieldEditor(ItemParamType.Backup5);
                return;
            }
            case 23: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    Integer parsed = n_2.M(viewModel.buyQuantity);
                    // A null result counts as 0, so pressing plus on an empty quantity gives "1".
                    int quantity = parsed != null ? parsed.intValue() : 0;
                    // Cap check: 99998 becomes 99999, while 99999 or more stays unchanged and
                    // nothing is recomputed.
                    if (quantity < 99999) {
                        int newQuantity = quantity + 1;
                        // The new text goes to both the string field and buyQuantityData, and
                        // countUnitPrice then runs on the updated value; for example, "41" becomes
                        // "42".
                        viewModel.buyQuantity = String.valueOf(newQuantity);
                        viewModel.buyQuantityData.j(String.valueOf(newQuantity));
                        viewModel.countUnitPrice();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 24: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    d0_2 buyQuantityData = viewModel.buyQuantityData;
                    Integer parsed = n_2.M(viewModel.buyQuantity);
                    int quantity = parsed != null ? parsed.intValue() : 0;
                    // Zero clears the field instead of going negative: "1" steps to "0", the next
                    // press turns "0" into an empty string, and a null result is treated the same
                    // as 0.
                    if (quantity == 0) {
                        viewModel.buyQuantity = "";
                        buyQuantityData.j("");
                        viewModel.countUnitPrice();
                        return;
                    } else {
                        int newQuantity = quantity - 1;
                        viewModel.buyQuantity = String.valueOf(newQuantity);
                        buyQuantityData.j(String.valueOf(newQuantity));
                        viewModel.countUnitPrice();
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 25: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // The used quantity has the same 99999 cap as the bought quantity, but this
                    // branch never calls countUnitPrice.
                    Integer parsed = n_2.M(viewModel.usedQuantity);
                    int quantity = parsed != null ? parsed.intValue() : 0;
                    if (quantity < 99999) {
                        int newQuantity = quantity + 1;
                        viewModel.usedQuantity = String.valueOf(newQuantity);
                        viewModel.usedQuantityData.j(String.valueOf(newQuantity));
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            default: {
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    d0_2 usedQuantityData = viewModel.usedQuantityData;
                    Integer parsed = n_2.M(viewModel.usedQuantity);
                    int quantity = parsed != null ? parsed.intValue() : 0;
                    // Mirrors case 24 for the used quantity: a nonzero value drops by one, while 0
                    // or a null result clears the text, and no price recompute follows.
                    if (quantity != 0) {
                        int newQuantity = quantity - 1;
                        viewModel.usedQuantity = String.valueOf(newQuantity);
                        usedQuantityData.j(String.valueOf(newQuantity));
                        return;
                    }
                    viewModel.usedQuantity = "";
                    usedQuantityData.j("");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
