/*
 * Runs one of several FormFragment actions as a no-argument Kotlin function, chosen by the type
 * code given at construction. Code 0 clears the form's box selection and title, and code 1 opens
 * EditBoxActivity. Codes 2 and 3 start a video or image pick, which proceeds at once when media
 * permission is held and otherwise shows the first-request album tips dialog. That dialog's grant
 * and deny callbacks are themselves FragmentActionTask instances with higher codes, and every code
 * from 4 upward ends in requestMissingPermissions.
 */
package app.detail;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belralio.box.ui.activities.EditBoxActivity;

import app.image.PermissionHelper;
import app.model.TipKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionTask implements Function0 {

    /**
     * Values 4 and above, including any not listed, all call requestMissingPermissions.
     */
    public final int actionType;
    public final FormFragment fragmentOwner;

    public FragmentActionTask(FormFragment fragment, int type) {
        this.actionType = type;
        this.fragmentOwner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                FormFragment formFragment = this.fragmentOwner;
                ItemFormViewModel vm = formFragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Both the stored box id and the title are reset, the title to an empty string
                // rather than null.
                vm.boxId = null;
                vm.titleLive.j("");
                return Unit.INSTANCE;
            case 1:
                Fragment editFragment = this.fragmentOwner;
                Intent intent = new Intent(editFragment.getActivity(), EditBoxActivity.class);
                editFragment.startActivity(intent);
                return Unit.INSTANCE;
            case 2:
                FormFragment videoFragment = this.fragmentOwner;
                // Set before the permission check, so the flag is already true whether the
                // launcher runs now or after the dialog.
                videoFragment.pendingVideoPick = true;
                FormFragment frag = videoFragment;
                if (frag.hasMediaPermission()) {
                    frag.imagePickLauncher.a(y8.d_2.a());
                } else {
                    FragmentActivity activity = videoFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    FormFragment grantTarget = videoFragment;
                    // Codes 10 and 11 are grant and deny for this path. Both, like codes 8 and 9
                    // used below, only call requestMissingPermissions, so either dialog button
                    // leads to the permission request.
                    FragmentActionTask grant = new FragmentActionTask(grantTarget, 10);
                    FragmentActionTask deny = new FragmentActionTask(grantTarget, 11);
                    PermissionHelper.showTipsDialog(activity, TipKind.FirstRequestAlbumTips, grant, deny);
                }
                return Unit.INSTANCE;
            case 3:
                FormFragment imageFragment = this.fragmentOwner;
                // Set to false for the image path, so a true value left by an earlier code 2 call
                // is reset.
                imageFragment.pendingVideoPick = false;
                FormFragment imgFrag = imageFragment;
                if (imgFrag.hasMediaPermission()) {
                    imgFrag.openMatisse();
                } else {
                    FragmentActivity activity2 = imageFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                    FormFragment grantTarget2 = imageFragment;
                    FragmentActionTask grant2 = new FragmentActionTask(grantTarget2, 8);
                    FragmentActionTask deny2 = new FragmentActionTask(grantTarget2, 9);
                    PermissionHelper.showTipsDialog(activity2, TipKind.FirstRequestAlbumTips, grant2, deny2);
                }
                return Unit.INSTANCE;
            case 4:
                this.fragmentOwner.requestMissingPermissions();
                return Unit.INSTANCE;
            case 5:
                this.fragmentOwner.requestMissingPermissions();
                return Unit.INSTANCE;
            case 6:
                this.fragmentOwner.requestMissingPermissions();
                return Unit.INSTANCE;
            case 7:
                this.fragmentOwner.requestMissingPermissions();
                return Unit.INSTANCE;
            case 8:
                this.fragmentOwner.requestMissingPermissions();
                return Unit.INSTANCE;
            case 9:
                this.fragmentOwner.requestMissingPermissions();
                return Unit.INSTANCE;
            case 10:
                this.fragmentOwner.requestMissingPermissions();
                return Unit.INSTANCE;
            default:
                this.fragmentOwner.requestMissingPermissions();
                return Unit.INSTANCE;
        }
    }
}
