/*
 * Button action for a CategoryDialogFragment holding an EditorBarBinding and an ItemEditViewModel.
 * Type 0 dismisses the fragment. Type 1 hides the keyboard, pushes Unit to the model's events, and
 * reports a total and the count through the isBusy field cast to TotalPriceUpdater. Any other type
 * hides the keyboard and pushes to events only. The total is derived from the model's name text,
 * which CountTextWatcher type 0 fills.
 */
package app.datepicker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.binding.EditorBarBinding;
import app.detail.TotalPriceUpdater;
import app.viewmodel.ItemEditViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import pricing.PriceUtils;

public final class PriceInputAction implements Function1 {
    public final int type;
    public final CategoryDialogFragment owner;

    public PriceInputAction(CategoryDialogFragment categoryDialogFragment, int i) {
        this.type = i;
        this.owner = categoryDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                this.owner.dismiss();
                return Unit.INSTANCE;
            case 1:
                CategoryDialogFragment categoryDialogFragment = this.owner;
                View priceEdit = ((EditorBarBinding) categoryDialogFragment.binding).singlePriceEdit;
                Context activity = ((androidx.fragment.app.f0_2) categoryDialogFragment.host).getActivity();
                // The input manager is found through the host fragment's activity. With no
                // activity there is no manager, and hiding is skipped.
                InputMethodManager inputMethodManager = (InputMethodManager) (activity != null ? activity.getSystemService("input_method") : null);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(priceEdit.getApplicationWindowToken(), 2);
                }
                ItemEditViewModel itemEditViewModel = (ItemEditViewModel) categoryDialogFragment.model;
                // events is pushed before any total is computed, so it fires on every confirm,
                // even when the total is 0.
                itemEditViewModel.events.accept(Unit.INSTANCE);
                // An empty or null name reports a total of 0 together with the current count.
                if (itemEditViewModel.name == null || itemEditViewModel.name.length() == 0) {
                    ((TotalPriceUpdater) itemEditViewModel.isBusy).onResult(0, (Integer) itemEditViewModel.count);
                    return Unit.INSTANCE;
                }
                String name = itemEditViewModel.name;
                Intrinsics.checkNotNull(name);
                Integer parsedPrice = StringsKt.toIntOrNull(name);
                // A name that parses to the integer 0, such as "0", also reports 0. A name that
                // toIntOrNull rejects, such as "12.5", continues to the PriceUtils path.
                if (parsedPrice != null && parsedPrice.intValue() == 0) {
                    ((TotalPriceUpdater) itemEditViewModel.isBusy).onResult(0, (Integer) itemEditViewModel.count);
                    return Unit.INSTANCE;
                }
                Integer count = (Integer) itemEditViewModel.count;
                // With more than one item, the total is unit price times count: a unit price of
                // 150 with count 3 gives 450. A name that PriceUtils cannot parse counts as 0 and
                // gives 0.
                if (count != null && count.intValue() > 1) {
                    Integer unitPrice = itemEditViewModel.name != null ? PriceUtils.toPriceOrNull(itemEditViewModel.name) : null;
                    Integer currentCount = (Integer) itemEditViewModel.count;
                    Intrinsics.checkNotNull(currentCount);
                    int totalPrice = (unitPrice != null ? unitPrice.intValue() : 0) * currentCount.intValue();
                    ((TotalPriceUpdater) itemEditViewModel.isBusy).onResult(totalPrice, (Integer) itemEditViewModel.count);
                    return Unit.INSTANCE;
                }
                // For a count that is null, 1 or below, the unit price itself is reported, or 0 if
                // PriceUtils cannot parse the name.
                Integer unitPrice2 = itemEditViewModel.name != null ? PriceUtils.toPriceOrNull(itemEditViewModel.name) : null;
                ((TotalPriceUpdater) itemEditViewModel.isBusy).onResult(unitPrice2 != null ? unitPrice2.intValue() : 0, (Integer) itemEditViewModel.count);
                return Unit.INSTANCE;
            default:
                CategoryDialogFragment categoryDialogFragment2 = this.owner;
                View priceEdit2 = ((EditorBarBinding) categoryDialogFragment2.binding).singlePriceEdit;
                Context activity2 = ((androidx.fragment.app.f0_2) categoryDialogFragment2.host).getActivity();
                InputMethodManager inputMethodManager2 = (InputMethodManager) (activity2 != null ? activity2.getSystemService("input_method") : null);
                if (inputMethodManager2 != null) {
                    inputMethodManager2.hideSoftInputFromWindow(priceEdit2.getApplicationWindowToken(), 2);
                }
                ((ItemEditViewModel) categoryDialogFragment2.model).events.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
