/*
 * Supplies the no-argument callbacks of the avatar-picking flow for a UserInfoFragment, and
 * caseIndex chooses the step. Indices 0 and 1 set hasPendingImage and open pickImageLauncher or
 * openImagePicker. When media permission is missing, they instead hand two more instances of this
 * class to PermissionHelper.requestWithTips. Indices 2 to 9, and any other index, call
 * requestMissingPermissions, and every call returns Unit.INSTANCE.
 */
package app.search;

import androidx.fragment.app.FragmentActivity;

import app.image.PermissionHelper;
import app.model.TipKind;

import intrinsics.Intrinsics;

import lambdas.Action;

import lang.Unit;

import rxcore.MediaRequests;

public final class ProfilePermissionAction implements Action {

    public final int caseIndex;

    public final UserInfoFragment fragment;

    public ProfilePermissionAction(UserInfoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        UserInfoFragment userInfoFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                // hasPendingImage has to be set before any permission request, because the
                // permission result handler reads it to reopen this same picker.
                userInfoFragment.hasPendingImage = true;
                if (userInfoFragment.hasMediaPermission()) {
                    userInfoFragment.pickImageLauncher.launch(MediaRequests.create());
                } else {
                    FragmentActivity hostActivity = userInfoFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
                    // Both callbacks, 6 and 7, end in requestMissingPermissions, so either outcome
                    // of the tips step leads to the same request.
                    ProfilePermissionAction requestMissingPermissionAction = new ProfilePermissionAction(userInfoFragment, 6);
                    ProfilePermissionAction requestMissingPermissionAction2 = new ProfilePermissionAction(userInfoFragment, 7);
                    PermissionHelper.requestWithTips(hostActivity, TipKind.FirstRequestAlbumTips, requestMissingPermissionAction, requestMissingPermissionAction2);
                }
                return Unit.INSTANCE;
            case 1:
                // Same as case 0 but for openImagePicker, with hasPendingImage false so the
                // permission result handler reopens this picker.
                userInfoFragment.hasPendingImage = false;
                if (userInfoFragment.hasMediaPermission()) {
                    userInfoFragment.openImagePicker();
                } else {
                    FragmentActivity hostActivity2 = userInfoFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(hostActivity2, "requireActivity(...)");
                    ProfilePermissionAction requestMissingPermissionAction3 = new ProfilePermissionAction(userInfoFragment, 8);
                    ProfilePermissionAction requestMissingPermissionAction4 = new ProfilePermissionAction(userInfoFragment, 9);
                    PermissionHelper.requestWithTips(hostActivity2, TipKind.FirstRequestAlbumTips, requestMissingPermissionAction3, requestMissingPermissionAction4);
                }
                return Unit.INSTANCE;
            // Cases 2 to 9 all do the same thing; the separate indices only tell apart which
            // caller created the instance.
            case 2:
                userInfoFragment.requestMissingPermissions();
                break;
            case 3:
                userInfoFragment.requestMissingPermissions();
                break;
            case 4:
                userInfoFragment.requestMissingPermissions();
                break;
            case 5:
                userInfoFragment.requestMissingPermissions();
                break;
            case 6:
                userInfoFragment.requestMissingPermissions();
                break;
            case 7:
                userInfoFragment.requestMissingPermissions();
                break;
            case 8:
                userInfoFragment.requestMissingPermissions();
                break;
            default:
                userInfoFragment.requestMissingPermissions();
                break;
        }
        return Unit.INSTANCE;
    }
}
