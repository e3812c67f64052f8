/*
 * Implements the Function1 callbacks the profile screen uses for clicks and LiveData updates, all
 * acting on one UserInfoFragment. caseIndex picks the branch and so fixes the argument type: a
 * View for clicks, or a Boolean, Unit, Throwable or String for observed values. Some branches open
 * dialogs or activities, others push Unit into the fragment's UserEditViewModel subjects, and
 * index 7 starts the avatar-picking flow that continues in ProfilePermissionAction and
 * ImagePickCallback. Each branch returns Unit.INSTANCE, and branches that read binding or
 * viewModel throw if the fragment has not yet set them.
 */
package app.search;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.NoBranchMatchedException;

import app.binding.FragmentUserInfoBinding;
import app.datepicker.BottomAddDialog;
import app.image.PermissionHelper;
import app.model.ProfileField;
import app.model.TipKind;
import app.navigation.NavigateControl;

import com.bumptech.glide.ErrorReporter;
import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.ui.activities.GradeActivity;

import graphics.DrawableUtils;

import intrinsics.Intrinsics;

import lambdas.Function1;

import lang.Unit;

import rxcore.Completable;
import rxcore.MediaRequests;

import app.toast.ToastUtils;

import matching.ActivityUtils;

import java.io.File;

public final class ProfileClickHandler implements Function1 {

    /**
     * Fixed per instance. An index with no case of its own falls to the default branch, which
     * casts the argument to View and signals a grade save.
     */
    public final int caseIndex;

    public final UserInfoFragment fragment;

    public ProfileClickHandler(UserInfoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays 0 and stands for View.VISIBLE in the loading toggle of case 2.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        UserInfoFragment userInfoFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                View view = (View) obj;
                userInfoFragment.showContactServiceDialog();
                return unit;
            case 1:
                View it2 = (View) obj;
                FragmentActivity activity = userInfoFragment.getActivity();
                // The quit confirmation can't be cancelled by tapping outside. Confirming runs
                // ProfileDialogClickListener index 2, which saves sorting, clears local app data
                // and reloads the fragment.
                AlertDialog.Builder title = new AlertDialog.Builder(activity).setCancelable(false).setTitle(userInfoFragment.getString(R.string.tips_sure_to_quit));
                title.setNegativeButton(userInfoFragment.getString(R.string.cancel), new NavigateControl(14)).setPositiveButton(userInfoFragment.getString(R.string.sure), new ProfileDialogClickListener(userInfoFragment, 2)).create().show();
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                FragmentUserInfoBinding fragmentUserInfoBinding = userInfoFragment.binding;
                if (fragmentUserInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE: false hides the loading view, and true shows it with 0,
                // View.VISIBLE.
                fragmentUserInfoBinding.loadingView.setVisibility(!bool.booleanValue() ? 8 : i);
                return unit;
            case 3:
                Unit unit3 = (Unit) obj;
                userInfoFragment.getClass();
                FragmentActivity gradeHost = userInfoFragment.getActivity();
                // GradeActivity is started from the fragment's current activity; the Unit argument
                // is ignored.
                userInfoFragment.startActivity(new Intent(gradeHost, GradeActivity.class));
                return unit;
            case 4:
                Throwable it3 = (Throwable) obj;
                Intrinsics.checkNotNull(it3);
                // The failure is reported, and the avatar file in imageFile is only marked for
                // deletion when the JVM exits; it stays on disk until then.
                ErrorReporter.report(it3);
                File file = userInfoFragment.imageFile;
                if (file != null) {
                    file.deleteOnExit();
                }
                return unit;
            case 5:
                Unit it4 = (Unit) obj;
                // Success shows a toast with a check icon and success colours on the application
                // context, then marks imageFile for deletion at exit, as the failure branch does.
                String string = userInfoFragment.getString(R.string.update_success);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BoxApplication boxApplication = BoxApplication.shared;
                BoxApplication boxApplicationH = ActivityUtils.getApplication();
                Typeface typeface = ToastUtils.typeface;
                ToastUtils.makeToast(boxApplicationH, string, DrawableUtils.getDrawable(boxApplicationH, R.drawable.ic_check_white_24dp),
                        boxApplicationH.getColor(R.color.successColor), boxApplicationH.getColor(R.color.defaultTextColor))
                        .show();
                File file2 = userInfoFragment.imageFile;
                if (file2 != null) {
                    file2.deleteOnExit();
                }
                return unit;
            case 6:
                String str = (String) obj;
                FragmentUserInfoBinding fragmentUserInfoBinding2 = userInfoFragment.binding;
                if (fragmentUserInfoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView avatar = fragmentUserInfoBinding2.avatar;
                Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
                // The avatar view receives the new image string through Completable.loadImage.
                Completable.loadImage(avatar, str);
                return unit;
            case 7:
                Unit unit2 = (Unit) obj;
                // The ordinal of the picker setting chooses the flow. 0 offers both pickers in a
                // bottom dialog, 1 uses pickImageLauncher, 2 uses openImagePicker, and any other
                // ordinal throws NoBranchMatchedException.
                int ordinal = AppLocalDataSource.AppSettings.INSTANCE.getMediaPickerType().ordinal();
                if (ordinal != 0) {
                    TipKind tipKind = TipKind.FirstRequestAlbumTips;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoBranchMatchedException(16, false);
                        }
                        // hasPendingImage records which picker was asked for, so ImagePickCallback
                        // case 1 reopens the same one once the permissions come back granted.
                        userInfoFragment.hasPendingImage = false;
                        if (userInfoFragment.hasMediaPermission()) {
                            userInfoFragment.openImagePicker();
                        } else {
                            FragmentActivity hostActivity = userInfoFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
                            // Without media permission, PermissionHelper.requestWithTips gets the
                            // album tip kind and two ProfilePermissionAction callbacks, and both
                            // of them call requestMissingPermissions.
                            PermissionHelper.requestWithTips(hostActivity, tipKind, new ProfilePermissionAction(userInfoFragment, 4), new ProfilePermissionAction(userInfoFragment, 5));
                        }
                    } else {
                        userInfoFragment.hasPendingImage = true;
                        if (userInfoFragment.hasMediaPermission()) {
                            userInfoFragment.pickImageLauncher.launch(MediaRequests.create());
                        } else {
                            FragmentActivity hostActivity2 = userInfoFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(hostActivity2, "requireActivity(...)");
                            PermissionHelper.requestWithTips(hostActivity2, tipKind, new ProfilePermissionAction(userInfoFragment, 2), new ProfilePermissionAction(userInfoFragment, 3));
                        }
                    }
                } else {
                    FragmentActivity dialogHost = userInfoFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(dialogHost, "requireActivity(...)");
                    ProfilePermissionAction pickAction = new ProfilePermissionAction(userInfoFragment, 0);
                    ProfilePermissionAction openPickerAction = new ProfilePermissionAction(userInfoFragment, 1);
                    // ProfilePermissionAction 0 and 1 repeat the ordinal 1 and ordinal 2 flows, so
                    // either choice in the dialog ends in the same permission check.
                    new BottomAddDialog(dialogHost, pickAction, openPickerAction, 1).show();
                }
                return unit;
            case 8:
                Unit unitF = (Unit) obj;
                // Cases 8 to 10 open the edit dialog for different profile fields, and the Unit
                // argument is ignored.
                userInfoFragment.showEditDialog(ProfileField.NickName);
                return unit;
            case 9:
                Unit unitF2 = (Unit) obj;
                userInfoFragment.showEditDialog(ProfileField.Slogan);
                return unit;
            case 10:
                Unit unitF3 = (Unit) obj;
                userInfoFragment.showEditDialog(ProfileField.Gender);
                return unit;
            case 11:
                View it5 = (View) obj;
                UserEditViewModel userEditViewModel = userInfoFragment.viewModel;
                if (userEditViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Cases 11 to 14 and the default only emit Unit on a view model subject; the save
                // itself happens wherever that subject is observed.
                userEditViewModel.genderSaveSubject.accept(unit);
                return unit;
            case 12:
                View it6 = (View) obj;
                UserEditViewModel userEditViewModel2 = userInfoFragment.viewModel;
                if (userEditViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                userEditViewModel2.resultSubject.accept(unit);
                return unit;
            case 13:
                View it7 = (View) obj;
                UserEditViewModel userEditViewModel3 = userInfoFragment.viewModel;
                if (userEditViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                userEditViewModel3.birthdaySaveSubject.accept(unit);
                return unit;
            case 14:
                View it8 = (View) obj;
                UserEditViewModel userEditViewModel4 = userInfoFragment.viewModel;
                if (userEditViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                userEditViewModel4.ageSaveSubject.accept(unit);
                return unit;
            default:
                View it9 = (View) obj;
                UserEditViewModel userEditViewModel5 = userInfoFragment.viewModel;
                if (userEditViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                userEditViewModel5.gradeSaveSubject.accept(unit);
                return unit;
        }
    }
}
