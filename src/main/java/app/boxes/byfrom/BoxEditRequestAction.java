/*
 * Wraps the fragment's UI actions as Function0 callbacks, with kind choosing the action, and
 * invoke returns Unit.INSTANCE on every path. Kinds 0 and 1 check storage permission first. With
 * permission they launch the image picker or call openMatisse. Without it they show the album tips
 * and pass two new instances (kinds 9 and 10, or 11 and 12) as the tip callbacks, and those new
 * instances call requestMissingPermissions. Kind 6 clears the category, kind 7 opens
 * BoxCategorySettingActivity, kind 8 clears the tags, and the remaining kinds request missing
 * permissions.
 */
package app.boxes.byfrom;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.image.PermissionHelper;
import app.model.TipKind;

import com.belralio.box.ui.activities.BoxCategorySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import reactive.core.EventStream;

public final class BoxEditRequestAction implements Function0 {
    public final int kind;
    public final EditBoxFragment fragment;

    public BoxEditRequestAction(EditBoxFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        EditBoxFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // isLoaded records which picker path was taken: true here, false in kind 1.
                fragment.isLoaded = true;
                if (fragment.hasStoragePermission()) {
                    fragment.imagePickLauncher.launch(EventStream.create());
                } else {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.e(requireActivity, "requireActivity(...)");
                    // Both tip callbacks end in requestMissingPermissions, whichever of the two
                    // the tips invoke.
                    BoxEditRequestAction boxEditRequestAction = new BoxEditRequestAction(fragment, 9);
                    BoxEditRequestAction boxEditRequestAction2 = new BoxEditRequestAction(fragment, 10);
                    PermissionHelper.showTips(requireActivity, TipKind.FirstRequestAlbumTips, boxEditRequestAction, boxEditRequestAction2);
                }
                return Unit.INSTANCE;
            case 1:
                fragment.isLoaded = false;
                if (fragment.hasStoragePermission()) {
                    fragment.openMatisse();
                } else {
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.e(requireActivity2, "requireActivity(...)");
                    BoxEditRequestAction boxEditRequestAction3 = new BoxEditRequestAction(fragment, 11);
                    BoxEditRequestAction boxEditRequestAction4 = new BoxEditRequestAction(fragment, 12);
                    PermissionHelper.showTips(requireActivity2, TipKind.FirstRequestAlbumTips, boxEditRequestAction3, boxEditRequestAction4);
                }
                return Unit.INSTANCE;
            case 2:
                fragment.requestMissingPermissions();
                // break leads to the shared return of Unit.INSTANCE after the switch.
                break;
            case 3:
                fragment.requestMissingPermissions();
                break;
            case 4:
                fragment.requestMissingPermissions();
                break;
            case 5:
                fragment.requestMissingPermissions();
                break;
            case 6:
                BoxEditViewModel boxEditViewModel = fragment.viewModel;
                if (boxEditViewModel == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                // Clearing the draft's category id and passing null to boxCategoryTitle keeps the
                // stored category and the displayed title in step.
                boxEditViewModel.draft.setBoxCategoryId(null);
                boxEditViewModel.boxCategoryTitle.j(null);
                break;
            case 7:
                Fragment fragment2 = fragment;
                fragment2.getClass();
                // Only the activity class is set, so no box data travels with this intent.
                fragment2.startActivity(new Intent(fragment2.getActivity(), (Class<?>) BoxCategorySettingActivity.class));
                break;
            case 8:
                BoxEditViewModel boxEditViewModel2 = fragment.viewModel;
                if (boxEditViewModel2 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                // updateTags(null) stores null tags on the draft and passes an empty string to
                // tagsState.
                boxEditViewModel2.updateTags(null);
                break;
            case 9:
                fragment.requestMissingPermissions();
                break;
            case 10:
                fragment.requestMissingPermissions();
                break;
            case 11:
                fragment.requestMissingPermissions();
                break;
            default:
                fragment.requestMissingPermissions();
                break;
        }
        return Unit.INSTANCE;
    }
}
