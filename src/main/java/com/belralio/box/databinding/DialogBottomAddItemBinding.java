/*
 * Binds the dialog_bottom_add_item layout without data binding. inflate builds the view tree, and
 * bind then finds four LinearLayout children by id in a fixed order before wrapping them with the
 * root. The lookup stops at the first absent view and throws a NullPointerException naming that
 * view's resource id. A layout missing several ids therefore reports only the earliest one
 * checked.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralio.box.R;

public final class DialogBottomAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addBookScan;

  @NonNull
  public final LinearLayout addGoodScan;

  @NonNull
  public final LinearLayout addItem;

  @NonNull
  public final LinearLayout addMutiItems;

  private DialogBottomAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addBookScan, @NonNull LinearLayout addGoodScan,
      @NonNull LinearLayout addItem, @NonNull LinearLayout addMutiItems) {
    this.rootView = rootView;
    this.addBookScan = addBookScan;
    this.addGoodScan = addGoodScan;
    this.addItem = addItem;
    this.addMutiItems = addMutiItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only provides layout parameters and attachment
    // happens below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAddItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order add_book_scan, add_good_scan, add_item, add_muti_items. If
    // add_item is missing, for example, id holds R.id.add_item when the block breaks, and the
    // message names it.
    missingId: {
      id = R.id.add_book_scan;
      LinearLayout addBookScan = ViewBindings.findChildViewById(rootView, id);
      if (addBookScan == null) {
        break missingId;
      }

      id = R.id.add_good_scan;
      LinearLayout addGoodScan = ViewBindings.findChildViewById(rootView, id);
      if (addGoodScan == null) {
        break missingId;
      }

      id = R.id.add_item;
      LinearLayout addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.add_muti_items;
      LinearLayout addMutiItems = ViewBindings.findChildViewById(rootView, id);
      if (addMutiItems == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogBottomAddItemBinding((LinearLayout) rootView, addBookScan, addGoodScan,
          addItem, addMutiItems);
    }
    // getResourceName converts the integer id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
