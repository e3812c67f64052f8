/*
 * Applies a price and quantity pair to the fragment's view model in one of two ways, picked by the
 * type given at construction. Type 0 takes a price string and an optional count and overwrites
 * both stored values. Any other type takes an int amount and an optional count and adds them to
 * the stored text, treating text that does not parse as empty. Each branch ends the same way: it
 * writes both fields, pushes them to their live values, then calls updateTotal, so the total is
 * refreshed only after both fields are set.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import app.price.PriceUtils;

public final class TotalPriceUpdater implements ga.c_2 {
    // 0 replaces the total price and quantity; otherwise both are added to.
    public final int type;
    public final EditItemFragment fragment;

    public TotalPriceUpdater(EditItemFragment editItemFragment, int type) {
        this.type = type;
        this.fragment = editItemFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object h(Object first, Object second) {
        String newTotalPrice;
        String newQuantity;
        switch (this.type) {
            case 0:
                String str = (String) first;
                Integer num = (Integer) second;
                // A null price string throws here before anything is written, so the view model is
                // never left half updated.
                Intrinsics.checkNotNullParameter(str, "totalPrice");
                CommentDetailViewModel2 viewModel = this.fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.totalPrice = str;
                // A null count is stored as an empty string rather than the text "null".
                if (num == null || (newQuantity = num.toString()) == null) {
                    newQuantity = "";
                }
                viewModel.quantity = newQuantity;
                viewModel.quantityLive.j(newQuantity);
                viewModel.totalPriceLive.j(viewModel.totalPrice);
                viewModel.updateTotal();
                return kotlin.Unit.INSTANCE;
            default:
                // Unboxing a null first argument throws a NullPointerException before any state
                // changes.
                int intValue = ((Integer) first).intValue();
                Integer num2 = (Integer) second;
                CommentDetailViewModel2 currentViewModel = this.fragment.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                int base = 0;
                // An amount of 0 keeps the stored price text unchanged, even if it does not parse.
                if (intValue == 0) {
                    newTotalPrice = currentViewModel.totalPrice;
                } else {
                    String str2 = currentViewModel.totalPrice;
                    if (PriceUtils.parseInt(str2) == null) {
                        // Unparseable price text is replaced by the amount alone; for example,
                        // with an unparseable total and an amount of 300, the result is
                        // formatInt(300).
                        newTotalPrice = PriceUtils.formatInt(intValue);
                    } else {
                        Integer parsedTotal = PriceUtils.parseInt(str2);
                        if (parsedTotal == null || 0 != parsedTotal.intValue()) {
                            Integer currentTotal = PriceUtils.parseInt(str2);
                            if (currentTotal != null) {
                                base = currentTotal.intValue();
                            }
                            // For example, a stored total that parses to 1500 and an amount of 300
                            // give formatInt(1800); the sum uses int arithmetic and wraps if it
                            // overflows.
                            newTotalPrice = PriceUtils.formatInt(base + intValue);
                        } else {
                            newTotalPrice = PriceUtils.formatInt(intValue);
                        }
                    }
                }
                currentViewModel.totalPrice = newTotalPrice;
                String str3 = currentViewModel.quantity;
                // A null count leaves the stored quantity text unchanged.
                if (num2 == null) {
                    newQuantity = str3;
                } else if (wc.n_2.M(str3) == null) {
                    newQuantity = num2.toString();
                } else {
                    Integer currentQuantity = wc.n_2.M(str3);
                    if (currentQuantity != null) {
                        base = currentQuantity.intValue();
                    }
                    // base is overwritten with the parsed quantity before the addition; a stored
                    // "2" and a count of 3 give "5".
                    newQuantity = String.valueOf(base + num2.intValue());
                }
                currentViewModel.quantity = newQuantity;
                currentViewModel.quantityLive.j(newQuantity);
                currentViewModel.totalPriceLive.j(currentViewModel.totalPrice);
                currentViewModel.updateTotal();
                return kotlin.Unit.INSTANCE;
        }
    }
}
