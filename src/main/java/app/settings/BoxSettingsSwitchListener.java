/*
 * Applies one item-list display toggle from a switch to the stored box settings and then updates
 * the screen. The kind code picks the setting. Each branch fetches the fragment's view model and
 * writes the checked state, either for its single box or for every box in ItemLocalDataSource. It
 * then emits on the view model's changes relay and, for most kinds, shows or hides the preview
 * views tied to that setting. The fragment's viewModel and binding must be set before a switch
 * fires; otherwise the Kotlin Intrinsics helper throws UninitializedPropertyAccessException.
 */
package app.settings;

import android.widget.CompoundButton;

import app.binding.FragmentItemListSettingBinding;
import app.model.PriceLabel;
import app.model2.Box;

import com.belralio.box.R;
import com.belralio.box.datasources.local.BoxSettings;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import util.StringResources;

public final class BoxSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Provides both the view model that holds boxId and allBoxes and the binding whose views are
     * toggled.
     */
    public final ItemListSettingFragment fragment;
    /**
     * The values mean: 0 total price, 1 price label, 2 quantity, 3 tag, 4 price on group title, 5
     * postal-sum price, and any other value merge image to cover.
     */
    public final int kind;

    public BoxSettingsSwitchListener(ItemListSettingFragment itemListSettingFragment, int i) {
        this.kind = i;
        this.fragment = itemListSettingFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        switch (this.kind) {
            case 0:
                // Every branch first rejects a null button, although the button is not used
                // afterward.
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                BoxSettingsViewModel boxSettingsViewModel = this.fragment.viewModel;
                if (boxSettingsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // In single-box mode only the view model's boxId is written. Unlike the other
                // kinds, this one writes no extra null-id entry in all-boxes mode.
                if (!boxSettingsViewModel.allBoxes) {
                    BoxSettings.INSTANCE.setBoxShowTotalPrice(boxSettingsViewModel.boxId, z);
                } else {
                    // The box list is read when the switch is toggled; if no boxes are stored,
                    // this branch writes nothing.
                    for (Box box : ItemLocalDataSource.INSTANCE.getBoxes()) {
                        BoxSettings.INSTANCE.setBoxShowTotalPrice(box.getBoxId(), z);
                    }
                }
                // Emitted only after every write, so anything reacting to changes runs after the
                // new value is stored.
                boxSettingsViewModel.changes.accept(Unit.INSTANCE);
                FragmentItemListSettingBinding settingsBinding2 = this.fragment.binding;
                if (settingsBinding2 != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so unchecking hides the title and row
                    // 1 and frees their space; binding is read again before each view, and any
                    // null read throws.
                    settingsBinding2.titleText.setVisibility(z ? 0 : 8);
                    FragmentItemListSettingBinding settingsBinding22 = this.fragment.binding;
                    if (settingsBinding22 != null) {
                        settingsBinding22.row1Layout.setVisibility(z ? 0 : 8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Price label: writes the PriceLabel.Price flag, then toggles the views tied to it.
            case 1:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                BoxSettingsViewModel boxSettingsViewModel2 = this.fragment.viewModel;
                if (boxSettingsViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (!boxSettingsViewModel2.allBoxes) {
                    BoxSettings.INSTANCE.setItemListDefaultShow(boxSettingsViewModel2.boxId, PriceLabel.Price, z);
                } else {
                    for (Box box : ItemLocalDataSource.INSTANCE.getBoxes()) {
                        BoxSettings.INSTANCE.setItemListDefaultShow(box.getBoxId(), PriceLabel.Price, z);
                    }
                    // After the per-box loop, the same flag is also stored under a null box id;
                    // every kind except 0 does this in all-boxes mode.
                    BoxSettings.INSTANCE.setItemListDefaultShow(null, PriceLabel.Price, z);
                }
                boxSettingsViewModel2.changes.accept(Unit.INSTANCE);
                FragmentItemListSettingBinding settingsBinding23 = this.fragment.binding;
                if (settingsBinding23 != null) {
                    // fourthCard, fifthCard and row5Layout follow the checked state together.
                    settingsBinding23.fourthCard.setVisibility(z ? 0 : 8);
                    FragmentItemListSettingBinding settingsBinding24 = this.fragment.binding;
                    if (settingsBinding24 != null) {
                        settingsBinding24.fifthCard.setVisibility(z ? 0 : 8);
                        FragmentItemListSettingBinding settingsBinding25 = this.fragment.binding;
                        if (settingsBinding25 != null) {
                            settingsBinding25.row5Layout.setVisibility(z ? 0 : 8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Quantity label: uses the same write pattern as kind 1 with PriceLabel.Quantity, then
            // toggles secondCard, thirdCard and row2Layout.
            case 2:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                BoxSettingsViewModel boxSettingsViewModel3 = this.fragment.viewModel;
                if (boxSettingsViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (!boxSettingsViewModel3.allBoxes) {
                    BoxSettings.INSTANCE.setItemListDefaultShow(boxSettingsViewModel3.boxId, PriceLabel.Quantity, z);
                } else {
                    for (Box box : ItemLocalDataSource.INSTANCE.getBoxes()) {
                        BoxSettings.INSTANCE.setItemListDefaultShow(box.getBoxId(), PriceLabel.Quantity, z);
                    }
                    BoxSettings.INSTANCE.setItemListDefaultShow(null, PriceLabel.Quantity, z);
                }
                boxSettingsViewModel3.changes.accept(Unit.INSTANCE);
                FragmentItemListSettingBinding settingsBinding26 = this.fragment.binding;
                if (settingsBinding26 != null) {
                    settingsBinding26.secondCard.setVisibility(z ? 0 : 8);
                    FragmentItemListSettingBinding settingsBinding27 = this.fragment.binding;
                    if (settingsBinding27 != null) {
                        settingsBinding27.thirdCard.setVisibility(z ? 0 : 8);
                        FragmentItemListSettingBinding settingsBinding28 = this.fragment.binding;
                        if (settingsBinding28 != null) {
                            settingsBinding28.row2Layout.setVisibility(z ? 0 : 8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Tag label: uses the same pattern with PriceLabel.Tag and toggles footerCard,
            // firstCard and row7Layout.
            case 3:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                BoxSettingsViewModel boxSettingsViewModel4 = this.fragment.viewModel;
                if (boxSettingsViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (!boxSettingsViewModel4.allBoxes) {
                    BoxSettings.INSTANCE.setItemListDefaultShow(boxSettingsViewModel4.boxId, PriceLabel.Tag, z);
                } else {
                    for (Box box : ItemLocalDataSource.INSTANCE.getBoxes()) {
                        BoxSettings.INSTANCE.setItemListDefaultShow(box.getBoxId(), PriceLabel.Tag, z);
                    }
                    BoxSettings.INSTANCE.setItemListDefaultShow(null, PriceLabel.Tag, z);
                }
                boxSettingsViewModel4.changes.accept(Unit.INSTANCE);
                FragmentItemListSettingBinding settingsBinding29 = this.fragment.binding;
                if (settingsBinding29 != null) {
                    settingsBinding29.footerCard.setVisibility(z ? 0 : 8);
                    FragmentItemListSettingBinding settingsBinding210 = this.fragment.binding;
                    if (settingsBinding210 != null) {
                        settingsBinding210.firstCard.setVisibility(z ? 0 : 8);
                        FragmentItemListSettingBinding settingsBinding211 = this.fragment.binding;
                        if (settingsBinding211 != null) {
                            settingsBinding211.row7Layout.setVisibility(z ? 0 : 8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Price on group title: besides the flag and row4Layout, it also rebuilds the group
            // title preview.
            case 4:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                BoxSettingsViewModel boxSettingsViewModel5 = this.fragment.viewModel;
                if (boxSettingsViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Read once because the preview below also looks up this id's group price type; in
                // all-boxes mode it is whatever id the view model was built with, which is null
                // from the no-argument constructor.
                Long l = boxSettingsViewModel5.boxId;
                if (!boxSettingsViewModel5.allBoxes) {
                    BoxSettings.INSTANCE.setItemListDefaultShow(l, PriceLabel.PriceOnGroupTitle, z);
                } else {
                    for (Box box : ItemLocalDataSource.INSTANCE.getBoxes()) {
                        BoxSettings.INSTANCE.setItemListDefaultShow(box.getBoxId(), PriceLabel.PriceOnGroupTitle, z);
                    }
                    BoxSettings.INSTANCE.setItemListDefaultShow(null, PriceLabel.PriceOnGroupTitle, z);
                }
                // The suffix follows the new checked state z, so the preview changes with this
                // toggle.
                boxSettingsViewModel5.groupTitleSource.j(StringResources.formatString(R.string.setting_group_title_demo_with, z ? " - ".concat(BoxSettings.INSTANCE.getItemGroupSectionDefaultPriceType(l).getTitle()) : ""));
                // Fires after groupTitleSource has been given its new string, so both reflect the
                // same toggle.
                boxSettingsViewModel5.changes.accept(Unit.INSTANCE);
                FragmentItemListSettingBinding settingsBinding212 = this.fragment.binding;
                if (settingsBinding212 != null) {
                    settingsBinding212.row4Layout.setVisibility(z ? 0 : 8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Postal-sum price: writes the flag and emits, but changes no view.
            case 5:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                BoxSettingsViewModel boxSettingsViewModel6 = this.fragment.viewModel;
                if (boxSettingsViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (!boxSettingsViewModel6.allBoxes) {
                    BoxSettings.INSTANCE.setItemDefaultShowPriceOfPostalSum(boxSettingsViewModel6.boxId, z);
                } else {
                    for (Box box : ItemLocalDataSource.INSTANCE.getBoxes()) {
                        BoxSettings.INSTANCE.setItemDefaultShowPriceOfPostalSum(box.getBoxId(), z);
                    }
                    BoxSettings.INSTANCE.setItemDefaultShowPriceOfPostalSum(null, z);
                }
                boxSettingsViewModel6.changes.accept(Unit.INSTANCE);
                return;
            // Any kind outside 0 to 5 lands here and sets image merge to cover; like kind 5, it
            // leaves the views alone.
            default:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                BoxSettingsViewModel boxSettingsViewModel7 = this.fragment.viewModel;
                if (boxSettingsViewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (!boxSettingsViewModel7.allBoxes) {
                    BoxSettings.INSTANCE.setItemOtherImageMergeToCover(boxSettingsViewModel7.boxId, z);
                } else {
                    for (Box box : ItemLocalDataSource.INSTANCE.getBoxes()) {
                        BoxSettings.INSTANCE.setItemOtherImageMergeToCover(box.getBoxId(), z);
                    }
                    BoxSettings.INSTANCE.setItemOtherImageMergeToCover(null, z);
                }
                boxSettingsViewModel7.changes.accept(Unit.INSTANCE);
                return;
        }
    }
}
