/*
 * Handles the image-related results delivered to AddItemFragment2 and pads its views around window
 * insets. onApplyWindowInsets ignores the type and sets padding on the app bar, bottom layout and
 * scroll view from two inset sets. onResult takes its branch from the type given at construction:
 * one Uri, a list of Uris, a permission map or an ActivityResult. A single picked image goes to
 * the fragment's image editor. Several go to the view model's loadImages together with the
 * fragment's pendingPermissionRequest flag.
 */
package app.detail;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.h2;
import app.binding.FragmentAddItemBinding;
import app.collections.CollectionUtil;
import app.graphics.Insets;
import app.model.SpacingSize;
import app.result.ActivityResult;
import app.result.ResultCallback;
import app.runtime.Intrinsics;
import app.ui.adapters.TipDialogClickListener;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.belralio.box.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ResultHandler implements ResultCallback, OnApplyWindowInsetsListener {
    /**
     * Selects the onResult branch: 0 is one nullable Uri, 1 and 2 are a list of Uris, 3 is a
     * permission map, 4 is a picker ActivityResult, and any other value is an ActivityResult tied
     * to tempImageFile.
     */
    public final int type;
    public final AddItemFragment2 fragment;

    public ResultHandler(AddItemFragment2 addItemFragment2, int i) {
        this.type = i;
        this.fragment = addItemFragment2;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.f(view, "<unused var>");
        // Both inset sets come from the same impl through f, with the mask values taken as they
        // stand.
        h2 impl = windowInsets.a;
        Insets insetsF = impl.f(519);
        Intrinsics.e(insetsF, "getInsets(...)");
        AddItemFragment2 addItemFragment2 = this.fragment;
        FragmentAddItemBinding formBinding2 = addItemFragment2.binding;
        if (formBinding2 == null) {
            Intrinsics.l("binding");
            throw null;
        }
        View view2 = formBinding2.appBar;
        Intrinsics.e(view2, "appBar");
        int i = insetsF.b;
        // Only the app bar's top padding changes, to the first set's b value, and the other three
        // sides keep their current padding.
        view2.setPadding(view2.getPaddingLeft(), i, view2.getPaddingRight(), view2.getPaddingBottom());
        FragmentAddItemBinding formBinding22 = addItemFragment2.binding;
        if (formBinding22 == null) {
            Intrinsics.l("binding");
            throw null;
        }
        View view3 = formBinding22.bottomLayout;
        Intrinsics.e(view3, "bottomLayout");
        // Bottom padding is the first set's d plus the fragment margin, so a d of 48 with a margin
        // of 16 gives 64.
        int i2 = insetsF.d + SpacingSize.FragmentMargin.value;
        view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), view3.getPaddingRight(), i2);
        Insets insetsF2 = impl.f(8);
        Intrinsics.e(insetsF2, "getInsets(...)");
        int i3 = insetsF2.d;
        int height = 0;
        // The scroll view's bottom padding covers only the part of the second set's d that reaches
        // past the bottom layout's height, and never goes below 0. A d of 300 with a 120-high
        // bottom layout gives 180, a d of 100 gives 0, and a d of 0 resets it to 0 through the
        // else branch.
        if (i3 > 0) {
            FragmentAddItemBinding formBinding23 = addItemFragment2.binding;
            if (formBinding23 == null) {
                Intrinsics.l("binding");
                throw null;
            }
            View view4 = formBinding23.scrollView;
            Intrinsics.e(view4, "scrollView");
            FragmentAddItemBinding formBinding24 = addItemFragment2.binding;
            if (formBinding24 == null) {
                Intrinsics.l("binding");
                throw null;
            }
            if (i3 - formBinding24.bottomLayout.getHeight() >= 0) {
                FragmentAddItemBinding formBinding26 = addItemFragment2.binding;
                if (formBinding26 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                height = i3 - formBinding26.bottomLayout.getHeight();
            }
            view4.setPadding(view4.getPaddingLeft(), view4.getPaddingTop(), view4.getPaddingRight(), height);
        } else {
            FragmentAddItemBinding formBinding25 = addItemFragment2.binding;
            if (formBinding25 == null) {
                Intrinsics.l("binding");
                throw null;
            }
            View view5 = formBinding25.scrollView;
            Intrinsics.e(view5, "scrollView");
            view5.setPadding(view5.getPaddingLeft(), view5.getPaddingTop(), view5.getPaddingRight(), height);
        }
        // The received insets are returned as they came, so this listener only changes padding.
        return windowInsets;
    }

    @Override // app.result.ResultCallback
    public void onResult(Object result) {
        switch (this.type) {
            case 0:
                Uri uri = (Uri) result;
                // A null Uri means nothing was picked, and the callback then does nothing.
                if (uri != null) {
                    AddItemFragment2 addItemFragment2 = this.fragment;
                    // e_2.m turns the Uri into a String using the fragment's context. Its result
                    // goes to openImageEditor without the null filtering the multi-Uri path
                    // applies.
                    addItemFragment2.openImageEditor(e_2.m(addItemFragment2.requireContext(), uri));
                    return;
                }
                return;
            case 1:
                List list = (List) result;
                Intrinsics.c(list);
                // An empty list does nothing. Exactly one Uri goes straight to the editor, and
                // more go through the view model.
                if (!list.isEmpty()) {
                    if (list.size() == 1) {
                        AddItemFragment2 addItemFragment22 = this.fragment;
                        addItemFragment22.openImageEditor(e_2.m(addItemFragment22.requireContext(), (Uri) list.get(0)));
                        return;
                    }
                    AddItemFragment2 addItemFragment23 = this.fragment;
                    BoxItemEditViewModel boxItemEditViewModel = addItemFragment23.viewModel;
                    if (boxItemEditViewModel == null) {
                        Intrinsics.l("viewModel");
                        throw null;
                    }
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        String strM = e_2.m(addItemFragment23.requireContext(), (Uri) it2.next());
                        // Uris for which e_2.m yields null are dropped, so loadImages may receive
                        // fewer paths than were picked.
                        if (strM != null) {
                            arrayList.add(strM);
                        }
                    }
                    boxItemEditViewModel.loadImages(arrayList, addItemFragment23.pendingPermissionRequest);
                }
                return;
            // Same handling as case 1, for a second source that delivers a list of Uris.
            case 2:
                List list2 = (List) result;
                Intrinsics.c(list2);
                if (!list2.isEmpty()) {
                    if (list2.size() == 1) {
                        AddItemFragment2 addItemFragment24 = this.fragment;
                        addItemFragment24.openImageEditor(e_2.m(addItemFragment24.requireContext(), (Uri) list2.get(0)));
                        return;
                    }
                    AddItemFragment2 addItemFragment25 = this.fragment;
                    BoxItemEditViewModel boxItemEditViewModel2 = addItemFragment25.viewModel;
                    if (boxItemEditViewModel2 == null) {
                        Intrinsics.l("viewModel");
                        throw null;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        String strM2 = e_2.m(addItemFragment25.requireContext(), (Uri) it3.next());
                        if (strM2 != null) {
                            arrayList2.add(strM2);
                        }
                    }
                    boxItemEditViewModel2.loadImages(arrayList2, addItemFragment25.pendingPermissionRequest);
                }
                return;
            case 3:
                Collection collectionValues = ((Map) result).values();
                AddItemFragment2 addItemFragment26 = this.fragment;
                // all permissions granted (an empty result counts as granted)
                boolean z = true;
                // Any false value in the map ends the scan and leads to the dialog.
                if (collectionValues == null || !collectionValues.isEmpty()) {
                    Iterator it4 = collectionValues.iterator();
                    while (it4.hasNext()) {
                        if (!((Boolean) it4.next()).booleanValue()) {
                            z = false;
                            break;
                        }
                    }
                }
                if (z) {
                    // hasShownTips decides between launchImagePicker and openImageGallery, and
                    // both get the pending flag.
                    if (addItemFragment26.hasShownTips) {
                        addItemFragment26.launchImagePicker(addItemFragment26.pendingPermissionRequest);
                        return;
                    } else {
                        addItemFragment26.openImageGallery(addItemFragment26.pendingPermissionRequest);
                        return;
                    }
                }
                // The dialog is not cancelable, so it closes through its buttons. The negative
                // button uses TipDialogClickListener and the positive one a DialogClickListener
                // bound to the fragment.
                new AlertDialog.Builder(addItemFragment26.getActivity()).setCancelable(false)
                        .setTitle(addItemFragment26.getString(R.string.need_permission_photo))
                        .setNegativeButton(addItemFragment26.getString(R.string.give_up), new TipDialogClickListener(14))
                        .setPositiveButton(addItemFragment26.getString(R.string.open), new DialogClickListener(addItemFragment26, 0)).create().show();
                return;
            case 4:
                ActivityResult activityResult = (ActivityResult) result;
                // -1 is Activity.RESULT_OK, so any other result code, such as a cancelled pick, is
                // ignored.
                if (activityResult.a == -1) {
                    // The selected paths arrive as a string list extra, and a missing extra does
                    // nothing.
                    List stringArrayListExtra = activityResult.b.getStringArrayListExtra("extra_result_selection_path");
                    if (stringArrayListExtra != null) {
                        // Exactly one path opens the editor, and any other size, zero included,
                        // goes to loadImages with the pending flag.
                        if (stringArrayListExtra.size() == 1) {
                            AddItemFragment2 addItemFragment27 = this.fragment;
                            addItemFragment27.openImageEditor((String) CollectionUtil.first(stringArrayListExtra));
                            return;
                        } else {
                            AddItemFragment2 addItemFragment28 = this.fragment;
                            boolean z2 = addItemFragment28.pendingPermissionRequest;
                            BoxItemEditViewModel boxItemEditViewModel3 = addItemFragment28.viewModel;
                            if (boxItemEditViewModel3 != null) {
                                boxItemEditViewModel3.loadImages(stringArrayListExtra, z2);
                                return;
                            } else {
                                Intrinsics.l("viewModel");
                                throw null;
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) result;
                // On RESULT_OK the image is taken from the fragment's tempImageFile, and a missing
                // file or path ends silently.
                if (activityResult2.a == -1) {
                    AddItemFragment2 addItemFragment29 = this.fragment;
                    File file = addItemFragment29.tempImageFile;
                    if (file != null) {
                        String path = file.getPath();
                        if (path != null) {
                            BoxItemEditViewModel boxItemEditViewModel4 = addItemFragment29.viewModel;
                            if (boxItemEditViewModel4 != null) {
                                // The single path goes through d_2.o into loadImages, the same
                                // call the multi-select branches use.
                                boxItemEditViewModel4.loadImages(d_2.o(path), addItemFragment29.pendingPermissionRequest);
                                return;
                            } else {
                                Intrinsics.l("viewModel");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
