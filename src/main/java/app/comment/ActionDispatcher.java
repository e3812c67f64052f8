/*
 * Routes single callbacks from reactive streams, menus and lambdas to one wrapped target object.
 * The constructor stores the target and an integer kind. accept() uses the kind to pick the
 * target's type and forwards the value to that target's invoke(). apply() always treats the target
 * as a ResultMapper. onMenuItemClick() always treats it as a PriceTypeMenu and maps the clicked
 * item to a price type on that menu's view model. The caller must pair each kind with a matching
 * target type, or the cast throws ClassCastException.
 */
package app.comment;

import android.view.MenuItem;

import androidx.appcompat.widget.s2_2;

import app.model.PriceType;
import app.ui.adapters.AdapterCallback;
import app.ui.adapters.ItemListViewModel;
import app.ui.adapters.PriceTypeMenu;
import app.ui.adapters.StatisticsLoader;
import app.ui.adapters.StatisticsOpener;

import com.belralio.box.R;

import callbacks.Callback;
import callbacks.Consumer2;
import runtime.Intrinsics;

public final class ActionDispatcher implements Consumer2, Callback, s2_2 {
    /**
     * Selects the cast in accept(). Kinds 3 and 24, negative kinds and kinds above 28 have no case
     * of their own, so they reach the default branch and need a StatisticsOpener target.
     */
    public final int kind;
    /**
     * The one callee for every method here. Its runtime type must match what the called method and
     * kind expect.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The kind is ignored here: the target is cast to ResultMapper every time. A null argument
     * fails the p0 check before invoke runs, and a non-String result fails the String cast.
     */
    @Override
    public Object apply(Object obj) {
        ResultMapper resultMapper = (ResultMapper) this.target;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) resultMapper.invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        // Each case only casts and forwards, and the result of invoke is dropped. For example,
        // DetailConsumer builds kind 5 around ViewModelConsumer kind 0, so a delete error passed
        // here reaches that consumer's invoke.
        switch (this.kind) {
            case 0:
                ((DetailConsumer) this.target).invoke(obj);
                return;
            case 1:
                ((DetailConsumer) this.target).invoke(obj);
                return;
            case 2:
                ((ResultMapper) this.target).invoke(obj);
                return;
            case 4:
                ((DetailConsumer) this.target).invoke(obj);
                return;
            case 5:
                ((ViewModelConsumer) this.target).invoke(obj);
                return;
            case 6:
                ((ViewModelConsumer) this.target).invoke(obj);
                return;
            case 7:
                ((ContinuationLambda) this.target).invoke(obj);
                return;
            case 8:
                ((ViewModelConsumer) this.target).invoke(obj);
                return;
            case 9:
                ((CommentEventHandler) this.target).invoke(obj);
                return;
            case 10:
                ((ViewModelConsumer) this.target).invoke(obj);
                return;
            case 11:
                ((CommentEventHandler) this.target).invoke(obj);
                return;
            case 12:
                ((ViewModelConsumer) this.target).invoke(obj);
                return;
            case 13:
                ((ViewModelConsumer) this.target).invoke(obj);
                return;
            case 14:
                ((CommentResultHandler) this.target).invoke(obj);
                return;
            case 15:
                ((ContinuationLambda) this.target).invoke(obj);
                return;
            case 16:
                ((CommentResultHandler) this.target).invoke(obj);
                return;
            case 17:
                ((ContinuationLambda) this.target).invoke(obj);
                return;
            case 18:
                ((CommentResultHandler) this.target).invoke(obj);
                return;
            case 19:
                ((CommentResultHandler) this.target).invoke(obj);
                return;
            case 20:
                ((AdapterCallback) this.target).invoke(obj);
                return;
            case 21:
                ((AdapterCallback) this.target).invoke(obj);
                return;
            case 22:
                ((StatisticsLoader) this.target).invoke(obj);
                return;
            case 23:
                ((StatisticsLoader) this.target).invoke(obj);
                return;
            case 25:
                ((StatisticsLoader) this.target).invoke(obj);
                return;
            case 26:
                ((StatisticsLoader) this.target).invoke(obj);
                return;
            case 27:
                ((StatisticsLoader) this.target).invoke(obj);
                return;
            case 28:
                ((StatisticsLoader) this.target).invoke(obj);
                return;
            // Any kind without its own case lands here, so a mismatched target shows up as a
            // ClassCastException at this line, not as a skipped call.
            default:
                ((StatisticsOpener) this.target).invoke(obj);
                return;
        }
    }

    /**
     * Compares the item id against six price-type menu ids in turn and sets the matching PriceType
     * on the menu's view model. An unknown id changes nothing.
     */
    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        PriceTypeMenu priceTypeMenu = (PriceTypeMenu) this.target;
        if (menuItem.getItemId() == R.id.price_type_total_price) {
            ItemListViewModel itemListViewModel = priceTypeMenu.viewModel;
            // The view model must be set before any click. If it is null, the Kotlin runtime call
            // throws, so the throw null below it is never reached.
            if (itemListViewModel != null) {
                itemListViewModel.setPriceType(PriceType.ItemTotal);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else if (menuItem.getItemId() == R.id.price_type_single_price) {
            ItemListViewModel itemListViewModel2 = priceTypeMenu.viewModel;
            if (itemListViewModel2 != null) {
                itemListViewModel2.setPriceType(PriceType.Single);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else if (menuItem.getItemId() == R.id.price_type_ori_price) {
            ItemListViewModel itemListViewModel3 = priceTypeMenu.viewModel;
            if (itemListViewModel3 != null) {
                itemListViewModel3.setPriceType(PriceType.Origin);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else if (menuItem.getItemId() == R.id.price_type_deposit_price) {
            ItemListViewModel itemListViewModel4 = priceTypeMenu.viewModel;
            if (itemListViewModel4 != null) {
                itemListViewModel4.setPriceType(PriceType.Deposit);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else if (menuItem.getItemId() == R.id.price_type_left_price) {
            ItemListViewModel itemListViewModel5 = priceTypeMenu.viewModel;
            if (itemListViewModel5 != null) {
                itemListViewModel5.setPriceType(PriceType.Left);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else if (menuItem.getItemId() == R.id.price_type_deposit_left_and_postage) {
            ItemListViewModel itemListViewModel6 = priceTypeMenu.viewModel;
            if (itemListViewModel6 != null) {
                itemListViewModel6.setPriceType(PriceType.BuyTotalWithDepositLeftAndPostage);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
