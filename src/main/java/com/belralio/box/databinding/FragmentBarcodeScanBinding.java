/*
 * Declares the typed handle for the barcode-scan layout: three views exposed as final fields and a
 * BarcodeScanViewModel slot. Its static inflate and bind helpers all end in the data-binding
 * library's inflateInternal or bind, using R.layout.fragment_barcode_scan. A concrete subclass
 * supplies setViewModel and passes the views it found to the constructor, so callers reach the
 * scanner, loading container and progress bar through fields instead of view lookups.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.barcode.BarcodeScanViewModel;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class FragmentBarcodeScanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ZXingScannerView scanView;

  /**
   * Kept here so getViewModel works for any subclass; it stays null until a subclass's
   * setViewModel assigns it.
   */
  @Bindable
  protected BarcodeScanViewModel mViewModel;

  protected FragmentBarcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingLayout, ProgressBar loadingProgress, ZXingScannerView scanView) {
    // The parent receives the binding component, the root view and how many observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.scanView = scanView;
  }

  public abstract void setViewModel(@Nullable BarcodeScanViewModel viewModel);

  @Nullable
  public BarcodeScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, root only supplies layout
    // parameters for the inflated root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeScanBinding>inflateInternal(inflater, R.layout.fragment_barcode_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeScanBinding>inflateInternal(inflater, R.layout.fragment_barcode_scan, null, false, component);
  }

  @NonNull
  public static FragmentBarcodeScanBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from fragment_barcode_scan.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBarcodeScanBinding)bind(component, view, R.layout.fragment_barcode_scan);
  }
}
