/*
 * Routes four kinds of activity results for the profile screen to the owning UserInfoFragment, and
 * caseIndex picks which kind an instance handles. Index 0 takes a picked content Uri, index 1 a
 * permission-result map, index 2 a picker result that carries selected paths, and any other index
 * a result for the image the fragment already holds in imageFile. Indices 0 and 2 end in
 * fragment.editImage. Index 1 reopens the picker chosen by fragment.hasPendingImage. The default
 * case uploads the avatar through the fragment's UserEditViewModel.
 */
package app.search;

import android.app.AlertDialog;
import android.net.Uri;

import activityresult.ActivityResult;
import activityresult.ResultCallback;

import app.comment.ContinuationLambda;
import app.model.ShareType;
import app.navigation.NavigateControl;

import collections.CollectionUtil;

import com.bumptech.glide.UriPaths;
import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;

import intrinsics.Intrinsics;

import observers.CallbackObserver;

import rxandroid.AndroidSchedulers;
import rxandroid.HandlerScheduler;

import rxcore.MediaRequests;
import rxcore.Scheduler;
import rxcore.Single;

import rxschedulers.Schedulers;

import singles.SingleMapOperator;
import singles.SingleObserveOperator;
import singles.SinglePeekOperator;
import singles.SingleSchedulerOperator;

import singlesources.DeferredSingle;

import text.StringUtils;

import upload.UploadClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class ImagePickCallback implements ResultCallback {

    /**
     * Selects the branch in onActivityResult and is fixed at construction, so one instance always
     * handles one kind of result.
     */
    public final int caseIndex;

    public final UserInfoFragment fragment;

    public ImagePickCallback(UserInfoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Uri uri2 = (Uri) obj;
                // A null Uri means no image came back, and nothing is done.
                if (uri2 != null) {
                    UserInfoFragment userInfoFragment = this.fragment;
                    // The Uri is turned into a file path with the fragment's context, so editImage
                    // receives a path here just as it does in case 2.
                    userInfoFragment.editImage(UriPaths.toFilePath(userInfoFragment.requireContext(), uri2));
                }
                return;
            case 1:
                // Only the granted flags matter here; the permission names are dropped.
                Collection permissions = ((Map) obj).values();
                UserInfoFragment userInfoFragment2 = this.fragment;
                granted: {
                    // An empty map skips this block and counts as fully granted, so it goes
                    // straight to the picker below.
                    if (permissions == null || !permissions.isEmpty()) {
                        // Every requested permission has to be granted.
                        Iterator it = permissions.iterator();
                        // The loop runs while each flag is true, and reaching the end breaks out
                        // of the labelled block as granted; the first false flag falls through to
                        // the dialog. For example, values true then false stop at the second value
                        // and show the dialog.
                        do {
                            if (!it.hasNext()) {
                                break granted;
                            }
                        } while ((Boolean) it.next());
                        // The dialog can't be cancelled by tapping outside. Its positive button
                        // uses ProfileDialogClickListener index 0, which opens this app's system
                        // settings page so the permission can be granted there.
                        AlertDialog.Builder title = new AlertDialog.Builder(userInfoFragment2.getActivity()).setCancelable(false).setTitle(userInfoFragment2.getString(R.string.need_permission_photo));
                        title.setNegativeButton(userInfoFragment2.getString(R.string.give_up), new NavigateControl(14)).setPositiveButton(userInfoFragment2.getString(R.string.open), new ProfileDialogClickListener(userInfoFragment2, 0)).create().show();
                        return;
                    }
                }
                // hasPendingImage was set by the action that started the permission request, so
                // the picker reopened here is the one the user first asked for.
                if (userInfoFragment2.hasPendingImage) {
                    userInfoFragment2.pickImageLauncher.launch(MediaRequests.create());
                } else {
                    userInfoFragment2.openImagePicker();
                }
                return;
            case 2:
                ActivityResult activityResult2 = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; any other result code leaves the avatar untouched.
                if (activityResult2.resultCode == -1) {
                    ArrayList<String> stringArrayListExtra = activityResult2.data.getStringArrayListExtra("extra_result_selection_path");
                    if (stringArrayListExtra != null) {
                        // A missing list and a null element from elementOrNull both skip the edit.
                        String strW = (String) CollectionUtil.elementOrNull(stringArrayListExtra);
                        if (strW != null) {
                            this.fragment.editImage(strW);
                        }
                    }
                }
                return;
            default:
                ActivityResult activityResult3 = (ActivityResult) obj;
                if (activityResult3.resultCode == -1) {
                    UserInfoFragment userInfoFragment3 = this.fragment;
                    // The image already stored in imageFile is what gets uploaded; with no file or
                    // no path, nothing happens.
                    File file = userInfoFragment3.imageFile;
                    if (file != null) {
                        String str = file.getPath();
                        if (str != null) {
                            UserEditViewModel userEditViewModel = userInfoFragment3.viewModel;
                            String strLowerCase = null;
                            if (userEditViewModel == null) {
                                // A view model that is not yet set is a fatal state here, not a
                                // skipped upload.
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            UploadClient uploadClient = userEditViewModel.settings;
                            // This app setting chooses between a two-step direct upload and a
                            // single upload call.
                            boolean uploadToOssDirectly = AppLocalDataSource.AppSettings.INSTANCE.getImageUploadToOssDirectly();
                            ShareType shareType = ShareType.Avatar;
                            Single single;
                            if (uploadToOssDirectly) {
                                // The extension is whatever follows the last dot, lower-cased with
                                // Locale.ROOT so the device language can't change it. For example,
                                // a path ending in "avatar.PNG" gives "png", and a path with no
                                // dot leaves strLowerCase null, which falls back to "jpg".
                                int iW = StringUtils.lastIndexOf(6, str, ".");
                                if (iW >= 0) {
                                    String strSubstring = str.substring(iW);
                                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                                    strLowerCase = StringUtils.removePrefix(strSubstring, ".").toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
                                }
                                String extension = strLowerCase == null ? "jpg" : strLowerCase;
                                uploadClient.getClass();
                                // The pre-upload request carries the avatar share type, the
                                // extension and 400 by 400. Its result is then mapped by the
                                // ContinuationLambda, which holds the view model and the local
                                // path, so the file step runs only after that request succeeds.
                                DeferredSingle preUpload = UploadClient.preUploadOss(shareType, extension, 400, 400);
                                ContinuationLambda continuationLambda = new ContinuationLambda(userEditViewModel, str, 6);
                                ViewDialog uploadMapper = new ViewDialog(continuationLambda, 22);
                                single = new SingleMapOperator(preUpload, uploadMapper, 0);
                            } else {
                                // Both branches pass the same 400 by 400 values, so the two paths
                                // differ only in how the file reaches the server.
                                single = UploadClient.uploadImage(uploadClient, shareType, new File(str), 400, 400);
                            }
                            Scheduler scheduler = Schedulers.BACKGROUND;
                            // The upload runs, and is disposed, on the background scheduler, while
                            // results are delivered on the Android main thread so the callbacks
                            // can touch views and LiveData.
                            SingleSchedulerOperator subscribed = single.subscribeOn(scheduler).unsubscribeOn(scheduler);
                            HandlerScheduler mainThread = AndroidSchedulers.mainThread();
                            SingleObserveOperator observed = new SingleObserveOperator(subscribed, mainThread, 0);
                            UserEditCallback subscribeCallback = new UserEditCallback(userEditViewModel, 1);
                            ViewDialog subscribeHandler = new ViewDialog(subscribeCallback, 23);
                            // The peek stage runs UserEditCallback 1 alongside the chain; success
                            // goes to UserEditCallback 2 and failure to UserEditCallback 3.
                            Single peeked = new SinglePeekOperator(observed, subscribeHandler, 1);
                            UserEditCallback successCallback = new UserEditCallback(userEditViewModel, 2);
                            ViewDialog successHandler = new ViewDialog(successCallback, 24);
                            UserEditCallback errorCallback = new UserEditCallback(userEditViewModel, 3);
                            CallbackObserver observer = peeked.subscribe(successHandler, new ViewDialog(errorCallback, 25));
                            // Adding the observer to the view model's disposables lets the upload
                            // be cancelled together with the view model's other subscriptions.
                            userEditViewModel.disposables.add(observer);
                        }
                    }
                }
                return;
        }
    }
}
