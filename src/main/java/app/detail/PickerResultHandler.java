/*
 * Serves FormFragment as both a window-insets listener and an activity-result callback. As an
 * insets listener it pads the app bar top, the bottom layout and the scroll view, whatever kind
 * is. As a result callback, kind selects how the value is read: 0 takes a list of picked Uris and
 * turns them into file paths, 1 takes a permission-result map and either shows a permission dialog
 * or opens a picker, and any other kind takes an ActivityResult holding a path list. Both paths
 * that save pass the paths to the owner's view model through saveParams. Each use of owner.binding
 * or owner.viewModel throws an uninitialized-property exception if that field is still null.
 */
package app.detail;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.binding.AccountFormBinding;
import app.model.SpacingSize;
import app.ui.adapters.TipDialogClickListener;

import activityresult.ActivityResult;
import activityresult.ResultCallback;
import com.belralio.box.R;
import graphics.Insets;
import intrinsics.Intrinsics;
import utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PickerResultHandler implements ResultCallback, OnApplyWindowInsetsListener {
   /**
    * Read only by onResult; 0 and 1 have their own branches and any other value is handled as an
    * ActivityResult.
    */
   public final int kind;
   public final FormFragment owner;

   public PickerResultHandler(FormFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      Intrinsics.checkNotNullParameter(view, "<unused var>");
      // Insets are read for two type masks, 519 and 8; only their top and bottom values are used.
      androidx.core.view.h2 impl = insets.a;
      Insets systemInsets = impl.f(519);
      Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
      FormFragment owner = this.owner;
      AccountFormBinding binding = owner.binding;
      // The binding is fetched and null-checked again before every use; the throw null after the
      // helper call is never reached.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View appBar = binding.appBar;
      Intrinsics.checkNotNullExpressionValue(appBar, "appBar");
      int top = systemInsets.top;
      // Only the top padding is replaced; the other three sides keep their current values.
      appBar.setPadding(appBar.getPaddingLeft(), top, appBar.getPaddingRight(), appBar.getPaddingBottom());
      AccountFormBinding bottomBinding = owner.binding;
      if (bottomBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View bottomLayout = bottomBinding.bottomLayout;
      Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
      // The bottom padding is the inset plus the FragmentMargin spacing. For example, an inset of
      // 48 and a spacing value of 16 give 64.
      int bottom = systemInsets.bottom + SpacingSize.FragmentMargin.value;
      bottomLayout.setPadding(bottomLayout.getPaddingLeft(), bottomLayout.getPaddingTop(), bottomLayout.getPaddingRight(), bottom);
      Insets imeInsets = impl.f(8);
      Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");
      int imeBottom = imeInsets.bottom;
      int scrollBottom = 0;
      if (imeBottom > 0) {
         // keep the scroll content above the keyboard, minus the bottom layout it already covers
         AccountFormBinding scrollBinding = owner.binding;
         if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View scrollView = scrollBinding.scrollView;
         Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
         AccountFormBinding heightBinding = owner.binding;
         if (heightBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // For example, imeBottom 800 and a bottom layout 120 high give a scroll padding of 680.
         // If the layout is taller than imeBottom, scrollBottom stays 0, so the padding is never
         // negative.
         if (imeBottom - heightBinding.bottomLayout.getHeight() >= 0) {
            AccountFormBinding paddingBinding = owner.binding;
            if (paddingBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            scrollBottom = imeBottom - paddingBinding.bottomLayout.getHeight();
         }
         scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), scrollBottom);
         // The same insets object is returned on both paths.
         return insets;
      }
      AccountFormBinding scrollBinding = owner.binding;
      if (scrollBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View scrollView = scrollBinding.scrollView;
      Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
      // With no bottom value from mask 8, the scroll view's bottom padding goes back to 0, so
      // padding left from an earlier call does not remain.
      scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), 0);
      return insets;
   }

   @Override
   public void onResult(Object value) {
      switch (kind) {
         case 0:
            {
               List uris = (List) value;
               Intrinsics.checkNotNull(uris);
               // An empty list does nothing, and the view model is not checked in that case.
               if (!uris.isEmpty()) {
                  FormFragment owner = this.owner;
                  AddUnionItemViewModel viewModel = owner.viewModel;
                  if (viewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                  }
                  ArrayList paths = new ArrayList<>();
                  for (Uri uri : (List<Uri>) uris) {
                     // Uris that resolve to a null path are dropped, so saveParams may get fewer
                     // paths than Uris, or an empty list if none resolve.
                     String path = com.bumptech.glide.e_2.m(owner.requireContext(), uri);
                     if (path != null) {
                        paths.add(path);
                     }
                  }
                  viewModel.saveParams(paths);
               }
               return;
            }
         case 1:
            {
               Collection results = ((Map) value).values();
               FormFragment owner = this.owner;
               // any denied permission shows the dialog; otherwise the picker opens
               l1: {
                  // An empty map skips the loop and goes straight to the picker. Otherwise the
                  // do-while stops at the first false value and falls through to the dialog, and
                  // if every value is true it leaves through break l1.
                  if (results == null || !results.isEmpty()) {
                     Iterator iterator = results.iterator();
                     do {
                        if (!iterator.hasNext()) {
                           break l1;
                        }
                     } while ((Boolean) iterator.next());
                     // The dialog cannot be dismissed by cancelling. Its buttons use
                     // TipDialogClickListener(14) and AddItemDialogListener(owner, 4), and the
                     // return skips opening the picker.
                     new AlertDialog.Builder(owner.getActivity()).setCancelable(false)
                           .setTitle(owner.getString(R.string.need_permission_photo))
                           .setNegativeButton(owner.getString(R.string.give_up), new TipDialogClickListener(14))
                           .setPositiveButton(owner.getString(R.string.open), new AddItemDialogListener(owner, 4)).create().show();
                     return;
                  }
               }
               // owner.pendingVideoPick decides between the launcher fed by
               // CommonUtils.createPickRequest and openMatisse.
               if (owner.pendingVideoPick) {
                  owner.imagePickLauncher.launch(CommonUtils.createPickRequest());
               } else {
                  owner.openMatisse();
               }
               return;
            }
         default:
            {
               ActivityResult result = (ActivityResult) value;
               // -1 is Activity.RESULT_OK; any other result code saves nothing.
               if (result.resultCode == -1) {
                  ArrayList<String> paths = result.data.getStringArrayListExtra("extra_result_selection_path");
                  // If the extra is missing, nothing is saved and the view model is not checked.
                  if (paths != null) {
                     AddUnionItemViewModel viewModel = this.owner.viewModel;
                     if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                     }
                     viewModel.saveParams(paths);
                  }
               }
               return;
            }
      }
   }
}
