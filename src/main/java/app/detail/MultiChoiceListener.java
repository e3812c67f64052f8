/*
 * Copies the checked state of a multi-choice dialog row into the isBusy flag of the
 * ItemsInMyBoxFragment view model. The row index is ignored, so the row toggled last sets the
 * value, and a null viewModel throws.
 */
package app.detail;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final ItemsInMyBoxFragment fragment;

    public MultiChoiceListener(ItemsInMyBoxFragment itemsInMyBoxFragment) {
        this.fragment = itemsInMyBoxFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        ItemListViewModel2 itemListViewModel2 = this.fragment.viewModel;
        if (itemListViewModel2 != null) {
            itemListViewModel2.isBusy = z;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
