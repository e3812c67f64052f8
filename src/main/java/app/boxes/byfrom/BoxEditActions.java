/*
 * Carries out one of the edit-box screen's callback actions, picked by the kind code passed with
 * the fragment. The fragment's own listeners and dialogs each create an instance and call invoke
 * with the value they emit. The branches cover the empty-state and save-button state, the
 * save-success toast, the image source choice with permission checks, the save request, cover item
 * spacing, category and tag changes, image preview and cover deletion. The save branch builds
 * either an edit or an add request from the view model's draft box. It subscribes the request with
 * view-model handlers and registers the subscription in the view model's disposable bag.
 */
package app.boxes.byfrom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.c0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SettingsFormBindingBase;
import app.comment2.BoxRepository;
import app.datepicker.BottomAddDialog;
import app.image.PermissionHelper;
import app.item.AddBoxBody;
import app.item.EditBoxBody;
import app.model.TipKind;
import app.model2.Box;
import app.model2.BoxCategory;
import app.ui.adapters.TipDialogClickListener;
import matching.ActivityUtils;
import app.util.DrawableUtils;
import app.util.ExceptionUtils;
import app.toast.ToastUtils;
import app.viewmodel.EventViewModel;
import app.viewmodel.ImageViewModel;
import app.viewmodel.TagItemViewModel;
import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.ThrowableUtils;
import com.belralio.box.datasources.remote.base.HttpResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class BoxEditActions implements Function1 {
    // selects which of the fragment's actions this instance performs
    public final int kind;
    /**
     * Every branch reads this fragment's binding, view model, adapter or launchers. Those lateinit
     * fields throw if read before the fragment has set them up.
     */
    public final EditBoxFragment fragment;

    public BoxEditActions(EditBoxFragment editBoxFragment, int kind) {
        this.kind = kind;
        this.fragment = editBoxFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int action = this.kind;
        Unit unit = Unit.INSTANCE;
        // Starts false, so the save button stays disabled unless case 0 finds both the empty state
        // hidden and canSave true.
        boolean enabled = false;
        EditBoxFragment fragment = this.fragment;
        switch (action) {
            // Empty-state toggle: true shows the empty-state layout and false hides it. Saving is
            // allowed only while the layout is hidden.
            case 0:
                Boolean visible = (Boolean) arg;
                SettingsFormBindingBase settingsFormBindingBase = fragment.binding;
                if (settingsFormBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) settingsFormBindingBase.emptyState.root).setVisibility(visible.booleanValue() ? 0 : 8);
                SettingsFormBindingBase settingsFormBindingBase2 = fragment.binding;
                if (settingsFormBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View saveButton = settingsFormBindingBase2.saveButton;
                // With the empty state shown the button stays disabled whatever canSave holds;
                // otherwise it follows the view model's current canSave value.
                if (!visible.booleanValue()) {
                    BoxEditViewModel boxEditViewModel = fragment.viewModel;
                    if (boxEditViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Boolean canSave = (Boolean) boxEditViewModel.canSave.value.get();
                    // A canSave value that has not been set yet reads as null, and the button then
                    // stays disabled.
                    if (canSave != null) {
                        enabled = canSave;
                    }
                }
                saveButton.setEnabled(enabled);
                return unit;
            // Runs after a successful save. It shows a success toast with a check icon in the
            // success colour and then closes the host activity.
            case 1:
                Unit saved = (Unit) arg;
                String string = fragment.getString(R.string.save_succ);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BoxApplication boxApplication = BoxApplication.shared;
                BoxApplication application = ActivityUtils.requireApplication();
                Typeface typeface = ToastUtils.defaultTypeface;
                ToastUtils.makeToast(application, string, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp), application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor)).show();
                // getActivity returns null once the fragment is detached; in that case the toast
                // still shows and nothing is finished.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            // Keeps the save button in step with canSave changes; a null value fails the not-null
            // check instead of being treated as false.
            case 2:
                Boolean canSaveNow = (Boolean) arg;
                SettingsFormBindingBase settingsFormBindingBase3 = fragment.binding;
                if (settingsFormBindingBase3 != null) {
                    View saveButton2 = settingsFormBindingBase3.saveButton;
                    // The check throws on null, so a null value would crash this branch rather
                    // than disable the button.
                    Intrinsics.checkNotNull(canSaveNow);
                    saveButton2.setEnabled(canSaveNow);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Image picking. The stored media-picker setting's ordinal chooses the route: 0 asks
            // the user through a bottom dialog, 1 goes to the system picker and 2 goes to
            // openMatisse. Routes 1 and 2 first check the storage permission.
            case 3:
                Boolean clicked = (Boolean) arg;
                ActivityUtils.hideKeyboard(fragment, null);
                int ordinal = AppLocalDataSource.AppSettings.INSTANCE.getMediaPickerType().ordinal();
                if (ordinal == 0) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The two request actions, kinds 0 and 1, are the dialog's two choices; the
                    // dialog then runs whichever one the user taps.
                    BoxEditRequestAction systemPickerAction = new BoxEditRequestAction(fragment, 0);
                    BoxEditRequestAction matisseAction = new BoxEditRequestAction(fragment, 1);
                    BottomAddDialog bottomAddDialog = new BottomAddDialog(requireActivity, systemPickerAction, matisseAction, 1);
                    bottomAddDialog.show();
                } else {
                    TipKind tipKind = TipKind.FirstRequestAlbumTips;
                    if (ordinal == 1) {
                        // isLoaded records the chosen route. The permission-result callback in
                        // BoxEditListener reads it after permissions are granted: true launches
                        // imagePickLauncher and false calls openMatisse.
                        fragment.isLoaded = true;
                        if (fragment.hasStoragePermission()) {
                            fragment.imagePickLauncher.launch(y8.d_2.a());
                        } else {
                            FragmentActivity requireActivity2 = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                            // Without permission, the album tips are shown first, with request
                            // actions 2 and 3 as their buttons.
                            PermissionHelper.showRequestTips(requireActivity2, tipKind, new BoxEditRequestAction(fragment, 2), new BoxEditRequestAction(fragment, 3));
                        }
                    } else if (ordinal != 2) {
                        // Any ordinal other than 0, 1 or 2 throws here.
                        throw new c0_2(16, false);
                    } else {
                        fragment.isLoaded = false;
                        if (fragment.hasStoragePermission()) {
                            fragment.openMatisse();
                        } else {
                            FragmentActivity requireActivity3 = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                            PermissionHelper.showRequestTips(requireActivity3, tipKind, new BoxEditRequestAction(fragment, 4), new BoxEditRequestAction(fragment, 5));
                        }
                    }
                }
                return unit;
            // Hides the keyboard, then asks the fragment to request whichever permissions are
            // still missing.
            case 4:
                View clickedView = (View) arg;
                ActivityUtils.hideKeyboard(fragment, null);
                fragment.requestMissingPermissions();
                return unit;
            // Save. The view model's editMode decides between updating the existing box by id and
            // creating a new one. Both paths read the current draft fields at click time.
            case 5:
                View saveView = (View) arg;
                ActivityUtils.hideKeyboard(fragment, null);
                BoxEditViewModel boxEditViewModel2 = fragment.viewModel;
                if (boxEditViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The observer created below is added to this bag at the end, so it is disposed
                // together with the view model's other subscriptions.
                a9.a_2 disposableBag = boxEditViewModel2.disposables;
                BoxRepository repository = boxEditViewModel2.repository;
                Box box = boxEditViewModel2.draft;
                g9.b_2 observer;
                // Edit path: the title goes into EditBoxBody as stored, while the add path below
                // trims it first.
                if (boxEditViewModel2.editMode) {
                    long boxId = box.getBoxId();
                    String title = box.getTitle();
                    Long boxCategoryId = box.getBoxCategoryId();
                    String cover = box.getCover();
                    int isPublic = box.isPublic() ? 1 : 0;
                    String tags = box.getTags();
                    String trimmedTags;
                    // A null tag string stays null and gives no tag list; a non-null one is
                    // trimmed before the check below.
                    if (tags != null) {
                        trimmedTags = wc.g_2.m0(tags).toString();
                    } else {
                        trimmedTags = null;
                    }
                    repository.getClass();
                    List tagList;
                    // The trimmed tags become a list only when df.b_2.a accepts them; otherwise
                    // the body carries a null tag list.
                    if (df.b_2.a(trimmedTags)) {
                        Intrinsics.checkNotNull(trimmedTags);
                        tagList = com.bumptech.glide.d_2.o(trimmedTags);
                    } else {
                        tagList = null;
                    }
                    EditBoxBody body = new EditBoxBody(title, boxCategoryId, Integer.valueOf(isPublic), 0, cover, tagList, 8, null);
                    // The Retrofit editBox call is wrapped by ApiResultMapper and h9.b_2, then
                    // scheduled on p9.f_2.a and delivered on the z8.b_2 scheduler.
                    y8.i<HttpResult<Object>> edit = BoxClient.retrofit().editBox(boxId, body);
                    Intrinsics.checkNotNullParameter(edit, "result");
                    ApiResultMapper mapOnSuccess = new ApiResultMapper(edit, 0);
                    y8.a_2 completable = new h9.b_2(mapOnSuccess, 0);
                    y8.h_2 scheduler = p9.f_2.a;
                    h9.d_2 scheduled = completable.x(scheduler).z(scheduler);
                    z8.e_2 mainScheduler = z8.b_2.a();
                    h9.d_2 observed = new h9.d_2(scheduled, mainScheduler, 2);
                    // Result handler codes 1 and 4 and finish tasks 1 to 3 are view-model
                    // callbacks for subscribe, finish, termination, completion and error.
                    ActionWrapper onSubscribe = new ActionWrapper(new BoxEditResultHandler(boxEditViewModel2, 1), 24);
                    e9.a_2 emptyAction = e9.b_2.b;
                    y8.a_2 request = new h9.h_2(observed, onSubscribe, emptyAction).j(new BoxEditFinishTask(boxEditViewModel2, 1));
                    BoxEditFinishTask terminateTask = new BoxEditFinishTask(boxEditViewModel2, 2);
                    BoxEditFinishTask completeTask = new BoxEditFinishTask(boxEditViewModel2, 3);
                    ActionWrapper onError = new ActionWrapper(new BoxEditResultHandler(boxEditViewModel2, 4), 26);
                    observer = new g9.b_2(onError, completeTask, 0);
                    try {
                        // Subscribing here starts the request. Handler exceptions other than
                        // NullPointerException are rethrown through ExceptionUtils.wrapUncaught.
                        request.v(new h9.e_2(observer, terminateTask, 0));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionUtils.wrapUncaught(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                    }
                } else {
                    // Add path: the title is trimmed, and checkNotNullParameter below rejects a
                    // null trimmed title.
                    String title2 = wc.g_2.m0(box.getTitle()).toString();
                    Long boxCategoryId2 = box.getBoxCategoryId();
                    int isPublic2 = box.isPublic() ? 1 : 0;
                    String cover2 = box.getCover();
                    String tags2 = box.getTags();
                    String trimmedTags2;
                    if (tags2 != null) {
                        trimmedTags2 = wc.g_2.m0(tags2).toString();
                    } else {
                        trimmedTags2 = null;
                    }
                    repository.getClass();
                    Intrinsics.checkNotNullParameter(title2, "title");
                    List tagList2;
                    if (df.b_2.a(trimmedTags2)) {
                        Intrinsics.checkNotNull(trimmedTags2);
                        tagList2 = com.bumptech.glide.d_2.o(trimmedTags2);
                    } else {
                        tagList2 = null;
                    }
                    AddBoxBody body2 = new AddBoxBody(title2, cover2, boxCategoryId2, isPublic2, 0, tagList2, 16, null);
                    // addBox returns a single id result. It goes through the same ApiResultMapper
                    // step (mode 1) and scheduling as the edit request.
                    y8.i<HttpResult<Long>> add = BoxClient.retrofit().addBox(body2);
                    Intrinsics.checkNotNullParameter(add, "result");
                    ApiResultMapper mapOnSuccess2 = new ApiResultMapper(add, 1);
                    y8.i single = new j9.k_2(mapOnSuccess2, 1);
                    y8.h_2 scheduler2 = p9.f_2.a;
                    y8.i scheduled2 = single.d(scheduler2).e(scheduler2);
                    z8.e_2 mainScheduler2 = z8.b_2.a();
                    ActionWrapper onSubscribe2 = new ActionWrapper(new BoxEditResultHandler(boxEditViewModel2, 5), 27);
                    BoxEditFinishTask finallyTask = new BoxEditFinishTask(boxEditViewModel2, 4);
                    BoxEditFinishTask terminateTask2 = new BoxEditFinishTask(boxEditViewModel2, 0);
                    // On success, handler 2 receives the new box's result; on error, handler 3
                    // runs. Finish tasks 4 and 0 run when the request ends.
                    ActionWrapper onSuccess2 = new ActionWrapper(new BoxEditResultHandler(boxEditViewModel2, 2), 22);
                    ActionWrapper onError2 = new ActionWrapper(new BoxEditResultHandler(boxEditViewModel2, 3), 23);
                    observer = new g9.b_2(onSuccess2, onError2, 1);
                    // each wrapping step rethrows NPEs and turns any other failure into an NPE with the cause attached
                    try {
                        h9.e_2 terminateObserver = new h9.e_2(observer, terminateTask2, 1);
                        try {
                            g9.b_2 finallyObserver = new g9.b_2(terminateObserver, finallyTask);
                            try {
                                m2.r_2 subscribeObserver = new m2.r_2(finallyObserver, onSubscribe2);
                                try {
                                    scheduled2.b(new k9.f_2(subscribeObserver, mainScheduler2));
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
                                com.bumptech.glide.c_2.y(e);
                                Throwable failure = new NullPointerException("subscribeActual failed");
                                failure.initCause(e);
                                throw failure;
                            }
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
                }
                // Both branches leave observer set, so whichever request was started is tracked
                // for disposal.
                disposableBag.a(observer);
                return unit;
            // Spacing for the cover list item at the given position. An index outside 0 to
            // covers.size()-1 gives an empty Rect.
            case 6:
                int index = (Integer) arg;
                BoxEditViewModel boxEditViewModel3 = fragment.viewModel;
                if (boxEditViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ArrayList arrayList = boxEditViewModel3.covers;
                Object item = null;
                // Checking both bounds avoids an IndexOutOfBoundsException for a stale or negative
                // position; a null entry falls through to the same empty Rect.
                if (arrayList.size() > index && index >= 0) {
                    item = arrayList.get(index);
                }
                if (item == null) {
                    return new Rect();
                }
                // Image and event items both get only a right offset from y8.d_2.n(2); any other
                // item type gets no offset.
                if (item instanceof ImageViewModel) {
                    int spacing = y8.d_2.n(2);
                    return new Rect(0, 0, spacing, 0);
                }
                if (!(item instanceof EventViewModel)) {
                    return new Rect();
                }
                int spacing2 = y8.d_2.n(2);
                return new Rect(0, 0, spacing2, 0);
            // Category picked: the draft keeps the category id for saving, and boxCategoryTitle is
            // updated for display.
            case 7:
                BoxCategory category = (BoxCategory) arg;
                Intrinsics.checkNotNullParameter(category, "it");
                BoxEditViewModel boxEditViewModel4 = fragment.viewModel;
                if (boxEditViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                boxEditViewModel4.draft.setBoxCategoryId(category.getBoxCategoryId());
                boxEditViewModel4.boxCategoryTitle.j(category.getTitle());
                return unit;
            // Cover list changed: the whole adapter is redrawn. The edited temporary image file is
            // marked for deletion when the JVM exits, not deleted at once.
            case 8:
                Unit changed = (Unit) arg;
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                File file = fragment.editedImageFile;
                if (file != null) {
                    file.deleteOnExit();
                }
                return unit;
            // Called by the tag chooser that BoxEditClickListener opens with kind 9; the chosen
            // tag goes to the view model's updateTags.
            case 9:
                TagItemViewModel tagItem = (TagItemViewModel) arg;
                Intrinsics.checkNotNullParameter(tagItem, "it");
                BoxEditViewModel boxEditViewModel5 = fragment.viewModel;
                if (boxEditViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                boxEditViewModel5.updateTags(tagItem.tag);
                return unit;
            // Full-screen preview of one tapped image. The list holds only that image, and the
            // image_fail and image_placeholder mipmaps are set on the hierarchy builder.
            case 10:
                ImageViewModel image = (ImageViewModel) arg;
                ActivityUtils.hideKeyboard(fragment, null);
                Intrinsics.checkNotNull(image);
                Resources resources = fragment.getResources();
                u3.b_2 hierarchyBuilder = new u3.b_2(resources);
                hierarchyBuilder.h = resources.getDrawable(R.mipmap.image_fail);
                hierarchyBuilder.d = resources.getDrawable(R.mipmap.image_placeholder);
                Context context = fragment.getContext();
                List images = com.bumptech.glide.d_2.o(image);
                com.stfalcon.frescoimageviewer.c_2 viewerBuilder = new com.stfalcon.frescoimageviewer.c_2(context, images);
                viewerBuilder.c = 0;
                viewerBuilder.g = hierarchyBuilder;
                viewerBuilder.h = false;
                viewerBuilder.a();
                return unit;
            // Any kind above 10 lands here. It asks the user to confirm deleting the cover: the
            // positive button runs BoxEditDialogListener kind 0, and cancel uses
            // TipDialogClickListener 14.
            default:
                ImageViewModel coverImage = (ImageViewModel) arg;
                ActivityUtils.hideKeyboard(fragment, null);
                FragmentActivity activity2 = fragment.getActivity();
                new AlertDialog.Builder(activity2).setCancelable(true).setTitle(fragment.getString(R.string.tips_sure_to_delete_box_cover)).setPositiveButton(fragment.getString(R.string.sure), new BoxEditDialogListener(fragment, 0)).setNegativeButton(fragment.getString(R.string.cancel), new TipDialogClickListener(14)).create().show();
                return unit;
        }
    }
}
