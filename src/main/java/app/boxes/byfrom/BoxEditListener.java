/*
 * Receives the edit-box screen's activity results and window insets, picked by the kind code.
 * Picker results from the system picker or Matisse are passed to the fragment's image editor. The
 * permission result reopens whichever picker BoxEditActions recorded in isLoaded. The editor's
 * result uploads the edited file either straight to OSS or through UploadClient, and the upload
 * subscription goes into the view model's disposable bag. The insets callback pads the app bar and
 * the bottom layout.
 */
package app.boxes.byfrom;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.binding.SettingsFormBindingBase;
import app.model.ShareType;
import app.model.SpacingSize;
import app.tasks.PathUploadTask;
import app.ui.adapters.TipDialogClickListener;
import upload.UploadClient;
import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.ThrowableUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class BoxEditListener implements ActivityResultCallback, OnApplyWindowInsetsListener {
    // selects which result this instance handles
    public final int kind;
    public final EditBoxFragment fragment;

    public BoxEditListener(EditBoxFragment editBoxFragment, int kind) {
        this.kind = kind;
        this.fragment = editBoxFragment;
    }

    @Override
    public void onActivityResult(Object result) {
        EditBoxFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) result;
                // A null Uri means nothing was picked, and nothing happens; otherwise the Uri is
                // turned into a path for the image editor.
                if (uri != null) {
                    fragment.openImageEditor(com.bumptech.glide.e_2.m(fragment.requireContext(), uri));
                    return;
                }
                return;
            case 1:
                Collection values = ((Map) result).values();
                // A single false grant shows a dialog that cannot be cancelled. Its buttons give
                // up, or run BoxEditDialogListener kind 1 for the open button, and no picker is
                // launched.
                if (!values.isEmpty()) {
                    Iterator iterator = values.iterator();
                    while (iterator.hasNext()) {
                        if (!((Boolean) iterator.next()).booleanValue()) {
                            new AlertDialog.Builder(fragment.getActivity()).setCancelable(false).setTitle(fragment.getString(R.string.need_permission_photo)).setNegativeButton(fragment.getString(R.string.give_up), new TipDialogClickListener(14)).setPositiveButton(fragment.getString(R.string.open), new BoxEditDialogListener(fragment, 1)).create().show();
                            return;
                        }
                    }
                }
                // Reached when every grant is true or the map is empty; isLoaded, set in
                // BoxEditActions case 3, picks the picker.
                if (fragment.isLoaded) {
                    fragment.imagePickLauncher.launch(y8.d_2.a());
                    return;
                } else {
                    fragment.openMatisse();
                    return;
                }
            case 2:
                ActivityResult activityResult = (ActivityResult) result;
                // -1 is Activity.RESULT_OK. Any other code, such as a cancel, is ignored.
                if (activityResult.getResultCode() == -1) {
                    ArrayList<String> stringArrayListExtra = activityResult.getData().getStringArrayListExtra("extra_result_selection_path");
                    if (stringArrayListExtra != null) {
                        // Only one path is taken from the Matisse selection list; if it is null
                        // the editor is not opened.
                        String selectedPath = (String) u9.n_2.W(stringArrayListExtra);
                        if (selectedPath != null) {
                            fragment.openImageEditor(selectedPath);
                        }
                    }
                }
                return;
            default:
                // Editor accepted: the edited file kept on the fragment is uploaded as a box image
                // with 800 and 800 as the size arguments.
                if (((ActivityResult) result).getResultCode() == -1) {
                    File file = fragment.editedImageFile;
                    if (file != null) {
                        String path = file.getPath();
                        if (path != null) {
                            BoxEditViewModel boxEditViewModel = fragment.viewModel;
                            String extension = null;
                            if (boxEditViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            UploadClient preferences = boxEditViewModel.preferences;
                            boolean imageUploadToOssDirectly = AppLocalDataSource.AppSettings.INSTANCE.getImageUploadToOssDirectly();
                            ShareType shareType = ShareType.Box;
                            y8.i upload;
                            if (imageUploadToOssDirectly) {
                                // The index found for "." decides the file type. When it is not
                                // negative, the suffix from that index goes through wc.g_2.a0 and
                                // is lowercased with Locale.ROOT, which keeps the case mapping the
                                // same in every locale. Otherwise the extension stays null and
                                // "jpg" is used.
                                int dotIndex = wc.g_2.W(6, path, ".");
                                if (dotIndex >= 0) {
                                    String suffix = path.substring(dotIndex);
                                    Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
                                    extension = wc.g_2.a0(suffix, ".").toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                                }
                                String fileType = extension == null ? "jpg" : extension;
                                preferences.getClass();
                                // The direct route first asks UploadClient for an OSS upload
                                // target, then PathUploadTask uploads the local path through the
                                // view model.
                                j9.k_2 prepare = UploadClient.createOssUpload(shareType, fileType, 800, 800);
                                PathUploadTask uploadTask = new PathUploadTask(boxEditViewModel, path, 26);
                                ActionWrapper uploadAction = new ActionWrapper(uploadTask, 28);
                                upload = new k9.e_2(prepare, uploadAction, 0);
                            } else {
                                upload = UploadClient.uploadImage(preferences, shareType, new File(path), 800, 800);
                            }
                            y8.h_2 scheduler = p9.f_2.a;
                            y8.i scheduled = upload.d(scheduler).e(scheduler);
                            z8.e_2 mainScheduler = z8.b_2.a();
                            // Result handlers 6, 7 and 8 are the view model's subscribe, success
                            // and error callbacks; the upload runs on p9.f_2.a and results arrive
                            // on the z8.b_2 scheduler.
                            ActionWrapper onSubscribe = new ActionWrapper(new BoxEditResultHandler(boxEditViewModel, 6), 29);
                            BoxEditEventConsumer onSuccess = new BoxEditEventConsumer(new BoxEditResultHandler(boxEditViewModel, 7), 0);
                            BoxEditEventConsumer onError = new BoxEditEventConsumer(new BoxEditResultHandler(boxEditViewModel, 8), 1);
                            g9.b_2 observer = new g9.b_2(onSuccess, onError, 1);
                            try {
                                m2.r_2 subscribeObserver = new m2.r_2(observer, onSubscribe);
                                try {
                                    scheduled.b(new k9.f_2(subscribeObserver, mainScheduler));
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    com.bumptech.glide.c_2.y(e);
                                    Throwable failure = new NullPointerException("subscribeActual failed");
                                    failure.initCause(e);
                                    throw failure;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                throw ThrowableUtils.wrapFailure(e, "subscribeActual failed", e);
                            }
                            // Adding the observer to the bag ties the upload to the view model's
                            // lifetime; it runs only when the editor returned OK and a file path
                            // exists.
                            boxEditViewModel.disposables.a(observer);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Insets systemInsets = insets.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        EditBoxFragment fragment = this.fragment;
        SettingsFormBindingBase settingsFormBindingBase = fragment.binding;
        if (settingsFormBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View appBar = settingsFormBindingBase.appBar;
        Intrinsics.checkNotNullExpressionValue(appBar, "appBar");
        appBar.setPadding(appBar.getPaddingLeft(), systemInsets.top, appBar.getPaddingRight(), appBar.getPaddingBottom());
        SettingsFormBindingBase settingsFormBindingBase2 = fragment.binding;
        if (settingsFormBindingBase2 != null) {
            View bottomLayout = settingsFormBindingBase2.bottomLayout;
            Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
            bottomLayout.setPadding(bottomLayout.getPaddingLeft(), bottomLayout.getPaddingTop(), bottomLayout.getPaddingRight(), systemInsets.bottom + SpacingSize.FragmentMargin.value);
            return insets;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
