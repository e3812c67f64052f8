/*
 * Binds the media picker layout by looking up its two option rows by id and keeping them with the
 * root view. inflate creates the layout and delegates to bind, which throws if either row is
 * absent.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralio.box.R;

public final class DialogMediaPickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout useApp;

  public final LinearLayout useSystem;

  private DialogMediaPickerBinding(LinearLayout rootView, LinearLayout useApp,
      LinearLayout useSystem) {
    this.rootView = rootView;
    this.useApp = useApp;
    this.useSystem = useSystem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMediaPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMediaPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards. If attachToParent is true with a null
    // parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMediaPickerBinding bind(View rootView) {
    int id;
    // id tracks the last lookup, so the exception below names the missing view; for example, it
    // reports use_system when only use_app is found.
    missingId: {
      id = R.id.use_app;
      LinearLayout useApp = ViewBindings.findChildViewById(rootView, id);
      if (useApp == null) {
        break missingId;
      }

      id = R.id.use_system;
      LinearLayout useSystem = ViewBindings.findChildViewById(rootView, id);
      if (useSystem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new DialogMediaPickerBinding((LinearLayout) rootView, useApp, useSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
