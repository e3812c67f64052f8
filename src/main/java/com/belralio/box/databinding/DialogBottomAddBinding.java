/*
 * Binds the dialog_bottom_add layout without data binding. inflate creates the view tree, and bind
 * finds the two LinearLayout children by id and wraps them, together with the root, in a holder
 * with final fields. A missing child stops the lookup with a NullPointerException naming the
 * absent resource id.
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

public final class DialogBottomAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addBox;

  @NonNull
  public final LinearLayout addItem;

  private DialogBottomAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addBox,
      @NonNull LinearLayout addItem) {
    this.rootView = rootView;
    this.addBox = addBox;
    this.addItem = addItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and attachment
    // is decided below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAddBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing view, leaving id set to that view's id for the
    // error message below.
    missingId: {
      id = R.id.add_box;
      LinearLayout addBox = ViewBindings.findChildViewById(rootView, id);
      if (addBox == null) {
        break missingId;
      }

      id = R.id.add_item;
      LinearLayout addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomAddBinding((LinearLayout) rootView, addBox, addItem);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
