/*
 * Holds the one download button of an overlay layout. inflate adds the layout's views straight
 * into the given parent, then bind searches that parent for the button by its id. If the button is
 * missing, bind throws NullPointerException with the resource name.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralio.box.R;

public final class ViewDownloadOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton downloadButton;

  private ViewDownloadOverlayBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton downloadButton) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and bind receives parent, so the root of this binding is
    // that parent itself.
    inflater.inflate(R.layout.view_download_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDownloadOverlayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the single throw below.
    missingId: {
      id = R.id.download_button;
      AppCompatImageButton downloadButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      return new ViewDownloadOverlayBinding(rootView, downloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
