/*
 * Reacts to a type-selection checkbox by storing the new checked state on the bound row model.
 * Only when the box becomes checked does it signal the category settings view model. Checking a
 * DepositPrice or LeftPrice row pushes to itemUpdates, and checking a BuyPrice row pushes to
 * sortUpdates. Any other type only records the flag.
 */
package app.adapters;

import android.widget.CompoundButton;

import adapters.MultiTypeAdapter;
import app.boxcategory.BoxCategorySettingViewModel;
import app.model.ItemEditDisplayType;
import app.viewmodel.TypeSelectViewModel;

public final class DepositToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object item;
    public final MultiTypeAdapter adapter;

    public DepositToggleListener(Object item, MultiTypeAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ha.h_2.f(compoundButton, "<unused var>");
        // item must be a TypeSelectViewModel and the adapter's source a
        // BoxCategorySettingViewModel; other types fail here with ClassCastException.
        TypeSelectViewModel typeSelectViewModel = (TypeSelectViewModel) this.item;
        typeSelectViewModel.selected = z;
        BoxCategorySettingViewModel viewModel = (BoxCategorySettingViewModel) this.adapter.source;
        ItemEditDisplayType itemEditDisplayType = typeSelectViewModel.type;
        i5.d_2 itemUpdates = viewModel.itemUpdates;
        ha.h_2.f(itemEditDisplayType, "type");
        // Unchecking records the flag but emits nothing.
        if (z) {
            ItemEditDisplayType depositPrice = ItemEditDisplayType.DepositPrice;
            t9.n_2 unit = t9.n_2.a;
            if (itemEditDisplayType == depositPrice) {
                itemUpdates.accept(unit);
            }
            if (itemEditDisplayType == ItemEditDisplayType.LeftPrice) {
                itemUpdates.accept(unit);
            }
            if (itemEditDisplayType == ItemEditDisplayType.BuyPrice) {
                viewModel.sortUpdates.accept(unit);
            }
        }
    }
}
