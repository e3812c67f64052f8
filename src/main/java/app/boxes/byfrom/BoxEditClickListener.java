/*
 * Handles the edit-box screen's clicks, picked by the kind code. Kind 0 pops the current fragment
 * from the stack host found by ActivityUtils, kind 1 requests missing permissions, and any other
 * kind opens the tag chooser in a bottom sheet. The chooser reports picks to BoxEditActions kind
 * 9.
 */
package app.boxes.byfrom;

import android.view.View;

import app.datepicker.TagChooserDialog;
import app.detail.DismissListener;
import com.belralio.box.ui.base.StackManageFragment;
import matching.ActivityUtils;
import app.viewmodel.ChoiceViewModel;
import com.belralio.box.datasources.local.ItemLocalDataSource;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BoxEditClickListener implements View.OnClickListener {
    // selects which click action this instance performs
    public final int kind;
    /**
     * The click handlers read this fragment's view model, which throws if read before it is set.
     */
    public final EditBoxFragment fragment;

    public BoxEditClickListener(EditBoxFragment editBoxFragment, int kind) {
        this.kind = kind;
        this.fragment = editBoxFragment;
    }

    @Override
    public final void onClick(View view) {
        EditBoxFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // When no stack-managing fragment is found, the click does nothing.
                StackManageFragment stackFragment = ActivityUtils.findStackFragment(fragment);
                if (stackFragment != null) {
                    stackFragment.popFragment();
                    return;
                }
                return;
            case 1:
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.requestMissingPermissions();
                return;
            default:
                ActivityUtils.hideKeyboard(fragment, null);
                BoxEditViewModel boxEditViewModel = fragment.viewModel;
                if (boxEditViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String tags = boxEditViewModel.draft.getTags();
                BoxEditViewModel boxEditViewModel2 = fragment.viewModel;
                if (boxEditViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // When no tags are selected yet, the stored box tags are added to the view model's
                // own list. That same list object is then passed to the chooser.
                ArrayList arrayList = boxEditViewModel2.selectedTags;
                if (arrayList.isEmpty()) {
                    arrayList.addAll(ItemLocalDataSource.INSTANCE.getBoxTags());
                }
                ChoiceViewModel choiceViewModel = new ChoiceViewModel(tags, arrayList);
                BoxEditActions boxEditActions = new BoxEditActions(fragment, 9);
                BoxEditRequestAction boxEditRequestAction = new BoxEditRequestAction(fragment, 8);
                TagChooserDialog tagChooserDialog = new TagChooserDialog(fragment, choiceViewModel, boxEditActions, boxEditRequestAction);
                // The sheet skips its collapsed state and is set to 3, BottomSheetBehavior's
                // expanded state, so it opens fully.
                tagChooserDialog.getBehavior().setSkipCollapsed(true);
                tagChooserDialog.getBehavior().setState(3);
                tagChooserDialog.setOnDismissListener(new DismissListener(fragment, 4));
                tagChooserDialog.show();
                return;
        }
    }
}
