/*
 * Callbacks for the tag-colour bottom sheet, selected by kind. Kind 0 turns a close-button click
 * into an emission on the view model's dismissSubject, and kind 1 dismisses the sheet when that
 * emission arrives. Any other kind applies a chosen ColorChoice to the tag and then dismisses.
 */
package app.itemselectable;

import android.view.View;

import app.model.ColorChoice;
import app.util.ResourceUtils;
import app.viewmodel.TagEditViewModel;

import com.belralio.box.datasources.local.BoxSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerCallback implements Function1 {
    public final TagBottomSheet dialog;
    public final int kind;

    public ColorPickerCallback(TagBottomSheet tagBottomSheet, int kind) {
        this.kind = kind;
        this.dialog = tagBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TagBottomSheet tagBottomSheet = this.dialog;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                ((TagColorViewModel) tagBottomSheet.viewModel).dismissSubject.accept(unit);
                return unit;
            case 1:
                tagBottomSheet.dismiss();
                return unit;
            default:
                // Stores the colour value in BoxSettings under the tag's name and updates the
                // tag's colorData with the colour resolved from colorTitle, then closes the sheet.
                // A null choice fails at checkNotNull before anything is stored.
                ColorChoice colorChoice = (ColorChoice) obj;
                TagColorViewModel tagColorViewModel = (TagColorViewModel) tagBottomSheet.viewModel;
                Intrinsics.checkNotNull(colorChoice);
                BoxSettings boxSettings = BoxSettings.INSTANCE;
                TagEditViewModel tagEditViewModel = tagColorViewModel.tagViewModel;
                boxSettings.setTagColor(tagEditViewModel.tagName, colorChoice.colorValue);
                tagEditViewModel.colorData.setValue(ResourceUtils.getColor(colorChoice.colorTitle));
                tagBottomSheet.dismiss();
                return unit;
        }
    }
}
