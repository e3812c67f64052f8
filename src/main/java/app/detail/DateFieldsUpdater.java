/*
 * Writes a picked made date, plus optional expire and remind dates, into the owning fragment's
 * view model. The integer kind chooses the owner type. Kind 0 casts the owner to AddItemFragment2
 * and writes through BoxItemEditViewModel.setDateFor. Any other kind casts it to AddItemFragment
 * and writes through ItemFormViewModel.setDate. The first argument is required and is stored under
 * the DateKind given at construction. The second and third are stored under ExpireDate and
 * RemindDate only when non-null, so a null leaves the current value in place.
 */
package app.detail;

import app.model.DateKind;
import app.ui.fragments.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import kotlin.Unit;

public final class DateFieldsUpdater implements ga.Function3 {
    public final int kind;
    /**
     * Declared as BaseFragment but cast in invoke to the concrete fragment that matches kind. If
     * kind and the owner's real class disagree, the cast throws ClassCastException.
     */
    public final BaseFragment owner;
    public final DateKind type;

    public DateFieldsUpdater(BaseFragment baseFragment, DateKind dateKind, int i) {
        this.kind = i;
        this.owner = baseFragment;
        this.type = dateKind;
    }

    @Override
    public final Object invoke(Object madeDate, Object expireDate, Object remindDate) {
        switch (this.kind) {
            case 0:
                // A null made date fails here, before any field is written.
                Intrinsics.checkNotNullParameter((Date) madeDate, "madeDate");
                AddItemFragment2 addItemFragment2 = (AddItemFragment2) this.owner;
                DateKind dateKind = this.type;
                BoxItemEditViewModel boxItemEditViewModel2 = addItemFragment2.viewModel;
                if (boxItemEditViewModel2 != null) {
                    // The made date is written first, so when the stored type is ExpireDate or
                    // RemindDate a later non-null argument overwrites it. For example, with type
                    // RemindDate and a non-null third argument, the remind date ends up as the
                    // third argument.
                    boxItemEditViewModel2.setDateFor(dateKind, (Date) madeDate);
                    Date date = (Date) expireDate;
                    if (date != null) {
                        BoxItemEditViewModel boxItemEditViewModel3 = addItemFragment2.viewModel;
                        if (boxItemEditViewModel3 != null) {
                            boxItemEditViewModel3.setDateFor(DateKind.ExpireDate, date);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    Date date2 = (Date) remindDate;
                    if (date2 != null) {
                        BoxItemEditViewModel boxItemEditViewModel4 = addItemFragment2.viewModel;
                        if (boxItemEditViewModel4 != null) {
                            boxItemEditViewModel4.setDateFor(DateKind.RemindDate, date2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when the view model is not yet set. In that case no date has been
                // written.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                Intrinsics.checkNotNullParameter((Date) madeDate, "madeDate");
                AddItemFragment addItemFragment = (AddItemFragment) this.owner;
                DateKind dateKind2 = this.type;
                ItemFormViewModel itemFormViewModel = addItemFragment.viewModel;
                if (itemFormViewModel != null) {
                    // Same order as the kind 0 branch: the typed date first, then expire, then
                    // remind. Here the writes go to the form view model used by AddItemFragment.
                    itemFormViewModel.setDate(dateKind2, (Date) madeDate);
                    Date date3 = (Date) expireDate;
                    if (date3 != null) {
                        ItemFormViewModel itemFormViewModel2 = addItemFragment.viewModel;
                        if (itemFormViewModel2 != null) {
                            itemFormViewModel2.setDate(DateKind.ExpireDate, date3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    Date date4 = (Date) remindDate;
                    if (date4 != null) {
                        ItemFormViewModel itemFormViewModel3 = addItemFragment.viewModel;
                        if (itemFormViewModel3 != null) {
                            itemFormViewModel3.setDate(DateKind.RemindDate, date4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
