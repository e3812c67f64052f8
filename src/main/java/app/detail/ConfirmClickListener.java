/*
 * Handles a button press in a dialog shown by ItemsByStatisticsFragment. Both action codes share
 * the stored item list through the fragment's view model. Action 0 shares directly, and any
 * non-zero code first records the three-month share tip as shown.
 */
package app.detail;

import android.content.DialogInterface;

import app.model.TipKind;

import com.belralio.box.datasources.local.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ItemsByStatisticsFragment fragment;
    public final ArrayList items;

    public ConfirmClickListener(ItemsByStatisticsFragment itemsByStatisticsFragment, ArrayList arrayList, int i) {
        this.action = i;
        this.fragment = itemsByStatisticsFragment;
        this.items = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                // The view model is read when the button is pressed, not when the listener is
                // built. If the fragment has not set it yet, the Kotlin helper throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached and nothing is shared.
                ItemSelectionViewModel itemSelectionViewModel = this.fragment.viewModel;
                if (itemSelectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemSelectionViewModel.shareItems(this.items);
                return;
            }
            default: {
                // The user asked not to see this tip again
                AppSettings.INSTANCE.setDidShowTips(TipKind.ShareTips3Month, true);
                ItemSelectionViewModel itemSelectionViewModel = this.fragment.viewModel;
                if (itemSelectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemSelectionViewModel.shareItems(this.items);
                return;
            }
        }
    }
}
